/*
 * Final class with no fields and no behaviour beyond its no-argument constructor.
 */
package com.ixdevex.uplive.live.model;

public final class ReceiveResponseSuccess {


    public ReceiveResponseSuccess() {
        super();
    }
}

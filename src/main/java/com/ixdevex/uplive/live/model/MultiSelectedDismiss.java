/*
 * A class with no fields and only an empty constructor; its type is the whole payload.
 */
package com.ixdevex.uplive.live.model;

public final class MultiSelectedDismiss {

    public MultiSelectedDismiss() { }
}

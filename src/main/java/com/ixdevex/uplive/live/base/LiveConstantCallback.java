/*
 * Callback whose continueOperation does nothing unless a subclass overrides it.
 */
package com.ixdevex.uplive.live.base;

public abstract class LiveConstantCallback {

    public void continueOperation() {
    }
}

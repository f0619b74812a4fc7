/*
 * Holds two independent boolean flags, shutUpAll and shutup, each false until set, with a plain
 * getter and setter for each.
 */
package com.ixdevex.uplive.chat.model.json;

public final class GroupInfoExtra {
    private boolean shutUpAll;
    private boolean shutup;

    public final boolean getShutUpAll() {
        return shutUpAll;
    }

    public final boolean getShutup() {
        return shutup;
    }

    public final void setShutUpAll(boolean z) {
        shutUpAll = z;
    }

    public final void setShutup(boolean z) {
        shutup = z;
    }
}

/*
 * Holds a single mutable boolean flag, which stays false until setAbsent changes it.
 */
package com.ixdevex.uplive.model.json;

public final class UserInfoExt {

    private boolean absent;

    public final boolean getAbsent() {
        return absent;
    }

    public final void setAbsent(boolean absent) {
        this.absent = absent;
    }

}

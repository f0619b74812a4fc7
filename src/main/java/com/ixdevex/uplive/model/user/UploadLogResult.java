/*
 * Holds one success flag, set in the constructor and changeable later through setSuccess.
 * getSuccess reads it back.
 */
package com.ixdevex.uplive.model.user;

public final class UploadLogResult {

    private boolean success;

    public UploadLogResult(boolean success) {
        this.success = success;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }
}

/*
 * Holds a login result as two nullable strings, code and desc, plus an int status, all set
 * together by the constructor and each replaceable through its own setter.
 */
package com.ixdevex.uplive.model.event;

import org.jetbrains.annotations.Nullable;

public final class InsLoginResult {
    @Nullable
    private String code;
    /**
     * No range is checked, so any int is stored as given.
     */
    private int status;
    @Nullable
    private String desc;

    /**
     * Argument order is code, status, desc; nulls pass through unchanged to the getters.
     */
    public InsLoginResult(@Nullable String code, int status, @Nullable String desc) {
        this.code = code;
        this.status = status;
        this.desc = desc;
    }

    @Nullable
    public final String getCode() {
        return code;
    }

    @Nullable
    public final String getDesc() {
        return desc;
    }

    public final int getStatus() {
        return status;
    }

    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setDesc(@Nullable String desc) {
        this.desc = desc;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}

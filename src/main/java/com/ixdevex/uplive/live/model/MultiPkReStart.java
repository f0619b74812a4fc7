/*
 * Holds the details of a restart request for a multi-person PK: a type, a timeout, an all-accept
 * flag and two user records. Every field is a boxed or object type that stays null until set, so a
 * missing value reads as null rather than 0 or false.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultiPkReStart {

    @Nullable
    private Integer type;
    @Nullable
    private Integer timeout;
    /**
     * A Boolean rather than a boolean, so callers must check it for null before unboxing it into a
     * condition.
     */
    @Nullable
    private Boolean allAccept;
    @Nullable
    private UserDetail userInfo;
    @Nullable
    private UserDetail initiatorUserInfo;

    @Nullable
    public final Boolean getAllAccept() {
        return this.allAccept;
    }

    @Nullable
    public final UserDetail getInitiatorUserInfo() {
        return this.initiatorUserInfo;
    }

    @Nullable
    public final Integer getTimeout() {
        return this.timeout;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    @Nullable
    public final UserDetail getUserInfo() {
        return this.userInfo;
    }

    public final void setAllAccept(@Nullable Boolean allAccept) {
        this.allAccept = allAccept;
    }

    public final void setInitiatorUserInfo(@Nullable UserDetail initiatorUserInfo) {
        this.initiatorUserInfo = initiatorUserInfo;
    }

    public final void setTimeout(@Nullable Integer timeout) {
        this.timeout = timeout;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    public final void setUserInfo(@Nullable UserDetail userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Prints every field, with unset ones shown as null.
     */
    @NotNull
    public String toString() {
        return "MultiPkReStart(type=" + this.type + ", timeout=" + this.timeout + ", allAccept=" + this.allAccept + ", userInfo=" + this.userInfo + ", initiatorUserInfo=" + this.initiatorUserInfo + ")";
    }
}

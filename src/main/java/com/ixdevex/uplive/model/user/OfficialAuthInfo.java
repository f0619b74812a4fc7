/*
 * Holds an official-auth number and its text, which start at 0 and an empty string, with plain
 * getters and setters.
 */
package com.ixdevex.uplive.model.user;

import org.jetbrains.annotations.Nullable;

public final class OfficialAuthInfo {

    /**
     * The field starts at 0, but the setter accepts null, so getOfficialAuth can return null.
     * Unboxing the result to int without a check would throw NullPointerException.
     */
    @Nullable
    private Integer officialAuth = 0;

    @Nullable
    private String officialAuthContent = "";

    @Nullable
    public final Integer getOfficialAuth() {
        return officialAuth;
    }

    @Nullable
    public final String getOfficialAuthContent() {
        return officialAuthContent;
    }

    public final void setOfficialAuth(@Nullable Integer auth) {
        officialAuth = auth;
    }

    public final void setOfficialAuthContent(@Nullable String content) {
        officialAuthContent = content;
    }
}

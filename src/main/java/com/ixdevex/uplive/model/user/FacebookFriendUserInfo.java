/*
 * Holds five nullable strings for a user (email, gender, id, name and picture), each with a plain
 * getter and setter. getPhoto is the one accessor with logic: it returns picture but turns null
 * into an empty string, so callers always get a non-null value.
 */
package com.ixdevex.uplive.model.user;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FacebookFriendUserInfo {

    @Nullable
    private String email;

    @Nullable
    private String gender;

    @Nullable
    private String id;

    @Nullable
    private String name;

    @Nullable
    private String picture;

    @Nullable
    public final String getEmail() {
        return email;
    }

    @Nullable
    public final String getGender() {
        return gender;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @NotNull
    public final String getPhoto() {
        // Only null is replaced; an empty or blank picture is returned as stored. getPicture still
        // returns null, so pick the accessor by whether the caller can take null.
        return picture == null ? "" : picture;
    }

    @Nullable
    public final String getPicture() {
        return picture;
    }

    public final void setEmail(@Nullable String value) {
        email = value;
    }

    public final void setGender(@Nullable String value) {
        gender = value;
    }

    public final void setId(@Nullable String value) {
        id = value;
    }

    public final void setName(@Nullable String value) {
        name = value;
    }

    public final void setPicture(@Nullable String value) {
        picture = value;
    }
}

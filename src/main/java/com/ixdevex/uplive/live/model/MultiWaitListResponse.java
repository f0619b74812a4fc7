/*
 * Adds a nullable list of user holders to the shared response base and prints the list's size in
 * toString.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.UserInfoHolder;

public final class MultiWaitListResponse extends ResponseBaseModel {

    @Nullable
    private List<? extends UserInfoHolder> models;

    /**
     * Casts the wildcard list to List<UserInfoHolder> without a check and returns the stored list
     * itself, not a copy.
     */
    @Nullable
    public final List<UserInfoHolder> getModels() {
        return (List<UserInfoHolder>) this.models;
    }

    public final void setModels(@Nullable List<? extends UserInfoHolder> models) {
        this.models = models;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints null for the size when no list is set.
        return super.toString()
        + " code = "
        +  code
        + " size "
        + (this.models != null ? this.models.size() : null);
    }
}

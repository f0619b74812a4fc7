/*
 * Response that carries a nullable list of live entries on top of the shared response base.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomRecommendResponse extends ResponseBaseModel {
    private @Nullable
    List<LiveListModel> models;

    public final @Nullable
    List<LiveListModel> getModels() {
        return models;
    }

    public final void setModels(@Nullable List<LiveListModel> models) {
        this.models = models;
    }

    public @NotNull
    String toString() {
        // code is inherited from ResponseBaseModel; a null models list prints its size as "null".
        return super.toString() + "code " + code + " ,models size = " + (models != null? models.size(): null);
    }
}

/*
 * Adapts a nullable FollowUserModel into a new TimestampedFlag for statistics. The wrapped model
 * can be replaced through the setter. Each convertListModel call reads whatever model is held at
 * that moment, so a setter call between conversions changes the next result. A null model gives a
 * record with enabled false and timestamp 0.
 */
package com.ixdevex.uplive.statistics;

import com.ixdevex.uplive.model.user.FollowUserModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.TimestampedFlag;

public final class StatisticsFollowModelConvertImpl implements IStatisticsModelConvert<TimestampedFlag> {
    @Nullable
    private FollowUserModel followUserModel;

    @NotNull
    @Override
    public TimestampedFlag convertListModel() {
        TimestampedFlag model = new TimestampedFlag();
        // The model's report flag becomes enabled, and its uid, not a time, goes into the
        // timestamp slot. For example, a model with uid 1024 and isHadReport true gives enabled
        // true and timestamp 1024.
        model.setEnabled( followUserModel != null ?  followUserModel.isHadReport(): false);
        model.setTimestamp( followUserModel != null ? followUserModel.getUid(): 0L);
        return model;
    }

    public StatisticsFollowModelConvertImpl(@Nullable FollowUserModel followUserModel) {
        this.followUserModel = followUserModel;
    }

    @Nullable
    public final FollowUserModel getFollowUserModel() {
        return this.followUserModel;
    }

    public final void setFollowUserModel(@Nullable FollowUserModel followUserModel) {
        this.followUserModel = followUserModel;
    }
}

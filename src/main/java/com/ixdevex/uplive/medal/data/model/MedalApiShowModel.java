/*
 * Mutable holder that pairs a list of medal show-info protobuf messages with a medal count;
 * getters return the stored references as they are.
 */
package com.ixdevex.uplive.medal.data.model;

import com.ixdevex.uplive.proto.activity.MedalShowInfoOuterClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * desc   : 勋章展示
 */
public final class MedalApiShowModel {
    @Nullable
    private List<MedalShowInfoOuterClass.MedalShowInfo> medalShowInfo;
    /**
     * Starts at 0, but because the type is boxed, the setter can store null, so readers must
     * null-check.
     */
    @Nullable
    private Integer medalSize = 0;

    @Nullable
    public final List<MedalShowInfoOuterClass.MedalShowInfo> getMedalShowInfo() {
        return this.medalShowInfo;
    }

    @Nullable
    public final Integer getMedalSize() {
        return this.medalSize;
    }

    public final void setMedalShowInfo(@Nullable List<MedalShowInfoOuterClass.MedalShowInfo> medalShowInfo) {
        this.medalShowInfo = medalShowInfo;
    }

    public final void setMedalSize(@Nullable Integer medalSize){this.medalSize = medalSize;}
}

/*
 * Mutable holder for one worn medal's display data: its id, a nullable list of resource protobuf
 * messages and a sort value, each set and read through plain accessors.
 */
package com.ixdevex.uplive.medal.data.model;

import com.ixdevex.uplive.proto.activity.MedalResourceInfoOuterClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * desc   : 勋章展示
 */
public final class MedalShowInfoModel {

    private long medalId;
    @Nullable
    private List<MedalResourceInfoOuterClass.MedalResourceInfo> resources;
    /**
     * Defaults to 0; this class stores the value but never sorts by it.
     */
    private int showSort;

    public final long getMedalId(){
        return this.medalId;
    }

    @Nullable
    public final List<MedalResourceInfoOuterClass.MedalResourceInfo> getResources(){
        return this.resources;
    }

    public final int getShowSort() {
        return this.showSort;
    }

    public final void setMedalId(long medalId){
        this.medalId = medalId;
    }

    public final void setResources(@Nullable List<MedalResourceInfoOuterClass.MedalResourceInfo> resources){
        this.resources = resources;
    }

    public final void setShowSort(int showSort) {
        this.showSort = showSort;
    }
}

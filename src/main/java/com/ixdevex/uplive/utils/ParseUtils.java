/*
 * Turns a list of protobuf banner messages into BannerModel objects through the shared INSTANCE.
 * Each message becomes one model, in the same order, with its fields copied across one by one.
 */
package com.ixdevex.uplive.utils;

import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.BannerInfoOuterClass;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParseUtils {

    private ParseUtils() {

    }

    @NotNull
    public static final ParseUtils INSTANCE = new ParseUtils();

    @NotNull
    public final List<BannerModel> parseBanner(@Nullable List<BannerInfoOuterClass.BannerInfo> bannerInfoList) {

        // A new list is built on every call, so each caller gets its own mutable list.
        ArrayList<BannerModel> bannerModels = new ArrayList<>();
        // A null or empty input skips the loop and returns an empty list, never null.
        if (bannerInfoList != null && !bannerInfoList.isEmpty()) {
            for (BannerInfoOuterClass.BannerInfo it : bannerInfoList) {
                BannerModel bannerModel = new BannerModel();
                bannerModel.setImage(it.getImages());
                bannerModel.setRank(it.getRank());
                bannerModel.setEndTime(it.getEndTime());
                bannerModel.setJump(it.getJump());
                bannerModel.setType(it.getType());
                bannerModel.setActiveBeginTime(it.getActiveBeginTime());
                bannerModel.setActiveEndTime(it.getActiveEndTime());
                bannerModel.setActiveLabel(it.getActiveLabel());
                bannerModel.setDetailType(it.getDetailType());
                // The message's metabase id is stored as the model's id.
                bannerModel.setId(it.getMetabaseId());
                bannerModels.add(bannerModel);
            }
        }
        return bannerModels;
    }
}

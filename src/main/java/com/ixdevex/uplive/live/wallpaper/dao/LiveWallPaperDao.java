/*
 * Declares the wallpaper operations: listing, buying by id with a pay type and heart count, and
 * switching the applied wallpaper by id. Each reports its outcome through a SuccessListener
 * callback instead of a return value.
 */
package com.ixdevex.uplive.live.wallpaper.dao;

import com.ixdevex.uplive.live.wallpaper.model.LiveWallPaperModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LiveWallPaperDao {

    void getWallPaperList(@NotNull ResponseCallbacks.SuccessListener<List<LiveWallPaperModel>> callback);

    void buyWallPaper(int id, int payType, int heartNum, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> callback);

    void changeWallPaper(int id, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> callback);

}

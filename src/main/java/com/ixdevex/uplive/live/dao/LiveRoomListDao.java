package com.ixdevex.uplive.live.dao;

import com.ixdevex.uplive.live.model.MallRechargeModel;
import com.ixdevex.uplive.live.model.RoomPageResponse;
import com.ixdevex.uplive.live.model.RoomRecommendResponse;
import com.ixdevex.uplive.model.json.RoomPageInfo;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedLableList;
import com.ixdevex.uplive.proto.FeedMergeList;
import com.ixdevex.uplive.proto.FeedNearList;
import com.ixdevex.uplive.proto.feed.FeedRoomRecommendList;
import com.ixdevex.uplive.proto.mall.MallFirstRechargeTreasureBoxOpen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * desc   : 首页房间列表接口
 */
public interface LiveRoomListDao {
    /**
     * 获取多语种（国家）列表
     */
    void feedCountryLiveList(
            @Nullable RoomPageInfo pageInfo,
            @NotNull CountryLiveList.Request request,
            @Nullable SuccessListener<RoomPageResponse> sl,
            @Nullable ErrorListener el
    );

    /**
     * 获取当前标签列表
     */
    void feedLanguageLiveList(
            @Nullable RoomPageInfo pageInfo,
            @NotNull FeedLableList.Request request,
            @Nullable SuccessListener<RoomPageResponse> sl,
            @Nullable ErrorListener el
    );

    /**
     * 获取发现tab房间列表
     */
    void feedDiscoverNewLiveList(
            @Nullable RoomPageInfo pageInfo,
            @NotNull FeedMergeList.Request request,
            @Nullable SuccessListener<RoomPageResponse> sl,
            @Nullable ErrorListener el
    );

    /**
     * 获取附近房间列表
     */
    void feedNearbyLiveList(
            @Nullable RoomPageInfo pageInfo,
            @NotNull FeedNearList.Request request,
            @Nullable SuccessListener<RoomPageResponse> sl,
            @Nullable ErrorListener el
    );

    /**
     * 获取推荐列表
     */
    void getRoomRecommendList(
            @NotNull FeedRoomRecommendList.Request request,
            @Nullable SuccessListener<RoomRecommendResponse> sl,
            @Nullable ErrorListener el
    );

    /**
     * 获取首冲大宝箱
     */
    void getMallFirstRechargeTreasureOpen(
            @Nullable SuccessListener<MallFirstRechargeTreasureBoxOpen.Response> sl,
            @Nullable ErrorListener el);

    /**
     * 打开获取首充大宝箱弹窗
     */
    void getMallFirstRechargeTreasureShow(long orderId,
                                          @Nullable SuccessListener<MallRechargeModel> sl,
                                          @Nullable ErrorListener el);
}

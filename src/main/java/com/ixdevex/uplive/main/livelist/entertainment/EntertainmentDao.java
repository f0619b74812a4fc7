/*
 * Declares the entertainment page's network calls: the main feed, more game lives, the silver coin
 * config and claiming silver coins. Each call reports through a success listener typed with its
 * result model or through an error listener. The page sizes are declared twice, on the interface
 * and on Companion, and both pairs hold the same values.
 */
package com.ixdevex.uplive.main.livelist.entertainment;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.CheckinSilverCoinsConfig;
import com.ixdevex.uplive.proto.feed.FeedEntIndex;
import com.ixdevex.uplive.proto.feed.FeedEntMoreLive;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveListResponse;

/**
 * Entertainment 相关的接口
 */
public interface EntertainmentDao {

    /**
     * The full page asks for up to 100 items, the home entry for 10; keep these equal to the
     * Companion copies.
     */
    int ENTERTAIN_PAGE_SIZE = 100;
    int HOME_ENTERTAIN_PAGE_SIZE = 10;
    /**
     * Refers to the same object as Companion.INSTANCE, so both paths reach the one shared
     * instance.
     */
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * 获取娱乐页数据
     */
    void getFeedEntList(@NotNull final FeedEntIndex.Request request,
                        @NotNull final ResponseCallbacks.SuccessListener<LiveListResponse> successListener,
                        @NotNull final ResponseCallbacks.ErrorListener errorListener);

    /**
     * 获取更多娱乐页数据
     */
    void getFeedEntGameLiveList(@NotNull final FeedEntMoreLive.Request request,
                                @NotNull final ResponseCallbacks.SuccessListener<LiveListResponse> successListener,
                                @NotNull final ResponseCallbacks.ErrorListener errorListener);

    /**
     * 查询银币配置
     */
    void getSilverCoinsConfig(@NotNull final CheckinSilverCoinsConfig.Request request,
                              @NotNull final ResponseCallbacks.SuccessListener<EntPopupModel> successListener,
                              @NotNull final ResponseCallbacks.ErrorListener errorListener);

    /**
     * 领取银币
     */
    void getSilverCoinsReveive(@NotNull final ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener,
                               @NotNull final ResponseCallbacks.ErrorListener errorListener);

    // 常量
    final class Companion {
        public static final int HOME_ENTERTAIN_PAGE_SIZE = 10;
        public static final int ENTERTAIN_PAGE_SIZE = 100;

        public static final Companion INSTANCE = new Companion();

        /**
         * The private constructor leaves INSTANCE as the only instance.
         */
        private Companion() {}
    }
}

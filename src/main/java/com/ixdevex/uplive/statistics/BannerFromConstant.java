/*
 * Holds int codes 1 through 10 that tag which banner or ad slot a banner came from, and the
 * Javadoc on each names the screen and position. The class cannot be built from outside and
 * exposes a single INSTANCE. Callers pass the numbers around, so each must stay unique and
 * unchanged.
 */
package com.ixdevex.uplive.statistics;

import org.jetbrains.annotations.NotNull;

public final class BannerFromConstant {
    private BannerFromConstant() {
    }

    @NotNull
    public static final BannerFromConstant INSTANCE = new BannerFromConstant();

    /**
     * uplive - 首页Banner
     */
    public static final int FROM_UPLIVE_HOME_BANNER = 1;

    /**
     * 关注页 - 顶部Banner
     */
    public static final int FROM_FOLLOW_TOP_BANNER = 2;

    /**
     * 发现页 - 顶部轮播
     */
    public static final int FROM_EXPLORE_FIND_TOP_BANNER = 3;

    /**
     * 发现页 - 附近-直播 广告插位
     */
    public static final int FROM_EXPLORE_NEARBY_LIVE_ALL_AD_INDEX = 4;
    /**
     * 发现页 - 顶部推荐-广告插位
     */
    public static final int FROM_EXPLORE_FIND_RECOMMEND_AD_INDEX = 5;

    /**
     * 直播间 - 底部游戏广告banner
     */
    public static final int FROM_LIVE_BOTTOM_GAME_BANNER = 6;

    /**
     * 直播间 - 顶部广告banner
     */
    public static final int FROM_LIVE_TOP_AD_BANNER = 7;

    /**
     * Game-游戏列表-顶部Banner
     */
    public static final int FROM_GAME_TOP_BANNER = 8;
    /**
     * uplive - 首页广告插位
     */
    public static final int FROM_UPLIVE_HOME_AD_INDEX = 9;

    /**
     * 娱乐页topbanner
     */
    public static final int FROM_LEISURE = 10;
}

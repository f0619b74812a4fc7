/*
 * Holds the integer view-type codes used across the live list screens; nothing is computed here,
 * and INSTANCE is an empty holder because every member is a static constant. Each number in the
 * table appears once, so a code maps to one kind of row by value alone. Between 3 and 67, the
 * values 8, 10, 11, 25 and 60 are not taken, and a new type should use a number not already
 * listed.
 */
package com.ixdevex.uplive.main.livelistnew;

import org.jetbrains.annotations.NotNull;

public final class LiveListViewType {

    @NotNull
    public static final LiveListViewType INSTANCE = new LiveListViewType();

    private LiveListViewType() {
    }

    /**
     * The three feed codes sit apart at 28, 30 and 31; 29 between them is FOCUS_LIVE_TITLE.
     */
    public static final int FEED = 28;
    public static final int FEED_IMAGE  = 30;
    public static final int FEED_VIDEO = 31;
    /**
     * GRID_THREE is the lowest code in use.
     */
    public static final int GRID_THREE = 3;
    public static final int FOOT_TYPE = 4;//最后一行
    public static final int BANNER_TYPE = 5;//头部banner
    public static final int FIND_TITLE_TYPE = 7;//附近-title
    public static final int LANGUAGE_TYPE = 6;// 切换语言，切换分类，出错处理，搜索直播间
    public static final int RECOMMEND_TYPE = 9;//推荐-ListView
    public static final int NEARBY_GRID_TYPE = 12;
    public static final int HOT_STICK_VIEW = 13;//热门-title
    public static final int LIVE_TYPE_ITEM = 14;// 娱乐type adapter 里面的子adapter
    public static final int HOT_GRID_TYPE = 15; // 热门／推荐－GridView
    public static final int HOT_EMPTY_ERROR = 16;// 热门－空数据， 推荐－空数据／切换语言／分类
    public static final int NET_ERROR = 17;// 热门，推荐—网络错误
    public static final int FOCUS_EMPTY_ERROR = 18;// 关注 - 空数据
    public static final int DISCOVER_EMPTY_ERROR = 19;// 发现 - 空数据
    /**
     * The discover codes are scattered across 19, 20, 35, 36, 43, 48 and 61, so a numeric range
     * cannot pick out discover rows.
     */
    public final static int DISCOVER_HEADER = 43;// 发现 - 新人招募／守护排行／
    public final static int DISCOVER_COUNTRY = 48;// 发现 - 国家
    public final static int DISCOVER_FUN = 61;// 发现玩法 - 3个玩法item

    public static final int DISCOVER_LABEL_TYPE = 20;// 音频/视频
    public static final int OTHER_LABEL_TYPE = 21;// 其他分类
    public static final int LANGUAGE_EMPTY_ERROR = 22;// 其他分类－空数据
    public static final int GAME_LIVE_LIST_ITEM = 23;// Game列表
    public static final int GAME_LABEL_TYPE = 24;// Game分类标签
    public static final int FOLLOW_ROOM_LIVE_EMPTY = 26; //关注-房间列表为空
    public static final int FOCUS_RECOMMEND_USER = 27;//关注-推荐主播
    public static final int FOCUS_LIVE_TITLE = 29;// 关注 - 直播列表标题
    public static final int HOT_NEWS = 32;
    public static final int LIVE_LIST_LOAD_MORE  = 33;
    public static final int LIVE_LIST_AD  = 34;
    public static final int DISCOVER_RECOMMEND  = 35;
    public static final int DISCOVER_PK  = 36;
    public static final int SOCIAL_TITLE  = 37;
    public static final int SOCIAL_LIVE  = 38;
    public static final int SOCIAL_MULTI_MATCH  = 39;
    public static final int SOCIAL_MULTI_LIVE  = 40;
    public static final int SOCIAL_NEARBY  = 41;
    /**
     * PK_EMPTY_ERROR sits at 42 among the SOCIAL_ codes rather than next to the other error codes
     * 16 to 19 and 22.
     */
    public static final int PK_EMPTY_ERROR = 42;// PK - 空数据
    public static final int SOCIAL_RANK  = 44;
    public static final int NEARBY_LIVE_LIST_AD = 45;
    public static final int LIVE_LIST_HOT_TITLE = 46;    // 热门- 标题
    public static final int LIVE_LIST_LANGUAGE_EMPTY = 47;    // 热门- 语言为空的时候展示
    public final static int PK_LABEL = 49;// PK分类标签
    /**
     * LiveListStyleUtils.isSupportViewType refuses this code whenever occident style is on.
     */
    public final static int HOT_LABEL = 50;// hot分类标签
    public final static int FOCUS_NO_LIVE = 51; //关注- 没有直播
    public final static int SOCIAL_BANNER = 52; //banner
    public final static int SOCIAL_RECOMMENT = 53; //推荐主播
    public final static int SOCIAL_HOT = 54; //热门
    public final static int SOCIAL_PARTY_NEAR = 55; //附近
    public final static int HOT_NEW_RANK = 56; //新人
    public final static int PK_RECOMMEND = 57; // 推荐PK
    public final static int POTENTIAL_RANK = 58; //潜力榜
    public final static int LIVING_HOME_PERSION = 59; //附近直播间

    /**
     * The ENTERTAINMENT_ codes take the contiguous block 62 to 67.
     */
    public final static int ENTERTAINMENT_SLIVER_TITLE = 62; // 一级标题
    public final static int ENTERTAINMENT_GAME_COIN = 63; // 游戏 - 游戏币头部
    public final static int ENTERTAINMENT_GAME_TITLE = 64; // 二级标题
    public final static int ENTERTAINMENT_GAME_LIST = 65;
    public final static int ENTERTAINMENT_HOT_TITLE= 66;//热门直播间
    public final static int ENTERTAINMENT_GAME_LIVE_ITEM = 67;
}

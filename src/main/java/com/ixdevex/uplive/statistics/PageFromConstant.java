/*
 * Defines the page-source ids as int constants, plus the string PAGE_KEY, in a holder class that
 * builds only its own INSTANCE. The ids start at PAGE_FROM_HOT = 0 and mostly step by one in
 * declaration order up to 34. Some entries carry inline notes that name the page in Chinese or by
 * an internal tag. Callers compare and send the numbers as raw ints, so a new page should take a
 * fresh number and existing numbers should not be renumbered.
 */
package com.ixdevex.uplive.statistics;

import org.jetbrains.annotations.NotNull;

/**
 * 来源- 页面
 * 统一标志各种页面
 */
public final class PageFromConstant {
    private PageFromConstant() {
    }

    @NotNull
    public static final PageFromConstant INSTANCE = new PageFromConstant();
    /**
     * PAGE_KEY is the only String constant here and is a key name; the int fields below are the
     * ids themselves.
     */
    @NotNull
    public static final String PAGE_KEY = "page_from_id";

    public static final int PAGE_FROM_HOT = 0;
    public static final int PAGE_FROM_COUNTRY_SELECT_LIST = 1;
    public static final int PAGE_FROM_EXPLORE_PARTY = 2;
    public static final int PAGE_FROM_EXPLORE_NEARBY = 3;
    public static final int PAGE_FROM_EXPLORE_PK = 4;
    public static final int PAGE_FROM_FOCUS = 5;
    public static final int PAGE_FROM_PROFILE = 6;
    public static final int PAGE_FROM_LIVE_ROOM_PK = 7;
    public static final int PAGE_FROM_LIVE_ROOM_RECOMMEND_MORE_LIVE = 8;
    public static final int PAGE_FROM_LIVE_ROOM_WIDE_BROADCAST = 9;
    public static final int PAGE_FROM_HOME_PAGE_NEWER_LIST = 10;
    public static final int PAGE_FROM_ATTENTION_ANCHOR_LIVE_NOTIFICATION = 11;
    public static final int PAGE_FROM_OTHER = 12;
    public static final int PAGE_FROM_DISCOVER = 13;
    public static final int PAGE_FROM_LABEL = 14;
    public static final int PAGE_FROM_LANG = 15;
    public static final int PAGE_FROM_DIS_NEW = 16;
    public static final int PAGE_FROM_PUSH = 17;
    public static final int PAGE_FROM_HISTORY = 18;
    public static final int PAGE_FROM_FOLLOW_RECOMMEND = 19;
    public static final int PAGE_FROM_POTENTIAL = 20;   // 潜客  household_potential_attract
    public static final int PAGE_FROM_AVATAR = 21;
    public static final int PAGE_FROM_NOVEL = 22;
    public static final int PAGE_FROM_LEISURE = 23;
    // start- novel
    public static final int PAGE_FROM_NOVEL_PRE = 24;
    public static final int PAGE_FROM_NOVEL_PRE_DETAILS = 25;
    // end- novel
    public static final int PAGE_FROM_CLOSE_LIVING_RECOMMEND = 26; // 关闭正在直播进入推荐 close_living_recommend
    public static final int PAGE_FROM_EXPLORE_FAMILY = 27;
    public static final int PAGE_FROM_SEARCH = 27; // 搜索
    public static final int PAGE_FROM_EXPLORE_SHORT_VIDEO = 28; // 速配
    public static final int PAGE_FROM_FOCUS_SQUARE = 29; // 关注广场
    public static final int PAGE_FROM_SEARCH_LINVE_RECOMMEND = 30; // 搜索无结果-推荐主播
    public static final int PAGE_FROM_FOCUS_IN_LIVE = 31; // 在直播间的关注操作
    /**
     * This id is 32, while AnchorExposeConstant.FILTER_RECENT is 22, so never map one class to the
     * other by number.
     */
    public static final int PAGE_FROM_FILTER_RECENT = 32; // 小时热榜
    public static final int PAGE_FROM_ENTERTAINMENT_GAME = 33; // 娱乐页-边玩边赚-赚奖励面板
    public static final int PAGE_FROM_WATCH_MATCH = 34; // 娱乐页 - 观战 - 列表
}

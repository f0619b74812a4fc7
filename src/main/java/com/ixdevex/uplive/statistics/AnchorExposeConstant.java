/*
 * Groups fixed int codes, one per list or screen source, in a holder class that cannot be built
 * from outside and exposes one INSTANCE. Values run upward from 0 in declaration order. Callers
 * compare or send the raw int, so renumbering a constant changes what every stored or reported
 * code means.
 */
package com.ixdevex.uplive.statistics;

import org.jetbrains.annotations.NotNull;

public final class AnchorExposeConstant {
    private AnchorExposeConstant() {
    }

    /**
     * INSTANCE is the only object ever built, because the constructor is private. Every constant
     * is static, so INSTANCE is not needed to read them.
     */
    @NotNull
    public static final AnchorExposeConstant INSTANCE = new AnchorExposeConstant();
    public static final int DEFAUT = 0;
    public static final int HOT = 1;
    public static final int FILTER = 2;
    public static final int LABEL = 3;
    public static final int LANGUAGE = 4;
    public static final int PARTY = 5;
    public static final int NEARBY = 6;
    public static final int PK = 7;
    public static final int DISCOVER = 8;
    public static final int FOLLOW_FOLLOWED = 9; // 关注 followed
    public static final int FOLLOW_RECOMMEND = 10; // 关注 recommend
    public static final int SEARCH_RECOMMEND = 11;
    public static final int SEARCH = 12;
    public static final int LIVE_RECOMMEND = 13;
    public static final int NEW_USER = 14; // 关注 newUser

    public static final int FOLLOW_PUSH = 15; // 关注 push
    public static final int DISCOVER_NEW = 16; // 发现 新页面
    public static final int POTENTIAL = 17; // 生态潜客		household_potential_guest_index

    /**
     * The novel codes here are 19, 20 and 21, while PageFromConstant numbers its novel pages 22,
     * 24 and 25, so convert between the two classes by name and never by value.
     */
    public static final int NOVEL = 19; // 家族小说首页热点推荐棒	    family_novel_hot_recommend
    public static final int NOVEL_PRE = 20;
    public static final int NOVEL_PRE_DETAILS = 21;

    /**
     * FILTER_RECENT is 22 here but PAGE_FROM_FILTER_RECENT is 32 in PageFromConstant, because the
     * two classes number independently.
     */
    public static final int FILTER_RECENT = 22;
    public static final int FAMILY_EXPOSURE = 23;
}

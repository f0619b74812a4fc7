package com.ixdevex.uplive.utils.durationheart

/**
 * 功能模块在直播间之外的打点
 */

enum class FunctionType(
    val typeValue: Int,

    //是否自动统计
    private val autoStatics: Boolean = false,

    //赋值为直播间打点需要的参数
    var currentHeartType: HeartType? = null,

    //赋值为直播间打点需要的来源
    var functionFrom: Int? = null
) {

    /**
     * 默认
     */
    OTHER(autoStatics = true, typeValue = 0),

    /**
     * 搜索id
     */
    SEARCH(typeValue = 3, autoStatics = true),

    /**
     * 我的主页 个人主页 id
     */
    PROFILE(typeValue = 5, autoStatics = true),

    /**
     * 有声子主页 时间轴 id
     */
    NOVEL_TIME_LINE(typeValue = 11, autoStatics = true),

    /**
     * 主播热门 热主播 榜单
     */
    MAIN_BILLBOARD(typeValue = 12, autoStatics = true),

    /**
     * 主播热门 新主播(好主播) 榜单
     */
    HOT_NEW_BILLBOARD(typeValue = 13, autoStatics = true),

    /**
     * 潜力热门
     */
    HOT_NEW_POTENTIAL(typeValue = 25),

    /**
     * 国家分类
     */
    COUNTRY_CATEGORY(typeValue = 26),

    /**
     * 直播归属标签
     */
    LIVE_LABEL(typeValue = 27),

    /**
     * 语系分类
     */
    LANGUAGE_CATEGORY(typeValue = 28),

    /**
     * 热门门类id
     */
    HOT_MAIN(typeValue = 1),

    /**
     * 热门当前id
     */
    HOT_SCREEN(typeValue = 2),

    /**
     * 消息top id
     */
    MESSAGE(typeValue = 4),

    /**
     * 真爱/偶像守护等
     */
    TRUE_LOVE(typeValue = 6, currentHeartType = HeartType.TYPE_OTHER_FUNCTION),

    /**
     * 守护跳转
     */
    GUARD(typeValue = 7, currentHeartType = HeartType.TYPE_OTHER_FUNCTION),


    /**
     * 直播间 综合 排行榜 列表 Dialog
     */
    LIVE_ROOM_TOTAL_LIST(typeValue = 8, currentHeartType = HeartType.TYPE_OTHER_FUNCTION),

    /**
     * 直播间 结束观看后的主播推荐 页面
     */
    CLOSE_LIVE_RECOMMEND(typeValue = 9, currentHeartType = HeartType.TYPE_OTHER_FUNCTION),

    /**
     * 有声 id
     */
    NOVEL_MAIN(typeValue = 10),

    /**
     * 发现-派对ID
     */
    EXPLORE_PARTY(typeValue = 14),

    /**
     * 发现-附近ID
     */
    EXPLORE_NEARBY(typeValue = 15),

    /**
     * 发现-PK ID
     */
    EXPLORE_PK(typeValue = 16),

    /**
     * 发现-发现 ID
     */
    EXPLORE_FIND(typeValue = 17),

    /**
     * 发现-虚拟 ID
     */
    EXPLORE_AVATAR_LIVE(typeValue = 18),

    /**
     * 发现-休闲 ID
     */
    EXPLORE_LEISURE(typeValue = 19),

    /**
     * 发现-家族 ID
     */
    EXPLORE_FAMILY(typeValue = 20),

    /**
     * 发现-视频 ID
     */
    EXPLORE_VIDEO(typeValue = 21),

    /**
     * 关注 主页关注ID
     */
    FOCUS_MAIN(typeValue = 22),

    /**
     * 关注 广场ID
     */
    FOCUS_SQUARE(typeValue = 23),

    /**
     * 奖励
     */
    REWARD(typeValue = 24),

    /**
     * 仪表盘—视频
     */
    VIDEO_DETAIL(typeValue = 29),

    /**
     * 仪表盘—图文
     */
    IMAGE_DETAIL(typeValue = 30),

    /**
     * 动态详情
     */
    FEED_DETAIL(typeValue = 31),

    /**
     * 主播视频
     */
    LIVE_SHOW(typeValue = 32),

    /**
     * MINE
     */
    MINE(typeValue = 33),

    /**
     * VIP
     */
    VIP(typeValue = 34),

    /**
     * 我的足迹
     */
    MINE_WATCHED(typeValue = 36),

    /**
     * 谁看过我
     */
    WHO_WATCHED_ME(typeValue = 37),


    /**
     * 荣耀挑战
     */
    GLORY_CHALLENGE(typeValue = 38),

    /**
     * MVP
     */
    MVP(typeValue = 39),

    /**
     * 开播页面
     */
    LIVE_START(typeValue = 41)
}

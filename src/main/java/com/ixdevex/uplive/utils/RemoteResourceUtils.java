/*
 * Catalogue of remote asset URLs (mostly animated WebP, plus some PNG and one MP4) built by
 * joining a few base URL strings with folder and file paths. The class is a singleton in the style
 * of a Kotlin object: a private constructor, one INSTANCE, static final strings and instance
 * getters that return those statics unchanged. Private constants are reachable only through their
 * getters on INSTANCE, and the @JvmField ones only as fields. Most values are compile-time
 * constants. NEWS_LIVE and STAR_RESOURCES_URL_PREFIX are computed when the class initializes, by
 * calling RemoteResourcePrefix. No field changes after initialization.
 */
package com.ixdevex.uplive.utils;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class RemoteResourceUtils {

    /**
     * Private, so INSTANCE is the only object. The constructor is empty, so building INSTANCE
     * first during static initialization reads no other field.
     */
    private RemoteResourceUtils() {
    }

    /**
     * The getters below read no instance state. INSTANCE exists only as their receiver, so callers
     * write RemoteResourceUtils.INSTANCE.getX().
     */
    @NotNull
    public static final RemoteResourceUtils INSTANCE = new RemoteResourceUtils();

    //新闻直播间
    @NotNull
    public static final String NEWS_LIVE = RemoteResourcePrefix.INSTANCE.getREMOTE_RESOURCE_APP() + "news_live.webp";

    /**
     * 常用 资源前缀 以 star 开头
     */
    @JvmField
    @NotNull
    public static final String STAR_RESOURCES_URL_PREFIX = RemoteResourcePrefix.INSTANCE.getREMOTE_RESOURCE_COMMON() + "star/";


    /**
     * 礼物背景
     */
    @JvmField
    @NotNull
    public static final String PROFILE_GIFT_BG_WEPB = "https://assets.example/background/android/profile_gift_bg_ani.webp";//礼物背景图

    /**
     * A plain literal, so it and every constant concatenated from it are compile-time constants
     * that javac inlines into the classes that use them. After editing any of these strings,
     * recompile those callers. PROFILE_GIFT_BG_WEPB above spells out the same prefix by hand, so
     * editing this base does not move it.
     */
    @NotNull
    public static final String REMOTE_ANDROID = "https://assets.example/background/android/";

    //用户等级
    @NotNull
    public static final String GRADE_BG_26 = REMOTE_ANDROID + "grade_big_26.webp";

    //用户等级
    @NotNull
    public static final String GRADE_BG_27 = REMOTE_ANDROID + "grade_big_27.webp";

    //用户等级
    @NotNull
    public static final String GRADE_BG_28 = REMOTE_ANDROID + "grade_big_28.webp";

    //用户等级
    @NotNull
    public static final String GRADE_BG_29 = REMOTE_ANDROID + "grade_big_29.webp";

    //用户等级
    @NotNull
    public static final String GRADE_BG_30 = REMOTE_ANDROID + "grade_big_30.webp";

    //用户等级
    @NotNull
    public static final String GRADE_BG_31 = REMOTE_ANDROID + "grade_big_31.webp";

    //用户等级
    @NotNull
    public static final String GRADE_BG_32 = REMOTE_ANDROID + "grade_big_32.webp";

    //用户等级
    @NotNull
    public static final String GRADE_BG_33 = REMOTE_ANDROID + "grade_big_33.webp";

    //用户等级
    @NotNull
    public static final String GRADE_BG_34 = REMOTE_ANDROID + "grade_big_34.webp";

    //用户等级
    @NotNull
    public static final String GRADE_BG_35 = REMOTE_ANDROID + "grade_big_35.webp";

    //用户等级
    @NotNull
    private static final String GRADE_BG_300 = REMOTE_ANDROID + "grade_big_spe_300.webp";

    //幸运礼物四叶草动画，幸运礼物开奖左上角Icon
    @NotNull
    public static final String FOUR_LEAF_CLOVER = REMOTE_ANDROID + "four_leaf_clover.webp";

    /**
     * Private base for the shared asset folder, exposed only through getREMOTE_COMMON. The
     * trailing slash lets constants append a bare file or subfolder name.
     */
    @NotNull
    private static final String REMOTE_COMMON = "https://assets.example/background/common/";

    /**
     * This and the two LUCK_PROGRESS constants below sit at the root of the common folder.
     * LIVE_LUCKY_RESOURCES_URL_PREFIX points one level deeper, into lucky/.
     */
    @NotNull
    public static final String LUCK_GIFT_PROGRESS = REMOTE_COMMON + "luck_gift_progress_ani.webp";//幸运礼物进度条动画

    @NotNull
    public static final String LUCK_PROGRESS_ANI1 = REMOTE_COMMON + "luck_progress_ani1.webp";//幸运礼物进度条动画1

    @NotNull
    public static final String LUCK_PROGRESS_ANI2 = REMOTE_COMMON + "luck_progress_ani2.webp";//幸运礼物进度条动画2

    /**
     * Private, like the grade 300, balloon, flag, manual start, family strength, recharge and
     * invite constants. Each of these is readable from outside only through its getter on
     * INSTANCE.
     */
    @NotNull
    private static final String PK_LEFT_TIME_ANI = REMOTE_ANDROID + "pk_left_time_ani.webp";//pk剩余时间提醒动画

    @NotNull
    private static final String LIVE_BALLOON_ENTANCE_ANI = REMOTE_ANDROID + "live_balloon_entrance_anim.webp";//气球活动直播间气球爆炸动画

    /**
     * The five shake frames differ only in their trailing index, 1 to 5. Their path strings must
     * match the remote file names exactly, so change them only together with the hosted files.
     */
    @NotNull
    public static final String BATTLE_PASS_SHAKE_ANI_1 = REMOTE_ANDROID + "battle_parss_shake_ani_1.webp";
    @NotNull
    public static final String BATTLE_PASS_SHAKE_ANI_2 = REMOTE_ANDROID + "battle_parss_shake_ani_2.webp";
    @NotNull
    public static final String BATTLE_PASS_SHAKE_ANI_3 = REMOTE_ANDROID + "battle_parss_shake_ani_3.webp";
    @NotNull
    public static final String BATTLE_PASS_SHAKE_ANI_4 = REMOTE_ANDROID + "battle_parss_shake_ani_4.webp";
    @NotNull
    public static final String BATTLE_PASS_SHAKE_ANI_5 = REMOTE_ANDROID + "battle_parss_shake_ani_5.webp";

    @NotNull
    private static final String LIVE_HOUSE_FLAG_ANI = REMOTE_COMMON + "live_flag_livehouse.webp";//livehouse飞旗动画

    /**
     * This is a video (.mp4), not a WebP image, so whatever loads it must handle video content.
     */
    @NotNull
    public static final String LIVE_ASYNC_PK_ONLY_WINNER = REMOTE_COMMON + "async_pk_only_winner1.mp4";//对战只有胜利方视频

    @NotNull
    private static final String LIVE_START_MANUAL_ANI = REMOTE_COMMON + "live_manual_ani.webp";//用户手动直播橙色进场动画

    /**
     * Written out in full rather than built as REMOTE_COMMON + "ludo/". Its text equals that
     * concatenation, but an edit to REMOTE_COMMON will not change it.
     */
    @NotNull
    private static final String REMOTE_COMMON_LUDO = "https://assets.example/background/common/ludo/";

    /**
     * Built on the android base, not the common one. It resolves to the android folder followed by
     * upcommon/, the same prefix that BALLOON_MAIN_DIALOG_TOP_ANIM spells out by hand.
     */
    @NotNull
    public static final String REMOTE_COMMON_UP = REMOTE_ANDROID + "upcommon/";


    /**
     * 幸运礼物 资源前缀 以 lucky 开头
     */
    @JvmField
    @NotNull
    public static final String LIVE_LUCKY_RESOURCES_URL_PREFIX = REMOTE_COMMON + "lucky/";


    /**
     * The four match-game images resolve inside the ludo subfolder of the common base. For
     * example, this one is that folder plus red_match_game.webp.
     */
    @NotNull
    public static final String GAME_MATCH_RED = REMOTE_COMMON_LUDO + "red_match_game.webp";

    @NotNull
    public static final String GAME_MATCH_BLUE = REMOTE_COMMON_LUDO + "blue_match_game.webp";

    @NotNull
    public static final String GAME_MATCH_PK = REMOTE_COMMON_LUDO + "match_game_pk.webp";

    @NotNull
    public static final String GAME_MATCH_AVATARS = REMOTE_COMMON_LUDO + "match_avatars2.webp";

    //头像底色资源
    @NotNull
    public static final String AVATAR_FACE_COLOR_BACKGROUND_URL = REMOTE_COMMON + "face/";


    /**
     * One of three variants of a followed-user-living background: this file sits at the common
     * root, the two below sit in haya/, and one of those has an _ar suffix. Which variant gets
     * shown is decided wherever they are read.
     */
    @NotNull
    public static final String FOLLOWED_USER_IN_LIVING_BG_UPLIVE = REMOTE_COMMON + "followed_user_in_living_bg.webp";

    @NotNull
    public static final String FOLLOWED_USER_IN_LIVING_BG_HAYA = REMOTE_COMMON + "haya/haya_room_living.webp";

    @NotNull
    public static final String FOLLOWED_USER_IN_LIVING_AR_BG_HAYA = REMOTE_COMMON + "haya/haya_room_living_ar.webp";

    /**
     * 气球活动首页顶部 皮肤 资源下载地址
     */
    @NotNull
    private static final String BALLOON_MAIN_DIALOG_TOP_ANIM = REMOTE_ANDROID + "upcommon/balloon_main_title_anim.webp";//气球活动顶部动画

    //家族战力详情卡片背景图，%1$s 为格式化参数
    @NotNull
    public static final String FAMILY_STRENGTH_DETAIL_CARD_BG = REMOTE_COMMON_UP + "family/family_strength_card_bg%1$s.png";


    /**
     * Sits directly in upcommon/, while FAMILY_STRENGTH_DETAIL_CARD_BG sits in upcommon/family/
     * and needs a format argument.
     */
    @NotNull
    private static final String FAMILY_STRENGTH_BG = REMOTE_COMMON_UP + "family_strength_bg.png";//家族战力背景图


    /**
     * The square constants here all live under the square/ subfolder of the common base. The
     * number in each constant name need not match the number in its file name.
     */
    @NotNull
    public static final String SQUARE_LIKE_ANI_URL = REMOTE_COMMON + "square/ic_square_like.webp";//广场点赞
    @NotNull
    public static final String SQUARE_ATTENTION_ANI_URL = REMOTE_COMMON + "square/ic_square_focus_on.webp";//广场关注
    @NotNull
    public static final String SQUARE_PIC_LOADING_ANI_URL = REMOTE_COMMON + "square/ic_square_placeholder.webp";//广场图片加载动图
    @NotNull
    public static final String SQUARE_PIC_GUIDE_ANI_URL = REMOTE_COMMON + "square/ic_square_guide_start_end.webp";//广场图片指引
    @NotNull
    public static final String SQUARE_VIDEO_GUIDE_ANI_URL = REMOTE_COMMON + "square/ic_square_guide_up_down.webp";//广场视频指引
    @NotNull
    public static final String SQUARE_VIDEO_LOADING_GUIDE_ANI_URL = REMOTE_COMMON + "square/ic_square_loading_video.webp";//广场视频加载

    @NotNull
    public static final String SQUARE_LIVING_ANI_URL = REMOTE_COMMON + "square/ic_square_living2.webp";//广场正在直播动画

    @NotNull
    public static final String SQUARE_LIVE_RIPPLE = REMOTE_COMMON + "square/ic_square_live_ripple.webp";//广场正在直播按钮下方波纹

    @NotNull
    public static final String SQUARE_DEFAULT_BACKGROUND_1 = REMOTE_COMMON + "square/square_txt_bg1.webp";//广场文本默认背景1

    @NotNull
    public static final String SQUARE_DEFAULT_BACKGROUND_2 = REMOTE_COMMON + "square/square_txt_bg2.webp";//广场文本默认背景2

    @NotNull
    public static final String SQUARE_DEFAULT_BACKGROUND_3 = REMOTE_COMMON + "square/square_txt_bg4.webp";//广场文本默认背景3


    /**
     * The recharge and invite entrance icons are private and use the android base rather than the
     * common one.
     */
    @NotNull
    private static final String CUMULATIVE_RECHARGE_IOCN_ANIM_URL = REMOTE_ANDROID + "live_recharge_new_acticity_icon.webp";//累充活动入口动画

    @NotNull
    private static final String INVITE_FISSION_IOCN_ANIM_URL = REMOTE_ANDROID + "live_invite_haya_icon.webp";//裂变邀请入口动画


    /**
     * Lives under the animation/ subfolder of the common base.
     */
    @NotNull
    public static final String GIFT_COMMBO_ANIM_URL = REMOTE_COMMON + "animation/live_commbo_icon_ani.webp";//礼物连击闪电动画


    /**
     * Each getter returns the static field as is, with no copy or computation, so a getter and a
     * direct field read give the same string.
     */
    @NotNull
    public final String getNEWS_LIVE() {
        return NEWS_LIVE;
    }

    @NotNull
    public final String getREMOTE_ANDROID() {
        return REMOTE_ANDROID;
    }

    @NotNull
    public final String getGRADE_BG_26() {
        return GRADE_BG_26;
    }

    @NotNull
    public final String getGRADE_BG_27() {
        return GRADE_BG_27;
    }

    @NotNull
    public final String getGRADE_BG_28() {
        return GRADE_BG_28;
    }

    @NotNull
    public final String getGRADE_BG_29() {
        return GRADE_BG_29;
    }

    @NotNull
    public final String getGRADE_BG_30() {
        return GRADE_BG_30;
    }

    @NotNull
    public final String getGRADE_BG_31() {
        return GRADE_BG_31;
    }

    @NotNull
    public final String getGRADE_BG_32() {
        return GRADE_BG_32;
    }

    @NotNull
    public final String getGRADE_BG_33() {
        return GRADE_BG_33;
    }

    @NotNull
    public final String getGRADE_BG_34() {
        return GRADE_BG_34;
    }

    @NotNull
    public final String getGRADE_BG_35() {
        return GRADE_BG_35;
    }

    /**
     * The only way to read the grade 300 URL, because its field is private, unlike grades 26 to
     * 35.
     */
    @NotNull
    public final String getGRADE_BG_300() {
        return GRADE_BG_300;
    }

    @NotNull
    public final String getFOUR_LEAF_CLOVER() {
        return FOUR_LEAF_CLOVER;
    }

    /**
     * Exposes the private common base, for example so callers can append their own file names.
     */
    @NotNull
    public final String getREMOTE_COMMON() {
        return REMOTE_COMMON;
    }

    @NotNull
    public final String getLUCK_GIFT_PROGRESS() {
        return LUCK_GIFT_PROGRESS;
    }

    @NotNull
    public final String getLUCK_PROGRESS_ANI1() {
        return LUCK_PROGRESS_ANI1;
    }

    @NotNull
    public final String getLUCK_PROGRESS_ANI2() {
        return LUCK_PROGRESS_ANI2;
    }

    @NotNull
    public final String getPK_LEFT_TIME_ANI() {
        return PK_LEFT_TIME_ANI;
    }

    @NotNull
    public final String getLIVE_BALLOON_ENTANCE_ANI() {
        return LIVE_BALLOON_ENTANCE_ANI;
    }

    @NotNull
    public final String getBATTLE_PASS_SHAKE_ANI_1() {
        return BATTLE_PASS_SHAKE_ANI_1;
    }

    @NotNull
    public final String getBATTLE_PASS_SHAKE_ANI_2() {
        return BATTLE_PASS_SHAKE_ANI_2;
    }

    @NotNull
    public final String getBATTLE_PASS_SHAKE_ANI_3() {
        return BATTLE_PASS_SHAKE_ANI_3;
    }

    @NotNull
    public final String getBATTLE_PASS_SHAKE_ANI_4() {
        return BATTLE_PASS_SHAKE_ANI_4;
    }

    @NotNull
    public final String getBATTLE_PASS_SHAKE_ANI_5() {
        return BATTLE_PASS_SHAKE_ANI_5;
    }

    @NotNull
    public final String getLIVE_HOUSE_FLAG_ANI() {
        return LIVE_HOUSE_FLAG_ANI;
    }

    @NotNull
    public final String getLIVE_ASYNC_PK_ONLY_WINNER() {
        return LIVE_ASYNC_PK_ONLY_WINNER;
    }

    @NotNull
    public final String getLIVE_START_MANUAL_ANI() {
        return LIVE_START_MANUAL_ANI;
    }

    /**
     * Returns the hand-written ludo base, not a value derived from getREMOTE_COMMON.
     */
    @NotNull
    public final String getREMOTE_COMMON_LUDO() {
        return REMOTE_COMMON_LUDO;
    }

    @NotNull
    public final String getREMOTE_COMMON_UP() {
        return REMOTE_COMMON_UP;
    }

    @NotNull
    public final String getGAME_MATCH_RED() {
        return GAME_MATCH_RED;
    }

    @NotNull
    public final String getGAME_MATCH_BLUE() {
        return GAME_MATCH_BLUE;
    }

    @NotNull
    public final String getGAME_MATCH_PK() {
        return GAME_MATCH_PK;
    }

    @NotNull
    public final String getGAME_MATCH_AVATARS() {
        return GAME_MATCH_AVATARS;
    }

    @NotNull
    public final String getAVATAR_FACE_COLOR_BACKGROUND_URL() {
        return AVATAR_FACE_COLOR_BACKGROUND_URL;
    }

    @NotNull
    public final String getFOLLOWED_USER_IN_LIVING_BG_UPLIVE() {
        return FOLLOWED_USER_IN_LIVING_BG_UPLIVE;
    }

    @NotNull
    public final String getFOLLOWED_USER_IN_LIVING_BG_HAYA() {
        return FOLLOWED_USER_IN_LIVING_BG_HAYA;
    }

    @NotNull
    public final String getFOLLOWED_USER_IN_LIVING_AR_BG_HAYA() {
        return FOLLOWED_USER_IN_LIVING_AR_BG_HAYA;
    }

    @NotNull
    public final String getBALLOON_MAIN_DIALOG_TOP_ANIM() {
        return BALLOON_MAIN_DIALOG_TOP_ANIM;
    }

    /**
     * Returns the unformatted pattern with its %1$s placeholder, which the caller must fill in.
     * For example, String.format(pattern, "2") yields the
     * upcommon/family/family_strength_card_bg2.png path.
     */
    @NotNull
    public final String getFAMILY_STRENGTH_DETAIL_CARD_BG() {
        return FAMILY_STRENGTH_DETAIL_CARD_BG;
    }

    @NotNull
    public final String getFAMILY_STRENGTH_BG() {
        return FAMILY_STRENGTH_BG;
    }

    @NotNull
    public final String getSQUARE_LIKE_ANI_URL() {
        return SQUARE_LIKE_ANI_URL;
    }

    @NotNull
    public final String getSQUARE_ATTENTION_ANI_URL() {
        return SQUARE_ATTENTION_ANI_URL;
    }

    @NotNull
    public final String getSQUARE_PIC_LOADING_ANI_URL() {
        return SQUARE_PIC_LOADING_ANI_URL;
    }

    @NotNull
    public final String getSQUARE_PIC_GUIDE_ANI_URL() {
        return SQUARE_PIC_GUIDE_ANI_URL;
    }

    @NotNull
    public final String getSQUARE_VIDEO_GUIDE_ANI_URL() {
        return SQUARE_VIDEO_GUIDE_ANI_URL;
    }

    @NotNull
    public final String getSQUARE_VIDEO_LOADING_GUIDE_ANI_URL() {
        return SQUARE_VIDEO_LOADING_GUIDE_ANI_URL;
    }

    @NotNull
    public final String getSQUARE_LIVING_ANI_URL() {
        return SQUARE_LIVING_ANI_URL;
    }

    @NotNull
    public final String getSQUARE_LIVE_RIPPLE() {
        return SQUARE_LIVE_RIPPLE;
    }

    @NotNull
    public final String getSQUARE_DEFAULT_BACKGROUND_1() {
        return SQUARE_DEFAULT_BACKGROUND_1;
    }

    @NotNull
    public final String getSQUARE_DEFAULT_BACKGROUND_2() {
        return SQUARE_DEFAULT_BACKGROUND_2;
    }

    @NotNull
    public final String getSQUARE_DEFAULT_BACKGROUND_3() {
        return SQUARE_DEFAULT_BACKGROUND_3;
    }

    @NotNull
    public final String getCUMULATIVE_RECHARGE_IOCN_ANIM_URL() {
        return CUMULATIVE_RECHARGE_IOCN_ANIM_URL;
    }

    @NotNull
    public final String getINVITE_FISSION_IOCN_ANIM_URL() {
        return INVITE_FISSION_IOCN_ANIM_URL;
    }

    @NotNull
    public final String getGIFT_COMMBO_ANIM_URL() {
        return GIFT_COMMBO_ANIM_URL;
    }
}

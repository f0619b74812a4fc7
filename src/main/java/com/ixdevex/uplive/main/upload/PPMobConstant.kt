/*
 * Holds the event names that statistics calls report, as members of one process-wide singleton
 * object, plus a few numeric fields that carry state between those calls. Most entries are const
 * val, which Kotlin inlines into each caller at compile time, so an edit to one reaches a caller
 * only once that caller is rebuilt. Entries declared var, and ON_LINE declared val, are read from
 * the object at run time instead, and any code can reassign the var ones. PAGE_FROM,
 * HAYA_SEND_MSG_DISTANCE, chatValue and chatMinNum are mutable numbers shared by every reader of
 * the object, and reset() puts only the first two back to zero.
 */
package com.ixdevex.uplive.main.upload

/**
 * 统计项常量，每个统计都要抽取常量
 */
object PPMobConstant {
    //系统重启埋点
    const val BOOT_COMPLETE = "boot_complete"

    /**
     * Page and click names for the login screen; the _cn suffix is part of the reported string
     * itself and is not added by any code here.
     */
    const val PAGE_LOGIN = "page_login"
    const val NORMAL_LOGIN_CLICK_CN = "normal_login_click_cn"
    const val QUICK_LOGIN_CLICK_CN = "quick_login_click_cn"

    const val VISTOR_LOGIN_POP = "vistor_login_pop"

    const val PAGE_REGISTER_INFO = "page_register_info"

    const val action_first_local_push = "action_first_local_push"
    const val action_first_local_push_show = "action_first_local_push_show"

    //头像
    const val action_person_avatar = "action_person_avatar"
    /**
     * The reported string is action_edit_return, which does not follow from the constant's name,
     * so matching collected data by the name alone would miss it.
     */
    const val action_avatar_success = "action_edit_return"

    //基础信息
    const val action_person_edit = "action_person_edit"

    /**
     * Each push kind has a send name and a click name whose values differ only in their last word.
     */
    const val SILENT_PUSH_SEND = "silent_push_send"
    const val SILENT_PUSH_CLICK = "silent_push_click"

    const val DAILY_PUSH_SEND = "daily_push_send"
    const val DAILY_PUSH_CLICK = "daily_push_click"

    //手机号
    const val ACTION_MOBILE_CODE = "action_mobile_code"
    const val ACTION_MOBILE_CONFIRM = "action_mobile_confirm"

    //邮箱
    const val ACTION_EMAIL_CONFIRM = "action_email_confirm"
    const val ACTION_EMAIL_VALIDATE = "action_email_validate"


    //注册
    const val ACTION_REGISTER_CONFIRM = "action_register_confirm"
    //选择性别
    const val ACTION_REGISTER_SEX = "action_register_sex"

    const val ACTION_PRIVACY_AGREE = "action_privacy_agree"

    //登录
    const val ACTION_LOGIN = "action_login"
    //关注
    const val ACTION_FOLLOW = "action_follow"

    //奖励
    const val ACTION_REWARD = "action_reward"

    //奖励
    const val ACTION_REWARD_TAB = "action_reward_tab"

    //弹窗-位置，展示/点击位置
    const val ACTION_DIALOG_LOCATION = "action_dialog_location"

    /**
     * Unlike its neighbours this is a plain val, so callers read it from the object at run time
     * rather than having it inlined, and it cannot be used where Kotlin requires a compile-time
     * constant.
     */
    val ON_LINE = "online_new"


    /**
     * Two names tied to a TCP channel, one for switching to HTTP and one for response time; the
     * values here are only the event names.
     */
    const val TCP_TO_HTTP = "tcp_to_http"
    const val TCP_RES_TIME = "tcp_res_time"



    const val CLICK_HOT = "click_hot"
    const val CLICK_FOLLOW = "click_follow"
    const val CLICK_NEARBY = "click_nearby"
    const val CLICK_RECENT = "click_recent"
    const val CLICK_SEARCH = "click_search"
    const val CLICK_SEARCH_SUCCESS = "click_search_success"
    const val CLICK_SOCIAL_TAB = "click_social_tab"
    const val CLICK_CHAT_TAB = "click_chat_tab"
    const val CLICK_EXPLORE = "click_explore"
    const val CLICK_UP_PASS = "click_up_pass"

    // 首页 - 主页 - 快速配对埋点
    const val CLICK_BATTLE_MATCH = "click_battle_match"
    const val CLICK_PARTY_LUDO_MATCH = "click_party_ludo_match"
    const val CLICK_MATCH = "click_match"

    const val CLICK_SHOP = "click_shop"
    /**
     * stopCar is a var, so code may replace this label at run time, while the labels below it are
     * fixed; these values are Chinese display text rather than snake_case keys.
     */
    var stopCar = "停泊的座驾"
    const val carMall= "座驾商城"
    const val myCar= "我的座驾"
    const val myProp= "我的道具"
    const val inviteNewMember= "邀请新成员"
    const val myBag= "我的背包"
    /**
     * From here the values return to ASCII keys in mixed styles (lowercase, camelCase and, in
     * CLICK_WHATSAPP, capitals inside the key), and each is reported exactly as written, case
     * included.
     */
    const val customerservice = "customerservice"
    const val startGroupChat = "发起群聊"
    const val myMoneyPacketTag = "myMoneyPacket"
    const val myUDiamonds  = "myUDiamonds"
    const val CLICK_WHATSAPP = "click_WhatsApp"

    const val CLICK_MYROOM = "click_myroom"
    const val CLICK_OPENMYROOM = "click_openmyroom"

    const val CLICK_CHANGE_ROOM = "click_change_room"
    const val CLICK_FARM = "click_Farm"
    const val CLICK_EVENT = "click_event"
    const val CLICK_2_4_PLAYER = "click_2_4_player"
    const val CLICK_MATCHSOMEONE = "click_matchsomeone"
    const val CLICK_WATCHED = "click_watched"
    const val CLICK_FRIEND_ROOM = "click_friend_room"

    // 社交 - 游戏 埋点
    const val CLICK_FIRSTCHARGE = "click_Firstcharge"
    const val CLICK_LIMITEDTIME = "click_Limitedtime"
    const val CLICK_TOURNAMENT = "click_tournament"

    const val CLICK_MESSAGE = "click_message"

    const val SPLASH_POPUP_SHOW = "splash_popup_show" // 启动页弹窗展示
    const val SPLASH_POPUP_CLICK = "splash_popup_click" // 启动页弹窗点击

    //首充商品推广
    const val FIRSTCHARGE_POPUP = "firstcharge_popup"
    const val FIRSTCHARGE_TO_RECHARGE = "firstcharge_to_recharge"
    const val FIRSTCHARGE_CLICK_RECHARGE = "firstcharge_click_recharge"
    const val FIRSTCHARGE_RECHARGE_SUCCESS = "firstcharge_recharge_success"

    //限时特惠商品推广
    const val LIMITEDTIME_POPUP = "limitedtime_popup"
    const val LIMITEDTIME_CLICK_RECHARGE = "limitedtime_click_recharge"
    const val LIMITEDTIME_RECHARGE_SUCCESS = "limitedtime_recharge_success"

    //商品充值唤起
    var PAGE_FROM = 0
    //首充商品
    public var payFirstRecharge = "action_payfrom_shouchong"
    //个人信息
    public var payProfile = "action_payfrom_myucoin"
    //会员
    public var payMember = "action_payfrom_member"
    //守护
    public var payGuardHome = "action_payfrom_homepageguard"
    //H5
    public var payH5 = "action_payfrom_h5Recharge"
    //亲密粉丝
    public var payFansGroup = "action_payfrom_loveteam"

    /**
     * liveEnter and hotEnter are var, so a reader gets whatever value they hold at that moment,
     * which differs from the text here if any code has reassigned them.
     */
    var liveEnter = "action_live_enter"
    var hotEnter = "action_hot_enter"

    //主页顶部分类
    public var tabSocial = "action_tab_social"
    public var tabGame = "action_tab_game"
    public var tabFind = "action_tab_find"
    public var tabPk = "action_tab_pk"
    public var tabNearby = "action_tab_nearby"
    public var tabFamily = "action_tab_family"
    public var tabVideo = "action_tab_video"

    //主页按钮
    public var iconRank = "action_tab_list"
    public var iconSearch = "action_tab_search"
    public var iconMessage = "action_tab_message"
    public var hotFilterContry = "action_screen_nation"

    //底部tab
    public var bottomMain = "action_bottomtab_home"
    public var bottomSocial = "action_bottomtab_social"
    /**
     * liveStart sits among the bottom tab names, but its value has no bottomtab part.
     */
    public var liveStart = "action_live_start"
    public var bottomFollow = "action_bottomtab_follow"
    public var bottomOwn = "action_bottomtab_myself"
    public var bottomExplore = "action_bottomtab_explore"
    public var bottomMessage = "action_bottomtab_message"
    /**
     * Foreground and background names form a pair, one for each direction in which the app's
     * visibility changes.
     */
    public var appForeground = "app_foreground"
    public var appBackground = "app_background"

    //游戏直播间内
    public const val GAME_CLICK_GIFT = "game_click_gift"
    public const val GAME_SEND_GIFT = "game_send_gift"
    public const val GAME_END_GIFT = "game_end_gift"
    public const val GAME_END_SENDGIFT = "game_end_sendgift"
    public const val GAME_END_FOLLOW = "game_end_follow"

    //游戏个人主页内
    public const val CLICK_GAME_FRIENDS = "click_game_friends"
    /**
     * The values in this group do not share one prefix: game_follow and game_click_Perfile differ
     * in shape from click_game_friends, and the capital P is part of the reported key.
     */
    public const val CLICK_GAME_FOLLOW = "game_follow"
    public const val CLICK_GAME_BASICINFO = "game_click_Perfile"

    //好友房游戏
    public const val CLICK_STREAM_H5 = "click_stream_h5"
    /**
     * The _h5 suffix keeps these keys apart from SILVER_RECEIVE_ICON and SILVER_RECEIVE_POPUP near
     * the end of the object, whose values lack it.
     */
    public const val CLICK_STREAM_SUCCESS_H5 ="click_stream_success_h5"
    public const val SILVER_RECEIVE_ICON_H5 = "silver_receive_icon_h5"
    public const val SILVER_RECEIVE_POPUP_H5 = "silver_receive_popup_h5"

    public const val CLICK_GVP_ROOM = "click_gvp_room"

    public var roomReward = "action_icon_reward"

    // 房间礼物 墙
    public const val ACTION_GIFTWALL_CLICK_SEND = "action_giftwall_click_send"
    public const val ACTION_GIFTWALL_SEND_SUCCESS = "action_giftwall_send_success"
    public const val ACTION_GIFTWALL_SEND_BALANCE_NOTENOUGH = "action_giftwall_send_balance_notenough"
    public const val ACTION_GIFTWALL_RECHARGE_SUCCESS = "action_giftwall_recharge_success"

    //礼物墙第二版 action
    public const val ACTION_GIFTWALL_PAGE2_CLICK_SEND = "action_giftwall_page2_click_send"
    /**
     * Second-version gift wall names carry a page2 part in their values, so their events stay
     * separate from the first-version gift wall names above.
     */
    public const val ACTION_GIFTWALL_PAGE2_SEND_BALANCE_NOTENOUGH = "action_giftwall_page2_send_balance_notenough"
    public const val ACTION_GIFTWALL_PAGE2_SEND_SUCCESS = "action_giftwall_page2_send_success"
    public const val ACTION_GIFTWALL_PAGE2_RECHARGE_SUCCESS_SEND = "action_giftwall_page2_recharge_success_send"

    public const val ACTION_GIFTWALL_CLICK_DETAIL = "action_giftwall_click_detail"

    //直播间礼物
    public const val EXCEPTION_GIFT_MP4 = "exception_gift_mp4"

    //个人信息page
    public const val ENTER_WALLET_PAGE  = "enter_wallet_page"
    public const val ENTER_MEDAL_PAGE = "enter_medal_page"

    //评分埋点
    //	点击弹出评分框
    public const val GUIDE_SCORE_SHOW = "guide_score_show"
    //	点击退出评分框
    public const val GUIDE_SCORE_QUIT = "guide_score_quit"
    //	点击反馈弹出评分框
    public const val GUIDE_SCORE_FEEDBACK = "guide_score_feedback"
    //	点击五星评分
    public const val GUIDE_SCORE_SUCCESS = "guide_score_success"

    public const  val MOBILE_REGISTER_STAY_SHOW = "mobile_register_stay_show"
    public const  val MOBILE_REGISTER_STAY_CONFIRM = "mobile_register_stay_confirm"
    public const  val MOBILE_REGISTER_STAY_CANCEL = "mobile_register_stay_cancel"
    public const  val MOBILE_REGISTER_STAY_OTHERLOGIN = "mobile_register_stay_otherLogin"

    public const val SYSTEM_ACCOUNT_CLICK_START_PUSH = "system_account_click_start_push"

    //直播间内 奖励
    public const val ACTION_LEVEL_REWARD_DIALOG = "action_level_reward_dialog"
    // 直播间等级礼物包
    public const val ACTION_LEVEL_GIFT_DIALOG = "action_level_gift_dialog"
    //直播间 弹屏 奖励
    public const val ACTION_LEVEL_REWARD_DIALOG_RECEIVE = "action_level_reward_dialog_receive"
    public const val ACTION_LEVEL_GIFT_DIALOG_BUY = "action_level_gift_dialog_buy"

    //开播
    public const val CREATE_ROOM = "create_room"
    public const val ENTER_ROOM = "enter_room"
    public const val ENTER_STREAMING_ROOM = "enter_streaming_room"

    //语言切换 弹窗
    public var language_select_show = "language_select_show"
    /**
     * The language selection names are var, unlike most entries, so a reassignment anywhere
     * changes what every later reader of the object reports.
     */
    public var language_select_confirm = "language_select_confirm"
    public var language_select_clear = "language_select_clear"

    public var language_select_dialog = "language_select_dialog"
    public var language_select_dialog_click = "language_select_dialog_click"



    public const val HOME_NOVEL_CLICK = "home_novel_click"

    //	亲密粉丝团  入口埋点
    public const val TRUELOVE_GROUP_LIGHTS_UP = "truelove_group_automatically_lights_up"

    public var profile_click_onmic = "action_profile_click_onmic"
    public var social_click_onmic = "action_social_click_onmic"
    public var chat_click_onmic = "action_chat_click_onmic"


    //查看mvp
    public var action_mvp_recharge = "action_mvp_recharge"
    public var action_mvp_receive = "action_mvp_receive"

    public var action_recharge_list = "action_recharge_list"

    public const val LUCKY_BENEFITS_FIND_SHOW = "lucky_benefits_find_show"
    public const val LUCKY_BENEFITS_FIND_INTO = "lucky_benefits_find_into"

    public var action_see_clear = "action_see_clear"
    public var action_see_clear_again = "action_see_clear_again"
    // 换头像
    public var action_edit_avatar = "action_edit_avatar"

    //气泡点击
    public var balloon_enter_close = "action_balloon_chatroom_button_close"

    /**
     * ACTION_PRIVACY_LOGOUT is a var despite its constant-style name, so it is not inlined and can
     * be reassigned at run time.
     */
    public var ACTION_PRIVACY_LOGOUT = "action_privacy_logout"

    public var mvp_details_see = "action_mvp_details_see"

    public var action_who_see = "action_who_see"
    public var who_see_unlook = "action_who_see_unlook"

    // 守护座位
    public const val LIVE_GUARD_SEAT = "action_live_guard_seat"


    /**
     * These prefixed names and the MAIN_TAB_FOCUS names below have different values, so events
     * sent with one family are counted apart from events sent with the other.
     */
    public const val HAYA_MAIN_TAB_FOCUS_FOCUS = "haya_main_tab_focus_focus"
    public const val HAYA_MAIN_TAB_FOCUS_SQUARE = "haya_main_tab_focus_square"
    public const val HAYA_FOCUS_LIST_CLICK = "haya_focus_list_click"

    public const val MAIN_TAB_FOCUS = "main_tab_focus"
    public const val MAIN_TAB_FOCUS_FOCUS = "main_tab_focus_focus"
    public const val MAIN_TAB_FOCUS_SQUARE = "main_tab_focus_square"
    public const val MAIN_TAB_HOT = "main_tab_hot"
    public const val MAIN_TAB_MESSAGE = "main_tab_message"
    public const val MAIN_TAB_PROFILE = "main_tab_profile"

    public var action_permission_phone_request_result = "action_permission_phone_request_result"

    /**
     * Named LiveRoom but reports LiveRoom_new; ON_LINE and action_recharge_success likewise add
     * _new to the value but not to the name.
     */
    public const val LiveRoom = "LiveRoom_new"

    public const val HAYA_ENTER_VOICE_ROOM = "haya_enter_voice_room"

    public const val HAYA_ENTER_FOOT_PRINT = "haya_enter_foot_print"

    public const val HAYA_CALL_SWITCH = "haya_call_switch"

    //创建群聊
    public const val HAYA_CREATE_CHAT_GROUP = "haya_create_chat_group"

    public const val HAYA_CREATE_CHAT_GROUP_COMMIT = "haya_create_chat_group_commit"

    public const val HAYA_ENTER_CHAT_GROUP_ROOM = "haya_enter_chat_group_room"

    public const val HAYA_SHOW_CHAT_GROUP_ROOM = "haya_show_chat_group_room"

    //好友匹配
    public const val HAYA_START_MATCH = "haya_start_match"
    public const val HAYA_START_CHAT = "haya_start_chat"
    public const val HAYA_SINGLE_CHAT = "haya_single_chat"
    public const val HAYA_SINGLE_CHAT_SEND_MSG = "haya_single_chat_send_msg"
    public const val HAYA_SINGLE_CHAT_SEND_NOTHING = "haya_single_chat_send_nothing"
    public const val HAYA_FLASH_CHAT_CLOSE = "haya_flash_chat_close"
    public const val HAYA_FLASH_CHAT_INTER = "haya_flash_chat_inter"
    public const val HAYA_NEARBY_DIALOG_AVATAR = "haya_nearby_dialog_avatar"
    public const val HAYA_NEARBY_TIME = "haya_nearby_time"
    public const val MAIN_TAB_SOCIAL = "main_tab_social"
    public const val MAIN_TAB_SOCIAL_FAMILY = "main_tab_social_family"
    public const val MAIN_TAB_SOCIAL_FIND = "main_tab_social_find"
    public const val MAIN_TAB_SOCIAL_GAME = "main_tab_social_game"
    public const val MAIN_TAB_SOCIAL_NEARBY = "main_tab_social_nearby"
    public const val MAIN_TAB_SOCIAL_NEARBY_DYNAMIC = "main_tab_social_nearby_dynamic"
    public const val MAIN_TAB_SOCIAL_NEARBY_LIVE = "main_tab_social_nearby_live"
    public const val MAIN_TAB_SOCIAL_NEARBY_PEOPLE = "main_tab_social_nearby_people"
    public const val MAIN_TAB_SOCIAL_PARTY = "main_tab_social_party"
    public const val MAIN_TAB_SOCIAL_PK = "main_tab_social_pk"
    public const val MAIN_TAB_SOCIAL_PK_ALL = "main_tab_social_pk_all"
    public const val MAIN_TAB_SOCIAL_PK_VIDEO = "main_tab_social_pk_video"
    public const val MAIN_TAB_SOCIAL_PK_VOICE = "main_tab_social_pk_voice"
    public const val MAIN_TAB_SOCIAL_SHORT_VIDEO = "main_tab_social_short_video"
    /**
     * The annotation makes Kotlin warn at each use of the field below; the field still exists and
     * still holds its value, and as a var it is not inlined.
     */
    @Deprecated("6.7.0老埋点格式变更需求中，去掉此埋点")
    public var action_recharge_success = "action_recharge_success_new"
    /**
     * Lifecycle names as plain strings, equal to the Android callback method names, so a caller
     * can report the current callback by passing one of these.
     */
    public const val onCreate = "onCreate"
    public const val onDestroy = "onDestroy"
    public const val onResume = "onResume"
    public const val onStop = "onStop"
    /**
     * Without the _h5 suffix, these differ from the SILVER_RECEIVE keys in the friend room game
     * block.
     */
    public const val SILVER_RECEIVE_ICON = "silver_receive_icon"
    public const val SILVER_RECEIVE_POPUP = "silver_receive_popup"
    public const val SILVER_ENT_STATUS = "silver_ent_status"



    // 发送消息的距离分界线
    var HAYA_SEND_MSG_DISTANCE = 0.00

    // 单聊发消息统计: the value sent with the event (0 sends none) and the chat mode setting
    // (1..3; any other value turns the statistics off)
    var chatValue: Double = 0.0
    /**
     * chatMinNum, like chatValue, is left alone by reset(), so a value set earlier stays until
     * some code assigns it again.
     */
    var chatMinNum: Int = 0

    /**
     * The recharge task names pair a task key with a recharge-success key, and the uz_buy pair
     * below follows the same shape.
     */
    public const val ACTIVITY_BEAN_REWARD_RECHARGE_TASK = "activity_bean_reward_recharge_task"
    public const val ACTIVITY_BEAN_REWARD_RECHARGE_SUCCESS = "activity_bean_reward_recharge_success"

    public const val ACTIVITY_BEAN_REWARD_UZ_BUY_SHOW = "activity_bean_reward_uz_buy_show"
    public const val ACTIVITY_BEAN_REWARD_UZ_BUY_RECHARGE_SUCCESS = "activity_bean_reward_uz_buy_recharge_success"

    // 主播回归有奖任务入口展示、点击量
    public const val ACTIVITY_USER_BACK_REWARD_TASK = "activity_user_back_reward_task"

    public const val QUICK_MATCH_CLICK_TAB = "quick_match_click_tab"

    // quickmatch music 开关
    public const val QUICK_MATCH_MUSIC_SWITCH = "quick_match_music_switch"

    // 手机号码绑定埋点
    public const val phone_bind_show = "phone_bind_show"
    public const val phone_bind_fromSetting = "phone_bind_fromSetting"

    public const val phone_bind_followUp = "phone_bind_followUp"

    public const val phone_bind_cancel = "phone_bind_cancel"
    public const val phone_bind_debind = "phone_bind_debind"

    /**
     * Puts PAGE_FROM and HAYA_SEND_MSG_DISTANCE back to zero, while chatValue, chatMinNum and any
     * reassigned string var keep their current values. For example, with PAGE_FROM at 3, the
     * distance at 2.5 and chatMinNum at 2, one call leaves 0, 0.0 and 2.
     */
    public fun reset(){
        // Zero is also the value the field starts with, so after reset() a reader cannot tell it
        // apart from one that was never set.
        PAGE_FROM = 0
        HAYA_SEND_MSG_DISTANCE = 0.00
    }

    /**
     * Declared after reset() but still a compile-time constant, so its place in the object has no
     * effect on when or how it is available.
     */
    public const val HAYA_MAIN_TAB = "haya_main_tab"



}

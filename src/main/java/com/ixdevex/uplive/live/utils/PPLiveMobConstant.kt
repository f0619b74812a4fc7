/*
 * Holds the event name strings, plus one enum, that other code sends when it reports user actions,
 * as the Chinese comments on several entries describe them. Members come in two kinds: const val
 * entries, which the compiler inlines as fixed strings wherever they are used, and var properties,
 * which exist once in the object and can be reassigned by any caller while the app runs. Because
 * the object is a single process-wide instance, a change to any var is seen by every later reader.
 * The nullable rechargeRewardsFrom and the String startLiveSourceStatics therefore act as shared
 * state rather than fixed keys.
 */
package com.ixdevex.uplive.live.utils

/**
 * As a Kotlin object, the one instance is set up on first access, and every caller reads and
 * writes the same properties.
 */
object PPLiveMobConstant {
    const val CLICK_CHANGE_ROOM = "click_change_room"
    const val CLICK_SWITCH_ROOM = "click_switch_room"

    /**
     * Callers pass the string values, not the constant names, so renaming a constant changes only
     * source code, while editing a value changes the key that gets reported.
     */
    const val ACTION_CHAT_ROOM_ALLMIC = "action_chatroom_click_allmic"
    const val ACTION_CHAT_ROOM_ALLMIC_COUNT = "action_chatroom_allmic_rid_count"
    const val ACTION_CHAT_ROOM_ALLMIC_BAG = "action_chatroom_click_allmic_bag"
    const val ACTION_CHAT_ROOM_ALLMIC_SEND = "action_chatroom_click_allmic_send"
    const val ACTION_CHAT_ROOM_ALLMIC_SEND_PACK = "action_chatroom_click_allmic_send_bag"

    const val ACTION_LIVE_TOOLS_SHARECHANNEL = "action_live_tools_sharechannel"
    const val LIVE_GIFT_CLICK = "liveroom_gift_click"//直播间送礼点击
    const val LIVE_LOCK_GIFT_CLICK = "liveroom_unlock_click"//解锁礼物点击
    const val ACTION_LIVE_GIFT_LUCKY_SHOW = "action_live_gift_lucky_show"//幸运礼物活动展示
    const val ACTION_LIVE_GIFT_LUCKY_GIVING = "action_live_gift_lucky_giving"//幸运礼物获得个数
    const val ACTION_LIVE_GIFT_LUCKY_EXPEND = "action_live_gift_lucky_expend"//幸运礼物消耗个数
    const val ACTION_LIVE_GIFT_LUCKY_JUMP_H5 = "action_live_gift_lucky_jump_h5"//幸运礼物跳转H5

    const val LIVE_ROOM_ANIMATION_ICON = "action_icon_animation"

    const val LIVE_TOOLS_ACTIVITY = "action_live_tools_activity"
    const val LIVE_TOOLS_SHARE = "action_live_tools_share"
    const val LIVE_TOOLS_CHAT = "action_live_tools_chat"
    const val LIVE_TOOLS_STORE = "action_live_tools_store"
    const val LIVE_TOOLS_MANOR = "action_live_tools_manor"
    const val LIVE_TOOLS_VIP = "action_live_tools_vip"
    const val LIVE_TOOLS_GUARD = "action_live_tools_open_guard"
    const val LIVE_TOOLS_MESSAGE = "action_live_tools_private_message"
    const val LIVE_TOOLS_MORE = "action_live_tools_more"

    //小窗权限的系统弹窗事件
    const val SMALL_WINDOW_PERMISSION_SPOT_SHOW = "small_window_permission_spot_show"
    const val SMALL_WINDOW_PERMISSION_SPOT_CLICK = "small_window_permission_spot_click"

    const val LUCKY_BENEFITS_JUMP_RECHARGE = "lucky_benefits_jump_recharge"
    const val LUCKY_BENEFITS_START = "lucky_benefits_start"

    const val LIVE_ANCHOR_HEAD = "action_live_anchor_head"

    /**
     * The payment-source keys from here on are var, not const, so each one is read at run time and
     * any assignment replaces it for every later reader in the process.
     */
    var payProfile = "action_payfrom_myucoin"

    var payH5 = "action_payfrom_h5Recharge"

    var payGuard = "action_payfrom_guard"

    var payDanMu = "action_payfrom_bulletscreen"

    var payBroadcast = "action_payfrom_broadcast"

    var payRedPacket = "action_payfrom_redpacket"

    var payLuckyGift = "action_payfrom_luckygift"

    var payGift = "action_payfrom_commongift"

    var payGiftIM = "action_payfrom_messagegift"

    /**
     * Starts as null and stays null until a caller assigns one of the enum values below, so
     * readers must handle null. An assigned value lasts until it is reassigned or the process
     * ends.
     */
    var rechargeRewardsFrom: RechargeRewardsFrom? = null

    /**
     * Two possible origins for rechargeRewardsFrom: RIGHT_ICON is the right-side icon and
     * LIST_ITEM is a list item, as the inner comments say.
     */
    enum class RechargeRewardsFrom {
        //右侧icon
        RIGHT_ICON,

        //列表item
        LIST_ITEM
    }

    var balloon_enter_click = "action_balloon_icon"

    var balloon_poke_times = "action_balloon_button"

    //开通日常充值
    var payDailyRecharge = "action_payfrom_dailyrecharge"


    //领取任务奖励
    var roomRewardReceive = "action_popup_receive"

    //领取任务奖励
    var action_popup_dayreceive = "action_popup_dayreceive"

    //去充值
    var roomRewardRecharge = "action_popup_recharge"

    //完成充值
    var roomRewardComplete = "action_popup_complete"

    var wallpaper_pay = "action_background_buy_pay"

    var wallpaper_use = "action_background_use"

    var wallpaper_buy = "action_background_buy"

    var wallpaper_enter_click = "action_background_clickcount"

    var wallpaper_buy_success = "action_background_buy_pay_sccess"

    var wallpaper_preview = "action_background_peview"

    var host_gift_icon_click = "host_gift_icon_click"

    var host_gift_send_all_mic = "host_gift_send_all_mic"

    var host_gift_send = "host_gift_send"

    const val GPT_BUBBLE_CLICK = "intogpt_click"

    // 首冲宝箱图标出现的次数
    const val ACTION_FIRST_CHARGE_BOX_SHOW = "action_first_charge_treasure_box_show"
    // 宝箱跟随的次数
    const val ACTION_FIRST_CHARGE_BOX_FOLLOW = "action_first_charge_treasure_box_follow"
    // 开启宝箱的次数
    const val ACTION_FIRST_CHARGE_BOX_OPEN = "action_first_charge_treasure_box_open"

    /**
     * These permission keys are vars like the payment keys, so a caller can overwrite them for the
     * whole process.
     */
    var action_permission_phone_pop = "action_permission_phone_pop"
    var action_permission_storage_pop = "action_permission_storage_pop"
    var action_permission_storage_request_result = "action_permission_storage_request_result"

    /**
     * Unlike the keys around it, this starts with no key text. Readers get whatever the last
     * writer stored, and nothing in the object resets it.
     */
    var startLiveSourceStatics: String = ""

    /**
     * The four UNITYGAME keys share one prefix and differ only in their last word: exposure,
     * click, switch and screen.
     */
    const val UNITYGAME_ENTRANCE_EXPOSURE = "unitygame_entrance_exposure"
    const val UNITYGAME_ENTRANCE_CLICK = "unitygame_entrance_click"
    const val UNITYGAME_ENTRANCE_SWITCH = "unitygame_entrance_switch"
    const val UNITYGAME_ENTRANCE_SCREEN = "unitygame_entrance_screen"

    const val LIVE_SHOW_TRANSLATION_DIALOG_COUNT = "live_show_translation_dialog_count"

    const val LIVE_SHOW_TRANSLATION_CLICK_TRANS_COUNT = "live_show_translation_click_trans_count"

    const val LIVE_SHOW_TRANSLATION_CLICK_REPLY_COUNT = "live_show_translation_click_reply_count"

    const val LIVE_SHOW_MESSAGE_CLICK_REPLY_COUNT = "live_show_message_click_reply_count"

    //银币直播间游戏图标点击
    const val SILVER_LIVEVIDEO_GAMEICON = "silver_livevideo_gameicon"
    const val SILVER_LIVEVIDEO_GAME_CONFIRM = "silver_livevideo_game_confirm"

    /**
     * The value mixes case (startLive), unlike most other keys here, so any matching on it must
     * keep that exact spelling.
     */
    const val LIVE_START_MANUAL_CLICK = "live_manual_startLive_click"

    const val CLICK_MATCH = "click_match"

    /**
     * The names read SLIVER, while the values are silver_room_1 and silver_room_2. The values are
     * what gets reported.
     */
    const val SLIVER_VIDEO_GAME_ENTER_LIVE = "silver_room_1"
    const val SLIVER_VIDEO_GAME_OPEN_LIVE = "silver_room_2"

    //派对Ludo匹配
    const val CLICK_PARTY_LUDO_MATCH = "click_party_ludo_match"

    //进入直播间
    const val ENTER_ROOM = "enter_room"


    //对战匹配
    const val CLICK_BATTLE_MATCH = "click_battle_match"
    //开始直播按钮事件上报
    const val ACTION_START_BROADCAST_OBS = "action_start_broadcast_obs"
    //点击开始直播按钮事件上报
    const val ACTION_START_BROADCAST_OBS_LIVE = "action_start_broadcast_obs_live"
    //直播权限确认页面开始直播确认事件上报
    const val ACTION_START_BROADCAST_OBS_LIVE_CONFIRM = "action_start_broadcast_obs_live_confirm"

    /**
     * This key ends in _off after the obs_live prefix, but it does not follow the
     * action_start_broadcast_obs naming of the three keys above it.
     */
    const val ACTION_OBS_OFF = "action_obs_live_off"

    /**
     * The remaining entries are const, so any change to them takes effect only after the code that
     * uses them is compiled again.
     */
    const val ACTION_SEND_GIFT = "action_send_gift"

    //用户系统消息开启推送数据
    const val SYSTEM_ACCOUNT_START_PUSH = "system_account_start_push"
}

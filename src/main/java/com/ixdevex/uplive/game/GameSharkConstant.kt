/*
 * Defines the shared table of URL-scheme action strings, jump types and JavaScript callback names
 * that the client and its game web pages use to talk to each other. The scheme prefix is chosen
 * once, when the object is first initialized, from GameUtils.isLudo(). Every action string is
 * built from that prefix when the object initializes. Each callback name is held as a const key
 * paired with a mutable value, which resetJSCallback blanks for most of the pairs. The object also
 * holds process-wide mutable state: pushJumpEnum, inviteInfo and a map of battle pass badge
 * events.
 */
package com.ixdevex.uplive.game

import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.model.event.BattlePassBadgeEvent

import kotlin.jvm.JvmField

object GameSharkConstant {
    /**
     * Must stay above the action strings, because object properties initialize in declaration
     * order. Reassigning this var later does not change the action vals, which have already
     * captured the old prefix.
     */
    var GAME_UPLIVE_LUDO = if (GameUtils.isLudo()) { "ludoup://" } else { "up://" }

    const val JUMP_TYPE_MATCH = "jump_type_match"
    const val JUMP_TYPE_FACE = "jump_type_face"
    const val JUMP_TYPE_SHOP = "jump_type_shop"
    const val JUMP_TYPE_BATTLE_PASS = "jump_type_battle_pass"
    const val JUMP_TYPE_VIP_ROOM = "jump_type_vip_room"
    const val JUMP_TYPE_GAME_LIVE_ROOM = "jump_type_game_live_room"
    const val JUMP_TYPE_ACT = "jump_type_act"
    const val JUMP_TYPE_RICE = "jump_type_rice" // 抢稻穗
    const val JUMP_TYPE_RANK = "jump_type_rank" //排行榜

    /**
     * Uses case-sensitive string equality. It returns true for eight of the nine jump types;
     * JUMP_TYPE_ACT and any unknown string give false.
     */
    fun isNativeH5(gameType: String): Boolean {
        if (JUMP_TYPE_MATCH == gameType) {
            return true
        } else if (JUMP_TYPE_FACE == gameType) {
            return true
        } else if (JUMP_TYPE_SHOP == gameType) {
            return true
        } else if (JUMP_TYPE_RANK == gameType) {
            return true
        } else if (JUMP_TYPE_BATTLE_PASS == gameType) {
            return true
        } else if (JUMP_TYPE_VIP_ROOM == gameType) {
            return true
        } else if (JUMP_TYPE_RICE == gameType) {
            return true
        } else if (JUMP_TYPE_GAME_LIVE_ROOM == gameType) {
            return true
        }
        return false
    }

    /**
     * Covers only four types, all of which also pass isNativeH5. For example, "jump_type_shop" is
     * native H5 but not full screen, while "jump_type_rice" is both.
     */
    fun isNativeFullScreen(gameType: String): Boolean {
        return JUMP_TYPE_MATCH == gameType || JUMP_TYPE_FACE == gameType || JUMP_TYPE_VIP_ROOM == gameType || JUMP_TYPE_RICE == gameType
    }

    @JvmField
    var pushJumpEnum = 0
    /**
     * Shared global holder that starts as null. Nothing in this object reads or writes it.
     */
    @JvmField
    var inviteInfo: String? = null

    // 私域邀请房间类型 4、5、6
    fun isInviteRoomPrivate(type: Int): Boolean {
        // Accepts exactly 4, 5 and 6. Every other value, including 0 and negative numbers, returns
        // false.
        return type == 4
                || type == 5
                || type == 6
    }

    // VIP邀请房间类型 1、2、3
    fun isInviteRoomVip(type: Int): Boolean {
        // Accepts exactly 1, 2 and 3, so the VIP and private ranges never overlap.
        return type == 1 || type == 2
                || type == 3
    }

    /**
     * True for 1 through 6 only. For example, 3 passes as a VIP type, 6 passes as a private type,
     * and 7 fails both checks.
     */
    fun isInviteRoomSupport(type: Int): Boolean {
        return isInviteRoomVip(type) || isInviteRoomPrivate(type)
    }

    //h5调用
    val CALL_GAME_JS_METHOD = GAME_UPLIVE_LUDO + "callGameJsMethod?"
    //发起配对
    val GAME_ACTION_MATCH = GAME_UPLIVE_LUDO + "matchStart?"
    //取消配对
    val GAME_ACTION_MATCH_CANCEL = GAME_UPLIVE_LUDO + "matchCancel?"
    //打开键盘
    val GAME_ACTION_OPEN_INPUT = GAME_UPLIVE_LUDO + "openInput?"
    //切换音频
    val GAME_ACTION_SWITCH_AUDIO = GAME_UPLIVE_LUDO + "switchAudio?"
    //加速、减速
    val GAME_ACTION_SWITCH_SOUND = GAME_UPLIVE_LUDO + "switchSound?"
    //退出游戏
    val GAME_ACTION_QUIT = GAME_UPLIVE_LUDO + "quit?"
    //获取配置
    val GAME_ACTION_GET_CONFIGS = GAME_UPLIVE_LUDO + "getGameConfigs?"
    //获取游戏当前时间
    val GAME_ACTION_GET_PROGRESS = GAME_UPLIVE_LUDO + "getProgress?"
    //获取认证
    val GAME_ACTION_GET_CODE = GAME_UPLIVE_LUDO + "getCode?"
    /**
     * Like every action string here, this one is the scheme prefix plus an action name ending in
     * '?', so a query string can follow directly.
     */
    val GAME_ACTION_DISMISS_LOADING = GAME_UPLIVE_LUDO + "dismissLoading?"
    //刷新钻石 金币
    val GAME_ACTION_REFRESH_WALLET = GAME_UPLIVE_LUDO + "refreshWallet?"
    //充值
    val GAME_ACTION_OPEN_WALLET = GAME_UPLIVE_LUDO + "openWallet?"
    //打开个人主页
    val GAME_ACTION_OPEN_PROFILE = GAME_UPLIVE_LUDO + "openProfile?"
    //下单支付
    val GAME_ACTION_PAY_ORDER = GAME_UPLIVE_LUDO + "payOrder?"
    //刷新活动
    val GAME_ACTION_REFRESH_ACTIVITY = GAME_UPLIVE_LUDO + "refreshGameActivity?"
    //刷新节点
    val GAME_ACTION_REFRESH_BATTLE_PASS = GAME_UPLIVE_LUDO + "refreshBattlePass?"

    //开启周边 房间(游戏大厅界面)跳转 房间      拉取  123 房间排序   返回 234 王冠 深度
    val GAME_ACTION_GVP_ROOM_START = GAME_UPLIVE_LUDO + "gvpGameRoomStart?"

    //观战 房间(游戏大厅界面)跳转 观战    拉取  123 房间排序   返回  234 王冠 深度
    val GAME_ACTION_VISITOR_LOOK = GAME_UPLIVE_LUDO + "visitorLookGameRoom?"

    //私域 大厅
    val GAME_ACTION_PRIVATE_ROOM_START = GAME_UPLIVE_LUDO + "privateGameRoomStart?"

    // 打开邀请页面
    val GAME_ACTION_OPEN_INVITE = GAME_UPLIVE_LUDO + "openInvite?"
    // 打开大厅
    val GAME_ACTION_GO_WINDOW = GAME_UPLIVE_LUDO + "goLudoWindow?"
    // 打开二级页面
    val GAME_ACTION_NEW_GAME = GAME_UPLIVE_LUDO + "openNewGameWeb?"

    //游戏通知房间被创建
    val GAME_ACTION_ON_GAME_ROOM_CREATED = GAME_UPLIVE_LUDO + "onGameRoomCreated?"

    //游戏通知需要更新
    val GAME_ACTION_ON_GAME_NEED_UPDATE = GAME_UPLIVE_LUDO + "onGameNeedUpdate?"

    /* 开始匹配 */
    val GAME_ACTION_RICE_MATCH = GAME_UPLIVE_LUDO + "raceMatchStart?"

    /* 拉起一对一房间 */
    val GAME_ACTION_RICE_START = GAME_UPLIVE_LUDO + "raceGameRoomStart?"

    //  游戏调客户端设置是否为好友
    val GAME_ACTION_IS_MY_FRIEND = GAME_UPLIVE_LUDO + "isMyFriend?"

    //  游戏调客户端设置加好友
    val GAME_ACTION_ADD_MY_FRIEND = GAME_UPLIVE_LUDO + "addMyFriend?"
    //  显示打开送好友礼物界面
    val GAME_ACTION_SHOW_SEND_FRIEND= GAME_UPLIVE_LUDO + "showSendFriendGift?"

    /********以上为游戏调用上平台 ********/
    /********以下为游戏获取平台信息********/

    //  游戏获取语音房间信息
    val GET_GAME_AUDIO_ROOM_INFO = GAME_UPLIVE_LUDO + "getGameAudioRoomInfo?"

    //  客户端获取 当前房间的允许切换房间类型
    val COULD_CHANGE_ROOM_TYPE = GAME_UPLIVE_LUDO + "couldChangeRoomType?"

    //  游戏调客户端切换房间类型
    val CHANGE_GAME_ROOM = GAME_UPLIVE_LUDO + "changeGameRoom?"

    //  游戏主动调用客户端当前房间大小
    val MY_GAME_ROOM_STATE = GAME_UPLIVE_LUDO + "myGameRoomState?"
    // 查询房间类型
    val GET_GAME_ROOM_TYPE = GAME_UPLIVE_LUDO + "getGameRoomType?"

    //  游戏调客户端上下麦
    val SET_SEAT = GAME_UPLIVE_LUDO + "setSeat?"

    //  游戏客户端请求配置和房间信息
    val LIVE_START = GAME_UPLIVE_LUDO + "liveStart?"
    // 从二级页面 打开直播间
    val OPEN_LIVE_ROOM = GAME_UPLIVE_LUDO + "openLiveRoom?"

    //  游戏通知客户端房间信息变更
    val GAME_ROOM_STATE = GAME_UPLIVE_LUDO + "gameRoomState?"

    //  游戏调客户端发消息
    val SEND_LIVE_MESSAGE = GAME_UPLIVE_LUDO + "sendLiveMessage?"

    // 游戏调客户端关闭上麦 静音或非静音
      val CLOSE_MY_AUDIO = GAME_UPLIVE_LUDO + "closeMyAudio?"
    //  文本消息敏感词过滤
    val SENSITIVE_TEXT = GAME_UPLIVE_LUDO + "sensitiveText?"
    //  游戏在房间时保活房间内用户
    val KEEP_USERS = GAME_UPLIVE_LUDO + "keepUsers?"
    // 请求礼物列表
    val GET_GIFT_LIST = GAME_UPLIVE_LUDO + "getGiftList?"
    // 送礼物
    val SEND_GAME_GIFT = GAME_UPLIVE_LUDO + "sendGameGift?"
    //清除屏幕（以保证接收到的信息都能看到）
    val CLEAR_SCREEN = GAME_UPLIVE_LUDO + "clearScreen?"
    //发送弹幕
    val SEND_GAME_BARRAGE = GAME_UPLIVE_LUDO + "sendGameBarrage?"
    // 展示H5
    val OPEN_URL = GAME_UPLIVE_LUDO + "openUrl?"
    //发送私信
    val SEND_IM_MESSAGE = GAME_UPLIVE_LUDO + "sendIMMessage?"
    // 获取网页缓存
    val GET_CONFIGS = GAME_UPLIVE_LUDO + "getConfigs?"
    // 关闭二级页面
    val CLOSE_WINDOW = GAME_UPLIVE_LUDO + "closeWindow?"
    // 打开二级页面, 隐藏游戏层
    val GO_WINDOW = GAME_UPLIVE_LUDO + "goWindow?"
    // 打开好友列表页
    val OPEN_FRIEND_LIST = GAME_UPLIVE_LUDO + "openFriendList?"
    // 设置房间是否可滑动
    val ROOM_SCROLL_ENABLE = GAME_UPLIVE_LUDO + "setRoomScrollEnable?"

    /************************** JS回调方法Key **************************/
    const val JS_METHOD_VOLUME_KEY = "onGameMicStatus"
    /**
     * Each key/value pair starts out equal. The value is a var so that it can be blanked by
     * resetJSCallback, while the const key keeps the original name.
     */
    var JS_METHOD_VOLUME_VALUE = JS_METHOD_VOLUME_KEY

    const val JS_METHOD_MATCH_KEY = "onMatchProgress"
    var JS_METHOD_MATCH_VALUE = JS_METHOD_MATCH_KEY

    const val JS_METHOD_CHAT_KEY = "onGameChat"
    var JS_METHOD_CHAT_VALUE = JS_METHOD_CHAT_KEY

    const val JS_METHOD_CLOSE_KEY = "onWebviewClose"
    var JS_METHOD_CLOSE_VALUE = JS_METHOD_CLOSE_KEY
    const val JS_METHOD_GAME_INVITE_KEY = "onGameInvite"
    var JS_METHOD_GAME_INVITE_VALUE = JS_METHOD_GAME_INVITE_KEY
    const val JS_METHOD_UNREAD_BADGE_KEY = "onUnReadBadge"
    var JS_METHOD_UNREAD_BADGE_VALUE = JS_METHOD_UNREAD_BADGE_KEY
    const val JS_METHOD_SHOW_MESSAGE_KEY = "onShowMessage"
    var JS_METHOD_SHOW_MESSAGE_VALUE = JS_METHOD_SHOW_MESSAGE_KEY
    /**
     * resetJSCallback does not touch this value, or the live message and connect voice values
     * below. They keep their names after a reset.
     */
    const val JS_METHOD_BALANCE_CHANGE_KEY = "onBalanceChange"
    var JS_METHOD_BALANCE_CHANGE_VALUE = JS_METHOD_BALANCE_CHANGE_KEY

    // 直播间消息回调
    const val JS_METHOD_LIVE_MESSAGE_KEY = "onLiveMessage"
    var JS_METHOD_LIVE_MESSAGE_VALUE = JS_METHOD_LIVE_MESSAGE_KEY
    // 连接语音
    const val JS_METHOD_LIVE_CONNECT_VOICE_KEY = "onConnectVoice"
    var JS_METHOD_LIVE_CONNECT_VOICE_VALUE = JS_METHOD_LIVE_CONNECT_VOICE_KEY
    // 当关闭H5页面时
    var JS_METHOD_OPEN_URL_DISMISS = "openUrlDismiss"

    const val REQUEST_ROOM_TAG = "requestRoomTag"
    const val REQUEST_CHECK_MATCH_TAG = "requestCheckMatchTag"

    /**
     * Plain HashMap keyed by Long, with no synchronization of its own. This object never clears
     * it, so entries stay for as long as the object lives unless something removes them.
     */
    var lastBattlePassBadgeEventMap = hashMapOf<Long, BattlePassBadgeEvent>()

    /**
     * Sets seven callback values to an empty string. Nothing here restores them to their keys, so
     * after a call they stay blank until each one is reassigned.
     */
    fun resetJSCallback() {
        JS_METHOD_CHAT_VALUE = ""
        JS_METHOD_VOLUME_VALUE = ""
        JS_METHOD_MATCH_VALUE = ""
        JS_METHOD_CLOSE_VALUE = ""
        JS_METHOD_GAME_INVITE_VALUE = ""
        JS_METHOD_UNREAD_BADGE_VALUE = ""
        JS_METHOD_SHOW_MESSAGE_VALUE = ""
    }
}

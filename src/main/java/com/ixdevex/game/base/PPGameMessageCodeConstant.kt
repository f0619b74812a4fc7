/*
 * Integer message codes, numbered consecutively from 10001 to 10012, that identify requests such
 * as showing a profile, a gift panel, a barrage or a WebView dialog.
 */
package com.ixdevex.game.base

object PPGameMessageCodeConstant {

    /**
     * 展示用户详情
     */
    const val SHOW_USER_PROFILE = 10001

    /**
     * 展示支付界面
     */
    const val SHOW_USER_SEND_GIFT = 10002

    /**
     * 当前游戏房间状态
     */
    const val NOW_GAME_ROOM_STATE = 10003

    /**
     * 金币兑捐赠
     */
    const val EXCHANGE_COIN = 10004

    /**
     * ludo获取版本号
     */
    const val LUDO_VERSION_LOW = 10005

    /**
     * 游戏内WebView要求展示礼物界面
     */
    const val GAME_SEND_GIFT = 10006

    /**
     * 游戏内WebView要求发送弹幕
     */
    const val GAME_SEND_BARRAGE = 10007

    /**
     * 游戏内WebView要求清屏
     */
    const val GAME_CLEAR_SCREEN = 10008

    /**
     * Part of the same sequence; keep every value unique when adding codes.
     */
    const val GAME_DISMISS_LOADING = 10009

    /**
     * 银币兑捐赠
     */
    const val EXCHANGE_SLIVER = 10010

    /**
     * 游戏内打开Webview的Dialog
     */
    const val OPEN_WEBVIEW_DIALOG = 10011

    /**
     * 游戏礼物/聊天内容在webview内滚动
     */
    const val ROOM_ENABLE_SCROLL = 10012

}

/*
 * Base for game-screen managers that holds a Handler and an Activity; every hook (messages,
 * toasts, loading, chat records, matching, invite lists, end of game) is an empty open method, so
 * subclasses override only the ones they use.
 */
package com.ixdevex.game.base

import android.app.Activity
import android.os.Handler

import com.ixdevex.game.base.model.PPGameUserModel

abstract class PPGameManager(var handler: Handler, var activity: Activity) {

    /**
     * Takes Any, so an override must check the message type itself.
     */
    open fun onReceiveMsg(msg: Any) {

    }

    open fun showToastShort(message: String) {

    }

    open fun showToastShort(message: Int) {

    }

    open fun showLoading() {
    }

    open fun dismissLoading() {
    }


    open fun onDestroy() {

    }

    open fun showNetErrorToast() {
    }

    /**
     * 显示聊天记录
     */
    open fun showChatRecord() {

    }

    /**
     * 清除聊天记录
     */
    open fun clearChatRecord() {

    }

    /**
     * 显示匹配氛围
     */
    open fun showMatching(userGameType: Int, gameMatchId:String?, userDetailInfos:List<PPGameUserModel>?) {

    }

    /**
     * 获取到邀请列表
     */
    open fun onInviteList(roomId: String, roomType: Int, roomPrice: Int, response:Any?) {

    }

    open fun onAdjustEndGameEvent() {

    }
}

/*
 * Builds intents that open a live room as a viewer (LiveWatchActivity) or start one as a host
 * (LiveShowActivity). The three jumpToStartLive overloads all go to LiveShowActivity. The first
 * forwards to the second, passing DebugConfig.isNewLiveFlow() as isListen. The third fixes the
 * room type to Ludo mode. In the second and third, DebugConfig.isNewLiveFlow() picks whether the
 * gaming value goes under the new or the legacy extra key.
 */
package com.ixdevex.uplive.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.live.ui.LiveShowActivity
import com.ixdevex.uplive.live.ui.LiveWatchActivity
import com.ixdevex.uplive.model.db.LiveListModel

import unnamed.DebugConfig
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.UserSession

object LudoJumpUtils {
    @JvmStatic
    fun jumpLiveWatch(context: Context, master: Long, roomID: Long, onSeat: Boolean, isAuto: Boolean = false) {
        // A zero id counts as missing, so the method returns without launching or logging.
        if (master == 0L || roomID == 0L) {
            return
        }
        //如果观众和主播同个UID时，暂时不允许进入
        if (master == UserSession.getUserId()) {
            return
        }
        val live = LiveListModel().apply {
            roomId = roomID
            uid = master
        }
        val intent = Intent(context, LiveWatchActivity::class.java)
        intent.putExtra("roominfo", live)
        intent.putExtra("onSeat", onSeat)
        // isAuto defaults to false when Java or Kotlin callers omit it.
        intent.putExtra(LiveRoomUtils.EXTRA_AUTO_JOIN, isAuto)
        context.startActivity(intent)

        Logger.log("jumpLiveWatch by  uid $master roomId $roomID")
    }

    @JvmStatic
    fun jumpToStartLive(activity: Activity?, entrytype: Int, serviceType: Int, gaming: Boolean) {
        Logger.log("jumpToStartLive joinLiveView roomType = $serviceType")
        Logger.log("jumpToStartLive joinLiveView gaming = $gaming")
        activity?.let {
            // Here the caller's gaming flag lands under EXTRA_AUTO_JOIN, and the isNewLiveFlow
            // result is sent as isListen, so it lands under the gaming key.
            jumpToStartLive(it, entrytype, DebugConfig.isNewLiveFlow(), serviceType, gaming)
        }
    }

    /**
     * 跳转至直播
     */
    @JvmStatic
    fun jumpToStartLive(activity: Activity?, entryType: Int, isListen: Boolean, serviceType: Int, gaming: Boolean, skipCheck: Boolean = false) {
        activity?.let {
            Logger.log("jumpToStartLive joinLiveView roomType = $serviceType")
            val intent = Intent(activity, LiveShowActivity::class.java)
            intent.putExtra(LiveRoomUtils.EXTRA_ENTRY_TYPE, entryType)
            intent.putExtra(LiveRoomUtils.EXTRA_ROOM_TYPE, serviceType)
            intent.putExtra(LiveRoomUtils.EXTRA_AUTO_JOIN, gaming)
            intent.putExtra(LiveRoomUtils.EXTRA_SKIP_CHECK, skipCheck)
            // Only one of the two gaming keys is written. For example, with isNewLiveFlow() true
            // only EXTRA_GAMING_NEW is set.
            if (DebugConfig.isNewLiveFlow()) {
                intent.putExtra(LiveRoomUtils.EXTRA_GAMING_NEW, isListen)
            } else {
                intent.putExtra(LiveRoomUtils.EXTRA_GAMING_LEGACY, isListen)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * 跳转至ludo直播
     */
    @JvmStatic
    fun jumpToStartLive(activity: Activity?, entryType: Int, gaming: Boolean, subType: Int = 0) {
        activity?.let {
            val intent = Intent(activity, LiveShowActivity::class.java)
            intent.putExtra(LiveRoomUtils.EXTRA_ENTRY_TYPE, entryType)
            intent.putExtra(LiveRoomUtils.EXTRA_SUB_TYPE, subType)
            // The room type is always the Ludo game mode, whatever the caller passes.
            intent.putExtra(LiveRoomUtils.EXTRA_ROOM_TYPE, LiveRoomGameMode.LudoGameMode.type())
            if (DebugConfig.isNewLiveFlow()) {
                intent.putExtra(LiveRoomUtils.EXTRA_GAMING_NEW, gaming)
            } else {
                intent.putExtra(LiveRoomUtils.EXTRA_GAMING_LEGACY, gaming)
            }
            activity.startActivity(intent)
        }
    }
}

/*
 * Handles a viewer's request to switch the room's game mode. startMatch shows a cancellable
 * loading dialog and asks MatchOrOpenLive for a match. When the reply arrives, it asks the user
 * either to leave the running game or to confirm the switch. Confirming runs the stored pending
 * match, and dealMatchResult then either opens another room or changes the current room's type. A
 * cancel flag set from the loading dialog makes any later reply be ignored.
 */
package com.ixdevex.uplive.live.game.live.dialog

import android.app.Dialog
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.BaseLiveManager
import unnamed.LiveJumpHelper

class WatchGameChangeManager(
        var manager: BaseLiveManager
) {
    private var hintLoadingDialog: Dialog? = null
    internal var hintChangeGameDialog: Dialog? = null
    internal var hintQuitGameDialog: Dialog? = null
    var gamePlaying: (() -> Boolean)? = null
    var nowRoomId: Long? = null

    /**
     * Set to true when the user closes the loading dialog and reset by each startMatch. A reply
     * that arrives while it is true is dropped.
     */
    private var cancelMatch: Boolean = false

    /**
     * Holds the result handling of the latest match reply, so the click handlers of the reused
     * dialogs act on the newest values.
     */
    private var pendingMatch: (() -> Unit)? = null

    /**
     * Created on first use and then shared by the match request and the room type change.
     */
    private val matchOrOpenLive: MatchOrOpenLive by lazy {
        MatchOrOpenLive(manager)
    }

    /**
     * Example: with nowRoomId 100, matched room 200 and type 3, room 200 opens with page source
     * 34. With type 4, or when the matched room is room 100, the current room changes its type
     * instead.
     */
    internal fun dealMatchResult(mode: LiveRoomGameMode, roomGameType: Int, matchedRoomId: Long, uid: Long) {
        // Matched another room: only type 3 jumps into it, anything else stops here
        if (roomGameType != 4 && nowRoomId != matchedRoomId) {
            if (roomGameType == 3) {
                val liveListModel = LiveListModel().apply {
                    this.uid = uid
                    this.roomId = matchedRoomId
                    pageFromSource = 34
                }
                LiveJumpHelper.jumpLiveWatchDefault(manager.context, liveListModel)
            }
            return
        }

        matchOrOpenLive.openLiveChangeRoomType(mode, MatchOrOpenLiveSourceType.CLICK_WATCH_CHANGE_ROOM_TYPE)
    }

    private fun showMatchLoading() {
        // Created once and reused. Its close button only dismisses the dialog and sets the flag;
        // the request keeps running and only its reply is ignored.
        if (hintLoadingDialog == null) {
            hintLoadingDialog = LiveGameDialogHolder.createGameRoomChangeLoading(manager.context,
                    R.string.uplive_entertainment_switch_loading_880,
                    closeCallBack = {
                        hintLoadingDialog?.dismiss()
                        cancelMatch = true
                    })
        }

        hintLoadingDialog?.show()
    }


    fun startMatch(roomGameMode: LiveRoomGameMode) {
        // Reset before the request, so that a cancellation of an earlier match does not suppress
        // this reply.
        cancelMatch = false
        showMatchLoading()
        matchOrOpenLive.startMatchRequest(
                MatchOrOpenLiveSourceType.CLICK_WATCH_CHANGE_ROOM_TYPE,
                roomGameMode,
                "WatchGameChangeManager.startMatch") { rt, mrid, uid ->//匹配后台返回
            if (cancelMatch) {
                return@startMatchRequest
            }
            dismissMatchLoading()
            pendingMatch = { dealMatchResult(roomGameMode, rt, mrid, uid) }

            // A null gamePlaying counts as not playing and leads to the confirmation dialog.
            if (gamePlaying?.invoke() == true) {
                // The dialogs are built once and reused; their click handlers apply the mode and
                // match values of the latest match.
                if (hintQuitGameDialog == null) {
                    // Only the admit-defeat button quits the game, stops co-hosting and then
                    // switches. The continue button only closes the dialog.
                    hintQuitGameDialog = LiveGameDialogHolder.createHintDialog(manager.context,
                            R.string.room_switch,
                            R.string.leave_after_the_game,
                            R.string.continue_the_game,
                            R.string.admit_defeat_leave,
                            highlightOnClick = {
                                hintQuitGameDialog?.dismiss()

                            },
                            normalOnClick = {
                                hintQuitGameDialog?.dismiss()
                                manager.quitGameOnCloseLive()
                                manager.liveRoomView.conferenceManager.stopConference("WatchGameChangeManager.startMatch 1")//先断开所有连麦
                                pendingMatch?.invoke()
                            })
                }
                hintQuitGameDialog?.show()
            } else {
                if (hintChangeGameDialog == null) {
                    // Here the OK button stops co-hosting and then runs the pending match. Cancel
                    // only closes the dialog.
                    hintChangeGameDialog = LiveGameDialogHolder.createHintDialog(manager.context,
                            R.string.room_switch,
                            R.string.uplive_entertainment_switch_window1_880,
                            R.string.ok,
                            R.string.cancel,
                            highlightOnClick = {
                                hintChangeGameDialog?.dismiss()
                                manager.liveRoomView.conferenceManager.stopConference("WatchGameChangeManager.startMatch 2")//先断开所有连麦
                                pendingMatch?.invoke()
                            },
                            normalOnClick = {
                                hintChangeGameDialog?.dismiss()
                            })
                }
                hintChangeGameDialog?.show()
            }
        }
    }

    /**
     * Keeps the dialog instance so the next showMatchLoading can show it again.
     */
    private fun dismissMatchLoading() {
        hintLoadingDialog?.dismiss()
    }

}

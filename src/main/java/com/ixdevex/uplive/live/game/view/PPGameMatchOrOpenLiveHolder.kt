/*
 * Adapts the game-side match-or-open-live interface onto a MatchOrOpenLive object built from the
 * base up manager that PPGameManagerUtils extracts from the PPGameManager. openLive, startLive and
 * startMatch do nothing until createProfileHolder has built that object, and they keep doing
 * nothing if the extraction returns null. The change-room hint dialog is built lazily and reused;
 * its confirm button dismisses it and starts a match, while the other button only dismisses it.
 */
package com.ixdevex.uplive.live.game.view

import android.app.Dialog
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.PPGameMatchOrOpenLiveSourceType
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.game.service.view.PPGameMatchOrOpenLiveInterface
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.game.PPGameManagerUtils
import com.ixdevex.uplive.live.game.live.dialog.LiveGameDialogHolder
import com.ixdevex.uplive.live.game.live.dialog.MatchOrOpenLive
import com.ixdevex.uplive.live.game.live.dialog.MatchOrOpenLiveSourceType
import unnamed.Logger6 as Logger

class PPGameMatchOrOpenLiveHolder: PPGameMatchOrOpenLiveInterface {

    private var matchDialog: Dialog? = null

    private var matchOrOpenLive: MatchOrOpenLive? = null

    override fun initView() {}

    override fun destroyView() {}

    override fun createProfileHolder(ppGameManager: PPGameManager) {
        PPGameManagerUtils.getBaseUpManagerFromPPGameManager(ppGameManager)?.let {
            matchOrOpenLive = MatchOrOpenLive(it)
        }
    }

    override fun getMatchDialog(ppGameManager: PPGameManager, mode: LiveRoomGameMode): Dialog? {
        // The dialog is cached after the first call, so later calls return the same dialog, and
        // its confirm action keeps the mode passed on that first call.
        if (matchDialog == null) {
            matchDialog = LiveGameDialogHolder.createHintDialog(ppGameManager.activity, R.string.change_room_title, R.string.game_start_change_room, R.string.stay_in_the_room, R.string.change_room_title, {
                matchDialog?.dismiss()
            }) {
                Logger.d("HalfScreenGame", "click change game room")
                matchDialog?.dismiss()
                matchOrOpenLive?.startMatch(MatchOrOpenLiveSourceType.CLICK_MATCH_FROM_SEAT_FAILURE, mode)
            }
        }
        return matchDialog
    }

    override fun openLive(function: (() -> Unit)?, z: Boolean) {
        // The callback is attached only for the span of the startLive call and is cleared
        // afterwards, so a later start does not reuse it.
        matchOrOpenLive?.openLive = function
        matchOrOpenLive?.startLive(z)
        matchOrOpenLive?.openLive = null
    }

    override fun startLive(z: Boolean, mode: LiveRoomGameMode, source: PPGameMatchOrOpenLiveSourceType, function: (() -> Unit)?) {
        matchOrOpenLive?.openLive = function
        // The game-side source is mapped to the live-side source type by its numeric type.
        matchOrOpenLive?.startLive(z, mode, MatchOrOpenLiveSourceType.getLiveSourceType(source.type))
        matchOrOpenLive?.openLive = null
    }

    override fun startMatch(source: PPGameMatchOrOpenLiveSourceType, mode: LiveRoomGameMode) {
        matchOrOpenLive?.startMatch(MatchOrOpenLiveSourceType.getLiveSourceType(source.type), mode)
    }


}

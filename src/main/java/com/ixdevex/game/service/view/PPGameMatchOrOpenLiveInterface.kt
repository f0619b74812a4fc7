/*
 * Extends the base view contract with open-live, start-live and match entry points and a factory
 * for the match dialog.
 */
package com.ixdevex.game.service.view

import android.app.Dialog
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.PPGameMatchOrOpenLiveSourceType
import com.ixdevex.game.mode.LiveRoomGameMode

interface PPGameMatchOrOpenLiveInterface : BasePPGameInterface {

    fun openLive(goLive: (() -> Unit)? = null, pp: Boolean = false)

    /**
     * Every parameter has a default, so startLive() alone runs with pp false, LudoGameMode,
     * CLICK_MATCH_FROM_OTHER and no goLive callback.
     */
    fun startLive(pp: Boolean = false, gameMode: LiveRoomGameMode = LiveRoomGameMode.LudoGameMode, materialShow: PPGameMatchOrOpenLiveSourceType = PPGameMatchOrOpenLiveSourceType.CLICK_MATCH_FROM_OTHER, goLive: (() -> Unit)? = null)

    /**
     * Both defaults match those of startLive.
     */
    fun startMatch(matchType: PPGameMatchOrOpenLiveSourceType = PPGameMatchOrOpenLiveSourceType.CLICK_MATCH_FROM_OTHER, gameMode: LiveRoomGameMode = LiveRoomGameMode.LudoGameMode)

    /**
     * The dialog is nullable, so callers check it before showing it.
     */
    fun getMatchDialog(ppGameManager: PPGameManager, gameMode: LiveRoomGameMode): Dialog?
}

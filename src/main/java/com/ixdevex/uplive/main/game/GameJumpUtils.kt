/*
 * Holds two static entry points for game screens. matchGame turns a numeric game id into a
 * live-room game mode and starts a deep-link match for it. refreshEntSwitch stores the
 * entertainment switch and passes it on together with the novel-live switch. Both are marked
 * @JvmStatic so Java callers can call them on the class.
 */
package com.ixdevex.uplive.main.game

import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.init.getSilverBalance
import com.ixdevex.uplive.init.getSilverTransferConfig
import com.ixdevex.uplive.live.game.live.dialog.MatchOrOpenLive
import com.ixdevex.uplive.live.game.live.dialog.MatchOrOpenLiveSourceType
import com.ixdevex.uplive.model.event.NovelEntTabSwitch
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BaseView
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.UserSession

/**
 * Game Jump工具
 */
object GameJumpUtils {

    /**
     * 游戏跳转
     */
    @JvmStatic
    fun matchGame(gameId: Int, manager: BaseView) {
        try {
            val gameMode = LiveRoomGameMode.Modes.gameId2GameMode(gameId)
            Logger6.info("SliverGameListViewHolder gameId = $gameId ")
            // Ids whose mode is not a game mode are dropped silently, so no match starts and
            // nothing is reported.
            if (LiveRoomGameMode.Modes.isGameMode(gameMode)) {
                MatchOrOpenLive(manager).startMatch(
                    MatchOrOpenLiveSourceType.DEEP_LINK_MATCH, gameMode, false
                ) { matchStatus ->
                    if (matchStatus == 1) {
                        // Only a status of 1 records the game-room statistic, and that call does
                        // nothing unless isSilverGameDeepLink returns true.
                        SliverGameDeepLinkHelper.setSilverDeeplinkGameRoom() // 统计
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.debug("SliverGameListViewHolder", "SliverGameListViewHolder $e")
            CrashReport.report(e)
        }
    }

    /**
     * 判断娱乐开关，更新显示
     */
    @JvmStatic
    fun refreshEntSwitch(entSwitch: Boolean) {
        // 开关打开时拉取银币配置和余额
        if (entSwitch) {
            getSilverTransferConfig()
            getSilverBalance()
        }

        Logger6.info("refreshEntSwitch----> entSwitch = $entSwitch")
        UserSession.setShowEntertainment(entSwitch)
        ReferenceUtil.release(NovelEntTabSwitch(UserConfigs.isNovelLiveSwitchOn(), entSwitch))
    }
}

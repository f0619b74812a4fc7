/*
 * Computes the pixel height and top margin of a half-screen game view and caches both in
 * object-wide fields. After the first computation, later calls ignore their arguments and return
 * the cached value until reset() sets both back to zero. A computed value of 0 looks unset and is
 * recomputed on the next call. For GunHeroGameMode the height is what remains of the parent after
 * the shared top margin, the bottom button bar and a chat strip; other modes scale a 750x800
 * design to the parent width.
 */
package com.ixdevex.uplive.live.game.utils

import android.content.Context
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.DebugConfig2
import unnamed.Logger6

object HalfWebGameSizeUtils {

    private const val TAG = "HalfWebGameSizeUtils"

    private var topMargin: Int = 0
    private var gameViewHeight: Int = 0

    private const val BASE_WIDTH = 750
    private const val BASE_HEIGHT = 800

    private val LIVE_BOTTOM_BTN_DIMEN = R.dimen.live_bottom_btns_height

    //游戏较大时，游戏最多占比屏幕 65% 高度
    private const val MAXIMUM_HEIGHT_SIZE = 0.65

    //游戏较高时，预留 10%高度用于 聊天列表布局展示
    private const val DEFAULT_CHAT_HEIGHT_SIZE = 0.1

    @JvmStatic
    fun getGameViewHeight(
        context: Context,
        webViewParentWidth: Int,
        parentHeight: Int,
        upVoice: Boolean,
        roomGameMode: LiveRoomGameMode
    ): Int {
        if (gameViewHeight == 0) {

            if (roomGameMode == LiveRoomGameMode.GunHeroGameMode) {

                // Example: parent 2000, margin 200 and buttons 150 give 2000 - 200 - 150 - 200
                // (10% chat strip) = 1450.
                gameViewHeight =
                    parentHeight - getGameViewTopMargin(context, upVoice, roomGameMode) - context.resources.getDimension(
                        LIVE_BOTTOM_BTN_DIMEN
                    ).toInt() - (parentHeight * DEFAULT_CHAT_HEIGHT_SIZE).toInt()
            } else {
                val screenHeight = CommonUtils.getScreenHeight(context)
                // Keeps the 750:800 aspect at the given width, e.g. width 1080 gives 1080 / 750 *
                // 800 = 1152.
                val gameNeedHeight = webViewParentWidth.toFloat() / BASE_WIDTH * BASE_HEIGHT

                val maxGameNeedHeight = screenHeight * MAXIMUM_HEIGHT_SIZE

                Logger6.d(
                    TAG,
                    "getWebViewHeight  maxGameNeedHeight = $maxGameNeedHeight" +
                        " ， webViewParentWidth = $webViewParentWidth" +
                        " ，gameNeedHeight = $gameNeedHeight"
                )

                // Caps the height at 65% of the screen, e.g. screen height 1920 allows up to 1248,
                // so 1152 is kept while 1300 would become 1248.
                gameViewHeight =
                    (if (gameNeedHeight > maxGameNeedHeight) maxGameNeedHeight.toFloat() else gameNeedHeight).toInt()
            }
        }
        Logger6.d(TAG, "getWebViewHeight  webHeight = $gameViewHeight")
        return gameViewHeight
    }

    @JvmStatic
    fun getGameViewTopMargin(context: Context, upVoice: Boolean, roomGameMode: LiveRoomGameMode): Int {
        if (topMargin == 0) {
            // The regular top dimen is used outside the UpVoice app or when upVoice is true; the
            // _upvoice dimen is used only inside that app when upVoice is false.
            val id = if (!DebugConfig2.isUpVoiceApp() || upVoice) {
                R.dimen.half_screen_game_top
            } else {
                R.dimen.half_screen_game_top_upvoice
            }
            topMargin = context.resources.getDimension(id).toInt()
        }

        Logger6.d(TAG, "getWebViewTopMargin  topMargin = $topMargin")
        return topMargin
    }

    @JvmStatic
    fun reset() {
        Logger6.d(TAG, "getWebViewBottomMargin.reset")
        topMargin = 0
        gameViewHeight = 0
    }
}

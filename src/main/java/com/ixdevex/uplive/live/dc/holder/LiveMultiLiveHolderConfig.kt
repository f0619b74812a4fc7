/*
 * Supplies positions, resource ids and small rules that the multi-live helper asks for. It reads
 * room mode and cached sizes from that helper. Several methods return constants or hand their
 * argument back unchanged. canAddItemView and getMarginTop change their result based on whether
 * the room is in game mode.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.base.BaseActivity
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.MultiLiveHelper

class LiveMultiLiveHolderConfig(private val liveMultiLiveHolder: MultiLiveHelper) {

    companion object {
        val clearMultiItemsOnSetRoomInfo = false
        val quitDialogMessage = 0
    }

    /**
     * Returns false only for index 0 when the room has a game mode that isGameMode accepts and
     * isRoomManager is false; every other case returns true.
     */
    fun canAddItemView(index: Int, isRoomManager: Boolean = false): Boolean {
        /**
         * 游戏模式下，首个位置仅在 isRoomManager 为 true 时可添加
         */
        if (index == 0 && liveMultiLiveHolder.getRoomGameMode() != null &&
            LiveRoomGameMode.Modes.isGameMode(liveMultiLiveHolder.getRoomGameMode())
        ) {
            if (!isRoomManager) {
                return false
            }
        }
        return true
    }

    fun getMarginTop(activity: BaseActivity): Int {
        val resId: Int
        // Uses the "up" margin only when the room is voice live and in game mode; otherwise it
        // uses flmulti_margin_top. The result is converted to pixels.
        if (liveMultiLiveHolder.isVoiceLive() &&
            LiveRoomGameMode.Modes.isGameMode(liveMultiLiveHolder.getRoomGameMode())
        ) {
            resId = R.dimen.flmulti_margin_top_up
        } else {
            resId = R.dimen.flmulti_margin_top
        }
        return PixelUtils.getDimensionPixelSize(activity, resId)
    }

    /**
     * 多人直播占位区域，做区别管理
     */
    fun setMultiParentViewMargin(view: View?) {
        // Precondition: the view is non-null and its params are MarginLayoutParams; otherwise the
        // cast throws.
        val params = view?.layoutParams as ViewGroup.MarginLayoutParams
        // Always uses flmulti_margin_top, unlike getMarginTop, which can pick the "up" variant.
        params.topMargin = liveMultiLiveHolder.manager.getDimenForPixSize(R.dimen.flmulti_margin_top)
        view?.layoutParams = params
    }

    fun getQuitDialogMessageId(isShowOrWatch: Boolean): Int {
        val resId: Int = R.string.live_multi_quit_hint
        return resId
    }

    fun getQuitDialogRightBtnId(isShowOrWatch: Boolean): Int {
        val resId: Int = R.string.ok
        return resId
    }

    fun getStopConferenceFlag(): Int {
        return 1
    }

    fun liveCloseClick() {
        // Does no close work here; it only posts an empty message to the manager.
        liveMultiLiveHolder.manager.sendEmptyMessage(4048)
    }

    fun getAuthorAniX(authorAniX: Int): Int {
        return authorAniX
    }

    fun getAuthorAniY(authorAniY: Int): Int {
        return authorAniY
    }

    /**
     * Inflating with a null parent means the root's layout_ attributes are not applied until the
     * view is added to a parent. The call throws if the manager context is null.
     */
    fun getAuthorItemView(): View {
        val view = LayoutInflater.from(liveMultiLiveHolder.manager.context!!).inflate(
                R.layout.multi_live_list_item_voice_ahthor, null)
        return view
    }

    fun getOtherItemBaseMarginTop(itemPos: Int, tempItemHeight: Int): Int {
        // Integer division puts items in rows of five. With cachedItemWidth 300, itemPos 7,
        // tempItemHeight 200 and twenty_dp 60: 150 + 1*200 - 60 = 290.
        return liveMultiLiveHolder.cachedItemWidth / 2 + itemPos / 5 * tempItemHeight - liveMultiLiveHolder.manager.getDimenForPixSize(R.dimen.twenty_dp)
    }

    fun getPrizePopMoreRankingsId(): Int {
        return 0
    }

}

/*
 * Shows a tappable balloon-entrance float icon in the live room, with a close button that hides it
 * until the room info changes. initViews inflates the icon with no parent and hands it to the
 * room's float icon sort manager. handleBalloonEnterVisible derives visibility from the flag set
 * by setSowBalloonEnter, the close flag and three room-mode checks. It runs again on each
 * setSowBalloonEnter call, close tap and game room change.
 */
package com.ixdevex.uplive.live.dc.holder.floaticon

import android.view.View
import android.widget.ImageView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.utils.LiveRemoteResourceUtils
import com.ixdevex.uplive.model.event.GameRoomChange
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.Logger6
import unnamed.SafeClickListener

/**
 * 氢气球入场效果
 *
 */
class BalloonEnterHolder(manager: BaseView?) : LiveBaseHolder(manager) {
    val TAG = LiveFloatIconManagerHolder.liveFloatIconTAG + "BalloonEnterHolder"
    private var clBalloonEnter: View? = null
    private var balloonEnterView: PPImageView? = null
    private var balloonEnterClose: ImageView? = null
    /**
     * Set by the close button and cleared on every room info change, so a dismissed icon stays
     * hidden only within the current room.
     */
    private var hasCloseBalloonEnter: Boolean = false
    private var isSowBalloonEnter = false

    fun handleBalloonEnterVisible() {
        // All five conditions must hold; for example, enabled and not closed but in a game mode
        // room gives false, so the container becomes GONE.
        val isShow =
            isSowBalloonEnter && !hasCloseBalloonEnter && !RoomInfoManager.isGameModeRoom() &&
                !RoomInfoManager.isChatGptLiveRoom() &&
                !RoomInfoManager.isVideoSilverGameRoom()
        Logger6.d(TAG, "handleBalloonEnterVisible isShow = $isShow")
        clBalloonEnter?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Inflated without a parent; it joins the screen only through addFloatIconToParent below,
        // which is skipped if any link in the roomConfig chain is null.
        val inflate = View.inflate(getManager().context, R.layout.view_balloon_enter_icon, null)
        clBalloonEnter = inflate.findViewById(R.id.clBalloonEnter)
        balloonEnterView = inflate.findViewById(R.id.liveBalloonEnter)
        balloonEnterView?.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(view: View?) {
                super.onClicked(view)
                balloonEnter()
            }
        })
        //关掉入场特效下架挂件
        balloonEnterClose = inflate.findViewById(R.id.closeBalloonEnter)
        balloonEnterClose?.setOnClickListener {
            hasCloseBalloonEnter = true
            handleBalloonEnterVisible()
        }
        balloonEnterView?.setAutoPlayUrl(LiveRemoteResourceUtils.ICON_LIVE_BALLOON_ENTER)
        RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParent(
            inflate,
            5500
        )
    }

    override fun onGameRoomChange(game: GameRoomChange?) {
        super.onGameRoomChange(game)
        handleBalloonEnterVisible()
    }

    override fun setCurrentUserRoomInfo(info: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(info)
        // Only resets the flag; visibility is not recomputed here, so the change appears at the
        // next setSowBalloonEnter call or game room change.
        hasCloseBalloonEnter = false
    }

    fun setSowBalloonEnter(sow: Boolean) {
        isSowBalloonEnter = sow
        handleBalloonEnterVisible()
    }

    private fun balloonEnter() {
        // A tap on the icon only forwards message 4148 to the manager, which does the handling.
        getManager().sendEmptyMessage(4148)
    }
}

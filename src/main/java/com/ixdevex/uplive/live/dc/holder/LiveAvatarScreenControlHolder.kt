/*
 * Adds a clear-screen toggle button to the live room's floating-icon area and keeps its icon and
 * click action in step with the room's clear-screen state. initViews inflates the button layout
 * and hands it to the float icon sort manager. showOrHideScreenControlButtons then reads the
 * current state, registers the view again in the matching mode and rewires the click. release
 * hides the button and detaches it from its parent.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.View
import android.view.ViewGroup
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LiveRoomUtils
import unnamed.Logger6

class LiveAvatarScreenControlHolder(manager: BaseView) : LiveBaseHolder(manager) {
     /**
      * Root view passed to initViews; it is kept so the gesture detector view can be looked up
      * later, on the first click.
      */
     private var contentView:View? = null
     private var llLiveGestureDetector:View? = null
     private var avatarClearSereenUi: View? = null
     private var screenControlBtn: PPImageView? = null
    override fun initViews(view: View) {
        contentView = view
        avatarClearSereenUi = View.inflate(
            manager.context, R.layout.live_avatar_clear_sereen_ui,
            null
        )
        screenControlBtn = avatarClearSereenUi?.findViewById(R.id.liveBottomScreenControlBtn)
        RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParent(
            avatarClearSereenUi,
            10000
        )
    }

    override fun release() {
        super.release()
        screenControlBtn?.visibility = View.GONE
        (avatarClearSereenUi?.parent as? ViewGroup)?.removeView(avatarClearSereenUi)
    }

    /**
     * Each call sets the icon for the current state and installs a fresh click listener, so the
     * isClearScreen captured by the listener always matches the state read here.
     */
    fun showOrHideScreenControlButtons() {
        try {
            val isClearScreen = roomConfig.baseLiveDC.isScreenClear()
            showScreenControlView(isClearScreen)
            screenControlBtn?.let {
                if (isClearScreen) {
                    var useNewIcon = LiveRoomUtils.useNewIconStyle
                    it.setImageResource(if (useNewIcon) R.mipmap.live_bottom_icon_clear_screen_new else R.mipmap.live_bottom_icon_clear_screen)
                } else {
                    var useNewIcon = LiveRoomUtils.useNewIconStyle
                    it.setImageResource(if (useNewIcon) R.mipmap.live_bottom_icon_restore_screen_new else R.mipmap.live_bottom_icon_restore_screen)
                }
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    // Requests the opposite of the captured state, then calls this method again so
                    // the icon and listener are rebuilt from whatever isScreenClear reports
                    // afterwards.
                    roomConfig.baseLiveDC.showOrHide(!isClearScreen)
                    showOrHideScreenControlButtons()
                    if (isShowOrWatch) {
                        // The gesture detector view is found once and cached, and its background
                        // is cleared to transparent only in show/watch mode.
                        if (llLiveGestureDetector == null) {
                            llLiveGestureDetector =
                                contentView?.findViewById(R.id.ll_live_gesture_detector)
                        }
                        llLiveGestureDetector?.setBackgroundColor(manager.getColor(R.color.transparent))
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }


    private fun showScreenControlView(clearScreen: Boolean) {
        // The registration is posted to the view's message queue, so it runs after the current
        // call returns, not before the icon is set.
        avatarClearSereenUi?.post {
            if (clearScreen) {
                // 清屏添加
                RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParent(
                    avatarClearSereenUi,
                    10000
                )
            } else {
                // 正常屏幕态 添加即显示
                RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addNoHideFloatIconToParent(
                    avatarClearSereenUi,
                    10000
                )
            }
        }

    }
}

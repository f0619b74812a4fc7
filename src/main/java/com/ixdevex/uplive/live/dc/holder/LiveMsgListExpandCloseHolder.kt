/*
 * Toggles the chat message container between an expanded and a collapsed height and keeps this
 * button's icon and label in step with that state. The state is held in the shared flag
 * LiveRoomUtils.isExpandedClose, not in this holder, so it outlives the holder until release
 * resets it to true. A click flips the flag, calls setExpandedCloseStatus to set the icon, text
 * and height, and then asks the bottom message holder to refresh its list size. In game-mode rooms
 * with game mode enabled, the click goes to gameRoomModeExtendClickListener instead, and the
 * container height is left alone.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.SafeClickListener

/**
 *
 *@class 展开关闭消息列表按钮
 */
class LiveMsgListExpandCloseHolder(manager: BaseView) : LiveBaseHolder(manager) {
    private var sdExpandedCloseStatus: PPImageView? = null
    private var tvExpandedCloseStatus: TextView? = null
    private var expandedCloseLayout: View? = null
    private var flMessageContiner: RelativeLayout? = null
    /**
     * Pixel height last computed for flMessageContiner; every call to setExpandedCloseStatus
     * recomputes it before applying it.
     */
    private var msgHeight: Int = 0
    /**
     * Takes the click in game-mode rooms with game mode enabled; if it is null, the click does
     * nothing in that case.
     */
    var gameRoomModeExtendClickListener: View.OnClickListener? = null

    override fun initViews(view: View) {
        flMessageContiner = view.findViewById(R.id.flMessageContiner)
        expandedCloseLayout = view.findViewById(R.id.expandedCloseLayout)
        sdExpandedCloseStatus = view.findViewById(R.id.sdExpandedCloseStatus)
        tvExpandedCloseStatus = view.findViewById(R.id.tvExpandedCloseStatus)
        expandedCloseLayout?.setOnClickListener(object : SafeClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                if (RoomInfoManager.isGameModeRoom() && LiveRoomUtils.isGameModeEnabled()) {
                    gameRoomModeExtendClickListener?.onClick(v)
                } else {
                    // The flag is flipped first, then this holder's icon and height are updated,
                    // then the message holder's list is resized.
                    LiveRoomUtils.isExpandedClose = !LiveRoomUtils.isExpandedClose
                    setExpandedCloseStatus(LiveRoomUtils.isExpandedClose)
                    roomConfig?.baseLiveDC?.bottomHolder?.messageHolder?.refreshListSize()
                }
            }
        })
        // Applies the shared flag at bind time, so a new view shows the state left by earlier
        // toggles.
        setExpandedCloseStatus(LiveRoomUtils.isExpandedClose)
    }

    override fun onGiftPopVisibilityChanged() {
        super.onGiftPopVisibilityChanged()
        // Voice live rooms leave the button's visibility as it is while the gift pop is showing.
        if (RoomInfoManager.isVoiceLive()) {
            return
        }
        expandedCloseLayout?.run {
            // INVISIBLE rather than GONE keeps the button's space, so nearby views do not shift
            // while the gift pop is shown.
            visibility = if (isShowingGiftPop) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onKeyboardHeightChanged() {
        super.onKeyboardHeightChanged()
        if (RoomInfoManager.isVoiceLive()) {
            return
        }
        expandedCloseLayout?.run {
            visibility = if (isShowingKeyBoard) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun showOrHide(visibility: Boolean) {
        super.showOrHide(visibility)
        if (RoomInfoManager.isVoiceLive()) {
            return
        }
        // Re-applies the status on every show or hide, because the height rule in
        // setExpandedCloseStatus depends on isVisible.
        setExpandedCloseStatus(LiveRoomUtils.isExpandedClose)
    }

    /**
     * Sets the button to GONE and resets the shared flag, so the next initViews starts in the
     * expanded state.
     */
    override fun release() {
        expandedCloseLayout?.run {
            visibility = View.GONE
        }
        //默认开启
        LiveRoomUtils.isExpandedClose = true
    }

    /**
     * 状态：展开-关闭
     */
    fun setExpandedCloseStatus(isExpand: Boolean) {
        // Any exception is logged through Logger6.b and the remaining steps are skipped, so the
        // container may keep its previous height.
        try {
            //默认显示
            expandedCloseLayout?.run {
                // Every call forces the button visible again, undoing INVISIBLE from the gift pop
                // or keyboard and GONE from release.
                visibility = View.VISIBLE
            }
            if (isExpand) {
                //展开，控件显示
                sdExpandedCloseStatus?.run {
                    setImageResource(R.mipmap.put_away_bg)
                }
                tvExpandedCloseStatus?.run {
                    text = manager.getString(R.string.uplive_multiroom_chatcontent_display_1_800)
                }
                // Expanded height is 211dp; on a density of 3 that is 633px.
                msgHeight = PixelUtils.dip2px(manager.context, 211F)
            } else {
                //关闭，控件隐藏
                sdExpandedCloseStatus?.run {
                    setImageResource(R.mipmap.pull_up_bg)
                }
                tvExpandedCloseStatus?.run {
                    text = manager.getString(R.string.uplive_multiroom_chatcontent_display_2_800)
                }
                msgHeight = PixelUtils.dip2px(manager.context, 74F)
            }
            // In game-mode rooms the icon and text are updated but the container height is not
            // touched.
            if (RoomInfoManager.isGameModeRoom() && LiveRoomUtils.isGameModeEnabled()) {
                return
            }
            Logger6.d("LiveMsgListExpandCloseHodler", "isShowOrWatch:: $isShowOrWatch isVisible::  $isVisible isExpand:: ${LiveRoomUtils.isExpandedClose}")
            // When the holder is not visible and isShowOrWatch is true, the height is overridden
            // using the shared flag rather than the isExpand argument. Expanded gives 85% of
            // activity height minus 54dp, for example 2000px at density 3 gives 1700 - 162 =
            // 1538px. Collapsed gives 0.
            if (!isVisible && isShowOrWatch) {
                msgHeight = if (LiveRoomUtils.isExpandedClose) {
                    ((AppDeviceUtils.getActivityHeight(manager.context) * 0.85).toInt() -
                            PixelUtils.dip2px(manager.context, 54F))
                } else {
                    0
                }
            }
            //设置参数
            val messageLayoutParams = flMessageContiner?.layoutParams
            // The params are changed in place and then assigned back, because assigning
            // layoutParams makes the view request a new layout.
            messageLayoutParams?.run {
                height = msgHeight
            }
            flMessageContiner?.run {
                layoutParams = messageLayoutParams
            }
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

}

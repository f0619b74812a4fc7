/*
 * Binds one FocusUserModel into a tile with avatar, name, live-state icon and ripple animation. It
 * handles three cases: connect mode (read from followUser), in-live mode (read from
 * liveDetailInfo) and a more entry. A connect or in-live bind can save an exposure statistic.
 * Every bind installs a click handler that forwards the item to manager as a message whose code
 * depends on the case.
 */
package com.ixdevex.uplive.main.focussquare.focus.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.main.focussquare.focus.model.FocusUserModel
import com.ixdevex.uplive.statistics.AnchorExposeUtils
import com.ixdevex.uplive.statistics.StatisticsFollowModelConvertImpl
import com.ixdevex.uplive.statistics.StatisticsModelConvertImpl
import com.ixdevex.uplive.utils.RemoteResourceUtils

import unnamed.BaseView
import unnamed.LiveRoomUtils

class FocusMoreViewHolder(val manager: BaseView, val itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val ivAvatar: PPImageView? = itemView.findViewById(R.id.ivAvatar)
    private val ivLiveState: PPImageView? = itemView.findViewById(R.id.ivLiveState)
    private val tvLiveName: TextView? = itemView.findViewById(R.id.tvLiveName)
    private val animView: PPImageView? = itemView.findViewById(R.id.animView)
    /**
     * Belongs to the holder rather than the item: once a connect or in-live bind has saved an
     * exposure, this holder saves no more, even when rebound to other items.
     */
    private var hasRecorded = false;

    private fun handleAnimView() {
        animView?.apply {
            visibility = View.VISIBLE
            setAutoPlayUrl(RemoteResourceUtils.SQUARE_LIVE_RIPPLE)
        }
    }

    fun bind(liveInfo: FocusUserModel) {
        // Connect mode is tested before in-live mode, so an item matching both shows as connect
        // mode. An item matching none of the three cases leaves the views as the previous bind set
        // them.
        if (liveInfo.isConnectMode()) {
            if (!hasRecorded) {
                AnchorExposeUtils.saveEventForLiveListFollow(StatisticsFollowModelConvertImpl(liveInfo.followUser), 9)
                hasRecorded = true;
            }
            ivLiveState?.let {
                it.visibility = View.VISIBLE
                // Connect mode always shows the voice icon, while the in-live case below picks
                // voice or video per room.
                it.setAutoPlayUrl(R.mipmap.ic_live_state_voice)
            }
            ivAvatar?.apply {
                setAutoPlayUrl(liveInfo.followUser?.avatar)
            }
            tvLiveName?.apply {
                text = liveInfo.followUser?.username
            }
            handleAnimView()
        } else if (liveInfo.isInLiveMode()) {
            if (!hasRecorded) {
                AnchorExposeUtils.saveEventForLiveList(StatisticsModelConvertImpl(liveInfo.liveDetailInfo), 9)
                hasRecorded = true;
            }
            ivLiveState?.let {
                it.visibility = View.VISIBLE
                if (LiveRoomUtils.isVoiceRoom(liveInfo.liveDetailInfo)) {
                    it.setImageResource(R.mipmap.ic_live_state_voice)
                } else {
                    it.setImageResource(R.mipmap.ic_live_state_video)

                }
            }
            ivAvatar?.apply {
                setAutoPlayUrl(liveInfo.liveDetailInfo?.avatar)
            }
            tvLiveName?.apply {
                text = liveInfo.liveDetailInfo?.username
            }
            handleAnimView()
        } else if (liveInfo.isMore()) {
            if (liveInfo.isDetailBtn) {
                ivAvatar?.let {
                    it.setImageResource(R.mipmap.ic_focus_detail)
                }

                tvLiveName?.apply {
                    text = itemView.context.getString(R.string.uplive_feed_follow_detail_850)
                }
            } else {
                ivAvatar?.let {
                    it.setImageResource(R.mipmap.ic_focus_more)
                }

                tvLiveName?.apply {
                    text = itemView.context.getString(R.string.live_more)
                }
            }
            // The more entry removes the state icon entirely but keeps the animation view's space
            // by making it invisible.
            ivLiveState?.visibility = View.GONE
            animView?.visibility = View.INVISIBLE
        }

        // The click order differs from the bind order: isMore is checked first, then connect mode,
        // then in-live mode. The more entry sends only its moreFlag, while the other cases send
        // the whole model.
        itemView.onBlockClick {
            if (liveInfo.isMore()) {
                manager.sendMessage(manager.obtainMessage(1010, liveInfo.moreFlag))
            } else if (liveInfo.isConnectMode()) {

                manager.sendMessage(manager.obtainMessage(1012, liveInfo))
            } else if (liveInfo.isInLiveMode()) {

                manager.sendMessage(manager.obtainMessage(1011, liveInfo))
            }
        }
    }

}

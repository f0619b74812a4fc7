/*
 * Binds one voice seat of a multi-guest live room to its item view: the user name, the coin area
 * and the seat icon. The holder shares the bound model with a MultiItemVoiceHolderConfig, which
 * looks up the circle image, shows or hides the selected mark and supplies the board width.
 * setDatas must hand the model to the config before the base class handles it. updateView picks an
 * icon by priority and stores the chosen resource id as the image's tag, so an unchanged icon is
 * not set again.
 */
package com.ixdevex.uplive.live.adapter.holder

import android.view.View

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.lianmai.model.LiveMultiLianMaiModel
import com.ixdevex.uplive.live.lianmai.model.LiveMultiVoiceModel

import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.LiveRoomUtils

open class MultiItemVoiceHolder(
    manager: BaseView,
    itemView: View,
    listener: OnMultiLiveItemClickListener?,
    val isGameMode: Boolean = false,
    val isPermanentLive: Boolean = false
) : MultiItemBaseHolder(manager, itemView, listener) {

    /**
     * The config receives this holder so it can reach the holder's ivSelected view; its data field
     * stays null until setDatas runs.
     */
    private val config: MultiItemVoiceHolderConfig = MultiItemVoiceHolderConfig(manager, this)
    private val llCoin: View = itemView.findViewById<View>(R.id.llCoin)

    init {
        config.initViews(itemView)
        if(LiveRoomUtils.useNewVoiceIcon) {
            config.getIvCircle(itemView)?.setImageResource(R.mipmap.multi_voice_default_new)
        }
    }

    override fun setDatas(data: LiveMultiLianMaiModel) {
        // Stored before super so that any config method reached during the base binding reads the
        // new model, not the previous one.
        config.data = data
        super.setDatas(data)
    }

    override fun updateView() {
        super.updateView()
        val uid = data?.uid
        // A uid of 0 is an empty seat, so the name is cleared and the coin area hidden. Null data
        // gives a null uid, which reaches the else branch where data?.let does nothing, leaving
        // both views as they were.
        if (uid == 0L) {
            llCoin.visibility = View.GONE
            tvUserName?.text = ""
        } else {
            data?.let {
                llCoin.visibility = if (it.isConnecting) View.GONE else View.VISIBLE
                tvUserName?.text = it.userName
            }
        }
        // Checked in order: a locked LiveMultiVoiceModel, then game mode (seat index 0 of a
        // permanent live gets the "up" icon), then the new-icon flag, the debug default and the
        // plain default. A locked seat in game mode therefore shows the lock, and null data leaves
        // the icon untouched.
        val resource: Int? = data?.let { data ->
            if ((data as? LiveMultiVoiceModel)?.lockPosition == true) {
                return@let R.mipmap.live_multi_voice_lock_icon
            }
            if (isGameMode) {
                 if(isPermanentLive) {
                     if(data.index == 0) {
                         return@let R.mipmap.multi_voice_game_default_up
                     }
                 }
                return@let R.mipmap.multi_voice_game_default
            } else if (LiveRoomUtils.useNewVoiceIcon) {
                return@let R.mipmap.multi_voice_default_new
            } else if (DebugConfig2.useMultiDefaultIcon()) {
                 return@let R.mipmap.multi_default_icon
            } else {
                return@let R.mipmap.multi_voice_default
            }
        }
        resource?.let {
            // The tag holds the last resource id as a string, so repeated updates with the same
            // icon skip setImageResource.
            if (it.toString() != config.getIvCircle(itemView)?.getTag()) {
                config.getIvCircle(itemView)?.setImageResource(it)
                config.getIvCircle(itemView)?.tag = it.toString()
            }
        }
    }

    override fun getNormalBoardWidth(): Float {
        return config.getNormalBoardWidth()
    }

    override fun showOrHide(isShow: Boolean) {
        // Voice items ignore show/hide changes
    }

    override fun showOrHideSelectedView() {
        config.showOrHideSelectedView()
    }

    override fun setVoiceAniParams() {
        sdVoiceSpeakingAni.setCircleCount(4)
        sdVoiceSpeakingAni.setRefreshTime(40)
        sdVoiceSpeakingAni.setCircleSpaceTime(500)
        sdVoiceSpeakingAni.setMaxRadiusByCircleCount(true)
    }
}

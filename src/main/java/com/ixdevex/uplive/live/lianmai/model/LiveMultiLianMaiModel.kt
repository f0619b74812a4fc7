/*
 * LiveMultiLianMaiModel extends the seat model for multi-seat rooms by forwarding each base view
 * hook to an optional item holder, so callers change fields first and then call the matching
 * update method to refresh the view. Every holder call uses a safe call, so a model with no holder
 * attached just keeps its data. Copying, cloning and update carry isHighestCharm across.
 * roomBroadcast, showOrHide, position and the holder references stay with each instance.
 */
package com.ixdevex.uplive.live.lianmai.model

import com.ixdevex.uplive.live.adapter.holder.MultiItemBaseHolder
import unnamed.IntBounds
import unnamed.LiveLianMaiHolder

/**
 * 多人连麦麦位model
 */
open class LiveMultiLianMaiModel : LiveLianMaiModel() {
    /**
     * Calls updateRoomBroadcast only when the value actually changes; setting the same value again
     * does nothing.
     */
    var roomBroadcast: String? = null  //  直播间播报值
        set(value) {
            if (field != value) {
                field = value
                updateRoomBroadcast()
            }
        }
    /**
     * Cleared by deleteThisUser. The view shows a change only after updateHighestCharm is called.
     */
    var isHighestCharm = false  //  是否为最高魅力值
    /**
     * Pushes the visibility to the holder only on a real change.
     */
    var showOrHide = true   //  麦位模块是否显示
        set(value) {
            if (field != value) {
                field = value
                itemLiveHolder?.showOrHide(value)
            }
        }
    var position: IntBounds? = null

    var itemLiveHolder: MultiItemBaseHolder? = null
    var multiLiveHolder: LiveLianMaiHolder? = null

    /**
     * Returns the subclass type, so the type check in copy2Model passes and isHighestCharm is
     * copied.
     */
    override fun cloneModel(): LiveMultiLianMaiModel {
        val model = LiveMultiLianMaiModel()
        copy2Model(model)
        return model
    }

    /**
     * A plain LiveLianMaiModel target receives only the base fields.
     */
    override fun copy2Model(model: LiveLianMaiModel) {
        super.copy2Model(model)
        if (model is LiveMultiLianMaiModel) {
            model.isHighestCharm = isHighestCharm
        }
    }

    override fun deleteThisUser() {
        super.deleteThisUser()
        isHighestCharm = false
    }

    override fun updateSpeakStatus() {
        super.updateSpeakStatus()
        itemLiveHolder?.updateVoiceFlag()  //  麦克风开启、关闭以及图标的更换
        itemLiveHolder?.updateVoiceSpeakingAni()  //  正在说话动画效果
    }

    override fun updateSelectStatus() {
        super.updateSelectStatus()
        itemLiveHolder?.showOrHideSelectedView()
    }

    override fun updateVoiceFlag() {
        super.updateVoiceFlag()
        itemLiveHolder?.updateVoiceFlag()
    }

    override fun updateView() {
        super.updateView()
        itemLiveHolder?.updateView()
    }

    override fun update(model: LiveLianMaiModel) {
        super.update(model)
        if (model is LiveMultiLianMaiModel) {
            isHighestCharm = model.isHighestCharm
        }
    }

    open fun updateRoomBroadcast() {

    }

    override fun toString(): String {
        return "${super.toString()} ,isHighestCharm = $isHighestCharm ,roomBroadcast = $roomBroadcast"
    }

    /**
     * Releases only the holder; the model's own fields are kept.
     */
    fun release() {
        itemLiveHolder?.release()
    }

    /*更新魅力值展示*/
    fun updateCoinsView() {
        // Sends the current coins value, so call it after coins has been updated.
        itemLiveHolder?.updateCoins(coins)
    }

    /*更新最高魅力值*/
    fun updateHighestCharm() {
        itemLiveHolder?.updateHighestCharm()
    }

}

/*
 * LiveMultiVideoModel adds a black-cover flag and a video-invite timestamp to the multi-seat
 * model. It hands the video view, the loading indicator and the cover visibility to its holder,
 * but only when that holder is a MultiLiveVideoHolder; with any other holder these calls do
 * nothing. Unlike the base model, isVideoFlag starts as true and is set back to true when the seat
 * is cleared.
 */
package com.ixdevex.uplive.live.lianmai.model

import unnamed.MultiLiveVideoHolder

/**
 * 多人连麦视频麦位model
 */
class LiveMultiVideoModel : LiveMultiLianMaiModel() {
    var showBlackCover = false
    var inviteOpenVideoTime: Long = 0L   //  邀请用户开视频的时间戳

    override fun cloneModel(): LiveMultiVideoModel {
        val model = LiveMultiVideoModel()
        copy2Model(model)
        return model
    }

    override fun copy2Model(model: LiveLianMaiModel) {
        super.copy2Model(model)
        if (model is LiveMultiVideoModel) {
            model.showBlackCover = showBlackCover
            model.inviteOpenVideoTime = inviteOpenVideoTime
        }
    }

    /**
     * Reached through the base setVideoView, so every new view, null included, is passed on to a
     * video holder.
     */
    override fun updateVideoViewChanged() {
        super.updateVideoViewChanged()
        val holder = itemLiveHolder
        if (holder is MultiLiveVideoHolder) {
            holder.setVideoView(videoView)
        }
    }

    /**
     * Runs after the base reset, which sets isVideoFlag to false, so the final value is true.
     */
    override fun deleteThisUser() {
        super.deleteThisUser()
        isVideoFlag = true
        showBlackCover = false
        inviteOpenVideoTime = 0L
    }

    /**
     * The loading indicator follows isVideoFlag.
     */
    override fun updateVideoFlag() {
        super.updateVideoFlag()
        val holder = itemLiveHolder
        if (holder is MultiLiveVideoHolder) {
            holder.showVideoLoading(isVideoFlag)
        }
    }

    fun updateBlackCoverShowOrHide() {
        val holder = itemLiveHolder
        if (holder is MultiLiveVideoHolder) {
            holder.setBlackCoverVisible(showBlackCover)
        }
    }

    override fun update(model: LiveLianMaiModel) {
        super.update(model)
        if (model is LiveMultiVideoModel) {
            showBlackCover = model.showBlackCover
            inviteOpenVideoTime = model.inviteOpenVideoTime
        }
    }

    override fun toString(): String {
        return "${super.toString()} ,showBlackCover = $showBlackCover ,inviteOpenVideoTime = $inviteOpenVideoTime"
    }

    /**
     * Runs after the superclass constructors, so it overrides the base default of false.
     */
    init {
        isVideoFlag = true
    }
}

/*
 * Extends the lianmai seat model with an avatar byte payload and keeps it in step through cloning,
 * copying, updating and seat reset, alongside the parent's fields. The init block clears
 * isVideoFlag, so every instance starts as a non-video seat. copy2Model and update only move
 * avatarData when the other model is also a LiveMultiAvatarModel. Assignment shares the same array
 * reference rather than duplicating the bytes.
 */
package com.ixdevex.uplive.live.avatar.model

import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel
import unnamed.AvatarManager

class LiveMultiAvatarModel : LiveLianMaiModel() {

    init {
        isVideoFlag = false
    }

    var avatarData: ByteArray = byteArrayOf()

    override fun cloneModel(): LiveMultiAvatarModel {
        // The clone gets avatarData because copy2Model writes this model's fields into the new
        // instance.
        return LiveMultiAvatarModel().also { copy2Model(it) }
    }

    override fun copy2Model(model: LiveLianMaiModel) {
        super.copy2Model(model)
        if (model is LiveMultiAvatarModel) {
            model.avatarData = this.avatarData
        }
    }

    override fun toString(): String {
        return "index = ${this.index} ,state = ${this.state}" +
                " ,uid = ${this.uid}" +
                " ,userName = ${this.userName}" +
                " ,avatar = ${this.avatar}" +
                " ,vipLevel = ${this.vipLevel}" +
                " ,coins = ${this.coins}" +
                " ,avatarFrame = ${this.avatarFrame}" +
                " ,premiumInfo = ${this.premiumInfo}" +
                " ,isSelected = ${this.isSelected}" +
                " ,isVoiceFlag = ${this.isVoiceFlag}" +
                " ,isSpeaking = ${this.isSpeaking}" +
                " ,avatarData = ${this.avatarData.size}"
    }

    override fun update(model: LiveLianMaiModel) {
        super.update(model)
        if (model is LiveMultiAvatarModel) {
            avatarData = model.avatarData
        }
    }

    /**
     * After the parent refreshes the local user's fields, the avatar bytes are pulled from the
     * user avatar held by AvatarManager.
     */
    override fun updateMySelfModel() {
        super.updateMySelfModel()
        updateMyAvatarData()
    }

    private fun updateMyAvatarData() {
        val avatar = AvatarManager.getInstance().userAvatarModel
        // If there is no user avatar or its data is empty, the previous avatarData is kept rather
        // than cleared.
        if (avatar != null && avatar.avatarData.isNotEmpty()) {
            this.avatarData = avatar.avatarData
        }
    }

    override fun deleteThisUser() {
        super.deleteThisUser()
        // A vacated seat drops its avatar payload by resetting to an empty array, so size reports
        // 0.
        if (this.avatarData.isNotEmpty()) {
            this.avatarData = byteArrayOf()
        }
    }

}

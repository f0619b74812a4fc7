/*
 * Holds the state of a voice-only seat. It adds a lock flag and a playing flag on top of
 * LiveMultiLianMaiModel and sets isVideoFlag to false when the seat is created. Each override
 * calls the superclass first and then handles the two extra flags, so copying, updating, resetting
 * and cloning keep them in step with the inherited state.
 */
package com.ixdevex.uplive.live.lianmai.model

import com.ixdevex.uplive.live.adapter.holder.MultiItemAuthorHolder

open class LiveMultiVoiceModel : LiveMultiLianMaiModel() {

    var lockPosition = false
    var isPlaying = false

    init {
        isVideoFlag = false
    }

    override fun copy2Model(model: LiveLianMaiModel) {
        super.copy2Model(model)
        // The two flags are copied only when the target is also a voice model; any other target
        // gets just the inherited fields.
        if (model is LiveMultiVoiceModel) {
            model.lockPosition = lockPosition
            model.isPlaying = isPlaying
        }
    }

    override fun deleteThisUser() {
        super.deleteThisUser()
        lockPosition = false
        isPlaying = false
    }

    override fun toString(): String {
        return super.toString() + " ,lockPosition = " + lockPosition + " ,isPlaying = " + isPlaying
    }

    override fun update(model: LiveLianMaiModel) {
        super.update(model)
        if (model is LiveMultiVoiceModel) {
            lockPosition = model.lockPosition
            isPlaying = model.isPlaying
        }
    }

    override fun updateLockStatus(lockPosition: Boolean) {
        super.updateLockStatus(lockPosition)
        if (this.lockPosition != lockPosition) {
            this.lockPosition = lockPosition
        }
    }

    override fun updateRoomBroadcast() {
        super.updateRoomBroadcast()
        (itemLiveHolder as? MultiItemAuthorHolder)?.updateRoomBroadcast()
    }

    override fun cloneModel(): LiveMultiVoiceModel {
        val model = LiveMultiVoiceModel()
        copy2Model(model)
        return model
    }
}

/*
 * Holds the state of a video seat: isVideoFlag starts as true, and the videoView reference is
 * carried through copy, update and clone after the superclass has handled the shared fields.
 */
package com.ixdevex.uplive.live.lianmai.model

class LiveVideoLianMaiModel : LiveLianMaiModel() {

    init {
        isVideoFlag = true
    }

    override fun copy2Model(model: LiveLianMaiModel) {
        super.copy2Model(model)
        if (model is LiveVideoLianMaiModel) {
            model.videoView = videoView
        }
    }

    override fun deleteThisUser() {
        super.deleteThisUser()
        videoView = null
        // This is set after the superclass reset, so a cleared seat always ends up marked as
        // video.
        isVideoFlag = true
    }

    override fun update(model: LiveLianMaiModel) {
        super.update(model)
        if (model is LiveVideoLianMaiModel) {
            videoView = model.videoView
        }
    }

    override fun cloneModel(): LiveVideoLianMaiModel {
        val model = LiveVideoLianMaiModel()
        copy2Model(model)
        return model
    }
}

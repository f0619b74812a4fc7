/*
 * Tunes the parent's speaking animation for an author game-room seat: four circles, refresh 40,
 * circle spacing 800, with the radius sized by circle count.
 */
package com.ixdevex.uplive.live.adapter.holder

import android.view.View
import com.ixdevex.uplive.live.R
import unnamed.BaseView

class MultiItemAuthorGameRoomHolder(manager: BaseView, itemView: View, listener: OnMultiLiveItemClickListener?) : MultiItemBaseHolder(manager, itemView, listener) {

    override fun getCircleAniRadius(): Int {
        // Returns a dimension resource id, not a pixel value.
        return R.dimen.mulit_voice_avatar_game_width
    }

    override fun setVoiceAniParams() {
        sdVoiceSpeakingAni.setCircleCount(4)
        sdVoiceSpeakingAni.setRefreshTime(40)
        sdVoiceSpeakingAni.setCircleSpaceTime(800)
        sdVoiceSpeakingAni.setMaxRadiusByCircleCount(true)
    }


}

/*
 * Adds a game label icon to a voice seat cell and a larger ring radius. After the base refresh,
 * the label shows only when isGameMode and isPermanentLive both hold. In that case the index 0
 * seat always shows either the playing or the up label, while other seats show only the playing
 * label. The label view's tag caches the last drawable id so the same image is not set twice.
 */
package com.ixdevex.uplive.live.adapter.holder

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.lianmai.model.LiveMultiVoiceModel
import unnamed.BaseView

class MultiItemVoiceGameHolder(
    manager: BaseView,
    itemView: View,
    listener: OnMultiLiveItemClickListener?,
    hidenVideo:Boolean = false,
) : MultiItemVoiceHolder(manager, itemView, listener,true, hidenVideo) {

    private val ivGameLabel: ImageView? = itemView.findViewById(R.id.ivGameLabel)


    /**
     * The label is made visible on every call, but its image is replaced only when the drawable id
     * differs from the cached tag.
     */
    private fun setGameLabelImage(@DrawableRes iconRes: Int) {
        ivGameLabel?.visibility = View.VISIBLE
        if (ivGameLabel == null || ivGameLabel.tag != iconRes) {
            ivGameLabel?.setImageResource(iconRes)
            ivGameLabel?.tag = iconRes
        }
    }

    override fun updateView() {
        super.updateView()
        data?.let {
            if (isGameMode&&isPermanentLive) {
                // A model that is not a LiveMultiVoiceModel counts as not playing.
                val isPlaying = (it is LiveMultiVoiceModel&&it.isPlaying)
                if (it.index == 0) {//房主
                    if (isPlaying) {
                        setGameLabelImage(R.mipmap.ic_game_label_playing)
                    }else{
                        setGameLabelImage(R.mipmap.ic_game_label_up)
                    }
                } else {//普通麦序
                    if (isPlaying) {
                        setGameLabelImage(R.mipmap.ic_game_label_playing)
                    } else {
                        ivGameLabel?.visibility = View.GONE
                    }
                }
            }else{
                ivGameLabel?.visibility = View.GONE
            }
        }
    }

    /**
     * This gives the game layout its own ring radius dimension, which the base class halves to get
     * the start radius.
     */
    override fun getCircleAniRadius(): Int {
        return R.dimen.mulit_voice_avatar_game_width
    }
}

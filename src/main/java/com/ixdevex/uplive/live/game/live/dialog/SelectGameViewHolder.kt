/*
 * Binds one SelectGameModel to a list item: an icon loaded from the mode's gameUrl or from a local
 * image, a display name, and the selection highlight. A tap on the icon forwards the bound model
 * to OnItemClickListener, which the dialog uses to change the selection and then rebind the list.
 */
package com.ixdevex.uplive.live.game.live.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.game.live.model.SelectGameModel
import unnamed.BaseView

/**
 * onItemClickListener is fixed at construction; when it is null, icon taps do nothing.
 */
class SelectGameViewHolder(itemView: View, val manager: BaseView, val onItemClickListener: OnItemClickListener? = null) : RecyclerView.ViewHolder(itemView) {

    private var ivIcon: PPImageView? = null
    private var tvGameName: TextView? = null
    private var ivSelectedTag: ImageView? = null

    interface OnItemClickListener {

        fun onItemClick(selectGameModel: SelectGameModel)

    }

    // 加载 游戏房入口图标
    private fun getGameIconResource(mode: LiveRoomGameMode): Int {
        // Modes without a local image get 0, which is passed straight to setAutoPlayUrl.
        return when (mode) {
            LiveRoomGameMode.LudoGameMode -> {
                R.mipmap.ic_room_type_ludo
            }
            LiveRoomGameMode.GunHeroGameMode -> {
                R.mipmap.ic_room_type_gun_hero
            }
            LiveRoomGameMode.MultiRoomMode -> {
                R.mipmap.ic_room_type_normal
            }
            else -> 0
        }
    }

    private fun getGameName(mode: LiveRoomGameMode): String {
        // A non-empty showGameName from the mode takes precedence over the built-in strings, and
        // unknown modes without one show an empty name.
        return if (!mode.showGameName.isNullOrEmpty()) {
            mode.showGameName
        } else {
            when (mode) {
                LiveRoomGameMode.LudoGameMode -> {
                    manager.context.getString(R.string.game_ludo)
                }
                LiveRoomGameMode.GunHeroGameMode -> {
                    manager.context.getString(R.string.game_gun_hero)
                }
                LiveRoomGameMode.MultiRoomMode -> {
                    manager.context.getString(R.string.ludo_switch_room_list_voice_room_165)
                }
                else -> {
                    ""
                }
            }
        }
    }

    fun bind(selectGameModel: SelectGameModel) {
        // Views are looked up again on every bind rather than cached once.
        ivIcon = itemView.findViewById(R.id.ivGameIcon)
        ivSelectedTag = itemView.findViewById(R.id.ivSelectedTag)
        tvGameName = itemView.findViewById(R.id.tvGameName)
        if (!selectGameModel.mode.gameUrl.isNullOrEmpty()) { //加载gameUrl
            ivIcon?.setAutoPlayUrl(selectGameModel.mode.gameUrl)
        } else { // 加载本地图片
            ivIcon?.setAutoPlayUrl(getGameIconResource(selectGameModel.mode))
        }
        tvGameName?.text = getGameName(selectGameModel.mode)
        // The listener captures this bind's model and is replaced when the holder is rebound.
        ivIcon?.setOnClickListener {
            onItemClickListener?.onItemClick(selectGameModel)
        }
        updateSelectState(selectGameModel.isSelect)
    }

    /**
     * 单独设置角标，和背景选中
     */
    fun updateSelectState(isSelected: Boolean) {
        // Selected items get the highlight background and a visible tag; unselected items have the
        // background cleared and the tag set to GONE.
        ivIcon?.background = if (isSelected) {
            ContextCompat.getDrawable(manager.context, R.drawable.bg_select_game_selected)
        } else {
            null
        }
        ivSelectedTag?.visibility = if (isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}

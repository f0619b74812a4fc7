/*
 * A live-list cell for a game room. It adds a game name and a game icon to the base live-list
 * holder. The cell width is fixed from the screen width. The icon comes from the model's URL when
 * one is set, then from a built-in image for known game modes; otherwise the icon is hidden.
 */
package com.ixdevex.uplive.main.livelist.entertainment.adapter

import android.view.View
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.livelistnew.LiveListBaseHolder
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.AppDeviceUtils
import unnamed.BaseView

class EntertainmentLiveGameHolder(manager: BaseView?, view: View?) : LiveListBaseHolder(manager, view) {

    private var ivGameIcon: PPImageView? = null
    private var tvGameName: TextView? = null

    /**
     * Converts the room type to a LiveRoomGameMode. Returns 0 when no bundled image exists for
     * that mode.
     */
    private fun getGameIconResource(gameType: Int): Int {
        return when (LiveRoomGameMode.Modes.getRoomGameMode(gameType)) {
            LiveRoomGameMode.LudoGameMode -> R.mipmap.ic_ludo_game_icon
            LiveRoomGameMode.GunHeroGameMode -> R.mipmap.ic_gunhero_game_icon
            else -> 0
        }
    }

    /**
     * Two columns share the width minus three dividers. For example, a 1080px screen with a 12px
     * divider gives (1080 − 36) / 2 = 522px.
     */
    override var realWidth: Int
        get() {
        return (AppDeviceUtils.getSafeActivityWidth(manager.context)
                - PixelUtils.getDimensionPixelSize(manager.context, LiveListStyleUtils.getLiveListDivider()) * 3) / 2
    }
        // Ignored, so the getter always decides the width.
        set(width) {

    }


    override fun initView(view: View?) {
        super.initView(view)
        tvGameName = view?.findViewById(R.id.txtGameName)
        ivGameIcon = view?.findViewById(R.id.ivGameIcon)
        // Called after this holder's own views are found.
        initLiveImageView(view)
    }

    override fun setDatas(model: LiveListModel, position: Int) {
        super.setDatas(model, position)
        tvGameName?.text = model.getRoomTitle()
        // A non-empty icon URL takes precedence over the room-type lookup. The local resource is
        // used only when the URL is null or empty.
        if (!model.getGameIcon().isNullOrEmpty()) {
            ivGameIcon?.visibility = View.VISIBLE
            ivGameIcon?.setAutoPlayUrl(model.getGameIcon())
        } else {
            val gameIcon = getGameIconResource(model.getRoomType())
            if (gameIcon != 0) {
                ivGameIcon?.visibility = View.VISIBLE
                ivGameIcon?.setImageResource(gameIcon)
            } else {
                ivGameIcon?.visibility = View.GONE
            }
        }
    }
}

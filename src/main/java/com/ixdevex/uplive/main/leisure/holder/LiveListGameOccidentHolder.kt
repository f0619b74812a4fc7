/*
 * Extends the shared live list row with a game name and a game icon. The icon is the model's URL
 * when present. Otherwise it falls back to a bundled image chosen from the room type, and the icon
 * is hidden when no image matches. Both methods call the base class first, so base binding happens
 * before the extra fields.
 */
package com.ixdevex.uplive.main.leisure.holder

import android.view.View
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.livelistnew.LiveListBaseHolder
import com.ixdevex.uplive.model.db.LiveListModel

import unnamed.BaseView

class LiveListGameOccidentHolder(manager: BaseView?, view: View?) : LiveListBaseHolder(manager, view) {

    override var realWidth = 0
    private var tvGameName: TextView? = null
    private var ivGameIcon: PPImageView? = null

    /**
     * The result is 0 when the room type maps to no mode or to a mode without a bundled icon.
     * setDatas treats 0 as "hide the icon".
     */
    private fun getGameIconResource(roomType: Int): Int {
        val roomGameMode: LiveRoomGameMode? = LiveRoomGameMode.Modes.getRoomGameMode(roomType)
        return when {
            roomGameMode == LiveRoomGameMode.LudoGameMode -> {
                R.mipmap.ic_ludo_game_icon
            }
            roomGameMode == LiveRoomGameMode.GunHeroGameMode -> {
                R.mipmap.ic_gunhero_game_icon
            }
            else -> {
                0
            }
        }
    }

    /**
     * The base view setup runs before the extra lookups, and the live image view is set up last.
     */
    override fun initView(view: View?) {
        super.initView(view)
        tvGameName = view?.findViewById(R.id.txtGameName)
        ivGameIcon = view?.findViewById(R.id.ivGameIcon)
        initLiveImageView(view)
    }

    override fun setDatas(model: LiveListModel, data: Int) {
        super.setDatas(model, data)
        tvGameName?.text = model.roomTitle
        // A remote icon wins over the room type. With no gameIcon and a Ludo room, the Ludo mipmap
        // is shown. Visibility is set in every branch because a recycled row may have been hidden
        // before.
        if(!model.gameIcon.isNullOrEmpty()){
            ivGameIcon?.apply {
                visibility = View.VISIBLE
                setAutoPlayUrl(model.gameIcon)
            }
        } else {
            val gameIconResource = getGameIconResource(model.roomType)
            if (gameIconResource != 0) {
                ivGameIcon?.apply {
                    visibility = View.VISIBLE
                    setAutoPlayUrl(gameIconResource)
                }
            } else {
                ivGameIcon?.visibility = View.GONE
            }
        }
    }

}

/*
 * Builds and shows a bottom dialog that lists games the user is still playing, so they can go back
 * into one. The dialog view is built lazily the first time `dialog` is read, and that first read
 * is also what fills `models` from `gameResume` and sets up the RecyclerView. `showDialog`
 * triggers that build and queues the dialog only when at least one entry exists. Each row's holder
 * picks artwork and a title by game mode. A tap opens the matching room or game and then dismisses
 * the dialog.
 */
package com.ixdevex.uplive.main.home.game

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.game.download.GameResourceInfo
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.home.IWindowDialogUtil
import com.ixdevex.uplive.model.event.ShowMainGroupDialogEvent
import com.ixdevex.uplive.utils.LudoJumpUtils
import unnamed.DialogUtils
import unnamed.LanguageUtils
import unnamed.LivePermissionEvent
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.UserSession

/**
 * 游戏还原弹窗
 */
class LudoGameRestoreDialog(var context: Activity, var gameResume: GameResumeModel? = null) {
    val TAG = "LudoGameRestoreDialog"
    /**
     * The lazy block runs `initView` before returning, so `models` stays empty until something
     * first reads `dialog`. `setCancelable(false)` means the back key does not close it, leaving
     * the close icon or a row tap.
     */
    private val dialog: Dialog by lazy {
        val view = View.inflate(context, R.layout.dialog_game_restore_ludo, null)
        val dialog = DialogUtils.createDialog(view, context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        initView(view)
        dialog
    }

    /**
     * Filled only inside the lazy build. Because that block runs once, reading `dialog` again
     * never appends duplicate entries.
     */
    val models: MutableList<GameRestoreModel> = mutableListOf()

    private fun initView(view: View) {
        view.findViewById<View>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }

        // Only entries with `isPlaying` true and a `gameId` matching Ludo or GunHero become
        // models, and all others are skipped silently. A null `roomOwner` is stored as `0L`.
        gameResume?.gameResumes?.let { gameResumes ->
            gameResumes.forEach { game ->
                if (game.isPlaying) {
                    val mode = when (game.gameId) {
                        GameResourceInfo.LudoGame.gameId -> LiveRoomGameMode.LudoGameMode
                        GameResourceInfo.GunHeroGame.gameId -> LiveRoomGameMode.GunHeroGameMode
                        else -> null
                    }
                    mode?.let {
                        models.add(GameRestoreModel(it).apply {
                            roomOwner = game.roomOwner ?: 0L
                            roomId = game.roomId
                            roomType = game.roomType
                        })
                    }
                }
            }
        }
        Logger6.d(TAG, "models $models")
        Logger6.d(TAG, "gameResume?.gameResumes ${gameResume?.gameResumes}")
        // With no models, no adapter is attached. One game gets a one-column grid and a fixed
        // layout width of 300 pixels; two or more get two columns, so three games show as two
        // rows.
        if (models.size > 0) {
            view.findViewById<RecyclerView>(R.id.rvGameList).let {
                (it.layoutManager as? GridLayoutManager)?.let { manager ->
                    manager.spanCount = if (models.size == 1) 1 else 2
                }
                it.adapter = GameRestoreAdapter(models)
                if (models.size == 1) {
                    it.layoutParams = it.layoutParams.apply {
                        width = 300
                    }
                }
            }
        }
    }

    /**
     * Reading `dialog.isShowing` forces the lazy build first, so `models` is already populated
     * when its size is checked. Both the queue push and the `ShowMainGroupDialogEvent` happen only
     * when there is at least one entry, and nothing happens once the activity is finishing.
     */
    fun showDialog() {
        if (context.isFinishing) return
        if (!dialog.isShowing) {
            if (models.size > 0) {
                IWindowDialogUtil.pushToDialogQueue(dialog, 1010L, Gravity.BOTTOM, "main", null, null)
                ReferenceUtil.release(ShowMainGroupDialogEvent())
            }
        }
        Logger6.d(TAG, "showDialog models.size = ${models.size} , data = ${models}")
        Logger6.d(TAG, "showDialog gameResume?.gameResumes.size = ${gameResume?.gameResumes?.size} , data = ${gameResume?.gameResumes}")
    }

    inner class GameRestoreAdapter(var models: List<GameRestoreModel>? = null) :
        RecyclerView.Adapter<GameRestoreViewHolder>() {
        override fun onBindViewHolder(holder: GameRestoreViewHolder, position: Int) {
            // Guards against a position outside the list before indexing.
            if (position in 0 until itemCount) {
                models?.get(position)?.let {
                    holder.setItemData(it, position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameRestoreViewHolder {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_game_restore, parent, false)
            return GameRestoreViewHolder(itemView)
        }

        /**
         * A null list reports zero rows.
         */
        override fun getItemCount(): Int = models?.size ?: 0
    }

    inner class GameRestoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivBackGame: ImageView? = itemView.findViewById<ImageView>(R.id.gameMatchBg)
        var tvBackGame: TextView? = itemView.findViewById<TextView>(R.id.tvGameName)

        fun setItemData(model: GameRestoreModel, position: Int) {

            // Inside `apply`, `this` is the game mode, which is what the right-to-left check below
            // compares. `MultiRoomMode` sets no image or text, so that row keeps whatever the
            // layout or a previously bound item left.
            model.liveRoomGameMode.apply {
                when (model.liveRoomGameMode) {
                    LiveRoomGameMode.MultiRoomMode -> {
                        testGameName()
                    }
                    LiveRoomGameMode.LudoGameMode -> {
                        if (LanguageUtils.isRtlLanguage()) {
                            ivBackGame?.setImageResource(R.mipmap.icon_match_ludo_bg_ar)
                        } else {
                            ivBackGame?.setImageResource(R.mipmap.icon_match_ludo_bg)
                        }
                        tvBackGame?.setText(R.string.ludo_restore_game_ludo_165)
                        testGameName()
                    }
                    LiveRoomGameMode.GunHeroGameMode -> {
                        if (LanguageUtils.isRtlLanguage()) {
                            ivBackGame?.setImageResource(R.mipmap.icon_match_gun_hero_ar)
                        } else {
                            ivBackGame?.setImageResource(R.mipmap.icon_match_gun_hero)
                        }
                        tvBackGame?.setText(R.string.game_gun_hero)
                        testGameName()
                    }
                }

                // In right-to-left languages every mode except Ludo has its image mirrored
                // horizontally. The else branch resets the rotation so a recycled view doesn't
                // keep a mirror from an earlier bind.
                if (LanguageUtils.isRtlLanguage() && this != LiveRoomGameMode.LudoGameMode) {
                    ivBackGame?.rotationY = 180F
                } else {
                    ivBackGame?.rotationY = 0F
                }
            }
            // For `roomType` 4, the room owner (the session user id equals `roomOwner`) gets a
            // `LivePermissionEvent` with source "social" and the mode's type, while anyone else
            // jumps to watch the owner's room. Any other room type goes through
            // `LudoHomeGameUtils.enterGame` with auto-enter on. The dialog is dismissed in every
            // branch.
            itemView.setOnClickListener {
                if (model.roomType == 4) {
                    if (UserSession.getUserId() == model.roomOwner) {
                        val event = LivePermissionEvent(0)
                            .setSource("social")
                            .setType(model.liveRoomGameMode.type())
                        event.flagA = true
                        event.flagB = true
                        ReferenceUtil.release(event)
                    } else {
                        LudoJumpUtils.jumpLiveWatch(context, model.roomOwner, model.roomId, true, true)
                    }
                } else {
                    LudoHomeGameUtils.enterGame(model.gameType, true)
                }
                dialog.dismiss()
            }
        }


    }
}

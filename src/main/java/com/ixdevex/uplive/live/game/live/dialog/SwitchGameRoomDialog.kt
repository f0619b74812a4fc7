/*
 * Shows a bottom-anchored list of every game room mode except the current one and lets the user
 * pick one to switch to. initModeView refills the adapter through filterData and wires the switch
 * button, so it must run after onCreate has found the button. Tapping a row makes the adapter
 * remember the mode and its view, restyles the old and new rows, and enables the button. Pressing
 * the button records a statistics event, sends message 4217 carrying the chosen mode's type to the
 * BaseView, and closes the dialog.
 */
package com.ixdevex.uplive.live.game.live.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.BaseView
import unnamed.LanguageUtils
import unnamed.Logger6

class SwitchGameRoomDialog(var manager: BaseView, context: Context) : Dialog(context, R.style.dialog_trans) {

    private val TAG = "SwitchGameRoom"

    private var rvGames: RecyclerView? = null
    private val gameSelectAdapter = GameSwitchAdapter()
    private var btnSwitchGameRoom: View? = null

    fun initModeView(nowRoomGameMode: LiveRoomGameMode) {
        // The button stays disabled until a row is tapped. The click handler also returns early
        // while no mode is selected.
        btnSwitchGameRoom?.isEnabled = false
        gameSelectAdapter.filterData(nowRoomGameMode)
        btnSwitchGameRoom?.setOnClickListener {
            val selectMode = gameSelectAdapter.selectMode ?: return@setOnClickListener
            ClientStatisticsReporter.saveStatistics("click_change_room", nowRoomGameMode.type(), selectMode.type())
            Logger6.d(TAG,"当前选中所要切换成的房间是${selectMode.testGameName()}")
            // The chosen room type travels to the BaseView in the message's obj field.
            manager.sendMessage(manager.obtainMessage(4217).apply {
                obj = selectMode.type()
            })
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_switch_game_room)
        window?.setGravity(Gravity.BOTTOM)
        // The sheet is pinned to the bottom, spans the full screen width and is as tall as its
        // content.
        window?.attributes?.width = MATCH_PARENT
        window?.attributes?.height = WRAP_CONTENT
        setCanceledOnTouchOutside(true)
        rvGames = findViewById(R.id.rvGames)
        rvGames?.adapter = gameSelectAdapter
        btnSwitchGameRoom = findViewById(R.id.btnSwitchGameRoom)
        btnSwitchGameRoom?.isEnabled = false
    }

    /**
     * Caches the background image and the name label of one game row so binding does not look them
     * up again.
     */
    inner class GameSelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var gameMatchBg: ImageView? = null
        var tvGameName: TextView? = null

        init {
            gameMatchBg = itemView.findViewById<ImageView>(R.id.gameMatchBg)
            tvGameName = itemView.findViewById(R.id.tvGameName)
        }
    }

    override fun show() {
        // Showing is skipped when the host's context is finishing or null, because a null context
        // makes the comparison false.
        if (manager.context?.isFinishing == false) {
            super.show()
        }
    }

    inner class GameSwitchAdapter : RecyclerView.Adapter<GameSelectViewHolder>() {

        /**
         * This value is shared with the dialog's button handler. It holds the last tapped mode, or
         * null until a row is tapped.
         */
        var selectMode: LiveRoomGameMode? = null
        /**
         * It is kept so the next tap can undo the highlight on the previously selected row.
         */
        private var selectModeView: View? = null
        val games = mutableListOf<LiveRoomGameMode>()

        /**
         * Highlights a row with its border and a 1.2x scale, stores it as the selection and
         * enables the switch button.
         */
        private fun selectStyle(selectMode: LiveRoomGameMode, selectModeView: View) {
            selectModeView.findViewById<View>(R.id.viewBorder).visibility = View.VISIBLE
            selectModeView.scaleX = 1.2f
            selectModeView.scaleY = 1.2f
            btnSwitchGameRoom?.isEnabled = true
            this.selectMode = selectMode
            this.selectModeView = selectModeView
        }

        private fun unSelectStyle(modeView: View?) {
            modeView?.findViewById<View>(R.id.viewBorder)?.visibility = View.GONE
            modeView?.scaleX = 1.0f
            modeView?.scaleY = 1.0f
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameSelectViewHolder {
            val view = layoutInflater.inflate(R.layout.dialog_game_select_item, parent, false)
            return GameSelectViewHolder(view)
        }

        override fun getItemCount(): Int {
            return games.size
        }

        fun filterData(nowRoomGameMode: LiveRoomGameMode) {
            games.clear()
            // The order of Modes.list is kept, and only entries equal to the current mode are
            // dropped before the whole list is redrawn.
            games.addAll(LiveRoomGameMode.Modes.list.filter { it != nowRoomGameMode })
            notifyDataSetChanged()
        }


        override fun onBindViewHolder(holder: GameSelectViewHolder, position: Int) {
            val mode = games[position]
            // Rows are recycled, so every bind first clears any border and scale that an earlier
            // binding may have left.
            unSelectStyle(holder.itemView)
            when (mode) {
                LiveRoomGameMode.LudoGameMode -> {
                    if (LanguageUtils.isRtlLanguage()) {
                        holder.gameMatchBg?.setImageResource(R.mipmap.icon_match_ludo_bg_ar)
                    } else {
                        holder.gameMatchBg?.setImageResource(R.mipmap.icon_match_ludo_bg)
                    }
                    holder.tvGameName?.setText(R.string.chat_ludo)
                    mode.testGameName()
                }
                LiveRoomGameMode.DominoGameMode -> {
                    holder.gameMatchBg?.setImageResource(R.mipmap.icon_match_domino_bg)
                    holder.tvGameName?.setText(R.string.game_domino)
                    mode.testGameName()
                }
                LiveRoomGameMode.DrawSomethingGameMode -> {
                    holder.gameMatchBg?.setImageResource(R.mipmap.icon_match_draw_bg)
                    holder.tvGameName?.setText(R.string.ludo_game_match_draw_170)
                    mode.testGameName()
                }
                LiveRoomGameMode.GunHeroGameMode -> {
                    holder.gameMatchBg?.setImageResource(R.mipmap.icon_match_draw_bg)
                    holder.tvGameName?.text = "GunHero-需替换"
                    mode.testGameName()
                }
                else -> {
                    holder.gameMatchBg?.setImageResource(R.mipmap.icon_match_multi_bg)
                    holder.tvGameName?.setText(R.string.ludo_switch_room_list_voice_room_165)
                    mode.testGameName()
                }
            }
            // Mirror the background in RTL layouts, except Ludo which has its own RTL image
            if (LanguageUtils.isRtlLanguage() && mode != LiveRoomGameMode.LudoGameMode) {
                holder.gameMatchBg?.rotationY = 180f
            } else {
                holder.gameMatchBg?.rotationY = 0f
            }
            holder.itemView.setOnClickListener {
                // Clearing the stored view before selecting this one keeps at most one row
                // highlighted. selectModeView is null on the first tap, and unSelectStyle accepts
                // that.
                unSelectStyle(selectModeView)
                selectStyle(mode, holder.itemView)
            }
        }
    }
}

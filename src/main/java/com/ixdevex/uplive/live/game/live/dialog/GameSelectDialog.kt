/*
 * Presents the matchable games as a full-width list pinned to the top of the screen. Tapping a row
 * starts a match through MatchOrOpenLive and closes the dialog. The inner adapter builds its list
 * once from the game modes that pass isGameMode. It binds each row's image and name by game type
 * and mirrors images for right-to-left languages.
 */
package com.ixdevex.uplive.live.game.live.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.LanguageUtils

class GameSelectDialog(var manager: BaseView, context: Context) : Dialog(context, R.style.dialog_trans_all) {

    private var rvGames: RecyclerView? = null

    private val TAG: String = "GameSelectMatching"

    /**
     * Built on first tap and shared by every row, so all rows use one MatchOrOpenLive instance.
     */
    val matchOrOpenLive by lazy {
        MatchOrOpenLive(manager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_game_select)

        var window = getWindow()
        window?.setGravity(Gravity.TOP)
        // wlp and wlp2 read the same window attributes object, so the width and the screen-height
        // height land on one LayoutParams.
        var wlp = getWindow()?.getAttributes()
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        var wlp2 = window?.getAttributes()
        wlp2?.height = CommonUtils.getScreenHeight(context)

        this.setCanceledOnTouchOutside(true)

        // Taps on the root view dismiss the dialog, in addition to touches outside the window.
        findViewById<View>(R.id.viewRootDialog).setOnClickListener {
            dismiss()
        }

        rvGames = findViewById(R.id.rvGames)

        rvGames?.adapter = GameSelectAdapter()
    }

    override fun show() {
        val activity = manager.context
        if (activity != null && !activity.isFinishing()) {
            super.show()
        }
    }

    inner class GameSelectAdapter : RecyclerView.Adapter<GameSelectViewHolder>() {

        /**
         * Computed on first access and then kept, so mode changes after that do not reach the
         * list.
         */
        val games: List<LiveRoomGameMode> by lazy {
            // Debug builds repeat Ludo and Domino entries to fill the list
            if (DebugConfig2.isDebug()) {
                var games = LiveRoomGameMode.Modes.list.filter {
                    LiveRoomGameMode.Modes.isGameMode(it)
                }

                // The filtered list is copied into a mutable list so four more Ludo and four more
                // Domino entries can be added. Debug builds therefore show the filtered count plus
                // eight rows.
                var tempGames = ArrayList<LiveRoomGameMode>()
                tempGames.addAll(games)

                tempGames.add(LiveRoomGameMode.LudoGameMode)
                tempGames.add(LiveRoomGameMode.DominoGameMode)
                tempGames.add(LiveRoomGameMode.LudoGameMode)
                tempGames.add(LiveRoomGameMode.DominoGameMode)

                tempGames.add(LiveRoomGameMode.LudoGameMode)
                tempGames.add(LiveRoomGameMode.DominoGameMode)

                tempGames.add(LiveRoomGameMode.LudoGameMode)
                tempGames.add(LiveRoomGameMode.DominoGameMode)

                tempGames
            } else {
                LiveRoomGameMode.Modes.list.filter {
                    LiveRoomGameMode.Modes.isGameMode(it)
                }
            }
        }

        /**
         * Any mode other than Ludo, Domino or Draw Something keeps the image and name the recycled
         * holder last showed; every branch calls testGameName.
         */
        override fun onBindViewHolder(holder: GameSelectViewHolder, position: Int) {
            var item = games[position];

            when (item) {
                LiveRoomGameMode.LudoGameMode -> {
                    if (LanguageUtils.isRtlLanguage()) {
                        holder.gameMatchBg?.setImageResource(R.mipmap.icon_match_ludo_bg_ar)
                    } else {
                        holder.gameMatchBg?.setImageResource(R.mipmap.icon_match_ludo_bg)
                    }
                    holder.tvGameName?.setText(R.string.game_ludo)
                    item.testGameName()
                }
                LiveRoomGameMode.DominoGameMode -> {
                    holder.gameMatchBg?.setImageResource(R.mipmap.icon_match_domino_bg)
                    holder.tvGameName?.setText(R.string.game_domino)
                    item.testGameName()
                }
                LiveRoomGameMode.DrawSomethingGameMode -> {
                    holder.gameMatchBg?.setImageResource(R.mipmap.icon_match_draw_bg)
                    holder.tvGameName?.setText(R.string.ludo_game_match_draw_170)
                    item.testGameName()
                }
                else -> {
                    item.testGameName()
                }
            }

            // Mirror backgrounds for RTL languages, except Ludo which has its own RTL image
            if (LanguageUtils.isRtlLanguage() && item != LiveRoomGameMode.LudoGameMode) {
                // Reset to 0 because holders are reused; otherwise a mirrored image would carry
                // over to a Ludo row.
                holder.gameMatchBg?.rotationY = 180f
            } else {
                holder.gameMatchBg?.rotationY = 0f
            }

            // The listener captures this row's item, so the match uses the game that was bound
            // here.
            holder.itemView.setOnClickListener {
                matchOrOpenLive.startMatch(MatchOrOpenLiveSourceType.CLICK_MATCH_FROM_PARTY_TYPE, item)
                dismiss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameSelectViewHolder {
            return GameSelectViewHolder(layoutInflater.inflate(R.layout.dialog_game_select_item, parent, false))
        }

        override fun getItemCount(): Int {
            return games.size
        }

    }

    inner class GameSelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var gameMatchBg: ImageView? = null

        var tvGameName: TextView? = null

        init {
            gameMatchBg = itemView.findViewById<ImageView>(R.id.gameMatchBg)

            tvGameName = itemView.findViewById<TextView>(R.id.tvGameName)
        }

    }

}

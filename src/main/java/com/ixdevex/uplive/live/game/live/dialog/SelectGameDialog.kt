/*
 * Shows a bottom-anchored dialog where the user picks a live room game mode from a horizontal
 * list, and reports the pick through OnSelectGameListener when confirm is tapped. initData builds
 * `data` from LiveRoomGameMode.Modes.list, filtered by the dialog type, and marks the entry whose
 * type matches the current mode. The adapter is created lazily, so initData can fill it before
 * onCreate runs initView. Taps on items rewrite isSelect across the shared `data` list and push it
 * back to the adapter. The intro icon opens a web view whose URL lists the game ids of every known
 * mode.
 */
package com.ixdevex.uplive.live.game.live.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.game.download.GameResourceInfo
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog
import com.ixdevex.uplive.live.game.live.model.SelectGameModel
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.live.utils.LiveAPIConfigs
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.BaseView
import unnamed.LanguageUtils
import unnamed.LiveJumpHelper
import unnamed.Logger6 as Logger

/**
 * manager.context is used as an Activity for strings, pixel conversion and the finishing check in
 * show.
 */
class SelectGameDialog(var manager: BaseView, context: Context, var type: SelectGameDialogType = SelectGameDialogType.SELECT_GAME) : Dialog(context, R.style.dialog_trans) {

    /**
     * The type picks the title text and decides which modes initData drops.
     */
    enum class SelectGameDialogType {
        SELECT_GAME, // 创建房间页面
        SWITCH_ROOM, // 游戏房直播间中 的房间切换场景
        VIDEO_ROOM_SWITCH_ROOM, // 视频直播间中 的房间切换场景
    }

    private var tvTitle: TextView? = null
    private var rvGames: RecyclerView? = null
    private var tvConfirm: TextView? = null
    var ivIntro: View? = null
    var onSelectGameListener: OnSelectGameListener? = null
    /**
     * When true, confirm reports the selection but leaves the dialog open.
     */
    var isPermanentLiving = false
    /**
     * Called from initData only when the first entry is force-selected as the default.
     */
    var defaultSelectGameRoomType: ((LiveRoomGameMode) -> Unit)? = null
    /**
     * The previous value is passed back into showWebViewDialog on each intro tap and replaced by
     * its result.
     */
    var webViewDialog: LiveWebViewDialog? = null
    var data: MutableList<SelectGameModel> = mutableListOf()
    private val selectGameAdapter: SelectGameAdapter by lazy { SelectGameAdapter(manager) }
    /**
     * Only read in SWITCH_ROOM; false removes the current mode from the list.
     */
    var currentUserCanChangeRoomType = true

    /**
     * Returns the first selected entry, or null when nothing is selected or data is empty; confirm
     * then reports nothing.
     */
    private fun getCurrentSelectModel(): SelectGameModel? {
        data.forEach {
            if (it.isSelect) {
                return it
            }
        }
        return null
    }

    interface OnSelectGameListener {
        fun onSelectMode(type: LiveRoomGameMode)
    }

    private fun initView() {
        tvTitle = findViewById(R.id.tvTitle)
        rvGames = findViewById(R.id.rvGames)
        tvConfirm = findViewById(R.id.tvConfirm)
        ivIntro = findViewById(R.id.ivIntro)

        // SWITCH_ROOM falls to the else branch.
        val joinGameRoomString = when (type) {
            SelectGameDialogType.SELECT_GAME -> {
                manager.context.getString(R.string.uplive_gameroom_title_860)
            }
            SelectGameDialogType.VIDEO_ROOM_SWITCH_ROOM -> {
                manager.context.getString(R.string.uplive900_silvercoin_backstage1)
            }
            else -> {
                manager.context.getString(R.string.room_switch)
            }
        }

        ivIntro?.onBlockClick {
            try {
                val screenUrl = APIConfigs.addScreenHeightParam(LiveAPIConfigs.INSTANCE.sliverGameVideoIntroUrl, 40)
                // Ids come from the full mode list, including modes that initData filters out of
                // this dialog.
                var silverGameIds = getSliverGameIds()
                // toString gives the list's bracketed form, so ids 3 and 5 are sent as "[3, 5]".
                val url = addGameIdsParam(screenUrl, silverGameIds.toString())
                Logger.log("jump to sliver game intro url = $url")

                val webViewParams = WebViewParams(
                    WebViewModel().setUrl(url).setShowTitle(true)
                )

                webViewDialog = LiveJumpHelper.showWebViewDialog(manager.context, webViewDialog, webViewParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        tvTitle?.text = joinGameRoomString

        rvGames?.run {
            layoutManager = LinearLayoutManager(manager.context, LinearLayoutManager.HORIZONTAL, false)
            // Every item except the first gets 28dp of spacing before it: on the left normally, on
            // the right for Arabic, where the row runs right to left.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    if (parent.getChildAdapterPosition(view) != 0) {
                        if (LanguageUtils.isArabic()) {
                            outRect.right = PixelUtils.dip2px(manager.context, 28f)
                            return
                        }
                        outRect.left = PixelUtils.dip2px(manager.context, 28f)
                    }
                }
            })
            adapter = selectGameAdapter
        }
        selectGameAdapter.onItemClickListener = (object : SelectGameViewHolder.OnItemClickListener {
            override fun onItemClick(selectGameModel: SelectGameModel) {
                // Falls back to -1 when nothing is selected, so any tap then selects; tapping the
                // already selected type does nothing.
                val lastType = getCurrentSelectModel()?.mode?.type() ?: -1
                if (lastType != selectGameModel.mode.type()) {
                    updateSelectState(selectGameModel)
                }
            }
        })
        tvConfirm?.setOnClickListener {
            getCurrentSelectModel()?.let {
                onSelectGameListener?.onSelectMode(it.mode)
            }
            if (!isPermanentLiving) {
                dismiss()
            }
        }
    }

    private fun updateSelectState(selectGameModel: SelectGameModel) {
        // 更新选中状态
        data.forEach {
            // Matching is by type(), so every entry that shares the tapped type becomes selected
            // and all others are cleared.
            it.isSelect = it.mode.type() == selectGameModel.mode.type()
        }
        selectGameAdapter.setData(data)
    }

    /**
     * For url "a?x=1" and ids G this returns "a?x=1&gameIds=G&emptyWebView=1"; without a "?", it
     * returns "a?gameIds=G&emptyWebView=1". A null gameIds is written as "null".
     */
    fun addGameIdsParam(url: String, gameIds: String?): String? {
        var paramUrl = url
        paramUrl = if (url.contains("?")) {
            "$url&gameIds=$gameIds"
        } else {
            "$url?gameIds=$gameIds"
        }
        paramUrl += "&emptyWebView=1"
        return paramUrl
    }

    /**
     * If gameMode2GameId throws, the ids collected up to that point are returned.
     */
    fun getSliverGameIds(): List<Int> {
        val gameIdList = ArrayList<Int>()
        try {
            for (liveRoomGameMode in LiveRoomGameMode.Modes.list) {
                gameIdList.add(GameResourceInfo.Games.gameMode2GameId(liveRoomGameMode))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return gameIdList
    }

    fun initData(currentGameMode: LiveRoomGameMode) {
        // Modes with currencyType 1 are never offered.
        val modes = LiveRoomGameMode.Modes.list.filter { it.currencyType != 1 }.toMutableList()
        if (modes.isNotEmpty()) {
            // 创建房间 多人房去掉
            if (type == SelectGameDialogType.SELECT_GAME || type == SelectGameDialogType.VIDEO_ROOM_SWITCH_ROOM) {
                modes.remove(LiveRoomGameMode.MultiRoomMode)
            }
            //房间切换 去除切换到房主自己选择的模式
            if (type == SelectGameDialogType.SWITCH_ROOM && !currentUserCanChangeRoomType) {
                modes.remove(currentGameMode)
            }
        }
        // data is cleared first, so calling initData again rebuilds the list rather than appending
        // to it.
        data.clear()
        modes.forEach {
            // The video room switch case also skips Ludo and GunHero.
            if (type == SelectGameDialogType.VIDEO_ROOM_SWITCH_ROOM) {
                if (it == LiveRoomGameMode.LudoGameMode
                    || it == LiveRoomGameMode.GunHeroGameMode
                ) {
                    return@forEach
                }
            }
            // An entry starts selected when its type equals the current mode's type; for example,
            // a current Ludo mode preselects the Ludo entry.
            data.add(SelectGameModel(it, it.type() == currentGameMode.type()))
        }
        if (data.size > 0) {
            // 创建房间 设置多人房 默认开启
            if ((type == SelectGameDialogType.SELECT_GAME || type == SelectGameDialogType.VIDEO_ROOM_SWITCH_ROOM)
                && currentGameMode == LiveRoomGameMode.MultiRoomMode) {
                val selectGameModel = data[0]
                selectGameModel.isSelect = true
                defaultSelectGameRoomType?.run {
                    this(selectGameModel.mode)
                }
            }
        }
        selectGameAdapter.setData(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_game)
        // The window sits at the bottom, spans the full width, has a transparent background and
        // does not dim what lies behind it.
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window?.attributes
        layoutParams?.dimAmount = 0f
        layoutParams?.apply { window?.attributes = this }

        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        setCanceledOnTouchOutside(true)
        initView()
    }

    override fun show() {
        val activity: Activity? = manager.context
        // Showing is skipped when the context is null or its activity is finishing.
        if (activity != null && !activity.isFinishing) {
            super.show()
        }
    }
}

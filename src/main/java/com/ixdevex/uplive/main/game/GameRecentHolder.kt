/*
 * Shows recently played games as a horizontal strip inside one row of a game list. setDatas
 * refills the models list that GameRecentAdapter shares and then notifies it; the adapter creates
 * a GameHolder per game. Each GameHolder derives a download key from the game's URL and looks it
 * up in downloadList to show or hide a progress overlay, storing the progress on the image. A tap
 * then opens a browser, opens a download page, or posts REQUEST_GAME_DOWNLOAD_RECENT, chosen by
 * the game's source and that stored progress. onTouchListener is read when each GameHolder is
 * created, so it reaches only holders made after it is set.
 */
package com.ixdevex.uplive.main.game

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.main.model.GameItem
import com.ixdevex.uplive.proto.FeedGameMergeList.LastPlayGame
import com.ixdevex.uplive.widget.GameSmallProgressView
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.AppJumper
import unnamed.BaseView

/**
 * downloadList maps the keys built in GameHolder.setDatas to progress values. It is read on every
 * bind, so changes show only after the next rebind.
 */
class GameRecentHolder(baseView: BaseView?, itemView: View?, var downloadList: HashMap<String, Int>?) :
    RecyclerHolder<GameItem>(baseView, itemView) {

    private var recyclerRecentGameList: RecyclerView? = null

    private var models: MutableList<LastPlayGame>? = null
    private var adapter: GameRecentAdapter? = null

    var onTouchListener: OnTouchListener? = null

    init {
        // This must run before initView, since initAdapter hands this same list to the adapter;
        // setDatas then mutates it in place rather than replacing it.
        models = ArrayList()
        initView(itemView)
    }

    private fun initAdapter() {
        val layoutManager =
            object : WrapContentLinearLayoutManager(manager.getContext()) {
                // The strip never claims vertical scrolling, which leaves vertical drags to the
                // enclosing list.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerRecentGameList?.layoutManager = layoutManager
        adapter = GameRecentAdapter(models, manager)
        recyclerRecentGameList?.adapter = adapter
    }

    override fun initView(itemView: View?) {
        recyclerRecentGameList = itemView?.findViewById(R.id.recyclerRecentGameList)
        initAdapter()
    }

    override fun setDatas(model: GameItem) {
        models?.clear()
        // A null lastPlayGame leaves the strip empty.
        model.lastPlayGame?.let { models?.addAll(it) }
        adapter?.notifyDataSetChanged()
    }

    inner class GameRecentAdapter(list: List<LastPlayGame>?, baseView: BaseView?) :
        RecyclerAdapter<LastPlayGame>(list, baseView) {

        private var inflater: LayoutInflater? = null

        init {
            inflater = LayoutInflater.from(baseView?.context)
        }

        override fun getViewHolder(
            parent: ViewGroup?,
            viewType: Int,
        ): RecyclerHolder<LastPlayGame>? {
            return GameHolder(
                manager,
                inflater?.inflate(R.layout.item_recent_game_list_item, parent, false)
            )
        }
    }

    inner class GameHolder(
        baseView: BaseView?,
        itemView: View?,
    ) : RecyclerHolder<LastPlayGame>(baseView, itemView), View.OnClickListener {

        private var ivGameImage: PPImageView? = null
        private var layoutDownload: FrameLayout? = null
        private var downloadProgress: GameSmallProgressView? = null

        init {
            initView(itemView)
        }

        override fun initView(itemView: View?) {
            ivGameImage = itemView?.findViewById(R.id.ivGameImage)
            layoutDownload = itemView?.findViewById(R.id.layoutDownloadRound)
            downloadProgress = itemView?.findViewById(R.id.downloadProgress)
            ivGameImage?.setOnTouchListener(onTouchListener)

            ivGameImage?.setOnClickListener(this)
        }

        override fun setDatas(model: LastPlayGame) {
            ivGameImage?.tag = model
            ivGameImage?.setImageURI(model.image)
            val uri = Uri.parse(model.url)
            var lobbyName = uri.getQueryParameter("lobby_name")
            var gameName = uri.getQueryParameter("game_name")
            var key: String
            // Example: a url with lobby_name=a and game_name=b gives the key gameDownLoadab, and
            // one with only game_name=b gives gameDownLoadb. With neither parameter, the whole url
            // becomes the key.
            if (TextUtils.isEmpty(lobbyName) && TextUtils.isEmpty(gameName)) {
                key = model.url
            } else {
                if (lobbyName == null) {
                    lobbyName = ""
                }
                if (gameName == null) {
                    gameName = ""
                }
                key = "gameDownLoad$lobbyName$gameName"
            }
            layoutDownload?.tag = key + "recent"
            // A value of 100 hides the overlay and 0 to 99 shows it at that progress. Negative
            // values, including the -1 fallback, hide it.
            if (!TextUtils.isEmpty(key) && downloadList?.containsKey(key) == true) {
                val value = downloadList?.get(key) ?: -1
                // The progress is stored on the image so onClick can read it. It is cleared
                // when the key is absent from downloadList.
                ivGameImage?.setTag(R.id.download_progress, value)
                if (value == 100) {
                    layoutDownload?.visibility = View.GONE
                } else if (value >= 0) {
                    downloadProgress?.setProgress(value)
                    layoutDownload?.visibility = View.VISIBLE
                } else {
                    layoutDownload?.visibility = View.GONE
                }
            } else {
                ivGameImage?.setTag(R.id.download_progress, null)
                layoutDownload?.visibility = View.GONE
            }
        }

        override fun onClick(v: View?) {
            // When openGuestLogin returns true, the tap goes no further.
            if (LoginLaunchHelper.openGuestLogin(manager.getContext())) return
            var model = v?.tag
            if (model != null && model is LastPlayGame) {
                // Source 3 ignores the download state and opens model.url in a browser.
                if (model.source == 3) {
                    AppJumper.openBrowser(manager.context, model.url)
                } else if (v?.getTag(R.id.download_progress) == -2) {
                    AppJumper.openDownloadPage(
                        manager.context,
                        model.url
                    )
                } else {
                    manager.sendMessage(
                        manager.obtainMessage(
                            GameEngine.REQUEST_GAME_DOWNLOAD_RECENT,
                            model
                        )
                    )
                }
            }
        }
    }
}

/*
 * Binds one game module row of a recycler list: a title, an optional "more" link, a two-column
 * grid of game tiles and an optional banner carousel. setDatas sets the grid's height to fit all
 * of its rows, refills the models list that the inner grid adapter reads, and shows or hides the
 * banner. Tile, banner and "more" clicks first go through the guest-login check, then open a
 * browser, jump to a url, or post a download request to the manager. Tile download progress is
 * read from the downloadList map, keyed by a tag derived from each game url. Banner auto-play
 * starts in onResume and stops in onStop.
 */
package com.ixdevex.uplive.main.game

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.live.model.GameModuleInfoModel
import com.ixdevex.uplive.main.model.GameItem
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.GameProgressView
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseGridAdapter
import unnamed.BaseView
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.UserSession

class GameListHolder(view: BaseView?, itemView: View?, downloadList: HashMap<String, Int>?) :
    RecyclerHolder<GameItem>(view, itemView), View.OnClickListener, BannerNewLayout.OnBannerClickListener,
    RecyclerAdapter.LifecycleCallback, BannerNewLayout.OnBannerShowListener {
    /**
     * Banner aspect ratio of 345 wide to 80 high; onConfigurationChanged uses only the ratio
     * between the two.
     */
    private val width = 345
    private val height = 80

    private var bannerLayout: BannerNewLayout? = null
    private var layoutMore: View? = null
    private var gridGameList: GridView? = null
    private var adapter: GameListAdapter? = null
    /**
     * Backing list of the grid adapter; setDatas clears and refills this same instance, so the
     * adapter must keep holding it.
     */
    private var models: ArrayList<GameModuleInfoModel>? = ArrayList()
    /**
     * Last safe width handled by onConfigurationChanged; it starts at 0, so the first call with a
     * nonzero width always recomputes.
     */
    private var preWidth: Int = 0
    /**
     * Holds the pixel size of R.dimen.fifteen_dp, set in initView; used as the tile gap and as the
     * base of the tile corner radius.
     */
    private var fiveDp: Int = 0
    /**
     * Height of one grid tile: the safe width minus three gaps, halved; e.g. 1080 px with a 45 px
     * gap gives (1080 - 135) / 2 = 472.
     */
    private var mHeight: Int = 0
    private var txtTitle: TextView? = null
    private var divider: View? = null

    /**
     * Maps a download key to a progress value; each tile reads it in GameListItemHolder.setDatas.
     */
    var downloadList = downloadList
    var isShowBig = false
    /**
     * Each tile image takes this listener when its view is inflated, so it has to be set before
     * the grid creates its tiles.
     */
    var onTouchListener: View.OnTouchListener? = null

    init {

        initView(itemView)
    }

    private fun initAdapter() {
        this.adapter = GameListAdapter(models, this.manager)
        gridGameList?.adapter = this.adapter
    }

    private fun initBannerLayout() {
        bannerLayout?.setOnBannerClickListener(this)
        bannerLayout?.setOnBannerShowListener(this)
        bannerLayout?.setRTL(isRTL())
    }

    /**
     * Stops if the guest-login call returns true; otherwise records the event, opens type 3
     * banners in a browser and sends all others through the in-app jump.
     */
    override fun click(model: BannerModel?, view: View?, adapterPosition: Int) {
        if (model != null && !TextUtils.isEmpty(model.jump)) {

            if (LoginLaunchHelper.openGuestLogin(manager.getContext())) {
                return
            }
            ClientStatisticsReporter.saveBannerEvent(8, adapterPosition, model.detailType, model.jump, model.id)
            if (model.type == 3) {
                AppJumper.openBrowser(manager.context, model.jump)
            } else {
                AppJumper.jumpTo(manager.context, model.jump)
            }
        }
    }

    /**
     * Wires the adapter and banner listeners before any data arrives; mHeight is computed once
     * here from the current width and later refreshed by onConfigurationChanged.
     */
    override fun initView(itemView: View?) {
        txtTitle = itemView?.findViewById(R.id.txtTitle)
        bannerLayout = itemView?.findViewById(R.id.bannerLayout)
        gridGameList = itemView?.findViewById(R.id.gridGameList)
        layoutMore = itemView?.findViewById(R.id.layoutMore)
        divider = itemView?.findViewById(R.id.divider)
        layoutMore?.setOnClickListener(this)
        initAdapter()
        initBannerLayout()

        fiveDp = manager.getDimenForPixSize(R.dimen.fifteen_dp)

        mHeight = (AppDeviceUtils.getSafeActivityWidth(manager.getContext()) - 3 * fiveDp) / 2

    }

    /**
     * Banner impressions are not recorded in guest mode.
     */
    override fun onBannerShow(model: BannerModel?, view: View?, adapterPosition: Int) {
        if (UserSession.isGuestMode()) return
        ClientStatisticsReporter.saveBannerEventShow(8, adapterPosition, model?.detailType, model?.jump, model?.id)
    }

    /**
     * setDatas stores the "more" url in the view's tag; when that tag is not a String, the click
     * does nothing.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.layoutMore -> {
                if (LoginLaunchHelper.openGuestLogin(manager.getContext())) {
                    return
                }
                val tag = v.tag;
                if (tag is String) {
                    AppJumper.jumpTo(manager.context,tag);
                }

            }
        }
    }

    /**
     * Recomputes the tile height and banner size only when the safe width changed. The banner
     * height keeps the 345:80 ratio over the width less thirty_dp; e.g. a width of 1080 with
     * thirty_dp at 90 gives 80 * 990 / 345 = 229 in integer division.
     */
    fun onConfigurationChanged(itemView: View) {
        val width = AppDeviceUtils.getSafeActivityWidth(manager.getContext())

        if (preWidth != width) {
            mHeight = (width - fiveDp * 3) / 2
            preWidth = width
            this.bannerLayout?.let {
                val layoutParams = it.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = width
                    layoutParams.height = this.height * (layoutParams.width - manager.getDimenForPixSize(R.dimen.thirty_dp)) /this.width
                }

            }

            gridGameList?.invalidate()
        }
    }

    override fun setDatas(data: GameItem) {

        gridGameList?.let {


            val layoutParams =
                it.layoutParams
            // The cast requires the grid to sit in a LinearLayout; any other parent's params make
            // it throw.
            val layout = layoutParams as LinearLayout.LayoutParams
            val size = data.gameList?.size;
            val size2 = size ?: 0

            // Rows are ceil(n / 2); each row takes one tile plus one gap, then the trailing gap is
            // removed. For example, 5 games with a 472 tile and a 45 gap give 3 * 517 - 45 = 1506.
            layout.height = (mHeight + fiveDp) * (size2 / 2 + size2 % 2) - fiveDp
            it.layoutParams = layout
        }


        gridGameList?.numColumns = 2


        txtTitle?.text = data.moduleName
        layoutMore?.tag = data?.moreGameUrl

        layoutMore?.visibility = if (!TextUtils.isEmpty(data?.moreGameUrl)) View.VISIBLE else View.GONE
        // Refilled in place so the adapter, which holds this same list, sees the new games on
        // notifyDataSetChanged.
        models?.clear()
        data?.gameList?.let { models?.addAll(it)}





        // Set before the notify so that each tile redrawn receives this module's label and
        // position, which it stores as tags on its image.
        adapter?.moduleLabel = data.moduleName
        adapter?.modulePosition = data.position
        adapter?.notifyDataSetChanged()


        // Auto-play is stopped before the banner is hidden, so a rebound holder does not keep
        // cycling the previous module's banners.
        if (CommonUtils.isListEmpty(data?.bannerList)) {
            divider?.visibility = View.GONE
            stopPlay()
            bannerLayout?.visibility = View.GONE
        } else {

            // An update failure is only logged, and the divider and banner stay visible.
            try {
                divider?.visibility = View.VISIBLE
                bannerLayout?.visibility = View.VISIBLE
                bannerLayout?.update(data?.bannerList)
            } catch (e: Exception) {
                Logger6.logException(e)
            }

        }

    }


    /**
     * Read once in initBannerLayout to set the banner's direction.
     */
    private fun isRTL(): Boolean {
        return manager.getContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }


    override fun onResume() {

        startPlay()
    }

    override fun onStop() {
        stopPlay()
    }

    fun startPlay() {

        bannerLayout?.startAutoPlay()


    }

    fun stopPlay() {
        bannerLayout?.stopAutoPlay()

    }


    /**
     * Grid adapter over the holder's models list; each tile view keeps its GameListItemHolder in
     * its tag, so a recycled view is rebound rather than inflated again.
     */
    inner class GameListAdapter(lists: MutableList<GameModuleInfoModel>?, manager: BaseView?) : BaseGridAdapter<GameModuleInfoModel>(manager, lists) {
        var moduleLabel = ""
        var modulePosition = -1
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            val holder: GameListItemHolder
            val gridItem: View?
            if (convertView == null) {
                holder = GameListItemHolder()
                gridItem = holder.initContentView(parent)
                gridItem?.tag = holder;
            } else {
                gridItem = convertView;
                holder = convertView.tag as GameListItemHolder
            }


            holder.setDatas(datas[position], position,modulePosition,moduleLabel)

            return gridItem
        }

    }


    /**
     * One grid tile; its click handler reads the model back from the image's tag, which setDatas
     * sets.
     */
    inner class GameListItemHolder : BaseHolder(manager), View.OnClickListener {

        private var ivLiveImage: PPImageView? = null
        private var layoutDownload: FrameLayout? = null
        private var txtHotDegree: TextView? = null
        private var downloadProgress: GameProgressView? = null
        private var layoutGameName: View? = null
        private var txtGameName: TextView? = null


        override fun initContentView(parent: ViewGroup): View? {
            val inflate = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_game_list_item, parent, false)
            initViews(inflate);
            return inflate
        }




        override fun initViews(itemView: View) {
            txtHotDegree = itemView.findViewById(R.id.txtHotDegree)
            txtGameName = itemView.findViewById(R.id.txtGameName)
            ivLiveImage = itemView.findViewById(R.id.ivLiveImage)
            layoutDownload = itemView.findViewById(R.id.layoutDownload)
            downloadProgress = itemView.findViewById(R.id.downloadProgress)
            layoutGameName = itemView.findViewById(R.id.layoutGameName)
            // The outer holder's listener is copied at inflate time; assigning onTouchListener
            // later does not reach tiles that already exist.
            ivLiveImage?.setOnTouchListener(onTouchListener)
            ivLiveImage?.setOnClickListener(this)
        }


        /**
         * Runs the guest-login check first. A game with source 3 opens in a browser. Otherwise
         * progress -2 jumps to the game url, and any other value posts REQUEST_GAME_DOWNLOAD with
         * the model to the manager.
         */
        override fun onClick(v: View?) {
            val tag = v?.tag
            if (tag != null && tag is GameModuleInfoModel) {
                if (LoginLaunchHelper.openGuestLogin(manager.getContext())) {
                    return
                }
                val bean = tag
                bean.game?.let {
                    if (bean.game?.source==3){
                        AppJumper.openBrowser(manager.context,bean.game?.url)
                        return
                    }
                }

                if (bean.progress == -2) {
                    AppJumper.jumpTo(manager.context, bean.game?.url)
                } else {
                    manager.sendMessage(manager.obtainMessage(GameEngine.REQUEST_GAME_DOWNLOAD, tag))
                }

            }
        }



        fun setDatas(data: GameModuleInfoModel, position: Int, modulePosition:Int, moduleLabel:String?) {
            ivLiveImage?.tag = data
            ivLiveImage?.setTag(R.id.game_label,moduleLabel)
            ivLiveImage?.setTag(R.id.game_position,position)
            ivLiveImage?.setTag(R.id.module_position,modulePosition)
            ivLiveImage?.setImageURI(data.game?.image)
            try {
                // The tag holds the model last drawn, so the background is rebuilt only when the
                // game differs by equals from that model's game.
                if ((layoutGameName?.tag as? GameModuleInfoModel)?.game != data.game) {


                    // A malformed color makes parseColor throw. The catch then logs it, shows the
                    // default color and clears the tag, so the next bind tries again.
                    layoutGameName?.let { it.background = GradientDrawable().also { drawable: GradientDrawable ->
                        drawable.setColor(if (!TextUtils.isEmpty(data.game?.color)) Color.parseColor(data.game?.color) else manager.getColor(R.color.colorPrimaryDark))
                        // The radius is two thirds of the gap in integer math; a 45 px gap gives
                        // 45 / 3 * 2 = 30.
                        drawable.cornerRadius = (fiveDp / 3* 2).toFloat()
                    } }
                    layoutGameName?.tag = data
                }
            } catch (e: Exception) {
                Logger6.logException(e)
                layoutGameName?.background = GradientDrawable().also { drawable: GradientDrawable ->
                    drawable.setColor(manager.getColor(R.color.colorPrimaryDark))
                    drawable.cornerRadius = (fiveDp / 3* 2).toFloat()
                }
                layoutGameName?.tag = null

            }


            val uri = Uri.parse(data.game?.url)

            // Download state key: built from the lobby/game query parameters when present, else the game url
            val getlobby_name = uri.getQueryParameter("lobby_name")
            val getgame_name = uri.getQueryParameter("game_name")
            // A url with lobby_name=L and game_name=G gives the key gameDownLoadLG, and a missing
            // parameter adds nothing; with both absent, the raw url is the key.
            val gameTag = if (TextUtils.isEmpty(getlobby_name) && TextUtils.isEmpty(getgame_name)) {
                data.game?.url
            } else {
                "gameDownLoad" + (getlobby_name ?: "") + (getgame_name ?: "")
            }
            // This view's tag appends "list" to the key, while the map lookup below uses the bare
            // key.
            layoutDownload?.tag = gameTag + "list"
            txtGameName?.text = data.game?.title
            txtGameName?.visibility = if (TextUtils.isEmpty(data.game?.title)) View.GONE else View.VISIBLE
            txtHotDegree?.text = StringFormatter.format(manager.getString(R.string.game_play_count), "${data.hotDegree} ")


            // The progress overlay shows only for a present key whose value is at least 0 and not
            // 100; the value 100, negative values and absent keys hide it.
            if (TextUtils.isEmpty(gameTag) || !(downloadList?.containsKey(gameTag) ?: false)) {
                layoutDownload?.visibility = View.GONE
            } else {
                val integer = downloadList?.get(gameTag) ?: -1
                if (integer == 100) {
                    layoutDownload?.visibility = View.GONE

                } else if (integer >= 0) {
                    downloadProgress?.setProgress(integer)
                    layoutDownload?.visibility = View.VISIBLE
                } else {
                    layoutDownload?.visibility = View.GONE
                }
            }

        }


    }

}

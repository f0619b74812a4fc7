/*
 * Shows a swipe-to-refresh list of recommended live rooms in a panel that slides in over the live
 * room, plus the entry button that opens it. The panel's views are inflated only on first show;
 * after that, list responses fill the shared datas list, and clicks, room changes and the finish
 * screen move the highlighted selection and scroll position. Conference events, orientation
 * changes and room info recompute whether the entry button may appear. One empty/error hint and
 * one back-to-top button follow the list's contents and scroll position.
 */
package com.ixdevex.uplive.live.dc.holder

import android.content.res.Configuration
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.RoomConfig
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.RoomRecommendItemClick
import com.ixdevex.uplive.live.model.RoomRecommendResponse
import com.ixdevex.uplive.live.model.event.UserJoinConferenceEvent
import com.ixdevex.uplive.live.model.event.UserStopConferenceEvent
import com.ixdevex.uplive.live.statistics.LiveRoomClientStatisticsReporter
import com.ixdevex.uplive.live.widget.TopScroller
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.AnchorExposeUtils
import com.ixdevex.uplive.statistics.StatisticsModelConvertImpl
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.NetworkUtils
import com.ixdevex.uplive.utils.PixelUtils

import org.greenrobot.eventbus.ThreadMode

import unnamed.LiveRoomUtils
import com.ixdevex.uplive.common.AppConfig
import unnamed.EventBusUtils
import unnamed.BaseView as HolderManager
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.LanguageManager
import unnamed.Logger6 as Logger4
import unnamed.Subscribe

/**
 * Most view fields stay null until initRecommendView runs, so every access to them goes through
 * safe calls.
 */
class LiveRecommendHolder(manager: HolderManager?) : LiveFlingBaseHolder(manager) {
    private var rlLive: ViewGroup? = null
    private var tvRecommendList: LinearLayout? = null
    private var tvRecommand: TextView? = null
    private var recoContentView: View? = null
    private var rvRecommend: RecyclerView? = null
    private var clList: View? = null
    private var clContainer: View? = null
    private var tvTop: View? = null
    private var clError: View? = null
    private var ivError: ImageView? = null
    private var tvError: TextView? = null
    private var adapter: RecommendAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var topScroller: TopScroller? = null
    /**
     * The adapter is built over this same list instance, so clearing and refilling it followed by
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private var datas: MutableList<LiveListModel> = mutableListOf()
    private var selectedData: LiveListModel? = null
    /**
     * Holds the room that was selected when the finish screen appeared; onRoomChange removes it
     * from the list and then clears it.
     */
    private var hasFinishModel: LiveListModel? = null
    private var srRecommend: SwipeRefreshLayout? = null
    private val TAG = "LiveRecommendHolder"

    /**
     * 创建推荐列表视图
     */
    private fun initRecommendView() {
        // The null check makes inflation happen once; later shows reuse the same views and
        // listeners.
        if (recoContentView == null) {
            // Inflated with attachToRoot false so it can be added below with explicit MATCH_PARENT
            // params.
            recoContentView = LayoutInflater.from(getManager().context).inflate(R.layout.live_include_recommend_list, rlLive, false)
            this.rvRecommend = recoContentView?.findViewById(R.id.rvRecommend)
            this.clList = recoContentView?.findViewById(R.id.clList)
            this.tvTop = recoContentView?.findViewById(R.id.tvTop)
            this.clError = recoContentView?.findViewById(R.id.clError)
            this.ivError = recoContentView?.findViewById(R.id.ivError)
            this.tvError = recoContentView?.findViewById(R.id.tvError)
            this.clContainer = recoContentView?.findViewById(R.id.clContainer)
            this.srRecommend = recoContentView?.findViewById(R.id.srRecommend)
            layoutManager = LinearLayoutManager(
                    getManager().getContext(),
                    LinearLayoutManager.VERTICAL,
                    false
            )
            rvRecommend?.layoutManager = layoutManager
            topScroller = TopScroller(getManager().context)
            adapter = RecommendAdapter(datas, getManager(), object : OnItemClick {
                override fun onItemClick(model: LiveListModel?, position: Int) {
                    // The scroll runs even when model is null; only the selection and the posted
                    // event need a model.
                    scrollToPosition(position, model)
                    model?.let {
                        updateSelected(it)
                        val roomRecommendItemClick = RoomRecommendItemClick()
                        // The event carries the freshly selected room and the live datas list the
                        // adapter shows.
                        roomRecommendItemClick.liveListModel = selectedData
                        roomRecommendItemClick.list = datas
                        EventBusUtils.post(roomRecommendItemClick)
                    }
                }
            })
            rvRecommend?.adapter = adapter
            tvTop?.setOnClickListener {
                rvRecommend?.scrollToPosition(0)
                tvTop?.visibility = View.GONE
            }
            srRecommend?.setOnRefreshListener {
                getManager().sendEmptyMessage(4166)
            }

            rlLive?.addView(recoContentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            clError?.setOnClickListener {
                getManager().sendEmptyMessage(4166)
                // Shows the spinner right away, since this path does not go through the swipe
                // gesture.
                srRecommend?.isRefreshing = true
            }
            rvRecommend?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The back-to-top button is only re-evaluated once scrolling stops, not on
                    // every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateTopVisibility()
                    }
                }
            })
            // Posted so the hint is computed after the new view is attached to the window.
            rvRecommend?.post {
                updateErrorHint()
            }
        }
    }

    /**
     * Compares roomId against every entry and calls scrollToPosition and updateSelected for each
     * match; a null model only matches entries whose roomId is also null.
     */
    private fun scrollToModel(model: LiveListModel?) {
        datas.forEachIndexed { index, liveListModel ->
            if (liveListModel.roomId == model?.roomId) {
                scrollToPosition(index, liveListModel)
                updateSelected(liveListModel)
            }
        }
    }

    private fun scrollToPosition(index: Int, model: LiveListModel?) {
        try {
            // Targets the row before the chosen one so the choice does not sit flush at the top,
            // clamped to the list bounds: index 5 in a list of 10 gives 4, and index 0 gives 0.
            val position = Math.min(datas.size - 1, Math.max(0, index - 1))
            topScroller?.targetPosition = position
            rvRecommend?.layoutManager?.startSmoothScroll(topScroller)
        } catch (e: Exception) {
        }
    }

    private fun updateErrorHint() {
        Logger4.debug(TAG, "updateErrorHint size = " + datas.size + " ,networkIsValiable = " + NetworkUtils.networkIsValiable)
        // An empty list shows the error panel; the text depends on network state while the image
        // stays the same in both branches.
        if (CommonUtils.isListNotEmpty(datas)) {
            //有数据
            clError?.visibility = View.GONE
        } else {
            //无数据
            clError?.visibility = View.VISIBLE
            if (NetworkUtils.networkIsValiable) {
                //网络连接可以
                tvError?.setText(R.string.empty)
                ivError?.setImageResource(R.mipmap.recommend_no_data)
            } else {
                //连接不可以
                tvError?.setText(R.string.net_error_refresh)
                ivError?.setImageResource(R.mipmap.recommend_no_data)
            }
        }
        updateTopVisibility()
    }

    /**
     * A null argument leaves the current selection alone; a null roomId becomes 0. Setting
     * selectRoomId rebinds every row.
     */
    private fun updateSelected(selectedData: LiveListModel?) {
        selectedData?.let {
            this.selectedData = it
            adapter?.selectRoomId = it.roomId ?: 0L
        }
    }

    class RecommendAdapter(list: List<LiveListModel>?, manager: BaseView?, var onItemClick: OnItemClick) : RecyclerAdapter<LiveListModel>(list, manager) {
        /**
         * The setter calls notifyDataSetChanged so each visible row re-checks whether its Cover
         * should show.
         */
        public var selectRoomId: Long = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
            return RecommendHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.live_recommend_list_item, parent, false), onItemClick)
        }

        override fun bindHolder(holder: RecyclerHolder<*>?, i: Int): Boolean {
            (holder as RecommendHolder).setDatas(datas[i], i, selectRoomId)
            return true
        }

        class RecommendHolder(manager: BaseView?, view: View?, onItemClick: OnItemClick) : RecyclerHolder<LiveListModel>(manager, view) {
            var sdAvatar: PPImageView? = view?.findViewById(R.id.sdAvatar)
            var tvCount: TextView? = view?.findViewById(R.id.tvCount)
            var tvName: TextView? = view?.findViewById(R.id.tvName)
            var Cover: View? = view?.findViewById(R.id.Cover)
            var data: LiveListModel? = null

            init {
                view?.setOnClickListener {
                    // Reads data and adapterPosition at click time, so the click reports whatever
                    // the row was most recently bound to.
                    onItemClick.onItemClick(data, adapterPosition)
                }
            }

            fun setDatas(data: LiveListModel, position: Int, selectRoomId: Long) {
                super.setDatas(data, position)
                data.let {
                    this.data = it
                    // The avatar is only loaded when non-empty; otherwise the view keeps whatever
                    // image it had before.
                    if (!TextUtils.isEmpty(it.avatar)) {
                        sdAvatar?.setImageURI(ImageUrlUtils.appendSuffix(it.avatar ?: "", "_300_300"))
                    }
                    tvName?.text = it.username
                    tvCount?.text = it.onlineTotal.toString()
                    // A null roomId is compared as 0, the same value selectRoomId starts with.
                    Cover?.visibility = if ((it.roomId ?: 0L) == selectRoomId) View.VISIBLE else View.GONE
                    // Records an exposure each time the row is bound, so re-binding after
                    // notifyDataSetChanged records it again.
                    AnchorExposeUtils.saveEventForLiveList(StatisticsModelConvertImpl(it), 13)
                }
            }
        }
    }

    interface OnItemClick {
        fun onItemClick(model: LiveListModel?, position: Int)
    }

    private fun updateViewHeight() {
        try {
            // Only the compact config changes the entry: height 24dp and bold 12sp text. Without
            // it the layout values are kept.
            if (AppConfig.recommendEntryCompact) {
                val param = tvRecommendList?.layoutParams
                param?.height = PixelUtils.dip2px(getManager().context, 24f)
                tvRecommendList?.layoutParams = param
                tvRecommand?.typeface = Typeface.DEFAULT_BOLD
                tvRecommand?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
        } catch (e: Exception) {
            Logger4.error(e)
        }
    }

    override fun getDefaultMargin(): Int {
        //RTL 时为 0，否则推荐列表位于屏幕最右侧
        return if(LanguageManager.isRtlLanguage()){
            0
        } else {
            val screenWidth = CommonUtils.getSafeActivityWidth(getManager().getContext())
            val rightOffset = getManager().getDimenForPixSize(R.dimen.live_recommend_width)
            screenWidth - rightOffset
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        rlLive = view.findViewById(R.id.rlLive)
        tvRecommendList = view.findViewById<LinearLayout>(R.id.tvRecommendList)
        tvRecommand = view.findViewById(R.id.tvRecommand)
        // The occ style hides the label, drops the background and resizes the icon to 20dp by 30dp
        // with no side margins.
        tvRecommendList?.let {
            if(LiveRoomUtils.isOccStyle()){
                tvRecommand?.visibility = View.GONE
                it.setBackgroundResource(0)
                val moreLiveIconIv = view.findViewById<ImageView>(R.id.moreLiveIconIv)
                val params = moreLiveIconIv.layoutParams
                if(params is LinearLayout.LayoutParams){
                    params.width = getManager().getDimenForPixSize(R.dimen.twentydp)
                    params.height = getManager().getDimenForPixSize(R.dimen.thirty_dp)
                    params.marginStart = 0
                    params.marginEnd = 0
                    moreLiveIconIv.layoutParams = params
                }
                moreLiveIconIv.setImageResource(R.mipmap.live_more_room_icon_occ)
                // Padding of 10 raw pixels goes on every side except the trailing edge, mirrored
                // for RTL.
                if(LanguageManager.isRtlLanguage()){
                    it.setPadding(0,10,10,10)
                }else{
                    it.setPadding(10,10,0,10)
                }
            }
            it.setOnClickListener {
                // Opening the panel also reports a recommend show for the current room and author.
                show()
                LiveRoomClientStatisticsReporter.saveRecommendShow(1, RoomInfoManager.getRoomId(), getAuthorUid())
            }
        }
        updateRecommendTxt()
        updateViewHeight()
    }

    /**
     * Set while the user is in a conference; while true, updateRecommendTxt hides the entry.
     */
    var isNowConference = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConferenceStart(event: UserJoinConferenceEvent?) {
        isNowConference = true
        updateRecommendTxt(true)
        // Starting a conference also closes an open panel, not just the entry button.
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConferenceStop(event: UserStopConferenceEvent?) {
        isNowConference = false
        updateRecommendTxt(true)
    }

    override fun canRegisterEventBus(): Boolean {
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateRecommendTxt(false)

        // The panel is closed in landscape; updateRecommendTxt above also hides the entry there.
        if (isLandscape()) {
            dismiss()
        }
    }

    /**
     * Null until initRecommendView has run, so isPopShow returns false before the first show.
     */
    override fun getContentView(): View? {
        return clContainer
    }

    override fun getFlingView(): View? {
        return clList
    }

    override fun onShowInitViews() {
        initRecommendView()
    }

    override fun setViewVisibilityOnOrientationChanged(state: Int) {
        updateRecommendTxt(false)
    }

    fun onRecommendResponse(model: RoomRecommendResponse?) {
        Logger4.debug(TAG, "onRecommendResponse = " + model)
        // Stops the refresh spinner for every response, including null and failed ones.
        srRecommend?.isRefreshing = false
        if (model == null) {
            updateErrorHint()
        } else {
            // A non-success code keeps the previous rows; only the hint below is recomputed.
            if (model.code == ResultResponse.Code.SC_SUCCESS) {
                datas.clear()
                if (CommonUtils.isListNotEmpty(model.models)) {
                    datas.addAll(model.models!!)
                }
                adapter?.notifyDataSetChanged()
                // The previous selection is applied again, rebinding rows so the Cover follows the
                // same room object.
                if (RoomConfig.hasUseRecommendData) {
                    updateSelected(selectedData)
                }
            }
            updateErrorHint()
        }
    }

    override fun onRoomChange(model: LiveListModel?) {
        super.onRoomChange(model)
        // Removes the room that finished so it no longer appears once the user has moved on.
        hasFinishModel?.let {
            datas.remove(it)
            adapter?.notifyDataSetChanged()
            hasFinishModel = null
        }
        // Scrolls to and highlights the new room only when there is data and the recommend data is
        // in use.
        if (CommonUtils.isListNotEmpty(datas)) {
            if (RoomConfig.hasUseRecommendData) {
                scrollToModel(model)
            }
        }
    }

    override fun onShowFinish() {
        super.onShowFinish()
        // Remembers the selection at this point so the next onRoomChange can drop it from the
        // list.
        hasFinishModel = selectedData
        updateRecommendTxt()
    }

    override fun setCurrentUserRoomInfo(roomInfo: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(roomInfo)
        updateRecommendTxt(false)
    }

    override fun showOrHide(visibility: Boolean) {
        super.showOrHide(visibility)
        updateRecommendTxt(false)
    }

    fun updateRecommendTxt(force: Boolean = true) {
        // The entry shows only when every condition holds: config enabled, holder visible and
        // showing, not a BC, video silver game or live house room, not landscape, and not in a
        // conference.
        tvRecommendList?.visibility = if (AppConfig.recommendListEnabled && isVisible && !isBCLiveRoom() && !isVideoSilverGameRoom() && !RoomInfoManager.isLiveHouse() && !RoomInfoManager.isLandscape() && isShowing && !isNowConference) View.VISIBLE else View.GONE
        val visible = tvRecommendList?.let { it.visibility == View.VISIBLE }
        Logger4.info("updateRecommendTxt Visible = $visible ,isLandscape = ${isLandscape()}")
    }

    override fun isPopShow(): Boolean {
        // The popup counts as shown only while clContainer is VISIBLE.
        return getContentView()?.visibility == View.VISIBLE
    }

    private fun updateTopVisibility() {
        // Posted so findFirstCompletelyVisibleItemPosition sees the layout after pending updates;
        // the button hides when the first row is fully visible or the list is empty.
        rvRecommend?.post {
            tvTop?.visibility = if (layoutManager?.findFirstCompletelyVisibleItemPosition() == 0 || CommonUtils.isListEmpty(datas)) View.GONE else View.VISIBLE
        }
    }
}

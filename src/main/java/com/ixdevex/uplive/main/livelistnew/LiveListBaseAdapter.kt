/*
 * The adapter turns a list of LiveListModel rows into RecyclerView rows, picking a holder class
 * and layout from each row's viewType. getViewHolder takes the occident set when
 * UserConfigs.isOccidentStyle() is true; that set handles a few types and passes the rest to the
 * default set. Binding sends feed-related types straight to their holders and gives everything
 * else to the base adapter, then records anchor exposure. liveType, labelSelect, labelModel,
 * canRefreshModel and showLiveName are copied into holders only when a holder is created, so they
 * must be set before the list first lays out. Exposure logging depends on updateVisible and
 * setVisibleItem being kept current by the caller.
 */
package com.ixdevex.uplive.main.livelistnew

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.base.widget.recycler.WrappedRecyclerHolder
import com.ixdevex.uplive.common.UIStyle
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.feed.common.FeedGeneralHolder
import com.ixdevex.uplive.feed.common.FeedPicHolder
import com.ixdevex.uplive.feed.common.FeedVideoHolder
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.live.model.LiveListRefreshModel
import com.ixdevex.uplive.main.banner.BannerMainHolder
import com.ixdevex.uplive.main.discover.DiscoverCountryListHolder
import com.ixdevex.uplive.main.discover.LanguageFollowUserHolder
import com.ixdevex.uplive.main.discover.LanguageLiveListViewHolder
import com.ixdevex.uplive.main.discover.LiveListDiscoverRecommendHolder
import com.ixdevex.uplive.main.discover.LiveListMultiPkHolder
import com.ixdevex.uplive.main.discover.OtherLiveListLabelListHolder
import com.ixdevex.uplive.main.focus.FocusEmptyErrorHolder
import com.ixdevex.uplive.main.focus.FocusLivingHomePeopleTabHolder
import com.ixdevex.uplive.main.focus.FocusRecommendUserHolder
import com.ixdevex.uplive.main.focus.FollowListAdapter
import com.ixdevex.uplive.main.game.GameLiveListHolder
import com.ixdevex.uplive.main.game.GameLiveListLabelListHolder
import com.ixdevex.uplive.main.hot.HotBannerMainHolder
import com.ixdevex.uplive.main.hot.HotBottomHolder
import com.ixdevex.uplive.main.hot.HotEmptyErrorHolder
import com.ixdevex.uplive.main.hot.HotNewRankHolder
import com.ixdevex.uplive.main.hot.HotPotentialRankHolder
import com.ixdevex.uplive.main.hot.LiveLabelListHolder
import com.ixdevex.uplive.main.hot.LiveListADHolder
import com.ixdevex.uplive.main.hot.LiveListHolder
import com.ixdevex.uplive.main.hot.LiveNewsHolder
import com.ixdevex.uplive.main.livelist.LiveListDecorationHolder
import com.ixdevex.uplive.main.model.LiveListVisibleItemModel
import com.ixdevex.uplive.main.nearby.NearbyLiveListHolder
import com.ixdevex.uplive.main.social.LiveListSocialNeabyItemHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.statistics.AnchorExposeUtils
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.LabelSelectEvent
import unnamed.Logger6
import unnamed.BaseView
import unnamed.FeedItemWrapper
import unnamed.DebugConfig2

/**
 * The base adapter keeps its own datas, which drive item count, view type and binding. The
 * constructor list is also stored in dataList for getDatas and payload binding.
 */
open class LiveListBaseAdapter(dataList: List<LiveListModel>?, baseView: BaseView?) : RecyclerAdapter<LiveListModel>(dataList, baseView) {

    private val tag: String = "LiveListBaseAdapter"
    /**
     * Written only by updateVisible. While false, the payload path in logEvent records no
     * exposure.
     */
    private var isVisible = false
    var bannerMainHolder: BannerMainHolder? = null
    var canRefreshModel: LiveListRefreshModel? = null
    open var liveType: String = ""
    /**
     * The initial window is positions 0 to 20 inclusive. The type 27 holder is given this same
     * object, so later setVisibleItem calls change what it sees.
     */
    var visibleItem: LiveListVisibleItemModel? = LiveListVisibleItemModel(0, 20)
    var spanCount = 2
    var dataList: List<LiveListModel>? = dataList
    var labelSelect: LabelSelectEvent? = null
    var labelModel: LanguageLabelModel? = null
    /**
     * Passed unchanged to every AnchorExposeUtils.saveEventForLiveList call in this adapter.
     */
    var eventList: Int = 0
    /**
     * Read only when a type 40 holder is created in the default set. Changing it later does not
     * affect holders that already exist.
     */
    var showLiveName = true


    /**
     * Creates the callback list on first use and skips a callback that is already in it (by
     * equals). Callbacks are never removed here, so every banner holder ever created stays
     * registered.
     */
    fun addUpdateListener(updateListener: RecyclerAdapter.LifecycleCallback) {
        if (listener == null) {
            listener = ArrayList()
        }
        listener?.let {
            if (!it.contains(updateListener)) {
                it.add(updateListener)
            }

        }
    }

    /**
     * 默认
     */
    open fun getHolderDefault(group: ViewGroup?, i: Int): RecyclerHolder<*> {
        // Each branch inflates with attachToRoot false, because RecyclerView attaches the row
        // itself. If inflate is null, the holder receives a null view. Any type without a branch,
        // including 0, gets a plain wrapped load-more layout.
        return when (i) {

            4 -> {
                val view = inflate?.inflate(R.layout.fragment_main_live_hot_bottom, group, false)
                HotBottomHolder(manager, view)
            }

            30 -> {
                val view = inflate?.inflate(R.layout.feedlist_item, group, false)
                // Types 30 and 31 share the feedlist_item layout and differ only in holder class.
                FeedPicHolder(manager, view, 0).apply {
                    setListType(1)
                }
            }

            31 -> {
                val view = inflate?.inflate(R.layout.feedlist_item, group, false)
                FeedVideoHolder(manager, view, 0).apply {
                    setListType(1)
                }
            }

            5 -> {
                val view = inflate?.inflate(R.layout.viewpager_scroll, group, false)
                // The banner holder is registered for startPlay and stopPlay callbacks, and the
                // newest one is kept in bannerMainHolder. An older banner holder stays in the
                // listener list after being replaced.
                val holder = BannerMainHolder(manager, view, false, liveType)
                addUpdateListener(holder)
                bannerMainHolder = holder
                holder
            }

            7 -> {
                val view = inflate?.inflate(R.layout.item_social_title, group, false)
                TitleHolder(view)
            }

            34 -> {
                val view = inflate?.inflate(R.layout.item_main_live_list_ad, group, false)
                LiveListADHolder(manager, view, false, liveType)
            }

            // Same layout and holder as type 34; only the boolean constructor argument differs.
            45 -> {
                val view = inflate?.inflate(R.layout.item_main_live_list_ad, group, false)
                LiveListADHolder(manager, view, true, liveType)
            }

            12 -> {   //附近
                val view = inflate?.inflate(R.layout.item_main_live_list_nearby, group, false)
                // The nearby holder gets a reference to the adapter's datas plus the current
                // labelSelect, then the current refresh model.
                val holder = NearbyLiveListHolder(manager, view, liveType, datas, labelSelect)
                holder.setLiveRefreshModel(canRefreshModel)
                holder
            }

            35, 57 -> {
                val view = inflate?.inflate(R.layout.include_discover_recommend_live_list, group, false)
                LiveListDiscoverRecommendHolder(manager, view, liveType).apply {
                    // Types 35 and 57 share one holder class. setViewType passes the raw type so
                    // the holder can tell them apart.
                    setViewType(i)
                }
            }

            23 -> {
                val view = inflate?.inflate(R.layout.item_game_live_list, group, false)
                val holder: GameLiveListHolder = GameLiveListHolder(manager, view, liveType, datas)
                holder.refreshModel = canRefreshModel
                holder
            }

            28 -> {  //动态列表
                WrappedRecyclerHolder(inflate?.inflate(R.layout.include_focus_feed, group, false))
            }

            56 -> {   //新秀榜
                val view = inflate?.inflate(R.layout.item_main_new_user_rank1, group, false)
                HotNewRankHolder(manager, view)
            }

            58 -> {   //潜力榜
                val view = inflate?.inflate(R.layout.item_main_new_user_rank1, group, false)
                HotPotentialRankHolder(manager, view)
            }

            14 -> {
                val view = inflate?.inflate(R.layout.item_main_live_button_list, group, false)
                LiveLabelListHolder(manager, view)
            }

            //非直播标签栏
            21 -> {
                // Types 21 and 24 inflate the same layout but use different label holder classes.
                // Both read labelSelect as it is at creation time.
                val view = inflate?.inflate(R.layout.item_other_label_list, group, false)
                OtherLiveListLabelListHolder(manager, view, labelSelect)
            }

            24 -> {
                val view = inflate?.inflate(R.layout.item_other_label_list, group, false)
                GameLiveListLabelListHolder(manager, view, labelSelect)
            }

            49 -> {
                val view = inflate?.inflate(R.layout.item_other_label_list_pk, group, false)
                WrappedRecyclerHolder(view)
            }

            47 -> {
                val view = inflate?.inflate(R.layout.main_live_language_empty, group, false)
                WrappedRecyclerHolder(view)

            }

            36 -> {  //多人PK
                val view = inflate?.inflate(R.layout.item_main_live_list_pk_multi, group, false)
                LiveListMultiPkHolder(manager, view, "")
            }

            42 -> {   //多人PK空页面
                val view = inflate?.inflate(R.layout.main_live_list_pk_empty, group, false)
                WrappedRecyclerHolder(view)
            }

            18 -> {
                val view = inflate?.inflate(R.layout.common_error, group, false)
                // Types 18 and 19 share the common_error layout. Types 17 and 16 share the
                // social-empty layout; of these four, only type 16 gets labelSelect, through
                // setDataModel.
                FocusEmptyErrorHolder(manager, view)
            }

            19 -> {
                val view = inflate?.inflate(R.layout.common_error, group, false)
                HotEmptyErrorHolder(manager, view, false)
            }

            17 -> {  // 没有直播间
                val view = inflate?.inflate(R.layout.common_error_social_empty, group, false)
                HotEmptyErrorHolder(manager, view, true)
            }

            16 -> {
                val view = inflate?.inflate(R.layout.common_error_social_empty, group, false)
                val hotEmptyErrorHolder = HotEmptyErrorHolder(manager, view)
                hotEmptyErrorHolder.setDataModel(labelSelect)
                hotEmptyErrorHolder
            }

            48 -> {  // 国家国旗
                val view = inflate?.inflate(R.layout.item_main_live_discover_country, group, false)
                DiscoverCountryListHolder(manager, view)
            }

            9 -> {  // 关注的语言
                val view = inflate?.inflate(R.layout.include_language_follow, group, false)
                LanguageFollowUserHolder(manager, view)
            }

            6 -> {  // 语言
                val view = inflate?.inflate(R.layout.include_discover_language_live_list, group, false)
                val holder = LanguageLiveListViewHolder(manager, view)
                holder.setLiveRefreshModel(canRefreshModel)
                holder
            }

            33 -> {
                val view = inflate?.inflate(R.layout.item_main_live_load_more, group, false)
                LoadMoreHolder(view)
            }

            15 -> {

                val view = inflate?.inflate(R.layout.item_main_live_list, group, false)
                val liveListHolder = LiveListHolder(manager, view, liveType, datas)
                // The live list holder is given labelModel, labelSelect and canRefreshModel right
                // after construction. Values changed later reach only holders created afterwards.
                liveListHolder.labelModel = labelModel
                liveListHolder.labelSelect = labelSelect
                liveListHolder.refreshModel = canRefreshModel
                liveListHolder
            }

            //关注列表
            26 -> {
                val view = inflate?.inflate(R.layout.common_error_follow_list, group, false)
                FollowListAdapter.FollowEmptyHolder(view, manager, true)
            }

            29 -> {
                val view = inflate?.inflate(R.layout.include_focus_live_list_title, group, false)
                WrappedRecyclerHolder(view)
            }

            27 -> {
                val view = inflate?.inflate(R.layout.item_focus_recommend_user_list, group, false)
                val recommendUserHolder = FocusRecommendUserHolder(manager, view)
                recommendUserHolder.setVisibleItem(visibleItem)
                recommendUserHolder
            }
            40 //附近新
            -> {
                val view = inflate?.inflate(R.layout.item_social_main_live_list, group, false)
                val near = LiveListSocialNeabyItemHolder(manager, view)
                near.labelModel = labelModel
                near.labelSelect = labelSelect
                near.isShowLiveName = showLiveName

                near
            }

            41 -> {  // 其他
                val view = inflate?.inflate(R.layout.include_social_neayby_live_list, group, false)
                LanguageLiveListViewHolder(manager, view, true)
            }

            46 -> {
                val view = inflate?.inflate(R.layout.item_main_discover_title, group, false)
                // The type check skips setting the title when txtTitle is missing or is not a
                // TextView, so the layout's default text stays.
                val txtTitle = view?.findViewById<View>(R.id.txtTitle)
                if (txtTitle is TextView) {
                    txtTitle.setText(R.string.main_title_hot)
                }
                WrappedRecyclerHolder(view)
            }

            59 -> {
                val view = inflate?.inflate(R.layout.include_focus_home_people_tab, group, false)
                FocusLivingHomePeopleTabHolder(manager, view, FocusLivingHomePeopleTabHolder.SELECTED_TYPE.LIVING)
            }

            else -> {
                WrappedRecyclerHolder(inflate?.inflate(R.layout.item_main_live_load_more, group, false))
            }

        }
    }

    /**
     * 欧洲
     */
    open fun getHolderOccident(group: ViewGroup?, i: Int): RecyclerHolder<*> {
        // Replaces only types 5, 12, 15 and 40; every other type is built by getHolderDefault.
        // Types 15 and 40 map to the same occident holder, so showLiveName is not applied on this
        // path.
        return when (i) {

            5 -> {
                // Like default type 5, this banner holder is registered for lifecycle callbacks
                // and replaces bannerMainHolder.
                val holder = HotBannerMainHolder(manager, inflate?.inflate(R.layout.viewpager_scroll, group, false), false, liveType, UIStyle.OCCIDENT)
                addUpdateListener(holder)
                bannerMainHolder = holder
                holder
            }

            15, 40 -> {  //欧洲，直播列表
                val view = inflate?.inflate(R.layout.item_main_live_list_occident, group, false)
                val holder = LiveListBaseOccidentHolder(manager, view, liveType)
                holder.labelModel = labelModel
                holder.labelSelect = labelSelect
                holder.refreshModel = canRefreshModel
                holder
            }

            12 -> {  // 欧洲，附近
                val view = inflate?.inflate(R.layout.item_main_location_live_list_occident, group, false)
                val holder = LocationLiveListOccidentHolder(manager, view)
                holder.liveType = liveType
                // The location holder gets liveType and isNearByPage set after construction
                // instead of through its constructor.
                holder.isNearByPage = true
                holder
            }

            //其他类型走普通类型
            else -> {
                getHolderDefault(group, i)
            }
        }
    }

    override fun getItemViewType(i: Int): Int {
        // Returns 0 when the list is empty, the index is past the end, or reading viewType throws.
        // With 3 rows and i = 5, the result is 0, which falls to the default else branch.
        return if (CommonUtils.isListNotEmpty(datas) && datas!!.size > i) {
            try {
                datas!![i].viewType
            } catch (e: Exception) {
                Logger6.error("$tag ${javaClass.simpleName} $e")
                0
            }
        } else {
            0
        }

    }

    override fun getViewHolder(group: ViewGroup?, i: Int): RecyclerHolder<*> {
        // The style is checked each time a holder is created, so holders built before a style
        // change keep their old layout until recreated.
        return if (UserConfigs.isOccidentStyle()) {
            getHolderOccident(group, i)
        } else {
            getHolderDefault(group, i)
        }
    }

    /**
     * Stays null until addUpdateListener runs for the first time. startPlay and stopPlay do
     * nothing while it is null.
     */
    var listener: MutableList<RecyclerAdapter.LifecycleCallback>? = null


    var inflate: LayoutInflater? = LayoutInflater.from(baseView?.context)


    /**
     * Keeps only rows whose viewType is 30 or 31, in list order, and drops rows whose
     * getFeedAdapterItems returns null.
     */
    private fun getFeedList(): List<FeedItemWrapper> {

        val feedList = ArrayList<FeedItemWrapper>()
        val list = ArrayList<LiveListModel>()
        datas.forEach {
            if (it.viewType == 31 || it.viewType == 30) {
                list.add(it)
            }
        }
        list.forEach {
            it.getFeedAdapterItems()?.let { items ->
                feedList.add(items)
            }
        }
        return feedList
    }

    /**
     * Rebinds every row. Any exception from the notify call is logged and not thrown.
     */
    fun notifyList() {
        try {
            notifyDataSetChanged()
            Logger6.debug(tag, "${manager::class.java.simpleName} ${javaClass.simpleName} list size ${datas?.size ?: 0}")
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Both ends are inclusive in the payload exposure check. With first = 2 and last = 5,
     * positions 2, 3, 4 and 5 qualify.
     */
    fun setVisibleItem(firstItem: Int, lastItem: Int) {
        visibleItem?.setFirstVisibleItem(firstItem)
        visibleItem?.setLastVisibleItem(lastItem)
    }

    /**
     * Forwards onResume to each registered callback in the order it was registered. stopPlay does
     * the same with onStop.
     */
    fun startPlay() {
        listener?.let {
            it.forEach { item ->
                item?.onResume()
            }
        }
    }

    fun stopPlay() {
        listener?.let {
            it.forEach { item ->
                item?.onStop()
            }
        }
    }

    /**
     * Updates the adapter flag and the shared visible-item model together, so holders holding that
     * model see the same visibility.
     */
    fun updateVisible(isVisible: Boolean) {
        this.isVisible = isVisible
        visibleItem?.setVisible(isVisible)
    }

    override fun onFailedToRecycleView(holder: RecyclerHolder<*>): Boolean {
        return super.onFailedToRecycleView(holder)
    }

    /**
     * Attach and detach are forwarded only to LiveListDecorationHolder. Its isAttached state
     * decides whether a full bind records exposure.
     */
    override fun onViewAttachedToWindow(holder: RecyclerHolder<*>) {
        super.onViewAttachedToWindow(holder)
        if (DebugConfig2.isLogEnabled()) {
            Logger6.debug(tag, "${manager::class.java.simpleName} $holder onViewAttachedToWindow")
        }
        if (holder is LiveListDecorationHolder) {
            holder.onViewAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        if (DebugConfig2.isLogEnabled()) {
            Logger6.debug(tag, "${manager::class.java.simpleName} $holder onViewDetachedFromWindow")
        }
        if (holder is LiveListDecorationHolder) {
            holder.onViewDetachedFromWindow()
        }
    }

    override fun onViewRecycled(holder: RecyclerHolder<*>) {
        super.onViewRecycled(holder)
    }

    /**
     * Any call that reaches this override goes to exposure logging for that row and position.
     */
    override fun setDatas(data: LiveListModel, i: Int) {
        logEvent(data, i)
    }

    /**
     * The types in 30 until 34, that is 30 to 33, are handled here and return without calling the
     * base bind. Only FeedGeneralHolder and LiveNewsHolder instances get data. Any exception logs
     * and aborts the bind.
     */
    override fun onBindViewHolder(viewHolder: RecyclerHolder<*>, i: Int) {
        try {
            val viewType = getItemViewType(i)
            // 动态相关类型直接绑定，不走父类
            if (viewType in 30 until 34) {
                if (viewHolder is FeedGeneralHolder) {
                    datas[i]?.let {
                        viewHolder.setDatas(it, i)
                    }
                }
                if (viewHolder is LiveNewsHolder) {
                    // A news holder is bound only when the row has a non-empty news list.
                    // Otherwise it keeps whatever it showed before.
                    if (CommonUtils.isListNotEmpty(datas[i].getNews())) {
                        viewHolder.setDatas(datas[i])
                    }
                }
                return
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            return
        }
        super.onBindViewHolder(viewHolder, i)
        // After a normal bind, an attached decoration holder records exposure if exposure is
        // enabled. Unlike the payload path, this does not check isVisible or the visible range.
        if (viewHolder is LiveListDecorationHolder) {
            if (viewHolder.isAttached) {
                if (!DebugConfig2.isExposeEnabled()) {
                    return
                }
                val liveModel = datas[i] ?: return
                if (DebugConfig2.isLogEnabled()) {
                    Logger6.debug(tag, "${manager::class.java.simpleName} ${javaClass.simpleName} viewType ${liveModel.viewType} isVisible $isVisible position $i first ${visibleItem?.firstVisibleItem} last ${visibleItem?.lastVisibleItem}")
                }
                AnchorExposeUtils.saveEventForLiveList(liveModel, eventList)
            }
        }
    }

    /**
     * Recording needs three things: exposure enabled, isVisible true, and i inside the inclusive
     * visible range. With the default window 0 to 20, position 21 is not recorded. Exceptions are
     * logged and swallowed.
     */
    private fun logEvent(liveModel: LiveListModel, i: Int) {
        try {
            if (!DebugConfig2.isExposeEnabled()) {
                return
            }
            if (DebugConfig2.isLogEnabled()) {
                Logger6.debug(tag, "${manager::class.java.simpleName} ${javaClass.simpleName} viewType ${liveModel.viewType} isVisible $isVisible position $i first ${visibleItem?.firstVisibleItem} last ${visibleItem?.lastVisibleItem}")
            }
            if (isVisible) {
                visibleItem?.let {
                    if (i in it.firstVisibleItem..it.lastVisibleItem) {
                        AnchorExposeUtils.saveEventForLiveList(liveModel, eventList)
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Requests a payload rebind of 10 positions starting at firstVisibleItem, or at 0 when
     * visibleItem is null. With first = 4, positions 4 to 13 go through the payload path into the
     * private logEvent.
     */
    fun logEvent() {
        try {
            notifyItemRangeChanged(visibleItem?.firstVisibleItem ?: 0, 10, "LIVE_LIST_EVENT")
            Logger6.debug(tag, "${manager::class.java.simpleName} ${javaClass.simpleName} list size ${datas?.size ?: 0}")
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder<*>, position: Int, payloads: List<Any>) {
        // Without payloads this is a normal full bind. With payloads only the first one is read.
        // The LIVE_LIST_EVENT payload records exposure from dataList, while onConfigurationChanged
        // and any other value do nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads[0] == "LIVE_LIST_EVENT") {
                dataList?.get(position)?.let {
                    logEvent(it, position)
                }
            } else if (payloads[0] == "onConfigurationChanged") {

            }
        }
    }

    /**
     * Returns the list passed at construction, not the base adapter's datas.
     */
    fun getDatas(): List<LiveListModel>? {
        return dataList
    }

    /**
     * When roomTitle is null or empty, the title view is left unchanged, so a reused holder may
     * keep an earlier title.
     */
    class TitleHolder(view: View?) : RecyclerHolder<LiveListModel>(view) {

        private var txtTitle: TextView? = view?.findViewById(R.id.txtTitle)

        override fun setDatas(data: LiveListModel) {
            val title = data.roomTitle
            if (!TextUtils.isEmpty(title)) {
                txtTitle?.text = title
            }
        }

    }

    /**
     * Sets the text only when the inflated root view itself is a TextView. When roomTitle is
     * empty, the text is left as it was.
     */
    class LoadMoreHolder(view: View?) : RecyclerHolder<LiveListModel>(view) {

        override fun setDatas(data: LiveListModel) {
            val title = data.roomTitle
            if (!TextUtils.isEmpty(title)) {
                (itemView as? TextView)?.let {
                    it.text = title
                }
            }
        }

    }

    /**
     * Writes the scrolling flag into the shared visible-item model, which holders that hold the
     * same object can read.
     */
    fun updateScroll(b: Boolean) {
        visibleItem?.isScroll = b;
    }


    override fun getItemCount(): Int {
        // Returns 0 when CommonUtils reports the list empty. Otherwise the not-null assertion
        // assumes datas is non-null.
        return if (CommonUtils.isListEmpty(datas)) 0 else datas?.size!!
    }
}

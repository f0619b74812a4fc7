/*
 * Builds and runs a bottom popup filter panel. It holds a vertical list of filter sections (recent
 * countries, continent groups, language, labels, gender) and a row of radio-button tabs that jump
 * to those sections and follow them. Callers pass raw data to initDatas. Then showFilter rebuilds
 * the sections through refreshData, inflates the popup only once, rebuilds the tab buttons only
 * when the tab layout changed, and shows the popup over a dimmed window. Tabs and list stay in
 * sync both ways: a tab click smooth-scrolls the list to the tab's start row, and when scrolling
 * stops, the tab whose [start, end) range holds the first visible row becomes selected. dataList
 * is cleared and refilled in place, never reassigned, and that same list object is handed to the
 * adapter.
 */
package com.ixdevex.uplive.main.hot

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.model.HotFilterContinentAndCountry
import com.ixdevex.uplive.main.model.HotFilterModel
import com.ixdevex.uplive.main.model.HotFilterTabModel
import com.ixdevex.uplive.proto.FeedHotList
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.durationheart.FunctionType
import com.ixdevex.uplive.widget.PopupWindowUtils
import com.ixdevex.uplive.widget.UpRecyclerView
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager

import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.RegionUtils2
import unnamed.UserSession

/**
 * manager supplies the host activity (context), strings and dimensions, and parent is the view the
 * popup is shown against at the bottom.
 */
class HotFilterNewHolder(var manager: BaseView, var parent: View) {
    /**
     * Index of the selected tab in tabList, which is also the child index of its button in
     * layoutFilterLabel.
     */
    private var selectIndex = 0
    private var adapter: HotFilterAdapter? = null
    /**
     * First visible adapter row, updated on every onScrolled and read when scrolling stops to pick
     * the matching tab.
     */
    private var firstVisibleItem: Int = 0
    /**
     * When above 0, the next onScrolled takes this value, resets it to -1 and scrolls there, so a
     * target of row 0 is never taken from here.
     */
    var toPosition = -1

    private var filterPop: PopupWindow? = null
    /**
     * Every country button from initDatas; saved recent country codes are matched against this
     * list to build recentModel.
     */
    private var allButtonsList: MutableList<FeedHotList.Button>? = null
    var labelModel: HotFilterModel? = null
    var recentModel: HotFilterModel? = null

    private var layoutManager: WrapContentLinearLayoutManager? = null

    /**
     * UI
     */
    private var layoutTitle: HorizontalScrollView? = null
    private var recyclerFilter: UpRecyclerView? = null
    private var layoutFilterLabel: RadioGroup? = null

    /**
     * 数据
     */
    private var tabList: MutableList<HotFilterTabModel>? = null
    /**
     * Snapshot of tabList taken at the start of refreshData, kept only long enough to compare with
     * the rebuilt list.
     */
    private var oldTabList: MutableList<HotFilterTabModel>? = null
    private var dataList: MutableList<HotFilterModel> = mutableListOf()
    /**
     * Always added as the last section, so after refreshData tabList holds at least the gender tab
     * and tabList[0] exists.
     */
    var genderModel: HotFilterModel = HotFilterModel().apply { filterType = 5 }
    private var currentSelectTab: HotFilterTabModel? = null
    var langModel: HotFilterModel? = null
    /**
     * Starts true, so the first showFilter builds the tab buttons.
     */
    private var needResetTabList = true
    private var areaList: MutableList<HotFilterContinentAndCountry>? = null

    /**
     * The language section exists only when the region enables it; it is created once, so its
     * object stays the same across refreshes.
     */
    init {
        if (RegionUtils2.isLanguageFilterEnabled()) {
            langModel = HotFilterModel().apply { filterType = 3 }
        }

    }

    /**
     * Dims the whole activity window: showFilter sets 0.5 and the popup's dismiss listener sets it
     * back to 1.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val attributes = manager.context!!.window.attributes
        attributes.alpha = bgAlpha
        manager.context!!.window.attributes = attributes
    }

    /**
     * Turns the saved comma-separated code string into recentModel.countryList, in saved order,
     * copying isHot and name from the matching entry of allButtonsList. Codes with no match are
     * dropped, and empty pieces are skipped, so "A,,B" yields at most the A and B buttons. When
     * nothing is saved, recentModel keeps whatever list it already had.
     */
    private fun refreshCountryRecent() {
        val str: String? = UserSession.getRecentCountryCode()
        if ((str?.length ?: 0) > 0) {
            val countryCodeList = str!!.split(",")
            if (countryCodeList.isNotEmpty()) {
                if (recentModel == null) {
                    recentModel = HotFilterModel().apply { filterType = 1 }
                }
                if (recentModel?.countryList == null) {
                    recentModel?.countryList = mutableListOf()
                }
                // Cleared on each call, so the list reflects only the codes saved now.
                recentModel?.countryList?.clear()
                Logger6.d("HotFilter", "countryCodeList $countryCodeList")
                for (value in countryCodeList) {
                    if (value != "") {
                        allButtonsList?.forEach {
                            if (value == it.value) {
                                recentModel?.countryList?.add(
                                    FeedHotList.Button.newBuilder()
                                        .setIsHot(it.isHot)
                                        .setName(it.name)
                                        .setValue(value)
                                        .build()
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 初始化筛选数据（国家按钮、标签、地区）
     */
    fun initDatas(
        buttons: List<FeedHotList.Button>,
        label: List<LabelDetailInfoOuterClass.LabelDetailInfo>,
        list: MutableList<HotFilterContinentAndCountry>?
    ) {
        // With an empty buttons argument the list ends up empty, or stays null if it was never
        // created.
        allButtonsList?.clear()
        if (buttons.isNotEmpty()) {
            if (allButtonsList == null) {
                allButtonsList = mutableListOf()
            }
            allButtonsList?.addAll(buttons)
        }
        // labelModel is created once and only its label list is refilled, so the model placed in
        // dataList keeps the same identity.
        if (labelModel == null) {
            labelModel = HotFilterModel().apply { filterType = 4 }
        }
        if (labelModel?.label == null) {
            labelModel?.label = mutableListOf()
        }
        labelModel?.label?.clear()
        labelModel?.label?.addAll(label)
        if (this.areaList == null) {
            this.areaList = mutableListOf()
        }
        this.areaList?.clear()
        if (list != null) {
            this.areaList?.addAll(list)
        }
    }


    /**
     * Rebuilds dataList and tabList in display order: recent, continents, language, label, gender.
     * Each tab gets a [start, end) row range, a type and a label string. Example: with recent
     * codes, 3 continents, language enabled and labels present, the rows are 0 recent, 1–3
     * continents, 4 language, 5 label, 6 gender, and the tabs are region [0,4), language [4,5),
     * label [5,6), gender [6,7).
     */
    fun refreshData() {
        refreshCountryRecent()

        if (tabList == null) {
            tabList = mutableListOf()
        }
        if (oldTabList == null) {
            oldTabList = mutableListOf()
        }
        // The old tabs are copied before tabList is cleared, so the change check at the end has
        // something to compare against.
        oldTabList?.clear()
        if (tabList != null && tabList!!.isNotEmpty()) {
            oldTabList?.addAll(tabList!!)
        }

        tabList?.clear()
        dataList.clear()

        var areaTab: HotFilterTabModel? = null

        // A recent row sits at 0; the region tab starts there with end 1, and the continent rows
        // below may extend that end.
        if ((recentModel?.countryList?.size ?: 0) > 0) {
            recentModel?.let { dataList.add(it) }
            areaTab = HotFilterTabModel(0, 1, 2, R.string.uplive_home_filterpage_region_840)
        }

        Logger6.d("HotFilter", "areaList ${areaList?.size}")

        if ((areaList?.size ?: 0) > 0) {
            // This is 1 when a recent row comes first, otherwise 0.
            val areaTabStart = dataList.size
            var areaTabEnd = 0
            areaList?.forEach { model ->
                if (DebugConfig2.isDebugEnabled()) {
                    Logger6.d("HotFilter", "areaList ${model.continent} ${model.buttons?.size}")
                }
                dataList.add(
                    HotFilterModel().apply {
                        filterType = 2
                        // The "other" group is shown under a localized label instead of its
                        // continent name.
                        areaCode = if (model.isOther) manager.getString(R.string.report_other) else model.continent
                        countryList = model.buttons?.toMutableList()
                    }
                )
            }
            areaTabEnd = dataList.size
            if (areaTab == null) {
                areaTab = HotFilterTabModel(areaTabStart, dataList.size, 2, R.string.uplive_home_filterpage_region_840)
            } else {
                areaTab.end = areaTabEnd
            }
            // The last continent row shows a divider that separates the region rows from the next
            // section.
            dataList[dataList.size - 1].showDivider = true
        }

        if (areaTab != null) {
            tabList?.add(areaTab)
        }

        if (langModel != null) {
            val langstart = dataList.size
            langModel?.let { dataList.add(it) }
            tabList?.add(HotFilterTabModel(langstart, langstart + 1, 3, R.string.language))
        }

        Logger6.d("HotFilter", "labelList ${labelModel?.label?.size}")
        if ((labelModel?.label?.size ?: 0) > 0) {
            val labelstart = dataList.size
            labelModel?.let { dataList.add(it) }
            tabList?.add(HotFilterTabModel(labelstart, labelstart + 1, 4, R.string.label))
        }

        val genderstart = dataList.size
        genderModel.let { dataList.add(it) }
        tabList?.add(HotFilterTabModel(genderstart, genderstart + 1, 5, R.string.profile_gender))
        // The tab buttons are rebuilt in showFilter only when the new tab list is not equal,
        // element by element, to the previous one.
        needResetTabList = (oldTabList != null && oldTabList != tabList)
        oldTabList?.clear()
    }

    /**
     * Returns without doing anything when the activity is gone or finishing, or when the popup is
     * already showing. The views, adapter, layout manager and scroll listener are created on the
     * first call and reused after that.
     */
    fun showFilter() {
        try {
            if (manager.context == null || manager.context!!.isFinishing) {
                return
            }
            if (filterPop != null && filterPop!!.isShowing) {
                return
            }

            refreshData()

            if (filterPop == null) {
                val view = LayoutInflater.from(manager.context).inflate(R.layout.dialog_live_list_filter, null, false)
                layoutTitle = view.findViewById(R.id.layoutTitle)
                recyclerFilter = view.findViewById(R.id.recyclerFilter)
                layoutFilterLabel = view.findViewById(R.id.layoutFilterLabel)

                view.findViewById<View>(R.id.ivClose)?.setOnClickListener { dismissFilterDialog() }
                adapter = HotFilterAdapter(dataList, manager)
                layoutManager = WrapContentLinearLayoutManager(manager.context).apply {
                    orientation = RecyclerView.VERTICAL
                }
                recyclerFilter?.layoutManager = layoutManager
                recyclerFilter?.adapter = adapter
                // The popup is full width and as tall as the activity minus the sixty_dp
                // dimension.
                filterPop = PopupWindowUtils.buildPop(
                    view,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    AppDeviceUtils.getActivityHeight(manager.context) - manager.getDimenForPixSize(com.ixdevex.uplive.R.dimen.sixty_dp)
                )
                // Dismissing the popup restores the window alpha and ends the HOT_SCREEN timing
                // that enterFunction starts at the end of showFilter.
                filterPop?.setOnDismissListener {
                    backgroundAlpha(1f)
                    FunctionDuration.exitFunction(FunctionType.HOT_SCREEN)
                }
                recyclerFilter?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        try {
                            val position = layoutManager?.findFirstVisibleItemPosition() ?: 0
                            // A state of 0 is SCROLL_STATE_IDLE. The second test catches a list
                            // scrolled to its end, where the first visible item may never reach
                            // the last tab's start. Either way, the tab containing
                            // firstVisibleItem becomes selected, unless the list is at its end
                            // and the selected tab's row is still on screen.
                            if (newState == 0 || position + recyclerView.childCount > (adapter?.itemCount ?: 0)) {
                                if (!recyclerView.canScrollVertically(1) && (currentSelectTab?.start ?: 0) >= position) {
                                    return
                                }
                                // The first tab whose range holds firstVisibleItem wins. selectTab
                                // without isChange does nothing when that tab is already selected.
                                for (index in 0 until (tabList?.size ?: 0)) {
                                    val item: HotFilterTabModel? = tabList?.get(index)
                                    if (firstVisibleItem >= (item?.start ?: 0) && firstVisibleItem < (item?.end ?: 0)) {
                                        selectTab(item, index)
                                        return
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Logger6.logException(e)
                        }

                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // This value is what onScrollStateChanged uses to choose the tab when
                        // scrolling stops.
                        firstVisibleItem = if (layoutManager == null) 0 else layoutManager?.findFirstVisibleItemPosition() ?: 0
                        if (DebugConfig2.isDebugEnabled()) {
                            Logger6.d("HotFilter", "onScrolled toPosition $toPosition first $firstVisibleItem")
                        }

                        if (toPosition > 0) {
                            val tempToPosition = toPosition
                            toPosition = -1
                            scrollToPosition(tempToPosition)
                        } else {
                            // 当前 tab 仍包含第一个可见项时不做处理
                            if (currentSelectTab != null && (currentSelectTab?.start ?: 0) <= firstVisibleItem && (currentSelectTab?.end ?: 0) > firstVisibleItem) {
                            }
                        }

                    }
                })
            }
            // Buttons are rebuilt only when the tab layout changed. Otherwise the existing buttons
            // keep the tab model and index they captured when they were created.
            if (needResetTabList) {
                Logger6.d("HotFilter", "need refresh tab list")
                layoutFilterLabel?.removeAllViews()
                val inflate = LayoutInflater.from(manager.context)
                for (index in 0 until (tabList?.size ?: 0)) {
                    val it = tabList?.get(index)
                    val button = inflate.inflate(R.layout.dialog_live_list_filter_label, null, false) as RadioButton
                    // A checked tab shows as 20sp bold and an unchecked one as 16sp normal.
                    button.setOnCheckedChangeListener { view, isChecked ->
                        if (isChecked) {
                            button.textSize = 20F
                            button.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        } else {
                            button.textSize = 16F
                            button.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }
                    // A click records the tab as current before scrolling, so the scroll-stop
                    // handler finds it already selected and leaves it alone.
                    button.setOnClickListener { view ->
                        button.isChecked = true
                        currentSelectTab = it
                        selectIndex = index
                        it?.let {
                            scrollToPosition(it.start)
                        }
                    }
                    if (it != null) {
                        button.setText(it.label)
                    }
                    layoutFilterLabel?.addView(button, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
                // The previous tab stays selected if an equal tab is still in the list; otherwise
                // selection falls back to the first tab.
                if (currentSelectTab == null) {
                    selectIndex = 0
                    currentSelectTab = tabList?.get(0)
                } else {
                    val selectedIndex = tabList?.indexOf(currentSelectTab)
                    selectIndex = if ((selectedIndex ?: -1) >= 0) {
                        selectedIndex ?: 0
                    } else {
                        currentSelectTab = tabList?.get(0)
                        0
                    }

                }
            }

            // Needed because dataList was rebuilt in place by refreshData.
            adapter?.notifyDataSetChanged()
            filterPop?.animationStyle = R.style.DialogTopToBottomAnim
            filterPop?.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
            backgroundAlpha(0.5f)
            // isChange forces the check step even when the tab is unchanged, so the freshly built
            // button for it gets checked.
            selectTab(currentSelectTab, selectIndex, true)

            FunctionDuration.enterFunction(FunctionType.HOT_SCREEN)


        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Does nothing when the activity is gone or finishing; the dismiss listener set in showFilter
     * does the cleanup.
     */
    fun dismissFilterDialog() {
        try {
            Logger6.d("HotFilter", "dismissFilterDialog")
            if (manager.context == null || manager.context!!.isFinishing) {
                return
            }
            filterPop?.dismiss()
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }

    /**
     * Skipped while the list has no laid-out rows (NO_POSITION). The smooth scroll runs only once
     * rows are visible.
     */
    private fun scrollToPosition(position: Int) {
        try {
            val firstItem = layoutManager?.findFirstVisibleItemPosition() ?: 0
            val lastItem = layoutManager?.findLastVisibleItemPosition() ?: 0
            if (DebugConfig2.isDebugEnabled()) {
                Logger6.d("HotFilter", "scrollToPosition position $position first $firstItem end $lastItem")
            }
            if (firstItem == RecyclerView.NO_POSITION || lastItem == RecyclerView.NO_POSITION) {
                return
            }

            recyclerFilter?.let { smoothScrollToPositionWithOffset(it, position, 0) }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * calculateDtToFit ignores snapPreference and returns the distance that puts the view's start
     * at the box start plus offset, so the target row always lands at the top. Example: with the
     * row's top at 340, box start 0 and offset 0, dt is -340 and the row moves up to 0.
     */
    private fun smoothScrollToPositionWithOffset(rv: RecyclerView, position: Int, offset: Int) {
        // 第一个可见位置
        val linearSmoothScroller = object : LinearSmoothScroller(rv.context) {
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                return boxStart - viewStart + offset
            }
        }
        linearSmoothScroller.targetPosition = position
        rv.layoutManager?.startSmoothScroll(linearSmoothScroller)
    }


    /**
     * 滚动标签栏，使选中的标签可见
     */
    fun scrollLabel(position: Int, v: View?) {
        try {
            val right = v?.right ?: 0
            // A label whose right edge lies past the bar's right edge scrolls the bar so that
            // edge lines up with the bar's right side. A label starting left of the screen
            // scrolls the bar to its on-screen x.
            if (right > (layoutTitle?.right ?: 0)) {
                // Example: label right edge 900, bar right 720 and width 720 give scrollTo(180,
                // 0).
                layoutTitle?.scrollTo(right - (layoutTitle?.width ?: 0), 0)
            } else {
                val l = IntArray(2)
                // getLocationOnScreen writes x into l[0] and y into l[1].
                v?.getLocationOnScreen(l)
                val x = l[0]
                if (x < 0) {
                    layoutTitle?.scrollTo(x, 0)
                }
            }
        } catch (e: Exception) {
            Logger6.logWarning("HotFilter.scrollLabel $e")
        }
    }

    /**
     * 切换当前tab，以及设置position
     */
    fun selectTab(item: HotFilterTabModel?, position: Int, isChange: Boolean = false) {
        try {
            if (DebugConfig2.isDebugEnabled()) {
                Logger6.d("HotFilter", "selectTab ${item?.type} position $position")
            }
            if (item == null) {
                return
            }
            // Without isChange, choosing the tab that is already current does nothing.
            if (!isChange && currentSelectTab == item) {
                return
            }

            selectIndex = position
            currentSelectTab = item

            // The button is looked up by position because buttons are added to the RadioGroup in
            // tabList order. Checking it fires the style listener, and the RadioGroup unchecks the
            // other buttons.
            val button = layoutFilterLabel?.getChildAt(position) as RadioButton?
            button?.let {
                it.isChecked = true
                scrollLabel(position, button)
            }
        } catch (e: Exception) {
            Logger6.logError("HotFilter setTab $e")
        }
    }
}

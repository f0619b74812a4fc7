/*
 * Builds a popup filter panel for a feed list where the user picks a gender and a region, then
 * writes the choice into the shared FeedFilterConfig and messages the manager. showFilterDialog
 * builds the popup the first time it is needed and wires its views through initView. On every open
 * it reloads the pending selections from the filter and rebuilds the region buttons. Region codes
 * become display names, get an "all" entry in front, and are split into pages of twelve inside a
 * ViewPager with dot indicators, mirrored for right-to-left layouts. Taps only change the pending
 * values; confirm copies them into filter, close discards them.
 */
package com.ixdevex.uplive.feed.list

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.feed.model.FeedFilterConfig
import com.ixdevex.uplive.feed.model.FeedRegionModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.PopupWindowUtils
import java.util.Locale
import kotlin.math.min
import unnamed.RegionUtils2 as AppBootstrap
import unnamed.BaseGridAdapter as BaseAdapter2
import unnamed.DebugConfig
import unnamed.BaseView as HolderManager
import unnamed.Logger6 as Logger4

/**
 * initViews binds the host view that holds the filter trigger, while initView binds the separately
 * inflated popup, so both must run before the popup is usable.
 */
class FeedFilterHolder(manager: HolderManager, var filter: FeedFilterConfig?) : BaseHolder(manager), View.OnClickListener, ViewPager.OnPageChangeListener {
    private var parent: View? = null

    private var layoutCountry: View? = null
    private var countryViewPager: ViewPager? = null //最上面的ViewPager
    private var layoutDot: LinearLayout? = null
    private var hotGender: FeedGenderLayout? = null

    private var popLiveCountryLabel: PopupWindow? = null
    private var pagerAdapter: CountryPagerAdapter? = null //最上面的ViewPagerAdapter
    /**
     * Holds one dot per page; the dot for the current page is always the shared selectView
     * instance, and moving that instance within the list moves the highlight.
     */
    private var dotList: ArrayList<View>? = null //传入下面的显示圆点的数组

    private var layoutFilter: View? = null
    var regionCodeList: List<String>? = null

    private var showButtons: ArrayList<FeedRegionModel>? = null

    private var selectView: View? = null
    /**
     * Pending selections edited by taps inside the popup; they reach filter only on confirm.
     */
    private var selectGender: Int = 0
    private var selectCode: String = ""
    private var selectCodePage: Int = 0

    /**
     * Pager page of the last confirmed region; -1 means nothing was confirmed, so the pager keeps
     * the default page chosen in addCountryButtons.
     */
    private var regionCodePage: Int = -1
    /**
     * Cached when the popup is first built, and read by both the page mirroring and the dot
     * placement.
     */
    private var isRTL: Boolean = false

    override fun initViews(view: View) {
        // Kept as the anchor view for showAtLocation when the popup opens.
        this.parent = view
        layoutFilter = view.findViewById(R.id.layoutFilter)
        layoutFilter?.setOnClickListener(this)
        if (DebugConfig.isFeedFilterHidden()) {
            layoutFilter?.visibility = View.GONE
        }
    }

    /**
     * Runs only once per popup, because the popup and its view tree are reused on later opens, so
     * listeners are not added twice.
     */
    fun initView(parent: View) {
        this.layoutCountry = parent.findViewById(R.id.layoutCountry)
        hotGender = parent.findViewById(R.id.hotGender)
        countryViewPager = parent.findViewById(R.id.countryViewPager)
        layoutDot = parent.findViewById(R.id.layoutDot)
        hotGender?.clickListener = this
        countryViewPager?.addOnPageChangeListener(this)
        parent.findViewById<View?>(R.id.txtConfirm)?.setOnClickListener(this)
        parent.findViewById<View?>(R.id.ivClose)?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layoutFilter -> showFilterDialog()
            R.id.layoutLabel -> {
                // The gender arrives as an Int tag on the tapped label; a missing tag or a tag of
                // any other type leaves the selection unchanged.
                view?.getTag(R.id.hot_label_gender)?.let {
                    if (it is Int) {
                        selectGender = it
                        hotGender?.gender = it
                    }

                }
            }
            R.id.txtConfirm -> {
                // The popup is dismissed first, then the pending values are committed, then
                // filter() asks the manager to reload with them.
                dismissFilterDialog()
                filter?.gender = selectGender
                filter?.regionCode = selectCode
                this.regionCodePage = selectCodePage
                Logger4.d("FeedFilter", "gender $selectGender regionCode $selectCode isHot ${filter?.isHot}")
                filter()
            }
            R.id.ivClose -> {
                // Pending values are not copied, and the next showFilterDialog reloads them from
                // filter, so unconfirmed taps are lost.
                dismissFilterDialog()
            }
        }
    }

    fun filter() {
        // A failure while sending is logged and swallowed, so the filter fields may already have
        // changed even if no reload follows.
        try {
            val msg = getManager().obtainMessage(30, 1)
            getManager().sendMessage(msg)
        } catch (e: Exception) {
            Logger4.logException(e)
        }
    }

    fun dismissFilterDialog() {
        try {
            // Does nothing once the activity is gone or finishing; a successful dismiss runs the
            // dismiss listener, which restores the window alpha to 1.0.
            if (getManager().context == null || getManager().context.isFinishing) return
            if (popLiveCountryLabel != null) {
                if (popLiveCountryLabel != null) {
                    popLiveCountryLabel?.dismiss()
                }

            }
        } catch (e: Exception) {
            Logger4.logException(e)
        }
    }

    fun isRTL(): Boolean {
        // Throws if the manager has no context at this point.
        return manager.context!!.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    fun showFilterDialog() {
        // Built lazily, with full screen width and content height, and reused on every later open.
        if (popLiveCountryLabel == null) {
            isRTL = isRTL()
            val dialogView = LayoutInflater.from(manager.context).inflate(R.layout.dialog_feed_list_filter, null)
            initView(dialogView)
            popLiveCountryLabel = PopupWindowUtils.buildPop(dialogView, CommonUtils.getScreenWidth(manager.context), ViewGroup.LayoutParams.WRAP_CONTENT)
            popLiveCountryLabel?.setOnDismissListener { backgroundAlpha(1.0f) }
            popLiveCountryLabel?.animationStyle = R.style.popup_window_animation
        }
        // Reloading from filter drops any choice that was tapped but not confirmed during the
        // previous open.
        filter?.gender?.let {
            hotGender?.gender = it
            selectGender = it
        }
        filter?.regionCode?.let {
            selectCode = it
        }
        // Restored after addCountryButtons has reset the pager to its default page, so the
        // confirmed page wins when one exists.
        selectCodePage = this.regionCodePage
        addCountryButtons()
        if (regionCodePage > -1) {
            countryViewPager?.currentItem = regionCodePage
        }
        // The window is dimmed only when the popup actually opens, not when it is already showing.
        if (popLiveCountryLabel != null && !manager.context!!.isFinishing && !(popLiveCountryLabel?.isShowing ?: false)) {
            popLiveCountryLabel?.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
            backgroundAlpha(0.5f)
        }
    }

    /**
     * 添加国家选择按钮
     */
    private fun addCountryButtons() {
        countryViewPager?.removeAllViews()
        layoutDot?.removeAllViews()
        // Empties the existing list, or creates and stores a new one when none exists yet.
        showButtons?.clear() ?: ArrayList<FeedRegionModel>().apply {
            showButtons = this
        }
        regionCodeList?.forEach { code ->

            val name = isSupportRegionCode(code.lowercase(Locale.ENGLISH))
            if (TextUtils.isEmpty(name)) {
                Logger4.d("FeedFilter", "not support code $code")
                return@forEach
            }
            showButtons?.add(FeedRegionModel().apply {
                regionCode = code
                regionName = name
            })
        }

        // The panel shows only if at least one code is supported. The "all" entry uses "" as its
        // code, which matches the default selectCode, so it is highlighted when no region was
        // chosen.
        if (CommonUtils.isListNotEmpty(showButtons)) {
            //添加all选择
            showButtons?.add(0, FeedRegionModel().apply {
                regionCode = ""
                regionName = manager.getString(R.string.album_name_all)
            })
            if (dotList == null) {
                dotList = ArrayList<View>()
            }
            if (selectView == null) {
                selectView = LayoutInflater.from(manager.context).inflate(R.layout.item_hot_country_filter_dot_selected, layoutDot, false)
            }
            layoutCountry?.visibility = View.VISIBLE
            if (pagerAdapter == null) {
                pagerAdapter = CountryPagerAdapter()
            }
            countryViewPager?.adapter = pagerAdapter
            pagerAdapter?.notifyDataSetChanged()
            dotList?.clear()
            // Pages are a ceiling of entries divided by twelve, for example 13 entries give 1 + 1
            // = 2 pages.
            val pageNumber = (showButtons?.size ?: 0) / 12 + if (((showButtons?.size ?: 0) % 12 > 0)) 1 else 0
            if (pageNumber > 1) {//多页扩大高度还原
                countryViewPager?.run {
                    // With several pages the pager gets a fixed height of 16 tendp, whatever the
                    // number of rows on the last page.
                    layoutParams = layoutParams?.also { params -> params.height = manager.context!!.resources.getDimensionPixelOffset(R.dimen.tendp) * 16 }
                }
            } else {
                countryViewPager?.run {
                    layoutParams = layoutParams?.also { params ->
                        // 按每行3个计算行数，每行占4个tendp
                        val rows = (showButtons?.size ?: 0) / 3 + if ((showButtons?.size ?: 0) % 3 > 0) 1 else 0
                        params.height = manager.context!!.resources.getDimensionPixelOffset(R.dimen.tendp) * (rows * 3 + rows)
                    }
                }
            }
            // In RTL the logical first page sits at the last pager index.
            countryViewPager?.currentItem = if (isRTL) pageNumber - 1 else 0
            if (pageNumber > 1) {
                // Dots are built only for two or more pages, so a single page shows none and
                // onPageSelected then finds an empty list.
                for (i in 0 until pageNumber) {
                    if (i == 0 && !isRTL) {
                        selectView?.run {
                            dotList?.add(this)
                        }
                    } else if (i == pageNumber - 1 && isRTL) {
                        selectView?.run {
                            dotList?.add(this)
                        }
                    } else {
                        dotList?.add(LayoutInflater.from(manager.context).inflate(R.layout.item_hot_country_filter_dot, layoutDot, false))
                    }
                    // get(i) is valid because dotList was cleared above and gains exactly one view
                    // on each pass.
                    dotList?.get(i)?.run {
                        layoutDot?.addView(this)
                    }
                }
            }
        } else {
            layoutCountry?.visibility = View.GONE
        }
    }

    fun getResId(resName: String): Int {
        // getIdentifier returns 0 when no string resource has that name; an exception also yields
        // 0.
        return try {
            manager.context!!.resources.getIdentifier(resName, "string", manager.context!!.packageName)
        } catch (e: Exception) {
            Logger4.logException(e)
            0
        }

    }

    fun isSupportRegionCode(code: String): String {
        // Two-letter codes and the two listed special codes are named by getCountryName; any other
        // code, such as "xyz", is looked up as the string resource "region_xyz".
        if (code == "myc" || code == "mync" || code.length == 2) {
            return AppBootstrap.getCountryName(code, manager.context)
        }
        return manager.getString(getResId("region_$code"))
    }

    fun backgroundAlpha(bgAlpha: Float) {
        // Dims the whole activity window: 0.5 while the popup shows, back to 1.0 when it is
        // dismissed.
        val lp = manager.context!!.window.attributes
        lp.alpha = bgAlpha
        manager.context!!.window.attributes = lp
    }

    /**
     * 国家选择的分页适配器，每页12个
     */
    inner class CountryPagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            // Same ceiling as in addCountryButtons, so the pager count and the dot count agree.
            return (showButtons?.size ?: 0) / 12 + if (((showButtons?.size ?: 0) % 12 > 0)) 1 else 0
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getItemPosition(any: Any): Int {
            // Returning POSITION_NONE makes notifyDataSetChanged recreate every page, so rebuilt
            // button lists show up instead of stale grids.
            return PagerAdapter.POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val gridView = LayoutInflater.from(manager.context).inflate(R.layout.item_hot_country_grid, null) as GridView
            // Mirrors the pages in RTL, for example with 3 pages pager index 0 shows slice 2,
            // which is entries 24 up to min(36, size).
            val value = if (isRTL) (count - 1 - position) else position
            gridView.adapter = CountryGridAdapter(showButtons?.subList(value * 12, min(value * 12 + 12, showButtons?.size ?: 0)))
            container.addView(gridView)
            gridView.visibility = View.VISIBLE
            return gridView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            container.removeView(view)
        }
    }

    /**
     * 自定义适配器
     */
    inner class CountryGridAdapter(list: List<FeedRegionModel>?) : BaseAdapter2<FeedRegionModel>(manager, list) {

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
            var returnView: View? = null
            var holder: CountryGridHolder? = null
            val position = i
            // Reuses the holder stored in the view's tag when a recycled view arrives, and
            // otherwise creates and tags a new one.
            if (view == null) {
                holder = CountryGridHolder()
                returnView = holder.initContentView(viewGroup)
                returnView?.tag = holder
            } else {
                holder = view.tag as CountryGridHolder
                returnView = view
            }
            holder.setDatas(datas!![i])
            returnView?.setOnClickListener {
                // This records the pending choice only; the filter changes on confirm.
                // notifyDataSetChanged re-runs setDatas so the highlight moves across every page's grid.
                selectCode = datas!![position].regionCode
                // The stored value is the pager index, already mirrored in RTL, and
                // showFilterDialog later assigns it straight back to currentItem, so the two
                // agree.
                selectCodePage = countryViewPager?.currentItem ?: 0
                for (j in 0 until (countryViewPager?.childCount ?: 0)) {
                    ((countryViewPager?.getChildAt(j) as? GridView)?.adapter as? CountryGridAdapter)?.notifyDataSetChanged()
                }
            }
            return returnView
        }
    }

    /**
     * 网格布局的子项
     */
    inner class CountryGridHolder : BaseHolder(manager) {
        private var view: View? = null
        private var txtCountryName: TextView? = null

        fun getCountryName(): String {
            return txtCountryName?.tag?.let {
                it as String
            } ?: ""
        }

        override fun initContentView(parent: ViewGroup): View? {
            this.view = LayoutInflater.from(manager.context).inflate(R.layout.item_hot_country, parent, false)
            view?.run { initViews(this) }
            return view
        }

        override fun initViews(view: View) {
            this.txtCountryName = view.findViewById(R.id.txtGenderShow)
        }

        /**
         * Highlights the entry whose code equals the pending selectCode and resets every other
         * entry, which matters because views are recycled.
         */
        fun setDatas(model: FeedRegionModel) {
            txtCountryName?.text = model.regionName
            if (model.regionCode == selectCode) {
                txtCountryName?.setTextColor(manager.getColor(R.color.white))
                view?.setBackgroundResource(R.drawable.set_button_rounded_16)
            } else {
                txtCountryName?.setTextColor(manager.getColor(R.color.txt_black_3_white))
                view?.setBackgroundResource(R.drawable.label_default_new_bg_1)
            }
        }
    }

    /**
     * ViewPager的监听方法
     */
    override fun onPageScrolled(i: Int, v: Float, i1: Int) {

    }

    override fun onPageSelected(i: Int) {
        //切换了page，重绘下标志位
        layoutDot?.removeAllViews()
        // Runs only when there is one dot per page, which rules out the single-page case, then
        // moves the shared selectView to index i so the highlighted dot follows the page.
        if (pagerAdapter != null && dotList?.size == pagerAdapter?.count && dotList?.size != 0) {
            dotList?.remove(selectView)
            selectView?.apply {
                dotList?.remove(this)
                dotList?.add(i, this)
            }
            dotList?.forEach {
                layoutDot?.addView(it)
            }
        }
    }

    override fun onPageScrollStateChanged(i: Int) {

    }

}

/*
 * Shows a right-side filter popup for the hot feed, with a grid of labels and a paged grid of
 * country buttons. showDialog builds the popup once and wires its views through initView. On every
 * call it then refills the label grid and the country pages before showing the popup. Country
 * buttons are cut into pages of 12 by CountryPagerAdapter, and a row of dots marks the page. One
 * shared "selected" dot view is moved to the current page's slot by onPageSelected. Label,
 * language and gender clicks all go to onClick, which closes the popup and acts on whichever view
 * tag is set, while country cells set their own click handler.
 */
package com.ixdevex.uplive.main.hot

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity
import com.ixdevex.uplive.main.discover.DiscoverLanguageActivity
import com.ixdevex.uplive.main.game.GameLiveListActivity
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.proto.FeedHotList
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.durationheart.FunctionType
import com.ixdevex.uplive.widget.PopupWindowUtils
import com.ixdevex.uplive.widget.UpGridView
import unnamed.AppJumper
import unnamed.BaseGridAdapter
import unnamed.BaseView
import unnamed.Logger6
import unnamed.RegionUtils2
import unnamed.StatisticsManager
import unnamed.UserSession

/**
 * manager supplies the context, strings and message sending used throughout; view is only the
 * anchor passed to showAtLocation.
 */
class HotFilterHolder(var manager: BaseView, var view: View) :
    View.OnClickListener,
    ViewPager.OnPageChangeListener {
    /**
     * Read once, when the popup is first built in showDialog; it then drives the reversed page
     * order, the start page and where the selected dot goes.
     */
    private var isRTL: Boolean = false

    /**
     * 国家筛选
     */
    private var popLiveCountryLabel: PopupWindow? = null

    private var layoutCountry: View? = null
    private var layoutLanguage: View? = null
    private var layoutLanguageLabel: HotLanguageLabelLayout? = null
    private var hotGender: HotGenderLayout? = null
    private var layoutLabel: View? = null
    private var layoutLabelDetail: UpGridView? = null
    private var labelAdapter: LabelGridAdapter? = null
    /**
     * Backing list handed to labelAdapter when the adapter is created; addLabel refills this same
     * list in place so the adapter sees new data.
     */
    private var model: MutableList<LabelDetailInfoOuterClass.LabelDetailInfo>? = null


    private var pagerAdapter: CountryPagerAdapter? = null
    /**
     * Read by CountryPagerAdapter for its page count and per-page slices, so it must be filled
     * before the adapter is told to refresh.
     */
    var showButtons: ArrayList<FeedHotList.Button>? = null
    /**
     * Holds one dot view per page in display order; onPageSelected relies on its size equalling
     * the adapter's page count.
     */
    private var dotList: ArrayList<View>? = null
    /**
     * A single inflated selected-dot view that is reused across refreshes and only ever sits at
     * one index of dotList.
     */
    private var selectView: View? = null
    private var layoutDot: LinearLayout? = null
    private var countryViewPager: ViewPager? = null

    /**
     * Pages hold up to 12 buttons, so the page count is n/12 rounded up; 25 buttons give 2 + 1 = 3
     * pages and three dots.
     */
    private fun addCountryButtons(list: List<FeedHotList.Button>) {
        countryViewPager?.removeAllViews()
        layoutDot?.removeAllViews()
        if (showButtons == null) {
            showButtons = ArrayList()
        }
        showButtons?.clear()
        if (CommonUtils.isListNotEmpty(list)) {
            if (dotList == null) {
                dotList = ArrayList()
            }
            if (selectView == null) {
                selectView = LayoutInflater.from(manager.context).inflate(R.layout.item_hot_country_filter_dot_selected, layoutDot, false)
            }
            layoutCountry?.visibility = View.VISIBLE
            showButtons?.addAll(list)
            if (pagerAdapter == null) {
                pagerAdapter = CountryPagerAdapter()
            }
            // Setting the adapter and notifying makes every page rebuild from the new showButtons,
            // since getItemPosition returns POSITION_NONE.
            countryViewPager?.adapter = pagerAdapter
            pagerAdapter?.notifyDataSetChanged()
            dotList?.clear()
            //添加小点
            val count = (showButtons?.size?:0) / 12 + if ((showButtons?.size?:0) % 12 > 0) 1 else 0
            // With several pages the pager gets a fixed height of 33 five_dp units. A single page
            // is sized to its rows of 3, as rows * 8 + 1 units; 7 buttons give 3 rows and 25
            // units.
            if (count > 1) {
                countryViewPager?.layoutParams = countryViewPager?.layoutParams?.apply {
                    height = PixelUtils.getDimensionPixelSize(manager.context, R.dimen.five_dp) * 33

                }
            } else {
                countryViewPager?.layoutParams = countryViewPager?.layoutParams?.apply {
                    val lineCount = (showButtons?.size?:0) / 3 + if ((showButtons?.size?:0) % 3 > 0) 1 else 0
                    height = PixelUtils.getDimensionPixelSize(manager.context, R.dimen.five_dp) * (lineCount * 8 - 2 + 3)
                }
            }
            // In RTL the adapter reverses pages, so position count - 1 shows the first 12 buttons;
            // starting there keeps the first slice visible in both directions.
            countryViewPager?.setCurrentItem(if (isRTL) count - 1 else 0)
            // Each pass appends exactly one dot, so it[index] is the dot just added. The selected
            // dot goes first in LTR and last in RTL, to match the start page.
            for (index in 0 until count) {
                if (index == 0 && !isRTL) {
                    selectView?.let { dotList?.add(it) }
                } else if (index == count - 1 && isRTL) {
                    selectView?.let { dotList?.add(it) }
                } else {
                    dotList?.add(LayoutInflater.from(manager.context).inflate(R.layout.item_hot_country_filter_dot, layoutDot, false))
                }
                dotList?.let { layoutDot?.addView(it[index]) }
            }
        } else {
            // With no buttons the whole country section is hidden, after the pager and dots were
            // already emptied above.
            layoutCountry?.visibility = View.GONE
        }
    }

    /**
     * Replaces the label grid contents; the grid section is shown only when the list has items.
     */
    private fun addLabel(list: List<LabelDetailInfoOuterClass.LabelDetailInfo>) {
        if (model == null) {
            model = arrayListOf()
        }
        if (labelAdapter == null) {
            labelAdapter = LabelGridAdapter(model)
            layoutLabelDetail?.adapter = labelAdapter
        }
        model?.clear()
        model?.addAll(list)
        labelAdapter?.notifyDataSetChanged()
        if (list.isEmpty()) {
            layoutLabel?.visibility = View.GONE
        } else {
            layoutLabel?.visibility = View.VISIBLE
        }
    }


    /**
     * Maps a label type to a destination screen and a LanguageLabelModel passed under "language";
     * any type not matched here does nothing. HOST, AVATAR and BC pass the label as key and the
     * name as value with their own label types. VOICE and PAY use a localized title instead of the
     * name. MULTIPLE_LIVE is keyed by the user's country code, and GAME_LIVE sends an empty model
     * in a bundle.
     */
    private fun jumpByLabel(info: LabelDetailInfoOuterClass.LabelDetailInfo) {
        if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.HOST) {
            val model = LanguageLabelModel()
            model.key = info.label
            model.value= info.name
            model.labelType = LanguageLabelModel.LabelType.TALENT
            AppJumper.startActivityWithParcelable(manager.context, DiscoverByLanguageActivity::class.java, "language", model)
        } else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.AVATAR) {
            val model = LanguageLabelModel()
            model.key = info.label
            model.value= info.name
            model.labelType = LanguageLabelModel.LabelType.AVATAR
            AppJumper.startActivityWithParcelable(manager.context, DiscoverByLanguageActivity::class.java, "language", model)
        } else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.VOICE) {
            val model = LanguageLabelModel()
            model.value = manager.getString(R.string.live_top_voice_live_title)
            model.labelType = LanguageLabelModel.LabelType.VOICE
            AppJumper.startActivityWithParcelable(manager.context, DiscoverByLanguageActivity::class.java, "language", model)
        }else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.PAY) {
            val model = LanguageLabelModel()
            model.value = manager.getString(R.string.public_recharge_live_list)
            model.labelType = LanguageLabelModel.LabelType.BROADCAST
            AppJumper.startActivityWithParcelable(manager.context, DiscoverByLanguageActivity::class.java, "language", model)
        }else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.MULTIPLE_LIVE) {
            val model = LanguageLabelModel()
            model.key = UserSession.getCountryCode()
            model.value= info.name
            model.labelType = LanguageLabelModel.LabelType.MULTIPLE_ONLINE
            AppJumper.startActivityWithParcelable(manager.context, HotCountryLiveListActivity::class.java, "language", model)
        }else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.QUANLITY_NO) {
            val model = LanguageLabelModel()
            model.value= info.name
            model.labelType = LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST
            AppJumper.startActivityWithParcelable(manager.context, HotCountryLiveListActivity::class.java, "language", model)
        }else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.GAME_LIVE) {
            val model = LanguageLabelModel()
            val bundle = Bundle()
            bundle.putParcelable("language", model)
            AppJumper.startActivityWithBundle(manager.context, GameLiveListActivity::class.java, bundle)
        }else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.BC) {
            val model = LanguageLabelModel()
            model.key = info.label
            model.value= info.name
            model.labelType = LanguageLabelModel.LabelType.START_BC
            AppJumper.startActivityWithParcelable(manager.context, DiscoverByLanguageActivity::class.java, "language", model)
        }
    }

    /**
     * Called from onClick, the toolbar back button and country cell clicks. It skips a finishing
     * activity, and any exception from dismiss is only logged.
     */
    fun dismissFilterDialog() {
        try {
            val activity = manager.context
            if (activity == null || activity.isFinishing) {
                return
            }
            popLiveCountryLabel?.dismiss()
        } catch (exception: java.lang.Exception) {
            Logger6.logError(exception)
        }

    }

    /**
     * Must run before addLabel or addCountryButtons, since those reach these views through safe
     * calls and would do nothing while they are null.
     */
    fun initView(parent: View) {
        layoutCountry = parent.findViewById(R.id.layoutCountry)
        layoutLanguage = parent.findViewById(R.id.layoutLanguage)
        layoutLabel = parent.findViewById(R.id.layoutLabel)
        layoutLanguageLabel = parent.findViewById(R.id.layoutLanguageLabel)
        hotGender = HotGenderLayout(manager, parent.findViewById(R.id.hotGender))
        layoutLabelDetail = parent.findViewById(R.id.layoutLabelDetail)
        countryViewPager = parent.findViewById(R.id.countryViewPager)
        layoutDot = parent.findViewById(R.id.layoutDot)

        // The language section is made visible and clickable only when the region flag is on;
        // otherwise it keeps its visibility from the layout.
        if (RegionUtils2.isLanguageLabelEnabled()) {
            layoutLanguage?.visibility = View.VISIBLE
            layoutLanguageLabel?.setClickListener(this)
        }
        hotGender?.setClickListener(this)
        countryViewPager?.addOnPageChangeListener(this)
        val toolBar = UpToolBar(parent, manager.context)
        toolBar.setTitleTextRes(R.string.my_pack_filter)
        toolBar.setNavigationOnClickListener {
            dismissFilterDialog()
        }

    }

    /**
     * The popup is closed first, then the tags are checked in order (label, language, gender) and
     * only the first match acts. A view with none of these tags just closes the popup.
     */
    override fun onClick(view: View?) {
        dismissFilterDialog()

        if (view?.getTag(R.id.hot_label_label) != null && view.getTag(R.id.hot_label_label) is LabelDetailInfoOuterClass.LabelDetailInfo) {
            jumpByLabel(view.getTag(R.id.hot_label_label) as LabelDetailInfoOuterClass.LabelDetailInfo)
        } else if (view?.getTag(R.id.hot_label_language) != null && view.getTag(R.id.hot_label_language) is LanguageLabelModel) {
            val model = view.getTag(R.id.hot_label_language) as LanguageLabelModel
            val bundle = Bundle()
            bundle.putParcelable("language", model)
            AppJumper.startActivityWithBundle(manager.context, DiscoverLanguageActivity::class.java, bundle)
        }else if (view?.getTag(R.id.hot_label_gender) != null && view.getTag(R.id.hot_label_gender) is Int) {
            // pass the selected gender on to the page
            manager.sendMessage(manager.obtainMessage(10114, view.getTag(R.id.hot_label_gender)))
        }
    }


    /**
     * Resizes the popup to the new screen width so it keeps spanning the screen after rotation,
     * and redraws the label grid.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        popLiveCountryLabel?.apply {
            width = CommonUtils.getScreenWidth(manager.context)
        }
        layoutLabelDetail?.invalidate()
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Rebuilds the dot row with the selected dot moved to the chosen page, and only when dotList
     * matches the page count and is not empty. With 3 pages and position 2, [selected, dot, dot]
     * becomes [dot, dot, selected].
     */
    override fun onPageSelected(position: Int) {
        layoutDot?.removeAllViews()
        if (pagerAdapter != null && dotList?.size == pagerAdapter?.count && dotList?.isEmpty() == false) {
            dotList?.remove(selectView)
            selectView?.let {
                dotList?.remove(it)
                dotList?.add(position, it)
            }

            dotList?.let {
                for (dot in it) {
                    layoutDot?.addView(dot)
                }
            }
        }
    }

    /**
     * The first call creates the popup, and later calls reuse it and only refresh its content. The
     * HOT_SCREEN timing starts when the popup is shown and ends in the dismiss listener, so the
     * two calls stay paired.
     */
    fun showDialog(buttons: List<FeedHotList.Button>, label: List<LabelDetailInfoOuterClass.LabelDetailInfo>) {
        if (popLiveCountryLabel == null) {
            isRTL = isRTL()
            val layout = LayoutInflater.from(manager.context).inflate(R.layout.dialog_live_list_country, null)
            initView(layout)
            // The popup spans the screen width and the full height, and slides in with the
            // right-side animation set below.
            popLiveCountryLabel = PopupWindowUtils.buildPop(layout, CommonUtils.getScreenWidth(manager.context), WindowManager.LayoutParams.MATCH_PARENT)
            popLiveCountryLabel?.setOnDismissListener {
                FunctionDuration.exitFunction(FunctionType.HOT_SCREEN)
            }

            popLiveCountryLabel?.animationStyle = R.style.popup_window_animation_right
        }
        addLabel(label)
        addCountryButtons(buttons)
        if (popLiveCountryLabel != null) {
            if (!manager.context.isFinishing) {
                // Showing only when not already visible keeps enterFunction from being called
                // twice for a single dismiss.
                if (popLiveCountryLabel?.isShowing != true && popLiveCountryLabel != null) {
                    popLiveCountryLabel?.showAtLocation(view, Gravity.CENTER, 0, 0)
                    FunctionDuration.enterFunction(FunctionType.HOT_SCREEN)
                }
            }
        }
    }

    /**
     * Reads the layout direction from the context's current configuration each time it is called,
     * unlike the cached isRTL field.
     */
    fun isRTL(): Boolean {
        return manager.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }


    /**
     * Grid adapter for labels that reuses recycled cells through the LabelGridHolder kept in each
     * cell's tag.
     */
    inner class LabelGridAdapter(list: List<LabelDetailInfoOuterClass.LabelDetailInfo>?) : BaseGridAdapter<LabelDetailInfoOuterClass.LabelDetailInfo>(manager, list) {
        override fun getView(i: Int, view: View?, parent: ViewGroup): View? {
            val holder: LabelGridHolder
            val item: View?
            if (view == null) {
                holder = LabelGridHolder()
                item = holder.initContentView(parent)
                item?.tag = holder
            } else {
                holder = view.tag as LabelGridHolder
                item = view
            }

            holder.setDatas(datas[i])
            return item
        }
    }

    /**
     * Each label cell forwards clicks to the outer onClick and carries its LabelDetailInfo under
     * hot_label_label, so the click leads to jumpByLabel.
     */
    inner class LabelGridHolder : BaseHolder(manager) {
        private var layoutLabel: View? = null
        private var txtGenderShow: TextView? = null

        override fun initContentView(parent: ViewGroup): View? {
            val view = LayoutInflater.from(manager.context).inflate(R.layout.item_hot_gender_new, parent, false)
            initViews(view)
            return view
        }

        override fun initViews(view: View) {
            txtGenderShow = view.findViewById(R.id.txtGenderShow)
            layoutLabel = view.findViewById(R.id.layoutLabel)
            layoutLabel?.setOnClickListener(this@HotFilterHolder)
        }

        fun setDatas(labelDetail: LabelDetailInfoOuterClass.LabelDetailInfo) {
            txtGenderShow?.text = labelDetail.name

            // The tag is rewritten on every bind, so a recycled cell always carries the label it
            // currently shows.
            layoutLabel?.setTag(R.id.hot_label_label, labelDetail)
        }
    }



    fun resetGender() {
        hotGender?.reset()
    }


    /**
     * Builds one GridView per page of up to 12 country buttons, taken from showButtons.
     */
    inner class CountryPagerAdapter : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(manager.context).inflate(R.layout.item_hot_country_grid, null) as GridView
            val mViewPager = view
            // pages are laid out in reverse order for right-to-left layouts
            val page = if (isRTL) count - 1 - position else position
            var countrysDatas: List<FeedHotList.Button>? = null
            if (showButtons != null) {
                // The end index is capped at the list size; with 25 buttons, page 2 is subList(24,
                // 25). subList returns a view onto showButtons, not a copy.
                countrysDatas = showButtons?.subList(page * 12, Math.min(((page + 1) * 12), showButtons?.size ?: 0))
            }
            mViewPager.adapter = CountryGridAdapter(countrysDatas)
            container.addView(mViewPager)
            mViewPager.visibility = View.VISIBLE
            return mViewPager
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return (showButtons?.size ?: 0) / 12 + if ((showButtons?.size ?: 0) % 12 > 0) 1 else 0
        }

        /**
         * Pages are identified by identity because instantiateItem returns the page view itself as
         * the key.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, which
         * addCountryButtons relies on.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }


    /**
     * Country grid adapter whose cells open the country page directly instead of going through the
     * outer onClick.
     */
    inner class CountryGridAdapter(list: List<FeedHotList.Button>?) : BaseGridAdapter<FeedHotList.Button>(manager, list) {
        override fun getView(i: Int, view: View?, parent: ViewGroup): View? {
            val holder: CountryGridHolder
            val item: View?
            if (view == null) {
                holder = CountryGridHolder()
                item = holder.initContentView(parent)
                item?.tag = holder
            } else {
                holder = view.tag as CountryGridHolder
                item = view
            }
            holder.setDatas(datas[i])

            item?.run {
                // The listener is set again on every bind, so it uses the current index and holder
                // of a recycled cell. The button's value becomes the model key, and the name comes
                // from the text tag.
                setOnClickListener {
                    StatisticsManager.reportEventByCountry(manager.context, "e_explore_hot_select_country_page_click")
                    val model = LanguageLabelModel()
                    model.key = datas[i].value
                    model.labelType = LanguageLabelModel.LabelType.COUNTRY
                    model.value = holder.getCountryName()
                    model.pageFrom = 1
                    AppJumper.startActivityWithParcelable(manager.context, HotCountryActivity::class.java, "language", model)
                    // Saves the chosen country key for statistics and then closes the popup.
                    ClientStatisticsReporter.saveStatistics(PPMobConstant.hotFilterContry, model.key)
                    dismissFilterDialog()
                }
            }

            return item
        }
    }


    /**
     * Keeps the shown country name in the text view's tag so the click handler can read it back.
     */
    inner class CountryGridHolder : BaseHolder(manager) {
        private var txtCountryName: TextView? = null

        override fun initContentView(parent: ViewGroup): View? {
            val view = LayoutInflater.from(manager.context).inflate(R.layout.item_hot_country, parent, false)
            initViews(view)
            return view
        }

        fun setDatas(model: FeedHotList.Button) {
            try {
                if (!TextUtils.isEmpty(model.name)) {
                    txtCountryName?.text = model.name
                }
                // The tag mirrors whatever text the view shows after this bind, and getCountryName
                // returns it.
                txtCountryName?.tag = txtCountryName?.text.toString()
            } catch (exception: java.lang.Exception) {
                Logger6.logError(exception)
            }
        }

        override fun initViews(view: View) {
            // The country item layout reuses the txtGenderShow id for its name text.
            txtCountryName = view.findViewById(R.id.txtGenderShow)
        }

        fun getCountryName(): String {
            // Returns an empty string when no name has been tagged yet.
            return if (txtCountryName?.tag != null) txtCountryName?.tag as String else ""
        }
    }

}

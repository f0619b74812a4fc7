/*
 * Builds the family member rank screen by inflating its layout, linking a TabLayout to a ViewPager
 * fed by FamilyMemberRankListPagerAdapter, and restyling each tab's custom view as it gains or
 * loses selection. initViews must run its steps in order: find the views, set the title and link
 * tabs to the pager, create and assign the adapter, then wire listeners. Tab titles always come
 * from the adapter, so they follow its right-to-left reversal. The selected page index is kept in
 * currentIndex and updated on every swipe.
 */
package com.ixdevex.uplive.family.rank

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.AppConfig
import com.chat.joy.font.FontConfigUtil
import com.google.android.material.tabs.TabLayout

@SuppressLint("NonConstantResourceId")
class FamilyMemberRankDC(private val rankManager: FamilyMemberRankManager, val inflater: LayoutInflater, val container: ViewGroup?) : BaseView(rankManager, inflater, container) {
    private var mTabLayout: TabLayout? = null
    private var mViewPager: ViewPager? = null
    private var rankPagerAdapter: FamilyMemberRankListPagerAdapter? = null
    private var currentIndex: Int = 0
    private var ivBack: ImageView? = null
    private var txtFamilyTitle: TextView? = null
    init {
        setView(R.layout.fragment_family_member_rank, inflater, container)
    }

    override fun initViews() {
        findViewByIds()
        intViewState()
        bindVpAndTb()
        bindEvent()
    }

    private fun bindEvent() {
        ivBack?.onBlockClick {
            // The back button closes the whole hosting activity rather than popping a fragment.
            manager.context.finish()
        }
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            // Listeners receive tabs that may be null, so restyling only happens when a custom
            // view was attached by initTabItem.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { updateTabItem(it, tab.position, false) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { updateTabItem(it, tab.position, true) }
            }
        })
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
               currentIndex = position
            }
        })

    }

    private fun bindVpAndTb() {
        val fm = manager.fragment.childFragmentManager
        val rankType = rankManager.familyRankType
        rankPagerAdapter = FamilyMemberRankListPagerAdapter(fm, rankManager, rankType)
        // Only the exact language tag "ar-EG" turns on right-to-left page order; an empty or
        // different tag keeps left-to-right.
        val isRTL = !TextUtils.isEmpty(AppConfig.defaultLanguage) && AppConfig.defaultLanguage == "ar-EG"
        rankPagerAdapter?.setSupportRTL(isRTL)
        mViewPager?.adapter = rankPagerAdapter
        // With three pages, a limit of 3 covers every neighbour, so no page is destroyed while
        // swiping.
        mViewPager?.offscreenPageLimit = 3
        // Starting at index 2 in right-to-left mode opens the same consumer list as index 0 in
        // left-to-right mode, because the adapter puts that list at position 2 when reversed.
        currentIndex = if (isRTL) 2 else 0
        mViewPager?.currentItem = currentIndex
        // This runs after the adapter is assigned, so the tab layout, already linked to the pager,
        // has tabs to decorate.
        initTabItem()
    }

    private fun findViewByIds() {
        mTabLayout = view?.findViewById(R.id.rankTabLayout)
        mViewPager = view?.findViewById(R.id.rankViewPager)
        ivBack = view.findViewById(R.id.ivRankBack)
        txtFamilyTitle = view.findViewById(R.id.txtFamilyTitle)
    }

    private fun initTabItem() {
        for (index in 0 until (mTabLayout?.tabCount ?: 0)) {
            val tab = mTabLayout?.getTabAt(index)
            tab?.setCustomView(R.layout.family_rank_tab_item)
            val tabView = tab?.customView
            // The initial style is chosen by comparing each index with the tab layout's current
            // selection, so only one tab starts highlighted.
            updateTabItem(tabView, index, index == mTabLayout?.selectedTabPosition)
        }
    }

    private fun intViewState() {
        txtFamilyTitle?.visibility = View.VISIBLE
        txtFamilyTitle?.text = getString(R.string.uplive_myfamily_contributionlist_4th_840)
        // Passing false for autoRefresh keeps the tabs from being rebuilt automatically on data
        // changes, which would drop the custom views set in initTabItem.
        mTabLayout?.setupWithViewPager(mViewPager, false)
    }

    /**
     * Each call applies the selected or default text style, loads a medium or regular font from
     * assets, and resets the text from the adapter title for that position.
     */
    private fun updateTabItem(tabView: View?, postion: Int, isSelected: Boolean) {
        val textView = tabView?.findViewById<TextView>(R.id.tvName)
        val style = if (isSelected) R.style.familyRankTabTextSelected else R.style.familyRankTextDefault
        // The single-argument setTextAppearance exists only from API 23, so older devices use the
        // overload that takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView?.setTextAppearance(style)
        } else {
            textView?.setTextAppearance(manager.context, style)
        }
        val fontPath = if (isSelected) FontConfigUtil.medium else FontConfigUtil.regular
        textView?.typeface = Typeface.createFromAsset(manager.context.assets, fontPath)
        textView?.text = rankPagerAdapter?.getPageTitle(postion)
    }

}

/*
 * Builds the old-style family ranking screen: a title bar, a reward icon and a TabLayout tied to a
 * ViewPager of ranking pages. initViews runs the steps in a fixed order: views are looked up
 * first, header visibility is set and the tabs are linked to the pager, then the adapter is
 * attached and the start page chosen, and only then are listeners added. currentIndex is shared
 * between the start-page choice and the page listener. Each tab uses a custom view whose line,
 * style, font and title are restyled whenever selection changes.
 */
package com.ixdevex.uplive.family.rank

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
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.chat.joy.font.FontConfigUtil
import com.google.android.material.tabs.TabLayout
import unnamed.AppJumper

class FamilyOldRankDC(private val rankManager: FamilyOldRankManager, val inflater: LayoutInflater, val container: ViewGroup?) : BaseView(rankManager, inflater, container) {
    private var mViewPager: ViewPager? = null
    private var mTabLayout: TabLayout? = null
    private var ivBack: ImageView? = null
    private var ivRankReward: ImageView? = null
    private var txtFamilyTitle: TextView? = null
    private var rankPagerAdapter: FamilyOldRankPagerAdapter? = null
    /**
     * Only written when the start page is picked and when a page is selected, so it tracks the
     * last shown page.
     */
    private var currentIndex: Int = 0

    init {
        setView(R.layout.fragment_family_rank_old, inflater, container)
    }

    /**
     * Runs last in initViews, so the initial tab styling from initTabItem does not depend on these
     * listeners.
     */
    private fun bindEvent() {
        ivRankReward?.setOnClickListener {
            ClientStatisticsReporter.saveStatistics("family_active_check")
            AppJumper.openH5Url(manager.context, AppApiConfigs.h5FamilyRewardDescUrl)
        }

        ivBack?.setOnClickListener {
            // Closes the whole host activity, not just this fragment.
            manager.context.finish()
        }

        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting a tab changes nothing, because its styling is already the selected one.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null && tab.customView != null) {
                    updateTabItem(tab.customView!!, tab.position, false)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null && tab.customView != null) {
                    updateTabItem(tab.customView!!, tab.position, true)
                }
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
        // Built on the fragment's child fragment manager, so the pages belong to this fragment,
        // and it receives the rank type.
        rankPagerAdapter = FamilyOldRankPagerAdapter(manager.fragment.childFragmentManager, rankManager, rankManager.familyRankType)

        var isRTL = false
        // Only the exact tag "ar-EG" turns on RTL; any other language, or an empty one, leaves it
        // false.
        if (!TextUtils.isEmpty(AppConfig.defaultLanguage) && AppConfig.defaultLanguage == "ar-EG") {
            isRTL = true
        }
        rankPagerAdapter?.setSupportRTL(isRTL)

        mViewPager?.adapter = rankPagerAdapter
        // Keeps up to two pages on each side of the current one alive; with three pages, none are
        // destroyed while swiping.
        mViewPager?.offscreenPageLimit = 2

        // The start page is counted from the far end in RTL. From family mine with 4 pages, RTL
        // gives 4 - 2 = 2 and LTR gives 1; otherwise RTL gives 3 and LTR gives 0. With too few
        // pages, the index stays 0.
        if (rankManager.isFromFamilyMine) {
            if (rankPagerAdapter!!.count > 1) {
                currentIndex = if (isRTL) {
                    rankPagerAdapter!!.count - 2
                } else {
                    1
                }
            }
        } else {
            if (rankPagerAdapter!!.count > 0) {
                currentIndex = if (isRTL) {
                    rankPagerAdapter!!.count - 1
                } else {
                    0
                }
            }
        }

        mViewPager?.currentItem = currentIndex
        // Called after the adapter is set, so the tab count and page titles come from the pager's
        // pages.
        initTabItem()
    }

    private fun findViewByIds() {
        txtFamilyTitle = view.findViewById(R.id.txtFamilyTitle)
        ivBack = view.findViewById(R.id.ivRankBack)
        ivRankReward = view.findViewById(R.id.ivFamilyReward)
        // The first three lookups use view directly, and these two use a safe call.
        mTabLayout = view?.findViewById(R.id.rankTabLayout)
        mViewPager = view?.findViewById(R.id.rankViewPager)
    }

    private fun initTabItem() {
        for (i in 0 until (mTabLayout?.tabCount ?: 0)) {
            val tab = mTabLayout?.getTabAt(i)
            if (tab != null) {
                // Custom view is set before updateTabItem reads tab.customView; a null tab passes
                // null, which updateTabItem ignores.
                tab.setCustomView(R.layout.family_rank_tab_item_old)
            }
            updateTabItem(tab?.customView, i, i == mTabLayout?.selectedTabPosition)
        }
    }

    private fun intViewState() {
        // Inside FamilyRankAndMineActivity the back button is INVISIBLE, so it still takes up
        // space, while the reward icon and title are removed.
        if (manager.context is FamilyRankAndMineActivity) {
            ivBack?.visibility = View.INVISIBLE
            ivRankReward?.visibility = View.GONE
            txtFamilyTitle?.visibility = View.GONE
        } else {
            // Rank type 5 shows the reward icon and the ranking title; any other type gets the
            // contribution title and no icon.
            ivRankReward?.visibility = if (rankManager.familyRankType == 5) View.VISIBLE else View.GONE
            txtFamilyTitle?.visibility = View.VISIBLE
            txtFamilyTitle?.text = if (rankManager.familyRankType == 5) getString(R.string.uplive_myfamily_rankinglist_4th_840) else getString(R.string.uplive_myfamily_contributionlist_4th_840)
        }

        // autoRefresh is false, and the adapter is only assigned afterwards in bindVpAndTb.
        mTabLayout?.setupWithViewPager(mViewPager, false)
    }

    /**
     * z marks the selected state: it shows the underline, the selected text style and the medium
     * font; otherwise the default style and the regular font are used.
     */
    private fun updateTabItem(view: View?, i: Int, z: Boolean) {
        val textview: TextView? = view?.findViewById(R.id.tvName)
        val line: View? = view?.findViewById(R.id.ivLine)

        line?.visibility = if (z) View.VISIBLE else View.GONE

        val textAppearance = if (z) R.style.familyRankTabTextOldSelected else R.style.familyRankTextOldDefault
        // API 23 and above use the context-free setTextAppearance; older versions need the
        // overload that takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textview?.setTextAppearance(textAppearance)
        } else {
            textview?.setTextAppearance(manager.context, textAppearance)
        }
        val fontName = if (z) FontConfigUtil.medium else FontConfigUtil.regular
        // A new Typeface is loaded from assets on every call, and this is done after the text
        // appearance so it overrides that style's font.
        textview?.typeface = Typeface.createFromAsset(manager.context.assets, fontName)
        textview?.text = rankPagerAdapter?.getPageTitle(i)
    }

    override fun initViews() {
        findViewByIds()
        intViewState()
        bindVpAndTb()
        bindEvent()
    }

}

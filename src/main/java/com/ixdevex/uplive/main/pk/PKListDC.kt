/*
 * Shows PK live lists in three tabs (all, video and voice) on a ViewPager, with one of two
 * tab-strip styles, and reports which tab is viewed. The constructor inflates the layout and sets
 * isFirst. initViews reads the layout direction and finds the pager, so it must run before
 * onResume, which calls initData. initData builds the pages, adapter and tab strip only once. Page
 * changes report "onResume" for the new tab and "onStop" for the previous one, and selfMob finds
 * the event by matching the page's title text.
 */
package com.ixdevex.uplive.main.pk

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.video.dynamic.LivePageAdapter
import com.google.android.material.tabs.TabLayout
import unnamed.BaseManager
import unnamed.LabelSelectEvent
import unnamed.Logger6 as Logger

class PKListDC(manager: BaseManager, layoutInflater: LayoutInflater, parent: ViewGroup?) : BaseView(manager, layoutInflater, parent) {
    private var viewPager: ViewPager? = null
    private var adapter: LivePageAdapter? = null
    /**
     * Cached in initViews; when true, the "All" tab sits at index 2 because the pages are
     * reversed.
     */
    private var isSupportRTL = false
    private val layout: NotificationCenterTabLayout by lazy { view.findViewById<NotificationCenterTabLayout>(R.id.tabLayout)!! }
    /**
     * -1 means no page has been reported yet, so the first selection sends no "onStop".
     */
    private var lastPosition = -1
    private val occidentTabLayout: TabLayout by lazy { view.findViewById<TabLayout>(R.id.occidentTabLayout)!! }

    /**
     * Reversed in place under RTL so that titles[i] stays the title of page i;
     * updateOccStyleTabItem reads it by tab position.
     */
    private val titles by lazy {
        arrayOf(getString(R.string.album_name_all),
                getString(R.string.filter_pk_video),
                getString(R.string.filter_pk_voice)
                )
    }

    var isFirst: Boolean = false

    init {
        setView(R.layout.fragment_nearby, layoutInflater, parent)
        isFirst = true
    }

    private fun initData() {
        // Later onResume calls return here, so the adapter and listeners are not created or added
        // twice.
        if (!isFirst) return
        isFirst = false


        val pageList = mutableListOf<BaseUpFragment>()
        pageList.add(PkLiveListFragment.newInstanceWithType(0))//All
        pageList.add(PkLiveListFragment.newInstanceWithType(LabelSelectEvent.LOWER_BOUND))//Video
        pageList.add(PkLiveListFragment.newInstanceWithType(LabelSelectEvent.UPPER_BOUND))//Voice

        // Under RTL, pages and titles become Voice, Video, All, so swiping runs the same way as
        // reading.
        if (ViewCompat.getLayoutDirection(view)==1) {
            pageList.reverse()
            titles.reverse()
        }

        adapter = LivePageAdapter(1, manager.fragment.childFragmentManager, pageList, titles).apply { supportRTL = isSupportRTL }
        viewPager?.adapter = adapter
        // With three pages, a limit of 3 keeps every page alive.
        viewPager?.offscreenPageLimit = 3

        // This runs before the listener is added, so the first tab shown is not reported here.
        viewPager?.setCurrentItem(if (isSupportRTL) {
            2
        } else {
            0
        })

        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selfMob(position, "onResume")
                // E.g. moving from page 0 to page 1 reports resume for 1, then stop for 0.
                if (lastPosition != -1) {
                    selfMob(lastPosition, "onStop")
                }
                lastPosition = position
            }
        })

        if (UserConfigs.isOccidentStyle()) {
            occidentTabLayout?.setupWithViewPager(viewPager)
            occidentTabLayout?.visibility = View.VISIBLE
            updateOccStyleTabView()
        } else {
            //设置TabLayout联动
            layout?.setupWithViewPager(viewPager)
            // Both calls use the same start index as the pager.
            layout?.updateTabState(layout?.getTabAt(if (isSupportRTL) {
                2
            } else {
                0
            }), 0)
            layout?.styleSelectedTab(layout?.getTabAt(if (isSupportRTL) {
                2
            } else {
                0
            }))
            layout?.visibility = View.VISIBLE
        }
    }

    private fun isSupportRTL(): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * 自身统计
     */
    private fun selfMob(position: Int, state: String?) {
        // If adapter is null, this is the text "null", which matches no branch, so nothing is
        // reported.
        val currentItem = adapter?.getPageTitle(position).toString()
        Logger.debug("PK标签,pos=" + position + ",state=" + state)


        // Branches compare against the title strings; if two of them were equal, only the first
        // branch would ever run.
        when (currentItem) {
            getString(R.string.album_name_all) -> {
                ClientStatisticsModel().apply {
                    eventid = "main_tab_social_pk_all"//pk全部
                    key1 = state
                }.run {
                    ClientStatisticsReporter.reportStatistics(this)
                }
            }
            getString(R.string.filter_pk_video) -> {
                ClientStatisticsModel().apply {
                    eventid = "main_tab_social_pk_video"//pk视频

                    key1 = state
                }.run {
                    ClientStatisticsReporter.reportStatistics(this)
                }
            }
            getString(R.string.filter_pk_voice) -> {
                ClientStatisticsModel().apply {
                    eventid = "main_tab_social_pk_voice"//pk语音
                    key1 = state
                }.run {
                    ClientStatisticsReporter.reportStatistics(this)
                }
            }
        }
    }

    private fun updateOccStyleTabItem(tab: TabLayout.Tab?, titleIndex: Int) {
        try {
            // Only occident-style tabs with a custom view are restyled; any exception is logged
            // and swallowed.
            if (UserConfigs.isOccidentStyle() && tab != null && tab.customView != null) {
                val view = tab?.customView
                val tvTypeName = view?.findViewById<TextView>(R.id.tvOccidentNearByTypeName)
                tvTypeName?.text = titles.get(titleIndex)
                // The selected tab gets the selector background and highlight colour; the others
                // lose the background and use the grey text colour.
                if (tab.isSelected == true) {
                    tvTypeName?.setBackgroundResource(R.drawable.nearby_tab_bg_selector)
                    tvTypeName?.setTextColor(Color.parseColor("#7E43FF"))
                } else {
                    tvTypeName?.background = null
                    tvTypeName?.setTextColor(Color.parseColor("#B1B5CA"))
                }
            }
        } catch (e: Exception) {
            Logger.log("PKListDC updateOccStyleTabItem Exception---> " + e)
        }
    }

    private fun updateOccStyleTabView() {
        try {
            if (occidentTabLayout != null) {
                val count = occidentTabLayout?.tabCount ?: 0
                for (i in 0 until count) {
                    val tab = occidentTabLayout?.getTabAt(i)
                    if (tab != null) {
                        // The custom view must be set first, because updateOccStyleTabItem skips
                        // tabs without one.
                        tab.setCustomView(R.layout.item_nearby_tab_layout)
                        updateOccStyleTabItem(tab, i)
                    }
                }
                // Restyles both the tab losing selection and the one gaining it; reselection
                // changes nothing.
                occidentTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        updateOccStyleTabItem(tab, tab.position)
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        updateOccStyleTabItem(tab, tab.position)
                    }
                })

            }
        } catch (e: Exception) {
            Logger.log("PKListDC updateOccStyleTabView Exception---> " + e)
        }
    }

    /**
     * Forwards to the visible page only if it is a PkLiveListFragment; page 0 is used when there
     * is no pager.
     */
    fun backTop(boolean: Boolean) {
        val item = adapter?.getItem(viewPager?.currentItem ?: 0)
        if (item is PkLiveListFragment) {
            item.backTop(boolean)
        }
    }


    override fun initViews() {
        // The toolbar with the PK title appears only when hosted by PkActivity.
        if (manager.getContext() is PkActivity) {
            view.findViewById<View>(R.id.toolbarLayout)!!.visibility = View.VISIBLE
            UpToolBar(view, manager.getContext()).setTitleTextRes(R.string.pk_title)
        }
        Logger.log("PKListDC  isOccStyle::: " + UserConfigs.isOccidentStyle())
        isSupportRTL = isSupportRTL()
        viewPager = view.findViewById<ViewPager>(R.id.viewPager)
    }

    fun mobOnStop() {
        // Resetting lastPosition makes the listener's next "onStop" refer to this page.
        lastPosition = viewPager?.currentItem ?: 0
        selfMob(lastPosition, "onStop")
    }

    fun mobResumed() {
        lastPosition = viewPager?.currentItem ?: 0
        selfMob(lastPosition, "onResume")
    }

    override fun onResume() {
        // Pages are built before the base resume runs.
        initData()
        super.onResume()

    }

    fun updateParentVisible(visible: Boolean) {
    }

    //默认展示全部
    fun showAll() {
        // Index 2 is "All" under RTL, where the pages are reversed.
        viewPager?.currentItem = if (isSupportRTL) {
            2
        } else {
            0
        }

    }
}

/*
 * Builds the news screen: a tab strip over a ViewPager of NewsItemFragment pages. With a positive
 * vuid it shows one untitled page of that user's stories and sends a story report message to the
 * manager. Otherwise it sends a tab request to the manager, and setTab builds one page per
 * category from a NewsListModel. The toolbar is only made visible inside NewsListActivity. The RTL
 * setting read in initViews is handed to the adapter in setTab.
 */
package com.ixdevex.uplive.main.news.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpDC
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout
import com.ixdevex.uplive.main.news.model.NewsListModel
import com.ixdevex.uplive.video.dynamic.LivePageAdapter
import unnamed.BaseView
import unnamed.UserSession

class NewsListDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?, val vuid: Long? = null) : BaseUpDC(manager, inflater, group), View.OnClickListener {

    var tabTitle: NotificationCenterTabLayout? = null
    var viewPager: ViewPager? = null
    private var isSupportRTL = false

    init {
        setView(R.layout.fragment_news_list, inflater, group)
    }

    /**
     * Scrolls the visible page back to its top. Any failure, such as no adapter yet or a page that
     * is not a NewsItemFragment, is caught and only printed.
     */
    fun backTop(isRefresh: Boolean) {
        try {
            (viewPager?.adapter as LivePageAdapter).getItem(viewPager?.currentItem!!).run {
                (this as NewsItemFragment).backTop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initViews() {

        if (manager.context is NewsListActivity) {
            view.findViewById<View>(R.id.layoutToolBar).visibility = View.VISIBLE
        }

        val toolBar = UpToolBar(view, manager.context)
        // Cached here so setTab can pass it to the adapter.
        isSupportRTL = isSupportRTL()

        viewPager = view.findViewById(R.id.viewPager)
        tabTitle = view.findViewById(R.id.tabTitle)
        tabTitle?.setupWithViewPager(viewPager)

        // A null or non-positive vuid selects category mode; for example, vuid 0 takes the else
        // branch and requests the tabs.
        if ((vuid ?: 0L) > 0L) {
            // The title depends on whether the stories belong to the signed-in user.
            if (vuid == null || vuid != UserSession.getUserId()) {
                toolBar.setTitleTextRes(R.string.news_story_ta)
            } else {
                toolBar.setTitleTextRes(R.string.news_story_my)
            }
            setSingleTab(vuid)
        } else {
            toolBar.setTitleText(String.format(manager.getString(R.string.news_up), manager.getString(R.string.app_name_en)))
            manager.sendEmptyMessage(NewsListEngine.REQUEST_NEWS_TAB_REQUEST)
        }
    }


    fun setSingleTab(vuid: Long?) {
        // Posted, so the adapter is built on a later pass of the UI thread's queue; the report
        // message below is therefore sent before the adapter exists.
        viewPager?.post {
            val fragmentList = mutableListOf<BaseUpFragment>()
            tabTitle?.visibility = View.GONE
            fragmentList.add(NewsItemFragment.get(vuid))
            val adapter = LivePageAdapter(manager.fragment.childFragmentManager, fragmentList, emptyArray())
            viewPager?.adapter = adapter
        }
        manager.sendEmptyMessage(NewsListEngine.REQUEST_STORY_REPORT)
    }


    fun setTab(data: NewsListModel?) {

        // Returns early when the fragment is not added, so its childFragmentManager is only used
        // while the fragment is attached.
        if (!manager.fragment.isAdded) {
            return
        }

        val fragmentList = mutableListOf<BaseUpFragment>()
        val tabList = arrayListOf<String?>()
        if (data == null) {
            tabTitle?.visibility = View.GONE
            fragmentList.add(NewsItemFragment.get(0, null))
        } else {

            // Only the first category page also receives data; for example, 3 categories build
            // pages 0 to 2, and only page 0 gets the model. With zero categories the range 0..-1
            // is empty.
            for (i in 0..((data.newsCategories?.size ?: 0) - 1)) {
                if (i != 0) {
                    fragmentList.add(NewsItemFragment.get(data.newsCategories!![i].category.toInt()))
                } else {
                    fragmentList.add(NewsItemFragment.get(data.newsCategories!![i].category.toInt(), data))
                }
                tabList.add(data.newsCategories!![i].cname)
            }

            when (data.newsCategories?.size) {
                1 -> {
                    tabTitle?.visibility = View.GONE
                }
                // With zero or no categories the loop adds nothing, so a category-0 fragment is added to
                // keep the adapter non-empty.
                0, null -> {
                    tabTitle?.visibility = View.GONE
                    // PAGER Adapter 容错， 传入空时
                    fragmentList.add(NewsItemFragment.get(0, data))
                }
                else -> {
                    tabTitle?.visibility = View.VISIBLE
                }
            }
        }




        try {
            val adapter = LivePageAdapter(manager.fragment.childFragmentManager, fragmentList, tabList.toTypedArray())
            adapter.setSupportRTL(isSupportRTL)
            viewPager?.adapter = adapter
            // Keeps every category page alive: 4 categories give a limit of 3, and null data gives
            // 1. ViewPager raises a value below 1, as with zero categories, to 1.
            viewPager?.offscreenPageLimit = (data?.newsCategories?.size ?: 2) - 1
        } catch (e: Exception) {
            // An adapter failure closes the whole screen instead of leaving an empty pager.
            manager.context.finish()
            e.printStackTrace()
        }
    }

    private fun isSupportRTL(): Boolean = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    override fun onClick(v: View) {
    }

}

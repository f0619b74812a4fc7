/*
 * Hosts a two-page screen that pairs a PK history list with a PK rank list, keeping a
 * custom-styled TabLayout and a ViewPager in step. initViews binds the views and builds the pager
 * adapter before the tabs, then selects the PK page by default. Selecting a tab moves the pager
 * through the tab's string tag, and swiping the pager selects the tab by position, so each side
 * drives the other. Both orders flip for right-to-left: the tab titles by reversing the array, and
 * the pages by mirroring the position inside the adapter. Clicking the intro icon opens a web
 * page, and clicking the reward icon posts a message to the manager.
 */
package com.ixdevex.uplive.profile.dc

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.dc.holder.pop.PKRewardPop
import com.ixdevex.uplive.live.model.PkRewardResponse
import com.ixdevex.uplive.model.mall.RankTypeModel
import com.ixdevex.uplive.profile.manager.RankListManager
import com.ixdevex.uplive.profile.ui.fragment.PkRankHistoryFragment
import com.ixdevex.uplive.profile.ui.fragment.RankListFragment
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.google.android.material.tabs.TabLayout

import unnamed.AppJumper
import unnamed.BaseManager as HolderManager
import unnamed.LanguageUtils
import unnamed.Logger6 as Logger

class PkRankHistoryAndMineDC(manager: HolderManager, inflater: LayoutInflater?, group: ViewGroup?) : BaseView(manager, inflater!!, group) {
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    var ivIntro: ImageView? = null
    /**
     * Kept so initViews can read the page count when it chooses the default index; it stays null
     * until initViewPager runs.
     */
    var adapter:MyFragmentStateAdapter?=null
    var ivReward: ImageView? = null
    init {
        setView(R.layout.activity_pk_rank_history_mine, inflater, group)
    }

    /** 设置自定义tabLayout  */
    private fun initTab() {
        // Titles start in left-to-right order; under a right-to-left layout the array is reversed
        // so the PK title comes first, in line with the mirrored pages in the adapter.
        var titleTabs:Array<String> = arrayOf(manager.getString(R.string.profile_title),manager.getString(R.string.rank_pk_title))
        if (CommonUtils.isRtlLayout(manager.context)) {
            titleTabs.reverse()
        }
        for (i in 0 until titleTabs.size) {
            val view = LayoutInflater.from(manager.context).inflate(R.layout.include_profile_tab, null, false)
            tabLayout?.newTab()
                    ?.setCustomView(view)
                    ?.setText(titleTabs[i])
                    ?.setTag(i.toString())
                    ?.let {
                        tabLayout?.addTab(it)
                    }
            // The plain title is also stored on the label so both listeners can restore the text
            // from it, falling back to an empty string when the tag is missing.
            view.findViewById<TextView>(android.R.id.text1).setTag(R.id.tag_profile_tab_default, titleTabs[i])
        }
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Moving the pager here makes its onPageSelected call setTab(Int), which selects
                // the tab that is already current, so the round trip ends there.
                if (tab != null && tab.tag != null && tab.tag is String) {
                    setTab(tab.tag as String)
                }
                val textView = tab!!.customView!!.findViewById<TextView>(android.R.id.text1)
                textView.setTextColor(manager.getColor(R.color.tabSelectTextColor))
                textView.text = textView.getTag(R.id.tag_profile_tab_default) as String? ?: ""
                // Selected tabs use the highlight color at 20sp; onTabUnselected returns them to
                // 18sp in the other color.
                textView.textSize = 20f
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textView = tab.customView!!.findViewById<TextView>(android.R.id.text1)
                textView.setTextColor(manager.getColor(R.color.black_profile_9))
                textView.text = textView.getTag(R.id.tag_profile_tab_default) as String? ?: ""
                textView.textSize = 18f
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initViewPager() {
        // 创建ViewPager适配器
        val myFragmentPagerAdapter = MyFragmentStateAdapter(manager.fragment.childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter=myFragmentPagerAdapter
        viewPager?.setAdapter(myFragmentPagerAdapter)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                setTab(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initViews() {
        UpToolBar(view,manager.context)
        tabLayout = view!!.findViewById(R.id.tabTitle)
        viewPager = view!!.findViewById(R.id.viewPager)
        ivIntro = view!!.findViewById(R.id.ivIntro)
        ivReward = view!!.findViewById(R.id.ivReward)
        ivIntro?.setOnClickListener(this)
        ivReward?.setOnClickListener(this)
        initViewPager()
        initTab()
        // The default is the PK page. Left to right, count 2 gives index 1, the second tab, and
        // getItem(1) returns the rank list. Right to left, index 0 is the reversed first tab, and
        // getItem(0) mirrors to 1, again the rank list. Without an adapter, the fallback count of
        // 1 gives index 0.
        val index= if (CommonUtils.isRtlLayout(manager.context)){
            0
        }else{
            (adapter?.count?:1) - 1
        }
        //默认选中PK的
        val tab: TabLayout.Tab? = tabLayout?.getTabAt(index)
        // If this tab is already the selected one, selecting it again does not call onTabSelected,
        // so its label is given the selected style directly.
        val textView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
        textView?.run {
            setTextColor(manager.getColor(R.color.tabSelectTextColor))
            textSize = 20f
        }
        viewPager?.currentItem = index
        setTab(index)
    }
    /**
     * Serves exactly two pages. When LanguageUtils reports a right-to-left language, the position
     * is mirrored, so 0 maps to 1 and 1 maps to 0.
     */
    class MyFragmentStateAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {
            var index = position
            if (LanguageUtils.isRtlLanguage()) {
                index = count - index - 1
            }
            return when (index) {
                0 -> PkRankHistoryFragment.newInstanceWithHideToolbar(true)
                // Any index other than 0 or 1 falls back to a history page, though count limits
                // positions to 0 and 1.
                1 -> pkListFragment
                else -> PkRankHistoryFragment.newInstanceWithHideToolbar(true)
            }
        }

        /**
         * Each read builds a new RankListFragment for the PK rank type, with sort and page values
         * that differ when LanguageUtils reports Arabic.
         */
        private val pkListFragment: RankListFragment
            get() {
                val rankTypeModel= RankTypeModel()
                rankTypeModel.name = RankListManager.RankType.PK.toString()
                rankTypeModel.isEnabled = false
                rankTypeModel.isHot = false
                rankTypeModel.sortIndex = if (LanguageUtils.isArabic()) 10 else 13
                rankTypeModel.pageIndex = if (LanguageUtils.isArabic()) 12 else 15
                return RankListFragment.newInstanceWithToolbar(false, true, rankTypeModel)
            }

    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when(view?.id){
            R.id.ivIntro->{
                AppJumper.openH5Url(manager.context, APIConfigs.getH5PKQAUrl())
            }
            R.id.ivReward->{
                // The reward icon fetches nothing itself; it only posts this message to the
                // manager.
                manager.sendEmptyMessage(900007)
            }
        }
    }

    /**
     * Any non-null response hides the reward icon, whatever its code, and the bonus popup shows
     * only on success; a null response changes nothing.
     */
    fun onPkRewardResponse(response: PkRewardResponse?) {
        if (null != response) {
            ivReward!!.visibility = View.GONE
            if (response.code == ResultResponse.Code.SC_SUCCESS) {
                PKRewardPop(manager).setDatas(response.bonus).show()
            }
        }
    }

    /**
     * Blank or whitespace-only tags are ignored. A non-numeric tag makes toInt throw, which is
     * caught and logged, so the page stays unchanged. The page moves only when the index is below
     * the pager's child count.
     */
    private fun setTab(tag: String?) {
        try {
            if (!TextUtils.isEmpty(tag)) {
                if (TextUtils.isEmpty(tag!!.trim { it <= ' ' })) {
                    return
                }
                val nTag = tag.toInt()
                if (viewPager != null && viewPager!!.childCount > nTag) {
                    viewPager?.currentItem = nTag
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }
    /**
     * Indexes at or beyond the tab count are ignored, as is every call while tabLayout is null.
     */
    fun setTab(nTag: Int) {
        try {
            if ((tabLayout?.tabCount ?: 0) > nTag) {
                tabLayout?.getTabAt(nTag)?.select()
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * The flag is passed straight to setVisibility, so callers give a View visibility constant
     * such as View.VISIBLE or View.GONE.
     */
    fun showReward(flag:Int){
        ivReward?.visibility=flag
    }

}

/*
 * Builds a two-page family screen, with a rank page and the user's own family page, shown in a
 * ViewPager tied to a TabLayout and framed by toolbar icons. initViews finds the views, wires the
 * clicks, builds the pager and then the tabs, and chooses the start page. Choosing a tab calls
 * setTab(String), which moves the pager. Swiping to a page calls setTab(Int), which selects the
 * tab and recomputes isSelectRank. That flag, the family id and isShowMenuBtn, which
 * FamilyMenuBtnUpdateEvent sets, decide which of the search, reward, menu and intro icons are
 * shown.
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
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.mine.FamilyMineFragment
import com.ixdevex.uplive.family.model.FamilyMenuBtnUpdateEvent
import com.ixdevex.uplive.family.model.FamilyMenuClickEvent
import com.ixdevex.uplive.family.rank.FamilyRankFragment
import com.ixdevex.uplive.family.search.FamilySearchActivity
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityNavigator
import unnamed.AppJumper
import unnamed.BaseManager
import unnamed.LanguageUtils
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe

class FamilyRankAndMineDC(manager: BaseManager, inflater: LayoutInflater, container: ViewGroup?) : BaseView(manager, inflater, container) {

    var adapter: MyFragmentStateAdapter? = null
    var tabLayout: TabLayout? = null
    var toolBar: UpToolBar? = null
    var viewPager: ViewPager? = null
    var ivIntro: View? = null
    private var ivMenu: ImageView? = null
    private var ivSearch: ImageView? = null
    private var ivReward: ImageView? = null
    /**
     * True while the rank page is shown; it starts true and setTab(Int) recomputes it from the
     * position and the language direction.
     */
    private var isSelectRank = true

    init {
        setView(R.layout.activity_family_rank_mine, inflater, container)
    }

    private fun initTab() {
        try {
            // In right-to-left layouts the titles are reversed, so tab 0 carries the second title.
            val ss = arrayOf(manager.getString(R.string.family_rank), manager.getString(R.string.family_my))
            if (CommonUtils.isRtlLayout(manager.context)) ss.reverse()
            for (i in 0..1) {
                val view = LayoutInflater.from(manager.context).inflate(R.layout.include_profile_tab, null, false)
                if (tabLayout != null) {
                    // Each tab's tag is its index as text, which onTabSelected hands to
                    // setTab(String).
                    tabLayout!!.addTab(tabLayout!!.newTab()!!.setCustomView(view).setText(ss[i]).setTag(i.toString() + ""))
                }
                val title = view.findViewById<TextView>(android.R.id.text1)
                // The title is stored on its text view so the select and unselect handlers can
                // restore it.
                title.setTag(R.id.tag_profile_tab_default, ss[i])
            }
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Selecting a tab moves the pager first; the selected title then gets 18sp and
                    // the full text color, while unselected titles get 16sp and the
                    // family_txt_color_50 color.
                    if (null != tab && tab.tag != null && tab.tag is String) setTab(tab.tag as String)
                    val view = tab!!.customView!!.findViewById<TextView>(android.R.id.text1)
                    view.setTextColor(manager.getColor(R.color.family_txt_color))
                    // A missing stored title falls back to an empty string.
                    val tag = view.getTag(R.id.tag_profile_tab_default) ?: ""
                    view.text = tag as String
                    view.textSize = 18f
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val view = tab.customView!!.findViewById<TextView>(android.R.id.text1)
                    view.setTextColor(manager.getColor(R.color.family_txt_color_50))
                    val tag = view.getTag(R.id.tag_profile_tab_default) ?: ""
                    view.text = tag as String
                    view.textSize = 16f
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        } catch (e: Exception) {
            Logger6.logError(e)
            CrashReport.report(e)
        }
    }

    private fun initViewPager() {
        try {
            val fragmentManager = manager.fragment.childFragmentManager
            // Pages live in this fragment's child manager, and
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
            // state.
            adapter = MyFragmentStateAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            viewPager?.adapter = adapter
            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // Swiping calls setTab(Int), so the tabs and icons follow the pager.
                    setTab(position)
                }
            })
        } catch (e: Exception) {
            Logger6.logError(e)
            CrashReport.report(e)
        }
    }

    // The tab tag holds the page index as text
    private fun setTab(tag: String) {
        try {
            // Blank or whitespace-only tags are ignored, and a tag that is not a number throws in
            // toInt and is only logged.
            if (TextUtils.isEmpty(tag)) return
            if (TextUtils.isEmpty(tag.trim { it <= ' ' })) return
            val position = tag.toInt()
            // A position is applied only while it is below the number of child views the pager
            // holds.
            if (viewPager != null && viewPager!!.childCount > position) {
                viewPager!!.currentItem = position
            }
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }

    /**
     * Set from FamilyMenuBtnUpdateEvent; the menu icon needs it to be true and the family page to
     * be selected.
     */
    private var isShowMenuBtn = false

    private fun updateMenuBtn() {
        // The menu and intro icons exclude each other: the menu shows only when isShowMenuBtn is
        // true and the rank page is not selected, and the intro shows in every other case.
        ivMenu?.visibility = if (isShowMenuBtn && !isSelectRank) View.VISIBLE else View.GONE
        ivIntro?.visibility = if (isShowMenuBtn && !isSelectRank) View.GONE else View.VISIBLE
    }

    override fun initViews() {
        try {
            // Paired with ReferenceUtil.recycle in onDestroy.
            ReferenceUtil.retain(this)
            ivReward = view.findViewById<ImageView>(R.id.ivReward)
            toolBar = UpToolBar(view, manager.context)
            toolBar!!.setBarBackgroundColor(manager.getColor(R.color.transparent))
            toolBar?.setNavigationIconRes(R.mipmap.title_back_light)
            ivIntro = view.findViewById<View>(R.id.ivIntro)
            ivSearch = view.findViewById<ImageView>(R.id.ivSearch)
            tabLayout = view.findViewById<TabLayout>(R.id.tabTitle)
            viewPager = view.findViewById<ViewPager>(R.id.viewPager)
            ivMenu = view.findViewById<ImageView>(R.id.ivMenu)
            ivIntro?.onBlockClick { AppJumper.openH5Url(this.manager.context, APIConfigs.getH5FamilyDescriptionUrl()) }
            ivReward?.onBlockClick {
                ClientStatisticsReporter.saveStatistics("family_active_check")
                AppJumper.openH5Url(this.manager.context, AppApiConfigs.h5FamilyRewardDescUrl)
            }
            ivSearch?.onBlockClick { v: View -> ActivityNavigator.startActivity(manager.context, FamilySearchActivity::class.java) }
            // A menu click is passed on as a FamilyMenuClickEvent through ReferenceUtil.release.
            ivMenu?.onBlockClick { ReferenceUtil.release(FamilyMenuClickEvent()) }
            // The pager and its adapter are built before the tabs, and the start-page choice below
            // reads adapter.count.
            initViewPager()
            initTab()

            // The first tab's title starts at 20sp, larger than the 18sp set later on selection.
            val pos = tabLayout?.getTabAt(0)?.customView?.findViewById<View>(android.R.id.text1) as? TextView
            pos?.setTextColor(manager.getColor(R.color.family_txt_color))
            pos?.textSize = 20f
            val pos1 = manager.context.getIntent().getIntExtra("pos", 0)
            try {
                var i: Int
                // Page 0 is chosen when the family id is zero or less and the "pos" extra is not
                // positive; otherwise page min(1, count - 1) = 1. A right-to-left layout mirrors
                // the choice, so i = 1 becomes 2 - 1 - 1 = 0.
                if (UserConfigs.getFamilyId() <= 0 && pos1 <= 0) i = 0 else i = Math.min(1, (adapter?.count ?: 1) - 1)
                if (CommonUtils.isRtlLayout(manager.context)) {
                    i = (adapter?.count ?: 1) - i - 1
                }
                viewPager?.currentItem = i
                // setTab(Int) selects the tab and sets the icons for the chosen page.
                setTab(i)
            } catch (e: Exception) {
                Logger6.logMessage(e.toString())
            }
            // The search icon is shown only on the rank page, as in setTab(Int).
            val isVisible = if (isSelectRank) View.VISIBLE else View.GONE
            ivSearch?.visibility = isVisible
            // As in setTab(Int), the reward icon shows only on the user's family page when the
            // user has a family.
            val isVisible2 = if (isSelectRank || UserConfigs.getFamilyId() <= 0) View.GONE else View.VISIBLE
            ivReward?.visibility = isVisible2
        } catch (e: Exception) {
            Logger6.logError(e)
            CrashReport.report(e)
        }
    }

    override fun onDestroy() {
        ReferenceUtil.recycle(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateMenuBtn(familyMenuBtnUpdateEvent: FamilyMenuBtnUpdateEvent) {
        isShowMenuBtn = familyMenuBtnUpdateEvent.isShow
        updateMenuBtn()
    }

    fun setTab(pos: Int) {
        try {
            // The tab is selected only if it exists, and selecting it can move the pager through
            // onTabSelected.
            if ((tabLayout?.tabCount ?: 0) > pos) tabLayout?.getTabAt(pos)?.select()
            // The rank page is at position 0, or at 1 for right-to-left languages, which matches
            // the mirrored order in getItem.
            isSelectRank = if (LanguageUtils.isRtlLanguage()) pos == 1 else pos == 0
            val isVisible = if (isSelectRank) View.VISIBLE else View.GONE
            ivSearch?.visibility = isVisible
            // The reward icon needs the family page to be shown and a family id above zero.
            val isVisible2 = if (isSelectRank || UserConfigs.getFamilyId() <= 0) View.GONE else View.VISIBLE
            ivReward?.visibility = isVisible2
            updateMenuBtn()
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }

    /**
     * As a FragmentPagerAdapter it calls getItem only when its fragment manager holds no fragment
     * for that position yet.
     */
    class MyFragmentStateAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        override fun getItem(pos: Int): Fragment {
            // Page order is mirrored for right-to-left languages
            val index = if (LanguageUtils.isRtlLanguage()) count - pos - 1 else pos
            // With two pages in a right-to-left language, pos 0 maps to index 1, the family page,
            // and pos 1 maps to index 0, while any other index falls back to the rank page.
            return when (index) {
                0 -> FamilyRankFragment.instance
                1 -> FamilyMineFragment.getInstance()
                else -> FamilyRankFragment.instance
            }
        }

        override fun getCount(): Int {
            // Fixed at two pages; initTab also builds exactly two tabs, and the mirroring in
            // getItem and setTab(Int) relies on this count.
            return 2
        }
    }
}

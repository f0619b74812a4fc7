/*
 * Runs a two-tab family ranking screen. It reads the ranking settings from the hosting fragment's
 * arguments, builds a FamilyRankPagerAdapter for a ViewPager that cannot be swiped, and links the
 * pager to a TabLayout whose tabs use a custom view. Tapping an unselected tab's time area
 * switches pages. Tapping it when already selected opens a FamilyTimeMenuDialogFragment to pick a
 * week or month period. Through dealData, the picked period reaches the matching page's
 * FamilyRankItemDC. Each setup step logs and swallows its own exceptions, so a failure skips only
 * the rest of that step.
 */
package com.ixdevex.uplive.family.rank

import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.family.list.FamilyListActivity
import com.ixdevex.uplive.family.widget.NoSwipeViewPager
import com.chat.joy.font.FontConfigUtil
import com.google.android.material.tabs.TabLayout
import unnamed.Logger6 as Logger
import unnamed.AppEnvironment

class FamilyRankListDC(private val rankManager: FamilyRankListManager, val inflater: LayoutInflater, val container: ViewGroup?) : BaseView(rankManager, inflater, container) {

    private var mTabLayout: TabLayout? = null
    private var mViewPager: NoSwipeViewPager? = null

    private var rankPagerAdapter: FamilyRankPagerAdapter? = null

    private var dataType: Int = 0
    private var rankType: Int = 0
    private var rankConsumeType = 0;

    /**
     * The week tab's two period labels in menu order: index 0 is this week and 1 is the week
     * before. indexOf on these arrays turns a tab tag into the dialog's starting index, and
     * arrMonth works the same way.
     */
    private var arrWeek = arrayOf(AppEnvironment.getAppContext().getString(R.string.rank_week_this), AppEnvironment.getAppContext().getString(R.string.rank_week_before))
    private var arrMonth = arrayOf(AppEnvironment.getAppContext().getString(R.string.rank_month_this), AppEnvironment.getAppContext().getString(R.string.rank_month_before))
    /**
     * Recreated on every tap of an already selected tab.
     */
    private var morePop: FamilyTimeMenuDialogFragment? = null

    private var familyId: Long = 0

    /**
     * True only when AppConfig.defaultLanguage is "ar-EG". It swaps which pager positions dealData
     * uses for the week and month pages.
     */
    var isSupportRTL = false

    init {
        // Inflating at construction makes view available to findViewByIds.
        setView(R.layout.fragment_family_rank_list, inflater, container)

    }

    private var familyName: String = ""
    private var countryCode: String = ""

    override fun initViews() {
        // The order matters because each step uses fields set by the one before: views are found,
        // arguments are read, the adapter is built from those arguments, and listeners are
        // attached last.
        findViewByIds()
        initData()
        bindVpAndTb()
        bindEvent()
    }

    /*=======================================================
     * operate
     *======================================================*/

    /**
     * 查找控件
     */
    private fun findViewByIds() {
        mTabLayout = view?.findViewById(R.id.rankTabLayout)
        mViewPager = view?.findViewById(R.id.rankViewPager)
    }

    /**
     * 初始化数据
     */
    fun initData() {
        try {
            arrWeek = arrayOf(AppEnvironment.getAppContext().getString(R.string.rank_week_this), AppEnvironment.getAppContext().getString(R.string.rank_week_before))
            arrMonth = arrayOf(AppEnvironment.getAppContext().getString(R.string.rank_month_this), AppEnvironment.getAppContext().getString(R.string.rank_month_before))
            manager?.fragment?.arguments?.let {
                // Each key falls back to its default when missing.
                // FamilyRankListFragment.getInstance never writes rank_type, so through that
                // factory rankType stays 0.
                dataType = it.getInt("data_type", 5)
                rankType = it.getInt("rank_type", 0)
                rankConsumeType = it.getInt("rank_consume_type", 8)
                familyId = it.getLong("family_id", 0)
                familyName = it.getString("family_name", "") ?: ""
                countryCode = it.getString("country_code", "") ?: ""
            }

            // Inside FamilyListActivity the tabs are hidden. With swiping disabled, the pager then
            // stays on its starting page unless code changes it.
            if (manager.context is FamilyListActivity) {
                mTabLayout?.visibility = View.GONE
            }

        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * 绑定tabLayout和ViewPager
     */
    private fun bindVpAndTb() {
        try {
            rankPagerAdapter = FamilyRankPagerAdapter(manager, manager.fragment.childFragmentManager, rankManager, dataType, rankConsumeType, familyId, familyName, countryCode)
            isSupportRTL = !TextUtils.isEmpty(AppConfig.defaultLanguage) && AppConfig.defaultLanguage == "ar-EG"
            rankPagerAdapter?.setSupportRTL(isSupportRTL)
            mViewPager?.adapter = rankPagerAdapter
            // Passing false stops the tabs from being rebuilt on later adapter changes, so the
            // custom views set by initTabItem stay in place.
            mTabLayout?.setupWithViewPager(mViewPager, false)

            // Keeps up to two pages on each side of the current one alive while switching.
            mViewPager?.offscreenPageLimit = 2
            //禁止viewpager左右滑动
            mViewPager?.canSwipe = false
            // Must run after setupWithViewPager, which creates one tab per adapter page; before
            // that tabCount would be 0.
            initTabItem()

        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    private fun initTabItem() {
        try {
            val count = mTabLayout?.tabCount ?: 0//获取tab个数

            for (i in 0 until count) {
                val tab = mTabLayout?.getTabAt(i)
                tab?.setCustomView(R.layout.family_rank_tab_item_down)
                // The selected flag comes from the TabLayout, so at setup only the tab at
                // getSelectedTabPosition is styled as selected.
                updateTabItem(tab?.customView, i, mTabLayout != null && i == mTabLayout!!.getSelectedTabPosition())

            }
        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    /**
     * Runs at setup and again on every select or unselect. Each call resets the time tag and label
     * to the page title and replaces the click handler, so a period picked in the menu shows only
     * until the tab's selection changes.
     */
    private fun updateTabItem(view: View?, i: Int, isSelected: Boolean) {
        try {
            val tvName = view?.findViewById<TextView>(R.id.tvName)
            val tabTime = view?.findViewById<ViewGroup>(R.id.tab_time)
            tabTime?.tag = rankPagerAdapter?.getPageTitle(i)


            tabTime?.onBlockClick {
                // A tag not found in arrWeek counts as a month. For example, a tag equal to
                // arrMonth[0] gives isWeek false.
                val isWeek = arrWeek.contains(tabTime.tag)

                // On a first tap, setting currentItem fires the tab listener, which runs
                // updateTabItem again. dealData then resets that page to period 0.
                if (!tabTime.isSelected) {
                    mViewPager?.currentItem = i
                    dealData(isWeek, 0)

                    return@onBlockClick
                }
                if (isWeek) {
                    // For example, a tag equal to arrWeek[1] passes 1, and a tag in neither array
                    // gives -1.
                    val week = arrWeek.indexOf(tabTime.tag)
                    morePop = FamilyTimeMenuDialogFragment.newInstance(0, week)
                } else {
                    val month = arrMonth.indexOf(tabTime.tag)
                    morePop = FamilyTimeMenuDialogFragment.newInstance(1, month)
                }

                morePop?.onMoreMenuItemClickListener = object : FamilyTimeMenuDialogFragment.OnMoreMenuItemClickListener {
                    override fun onMenuItemClick(index: Int, text: String) {
                        // Saving the chosen text in the tag makes the next indexOf, and so the
                        // next dialog, start from this choice.
                        tabTime.tag = text
                        tvName?.text = text
                        dealData(isWeek, index)
                    }
                }

                morePop?.show(manager.context.supportFragmentManager)

            }

            val contentTextStyleId = if (isSelected) {
                R.style.familyRankTabTextTimeSelected
            } else {
                R.style.familyRankTextTimeDefault
            }

            // setTextAppearance(int) exists only from API 23; older versions need the overload
            // that takes a Context.
            if (Build.VERSION.SDK_INT >= 23) {
                tvName?.setTextAppearance(contentTextStyleId)
            } else {
                tvName?.setTextAppearance(manager.context, contentTextStyleId)
            }

            val fontName = if (isSelected) {
                FontConfigUtil.medium
            } else {
                FontConfigUtil.regular
            }
            // The font file name comes from FontConfigUtil, and a new Typeface is loaded from
            // assets on every call.
            tvName?.typeface = Typeface.createFromAsset(manager.context.assets, fontName)
            tvName?.text = rankPagerAdapter?.getPageTitle(i)
        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    /**
     * Forwards to the page now shown. It does nothing if the pager is null or the adapter's item
     * is not a FamilyRankItemFragment.
     */
    fun backTop(isRouse: Boolean) {
        var rankingListFragment: FamilyRankItemFragment? = null
        if (mViewPager != null) {
            val currentItem = mViewPager!!.currentItem
            rankingListFragment = rankPagerAdapter?.getItem(currentItem) as? FamilyRankItemFragment
        }
        rankingListFragment?.backTop(isRouse)
    }

    /**
     * Picks the page by position, mirrored for RTL: left to right, week is 0 and month is 1; with
     * isSupportRTL, week is 1 and month is 0. It then tells that page's FamilyRankItemDC whether
     * an entry other than the first was chosen, so time 0 passes false and time 1 passes true.
     */
    internal fun dealData(isWeek: Boolean, time: Int) {
        try {
            var rankFragment: FamilyRankItemFragment? = null
            if (isWeek) {
                val position = if (isSupportRTL) 1 else 0
                rankFragment = rankPagerAdapter?.getFragment(position) as FamilyRankItemFragment
            } else {
                val position = if (isSupportRTL) 0 else 1
                rankFragment = rankPagerAdapter?.getFragment(position) as FamilyRankItemFragment
            }
            (rankFragment.manager.mainDC as FamilyRankItemDC).onCurrentHotDataCheck(time != 0)
        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    /*=======================================================
    * listener
    *======================================================*/


    private fun bindEvent() {
        try {
            mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Only tabs with a custom view are restyled; the true or false flag selects
                    // both the text style and the font.
                    if (tab != null && tab.customView != null)
                        updateTabItem(tab.customView, tab.position, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab != null && tab.customView != null)
                        updateTabItem(tab.customView, tab.position, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            })

            mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {


                }

            })
        } catch (e: Exception) {
            Logger.error(e)
        }

    }
}

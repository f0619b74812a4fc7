/*
 * Builds the family member screen: a toolbar, a tab strip and a ViewPager whose pages come from
 * FamilyMemberPagerAdapter. currentIndex follows the selected page, and every public method passes
 * it to the adapter. As a result, list results, refresh state and errors go to whichever page is
 * selected when the call arrives. Selecting a page also asks the adapter to refresh that page.
 */
package com.ixdevex.uplive.family.list

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.family.model.FamilyModel
import com.google.android.material.tabs.TabLayout

import unnamed.BaseManager as HolderManager
/**
 * 家族详情页  成员列表
 */
class FamilyMembersDC(manager: HolderManager, val inflater: LayoutInflater, val container: ViewGroup?,
                      val familyModel: FamilyModel, isJumpApplyList: Boolean)
    : BaseView(manager, inflater, container) {

    private var toolbar: UpToolBar? = null

    private var mTabLayout: TabLayout? = null
    private var mViewPager: ViewPager? = null
    private var memberPagerAdapter: FamilyMemberPagerAdapter? = null

    /**
     * 跳转申请列表
     */
    private val isJumpApplyList: Boolean

    /**
     * 当前页下标
     */
    private var currentIndex: Int = 0

    init {
        this.isJumpApplyList = isJumpApplyList
        setView(R.layout.family_member_layout, inflater, container)
    }

    /**
     * 初始化Tab Item
     */
    private fun initTabItem() {
        // Replaces each tab's view with the custom tab layout and styles it; this must run after
        // setupWithViewPager has created the tabs and after the current item is set, so the
        // selected tab is styled as selected.
        for (i in 0 until (mTabLayout?.tabCount ?: 0)) {
            val tab = mTabLayout?.getTabAt(i)!!
            tab.setCustomView(R.layout.family_member_tab_item)
            updateTabItem(tab.customView!!, i, mTabLayout != null && i == mTabLayout?.selectedTabPosition)
        }
    }

    /**
     * 刷新Tab Item
     */
    private fun updateTabItem(tabView: View, position: Int, isSelected: Boolean) {
        // The title comes from the pager adapter; the selected tab is bold in family_txt_color,
        // and the others are normal weight in family_txt_color_50.
        val tabNameTv = tabView.findViewById<TextView>(R.id.tabName)
        tabNameTv.text = memberPagerAdapter?.getPageTitle(position)
        if (isSelected) {
            tabNameTv.setTextColor(manager.getColor(R.color.family_txt_color))
            tabNameTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tabNameTv.setTextColor(manager.getColor(R.color.family_txt_color_50))
            tabNameTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    override fun initViews() {
        toolbar = UpToolBar(view, manager.context)
        toolbar?.setBarBackgroundColor(manager.getColor(R.color.family_bg))
        toolbar?.setNavigationIconRes(R.mipmap.title_back_light)
        toolbar?.setNavigationOnClickListener(View.OnClickListener { manager.context.onBackPressed() })

        mTabLayout = view?.findViewById(R.id.familyMemberTab)
        mViewPager = view?.findViewById(R.id.familyMemberViewPager)

        memberPagerAdapter = FamilyMemberPagerAdapter(manager, familyModel, isJumpApplyList)
        // Only the exact language code "ar-EG" counts as Arabic, and the result is passed to
        // setSupportRTL.
        val isArabic = !TextUtils.isEmpty(AppConfig.defaultLanguage) && AppConfig.defaultLanguage == "ar-EG"
        memberPagerAdapter?.setSupportRTL(isArabic)
        mViewPager?.adapter = memberPagerAdapter
        mTabLayout?.setupWithViewPager(mViewPager, false)

        // Picks the starting page: isJumpApplyList selects the last page, or page 0 under Arabic;
        // otherwise it selects page 0, or the last page under Arabic. With two pages and no
        // Arabic, a jump to the apply list starts at index 1.
        currentIndex = if (isJumpApplyList) {
            if (isArabic) 0 else memberPagerAdapter!!.count - 1
        } else {
            if (isArabic) memberPagerAdapter!!.count - 1 else 0
        }
        mViewPager?.currentItem = currentIndex

        initTabItem()

        // If the custom view of tab 0 contains a text1 view, that view gets the full color at
        // 20sp.
        val textView = mTabLayout?.getTabAt(0)?.customView?.findViewById<View>(android.R.id.text1) as? TextView
        textView?.let {
            textView.setTextColor(manager.getColor(R.color.family_txt_color))
            textView.textSize = 20F
        }

        mTabLayout?.setSelectedTabIndicatorHeight(0) //隐藏Tab下面的游标

        // Keeps the custom tab styling in step with selection; reselecting a tab changes nothing.
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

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
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Tracks the visible page so later calls reach it, and refreshes that page each time
            // it becomes selected.
            override fun onPageSelected(position: Int) {
                currentIndex = position
                memberPagerAdapter?.refresh(currentIndex)
            }

        })
    }

    /**
     * Stops the adapter's countdown so no tick is posted after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        memberPagerAdapter?.destroyTimerTask()
    }

    /**
     * 移除成员
     *
     * @param userId 用户id
     */
    fun removeMember(userId: Long) {
        // Acts on the currently selected page only.
        memberPagerAdapter?.removeMember(currentIndex, userId)
    }

    /**
     * 设置申请List
     */
    fun setApplyList(list: List<FamilyMemberModel>?) {
        memberPagerAdapter?.setApplyList(currentIndex, list)
    }

    /**
     * 设置成员List
     */
    fun setMemberList(list: MutableList<FamilyMemberModel>?, total: Int) {
        memberPagerAdapter?.setMemberList(currentIndex, list, total)
    }

    /**
     * 刷新
     */
    fun setRefresh(isRefresh: Boolean) {
        memberPagerAdapter?.setRefresh(currentIndex, isRefresh)
    }

    /**
     * 展示网络错误
     */
    fun showNetError() {
        memberPagerAdapter?.showNetError(currentIndex)
    }

}

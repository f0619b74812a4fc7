/*
 * Builds a two-tab pager of member fragments, GVP first and MVP second, using layouts supplied by
 * a PayCustomInterface that is looked up at runtime. The init block sets the view only when that
 * interface gives a nonzero layout id. initViews then finds the pager and tabs, attaches an
 * adapter that knows the RTL direction, and gives each tab a custom title view. It also adds a
 * listener that restyles the title on selection, and picks a starting tab from the intent's "type"
 * extra or the user's membership values, mirrored for RTL.
 */
package com.ixdevex.uplive.profile.diamond

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.AppBaseView
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.custom.PayCustomInterface
import com.ixdevex.uplive.profile.ui.fragment.MemberFragment
import com.ixdevex.uplive.utils.ClassInterfaceLoader
import com.ixdevex.uplive.video.dynamic.LivePageAdapter
import com.google.android.material.tabs.TabLayout
import unnamed.BaseView

class MemberListDC(manager: BaseView, internalInflater: LayoutInflater, internalContainer: ViewGroup?) :
        AppBaseView(manager, internalInflater, internalContainer) {

    private var viewPager: ViewPager? = null

    private var layout: TabLayout? = null

    private var adapter: LivePageAdapter? = null

    private var isSupportRTL: Boolean = false

    init {
        // With no interface or a zero layout id, setView is skipped.
        val pci = ClassInterfaceLoader.getInterface(PayCustomInterface::class.java) as PayCustomInterface?
        val layoutId = pci?.memberListLayoutId ?: 0
        if (layoutId != 0) {
            setView(layoutId, internalInflater, internalContainer)
        }
    }

    override fun initViews() {
        isSupportRTL = isLayoutRtl()
        viewPager = view.findViewById(R.id.viewPager)
        layout = view.findViewById(R.id.tabTitle)
        // Linked before the adapter is set, so the tabs are created from the adapter's titles once
        // it is attached below.
        layout?.setupWithViewPager(viewPager)

        val fragments = ArrayList<BaseUpFragment>()
        fragments.add(MemberFragment.getInstance(true)) // GVP
        fragments.add(MemberFragment.getInstance())     // MVP
        // Titles follow the fragment order: index 0 is GVP and index 1 is MVP.
        val titles = arrayOf("GVP", "MVP")

        adapter = LivePageAdapter(manager.fragment.childFragmentManager, fragments, titles).apply {
            setSupportRTL(isSupportRTL)
        }

        viewPager?.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive while paging.
        viewPager?.offscreenPageLimit = 2
        // Falls back to 1 when the tab layout is missing.
        val count = layout?.tabCount ?: 1
        for (i in 0 until count) {
            val pci = ClassInterfaceLoader.getInterface(PayCustomInterface::class.java) as PayCustomInterface?
            val layoutId = pci?.memberTitleLayoutId ?: 0
            if (layoutId != 0) {
                val inflater = LayoutInflater.from(manager.context)
                // Inflated without a parent; the listener below looks up android.R.id.text1 inside
                // it.
                val view = inflater.inflate(layoutId, null, false);
                layout?.getTabAt(i)?.customView = view
            } else {
                // A zero title layout id leaves initViews at once, so the selection listener and
                // the default tab below are never set.
                return
            }
        }
// 自定义 Tab，添加选中状态
        layout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView?.findViewById<TextView>(android.R.id.text1))?.let {
                    it.setTextColor(getColor(R.color.txt_black_3))
                    it.setBackgroundResource(R.drawable.gvp_bg_selected)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView?.findViewById<TextView>(android.R.id.text1))?.let {
                    it.setTextColor(getColor(R.color.white_70))
                    it.setBackgroundResource(R.drawable.gvp_bg_default)
                }
            }

            // Reselecting applies the same style as selecting.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                (tab?.customView?.findViewById<TextView>(android.R.id.text1))?.let {
                    it.setTextColor(getColor(R.color.txt_black_3))
                    it.setBackgroundResource(R.drawable.gvp_bg_selected)
                }
            }
        })
        //默认选中

        val member = manager.context.intent?.getIntExtra("type", 2)

        // Traced: type 3 gives 1 (MVP); type 1 or 2 gives 0; with no extra the default 2 gives 0.
        // The membership values are used only when member is null or not positive: a positive GVP
        // value or no membership gives 0, otherwise 1.
        val defaultPosition = if ((member ?: 0) > 0) {
            if (member == 3) 1 else 0
        } else {
            if (UserConfigs.getGvpMemberStr() > 0 || UserConfigs.getMemberShip() <= 0) {
                0
            } else {
                1
            }
        }
        // Mirrors the index for right-to-left layouts (0 becomes 1, 1 becomes 0), which only works
        // for exactly two tabs.
        val pos = if (isSupportRTL) 1 - defaultPosition else defaultPosition
        viewPager?.currentItem = pos
        // Called after the listener is added, so the chosen tab gets its selected style.
        layout?.selectTab(layout?.getTabAt(pos))
    }

    /**
     * Reads the direction from the resource configuration, not from a laid-out view.
     */
    private fun isLayoutRtl(): Boolean {
        val configuration = context.resources.configuration
        return configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

}

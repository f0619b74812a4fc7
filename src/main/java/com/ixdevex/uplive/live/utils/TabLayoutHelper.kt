/*
 * Replaces each TabLayout tab with a custom view showing the PagerAdapter's page title, with an
 * underline and highlight colour on the selected tab. The constructor styles every existing tab,
 * hides the built-in indicator and registers a listener that restyles tabs as selection changes.
 * update and updateTitle repeat the styling pass after tabs or titles change. Colours come from
 * the BaseView manager.
 */
package com.ixdevex.uplive.live.utils

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.ixdevex.uplive.live.R
import com.google.android.material.tabs.TabLayout
import unnamed.BaseView

class TabLayoutHelper(var tabLayout: TabLayout, var pagerAdapter: PagerAdapter, var manager: BaseView) {

    init {
        initTabItem()
        // Height 0 hides the stock indicator, leaving the ivLine view in each custom view as the
        // only selection mark.
        tabLayout.setSelectedTabIndicatorHeight(0)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    customView?.let {
                        updateTabItem(it, position, true)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    customView?.let {
                        updateTabItem(it, position, false)
                    }
                }
            }

            // Reselecting does nothing, so the tab keeps its selected styling.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }


    private fun initTabItem() {
        (0 until tabLayout.tabCount).forEach {
            val tab = tabLayout.getTabAt(it)
            if (tab?.customView == null) {
                tab?.setCustomView(R.layout.pack_tab_item)
            }
            // getTabAt is non-null for every index below tabCount, so the !! holds inside this
            // loop.
            updateTabItem(tab!!.customView, it, it == tabLayout.selectedTabPosition)
        }
    }

    /**
     * The view must be non-null and contain tvName and ivLine, as pack_tab_item does. A custom
     * view set elsewhere without these ids fails here.
     */
    fun updateTabItem(view: View?, pos: Int, isSelect: Boolean) {
        val name = view!!.findViewById<TextView>(R.id.tvName)
        val line = view.findViewById<View>(R.id.ivLine)
        name.text = pagerAdapter.getPageTitle(pos)

        line.visibility = if (isSelect) View.VISIBLE else View.GONE
        if (isSelect) {
            name.setTextColor(manager.getColor(R.color.tabSelectTextColor))
        } else {
            name.setTextColor(manager.getColor(R.color.txt_black_9))
        }
    }

    /**
     * Identical pass to initTabItem, so it also inflates views for tabs added since construction.
     */
    fun updateTitle() {
        (0 until tabLayout.tabCount).forEach {
            val tab = tabLayout.getTabAt(it)
            if (tab?.customView == null) {
                tab?.setCustomView(R.layout.pack_tab_item)
            }
            updateTabItem(tab!!.customView, it, it == tabLayout.selectedTabPosition)
        }
    }

    fun update() {
        initTabItem()
    }


}

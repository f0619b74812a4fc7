/*
 * Gives each tab a custom layout that shows the tab's text. While the pager scrolls, it scales the
 * current and next tab views in opposite directions, so the tab being left shrinks from 1.1 to 1.0
 * and the tab being approached grows from 1.0 to 1.1.
 */
package com.ixdevex.uplive.medal.tab

import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.widgets.itemselect.tab.AnimationTabLayout
import com.google.android.material.tabs.TabLayout
import unnamed.TabBinder

class AnimationTabLayoutAdapter : TabBinder() {

    override fun onBindTabItem(tab: TabLayout.Tab, position: Int) {
        // The custom view replaces the default tab view, so the tab's text must be copied into
        // tabText by hand.
        tab.setCustomView(R.layout.view_tab_item_layout)
        val textTabView = tab.customView?.findViewById<TextView>(R.id.tabText)
        textTabView?.text = tab.text
    }

    override fun onTabScrolled(
        tabLayout: AnimationTabLayout,
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        val tabLeft = tabLayout.getTabAt(position)?.customView
        // The last tab has no right neighbour, so only the left view is scaled there.
        val tabRight =
            if (position + 1 < tabLayout.tabCount) tabLayout.getTabAt(position + 1)?.customView else null
        tabLeft?.apply {
            // With offset 0 the left tab is at 1.1 and the right at 1.0; at 0.5 both are 1.05; at
            // 1 the left is 1.0 and the right 1.1.
            this.scaleX = 1 + (1 - positionOffset) * 0.1f
            this.scaleY = 1 + (1 - positionOffset) * 0.1f
        }
        tabRight?.apply {
            this.scaleX = 1 + positionOffset * 0.1f
            this.scaleY = 1 + positionOffset * 0.1f
        }
    }
}

/*
 * Builds a two-page pager with a tab strip, styled as a dialog or as a full page depending on the
 * host context. initViews finds the views and picks the background. The first onResume attaches
 * the tab listener and runs initData, which fills tabs, hands them to the adapter, binds the strip
 * to the pager and selects the start page. setTabStyle and changeTabState then restyle every tab
 * from the pager's current item, once at setup and again after each selection. Exceptions in each
 * step are caught and logged or reported, not rethrown.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.profile.adapter.SilverUCoinFragmentAdapter
import com.ixdevex.uplive.profile.ui.DiamondListActivity
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.ScrollViewPager
import com.google.android.material.tabs.TabLayout
import unnamed.BaseManager as HolderManager
import unnamed.Logger6 as Logger
import unnamed.TabSelectListener

class SilverUCoinsDC(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    private var vp: ScrollViewPager? = null
    private var tabLayout: TabLayout? = null
    private var root: View? = null
    /**
     * Created on first use from the hosting fragment's child fragment manager and the manager's
     * context; initTabVp and the tab listener share this one instance.
     */
    private val vpAdapter: SilverUCoinFragmentAdapter by lazy {
        SilverUCoinFragmentAdapter(
            manager.fragment.childFragmentManager,
            manager.context
        )
    }
    private var currentPos: Int = 0
    /**
     * Page keys in item order: [0, 1] in left-to-right layouts and [1, 0] in right-to-left ones,
     * rebuilt by initTabVp.
     */
    private var tabs: MutableList<Int> = ArrayList()
    private var isFirstLoadData = true
    /**
     * True whenever the host context is not DiamondListActivity; it selects the background, the
     * tab layout and the text styles.
     */
    private var isDialog = false
    private var isSupportRTL = false


    init {
        setView(R.layout.fragment_coin_u_silver, inflater, group)
        isFirstLoadData = true
    }

    override fun initViews() {
        try {
            vp = view.findViewById(R.id.vp)
            tabLayout = view.findViewById(R.id.tabTitle)
            root = view.findViewById(R.id.root)

            isDialog = manager.context !is DiamondListActivity
            if (isDialog) {
                root?.setBackgroundResource(R.drawable.bg_dialog_exchange_sliver)
            } else {
                root?.setBackgroundResource(R.color.white)
            }

        } catch (e: Exception) {
            Logger.d("LiveNovelDC", "LiveNovelDC $e")
            CrashReport.report(e)
        }

    }

    override fun onResume() {
        super.onResume()
        // Setup runs only on the first resume; later resumes return here, so the tab listener is
        // not added a second time.
        if (!isFirstLoadData) {
            return
        }

        isFirstLoadData = false

        try {
            tabLayout?.addOnTabSelectedListener(object : TabSelectListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    super.onTabSelected(tab)
                    val pos = tab?.position ?: 0
                    currentPos = vpAdapter.getItemId(pos).toInt()

                    // Passing false keeps the existing custom views and only re-binds clicks and
                    // refreshes the selected or unselected style of every tab.
                    setTabStyle(false)
                }
            })


            initData()
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    private fun initData() {
        try {
            isSupportRTL = isSupportRTL()

            // Without both views, setup stops here and the pager never gets an adapter;
            // isSupportRTL is still recorded first.
            if (null == tabLayout || null == vp) {
                return
            }

            initTabVp()
            setTabStyle(true)
            // Starts on the page holding key 0: RTL gives tabs [1, 0], size 2, so position 1; LTR
            // gives [0, 1] and position 0.
            val position = if (isSupportRTL) tabs.size - 1 else 0
            vp?.currentItem = position

        } catch (e: Exception) {
            Logger.d("SilverUCoinsDC", "initData" + e)
            CrashReport.report(e)
        }
    }


    private fun initTabVp() {
        try {
            // Cleared first, so a repeated call rebuilds the list instead of appending to it.
            tabs.clear()
            tabs.add(0)
            if (isSupportRTL) {
                // Inserting 1 at index 0 yields [1, 0], the mirrored order for right-to-left
                // reading.
                tabs.add(0, 1)
            } else {
                tabs.add(1)
            }

            vpAdapter.updateTabs(tabs)
            vp?.adapter = vpAdapter
            // setupWithViewPager creates one tab per adapter page, so it must follow setting the
            // adapter; setTabStyle depends on these tabs.
            tabLayout?.setupWithViewPager(vp)
        } catch (e: java.lang.Exception) {
            Logger.d("SilverUCoinsDC", "initTabVp" + e)
            CrashReport.report(e)
        }
    }

    private fun setTabStyle(isNewView: Boolean = false) {
        //设置tab 的自定义样式
        try {
            // A missing tabLayout gives a count of 0, and the loop does nothing.
            val tabCount: Int = tabLayout?.getTabCount() ?: 0
            for (i in 0 until tabCount) {
                val tab = tabLayout?.getTabAt(i)

                if (isNewView && tab != null) {
                    // Custom views are inflated only when isNewView is true, which happens once
                    // from initData; later calls reuse them.
                    var layoutRes = if (isDialog) R.layout.layout_coin_u_silver_tab_dialog else R.layout.layout_coin_u_silver_tab
                    tab.setCustomView(layoutRes)
                }

                val tvTab = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                // The index is stored on the view, so the click handler can read which tab was
                // tapped.
                tvTab?.tag = i

                tvTab?.onBlockClick {
                    // The tag is the tab index. tabs is already stored mirrored in RTL, so the
                    // index is the item position.
                    var pos = it.tag as Int
                    if (vp?.currentItem ?: 0 == pos) {
                    }
                    vp?.currentItem = pos
                }

                // Tab indices equal item positions in both directions, so the highlighted tab
                // matches the current item.
                var selected = vp?.currentItem
                // If vp is null, selected is null, and every tab gets the unselected style.
                changeTabState(i == selected, tab)

            }
        } catch (e: java.lang.Exception) {
            Logger.d("SilverUCoinsDC", "setTabStyle " + e)
            CrashReport.report(e)

        }
    }

    private fun changeTabState(state: Boolean, tab: TabLayout.Tab?) {
        try {
            val tvTab = tab?.customView?.findViewById<TextView>(android.R.id.text1)
            val styleRes = getStyleRes(state, tvTab)

            // API 23 added the setTextAppearance overload without a context; older devices need
            // the one that takes a context.
            if (Build.VERSION.SDK_INT >= 23) {
                tvTab?.setTextAppearance(styleRes)
            } else {
                tvTab?.setTextAppearance(manager.context, styleRes)
            }
        } catch (e: Exception) {
            Logger.d("SilverUCoinsDC", "SilverUCoinsDC----------changeTabState-------------" + e)
        }

    }

    /**
     * Returns the text style. Outside dialog mode it also sets the tab background: the selector
     * drawable when selected, and resource 0, meaning none, when not. In dialog mode the
     * background is left as it is.
     */
    private fun getStyleRes(state: Boolean, tvTab: TextView?) = if (state) {
        if (isDialog) {
            R.style.silver_u_coin_dialog_sel
        } else {
            tvTab?.setBackgroundResource(R.drawable.nearby_tab_bg_selector)
            R.style.silver_u_coin_sel

        }
    } else {
        if (isDialog) {
            R.style.silver_u_coin_sel_dialog_default
        } else {
            tvTab?.setBackgroundResource(0)
            R.style.silver_u_coin_sel_default
        }
    }

    private fun updateFunction(position: Int) {

        try {


            val curFun = tabs[position]
            if (curFun == 0) {
                return
            }
            tabs[position]
        } catch (e: java.lang.Exception) {
            Logger.logException(e)
        }
    }

    private fun isSupportRTL(): Boolean {
        // Compares the layout direction of the current configuration, so the result reflects the
        // configuration at the moment initData runs.
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }


}

/*
 * Builds the wallet screen: a ViewPager of fragments with a tab strip, plus toolbar icons and a
 * points banner. The fragment list and the title array are built under the same flags (debug, VIP
 * with entertainment, U beans) and in the same order, so tab count and titles line up. Under
 * right-to-left layouts the adapter is told to mirror, so code that picks a tab by index mirrors
 * the index too. The start tab comes from intent extras. The controller registers with
 * ReferenceUtil in initViews and releases itself in onDestroy, and a WalletSwitchDiamondEvent
 * moves the pager back to the diamond tab. onResume refreshes the points banner each time the
 * screen returns.
 */
package com.ixdevex.uplive.profile.diamond

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.custom.PayCustomInterface
import com.ixdevex.uplive.gppoints.diamond.GooglePointsDiamondReceiveListActivity
import com.ixdevex.uplive.main.home.MainLocalConfigKt.getIS_SHOW_U_BEANS
import com.ixdevex.uplive.model.mall.MallPointsProductInfo
import com.ixdevex.uplive.model.mall.MallPointsConfigInfoKt.getSingleTypeProducts
import com.ixdevex.uplive.profile.event.WalletSwitchDiamondEvent
import com.ixdevex.uplive.profile.ui.fragment.DiamondListFragment
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.ClassInterfaceLoader
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.video.dynamic.LivePageAdapter
import com.ixdevex.uplive.webview.WebViewModel
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle
import com.google.android.material.tabs.TabLayout
import com.ixdevex.uplive.base.BaseUpFragment
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityNavigator
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.BubblePopupBuilder
import unnamed.DebugConfig2
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.UserSession

class WalletDC : BaseDC {
    private var viewPager: ViewPager? = null
    private var layout: TabLayout? = null
    private var adapter: LivePageAdapter? = null
    private var toolBar: UpToolBar? = null
    private var ivRecord: ImageView? = null
    private var ivGift: ImageView? = null
    /**
     * Read once in initViews; when true, the first title sits at index size - 1 instead of 0.
     */
    private var isSupportRTL = false
    private var payTestHolder: PayTestHolder? = null
    /**
     * Taken from the "JUMP_FROM" intent extra, default 0; it selects the start tab outside debug
     * builds.
     */
    private var jumpFrom = 0

    constructor(manager: BaseView, inflater: LayoutInflater, container: ViewGroup?) : super(manager, inflater, container) {
        var id = R.layout.fragment_walleft
        // In debug builds a PayCustomInterface, if the loader returns one, supplies its own layout
        // in place of the default wallet layout.
        if (DebugConfig2.isDebug()) {
            val customInterface = ClassInterfaceLoader.getInterface(PayCustomInterface::class.java)
            if (customInterface != null) {
                id = customInterface.getLayoutId()
            }
        }
        setView(id, inflater, container)
    }

    /**
     * The order and count here must match the fragments built in initViews. Example: with VIP and
     * entertainment on and U beans off, this returns two titles, the VIP diamond title and the
     * silver title. Debug builds always return three.
     */
    private fun getTitleAtt(): Array<String> {
        if (DebugConfig2.isDebug()) {
            return arrayOf(getString(R.string.wallet_coins),
                    getString(R.string.profile_u_diamond),
                    getString(R.string.profile_vip_grade)
            )
        }
        var id = R.string.profile_u_diamond
        if (DebugConfig2.isVipEnabled()) {
            id = R.string.uplive_mywallet_myudiamonds_850
        }
        val list = mutableListOf<String>()
        list.add(getString(id))
        if (DebugConfig2.isVipEnabled() && UserSession.isShowEntertainment()) {
            list.add(getString(R.string.uplive_mysilver_880))
        }
        if (getIS_SHOW_U_BEANS()) {
            list.add(getString(R.string.profile_lucky_coins))
        }
        return list.toTypedArray()
    }

    /**
     * The diamond fragment is first in the list, so it sits at index 0, or at the last index under
     * RTL. Titles are rebuilt rather than read from the adapter, so the flags must still match
     * those used in initViews.
     */
    private fun switchToDiamondTab() {
        try {
            val listString: Array<String> = getTitleAtt()
            if (listString.isNotEmpty()) {
                // Example: three titles under RTL gives index 2; left-to-right gives 0.
                viewPager?.currentItem = if (isSupportRTL) listString.size - 1 else 0
            }
        } catch (e: Exception) {
            Logger.debug("WalletDC", "switchToDiamondTab $e")
            CrashReport.report(e)
        }
    }

    override fun initViews() {
        try {
            // Paired with ReferenceUtil.recycle in onDestroy.
            ReferenceUtil.retain(this)
            ivGift = view.findViewById(R.id.iv_gift)
            ivRecord = view.findViewById(R.id.iv_record)
            toolBar = UpToolBar(view, manager.context)
            toolBar?.setTitleTextRes(R.string.profile_wallet)
            isSupportRTL = isSupportRTL()
            view?.findViewById<View>(R.id.llToolBar)?.visibility = View.VISIBLE
            viewPager = view.findViewById(R.id.viewPager)
            layout = view.findViewById(R.id.tabTitle)
            // setupWithViewPager is repeated after the adapter is attached below.
            layout?.setupWithViewPager(viewPager)
            payTestHolder = PayTestHolder(manager)
            payTestHolder?.initView(view)
            val fragments = mutableListOf<BaseUpFragment>()
            if (DebugConfig2.isDebug()) {
                val llPayTest = view.findViewById<View>(R.id.llPayTest)
                llPayTest?.visibility = View.GONE
                fragments.add(DiamondListFragment.newInstanceWithCoins(true))
                fragments.add(DiamondListFragment.newInstance())
                fragments.add(MemberListFragment.getInstance())
            } else {
                fragments.add(DiamondListFragment.newInstance())
                if (DebugConfig2.isVipEnabled() && UserSession.isShowEntertainment()) {
                    // Either silver fragment takes the one slot matched by the silver title, so
                    // the counts stay equal.
                    fragments.add(if (UserConfigs.isSilverDiamondToUCoin()) SilverUCoinFragment.instance else SilverCoinFragment.getInstance())
                }
                if (getIS_SHOW_U_BEANS()) {
                    fragments.add(CoinsLuckyFragment.getInstance())
                }
            }
            val listString: Array<String> = getTitleAtt()
            adapter = LivePageAdapter(manager.fragment.childFragmentManager, fragments, listString)
            adapter?.supportRTL = isSupportRTL
            viewPager?.adapter = adapter
            // Keeps up to two pages on each side of the current one alive, so with at most three
            // tabs none is destroyed while swiping.
            viewPager?.offscreenPageLimit = 2
            if (DebugConfig2.isDebug()) {
                val customInterface = ClassInterfaceLoader.getInterface(PayCustomInterface::class.java)
                if (customInterface != null) {
                    customInterface.tabViewUi(manager, view, isSupportRTL)
                }
            }
            layout?.setupWithViewPager(viewPager)
            jumpFrom = manager.context.intent.getIntExtra("JUMP_FROM", 0)
            if (DebugConfig2.isDebug()) {
                val tabSelect = manager.context.intent.getIntExtra("tab", 0)
                // Debug always has three tabs, so 2 - tabSelect mirrors the index; tab 0 under RTL
                // becomes page 2.
                viewPager?.currentItem = if (isSupportRTL) 2 - tabSelect else tabSelect
                layout?.selectTab(layout?.getTabAt(if (isSupportRTL) 2 - tabSelect else tabSelect))
            } else {
                // 0 and unknown values open the first (diamond) tab; 1 opens the second tab; 2
                // leaves the pager at whatever item it already shows.
                when (jumpFrom) {
                    0 -> {
                        viewPager?.currentItem = if (isSupportRTL) listString.size - 1 else 0
                    }
                    1 -> {
                        // With two tabs, the second is index 1, or 0 when mirrored. With three
                        // tabs, the middle index 1 is the same in both directions. With one tab,
                        // the first is used.
                        if (fragments.size == 2) {
                            viewPager?.currentItem = if (!isSupportRTL) 1 else 0
                        } else if (fragments.size == 3) {
                            viewPager?.currentItem = 1
                        } else {
                            viewPager?.currentItem = if (isSupportRTL) listString.size - 1 else 0
                        }
                    }
                    2 -> {
                    }
                    else -> {
                        viewPager?.currentItem = if (isSupportRTL) listString.size - 1 else 0
                    }
                }
            }
            ivRecord?.setOnClickListener(this)
            ivGift?.visibility = View.GONE
            ivRecord?.visibility = View.GONE
            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // The record icon shows only on the silver page. That page is found by its
                    // title text, read at the position mirrored under RTL.
                    ivRecord?.visibility =
                        if (DebugConfig2.isVipEnabled() && UserSession.isShowEntertainment() && listString.size > 1 && listString[if (isSupportRTL) listString.size - 1 - position else position] == getString(R.string.uplive_mysilver_880)) View.VISIBLE else View.GONE
                }
            })
        } catch (e: Exception) {
            Logger.debug("WalletDC", "WalletDC $e")
            CrashReport.report(e)
        }
    }

    private fun isSupportRTL(): Boolean {
        // Taken from the context's current resource configuration.
        return context.getResources().getConfiguration().layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    override fun onClicked(v: View?) {
        super.onClicked(v)
        try {
            when (v?.id) {
                R.id.iv_gift -> {
                    AppJumper.openUrl(manager.context, APIConfigs.getMultiDiamondUrl())
                }
                R.id.iv_record -> {
                    // The second argument is 0 on the user's first entry into entertainment, else
                    // 1.
                    ClientStatisticsReporter.saveSilverRecord(1, if (UserSession.isFirstIntoEnt()) 0 else 1)
                    val webViewModel = WebViewModel(APIConfigs.getSilverRecordUrl())
                    AppJumper.openH5Link(manager.context, webViewModel)
                }
            }
        } catch (e: Exception) {
            Logger.debug("WalletDC", "onClicked $e")
            CrashReport.report(e)
        }
    }

    override fun onDestroy() {
        // Unregistered before the base teardown; the adapter is then destroyed and detached from
        // the pager.
        ReferenceUtil.recycle(this)
        super.onDestroy()
        adapter?.destroy()
        viewPager?.adapter = null
    }

     override fun onResume() {
         super.onResume()
         try {
             // Sums the amounts of products not yet received; a null products entry or amount adds
             // 0. Example: amounts 10 (unreceived) and 5 (received) give 10.
             var sumPoints = 0
             val productList = getSingleTypeProducts(1)
             val llPointsUDiamond = view.findViewById<View>(R.id.llPointsUDiamond)
             if (CommonUtils.isListNotEmpty(productList)) {
                 val tvPoints = view.findViewById<TextView>(R.id.tvPoints)
                 productList?.forEachIndexed { index, info: MallPointsProductInfo
                     ->
                     if (!info.received) {
                         sumPoints += info.products?.amount ?: 0
                     }
                 }
                 // The banner shows only for a positive sum; the background is rebuilt on each
                 // resume with a 14dp radius.
                 if(sumPoints > 0) {
                     tvPoints?.text = sumPoints.toString()
                     llPointsUDiamond?.visibility = View.VISIBLE
                     llPointsUDiamond?.apply {
                         val drawable = GradientDrawable()
                         drawable.cornerRadius = PixelUtils.dip2px(manager.getContext(), 14f).toFloat()
                         drawable.setColor(Color.parseColor("#EFEAFF"))
                         background = drawable
                     }
                     llPointsUDiamond?.setOnClickListener {
                         ActivityNavigator.startActivity(manager.getContext(), GooglePointsDiamondReceiveListActivity::class.java)
                     }
                 }else {
                     llPointsUDiamond?.visibility = View.GONE
                 }
                 // Posted so the bubble is placed after the view is laid out; the tip flag is
                 // checked again on every resume.
                 llPointsUDiamond?.post {
                     if(UserConfigs.shouldShowPointDiamondTip()) {
                         BubblePopupBuilder.showBubble(llPointsUDiamond, R.string.google_point_diamond_receive_tip2_750, BubbleStyle.ArrowDirection.Up, manager.getColor(R.color.colorPrimaryDark), manager.getColor(R.color.white))
                     }
                 }
             }else {
                 llPointsUDiamond?.visibility = View.GONE
             }
         } catch (e: Exception) {
             Logger.logException(e)
             CrashReport.report(e)
         }
     }
    /**
     * The gift icon is hidden in initViews and only this call reveals it and wires its click,
     * which opens the multi-diamond URL.
     */
    fun showReward() {
        ivGift?.visibility = View.VISIBLE
        ivGift?.setOnClickListener(this)
    }

    /**
     * Delivered on the main thread, since it changes the pager's current item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WalletSwitchDiamondEvent){
        switchToDiamondTab()
    }
}

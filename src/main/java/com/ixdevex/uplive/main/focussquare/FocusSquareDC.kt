/*
 * Hosts a two-tab pager that switches between a follow feed (tab id 0) and a square feed (tab id
 * 1), with a publish button and a mute toggle for the square. initViews looks up the views and
 * wires the listeners, then initData builds the tab list, styles the tabs and restores the last
 * tab the user stayed on. The tabs list maps each pager index to a tab id. The shared currentPos
 * holds the selected tab id, which drives the tab text styles, the icon choice and the mute
 * handling. Subscribed events show a new-message dot, toggle the square controls and jump to the
 * square after a publish.
 */
package com.ixdevex.uplive.main.focussquare

import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.belderia.image.core.ImageLoader
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.feed.model.db.FeedContentModel
import com.ixdevex.uplive.feed.publish.FeedPublishActivity
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.main.focussquare.base.BaseSquareDC
import com.ixdevex.uplive.main.focussquare.event.FocusTabTipsEvent
import com.ixdevex.uplive.main.focussquare.event.PublicDymanicEvent
import com.ixdevex.uplive.main.focussquare.event.RefreshDymanicListEvent
import com.ixdevex.uplive.main.focussquare.square.UpSquareManager
import com.ixdevex.uplive.model.event.FocusSwitchShowEvent
import com.ixdevex.uplive.profile.BindMobileRightUtils
import com.ixdevex.uplive.proto.DynamicTypeOuterClass
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.chat.joy.font.FontConfigUtil
import com.google.android.material.tabs.TabLayout

import unnamed.RegionUtils2 as AppBootstrap
import unnamed.BaseView as HolderManager
import unnamed.TabSelectListener
import unnamed.EventBus2
import unnamed.ValueHolder
import unnamed.Subscribe
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.AppJumper

import org.greenrobot.eventbus.ThreadMode

class FocusSquareDC(val manager: HolderManager, inflater: LayoutInflater, container: ViewGroup?) : BaseView(manager, inflater, container) {
    /**
     * Tab ids in pager order: [0] when the square is closed, [0, 1] when it is open, or [1, 0]
     * under right-to-left layout.
     */
    private val tabs = ArrayList<Int>()
    private var ivSquareVolumeSwitch: PPImageView? = null
    private var tabFocusSquare: TabLayout? = null
    private var vpFocusSquare: ViewPager? = null
    private var ivSquarePublish: PPImageView? = null
    private var isHKTWUser = false//是否是HK or TW用户
    private var isSupportRTL = false

    private fun initData() {
        isHKTWUser = AppBootstrap.isHKUser() || AppBootstrap.isTWUser()
        isSupportRTL = isSupportRTL()
        Logger6.log("FocusSquareDC initViewPager defaultPosition:::: $currentPos isHKTWUser:: $isHKTWUser")
        // Holds a tab id, not an index. It is read before initTabVp so that, once tabs is filled,
        // it can be mapped to a pager index.
        val position = getCurrentItemPos()
        initTabVp()
        setTabStyle(true)
        setFocusSquareSwitch()
        preloadImgs()
        // Example: restored id 1 under RTL, with tabs [1, 0], gives index 0.
        vpFocusSquare?.currentItem = tabs.indexOf(position)
        updateFunction(position)
    }

    /**
     * Lazy, so the adapter is first created by whichever of initListener's callbacks or initTabVp
     * touches it first.
     */
    private val focusSquareAdapter by lazy {
        FocusSquareAdapter(manager.fragment.childFragmentManager, manager.context)
    }

    init {
        setView(if (UserConfigs.isOccidentStyle()) R.layout.layout_focus_square_occ else R.layout.layout_focus_square, inflater, container)
    }

    /**
     * Returns a tab id: the remembered tab only when the square is open and the user is not HK/TW,
     * otherwise the follow tab 0.
     */
    private fun getCurrentItemPos()=  if (UserConfigs.isSquareOpen() && !isHKTWUser) UserConfigs.getLastStaySquareTab() else 0

    private fun initListener() {
        ivSquarePublish?.setOnClickListener {
            // Each guard that returns true ends the click, so a guest, or a user who is shown the
            // bind-mobile dialog, does not reach the publish screen.
            if (LoginLaunchHelper.openGuestLogin(manager.context)) {
                return@setOnClickListener
            }
            if (BindMobileRightUtils.tryShowBindMobileDialog(manager,0)) {
                return@setOnClickListener
            }
            val feedContentModel = FeedContentModel()
            feedContentModel.dynamicType = DynamicTypeOuterClass.DynamicType.TYPE_DEFAULT.number
            feedContentModel.from = 2

            AppJumper.startActivityWithParcelable(manager.context, FeedPublishActivity::class.java, "feedPublish", feedContentModel)
        }
        ivSquareVolumeSwitch?.onBlockClick {
            // The mute flag lives in BaseSquareDC and is shared. The square page's dc is told to
            // apply it at once only while the square tab is current.
            BaseSquareDC.FOCUS_SQUARE_MUTE = !BaseSquareDC.FOCUS_SQUARE_MUTE
            if (currentPos==1){
                val fragment = focusSquareAdapter.squareFragment

                val dc = fragment?.manager?.dc
                if (dc is BaseSquareDC) {
                    dc.setFocusSquareMute()
                }
            }
            setFocusSquareSwitch()
            val stringId = if (BaseSquareDC.FOCUS_SQUARE_MUTE) R.string.uplive_feed_audio_close_840 else R.string.uplive_feed_audio_open_840
            manager.showToastShort(stringId)
        }
        tabFocusSquare?.addOnTabSelectedListener(object : TabSelectListener() {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting the current tab asks for a list refresh rather than a page change.
                ReferenceUtil.release(RefreshDymanicListEvent())
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // currentPos takes the id the adapter reports for the selected position, not the
                // raw pager index.
                currentPos = focusSquareAdapter.getItemId(tab?.position?:0).toInt()
                setTabStyle()
                // Opening the follow tab hides its new-message dot. The ValueHolder value differs
                // by tab: 100 for follow and 110 for square.
                if (currentPos == 0) {
                    val ivNewMessage = tab?.customView?.findViewById<ImageView>(R.id.ivNewMessage)
                    ivNewMessage?.visibility = View.GONE
                    ReferenceUtil.release(ValueHolder(100))
                } else {
                    ReferenceUtil.release(ValueHolder(110))
                }
                updateFunction(currentPos)
                // Square controls appear only while id 1 is current.
                setSquareRes(currentPos ==1)
            }

        })
    }

    private fun initTabVp() {
        // The follow tab is always present. The square tab is added only when enabled, and at the
        // front under RTL.
        tabs.add(0)
        if (UserConfigs.isSquareOpen()) {
            if (isSupportRTL) tabs.add(0, 1) else tabs.add(1)
        }
        // The adapter gets its ids before it is attached, and setupWithViewPager builds the tabs
        // from it, so tabCount in setTabStyle depends on this order.
        focusSquareAdapter.updateTabs(tabs)
        vpFocusSquare?.adapter = focusSquareAdapter
        tabFocusSquare?.setupWithViewPager(vpFocusSquare)
    }

    private fun preloadImgs() {
        // Requests the square's animation resources up front, without a target view.
        ImageLoader.with(manager.context).url(RemoteResourceUtils.SQUARE_LIVING_ANI_URL).load()
        ImageLoader.with(manager.context).url(RemoteResourceUtils.SQUARE_LIKE_ANI_URL).load()
        ImageLoader.with(manager.context).url(RemoteResourceUtils.SQUARE_ATTENTION_ANI_URL).load()
        ImageLoader.with(manager.context).url(RemoteResourceUtils.SQUARE_PIC_LOADING_ANI_URL).load()
        ImageLoader.with(manager.context).url(RemoteResourceUtils.SQUARE_PIC_GUIDE_ANI_URL).load()
        ImageLoader.with(manager.context).url(RemoteResourceUtils.SQUARE_VIDEO_GUIDE_ANI_URL).load()
        ImageLoader.with(manager.context).url(RemoteResourceUtils.SQUARE_VIDEO_LOADING_GUIDE_ANI_URL).load()
    }

    private fun setFocusSquareSwitch() {
        // The icon reflects the shared mute flag: icon_focus_top_open while muted,
        // icon_focus_top_close otherwise.
        ivSquareVolumeSwitch?.setImageResource(if (BaseSquareDC.FOCUS_SQUARE_MUTE) R.mipmap.icon_focus_top_open else R.mipmap.icon_focus_top_close)
    }

    /**
     * The default false hides the volume switch and uses the black publish icon.
     */
    private fun setSquareRes(isSquare: Boolean=false) {
        ivSquareVolumeSwitch?.visibility = if (isSquare) View.VISIBLE else View.GONE
        setFocusSquareSwitch()
        ivSquarePublish?.setImageResource(if (isSquare) R.mipmap.ic_square_publish_white else R.mipmap.ic_square_publish_black)
    }

    /**
     * Only the first call installs the custom tab layout. Every call re-binds the click handlers
     * and restyles each tab, marking as selected the one whose id equals currentPos.
     */
    private fun setTabStyle(isFirstIn: Boolean = false) {
        val tabsItemCount = tabFocusSquare?.tabCount ?: 0
        for (i in 0 until tabsItemCount) {
            val item = tabFocusSquare?.getTabAt(i)
            if (isFirstIn && item != null) {
                item.setCustomView(R.layout.layout_square_tab)
            }
            val view = item?.customView?.findViewById<TextView>(android.R.id.text1)
            // The tag stores the pager index that the click handler reads back.
            view?.tag = i
            view?.onBlockClick {
                val index = it.tag as Int
                // The tag index is already the pager position, also under RTL. Tapping the
                // tab that is already current asks the list to refresh instead.
                if (index == (vpFocusSquare?.currentItem ?: 0)) {
                    ReferenceUtil.release(RefreshDymanicListEvent())
                }
                vpFocusSquare?.currentItem = index
            }
            // getOrNull leaves a tab beyond the size of tabs unselected instead of throwing.
            changeTabState(tabs.getOrNull(i) == currentPos, item)
        }
    }

    private fun changeTabState(showing: Boolean,tab: TabLayout.Tab?){
        // Failures such as a missing font asset are logged and leave the text as it was.
        try {
            val view = tab?.customView?.findViewById<TextView>(android.R.id.text1)
            val styleId = getStyleRes(showing)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view?.setTextAppearance(styleId)
            } else {
                view?.setTextAppearance(manager.context, styleId)
            }
            // Occident style always uses bold; otherwise the selected tab is semibold and the rest
            // are medium.
            val typeFace = if (UserConfigs.isOccidentStyle()) FontConfigUtil.getBold() else if (showing) FontConfigUtil.getSemiBold() else FontConfigUtil.getMedium()
            val lightTypeface = Typeface.createFromAsset(manager.context.assets, typeFace)
            view?.typeface = lightTypeface
        }catch (e:Exception){
            Logger6.log("FocusSquareDC----------changeTabState-------------${e}")
        }
    }

    /**
     * Colour follows the current tab, not the tab being styled: white variants while follow (0) is
     * current, black while square is current. The showing flag picks selected versus default.
     */
    private fun getStyleRes(showing: Boolean) =
            if (showing) {
                if (currentPos == 0) {
                    if (UserConfigs.isOccidentStyle()) R.style.squareTabTextSelectedOccidentWhite else R.style.squareTabTextSelectedWhite
                } else {
                    if (UserConfigs.isOccidentStyle()) R.style.squareTabTextSelectedOccidentBlack else R.style.squareTabTextSelectedBlack
                }
            } else {
                if (currentPos == 0) {
                    if (UserConfigs.isOccidentStyle()) R.style.squareTabTextDefaultOccidentWhite else R.style.squareTabTextDefaultWhite
                } else {
                    if (UserConfigs.isOccidentStyle()) R.style.squareTabTextDefaultOccidentBlack else R.style.squareTabTextDefaultBlack
                }
            }


    /**
     * Unknown ids are ignored, and HK/TW users never store a last tab, which matches
     * getCurrentItemPos always starting them on 0.
     */
    private fun updateFunction(position: Int) {
        when (position) {
            0 -> { //关注
                if (!isHKTWUser) {
                    UserConfigs.setLastStaySquareTab(0)
                }
            }
            1 -> { //广场
                if (!isHKTWUser) {
                    UserConfigs.setLastStaySquareTab(1)
                }
            }
        }
    }

    override fun initViews() {
        try {
            // Paired with ReferenceUtil.recycle in onDestroy.
            ReferenceUtil.retain(this)
            vpFocusSquare = view.findViewById(R.id.vpFocusSquare)
            tabFocusSquare = view.findViewById(R.id.tabFocusSquare)
            ivSquarePublish = view.findViewById(R.id.ivSquarePublish)
            ivSquareVolumeSwitch = view.findViewById(R.id.ivSquareVolumeSwitch)
            // Listeners are added before initData, so the tab-selected listener is in place when
            // the tabs are built and the current item is set.
            initListener()
            initData()
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
        focusSquareAdapter.onDestroy()
        vpFocusSquare?.removeAllViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FocusSwitchShowEvent) {
        // Ignored unless the square tab is current, so the follow tab's controls stay hidden.
        if(currentPos == 1) {
            setSquareRes(event.show)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: FocusTabTipsEvent) {
        try {
            // Looks up the follow tab by its id. The dot is shown only when that tab is not
            // selected, and a missing tab leaves nothing to show.
            val item = tabFocusSquare?.getTabAt(tabs.indexOf(0))
            if (item == null || !item.isSelected) {
                val view1 = item?.customView?.findViewById<ImageView>(R.id.ivNewMessage)
                view1?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Logger6.log("FocusTabTipsEventError: ${e.message}")
        }
        // Removing the sticky event after handling means it is acted on once, even if the lookup
        // threw.
        EventBus2.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: PublicDymanicEvent?) {
        if(event==null||!UserConfigs.isSquareOpen()) return
        // The delay relies on manager being a Handler. If it is not, nothing runs and the sticky
        // event stays.
        val handler = manager as? Handler
        handler?.postDelayed({
            //切换到广场页面
            val indexOf = tabs.indexOf(1)
            // An index of -1 means the square tab was never added, so the event is only cleared.
            if (indexOf != -1) {
                Logger6.logWithTag("UplivePushListener", "收到新动态发布，切换到广场页面 dynamicId== ${event.dynamicId} " + indexOf + " " + vpFocusSquare?.currentItem)
                // The item is set only when it differs, which avoids a redundant page change.
                if (vpFocusSquare == null || indexOf != vpFocusSquare!!.currentItem) {
                    vpFocusSquare?.currentItem = indexOf
                }
                // A zero dynamicId only switches tabs; a non-zero one also asks the square page's
                // UpSquareManager for that feed's detail.
                if (event.dynamicId != 0L){
                    val mSquareFragment = focusSquareAdapter.squareFragment
                    val upSquareManager = (mSquareFragment?.manager as? UpSquareManager)
                    upSquareManager?.getFeedDetail(event.dynamicId)
                }
            }
            EventBus2.getDefault().removeStickyEvent(event)
        }, 500)

    }

    private fun isSupportRTL(): Boolean {
        val configuration = context.resources.configuration
        return configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    companion object {
        /**
         * Shared by all instances and exposed to Java as a static field. It holds a tab id (0
         * follow, 1 square), not a pager index, and keeps its value across instances.
         */
        @JvmField
        var currentPos = 1 //当前选中的tab位置
    }

    /**
     * Treats type as a tab id in left-to-right order and mirrors it under RTL: with tabs [1, 0],
     * type 0 gives index 2 - 1 - 0 = 1, which is the follow tab. It runs from the pager's message
     * queue and does nothing when there is only one tab.
     */
    fun onDynamicSelectTab(type: Int) {
        vpFocusSquare?.post {
            if (tabs.size > 1) {
                var from = type
                if (isSupportRTL) {
                    from = tabs.size - 1 - type
                }
                vpFocusSquare?.currentItem = from
            }

        }

    }

}

/*
 * Drives a home list screen: a tab bar linked to a pager whose pages come from a list of tab type
 * codes, plus header icons for search, rank, messages, youth mode and guest login, and two
 * onboarding overlays for the GPT avatar tab. Setup is deferred: the constructor only inflates a
 * layout, and the first onResume runs firstLoad, which wires listeners and calls initData to build
 * the tabs. initData runs again whenever the avatar or novel switches change. The shared tabs list
 * maps pager positions to type codes; tab styling, duration tracking and tab switching all read
 * it, and it is reversed in right-to-left layouts. The companion step value isShowGPTMainGuide
 * moves from 0, through the main overlay and then the tab overlay, to 4. The shared dialog queue
 * is paused when the main overlay is about to be shown and resumed when the guide flow ends or is
 * skipped.
 */
package com.ixdevex.uplive.main.livelist

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.chat.ChatConstant
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.main.avatar.ui.AvatarLiveListFragment
import com.ixdevex.uplive.main.home.MainHomeManager
import com.ixdevex.uplive.main.search.search2.Search2Activity
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.model.event.NovelEntTabSwitch
import com.ixdevex.uplive.profile.ui.RankActivity
import com.ixdevex.uplive.proto.feed.FeedEnterAvatarRoom
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.durationheart.FunctionType
import com.ixdevex.uplive.widget.ScrollViewPager
import com.chat.joy.font.FontConfigUtil
import com.google.android.material.tabs.TabLayout
import unnamed.ActivityNavigator
import unnamed.AppJumper
import unnamed.AvatarManager
import unnamed.BadgeCountManager
import unnamed.DensityUtil as DensityUtils
import unnamed.DialogQueueManager
import unnamed.BaseManager as HolderManager
import unnamed.LiveJumpHelper
import unnamed.LiveListResponse
import unnamed.Logger6
import unnamed.StatisticsManager
import unnamed.TabSelectListener
import unnamed.TaskExecutor
import unnamed.UserSession

/**
 * The inflater is force-unwrapped, so callers must pass a non-null one or construction throws.
 * Click handling arrives through onClicked, which BaseView is expected to route
 * View.OnClickListener events to.
 */
class LiveNovelDC(manager: HolderManager, inflater: LayoutInflater?, group: ViewGroup?) :
    BaseView(manager, inflater!!, group), View.OnClickListener {
    companion object {
        /**
         * Log tag used by most of the debug lines in this class.
         */
        const val LIVE_NOVEL_TAG = "LIVE_NOVEL_TAG"

        /**
         * Shared guide step for all instances. Reading it while it is null or 5 reloads it from
         * UserConfigs.getGptGuide(); any other value stays in memory. Because onDestroy writes 5,
         * the next read after a destroy re-reads the stored value instead of reusing in-memory
         * steps 1, 2 or 4.
         */
        var isShowGPTMainGuide: Int? = null
            get() {
                if (field == null) {
                    field = UserConfigs.getGptGuide()
                } else {
                    if (field == 5) {
                        field = UserConfigs.getGptGuide()
                    }
                }
                return field
            }
            set(value) {
                field = value
            }
    }

    /**
     * Tab index derived from the adapter's item id in the tab listener. resumeFunction reuses it
     * to restart duration tracking.
     */
    private var currentPos = 0
    /**
     * Type codes in pager order, for example [0, 2, 3]. It is rebuilt by initTabVp and indexed by
     * pager position elsewhere, so every reader bounds-checks against its size first.
     */
    private val tabs = mutableListOf<Int>()

    /**
     * Last known switch values. updateNovelSwitch compares against these so the tabs are rebuilt
     * only when a value actually changes.
     */
    private var novelSwitch = false
    private var entSwitch = false

    private var vp: ScrollViewPager? = null
    private var tabLayout: TabLayout? = null

    private var ivMainInformation: ImageView? = null
    private var txtBadge: TextView? = null
    private var ivIM: ImageView? = null
    private var ivYouthMode: ImageView? = null
    private var ivRank: ImageView? = null

    private var layoutGuest: View? = null
    private var txtLogin: View? = null

    /**
     * Cached by initData from the current configuration; it decides tab order and which end holds
     * the hot tab.
     */
    private var isSupportRTL = false


    //GPT 指引页
    private var chatGptGuide: View? = null

    //GPT tab 指引页
    private var chatGptTabGuide: View? = null

    /**
     * Created once by initData and kept across rebuilds. onDestroy destroys it and sets it to
     * null, so the next initData builds a fresh one.
     */
    private var vpAdapter: HotFragmentAdapter? = null

    /**
     * True only between onResume and onPause. Both guide entry points refuse to show an overlay
     * while it is false.
     */
    private var isVisible = false

    /**
     * Last room response passed to showChatGPTGuide. initChatGPTGuide uses its uid to decide
     * whether it can show the overlay directly.
     */
    private var response: FeedEnterAvatarRoom.Response? = null

    //GPT 连线指引请求状态，1 为已请求
    private var checkStatus = 0

    /**
     * Makes the first onResume run the full setup in firstLoad, once.
     */
    private var isFirstLoadData = false


    init {
        // The layout variant follows the occidental style flag. initViews is expected to look up
        // the same ids in both variants.
        setView(if (UserConfigs.isOccidentStyle()) R.layout.fragment_live_novel_occ else R.layout.fragment_live_novel, inflater, group)
        isFirstLoadData = true
        // Starts at -1, so initChatGPTGuide stays blocked until requestGPTGuide sets it to 1.
        this.checkStatus = -1
    }

    fun refreshHot(models: LiveListResponse) {
        vpAdapter?.hotFragment?.refreshHot(models)
    }

    /**
     * Always returns true. In LTR at position 0, or in RTL at the last position (the hot tab after
     * reversal), it scrolls the hot list. Any other position, including a null pager, refreshes
     * the novel page instead. Example: RTL with tabs [3,2,0] at position 2 scrolls hot; at
     * position 0 it refreshes novel.
     */
    fun backTop(smooth: Boolean): Boolean {
        val position = vp?.currentItem
        if (isSupportRTL || position == null || position != 0) {
            if (!isSupportRTL || position != tabs.size - 1) {
                vpAdapter?.novelFragment?.refreshNovel()
                return true
            }
        }

        vpAdapter?.hotFragment?.backTop(smooth)

        return true
    }

    /**
     * The default argument is evaluated at each call, so a no-argument call reads the current
     * session state.
     */
    fun changeUser(notSignedUp: Boolean? = UserSession.isNotSignedUp()) {
        if (notSignedUp == true) {
            initYouthMode()
        } else {
            ivYouthMode?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        isVisible = true
        try {
            Logger6.d(LIVE_NOVEL_TAG, "LiveNovelFragment")
            showMessageBadge()
            // On the first resume the rest of this method, including the guide dispatch below, is
            // skipped. initData already ends with its own initChatGPTGuide call.
            if (firstLoad()) {
                return
            }

            if (layoutGuest != null) {
                if (UserSession.isGuestMode()) {
                    layoutGuest?.visibility = View.VISIBLE
                } else {
                    layoutGuest?.visibility = View.GONE
                }
            }

            val notSignedUp = UserSession.isNotSignedUp()
            ivRank?.apply {
                if (notSignedUp) visibility = View.GONE else visibility = View.VISIBLE
            }

            changeUser(notSignedUp)

        } catch (e: Exception) {
            Logger6.log(e)
        }
        // Step 4 means the guide flow has finished, so only the dialog queue is released. Any
        // other step goes through initChatGPTGuide, which acts only on step 0.
        val mainGuide = isShowGPTMainGuide
        if (mainGuide == null || mainGuide != 4) {
            initChatGPTGuide()
        } else {
            startDialogTask()
        }
    }

    override fun onPause() {
        super.onPause()

        isVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Step 5 forces the next read of the companion value to reload it from UserConfigs.
        isShowGPTMainGuide = 5
        vpAdapter?.destroy()
        vpAdapter = null
    }

    /**
     * Returns true only on its first call after construction. That call reads both switches before
     * initData, because initTabVp builds the tab list from novelSwitch.
     */
    private fun firstLoad(): Boolean {
        if (isFirstLoadData) {
            isFirstLoadData = false
            novelSwitch = isNovelShow()
            entSwitch = UserSession.isShowEntertainment()

            initListener()
            initData()

            if (UserSession.isNotSignedUp()) {
                initYouthMode()
            } else {
                ivRank?.visibility = View.VISIBLE
            }

            layoutGuest?.let {
                if (UserSession.isGuestMode()) {
                    layoutGuest?.visibility = View.VISIBLE
                } else {
                    layoutGuest?.visibility = View.GONE
                }
            }

            return true
        }
        return false
    }

    /**
     * Failures are reported rather than thrown, leaving the remaining fields null. ivYouthMode is
     * not looked up here; initYouthMode does that lazily.
     */
    override fun initViews() {
        try {
            vp = view.findViewById(R.id.viewPagerLiveNovel)
            tabLayout = view.findViewById(R.id.tabTitle)

            txtBadge = view.findViewById(R.id.txtBadge)

            ivMainInformation = view.findViewById(R.id.ivMainInformation)
            ivRank = view.findViewById(R.id.ivRank)

            layoutGuest = view.findViewById(R.id.layoutGuest)
            txtLogin = view.findViewById(R.id.txtLogin)

            ivIM = view.findViewById(R.id.ivIM)

        } catch (e: Exception) {
            Logger6.d("LiveNovelDC", "LiveNovelDC $e")
            CrashReport.report(e)
        }
    }

    /**
     * Can run many times: on first load and after switch changes. If either the tab layout or the
     * pager is missing it returns before reaching the guide check at the end.
     */
    private fun initData() {
        try {
            Logger6.print("------nSwitch $novelSwitch------entertainmentSwitch:$entSwitch")

            isSupportRTL = isSupportRTL()

            if (tabLayout == null || vp == null) return

            // Before the first adapter is created, an AvatarLiveListFragment already held by the
            // child fragment manager is removed. This keeps a leftover instance from sitting next
            // to the pages the new adapter creates. commitAllowingStateLoss lets the removal run
            // even after state has been saved.
            if (vpAdapter == null) {
                // 移除已存在的 AvatarLiveListFragment
                try {
                    var fragment: Fragment? = null
                    for (frag in manager.fragment.childFragmentManager.fragments) {
                        if (frag is AvatarLiveListFragment) {
                            fragment = frag
                            break
                        }
                    }
                    fragment?.let {
                        manager.fragment.childFragmentManager.beginTransaction().remove(fragment!!).commitAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    Logger6.log(e)
                }
                vpAdapter = HotFragmentAdapter(manager.fragment.childFragmentManager, manager.context)
            }

            initTabVp()

            setTabStyle(true)

            // Opens on the hot tab, which is first in LTR and last in RTL after reversal.
            val pos = if (isSupportRTL) tabs.size - 1 else 0
            vp?.currentItem = pos

            // Posted so the limit is set after the adapter change settles. With three tabs a limit
            // of 2 keeps every page alive from any position.
            vp?.post {
                if (tabs.size > 1) {
                    vp?.offscreenPageLimit = 2
                } else {
                    vp?.offscreenPageLimit = 1
                }
            }

            updateFunction(pos)


        } catch (e: Exception) {
            Logger6.d(LIVE_NOVEL_TAG, "initData$e")
            CrashReport.report(e)
        }
        initChatGPTGuide()

    }

    /**
     * Shows the main overlay only when all of these hold: the step is 0, requestGPTGuide has run,
     * the screen is visible, the GPT avatar is on, and no overlay is already showing.
     */
    private fun initChatGPTGuide() {
        try {
            val mainGuide = isShowGPTMainGuide

            if (mainGuide == null || mainGuide != 0) return
            if (this.checkStatus != 1) return
            if (!isVisible) return
            if (!AvatarManager.getInstance().isGptAvatarOn()) return
            if (chatGptGuide?.visibility == View.VISIBLE) return

            // Pauses the dialog queue before either branch; showChatGPTGuide releases it again on
            // its skip paths.
            pauseDialogTask()
            val uid = response?.uid ?: 0L
            if (uid > 0) {
                showChatGPTGuide(response)
            } else {
                // Without a stored room uid, the manager is sent message 1022 instead of showing
                // the overlay.
                sendMsgToManager(1022)
            }

        } catch (e: Exception) {
            Logger6.log(e)
        }
    }

    private fun initListener() {
        ivMainInformation?.setOnClickListener(this)
        txtLogin?.setOnClickListener(this)
        ivRank?.setOnClickListener(this)
        ivIM?.setOnClickListener(this)

        // Selecting a tab restyles every tab, switches duration tracking, and handles the
        // type-specific side effects below.
        tabLayout?.addOnTabSelectedListener(object : TabSelectListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                val index = tab?.position ?: 0
                // The adapter's item id, not the raw tab index, becomes currentPos and is passed
                // to updateFunction.
                currentPos = vpAdapter?.getItemId(index)?.toInt() ?: 0

                setTabStyle()
                updateFunction(currentPos)

                // Guard for the moment after a rebuild when the tab count and the tabs list can
                // briefly differ.
                if (index < tabs.size) {
                    if (tabs[index] == 1) {
                        UserConfigs.setIsFirstIntoEnt(false)

                        tab?.customView?.findViewById<ImageView>(R.id.ivNewMessage)?.visibility = View.GONE

                        ClientStatisticsReporter.saveEvent("silvergame_click")

                    } else if (tabs[index] == 2) {
                        //点击GPT Tab
                        ClientStatisticsReporter.saveEvent("livegpt_click")
                    }
                }
            }
        })
    }

    /**
     * The icon is looked up and wired only while MainHomeManager.sPopupOpen is true and it has not
     * been found yet. Otherwise the visibility change applies to whatever reference already
     * exists, or to nothing.
     */
    private fun initYouthMode() {
        if (MainHomeManager.sPopupOpen) {
            if (ivYouthMode == null) {
                ivYouthMode = view.findViewById(R.id.ivYouthMode)
                ivYouthMode?.setOnClickListener(this)
            }
        }

        ivYouthMode?.visibility = View.VISIBLE
    }

    /**
     * Exceptions from any branch are logged and swallowed. Guide-related branches also move
     * isShowGPTMainGuide forward.
     */
    override fun onClicked(view: View?) {
        try {
            when (view?.id) {
                R.id.ivMainInformation -> { // 搜索
                    StatisticsManager.onEvent("e_explore_search_click")
                    ActivityNavigator.startActivity(context, Search2Activity::class.java)

                    ClientStatisticsReporter.saveEvent(PPMobConstant.iconSearch)
                }

                R.id.ivRank -> {
                    StatisticsManager.onEvent("explore_rank")
                    ActivityNavigator.startActivity(context, RankActivity::class.java)

                    ClientStatisticsReporter.saveEvent(PPMobConstant.iconRank)
                }

                R.id.txtLogin -> { // 登入
                    LoginLaunchHelper.openGuestLogin(manager.context)
                }

                R.id.ivIM -> {
                    //点击右上角消息图标
                    ClientStatisticsReporter.saveEvent(PPMobConstant.iconMessage)

                    // A true result from openGuestLogin stops the click here, so the message list
                    // opens only when it returns false.
                    if (LoginLaunchHelper.openGuestLogin(manager.context)) return
                    ChatConstant.jumpMessageList(context!!)
                }

                R.id.ivYouthMode -> { //青少年模式
                    if (LoginLaunchHelper.openGuestLogin(manager.context)) return

                    AppJumper.openYouthMode(manager.context, 0)
                }

                R.id.viewGPTGuide -> { //点击GPT指引页
                    // Step 1: the main overlay was tapped. It is replaced by the tab overlay that
                    // points at the GPT tab.
                    isShowGPTMainGuide = 1
                    removeChatGPTGuide()
                    addChatGPTTabGuide()
                    ClientStatisticsReporter.saveEvent("newgpt_click", 2)
                }

                R.id.txtGPTEnter -> {//进入直播间
                    removeChatGPTGuide()
                    // Step 4 ends the guide. The room data comes from the tag that
                    // showChatGPTGuide stored on this button.
                    isShowGPTMainGuide = 4

                    val chatRt = view?.tag as? FeedEnterAvatarRoom.Response
                    chatRt?.let {
                        LiveJumpHelper.jumpLiveWatchByJson(manager.context, chatRt.uid, chatRt.roomId)
                    }

                    ClientStatisticsReporter.saveEvent("newgpt_click", 1)

                }

                R.id.viewTabText -> { //点击GPT Tab指引页
                    // Step 2: the tab overlay text was tapped. The pager moves to the GPT tab, and
                    // the dialog queue is left as it is.
                    isShowGPTMainGuide = 2
                    removeChatGPTTabGuide()
                    vp?.currentItem = tabs.indexOf(2)
                }

                R.id.viewTabBtn -> { //点击GPT Tab指引页的按钮
                    // Step 4 from the tab overlay button. This path also resumes the dialog queue.
                    isShowGPTMainGuide = 4
                    removeChatGPTTabGuide()
                    startDialogTask()
                }
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }
    }

    /**
     * Maps the type at pos to a tracked function: 0 is hot, 3 is novel and also logs a
     * home_novel_click event with the user id. Other types leave tracking unchanged. Example: tabs
     * [0,2,3] with pos 2 enters NOVEL_MAIN.
     */
    private fun updateFunction(pos: Int) {
        try {
            if (tabs.size <= pos) return

            var functionType: FunctionType? = null
            if (tabs[pos] == 0) {
                functionType = FunctionType.HOT_MAIN
            } else if (tabs[pos] == 1) {
            } else if (tabs[pos] == 3) {
                functionType = FunctionType.NOVEL_MAIN
                val model = ClientStatisticsModel().buildEventId("home_novel_click").buildKey1(UserSession.getUserId())
                ClientStatisticsReporter.saveStatistics(model)
            }

            functionType?.let {
                // Both tracked functions are exited before entering the new one, so at most one is
                // running.
                FunctionDuration.exitFunction(FunctionType.NOVEL_MAIN)
                FunctionDuration.exitFunction(FunctionType.HOT_MAIN)

                FunctionDuration.enterFunction(functionType, true)
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }
    }

    /**
     * Order is hot, then GPT if the avatar is on, then novel if switched on; RTL reverses it.
     * Example with both on: [0,2,3] in LTR and [3,2,0] in RTL.
     */
    private fun initTabVp() {
        try {
            tabs.clear()
            tabs.add(0)
            if (AvatarManager.getInstance().isGptAvatarOn()) {
                tabs.add(2)
            }
            if (novelSwitch) { // 小说
                tabs.add(3)
            }

            if (isSupportRTL) {
                tabs.reverse()
            }

            vpAdapter?.updateTabs(tabs)

            vp?.adapter = vpAdapter
            // setupWithViewPager recreates the tabs from the adapter, which is why initData calls
            // setTabStyle(true) afterwards to install the custom tab views.
            tabLayout?.setupWithViewPager(vp)

        } catch (e: Exception) {
            Logger6.d(LIVE_NOVEL_TAG, "initTabVp$e")
            CrashReport.report(e)
        }
    }

    /**
     * True if either the session or the stored config still marks this user as entering for the
     * first time. setTabStyle uses it to show the new-message dot.
     */
    private fun isFirstEnterEntUser(): Boolean {
        return UserSession.isFirstIntoEnt() || UserConfigs.isFirstIntoEnt()
    }

    private fun isNovelShow(): Boolean {
        return UserConfigs.isNovelLiveSwitchOn()
    }

    /**
     * Posted so the switch happens after any pending pager work. Type 1 is found by lookup, while
     * types 0 and 3 are found by position: the hot tab at the start side and novel at the opposite
     * end. Example: [0,2,3] in LTR with type 3 selects index 2.
     */
    fun vpChangeTab(type: Int) {
        when (type) {
            1 -> {
                if (tabs.contains(1)) {
                    val index = tabs.indexOf(1)
                    vp?.post { vp?.currentItem = index }
                }
            }

            0 -> {
                val nowItem = if (isSupportRTL) tabs.size - 1 else 0

                vp?.post { vp?.currentItem = nowItem }
            }

            3 -> {
                val pos = if (isSupportRTL) 0 else tabs.size - 1

                vp?.post { vp?.currentItem = pos }
            }
        }
    }

    /**
     * With change set, each tab gets the custom layout and may show the new-message dot; without
     * it, only the selected and unselected styling is refreshed. The index stored in the text's
     * tag lets the click lambda switch the pager to that tab.
     */
    private fun setTabStyle(change: Boolean = false) {
        try {
            for (index in 0 until (tabLayout?.tabCount ?: 0)) {
                val tab = tabLayout?.getTabAt(index)
                if (change) {
                    tab?.setCustomView(R.layout.layout_square_tab)
                }
                val viewTxt = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                val iv = tab?.customView?.findViewById<ImageView>(R.id.ivNewMessage)
                if (index < tabs.size && tabs[index] == 1 && change && isFirstEnterEntUser() && iv != null) {
                    iv.visibility = View.VISIBLE
                }
                viewTxt?.tag = index

                viewTxt?.onBlockClick { v -> vp?.currentItem = v.tag as Int }

                val currentPos = vp?.currentItem == index

                changeTabState(currentPos, tab)
            }
        } catch (e: Exception) {
            Logger6.d(LIVE_NOVEL_TAG, "setTabStyle $e")
            CrashReport.report(e)
        }
    }

    /**
     * Applies the text appearance first and then replaces the typeface, so the asset font wins
     * over any font set in the style.
     */
    private fun changeTabState(currentPos: Boolean, tab: TabLayout.Tab?) {
        try {
            val viewTxt = tab?.customView?.findViewById<TextView>(android.R.id.text1)
            val styleRes = getStyleRes(currentPos)

            // The single-argument setTextAppearance exists only from API 23; older devices need
            // the context variant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewTxt?.setTextAppearance(styleRes)
            } else {
                viewTxt?.setTextAppearance(manager.context, styleRes)
            }

            // The occidental style always uses bold. Otherwise the selected tab is semi-bold and
            // the others are medium.
            val typefacePath = when {
                UserConfigs.isOccidentStyle() -> FontConfigUtil.bold
                currentPos -> {
                    FontConfigUtil.semiBold
                }
                else -> {
                    FontConfigUtil.medium
                }
            }
            viewTxt?.typeface = Typeface.createFromAsset(manager.context.assets, typefacePath)
        } catch (e: Exception) {
            Logger6.print("LiveNovelDC----------changeTabState-------------$e")
        }
    }

    private fun getStyleRes(currentPos: Boolean): Int {
        return if (currentPos) {
            if (UserConfigs.isOccidentStyle()) R.style.squareTabTextSelectedOccidentWhite else R.style.squareTabTextSelectedWhite
        } else {
            if (UserConfigs.isOccidentStyle()) R.style.squareTabTextDefaultOccidentWhite else R.style.squareTabTextDefaultWhite
        }
    }

    /**
     * Read from the current configuration each time it is called.
     */
    private fun isSupportRTL(): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Reads the badge text on a background task, then applies it on the UI thread. Empty text
     * hides the badge.
     */
    fun showMessageBadge() {
        if (txtBadge == null) return

        TaskExecutor.getInstance().execute(manager.context) {
            var badgeNumber: String?
            try {
                badgeNumber = BadgeCountManager.getBadgeText(manager.context)
                // Skips the update if the activity is gone or finishing by the time the badge text
                // is ready.
                if (manager.context == null || txtBadge == null) return@execute
                if (manager.context!!.isFinishing) return@execute

                txtBadge?.post {
                    txtBadge?.visibility = if (TextUtils.isEmpty(badgeNumber)) View.GONE else View.VISIBLE
                    txtBadge?.text = badgeNumber
                }
            } catch (e: Exception) {
                Logger6.log(e)
            }
        }
    }

    /**
     * Rebuilds only when the avatar switch and the presence of the GPT tab (type 2) disagree.
     * Example: switch now off while tabs is [0,2,3] triggers initData.
     */
    fun updateAvatarSwitch() {
        val enable1 = AvatarManager.getInstance().isGptAvatarOn()

        if ((enable1 && !tabs.contains(2)) || (!AvatarManager.getInstance().isGptAvatarOn() && tabs.contains(2))) {
            initData()
        }
    }

    fun updateVisible(visible: Boolean) {
    }

    /**
     * Rebuilds only if either switch differs from the cached value. Both cached values are updated
     * first, because initTabVp reads novelSwitch.
     */
    fun updateNovelSwitch(switch: NovelEntTabSwitch) {
        try {
            if (switch.novelSwitch != novelSwitch || switch.entSwitch != entSwitch) {
                novelSwitch = switch.novelSwitch
                entSwitch = switch.entSwitch
                initData()
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }
    }

    fun pauseFunction() {
        updateVisible(false)
    }

    /**
     * Restarts duration tracking for the tab recorded in currentPos.
     */
    fun resumeFunction() {
        updateFunction(currentPos)
        updateVisible(true)
    }

    /**
     * Unlocks initChatGPTGuide by setting checkStatus to 1, then tries to show the guide right
     * away.
     */
    fun requestGPTGuide() {
        Logger6.d("GPTGuide", "requestGPTGuide")
        this.checkStatus = 1
        initChatGPTGuide()
    }

    //显示GPT连线指引页
    fun showChatGPTGuide(response: FeedEnterAvatarRoom.Response?) {
        // The response is stored before any check, so a later initChatGPTGuide can reuse its uid.
        // A missing uid, another dialog already showing, an invisible screen or a disabled avatar
        // all release the dialog queue and return. A step other than 0, or an overlay that already
        // exists, returns without touching the queue.
        try {
            this.response = response
            // Elvis binds tighter than ==, so a null response or null uid counts as 0.
            if (response?.uid?:0L == 0L) {
                startDialogTask()
                return
            }
            val showingDialog = DialogQueueManager.getInstance().hasShowingDialog()
            if (showingDialog) {
                startDialogTask()
                return
            }
            val mainGuide = isShowGPTMainGuide

            if (mainGuide == null || mainGuide != 0) return
            if (!isVisible || !AvatarManager.getInstance().isGptAvatarOn()) {
                startDialogTask()
                return
            }
            if (chatGptGuide?.visibility == View.VISIBLE) return

            if (chatGptGuide != null) return

            // The overlay is inflated without a parent and added to the host activity's
            // mainParentView. If that view is not a ViewGroup, nothing is shown, even though
            // chatGptGuide is already set.
            chatGptGuide = LayoutInflater.from(manager.context).inflate(R.layout.include_gpt_guide_main, null)
            (manager.context.findViewById<View>(R.id.mainParentView) as? ViewGroup)?.let {
                it.addView(chatGptGuide)
                chatGptGuide?.startAnimation(AnimationUtils.loadAnimation(manager.context, R.anim.popup_show))

                // One 3dp grey dot drawable is reused as the bullet for all three text lines.
                val leftSide = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.parseColor("#727B95"))

                    val out = DensityUtils.dpToPx(manager.context, 3f)
                    setSize(out, out)
                }
                // In RTL the bullet goes on the right so it stays at the start of each line.
                if (isSupportRTL) {
                    chatGptGuide?.findViewById<TextView>(R.id.view2)?.setCompoundDrawablesWithIntrinsicBounds(null, null, leftSide, null)
                    chatGptGuide?.findViewById<TextView>(R.id.view3)?.setCompoundDrawablesWithIntrinsicBounds(null, null, leftSide, null)
                    chatGptGuide?.findViewById<TextView>(R.id.view4)?.setCompoundDrawablesWithIntrinsicBounds(null, null, leftSide, null)
                } else {
                    chatGptGuide?.findViewById<TextView>(R.id.view2)?.setCompoundDrawablesWithIntrinsicBounds(leftSide, null, null, null)
                    chatGptGuide?.findViewById<TextView>(R.id.view3)?.setCompoundDrawablesWithIntrinsicBounds(leftSide, null, null, null)
                    chatGptGuide?.findViewById<TextView>(R.id.view4)?.setCompoundDrawablesWithIntrinsicBounds(leftSide, null, null, null)
                }
                chatGptGuide?.setOnClickListener(this@LiveNovelDC)
                // The response is attached as a tag so the enter branch in onClicked can read the
                // uid and room id.
                chatGptGuide?.findViewById<View>(R.id.txtGPTEnter)?.let { enterView ->
                    enterView.tag = response
                    enterView.setOnClickListener(this@LiveNovelDC)
                }

                Logger6.d("GPTGuide", "show chatGptGuide")
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }
    }

    /**
     * Stores the disable flag through UserConfigs on every call, even when no overlay is showing.
     * Clearing the reference lets showChatGPTGuide inflate the overlay again.
     */
    private fun removeChatGPTGuide() {
        try {
            UserConfigs.disableGptGuide()
            chatGptGuide?.let {
                (chatGptGuide?.parent as? ViewGroup)?.removeView(chatGptGuide)
                chatGptGuide = null
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }
    }

    /**
     * Only runs when a GPT tab exists and no tab overlay is showing. The tab is scrolled into view
     * before its text position is measured.
     */
    private fun addChatGPTTabGuide() {
        try {
            val idx = tabs.indexOf(2)

            if (idx < 0) return
            if (chatGptTabGuide != null) return
            val tab = tabLayout?.getTabAt(idx)
            var tabView: LinearLayout? = if (null == tabLayout || null == tab) null else tab?.view

            if (isSupportRTL) {
                // 将 GPT tab 滚动到屏幕内
                val location = intArrayOf(0, 0)
                // In RTL it scrolls left by the overflow plus 20px. Example: tab left at 10 and
                // tab layout left at 50 gives scrollBy(-60, 0).
                tabView?.getLocationInWindow(location)

                val textX = location[0]

                tabLayout?.getLocationInWindow(location)
                val indicatorX = location[0]

                if (null != tabLayout && null != tabView && textX < indicatorX) {
                    tabLayout!!.scrollBy(textX - indicatorX - 20, 0)
                }
            } else if (null != tabLayout && null != tabView && tabView!!.getRight() > tabLayout!!.right) {
                tabLayout?.let {
                    it.scrollBy(tabView!!.right - it.right + 20, 0)
                }
            }
            val viewText = tabView?.findViewById<View>(android.R.id.text1)

            // Added to mainParentView in the same way as the main overlay; the text bubble stays
            // hidden until it has been positioned.
            chatGptTabGuide = LayoutInflater.from(manager.context).inflate(R.layout.include_gpt_guide_tab, null)
            (manager.context.findViewById<View>(R.id.mainParentView) as? ViewGroup)?.let {
                it.addView(chatGptTabGuide)
                chatGptTabGuide?.startAnimation(AnimationUtils.loadAnimation(manager.context, R.anim.popup_show))

                chatGptTabGuide?.let {
                    val viewTabText = it.findViewById<TextView>(R.id.viewTabText)
                    viewTabText?.setOnClickListener(this)

                    //需要计算位置，所以放到post里面
                    viewTabText?.post {
                        if (viewText != null) {
                            val width = viewTabText.width
                            val height = viewTabText.height
                            val activeT = intArrayOf(0, 0)
                            viewText.getLocationInWindow(activeT)

                            viewTabText.layoutParams = (viewTabText.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                                // Centres the bubble over the tab text. Example: text at x=300
                                // with width 80 and bubble width 120 gives marginStart 280; the
                                // top margin is derived the same way from the heights.
                                marginStart = activeT[0] - (width - viewText.width) / 2
                                topMargin = activeT[1] - (height - viewText.height) / 2
                            }
                            viewTabText.setVisibility(View.VISIBLE)
                        }
                    }

                    it.findViewById<View>(R.id.viewTabBtn)?.let { btn ->
                        btn.setOnClickListener(this)
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }
    }

    /**
     * Clearing the reference allows addChatGPTTabGuide to show the overlay again.
     */
    private fun removeChatGPTTabGuide() {
        try {
            chatGptTabGuide?.let {
                (chatGptTabGuide?.parent as? ViewGroup)?.removeView(chatGptTabGuide)
                chatGptTabGuide = null
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }
    }

    private fun pauseDialogTask() {
        // Stops the shared dialog queue while the guide is about to be shown.
        DialogQueueManager.getInstance().enqueueStop()
    }

    private fun startDialogTask() {
        // Clears the stop requests so queued dialogs can show again.
        DialogQueueManager.getInstance().clearStopRequests()
    }

}

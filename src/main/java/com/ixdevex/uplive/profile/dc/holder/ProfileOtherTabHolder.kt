/*
 * Drives the header, tab strip and sharing for a profile screen opened for the user `uid`.
 * Construction binds the views and starts screenshot listening. A scroll listener then recolours
 * the toolbar and icons as the details block moves up, and tab selection moves the pager through
 * each tab's index tag. The share icon opens a popup; its item clicks go either to a friend-list
 * dialog or to an external channel, and some channels get a shortened link that is cached per
 * channel. Callers supply the name, avatar, codes and counts through the setters before sharing,
 * and call onDestroy to stop screenshot listening.
 */
package com.ixdevex.uplive.profile.dc.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.ixdevex.ppthird.PP_SHARE_CHANNEL
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.SHARE_TYPE
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.dc.holder.ShareCommonHolder
import com.ixdevex.uplive.live.model.LiveShareModel
import com.ixdevex.uplive.live.model.LiveShareResponse
import com.ixdevex.uplive.live.ui.ScreenShotWindow
import com.ixdevex.uplive.profile.dc.ProfileOtherDC
import com.ixdevex.uplive.profile.ui.ProfileActivity
import com.ixdevex.uplive.proto.UrlShortener
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PPThirdUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.PopupWindowUtils
import com.ixdevex.uplive.widget.ProfileViewPager
import com.google.android.material.tabs.TabLayout
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.FriendListDialog
import unnamed.ImageUrlUtils
import unnamed.LiveRoomRepository
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger4
import unnamed.OnShareItemClickListener
import unnamed.ScreenShotManager
import com.ixdevex.uplive.live.utils.LiveShareUtils
import unnamed.ShareListener
import unnamed.StatisticsManager
import unnamed.StringFormatter
import unnamed.UserSession
import java.util.HashMap
import java.util.Locale

/**
 * Acts as click listener for the share icon, item listener for the share popup and callback for
 * detected screenshots. The profile user is fixed as `uid` for the holder's lifetime.
 */
class ProfileOtherTabHolder(manager: BaseView, var view: View, private val uid: Long, var isLimitGuard: Boolean) : BaseHolder(manager), View.OnClickListener, OnShareItemClickListener, ScreenShotManager.ScreenShotCallback {
    /**
     * Obtained from the application context rather than the activity, and released only by
     * onDestroy.
     */
    val screenShotManager = ScreenShotManager.getInstance(manager.context?.applicationContext)
    private var sharePop: PopupWindow? = null
    private val screenShotWindow: ScreenShotWindow = ScreenShotWindow(manager)
    private var pager: ProfileViewPager? = null
    private var tabTitle: TabLayout? = null
    private var title: Array<String>? = null
    /**
     * Shared by the share-item path and shareScreenToFriend, so whichever path runs first creates
     * it and the other path resets and reuses it.
     */
    var friendListDialog: FriendListDialog? = null
        private set

    private var layoutDetailAll: View? = null
    private var upToolbar: View? = null
    private var back: ImageView? = null
    private var ivMore: ImageView? = null
    private var txtTitle: TextView? = null
    private var ivShare: ImageView? = null
    private var width: Int = 0
    private var bg: View? = null
    private var userName: String? = null
    private var avatar: String? = null
    /**
     * Created lazily on the first external share and keyed by channel, so a channel whose link was
     * shortened once skips the network on later shares.
     */
    private var shareUrlCache: HashMap<PP_SHARE_CHANNEL, String>? = null
    /**
     * Carries the channel across the asynchronous shorten call so its success callback knows where
     * to share and which cache key to fill.
     */
    private var currentChannel: PP_SHARE_CHANNEL? = null
    /**
     * Starts empty and is replaced by setData; read only when building the selected tab's label.
     */
    private var countryCode: String? = ""


    /**
     * Views are bound before the holder registers itself as the screenshot callback, so onShot
     * always finds its views and window in place.
     */
    init {
        initViews(view)
        screenShotManager.setListener(this)
        screenShotManager.startListen()
    }

    override fun initViews(view: View) {
        upToolbar = view.findViewById(R.id.layoutTitle)
        pager = view.findViewById(R.id.viewpagerProfile)
        tabTitle = view.findViewById(R.id.tabTitle)
        // Posted so it runs after layout, when positions and heights are measured: for example a
        // toolbar at screen y 72 with height 144 and tabs of height 120 give topNeed 336.
        tabTitle?.post {
            val location = intArrayOf(0, 0)
            upToolbar?.getLocationOnScreen(location)
            val y = location[1]
            pager?.topNeed = y + (upToolbar?.height ?: 0) + (tabTitle?.height
                    ?: 0)
        }
        back = view.findViewById(R.id.back)
        ivMore = view.findViewById(R.id.ivMore)
        txtTitle = view.findViewById(R.id.txtTitle)
        ivShare = view.findViewById(R.id.ivShare)
        var bottomCorner = view.findViewById<View>(R.id.bottomCorner)
        val radius = PixelUtils.dip2px(manager.getContext(), 14f).toFloat()
        // Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the first four non-zero values round the corners.
        bottomCorner?.background = GradientDrawable().apply {
            setColor(manager.getColor(R.color.common_background_white))
            //需要给左上和右上设置圆角  左上和右上 x y
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0F, 0f, 0F)
        }
        width = AppDeviceUtils.getSafeActivityWidth(manager.getContext())
        layoutDetailAll = view.findViewById(R.id.layoutDetailAll)
        val ivBg = view.findViewById<View>(R.id.ivUserInfoBg)
        // The scroll distance over which the toolbar fully fades in, e.g. 1080 px width minus 114
        // dp at density 3 (342 px) gives 738.
        val scrollHeight = AppDeviceUtils.getSafeActivityWidth(manager.getContext()) - PixelUtils.dip2px(manager.getContext(), 114f)

        // Posted so defy is the block's resting screen top after layout; each scroll then reuses
        // the same array, and dist is how far the block has moved up from that rest.
        layoutDetailAll?.post {
            val location = intArrayOf(0, 0)
            layoutDetailAll?.getLocationOnScreen(location)
            val defy = location[1]
            layoutDetailAll?.viewTreeObserver?.addOnScrollChangedListener {
                layoutDetailAll?.getLocationOnScreen(location)
                val dist = defy - location[1]
                // Icons switch to their dark variants past half the fade distance (369 in the 738
                // example). The viewer's own profile shows edit icons; any other profile shows the
                // more icon.
                if (dist >= scrollHeight / 2) {
                    back?.setImageResource(R.mipmap.title_back)
                    ivShare?.setImageResource(R.mipmap.profile_icon_share_black)
                    ivMore?.setImageResource(if (uid == UserSession.getUserId()) R.mipmap.icon_edit_black_default else R.mipmap.icon_more_black_h)
                } else {
                    back?.setImageResource(R.mipmap.title_back_light)
                    ivShare?.setImageResource(R.mipmap.profile_icon_share_white)
                    ivMore?.setImageResource(if (uid == UserSession.getUserId()) R.mipmap.icon_edit_white_default else R.mipmap.profile_more)
                }
                if (dist >= scrollHeight) {
                    upToolbar?.setBackgroundColor(manager.getColor(R.color.common_main_bg))
                } else {
                    // Alpha grows linearly with integer division, e.g. dist 369 of 738 gives
                    // 369*255/738 = 127. A negative dist from pulling down is clamped to 0 inside
                    // toColorFromResource.
                    upToolbar?.setBackgroundColor(toColorFromResource(dist * 255 / scrollHeight))
                }
                // The name appears only after a scroll of the width minus 1.5 × 30 dp, e.g. 1080 −
                // 135 = 945 px at density 3, and is cleared again below that.
                if (dist >= width - PixelUtils.dip2px(manager.getContext(), 30f) * 1.5) {
                    txtTitle?.text = userName
                } else {
                    txtTitle?.text = ""
                }
            }
        }

        bg = view.findViewById<View>(R.id.bg)
        val from = manager.getContext().intent.getIntExtra("from", 0)
        initTab()
        // The selection listener is attached after the tabs are added, so the first tab's
        // automatic initial selection never reaches it; the selected styling is applied here by
        // hand.
        var title = tabTitle?.getTabAt(0)?.customView?.findViewById<View>(android.R.id.text1) as TextView
        title.setTextColor(manager.getColor(R.color.tabSelectTextColor))
        title.textSize = 20f
        ivShare?.setOnClickListener(this)
    }

    private fun initTab() {
        // With the message tab enabled there are two tabs, message then feed; otherwise feed
        // alone. The position of each title is also its pager index.
        title = if (DebugConfig.isMessageTabEnabled()) {
            arrayOf(manager.getString(R.string.profile_other_tab_message), manager.getString(R.string.feed))
        } else {
            arrayOf(manager.getString(R.string.feed))

        }

        for (i in title!!.indices) {
            // Each tab inflates its own label view. The plain title is stored as a view tag so
            // unselecting can restore it without a count suffix.
            val inflate = LayoutInflater.from(manager.getContext()).inflate(R.layout.include_profile_tab, null, false)
            var textView = inflate.findViewById<View>(android.R.id.text1) as TextView
            textView.setTag(R.id.tag_profile_tab_default, title!![i])
            tabTitle?.let {
                val tab: TabLayout.Tab? = it.newTab()
                tab?.customView = inflate
                // The tab's tag is its index as a string, which onTabSelected passes on to
                // setTab(String) to move the pager.
                tab?.setText(title!![i])?.tag = i.toString()
                tab?.let { newTab -> tabTitle?.addTab(newTab) }
            }
        }
        tabTitle?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs without a String tag still get the selected styling but do not move the
                // pager.
                if (tab?.tag != null && tab.tag is String) {
                    setTab(tab.tag.toString())
                }
                var textView = tab?.customView?.findViewById<View>(android.R.id.text1) as TextView
                textView.setTextColor(manager.getColor(R.color.tabSelectTextColor))
                // The selected tab grows to 20 sp and may show its count; unselecting returns it
                // to 16 sp and its plain title.
                textView.text = changeSelectedTextNumber(textView)
                textView.textSize = 20f
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                var textView = tab.customView?.findViewById<View>(android.R.id.text1) as TextView
                textView.setTextColor(manager.getColor(R.color.black_profile_9))
                textView.text = (textView.getTag(R.id.tag_profile_tab_default) ?: "") as String
                textView.textSize = 16f
            }
        })
    }

    /**
     * Text of the selected tab: the tab name, followed by the count except on the first tab
     * of other users' profiles outside CN when the switch is on.
     */
    private fun changeSelectedTextNumber(textView: TextView): String {
        // The count comes from the tag_profile_tab_count tag, which setData only puts on the first
        // tab, so other tabs format a count of 0. A missing title tag becomes an empty string.
        return if (uid == UserSession.getUserId()) {
            (textView.getTag(R.id.tag_profile_tab_default) as String? ?: "") + CommonUtils.formatCountI18n(textView.getTag(R.id.tag_profile_tab_count) as Long? ?: 0L)
        } else {
            // A null country code uppercases to null and so counts as outside CN; the check reads
            // the tab position current at the moment of the call.
            if (UserConfigs.isDynamicSwitchEnabled() && "CN" != countryCode?.uppercase(Locale.getDefault())) {
                if ((tabTitle?.selectedTabPosition ?: 0) == 0) {
                    textView.getTag(R.id.tag_profile_tab_default) as String? ?: ""
                } else {
                    (textView.getTag(R.id.tag_profile_tab_default) as String? ?: "") + CommonUtils.formatCountI18n(textView.getTag(R.id.tag_profile_tab_count) as Long? ?: 0L)
                }
            } else {
                (textView.getTag(R.id.tag_profile_tab_default) as String? ?: "") + CommonUtils.formatCountI18n(textView.getTag(R.id.tag_profile_tab_count) as Long? ?: 0L)
            }
        }
    }

    private fun changeTabNormal(tab: TabLayout.Tab) {
        tab.customView?.apply {
            scaleX = 1f
            scaleY = 1f
        }
    }

    private fun changeTabSelect(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            scaleX = 1.25f
            scaleY = 1.25f
        }
    }

    /**
     * Builds the profile link with no channel object and the given channel string, a 600×600
     * avatar, the profile_share text with the name (empty if unset) and the gender from setUpNo;
     * onShot uses it with "qrcode".
     */
    private fun createShareUrl(channel: String): String {

        return APIConfigs.getProfileShareLink(null,
                channel,
                uid.toString(),
                ImageUrlUtils.appendSuffix(avatar, "_600_600"),
                userName,
                StringFormatter.format(manager.getString(R.string.profile_share), userName
                        ?: ""),
                gender.toString())
    }

    // Applies the given alpha to the title color
    private fun toColorFromResource(alpha: Int): Int {
        val color = manager.getColor(R.color.main_title_color)
        // Keeps the RGB of main_title_color and replaces only its alpha, kept within 0 to 255.
        return Color.argb(alpha.coerceIn(0, 255), (color and 0xff0000) shr 16, (color and 0xff00) shr 8, color and 0xff)
    }

    /**
     * A failed cast or check is logged and reported but does not block the popup; only a true
     * result from checkForbidden stops the share.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivShare -> {
                try {
                    val profileOtherDC = manager.mainDC as ProfileOtherDC
                    if (profileOtherDC.checkForbidden(true)) {
                        return
                    }
                } catch (e: Exception) {
                    Logger4.error(e)
                    CrashReport.report(e)
                }
                showSharePop()
            }
        }
    }

    private var upNo: String? = null
    private var upCode: String? = null
    private var gender: Int = 0
    /**
     * upCode is passed to each channel share, upNo is shown in the screenshot window, and gender
     * goes into every profile link.
     */
    fun setUpNo(upNo: String?, upCode: String?, gender: Int) {
        this.upNo = upNo
        this.upCode = upCode
        this.gender = gender

    }

    /**
     * canShare decides up front whether the channel may be used. INS and TWITTER get the 600×600
     * avatar and all others 300×300; title and description are the same formatted text.
     */
    private fun share(channel: PP_SHARE_CHANNEL?, shareUrl: String) {
        if (!LiveRoomUtils.canShare(manager, channel)) {
            return
        }

        LiveRoomUtils.share(manager, channel, StringFormatter.format(manager.getString(R.string.profile_share), userName),
                StringFormatter.format(manager.getString(R.string.profile_share), userName),
                shareUrl, ImageUrlUtils.appendSuffix(avatar, if (channel == PP_SHARE_CHANNEL.INS || channel == PP_SHARE_CHANNEL.TWITTER) "_600_600" else "_300_300"),
                "", object : ShareListener {
            override fun onCancel(i: PP_SHARE_CHANNEL) {
                manager.showToastSys(R.string.live_share_cancel)
            }

            override fun onError(i: PP_SHARE_CHANNEL, throwable: Throwable) {
                // The error toast is posted with runOnUiThread; image download failures get their
                // own message.
                manager.getContext().runOnUiThread {
                    if (throwable is PPThirdUtils.ImageDownloadError) {
                        manager.showToastSys(R.string.feed_image_save_failure)
                    } else {
                        manager.showToastSys(R.string.live_share_error)
                    }
                }
            }

            override fun onResult(i: PP_SHARE_CHANNEL) {
                manager.showToastSys(R.string.share_success)
            }
        }, upCode)
    }

    /**
     * Friend and IM-group items open the in-app friend dialog, which is created once and reset and
     * refilled with this user on later clicks. Any other item builds a channel-specific link and
     * shares it externally.
     */
    override fun onItemClick(model: LiveShareModel?) {
        if (model?.shareType == SHARE_TYPE.FRIEND || model?.shareType == SHARE_TYPE.IM_GROUP) {
            if (friendListDialog == null) {
                friendListDialog = FriendListDialog(manager, uid, userName, avatar)
                friendListDialog?.initViews(view)
            } else {
                friendListDialog?.reset()
                friendListDialog?.updateUser(uid, userName, avatar)
            }
            friendListDialog?.show()
        } else {
            if (shareUrlCache == null) {
                shareUrlCache = HashMap()
            }
            try {
                // A non-positive uid cannot form a link, so the share stops with an error toast.
                if (uid <= 0) {
                    manager.showToastSys(R.string.live_share_error)
                    return
                }
                val pPShareChannel: PP_SHARE_CHANNEL? = model?.channel
                val channel = getChannel(model?.channel)
                val shareUrl = APIConfigs.getProfileShareLink(pPShareChannel,
                        channel,
                        uid.toString(),
                        ImageUrlUtils.appendSuffix(avatar, "_600_600"),
                        userName,
                        StringFormatter.format(manager.getString(R.string.profile_share), userName
                                ?: ""),
                        gender.toString())
                Logger4.debug("ProfileShare $shareUrl")
                //特殊渠道需要短链接处理
                if (model?.channel == PP_SHARE_CHANNEL.FACEBOOK || model?.channel == PP_SHARE_CHANNEL.MESSENGER || model?.channel == PP_SHARE_CHANNEL.LINE || model?.channel == PP_SHARE_CHANNEL.KAKAO) {
                    var cacheUrl = shareUrlCache?.get(model.channel)
                    if (cacheUrl != null) {
                        share(model.channel, cacheUrl)
                    } else {
                        manager.showloading()
                        currentChannel = model.channel
                        val roomRepository = LiveRoomRepository(manager.getContext())
                        roomRepository.shortenUrl(UrlShortener.Request.newBuilder().setUrl(shareUrl).build(), { url ->
                            manager.dismissLoading()
                            currentChannel?.let {
                                shareUrlCache?.put(it, url)
                            }
                            share(currentChannel, url!!)
                            currentChannel = null
                        }, {
                            // On a shortener failure nothing is cached, so the next tap on that
                            // channel retries the request.
                            manager.dismissLoading()
                            manager.showToastSys(R.string.live_share_error)
                        })
                    }
                } else {
                    // All other channels share the long link directly, and nothing is shared if
                    // the model is null.
                    model?.let { share(it.channel, shareUrl) }
                }
            } catch (e: Exception) {
                manager.showToastSys(R.string.live_share_error)
                Logger4.error(e)
            }
        }
    }

    /**
     * Maps a share channel to the channel string embedded in the link; null and any channel not
     * listed fall to "screenshot".
     */
    fun getChannel(channel: PP_SHARE_CHANNEL?): String {
        return when (channel) {
            PP_SHARE_CHANNEL.QQ -> "qqfriend"
            PP_SHARE_CHANNEL.QZONE -> "qzone"
            PP_SHARE_CHANNEL.WEIXIN -> "wechatfriend"
            PP_SHARE_CHANNEL.WEIXIN_CIRCLE -> "wechatcircle"
            PP_SHARE_CHANNEL.SINA -> "weibo"
            PP_SHARE_CHANNEL.WHATSAPP -> "whatsapp"
            PP_SHARE_CHANNEL.FACEBOOK -> "fb"
            PP_SHARE_CHANNEL.LINE -> "line"
            PP_SHARE_CHANNEL.TWITTER -> "twitter"
            PP_SHARE_CHANNEL.INS -> "ins"
            PP_SHARE_CHANNEL.MESSENGER -> "messager"
            PP_SHARE_CHANNEL.KAKAO -> "kakao"
            PP_SHARE_CHANNEL.COPY_LINK -> "copy"
            else -> "screenshot"
        }
    }

    /**
     * Reacts only when the activity stack is empty or its top entry is a ProfileActivity. It then
     * shows the screenshot window with the captured image, a "qrcode" profile link, the name and
     * upNo.
     */
    override fun onShot(imagePath: String?) {
        Logger4.debug("监测到截屏 imagePath = $imagePath")
        try {
            //获取最顶上的页面的位置
            if (CommonUtils.isListNotEmpty(AppConfig.activityStack)
                    && AppConfig.activityStack!![AppConfig.activityStack!!.size - 1] !is ProfileActivity) {
                Logger4.debug("监测到截屏 非当前页面触发")
                return
            }
            // A finishing activity gets no window; any failure while showing it is only logged.
            if (!manager.getContext().isFinishing) {
                screenShotWindow.showAtLocation(manager.mainDC.view, Gravity.CENTER, 0, 0)
                screenShotWindow.setImagePath(imagePath)
                screenShotWindow.setShareUrl(createShareUrl("qrcode"))
                screenShotWindow.setUserName(userName)
                screenShotWindow.setUpNo(upNo ?: "")
                Logger4.debug("ProfileShare ${screenShotWindow.getShareUrl()}")
            }
        } catch (e: Exception) {
            Logger4.error(e)
        }
    }

    /**
     * The popup and its item holder are built once and reused. The dim background is shown with
     * the popup and hidden on dismiss or on any failure.
     */
    fun showSharePop() {
        //需求:分享
        try {
            if (sharePop == null) {
                val shardView = View.inflate(manager.getContext(), R.layout.feed_share_pop, null)
                val dc: ShareCommonHolder = ShareCommonHolder(manager, shardView, LiveShareUtils(manager).getLiveShareModels())
                dc.setItemClickListener(this)

                sharePop = PopupWindowUtils.buildPop(shardView, CommonUtils.getScreenWidth(manager.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT)
                sharePop?.setAnimationStyle(R.style.popup_window_animation)
                sharePop?.setOnDismissListener {
                    bg?.visibility = View.GONE
                }
            }
            if (sharePop?.isShowing == false && !manager.getContext().isFinishing) {
                sharePop?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
                bg?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Logger4.error(e)
            bg?.visibility = View.GONE
        }
    }

    /**
     * Parses the tab's index tag, e.g. "1" moves the pager to page 1 only if the pager has more
     * than one child view. A tag that is not a number throws inside the try and is only logged.
     */
    private fun setTab(tabNumber: String) {
        try {
            if (!TextUtils.isEmpty(tabNumber)) {
                var trimedString = tabNumber.trim { it <= ' ' }
                if (TextUtils.isEmpty(trimedString)) {
                    return
                }
                val num = tabNumber.toInt()
                if ((pager?.childCount ?: 0) > num) {
                    pager?.setCurrentItem(num)
                }
            }
        } catch (e: Exception) {
            Logger4.error(e)
        }

    }

    /**
     * Selecting the tab fires onTabSelected, which restyles the label and moves the pager. The
     * feed-list statistics event is sent whenever position is 0.
     */
    fun setTab(position: Int) {
        try {
            if ((tabTitle?.tabCount ?: 0) > position) {
                tabTitle?.getTabAt(position)?.select()
            }
            if (position == 0) {
                StatisticsManager.onEventWithContext(manager.getContext(), "Homepage_feed_list_show")
            }
        } catch (e: Exception) {
            Logger4.error(e)
        }
    }

    /**
     * The share icon stays in its layout state until an avatar is supplied, because sharing needs
     * the image.
     */
    fun setAvatar(avatar: String) {
        this.avatar = avatar
        ivShare?.visibility = View.VISIBLE
    }

    fun setTitle(title: String) {
        this.userName = title
    }

    /**
     * The count is stored only as a tag on the first tab's label and becomes visible the next time
     * that tab is selected. Follow, fans and moments counts are written immediately.
     */
    fun setData(countryCode: String?, tabCount: Long, followNum: Long, fansNum: Long, momentsNum: Long) {
        this.countryCode = countryCode
        Logger4.debug("被查看profile的国家码：$countryCode")
        try {
            val textView = tabTitle?.getTabAt(0)?.customView?.findViewById<View>(android.R.id.text1) as TextView
            textView.setTag(R.id.tag_profile_tab_count, tabCount)
            (view.findViewById<View>(R.id.tvFollowNum) as TextView).text = CommonUtils.formatCountI18n(followNum)
            (view.findViewById<View>(R.id.tvFans) as TextView).text = CommonUtils.formatCountI18n(fansNum)
            (view.findViewById<View>(R.id.tvMoments) as TextView).text = CommonUtils.formatCountI18n(momentsNum)
        } catch (e: Exception) {
            Logger4.error(e)
        }
    }

    /**
     * Counterpart of the listening started in init; without it the screenshot manager keeps
     * calling back into this holder.
     */
    fun onDestroy() {
        screenShotManager.stopListen()
    }
    /**
     * Creates the shared friend dialog without user data, or resets an existing one, then attaches
     * the screenshot share response before showing it.
     */
    fun shareScreenToFriend(response: LiveShareResponse) {
        if (friendListDialog == null) {
            friendListDialog = FriendListDialog(manager)
            friendListDialog?.setShareResponse(response)
            friendListDialog?.initViews(view)
        } else {
            friendListDialog?.reset()
            friendListDialog?.setShareResponse(response)
        }
        friendListDialog?.show()
    }
    /**
     * Hides the dim background at once, and dismisses the popup only if it is showing and the
     * activity is not finishing.
     */
    fun dismiss() {
        bg?.visibility = View.GONE
        if (sharePop != null && sharePop!!.isShowing && !manager.getContext().isFinishing) {
            sharePop!!.dismiss()
        }
    }
}

/*
 * Shows a paged ad banner in a live room, built from popup models. setPopUpModels filters the
 * incoming models into popupModels. initAdView then inflates the ad layout once, sizes it and
 * attaches it either to the float-icon sort manager or to a container in the room view. setAdPic
 * turns the models into BannerModel pages. showOrHideAd recomputes visibility whenever room state
 * changes, such as gift pop, input bar, PK start or stop, ShowOrHideAdView events and holder
 * visibility. updatePopupInfo fills the title and the activity info line for the selected page.
 * needInit gates re-initialization: it is cleared after a full init and set again on room info
 * changes and some PK changes.
 */
package com.ixdevex.uplive.live.dc.holder.floaticon

import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.PkStatus
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.ShowOrHideAdView
import com.ixdevex.uplive.live.model.event.BannerUpdateEvent
import com.ixdevex.uplive.model.db.PopupModel
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.profile.ProfileConfigHelper
import com.ixdevex.uplive.proto.PopUpGet
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.FocusTextView
import com.ixdevex.uplive.widget.banner.BannerLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LiveRoomUtils
import unnamed.JsonObject2
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.SafeClickListener
import unnamed.StatisticsManager
import unnamed.Subscribe

class LiveADBannerHolder(manager: BaseView?) : LiveBaseHolder(manager), BannerLayout.OnBannerClickListener,
    BannerLayout.OnBannerShowListener {

    val TAG = LiveFloatIconManagerHolder.liveFloatIconTAG + "LiveADBannerHolder"
    /**
     * Read once at construction. isBottomPosition uses this snapshot, while other methods query
     * LiveRoomUtils.isOccStyle() each time.
     */
    private val isOccStyle = LiveRoomUtils.isOccStyle()

    // 广告
    internal var adView: View? = null
    /**
     * These view references stay null until initAdView first inflates live_include_ad, which is
     * why every access is null-safe.
     */
    private var llAdContainer: LinearLayout? = null
    private var adBannerContainer: LinearLayout? = null
    private var adBannerLayout: BannerLayout? = null
    private var adTitleContainer: LinearLayout? = null
    private var adBannerInfo: TextView? = null
    private var adBannerTitle: FocusTextView? = null
    private var adBannerSwitch: ImageView? = null
    /**
     * Holds at most 10 models accepted by setPopUpModels. It is null before the first call and
     * after releaseData, and the same list instance is reused across updates.
     */
    private var popupModels: MutableList<PopupModel>? = null
    /**
     * The last ShowOrHideAdView event received; isShowingPKIcon reads it.
     */
    var showOrHideAd: ShowOrHideAdView? = null

    /**
     * Set through showOrHideTop; updatePopupInfo shows the info line only while this is true.
     */
    private var topShow = true
    /**
     * When false, initAdView returns at once, so callers that need a rebuild must set it to true
     * first.
     */
    private var needInit = true

    /**
     * Attached to adBannerInfo, whose pop_click and pop_position tags are set in updatePopupInfo.
     */
    private val onAdsClickListener = object : SafeClickListener() {
        override fun onClicked(v: View) {
            super.onClicked(v)
            if (v.getTag(R.id.pop_click) != null) {
                val popupModel = v.getTag(R.id.pop_click) as PopupModel
                val po = v.getTag(R.id.pop_position)
                // Without a position tag a generic event is recorded. Otherwise the position is
                // sent 1-based, so page 0 is reported as "1".
                if (po == null) {
                    StatisticsManager.onEvent("chatroom_pop_click")
                } else {
                    StatisticsManager.recordEventWithParam("Activity_button_click", "" + ((po as Int) + 1))
                }

                if (!TextUtils.isEmpty(popupModel.getJumpUrl())) {
                    val jumUrl = popupModel.getJumpUrl()!!
                    // An all-digit jump URL is treated as a user id: "12345" opens that profile.
                    // Any other value is sent as message 4075.
                    if (jumUrl.matches("[0-9]+".toRegex())) {
                        LiveJumpHelper.openProfileDefault(manager?.context, jumUrl.toLong())
                    } else {
                        sendMsg(4075, jumUrl)
                    }
                }
            }
        }
    }

    /**
     * Uses the multi dimensions when the ad is in bottom placement or in a video silver game room,
     * and the normal ones otherwise.
     */
    private fun initAdBanner() {
        // 设置下广告栏样式
        val adBannerLayoutWidth = manager.getDimenForPixSize(if (isBottomPosition() || RoomInfoManager.isVideoSilverGameRoom()) R.dimen.ad_banner_layout_width_multi else R.dimen.ad_banner_layout_width_normal)
        val adBannerLayoutHeight = manager.getDimenForPixSize(if (isBottomPosition() || RoomInfoManager.isVideoSilverGameRoom()) R.dimen.ad_banner_height_multi else R.dimen.ad_banner_height_normal)
        adBannerLayout?.setBannerHeight(adBannerLayoutHeight)
        adBannerLayout?.setImageWidth(adBannerLayoutWidth)
        adBannerLayout?.setOnBannerClickListener(this)
        adBannerLayout?.setRTL(CommonUtils.isRtlLayout(manager.context))
        adBannerLayout?.setBannerGravity(Gravity.TOP)
        adBannerLayout?.setIndicatorGravity(Gravity.BOTTOM or Gravity.CENTER)
        adBannerLayout?.resetLayoutParams()
    }

    private fun initAdView(view: View, from: String) {
        Logger.debug(TAG, "initAdView from = $from models size = ${popupModels?.size} , needInit = $needInit")

        // 如果需要初始化才初始化
        if (!needInit || popupModels == null || popupModels!!.size == 0) {
            return
        }

        // Despite its name, this holds isBottomPosition(); when true the view goes to the
        // float-icon sort manager.
        val topView = isBottomPosition()
        // 缓存下广告
        if (adView != null) {
            // The tag records the placement used last time (see getAdViewTagByPosition). Same
            // placement and still attached means nothing to do; same placement but detached falls
            // through and is attached again.
            if (adView!!.tag as Int == getAdViewTagByPosition(topView)) {
                // 位置一致,已经有view,直接复用
                if (adView!!.parent != null) {
                    return
                }
            } else {
                // 位置不一致,先移除,再添加
                if (adView!!.parent is ViewGroup) {
                    val viewGroup = adView!!.parent as ViewGroup
                    viewGroup.removeView(adView)
                }
            }
        } else {
            // Inflated only once; later calls reuse these views and only redo placement and
            // sizing.
            adView = LayoutInflater.from(manager.context).inflate(R.layout.live_include_ad, null)
            llAdContainer = adView!!.findViewById(R.id.llAdContainer)
            adBannerContainer = adView!!.findViewById(R.id.adsBannerContainer)
            adBannerLayout = adView!!.findViewById(R.id.bannerLayout)
            adBannerInfo = adView!!.findViewById(R.id.bannerInfo)
            adTitleContainer = adView!!.findViewById(R.id.adsTitleContainer)
            adBannerTitle = adView!!.findViewById(R.id.adsBannerTitle)
            adBannerSwitch = adView!!.findViewById(R.id.adsBannerSwitch)
            if (LiveRoomUtils.compactAdStyle || LiveRoomUtils.isOccStyle()) {
                adTitleContainer?.visibility = View.GONE
            }

            // Tapping the title collapses or expands the banner. The collapse uses GONE in a video
            // silver game room and INVISIBLE elsewhere, which keeps the space, and the switch icon
            // follows the state.
            adTitleContainer?.setOnClickListener { v ->
                if (adBannerContainer?.visibility == View.VISIBLE) {
                    if (RoomInfoManager.isVideoSilverGameRoom()) {
                        adBannerContainer?.visibility = View.GONE
                    } else {
                        adBannerContainer?.visibility = View.INVISIBLE
                    }
                    adBannerSwitch?.setImageResource(R.mipmap.live_ads_banner_zoom)
                } else {
                    adBannerContainer?.visibility = View.VISIBLE
                    adBannerSwitch?.setImageResource(R.mipmap.live_ads_banner_narrow)
                }
            }
            adBannerLayout?.setOnBannerClickListener(this)
            adBannerLayout?.setOnBannerShowListener(this)
            adBannerLayout?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Keeps the title and info line in step with the page being shown.
                override fun onPageSelected(position: Int) {
                    updatePopupInfo(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        // In avatar rooms the banner starts collapsed unless compact style is on without OCC
        // style. Pages turn every 10000 ms, against 4000 ms elsewhere.
        if (isAvatarLiveRoom()) {
            adBannerTitle?.ellipsize = TextUtils.TruncateAt.END
            if (!LiveRoomUtils.compactAdStyle || LiveRoomUtils.isOccStyle()) {
                adBannerContainer?.visibility = View.GONE
            }
            adBannerSwitch?.setImageResource(R.mipmap.live_ads_banner_zoom)
            adBannerLayout?.setDelayTime(10000)
        } else {
            adBannerTitle?.ellipsize = TextUtils.TruncateAt.MARQUEE
            adBannerLayout?.setDelayTime(4000)
        }

        // Stored so the next call can tell whether the placement changed.
        adView!!.tag = getAdViewTagByPosition(topView)


        // 设置下样式
        val bannerLayoutLayoutParams = adBannerLayout?.layoutParams as LinearLayout.LayoutParams
        val adsTitleContainerLayoutParams = adTitleContainer?.layoutParams as LinearLayout.LayoutParams
        val bannerInfoLayoutParams = adBannerInfo?.layoutParams as LinearLayout.LayoutParams

        val layoutParams: ViewGroup.MarginLayoutParams
        var parentVG: ViewGroup? = null
        // Bottom placement: FrameLayout params anchored bottom|end with a 4dp end margin, the
        // multi size and smaller indicator dots.
        if (topView) {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM or Gravity.END
            layoutParams.rightMargin = manager.getDimenForPixSize(R.dimen.four_dp)
            layoutParams.marginEnd = manager.getDimenForPixSize(R.dimen.four_dp)
            bannerLayoutLayoutParams.width = manager.getDimenForPixSize(R.dimen.ad_banner_layout_width_multi)
            bannerLayoutLayoutParams.height = manager.getDimenForPixSize(R.dimen.ad_banner_layout_height_multi)
            adBannerLayout?.setIndicatorDotSpace(manager.getDimenForPixSize(R.dimen.one_dp))
            adBannerLayout?.setIndicatorDotWidth(manager.getDimenForPixSize(R.dimen.four_dp))
            llAdContainer?.gravity = Gravity.CENTER or Gravity.BOTTOM
        } else {
            layoutParams = if (isShowOrWatch) {
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            // Top placement: start margin and a target parent of fladBanner inside flAd. If either
            // is missing, parentVG stays null and, outside silver game rooms, the view is not
            // attached.
            layoutParams.leftMargin = manager.getDimenForPixSize(R.dimen.live_top_common_margin)
            layoutParams.marginStart = manager.getDimenForPixSize(R.dimen.live_top_common_margin)
            isMultiLiveRoom()
            parentVG = view.findViewById<ViewGroup>(R.id.flAd)?.findViewById(R.id.fladBanner)
            if (RoomInfoManager.isVideoSilverGameRoom()) {
                bannerLayoutLayoutParams.width = manager.getDimenForPixSize(R.dimen.ad_banner_layout_width_multi)
                bannerLayoutLayoutParams.height = manager.getDimenForPixSize(R.dimen.ad_banner_layout_height_multi)
            } else {
                bannerLayoutLayoutParams.width = manager.getDimenForPixSize(R.dimen.ad_banner_layout_width_normal)
                bannerLayoutLayoutParams.height = manager.getDimenForPixSize(R.dimen.ad_banner_layout_height_normal)
            }

            // Dot spacing is half of five_dp, in whole pixels.
            adBannerLayout?.setIndicatorDotSpace(manager.getDimenForPixSize(R.dimen.five_dp) / 2)
            adBannerLayout?.setIndicatorDotWidth(manager.getDimenForPixSize(R.dimen.five_dp))
        }
        adBannerLayout?.layoutParams = bannerLayoutLayoutParams
        // 这里的layoutParams是banner
        adsTitleContainerLayoutParams.width = bannerLayoutLayoutParams.width
        adTitleContainer?.layoutParams = adsTitleContainerLayoutParams
        bannerInfoLayoutParams.width = bannerLayoutLayoutParams.width
        adBannerInfo?.layoutParams = bannerInfoLayoutParams

        // 拼接到父容器中
        if (topView) {
            // The values 8000 and 700 passed below are handed to the float-icon sort manager as
            // they stand.
            RoomInfoManager.roomConfig?.baseLiveDC?.getFloatIconManagerHolder()?.floatIconSortManager?.addFloatIconToParent(adView, 8000, layoutParams)
        } else {
            if (RoomInfoManager.isVideoSilverGameRoom()) {
                RoomInfoManager.roomConfig?.baseLiveDC?.getFloatIconManagerHolder()?.floatIconSortManager?.addFloatIconToParentTop(adView, 700, layoutParams)
            } else {
                if (parentVG != null) {
                    parentVG.addView(adView, layoutParams)
                }
            }
        }

        // These run only after attachment: initAdBanner reapplies sizes, then setAdPic fills the
        // pages. needInit is cleared only on this full path, so an early return above leaves a
        // later retry possible.
        initAdBanner()
        setAdPic()
        // Posted on the view so it runs after this attach pass instead of inside it.
        adView?.post { ReferenceUtil.release(BannerUpdateEvent()) }
        needInit = false
    }


    /**
     * Rebuilds the banner pages from popupModels; it does nothing without models or before the
     * views exist.
     */
    private fun setAdPic() {
        if (!(CommonUtils.isListNotEmpty(popupModels) && adBannerLayout != null)) {
            return
        }
        // The tag holds the popupModels list itself and == compares list contents. While the title
        // bar is visible with a matching tag, the rebuild is skipped.
        if (adTitleContainer != null && adTitleContainer!!.visibility == View.VISIBLE && adTitleContainer!!.getTag(R.id.pop_click) != null) {
            if (adTitleContainer!!.getTag(R.id.pop_click) == popupModels) {
                if (DebugConfig2.isDebug()) {
                    Logger.log("setAdPic===重复")
                }
                return
            }
        }

        // Counted once for each rebuild that gets past the duplicate check.
        StatisticsManager.onEvent("chatroom_pop_browse")
        if (DebugConfig2.isDebug()) {
            Logger.log("setAdPic===")
        }

        // The work is posted and the list is checked again, because release or releaseData can
        // empty or null it in between.
        manager.post {
            if (CommonUtils.isListNotEmpty(popupModels)) {
                adTitleContainer?.setTag(R.id.pop_click, popupModels)
                showOrHideAd()
                val bannerModels = ArrayList<BannerModel>()
                for (i in 0 until popupModels!!.size) {
                    val popupModel = popupModels!![i]
                    val bannerModel = BannerModel()
                    bannerModel.setImage(popupModel.image)
                    bannerModel.jump = popupModel.jumpUrl
                    bannerModel.jumpSpecialType = popupModel.jumpSpecialType
                    // A missing bannerId becomes "" so BannerModel.id is never null.
                    bannerModel.id = popupModel.bannerId ?: ""
                    bannerModels.add(bannerModel)
                }

                if (bannerModels.size > 0) {
                    if (LiveRoomUtils.isOccStyle()) {
                        adTitleContainer?.visibility = View.GONE
                    }
                    adBannerLayout?.update(bannerModels)
                    // Every rebuild starts at the first page, and updatePopupInfo(0) below matches
                    // the info line to it.
                    adBannerLayout?.setCurrentBanner(0)
                } else {
                    adTitleContainer?.visibility = View.GONE
                    adBannerLayout?.visibility = View.GONE
                    Logger.debug(TAG, "setAdPic gone ")
                }
                updatePopupInfo(0)
            } else {
                // Clearing the tag makes the next non-empty list pass the duplicate check.
                adTitleContainer?.setTag(R.id.pop_click, null)
                adTitleContainer?.visibility = View.GONE
                adBannerLayout?.visibility = View.GONE
                Logger.debug(TAG, "setAdPic gone ")
            }
        }
    }


    /**
     * Visible only when every condition holds: not compact style in landscape, not PK or
     * multi-PK/connecting in a show-or-watch room, holder visible, models present, and not a
     * live-house or ChatGpt room. For example, compact style in landscape always gives GONE.
     */
    private fun showOrHideAd() {
        val v = if ((!LiveRoomUtils.compactAdStyle || !isLandscape()) && (!isShowOrWatch || !isPking())
            && isVisible() && !CommonUtils.isListEmpty(popupModels) && !RoomInfoManager.isLiveHouse()
            && !RoomInfoManager.isChatGptLiveRoom()
            && (!isShowOrWatch || !RoomInfoManager.isMultiPkOrConnecting())
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        llAdContainer?.visibility = v
        // The title bar follows the result only without compact style, and OCC style hides it in
        // every case.
        if (!LiveRoomUtils.compactAdStyle) {
            adTitleContainer?.visibility = v
        }
        if (LiveRoomUtils.isOccStyle()) {
            adTitleContainer?.visibility = View.GONE
        }
        adBannerLayout?.visibility = v
    }


    /**
     * A null position counts as 0. A position past the end, such as 3 with two models, hides the
     * info line.
     */
    private fun updatePopupInfo(position: Int?) {
        if (popupModels == null || (position ?: 0) >= popupModels!!.size) {
            adBannerInfo?.visibility = View.GONE
            return
        }

        val currentPopupModel = popupModels!![position ?: 0]
        // The title is set before the multi-room and activity checks, so it updates even when the
        // info line stays hidden.
        adBannerTitle?.text = currentPopupModel.getTitle()

        val activityId = currentPopupModel.getActivityNumber()
        if (isMultiLiveRoom()) {
            adBannerInfo?.visibility = View.GONE
            return
        }

        // An activity number of -1 means there is no activity info to show.
        if (activityId == -1L) {
            adBannerInfo?.visibility = View.GONE
            return
        }

        val stringBuffer = StringBuffer()
        var showParentObject: JsonArray? = null
        var numberParentObject: JsonObject? = null
        // showKey must parse as a JSON array and anchorInfo as a JSON object. A parse failure
        // leaves the matching variable null, which yields no info text.
        if (currentPopupModel != null && currentPopupModel.activityInfo != null) {
            val activityInfo = currentPopupModel.activityInfo
            try {
                showParentObject = JsonParser().parse(activityInfo!!.showKey).asJsonArray
            } catch (e: Exception) {

            }
            try {
                numberParentObject = JsonParser().parse(activityInfo.anchorInfo).asJsonObject
            } catch (e: Exception) {

            }
        }
        // Each value in showKey has #NUMBER replaced by the anchorInfo value under the same key,
        // followed by a space. For example, [{"r":"Rank #NUMBER"}] with {"r":"5"} gives "Rank 5 ",
        // and a missing key gives "Rank ".
        if (showParentObject != null) {
            var jsonObjectList = ArrayList<JsonObject>(10)
            for (_jo in showParentObject) {
                jsonObjectList.add(_jo.asJsonObject)
            }
            for (itemJson in jsonObjectList) {
                try {
                    for (entry in itemJson.entrySet()) {
                        var msg = entry.value.asString

                        msg = msg.replace("#NUMBER", numberParentObject?.get(entry.key)?.asString ?: "")
                        stringBuffer.append(msg).append(" ")
                    }
                } catch (e1: Exception) {
                    Logger.error(e1)
                }

            }
        }

        if (TextUtils.isEmpty(stringBuffer)) {
            adBannerInfo?.visibility = View.GONE
        } else {
            // The text and click tags are set even while the line is hidden, so the click handler
            // always has the current model.
            if (isVisible && topShow && !isPking()) {
                adBannerInfo?.visibility = View.VISIBLE
            } else {
                adBannerInfo?.visibility = View.GONE
            }
            adBannerInfo?.text = stringBuffer.toString()
            adBannerInfo?.setTag(R.id.pop_click, currentPopupModel)
            adBannerInfo?.setTag(R.id.pop_position, position)
            adBannerInfo?.setOnClickListener(onAdsClickListener)
        }
    }

    /**
     * Returning true enables EventBus subscription for this holder, which onEvent below depends
     * on.
     */
    override fun canRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowOrHideAdView) {
        // Stored first because updateAdViewWhenPkStatusChange reads it through isShowingPKIcon.
        showOrHideAd = event
        updateAdViewWhenPkStatusChange()
    }

    override fun onGiftPopVisibilityChanged() {
        super.onGiftPopVisibilityChanged()
        showOrHideAd()
    }

    override fun onInputBottomStatusChange() {
        super.onInputBottomStatusChange()
        showOrHideAd()
    }

    /**
     * PK state feeds isBottomPosition, so starting or stopping PK can move the ad and may trigger
     * a re-init.
     */
    override fun onPkStart(pkStatus: PkStatus?) {
        super.onPkStart(pkStatus)
        updateAdViewWhenPkStatusChange()
    }

    override fun onPkStop(pkStatus: PkStatus?) {
        super.onPkStop(pkStatus)
        updateAdViewWhenPkStatusChange()
    }

    /**
     * Hides the ad and drops the models, but the inflated views are kept and reused by the next
     * initAdView.
     */
    override fun release() {
        super.release()
        adTitleContainer?.visibility = View.GONE
        adBannerLayout?.visibility = View.GONE
        releaseData()
    }

    override fun setCurrentUserRoomInfo(roomInfo: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(roomInfo)
        // Posted, and needInit is forced so the new room rebuilds placement and pages.
        manager.post {
            needInit = true
            initAdView(view, "setCurrentUserRoomInfo")
            showOrHideAd()
        }
    }

    /**
     * Ignores blocked clicks, records the banner with type 7 and its position as given, then jumps
     * through the configured banner callback. A failing jump goes to CrashReport instead of
     * propagating.
     */
    override fun click(banner: BannerLayout.Banner) {
        if (LiveRoomUtils.isClickBlocked(manager.getContext())) {
            return
        }
        //埋点
        ClientStatisticsReporter.saveBannerEvent(7, banner.position, banner.bannerModel?.detailType, authorUid, banner.bannerModel?.id)
        StatisticsManager.recordEventWithParam("Activity_button_click", "" + banner.getPosition())

        val bannerModel = banner.getBannerModel()
        if (bannerModel != null) {
            try {
                ProfileConfigHelper.getInstance().getConfigBuilder().bannerJumpCallBack.jumpBySpecialType(manager, bannerModel, authorUid, RoomInfoManager.getRoomId())
            } catch (e: Exception) {
                CrashReport.report(e)
            }

        }
    }

    /**
     * Keeps only models with type 1 and showLocation 2, in order, up to 10: fifteen matches keep
     * the first ten. An empty input empties the list, so initAdView returns early and showOrHideAd
     * hides the ad.
     */
    fun setPopUpModels(models: List<PopupModel>) {
        if (this.popupModels == null) {
            this.popupModels = mutableListOf()
        }
        this.popupModels!!.clear()
        if (CommonUtils.isListNotEmpty(models)) {
            // 判断下是否需要展示广告
            for (model in models) {
                if (model.getType() == 1 && model.getShowLocation() == 2) {
                    // 只拿前10条数据
                    this.popupModels!!.add(model)
                    if (this.popupModels!!.size >= 10) {
                        break
                    }
                }
            }
        }
        // 需要初始化广告栏
        initAdView(view, "setPopUpModels")
        showOrHideAd()
    }


    override fun showOrHide(visible: Boolean) {
        super.showOrHide(visible)
        // On becoming visible in portrait, the info line is refreshed for the page currently
        // selected.
        if (visible && !isLandscape() && popupModels != null && adBannerLayout != null) {
            // 重新显示时再更新下广告信息
            updatePopupInfo(adBannerLayout?.selectPosition)
        }
        showOrHideAd()
    }

    fun showOrHideTop(topShow: Boolean) {
        // Repeating the same value does nothing.
        if (this.topShow == topShow) {
            return
        }
        this.topShow = topShow
        showOrHideAd()
        if (topShow && popupModels != null && isVisible && adBannerLayout != null) {
            // 重新显示时再更新下广告信息
            updatePopupInfo(adBannerLayout?.selectPosition)
        }
    }

    /**
     * Expects JSON with eventId and currAnchorInfo. The first model whose activityNumber matches
     * eventId as text gets a new ActivityInfo that keeps its old showKey, and the info line is
     * redrawn only if that page is selected. Parse errors are logged and ignored.
     */
    fun updatePopupModel(json: String) {
        try {
            Logger.debug("popup", "updatePopupModel $json")
            val jsonObject = JsonObject2(json)
            val id = jsonObject.optString("eventId")
            if (popupModels != null && adBannerLayout != null) {
                for (i in popupModels!!.indices) {
                    val popupModel = popupModels!![i]
                    if (popupModel!!.activityNumber.toString() == id) {
                        popupModel?.setActivityInfo(PopupModel.ActivityInfo().apply {
                            anchorInfo = jsonObject.optString("currAnchorInfo")
                            showKey = popupModel.getActivityInfo()?.getShowKey()
                        })
                        if (adBannerLayout?.selectPosition == i) {
                            updatePopupInfo(i)
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) {
            Logger.log(e.message)
        }
    }


    override fun onBannerShow(banner: BannerLayout.Banner?) {
        // When the profile flag D is set, no show event is reported. Otherwise a null banner
        // reports position 0.
        if (LiveConfigs.isProfileFlagD()) {
            return
        }
        ClientStatisticsReporter.saveBannerEventShow(7, banner?.position
                ?: 0, banner?.bannerModel?.detailType, authorUid, banner?.bannerModel?.id)
    }

    fun updateTopViewAlpha(alpha: Float) {
        try {
            // Outside multi-live rooms only an alpha of exactly 1 is applied, so 0.5 is ignored in
            // a single room.
            val alphaMax = (alpha == 1f)
            if (!alphaMax && !isMultiLiveRoom()) {
                Logger.debug(TAG, "updateTopViewAlpha-----> return $alpha")
                return
            }
            Logger.debug(TAG, "updateTopViewAlpha-----> $alpha")
            adTitleContainer?.alpha = alpha
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    fun getBannerBottom(): Int {

        // Returns 0 when the ad is in bottom placement or the banner is not visible. Otherwise it
        // returns the banner's on-screen bottom edge minus 20dp.
        if (isBottomPosition() || adBannerLayout?.visibility != View.VISIBLE) {
            return 0
        }
        var rect = Rect()
        adBannerLayout?.getGlobalVisibleRect(rect)
        return rect.bottom - manager.getDimenForPixSize(R.dimen.twenty_dp)
    }

    private fun getAdViewTagByPosition(topView: Boolean): Int {
        // Returns 1 for bottom placement, 2 for a video silver game room and 0 otherwise.
        // initAdView compares this value with adView.tag.
        return if (topView) {
            1
        } else {
            if (RoomInfoManager.isVideoSilverGameRoom()) {
                2
            } else {
                0
            }
        }
    }

    private fun isBottomPosition(): Boolean {
        // && binds tighter than ||, so OCC style counts only outside video silver game rooms.
        // Compact style, multi-live rooms, PK and multi-PK/connecting each force bottom placement.
        return LiveRoomUtils.compactAdStyle || isOccStyle && !RoomInfoManager.isVideoSilverGameRoom() || isMultiLiveRoom() || isPking() || RoomInfoManager.isMultiPkOrConnecting()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        Logger.debug(TAG, "LiveADBannerHolder initViews")
    }

    fun isAnchorADShowTop(): Boolean {
        val topView = isBottomPosition()
        // True only for non-bottom placement in a show-or-watch room while the ad container is
        // visible.
        return if (!topView && isShowOrWatch) {
            llAdContainer?.visibility == View.VISIBLE
        } else false
    }

    /**
     * 判断pk icon是否在显示
     */
    fun isShowingPKIcon(): Boolean {
        // This reports true until the first ShowOrHideAdView event arrives.
        return showOrHideAd?.isShowingThemePunishIcon ?: true
    }


    fun releaseData() {
        // Only the models are dropped; the views, needInit and topShow keep their values.
        popupModels = null
    }

    fun updateAdViewWhenPkStatusChange() {
        // Posted. Visibility is always recomputed, but a full re-init runs only outside
        // show-or-watch rooms or when no PK icon is showing.
        manager.post {
            showOrHideAd()
            if (!isShowOrWatch || !isShowingPKIcon()) {
                needInit = true
                initAdView(view, "updateAdViewWhenPkStatusChange")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner's own teardown runs after the base holder's destroy.
        adBannerLayout?.releaseBanner()
    }


}

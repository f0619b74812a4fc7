/*
 * Shows a carousel of game banners as a floating icon in a live room, built from a server banner
 * response plus an optional local first-recharge banner that is always placed first.
 * initGameBannerView inflates the view once and hands it to the float icon sort manager.
 * onBannerDataResponse and onBannerFirstRecharge build model lists and push them into the
 * BannerLayout, then showOrHideBanner decides visibility from room type, config and UI state.
 * LiveBaseHolder callbacks (gift pop, input bar, orientation, room info, show finish) re-run that
 * check, while the flags isBannerClose, needInit and ifNeedReloadBanners carry state between
 * calls.
 */
package com.ixdevex.uplive.live.dc.holder.floaticon

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Vibrator
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.GameBannerResponse
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.event.FirstRechargeBannerEvent
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.profile.ProfileConfigHelper
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.banner.BannerLayout

import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.EventBusUtils
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.LintSuppress

/**
 * Registers itself as both click and show listener on its own BannerLayout in initGameBannerView.
 */
class LiveGameBannerHolder(baseView: BaseView?) : LiveBaseHolder(baseView), BannerLayout.OnBannerClickListener, BannerLayout.OnBannerShowListener {
    val TAG = "${LiveFloatIconManagerHolder.liveFloatIconTAG}LiveGameBannerHolder"

    private var gameBannerView: View? = null
    private var adBannerLayout: BannerLayout? = null
    /**
     * Set by the close button; while true, neither showOrHideBanner nor an orientation change
     * makes the view visible, until release clears it.
     */
    private var isBannerClose = false
    /**
     * Guards initGameBannerView so the layout is inflated and wired only once per holder.
     */
    private var needInit = true
    /**
     * When true, the next click is consumed without acting and the flag is cleared.
     */
    private var hasMoved = false
    private var bannerContainer: View? = null
    private var hasVibrate = false
    /**
     * Kept even when rejected, so setCurrentUserRoomInfo can replay it later.
     */
    private var gameBannerResponse: GameBannerResponse? = null

    /**
     * onBannerDataResponse builds banners only while this is true and clears it on the first
     * accepted response; setCurrentUserRoomInfo sets it again only in a ChatGpt room.
     */
    private var ifNeedReloadBanners = true
    /**
     * Read when server banners arrive so the first-recharge banner is prepended; reset in
     * initViews.
     */
    private var isFirstRechargeShow = false

    /**
     * Returns true when the banner must be hidden: live house, multi-live, config off, gift pop or
     * input bar showing, holder invisible, landscape, or not showing.
     */
    private fun gameBannerSwitch(): Boolean {
        return RoomInfoManager.isLiveHouse() || isMultiLiveRoom ||
                !LiveConfigs.isGameBannerOpen() ||
                isShowingGiftPop || !isVisible ||
                isShowingInputBottom || isLandscape || !isShowing
    }

    /**
     * True if the layout's list holds the local first-recharge marker; a missing layout or list
     * counts as false, since the elvis binds before the comparison.
     */
    private fun hasFirstRecharge(): Boolean {
        return adBannerLayout?.bannersModelList?.filter {
            it.id == "first_recharge_id"
        }?.size ?: 0 > 0
    }

    @LintSuppress("MissingPermission")
    private fun longPressVibrate() {
        try {
            // Vibrates at most once per holder and only with the VIBRATE permission granted; any
            // exception is swallowed.
            if (!hasVibrate && ContextCompat.checkSelfPermission(manager.context, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                val vibrator = manager.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(200)
                hasVibrate = true
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Passes 5000 to the sort manager, using the top placement only in video silver game rooms.
     */
    private fun showLocation() {
        if(RoomInfoManager.isVideoSilverGameRoom()){
            RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParentTop(gameBannerView, 5000)
        }else {
            RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParent(gameBannerView, 5000)
        }
    }

    /**
     * recodeLog only changes the debug log text, not the outcome.
     */
    private fun showOrHideBanner(recodeLog: Boolean = true) {
        showLocation()
        if (gameBannerSwitch()) {
            gameBannerView?.visibility = View.GONE
            if (DebugConfig2.isDebug()) {
                Logger6.d(TAG, "showOrHideBanner---->hide recodeLog = $recodeLog hasFirstRecharge = ${hasFirstRecharge()}")
            }
        } else {
            val hasData = (adBannerLayout?.bannersModelList?.size ?: 0) > 0
            // In the show branch, visibility is raised only with data and no close; otherwise the
            // current visibility is left as it is.
            if (hasData && !isBannerClose) {
                gameBannerView?.visibility = View.VISIBLE
            }
            if (DebugConfig2.isDebug()) {
                Logger6.d(TAG, "showOrHideBanner---->show recodeLog = $recodeLog")
            }
        }
        // Overrides both branches above: in a ChatGpt room with the first-charge treasure flag
        // off, the banner is always hidden.
        if(!LiveConfigs.isLiveFirstChargeTreasureFlag() && (RoomInfoManager.isChatGptLiveRoom())){
            Logger6.d(TAG, "showOrHideBanner---->hide recodeLog = $recodeLog}")
            gameBannerView?.visibility = View.GONE
        }
    }

    /**
     * Example: layout list [A, B] and true gives [FR, A, B]; in a ChatGpt room models starts
     * empty, so true gives [FR], and if FR is already present it becomes [list[0]].
     */
    fun onBannerFirstRecharge(isFirstRechargeShow: Boolean) {
        try {
            // Ensures adBannerLayout exists before its list is read.
            initGameBannerView()
            this.isFirstRechargeShow = isFirstRechargeShow
            // Changes go into a new list, and the layout only sees them through
            // updateUseCacheData.
            val list = adBannerLayout?.bannersModelList ?: mutableListOf()
            val models: MutableList<BannerModel> = mutableListOf()
            if (!RoomInfoManager.isChatGptLiveRoom()) {
                models.addAll(list)
            }
            if (isFirstRechargeShow) {
                if (!hasFirstRecharge()) {
                    models.add(0, BannerModel().apply {
                        this.id = "first_recharge_id"
                        this.localResImageId = R.mipmap.img_boxsmall_first_charge
                    })
                } else {
                    if(RoomInfoManager.isChatGptLiveRoom() && list.size>0){
                        models.add(list[0])
                    }
                }
            } else {
                // Nothing to remove means nothing changed, so the views are left alone. In a
                // ChatGpt room models is empty here, so the lookup reads the layout's list.
                if (list.any { it.id == "first_recharge_id" }) {
                    // Removes index 0, because both builders insert the first-recharge marker at
                    // that position.
                    if (models.isNotEmpty()) models.removeAt(0)
                } else {
                    return
                }
            }
            if (DebugConfig2.isDebug()) {
                for (model in models) {
                    Logger6.log("首充&游戏拓展 models id = ${model.id}")
                }
            }
            // An empty result hides the container instead of feeding the layout an empty list.
            if (models.size > 0) {
                bannerContainer?.visibility = View.VISIBLE
                adBannerLayout?.updateUseCacheData(models)
            } else {
                bannerContainer?.visibility = View.GONE
            }
            showOrHideBanner()
        } catch (e: Exception) {
            Logger6.log("msg = ${e.message}")
        }
    }

    fun onBannerDataResponse(gameBannerResponse: GameBannerResponse?) {
        this.gameBannerResponse = gameBannerResponse
        // Only a successful response with game banners on and outside a live house is processed.
        if (!LiveConfigs.isGameBannerOpen() || RoomInfoManager.isLiveHouse() || gameBannerResponse == null || gameBannerResponse.code != ResultResponse.Code.SC_SUCCESS) {
            return
        }
        if (!ifNeedReloadBanners) {
            return
        }
        // Cleared before the count check, so a successful but empty list still uses up the one
        // load.
        ifNeedReloadBanners = false
        Logger6.d(TAG, "onBannerDataResponse gameBannerList size =  ${gameBannerResponse.getGameBannerList()?.getGaneBannersCount()} ,isFirstRechargeShow = $isFirstRechargeShow")
        if (gameBannerResponse.getGameBannerList() != null && (gameBannerResponse.getGameBannerList()?.getGaneBannersCount() ?: 0) > 0) {
            initGameBannerView()
            val list = mutableListOf<BannerModel>()
            gameBannerResponse.getGameBannerList()?.let {
                // Each server item maps icon to image, url to jump and metabaseId to id.
                for (item in it.ganeBannersList) {
                    val bannerModel = BannerModel().apply {
                        setImage(item.icon)
                        jump = item.url
                        id = item.metabaseId
                    }
                    list.add(bannerModel)
                }
            }
            // Prepended at index 0 so onBannerFirstRecharge can later remove it by position.
            if (isFirstRechargeShow) {
                list.add(0, BannerModel().apply {
                    this.id = "first_recharge_id"
                    this.localResImageId = R.mipmap.img_boxsmall_first_charge
                })
            }
            bannerContainer?.visibility = View.VISIBLE
            if (DebugConfig2.isDebug()) {
                for (model in list) {
                    Logger6.log("game 首充&游戏拓展 models id = ${model.id}")
                }
            }
            adBannerLayout?.updateUseCacheData(list)
            showOrHideBanner()
        }
    }


    /**
     * The close button only sets isBannerClose and hides the container; the outer view keeps its
     * visibility.
     */
    fun initGameBannerView() {
        if (!needInit) {
            return
        }
        needInit = false
        gameBannerView = View.inflate(manager.context, R.layout.live_game_banner, null)
        adBannerLayout = gameBannerView?.findViewById(R.id.bannerLayout)
        adBannerLayout?.setOnBannerClickListener(this)
        adBannerLayout?.setOnBannerShowListener(this)
        bannerContainer = gameBannerView?.findViewById(R.id.bannerContainer)
        val closeImageView: ImageView? = gameBannerView?.findViewById(R.id.closeGameBanner)
        closeImageView?.setOnClickListener {
            isBannerClose = true
            bannerContainer?.visibility = View.GONE
        }
        showLocation()
    }

    /**
     * Order matters: a move-swallowed tap, then a blocked click, then the first-recharge banner
     * (posts an event, no statistics), and only then a normal banner is reported and opened.
     */
    override fun click(banner: BannerLayout.Banner?) {
        if (hasMoved) {
            hasMoved = false
            return
        }
        if (LiveRoomUtils.shouldBlockClick(manager.context)) {
            return
        }
        if (banner?.bannerModel?.id == "first_recharge_id") {
            EventBusUtils.post(FirstRechargeBannerEvent())
            return
        }
        // A null banner reports position 0.
        ClientStatisticsReporter.saveBannerEvent(6, banner?.position
                ?: 0, banner?.bannerModel?.detailType, authorUid, banner?.bannerModel?.id)
        banner?.bannerModel?.let {
            try {
                // Jump failures are reported to CrashReport instead of propagating out of the
                // click.
                ProfileConfigHelper.getInstance().configBuilder.bannerJumpCallBack
                    .jumpByType(manager, it, authorUid, RoomInfoManager.getRoomId())
            } catch (e: Exception) {
                CrashReport.report(e)
            }
        }
    }

    override fun onBannerShow(banner: BannerLayout.Banner?) {
        // Config can turn off impression reporting while clicks are still reported.
        if (LiveConfigs.isBannerShowReportClosed()) {
            return
        }
        ClientStatisticsReporter.saveBannerEventShow(6, banner?.position
                ?: 0, banner?.bannerModel?.detailType, authorUid, banner?.bannerModel?.id)
    }

    override fun showOrHide(showOrHide: Boolean) {
        super.showOrHide(showOrHide)
        showOrHideBanner(recodeLog = false)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Reset so a later server response does not prepend the first-recharge banner unless
        // onBannerFirstRecharge(true) runs again.
        isFirstRechargeShow = false
    }

    override fun onDestroy() {
        super.onDestroy()
        adBannerLayout?.releaseBanner()
    }

    override fun release() {
        super.release()
        // Clearing isBannerClose lets the banner show again after a close in the previous session.
        bannerContainer?.visibility = View.GONE
        isBannerClose = false
    }

    override fun setViewVisibilityOnOrientationChanged(mode: Int) {
        super.setViewVisibilityOnOrientationChanged(mode)
        val hasData = (adBannerLayout?.bannersModelList?.size ?: 0) > 0
        if (hasData && !isBannerClose) {
            // The orientation mode is applied directly as the view's visibility value.
            gameBannerView?.visibility = mode
        }
    }

    override fun onGiftPopVisibilityChanged() {
        super.onGiftPopVisibilityChanged()
        showOrHideBanner()
    }

    override fun setCurrentUserRoomInfo(model: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(model)
        try{
            if (RoomInfoManager.isChatGptLiveRoom()) {
                // In a ChatGpt room the stored response is not replayed, but the next
                // onBannerDataResponse will rebuild the list.
                ifNeedReloadBanners = true
            }else {
                // Replaying is a no-op when the banners were already loaded, since
                // ifNeedReloadBanners is then false.
                onBannerDataResponse(gameBannerResponse)
            }
        if(LiveConfigs.isLiveFirstChargeTreasureFlag()){
            onBannerFirstRecharge(true)
        }
        showOrHideBanner(false)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onInputBottomStatusChange() {
        super.onInputBottomStatusChange()
        showOrHideBanner()
    }


    override fun onShowFinish() {
        super.onShowFinish()
        // Clearing the list in place makes hasData false, so showOrHideBanner will not raise the
        // view again.
        adBannerLayout?.bannersModelList?.clear()
        showOrHideBanner()
    }
}

/*
 * Shows a user's gifts on two tabbed pages, the gifts received this season and a wall of gift
 * records, in a ViewPager whose page order is mirrored for right-to-left layouts. initViews reads
 * the target user and optional gift-play extras from the activity intent, builds the two page
 * holders and then posts a request to the manager. Gift data arrives in setGiftCurrentModel, which
 * merges record counts into the current-gift list on a background coroutine and then refreshes
 * both pages on the main thread. giftLightAnimShow turns a gift purchase result into a dialog,
 * toast, link, animation or local chat message. The playGiftAnimation and playGiftOneFlag flags
 * make the intent's gift animation and its one-unit count adjustment happen once, from whichever
 * of the merge or onGiftAllListResponse runs first.
 */
package com.ixdevex.uplive.profile.giftmall.dc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.chat.im.ChatMessageSender
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.model.GiftBuyResponse
import com.ixdevex.uplive.live.model.GiftListResponse
import com.ixdevex.uplive.live.model.LiveDiamondModel
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent
import com.ixdevex.uplive.profile.diamond.LiveDiamondDialog
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentModel
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.account.UserBriefInfoGet
import com.ixdevex.uplive.widget.BuildDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppJumper
import unnamed.GiftBuySuccessEvent
import unnamed.GiftEngine
import unnamed.BaseManager as HolderManager
import unnamed.Logger6
import unnamed.ProfileOtherGiftHolder
import unnamed.ReferenceUtil
import unnamed.StringFormatter
import unnamed.UserSession

/**
 * View for the gift records screen; the manager passed in is used for strings, toasts, messages,
 * loading state and the hosting activity.
 */
class GiftRecords2DC(manager: HolderManager, private val inflater: LayoutInflater, private val container: ViewGroup?) :
    BaseView(manager, inflater, container) {
    private var tabLayout: NotificationCenterTabLayout? = null
    private var viewPager: ViewPager? = null
    private var mBlack: ImageView? = null

    private var userId: Long = 0
    private var userIconUrl = ""
    /**
     * Default of -1 is replaced in initViews by the intent value, which falls back to 0 when
     * absent.
     */
    private var profileUid: Long = -1
    private var profileGiftId: Long = -1
    private var profileUserIconUrl = ""
    private var profileUserName = ""
    private var profileUserGrade = 0
    private var isSupportRTL = false
    /**
     * Passed to the gift animation and to local chat messages; the merge clears it when the
     * animated gift is found only among the records.
     */
    private var playGiftFirstAnim = false

    private var mMainLayout: FrameLayout? = null
    private var mGiftEngine: GiftEngine? = null
    private var buildDetailsDialog: BuildDialog? = null
    /**
     * Records not yet matched to a current gift; the merge removes matched entries, so after a
     * refresh this holds only the gifts shown on the wall page.
     */
    private var giftRecordModels: MutableList<GiftRecordModel> = mutableListOf()
    /**
     * Written on the background coroutine in setGiftCurrentModel and read on the main thread when
     * the pages are refreshed.
     */
    private var giftCurrentInfoModels: MutableList<GiftCurrentInfoModel> = mutableListOf()

    private var mGiftHolder: ProfileOtherGiftHolder? = null
    private var giftSeasonHolder: GiftSeasonHolder? = null
    private var giftWallHolder: GiftWallHolder? = null
    /**
     * Page holders in fixed order: index 0 is the season page and index 1 the wall page, which the
     * adapter's casts depend on.
     */
    private val mMutableList: MutableList<BaseHolder> = mutableListOf()
    /**
     * Starts true and is overwritten by each giftLightAnimShow call; onGiftAllListResponse passes
     * it to the gift holder.
     */
    private var giftSeasonFlag = true
    private var playGiftAnimation = false
    /**
     * Armed in initViews together with playGiftAnimation and cleared once one unit of the intent's
     * gift has been subtracted, so later refreshes don't subtract again.
     */
    private var playGiftOneFlag = false

    private var dialog: LiveDiamondDialog? = null
    /**
     * Runs the merge off the main thread; onDestroy cancels it so a pending merge does not touch
     * released holders.
     */
    private var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    init {
        setView(R.layout.fragment_gift_record2_layout, inflater, container)
        mGiftEngine = GiftEngine(manager)
    }

    /**
     * Titles are listed in holder order and reversed under RTL, matching the reversed positions in
     * GiftRecordsAdapter. Example with RTL: position 0 gets report_other_gift and shows the wall
     * page, position 1 gets gift_season and shows the season page.
     */
    private fun getFragmentNames(): List<Int> {
        return mutableListOf<Int>().apply {
            this.add(R.string.gift_season)
            this.add(R.string.report_other_gift)
            if (isSupportRTL) {
                this.reverse()
            }
        }
    }

    /**
     * Must run after mMainLayout is looked up in initViews; if the layout is missing, the holders
     * are still listed but their content views are not initialised.
     */
    private fun getFragments(): List<BaseHolder> {
        giftSeasonHolder = GiftSeasonHolder(manager)
        giftWallHolder = GiftWallHolder(manager)
        mMainLayout?.let {
            giftSeasonHolder!!.initContentView(it)
            giftWallHolder!!.initContentView(it)
        }
        mMutableList.add(giftSeasonHolder!!)
        mMutableList.add(giftWallHolder!!)

        return mMutableList
    }

    /**
     * 合并当前礼物与礼物记录，然后在主线程刷新界面
     */
    private suspend fun setGiftMallFilterModel() {
        //按gifId建立索引，把记录中的礼物数量合并进GiftCurrentInfoModel
        if (giftRecordModels.isNotEmpty() && giftCurrentInfoModels.isNotEmpty()) {
            // Indexes current gifts by gifId, then copies each matching record's count over the
            // current gift's count and drops that record. Example: records [A:3, B:5] and current
            // [A:1] give current [A:3] and records [B:5]. The count is replaced, not added.
            val currentInfoMap = HashMap<Long, GiftCurrentInfoModel>()
            giftCurrentInfoModels.forEach {
                currentInfoMap[it.gifId] = it
            }
            val removeList = mutableListOf<GiftRecordModel>()
            giftRecordModels.forEach {
                if (currentInfoMap.containsKey(it.gifId)) {
                    currentInfoMap[it.gifId]!!.giftCount = it.giftCount
                    removeList.add(it)
                }
            }
            giftRecordModels.removeAll(removeList)
        }

        // For an intent-driven animation, one unit of profileGiftId is subtracted, first from the
        // current gifts and, only if no match was found there, from the records. Counts already at
        // 0 stay at 0.
        if (playGiftAnimation && playGiftOneFlag) {
            giftCurrentInfoModels.forEach {
                if (profileGiftId == it.gifId) {
                    playGiftOneFlag = false
                    if (it.giftCount > 0) {
                        it.giftCount -= 1
                    }
                }
            }
            if (playGiftOneFlag) {
                giftRecordModels.forEach {
                    if (profileGiftId == it.gifId) {
                        playGiftOneFlag = false
                        // A match only among the records also turns off the first-time animation
                        // for loadAndShowGift and for later local messages.
                        playGiftFirstAnim = false
                        if (it.giftCount > 0) {
                            it.giftCount -= 1
                        }
                    }
                }
            }
        }

        // Everything above runs on the Default dispatcher; holder and pager updates must run on
        // the main thread.
        withContext(Dispatchers.Main) {
            //update UI
            if (playGiftAnimation) {
                // Selects the season page, which is position 0 in left-to-right layouts and the
                // last position in RTL because the adapter reverses positions.
                viewPager?.currentItem = if (isSupportRTL) mMutableList.size - 1 else 0
                giftSeasonHolder?.setGiftSeason(userId, giftCurrentInfoModels, profileGiftId)
                mGiftHolder?.loadAndShowGift(
                    profileGiftId,
                    profileUid,
                    profileUserIconUrl,
                    profileUserName,
                    profileUserGrade,
                    playGiftFirstAnim
                )
                // Cleared so onGiftAllListResponse does not play the same animation a second time.
                playGiftAnimation = false
            } else {
                giftSeasonHolder?.setGiftSeason(userId, giftCurrentInfoModels)
            }
            giftWallHolder?.setGiftRecords(userId)
            // The wall receives only the records left after the merge removed those already shown
            // on the season page.
            giftWallHolder?.addGiftListRecords(giftRecordModels)
            manager?.dismissLoading()
        }
    }

    /**
     * 充值钻石
     */
    private fun showCoinsDialog(event: DiamondDialogEvent, frame: unnamed.BaseView, accountType: Int) {
        // A single dialog instance is created lazily and reused; each call refreshes its price
        // model, account type, event and uid.
        if (dialog == null) {
            dialog = LiveDiamondDialog.newInstance(frame)
            dialog?.setDiamondModel(LiveDiamondModel(event.price).apply {
                this.setPayFromNew(19)
            })
        } else if (dialog != null) {
            dialog?.setDiamondModel(LiveDiamondModel(event.price).apply {
                this.setPayFromNew(19)
            })
        }
        dialog?.setTextHide(accountType)
        dialog?.setDiamondEvent(event)
        dialog?.setUid(event.uid)
        // The same fragment instance is removed and then added again so it can be shown
        // repeatedly; commitAllowingStateLoss avoids the exception thrown when state has already
        // been saved.
        frame.context.supportFragmentManager.beginTransaction()
            .remove(dialog!!)
            .commitAllowingStateLoss()
        frame.context.supportFragmentManager.beginTransaction()
            .add(dialog!!, "diamonddialog")
            .commitAllowingStateLoss()
    }

    /**
     * liveGift send  ok code
     */
    fun giftLightAnimShow(response: GiftBuyResponse?, infoModel: GiftCurrentInfoModel?, giftSeasonFlag: Boolean, giftRecords: GiftRecordModel?) {
        // Stored before the null check, so even a null response updates the flag used by
        // onGiftAllListResponse.
        this.giftSeasonFlag = giftSeasonFlag
        if (response == null) {
            return
        }
        // Both success codes take the else branch. Each listed failure code maps to one reaction,
        // and any other code does nothing.
        if (ResultResponse.Code.SC_SUCCESS != response.code && ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS != response.code) {
            if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == response.code) {
                val accountType: Int
                // For a current gift the account type is 1 when giftSeasonFlag is true and 2
                // otherwise; for a record it is always 2. When infoModel is null, giftRecords must
                // be non-null because its price is read with !!.
                val diamondDialogEvent = if (infoModel != null) {
                    accountType = if (!giftSeasonFlag) {
                        2
                    } else {
                        1
                    }
                    DiamondDialogEvent(true, infoModel.price.toLong(), UserSession.getUserId())
                } else {
                    accountType = 2
                    DiamondDialogEvent(true, giftRecords!!.price, UserSession.getUserId())
                }
                showCoinsDialog(diamondDialogEvent, manager, accountType)
            } else if (ResultResponse.Code.SC_SYSTEM_ERROR == response.code) {
                // System errors go back to the manager as message 1030 carrying the response.
                manager.sendMessage(manager.obtainMessage(1030, response))
            } else if (ResultResponse.Code.SC_MALL_TRANSACTION_REPEATED == response.code) {
                Logger6.d("liveGiftBuy"," order transaction id repeat ")
            } else if (ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH == response.code) {
                AppJumper.openUrl(manager.context, APIConfigs.getGiftoRechargeUrl())
            } else if (ResultResponse.Code.GIFTO_MALL_GIFT_SEND_VIP_LIMIT == response.code) {
                val str: String = StringFormatter.format(manager.getString(R.string.gift_for_vip_x), UserSession.getUserVipGrade())
                manager.showToastSys(str,  true)
            } else if (ResultResponse.Code.GIFTO_MALL_GIFTO_RECEIVE_NOT_AUTHORITY == response.code) {
                manager.showAlertSingleBtn(R.string.gifto_can_not_receive)
            } else if (ResultResponse.Code.SC_MALL_GIFT_NOT_ALLOW == response.code) {
                manager.showToastShort(R.string.live_gift_error_hint)
            }
        } else {
            Logger6.log("Diamond be bound up with：" + "giftLightAnimShow request= " + response + ",infoModel= " + infoModel + ",giftSeasonFlag= " + giftSeasonFlag + ",giftRecords= " + giftRecords)
            // The light-up animation needs the gift holder created in initViews; infoModel takes
            // precedence over giftRecords.
            if (mGiftHolder != null) {
                if (infoModel != null) {
                    val gifId = infoModel.gifId
                    mGiftHolder?.showGiftLightAnim(userIconUrl, userId, giftSeasonFlag, gifId, infoModel.giftUrl, infoModel.giftName)
                } else if (giftRecords != null) {
                    val gifId = giftRecords.gifId
                    mGiftHolder?.showGiftLightAnim(userIconUrl, userId, giftSeasonFlag, gifId, giftRecords.giftUrl, giftRecords.giftName)
                }
            }

            ReferenceUtil.release(GiftBuySuccessEvent())

            if (infoModel != null) {
                // Current gifts pick the message text by giftSeasonFlag, while records always use
                // the giving text; the gift name fills the format.
                val giftSeasonString = if (giftSeasonFlag) getString(R.string.gift_season_mine_your_gift) else getString(R.string.gift_season_giving_mine_your_gift)
                ChatMessageSender.sendLocalLightUpGiftMessage(manager.context.applicationContext, String.format(giftSeasonString, infoModel.giftName), userId, infoModel.gifId, playGiftFirstAnim)
            } else if (giftRecords != null) {
                ChatMessageSender.sendLocalLightUpGiftMessage(
                    manager.context.applicationContext,
                    String.format(getString(R.string.gift_season_giving_mine_your_gift), giftRecords.giftName),
                    userId,
                    giftRecords.gifId,
                    playGiftFirstAnim
                )
            }
            // The session diamond balance is replaced with the value returned by the purchase.
            UserSession.setDiamond(response.diamond, "giftLightAnimShow_response")
        }
    }

    /**
     * 礼物记录的详情 dialog
     */
    fun giftRecordDetailDialog(giftRecords: GiftRecordModel?, userInfoModel: UserBriefInfoGet.UserBriefInfo?) {
        // The detail dialog is built once and reused; the intro text can arrive synchronously from
        // the return value of getSingleGiftInfo or later through its callback, which is posted to
        // the UI thread only while the activity is not finishing. giftRecords must be non-null.
        if (buildDetailsDialog == null) {
            buildDetailsDialog = BuildDialog()
        }
        buildDetailsDialog?.buildOnGiftSeasonDetailDialog(manager, giftRecords, userInfoModel, userId)
        if (mGiftEngine == null) {
            mGiftEngine = GiftEngine(manager)
        }
        val giftModel = mGiftEngine?.getSingleGiftInfo(giftRecords!!.gifId) { gift ->
            gift?.let {
                if (manager.context != null && !manager.context.isFinishing) {
                    manager.post {
                        buildDetailsDialog?.buildOnGiftSeasonDetailContent(gift.intro)
                    }
                }
            }
        }
        giftModel?.let {
            buildDetailsDialog?.buildOnGiftSeasonDetailContent(it.intro)
        }
    }

    /**
     * 外面更新礼物信息
     */
    fun updateAdapter(isGift: Boolean) {
        giftSeasonHolder?.updateAdapter(isGift)
        giftWallHolder?.updateAdapter(isGift)
    }

    /**
     * 收到的礼物详情 dialog
     */
    fun giftSeasonDetailDialog(infoModel: GiftCurrentInfoModel?, userInfoModel: UserBriefInfoGet.UserBriefInfo?) {
        // Same flow as giftRecordDetailDialog, for an entry from the current gift list; infoModel
        // must be non-null.
        if (buildDetailsDialog == null) {
            buildDetailsDialog = BuildDialog()
        }
        buildDetailsDialog?.buildOnGiftSeasonDetailDialog(manager, infoModel, userInfoModel, userId)
        if (mGiftEngine == null) {
            mGiftEngine = GiftEngine(manager)
        }
        val giftModel = mGiftEngine?.getSingleGiftInfo(infoModel!!.gifId) { gift ->
            gift?.let {
                if (manager.context != null && !manager.context.isFinishing) {
                    manager.post {
                        buildDetailsDialog?.buildOnGiftSeasonDetailContent(gift.intro)
                    }
                }
            }
        }
        giftModel?.let {
            buildDetailsDialog?.buildOnGiftSeasonDetailContent(it.intro)
        }
    }

    /**
     * 收到的礼物改变数量
     */
    fun giftSeasonAdapterChange(number: Long) {
        giftSeasonHolder?.setGiftSeasonChange(number)
    }

    /**
     * 礼物墙改变数量
     */
    fun giftSeasonGivingAdapterChange(number: Long) {
        // Given count change goes to both pages, unlike giftSeasonAdapterChange, which updates
        // only the season page.
        giftSeasonHolder?.setGiftGivingSeasonChange(number)
        giftWallHolder?.setGiftGivingSeasonChange(number)
    }

    /**
     * 请求失败
     */
    fun setGiftCurrentError() {
        // On failure the season page gets a null list, the wall is reloaded for the user, and
        // loading is dismissed, so the screen does not stay in its loading state.
        giftSeasonHolder?.setGiftSeason(userId, null)
        giftWallHolder?.setGiftRecords(userId)
        manager?.dismissLoading()
    }

    /**
     * 全部礼物列表
     */
    fun onGiftAllListResponse(response: GiftListResponse?) {
        // Hands the full gift list to the gift holder, then plays the intent's gift animation if
        // the merge has not already played and cleared it.
        if (mGiftHolder != null) {
            mGiftHolder?.onGiftListLoaded(userIconUrl, userId, response, playGiftAnimation, giftSeasonFlag)
            if (playGiftAnimation) {
                mGiftHolder?.loadAndShowGift(
                    profileGiftId,
                    profileUid,
                    profileUserIconUrl,
                    profileUserName,
                    profileUserGrade,
                    playGiftFirstAnim
                )
                playGiftAnimation = false
            }
        }
    }

    override fun initViews() {
        // Set first because the adapter, the tab titles and the initial page all depend on the
        // layout direction.
        isSupportRTL = isSupportRTL()
        mMainLayout= view.findViewById(R.id.giftRecordsLayout)
        mBlack= view.findViewById(R.id.title_black)
        viewPager = view.findViewById(R.id.viewPager)
        getFragments()
        viewPager?.adapter = GiftRecordsAdapter(manager, mMutableList, getFragmentNames(), isSupportRTL)
        // Page limit equals the page count, two here, so both holder views stay attached while
        // switching tabs.
        viewPager?.offscreenPageLimit = viewPager?.adapter?.count?:0
        viewPager?.currentItem = if (isSupportRTL) mMutableList.size - 1 else 0
        tabLayout = view.findViewById(R.id.tabLayout)
        tabLayout?.let {
            it.textSize = 13
            it.boldTextSize = 15
            it.setupWithViewPager(viewPager)
        }
        // A missing or zero userId means the signed-in user; for that user the session avatar
        // replaces any avatar from the intent.
        userId = manager.context.intent.getLongExtra("userId", 0)
        if (manager.context.intent.getStringExtra("userIcon") != null) {
            userIconUrl = manager.context.intent.getStringExtra("userIcon") ?: ""
        }
        if (userId == 0L) {
            userId = UserSession.getUserId()
        }
        if (userId == UserSession.getUserId()) {
            userIconUrl = UserSession.getUserAvatar()
        }
        // These extras describe a gift to animate on open: sender uid, gift id, avatar, name,
        // grade and whether it is a first-time animation.
        playGiftAnimation = manager.context.intent.getBooleanExtra("im_gift_play", false)
        profileUid = manager.context.intent.getLongExtra("im_gift_uid", 0)
        playGiftFirstAnim = manager.context.intent.getBooleanExtra("im_gift_first", false)
        profileGiftId = manager.context.intent.getLongExtra("im_gift_giftid", 0)
        if (manager.context.intent.getStringExtra("im_gift_uavatar") != null) {
            profileUserIconUrl = manager.context.intent.getStringExtra("im_gift_uavatar") ?: ""
        }
        if (manager.context.intent.getStringExtra("userName") != null) {
            profileUserName = manager.context.intent.getStringExtra("userName") ?: ""
        }
        profileUserGrade = manager.context.intent.getIntExtra("im_gift_grade", 0)
        mGiftHolder = ProfileOtherGiftHolder(manager, view)
        if (playGiftAnimation) {
            // Arms the one-time count adjustment that setGiftMallFilterModel performs.
            playGiftOneFlag = true
        }
        // Posted only after userId is resolved, because the message carries it.
        manager.sendMessage(manager.obtainMessage(100001, userId))
        mBlack?.setOnClickListener(View.OnClickListener {
            manager.context.finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Holders are released after super.onDestroy; cancelling the scope stops any merge that
        // would otherwise update them.
        mGiftHolder?.release()
        coroutineScope.cancel()
        giftWallHolder?.release()
        giftSeasonHolder?.release()
    }

    /**
     *设置礼物数据
     * The lists are copied before the merge, which changes these copies and never the lists held
     * by giftCurrentModel.
     */
    fun setGiftCurrentModel(giftCurrentModel: GiftCurrentModel?) {
        // Only switchStatus 1 is processed. A null or empty incoming list leaves the previous list
        // in place instead of clearing it, and when the status is not 1 nothing runs, including
        // dismissing the loading state.
        coroutineScope.launch {
            if(giftCurrentModel != null && giftCurrentModel.switchStatus == 1){
                if (giftCurrentModel?.infos != null && giftCurrentModel!!.infos!!.size > 0) {
                    giftCurrentInfoModels.clear()
                    giftCurrentInfoModels.addAll(giftCurrentModel!!.infos!!)
                }
                if (giftCurrentModel?.giftRecordList != null && giftCurrentModel!!.giftRecordList!!.size > 0) {
                    giftRecordModels.clear()
                    giftRecordModels.addAll(giftCurrentModel.giftRecordList!!)
                }

                setGiftMallFilterModel()
            }
        }
    }

    /**
     * Adapter whose pages are the holders' root views; each view is also its own key, which
     * isViewFromObject compares by equality.
     */
    class GiftRecordsAdapter(
        var manager: unnamed.BaseView,
        var holder: List<BaseHolder>,
        var fragmentNames: List<Int>,
        var isSupportRTL: Boolean
    ) : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return holder.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return manager.getString(fragmentNames[position])
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
            container.removeView(`object` as View)
        }

        /**
         * Under RTL, positions are mirrored into holder indexes, so with two pages position 0
         * shows index 1. Index 0 is cast to GiftSeasonHolder and any other index to
         * GiftWallHolder.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var position = position
            if (isSupportRTL) {
                position = holder.size - 1 - position
            }
            val view = if (position == 0) {
                (holder[position] as GiftSeasonHolder).getView();
            } else {
                (holder[position] as GiftWallHolder).getView();
            }
            container.addView(view)
            return view
        }
    }

    private fun isSupportRTL(): Boolean {
        // RTL is read from the current resource configuration's layout direction, not from the
        // view.
        val cfg = context.resources.configuration
        return (cfg.layoutDirection == View.LAYOUT_DIRECTION_RTL)
    }

    /**
     * Returns the container given to the constructor, which can be null.
     */
    fun getContainer(): ViewGroup? {
        return container
    }

    fun getInflater(): LayoutInflater {
        return inflater
    }

}

/*
 * Drives a gift-records screen: it reads a user id and optional gift lists from the launching
 * intent, merges the current-season gifts with the gift records, and hands both to
 * GiftRecordsHolder, which receives records 30 at a time as the scroll view reaches its bottom.
 * When the intent carries neither list, it posts a message and waits for setGiftCurrentModel or
 * setGiftCurrentError to deliver the outcome. Purchase results come in through giftLightAnimShow,
 * which either plays the light-up animation and posts a local chat message, or sends each failure
 * code to a dialog, toast, recharge page or message. giftCurrentInfoModels and giftRecordModels
 * are the state shared by initViews, setGiftCurrentModel, the merge step and the scroll listener.
 */
package com.ixdevex.uplive.profile.giftmall.dc

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.chat.im.ChatMessageSender
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.model.GiftBuyResponse
import com.ixdevex.uplive.live.model.GiftListResponse
import com.ixdevex.uplive.live.model.GiftModel
import com.ixdevex.uplive.live.model.LiveDiamondModel
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent
import com.ixdevex.uplive.profile.diamond.LiveDiamondDialog
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentModel
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel
import com.ixdevex.uplive.profile.giftmall.ui.GiftRecordsHolder
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.account.UserBriefInfoGet
import com.ixdevex.uplive.widget.BuildDialog
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.GiftEngine
import unnamed.GiftLightEvent
import unnamed.Logger6
import unnamed.ProfileOtherGiftHolder
import unnamed.ReferenceUtil
import unnamed.StringFormatter
import unnamed.UserSession

class GiftRecordsDC(manager: BaseView, val inflater: LayoutInflater, val container: ViewGroup?) : BaseDC(manager, inflater, container) {

    /**
     * Created on first use and reused by both detail-dialog methods, so only one details dialog
     * instance exists.
     */
    private var buildDetailsDialog: BuildDialog? = null
    private var mRootView: LinearLayout? = null
    private var mGiftHolder: ProfileOtherGiftHolder? = null
    private var mToolbar: UpToolBar? = null
    private var dialog: LiveDiamondDialog? = null
    private var userId: Long = 0
    /**
     * Taken from the "im_gift_play" intent extra; onGiftAllListResponse clears it after requesting
     * the animation once.
     */
    private var playGiftAnimation: Boolean = false
    /**
     * Holds the flag from the most recent giftLightAnimShow call, even when that response was
     * null; onGiftAllListResponse passes it on.
     */
    private var giftSeasonFlag = true
    /**
     * Cleared in setGiftMallFilterModel when the animated gift is found among the records rather
     * than the season list.
     */
    private var playGiftFirstAnim: Boolean = false
    /**
     * Starts at -1, but initViews overwrites it, along with profileGiftId, using extras whose
     * default is 0.
     */
    private var profileUid: Long = -1
    private var profileGiftId: Long = -1
    private var profileUserIconUrl: String = ""
    private var profileUserName: String = ""
    private var profileUserGrade: Int = 0
    private var mGiftEngine: GiftEngine? = null
    private var giftCurrentInfoModels: MutableList<GiftCurrentInfoModel> = ArrayList()
    private var giftRecordModels: MutableList<GiftRecordModel> = ArrayList()
    /**
     * Set in initViews only when playGiftAnimation is true; setGiftMallFilterModel clears it once
     * the animated gift is found, so later merges skip the count decrement.
     */
    private var playGiftOneFlag: Boolean = false
    private var personal_gift_scroll: NestedScrollView? = null
    private var giftRecordsHolder: GiftRecordsHolder? = null
    private var userIconUrl = ""
    /**
     * Index of the next page of giftRecordModels for the scroll listener to append; mGiftCount is
     * the page size.
     */
    private var mGiftPage = 0
    private val mGiftCount = 30


    /**
     * The layout is inflated before anything else runs; the GiftEngine made here is only recreated
     * in the detail-dialog methods if it is null.
     */
    init {
        setView(R.layout.fragment_gift_record_layout, inflater, container)

        mGiftEngine = GiftEngine(manager)
    }


    /**
     * Merges, adjusts counts and renders. Example: the season list holds gifIds 5 and 7 and the
     * records hold {5, count 3} and {9, count 1}. Season gift 5 then takes count 3, record 5 is
     * removed, and only record 9 stays in the paged record list.
     */
    private fun setGiftMallFilterModel() {
        if (giftRecordModels.size > 0) {
            if (giftCurrentInfoModels.size > 0) {
                // Keyed by gifId, so when the season list holds duplicate ids, the later entry
                // wins the match.
                val map = HashMap<Long, GiftCurrentInfoModel>()
                for (value in giftCurrentInfoModels) {
                    map[value.gifId] = value
                }
                val filterFlag: MutableList<GiftRecordModel> = ArrayList()
                for (values in giftRecordModels) {
                    if (map.containsKey(values.gifId)) {
                        val giftCur = map[values.gifId]
                        // The record's count replaces the season entry's count; the two are not
                        // added together.
                        giftCur!!.giftCount = values.giftCount.toLong()
                        filterFlag.add(values)
                    }
                }
                giftRecordModels.removeAll(filterFlag)
            }
        }
        // When the screen was opened to animate profileGiftId, one is taken off that gift's count,
        // but never below zero. The season list is searched first.
        if (playGiftAnimation && playGiftOneFlag) {
            for (value in giftCurrentInfoModels) {
                if (profileGiftId == value.gifId.toLong()) {
                    playGiftOneFlag = false
                    if (value.giftCount > 0) {
                        value.giftCount -= 1
                    }
                }
            }
            // Records are searched only when no season entry matched; a match here also turns off
            // playGiftFirstAnim.
            if (playGiftOneFlag) {
                for (values in giftRecordModels) {
                    if (profileGiftId == values.gifId.toLong()) {
                        playGiftOneFlag = false
                        playGiftFirstAnim = false
                        if (values.giftCount > 0) {
                            values.giftCount -= 1
                        }
                    }
                }
            }
        }
        // Created lazily and shared with setGiftCurrentError, so whichever runs first builds it.
        if (giftRecordsHolder == null) {
            giftRecordsHolder = GiftRecordsHolder(manager, view)
        }
        // Only the animation case also passes the scroll view and the target gift id to the
        // holder.
        if (playGiftAnimation) {
            giftRecordsHolder?.setGiftSeason(userId, giftCurrentInfoModels, false, personal_gift_scroll, profileGiftId)
        } else {
            giftRecordsHolder?.setGiftSeason(userId, giftCurrentInfoModels, false)

        }
        // Resets paging, so the next time the scroll reaches the bottom the first 30 records are
        // appended again from a fresh list.
        mGiftPage = 0
        giftRecordsHolder?.setGiftRecords(userId)
        manager?.dismissLoading()
    }


    /**
     * Reuses a single LiveDiamondDialog, priced from the event, and passes nowcase to setTextHide.
     * It is removed and then added under the tag "diamonddialog" in two separate transactions.
     * commitAllowingStateLoss lets both commits go through even after the activity state has been
     * saved.
     */
    private fun showCoinsDialog(diamondDialogEvent: DiamondDialogEvent, baseView: BaseView, nowcase: Int) {
        if (dialog == null) {
            dialog = LiveDiamondDialog.newInstance(baseView)
        }
        if (dialog != null) {
            val model = LiveDiamondModel(diamondDialogEvent.price)
            model.payFromNew = 19
            dialog?.setDiamondModel(model)
        }
        dialog?.setTextHide(nowcase)
        dialog?.setDiamondEvent(diamondDialogEvent)
        dialog?.setUid(diamondDialogEvent.uid)
        val ft = baseView.context.supportFragmentManager
                .beginTransaction()
        ft.remove(dialog!!).commitAllowingStateLoss()
        val fts = baseView.context.supportFragmentManager
                .beginTransaction()
        fts.add(dialog!!, "diamonddialog").commitAllowingStateLoss()
    }

    /**
     * 点亮动画
     */
    fun giftLightAnimShow(response: GiftBuyResponse?, infoModel: GiftCurrentInfoModel?, giftSeasonFlag: Boolean, giftRecords: GiftRecordModel?) {
        // The flag is stored before the null check, so a null response still updates it.
        this.giftSeasonFlag = giftSeasonFlag
        if (response == null) {
            return
        }

        // Either success code leads to the animation, the local chat message and the balance
        // update.
        if (ResultResponse.Code.SC_SUCCESS == response.code || ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS == response.code) {
            Logger6.c("Diamond be bound up with：" + "giftLightAnimShow request= " + response + ",infoModel= " + infoModel + ",giftSeasonFlag= " + giftSeasonFlag + ",giftRecords= " + giftRecords)

            // The animation uses the season model when one is given, and otherwise the record
            // model.
            if (mGiftHolder != null) {
                if (infoModel != null) {
                    val giftId = infoModel.gifId.toLong()
                    mGiftHolder?.showGiftLightAnim(userIconUrl, userId, giftSeasonFlag, giftId, infoModel.giftUrl, infoModel.giftName)
                } else if (giftRecords != null) {
                    val giftId = giftRecords.gifId.toLong()
                    mGiftHolder?.showGiftLightAnim(userIconUrl, userId, giftSeasonFlag, giftId, giftRecords.giftUrl, giftRecords.giftName)
                }
            }

            ReferenceUtil.release(GiftLightEvent())
            // For a season gift the message text depends on giftSeasonFlag; a record gift always
            // uses the "giving" string. The gift name fills the format.
            if (infoModel != null) {
                var commentStr: String
                if (giftSeasonFlag) {
                    commentStr = getString(R.string.gift_season_mine_your_gift)
                } else {
                    commentStr = getString(R.string.gift_season_giving_mine_your_gift)
                }
                commentStr = String.format(commentStr, infoModel.giftName)

                ChatMessageSender.sendLocalLightUpGiftMessage(manager.context.applicationContext, commentStr, userId, infoModel.gifId.toLong(), playGiftFirstAnim)
            } else if (giftRecords != null) {
                var commentStr: String = getString(R.string.gift_season_giving_mine_your_gift)
                commentStr = String.format(commentStr, giftRecords.giftName)

                ChatMessageSender.sendLocalLightUpGiftMessage(manager.context.applicationContext, commentStr, userId, giftRecords.gifId.toLong(), playGiftFirstAnim)
            }
            // Stores the diamond balance carried in the response.
            UserSession.setDiamond(response.diamond, "giftLightAnimShow_old_response")
        } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == response.code) {
            // The case defaults to 2 and becomes 1 only for a season gift with giftSeasonFlag
            // true. The price comes from whichever model is present.
            var nowGiftCurrent = 2
            var diamond: Long
            if (infoModel != null) {
                diamond = infoModel.price.toLong()
                if (giftSeasonFlag) nowGiftCurrent = 1
            } else {
                diamond = giftRecords?.price!!
            }
            val dialogEvent = DiamondDialogEvent(true, diamond, UserSession.getUserId())
            showCoinsDialog(dialogEvent, manager, nowGiftCurrent)
        } else if (ResultResponse.Code.SC_SYSTEM_ERROR == response.code) {
            // The response is forwarded to the manager as message 1030 for handling there.
            manager.sendMessage(manager.obtainMessage(1030, response))
        } else if (ResultResponse.Code.SC_MALL_TRANSACTION_REPEATED == response.code) { //订单重复
            Logger6.d("liveGiftBuy", " order transaction id repeat ")
        } else if (ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH == response.code) {
            //direct to recharge page.
            AppJumper.openUrl(manager.context, APIConfigs.getGiftoRechargeUrl())
        } else if (ResultResponse.Code.GIFTO_MALL_GIFT_SEND_VIP_LIMIT == response.code) { //tip vip gift can only send for vip
            // The toast text is formatted with the current user's VIP grade.
            manager.showToastSys(StringFormatter.format(manager.getString(R.string.gift_for_vip_x), UserSession.getUserVipGrade()), true)
        } else if (ResultResponse.Code.GIFTO_MALL_GIFTO_RECEIVE_NOT_AUTHORITY == response.code) {
            manager.showAlertSingleBtn(R.string.gifto_can_not_receive)
        } else if (ResultResponse.Code.SC_MALL_GIFT_NOT_ALLOW == response.code) {
            manager.showToastShort(R.string.live_gift_error_hint)
        }
    }

    //显示点亮礼物详细信息
    fun giftRecordDetailDialog(model: GiftRecordModel?, user: UserBriefInfoGet.UserBriefInfo?) {
        // The dialog is shown first. The intro is filled at once if getSingleGiftInfo returns a
        // model, and also later if its callback gets one; the callback's update is posted through
        // manager. model must not be null.
        if (buildDetailsDialog == null) buildDetailsDialog = BuildDialog()
        buildDetailsDialog?.buildOnGiftSeasonDetailDialog(manager, model, user, userId)
        if (mGiftEngine == null) mGiftEngine = GiftEngine(manager)
        val giftModelDetails = mGiftEngine!!.getSingleGiftInfo(model!!.gifId.toLong()) { giftModel: GiftModel? ->
            if (giftModel != null) {
                manager.post {
                    buildDetailsDialog?.buildOnGiftSeasonDetailContent(giftModel.intro)
                }
            }
        }
        if (giftModelDetails != null) buildDetailsDialog?.buildOnGiftSeasonDetailContent(giftModelDetails.intro)
    }

    /*更新成功个数*/
    fun giftSeasonAdapterChange(id: Long) {
        // Forwards the id to the holder.
        giftRecordsHolder?.setGiftSeasonChange(id)
    }

    //显示当前点亮礼物详细信息
    fun giftSeasonDetailDialog(infoModel: GiftCurrentInfoModel?, user: UserBriefInfoGet.UserBriefInfo?) {
        // Same flow as giftRecordDetailDialog, but for a current-season gift model.
        if (buildDetailsDialog == null) buildDetailsDialog = BuildDialog()
        buildDetailsDialog?.buildOnGiftSeasonDetailDialog(manager, infoModel, user, userId)
        if (mGiftEngine == null) mGiftEngine = GiftEngine(manager)
        val giftModelDetails = mGiftEngine!!.getSingleGiftInfo(infoModel!!.gifId.toLong()) { giftModel: GiftModel? ->
            if (giftModel != null) {
                manager.post {
                    buildDetailsDialog?.buildOnGiftSeasonDetailContent(giftModel.intro)
                }
            }
        }
        if (giftModelDetails != null) buildDetailsDialog?.buildOnGiftSeasonDetailContent(giftModelDetails.intro)
    }

    /*更新赠送成功个数*/
    fun giftSeasonGivingAdapterChange(id: Long) {
        giftRecordsHolder?.setGiftGivingSeasonChange(id)
    }

    /**
     * Reads every intent extra before building the holders and choosing the data path;
     * ProfileOtherGiftHolder needs mRootView, which is looked up above it.
     */
    override fun initViews() {
        mToolbar = UpToolBar(view, manager.context)
        mToolbar!!.setTitleTextRes(R.string.gift_type_store)
        mRootView = view.findViewById(R.id.personal_gift_layout)
        personal_gift_scroll = view.findViewById(R.id.personal_gift_scroll)

        // A missing or zero "userId" means the signed-in user. When viewing oneself, the session
        // avatar replaces any "userIcon" extra.
        userId = manager.context.intent.getLongExtra("userId", 0L)
        if (null != manager.context.intent.getStringExtra("userIcon")) userIconUrl = manager.context.intent.getStringExtra("userIcon") ?: ""
        if (userId == 0L) userId = UserSession.getUserId()
        if (userId == UserSession.getUserId()) userIconUrl = UserSession.getUserAvatar()
        // Read as generic Parcelables; only GiftRecordModel items are kept when the list is copied
        // below.
        val list = manager.context.intent.getParcelableArrayListExtra<Parcelable>("giftMallModel")
        val list2 = manager.context.intent.getParcelableArrayListExtra<GiftCurrentInfoModel>("giftCurrentModel")
        playGiftAnimation = manager.context.intent.getBooleanExtra("im_gift_play", false)
        profileUid = manager.context.intent.getLongExtra("im_gift_uid", 0)
        playGiftFirstAnim = manager.context.intent.getBooleanExtra("im_gift_first", false)
        profileGiftId = manager.context.intent.getLongExtra("im_gift_giftid", 0)
        if (null != manager.context.intent.getStringExtra("im_gift_uavatar")) profileUserIconUrl = manager.context.intent.getStringExtra("im_gift_uavatar") ?: ""
        if (null != manager.context.intent.getStringExtra("userName")) profileUserName = manager.context.intent.getStringExtra("userName") ?: ""
        profileUserGrade = manager.context.intent.getIntExtra("im_gift_grade", 0)
        mGiftHolder = ProfileOtherGiftHolder(manager, mRootView, view)
        // to show animation
        if (playGiftAnimation) playGiftOneFlag = true
        // With neither list passed in the intent, data is requested through a message. Otherwise
        // the passed season and record lists are shown right away.
        if (list == null && list2 == null) {
            // Message 100001 carries userId; the lists then arrive through setGiftCurrentModel or
            // setGiftCurrentError.
            manager.sendMessage(manager.obtainMessage(100001, userId))
        } else {
            list2?.let { giftCurrentInfoModels.addAll(it) }
            list?.let { giftRecordModels.addAll(it.filterIsInstance<GiftRecordModel>()) }
            setGiftMallFilterModel()
        }

        // 滑动加载，每次先展现30个，后续通过滑动刷新
        personal_gift_scroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                if (giftRecordModels.size > 0) {
                    if (giftRecordsHolder != null && mGiftPage * mGiftCount < giftRecordModels.size) {

                        var end = (mGiftPage + 1) * mGiftCount
                        if (end >= giftRecordModels.size) {
                            end = giftRecordModels.size
                        }
                        giftRecordsHolder?.addGiftListRecords(giftRecordModels.subList(mGiftPage * mGiftCount, end), mGiftPage == 0)
                        mGiftPage++
                    }
                }

            }
        })
        // Message 100009 is sent on every initViews, whichever data path was taken.
        manager.sendMessage(manager.obtainMessage(100009))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the gift holder after the base teardown.
        mGiftHolder?.release()
    }

    /**
     * Passes the loaded gift list to the holder. When an animation was requested, the target gift
     * is shown once and the flag is then cleared, so later responses do not replay it.
     */
    fun onGiftAllListResponse(response: GiftListResponse?) {
        if (mGiftHolder != null) {
            mGiftHolder?.onGiftListLoaded(userIconUrl, userId, response, playGiftAnimation, giftSeasonFlag)
            if (playGiftAnimation) {
                mGiftHolder?.loadAndShowGift(profileGiftId, profileUid, profileUserIconUrl, profileUserName, profileUserGrade, playGiftFirstAnim)
                // to show animation
                playGiftAnimation = false
            }
        }
    }

    //设置为空
    fun setGiftCurrentError() {
        // Renders an empty season (a null list) plus the records and ends the loading state,
        // reusing or creating the holder as in setGiftMallFilterModel.
        if (giftRecordsHolder == null) {
            giftRecordsHolder = GiftRecordsHolder(manager, view)
        }
        giftRecordsHolder?.setGiftSeason(userId, null, false)
        giftRecordsHolder?.setGiftRecords(userId)
        manager?.dismissLoading()
    }

    //设置数据
    fun setGiftCurrentModel(giftCurrentModel: GiftCurrentModel) {
        // Only switchStatus 1 is applied; any other value leaves the screen as it was and does not
        // dismiss loading. A null or empty list keeps the previous contents instead of clearing
        // them.
        if (giftCurrentModel.switchStatus == 1) {
            if (null != giftCurrentModel.infos && giftCurrentModel.infos?.size!! > 0) {
                giftCurrentInfoModels.clear()
                giftCurrentInfoModels.addAll(giftCurrentModel.infos!!)
            }
            if (null != giftCurrentModel.giftRecordList && giftCurrentModel.giftRecordList!!.size > 0) {
                giftRecordModels.clear()
                giftRecordModels.addAll(giftCurrentModel.giftRecordList!!)
            }
            setGiftMallFilterModel()
        }
    }

    fun updateAdapter(spanDirection: Boolean) {
        // Passes spanDirection on to the holder if it exists.
        if (null != giftRecordsHolder) giftRecordsHolder?.updateAdapter(spanDirection)
    }
}

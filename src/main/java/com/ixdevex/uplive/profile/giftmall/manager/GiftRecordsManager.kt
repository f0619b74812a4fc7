/*
 * Drives a gift-records screen by routing handler messages between a GiftRecordsEngine, which
 * starts requests, and a GiftRecords2DC, which receives results for display. Each message code
 * either starts an engine call or hands a result object to the data controller. Most features
 * therefore span two or three codes in order: one that stores the selected model, one that
 * requests, and one that receives the result and reads the stored model. State shared across
 * messages is uid, which every request uses, plus giftRecordModel for current-gift items and
 * mGiftGivingModel for gift-giving records.
 */
package com.ixdevex.uplive.profile.giftmall.manager

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.live.model.GiftBuyResponse
import com.ixdevex.uplive.live.model.GiftListResponse
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.profile.giftmall.dc.GiftRecords2DC
import com.ixdevex.uplive.profile.giftmall.engine.GiftRecordsEngine
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentModel
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel
import com.ixdevex.uplive.proto.account.UserBriefInfoGet

import unnamed.BaseManager
import unnamed.BaseView
import unnamed.DataController
import unnamed.ReferenceUtil
import unnamed.RefreshEvent
import unnamed.UserSession

/**
 * Built with the fragment, inflater and optional parent, which are passed both to the base class
 * and to the data controller created in init.
 */
class GiftRecordsManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseManager(f, inflater, group) {

    private val giftRecordsDC: GiftRecords2DC
    private var giftRecordModel: GiftCurrentInfoModel? = null
    private var mGiftGivingModel: GiftRecordModel? = null
    /**
     * User whose gift records are requested; replaced whenever a 100001 message carries a Long.
     */
    private var uid: Long
    /**
     * True until the first 100001 message, so the loading indicator appears only on the first load
     * and not on later refreshes.
     */
    private var oneLoadingShowFlag: Boolean = false
    private var giftRecordsEngine: GiftRecordsEngine?

    init {
        giftRecordsDC = GiftRecords2DC(this, inflater, group)
        uid = context.intent.getLongExtra("userId", 0)
        oneLoadingShowFlag = true
        giftRecordsEngine = GiftRecordsEngine(this)
        // A missing or zero userId extra means the signed-in user, e.g. no extra gives 0 and then
        // UserSession.getUserId().
        if (uid == 0L) {
            uid = UserSession.getUserId()
        }
    }

    override fun getDC(): DataController {
        return giftRecordsDC
    }


    override fun handleMessage(message: Message) {
        when (message.what) {
            100001 -> {
                if (oneLoadingShowFlag) {
                    showloading()
                    oneLoadingShowFlag = false
                }
                // A Long in obj switches the screen to that user before reloading; without one the
                // current uid is reloaded, and both paths pass the constant 2.
                if (message.obj != null) {
                    val muid = message.obj as Long
                    uid = muid
                    giftRecordsEngine?.getGiftCurrentInfo(uid, 2)
                } else {
                    giftRecordsEngine?.getGiftCurrentInfo(uid, 2)
                }
            }

            100002 -> {
                val model = message.obj as GiftCurrentModel
                giftRecordsDC.setGiftCurrentModel(model)
            }

            100003 -> {
                // Stored so the later 100004 and 100006 results can pair with the item that
                // started the request.
                giftRecordModel = message.obj as GiftCurrentInfoModel
                giftRecordModel?.let {
                    giftRecordsEngine?.getGiftMall(uid, it.gifId, 0)
                }
            }

            100004 -> {
                // Both the response and the stored item are required; if either is missing the
                // message is dropped, including the refresh branch.
                if (message.obj != null && giftRecordModel != null) {
                    // arg1 picks the display: 0 and 1 both animate the GiftBuyResponse, with the
                    // boolean flag true or false, while any other value reloads records for uid
                    // and passes a new RefreshEvent to ReferenceUtil.release.
                    when (message.arg1) {
                        0 -> {
                            giftRecordsDC.giftLightAnimShow(message.obj as GiftBuyResponse, giftRecordModel!!, true, null)
                        }
                        1 -> {
                            giftRecordsDC.giftLightAnimShow(message.obj as GiftBuyResponse, giftRecordModel!!, false, null)
                        }
                        else -> { //refresh
                            sendMessage(obtainMessage(100001, uid))
                            ReferenceUtil.release(RefreshEvent())
                        }
                    }
                }
            }

            100005 -> {
                // Nullable cast, so a null obj clears giftRecordModel and no user lookup starts.
                giftRecordModel = message.obj as GiftCurrentInfoModel?
                giftRecordModel?.let {
                    val uuid = it.uid
                    // The true flag tells this lookup apart from the record-detail lookup in
                    // 100012, which passes false.
                    giftRecordsEngine?.getUserBriefInfo(uuid,true)
                }
            }

            100006 -> {
                // Reads the item stored by 100005; the user info arrives as obj.
                if (giftRecordModel != null && message.obj != null) {
                    giftRecordsDC.giftSeasonDetailDialog(giftRecordModel!!, message.obj as UserBriefInfoGet.UserBriefInfo)
                }
            }

            100007 -> {
                if (message.obj != null) {
                    giftRecordsDC.giftSeasonAdapterChange(message.obj as Long)
                }
            }

            100008 -> {
                if (message.obj != null) {
                    // Opens the season detail straight from the message's item, with no user info
                    // and without changing giftRecordModel.
                    giftRecordsDC.giftSeasonDetailDialog(message.obj as GiftCurrentInfoModel, null)
                }
            }

            100009 -> {
                giftRecordsEngine?.getGiftALlList()
            }

            100010 -> {
                val response = message.obj as GiftListResponse?
                giftRecordsDC.onGiftAllListResponse(response)
            }

            100011 -> {
                giftRecordsDC.updateAdapter(message.obj as Boolean)
            }

            100012 -> {
                if (message.obj != null) {
                    // Stored so 100013 and 100017 can use the record that started the request.
                    mGiftGivingModel = (message.obj) as GiftRecordModel
                    if (mGiftGivingModel != null)
                        // Only records with a positive uid fetch user info first; a uid of 0 or
                        // null opens the detail dialog at once with no user info.
                        if ((mGiftGivingModel?.uid ?: 0L) > 0L) {
                            giftRecordsEngine?.getUserBriefInfo(mGiftGivingModel?.uid ?: 0L,false)
                        } else {
                            giftRecordsDC.giftRecordDetailDialog(mGiftGivingModel!!, null)
                        }
                }
            }

            100013 -> {
                if (message.obj != null && mGiftGivingModel != null) {
                    giftRecordsDC.giftRecordDetailDialog(mGiftGivingModel!!, message.obj as UserBriefInfoGet.UserBriefInfo)
                }
            }
            100014 -> {
                if (message.obj != null) {

                    giftRecordModel = message.obj as GiftCurrentInfoModel
                    val giftId = giftRecordModel?.gifId
                    giftId?.let {
                        // Same stored item as 100003, but the request passes 1 as its third
                        // argument instead of 0.
                        giftRecordsEngine?.getGiftMall(uid, it, 1)

                    }
                }
            }
            100015 -> {
                if (message.obj != null) {
                    giftRecordsDC.giftSeasonGivingAdapterChange(message.obj as Long)
                }
            }
            100016 -> {
                if (message.obj != null) {
                    mGiftGivingModel = message.obj as GiftRecordModel
                    mGiftGivingModel?.let {
                        val giftId = it.gifId
                        giftId.let {
                            // Gift-giving records pass 2 as the third argument; 100017 later reads
                            // the record stored here.
                            giftRecordsEngine?.getGiftMall(uid, it, 2)

                        }
                    }
                }
            }
            100017 -> {
                if (message.obj != null && mGiftGivingModel != null) {
                    // Unlike 100004, a missing response or record falls through to a reload of uid
                    // and a RefreshEvent instead of doing nothing.
                    giftRecordsDC.giftLightAnimShow(message.obj as GiftBuyResponse, null, false, mGiftGivingModel!!)
                } else {
                    sendMessage(obtainMessage(100001, uid))
                    ReferenceUtil.release(RefreshEvent())
                }
            }
            1013 -> {
                // Only a LiveGiftRequest with a non-null mallRequest is forwarded; any other obj
                // is ignored.
                if (message.obj != null && message.obj is LiveGiftRequest) {
                    val liveGiftRequest = message.obj as LiveGiftRequest
                    if (liveGiftRequest.mallRequest != null) {
                        giftRecordsEngine?.getGiftMall(liveGiftRequest.mallRequest)
                    }
                }
            }

            100018 -> {
                giftRecordsDC.setGiftCurrentError()
            }


        }
    }

}

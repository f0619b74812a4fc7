/*
 * Issues gift-mall network requests for a view-backed manager and reports each result back as a
 * message whose what code is one of the companion constants. Loading the catalog goes through a
 * MallApi repository and is guarded by two flags, so at most one load runs at a time and none
 * repeats after a success. Sending a gift stores a type in a field, and the request overload
 * copies that field before its asynchronous call, so the callback routes the response by the type
 * of its own request. User info, the current gift list and mall info go through the GiftMallDao
 * and post their results to the manager.
 */
package com.ixdevex.uplive.profile.giftmall.engine

import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.profile.giftmall.dao.GiftMallDao
import com.ixdevex.uplive.profile.giftmall.dao.GiftMallDaoImpl
import com.ixdevex.uplive.proto.MallGiftSend
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.ErrorResponseListener
import unnamed.GiftSendManager
import unnamed.Logger6 as Logger
import unnamed.MallApi
import unnamed.MallGiftRepository2
import unnamed.UserSession

/**
 *@describe：礼物记录请求
 *
 */

class GiftRecordsEngine(manager: BaseView) : BaseEngine(manager) {
    /**
     * Source for user info, the current gift list and mall info.
     */
    private val giftMallDaoImpl: GiftMallDao = GiftMallDaoImpl(manager.context)

    private var type: Int = 0
    /**
     * Source for the gift catalog and for sending gifts.
     */
    private val giftMallDao: MallApi = MallGiftRepository2(manager.context)
    /**
     * Set only after a catalog response with a success code; once it is true, getGiftALlList
     * returns at once for the life of this engine.
     */
    private var hasRequestGiftAll: Boolean = false
    /**
     * True while a catalog request is in flight; both the response and the error callbacks clear
     * it, so a failed load can be retried.
     */
    internal var isReqeustingGiftAll: Boolean = false

    /**
     * What codes for messages posted to the manager; each kind of result is told apart only by its
     * value, so the values must stay distinct.
     */
    companion object {
        //逻辑处理返回时候的message
        const val REQUEST_GIFT_MALL_INFO = 100008//贵族礼物
        const val REQUEST_GIFT_MALL_INFO_SUCCESS = 0//礼物返回相关信息

        const val REQUEST_GIFT_CURRENT_INFO_REQUEST = 100001//请求礼质显示
        const val REQUEST_GIFT_CURRENT_INFO_SUCCESS = 100002//请求礼品包信息返回
        const val REQUEST_GIFT_CURRENT_INFO_ERROR = 100018//请求礼品包信息返回

        const val REQUEST_GIFT_LIGHT_REQUEST = 100003//点亮礼物请求
        const val REQUEST_GIFT_LIGHT_SUCCESS = 100004//点亮礼物返回

        const val REQUEST_USER_INFO = 100005//用户请求信息
        const val REQUEST_USER_INFO_SUCCESS = 100006//用户信息返回
        const val REQUEST_USER_GIFT_ANIM = 100007//点亮礼物动画返回

        const val REQUEST_LIVE_ALL_INFO = 100009//礼物全部信息
        const val REQUEST_LIVE_ALL_INFO_SUCCESS = 100010//礼物全部信息返回
        const val PROHIBIT_GIFT_CLICK = 100011//防抖（防暴击）

        const val REQUEST_GIFT_RECORDS_INFO_SUCCESS = 100012//礼物入账信息返回
        const val REQUEST_GIFT_RECORDS_INFO = 100013//礼物入账信息返回

        const val REQUEST_GIFT_GIVING_REQUEST = 100014//赠送礼物
        const val REQUEST_GIFT_GIVING_UPDATA = 100015//升级礼物信息
        const val REQUEST_GIFT_GIVING_RECORD = 100016//升级礼物完成，记录礼物记录
        const val REQUEST_GIFT_GIVING_SUCCESS = 100017//升级礼物完成，动画返回

    }

    fun getGiftALlList() {
        Logger.d("getGiftALlList isReqeustingGiftAll = $isReqeustingGiftAll ,hasRequestGiftAll = $hasRequestGiftAll")
        if (isReqeustingGiftAll || hasRequestGiftAll) return
        isReqeustingGiftAll = true
       giftMallDao.getGiftCatalog({ response ->
           Logger.d("getGiftALlList response = $response")
            isReqeustingGiftAll = false
            if (response != null) {
                if (response.code == ResultResponse.Code.SC_SUCCESS)
                    hasRequestGiftAll = true
                // A success with an empty model list still sets hasRequestGiftAll above but posts
                // nothing, and later calls will not load the catalog again.
                if (CommonUtils.isListNotEmpty(response.giftModels)) {
                    // The response is indexed and stamped with the current time before it is
                    // posted, so the receiver gets the prepared object.
                    response.addDatasToMap()
                    response.updateTime = System.currentTimeMillis()
                    manager.sendMessage(manager.obtainMessage(REQUEST_LIVE_ALL_INFO_SUCCESS, response))
                }
            }
        }, object : ErrorResponseListener(manager as BaseView, "getGiftList") {
            override fun onErrorResponse(data: Any) {
                super.onErrorResponse(data)
                isReqeustingGiftAll = false
            }
        })
    }

    /**
     * Builds a request to send one gift in scene 10, with isFirst true only for type 0. The
     * transaction id joins the session user id, rid, gift id and current milliseconds with
     * hyphens; for example, user 7, rid 42 and gift 3 give 7-42-3-<millis>.
     */
    fun getGiftMall(rid: Long, giftId: Long, type: Int) {
        // The send call reads this field when the request is issued, so each response keeps
        // the type of its own request.
        this.type = type
        val isFrist = if (type == 0) {
            true
        } else {
            false
        }
        val request = MallGiftSend.Request.newBuilder()
                .setRid(rid)
                .setScene(10)
                .setGiftId(giftId.toInt())
                .setAmount(1)
                .setIsFirst(isFrist)
                .setTransactionId("${UserSession.getUserId()}-$rid-${giftId.toInt()}-${System.currentTimeMillis()}")
                .build()
        getGiftMall(request)
    }

    /**
     * Posts only the first element of the returned list. isFrist picks REQUEST_USER_INFO_SUCCESS
     * over REQUEST_GIFT_RECORDS_INFO, and a null result posts nothing.
     */
    fun getUserBriefInfo(uid: Long, isFrist: Boolean) {
        Logger.i("========= $uid")
        giftMallDaoImpl.requestUserBriefInfoGet(uid) {
            if (it != null) {
                if (isFrist) {
                    sendMsgToManager(REQUEST_USER_INFO_SUCCESS, it[0])
                } else {
                    sendMsgToManager(REQUEST_GIFT_RECORDS_INFO, it[0])
                }
            }
        }
    }

    /**
     * 送礼物
     */
    fun getGiftMall(request: MallGiftSend.Request) {
        // Callers that use this overload directly get whatever type was last stored, which is 0
        // before any call to the three-argument form.
        val type = this.type
        giftMallDao.sendGiftTo(request, APIConfigs.getGiftBuyIMUrl(), { response ->
            val code = response.code
            if (code == ResultResponse.Code.SC_SUCCESS) {
                // Types 0 and 1 post REQUEST_GIFT_LIGHT_SUCCESS with the type as an argument, so
                // the receiver can tell them apart; every other type posts
                // REQUEST_GIFT_GIVING_SUCCESS.
                if (type == 0 || type == 1) { // 贵族 点亮 送礼物
                    sendMsgToManagerArg(REQUEST_GIFT_LIGHT_SUCCESS, response, type)
                } else { //升级送礼
                    sendMsgToManager(REQUEST_GIFT_GIVING_SUCCESS, response)
                }
            } else if (code == ResultResponse.Code.SC_FANS_FOLLOW_LEVEL_TOO_LOW_NOT_JOIN) {
                (manager as? BaseView)?.showToastShort(R.string.uplive900_truelove_hierarchical_privilege_10)
            } else if (code == ResultResponse.Code.SC_FANS_FOLLOW_LEVEL_TOO_LOW) {
                (manager as? BaseView)?.showToastShort(R.string.uplive900_truelove_hierarchical_privilege_11)
            } else if (code == ResultResponse.Code.SC_FANS_FOLLOW_NOT_JOIN) {
                (manager as? BaseView)?.showToastShort(R.string.uplive_truelovegroup_join_830)
            } else {

                // The three fan-level codes above only show a toast. Any other failure code is
                // wrapped in a LiveGiftRequest that carries this mall request and is passed to
                // GiftSendManager together with the code.
                if (manager is BaseView) {
                    val liveGiftRequest = LiveGiftRequest(0)
                    liveGiftRequest.mallRequest = request

                    GiftSendManager.getInstance().handleSendFailure(manager as BaseView, liveGiftRequest, response.code)
                }
            }
        }, {
            if (manager is BaseView) {
                ErrorResponseListener(manager as BaseView, "getGiftBuy")
            }
        })
    }

    /**
     * //逻辑处理返回时候的message
     *
     * 请求当前有的礼物
     */
    fun getGiftCurrentInfo(rid: Long, peerUid: Int) {
        // Unlike the other DAO requests here, a null result still posts a message,
        // REQUEST_GIFT_CURRENT_INFO_ERROR, with no payload.
        giftMallDaoImpl.requestGiftCurrentList(rid, peerUid) {
            if (it != null) {
                sendMsgToManager(REQUEST_GIFT_CURRENT_INFO_SUCCESS, it)
            } else {
                sendMsgToManager(REQUEST_GIFT_CURRENT_INFO_ERROR)
            }
        }
    }

    //逻辑处理返回时候的message
    fun getGiftMallInfo(rid: Long) {
        // A null result posts nothing; a success is posted with what code 0.
        giftMallDaoImpl.requestGiftMallInfo(rid) {
            if (it != null) {
                sendMsgToManager(REQUEST_GIFT_MALL_INFO_SUCCESS, it)
            }
        }
    }
}

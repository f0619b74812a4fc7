/*
 * Calls the fans-group endpoints: buying and cancelling the diamond subscription, toggling
 * auto-pay, free popular tickets, the subscription config list, the diamond list, the joined-group
 * list and leaving a group. Each method sends a proto request, or no body for the config and join
 * lists, to an APIConfigs, AppApiConfigs or domain_fans URL via HttpRequests.sendRequest. A
 * handler then turns the ResultResponse.Result into the value given to the success listener.
 * UserSession is the only shared state these handlers write: the purchase and auto-pay responses
 * store the returned diamond count there. Most handlers log exceptions and return null instead of
 * throwing.
 */
package com.ixdevex.uplive.profile.dao

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.main.model.FansRankResponse
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.profile.model.FansApiAutoPayOpenOrCancelResponse
import com.ixdevex.uplive.profile.model.FansApiGroupFollowListResponse
import com.ixdevex.uplive.profile.model.MallConfigBaseModel
import com.ixdevex.uplive.profile.model.MallFansDiamondBuyResponse
import com.ixdevex.uplive.profile.model.MallFansSubConfigGroupModel
import com.ixdevex.uplive.profile.model.MallFansSubConfigModel
import com.ixdevex.uplive.profile.pay.ThirdPayBaseUtil
import com.ixdevex.uplive.proto.MallFansBuyDiamond
import com.ixdevex.uplive.proto.MallFansCancelDiamond
import com.ixdevex.uplive.proto.MallFansListDiamond
import com.ixdevex.uplive.proto.RechargeFansSubConfigEn
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.fans.FansApiAutoPayOpenOrCancel
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowCancel
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowList
import com.ixdevex.uplive.proto.fans.FansPopularTicketSend
import com.ixdevex.uplive.proto.fans.FansPopularTicketSendInfo
import unnamed.ContextHolder
import unnamed.Logger6 as Logger
import unnamed.UserSession

class FansGroupDaoImpl(mContext: Context) : ContextHolder(mContext), FansGroupDao {

    override fun buyFansGroupDiamond(request: MallFansBuyDiamond.Request, listener: ResponseCallbacks.SuccessListener<MallFansDiamondBuyResponse>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFansGroupDiamondBuy(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            try {
                it?.run {
                    // run yields the receiver of also, so the listener gets a response carrying
                    // the numeric code for any non-null result; a null result gives null.
                    MallFansDiamondBuyResponse().also { mfdbr ->
                        mfdbr.setCode(code.number)
                        if (ResultResponse.Code.SC_SUCCESS == code) {
                            data.let { data ->
                                if (data.`is`(MallFansBuyDiamond.Response::class.java)) {
                                    data.unpack(MallFansBuyDiamond.Response::class.java).also { resp ->
                                        UserSession.setDiamond(resp.diamond, "buyFansGroupDiamond_response")
                                        mfdbr.setResponse(resp)
                                        Logger.log("Diamond be bound up with：" + "buyFansGroupDiamond diamond=${resp.diamond},expireTime=${resp.expireTime}")
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.logError(e)
                null
            }
        }, listener, errorListener)
    }

    override fun cancelFansGroupSub(request: MallFansCancelDiamond.Request, listener: ResponseCallbacks.SuccessListener<MallFansCancelDiamond.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFansCancelDiamondUrl(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            try {
                it?.run {
                    if (code == ResultResponse.Code.SC_SUCCESS) {
                    }
                }
                // Unpack is attempted whatever the code is. A null result or a payload of another
                // type throws, and the catch delivers a logged null.
                it.data.unpack(MallFansCancelDiamond.Response::class.java)
            } catch (e: Exception) {
                Logger.logError(e)
                null
            }
        }, listener, errorListener)
    }

    override fun fansGroupAutoPayOpenOrCancel(request: FansApiAutoPayOpenOrCancel.Request, listener: ResponseCallbacks.SuccessListener<FansApiAutoPayOpenOrCancelResponse>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.domain_fans + "/fans/autoPay/openOrCancel", ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            // The wrapper itself is returned even when unpacking throws, so the listener receives
            // an object whose code is null when the result is null.
            FansApiAutoPayOpenOrCancelResponse().also { fapoacr ->
                try {
                    fapoacr.code = it?.code
                    it?.apply {
                        if (code == ResultResponse.Code.SC_SUCCESS) {
                            // The diamond balance is refreshed only for a successful call whose
                            // request status is 1; any other status skips the unpack entirely.
                            if (request.status == 1) {
                                UserSession.setDiamond(data.unpack(FansApiAutoPayOpenOrCancel.Response::class.java).diamond, "fansGroupAutoPayOpenOrCancel_response")
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.logError(e)
                }
            }
        }, listener, errorListener)
    }

    override fun fansGroupTicketInfo(request: FansPopularTicketSendInfo.Request, listener: ResponseCallbacks.SuccessListener<FansPopularTicketSendInfo.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.domain_fans + "/fans/popular/ticket/send/info", ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            try {
                // takeIf yields null for a non-success code, so the listener gets null rather than
                // a partial response.
                it?.takeIf { it.code == ResultResponse.Code.SC_SUCCESS }?.run {
                    data.unpack(FansPopularTicketSendInfo.Response::class.java)
                }
            } catch (e: Exception) {
                Logger.logError(e)
                null
            }
        }, listener, errorListener)
    }

    override fun getFansGroupConfigList(listener: ResponseCallbacks.SuccessListener<MutableList<MallFansSubConfigGroupModel>>, errorListener: ResponseCallbacks.ErrorListener) {
        // No request body is sent, and this list's URL comes from AppApiConfigs rather than
        // APIConfigs.
        HttpRequests.sendRequest(mContext, null, AppApiConfigs.fansGroupSubConfigEnList, object : ResponseCallbacks.ContextCallback<ResultResponse.Result?> {
            // This overload receives the ResponseHolder that ThirdPayBaseUtil.decry needs in order
            // to decrypt the product and config ids.
            override fun onResponse(result: ResultResponse.Result?, extra: ResponseCallbacks.ResponseHolder): Any? {
                try {
                    if (result?.takeIf { it.code == ResultResponse.Code.SC_SUCCESS } != null) {
                        result.data.`is`(RechargeFansSubConfigEn.Response::class.java)
                    }

                    // Unpack is attempted whenever a result with data exists, independent of the
                    // code check above. With no result, response is null and an empty list is
                    // returned.
                    val response: RechargeFansSubConfigEn.Response? = result?.takeIf { result.data != null }?.let {
                        result.data.unpack(RechargeFansSubConfigEn.Response::class.java)
                    }

                    val groupList = mutableListOf<MallFansSubConfigGroupModel>()
                    response?.subConfigsGroupList?.forEach { group ->
                        val groupModel = MallFansSubConfigGroupModel().apply {
                            setChannel(group.channels)
                            setChannelName(group.channelName)
                        }
                        val subConfigList = mutableListOf<MallFansSubConfigModel>()
                        groupModel.setSubConfig(subConfigList)
                        group.subConfigsList?.forEach {
                            // Each sub-config keeps its source proto and gets decrypted ids.
                            // productId may be null, while configIdEn falls back to an empty
                            // string.
                            subConfigList.add(MallFansSubConfigModel(it).apply {
                                productId = ThirdPayBaseUtil.decry(it.payIdEn, extra)
                                configIdEn = ThirdPayBaseUtil.decry(it.configIdEn, extra) ?: ""
                                // Example: a buyType of 10 gives priceType 1, and any other
                                // buyType, such as 5, gives 0.
                                priceType = if (it.buyType == 10) 1 else 0
                            })
                        }
                        groupList.add(groupModel)
                    }

                    return groupList
                } catch (e: Exception) {
                    Logger.logError(e)
                }
                return null
            }

            // The single-argument overload does no work and yields null.
            override fun onResponse(o: Any?): Any? {
                return null
            }
        }, listener, errorListener)
    }

    override fun getFansGroupDiamondList(rid: Long, listener: ResponseCallbacks.SuccessListener<MallFansListDiamond.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, MallFansListDiamond.Request.newBuilder().setRid(rid).build(), APIConfigs.getFansGroupDiamondList(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            try {
                // The payload is unpacked only when the code is success and is() confirms the
                // type. A null result, another code or another type falls through to null.
                if (it?.takeIf { it.code == ResultResponse.Code.SC_SUCCESS }?.data?.`is`(MallFansListDiamond.Response::class.java) == true) {
                    return@ResponseHandler it.data.unpack(MallFansListDiamond.Response::class.java)
                }
            } catch (e: Exception) {
                Logger.logError(e)
            }
            null
        }, listener, errorListener)
    }

    override fun getFansGroupJoinList(listener: ResponseCallbacks.SuccessListener<FansApiGroupFollowListResponse>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getFansGroupJoinList(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            FansApiGroupFollowListResponse().also { fapoacr ->
                fapoacr.code = it.code
                try {
                    it.data.`is`(FansApiGroupFollowList.Response::class.java)
                    fapoacr.response = it.data.unpack(FansApiGroupFollowList.Response::class.java)
                } catch (e: Exception) {
                    Logger.logError(e)
                }
            }
        }, listener, errorListener)
    }

    override fun leaveFansGroup(request: FansApiGroupFollowCancel.Request, listener: ResponseCallbacks.SuccessListener<ResultResponse.Code>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFansGroupLeaveUrl(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            try {
                // Only the result code is handed on; a null result throws here and becomes a
                // logged null.
                it.code
            } catch (e: Exception) {
                Logger.logError(e)
                null
            }
        }, listener, errorListener)
    }

    override fun sendFansGroupFreeTicket(request: FansPopularTicketSend.Request, listener: ResponseCallbacks.SuccessListener<FansRankResponse<*>>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.domain_fans + "/fans/popular/ticket/send", ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            try {
                FansRankResponse<Any>().let { vr ->
                    vr.code = it?.code
                    // On success the unpacked FansPopularTicketSend.Response is attached; other
                    // codes deliver the wrapper holding just the code.
                    if (it?.code == ResultResponse.Code.SC_SUCCESS) {
                        vr.setResponse(it.data.unpack(FansPopularTicketSend.Response::class.java))
                    }
                    // let returns vr, so the wrapper becomes the handler's result.
                    vr
                }
            } catch (e: Exception) {
                Logger.logError(e)
                null
            }
        }, listener, errorListener)
    }
}

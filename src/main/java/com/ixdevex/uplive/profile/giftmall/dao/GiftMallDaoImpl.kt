/*
 * Sends three protobuf requests through HttpRequests and turns their replies into app models. Each
 * success callback accepts a reply only when the result code is success and the packed payload has
 * the expected message type. It then unpacks the payload, converts it and returns the model, or
 * returns null after logging any exception. On a network error, each error listener posts
 * listener.onResponse(null) to the main thread, so callers must handle null.
 */
package com.ixdevex.uplive.profile.giftmall.dao

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentModel
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel
import com.ixdevex.uplive.proto.DataEncry
import com.ixdevex.uplive.proto.MallGiftCurrentList
import com.ixdevex.uplive.proto.MallGiftRecordList
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.account.UserBriefInfoGet
import unnamed.ResponseHandlerV2
import unnamed.EncryptUtils
import unnamed.Logger6 as LogUtils

class GiftMallDaoImpl(
        /**
     * 上下文
     */
    val mContext: Context) : GiftMallDao {


    /**
     * Bound to the main looper and with no overrides, it is used only to post error callbacks onto
     * the main thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {

    }

    /**
     * 将礼物信息转为model
     */
    private fun info2model(info : MallGiftRecordList.GiftRecordInfo, model : GiftRecordModel){
        model.giftName = info.giftName
        model.giftUrl = info.giftUrl
        model.giftCount = info.giftCount
        model.gifId = info.gifId
        model.uid = info.uid
        model.price = info.price
        model.isSend = info.isSend
    }

    private fun currentInfoToModel(info: MallGiftCurrentList.GiftCurrentInfo, giftCurrentInfo: GiftCurrentInfoModel){
        giftCurrentInfo.giftName = info.giftName
        giftCurrentInfo.giftUrl = info.giftUrl
        // price is narrowed with toInt(), unlike info2model, which copies price unchanged, so any
        // part an Int cannot hold is dropped.
        giftCurrentInfo.price = info.price.toInt()
        giftCurrentInfo.gifId = info.gifId
        giftCurrentInfo.uid = info.uid


    }


    /**
     * 发送网络请求
     * @param uid 主播的uid
     */
    override fun requestGiftCurrentList(uid: Long, location: Int, listener: ResponseCallbacks.SuccessListener<GiftCurrentModel>) {
        // The uid and location are the only fields set on the request.
        val req = MallGiftCurrentList.Request.newBuilder()
            .setUid(uid)
            .setLocation(location)
                .build()

        HttpRequests.sendRequest(mContext, req, APIConfigs.getGiftCurrentListUrl(),
                object : ResponseCallbacks.ContextCallback<ResultResponse.Result?> {
                    override fun onResponse(result: ResultResponse.Result?, extra: ResponseCallbacks.ResponseHolder): Any? {
                        try {
                            if (result != null) {
                                // All three checks must pass before unpacking, because unpack
                                // throws when the payload type does not match.
                                if (result.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.data.`is`(MallGiftCurrentList.Response::class.java)) {
                                    val response = result.data.unpack(MallGiftCurrentList.Response::class.java)
                                    val info = GiftCurrentModel()
                                    info.code = result.code
                                    LogUtils.log("InterfaceMethod requestGiftCurrentList lock_gift lockGiftCount -->"+response.lockGiftCount)
                                    info.switchStatus = response.switchStatus
                                    // When the count is 0, infos keeps the model's default value
                                    // and no empty list is assigned.
                                    if (response.infosCount > 0) {
                                        info.infos = ArrayList()
                                        for(i in response.infosList){

                                            val currentInfoModel = GiftCurrentInfoModel()
                                            currentInfoToModel(i, currentInfoModel)
                                            // A linear search that takes the first lock entry with
                                            // the same gift id; if gift 5 had two lock entries,
                                            // only the first would be attached.
                                            val locGift = response.lockGiftList.find { lg-> lg.giftId == i.gifId }

                                            // lockGift is assigned only when a match was found,
                                            // otherwise it keeps its default.
                                            locGift?.run {
                                                currentInfoModel.lockGift = locGift
                                            }
                                            info.infos?.add(currentInfoModel)
                                        }

                                    }
                                    // The second list, infs, is converted into record models with
                                    // the same lock matching as above.
                                    if (response.infsCount > 0) {
                                        info.giftRecordList = ArrayList()
                                        for(i in response.infsList){
                                            val currentInfoModel = GiftRecordModel()
                                            info2model(i, currentInfoModel)
                                            val locGift = response.lockGiftList.find { lg-> lg.giftId == i.gifId }

                                            locGift?.run {
                                                currentInfoModel.lockGift = locGift
                                            }
                                            info.giftRecordList?.add(currentInfoModel)
                                        }
                                    }
                                    // The model built from both lists and the switch status is
                                    // returned here.
                                    return info

                                }
                            }
                        } catch (itp: Exception) {
                            // Any exception from unpacking or conversion is logged, then control
                            // falls through to return null.
                            LogUtils.log("InterfaceMethod requestGiftCurrentList ResponseException -->"+itp.message)
                        }
                        return null
                    }

                    // This overload always returns null and builds no model.
                    override fun onResponse(response: Any): Any? {
                        return null
                    }
                }, listener, ResponseCallbacks.ErrorListener {
                    // The error is reported as a null success on the main thread instead of
                    // through a separate error path.
                    handler.post {
                        listener.onResponse(null)
                    }
                })


    }

    /**
     * 发送网络请求
     * @param uid 主播的uid
     */
    override fun requestGiftMallInfo(uid: Long, listener: ResponseCallbacks.SuccessListener<GiftCurrentModel>) {
        // Only the uid is set here, with no location.
        val req = MallGiftRecordList.Request.newBuilder().setUid(uid).build()
        HttpRequests.sendRequest(mContext, req, APIConfigs.getGiftRecordList(),
                object : ResponseCallbacks.ContextCallback<ResultResponse.Result?> {
                    override fun onResponse(result: ResultResponse.Result?, extra: ResponseCallbacks.ResponseHolder): Any? {
                        try {
                            if (result != null) {
                                // Same three checks as above, written with getData() instead of
                                // the data property.
                                if (result.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.getData().`is`(MallGiftRecordList.Response::class.java)) {
                                    val response = result.getData().unpack(MallGiftRecordList.Response::class.java)
                                    val info = GiftCurrentModel()
                                    info.code = result.code
                                    info.switchStatus = response.switchStatus
                                    // Only record entries are built here, with no lock matching,
                                    // and infos is left unset.
                                    if (response.infosCount > 0) {
                                        info.giftRecordList = ArrayList()
                                        for(i in response.infosList){
                                            val currentInfoModel = GiftRecordModel()
                                            info2model(i, currentInfoModel)
                                            info.giftRecordList?.add(currentInfoModel)
                                        }
                                    }
                                    // A success reply with no records still returns a model
                                    // carrying code and switch status.
                                    return info

                                }
                            }
                        } catch (itp: Exception) {
                            LogUtils.log("InterfaceMethod requestGiftMallInfo ResponseException -->"+itp.message)
                        }
                        return null
                    }

                    override fun onResponse(response: Any): Any? {
                        return null
                    }
                }, listener, ResponseCallbacks.ErrorListener {
                    handler.post {
                        listener.onResponse(null)
                    }
                })

    }

    /**
     * 发送网络请求
     * 获取用户基本信息
     * @param uid 主播的uid
     */
    override fun requestUserBriefInfoGet(uid: Long, listener: ResponseCallbacks.SuccessListener<MutableList<UserBriefInfoGet.UserBriefInfo>?>) {
        // The request carries a single uid, although the field accepts a list.
        val req: UserBriefInfoGet.Request = UserBriefInfoGet.Request.newBuilder().addUid(uid).build()
        // The plain request is wrapped into a DataEncry.Request before sending.
        val request: DataEncry.Request = EncryptUtils.buildRequestWithResponseFlag(req, true)
        HttpRequests.sendRequest(mContext, request, AppApiConfigs.userBridfInfoUrl,
            object : ResponseHandlerV2(req, UserBriefInfoGet.Response::class.java) {
                override fun onResponseV2(o: Any?, extra: ResponseCallbacks.ResponseHolder): Any? {
                    try {
                        if (o != null && o is ResultResponse.Result) {
                            if (o.code == ResultResponse.Code.SC_SUCCESS && o.hasData() && o.data.`is`(UserBriefInfoGet.Response::class.java)) {
                                val response: UserBriefInfoGet.Response = o.data.unpack(UserBriefInfoGet.Response::class.java)
                                // An empty info list returns null, just like a failed reply, so
                                // callers cannot tell the two apart.
                                if (response.infosCount > 0) {
                                    return response.infosList
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // The exception is logged and the method returns null.
                        LogUtils.logException(e)
                    }
                    return null
                }
            }, listener, ResponseCallbacks.ErrorListener {
                handler.post {
                    // On a network error, the listener receives null on the main thread.
                    listener.onResponse(null)
                }
            })
    }
}

/*
 * Fetches how many IM messages the user may still send and wraps the outcome in an IMMsgLeftModel
 * for the listener. The handler always returns a model. Its code is copied from the result, or
 * left null when the response object is not a ResultResponse.Result. msgLeftData is unpacked only
 * on SC_SUCCESS. An Exception or NoSuchMethodError during unpacking is only logged, so the model
 * then carries the code with no msgLeftData.
 */
package com.ixdevex.uplive.main.dao

import android.content.Context
import com.ixdevex.garuda.im.proto.IMMsgLeft
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.main.model.IMMsgLeftModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.Logger6

class IMMsgDaoImpl : IMMsgDao {
    var context: Context

    constructor(context: Context) {
        this.context = context
    }

    override fun getIMMsgLeft(request: IMMsgLeft.MsgLeftRequest, listener: ResponseCallbacks.SuccessListener<IMMsgLeftModel>, errorListener: ResponseCallbacks.ErrorListener) {
        // The response comes in untyped and is cast safely, so any other type gives a model whose
        // code is null.
        val handler = ResponseCallbacks.ResponseHandler<Any?> { `object` ->
            val data = `object`
            val info = data as? ResultResponse.Result
            val model = IMMsgLeftModel()
            model.code = info?.code
            // The identity comparison works because Code is an enum, so each constant is a single
            // instance.
            if (info != null && info.code === ResultResponse.Code.SC_SUCCESS) {
                try {
                    model.msgLeftData = info.data.unpack(IMMsgLeft.MsgLeftResponse::class.java)
                    Logger6.info("解析结果：relation=" + model.msgLeftData?.relation?.toString() + ",notFriendMsgLeft=" + model.msgLeftData?.notFriendMsgLeft?.toString() + ",sayHelloMsgLeft=" + model.msgLeftData?.sayHelloMsgLeft?.toString() + ",sayHelloMsgMax=" + model.msgLeftData?.sayHelloMsgMax?.toString())
                } catch (e: Exception) {
                    Logger6.info("解析异常：$e")
                } catch (e: NoSuchMethodError) {
                    Logger6.info("解析异常：2=$e")
                }
            }
            model
        }
        HttpRequests.sendRequest(context, request, APIConfigs.getIMMsgLeftUrl(), handler, listener, errorListener)

    }
}

/*
 * Asks the backend to translate a piece of text from one language to another. doTrans logs its
 * arguments and sends the message with its source and target languages. The handler turns the
 * reply into a ResponseBaseModel, which HttpRequests gives to the success listener; no error
 * listener is passed.
 */
package com.ixdevex.uplive.live.dao

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.AnchorTextTranslation
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.Logger6

class TransDaoImpl(private val mContext: Context?) : TransDao {

    override fun doTrans(content: String, fromLang: String, targetLang: String, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>?) {
        Logger6.log("TransDaoImpl.doTrans.content=$content,fromLang=$fromLang,targetLang=$targetLang")
        HttpRequests.sendRequest(mContext, AnchorTextTranslation.Request.newBuilder()
                .setMessage(content)
                .setSourceLanguage(fromLang)
                .setTargetLanguage(targetLang)
                .build(), APIConfigs.getAnchorTranslationUrl(), object : ResponseCallbacks.ResponseHandler<Any?> {
            override fun onResponse(response: Any?): Any? {
                try {
                    val model = ResponseBaseModel()
                    // A missing or differently typed response still yields a model, just without
                    // code or msg set here.
                    if (response != null && response is ResultResponse.Result) {
                        model.code = response.code
                        // msg is filled only on success and only when the payload really holds a
                        // translation response; otherwise the model carries just the code.
                        if (ResultResponse.Code.SC_SUCCESS == response.code) {
                            val data = response.data
                            if (data.`is`(AnchorTextTranslation.Response::class.java)) {
                                val response1 = data.unpack(AnchorTextTranslation.Response::class.java)
                                model.msg = response1.messageTranslation
                            }
                        }
                    }
                    return model
                } catch (e: Exception) {
                    Logger6.logException(e)
                }
                return null
            }
        }, listener, null)
    }

}

/*
 * Translates recognized text through the server. translator converts the source tag to a language
 * code and calls translatorApi. translatorApi posts the request and turns the reply into a
 * TranslateResultModel keyed by language code. Null results, from a failed parse or an exception,
 * are not passed on to the PPTranslatorListener.
 */
package com.ixdevex.uplive.live.translate

import com.ixdevex.pptranslate.PPTranslatorDao
import com.ixdevex.pptranslate.PPTranslatorListener
import com.ixdevex.pptranslate.TranslateResultModel
import com.ixdevex.uplive.live.utils.LiveAPIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.sms.AnchorChatTxtTranslation
import unnamed.AppContextProvider
import unnamed.LanguageUtils
import unnamed.Logger6

class TranslatorDaoImpl : PPTranslatorDao {
    override fun translator(sourceLanguageTag: String?, inputTxt: String?, listener: PPTranslatorListener?) {
        // Converted to the same language-code form that the result keys are normalised to.
        val sourceLanguage = LanguageUtils.toLanguageCode(sourceLanguageTag)

        val request = AnchorChatTxtTranslation.Request.newBuilder()
                .setChatTxt(inputTxt)
                .setSourceLanguage(sourceLanguage)
                .build()

        translatorApi(request, ResponseCallbacks.SuccessListener {
            if (it == null) return@SuccessListener

            listener?.translatorResult(it)
        })
    }

    fun translatorApi(request: AnchorChatTxtTranslation.Request, listener: ResponseCallbacks.SuccessListener<TranslateResultModel?>?) {
        // Uses the application context from AppContextProvider, so no caller context is needed.
        HttpRequests.sendRequest(AppContextProvider.getContext(), request, LiveAPIConfigs.INSTANCE.getSpeechTranslation(),
                ResponseCallbacks.ResponseHandler<ResultResponse.Result>() {
                    // Any exception while building the model is logged and turned into a null
                    // result.
                    return@ResponseHandler try {
                        val result = TranslateResultModel()
                        // A missing reply or a missing code is recorded as -1.
                        result.setResponseCodeValue(it?.code?.number?:-1)

                        if (it?.code != ResultResponse.Code.SC_SUCCESS || !it.data.`is`(AnchorChatTxtTranslation.Response::class.java)) return@ResponseHandler result
                        // Only data of the response type is unpacked; otherwise the model is
                        // returned with just the response code.
                        val response = it.data.unpack(AnchorChatTxtTranslation.Response::class.java)

                        val translationTxtMap = response.translationTxtMap
                        val map = HashMap<String, String>()
                        // Each key is normalised with toLanguageCode. If two keys map to the same
                        // code, only the last one iterated is kept.
                        for (k in translationTxtMap.keys) {
                            map[LanguageUtils.toLanguageCode(k)] = translationTxtMap.getValue(k)
                        }

                        result.resultMap =map

                        result
                    } catch (e: Exception) {
                        Logger6.exception(e)
                        null
                    }

                }
                , listener, null)
    }

}

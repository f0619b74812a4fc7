/*
 * Singleton bridge between captured PCM and a GoogleCloudSpeechRecognizer. The first PCM chunk
 * lazily builds the recognizer for the device language, later chunks are fed into it, and
 * recognizer callbacks are relayed to the shared listener. Release, or the recognizer reporting
 * itself unavailable, destroys it, and the next chunk builds a new one.
 */
package com.ixdevex.uplive.live.audioinput

import com.ixdevex.pptranslate.GoogleCloudSpeechRecognizer
import com.ixdevex.pptranslate.PPSpeechRecognizer
import com.ixdevex.pptranslate.TranslateResultListener
import com.ixdevex.pptranslate.TranslateResultModel
import unnamed.AppContextProvider
import unnamed.LanguageUtils
import unnamed.Logger6

/**
 * 录音产生的pcm交给 该代理处理类  负责语音识别
 */
object GoogleSpeechRecordDelegate : TranslateResultListener {

    private val tag = "Speech"

    private var speechRecognizer: PPSpeechRecognizer? = null

    /**
     * Set by the recorder's setSpeechListener and cleared by stopRecord or release; callbacks use
     * null-safe calls, so results arriving with no listener are dropped.
     */
    var listener: SpeechResultListener? = null

    init {
        Logger6.d(tag, "GoogleSpeechRecordDelegate init")
    }

    private fun onSpeechResult(result: String) {
        Logger6.d(tag, "onSpeechResult = $result  识别结果")
        listener?.onSpeechResult(result)
    }


    /**
     * 录音时收到pcm数据执行该方法
     */
    fun onPcmReceived(data: ByteArray) {
        // If creation failed, speechRecognizer stays null, this chunk is dropped and the next
        // chunk retries.
        checkThenInit()
        speechRecognizer?.inputPCM(data, data.size)
    }

    override fun onInterimResult(interim: String) {
        Logger6.d(tag, "onInterimResult $interim  识别过程中")
        listener?.onSpeeching(interim)
    }

    override fun onSpeechPrepared() {
        Logger6.d(tag, "GoogleSpeechRecordDelegate.onSpeechPrepared")
        listener?.onSpeechPrepared()
    }

    override fun onUttranceEnd() {
        Logger6.d(tag, "onUttranceEnd ")
    }

    /**
     * 语音识别器初始化
     */
    private fun checkThenInit() {
        if (speechRecognizer == null) {
            try {
                val languageTag: String? = LanguageUtils.getLanguageTag()
                var languageForSpeech: String? = languageTag
                val infos = (languageTag ?: "").split("-")
                // Tags with three or more parts keep only the first and last, so zh-Hans-SG
                // becomes zh-SG and is then mapped to zh-CN; shorter tags, and a null tag, pass
                // through unchanged.
                if (infos.size > 2) {
                    languageForSpeech = "${infos[0]}-${infos[infos.size - 1]}"
                    if ("zh-SG" == languageForSpeech) {
                        languageForSpeech = "zh-CN"
                    }
                }
                Logger6.d(tag, "getLanguageForSpeech()=$languageTag,languageForSpeech=$languageForSpeech")
                speechRecognizer = GoogleCloudSpeechRecognizer(AppContextProvider.getContext(), this, languageForSpeech, { _, s, _ ->
                    onSpeechResult(s!!)
                }, AudioInputRecorder.audioRecordSample)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onTranslateResult(resultModel: TranslateResultModel) {
        Logger6.d(tag, "onTranslateResult ${resultModel.resultMap} 应不被调用")
    }

    override fun onUnavailable() {
        Logger6.d(tag, "onUnavailable")
        speechRecognizer?.destroy()
        speechRecognizer = null
    }

    fun release() {
        speechRecognizer?.destroy()
        speechRecognizer = null
        listener = null
    }

}

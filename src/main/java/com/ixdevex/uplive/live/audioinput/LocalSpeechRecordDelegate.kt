/*
 * Wraps the platform SpeechRecognizer as one shared instance used by the recorder. start tears
 * down any earlier recognizer and creates a new one wired to mSpeechListener. It then begins
 * listening with free-form, partial-result and up-to-3-result settings, using a language derived
 * from the app's language tag. The recognition callbacks forward readiness, partial text and final
 * text to the single listener field, which callers set and clear. stop halts and destroys the
 * recognizer and drops the reference, so the next start begins fresh.
 */
package com.ixdevex.uplive.live.audioinput

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import unnamed.DebugConfig
import unnamed.LanguageUtils
import unnamed.Logger6 as LogUtils

object LocalSpeechRecordDelegate {
    private const val serviceNameAvailable = "com.google.android.tts/com.google.android.apps.speech.tts.googletts.service.GoogleTTSRecognitionService"
    private const val serviceNameAvailable2 = "com.google.android.googlequicksearchbox/com.google.android.voicesearch.serviceapi.GoogleRecognitionService"
    private const val tag = "Speech"

    /**
     * Single receiver for all forwarded callbacks, shared by every caller; while it is null,
     * results are dropped.
     */
    var listener: SpeechResultListener? = null
    /**
     * Holds the live recognizer between start and stop, and is null otherwise.
     */
    private var mSpeechRecognizer: SpeechRecognizer? = null
    private var mRecognitionIntent: Intent? = null
    init {
        LogUtils.d(tag,"LocalSpeechRecordDelegate init")
    }

    /**
     * Returns true only when the system's selected recognition service string exactly equals one
     * of the two names. A missing setting reads as null and so gives false.
     */
    fun isRecognitionServiceAvailable(context: Context): Boolean {
        val string = Settings.Secure.getString(context.contentResolver, "voice_recognition_service")
        LogUtils.d(tag,"isRecognitionServiceAvailable serviceName = $string")
        return serviceNameAvailable == string || serviceNameAvailable2 == string
    }


    fun start(context: Context) {
        try {
            LogUtils.d(tag,"start")
            // Destroying any earlier recognizer first means that at most one is held at a time.
            mSpeechRecognizer?.destroy()
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
            mSpeechRecognizer?.setRecognitionListener(mSpeechListener)
            mRecognitionIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM) //语言模型
            mRecognitionIntent?.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)//是否显示暂时的识别结果（部分）
            mRecognitionIntent?.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3)//最多识别结果数

            // 语言tag
            // e.g. en, en-sg, en-uk, zh-cn ...etc
            // Set language tag for speech recognition feature
            val languageTag = LanguageUtils.getLanguageTag()
            var languageForSpeech = languageTag
            // A null tag becomes an empty string, which splits into one part, so languageForSpeech
            // stays null.
            val languageArray = (languageTag ?: "").split("-")
            // Tags with three or more parts keep only the first and last parts; for example,
            // zh-Hans-SG becomes zh-SG, which is then mapped to zh-CN. Tags of one or two parts
            // pass through unchanged.
            if (languageArray.size > 2) {
                var languageSpeech = languageArray[0] + "-" + languageArray[languageArray.size-1]
                //对部分语言格式地区码的特殊处理
                if("zh-SG" == languageSpeech){
                    languageSpeech = "zh-CN"
                }
                val languageForSpeech1 = languageSpeech
                languageForSpeech = languageForSpeech1
            }
            LogUtils.d(tag,"getLanguageForSpeech()=$languageTag,languageForSpeech=$languageForSpeech")
            mRecognitionIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageForSpeech)
            mSpeechRecognizer?.startListening(mRecognitionIntent)
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    fun stop() {
        LogUtils.d(tag,"stop")
        // Each call is skipped when no recognizer exists, so stop may be called repeatedly.
        mSpeechRecognizer?.stopListening()
        mSpeechRecognizer?.cancel()
        mSpeechRecognizer?.destroy()
        mSpeechRecognizer = null
    }

    private val mSpeechListener = object : RecognitionListener {
        override fun onReadyForSpeech(bundle: Bundle?) {
            LogUtils.d(tag, "onReadyForSpeech 实例准备就绪")
            listener?.onSpeechPrepared()
        }

        override fun onRmsChanged(rmsdB: Float) {
            if (DebugConfig.isDebug()) {
                LogUtils.d(tag, "onRmsChanged 聆听分贝值 rmsdB = $rmsdB")
            }
        }

        override fun onBufferReceived(buffer: ByteArray?) {
            if (DebugConfig.isDebug()) {
                LogUtils.d(tag, "onBufferReceived size=${buffer?.size}")
            }

        }

        override fun onBeginningOfSpeech() {
            LogUtils.d(tag, "onBeginningOfSpeech 开始语音识别")
        }

        override fun onEndOfSpeech() {
            LogUtils.d(tag, "onEndOfSpeech 识别结束")
        }

        // Error codes are only logged with a matching text, which stays empty for codes not listed
        // here; the listener is not notified.
        override fun onError(error: Int) {
            var errorText = ""
            when (error) {
                SpeechRecognizer.ERROR_AUDIO -> errorText = "音频发生错误"
                SpeechRecognizer.ERROR_CLIENT -> errorText = "连接出错"
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> errorText = "请赋予APP权限,另请（Android6.0以上）确认动态申请权限"
                SpeechRecognizer.ERROR_NETWORK -> errorText = "网络错误或者没有权限"
                SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> errorText = "网络链接超时"
                SpeechRecognizer.ERROR_NO_MATCH -> errorText = "没有匹配到合适的结果"
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> errorText = "RecognitionService已经启动,请稍后"
                SpeechRecognizer.ERROR_SERVER -> errorText = "服务器出错"
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> errorText = "什么也没有听到"
            }

            LogUtils.d(tag, "onError 错误码 errorCode = $error ,errorText = $errorText ")
        }

        override fun onResults(results: Bundle?) {
            //请求结束，获取最终的识别结果
            var strArr: Array<String?> = if (results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) != null) {
                arrayOfNulls(results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!.size)
            } else {
                arrayOfNulls(1)
            }
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.toArray(strArr)
            LogUtils.d(tag, "Recognize 识别的结果 Result:" + strArr[0])
            listener?.onSpeechResult(strArr[0] ?: "")
        }

        override fun onPartialResults(partialResults: Bundle?) {
            // 返回当前验证的预测，以便在它出现后立即显示
            var strArr: Array<String?> = if (partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) != null) {
                arrayOfNulls(partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!.size)
            } else {
                arrayOfNulls(1)
            }
            partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.toArray(strArr)
            LogUtils.d(tag, "Recognize onPartialResults 识别的结果 Result:" + strArr[0])
            listener?.onSpeeching(strArr[0] ?: "")
        }

        override fun onEvent(eventType: Int, params: Bundle?) {
            LogUtils.d(tag, "Recognize onEvent eventType=$eventType params:$params")
        }
    }
}

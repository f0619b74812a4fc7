/*
 * Feeds captured audio into a lazily created speech recognizer and forwards recognition and
 * translation results to the listener that last opened translation. A TranslateOpenEvent with
 * open=true stores that listener softly and subscribes to AudioSource.bus on the io scheduler. One
 * with open=false drops the listener, disposes the subscription and destroys the recognizer.
 * Recognizer creation and PCM feeding happen under recognizerLock. translateLanguages holds the
 * language keys of the latest translation result.
 */
package com.ixdevex.uplive.live.translate

import com.ixdevex.pplive.stream.AbstractStreamObject
import com.ixdevex.pptranslate.GoogleCloudSpeechRecognizer
import com.ixdevex.pptranslate.PPSpeechRecognizer
import com.ixdevex.pptranslate.TranslateResultListener
import com.ixdevex.pptranslate.TranslateResultModel
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.audio.AudioSource
import com.ixdevex.uplive.live.model.AudioFrame
import java.lang.ref.SoftReference
import org.greenrobot.eventbus.ThreadMode
import unnamed.Subscribe
import unnamed.BaseView
import unnamed.LanguageUtils
import unnamed.Logger6
import unnamed.ReferenceUtil
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 语音识别代理
 *
 * 识别结果由代理转发给当前监听器
 *
 */
object SpeechRecognizerDelegate : TranslateResultListener {
    private val TAG = "Speech"

    init {
        Logger6.d(TAG, "SpeechRecognizerDelegate init")
        ReferenceUtil.retain(this)
    }

    // 实际接受监听器的引用
    private var translateResultListener: SoftReference<TranslateResultListener>? = null

    /**
     * Audio subscription. It is disposed and replaced on each open, so only one is active at a
     * time.
     */
    private var disposable: Disposable? = null

    internal var speechRecognizer: PPSpeechRecognizer? = null

    private val recognizerLock = Any()

    /**
     * Cleared when a recognizer is created or torn down, then refilled from the keys of each
     * translation result.
     */
    private val translateLanguages = HashSet<String>()

    fun getCurrentLanguages(): List<String>? {
        Logger6.d(TAG, "getCurrentLanguages=$translateLanguages")

        // Returns a copy, so callers cannot change the set.
        return translateLanguages.toMutableList()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(translateOpenEvent: TranslateOpenEvent) {
        if (translateOpenEvent.open) {

            // A soft reference, so the delegate does not keep the listener alive; if the listener
            // is collected, results are dropped.
            translateResultListener = SoftReference(translateOpenEvent.translateManager)
            // 订阅声音采集
            disposable?.dispose()

            Logger6.d(TAG, "SpeechRecognizerDelegate subscribe listener=${translateOpenEvent.translateManager}")

            disposable = AudioSource.bus.observeOn(Schedulers.io()).subscribe({
                it as AudioFrame
                synchronized(recognizerLock) {

                // A recognizer is built on the first frame after an open, or on the next frame
                // after onUnavailable cleared it.
                if (speechRecognizer == null) {
                    val languageTag = LanguageUtils.getLanguageTag()
                    // Example: "zh-Hans-SG" splits into three parts, becomes "zh-SG" and then
                    // "zh-CN". "en-US" has two parts and is passed unchanged. A null tag yields a
                    // single empty part, so null is passed as the tag.
                    val split = (languageTag ?: "").split("-")
                    // 多段语言标签只保留首段与末段
                    val languageForSpeech = when {
                        split.size > 2 -> {
                            val language = split[0] + "-" + split[split.size - 1]
                            if ("zh-SG" == language) "zh-CN" else language
                        }
                        else -> languageTag
                    }


                    Logger6.d(TAG, "getLanguageForSpeech()=$languageTag,languageForSpeech=$languageForSpeech")

                    speechRecognizer = GoogleCloudSpeechRecognizer(
                            context = AppConfig.appContext,
                            languageTag = languageForSpeech,
                            listener = this,
                            translatorDao = TranslatorDaoImpl(),
                            sampleRateInHz = AbstractStreamObject.captureSampleRate)

                    translateLanguages.clear()
                }
                speechRecognizer?.apply {
                    inputPCM(it.data, it.size)
                }
                }

            }, {
                // On a stream error the recognizer and language list are reset, and the Rx
                // subscription terminates, so more audio needs a new open.
                Logger6.error(TAG, it.message)
                speechRecognizer?.destroy()
                translateLanguages.clear()
                speechRecognizer = null
            })
        } else {
            Logger6.d(TAG, "SpeechRecognizerDelegate unsubscribe  listener=${translateOpenEvent.translateManager}")

            translateResultListener = null
            disposable?.dispose()
            disposable = null

            synchronized(recognizerLock) {
                speechRecognizer?.destroy()
                speechRecognizer = null
            }
        }

    }

    override fun onInterimResult(interim: String) {
        Logger6.d(TAG, "onInterimResult $interim  listener=" + translateResultListener?.get())

        translateResultListener?.get()?.onInterimResult(interim)
    }

    override fun onTranslateResult(model: TranslateResultModel) {
        Logger6.d(TAG, "onTranslateResult ${model.resultMap} listener=" + translateResultListener?.get())

        translateLanguages.clear()
        model.resultMap?.let { translateLanguages.addAll(it.keys) }

        translateResultListener?.get()?.onTranslateResult(model)
    }

    override fun onUnavailable() {
        Logger6.d(TAG, "onUnavailable")
        translateLanguages.clear()
        // If the audio subscription is still active, the next frame creates a fresh recognizer.
        speechRecognizer?.destroy()
        speechRecognizer = null
    }

    override fun onUttranceEnd() {
        Logger6.d(TAG, "onUttranceEnd ")

        translateResultListener?.get()?.onUttranceEnd()

    }

    override fun onSpeechPrepared() {
        Logger6.d(TAG, "SpeechRecognizerDelegate onSpeechPrepared")
    }

    // 重新打开
    fun reOpen(manager: BaseView) {
        // The listener is read before closing because closing clears the reference. After 300 ms
        // the same listener is reopened through the view's postDelayed.
        val tmp = translateResultListener?.get()
        onEvent(TranslateOpenEvent(tmp, false))
        manager.postDelayed({ onEvent(TranslateOpenEvent(tmp, true)) }, 300L)
    }

}

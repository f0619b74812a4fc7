/*
 * Stand-in for the speech recognizer that streams the room's PCM to Google Cloud Speech (a cloud
 * service that can't be had here). It takes the audio and recognizes nothing: no sentence reaches
 * the listener or the translator, so the live room's speech translation and voice input stay idle.
 */
package com.ixdevex.pptranslate

import android.content.Context

class GoogleCloudSpeechRecognizer(
    private val context: Context?,
    private val listener: TranslateResultListener?,
    private val languageTag: String?,
    private val translatorDao: PPTranslatorDao?,
    private val sampleRateInHz: Int
) : PPSpeechRecognizer {

    /** PCM bytes handed in so far (nothing is sent anywhere). */
    var receivedBytes: Long = 0
        private set

    var isDestroyed = false
        private set

    override fun inputPCM(data: ByteArray?, size: Int) {
        if (isDestroyed || data == null) return
        receivedBytes += minOf(size, data.size).coerceAtLeast(0)
    }

    override fun destroy() {
        isDestroyed = true
    }
}

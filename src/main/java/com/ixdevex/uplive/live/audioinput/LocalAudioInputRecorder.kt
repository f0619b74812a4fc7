/*
 * Tracks how long the user speaks while driving LocalSpeechRecordDelegate, and reports that total
 * to the delegate's shared listener. startRecord resets the total and starts a 500 ms ticker.
 * pauseSpeech and stopRecord add the running span into speechTime, and resumeSpeech restarts the
 * clock. speechStartTime stays 0 whenever the clock is not running, and every method checks this
 * before adding elapsed time.
 */
package com.ixdevex.uplive.live.audioinput

import unnamed.AppContextProvider
import unnamed.Logger6 as LogUtils
import unnamed.TaskExecutor

class LocalAudioInputRecorder : AudioInputRecorder() {

    /**
     * Wall-clock start of the current running span, or 0 while stopped or paused.
     */
    var speechStartTime: Long = 0
    var speechTime: Long = 0
    override fun startRecord() {
        tag = "LocalAudioInputRecorder"

        val recognitionServiceAvailable = LocalSpeechRecordDelegate.isRecognitionServiceAvailable(AppContextProvider.getContext())
        LogUtils.d(tag, "recognitionServiceAvailable =" + recognitionServiceAvailable)

        if (recognitionServiceAvailable) {
            LocalSpeechRecordDelegate.start(AppContextProvider.getContext())
        }

        isRecording = true
        speechTime = 0
        speechStartTime = System.currentTimeMillis()
        // Removing the ticker first keeps a repeated startRecord from running two tickers at once.
        TaskExecutor.getInstance().remove(runnable)
        TaskExecutor.getInstance().postDelayed(runnable, 500)

    }


    override fun stopRecord(delay: Long) {
        if (speechStartTime > 0) {
            speechTime += (System.currentTimeMillis() - speechStartTime)
        }
        LogUtils.d(tag, "stopRecord.isRecording=" + isRecording + " isSpeech=" + isSpeech())
        speechStartTime = 0
        isRecording = false
        TaskExecutor.getInstance().remove(runnable)
        LocalSpeechRecordDelegate.stop()

        // With a delay, only the listener seen now is cleared afterwards, so a listener set in the
        // meantime through setSpeechListener survives.
        if (delay > 0) {
            val lastListener = LocalSpeechRecordDelegate.listener
            // Clear the listener later, unless another one was set meanwhile
            TaskExecutor.getInstance().postDelayed({
                if (lastListener == LocalSpeechRecordDelegate.listener) {
                    LocalSpeechRecordDelegate.listener = null
                }
            }, delay)
        } else {
            LocalSpeechRecordDelegate.listener = null
        }
    }

    override fun pauseSpeech() {
        if (speechStartTime > 0) {
            speechTime += (System.currentTimeMillis() - speechStartTime)
        }
        speechStartTime = 0
        isRecording = false
        LocalSpeechRecordDelegate.stop()
    }

    override fun resumeSpeech() {
        isRecording = true
        speechStartTime = System.currentTimeMillis()
        LocalSpeechRecordDelegate.start(AppContextProvider.getContext())

    }

    override fun setSpeechListener(listener: SpeechResultListener?) {
        LocalSpeechRecordDelegate.listener = listener
    }

    /**
     * Every 500 ms this reports whole seconds spoken and then reposts itself until stopRecord
     * removes it; while paused it keeps reporting the frozen total. Example: speechTime 4200 plus
     * 1900 ms running gives 6100 / 1000 = 6.
     */
    val runnable: Runnable = object : Runnable {
        override fun run() {
            if (speechStartTime > 0) {
                LocalSpeechRecordDelegate.listener?.onSpeechTime(((speechTime + (System.currentTimeMillis() - speechStartTime)) / 1000).toInt())
            } else {
                LocalSpeechRecordDelegate.listener?.onSpeechTime((speechTime / 1000).toInt())
            }
            TaskExecutor.getInstance().postDelayed(this, 500)
        }
    }
}

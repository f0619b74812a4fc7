/*
 * Base recorder whose lifecycle hooks do nothing and whose isLastRecordEnd reports true.
 * Subclasses override the hooks and share two volatile flags, recording and speech, through the
 * public accessors.
 */
package com.ixdevex.uplive.live.audioinput

/**
 * 录音器基类，默认实现为空
 */
open class AudioInputRecorder {

    /**
     * Volatile so that a write on one thread is seen by a reader on another, such as a record
     * loop.
     */
    @Volatile
    @JvmField
    protected var isRecording: Boolean = false
    private @Volatile
    var isSpeech: Boolean = false

    var logTime = 0L
    var tag = "AudioInputRecorder"
    companion object{
        /**
         * Sample rate in Hz that GoogleSpeechRecordDelegate passes to its recognizer.
         */
        const val audioRecordSample = 8000
    }

    open fun startRecord() {

    }

    open fun setSpeechListener(listener: SpeechResultListener?) {

    }

    open fun stopRecord(closeDelay: Long) {

    }
    open fun pauseSpeech() {

    }

    open fun resumeSpeech() {

    }

    open fun isLastRecordEnd(): Boolean {
        return true
    }

    open fun release() {

    }

    fun isRecording(): Boolean {
        return isRecording
    }

    /**
     * Returns the same flag as isRecording().
     */
    fun isRecord(): Boolean {
        return isRecording
    }

    fun setRecording(recording: Boolean) {
        isRecording = recording
    }

    fun isSpeech(): Boolean {
        return isSpeech
    }

    fun setSpeech(speech: Boolean) {
        isSpeech = speech
    }

}

/*
 * Captures 8 kHz mono 16-bit PCM from the microphone on a dedicated HandlerThread and forwards it
 * to GoogleSpeechRecordDelegate while the speech flag is set. startRecord creates the thread
 * lazily and posts message 1, which creates the AudioRecord if needed. That message then runs a
 * blocking read loop on the thread until the recording flag clears, and afterwards releases the
 * recognizer and the recorder. stopRecord, pauseSpeech and resumeSpeech only flip flags or clear
 * the listener, so the loop sees them after its current read; release quits the thread.
 */
package com.ixdevex.uplive.live.audioinput

import android.Manifest
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.annotation.RequiresPermission
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.TaskExecutor

/**
 * Google录音逻辑实现
 */
class GoogleAudioInputRecorder : AudioInputRecorder() {

    companion object {
        /**
         * Same 8000 Hz value as the base constant; used to create the recorder and to turn byte
         * counts into seconds.
         */
        const val audioRecordSample = 8000
    }

    private var handlerThread: HandlerThread? = null
    /**
     * Assigned on the worker thread once its looper is ready, so it may still be null right after
     * checkHandler returns.
     */
    private var handler: Handler? = null
    var audioRecord: AudioRecord? = null
    /**
     * Reused across read loop passes and across sessions while its size matches recordBufSize.
     */
    var recordBuf: ByteArray? = null
    var recordBufSize = 0


    /**
     * 检查是否初始化了 自己的HandlerThread以及自己的handler
     */
    private fun checkHandler() {
        // The thread is created only once; after release sets it to null, the next startRecord
        // builds a fresh one.
        if (handlerThread == null) {
            /**
             * 自定义的Handler  专门用来处理run loop
             */
            handlerThread = object : HandlerThread("InputRecorderThread") {
                override fun onLooperPrepared() {
                    this@GoogleAudioInputRecorder.handler = object : Handler(looper) {
                        @LintSuppress("MissingPermission")
                        override fun handleMessage(msg: Message) {
                            // Message 1 starts a capture session, and every other what value is
                            // ignored.
                            if (msg.what == 1) {
                                if (audioRecord == null) {
                                    try {
                                        createRecorder()
                                    } catch (e: Exception) {
                                        Logger6.error(e)
                                    }
                                    // A recorder that was constructed but failed to initialize is
                                    // freed and the recording flag cleared, so the block below is
                                    // skipped and no loop starts.
                                    if (audioRecord != null && audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
                                        Logger6.d(tag, "createRecorder.state=${audioRecord?.state}")
                                        audioRecord?.release()
                                        audioRecord = null
                                        setRecording(false)
                                    }
                                }
                                audioRecord?.run {
                                    startRecording()
                                    /**
                                     * 录音队列
                                     */
                                    recordBuf?.let { recordBuf ->
                                        var totalSize = 0
                                        var readRet: Int?
                                        /**
                                         * 根据是否仍然在录音
                                         * 重复使用分配好了的 buffer 进行read
                                         */
                                        while (isRecording()) {
                                            // Blocking read of up to recordBufSize bytes, so a
                                            // stop request takes effect only after the current
                                            // read returns.
                                            readRet = audioRecord?.read(recordBuf, 0, recordBufSize)
                                            // Logs at most once per second while the loop runs.
                                            if (System.currentTimeMillis() - logTime > 1000) {
                                                logTime = System.currentTimeMillis()
                                                Logger6.d(tag, "readRet=$readRet recordBufSize=$recordBufSize isSpeech=${isSpeech()}")
                                            }
                                            // A null recorder or a negative error code both give a
                                            // length that fails the check below, so nothing is
                                            // forwarded.
                                            val readLen = readRet ?: 0
                                            if (isSpeech() && readLen > 0) {
                                                // A full buffer is passed as is, and a short read is
                                                // copied so the delegate sees only the bytes
                                                // actually read.
                                                GoogleSpeechRecordDelegate.onPcmReceived(if (readLen == recordBuf.size) recordBuf else recordBuf.copyOf(readLen))
                                                totalSize += readLen
                                                // totalSize counts only bytes read while speech was
                                                // on. At 2 bytes per sample and 8000 samples per
                                                // second, 48000 bytes give 3 seconds, and integer
                                                // division drops partial seconds.
                                                val speechTime = totalSize / 2 / audioRecordSample
                                                GoogleSpeechRecordDelegate.listener?.onSpeechTime(speechTime)
                                            }
                                        }
                                    }
                                    /**
                                     * 释放语音识别代理
                                     */
                                    GoogleSpeechRecordDelegate.release()
                                    // Runs once the loop exits: the recognizer goes first, then
                                    // the recorder is stopped and freed, and clearing audioRecord
                                    // makes isLastRecordEnd return true.
                                    stop()
                                    release()
                                    audioRecord = null
                                }
                            }
                        }
                    }
                    if (isRecording()) {
                        /**
                         * 如果当前的 isRecording为true  说明在此之前已经开启了录音  开始进行录音动作
                         */
                        Logger6.d(tag, "handler初始化完成，之前已经开始了录音")
                        handler?.sendEmptyMessage(1)
                    } else {
                        Logger6.d(tag, "handler初始化完成")
                    }
                }
            }
            handlerThread?.start()
        }
    }

    @RequiresPermission(Manifest.permission.RECORD_AUDIO)
    internal fun createRecorder() {
        // The minimum buffer size for 8 kHz mono 16-bit input serves as both the AudioRecord
        // buffer size and the read chunk size.
        recordBufSize = AudioRecord.getMinBufferSize(audioRecordSample, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, audioRecordSample, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, recordBufSize)
        Logger6.d(tag, "createRecorder.audioRecord=$audioRecord recordBufSize=$recordBufSize oldRecordBufSize=${recordBuf?.size}")
        // The array is reallocated only when the size changes, so later sessions reuse it.
        if (recordBuf == null || recordBuf?.size != recordBufSize) {
            recordBuf = ByteArray(recordBufSize)
        }
    }

    override fun startRecord() {
        // Switching the tag here makes later logs from this instance carry this class name.
        tag = "GoogleAudioInputRecorder"
        Logger6.d(tag, "startRecord.audioRecord=$audioRecord handler=$handler isRecording=${isRecording()}")
        checkHandler()
        // A second call while recording only ensures the thread exists. The flags are set before
        // posting, so the while condition holds when the loop starts.
        if (!isRecording()) {
            setRecording(true)
            setSpeech(true)
            handler?.sendEmptyMessage(1)
        }
    }

    override fun stopRecord(closeDelay: Long) {
        Logger6.d(tag, "stopRecord.resumeSpeech=$audioRecord isRecording=${isRecording()} isSpeech=${isSpeech()}")
        // Clearing the flag ends the read loop, which then frees the recorder on the worker
        // thread.
        setRecording(false)
        // 延迟一段时间后再清空监听
        if (closeDelay > 0) {
            // The current listener is kept so the delayed clear skips a listener set in the
            // meantime, for example by a following session.
            val temp = GoogleSpeechRecordDelegate.listener
            TaskExecutor.getInstance().postDelayed({
                if (temp == GoogleSpeechRecordDelegate.listener) {
                    GoogleSpeechRecordDelegate.listener = null
                }
            }, closeDelay)
        } else {
            GoogleSpeechRecordDelegate.listener = null
        }
    }

    /**
     * True before any recorder exists, or once the worker thread has freed the previous one.
     */
    override fun isLastRecordEnd(): Boolean {
        return audioRecord == null
    }

    override fun setSpeechListener(listener: SpeechResultListener?) {
        GoogleSpeechRecordDelegate.listener = listener
    }

    override fun pauseSpeech() {
        Logger6.d(tag, "pauseSpeech.audioRecord=$audioRecord isRecording=${isRecording()} isSpeech=${isSpeech()}")
        // The loop keeps reading but discards data while speech is off, and totalSize stops
        // growing.
        setSpeech(false)
    }

    override fun resumeSpeech() {
        Logger6.d(tag, "pauseSpeech.resumeSpeech=$audioRecord isRecording=${isRecording()} isSpeech=${isSpeech()}")
        setSpeech(true)
    }

    override fun release() {
        Logger6.d(tag, "release.resumeSpeech=$audioRecord isRecording=${isRecording()} isSpeech=${isSpeech()}")
        val originHandler = handler
        // The quit goes onto the handler's own queue, so it runs after the message in progress,
        // such as a read loop, has finished.
        handler?.post {
            originHandler?.looper?.quitSafely()
        }
        // With no handler there is nothing to post to, so the thread is asked to quit directly; if
        // no thread was ever created this does nothing.
        if (originHandler == null) {
            handlerThread?.quitSafely()
        }
        // Nulling both lets the next startRecord create a new thread and handler.
        handler = null
        handlerThread = null
        setRecording(false)
        setSpeech(false)
        recordBufSize = 0
        // createRecorder allocates a new buffer in the next session.
        recordBuf = null
    }
}

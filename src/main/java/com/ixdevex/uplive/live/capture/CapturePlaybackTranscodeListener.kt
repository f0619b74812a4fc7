/*
 * Receives transcoder callbacks and hands a single path to the stored action. A successful
 * compression passes the output path, and a failure passes the original video URL. Progress and
 * cancel do nothing.
 */
package com.ixdevex.uplive.live.capture

import unnamed.ThrowingConsumer
import com.otaliastudios.transcoder.TranscoderListener as TranscodeListener

/**
 * 视频压缩监听类
 */
class CapturePlaybackTranscodeListener(private var action: ThrowingConsumer<String>?, private var videoPath: String, private var videoUrl: String) : TranscodeListener {

    /**
     * 压缩完成
     */
    override fun onTranscodeCompleted(i: Int) {
        action?.apply(videoPath)
    }

    override fun onTranscodeProgress(v: Double) {

    }

    /**
     * 压缩失败
     */
    override fun onTranscodeFailed(throwable: Throwable) {
        // Passing the source URL means the consumer is still called when compression fails.
        action?.apply(videoUrl)
    }

    /**
     * The action is never called on cancel, so nothing further happens downstream.
     */
    override fun onTranscodeCanceled() {

    }

}

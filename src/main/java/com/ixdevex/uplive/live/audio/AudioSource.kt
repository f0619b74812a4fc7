package com.ixdevex.uplive.live.audio

import com.ixdevex.uplive.live.model.AudioFrame
import unnamed.ResultSource
import unnamed.RxBus

object AudioSource {
    /**
     * Serialized so that post() can be called from several threads without overlapping onNext
     * calls.
     */
    var bus: ResultSource<AudioFrame> = RxBus.create().toSerialized()
    fun post(rawAudioFrame: AudioFrame) {
        bus.onNext(rawAudioFrame)
    }
}

/*
 * Process-wide audio frame bus: post emits into a serialized PublishSubject, so any thread may
 * post, and subscribers get only later frames.
 */
package com.ixdevex.uplive.live.audio

import com.ixdevex.uplive.live.model.AudioFrame
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object AudioSource {
    var bus: Subject<AudioFrame> = PublishSubject.create<AudioFrame>().toSerialized()
    fun post(rawAudioFrame: AudioFrame) {
        bus.onNext(rawAudioFrame)
    }
}

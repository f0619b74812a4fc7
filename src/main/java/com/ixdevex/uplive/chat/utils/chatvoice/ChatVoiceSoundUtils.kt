/*
 * Plays one sound resource at a time on a shared MediaPlayer and repeats it until released. Each
 * playSoundByMedia releases the old player, creates a new one and starts it; its completion
 * listener restarts playback. playerRelease stops and frees the player and clears the field.
 */
package com.ixdevex.uplive.chat.utils.chatvoice

import android.media.MediaPlayer
import unnamed.AppEnvironment
import unnamed.Logger6

/**
 * 点对点通话，音频的播放
 */
object ChatVoiceSoundUtils {


    private var player: MediaPlayer? = null

    private fun initMediaPlayer(soundRes: Int) {
        playerRelease()
        player = MediaPlayer.create(AppEnvironment.getAppContext(), soundRes)
        // On completion isPlaying is normally false, so playerStop skips and start() replays from
        // the beginning, looping the sound.
        player?.setOnCompletionListener {
            playerStop()
            player?.start()
        }
    }

    private fun playerStop() {
        try {
            player?.run {
                if (isPlaying) {
                    player?.stop()
                    // A stopped MediaPlayer must be prepared again before start can be called.
                    player?.prepare()
                }
            }
        } catch (e: Exception) {
            Logger6.logMessage(e.message)
        }
    }

    fun playSoundByMedia(soundRes: Int) {
        initMediaPlayer(soundRes)
        player?.start()
    }


    /**
     * 释放资源
     */
    fun playerRelease() {
        try {
            player?.run {
                player?.stop()
                player?.release()
                // Clearing the field makes later stop or release calls no-ops on the freed player.
                player = null
            }
        } catch (e: Exception) {
            Logger6.logMessage(e.message)
        }
    }

}

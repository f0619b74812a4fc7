/*
 * Plays a sound file only once it has been downloaded to the local PK cache directory; otherwise
 * it just logs. A successful setup creates a player, gives it the file's descriptor, prepares it
 * asynchronously and starts playback from the prepared callback. hasSetCountDownSource blocks
 * another setup until releaseMediaPlayer frees the player and clears the flag.
 */
package com.ixdevex.uplive.live.utils

import android.media.MediaPlayer
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.download.CacheManager
import java.io.FileInputStream
import unnamed.Logger6

class MediaPlaySimpler {
    private val TAG = "MediaPlaySimpler"
    //播放器
    var mediaPlayer: MediaPlayer? = null
    /**
     * True after a setup succeeds; while true, playVoice neither recreates the player nor restarts
     * playback.
     */
    var hasSetCountDownSource: Boolean = false

    fun playVoice(soundUrl: String) {
        Logger6.d(TAG,"playVoice soundUrl $soundUrl hasSetCountDownSource $hasSetCountDownSource")
        if (CacheManager.isUrlResourceLocalExist(soundUrl,
                StorageUtils.Configs.PENGPENG_PK_DIR)) {
            val bgMusicFile = CacheManager.getDownloadedFileFromUrl(soundUrl,
                StorageUtils.Configs.PENGPENG_PK_DIR)
            if (bgMusicFile != null && bgMusicFile.exists()) {
                if (!hasSetCountDownSource) {
                    try {
                        // The listener is attached before prepareAsync, so playback starts on its
                        // own as soon as preparation finishes.
                        mediaPlayer = MediaPlayer().apply {
                            setOnPreparedListener {
                                start()
                            }
                        }

                        val audioStream = FileInputStream(bgMusicFile)
                        try {
                            // Errors from reset are only logged, so setup goes on to set the data
                            // source.
                            mediaPlayer?.reset()
                        } catch (e: Exception) {
                            Logger6.d(TAG,"playVoice reset error " + e.message)
                        }
                        // use closes the stream once setDataSource returns; MediaPlayer allows the
                        // descriptor to be closed after that call.
                        audioStream.use { mediaPlayer?.setDataSource(it.fd) }
                        mediaPlayer?.prepareAsync()  //异步加载，准备好后会回调setOnPreparedListener
                        // Set only after every step succeeded; if any step throws, the flag stays
                        // false and the next call tries again.
                        hasSetCountDownSource = true
                    } catch (e: Exception) {
                        Logger6.d(TAG, "playVoice error " + e.message)
                        CrashReport.report(e)
                    }
                }
                Logger6.d(TAG,"playVoice soundUrl file exit ")
            }
        } else {
            Logger6.d(TAG, "playVoice 声音还未下载成功 soundUrl = $soundUrl")
        }
    }

    /**
     * Releases the player and clears the flag so the next playVoice call builds a new one.
     */
    fun releaseMediaPlayer(){
        mediaPlayer?.release()
        mediaPlayer = null
        hasSetCountDownSource = false
    }
}

/*
 * Full-screen popup that shows a multi-PK result, choosing its animation and sound by result type:
 * 1 is lose, 2 is draw, and any other value is victory. It shows a five-second countdown and
 * closes itself on a tap or when the countdown ends. The timer task is registered and unregistered
 * only when manager is a BaseLiveManager. dismiss releases the MediaPlayer created with the
 * window.
 */
package com.ixdevex.uplive.live.multipk

import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.utils.LiveTimerManager
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.download.CacheManager

import java.io.FileInputStream

import unnamed.BaseLiveManager
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.Logger6

/**
 * PK结果
 */
class MultiPkResultWindow(val manager: BaseView) : PopupWindow(
    View.inflate(manager.context, R.layout.multipk_result, null)
    , ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {

    private val countTimerTv = contentView.findViewById<TextView>(R.id.multiPkResultTimerTv)
    private var resultAnimView = contentView.findViewById<PPImageView>(R.id.multiPkResultAnimView)

    /**
     * Holds the current countdown task, or null when none is running.
     */
    private var countDownTimer: LiveTimerManager.LiveTimerTask? = null

    private val mediaPlayer: MediaPlayer = MediaPlayer()

    init {
        // Playback starts only after the asynchronous prepare in showPkAnimView completes.
        mediaPlayer.setOnPreparedListener({
            mediaPlayer.start()
        })

        // Focusable so the popup receives touch and key events ahead of the window beneath it.
        isFocusable = true

        contentView.setOnClickListener {
            dismiss()
        }
    }

    private fun stopPkTimerTask() {
        countDownTimer?.let { countDownTimer ->
            if (manager is BaseLiveManager) {
                manager.removeTimerTask(countDownTimer)
            }
        }
        countDownTimer = null
        Logger6.d(TAG, "stopPkTimerTask---->")
    }

    override fun dismiss() {

        try {
            // When the activity is finishing, the method returns before the popup is dismissed,
            // the timer is removed or the player is released.
            if (manager.context.isFinishing) {//界面已经关闭了，不需要再继续处理
                return
            }
            super.dismiss()
            stopPkTimerTask()
            mediaPlayer.release()
        } catch (e: Exception) {
            Logger6.error(e.message)
            CrashReport.report(e)

        }
    }


    /**
     * 播放动画
     */
    fun showPkAnimView(resultType: Int) {
        // Removes any earlier task so repeated calls do not stack timers.
        stopPkTimerTask()
        countDownTimer = LiveTimerManager.LiveTimerTask("multiPkResult", 1000L, 1000L)
        // Five seconds in total. Each tick shows whole seconds by integer division, for example
        // 4200 ms shows as 4.
        countDownTimer?.millisInFuture = 5000L
        countDownTimer?.let { countDownTimer ->
            countDownTimer.countDownListener = (object : LiveTimerManager.CountDownListener {
                override fun onFinish() {
                    // Both callbacks post to the content view, so the UI work runs on the main
                    // thread.
                    contentView.post {
                        dismiss()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    contentView.post {
                        countTimerTv.text = String.format(
                            manager.getString(R.string.pk_countdown),
                            millisUntilFinished / 1000
                        )

                    }
                }

            })
            if (manager is BaseLiveManager) {
                manager.addTimerTask(countDownTimer)
            }
        }

        var animationUrl: String = when (resultType) {
            1 -> LiveConfigs.getPkResultLose()
            2 -> LiveConfigs.getPkResultDraw()
            else -> LiveConfigs.getPkResultVictory()
        }

        // The animation is taken from the local download cache. If it is missing, the remote
        // default image for the same result type is shown instead.
        val file = CacheManager.getDownloadedFileFromUrl(animationUrl, StorageUtils.Configs.PENGPENG_PK_DIR);
        Logger6.d(TAG, "animationUrl = $animationUrl ,file = $file")
        if (file == null || !file.exists()) {
            //使用线上默认配置图片
            var defaultImageUrl = when (resultType) {
                1 -> APIConfigs.getPkResultDefaultImageLose()
                2 -> APIConfigs.getPkResultDefaultImageDraw()
                else -> APIConfigs.getPkResultDefaultImageVictory()
            }
            Logger6.d(TAG, "本地资源不存在，使用默认图： $defaultImageUrl")
            resultAnimView.setImageURI(defaultImageUrl)
        } else {
            Logger6.d(TAG, "start url exist")
            resultAnimView.setAutoPlayUrl(Uri.fromFile(file), null)
        }

        //播放音乐
        try {
            val soundUrl = when (resultType) {
                1 -> LiveConfigs.getPkResultLoseSound()
                2 -> LiveConfigs.getPkResultDrawSound()
                else -> LiveConfigs.getPkResultVictorySound()
            }
            val dir = StorageUtils.Configs.PENGPENG_PK_DIR
            // Sound is played only if it has already been downloaded; otherwise the result is
            // silent.
            if (CacheManager.isUrlResourceLocalExist(soundUrl, dir)) {
                Logger6.d(TAG, "soundUrl = $soundUrl")
                val soundFile = CacheManager.getDownloadedFileFromUrl(soundUrl, dir)
                try {
                    // reset returns the player to idle so setDataSource is allowed, and a failure
                    // here is logged and ignored.
                    mediaPlayer.reset()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (soundFile?.exists() == true) {//音乐存在
                    // After setDataSource returns the descriptor may be closed, so closing the
                    // stream at the end of use does not break playback.
                    FileInputStream(soundFile).use { fis ->
                        mediaPlayer.setDataSource(fis.fd)
                    }
                    // Preparation continues off the calling thread, and the prepared listener then
                    // starts playback.
                    mediaPlayer.prepareAsync()
                }
            }
        } catch (e: Exception) {
            Logger6.exception(e)
        }


    }

    companion object {
        private const val TAG = "LiveMultiPkResultWindow"
    }
}

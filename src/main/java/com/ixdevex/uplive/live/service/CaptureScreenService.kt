/*
 * Foreground service that turns a screen-capture permission result, passed in as the "code" and
 * "data" intent extras, into either a recording session or a screenshot event. onStartCommand
 * first posts a foreground notification whose text depends on the forWhat extra. Only while
 * AppForegroundHelper reports the app as not in the background does it then obtain a
 * MediaProjection for recording, or wrap the result intent for a screenshot. Any exception along
 * this path is logged and reported instead of crashing the service.
 */
package com.ixdevex.uplive.live.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.ScreenShotEvent
import com.ixdevex.uplive.utils.AppForegroundHelper
import com.ixdevex.uplive.utils.CrashReport
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.ShareActionHolder

class CaptureScreenService : Service() {
    val TAG = "CaptureScreenService_ScreenCapture"

    private var mResultCode: Int = 0
    private var mResultData: Intent? = null
    private var mMediaProjection: MediaProjection? = null
    private var projectionManager: MediaProjectionManager? = null

    companion object {
        /**
         * Extra key selecting the purpose; a start intent without it is treated as
         * FOR_CAPTURE_VIDEO, since 1 is the default read in onStartCommand.
         */
        const val forWhat = "forWhat"
        const val FOR_CAPTURE_VIDEO = 1 //服务为屏幕录制使用
        const val FOR_CAPTURE_SCREEN = 2 //服务为截屏使用
    }

    /**
     * Builds a notification that opens the main activity and promotes the service to the
     * foreground under id 110. Despite the name, it also calls startForeground, and it runs before
     * any projection is requested.
     */
    private fun createNotificationChannel(notifyStringId: Int) {
        val builder = Notification.Builder(this.applicationContext)
        val nfIntent = PendingIntent.getActivity(
            this, 0,
            LiveJumpHelper.buildMainActivityIntent(this),
            PendingIntent.FLAG_MUTABLE
        )

        builder.setContentIntent(nfIntent)
            .setLargeIcon(
                BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
            ) // 设置下拉列表中的图标(大图标)
            .setSmallIcon(R.mipmap.ic_launcher) // 设置状态栏内的小图标
            .setContentText(getString(notifyStringId)) // 设置上下文内容
            .setWhen(System.currentTimeMillis()) // 设置该通知发生的时间

        /*以下是对Android 8.0的适配*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must match the channel id created below, or the notification has no valid channel on
            // 8.0 and later.
            builder.setChannelId("notification_id")
        }

        // 8.0 以后 different channels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
                val channel = NotificationChannel(
                    "notification_id", "notification_name",
                    NotificationManager.IMPORTANCE_LOW
                )
                // Repeating this on every start does not duplicate the channel, because creating
                // an existing channel id only updates it.
                createNotificationChannel(channel)
            }

        }

        val notification = builder.build() // 获取构建好的Notification
        notification.defaults = Notification.DEFAULT_SOUND//向通知添加声音
        startForeground(110, notification)// 设置为前台服务

    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the notification posted in createNotificationChannel.
        stopForeground(true)
        Logger6.d(TAG, "onDestroy")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            mResultCode = intent?.getIntExtra("code", -1) ?: -1
            mResultData = intent?.getParcelableExtra("data")
            // Null when the intent itself is null. That picks the screenshot text below but
            // matches neither when branch, so nothing is captured.
            val forWhat = intent?.getIntExtra(CaptureScreenService.forWhat, 1)
            val notifyStringId = if (forWhat == FOR_CAPTURE_VIDEO) {
                R.string.notify_captureing
            } else {
                R.string.notify_captureing_screen
            }
            createNotificationChannel(notifyStringId)

            Logger6.d(
                TAG,
                "onStartCommand mResultCode = $mResultCode mResultData = ${mResultData} " +
                        "forWhat = $forWhat " + ",isBackGround = ${AppForegroundHelper.isBackGround}"
            )
            // In the background the notification is still shown, but no projection or screenshot
            // event is produced.
            if (!AppForegroundHelper.isBackGround) {
                when (forWhat) {
                    FOR_CAPTURE_VIDEO -> {
                        projectionManager =
                            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                        mMediaProjection = projectionManager?.getMediaProjection(
                            mResultCode,
                            mResultData!!
                        )
                        // With no activity on top, the projection is created but not handed to
                        // anyone.
                        AppConfig.getTopActivity()?.let {
                            ShareActionHolder.getInstance(it).startProjectionWithMediaProjection(mMediaProjection)
                        }
                    }
                    FOR_CAPTURE_SCREEN -> {
                        // Hands the raw permission result onward wrapped in an event; no
                        // projection is created here for screenshots.
                        ReferenceUtil.release(ScreenShotEvent(mResultData!!))
                    }
                }

            }
        } catch (e: Exception) {
            Logger6.d(TAG, "onStartCommand error $e")
            CrashReport.report(e)
        }
        // Returns the base Service restart mode whether or not capture succeeded.
        return super.onStartCommand(intent, flags, startId)
    }
}

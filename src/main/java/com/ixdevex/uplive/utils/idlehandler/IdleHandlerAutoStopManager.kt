/*
 * Defers third-party SDK setup until the calling thread's message queue goes idle. initThirdDelay
 * queues initThirdNow as a task and registers the inherited idle handler. That handler runs one
 * task per idle pass and stays registered while queueIdle reports work left. hadInitThird lives in
 * the companion, so every instance shares it, and once initThirdNow completes, both entry points
 * return at once.
 */
package com.ixdevex.uplive.utils.idlehandler

import android.app.Application
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.utils.PPThirdUtils
import com.facebook.FacebookSdk
import unnamed.DebugConfig
import unnamed.Logger6 as Logger

class IdleHandlerAutoStopManager() : IdleHandlerCommon() {

    companion object {
        /**
         * 第三方SDK是否已经初始化
         */

        @JvmStatic
        var hadInitThird = false
    }

    /**
     * =========================== 执行的任务 ===========================
     */
    // 初始化第三方SDK的
    fun initThirdDelay(context: Application, type: IdleHandlerAutoStopType) {
        if (hadInitThird) {
            return
        }
        // Any other type queues nothing and does not register the handler.
        if (type == IdleHandlerAutoStopType.THIRD_SDK) {
            addTask(Runnable { initThirdNow(context) })
            start()
        }
    }

    // 立即初始化SDK
    fun initThirdNow(context: Application) {
        if (hadInitThird) {
            return
        }
        PPThirdUtils.setDebugMode(DebugConfig.isDebug())
        PPThirdUtils.shareToSina(context, context.getString(R.string.weibo_app_id))

        PPThirdUtils.shareToLineAsync(context, context.getString(R.string.line_channel_id))
        PPThirdUtils.shareToWeixin(context.getString(R.string.weixin_app_id), context.getString(R.string.weixin_app_key))

        // Without AppConfig.initialized these four SDKs are skipped, yet the flag is still set
        // below, so they are not retried. Each sits in its own try, so one failure does not skip
        // the rest.
        if (AppConfig.initialized) {
            try {
                FacebookSdk.setAutoInitEnabled(true)
                PPThirdUtils.initFacebook(context)
            } catch (e: Exception) {
                Logger.error(e)
            }
            try {
                PPThirdUtils.initKakao(AppConfig.appContext)
            } catch (e: Exception) {
                Logger.error(e)
            }
            try {
                PPThirdUtils.initGooglePlus(context.getString(R.string.google_server_client_id))
            } catch (e: Exception) {
                Logger.error(e)
            }
            try {
                PPThirdUtils.shareToTwitter(AppConfig.appContext, context.getString(R.string.twitter_app_id), context.getString(R.string.twitter_app_key))
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
        // The flag is set last, so an exception from the unguarded calls above leaves it false,
        // and a later call retries the whole setup.
        hadInitThird = true
    }

    /**
     * 空闲的时候是否还有任务需要执行
     */
    override fun queueIdle(): Boolean {
        // Example: with one queued task, the first idle pass runs it and empties the queue, so
        // this returns false and MessageQueue removes the handler.
        return delayTasks.isNotEmpty()
    }
}

/*
 * Extends the Unity player to render into a transparent TextureView, relay native bridge log
 * lines, and expose snapshot, alpha, input, quality and frame-rate helpers. onPause and onResume,
 * also run by window attach and detach, only record the wanted state in isPlayerOnPause until
 * onPlayerThreadPrepared runs, and that callback then resumes unless a pause was recorded.
 * onUnityInitialized pushes the frame rate and keeps the EGL context current on its calling
 * thread.
 */
package com.unity3d.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLContext
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.annotation.FloatRange

import com.solrilix.upavatarnativebridge.UpAvatarBridge
import com.unity3d.callback.OnUnityInitializeListener

import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.UnityConfigManager

class UpUnityPlayer(context: Context) : UnityPlayer(context) {
    /**
     * Levels are plain ints that setUnityQualityLevel sends as decimal text, e.g.
     * UNITY_QUALITY_HIGH becomes "2"; nothing here checks a value against this range.
     */
    companion object {
        private const val LOG_TAG = "UpUnityPlayer"

        /**
         * Unity quality level low
         */
        const val UNITY_QUALITY_LOW = 0

        /**
         * Unity quality level middle
         */
        const val UNITY_QUALITY_MIDDLE = 1

        /**
         * Unity quality level high
         */
        const val UNITY_QUALITY_HIGH = 2

        /**
         * Unity quality level highest
         */
        const val UNITY_QUALITY_HIGHEST = 3
    }

    /**
     * 上报 Unity 场景里的日志到平台
     */
    var reportUnityMessage: ((String) -> Unit)? = null

    /**
     * 标记 Unity 播放器是否处于暂停状态
     */
    private var isPlayerOnPause: Boolean? = null

    /**
     * 标记 Unity 的 PlayerThread 是否已准备好
     */
    @Volatile
    private var isPlayerThreadPrepared = false

    /**
     * 标记 Unity 是否已初始化好
     */
    private var isUnityInitialize = false

    /**
     * Unity 的 EGLContext
     */
    var eglContext: EGLContext? = null

    /**
     * Unity 的渲染帧率
     */
    private val unityFrameRate = 20

    /**
     * Unity 初始化监听器
     */
    var mUnityInitializeListener: OnUnityInitializeListener? = null

    init {
        //监听avatar-native-bridge库的日志输出
        UpAvatarBridge.nativeSetLogListener(object : UpAvatarBridge.LogListener {
            override fun onLogPrint(content: String) {
                // One callback can carry several lines: text a, a newline, then __warning:b gives
                // two messages, and a trailing newline adds an empty one that is still logged.
                val contentList = content.split("\n")
                for (msg in contentList) {
                    // Only lines starting with exactly __warning: are reported, prefix included;
                    // every line is logged either way.
                    if (msg.startsWith("__warning:")) {
                        reportUnityMessage?.invoke(msg)
                    }
                    Logger6.d(LOG_TAG, "onLogPrint = $msg")
                    if (UnityConfigManager.getInstance().isDebugEnabled) {
                        println("UnityLogDebug : $msg")
                    }
                }
            }
        })
    }

    /**
     * 通知 Unity 设置帧率
     */
    private fun setUnityFrameRate(frameRate: Int) {
        Logger6.d(LOG_TAG, "setUnityFrameRate--> frameRate = $frameRate")
        // The number travels as text, e.g. 20 becomes "20", to the SetTargetFrameRate method of
        // the NativeBridge object.
        UnitySendMessage("NativeBridge", "SetTargetFrameRate", frameRate.toString())
    }

    override fun createTextureView(): TextureView {
        return TextureView(context).apply {
            // Every surface event goes to display index 0; available and size-change each wrap the
            // texture in a new Surface.
            surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                    Logger6.d(LOG_TAG, "onSurfaceTextureAvailable----> width = $width ,height = $height")
                    displayChanged(0, Surface(surfaceTexture))
                }

                override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                    Logger6.d(LOG_TAG, "onSurfaceTextureSizeChanged----> width = $width ,height = $height")
                    displayChanged(0, Surface(surfaceTexture))
                }

                override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                    Logger6.d(LOG_TAG, "onSurfaceTextureDestroyed----> isUnityInitialize = $isUnityInitialize")
                    // SurfaceTexture 被销毁后 置空
                    displayChanged(0, null)
                    // Returning true lets the TextureView release the SurfaceTexture itself after
                    // this call.
                    return true
                }

                override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
                }
            }
            // Non-opaque so transparent Unity pixels show the views behind, and
            // setAlphaForUnityPlayer can fade it further.
            isOpaque = false
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    /**
     * 从父 View 中移除自身
     */
    fun detachFromParentView() {
        // No-op when the view has no parent or the parent is not a ViewGroup.
        if (parent is ViewGroup) {
            val parent = this.parent
            (parent as ViewGroup).removeView(this)
        }
    }

    /**
     * 获取当前场景
     */
    fun getCurScenesFrame(): Bitmap? {
        var bitmap: Bitmap? = null
        mTextureView?.let {
            val startTime = System.currentTimeMillis()
            val textureViewWidth = it.width
            val textureViewHeight = it.height
            // Stays null when the TextureView is missing or not yet laid out with a positive size.
            if (textureViewWidth > 0 && textureViewHeight > 0) {
                // RGB_565 has no alpha and uses 2 bytes per pixel, so a 1080x1920 view gives a
                // bitmap of about 4.1 MB.
                bitmap = it.getBitmap(Bitmap.createBitmap(resources.displayMetrics, textureViewWidth, textureViewHeight, Bitmap.Config.RGB_565))
            }
            if (UnityConfigManager.getInstance().isDebugEnabled) {
                val endTime = System.currentTimeMillis()
                Logger6.d(LOG_TAG, "getAvatarCurrentFrame----> textureView width = " + textureViewWidth + " ,height = " + textureViewHeight +
                        " ; bitmap width = " + (bitmap?.width ?: 0) + " ,height = " + (bitmap?.height ?: 0) + " ,耗时 = ${endTime - startTime}")
            }
        }
        return bitmap
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (UnityConfigManager.getInstance().isDebugEnabled) {
            Logger6.d(LOG_TAG, "onAttachedToWindow---->")
        }
        // Attaching runs onResume and detaching runs onPause, so moving the view in and out of a
        // layout drives the player's lifecycle.
        onResume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (UnityConfigManager.getInstance().isDebugEnabled) {
            Logger6.d(LOG_TAG, "onDetachedFromWindow---->")
        }
        onPause()
    }

    fun onPause() {
        Logger6.d(LOG_TAG, "onPause--> isPlayerThreadPrepared = $isPlayerThreadPrepared ,isPlayerOnPause = $isPlayerOnPause")
        // PlayerThread 是否已准备好
        if (!isPlayerThreadPrepared) {
            // Calls before preparation only record the pause, so onPlayerThreadPrepared does not
            // resume afterwards.
            isPlayerOnPause = true
            return
        }
        // Repeated pauses are no-ops; null or false both lead to pause() followed by losing window
        // focus.
        if (isPlayerOnPause != true) {
            isPlayerOnPause = true
            pause()
            windowFocusChanged(false)
        }
    }

    override fun onPlayerThreadPrepared() {
        super.onPlayerThreadPrepared()
        // The listener is notified before the flag is set, so onPause or onResume called from
        // inside it only records state, which the check below then applies.
        Logger6.d(LOG_TAG, "onPlayerThreadPrepared ----> isPlayerOnPause = $isPlayerOnPause")
        // 通知 UnityInitializeListener，Unity 游戏线程已准备好
        mUnityInitializeListener?.onUnityThreadPrepared()
        // PlayerThread 已准备好，标记此状态
        isPlayerThreadPrepared = true
        // 未处于暂停状态时，解除 Unity 的暂停
        if (isPlayerOnPause != true) {
            // isPlayerOnPause stays null until onPause or onResume runs, so a fresh player
            // resumes here.
            windowFocusChanged(true)
            // Focus is regained before resume(), the same order onResume uses.
            resume()
        }
    }

    fun onResume() {
        Logger6.d(LOG_TAG, "onResume--> isPlayerThreadPrepared = $isPlayerThreadPrepared ,isPlayerOnPause = $isPlayerOnPause")
        // PlayerThread 是否已准备好
        if (!isPlayerThreadPrepared) {
            isPlayerOnPause = false
            return
        }
        // Null passes too: after onPlayerThreadPrepared resumed a fresh player, isPlayerOnPause is
        // still null, so the first onResume calls windowFocusChanged(true) and resume() once more,
        // then stores false.
        if (isPlayerOnPause != false) {
            isPlayerOnPause = false
            windowFocusChanged(true)
            resume()
        }
    }

    fun onUnityInitialized() {
        isUnityInitialize = true
        // 给 Unity 设置帧率
        setUnityFrameRate(unityFrameRate)
        // If no context is current on the calling thread, eglContext keeps its previous value,
        // which starts as null.
        val eglContext = EGL14.eglGetCurrentContext()
        if (eglContext != EGL14.EGL_NO_CONTEXT) {
            this.eglContext = eglContext
            Logger6.d(LOG_TAG, "onUnityInitialized--> setEglContext")
        }
    }

    /**
     * 重置 Unity 的宽高布局参数
     */
    fun resetParamsIfNeed() {
        // Only positive sizes trigger a reset; MATCH_PARENT and WRAP_CONTENT are negative, so 300
        // by MATCH_PARENT ends WRAP_CONTENT both ways while MATCH_PARENT by MATCH_PARENT stays.
        if (getLayoutParams() != null && (getLayoutParams().width > 0 || getLayoutParams().height > 0)) {
            getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * 设置 UnityPlayer 的透明度
     */
    fun setAlphaForUnityPlayer(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        Logger6.d(LOG_TAG, "setAlphaForUnityPlayer--> alpha = $alpha")
        mTextureView?.let {
            it.alpha = alpha
        }
    }

    /**
     * 设置点击监听
     */
    fun setOnPlayerClickListener(l: View.OnClickListener?) {
        // A view focusable in touch mode spends its first tap on gaining focus, so this is turned
        // off while a click listener is set and restored when null clears it.
        mTextureView?.setFocusableInTouchMode(l == null)
        mTextureView?.setOnClickListener(l)
    }

    /**
     * 设置画质
     */
    fun setUnityQualityLevel(qualityLevel: Int) {
        Logger6.d(LOG_TAG, "setUnityQualityLevel--> qualityLevel = $qualityLevel")
        UnitySendMessage("NativeBridge", "SetQualityLevel", qualityLevel.toString())
    }

    /**
     * 设置 UnityPlayer Touch 监听
     */
    @LintSuppress("ClickableViewAccessibility")
    fun setOnPlayerTouchListener(l: View.OnTouchListener?) {
        // Passing null removes the touch listener; nothing happens until the TextureView exists.
        mTextureView?.setOnTouchListener(l)
    }

    /**
     * 弹出软键盘，使用当前 View 的 Context，最后一个参数不会传递
     */
    fun showSoftInput(
        text: String?,
        keyboardType: Int,
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        fourthFlag: Boolean,
        placeholder: String?,
        characterLimit: Int,
        fifthFlag: Boolean,
        ignoredFlag: Boolean
    ) {
        // Passes this view's context and the first nine arguments; ignoredFlag is dropped.
        super.showSoftInput(context, text, keyboardType, firstFlag, secondFlag, thirdFlag, fourthFlag, placeholder, characterLimit, fifthFlag)
    }
}

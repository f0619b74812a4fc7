/*
 * Connects an embedded avatar scene (a UnityPlayer plus the UpAvatarBridge native layer) to
 * app-level listeners for an avatar live show. Each public setter stores an optional listener and
 * registers this view as the bridge's callback target, or passes null to clear it. Bridge
 * callbacks are then forwarded to the stored listener: some are posted through TaskExecutor,
 * others are called on the bridge's calling thread. registerListener and unregisterListener only
 * attach or detach the bridge hooks whose listener field is set, and leave the fields as they are,
 * so a detach/attach cycle restores the same listeners. Commands go to the scene through
 * UnitySendMessage to named scene objects, and rendered camera frames reach an optional
 * TextureProcessor together with the player's EGL context.
 */
package com.ixdevex.uplive.live.avatar.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ixdevex.pplive.stream.TextureProcessor
import com.ixdevex.uplive.utils.download.CacheManager
import com.solrilix.upavatarnativebridge.UpAvatarBridge
import com.unity3d.player.UnityPlayer
import unnamed.DebugConfig
import unnamed.Logger6 as Logger4
import unnamed.TaskExecutor

/**
 * Implements every bridge callback interface itself, so one instance can be handed to each native
 * setter, and it relays calls to the private listener fields below.
 */
class AvatarLiveScenesView : AvatarScenesView, View.OnTouchListener, UpAvatarBridge.AvatarLiveListener, UpAvatarBridge.LiveControlListener, UpAvatarBridge.MainCameraFrameRenderCallback, UpAvatarBridge.DetectedFaceCountListener, UpAvatarBridge.AnimationPlayListener, UpAvatarBridge.HostLiveInfoUpdateListener {

    /**
     * A non-null value means main-camera frame callbacks should be on; registerListener and
     * unregisterListener read this to decide whether to toggle them.
     */
    private var mTextureProcessor: TextureProcessor? = null

    /**
     * For each listener field below, null means the matching bridge callback is left unregistered.
     */
    private var liveDataUpdateListener: UpAvatarBridge.AvatarLiveListener? = null
    private var faceCountCheckListener: UpAvatarBridge.DetectedFaceCountListener? = null
    private var animationPlayListener: UpAvatarBridge.AnimationPlayListener? = null
    private var avatarLiveControlListener: UpAvatarBridge.LiveControlListener? = null
    private var allHostLiveInfoUpdateListener: UpAvatarBridge.HostLiveInfoUpdateListener? = null

    constructor(context: Context) : super(context) {
        logTag = "AvatarLiveScenesView"
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        logTag = "AvatarLiveScenesView"

    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        logTag = "AvatarLiveScenesView"
    }

    /**
     * Both sides must agree: the native bridge gets this view or null, and the "NativeBridge"
     * scene object receives the flag as the string "true" or "false" from the string template.
     */
    private fun setFrameCallbackEnable(enable: Boolean) {
        if (enable) {
            UpAvatarBridge.nativeSetMainCameraFrameRenderCallback(this)
        } else {
            UpAvatarBridge.nativeSetMainCameraFrameRenderCallback(null)
        }
        UnityPlayer.UnitySendMessage("NativeBridge", "SetFrameCallbackEnable", "$enable")
    }

    /**
     * 设置联运消息后的接收
     */
    private fun setUnionMessageSend(enable: Boolean) {
        // Only called from setAllHostLiveInfoUpdateListener, so union messaging in the scene is on
        // exactly while a host-info listener is set.
        Logger4.d(logTag, "setUnionMessageSend--> $enable")
        UnityPlayer.UnitySendMessage("AvatarMultiHostLiveShow", "SetUnionMessageSend", "$enable")
    }

    override fun OnAllHostLiveInfoUpdate(data: ByteArray) {
        if (DebugConfig.isDebug()) {
            Logger4.d(logTag, "OnAllHostLiveInfoUpdate--> dataSize = ${data.size}")
        }
        // Forwarded synchronously on whatever thread the bridge calls from, unlike the animation
        // and control callbacks, which are posted.
        allHostLiveInfoUpdateListener?.OnAllHostLiveInfoUpdate(data)
    }

    override fun OnAnimationPlayed(animationKey: String, isSucceeded: Boolean, index: Int) {
        Logger4.d(logTag, "OnAnimationPlayed--> animationKey = $animationKey ,isSucceeded = $isSucceeded ,index = $index")
        // The listener is captured when the callback arrives, so a post already queued still
        // reaches it even if the listener is cleared before the post runs.
        animationPlayListener?.let {
            TaskExecutor.getInstance().post { it.OnAnimationPlayed(animationKey, isSucceeded, index) }
        }
    }

    override fun OnAvatarClicked(index: Int) {
        Logger4.d(logTag, "OnAvatarClicked--> index = $index")

        // Click, rotate, pan and zoom events are all posted through TaskExecutor rather than run
        // on the bridge thread.
        avatarLiveControlListener?.let {
            TaskExecutor.getInstance().post { it.OnAvatarClicked(index) }
        }

    }

    override fun OnAvatarRotate() {
        if (DebugConfig.isDebug()) {
            Logger4.d(logTag, "OnAvatarRotate----> Avatar场景的镜头被旋转")
        }

        avatarLiveControlListener?.let {
            TaskExecutor.getInstance().post { it.OnAvatarRotate() }
        }
    }

    override fun OnCameraPan() {
        if (DebugConfig.isDebug()) {
            Logger4.d(logTag, "OnCameraPan----> Avatar场景的镜头被平移")
        }

        avatarLiveControlListener?.let {
            TaskExecutor.getInstance().post { it.OnCameraPan() }
        }
    }

    override fun OnCameraZoom() {
        if (DebugConfig.isDebug()) {
            Logger4.d(logTag, "OnCameraZoom----> Avatar场景的镜头被缩放")
        }

        avatarLiveControlListener?.let {
            TaskExecutor.getInstance().post { it.OnCameraZoom() }
        }

    }

    override fun OnDetectedFaceCountUpdate(count: Int) {
        if (DebugConfig.isDebug()) {
            Logger4.d(logTag, "OnDetectedFaceCountUpdate--> $count")
        }

        // Delivered directly with no thread hop, the same as the two info-update callbacks.
        faceCountCheckListener?.OnDetectedFaceCountUpdate(count)

    }

    override fun onAvatarLiveInfoUpdate(data: ByteArray) {
        if (DebugConfig.isDebug()) {
            Logger4.d(logTag, "onAvatarLiveInfoUpdate--> ${data.size}")
        }
        liveDataUpdateListener?.onAvatarLiveInfoUpdate(data)

    }

    /**
     * Invoked by the bridge for each rendered frame while frame callbacks are enabled; the EGL
     * context comes from the inherited mUnityPlayer.
     */
    override fun onMainCameraFrameRender(textureId: Int, width: Int, height: Int) {
        val eglContext = mUnityPlayer?.eglContext
        if (DebugConfig.isDebug()) {
            Logger4.d(logTag, "onMainCameraFrameRender--> textureId = $textureId ,width = $width ,height = $height ,eglContext = $eglContext ,mTextureProcessor = $mTextureProcessor")
        }
        // Skips processing when there is no player or no processor yet, for example when a frame
        // arrives before setTextureProcessor has been called.
        if (null != eglContext && null != mTextureProcessor) {
            mTextureProcessor?.process(eglContext, textureId, width, height)
        }

    }

    override fun onRelease() {
        super.onRelease()
        // Clearing the processor through the setter also turns frame callbacks off on both the
        // native side and the scene side.
        if (mTextureProcessor != null) {
            setTextureProcessor(null)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Logs only press and release, to avoid logging every move event; all events, including
        // null, still go to injectEvent, whose result becomes the touch-consumed return value.
        if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_UP) {
            Logger4.d(logTag, "onTouchEvent = $event")
        }
        return injectEvent(event)
    }

    override fun onUnityPlayerRemoved() {
        super.onUnityPlayerRemoved()
        // Resumes the paused CacheManager downloads once the player is gone.
        CacheManager.resumeAllDownload()
    }

    fun playAvatarAnimation(userKey: String, animKey: String) {
        // userKey is used as the target scene object name; if either key is null or empty, nothing
        // is sent.
        if (!TextUtils.isEmpty(userKey) && !TextUtils.isEmpty(animKey)) {
            UnityPlayer.UnitySendMessage(userKey, "PlayAnimation", animKey)
        }
    }

    /**
     * Re-attaches only the hooks that have a stored listener. For example, with only
     * animationPlayListener set, just the animation callback is registered.
     */
    override fun registerListener() {
        super.registerListener()

        if (liveDataUpdateListener != null) {
            UpAvatarBridge.nativeSetAvatarLiveInfoUpdateListener(this)
        }

        if (faceCountCheckListener != null) {
            UpAvatarBridge.nativeSetDetectedFaceCountListener(this)
        }

        if (animationPlayListener != null) {
            UpAvatarBridge.nativeSetAnimationPlayCallback(this)
        }

        if (avatarLiveControlListener != null) {
            UpAvatarBridge.nativeSetLiveControlListener(this)
        }

        if (allHostLiveInfoUpdateListener != null) {
            UpAvatarBridge.nativeRegisterAllHostLiveInfoUpdateCallback(this)
        }

        // The frame callback is restored only if a processor survived the earlier unregister.
        if (mTextureProcessor != null) {
            setFrameCallbackEnable(true)
        }
    }

    /**
     * 设置监听所有主播的数据数据
     */
    fun setAllHostLiveInfoUpdateListener(listener: UpAvatarBridge.HostLiveInfoUpdateListener?) {
        this.allHostLiveInfoUpdateListener = listener
        // Union messaging is switched on before native registration, and switched off before the
        // native hook is cleared.
        if (listener != null) {
            setUnionMessageSend(true)
            UpAvatarBridge.nativeRegisterAllHostLiveInfoUpdateCallback(this)
        } else {
            setUnionMessageSend(false)
            UpAvatarBridge.nativeRegisterAllHostLiveInfoUpdateCallback(null)
        }
    }

    /**
     * 设置Avatar直播场景的数据回调监听
     */
    fun setAvatarLiveDataUpdateCallback(listener: UpAvatarBridge.AvatarLiveListener?) {
        // The field is assigned before the bridge call, so any callback that arrives right after
        // registration already finds the listener.
        this.liveDataUpdateListener = listener
        if (listener != null) {
            UpAvatarBridge.nativeSetAvatarLiveInfoUpdateListener(this)
        } else {
            UpAvatarBridge.nativeSetAvatarLiveInfoUpdateListener(null)
        }
    }

    /**
     * avatar联运模式
     * @param index 第几个主播
     * @param avatarData 直播间主播的avatar形象数据
     */
    fun setAvatarMultiLiveShowData(index: Int, avatarData: ByteArray) {
        Logger4.d(logTag, "setAvatarMultiLiveShowData--> index = $index ,avatarData = ${avatarData.size}")

        // The bridge receives the arguments in the order data first, then host index.
        UpAvatarBridge.nativeSetHostAvatarCustomizationData(avatarData, index)
    }

    /**
     * 设置当前观众上下翻看主播的动作
     * @param upper true：Upper  false：Body
     */
    fun setAvatarZoomAction(upper: Boolean) {
        // Sends the literal "Upper" or "Body" as the CameraSwitch argument.
        UnityPlayer.UnitySendMessage("AvatarMultiHostLiveShow", "CameraSwitch", if (upper) "Upper" else "Body")
    }

    fun setOnAnimationPlayListener(listener: UpAvatarBridge.AnimationPlayListener?) {
        this.animationPlayListener = listener
        if (listener != null) {
            UpAvatarBridge.nativeSetAnimationPlayCallback(this)
        } else {
            UpAvatarBridge.nativeSetAnimationPlayCallback(null)
        }
    }

    fun setOnAvatarFaceCountCheckListener(listener: UpAvatarBridge.DetectedFaceCountListener?) {
        this.faceCountCheckListener = listener
        if (listener != null) {
            UpAvatarBridge.nativeSetDetectedFaceCountListener(this)
        } else {
            UpAvatarBridge.nativeSetDetectedFaceCountListener(null)
        }
    }

    fun setOnAvatarLiveControlListener(listener: UpAvatarBridge.LiveControlListener?) {
        this.avatarLiveControlListener = listener
        if (listener != null) {
            UpAvatarBridge.nativeSetLiveControlListener(this)
        } else {
            UpAvatarBridge.nativeSetLiveControlListener(null)
        }
    }

    /**
     * 加入上麦或者断开连接
     */
    fun joinOrDetachLive(join: Boolean) {
        // The argument is an empty string; only the method name, JoinLive or DetachLive, carries
        // the choice.
        UnityPlayer.UnitySendMessage("AvatarMultiHostLiveShow", if (join) "JoinLive" else "DetachLive", "")
    }

    fun setTextureProcessor(textureProcessor: TextureProcessor?) {
        this.mTextureProcessor = textureProcessor
        Logger4.d(logTag, "setTextureProcessor = $textureProcessor")
        // Takes effect at once, whether or not registerListener has run, so frames can start
        // flowing as soon as a processor is set.
        if (textureProcessor == null) {
            setFrameCallbackEnable(false)
        } else {
            setFrameCallbackEnable(true)
        }
    }

    /**
     * Mirrors registerListener but keeps every field, so the next registerListener call can
     * restore the same listeners and the processor.
     */
    override fun unregisterListener() {
        super.unregisterListener()

        if (liveDataUpdateListener != null) {
            UpAvatarBridge.nativeSetAvatarLiveInfoUpdateListener(null)
        }

        if (faceCountCheckListener != null) {
            UpAvatarBridge.nativeSetDetectedFaceCountListener(null)
        }

        if (animationPlayListener != null) {
            UpAvatarBridge.nativeSetAnimationPlayCallback(null)
        }

        if (avatarLiveControlListener != null) {
            UpAvatarBridge.nativeSetLiveControlListener(null)
        }

        if (allHostLiveInfoUpdateListener != null) {
            UpAvatarBridge.nativeRegisterAllHostLiveInfoUpdateCallback(null)
        }

        if (mTextureProcessor != null) {
            // Disables frame callbacks but keeps the processor, so registering again re-enables
            // them.
            setFrameCallbackEnable(false)
        }

    }

}

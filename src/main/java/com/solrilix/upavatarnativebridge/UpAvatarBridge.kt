/*
 * Loads the UpAvatarBridge native library the first time the object is used, and declares the
 * listener interfaces and external functions that carry avatar, scene, live and camera data
 * between Kotlin and native code. Callers hand their implementations of these interfaces to the
 * set and register functions. Nearly all of those functions accept null, but the log and
 * initialize-complete setters require a listener. Avatar customization and live data cross the
 * boundary as opaque ByteArray blobs, and the host functions take an Int index alongside the data.
 */
package com.solrilix.upavatarnativebridge

object UpAvatarBridge {
    init {
        System.loadLibrary("UpAvatarBridge")
    }

    interface UnityInitializeCompleteListener {
        fun OnUnityInitialize();
    }

    interface AvatarGenerateListener {
        fun OnAvatarGenerate(data: ByteArray, path: String);
    }

    /**
     * An implementer must provide all four callbacks: progress as a Float, completion, failure and
     * resource update.
     */
    interface SceneLoadListener {
        fun OnSceneLoadProgress(progress:Float)
        fun OnSceneLoadCompleted();
        fun OnSceneLoadFailed();
        fun OnResourceUpdate()
    }

    interface AvatarLoadListener {
        fun OnAvatarLoaded(isSucceeded: Boolean, index: Int)
        fun onAvatarCustomizationDataUpdate(isSucceeded: Boolean)
    }

    interface AvatarItemUsedListener {
        fun OnAvatarItemUsed(itemKey: String, isSucceeded: Boolean)
        fun OnAvatarItemStripped(itemKey: String, isSucceeded: Boolean) // 剝下 有在穿 可脫下
    }

    interface AnimationPlayListener {
        fun OnAnimationPlayed(animationKey: String, isSucceeded: Boolean, index: Int)
    }

    interface ExpressionUnavailableListener {
        fun OnExpressionUnavailable()
    }

    interface ScreenCaptureListener {
        fun OnScreenCaptured(path: String);
    }

    interface LogListener {
        fun onLogPrint(content: String)
    }

    interface FaceEditListener {
        fun OnRedoCountUpdate(count: Int);
        fun OnUndoCountUpdate(count: Int);
    }

    interface DetectedFaceCountListener {
        fun OnDetectedFaceCountUpdate(count: Int);
    }

    interface LiveControlListener {
        fun OnAvatarClicked(index: Int);
        fun OnAvatarRotate();
        fun OnCameraPan();
        fun OnCameraZoom();
    }

    /**
     * Both this listener and HostLiveInfoUpdateListener receive raw ByteArray payloads, the same
     * form the live info setters below take.
     */
    interface AvatarLiveListener {
        fun onAvatarLiveInfoUpdate(data: ByteArray);
    }

    interface HostLiveInfoUpdateListener {
        fun OnAllHostLiveInfoUpdate(data: ByteArray);
    }

    interface OnUserAvatarCustomizationSavedListener {
        fun onUserAvatarCustomizationSaved(gender: Int)
    }

    /**
     * 訂閱主攝影機RenderTarget更新時的回呼。
     */
    interface MainCameraFrameRenderCallback {
        /**
         * 接收訂閱事件的回呼
         * @param textureId 貼圖的Id
         * @param width 貼圖的寬度
         * @param height 貼圖的高度
         */
        fun onMainCameraFrameRender(textureId: Int, width: Int, height: Int)
    }

    /**
     * The nullable parameter lets Kotlin callers pass null as well as a SceneLoadListener.
     */
    external fun setSceneLoadListener(listener: SceneLoadListener?);

    external fun nativeSetAvatarGenerateListener(listener: AvatarGenerateListener?);

    external fun nativeSetAvatarLoadListener(listener: AvatarLoadListener?);

    /**
     * The expiry is passed as a Long next to the item key; its unit is not stated in this code.
     */
    external fun nativeAvatarUseItem(itemKey: String, expiredTimeStamp: Long);

    /**
     * nativeGeneralSendMessage returns bytes for an Int type, and nativeGeneralRecieveMessage
     * passes bytes in under the same kind of Int type.
     */
    external fun nativeGeneralSendMessage(type: Int): ByteArray;

    external fun nativeGeneralRecieveMessage(type: Int, data: ByteArray);

    external fun nativeSetAvatarItemUsedCallback(callback: AvatarItemUsedListener?);

    external fun nativeSetAnimationPlayCallback(callback: AnimationPlayListener?);

    external fun nativeSetExpressionUnavailableListener(listener: ExpressionUnavailableListener?);

    external fun setOnScreenCaptureSavedListener(listener: ScreenCaptureListener?);

    /**
     * Unlike most setters here, this one takes a non-null listener, so Kotlin callers cannot pass
     * null to it.
     */
    external fun nativeSetLogListener(listener: LogListener);

    /**
     * Also non-null, like nativeSetLogListener.
     */
    external fun nativeSetUnityInitializeCompleteListener(listener: UnityInitializeCompleteListener);

    /**
     * Returns the current customization as bytes, in the same ByteArray form that
     * nativeSetUserAvatarCustomizationData takes.
     */
    external fun nativeGetUserAvatarCustomizationData(): ByteArray;

    external fun nativeSetUserAvatarCustomizationData(data: ByteArray);

    external fun nativeSetDefaultCustomizationData(maleData: ByteArray, femaleData: ByteArray);

    external fun nativeSetLocalHostIndex(index: Int);

    /**
     * The getter and setter for host customization each take their own index instead of reading
     * the one given to nativeSetLocalHostIndex.
     */
    external fun nativeGetHostAvatarCustomizationData(index: Int): ByteArray;

    external fun nativeSetHostAvatarCustomizationData(data: ByteArray, index: Int);

    external fun nativeGetLocalUserAvatarLiveInfo(): ByteArray;

    external fun nativeSetLocalAvatarLiveInfo(data: ByteArray);

    external fun nativeSetHostAvatarLiveInfo(data: ByteArray, index: Int);

    external fun nativeSetCurrentHostAvatarLiveInfo(data: ByteArray);

    external fun nativeSetCurrentHostAvatarCustomizationData(data: ByteArray);

    /**
     * Live info updates arrive as raw bytes through AvatarLiveListener; the signature allows null.
     */
    external fun nativeSetAvatarLiveInfoUpdateListener(listener: AvatarLiveListener?);

    external fun nativeRegisterAllHostLiveInfoUpdateCallback(listener: HostLiveInfoUpdateListener?);

    external fun nativeSetOthersAvatarCustomizationData(data: ByteArray);

    external fun setFaceEditListener(listener: FaceEditListener?);

    external fun setOnUserAvatarCustomizationSavedListener(listener: OnUserAvatarCustomizationSavedListener?)

    external fun nativeSetDetectedFaceCountListener(listener: DetectedFaceCountListener?);

    external fun nativeSetLiveControlListener(listener: LiveControlListener?);

    /**
     * The callback gets the texture id and size described on MainCameraFrameRenderCallback; the
     * signature allows null.
     */
    external fun nativeSetMainCameraFrameRenderCallback(listener: MainCameraFrameRenderCallback?)
}

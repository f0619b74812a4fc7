/*
 * An avatar scene view fixed to the customization scene: each constructor builds scene info from
 * AvatarManager and marks it TYPE_AVATAR_CUSTOMIZE before storing it. The view implements the
 * UpAvatarBridge callback interfaces itself and forwards each callback to an app-supplied
 * listener. Most forwards are posted through TaskExecutor, but OnExpressionUnavailable calls its
 * listener directly. registerListener attaches this view to the bridge only for listener fields
 * that are set, so those setters must run first. Commands to the scene are sent as
 * UnityPlayer.UnitySendMessage calls to named scene objects.
 */
package com.ixdevex.uplive.live.avatar.widget

import android.content.Context
import android.util.AttributeSet
import com.solrilix.upavatarnativebridge.UpAvatarBridge
import com.solrilix.upavatarnativebridge.UpAvatarBridge.AvatarGenerateListener
import com.solrilix.upavatarnativebridge.UpAvatarBridge.AvatarItemUsedListener
import com.solrilix.upavatarnativebridge.UpAvatarBridge.ExpressionUnavailableListener
import com.solrilix.upavatarnativebridge.UpAvatarBridge.FaceEditListener
import com.solrilix.upavatarnativebridge.UpAvatarBridge.OnUserAvatarCustomizationSavedListener
import com.solrilix.upavatarnativebridge.UpAvatarBridge.ScreenCaptureListener
import com.unity3d.model.UnityScenesType
import com.unity3d.player.UnityPlayer
import unnamed.AvatarDataUpdateListener
import unnamed.AvatarManager
import unnamed.Logger6
import unnamed.TaskExecutor

/**
 * The fields below hold the app-side targets, while this view is what the bridge holds. A null
 * field means the matching bridge callback is skipped in registerListener.
 */
class AvatarCustomizeScenesView : AvatarScenesView, FaceEditListener, AvatarGenerateListener, ScreenCaptureListener, AvatarItemUsedListener, ExpressionUnavailableListener, OnUserAvatarCustomizationSavedListener {

    private var avatarFaceEditListener: FaceEditListener? = null

    private var avatarGenerateListener: AvatarGenerateListener? = null

    private var screenCaptureListener: ScreenCaptureListener? = null

    private var avatarItemChangedListener: AvatarItemUsedListener? = null

    private var expressionUnavailableListener: ExpressionUnavailableListener? = null

    private var avatarCustomizeSavedListener: OnUserAvatarCustomizationSavedListener? = null

    /**
     * All three constructors repeat the same setup, so a change to one must be mirrored in the
     * others. mScenesInfo is assigned only after the superclass constructor has finished.
     */
    constructor(context: Context) : super(context) {
        logTag = "AvatarCustomizeScenesView"
        val info = AvatarManager.getInstance().buildAvatarScenesInfo()
        info.scenesType = UnityScenesType.TYPE_AVATAR_CUSTOMIZE
        mScenesInfo = info
        Logger6.d(logTag, "init---------->")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        logTag = "AvatarCustomizeScenesView"
        val info = AvatarManager.getInstance().buildAvatarScenesInfo()
        info.scenesType = UnityScenesType.TYPE_AVATAR_CUSTOMIZE
        mScenesInfo = info
        Logger6.d(logTag, "init---------->")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        logTag = "AvatarCustomizeScenesView"
        val info = AvatarManager.getInstance().buildAvatarScenesInfo()
        info.scenesType = UnityScenesType.TYPE_AVATAR_CUSTOMIZE
        mScenesInfo = info
        Logger6.d(logTag, "init---------->")
    }

    /* AvatarGenerateListener--------------------------------------------- */

    override fun OnAvatarGenerate(data: ByteArray, path: String) {
        // The listener is captured before posting, so clearing the field later does not cancel a
        // call that is already queued.
        Logger6.d(logTag, "OnAvatarGenerate--> dataSize = ${data.size} ,path = $path")
        avatarGenerateListener?.let { listener ->
            TaskExecutor.getInstance().post { listener.OnAvatarGenerate(data, path) }
        }
    }

    /* AvatarItemUsedListener---------------------------------------------- */

    override fun OnAvatarItemStripped(itemKey: String, isSucceeded: Boolean) {
        // Strip and use results share avatarItemChangedListener, each posted with the item key and
        // success flag unchanged.
        Logger6.d(logTag, "OnAvatarItemStripped--> itemKey = $itemKey ,isSucceeded = $isSucceeded")
        avatarItemChangedListener?.let { listener ->
            TaskExecutor.getInstance().post { listener.OnAvatarItemStripped(itemKey, isSucceeded) }
        }
    }

    override fun OnAvatarItemUsed(itemKey: String, isSucceeded: Boolean) {
        Logger6.d(logTag, "OnAvatarItemUsed--> itemKey = $itemKey ,isSucceeded = $isSucceeded")
        avatarItemChangedListener?.let { listener ->
            TaskExecutor.getInstance().post { listener.OnAvatarItemUsed(itemKey, isSucceeded) }
        }
    }

    /* ExpressionUnavailableListener------------------------------------------- */

    override fun OnExpressionUnavailable() {
        Logger6.d(logTag, "OnExpressionUnavailable---->")
        // Unlike the other forwards, this call is not posted through TaskExecutor, so the listener
        // runs on whichever thread the bridge calls from.
        expressionUnavailableListener?.run { OnExpressionUnavailable() }
    }

    /* FaceEditListener---------------------------------------------------- */

    override fun OnRedoCountUpdate(count: Int) {
        Logger6.d(logTag, "OnRedoCountUpdate--> count = $count")
        // Here it is the listener taken from let and captured into the posted task; the redo and
        // undo counts pass through unchanged.
        avatarFaceEditListener?.let { TaskExecutor.getInstance().post { it.OnRedoCountUpdate(count) } }
    }

    override fun OnUndoCountUpdate(count: Int) {
        Logger6.d(logTag, "OnUndoCountUpdate--> count = $count")
        avatarFaceEditListener?.let { TaskExecutor.getInstance().post { it.OnUndoCountUpdate(count) } }
    }

    /* ScreenCaptureListener-------------------------------------------- */

    override fun OnScreenCaptured(path: String) {
        // The captured path is handed to the listener exactly as the bridge reported it.
        Logger6.d(logTag, "OnScreenCaptured--> path = $path")
        screenCaptureListener?.let { listener ->
            TaskExecutor.getInstance().post { listener.OnScreenCaptured(path) }
        }
    }

    /* OnUserAvatarCustomizationSavedListener-------------------------------------- */

    override fun onUserAvatarCustomizationSaved(gender: Int) {
        Logger6.d(logTag, "onUserAvatarCustomizationSaved--> gender = $gender")
        // The gender value is forwarded untouched; this class does not compare it with the
        // AVATAR_GENDER constants.
        avatarCustomizeSavedListener?.let { listener ->
            TaskExecutor.getInstance().post { listener.onUserAvatarCustomizationSaved(gender) }
        }
    }

    //------------------------------------------------------------------------------

    override fun registerListener() {
        // Face edit, generate, screen capture and expression callbacks reach the bridge only here.
        // The item-changed and saved listeners are also registered by their own setters, so
        // registering them here again just repeats that.
        super.registerListener()
        if (avatarFaceEditListener != null) {
            UpAvatarBridge.setFaceEditListener(this)
        }
        if (avatarGenerateListener != null) {
            UpAvatarBridge.nativeSetAvatarGenerateListener(this)
        }
        if (screenCaptureListener != null) {
            UpAvatarBridge.setOnScreenCaptureSavedListener(this)
        }
        if (avatarItemChangedListener != null) {
            UpAvatarBridge.nativeSetAvatarItemUsedCallback(this)
        }
        if (expressionUnavailableListener != null) {
            UpAvatarBridge.nativeSetExpressionUnavailableListener(this)
        }
        if (avatarCustomizeSavedListener != null) {
            UpAvatarBridge.setOnUserAvatarCustomizationSavedListener(this)
        }
    }

    /**
     * 获取当前的配置数据
     */
    fun fetchCustomizationData(listener: AvatarDataUpdateListener?) {
        // The listener is stored before the message is sent, so any reply that follows can find
        // it. The message carries an empty argument.
        setAvatarDataUpdateListener(listener)
        UnityPlayer.UnitySendMessage("NativeBridge", "FetchCustomizationData", "")
    }

    /**
     * 保存当前的配置数据
     */
    fun saveAvatarCustomization(listener: OnUserAvatarCustomizationSavedListener?) {
        // The setter registers this view for the saved callback, or clears that registration when
        // null, before the save request goes out. With null, the saved result is not delivered
        // through this view.
        setOnAvatarCustomizeSavedListener(listener)
        UnityPlayer.UnitySendMessage("NativeBridge", "SaveUserAvatarCustomization", "")
    }

    /**
     * 设置背景
     */
    fun setAvatarBackground(propsItemKey: String) {
        // The props item key is passed as the message argument to a different scene object than
        // the face-edit calls use.
        UnityPlayer.UnitySendMessage("AvatarSceneItemManager", "SetAvatarScene", propsItemKey)
    }

    /**
     * FaceCustomization-----------------------------------------------------
     */

    fun setFaceCustomizeEditFace(editType: String) {
        // The one-argument form uses editType as the Unity method name itself, sent with an empty
        // argument. For example, setFaceCustomizeEditPhase("x") sends method SetEditPhase with
        // argument x instead.
        setFaceCustomizeEditFace(editType, "")
    }

    /**
     * 用于设置头部编辑相位
     */
    fun setFaceCustomizeEditPhase(editPhase: String) {
        setFaceCustomizeEditFace("SetEditPhase", editPhase)
    }

    fun setFaceCustomizeEditSide(editSide: String) {
        setFaceCustomizeEditFace("SetEditSide", editSide)
    }

    fun setFaceCustomizeEndEditFace(action: String) {
        setFaceCustomizeEditFace("EndEditFace", action)
    }

    /**
     * Every face-customization message goes to the FaceCustomizeManager object; only the method
     * name and argument vary.
     */
    private fun setFaceCustomizeEditFace(methodName: String, args: String) {
        UnityPlayer.UnitySendMessage("FaceCustomizeManager", methodName, args)
    }

    /*--------------------------------------------------------------------*/

    fun setOnAvatarCustomizeSavedListener(avatarCustomizeSavedListener: OnUserAvatarCustomizationSavedListener?) {
        // This takes effect on the bridge at once, without waiting for registerListener.
        this.avatarCustomizeSavedListener = avatarCustomizeSavedListener
        if (avatarCustomizeSavedListener != null) {
            UpAvatarBridge.setOnUserAvatarCustomizationSavedListener(this)
        } else {
            UpAvatarBridge.setOnUserAvatarCustomizationSavedListener(null)
        }
    }

    fun setOnAvatarFaceEditListener(avatarFaceEditListener: FaceEditListener?) {
        // This only stores the listener; the bridge sees it at the next registerListener.
        this.avatarFaceEditListener = avatarFaceEditListener
    }

    fun setOnAvatarGenerateListener(avatarGenerateListener: AvatarGenerateListener?) {
        this.avatarGenerateListener = avatarGenerateListener
    }

    fun setOnScreenCaptureListener(screenCaptureListener: ScreenCaptureListener?) {
        this.screenCaptureListener = screenCaptureListener
    }

    fun setOnAvatarItemChangedListener(avatarItemChangedListener: AvatarItemUsedListener?) {
        // Like the saved listener, this registers or clears the bridge callback immediately.
        this.avatarItemChangedListener = avatarItemChangedListener
        if (avatarItemChangedListener != null) {
            UpAvatarBridge.nativeSetAvatarItemUsedCallback(this)
        } else {
            UpAvatarBridge.nativeSetAvatarItemUsedCallback(null)
        }
    }

    fun setOnExpressionUnavailableListener(expressionUnavailableListener: ExpressionUnavailableListener?) {
        this.expressionUnavailableListener = expressionUnavailableListener
    }

    /**
     * Only bridge callbacks whose listener field is still non-null are cleared, so listener fields
     * should be nulled after this call, not before. The fields themselves are kept, so a later
     * registerListener attaches the same listeners again.
     */
    override fun unregisterListener() {
        super.unregisterListener()
        if (avatarFaceEditListener != null) {
            UpAvatarBridge.setFaceEditListener(null)
        }
        if (avatarGenerateListener != null) {
            UpAvatarBridge.nativeSetAvatarGenerateListener(null)
        }
        if (screenCaptureListener != null) {
            UpAvatarBridge.setOnScreenCaptureSavedListener(null)
        }
        if (avatarItemChangedListener != null) {
            UpAvatarBridge.nativeSetAvatarItemUsedCallback(null)
        }
        if (expressionUnavailableListener != null) {
            UpAvatarBridge.nativeSetExpressionUnavailableListener(null)
        }
        if (avatarCustomizeSavedListener != null) {
            UpAvatarBridge.setOnUserAvatarCustomizationSavedListener(null)
        }
    }

}

/*
 * Hosts a shared Unity player view in a frame layout, taking it from a scenes load manager and
 * adding it as the bottom child before the manager loads the configured scene. The add and remove
 * callbacks for children keep hasAddUnityPlayer in step with whether the player is attached. The
 * stored click and touch listeners are passed to the player only while it is attached. The host
 * drives it: onResume resumes the attached player or loads the scene, onPause pauses it, and
 * onRelease removes it. An optional ImageView can overlay a bitmap of the current scene.
 */
package com.unity3d.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.InputEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.unity3d.manager.UnityScenesLoadManager
import com.unity3d.model.UnityScenesInfo
import com.unity3d.player.UpUnityPlayer
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.UnityConfigManager

@Suppress("UNUSED", "MemberVisibilityCanBePrivate")
abstract class UnityScenesView : FrameLayout {

    /**
     * Lazy, so the config manager is first asked on a load, unload or reload; a null result makes
     * those calls do nothing.
     */
    val mScenesLoadManager: UnityScenesLoadManager? by lazy { UnityConfigManager.getInstance().getScenesLoadManager() }
    var logTag = "UnityScenesContainer"

    private var onScenesClickListener: OnClickListener? = null
    private var onScenesTouchListener: OnTouchListener? = null

    var mScenesInfo: UnityScenesInfo? = null

    var mUnityPlayer: UpUnityPlayer? = null
    /**
     * Changed only through onViewAdded and onViewRemoved, so it tracks whether the player is a
     * child of this view, not whether a scene is loaded.
     */
    var hasAddUnityPlayer = false

    private var isCanShowCurScenesFrame = false
    private var curScenesFrameView: ImageView? = null

    /**
     * Never reset, so once released, a later detach will not run onRelease again.
     */
    private var hasCalledRelease = false


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Acts only if setCanShowCurScenesFrame(true) built the ImageView and the player returns a
     * frame. The bitmap is refreshed on each call, but the view is added once, since indexOfChild
     * is -1 only when absent.
     */
    private fun addScenesFrameView() {
        curScenesFrameView?.let {
            getCurScenesFrame()?.let { bitmap ->
                it.setImageBitmap(bitmap)
                if (indexOfChild(it) < 0) {
                    addView(it)
                }
            }
        }
    }

    /**
     * The bitmap is cleared before removal so the ImageView stops holding the frame.
     */
    private fun removeScenesFrameView() {
        curScenesFrameView?.let {
            if (indexOfChild(it) >= 0) {
                it.setImageBitmap(null)
                removeView(it)
            }
        }
    }


    /**
     * Exceptions thrown while drawing children are logged and swallowed instead of propagating.
     */
    override fun dispatchDraw(canvas: Canvas) {
        try {
            super.dispatchDraw(canvas)
        } catch (e: Exception) {
            Logger6.d("Exception", "dispatchDraw , " + e.message)
        }
    }

    /**
     * Reuses the held player, or takes the manager's, creating it first if needed.
     * detachFromParentView must run before addView, since a view that has a parent cannot be added
     * again. addView fires onViewAdded, so the flag and listeners are set before the scene loads.
     */
    open fun loadUnityScenes() {
        mScenesLoadManager?.let { sceneLoadManager ->
            if (null == mUnityPlayer) {
                if (null == sceneLoadManager.getUnityPlayer()) {
                    sceneLoadManager.initUnityPlayer()
                }
                mUnityPlayer = sceneLoadManager.getUnityPlayer()
            }

            if (null != mUnityPlayer && null != mScenesInfo) {
                mUnityPlayer?.resetParamsIfNeed()
                mUnityPlayer?.detachFromParentView()

                addView(mUnityPlayer, 0)
                sceneLoadManager.loadUnityScenes(mScenesInfo!!)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!hasCalledRelease) {
            //防止用户无意间没有手动调用 onRelease() 方法
            onRelease()
        }
    }

    open fun onPause() {
        Logger6.d(logTag, "onPause--> hasAddUnityPlayer = " + hasAddUnityPlayer)
        if (hasAddUnityPlayer) {
            mUnityPlayer?.onPause()
        }
    }

    /**
     * Removal fires onViewRemoved, which clears the flag and listeners; the scene stays loaded
     * until unloadUnityScenes.
     */
    open fun onRelease() {
        Logger6.d(logTag, "onRelease-->")
        hasCalledRelease = true
        if (hasAddUnityPlayer) {
            removeView(mUnityPlayer)
        }
    }

    /**
     * With no player attached, as on a first start or after a release, this loads the scene rather
     * than resuming.
     */
    open fun onResume() {
        Logger6.d(logTag, "onResume--> hasAddUnityPlayer = " + hasAddUnityPlayer)
        removeScenesFrameView()
        if (hasAddUnityPlayer) {
            mUnityPlayer?.onResume()
        } else {
            loadUnityScenes()
        }
    }

    open fun onUnityPlayerAdded() {
        Logger6.d(logTag, "onUnityPlayerAdded-->")
        hasAddUnityPlayer = true
        registerListener()
    }

    open fun onUnityPlayerRemoved() {
        Logger6.d(logTag, "onUnityPlayerRemoved-->")
        hasAddUnityPlayer = false
        unregisterListener()
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child is UpUnityPlayer) {
            onUnityPlayerAdded()
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (child is UpUnityPlayer) {
            onUnityPlayerRemoved()
        }
    }


    /**
     * Only non-null listeners are passed on, so a listener set after the player was added waits
     * for the next add.
     */
    @LintSuppress("ClickableViewAccessibility")
    open fun registerListener() {
        onScenesClickListener?.let {
            mUnityPlayer?.setOnPlayerClickListener(it)
        }
        onScenesTouchListener?.let {
            mUnityPlayer?.setOnPlayerTouchListener(it)
        }
    }

    /**
     * Each true call builds a new full-size ImageView; false keeps any existing one.
     */
    fun setCanShowCurScenesFrame(isCanShow: Boolean) {
        this.isCanShowCurScenesFrame = isCanShow
        if (isCanShow) {
            curScenesFrameView = ImageView(context)
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            curScenesFrameView?.layoutParams = params
        }
    }


    fun setUnityScenesInfo(info: UnityScenesInfo?) {
        this.mScenesInfo = info
    }

    fun setOnScenesClickListener(clickListener: OnClickListener?) {
        onScenesClickListener = clickListener
    }

    fun setOnScenesTouchListener(touchListener: OnTouchListener?) {
        onScenesTouchListener = touchListener
    }

    fun showOrHideCurScenesFrame(isShow: Boolean) {
        if (isShow) {
            addScenesFrameView()
        } else {
            removeScenesFrameView()
        }
    }

    /**
     * Once the scene info is cleared, loadUnityScenes adds no player until setUnityScenesInfo runs
     * again.
     */
    fun unloadUnityScenes() {
        mScenesInfo?.let {
            mScenesLoadManager?.unloadUnityScenes(it)
            mScenesInfo = null
        }
    }

    @LintSuppress("ClickableViewAccessibility")
    open fun unregisterListener() {
        if (null != onScenesClickListener) {
            mUnityPlayer?.setOnPlayerClickListener(null)
        }
        if (null != onScenesTouchListener) {
            mUnityPlayer?.setOnPlayerTouchListener(null)
        }
    }

    fun getCurScenesFrame(): Bitmap? {
        return mUnityPlayer?.getCurScenesFrame()
    }

    fun getUnityPlayer(): UpUnityPlayer? {
        return mUnityPlayer
    }

    /**
     * Returns false when no player is held.
     */
    fun injectEvent(event: InputEvent?): Boolean {
        return mUnityPlayer?.injectEvent(event) ?: false
    }

    fun reloadCurUnityScenes() {
        mScenesLoadManager?.reloadCurUnityScenes()
    }
}

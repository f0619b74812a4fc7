/*
 * Owns one UpUnityPlayer and switches it between an avatar scene and a game scene, tracking which
 * kind is current in curScenesType and its request in mScenesInfo. Requests enter through
 * loadUnityScenes, which dispatches on the info's runtime type. Until the native bridge reports
 * Unity initialization, a request is only stored and the matching loader is prepared. The
 * initialization callback then sets isUnityInitialize and reloads the stored request through
 * TaskExecutor. The attached activity must be set with updateUnityPlayerAttachedActivity before
 * initUnityPlayer, or no player is created.
 */
package com.unity3d.manager

import android.app.Activity

import com.solrilix.upavatarnativebridge.UpAvatarBridge
import com.unity3d.callback.OnUnityInitializeListener
import com.unity3d.loader.AvatarScenesLoader
import com.unity3d.loader.GameScenesLoader
import com.unity3d.loader.UnityScenesLoader
import com.unity3d.model.UnityAvatarScenesInfo
import com.unity3d.model.UnityGameScenesInfo
import com.unity3d.model.UnityScenesInfo
import com.unity3d.player.UnityPlayer
import com.unity3d.player.UpUnityPlayer

import unnamed.LoadListener
import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.UnityConfigManager

/**
 * UpUnityPlayer场景加载.
 */
class UnityScenesLoadManager {

    private var mUnityPlayer: UpUnityPlayer? = null
    /**
     * Becomes AVATAR or GAME only on the initialized load path, and returns to NONE on unload, so
     * before initialization it stays NONE even while a request is stored.
     */
    private var curScenesType: String = SCENES_TYPE_NONE
    private var attachedActivity: Activity? = null

    /**
     * 用于持有当前场景的信息.
     */
    private var mScenesInfo: UnityScenesInfo? = null

    /**
     * The initialization callback reads this field when it fires, so a listener set after
     * initUnityPlayer still gets onUnityInitComplete but not onUnityPlayerCreated.
     */
    private var mUnityInitializeListener: OnUnityInitializeListener? = null

    /**
     * Set to true only in the native initialization callback and never cleared, so a later player
     * is not waited for again.
     */
    private var isUnityInitialize = false

    /**
     * avatar场景加载器.
     */
    private val avatarScenesLoader by lazy {
        AvatarScenesLoader()
    }

    /**
     * game场景加载器.
     */
    private val gameScenesLoader by lazy {
        GameScenesLoader()
    }

    companion object {
        private const val LOG_TAG = "UnityScenesLoadManager"

        // 场景类型
        private const val SCENES_TYPE_NONE = "NONE"
        private const val SCENES_TYPE_AVATAR = "AVATAR"
        private const val SCENES_TYPE_GAME = "GAME"
    }

    /**
     * 加载avatar场景.
     */
    fun loadUnityAvatarScenes(scenesInfo: UnityAvatarScenesInfo) {

        // Before initialization nothing is loaded, and curScenesType is not changed; the stored
        // info is replayed by reloadCurUnityScenes once Unity is ready.
        if (isUnityInitialize) {
            Logger6.d(LOG_TAG, "loadAvatarScenes--> curScenesType = $curScenesType")
            // 卸载Game场景.
            if (curScenesType == SCENES_TYPE_GAME) {
                // Unloading clears mScenesInfo, so the new info has to be assigned after this call
                // and not before it.
                unloadUnityGameScenes()
            }

            mScenesInfo = scenesInfo
            curScenesType = SCENES_TYPE_AVATAR

            // 开始加载avatar场景.
            avatarScenesLoader.loadUnityAvatarScenes(scenesInfo)
        } else {
            Logger6.d(LOG_TAG, "loadAvatarScenes--> isUnityInitialize = false")
            mScenesInfo = scenesInfo

            // The loader is only prepared here; the real load comes later through the reload path.
            avatarScenesLoader.onScenesLoadPrepare()
        }
    }

    /**
     * 卸载avatar场景.
     */
    private fun unloadUnityAvatarScenes() {
        Logger6.d(LOG_TAG, "unloadUnityAvatarScenes-->")
        curScenesType = SCENES_TYPE_NONE
        avatarScenesLoader.onDestroy()
        mScenesInfo = null
    }

    /**
     * 加载game场景.
     */
    private fun loadUnityGameScenes(scenesInfo: UnityGameScenesInfo) {
        if (isUnityInitialize) {
            Logger6.d(LOG_TAG, "loadGameScenes--> curScenesType = $curScenesType")
            // 卸载avatar场景.
            if (curScenesType == SCENES_TYPE_AVATAR) {
                // Same ordering as the avatar path: the avatar unload nulls mScenesInfo before the
                // game info is stored.
                unloadUnityAvatarScenes()
            }

            mScenesInfo = scenesInfo
            curScenesType = SCENES_TYPE_GAME

            gameScenesLoader.loadUnityGameScenes(scenesInfo)
        } else {
            Logger6.d(LOG_TAG, "loadGameScenes--> isUnityInitialize = false")
            mScenesInfo = scenesInfo

            gameScenesLoader.onScenesLoadPrepare()
        }
    }

    /**
     * 卸载game场景.
     */
    private fun unloadUnityGameScenes() {
        Logger6.d(LOG_TAG, "unloadUnityGameScenes-->")
        curScenesType = SCENES_TYPE_NONE
        gameScenesLoader.onDestroy()
        mScenesInfo = null
    }

    /**
     * 创建UnityPlayer
     */
    fun initUnityPlayer() {
        val mActivity = attachedActivity
        // Creates at most one player, and does nothing when no activity has been attached yet.
        if (mUnityPlayer == null && mActivity != null) {
            UpUnityPlayer(mActivity).apply {
                this@UnityScenesLoadManager.mUnityPlayer = this

                mUnityInitializeListener = this@UnityScenesLoadManager.mUnityInitializeListener

                this@UnityScenesLoadManager.mUnityInitializeListener?.let { listener ->
                    listener.onUnityPlayerCreated(this)
                }
                // The player is created fully transparent.
                setAlphaForUnityPlayer(0f)
                UpAvatarBridge.nativeSetUnityInitializeCompleteListener(object : UpAvatarBridge.UnityInitializeCompleteListener {
                    override fun OnUnityInitialize() {
                        // The flag is set before the reload is scheduled, so reloadCurUnityScenes
                        // takes the initialized branch and really loads the stored scene.
                        this@UnityScenesLoadManager.isUnityInitialize = true
                        this@UnityScenesLoadManager.mUnityInitializeListener?.onUnityInitComplete()
                        this@UnityScenesLoadManager.mUnityPlayer?.onUnityInitialized()
                        this@UnityScenesLoadManager.updateAvatarSourceVersion()

                        // 重新加载当前场景.
                        TaskExecutor.getInstance().execute {
                            this@UnityScenesLoadManager.reloadCurUnityScenes()
                        }
                    }
                })
            }
        }
    }

    fun getUnityPlayer(): UpUnityPlayer? {
        return mUnityPlayer
    }

    fun setOnAvatarLoadListener(listener: LoadListener?) {
        avatarScenesLoader.setOnScenesLoadListener(listener)
    }

    fun setOnGameLoadListener(listener: LoadListener?) {
        gameScenesLoader.setOnScenesLoadListener(listener)
    }

    fun loadUnityScenes(scenesInfo: UnityScenesInfo) {
        when (scenesInfo) {
            is UnityAvatarScenesInfo -> {
                loadUnityAvatarScenes(scenesInfo)
            }
            is UnityGameScenesInfo -> {
                loadUnityGameScenes(scenesInfo)
            }
            else -> {
                Logger6.d(LOG_TAG, "loadUnityScenes--> Not support scenes!")
            }
        }
    }

    fun reloadCurUnityScenes() {
        if (mScenesInfo != null) {
            // Goes through the same type dispatch as a new request, so a stored game info unloads
            // any current avatar scene.
            loadUnityScenes(mScenesInfo!!)
        }
    }

    fun unloadUnityScenes() {
        mScenesInfo?.let {
            unloadUnityScenes(it)
        }
    }

    fun unloadUnityScenes(scenesInfo: UnityScenesInfo) {
        Logger6.d(LOG_TAG, "unloadUnityScenes----> curScenesInfo = $mScenesInfo ,scenesInfo = $scenesInfo")
        // An unload only applies to the request that is current; stale callers are ignored.
        if (mScenesInfo == null) {
            return
        }
        // A zero loadTimestamp never matches, so such an info can never unload a scene.
        if (scenesInfo.loadTimestamp == 0L) {
            return
        }
        // Example: current info stamped 1000 and caller passes 999, so it returns and the newer
        // scene stays loaded.
        if (scenesInfo.loadTimestamp != mScenesInfo!!.loadTimestamp) {
            return
        }

        // With curScenesType NONE, for instance a request stored before initialization, nothing is
        // unloaded and mScenesInfo is kept.
        if (curScenesType == SCENES_TYPE_AVATAR) {
            unloadUnityAvatarScenes()
        } else if (curScenesType == SCENES_TYPE_GAME) {
            unloadUnityGameScenes()
        }

    }

    fun setOnUnityInitializeListener(listener: OnUnityInitializeListener?) {
        mUnityInitializeListener = listener
    }


    fun updateUnityPlayerAttachedActivity(activity: Activity) {
        attachedActivity = activity
        if (mUnityPlayer != null) {
            // Before a player exists only the field is updated, and initUnityPlayer later builds
            // the player with it.
            UnityPlayer.currentActivity = activity
        }
    }

    /**
     * 更新业务数据资源下载地址.
     */
    private fun updateAvatarSourceVersion() {
        val sourceVersion = UnityConfigManager.getInstance().getSourceVersion()
        Logger6.d(LOG_TAG, "updateAvatarSourceVersion--> sourceVersion = $sourceVersion")
        // A null or blank value is skipped, so Unity keeps whatever catalog URL it already had.
        if (sourceVersion != null && !sourceVersion.isBlank()) {
            UnityPlayer.UnitySendMessage("NativeBridge", "SetContentCatalogUrl", sourceVersion)
        }
    }

    /**
     * 更新业务数据资源下载地址.
     *
     * @param sourceVersion 存储业务数据资源的网络地址.
     */
    fun updateAvatarSourceVersion(sourceVersion: String) {
        Logger6.d(LOG_TAG, "updateAvatarSourceVersion--> sourceVersion = $sourceVersion ,isUnityInitialize = $isUnityInitialize")
        // Before initialization the value is dropped; at initialization the private overload sends
        // the value from UnityConfigManager instead.
        if (isUnityInitialize) {
            UnityPlayer.UnitySendMessage("NativeBridge", "SetContentCatalogUrl", sourceVersion)
        }
    }
}

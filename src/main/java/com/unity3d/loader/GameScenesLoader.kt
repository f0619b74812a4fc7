/*
 * Loads game scenes through a native bridge, passing the resource version from UnityConfigManager,
 * and relays GameCenterBridge's game-load callbacks to the LoadListener. Every valid request
 * starts a fresh load; there is no check for a repeat of the current scene. A load hides the
 * player, and completion shows it again and reports success through TaskExecutor. Failure,
 * including an exception thrown while starting the load, reports onLoadFinish(false).
 */
package com.unity3d.loader

import com.solrilix.upavatarnativebridge.GameCenterBridge
import com.solrilix.upavatarnativebridge.SceneBridge
import com.unity3d.model.UnityGameScenesInfo
import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.UnityConfigManager

class GameScenesLoader : UnityScenesLoader(), GameCenterBridge.GameLoadListener {
    /**
     * Name of the last requested scene, set on each load and cleared in onDestroy.
     */
    private var gameScenesName: String? = null

    override fun onScenesLoadPrepare() {
        Logger6.debug(logTag, "onScenesLoadPrepare-->")
        getScenesLoadListener()?.let {
            TaskExecutor.getInstance().execute {
                it.onLoadPrepare()
            }
        }
    }

    init {
        logTag = "GameScenesLoader"
        //设置游戏场景加载进度回调
        GameCenterBridge.nativeSetGameLoadListener(this)
    }

    private fun loadGameScenes(scenesInfo: UnityGameScenesInfo){
        gameScenesName = scenesInfo.scenesName
        curScenesType = scenesInfo.scenesType
        // Status and type are set before the native call, so callbacks fired during the call see
        // LOADING.
        curLoadStatus = LOAD_STATUS_LOADING
        (getScenesLoadListener())?.onLoadStart()
        mUnityPlayer?.setAlphaForUnityPlayer(0f)
        try {
            Logger6.debug("GameScenesLoader", "loadGameScenes.nativeLoadConfigedGame , $scenesInfo")
            val resourceVersion = UnityConfigManager.getInstance().getResourceVersion()
            SceneBridge.nativeLoadVersionedGameScene(
                scenesInfo.gameName,
                scenesInfo.resourceUrl,
                scenesInfo.scenesName,
                scenesInfo.gameVersion,
                scenesInfo.appVersion,
                1,
                resourceVersion
            )
        }catch (e:Exception){
            // An exception from the config lookup or the native call goes to onGameLoadFailed, so
            // the listener gets the same FAILED result as a native failure.
            Logger6.debug("GameScenesLoader", "loadGameScenes , ${e.message}")
            onGameLoadFailed()
        }
    }

    fun loadUnityGameScenes(mScenesInfo: UnityGameScenesInfo) {
        Logger6.debug(logTag, "loadGameScenes--> scenesInfo = $mScenesInfo")
        if (mScenesInfo.isCanLoadGameScenes) {
            mScenesInfo.loadTimestamp=System.currentTimeMillis()
            isShowProgress = mScenesInfo.isShowProgress
            loadGameScenes(mScenesInfo)
        } else {
            Logger6.debug(logTag, "loadUnityScenes--> isCanLoadGameScenes = false")
            // Unlike the avatar loader, an invalid request here marks the status FAILED before
            // reporting synchronously.
            curLoadStatus = LOAD_STATUS_FAILED
            getScenesLoadListener()?.onLoadFinish(false)
        }
    }

    override fun onDestroy() {
        gameScenesName=null
        super.onDestroy()
    }

    override fun onGameLoadCompleted() {
        Logger6.debug(logTag, "onGameLoadCompleted-->")
        curLoadStatus = LOAD_STATUS_SUCCESS
        // Alpha is restored and the listener is read on the executor; a listener cleared before
        // the task runs gets nothing.
        TaskExecutor.getInstance().execute {
            mUnityPlayer?.setAlphaForUnityPlayer(1f)
            (getScenesLoadListener())?.onLoadFinish(true)
        }
    }

    override fun onGameLoadFailed() {
        Logger6.debug(logTag, "onGameLoadFailed-->")
        curLoadStatus = LOAD_STATUS_FAILED
        getScenesLoadListener()?.let {
            TaskExecutor.getInstance().execute {
                it.onLoadFinish(false)
            }
        }
    }

    /**
     * 游戏加载过程中的进度回调
     * @param progress 加载进度
     */
    override fun onGameLoadProgress(progress: Float) {
        Logger6.debug(logTag, "onGameLoadProgress--> $progress")
        // Each progress event keeps the status at LOADING; the listener hears it only when
        // isShowProgress is set.
        curLoadStatus = LOAD_STATUS_LOADING
        if (isShowProgress) {
            getScenesLoadListener()?.let {
                TaskExecutor.getInstance().execute {
                    it.onLoadProgress(progress)
                }
            }
        }
    }
}

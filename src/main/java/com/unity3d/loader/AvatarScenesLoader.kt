/*
 * Loads avatar scenes in Unity through native bridge calls and relays the bridge's scene-load
 * events to one LoadListener. loadUnityAvatarScenes decides whether a request needs a new load;
 * loadAvatarScenes then records the state, hides the player, writes the avatar bytes into a bridge
 * slot and asks the bridge to load a named scene. The bridge later calls the overridden callbacks
 * here, which update curLoadStatus and post listener calls to TaskExecutor. The init block
 * registers this instance as the bridge's scene listener, so those callbacks reach it.
 */
package com.unity3d.loader

import com.solrilix.upavatarnativebridge.SceneBridge
import com.solrilix.upavatarnativebridge.UpAvatarBridge
import com.unity3d.model.UnityAvatarScenesInfo
import com.unity3d.model.UnityScenesType
import unnamed.Logger6
import unnamed.TaskExecutor

class AvatarScenesLoader : UnityScenesLoader(), UpAvatarBridge.SceneLoadListener {

    /**
     * User id of the last requested avatar scene; loadUnityAvatarScenes compares it with
     * curScenesType to spot repeat requests, and onDestroy resets it to 0.
     */
    private var curAvatarUId: Long = 0

    init {
        logTag = "UpUnity_AvatarScenesLoader"
        //设置Avatar场景加载监听
        UpAvatarBridge.setSceneLoadListener(this)
    }

    /**
     * 通过bridge加载avatar场景[sceneName]
     */
    private fun loadAvatarSceneByBridge(sceneName: String) {
        Logger6.debug(logTag, "loadAvatarSceneByBridge sceneName = $sceneName")
        SceneBridge.nativeLoadAvatarScene(sceneName)
    }

    /**
     * 加载Avatar场景信息[mScenesInfo]
     */
    private fun loadAvatarScenes(mScenesInfo: UnityAvatarScenesInfo){
        // State is recorded before any native call, so bridge callbacks that arrive during the
        // load see LOADING and the new type and user.
        curAvatarUId= mScenesInfo.userId
        curScenesType = mScenesInfo.scenesType
        curLoadStatus = LOAD_STATUS_LOADING
        (getScenesLoadListener())?.onLoadStart()
        // The player stays hidden while loading; only OnSceneLoadCompleted sets alpha back to 1,
        // and the failure path leaves it at 0.
        mUnityPlayer?.setAlphaForUnityPlayer(0f)
        val avatarData = mScenesInfo.avatarData
        when (mScenesInfo.scenesType) {
            // Profile views write into the bridge's other-user slot, while customize writes into
            // the user's own slot.
            UnityScenesType.TYPE_AVATAR_PROFILE_SIMPLE -> {
                UpAvatarBridge.nativeSetOthersAvatarCustomizationData(avatarData)
                loadAvatarSceneByBridge("AvatarSimpleShow")
            }
            UnityScenesType.TYPE_AVATAR_PROFILE_OTHERS -> {
                UpAvatarBridge.nativeSetOthersAvatarCustomizationData(avatarData)
                loadAvatarSceneByBridge("AvatarOthersShow")
            }
            UnityScenesType.TYPE_AVATAR_CUSTOMIZE -> {
                UpAvatarBridge.nativeSetUserAvatarCustomizationData(avatarData)
                loadAvatarSceneByBridge("AvatarCustomize_v2")
            }
            UnityScenesType.TYPE_AVATAR_LIVE_MULTI_SHOW -> {
                // Keeps slot 0, empties slots 1 to 3, makes slot 0 the local host, then fills slot
                // 0 with this avatar.
                clearAvatarMultiLiveShowData(0)
                UpAvatarBridge.nativeSetLocalHostIndex(0)
                setAvatarMultiLiveShowData(0, avatarData)
                loadAvatarSceneByBridge("AvatarMultiHostLiveShow")
            }
            UnityScenesType.TYPE_AVATAR_LIVE_WATCH -> {
                // Single-host watching writes slot 0 only and leaves the other slots as they were.
                setAvatarMultiLiveShowData(0, avatarData)
                loadAvatarSceneByBridge("AvatarLiveAudience")
            }
            UnityScenesType.TYPE_AVATAR_LIVE_MULTI_WATCH -> {
                //多人直播观看也使用多人直播场景
                clearAvatarMultiLiveShowData(0)
                setAvatarMultiLiveShowData(0, avatarData)
                loadAvatarSceneByBridge("AvatarMultiHostLiveShow")
            }
            else -> Logger6.debug(logTag, "loadAvatarScenes--> unknown avatar scenes.")
        }
    }


    /**
     * 保留某个Index的AvatarData
     */
    private fun clearAvatarMultiLiveShowData(keepIndex: Int) {
        // Only indices 0 to 3 are valid; -1 or 4 returns without clearing anything. With keepIndex
        // 0 the loop empties slots 1, 2 and 3.
        if (keepIndex < 0 || keepIndex >= 4) return
        for (i in 0..3) {
            // A slot is cleared by passing an empty byte array.
            if (i != keepIndex) UpAvatarBridge.nativeSetHostAvatarCustomizationData(ByteArray(0), i)
        }
    }

    /**
     * 设置多人播主持人信息
     * @param index 主持人[0~3]
     * @param avatarData Avatar信息
     */
    private fun setAvatarMultiLiveShowData(index: Int, avatarData: ByteArray) {
        Logger6.debug(logTag, "setAvatarMultiLiveShowData index = $index ,avatarData = ${avatarData.size}")
        UpAvatarBridge.nativeSetHostAvatarCustomizationData(avatarData, index)
    }

    override fun onScenesLoadPrepare() {
        Logger6.debug(logTag, "onScenesLoadPrepare-->")
        getScenesLoadListener()?.let {
            // The listener is captured when the callback fires and then called on TaskExecutor,
            // not on the bridge's calling thread.
            TaskExecutor.getInstance().execute {
                it.onLoadPrepare()
            }
        }
    }

    /**
     * A resource update from the bridge is reported to the listener as a cancel, and curLoadStatus
     * is left unchanged.
     */
    override fun OnResourceUpdate() {
        Logger6.debug(logTag, "OnResourceUpdate--> ")
        getScenesLoadListener()?.let {
            TaskExecutor.getInstance().execute {
                it.onLoadCancel()
            }
        }
    }

    override fun OnSceneLoadCompleted() {
        Logger6.debug(logTag, "OnSceneLoadCompleted-->")
        curLoadStatus = LOAD_STATUS_SUCCESS
        // The listener is read inside the posted task, unlike the failure path, which captures it
        // first. If onDestroy clears it before the task runs, no success is reported.
        TaskExecutor.getInstance().execute {
            mUnityPlayer?.setAlphaForUnityPlayer(1f)
            (getScenesLoadListener())?.onLoadFinish(true)
        }
    }

    override fun OnSceneLoadFailed() {
        Logger6.debug(logTag, "OnSceneLoadFailed-->")
        curLoadStatus = LOAD_STATUS_FAILED
        getScenesLoadListener()?.let {
            TaskExecutor.getInstance().execute {
                it.onLoadFinish(false)
            }
        }

    }

    override fun OnSceneLoadProgress(progress: Float) {
        // Every progress event resets the status to LOADING, but the listener hears it only when
        // isShowProgress is set.
        Logger6.debug(logTag, "OnSceneLoadProgress--> progress = $progress ,isShowProgress = $isShowProgress")
        curLoadStatus = LOAD_STATUS_LOADING
        if (isShowProgress) {
            getScenesLoadListener()?.let {
                TaskExecutor.getInstance().execute {
                    it.onLoadProgress(progress)
                }
            }
        }
    }

    fun loadUnityAvatarScenes(mScenesInfo: UnityAvatarScenesInfo) {
        Logger6.debug(logTag, "loadAvatarScenes--> mScenesInfo = $mScenesInfo")

        if (mScenesInfo.isCanLoadAvatarScenes) {
            // The timestamp is written onto the caller's info object itself.
            mScenesInfo.loadTimestamp=System.currentTimeMillis()
            isShowProgress = mScenesInfo.isShowProgress
            // Suppose the last load was TYPE_AVATAR_CUSTOMIZE for user 42 and it succeeded. A
            // request with the same type and user skips loading and calls onLoadFinish(true) at
            // once on the caller's thread, without onLoadStart. If that load failed or is still
            // LOADING, it loads again.
            if (curScenesType != mScenesInfo.scenesType) { //与当前加载不同的场景类型
                loadAvatarScenes(mScenesInfo)
            }else{
                if (curAvatarUId != mScenesInfo.userId) {
                    loadAvatarScenes(mScenesInfo)
                }else{  //用户ID、场景类型都没变
                    when (curLoadStatus) {
                        LOAD_STATUS_FAILED -> loadAvatarScenes(mScenesInfo)
                        LOAD_STATUS_SUCCESS -> getScenesLoadListener()?.onLoadFinish(true)
                        else -> loadAvatarScenes(mScenesInfo)
                    }
                }
            }
        } else {
            Logger6.debug(logTag, "loadAvatarScenes--> scenes info error.")
            // Invalid info is reported synchronously, and curLoadStatus keeps its previous value.
            getScenesLoadListener()?.onLoadFinish(false)
        }
    }

    override fun onDestroy() {
        // The id is cleared before the base class resets the status and type and unloads the
        // scene.
        curAvatarUId=0
        super.onDestroy()
    }
}

/*
 * Base state shared by the scene loaders: a status string, the current scene type, a progress
 * flag, one listener and a lazily found Unity player. Subclasses set this state while loading.
 * onDestroy resets all of it and unloads the native scene only if a type or status had been set.
 */
package com.unity3d.loader

import com.solrilix.upavatarnativebridge.SceneBridge
import com.unity3d.model.UnityScenesType
import com.unity3d.player.UpUnityPlayer
import unnamed.LoadListener
import unnamed.Logger6
import unnamed.UnityConfigManager

abstract class UnityScenesLoader {

    var logTag=""
    var isShowProgress = true  //加载时是否显示进度
    var curLoadStatus = LOAD_STATUS_NONE
    var curScenesType = UnityScenesType.TYPE_NONE

    /**
     * Resolved on first access and then cached. If scenesLoadManager or its player is null at that
     * moment, the player stays null for this loader's life.
     */
    val mUnityPlayer: UpUnityPlayer? by lazy {
        UnityConfigManager.getInstance().scenesLoadManager?.getUnityPlayer()
    }
    private var listener: LoadListener? = null


    companion object {
        const val LOAD_STATUS_NONE = "NONE"
        const val LOAD_STATUS_LOADING = "LOADING"
        const val LOAD_STATUS_SUCCESS = "SUCCESS"
        const val LOAD_STATUS_FAILED = "FAILED"
    }

    open fun onDestroy(){
        Logger6.debug("$logTag", "onDestroy--> curScenesType = $curScenesType ,curLoadStatus = $curLoadStatus")
        var isNeedUnloadScene=false
        isShowProgress=true
        listener = null
        // For example, type NONE with status FAILED still unloads, because the status is not NONE.
        // Only when both are NONE is the native unload skipped.
        if(curScenesType!=UnityScenesType.TYPE_NONE){
            isNeedUnloadScene=true
            curScenesType=UnityScenesType.TYPE_NONE
        }
        if (curLoadStatus != LOAD_STATUS_NONE) {
            isNeedUnloadScene=true
            curLoadStatus = LOAD_STATUS_NONE
        }
        if(isNeedUnloadScene) unloadUnityScene()
    }

    abstract  fun onScenesLoadPrepare()

    private fun unloadUnityScene() {
        SceneBridge.nativeUnloadScene()
    }

    fun getScenesLoadListener(): LoadListener? {
        return listener
    }

    /**
     * Both setters replace the single listener in the same way.
     */
    fun setOnScenesLoadListener(scenesLoadListener: LoadListener?) {
        listener = scenesLoadListener
    }

    fun setScenesLoadListener(scenesLoadListener: LoadListener?) {
        listener = scenesLoadListener
    }



}

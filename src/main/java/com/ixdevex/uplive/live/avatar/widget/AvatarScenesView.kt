/*
 * Hosts a Unity scene that renders an avatar and decides where the avatar data comes from before
 * the scene loads. loadUnityScenes puts the Unity player behind the other children and branches on
 * the scene info. For the signed-in user, the model is taken from AvatarManager or fetched through
 * AvatarDaoImpl, with a gender switch when needed. Its data is then written into the scene info
 * before mScenesLoadManager loads the scene. Other users' scenes load directly. Callbacks from
 * UpAvatarBridge are passed on to AvatarDataUpdateListener through TaskExecutor posts.
 * registerListener and unregisterListener attach and detach both listeners. onUnityPlayerRemoved
 * drops the DAO and cancels its tagged requests.
 */
package com.ixdevex.uplive.live.avatar.widget

import android.content.Context
import android.util.AttributeSet
import com.ixdevex.uplive.live.avatar.callback.OnAvatarDataChangedListener
import com.ixdevex.uplive.live.avatar.dao.AvatarDaoImpl
import com.ixdevex.uplive.net.HttpRequests
import com.solrilix.upavatarnativebridge.UpAvatarBridge
import com.unity3d.model.UnityAvatarScenesInfo
import com.unity3d.view.UnityScenesView
import unnamed.ApiClient
import unnamed.AvatarDataUpdateListener
import unnamed.AvatarManager
import unnamed.AvatarModelListener
import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.UserSession

/**
 * 虚拟形象显示场景
 */
open class AvatarScenesView : UnityScenesView, UpAvatarBridge.AvatarLoadListener,
    OnAvatarDataChangedListener {

    /**
     * 本地数据仓库
     */
    private var mAvatarDao: AvatarDaoImpl? = null

    /**
     * Gets prepare, ready and finish calls while the user's own avatar is being resolved.
     * registerListener also hands it to mScenesLoadManager.
     */
    private var avatarLoadListener: AvatarModelListener? = null

    private var avatarDataUpdateListener: AvatarDataUpdateListener? = null

    constructor(context: Context) : super(context) {
        logTag = "AvatarScenesView"
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        logTag = "AvatarScenesView"
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        logTag = "AvatarScenesView"
    }

    /**
     * Created lazily and tagged with logTag. onUnityPlayerRemoved uses that same tag to cancel
     * this DAO's requests.
     */
    private fun getAvatarDao(): AvatarDaoImpl? {
        if (mAvatarDao == null) {
            mAvatarDao =
                AvatarDaoImpl(
                    context,
                    logTag
                )
        }
        return mAvatarDao
    }

    fun setOnAvatarLoadListener(listener: AvatarModelListener?) {
        this.avatarLoadListener = listener
    }

    fun setAvatarDataUpdateListener(listener: AvatarDataUpdateListener?) {
        this.avatarDataUpdateListener = listener
        // This view is registered with the native bridge only while a data-update listener exists.
        // Passing null detaches it.
        if(listener != null) {
            UpAvatarBridge.nativeSetAvatarLoadListener(this)
        } else {
            UpAvatarBridge.nativeSetAvatarLoadListener(null)
        }
    }

    override fun loadUnityScenes() {
        mScenesLoadManager?.apply {
            // The manager's existing player is reused, and a new one is initialized only when the
            // manager has none.
            if(mUnityPlayer == null) {
                if(null == getUnityPlayer()) {
                    initUnityPlayer()
                }
                mUnityPlayer = getUnityPlayer()
            }
            val unityPlayer = mUnityPlayer
            val scenesInfo = mScenesInfo
            // Only avatar scene infos go on. A null player or any other scene type leaves the view
            // unchanged.
            if(unityPlayer != null && scenesInfo is UnityAvatarScenesInfo) {
                unityPlayer.resetParamsIfNeed()
                // A view can have only one parent, so the player is detached first. Index 0 puts
                // it behind this view's other children.
                unityPlayer.detachFromParentView()
                addView(unityPlayer,0)
                if(scenesInfo.userId == UserSession.getUserId()) {
                    loadOwnAvatarScenes(scenesInfo)
                } else {
                    loadUnityAvatarScenes(scenesInfo)
                }
            }
        }
    }

    fun showCurScenesFrame() {
        showOrHideCurScenesFrame(true)
    }

    /**
     * 加载自己的形象数据
     */
    private fun loadOwnAvatarScenes(scenesInfo: UnityAvatarScenesInfo) {
        val avatarModel = AvatarManager.getInstance().userAvatarModel
        if (avatarModel != null) {
            val avatarGender = avatarModel.avatarSex
            val userGender = UserSession.getUserGender()
            val isHasCheckedAvatarGender = AvatarManager.hasSetAvatar
            Logger6.d(logTag,"loadOwnAvatarScenes--> avatarGender = $avatarGender ,userGender = $userGender ,isHasCheckedAvatarGender = $isHasCheckedAvatarGender")
            // Example: the stored model's sex differs from the account's and hasSetAvatar is
            // false, so the gender is switched. A successful switch sets hasSetAvatar to true, so
            // a later mismatch is left alone.
            if(avatarGender != userGender && !isHasCheckedAvatarGender) {
                //本地保存的虚拟形象性别与账号性别不匹配，自动切换
                avatarLoadListener?.onLoadPrepare()
                getAvatarDao()?.apply {
                    switchAvatarGender(UserSession.getUserGender()) {
                        Logger6.d(logTag,"switchAvatarGender it = $it ,hasAddUnityPlayer = $hasAddUnityPlayer")
                        if (it != null) {
                            AvatarManager.hasSetAvatar = true
                            AvatarManager.getInstance().updateUserAvatarModel(it)
                            scenesInfo.avatarData = it.avatarData
                            // The scene may have lost its player while the request ran. In that
                            // case the model is still stored, but the scene is not loaded and the
                            // listener is not called.
                            if(hasAddUnityPlayer) {
                                avatarLoadListener?.onAvatarModelReady(it)
                                mScenesLoadManager?.loadUnityAvatarScenes(scenesInfo)
                            }
                        } else {
                            if(hasAddUnityPlayer) {
                                avatarLoadListener?.onLoadFinish(false)
                            }
                        }
                    }
                }
            } else {
                // A model already in memory with a matching or already-checked gender loads
                // without a DAO request.
                avatarLoadListener?.onAvatarModelReady(avatarModel)
                mScenesLoadManager?.loadUnityAvatarScenes(scenesInfo)
            }
        } else {
            Logger6.d(logTag,"loadOwnAvatarScenes--> avatarModel = null")
            avatarLoadListener?.onLoadPrepare()
            getAvatarDao()?.apply {
                getAvatarInfo(scenesInfo.userId) {
                    Logger6.d(logTag,"getAvatarInfo it = $it ,hasAddUnityPlayer = $hasAddUnityPlayer")
                    if (it != null) {
                        // Here hasSetAvatar comes from the fetched model, whereas the
                        // gender-switch path always sets it to true.
                        AvatarManager.hasSetAvatar = it.hasBeenSetAvatar
                        AvatarManager.getInstance().updateUserAvatarModel(it)
                        scenesInfo.avatarData = it.avatarData
                        if(hasAddUnityPlayer) {
                            avatarLoadListener?.onAvatarModelReady(it)
                            mScenesLoadManager?.loadUnityAvatarScenes(scenesInfo)
                        }
                    } else {
                        if(hasAddUnityPlayer) {
                            avatarLoadListener?.onLoadFinish(false)
                        }
                    }
                }
            }
        }
    }

    override fun registerListener() {
        super.registerListener()
        // Only a non-null listener is forwarded, so the manager's own listener stays in place when
        // none was set here.
        if(avatarLoadListener != null) {
            mScenesLoadManager?.setOnAvatarLoadListener(avatarLoadListener)
        }
        if(avatarDataUpdateListener != null) {
            UpAvatarBridge.nativeSetAvatarLoadListener(this)
        }
    }

    override fun unregisterListener() {
        super.unregisterListener()
        if(avatarLoadListener != null) {
            mScenesLoadManager?.setOnAvatarLoadListener(null)
        }
        // Mirrors registerListener: the bridge is detached only if this view attached it.
        if(avatarDataUpdateListener != null) {
            UpAvatarBridge.nativeSetAvatarLoadListener(null)
        }
    }

    /**
     * 释放UnityPlayer资源
     */
    override fun onUnityPlayerRemoved() {
        super.onUnityPlayerRemoved()
        // This runs only if a DAO was created. It cancels logTag-tagged requests on both request
        // clients, and the next getAvatarDao builds a new DAO.
        if(null != mAvatarDao) {
            mAvatarDao = null
            HttpRequests.cancelByTag(logTag)
            ApiClient.getInstance().cancelTag(logTag)
        }
    }

    /*************************************************AvatarLoadListener************************************************************/

    /**
     * 个人虚拟形象装扮数据更新回调
     */
    override fun onAvatarCustomizationDataUpdate(success: Boolean) {
        Logger6.d(logTag,"onAvatarCustomizationDataUpdate--> isSuccess = $success")
        avatarDataUpdateListener?.apply {
            // The listener is called through TaskExecutor's post rather than on the thread that
            // delivered the bridge callback.
            TaskExecutor.getInstance().post { onCustomizationDataUpdated(success) }
        }
    }

    /**
     * 头像模型更新回调
     */
    override fun OnAvatarLoaded(isSuccess: Boolean, index: Int) {
        Logger6.d(logTag,"OnAvatarLoaded--> isSuccess = $isSuccess ,index = $index")
        avatarDataUpdateListener?.apply {
            // Uses the same TaskExecutor post as the customization callback, passing on the
            // success flag and the index.
            TaskExecutor.getInstance().post { onAvatarLoaded(isSuccess, index) }
        }
    }

    /**
     * 虚拟形象数据更新回调
     */
    override fun onAvatarDataChanged(avatarData: ByteArray) {
        if(mScenesInfo is UnityAvatarScenesInfo) {
            val scenesInfo = mScenesInfo as UnityAvatarScenesInfo
            Logger6.d(logTag,"onAvatarDataChanged--> userId = ${scenesInfo.userId} ,avatarData = ${avatarData.size}")
            // Only non-empty data for the signed-in user's own scene replaces the stored data, so
            // an empty array keeps the last data.
            if(avatarData.isNotEmpty() && scenesInfo.userId == UserSession.getUserId()) {
                scenesInfo.avatarData = avatarData
            }
        } else {
            // Reached when the scene info is null or is not an avatar scene.
            Logger6.d(logTag,"onAvatarDataChanged--> mScenesInfo = null")
        }
    }
}

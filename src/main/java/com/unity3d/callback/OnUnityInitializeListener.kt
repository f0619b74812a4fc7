/*
 * Callback contract for the Unity thread being prepared, the player being created and
 * initialization completing.
 */
package com.unity3d.callback

import com.unity3d.player.UpUnityPlayer

/**
 * Unity初始化接口
 */
interface OnUnityInitializeListener {

    fun onUnityThreadPrepared()

    fun onUnityPlayerCreated(mUnityPlayer: UpUnityPlayer)

    fun onUnityInitComplete()

}

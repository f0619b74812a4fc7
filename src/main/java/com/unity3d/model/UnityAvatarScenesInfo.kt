/*
 * Adds a user id and raw avatar bytes to the shared scene fields for an avatar scene request.
 */
package com.unity3d.model

class UnityAvatarScenesInfo : UnityScenesInfo() {
    /**
     * 用户 id
     */
    var userId: Long = 0

    /**
     * Avatar 的 Data 数据
     */
    var avatarData: ByteArray = ByteArray(0)

    override fun toString(): String {
        return "{ scenesType = $scenesType ,userId = $userId ,avatarData = ${avatarData.size} ,isShowProgress = $isShowProgress ,loadTimestamp = $loadTimestamp }"
    }

    /**
     * 判断是否能加载 Avatar 场景
     */
    val isCanLoadAvatarScenes: Boolean
        get() {
            // All three must hold: type not TYPE_NONE, userId non-zero and avatarData non-empty.
            return (isScenesTypeValid && userId != 0L && avatarData.isNotEmpty())
        }
}

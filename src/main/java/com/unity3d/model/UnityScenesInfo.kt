/*
 * Shared base for scene requests: type, progress flag and load timestamp; a type of TYPE_NONE
 * marks the request invalid.
 */
package com.unity3d.model

abstract class UnityScenesInfo {
    /**
     * 场景的类型
     */
    var scenesType = UnityScenesType.TYPE_NONE

    /**
     * 是否显示加载进度条，默认显示
     */
    var isShowProgress = true

    /**
     * scenesType 是否有效：不等于 TYPE_NONE
     */
    val isScenesTypeValid: Boolean
        get() = scenesType != UnityScenesType.TYPE_NONE

    /**
     * 场景加载的时间戳
     */
    var loadTimestamp: Long = 0
}

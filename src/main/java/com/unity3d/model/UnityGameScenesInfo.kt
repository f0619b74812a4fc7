/*
 * Holds a game scene request: game and scene names, a resource URL and two version strings on top
 * of the shared scene fields, with two readiness checks that differ in what they require.
 */
package com.unity3d.model

class UnityGameScenesInfo : UnityScenesInfo() {
    /**
     * 游戏名称
     */
    var gameName = ""

    /**
     * 场景名名称
     */
    var scenesName = ""

    /**
     * 资源 URL
     */
    var resourceUrl = ""

    /**
     * 本地 App 的版本
     */
    var appVersion = ""

    /**
     * 游戏包的版本
     */
    var gameVersion = ""

    /**
     * 判断是否能加载游戏场景
     */
    val isCanLoadGameScenes: Boolean
        get() {
            // Blank counts as missing, so whitespace-only strings fail; the two version fields are
            // not checked here.
            return (isScenesTypeValid && gameName.isNotBlank() && scenesName.isNotBlank() && resourceUrl.isNotBlank())
        }

    /**
     * 判断是否已配置好 Unity 游戏信息
     */
    val isExistConfig: Boolean
        get() {
            // Ignores scenesType but also requires both versions, so a request can pass one check
            // and fail the other.
            return (gameName.isNotBlank() && scenesName.isNotBlank() && resourceUrl.isNotBlank() && appVersion.isNotBlank() && gameVersion.isNotBlank())
        }

    override fun toString(): String {
        return "{ scenesType = $scenesType " +
                ",gameName = $gameName " +
                ",scenesName = $scenesName " +
                ",resourceUrl = $resourceUrl " +
                ",isShowProgress = $isShowProgress " +
                "appVersion = $appVersion , gameVersion = $gameVersion " +
                ",loadTimestamp = $loadTimestamp }"
    }
}

/*
 * Loads the SceneBridge native library the first time the object is accessed. It then exposes
 * native calls to load an avatar scene, a game scene or a versioned game scene, and to unload the
 * current scene.
 */
package com.solrilix.upavatarnativebridge

object SceneBridge {
    init {
        System.loadLibrary("SceneBridge")
    }

    external fun nativeLoadAvatarScene(sceneName: String?)

    external fun nativeLoadGameScene(gameName: String?, gameContentCatalog: String?, gameEntryScene: String?);

    external fun nativeLoadVersionedGameScene(gameName: String?, gameContentCatalog: String?, gameEntryScene: String?, gameVersion: String?, appVersion: String?, device: Int, feature: Int);

    external fun nativeUnloadScene();
}

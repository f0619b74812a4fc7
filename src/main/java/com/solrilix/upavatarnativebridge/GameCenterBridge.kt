package com.solrilix.upavatarnativebridge

object GameCenterBridge {
    /**
     * Runs once, on first use of the object and before any native call. If the library is missing,
     * UnsatisfiedLinkError is thrown here.
     */
    init {
        System.loadLibrary("GameCenterBridge")
    }

    /**
     * Called from native code by JNI method name and signature: progress while a game scene
     * loads, then completed or failed.
     */
    interface GameLoadListener {
        fun onGameLoadProgress(progress: Float)
        fun onGameLoadCompleted()
        fun onGameLoadFailed()
    }

    external fun nativeSetGameLoadListener(listener: GameLoadListener?)
}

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

    /**
     * Called from native code with a game protocol the game sends to the app: the method name, the
     * callback id to answer with, and the JSON params.
     */
    fun interface GameProtocolListener {
        fun onGameProtocolCallback(method: String, callback: String, params: String)
    }

    external fun nativeRegisterGameProtocolCallback(listener: GameProtocolListener?)

    /** Sends a game protocol (method name and JSON params) from the app to the game. */
    external fun nativeGameProtocol(method: String, params: String)
}

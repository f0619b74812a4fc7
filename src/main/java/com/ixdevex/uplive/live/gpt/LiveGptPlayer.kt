/*
 * Wraps a main MediaPlayer and a background MediaPlayer, plus one private HandlerThread whose
 * Handler acts as a shared serial queue. Listener callbacks from either player are re-posted onto
 * that queue, and callers can post runnables to it or schedule face-expression frames and an
 * action trigger at absolute times. Queued frames go to AvatarManager, and triggers go to a Unity
 * object through UnitySendMessage. A typical order is initPlayerThread, then initPlayer or
 * initBgPlayer, then listeners, data source, prepare and start. Most player calls catch and log
 * exceptions instead of throwing them.
 */
package com.ixdevex.uplive.live.gpt

import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.unity3d.player.UnityPlayer
import unnamed.AvatarManager
import unnamed.DebugConfig2
import unnamed.Logger6

class LiveGptPlayer {
    private var player: android.media.MediaPlayer? = null

    private var bgPlayer: android.media.MediaPlayer? = null

    /**
     * Message code for a face-expression frame; msg.obj carries the frame string.
     */
    private val msgWhat = 1

    /**
     * Message code for the empty-payload PlayConver action sent to Unity.
     */
    private val msgAction = 2

    /**
     * The value is stored before it is applied, so a level set while bgPlayer is null still takes
     * effect when startBg applies it again.
     */
    var bgPlayerSoundLevel: Float = 1f
        set(value) {
            field = value
            try {
                this.bgPlayer?.setVolume(value, value)
            } catch (err: Exception) {
                Logger6.logException(err)
            }
            Logger6.d(TAG, "setBgPlayerSoundLevel=$value bgPlayer=$bgPlayer")
        }

    /**
     * Like bgPlayerSoundLevel, the stored value is applied again by start, so a level set before
     * initPlayer is not lost.
     */
    var playerSoundLevel: Float = 1f
        set(value) {
            field = value
            try {
                this.player?.setVolume(value, value)
            } catch (err: Exception) {
                Logger6.logException(err)
            }
            Logger6.d(TAG, "setPlayerSoundLevel=$value player=$player")
        }

    /**
     * Volatile because release clears these fields on the caller's thread, while runnables on the
     * player thread read playerHandler.
     */
    @Volatile
    private var playerThread: HandlerThread? = null

    @Volatile
    private var playerHandler: Handler? = null

    /**
     * Idempotent: a second call keeps the existing instance and its data source and listeners.
     */
    fun initPlayer() {
        if (this.player == null) {
            this.player = android.media.MediaPlayer()
        }
    }

    fun initBgPlayer() {
        if (this.bgPlayer == null) {
            this.bgPlayer = android.media.MediaPlayer()
        }
    }

    /**
     * The thread and the cache-dir check are created only on first use. The handler is built
     * separately, so a call with a live thread but no handler builds only the handler. Its looper
     * is the thread's, so handleMessage and every posted runnable run there one at a time.
     */
    fun initPlayerThread() {
        if (this.playerThread == null) {
            this.playerThread = HandlerThread("LiveGptManager")
            this.playerThread?.start()
            LiveGptUtils.checkCacheDir()
        }
        this.playerThread?.let {
            if (this.playerHandler == null) {
                this.playerHandler =
                    object : Handler(it.looper) {
                        override fun handleMessage(msg: Message) {
                            if (msg.what == msgWhat) {
                                AvatarManager.getInstance().setAvatarFaceExpressionData(msg.obj.toString())
                            } else if (msg.what == msgAction) {
                                if (DebugConfig2.isDebug()) {
                                    Logger6.d(TAG,"UnitySendMessage.Avatar_Host0.PlayConver")
                                }
                                UnityPlayer.UnitySendMessage("Avatar_Host0", "PlayConver","")
                            }
                        }
                    }
            }
        }
    }

    /**
     * Returns at once; the prepared listener fires later and is re-posted to the player thread.
     */
    fun prepareAsync() {
        try {
            this.player?.prepareAsync()
        } catch (err: Exception) {
            Logger6.d(TAG, "prepareAsync----> error = $err")
        }
    }

    fun prepareBgAsync() {
        try {
            this.bgPlayer?.prepareAsync()
        } catch (err: Exception) {
            Logger6.d(TAG, "prepareAsync----> error = $err")
        }
    }

    /**
     * Captures the current instances first, because the fields are nulled right after posting and
     * the block runs later on the player thread. Callers can therefore call initPlayer and
     * initPlayerThread again straight away and get fresh objects.
     */
    fun release() {
        val tmpThread = this.playerThread
        val tmpPlayer = this.player
        val tmpBgPlayer = this.bgPlayer
        this.playerHandler?.post {
            try {
                // stop has its own try, so release still runs when stop throws, for example on a
                // player that was never prepared.
                try { tmpPlayer?.stop() } catch (err: Exception) { Logger6.logException(err) }
                tmpPlayer?.release()
            } catch (err: Exception) {
                Logger6.logException(err)
            }
            try {
                try { tmpBgPlayer?.stop() } catch (err: Exception) { Logger6.logException(err) }
                tmpBgPlayer?.release()
            } catch (err: Exception) {
                Logger6.logException(err)
            }
            this.playerHandler?.removeCallbacksAndMessages(null)
            if (tmpThread != null) {
                try {
                    // quit ends the looper once this runnable returns, so the thread finishes.
                    tmpThread.quit()
                } catch (err: Exception) {
                    Logger6.logException(err)
                }
            }
        }
        this.player = null
        this.bgPlayer = null
        this.playerThread = null
        this.playerHandler = null
    }

    /**
     * Runs on the caller's thread at once, unlike release, which defers to the player thread.
     */
    fun releaseBgPlayer() {
        try {
            try { this.bgPlayer?.stop() } catch (err: Exception) { Logger6.logException(err) }
            this.bgPlayer?.release()
        } catch (err: Exception) {
            Logger6.logException(err)
        }
        this.bgPlayer = null
    }

    fun releasePlayer() {
        try {
            try { this.player?.stop() } catch (err: Exception) { Logger6.logException(err) }
            this.player?.release()
        } catch (err: Exception) {
            Logger6.logException(err)
        }
        this.player = null
    }

    /**
     * Drops pending frames and actions, then queues the all-zero frame without delay, so the face
     * returns to neutral instead of freezing on the last frame.
     */
    fun removeAvatarMessages() {
        this.playerHandler?.removeMessages(msgWhat)
        this.playerHandler?.removeMessages(msgAction)
        sendAvatarMessageEnd()
    }

    fun reset() {
        try {
            this.player?.reset()
        } catch (err: Exception) {
            Logger6.d(TAG, "reset----> error = $err")
        }
    }

    fun seBgtDataSource(filePath: String?) {
        try {
            this.bgPlayer?.setDataSource(filePath)
        } catch (err: Exception) {
            Logger6.d(TAG, "setDataSource----> error = $err")
        }
    }

    /**
     * whenTs is on the SystemClock.uptimeMillis base that Handler uses. For example,
     * uptimeMillis() + 500 fires about 500 ms later. Nothing is scheduled if initPlayerThread has
     * not run.
     */
    fun sendAvatarActionAtTime(whenTs: Long) {
        this.playerHandler?.run {
            this.sendEmptyMessageAtTime(msgAction, whenTs)
        }
    }

    /**
     * Scheduling several frames with rising atTime values plays them in time order, because the
     * looper sorts messages by their due time.
     */
    fun sendAvatarMessageAtTime(data: String?, atTime: Long) {
        this.playerHandler?.run {
            this.sendMessageAtTime(this.obtainMessage(msgWhat, data), atTime)
        }
    }

    // All-zero blend shape weights sent to reset the avatar's face
    private val blendShapeStop =
        "[0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0]"

    private fun sendAvatarMessageEnd() {
        this.playerHandler?.run {
            this.sendMessage(this.obtainMessage(msgWhat, blendShapeStop))
        }
    }

    fun setDataSource(filePath: String?) {
        try {
            this.player?.setDataSource(filePath)
        } catch (err: Exception) {
            Logger6.d(TAG, "setDataSource----> error = $err")
        }
    }

    /**
     * Applies the stored level first, so a change made while no player existed still takes effect.
     */
    fun start() {
        try {
            this.player?.setVolume(playerSoundLevel, playerSoundLevel)
            this.player?.start()
        } catch (err: Exception) {
            Logger6.d(TAG, "start----> error = $err")
        }
    }

    fun startBg() {
        try {
            this.bgPlayer?.setVolume(bgPlayerSoundLevel, bgPlayerSoundLevel)
            this.bgPlayer?.start()
        } catch (err: Exception) {
            Logger6.d(TAG, "startBg----> error = $err")
        }
    }

    /**
     * Returns 0 when no player exists.
     */
    fun getDuration(): Int {
        return this.player?.duration?: 0
    }

    fun isPlaying(): Boolean {
        return this.player != null && (this.player?.isPlaying?: false)
    }

    /**
     * Null runnables are ignored, and nothing is posted before initPlayerThread has run.
     */
    fun post(runnable: Runnable?) {
        if (runnable != null) {
            this.playerHandler?.post(runnable)
        }
    }

    fun postDelayed(runnable: Runnable?, delayTime: Long) {
        if (runnable != null) {
            this.playerHandler?.postDelayed(runnable, delayTime)
        }
    }

    fun remove(runnable: Runnable?) {
        if (runnable != null) {
            this.playerHandler?.removeCallbacks(runnable)
        }
    }

    /**
     * Unlike reset, exceptions from the background player propagate to the caller.
     */
    fun resetBg() {
        this.bgPlayer?.reset()
    }

    /**
     * The platform calls the completion listener on its own thread. Re-posting onto the player
     * thread keeps the listener in order with avatar messages. If the handler is null at that
     * moment, the callback is dropped.
     */
    fun setBgOnCompletionListener(listener: MediaPlayer.OnCompletionListener?) {
        if (listener != null) {
            this.bgPlayer?.let { player ->
                player.setOnCompletionListener {
                    this.playerHandler?.let { handler ->
                        handler.post{listener.onCompletion(it)}
                    }
                }
            }
        }
    }

    fun setBgOnPreparedListener(listener: android.media.MediaPlayer.OnPreparedListener?) {
        if (listener != null) {
            this.bgPlayer?.let { player ->
                player.setOnPreparedListener {
                    this.playerHandler?.let { handler ->
                        handler.post{listener.onPrepared(it)}
                    }
                }
            }
        }
    }

    /**
     * Same re-posting as the background listener: the caller's listener always runs on the player
     * thread, never on the platform callback thread.
     */
    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener?) {
        if (listener != null) {
            this.player?.let { player ->
                player.setOnCompletionListener {
                    this.playerHandler?.let { h ->
                        h.post { listener.onCompletion(it) }
                    }
                }
            }
        }
    }

    fun setOnPreparedListener(listener: android.media.MediaPlayer.OnPreparedListener?) {
        if (listener != null) {
            this.player?.let { player ->
                player.setOnPreparedListener {
                    this.playerHandler?.let { h ->
                        h.post { listener.onPrepared(it) }
                    }
                }

            }
        }
    }

    override fun toString(): String {
        return super.toString() + " player=" + player + " bgPlayer=" + bgPlayer + " bgPlayerSoundLevel=" + bgPlayerSoundLevel + " playerThread=" + playerThread + " playerHandler=" + playerHandler
    }

    companion object {
        private const val TAG = "LiveGptPlayer"
    }
}

/*
 * Owns one live WebRtcPlayer at a time, made by a TrtcWebRtcPlayerFactory. It turns the player's
 * callbacks into PlayerEventObj and VideoSizeEvent objects passed to ReferenceUtil.release, and
 * into SdkQualityMonitor stream reports. setDataSource releases the old player and builds a new
 * one lazily through player(), then attaches the current surface. The surface, volume and fillMode
 * setters push their values into the player. When enabled, the factory's audio callback gathers
 * samples into a 1024-byte buffer that is posted to AudioSource. checkNeedRetry watches a
 * connect/disconnect/reconnect sequence and tells the caller when to replay.
 */
package com.ixdevex.uplive.live.player

import android.os.Bundle
import android.text.TextUtils
import android.view.TextureView
import com.ixdevex.pplive.common.WebRtcPlayer
import com.ixdevex.pplive.stream.StreamLogListener
import com.ixdevex.uplive.live.audio.AudioSource
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.AudioFrame
import com.ixdevex.uplive.live.monitor.quality.IjkStreamLogModel
import com.ixdevex.uplive.live.monitor.quality.SdkQualityMonitor
import unnamed.AppContextProvider
import unnamed.ChatRoomManager
import unnamed.LintSuppress
import unnamed.Logger6 as Logger
import unnamed.NetworkUtils2
import unnamed.ReferenceUtil
import unnamed.TaskExecutor
import unnamed.TrtcWebRtcPlayerFactory

@LintSuppress("StaticFieldLeak")
object LivePlayerDelegate {

    private const val TAG = "LivePlayerDelegate"
    /**
     * Holds the URL returned by NetworkUtils2.upgradeToHttps for the last setDataSource call. It
     * is compared against new URLs in prepareToPlay, and its emptiness decides whether the surface
     * setter touches the player.
     */
    var dataSource: String? = null
        private set
    /**
     * Accumulates copied sample bytes until at least 1024 are held, then a copy is posted as one
     * AudioFrame and writing restarts at 0.
     */
    private val audioBuffer = ByteArray(1024)
    private var audioBufferPosition: Int = 0
    /**
     * Wall-clock milliseconds of the last non-empty setDataSource. It is the baseline for every
     * usedTime reported, and checkNeedRetry requires the first connect to come after it. Both stop
     * and a positive retry set it back to 0.
     */
    var setDataSourceTime: Long = 0
    private var logAudioTime: Long = 0
    /**
     * Microsecond time of the first chunk written into the current audio buffer. A value of 0
     * means the next chunk starts a new frame.
     */
    private var timeStamp: Long = 0
    /**
     * Last time a buffering warning was logged, which limits that log to once per 30 s.
     */
    var logBufferTime: Long = 0
    /**
     * Timestamps for the retry check in checkNeedRetry, tied to checkRoomId. All four return to 0
     * through checkClear.
     */
    private var checkRoomId: Long = 0
    private var checkFirstConnected: Long = 0
    private var checkDisconnected: Long = 0
    private var checkSecondConnected: Long = 0

    var instance: WebRtcPlayer? = null

    /**
     * Set true only in onFirstVideoRendered. A new source, a play error or stop sets it back to
     * false.
     */
    var isVideoDecoded: Boolean = false

    /**
     * Set by onPlayError and by a positive checkNeedRetry. It is cleared on first render and in
     * stop.
     */
    var isVideoPlayError: Boolean = false

    val instanceFactory: TrtcWebRtcPlayerFactory =
        TrtcWebRtcPlayerFactory(AppContextProvider.getContext()).also {
            it.setCallback { nChannels, sampleRate, data, size ->
                val sampleNumber = size / nChannels
                // Logs at most once every 30 s, so the per-chunk callback does not flood the log.
                if (System.currentTimeMillis() - logAudioTime > 30000) {
                    logAudioTime = System.currentTimeMillis()
                    Logger.debug(
                        "ScreenCapture",
                        "post audio frame timeStamp = $timeStamp system timeStamp = ${(System.nanoTime() / 1000)}"
                    )
                }
                // Flushes before appending, so a full buffer is posted by the next chunk. With
                // nChannels 1 and 512-byte chunks, two calls fill positions 0..1023 and the third
                // call posts them. A copy is posted because the same array is then reused.
                if (audioBufferPosition >= audioBuffer.size) {
                    AudioSource.post(
                        AudioFrame(
                            audioBuffer.copyOf(),
                            audioBuffer.size,
                            1,
                            timeStamp,
                            sampleRate,
                            false
                        )
                    )
                    audioBufferPosition = 0
                    timeStamp = 0
                }
                // Stamps the frame with the time its first chunk arrived, in microseconds from
                // nanoTime.
                if (timeStamp == 0L) {
                    timeStamp = (System.nanoTime() / 1000)
                }
                var i = 0
                // Copies two bytes per step from offset i*nChannels. With nChannels 2, steps read
                // data[0..1], data[4..5] and so on, keeping the first two bytes of each four-byte
                // group.
                while (i < sampleNumber) {
                    audioBuffer[(audioBufferPosition + i)] = data[i * nChannels]
                    audioBuffer[(audioBufferPosition + i + 1)] = data[i * nChannels + 1]
                    i += 2
                }
                audioBufferPosition += sampleNumber
            }
        }

    /**
     * Turning the callback on or off drops any half-filled buffer and its timestamp, so a later
     * frame never mixes old and new audio.
     */
    var enableAudioCallback: Boolean = false
        set(value) {
            Logger.debug(TAG, "setEnableAudioCallback $value, old=$field")
            field = value
            audioBufferPosition = 0
            timeStamp = 0
            instanceFactory.setEnabled(value)
        }


    private fun checkClear() {
        checkRoomId = 0
        checkFirstConnected = 0
        checkDisconnected = 0
        checkSecondConnected = 0
    }

    /**
     * Returns true once the paused player has connected, then disconnected, then connected again,
     * all for the same room. Example: setDataSourceTime 1000, first connect 1500, disconnect 3000,
     * reconnect 4000 gives true. A status of 0 records a disconnect. Statuses accepted by
     * matchesProtoMode record connects, and each later connect overwrites checkSecondConnected.
     * With no player, the state is cleared and false is returned.
     */
    fun checkNeedRetry(roomId: Long, connectStatus: Int): Boolean {
        Logger.debug(TAG, "checkNeedRetry.real.setSurface.connectStatus=$connectStatus,roomId=$roomId")
        instance?.let {
            if (it.isPaused()) {
                if (checkRoomId != roomId) {
                    //房间变化时重置所有检测状态
                    checkClear()
                    checkRoomId = roomId
                }
                if (connectStatus == 0) checkDisconnected = System.currentTimeMillis()
                if (ChatRoomManager.getInstance().matchesProtoMode(connectStatus)) {
                    if (checkFirstConnected > 0) {
                        //第二次或第n次连接
                        checkSecondConnected = System.currentTimeMillis()
                    } else {
                        //第一次连接
                        checkFirstConnected = System.currentTimeMillis()
                    }
                }
            } else {
                // A player that is not paused drops the whole sequence, so the condition below
                // fails on the zeroed values.
                checkClear()
            }

            //仅包含这样一种条件：第一次连接已经成功，然后由于网络问题，断开连接，然后再次成功连接，且每个阶段都不能出现在同一毫秒上  才输出true
            if (checkFirstConnected + 1 <= checkDisconnected && checkDisconnected < checkSecondConnected
                //首次连接须发生在设置数据源之后
                && checkFirstConnected > setDataSourceTime
            ) {
                Logger.debug(TAG, "当前网络变动，重新播放,real.setSurface.setDataSourceTime=$setDataSourceTime")
                // After a positive answer the state is wiped and the baseline reset, so the same
                // sequence cannot trigger twice.
                checkClear()
                isVideoPlayError = true
                setDataSourceTime = 0
                return true
            }
        } ?: checkClear()
        return false
    }


    /**
     * Returns true only when the normalized URL differs and a player existed. In that case
     * everything is torn down through stop() so the caller can replay. The same URL changes
     * nothing and returns false.
     */
    fun prepareToPlay(url: String?): Boolean {
        val curUrl = NetworkUtils2.upgradeToHttps(url)
        if (dataSource != curUrl) {
            Logger.debug(TAG, "prepareToPlay.oldUrl=$dataSource\nnewUrl=$curUrl\nplayer=$instance")
            val needPlay = instance != null
            stop()
            return needPlay
        }
        return false
    }

    /**
     * Replaces the stream. Any current player is released, and a new one is created only for a
     * non-empty URL, which resets the PLAY_START timing. A null URL with an active source reports
     * PLAY_END, using the old dataSource and the old setDataSourceTime.
     */
    fun setDataSource(url: String?) {
        val curUrl = NetworkUtils2.upgradeToHttps(url)
        Logger.info(TAG, "setDataSource $curUrl, old=$dataSource")
        isVideoDecoded = false
        if (dataSource != null && url == null) {
            val logModel = IjkStreamLogModel()
            logModel.pull_stream_type = 3
            logModel.usedTime = (System.currentTimeMillis() - setDataSourceTime).toInt()
            SdkQualityMonitor.onStreamState(StreamLogListener.StreamLog.PLAY_END, null, 0, logModel.usedTime.toLong(), null, this.dataSource, null, logModel)
        }
        dataSource = curUrl
        instance?.let {
            releasePlayer(it)
        }
        instance = null
        // The check uses the raw url, while the player receives curUrl.
        if (!url.isNullOrEmpty()) {
            setDataSourceTime = System.currentTimeMillis()
            player().setStreamUrl(curUrl)
            val logModel = IjkStreamLogModel()
            logModel.pull_stream_type = 3
            SdkQualityMonitor.onStreamState(StreamLogListener.StreamLog.PLAY_START, null, 0, 0, null, url, null, logModel)
            // The view is attached only if a surface already exists. Otherwise the surface setter
            // attaches it later.
            surface?.apply {
                Logger.debug(TAG, "setDataSource.real.setSurface=$this,setDataSourceTime=$setDataSourceTime, instance=$instance")
                player().setRenderView(this@apply)
                LivePlayerDaemon.onPlayStart(player())
            }
        }
    }

    /**
     * Acts only on a real change. While a source is set, the view is handed to player(), which
     * creates a player if none exists. A null view switches the daemon to voice-only, and a
     * non-null view restarts it.
     */
    var surface: TextureView? = null
        set(value) {
            Logger.debug(TAG, "setSurface $value, old=$field")
            if (value != field) {
                field = value
                Logger.debug(TAG, "real.setSurface=${value}, instance=$instance")
                if (!TextUtils.isEmpty(dataSource)) {
                    player().setRenderView(value)
                    if (value == null) {
                        LivePlayerDaemon.onPlayVoiceOnly()
                    } else {
                        LivePlayerDaemon.onPlayStart(player())
                    }
                }
            }
        }

    /**
     * The value is stored even with no player, and createPlayerInstance applies it to each new
     * instance.
     */
    var fillMode: WebRtcPlayer.FillMode = WebRtcPlayer.FillMode.Fill
        set(value) {
            field = value
            instance?.setFillMode(value)
        }

    /**
     * Volume in the 0..1 range is sent to setPlayMode as a truncated percentage: 0.5 gives 50, and
     * 0.333 gives 33. Changing it creates a player if there is none.
     */
    var volume: Float = 1.0f
        set(value) {
            Logger.debug(TAG, "setVolume $value, old=$field")
            if (field != value) {
                field = value
                player().setPlayMode((value * 100).toInt())
            }
        }

    var videoWidth: Int = 0
    var videoHeight: Int = 0

    fun isPlaying(): Boolean {
        return instance?.isPaused() == true
    }

    /**
     * Tears down playback. setDataSource(null) already releases the instance and reports PLAY_END,
     * then the error flag is cleared.
     */
    fun stop() {
        Logger.info(TAG, "stop")
        LivePlayerDaemon.onPlayStop()
        setDataSourceTime = 0
        this.setDataSource(null)
        isVideoDecoded = false
        instance?.let {
            releasePlayer(it)
        }
        instance = null
        isVideoPlayError = false
    }

    /**
     * Stops the player on a background thread, so the caller is not blocked. Callers clear
     * instance right away, so a later player() call builds a fresh one.
     */
    private fun releasePlayer(ijkMediaPlayer: WebRtcPlayer) {
        TaskExecutor.getInstance().executeOnBackgroundThread {
            Logger.debug(TAG, "releasePlayer.start $ijkMediaPlayer")
            ijkMediaPlayer.stop()
            Logger.debug(TAG, "releasePlayer.end $ijkMediaPlayer")
        }
    }

    /**
     * Lazily creates the player, so any caller that needs it gets one, including the surface and
     * volume setters.
     */
    private fun player(): WebRtcPlayer {
        if (instance == null) {
            instance = createPlayerInstance()
        }
        return instance!!
    }

    /**
     * 创建播放器实例
     */
    private fun createPlayerInstance(): WebRtcPlayer {
        val player = instanceFactory.createPlayer(AppContextProvider.getContext())
        Logger.debug(TAG, "createPlayerInstance")
        player.apply {
            // Maps player callbacks to PlayerEvent values. Loading maps to BUFFER_START, playing
            // to BUFFER_END, connected to OPEN_INPUT, error to ERROR and first frame to
            // RENDER_START.
            setPlayerListener(object : WebRtcPlayer.PlayerListenerAdapter() {
                override fun onVolumeDetect(volume: Float) {

                }

                override fun onAudioPlaying(params: Bundle?) {
                    ReferenceUtil.release(PlayerEventObj(PlayerEvent.BUFFER_END))
                }

                override fun onVideoPlaying(firstPlay: Boolean, params: Bundle?) {
                    ReferenceUtil.release(PlayerEventObj(PlayerEvent.BUFFER_END))
                }

                override fun onVideoLoading(params: Bundle?) {
                    ReferenceUtil.release(PlayerEventObj(PlayerEvent.BUFFER_START))
                    // Uses the same 30 s limit as the audio log.
                    if (System.currentTimeMillis() - logBufferTime > 30000) {
                        logBufferTime = System.currentTimeMillis()
                        Logger.warn(TAG, "Buffering $params")
                    }
                }

                override fun onAudioLoading(params: Bundle?) {
                    ReferenceUtil.release(PlayerEventObj(PlayerEvent.BUFFER_START))
                }

                // Reports PLAY_FAIL with the milliseconds elapsed since setDataSource, then marks
                // the error.
                override fun onPlayError(error: WebRtcPlayer.ErrorCode?) {
                    val logModel = IjkStreamLogModel()
                    logModel.pull_stream_type = 3
                    logModel.usedTime = (System.currentTimeMillis() - setDataSourceTime).toInt()
                    SdkQualityMonitor.onStreamState(StreamLogListener.StreamLog.PLAY_FAIL, null, 0, logModel.usedTime.toLong(), null, dataSource, error.toString(), logModel)
                    Logger.debug(TAG, "play delegate Error $error dataSource =$dataSource")
                    isVideoDecoded = false
                    isVideoPlayError = true
                    ReferenceUtil.release(PlayerEventObj(PlayerEvent.ERROR))
                }

                // Caches the size in videoWidth and videoHeight before announcing it as a
                // VideoSizeEvent.
                override fun onVideoResolutionChanged(width: Int, height: Int) {
                    videoWidth = width
                    videoHeight = height
                    ReferenceUtil.release(VideoSizeEvent(width, height))
                }

                override fun onConnected(params: Bundle?) {
                    ReferenceUtil.release(PlayerEventObj(PlayerEvent.OPEN_INPUT))
                }

                // Only PLAY_ING stats are forwarded, after pull_stream_type is set to 3. Other
                // stats are dropped.
                override fun onPlayStats(streamLog: StreamLogListener.StreamLog?, streamLogModel: StreamLogListener.StreamLogModel?) {
                    streamLogModel?.pull_stream_type = 3
                    when (streamLog) {
                        StreamLogListener.StreamLog.PLAY_ING -> {
                            streamLogModel?.pullStreamModelList?.let {
                                if (it.containsKey(0L) && it.size == 1) {
                                    // the single stream is keyed by 0; re-key it with the author's uid
                                    val preStreamData = it[0L]
                                    it[RoomInfoManager.getAuthorUid()] = preStreamData
                                    it.remove(0L)
                                }
                            }
                            SdkQualityMonitor.onStreamState(streamLog, streamLogModel)
                        }
                        StreamLogListener.StreamLog.PLAY_SUCCESS -> {
                            // PLAY_SUCCESS is reported from onFirstVideoRendered
                        }
                        else -> {}
                    }
                }

                // Reports PLAY_SUCCESS and builds RENDER_START with the time from setDataSource to
                // the first frame. rapidHD is true when the URL contains "rapidhd" in any case.
                // cdnType comes from getCdnProvider, which is given "" when there is no source.
                override fun onFirstVideoRendered() {
                    isVideoDecoded = true
                    isVideoPlayError = false
                    val logModel = IjkStreamLogModel()
                    logModel.pull_stream_type = 3
                    logModel.usedTime = (System.currentTimeMillis() - setDataSourceTime).toInt()
                    SdkQualityMonitor.onStreamState(StreamLogListener.StreamLog.PLAY_SUCCESS, null, 0, logModel.usedTime.toLong(), null, dataSource, null, logModel)
                    val usedTime = System.currentTimeMillis() - setDataSourceTime
                    val eventObj = PlayerEventObj(PlayerEvent.RENDER_START)
                    eventObj.usedTime = usedTime
                    eventObj.rapidHD = this@LivePlayerDelegate.dataSource?.contains("rapidhd", ignoreCase = true) ?: false
                    eventObj.cdnType = NetworkUtils2.getCdnProvider(this@LivePlayerDelegate.dataSource ?: "")
                    Logger.debug(TAG, "播放成功.耗时=$usedTime,cdnType=${eventObj.cdnType},rapidHD=${eventObj.rapidHD}")
                    ReferenceUtil.release(eventObj)
                }
            })
            // Every new instance starts with the current volume and fill mode.
            setPlayMode((volume * 100).toInt())
            setFillMode(fillMode)
        }
        return player
    }

    /**
     * Wrapped in PlayerEventObj. Only RENDER_START carries timing, rapidHD and cdnType.
     */
    enum class PlayerEvent {
        RENDER_START,
        ERROR,
        BUFFER_START,
        BUFFER_END,
        OPEN_INPUT
    }
}

/*
 * Plays looping background music for the GPT live feature from a server-provided list of sounds.
 * Each entry is cached as a file whose name is derived from its URL, and is downloaded first if
 * that file is missing or empty. Once an entry has a path, a single reusable Runnable is posted to
 * gptPlayer. It plays one ready track at a time. When the track finishes, it releases the player,
 * moves the track to the end of bgList, and posts itself again. Volume comes from each track's
 * configured percentage, lowered while chatting and muted while touch input is active.
 */
package com.ixdevex.uplive.live.gpt

import android.media.MediaPlayer
import android.text.TextUtils
import com.ixdevex.uplive.proto.RoomNormalInfoGet
import com.ixdevex.uplive.utils.download.CacheManager
import java.io.File
import unnamed.DownloadListener2
import unnamed.FileDownloader
import unnamed.Logger6 as Logger

class LiveGptBgManager(private val gptPlayer: LiveGptPlayer) {

    private val bgList = ArrayList<LiveGptBgMusicModel>()

    private var currentPlayModel: LiveGptBgMusicModel? = null

    private var isChat = false

    private var isTouch = false

    private var playerRunnable: Runnable? = null

    private val tag = "LiveGptBgManager"

    /**
     * Retries while downRetryCount is below 5. The counter is never reset, so a model gets at most
     * five retries over its lifetime.
     */
    private fun downAudio(model: LiveGptBgMusicModel) {
        Logger.d(tag, "downAudio model=$model")
        FileDownloader.download(model.url, LiveGptUtils.getGptPath(), CacheManager.url2FileName(model.url), object : DownloadListener2 {
            override fun onDownloading(code: Int, current: Long, total: Long) {
            }

            override fun onDownloadFailed(code: Int, throwable: Throwable?) {
                Logger.d(tag, "onDownloadFailed model=$model throwable=$throwable")
                if (model.downRetryCount < 5) {
                    model.downRetryCount++
                    downAudio(model)
                }
            }

            override fun onDownloadSuccess(path: String?) {
                // The size is checked at the expected cache path, not the returned path. A
                // non-empty file goes back through checkThenPlayOrDown, which records the path and
                // schedules playback.
                val file = File(LiveGptUtils.getGptPath() + CacheManager.url2FileName(model.url))
                if (file.length() > 0) {
                    checkThenPlayOrDown(model)
                } else if (model.downRetryCount < 5) {
                    model.downRetryCount++
                    downAudio(model)
                }
            }
        })
    }

    /**
     * A non-empty cached file marks the model as ready. Anything else, including a zero-length
     * file, triggers a download.
     */
    private fun checkThenPlayOrDown(model: LiveGptBgMusicModel) {
        val url = model.url
        val absolutePath = LiveGptUtils.getGptPath() + CacheManager.url2FileName(url)
        val file = File(absolutePath)
        if (file.exists() && file.length() > 0) {
            model.path = absolutePath
            playNextIfPrepared()
        } else {
            downAudio(model)
        }
    }

    /**
     * The Runnable is built once and reused until release clears it. It starts a track only when
     * nothing is current, so downloads finishing during playback do not interrupt it.
     */
    private fun initPlayerRunnable() {
        if (playerRunnable == null) {
            playerRunnable = Runnable {
                if (currentPlayModel == null) {
                    gptPlayer.releaseBgPlayer()
                    gptPlayer.initBgPlayer()
                    // Picks the first ready model in list order. Because finished tracks move to
                    // the tail, [A, B, C] plays A, becomes [B, C, A], then plays B.
                    val model = bgList.find { !TextUtils.isEmpty(it.path) }
                    if (model != null) {
                        // 1 选中一个背景音
                        currentPlayModel = model
                        // 2 设定资源
                        gptPlayer.seBgtDataSource(model.path)
                        // 3 设定音量
                        setVolume()
                        // 4 设定播放结束的回调
                        gptPlayer.setBgOnCompletionListener { mediaPlayer: MediaPlayer? ->
                            Logger.d(
                                tag,
                                "LiveGpt.player.complete $model player=${gptPlayer}"
                            )
                            // 5 释放背景播放器
                            gptPlayer.releaseBgPlayer()
                            // Removing and re-adding the model moves it to the tail, which rotates
                            // playback order.
                            currentPlayModel?.let {
                                bgList.remove(it)
                                bgList.add(it)
                            }
                            currentPlayModel = null
                            // 6 触发再次播放
                            this.playNextIfPrepared()
                        }
                        // Playback starts as soon as the asynchronous prepare completes.
                        gptPlayer.setBgOnPreparedListener { gptPlayer.startBg() }
                        // 7 准备播放
                        gptPlayer.prepareBgAsync()
                    }
                } else {
                    // Nothing is scheduled here. The completion listener posts the runnable again
                    // once the current track ends.
                    Logger.d(
                        tag,
                        "LiveGpt.playNextIfPrepared 当前有正在播放的背景currentPlayModel=${currentPlayModel}，啥也不干等待播放完成 player=${gptPlayer}"
                    )
                }
            }
        }
    }

    /**
     * The same runnable is removed before it is posted, so repeated calls from several finished
     * downloads collapse into one pending run.
     */
    private fun playNextIfPrepared() {
        initPlayerRunnable()
        playerRunnable?.let {
            gptPlayer.remove(it)
            gptPlayer.post(it)
        }
    }

    private fun setVolume() {
        currentPlayModel?.let {
            // 根据音量配置以及播房间内放或用户说话状态设定音量
            var level = it.volume.toFloat() * (if (isChat) 0.4F else 1.0F) / 100
            if (isTouch) {
                level = 0F
            }
            gptPlayer.bgPlayerSoundLevel = level
        }
    }

    /**
     * Touch input mutes both the background and the main player. Ending it restores the background
     * level from the configuration and sets the main player to full volume.
     */
    fun onAudioInput(isTouch: Boolean) {
        this.isTouch = isTouch
        if (isTouch) {
            // 屏住了全设成0
            gptPlayer.bgPlayerSoundLevel = 0F
            gptPlayer.playerSoundLevel = 0F
        } else {
            setVolume()
            gptPlayer.playerSoundLevel = 1F
        }
    }

    /**
     * Replaces the list and immediately checks or downloads every non-null entry. currentPlayModel
     * is not cleared, so a track already playing continues.
     */
    fun onBgMusicListInPlayerThread(list: List<RoomNormalInfoGet.Bgsound?>?) {
        bgList.clear()
        LiveGptUtils.checkGptDir()
        Logger.d(tag, "onBgMusicList.list=$list")
        list?.forEach { bgSound: RoomNormalInfoGet.Bgsound? ->
            bgSound?.let { sound ->
                LiveGptBgMusicModel().apply {
                    url = sound.url
                    volume = sound.volume
                }.also { bgModel ->
                    bgList.add(bgModel)
                    checkThenPlayOrDown(bgModel)
                }
            }
        }
    }

    fun onChatEnd() {
        isChat = false
        setVolume()
    }

    fun onChatStart() {
        isChat = true
        setVolume()
    }

    /**
     * Only the list, the current model, the runnable and the chat flag are reset. isTouch and the
     * player itself are left untouched.
     */
    fun release() {
        bgList.clear()
        currentPlayModel = null
        playerRunnable = null
        isChat = false
    }

}

/*
 * Turns AI chat responses into spoken audio with matching avatar animation, one clip at a time.
 * handleMsgGpt builds a LiveGptModel for each response, writing inline audio to the cache or
 * marking the entry for download, and puts it in a shared priority queue on the player thread.
 * downNextIfPrepared fetches missing files and moves entries to the ready state. The shared
 * playerRunnable then plays the ready head entry and schedules blend-shape frames and random
 * avatar actions on the player. isAvatarPrepared gates both intake and playback, so
 * setAvatarPrepared(true) must be called before most messages are kept, and onDestroy resets all
 * of this shared state.
 */
package com.ixdevex.uplive.live.gpt

import android.media.MediaPlayer
import android.os.SystemClock
import android.text.TextUtils
import com.ixdevex.garuda.chatroom.proto.ConnectorUser
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.proto.RoomNormalInfoGet
import com.ixdevex.uplive.utils.download.CacheManager
import java.io.File
import java.util.concurrent.PriorityBlockingQueue
import unnamed.DebugConfig
import unnamed.DownloadListener
import unnamed.FileUtils
import unnamed.Logger6 as Logger
import unnamed.NetworkUtils2

/**
 * Singleton: the queue, the prepared flag and the cached runnable are shared by every caller in
 * the process.
 */
object LiveGptManager {
    private const val tag = "LiveGpt.Manager"
    /**
     * Time slot in milliseconds reserved for each avatar pose. The action loop adds it to player
     * durations and uptimeMillis values.
     */
    private const val kMaxPoseTime = 6000
    /**
     * Read on every incoming message and at every playback attempt. Only setAvatarPrepared and
     * onDestroy change it.
     */
    private var isAvatarPrepared = false

    /**
     * Built once and reused, so playNextIfPrepared can remove a pending copy before posting it
     * again. onDestroy clears it so a fresh one is built next time.
     */
    private var playerRunnable: Runnable? = null

    //队列：playWeight高的排在前面，playWeight相同时先发送的排在前面
    private val gptDeque = PriorityBlockingQueue<LiveGptModel>(20) { aiChat1, aiChat2 ->
        if (aiChat1 == null || aiChat2 == null) return@PriorityBlockingQueue 0

        // Example: weights 5 and 2 give -1, so weight 5 sorts first. With equal weights, times 100
        // and 200 put the earlier one first. Full ties return 0 and keep no set order; 20 is only
        // the initial capacity, not a limit.
        return@PriorityBlockingQueue if (aiChat1.playWeight != aiChat2.playWeight) {
            if (aiChat1.playWeight > aiChat2.playWeight) -1 else 1
        } else if (aiChat1.time != aiChat2.time) {
            if (aiChat1.time < aiChat2.time) -1 else 1
        } else 0
    }

    /**
     * Shared with bgManager, which uses the same player as the clips play.
     */
    private val gptPlayer = LiveGptPlayer()
    private val bgManager = LiveGptBgManager(gptPlayer)
    private val gptDownloader: LiveGptDownBaseManager = LiveGptDownMultiManager()

    fun handleMsgGpt(
        listener: LiveGptListener?, msgModel: LiveMsgModel
    ) {//虚拟形象没有加载完成之前收到的消息丢弃（type为4的除外）
        // The cast throws if the message holds any other type; nothing here catches it.
        val response = msgModel.message as ConnectorUser.UserAiResponse
        if (!isAvatarPrepared && response.type != 4) {
            Logger.debug(
                tag,
                "LiveGpt.handleMsgGpt 虚拟形象没有加载完成之前收到的消息丢弃 listener=$listener response=$response"
            )
            return
        }

        // Type 3 responses are kept only when nothing is queued or playing. They are also the only
        // type whose files survive playback.
        if (response.type == 3 && (gptDeque.size > 0 || gptPlayer.isPlaying())) {
            return
        }

        // Runs before any post, so the player thread exists to take the queue work below.
        gptPlayer.initPlayerThread()

        Logger.debug(tag, "LiveGpt.handleMsgGpt listener=$listener msgModel=$msgModel response=$response gptPlayer=$gptPlayer")

        val aiChat = LiveGptModel()
        aiChat.playWeight = response.playWeight
        aiChat.type = response.type
        // Inline audio is written to the cache now, so the entry can play from a local path.
        if (response.audioData.size() > 0) {
            if (!TextUtils.isEmpty(response.audioUrl)) {
                aiChat.audioUrl = response.audioUrl
            } else {
                aiChat.audioUrl = "https://cache.example/${System.currentTimeMillis()}.wav"//没有audioUrl时生成一个，用作本地缓存文件名
            }
            // The cache file name comes from the URL, either the real one or the timestamp URL
            // generated above.
            val filePath = LiveGptUtils.cachePath + NetworkUtils2.getPathKey(aiChat.audioUrl)
            val file = File(filePath)
            LiveGptUtils.saveFile(response.audioData.toByteArray(), file)
            aiChat.audioPath = file.absolutePath
        }

        if (response.visemeData.size() > 0) {
            aiChat.blendShapes = LiveGptUtils.parseBs(response.visemeData.toStringUtf8())
        }

        // Both parts are already in hand, so the entry goes straight to the ready state (2) and
        // skips the downloader.
        if ((response.audioData.size() > 0)//音频和bs数据都在消息里，无需下载直接加入播放队列
            && response.visemeData.size() > 0
        ) {
            // Queue writes and playback both run on the player thread, which keeps them in one
            // order.
            gptPlayer.post {
                aiChat.downState = 2
                aiChat.listener = listener
                aiChat.msgModel = msgModel
                gptDeque.put(aiChat)
                playNextIfPrepared()
            }
        } else {
            val audioUrl = response.audioUrl
            // Reached when audio or viseme data is missing. With neither an audio URL nor inline
            // audio, there is nothing that could ever play.
            if (audioUrl.isNullOrEmpty() && response.audioData.isEmpty()) {
                Logger.debug(tag, "LiveGpt.音频为空，无法播放 aiResponse=$response")
                return
            }
            gptPlayer.post {
                // A real URL replaces the generated timestamp URL, so the downloader can fetch
                // from it.
                if (!response.audioUrl.isNullOrEmpty()) aiChat.audioUrl = response.audioUrl
                aiChat.bsUrl = response.visemeUrl
                aiChat.downState = 0
                aiChat.listener = listener
                aiChat.msgModel = msgModel
                // With no viseme URL and no inline visemes, the default frames are used. The flag
                // makes playback loop them over the whole clip.
                if (aiChat.bsUrl.isNullOrEmpty()) {
                    if (aiChat.blendShapes.isNullOrEmpty()) {
                        aiChat.blendShapesDefault = true
                        aiChat.blendShapes = LiveGptUtils.defaultBs
                    }
                }
                gptDeque.put(aiChat)
                downNextIfPrepared()
            }
        }

    }

    fun onBgMusic(array: List<RoomNormalInfoGet.Bgsound>?) {
        gptPlayer.initPlayerThread()
        gptPlayer.post {
            bgManager.onBgMusicListInPlayerThread(array)
        }
    }

    fun onDestroy() {
        setAvatarPrepared(false)
        gptDeque.clear()
        gptPlayer.release()
        playerRunnable = null
        bgManager.release()
    }

    fun setAvatarPrepared(isPrepared: Boolean) {
        isAvatarPrepared = isPrepared
        if (isPrepared) {
            playNextIfPrepared()
        }
    }

    fun isAvatarPrepared(): Boolean = isAvatarPrepared

    fun onAudioInput(isInput: Boolean) {
        bgManager.onAudioInput(isInput)
    }

    fun onRoomChange() {
        onDestroy()
    }

    /**
     * The runnable considers only the queue head. A ready entry further down waits until the head
     * is ready or removed.
     */
    private fun initPlayerRunnable() {
        if (playerRunnable == null) {
            playerRunnable = Runnable {
                val player = gptPlayer
                player.initPlayer()

                // Does nothing while a clip plays; that clip's completion listener calls
                // playNextIfPrepared again.
                if (player.isPlaying()) {
                    Logger.info(tag, "LiveGpt.playNextIfPrepared 当前有正在播放的语音，啥也不干等待播放完成 player=$player")
                } else {
                    val aiChat = gptDeque.peek()
                    if (aiChat == null) {
                        return@Runnable
                    }
                    Logger.debug(tag, "LiveGpt.playNextIfPrepared $aiChat  player=$player")
                    // downState values used here: 0 waiting to download, 1 downloading, 2 ready.
                    if (aiChat.downState != 2) {//没有下载完成，不能播放
                        return@Runnable
                    }
                    if (aiChat.audioPath.isNullOrEmpty()) {//没有音频文件，不能播放
                        return@Runnable
                    }
                    try {
                        // Releasing and re-creating the player clears the previous clip's
                        // listeners and source before the new data source is set.
                        player.releasePlayer()
                        player.initPlayer()
                        player.setDataSource(aiChat.audioPath)
                        player.setOnCompletionListener { mp: MediaPlayer? ->
                            Logger.debug(tag, "LiveGpt.player.complete $aiChat player=$player")
                            if (aiChat.msgModel != null) {
                                aiChat.listener?.onAudioPlayEnd(aiChat.msgModel!!)
                            }
                            bgManager.onChatEnd()
                            //播放完成删除文件
                            if (aiChat.type != 3) {
                                // Looks for another queued entry that shares this clip's audio or
                                // viseme URL. That entry's files must not be deleted.
                                val findAiChat = gptDeque.find { it.audioUrl == aiChat.audioUrl || it.bsUrl == aiChat.bsUrl }
                                if (findAiChat != null) {//队列中还有消息使用相同的文件，不能全部删除
                                    // Despite the names, these flags are true when the URLs are
                                    // the same. Example: only the audio is shared, so the viseme
                                    // file is deleted and the audio file kept.
                                    val audioChanged = findAiChat.audioUrl == aiChat.audioUrl
                                    val bsChanged = findAiChat.bsUrl == aiChat.bsUrl
                                    if (!audioChanged || !bsChanged) {//只共用其中一个文件时，删除另一个
                                        if (audioChanged) {
                                            FileUtils.delete(LiveGptUtils.cachePath + CacheManager.url2FileName(aiChat.bsUrl))
                                        } else if (bsChanged) {
                                            FileUtils.delete(LiveGptUtils.cachePath + CacheManager.url2FileName(aiChat.audioUrl))
                                        }
                                    }
                                } else {//没有其他消息使用，全部删除
                                    LiveGptUtils.delGpt(aiChat)
                                }
                            }
                            // Removing pending avatar messages stops leftover frames or actions
                            // from running after the clip ends.
                            player.removeAvatarMessages()
                            player.releasePlayer()
                            playNextIfPrepared()
                        }
                        player.setOnPreparedListener {
                            player.start()
                            bgManager.onChatStart()
                            val duration = player.getDuration()
                            Logger.debug(tag, "LiveGpt.player.start duration=$duration $aiChat player=$player")

                            if (aiChat.msgModel != null) {
                                aiChat.listener?.onAudioPlayStart(aiChat.msgModel!!, player.getDuration())
                                var currTime = SystemClock.uptimeMillis()
                                // Default frames are repeated to fill the clip. A 2000 ms clip
                                // gives 2000/50 = 40 frames, and with 15 default frames, frame 16
                                // reuses index 0.
                                if (aiChat.blendShapesDefault) {
                                    val invTmp = 50//50毫秒一帧，即每秒20帧
                                    val bsCountSrc = duration / invTmp
                                    if (aiChat.blendShapes != null) {
                                        for (bsIndex in 0 until bsCountSrc) {
                                            player.sendAvatarMessageAtTime(aiChat.blendShapes!![bsIndex % aiChat.blendShapes!!.size], currTime)
                                            currTime += invTmp
                                        }
                                    }
                                } else {//每个bs帧间隔50毫秒依次发送
                                    // Real viseme frames are sent once each at 50 ms spacing,
                                    // whatever the audio length.
                                    aiChat.blendShapes?.forEach {
                                        player.sendAvatarMessageAtTime(it, currTime)
                                        currTime += 50
                                    }
                                }
                                // 随机设置动作
                                var actionCount = 0
                                var totalInterval = 0
                                val initTime = SystemClock.uptimeMillis()

                                // Each action reserves kMaxPoseTime plus a random gap before it.
                                // Example, duration 20000: gap 1500 puts action 1 at +1500. Gap
                                // 4000 passes 6000+1500+4000+6000=17500 and puts action 2 at
                                // 6000+5500=11500. Gap 3000 then needs 26500 and the 1 s fallback
                                // needs 24500, so the loop stops.
                                while (true) {
                                    if (actionCount == 0) {//首个动作等1-2秒再执行
                                        val nextInterval = (Math.random() * 1000).toInt() + 1000
                                        // Clips of 7000 ms or less never get an action, because
                                        // the first gap is at least 1000 ms.
                                        if (duration > kMaxPoseTime + nextInterval) {
                                            totalInterval += nextInterval
                                            player.sendAvatarActionAtTime(totalInterval + initTime)
                                            actionCount++
                                            if (DebugConfig.isEnabled()) Logger.debug(tag, "AvatarActionFirst.actionCount=$actionCount totalInterval=$totalInterval")
                                            continue
                                        }
                                        break
                                    }
                                    val nextInterval = (Math.random() * 3000).toInt() + 3000
                                    if (duration > actionCount * kMaxPoseTime + totalInterval + nextInterval + kMaxPoseTime) {
                                        totalInterval += nextInterval
                                        player.sendAvatarActionAtTime(kMaxPoseTime * actionCount + initTime + totalInterval)
                                        actionCount++
                                        if (DebugConfig.isEnabled()) Logger.debug(tag, "AvatarActionNormal.actionCount=$actionCount totalInterval=$totalInterval")
                                        continue
                                    }
                                    // The fallback adds one more pose after only a 1 s gap when
                                    // the random gap is too long but a full pose still fits.
                                    if (duration <= actionCount * kMaxPoseTime + totalInterval + 1000 + kMaxPoseTime) {
                                        break
                                    }
                                    //剩余时间不足时停顿1秒再执行一个
                                    totalInterval += 1000
                                    player.sendAvatarActionAtTime(kMaxPoseTime * actionCount + initTime + totalInterval)
                                    actionCount++
                                    if (DebugConfig.isEnabled()) Logger.debug(tag, "AvatarActionEnd.actionCount=$actionCount totalInterval=$totalInterval")
                                }
                            }
                        }
                        // The entry leaves the queue as soon as preparation starts. The completion
                        // search then sees only other entries, and the next runnable run moves on
                        // to the next head.
                        player.prepareAsync()
                        gptDeque.remove(aiChat)
                    } catch (e: Exception) {
                        Logger.error(e)
                        player.releasePlayer()
                        // The entry stays at the head during retries. The count goes up inside the
                        // delayed task, so counts 0, 1 and 2 each allow one more try before the
                        // entry is dropped.
                        if (aiChat.playRetryCount < 3) {
                            Logger.debug(tag, "LiveGpt.1秒后重新播放 $aiChat player=$player")
                            player.postDelayed(Runnable {
                                aiChat.playRetryCount++
                                playNextIfPrepared()
                            }, 1000L)
                        } else {//超过重试次数，直接丢弃
                            Logger.debug(tag, "LiveGpt.播放重试次数超限 $aiChat player=$player")
                            gptDeque.remove(aiChat)
                            playNextIfPrepared()
                        }
                    }
                }
            }
        }
    }

    /**
     * Removing before posting leaves at most one pending copy of the runnable on the player
     * thread, even when called many times in a row.
     */
    private fun playNextIfPrepared() {
        if (!isAvatarPrepared) {
            Logger.info(tag, "LiveGpt.playNextIfPrepared 虚拟形象还没准备好，不能播放")
            return
        }
        initPlayerRunnable()
        playerRunnable?.let {
            val player = gptPlayer
            player.remove(it)
            player.post(it)
        }
    }

    /**
     * Each call starts at most one download. The success and failure callbacks chain to the next
     * waiting entry. The queue's iterator does not follow priority order, so neither does find.
     */
    private fun downNextIfPrepared() {
        Logger.info(tag, "LiveGpt.downNextIfPrepared ${gptDeque.peek()} find=${gptDeque.find { it.downState == 0 }}")
        gptDeque.find { it.downState == 0 }?.let { aiChat ->
            aiChat.downState = 1
            gptDownloader.downNextIfPrepared(aiChat, object : DownloadListener {
                override fun onSuccess() {
                    aiChat.downState = 2
                    aiChat.listener?.onDebugMessage("下载成功")
                    playNextIfPrepared()
                    downNextIfPrepared()
                }

                override fun onProgress(progress: Float, total: Long, done: Long) {
                }

                // Reset to 0 so the call below can pick it up again. On the sixth failure,
                // downRetryCount reaches 6, and the listener is told before the entry is dropped.
                override fun onFailure(throwable: Throwable) {
                    aiChat.downState = 0//还原状态，等待下一次下载
                    aiChat.downRetryCount++
                    if (aiChat.downRetryCount > 5) {//超过最大重试次数，不再重试
                        Logger.debug(tag, "LiveGpt.download error超过最大重试次数${aiChat.downRetryCount}.model=$aiChat throwable=$throwable")
                        if (aiChat.msgModel != null) {
                            aiChat.listener?.onAudioDownFailed(aiChat.msgModel!!)
                        }
                        gptDeque.remove(aiChat)
                        playNextIfPrepared()
                    }
                    downNextIfPrepared()
                }
            })
        }
    }

}

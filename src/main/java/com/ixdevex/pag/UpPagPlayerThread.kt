/*
 * Plays the audio embedded in a PAG file alongside its animation. preparePag posts work to the
 * executor named PAG_PLAY, which loads the file, passes it to the listener, copies out its audio
 * bytes and prepares an UpPagAudioTrack from them. On API 23 and up the track reads an in-memory
 * MediaDataSource; on older versions it reads a temporary file. mAudioTrack is the shared state:
 * preparing, stopping and taking the track to play all lock this instance, and each prepare stops
 * and replaces the previous track.
 */
package com.ixdevex.pag

import android.media.MediaDataSource
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import org.libpag.PAGFile
import unnamed.Logger6
import unnamed.TaskExecutor

class UpPagPlayerThread constructor(val owner: LifecycleOwner?) {
    var mAudioTrack: UpPagAudioTrack? = null
    private val TAG = "UpPageAudioPlayer"
    /**
     * The setter stores the value and pushes it to any current track; toPlayAudio applies it again
     * before starting, so a volume set before preparing still takes effect.
     */
    var volume = 1f
        set(value) {
            field = value
            mAudioTrack?.volume = value
        }

    fun preparePag(listener: UpPagPrepareListener) {
        TaskExecutor.named("PAG_PLAY").post(owner) {
            toPreparePag(listener)
        }
    }

    fun prepareAudio(byteBuffer: ByteBuffer, cacheDirPath: String? = null, toPlay: Boolean = false) {
        Logger6.d(TAG, "prepare.byteBuffer=$byteBuffer")
        // Copies the remaining bytes, from position up to limit, and moves position to limit;
        // position 0 and limit 4096 give a 4096-byte array.
        val bytes = ByteArray(byteBuffer.limit() - byteBuffer.position())
        byteBuffer.get(bytes)
        // MediaDataSource exists only from API 23 (M), so older versions write the bytes to
        // pag.mp4 under cacheDirPath, overwriting it on each call, and prepare from that path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                val tempPath = "$cacheDirPath${File.separator}pag.mp4"
                val tempFile = File(tempPath)
                FileOutputStream(tempFile).use { out ->
                    out.write(bytes, 0, bytes.size)
                    out.flush()
                }

                TaskExecutor.named("PAG_PLAY").post(owner) {
                    toPrepareAudio(tempPath)
                    if (toPlay) {
                        toPlayAudio()
                    }
                }
            } catch (e: java.lang.Exception) {
                // If the write fails, it is logged and no prepare task is posted.
                Logger6.exception(e)
            }
        } else {
            val mediaDataSource = object : MediaDataSource() {
                /**
                 * 返回实际数据源的长度，如果不支持长度则返回 -1。
                 */
                override fun getSize(): Long {
                    "getSize=${bytes.size}"
                    return bytes.size.toLong()
                }

                /**
                 * 根据提供的偏移量position开始读取数据，数据保存到buffers中，
                 * 对应的偏移量是offset，长度是size，返回实际读取的长度。
                 * 它的返回值表示读取了多少字节，如果已经到了流的末尾，则返回-1
                 */
                override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
                    // A read at or past the end returns -1, which marks the end of the stream.
                    if (position >= bytes.size) {
                        return -1
                    }

                    var readSize = size

                    // A request that reaches the end shrinks to the bytes left, capped at
                    // buffer.size: with 100 bytes, position 90 and size 20, it copies and returns
                    // 10.
                    if (position + size >= bytes.size) {
                        var position_offet = (bytes.size - position).toInt()

                        readSize = if (position_offet > buffer.size) buffer.size else position_offet
                    }

                    System.arraycopy(bytes, position.toInt(), buffer, offset, readSize)

                    return readSize // 实际读取的字节长度
                }


                // Nothing to release; the byte array stays held until this source is no longer
                // referenced.
                override fun close() {
                }
            }

            TaskExecutor.named("PAG_PLAY").post(owner) {
                toPrepareAudio(mediaDataSource)
                if (toPlay) {
                    toPlayAudio()
                }
            }
        }
    }

    @Synchronized
    private fun toPrepareAudio(mediaDataSource: MediaDataSource) {
        // Stops and clears the old track under the same lock before the new one replaces it.
        stopAudio()
        mAudioTrack = UpPagAudioTrack()
        // This repeats the caller's version check; below M this overload only logs and leaves the
        // new track unprepared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Logger6.d(TAG, "TO_PREPARE.MediaDataSource.mAudioTrack=$mAudioTrack")
            mAudioTrack?.prepare(mediaDataSource)
        } else {
            Logger6.d(TAG, "TO_PREPARE.error.version.mAudioTrack=$mAudioTrack")
        }
    }

    @Synchronized
    private fun toPrepareAudio(dataPath: String) {
        stopAudio()
        mAudioTrack = UpPagAudioTrack()
        Logger6.d(TAG, "TO_PREPARE.String.mAudioTrack=$mAudioTrack")
        mAudioTrack?.prepare(dataPath)
    }

    private fun toPlayAudio() {
        // start() runs the decode loop until playback ends, so it runs outside the lock that
        // stopAudio needs; a track stopped before it starts only releases itself.
        val track = synchronized(this) {
            Logger6.d(TAG, "TO_PLAY.volume=$volume.mAudioTrack=$mAudioTrack")
            mAudioTrack?.volume = volume
            mAudioTrack
        }
        track?.start()
    }

    fun playAudio() {
        Logger6.d(TAG, "playAudio.mAudioTrack=$mAudioTrack")
        TaskExecutor.named("PAG_PLAY").post(owner) {
            toPlayAudio()
        }
    }

    /**
     * Runs as a posted task. Without a pagPath neither callback fires; a null PAGFile still
     * reaches onVideoPrepared and then onAllPrepared.
     */
    private fun toPreparePag(upPagPrepareListener: UpPagPrepareListener?) {
        stopAudio()
        Logger6.d(TAG, "TO_PREPARE_PAG.volume=$volume.upPagPrepareListener=$upPagPrepareListener")

        upPagPrepareListener?.pagPath?.let {
            val pagFile = PAGFile.Load(it)
            upPagPrepareListener.onVideoPrepared(pagFile)
            val byteBuffer = pagFile?.audioBytes()
            if (byteBuffer != null && byteBuffer.limit() > 0) {
                // toPlay stays false, so sound waits for playAudio. onAllPrepared runs once this
                // returns, while the track is prepared by a task posted afterwards.
                prepareAudio(byteBuffer, upPagPrepareListener.cachePath)
                upPagPrepareListener.onAllPrepared()
            } else {
                upPagPrepareListener.onAllPrepared()
            }
        }
    }

    /**
     * Callable from any thread. Afterwards playAudio finds no track until the next prepare.
     */
    @Synchronized
    fun stopAudio() {
        Logger6.d(TAG, "stopAudio.mAudioTrack=$mAudioTrack")
        mAudioTrack?.stop()
        mAudioTrack = null
    }
}

/*
 * Debug helpers for live rooms. One maps a live-type code to a label naming the streaming SDK and
 * its mode. Others, in debug mode only, append timestamped system messages to a room through
 * BaseLiveDc on the UI thread. The object also holds mutable PK stream ids and timestamps as
 * globals.
 */
package com.ixdevex.uplive.live

import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface

import java.text.SimpleDateFormat
import java.util.Calendar

import unnamed.BaseLiveDc
import unnamed.DebugConfig
import unnamed.TaskExecutor

object LiveDebugUtils {
    @JvmStatic
    fun getLiveTypeText(issmi: IStreamSdkManagerInterface?): String {
        // A null interface or null liveType reaches the Int? overload as null and yields "未知".
        return issmi?.sdkParams?.liveType.let {
            return getLiveTypeText(it)
        }
    }

    @JvmStatic
    fun getLiveTypeText(it: Int?) = when (it) {
        60, 61 -> { "ZEGO音视频" }
        85 -> { "ZEGO音频和Unity指令" }
        88 -> { "ZEGO音视频和Unity指令" }
        51 -> { "AGORA音视频" }
        52 -> { "AGORA音视频CDN" }
        8 -> { "TRTC音频" }
        80 -> { "TRTC音频CDN和Unity指令" }
        82 -> { "TRTC音视频CDN" }
        83 -> { "TRTC音视频CDN和Unity指令" }
        8 -> { "TRTC音频" }
        81 -> { "TRTC音视频" }
        else -> "未知"
    }

    @JvmStatic
    fun showGameStateText(baseLiveDC: BaseLiveDc, text: String, type: String) {
        // Outside debug mode this does nothing. The time is read when the UI block runs, not at
        // the call.
        if (DebugConfig.isDebugMode()) {
            TaskExecutor.getInstance().runOnUiThread(baseLiveDC.lifecycleOwner) {
                val simpleDateFormat = SimpleDateFormat("HH:mm:ss.SSS")
                val instance = Calendar.getInstance()
                val currentTime = simpleDateFormat.format(instance.time)

                // Produces a line such as "GAME: 14:03:07.512 : type text".
                baseLiveDC.addCommonSysMsg("GAME: ${currentTime} : ${type} ${text}", "", "")
            }
        }
    }

    @JvmStatic
    fun showText(baseLiveDC: BaseLiveDc?, text: String?) {
        // Unlike showGameStateText, this also accepts a null baseLiveDC and then does nothing.
        if (DebugConfig.isDebugMode() && baseLiveDC != null) {
            TaskExecutor.getInstance().runOnUiThread(baseLiveDC.lifecycleOwner) {
                val simpleDateFormat = SimpleDateFormat("HH:mm:ss.SSS")
                val instance = Calendar.getInstance()
                val currentTime = simpleDateFormat.format(instance.time)

                // Produces "Time:14:03:07.512 [ text ]". A null text prints as "null".
                baseLiveDC.addCommonSysMsg("Time:${currentTime} [ ${text} ]", "", "")
            }
        }
    }

    /**
     * These are plain globals with no synchronization. They stay null or 0 until other code sets
     * them.
     */
    var pkStreamId: String? = null
    var pkWithStreamId: String? = null
    var pkPlayStartTime: Long = 0
    var pkReceiveTime: Long = 0
}

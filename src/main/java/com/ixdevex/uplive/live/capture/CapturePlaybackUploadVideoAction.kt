/*
 * Uploads a video with share metadata and feeds the upload progress into the dialog. apply builds
 * a parameter map from the current uid, the dialog's share channel, user name and localized share
 * title. It then starts the upload through Uploader and stores the returned uploader on the
 * dialog. The progress callback refreshes the dialog's progress runnable through the dialog's
 * manager.
 */
package com.ixdevex.uplive.live.capture

import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.Uploader
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger
import unnamed.StringFormatter
import unnamed.ThrowingConsumer
import java.util.HashMap

/**
 * 上传视频
 */
class CapturePlaybackUploadVideoAction(val uri: String, val aid: Long, val dialog: CapturePlaybackDialog, val listener: Uploader.ResultListener?) : ThrowingConsumer<String> {

    /**
     * s is passed unchanged to Uploader as the file to upload, whether that is the compressed path
     * or the fallback URL.
     */
    override fun apply(s: String?) {
        val map = HashMap<String, Any?>()
        map.put("uid", LiveConfigs.getCurrentUid().toString() + "")
        map.put("module", "share")
        map.put("desc", "share")
        map.put("coverUrl", uri)
        map.put("aid", aid)
        map.put("lang", AppConfig.defaultLanguage)
        map.put("channel", dialog.currentShareChannel)
        map.put("username", dialog.mUserName)
        // The dialog's manager must be non-null here or this line throws. The same manager later
        // posts the progress updates.
        map.put("title", StringFormatter.format(dialog.manager!!.getString(R.string.record_share_title), dialog.mHostName));
        dialog.videoUploader = Uploader.uploadFile(dialog.context, Uploader.UploadType.VIDEO, s, map, listener)

        // The percentage is truncated, so 512 of 2048 bytes gives 25.
        dialog.videoUploader?.let { it.setProgressListener(Uploader.UploadProgressListener { uploadedSize, totalSize ->
            val i = (uploadedSize.toFloat() * 100 / totalSize).toInt()
            Logger.debug("Progress: $i")
            dialog.mProgressUpdate.setProgress(i)
            val handler = dialog.manager
            // Removing the runnable before posting leaves at most one pending progress update in
            // the queue.
            handler?.removeCallbacks(dialog.mProgressUpdate)
            val handler2 = dialog.manager
            handler2?.post(dialog.mProgressUpdate)
        }) }
    }
}

/*
 * Handles the result of a voice-message upload. It dismisses the loading view and shows a failure
 * toast when the path, the response or its "data" object is missing. For FILE uploads it builds a
 * ChatAudioModel from the returned url, the duration and the local path, then posts it as message
 * 33 through the weakly held BaseView.
 */
package com.ixdevex.uplive.chat.utils

import android.text.TextUtils
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.model.ChatAudioModel
import com.ixdevex.uplive.utils.Uploader
import com.google.protobuf.ByteString
import java.lang.ref.WeakReference
import unnamed.BaseView
import unnamed.JsonObject2
import unnamed.Logger6
import unnamed.ToastCompat

/**
 *  功能介绍: 私信语音文件上传结果回调
 */
class ChatUploadLinstenerHelper(val duration: Long, private var refManager: WeakReference<BaseView>) : Uploader.ResultListener {
    override fun onUploadResult(filePath: String, type: Uploader.UploadType?, answer: JsonObject2?) {
        try {

            refManager.get()?.dismissLoading()
            if (TextUtils.isEmpty(filePath) || answer == null) {
                ToastCompat.makeToastRes(refManager.get()?.context, R.string.has_upload_failure, 0).show()
                return
            }
            val data = answer.getObject(RESPONSE_KEY_DATA)
            if (data == null) {
                ToastCompat.makeToastRes(refManager.get()?.context, R.string.has_upload_failure, 0).show()
                return
            }
            if (type == Uploader.UploadType.FILE) {
                val audioData =  answer.getObject(RESPONSE_KEY_DATA)

                // Integer division truncates the duration, so 4500 becomes 4.
                val audioModel = ChatAudioModel(audioData?.getString(RESPONSE_KEY_URL), duration / COUNT_1000, filePath)
                // 10KB 以内的语音直接带上文件内容
                if (getFileOrFilesSize(filePath) <= COUNT_10* COUNT_1024) {
                    // This runs only for files of at most 10 × 1024 = 10240 bytes: a 10240-byte
                    // file carries its raw bytes and a 10241-byte file does not.
                    audioModel.audioFile = ByteString.copyFrom(java.io.File(filePath).readBytes())
                }
                // If the view has been garbage-collected, manager is null and no message is sent.
                val manager = refManager.get()
                val msg = manager?.obtainMessage(33, audioModel)

                msg?.let {  manager?.sendMessage(msg)

                }
            }
        } catch (e: Exception) {
            // Any exception, including one from reading the file, is only logged, so no failure
            // toast appears for it.
            Logger6.d("chat_audio_tag", "ChatUploadLinstenerHelper onUploadResult $e")
        }

    }

    companion object{
        private const val COUNT_10KB = 10 * 1024
        private const val COUNT_1024 = 1024
        private const val COUNT_1000 = 1000
        private const val COUNT_10 = 10
        const val RESPONSE_KEY_URL="url"
        const val RESPONSE_KEY_DATA="data"


    }


}

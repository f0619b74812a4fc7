/*
 * Sends chat models. It builds a protocol message from the model, wraps it in a send request and
 * hands that to the client. When the task ends, on a background thread, it records the result code
 * in the local store, posts a result event, and then calls the caller's callback.
 */
package com.belderia.ppim.logic.message

import android.content.Context
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.IMSendResultCallback
import com.belderia.ppim.logic.message.model.event.ChatSendResultEvent
import com.belderia.ppim.logic.store.ChatDBNew
import unnamed.AppContextProvider
import unnamed.ImClient
import unnamed.ImSendRequest
import unnamed.Logger6 as Logger
import unnamed.MessageParser
import unnamed.ReferenceUtil
import unnamed.TaskExecutor
import unnamed.TaskWrapper

object IMMsgSender {

    const val TAG = "PPIM.IMMsgSender"

    /**
     * Logs the model and delegates to sendNew, which is the only send path.
     */
    fun send(context: Context?, chatModel: BaseChatModel, sendResultCallback: IMSendResultCallback) {
        Logger.d(TAG, "send chatModel $chatModel")
        sendNew(context,chatModel, sendResultCallback);
    }

    fun sendNew(context: Context?, chatModel: BaseChatModel, sendResultCallback: IMSendResultCallback) {
        Logger.d(TAG, "send chatModel new $chatModel")
        val msg = MessageParser().buildAigMessage(chatModel)
        sendNew(object : ImSendRequest(msg) {
            // Called once per finished send with its result code. All handling moves to a
            // background thread.
            override fun onTaskEnd(code: Int) {
                TaskExecutor.getInstance().executeOnBackgroundThread {
                    try {
                        Logger.d("PPIM", "发送结果 new ${code}${if (code == 0) "失败" else "成功 chatModel $chatModel"}")
                        // A chat-with id of 0 skips the store update and the event, but the
                        // callback still receives the code.
                        if (chatModel.getChatWithId() != 0L) {
                            ChatDBNew.getInstance(
                                context ?: AppContextProvider.getContext()
                            ).updateChatModelSendResult(chatModel, code)

                            // The event carries the model id converted to Long, together with the
                            // result code.
                            ReferenceUtil.release(
                                ChatSendResultEvent(
                                    chatModel.getId().toLong(),
                                    code
                                )
                            )
                        }
                        sendResultCallback.onSendResult(code)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.d("PPIM", "send result error = " + e.message)
                    }
                }
            }
        })
    }

    /**
     * new 消息
     */
    fun sendNew(textMessageTask: TaskWrapper?) {
        // Passes the task to the shared client instance as it is.
        ImClient.getInstance().sendTask(textMessageTask)
    }

}

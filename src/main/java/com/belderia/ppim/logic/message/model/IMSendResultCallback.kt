/*
 * Callback that receives an integer result code after an IM send.
 */
package com.belderia.ppim.logic.message.model

/**
 * im发送消息回调接口
 */
interface IMSendResultCallback {
    fun onSendResult(code: Int)
}

/*
 * Receives data from the client. Each chat message is wrapped, queued for saving on the background
 * pool, and handed to the processor at once. API responses go straight to the processor.
 */
package com.belderia.ppim.logic.message

import android.content.Context
import com.belderia.im.transport.protocol.AigImApi
import com.belderia.im.transport.protocol.AigImMsg
import com.belderia.ppim.logic.login.IMCommonManager
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.belderia.ppim.logic.process.IMMsgProcessorUtils
import unnamed.ImMessageReceiver

class IMReceiveMsgNew(var context: Context) : ImMessageReceiver() {

    val TAG = "PPIM.IMReceiveMsgNew"

    /**
     * The processor does not wait for the queued save, so it may handle the message before it is
     * stored.
     */
    override fun onReceive(message: AigImMsg.Message?) {
        val convertVO = IMMessageWrapper(message)
        IMCommonManager.saveMessage(convertVO)
        IMMsgProcessorUtils.handleOnReceiveMessage(convertVO)
    }

    override fun onReceiveAPiResponse(message: AigImApi.Message?) {
        IMMsgProcessorUtils.handleReceiveApiResponse(message)
    }
}

/*
 * Forwards the chat-room monitor bridge to a reporter for the chat-room URL. Only connect start,
 * connect finish and destroy reach the reporter; the register and TCP hooks do nothing.
 */
package com.ixdevex.uplive.montor

import com.ixdevex.uplive.bridge.IChatRoomMonitorBridge

class ChatRoomMonitorBridgeImpl : IChatRoomMonitorBridge {

    private val chatRoomReporter: ChatRoomIMMonitorReporter= ChatRoomIMMonitorReporter(MonitorReportUtils.REPORT_CHATROOM_URL)

    override fun onConnectStart(startTime: Long,timeoutSeconds : Long) {
        chatRoomReporter.onStart()
    }

    override fun onRegisterStart() {

    }

    override fun onTCPConnect() {

    }

    override fun onTCPConnectFinish() {

    }

    override fun onRegisterFinish() {

    }

    override fun onConnectFinish(success : Boolean, errorCode : Int, errorMessage : String ) {
        chatRoomReporter.onConnect(success,errorCode,errorMessage)
        // Submits as soon as the outcome is written, so a later onDestroy finds no id and submits
        // nothing.
        chatRoomReporter.report()
    }

    override fun onDestroy() {
        chatRoomReporter.report()
    }


}

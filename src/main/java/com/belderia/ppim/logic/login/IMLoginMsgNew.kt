/*
 * Forwards client login callbacks. Status goes to the common manager marked as new, and a connect
 * status of 1 reports a TCP connection.
 */
package com.belderia.ppim.logic.login

import com.belderia.ppim.logic.process.IMMsgProcessorUtils
import unnamed.ImLoginCallback

class IMLoginMsgNew : ImLoginCallback() {

    override fun onStatus(status: Int) {
        IMCommonManager.onLoginStatus(status, true)
    }

    override fun onConnectStatus(status: Int) {
        if(status == 1) {
            IMMsgProcessorUtils.onTCPConnectSuccess()
        }
    }

}

/*
 * Asks whether binding a mobile number is allowed and sends the answer to the page manager as a
 * message code. The DAO is built from the manager's context when the engine is created.
 */
package com.ixdevex.uplive.settings.engine

import com.ixdevex.uplive.profile.dao.BindAccountDao
import com.ixdevex.uplive.profile.dao.BindAccountDaoImpl
import unnamed.BaseEngine
import unnamed.PageManager

class BindAccountEngine(manager: PageManager) : BaseEngine(manager) {
    private var dao: BindAccountDao? = null

    companion object {
        const val RESPONSE_PERMISSION_SUCCESS = 30002
        const val RESPONSE_PERMISSION_ERROR = 30001
    }

    init {
        val context = manager.context
        dao = BindAccountDaoImpl(context)
    }

    public fun initBindMobilePermission() {
        dao?.getBindMobilePermission({
            // Only a non-null result with phoneBindSwitch true counts as success and is sent with
            // the data; a null result, a false switch and the failure callback all send
            // RESPONSE_PERMISSION_ERROR without data.
            if (it != null && it.phoneBindSwitch) {
                sendMsgToManager(RESPONSE_PERMISSION_SUCCESS, it)
            } else {
                sendMsgToManager(RESPONSE_PERMISSION_ERROR)
            }
        }, {
            sendMsgToManager(RESPONSE_PERMISSION_ERROR)
        })
    }
}

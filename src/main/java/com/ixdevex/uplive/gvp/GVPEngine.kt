/*
 * Wraps GVPDao for the take request. A success result reaches the caller's callback only while the
 * manager's activity exists and is not finishing, and the dao's second callback sends code 10000
 * to the manager.
 */
package com.ixdevex.uplive.gvp

import com.ixdevex.uplive.gvp.dao.GVPDao
import com.ixdevex.uplive.gvp.dao.impl.GVPDaoImpl
import com.ixdevex.uplive.gvp.model.GVPTakeResponse
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.BaseEngine
import unnamed.PageManager

class GVPEngine(manager: PageManager) : BaseEngine(manager) {
    var gvpDao: GVPDao = GVPDaoImpl(manager.context)

    fun getGvpTake(response: ((GVPTakeResponse) -> Unit)) {
        gvpDao.getGvpTake({
            // Results with any other code are dropped, with no callback and no message.
            if (it.code == ResultResponse.Code.SC_SUCCESS) {
                if (manager != null && manager?.context != null && manager?.context?.isFinishing == false) {
                    response(it)
                }
            }
        }, {
            sendMsgToManager(10000)
        })
    }

    companion object
}

/*
 * Prepares a sensitive-word violation report request and fetches its result through the DAO. The
 * incoming word is cleaned up, and a new request is rebuilt from the type and word. The DAO's
 * answer is posted to the manager under REQUEST_VIOLATION_INFO_SUCCESS, with the result attached
 * only when it is not null.
 */
package com.ixdevex.uplive.live.engine

import android.text.TextUtils
import com.ixdevex.uplive.live.dao.ViolationReportDao
import com.ixdevex.uplive.live.dao.ViolationReportDaoImpl
import com.ixdevex.uplive.proto.SensitiveViolationReport
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.Logger6
import unnamed.SensitiveWordFilter

class ViolationReportEngine(manager: BaseView): BaseEngine(manager) {

    private val violationReportDao: ViolationReportDao

    companion object {
        const val REQUEST_VIOLATION_INFO = 300001

        /**
         * Posted for both outcomes; a missing payload means the DAO returned null.
         */
        const val REQUEST_VIOLATION_INFO_SUCCESS = 300002
    }

    init {
        violationReportDao = ViolationReportDaoImpl(manager.context)
    }

    fun getViolationReport(request: SensitiveViolationReport.Request) {
        Logger6.log("getViolationReport is request== " + SensitiveWordFilter.formatForLog(request.word))
        // type 1 sends the word as is, other types have their violation words replaced first
        val realWord = if (!TextUtils.isEmpty(request.word))
            if (request.type == 1) request.word else SensitiveWordFilter.replaceViolationWords(request.word)
        else
            ""
        // Only the type and the prepared word are copied into the request that is sent.
        val lastRequest =
            SensitiveViolationReport.Request
                .newBuilder()
                .setType(request.type)
                .setWord(realWord)
                .build()
        violationReportDao.getSensitiveViolationReportUrl(lastRequest) {
            if (it != null) {
                Logger6.log("getViolationReport time=: " + it.time + "  expireTime=: " + it.expireTime)
                sendMsgToManager(REQUEST_VIOLATION_INFO_SUCCESS, it)
            }else{
                sendMsgToManager(REQUEST_VIOLATION_INFO_SUCCESS)
            }
        }
    }
}

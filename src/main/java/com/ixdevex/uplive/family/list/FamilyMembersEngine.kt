/*
 * Bridges family member screens to FamilyDaoImpl: each public method starts one DAO request and
 * turns its callback into a response code sent to the manager. The companion pairs request codes
 * with success and failure codes for member lists, kick-outs, apply lists and apply decisions. A
 * null DAO result always becomes the matching failure code, and success codes carry the result as
 * payload.
 */
package com.ixdevex.uplive.family.list

import com.ixdevex.uplive.family.dao.FamilyDao
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.BaseEngine
import unnamed.PageManager

class FamilyMembersEngine(manager: PageManager) : BaseEngine(manager) {
    companion object {
        const val REQUEST_FAMILY_MEMBER_LIST_LOAD = 0
        const val RESPONSE_FAMILY_MEMBER_LIST_SUCCESS = 1
        const val RESPONSE_FAMILY_MEMBER_LIST_FAILED = 2

        const val REQUEST_FAMILY_MEMBER_KICKOUT = 3
        const val RESPONSE_FAMILY_MEMBER_KICKOUT_SUCCESS = 4
        const val RESPONSE_FAMILY_MEMBER_KICKOUT_FAILED = 5

        const val REQUEST_FAMILY_APPLY_LIST_REFRESH = 6
        const val RESPONSE_FAMILY_APPLY_LIST_SUCCESS = 7
        const val RESPONSE_FAMILY_APPLY_LIST_FAILED = 8

        const val REQUEST_FAMILY_APPLY_RATIFY = 9
        const val REQUEST_FAMILY_APPLY_REFUSE = 10
        const val RESPONSE_FAMILY_APPLY_SUCCESS = 11
        const val RESPONSE_FAMILY_APPLY_FAILED = 12
    }

    private val familyDaoImpl: FamilyDao = FamilyDaoImpl(manager.context)

    /**
     * On success, start is sent along as the message argument, narrowed to Int by toInt.
     */
    fun applayDeal(index: Int, start: Long, familyId: Long, userId: Long) {
        familyDaoImpl.applayDeal(index, start, familyId, userId) { selectResult ->
            if (selectResult == null) sendMsgToManager(RESPONSE_FAMILY_APPLY_FAILED)
            else sendMsgToManagerArg(RESPONSE_FAMILY_APPLY_SUCCESS, selectResult, start.toInt())
        }
    }

    fun getFamilyApplyList(familyId: Long) {
        familyDaoImpl.requestFamilyApplyList(familyId) { selectResult -> if (selectResult == null) sendMsgToManager(RESPONSE_FAMILY_APPLY_LIST_FAILED) else sendMsgToManager(RESPONSE_FAMILY_APPLY_LIST_SUCCESS, selectResult) }
    }

    /**
     * memberFlag is sent back as the message argument together with the result.
     */
    fun getFamilyMemberList(familyId: Long, memberFlag: Int) {
        familyDaoImpl.requestMemberList(familyId, memberFlag) { selectResult -> if (selectResult == null) sendMsgToManager(RESPONSE_FAMILY_MEMBER_LIST_FAILED) else sendMsgToManagerArg(RESPONSE_FAMILY_MEMBER_LIST_SUCCESS, selectResult, memberFlag) }
    }

    /**
     * Success requires SC_SUCCESS; any other code or a null result sends the failure code, while
     * success carries the kicked userId.
     */
    fun kickout(familyId: Long, userId: Long) {
        familyDaoImpl.kickout(familyId, userId) { selectResult -> if (selectResult?.code == ResultResponse.Code.SC_SUCCESS) {
            sendMsgToManager(RESPONSE_FAMILY_MEMBER_KICKOUT_SUCCESS, userId)
        } else {
            sendMsgToManager(RESPONSE_FAMILY_MEMBER_KICKOUT_FAILED)
        }
        }
    }
}

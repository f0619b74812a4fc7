/*
 * Wraps the fans-group server calls. Each method builds a protobuf request, hands it to the DAO,
 * and turns the asynchronous success or failure callback into a message posted back to the
 * manager. Success messages carry the response object, while failures post only a code, so the
 * handler must tell outcomes apart by code alone. Paged calls also pass the requested page number
 * as the message's first int argument.
 */
package com.ixdevex.uplive.main.fansgroup

import com.ixdevex.uplive.chat.chat.GroupChatManager
import com.ixdevex.uplive.live.fansgroup.FansGroupCommonEngine
import com.ixdevex.uplive.proto.fans.FansApiGroupChangeInfo
import com.ixdevex.uplive.proto.fans.FansApiGroupCheckName
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberList
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage
import com.ixdevex.uplive.proto.fans.FansApiIMGroupMemberList
import com.ixdevex.uplive.proto.fans.FansRcGroupTaskPage

import unnamed.PageManager
import unnamed.UserSession

class FansGroupEngine constructor(manager: PageManager): FansGroupCommonEngine(manager) {

    /**
     * Created once per engine from the manager's context, and every request in this class goes
     * through it.
     */
    private val fansGroupDao : FansGroupDaoImpl = FansGroupDaoImpl(manager.context)

    fun checkGroupNameRepeat(groupName: String) {
        // Success posts 101 with the response. Failure posts 4090, the same code the IM and
        // member-list calls use on failure.
        fansGroupDao.checkGroupName(FansApiGroupCheckName.Request.newBuilder().setGroupName(groupName).build(),
                listener = {
                    sendMsgToManager(101, it)
                }, errorListener = {
            sendMsgToManager(4090)
        })
    }

    fun getFansGroupImMemberList(anchorId: Long) {
        fansGroupDao.getFansGroupImMemberList(FansApiIMGroupMemberList.Request.newBuilder().setAnchorId(anchorId).build(),
                listener = {
                   sendMsgToManager(GroupChatManager.FANSGROUP_IM_MEMBER_RESPONSE, it)
                }, errorListener = {
            sendMsgToManager(4090)
        })
    }

    fun getFansGroupMemberList(anchorId: Long, pageNo: Int) {
        // Page size is fixed at 40. pageNo rides in the message's arg1 so the handler knows which
        // page the result fills; for example, page 3 arrives with arg1 = 3.
        fansGroupDao.getFansGroupMemberList(FansApiGroupMemberList.Request.newBuilder().setAnchorId(anchorId).setPageNo(pageNo).setPageSize(40).build(),
                listener = {
                    manager.sendMessage(manager.obtainMessage(1000, pageNo, 0, it))
                }, errorListener = {
            sendMsgToManager(4090)
        })
    }

    fun getFansGroupMembersNew(pageNo: Int) {
        // The request clamps pageNo to at least 1, so 0 or -5 both ask for page 1. The message
        // still carries the unclamped pageNo in arg1.
        fansGroupDao.getFansGroupMembers(FansApiGroupMemberPage.Request.newBuilder().setPageNo(Math.max(pageNo, 1)).setPageSize(20).build(),
                listener = {
                    manager.sendMessage(manager.obtainMessage(10000001, pageNo, 0, it))
                }, errorListener = {
            sendMsgToManager(10000003)
        })
    }

    fun getFansGroupTaskHost() {
        // The anchor id is the signed-in user's own id from the session, so this always asks for
        // the current user's data.
        fansGroupDao.getFansGroupTaskHost(FansRcGroupTaskPage.Request.newBuilder().setAnchorId(UserSession.getUserId()).build(),
                listener = {
                    sendMsgToManager(10000011, it)
                }, errorListener = {
            sendMsgToManager(10000012)
        })
    }

    /**
     * A failed change posts 10000002 with no result code, which the manager shows as an error.
     */
    fun modifyGroupAnnouncement(groupAnnouncement: String) {
        fansGroupDao.changeGroupInfo(FansApiGroupChangeInfo.Request.newBuilder()
                .setChangeType(FansApiGroupChangeInfo.Request.ChangeType.NOTICE)
                .setGroupNotice(groupAnnouncement).build(), listener = {
            sendMsgToManager(10000002, it)
        }, errorListener = {
            sendMsgToManager(10000002)
        })
    }

}

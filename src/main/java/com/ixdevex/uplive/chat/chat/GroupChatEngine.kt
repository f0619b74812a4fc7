/*
 * Keeps the group shown by a group chat screen and fetches that group's data and its owner's
 * profile. getGroupInfo requests the stored group by id and passes the returned list to the owning
 * view as message 101. getOwnerProfileInfo looks up the owner's profile and reports the outcome to
 * a listener. setGroupInfo must run first, or getGroupInfo does nothing and getChatId returns 0.
 */
package com.ixdevex.uplive.chat.chat

import android.content.Context
import com.belderia.ppim.logic.message.model.GroupChatModel
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.proto.ProfileGet
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.BaseView
import unnamed.ChatBaseEngine
import unnamed.GroupApiImpl
import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.UserProfileRepository

class GroupChatEngine : ChatBaseEngine<GroupChatModel> {

    private val groupChatDao: GroupApiImpl

    var mGroupInfo: GroupInfo? = null

    constructor(manager: BaseView) : super(manager) {
        groupChatDao = GroupApiImpl(manager.context)
    }

    fun modifyGroupAnnouncement() {
        // TODO 修改群公告
    }

    /**
     * Sends a one-id list to the group API. The resulting list goes to the manager as message 101,
     * and no error callback is passed.
     */
    fun getGroupInfo() {
        if (mGroupInfo != null) {
            ArrayList<Long>().apply {
                add(mGroupInfo?.gid ?: 0L)
                groupChatDao.fetchGroupsByIds(this, { list ->
                    sendMsgToManager(101, list)
                }, null)
            }
        }
    }


    fun setGroupInfo(groupInfo: GroupInfo) {
        this.mGroupInfo = groupInfo
    }

    /**
     * A request is made only when the owner guid is positive; otherwise the listener is never
     * called. A response whose code is not SC_SUCCESS calls onFail, the error callback posts
     * onFail to the UI thread, and an exception while building the request is logged and reported
     * as onFail.
     */
    fun getOwnerProfileInfo(context: Context?, info: GroupInfo?, listener: OnEnterLiveRoomClickListener?) {
        try {
            if (info != null && info.guid > 0) {
                UserProfileRepository(context).getProfile(ProfileGet.Request.newBuilder().setVuid(info.guid).build(), { body ->
                    if (body != null && body.code == ResultResponse.Code.SC_SUCCESS) {
                        listener?.onSuccess(body)
                    } else {
                        listener?.onFail()
                    }
                }, {
                    TaskExecutor.getInstance().runOnUiThread { listener?.onFail() }
                })
            }
        } catch (ex: Exception) {
            Logger6.error(ex.message)
            listener?.onFail()
        }
    }

    /**
     * Returns 0 while no group has been set.
     */
    override fun getChatId(): Long {
        return if (mGroupInfo == null) 0 else mGroupInfo!!.gid
    }

    override fun getChatType(): Int {
        return 1
    }

    interface OnEnterLiveRoomClickListener {
        fun onSuccess(model: ProfileModel?)
        fun onFail()
    }
}

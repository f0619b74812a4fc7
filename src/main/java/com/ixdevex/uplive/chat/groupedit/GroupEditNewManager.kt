/*
 * Runs the group edit page: it reads the group from the hosting activity's intent, builds the
 * GroupEditNewDC view controller and routes requests through numbered messages in handleMessage.
 * Requests go to the engine, its dao or GroupApiImpl, and their results come back as further
 * messages or posted callbacks that update the view or close the activity. Group update events are
 * forwarded straight to the view controller. A photo change takes three messages in order: a local
 * path to upload, the uploaded URL, and then confirmation that the group was modified.
 */
package com.ixdevex.uplive.chat.groupedit

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.group.edit.GroupEditNewEngine
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent
import com.ixdevex.uplive.chat.model.GroupUsersReponse
import com.ixdevex.uplive.proto.ImGroupDismiss
import com.ixdevex.uplive.proto.ImGroupOnoff
import com.ixdevex.uplive.proto.ImGroupQuit
import com.ixdevex.uplive.proto.ImGroupUsers
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.BaseView
import unnamed.DataController
import unnamed.GroupApiImpl
import unnamed.GroupEditView
import unnamed.GroupUpdateHandler
import unnamed.Logger6 as Logger

//---------------------------业务实现----------------------
class GroupEditNewManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : BaseView(fragment, inflater, group), GroupUpdateHandler {

    companion object {
        private const val TAG = "GroupEditNewManager"
        /**
         * Carries a local image path from GroupEditNewDC.onEvent. It is kept well apart from the
         * small numeric codes handled below.
         */
        const val KEY_JUMP_CREATE_GROUP_CHART = 900001
    }

    var engine: GroupEditNewEngine = GroupEditNewEngine(this)
    /** The group the screen was opened for, from the hosting activity's intent. */
    val groupInfo: GroupInfo? = context.intent.getParcelableExtra("KEY_GROUP_INFO")
    /**
     * Always a GroupEditNewDC, which is what lets message 10007 cast getDC() to that type.
     */
    private val groupEditDC: GroupEditView

    init {
        // Built before mainDC is set and before the first message is sent, so every handler below
        // can use it.
        groupEditDC = initDC(inflater, group)
        groupInfo?.let { groupEditDC.setGroupInfo(it) }
        mainDC = groupEditDC
        // The member grid is filled as soon as the page opens.
        if (groupInfo != null) {
            sendEmptyMessage(100)
        }
    }

    fun initDC(inflater: LayoutInflater, group: ViewGroup?): GroupEditView {
        return GroupEditNewDC(this, inflater, group)
    }

    override fun getDC(): DataController = groupEditDC

    override fun onGroupUpdate(event: GroupInfoUpdateEvent) {
        groupEditDC.onGroupUpdate(event)
    }

    private fun dissLoadingAndShowToast(strID: Int) {
        dismissLoading()
        showToastShort(strID)
    }

    /**
     * Holds the uploaded URL between messages 10002 and 10007. 10007 uses whatever the last 10002
     * stored and does nothing if none has arrived.
     */
    private var reportPhotoUrl: String? = null
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            KEY_JUMP_CREATE_GROUP_CHART ->{
                if (msg.obj != null) {
                            val updateGroupIcon = msg.obj as String
                            Logger.d(TAG, "KEY_JUMP_CREATE_GROUP_CHART mUpdateGroupIcon:== ${updateGroupIcon}")
                                // Loading stays up through the upload and the group modify. It
                                // ends on 10007, on an error code, or in 10002 when data is
                                // missing.
                                if (!TextUtils.isEmpty(updateGroupIcon)) {
                                    showloading()
                                    engine?.uploadReportPhoto(updateGroupIcon)
                                }
                }
            }

            // The page's group requests: members (100 -> 101), the group's info (124), the
            // do-not-disturb switch (109), leaving (114 -> 116/115) and dismissing (121).
            100 -> groupInfo?.let {
                engine.getGroupUsers(ImGroupUsers.Request.newBuilder().setGid(it.gidlongValue).build())
            }
            101 -> groupEditDC.setGroupUsers(msg.obj as GroupUsersReponse)
            124 -> GroupApiImpl(context).fetchGroupsByIds(listOf(msg.obj as Long), { list ->
                if (!list.isNullOrEmpty()) {
                    // The result is posted back before it touches the view. Only the first group
                    // in the list is used, and an empty or null list is ignored.
                    post { groupEditDC.onGroupInfoResponse(list[0]) }
                }
            }, null)
            // Only failure is reported; a successful switch leaves the view unchanged.
            109 -> engine.dao.switchGroup(msg.obj as ImGroupOnoff.Request, { }, { post { showToastShort(R.string.net_error) } })
            114 -> {
                showloading()
                engine.groupQuitOrDelete(msg.obj as ImGroupQuit.Request)
            }
            116 -> {
                dismissLoading()
                context.finish()
            }
            115 -> dissLoadingAndShowToast(R.string.group_quit_fail)
            121 -> {
                showloading()
                // Both the response and the error callbacks post their work, and only SC_SUCCESS
                // closes the page.
                engine.dao.dismissGroup(msg.obj as ImGroupDismiss.Request, { response ->
                    post {
                        dismissLoading()
                        if (response != null && response.code == ResultResponse.Code.SC_SUCCESS) {
                            context.finish()
                        } else {
                            showToastShort(R.string.net_error)
                        }
                    }
                }, { post { dissLoadingAndShowToast(R.string.net_error) } })
            }
            // 10000, 10001 and 10008 all end loading with the same network error toast.
            10000 -> dissLoadingAndShowToast(R.string.net_error)
            10001 -> dissLoadingAndShowToast(R.string.net_error)

            10002 ->{
                reportPhotoUrl = msg.obj as String
                Logger.d(TAG, "MSG_UPLOAD_PHOTO_SUCESS reportPhotoUrl:== ${reportPhotoUrl}")
                // Without a group or a URL there is nothing to modify, so loading ends here.
                // Otherwise it stays up until 10007 or 10008.
                if (groupInfo != null && !TextUtils.isEmpty(reportPhotoUrl)) {
                    reportPhotoUrl?.let { engine?.getImGroupModify(groupInfo.gid.toLong(), it) }
                } else {
                    dismissLoading()
                }
            }
            10007 ->{
                // 更新群头像
                dismissLoading()
                if (!TextUtils.isEmpty(reportPhotoUrl)) {
                    // Shows the URL stored by the earlier 10002 message, not anything in this
                    // message's obj.
                    reportPhotoUrl?.let { (getDC() as GroupEditNewDC).setGroupPhoto(it) }
                }
            }
            10008 ->dissLoadingAndShowToast(R.string.net_error)
            else -> {
                super.handleMessage(msg)
            }
        }
    }
}

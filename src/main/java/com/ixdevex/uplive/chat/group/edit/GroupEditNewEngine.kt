/*
 * Drives group-avatar editing and member muting for a screen, reporting each outcome to the
 * manager as a numeric message code. Changing an avatar takes two separate steps. First,
 * uploadReportPhoto starts an image upload with this engine as the result listener, and
 * onUploadResult posts either the returned url or an error code. Second, getImGroupModify sends a
 * given url to the server for one group. The running upload is kept in uploaderImage so that
 * stopUpload can cancel it.
 */
package com.ixdevex.uplive.chat.group.edit

import android.text.TextUtils
import com.ixdevex.uplive.chat.model.GroupShutUpResponse
import com.ixdevex.uplive.proto.ImGroupModify
import com.ixdevex.uplive.proto.ImGroupShutUp
import com.ixdevex.uplive.utils.Uploader
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.GroupEngine
import unnamed.JsonObject2
import unnamed.Logger6 as Logger
import unnamed.UserSession

class GroupEditNewEngine(manager: BaseView) : GroupEngine(manager), Uploader.ResultListener {
    private var uploaderImage: Uploader? = null
    fun getImGroupModify(gid: Long, photoUrl: String) {
        val imGroupModify = ImGroupModify.Request.newBuilder()
                .setGid(gid)
                .setGroupAvatar(photoUrl)
                .build()
        // Null data and the failure lambda both send MSG_GROUP_CHART_MODIFY_ERROR. On success the
        // manager is told first, and then updateGroupAvatar is called with photoUrl and gid.
        dao?.modifyGroup(imGroupModify, { data -> //ResponseBaseModel 群头像接口
            Logger.log("CreateGroupChartEngine getImGroupModify listener:= $data")
            if (data != null) {
                sendMsgToManager(MSG_GROUP_CHART_MODIFY_SUCCESS)
                updateGroupAvatar(photoUrl, gid)
            } else {
                sendMsgToManager(MSG_GROUP_CHART_MODIFY_ERROR)
            }
        }) { sendMsgToManager(MSG_GROUP_CHART_MODIFY_ERROR) }
    }

    fun groupShutUp(request: ImGroupShutUp.Request) {
        if (DebugConfig.isDebug()) {
            Logger.d("GROUP_SHUTUP_Engine", "groupShutUp request $request")
        }
        // Success, a null response and a failure all use MSG_GROUP_SHUT_UP_SHUTUP_ADD_RESPONSE, so
        // a receiver can tell a failure only by a null message object.
        dao.shutUpMembers(request, { response ->
            if (response != null) {
                sendMsgToManager<GroupShutUpResponse?>(MSG_GROUP_SHUT_UP_SHUTUP_ADD_RESPONSE, response)
            } else {
                sendMsgToManager<Any?>(MSG_GROUP_SHUT_UP_SHUTUP_ADD_RESPONSE, null)
            }
        }) { sendMsgToManager<Any?>(MSG_GROUP_SHUT_UP_SHUTUP_ADD_RESPONSE, null) }
    }

    override fun onUploadResult(id: String?, uploadType: Uploader.UploadType?, json: JsonObject2?) {
        Logger.log("CreateGroupChartEngine onUploadResult json：= $json")
        try {
            if (json != null) {
                // A missing data object throws here and lands in the catch. Like a null json, that
                // sends code 10000. A null or empty url sends MSG_UPLOAD_PHOTO_ERROR instead.
                val data = json.getJsonObject("data")!!
                val url = data.getString("url")
                if (TextUtils.isEmpty(url)) {
                    sendMsgToManager(MSG_UPLOAD_PHOTO_ERROR)
                } else {
                    sendMsgToManager(MSG_UPLOAD_PHOTO_SUCESS, url)
                }
            } else {
                sendMsgToManager(10000)
            }
        } catch (e: Exception) {
            sendMsgToManager(10000)
        }
    }

    fun stopUpload() {
        // Does nothing before the first upload has started. The progress listener is detached
        // before cancel is called.
        if (uploaderImage != null) {
            uploaderImage?.setProgressListener(null)
            uploaderImage?.cancel()
        }
    }

    fun uploadReportPhoto(photoPath: String) {
        Logger.d("CreateGroupChartEngine", "uploadReportPhoto photoPath: $photoPath")
        val paramsMap: HashMap<String, Any> = HashMap()
        paramsMap["module"] = "groupAvatar"
        paramsMap["uid"] = "" + UserSession.getUserId()
        paramsMap["desc"] = "upload groupAvatar"
        // The returned uploader is kept so stopUpload can reach it. A new call replaces the
        // reference without cancelling the earlier upload.
        uploaderImage = Uploader.uploadFile(manager.context, Uploader.UploadType.IMAGE, photoPath, paramsMap, this)
    }

    companion object {
        //创建群返回消息
        const val MSG_CREATE_GROUP_CHART_REQUEST = 10003
        const val MSG_CREATE_GROUP_CHART_SUCCESS = 10004
        const val MSG_CREATE_GROUP_CHART_ERROR = 10005
        const val MSG_UPLOAD_PHOTO_SUCESS = 10002
        const val MSG_UPLOAD_PHOTO_ERROR = 10001

        //群头像修改返回消息
        const val MSG_GROUP_CHART_MODIFY_SUCCESS = 10007
        const val MSG_GROUP_CHART_MODIFY_ERROR = 10008

        //禁言列表
        const val MSG_GROUP_SHUT_UP_ITEM_ADD = 10009
        const val MSG_GROUP_SHUT_UP_ITEM_CANCEL_SHUTUP = 100010
        const val MSG_GROUP_SHUT_UP_ITEM_CANCEL_SHUTUP_RESPONSE = 100011
        const val MSG_GROUP_SHUT_UP_SHUTUP_ADD = 100012
        const val MSG_GROUP_SHUT_UP_SHUTUP_ADD_CLICK = 100013
        const val MSG_GROUP_SHUT_UP_SHUTUP_ADD_RESPONSE = 100014
    }
}

/*
 * Runs the report screen's background work and reports each outcome to its PageManager as a
 * message code. It fetches the banned-reason list, uploads a report photo with Uploader and
 * submits reports, either plain or with chat message content, through ReportDaoImpl. Network
 * results are mapped to the MSG_* codes in the companion object or to ReportManager's codes. A
 * single Uploader reference is shared by uploadReportPhoto and stopUpload.
 */
package com.ixdevex.uplive.report.engine

import android.text.TextUtils
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ReportAdd
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.service.ForbiddenMessageTipsList
import com.ixdevex.uplive.report.dao.ReportDao
import com.ixdevex.uplive.report.dao.ReportDaoImpl
import com.ixdevex.uplive.report.manager.ReportManager
import com.ixdevex.uplive.utils.Uploader
import unnamed.BaseEngine
import unnamed.JsonObject2
import unnamed.PageManager
import unnamed.UserSession

@JvmSuppressWildcards
class ReportEngine(manager: PageManager) : BaseEngine(manager), Uploader.ResultListener {

    /**
     * The DAO is created here rather than passed in, and every network call of this engine goes
     * through it.
     */
    private val reportDao: ReportDao = ReportDaoImpl()
    /**
     * Null until the first upload; each uploadReportPhoto call replaces it, so stopUpload only
     * affects the latest upload.
     */
    private var uploaderImage: Uploader? = null

    /**
     * The first two codes and the last two report submission outcomes, and the middle three follow
     * the photo upload; MSG_REPORT_CONTENT_LIMIT is only sent by sureReportChat.
     */
    companion object {
        val MSG_REPORT_SUCCESS = 10000
        val MSG_REPORT_FAILURE = 10001
        val MSG_UPLOAD_PHOTO_PROGRESS = 10002
        val MSG_UPLOAD_PHOTO_ERROR = 10003
        val MSG_UPLOAD_PHOTO_SUCESS = 10004
        val MSG_REPORT_COUNT_LIMIT = 10005
        val MSG_REPORT_CONTENT_LIMIT = 10006
    }

    fun getBannedList() {
        val request = ForbiddenMessageTipsList.Request.newBuilder().build()
        reportDao.getBannedReasonList(request, ResponseCallbacks.SuccessListener {
            val resp = it
            // A null response and an empty list are both treated as a failed fetch, so the manager
            // only receives a list that has at least one entry.
            if (resp != null && !resp.forbiddenMessageTipsListList.isNullOrEmpty()) {
                manager.sendMessage(manager.obtainMessage(ReportManager.MSG_GET_BANNED_LIST_SUCCESS, resp.forbiddenMessageTipsListList))
            } else {
                manager.sendEmptyMessage(ReportManager.MSG_GET_BANNED_LIST_FALIED)
            }

        },
                ResponseCallbacks.ErrorListener {
                    manager.sendEmptyMessage(ReportManager.MSG_GET_BANNED_LIST_FALIED)
                })
    }

    /**
     * Expects JSON shaped like {"data":{"url":...}}; a null json or missing data throws inside the
     * try and also ends as MSG_UPLOAD_PHOTO_ERROR.
     */
    override fun onUploadResult(path: String?, uploadType: Uploader.UploadType?, json: JsonObject2?) {
        try {
            val data = json!!.getJsonObject("data")
            val result = data!!.getString("url")
            // An upload that returns an empty URL counts as an error, not a success.
            if (TextUtils.isEmpty(result)) {
                sendMsgToManager(MSG_UPLOAD_PHOTO_ERROR)
            } else {
                sendMsgToManager(MSG_UPLOAD_PHOTO_SUCESS, result)
            }

        } catch (e: Exception) {
            sendMsgToManager(MSG_UPLOAD_PHOTO_ERROR)
        }
    }

    fun stopUpload() {
        if (uploaderImage != null) {
            // The progress listener is detached before cancelling, so no progress messages reach
            // the manager after the upload is stopped.
            uploaderImage?.setProgressListener(null)
            uploaderImage?.cancel()
        }
    }


    fun sureReport(accusedId: Long, reason: String, otherReason: String, photoUrl: String) {
        val request = ReportAdd.Request.newBuilder().setAccusedId(accusedId)
                .setReason(reason).setOtherReason(otherReason).setReasonPic(photoUrl).build()
        // A null code means the DAO had no result or caught an exception, and it is reported as a
        // failure; only success and the report count limit get their own messages.
        reportDao.reportRequest(request, ResponseCallbacks.SuccessListener {
            val resp = it;
            if (resp == null) {
                sendMsgToManager(MSG_REPORT_FAILURE)
            } else if (resp == ResultResponse.Code.SC_SUCCESS) {
                sendMsgToManager(MSG_REPORT_SUCCESS)
            } else if (resp == ResultResponse.Code.SC_SERVICE_REPORT_COUNT_LIMIT) {
                sendMsgToManager(MSG_REPORT_COUNT_LIMIT)
            } else {
                sendMsgToManager(MSG_REPORT_FAILURE)
            }

        },
                ResponseCallbacks.ErrorListener {
                    sendMsgToManager(MSG_REPORT_FAILURE)
                })
    }

    fun sureReportChat(accusedId: Long, reason: String, otherReason: String, photoUrl: String, msgContentList: List<ReportAdd.MsgContent>) {

        val request = ReportAdd.Request.newBuilder().setAccusedId(accusedId)
                .setReason(reason).setOtherReason(otherReason).setReasonPic(photoUrl).addAllMsgContentList(msgContentList).build()
        // Uses the same mapping as sureReport, plus the message-content limit, which only applies
        // when chat messages are attached.
        reportDao.reportRequest(request, ResponseCallbacks.SuccessListener {
            val resp = it;
            if (resp == null) {
                sendMsgToManager(MSG_REPORT_FAILURE)
            } else if (resp == ResultResponse.Code.SC_SUCCESS) {
                sendMsgToManager(MSG_REPORT_SUCCESS)
            } else if (resp == ResultResponse.Code.SC_SERVICE_REPORT_COUNT_LIMIT) {
                sendMsgToManager(MSG_REPORT_COUNT_LIMIT)
            } else if(resp == ResultResponse.Code.SC_SERVICE_REPORT_MSG_CONTENT_LIMIT){
                sendMsgToManager(MSG_REPORT_CONTENT_LIMIT)
            }else {
                sendMsgToManager(MSG_REPORT_FAILURE)
            }

        },
                ResponseCallbacks.ErrorListener {
                    sendMsgToManager(MSG_REPORT_FAILURE)
                })
    }


    fun uploadReportPhoto(photoPath: String) {
        val params = HashMap<String, Any>()
        params.put("module", "report")
        // The user id is sent as a string by concatenating it onto an empty string.
        params.put("uid", "" + UserSession.getUserId())
        params.put("desc", "upload report photo")

        // Passing this engine as the listener routes the finished upload to onUploadResult.
        uploaderImage = Uploader.uploadFile(manager.context, Uploader.UploadType.IMAGE, photoPath, params, this)
        // Converts bytes sent out of the total into a percentage; for example, 512 of 2048 gives
        // 25.
        uploaderImage!!.setProgressListener { l1, l2 -> sendMsgToManager(MSG_UPLOAD_PHOTO_PROGRESS, l1 * 100 / l2) }
    }

}

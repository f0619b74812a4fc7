/*
 * Runs the report screen's request flow by reacting to Handler messages: a submit message reads
 * the reason, ban and photo fields from the message bundle, and a success or failure message
 * updates the UI. When a photo path is given, the photo is uploaded first through ReportEngine,
 * and the real request is sent only when the upload-success message returns the URL. That request
 * is one of three: a plain report, a chat report carrying the stored chat messages, or a
 * RoomAdminDisabledAnchor request sent through LiveEngine. The reason and ban fields written by
 * sureReport or bannedReport are the state shared with the upload-success branch, so they must be
 * set before the upload is started.
 */
package com.ixdevex.uplive.report.manager

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.message.model.wrapper.IMMsgExpressionWrapper
import com.ixdevex.base.BaseFragment
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.ReportAdd
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor
import com.ixdevex.uplive.proto.service.ForbiddenMessageTipsList
import com.ixdevex.uplive.report.dc.ReportDC
import com.ixdevex.uplive.report.engine.ReportEngine
import com.ixdevex.uplive.report.ui.ReportActivity
import unnamed.BaseManager
import unnamed.DataController
import unnamed.LiveEngine
import unnamed.Logger6 as Logger
import unnamed.ReportChatManager

/**
 * Passes the fragment, inflater and container to BaseManager and to ReportDC, and gives itself to
 * both engines.
 */
class ReportManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseManager(f, inflater, group) {
    private val TAG = "ReportManager"
    private var reportDC: ReportDC?
    private var reportEngine: ReportEngine?
    private var liveEngine: LiveEngine?
    private var reportReason = ""
    /**
     * May hold the user's text with the hosting activity's recent message appended by sureReport.
     */
    private var otherReason = ""
    //banned
    private var bannerType = 0
    /**
     * Passed to the disable request through setExpireMin.
     */
    private var bannerTime = 0L

    init {
        reportDC = ReportDC(this, inflater, group)
        reportEngine = ReportEngine(this)
        liveEngine = LiveEngine(this)
    }

    /**
     * Dispatches on message.what; any code not listed here is ignored.
     */
    override fun handleMessage(message: Message) {
        when (message.what) {
            // Both submit codes share one path; sureReport later picks the chat or plain report
            // from reportDC.jumpSource.
            MSG_SURE_REPORT -> sureReport(message)
            MSG_CHAT_REPORT -> sureReport(message)
            // obj must be a Long; for example 42 shows "42%" over the uploading text.
            ReportEngine.MSG_UPLOAD_PHOTO_PROGRESS -> showloading(getProgressString(message.obj as Long))
            // The chosen route depends on jumpSource first and then on startType, and it uses the
            // fields saved before the upload.
            ReportEngine.MSG_UPLOAD_PHOTO_SUCESS -> {
                dismissLoading()
                val reportPhotoUrl = message.obj as String
                if (reportDC?.jumpSource == 1) {
                    //聊天举报
                    reportChat(reportPhotoUrl)
                } else {
                    // startType 0 sends a plain report; any other value sends the disable request
                    // with the saved ban type and time.
                    if (reportDC?.startType == 0) {
                        reportEngine?.sureReport(getAccusedId(), reportReason, otherReason, reportPhotoUrl)
                    } else {
                        bannedRequest(otherReason, bannerType, reportPhotoUrl, bannerTime)
                    }
                }
            }
            ReportEngine.MSG_UPLOAD_PHOTO_ERROR -> dissLoadingAndShowToast(R.string.net_error)
            // Chat report state is reset only if ReportChatManager reports a change, and then the
            // activity closes.
            ReportEngine.MSG_REPORT_SUCCESS -> {
                dissLoadingAndShowToast(R.string.profile_report_success)
                if (ReportChatManager.isChanged()) {
                    ReportChatManager.resetState()
                }
                context.finish()
            }
            ReportEngine.MSG_REPORT_FAILURE -> dissLoadingAndShowToast(R.string.profile_report_failure)
            ReportEngine.MSG_REPORT_COUNT_LIMIT -> dissLoadingAndShowToast(R.string.report_count_limit)
            ReportEngine.MSG_REPORT_CONTENT_LIMIT -> dissLoadingAndShowToast(R.string.report_content_too_long)
            // Code 10000 gets the same network-error handling as a failed upload.
            10000 -> dissLoadingAndShowToast(R.string.net_error)
            MSG_BANNED_REPORT -> bannedReport(message)
            // obj must be a ResponseBaseModel; on success the activity closes after the toast, and
            // every other code dismisses loading and shows its own toast.
            1039 ->{
                val response = message.obj as ResponseBaseModel
                if (ResultResponse.Code.SC_SUCCESS == response.code) {
                    showToastShort(R.string.live_fobid_success)
                    context.finish()
                } else if (ResultResponse.Code.SC_ADMIN_NO_PERMISSION == response.code) {
                    dissLoadingAndShowToast(R.string.live_no_permision)
                } else {
                    dissLoadingAndShowToast(R.string.live_shutup_fail)
                }
            }
            // Code 1040 always shows the failure toast, whatever the message holds.
            1040 ->{
                dissLoadingAndShowToast(R.string.live_shutup_fail)
            }
            MSG_GET_BANNED_LIST->reportEngine?.getBannedList()
            MSG_GET_BANNED_LIST_SUCCESS ->{
               // If obj is not a List, the safe cast gives null and the reason list is left
               // unchanged.
               val list =  message.obj as? List<ForbiddenMessageTipsList.ForbiddenMessageTips>
                list?.let {
                    // The two lists are filled in the same order, so index i pairs text with id;
                    // for example tips (A,3),(B,7) give ["A","B"] and [3,7].
                    val contentList = arrayListOf<String>()
                    val reasonList = arrayListOf<Int>()
                    list.forEach {
                        contentList.add(it.forbiddenMsg)
                        reasonList.add(it.reasonId)
                    }
                    reportDC?.setBannedReasonList(contentList,reasonList)
                }

            }
            MSG_GET_BANNED_LIST_FALIED ->{
              (context.resources.getStringArray(R.array.report_banned)).asList().let {
                  reportDC?.setBannedReasonList(it, emptyList())
              }


            }
        }
    }

    /**
     * Unlike sureReport, this does not require a reason to be filled in; the type and time default
     * to 0 when missing.
     */
    private fun bannedReport(msg: Message ){
        msg.data.let {
            bannerType = it.getInt(ReportDC.KEY_BUNDLE_BANNED_REPORT_TYPE, 0)
            bannerTime = it.getLong(ReportDC.KEY_BUNDLE_BANNED_TIME,0)
            otherReason = it.getString(ReportDC.KEY_BUNDLE_REPORT_OTHER_REASON) ?: ""
            val reportPhotoPath = it.getString(ReportDC.KEY_BUNDLE_REPORT_PHOTO_PATH)
            if (!TextUtils.isEmpty(reportPhotoPath)) {
                //有图
                showloading(getProgressString(0))
                // The !! cannot throw here, because TextUtils.isEmpty is true for null.
                reportEngine?.uploadReportPhoto(reportPhotoPath!!)
            } else {
                //无图
                showloading()
                // Without a photo the request goes out at once with an empty picture URL.
                bannedRequest(otherReason,bannerType,"",bannerTime)
            }
        }
    }

    /**
     * Every request targets the accused id, which is 0 when the host is not a ReportActivity.
     */
    private fun bannedRequest(reason:String,type:Int,picUrl:String,time:Long){
        Logger.d(TAG, "bannedRequest reportReason = $reason reasonId = $type")
        val builder = RoomAdminDisabledAnchor.Request.newBuilder()
        val request = builder.setUid(getAccusedId())
                .setDisabledDesc(reason)
                .setReasonId(type)
                .setReasonPic(picUrl)
                .setExpireMin(time)
                .build()
        liveEngine?.disableAnchor(request)
    }

    /**
     * Nothing is sent unless at least one of the two reason strings is non-empty; otherwise only a
     * toast appears.
     */
    private fun sureReport(msg: Message ) {
        msg.data.let {
            reportReason = it.getString(ReportDC.KEY_BUNDLE_REPORT_REASON) ?: ""
            otherReason = it.getString(ReportDC.KEY_BUNDLE_REPORT_OTHER_REASON) ?: ""
            val reportPhotoPath = it.getString(ReportDC.KEY_BUNDLE_REPORT_PHOTO_PATH)
            if (TextUtils.isEmpty(reportReason) && TextUtils.isEmpty(otherReason)) {
                showToastShort(R.string.report_please_check_reason)
            } else {
                // For example, other reason "spam" and recent message "hi" give "spam\nhi"; with
                // an empty other reason the result is just "hi".
                var recentMsg = getRecentMsg()
                if (!TextUtils.isEmpty(recentMsg)) {
                    otherReason = if (!TextUtils.isEmpty(otherReason)) {
                        "$otherReason\n$recentMsg"
                    } else {
                        recentMsg
                    }
                }
                if (!TextUtils.isEmpty(reportPhotoPath)) {
                    //有图
                    showloading(getProgressString(0))
                    reportEngine?.uploadReportPhoto(reportPhotoPath!!)
                } else {
                    //无图
                    showloading()
                    // Loading is already shown, so reportChat or the engine callback must dismiss
                    // it.
                    if (reportDC?.jumpSource == 1) {
                        //聊天举报
                        reportChat("")
                    } else {
                        reportEngine?.sureReport(getAccusedId(), reportReason, otherReason, "")
                    }
                }
            }
        }
    }

    private fun dissLoadingAndShowToast(msgResId: Int) {
        dismissLoading()
        showToastShort(msgResId)

    }


    /**
     * Falls back to 0 when the context is not a ReportActivity.
     */
    private fun getAccusedId(): Long {
        val reportActivity = context
        return if (reportActivity is ReportActivity) {
            reportActivity.accusedId
        } else {
            0
        }
    }

    /**
     * Returns "" for any other context, so nothing is appended in sureReport.
     */
    private fun getRecentMsg(): String {
        val reportActivity = context
        return if (reportActivity is ReportActivity) {
            reportActivity.recentMsg
        } else {
            ""
        }
    }

    /**
     * For example 0 gives "0%" then a line break and the uploading text; a null value prints as
     * "null%".
     */
    private fun getProgressString(value: Long?) :String{
      return  "$value%\n${getString(com.ixdevex.uplive.R.string.auto_response_image_uploading)}"
    }

    private fun reportChat(reportPhotoUrl : String?){
      // A failed message cast throws, and then the whole chat report is dropped and only logged.
      // Loading is dismissed (on the photo path it already was), and no toast appears.
      try {
          // Each chat model maps by mFormat: 0 and 1001 give mType 1 text content, 4 and 1005 give
          // 2 audio URL, 1008 and 19 give 3 picture URL, 2 and 1003 give 4 picOrigUrl; any other
          // format is still added with empty content and mType 0.
          val msgContentList = arrayListOf<ReportAdd.MsgContent>()
          // A null model list leaves msgContentList empty, and the report is still sent.
          ReportChatManager.getChatModels()?.forEach {
              var msgContentString = ""
              var mType = 0
              when (it.mFormat) {
                  4 -> {
                      msgContentString = (it.message as IMMsgContent.MsgAudio).origUrl
                      mType = 2
                  }
                  2 -> {
                      msgContentString = it.picOrigUrl
                      mType = 4
                  }
                  0 -> {
                      msgContentString = (it.message as IMMsgContent.MsgText).content
                      mType = 1
                  }
                  1001 -> {
                      msgContentString = (it.message as AigImBody.MsgText).content
                      mType = 1
                  }
                  1005 -> {
                      msgContentString = (it.message as AigImBody.MsgAudio).origUrl
                      mType = 2

                  }
                  1008 -> {
                      // Uses resultPic when it is non-empty, otherwise showPic.
                      msgContentString = if (!TextUtils.isEmpty((it.message as AigImBody.MsgExpression).resultPic)) {
                          (it.message as AigImBody.MsgExpression).resultPic
                      } else {
                          (it.message as AigImBody.MsgExpression).showPic
                      }
                      mType = 3

                  }
                  1003 -> {
                      msgContentString = it.picOrigUrl
                      mType = 4
                  }
                  19 -> {
                      // Same preference as format 1008, read through the wrapper helpers instead
                      // of a direct cast.
                      msgContentString = if (!TextUtils.isEmpty(IMMsgExpressionWrapper.getMsgExpressionResultPic(it.message))) {
                          IMMsgExpressionWrapper.getMsgExpressionResultPic(it.message)
                      } else {
                          IMMsgExpressionWrapper.getMsgExpressionShowPic(it.message)
                      }
                      mType = 3
                  }
              }

              // The send time field is filled from the model's receiveTime.
              val msgInfo = ReportAdd.MsgContent.newBuilder()
                      .setMsgId(it.msgid)
                      .setUid(it.sid)
                      .setSendTime(it.receiveTime)
                      .setMtype(mType)// 消息类型
                      .setMsgContent(msgContentString)// 消息内容
                      .build()

              Logger.d(TAG, "msgInfo:id${it.msgid},sid=${it.sid}，sendTime=${it.receiveTime},mType=${mType},msgContentStr=${msgContentString}")
              msgContentList.add(msgInfo)
          }


          Logger.d(TAG,"getAccusedId()=${getAccusedId()},reportReason=${reportReason},otherReason=$otherReason,reportPhotoUrl=${reportPhotoUrl}")
          // A null photo URL is sent as an empty string.
          reportEngine?.sureReportChat(getAccusedId(), reportReason, otherReason, reportPhotoUrl ?: "",msgContentList)
        }catch (e:Exception){
            Logger.b(e)
            dismissLoading()
        }
    }


    /**
     * Gives BaseManager the ReportDC built in init.
     */
    override fun getDC(): DataController? {
        return reportDC
    }

    override fun onDestroy() {
        // Upload stopping runs before the base teardown.
        reportEngine!!.stopUpload()
        super.onDestroy()
    }

    /**
     * Codes 1003 to 1005 cover requesting, receiving and failing to load the banned-reason list.
     */
    companion object {
        val MSG_SURE_REPORT = 1000
        val MSG_BANNED_REPORT = 1001
        val MSG_CHAT_REPORT = 1002
        val MSG_GET_BANNED_LIST= 1003
        val MSG_GET_BANNED_LIST_SUCCESS= 1004
        val MSG_GET_BANNED_LIST_FALIED= 1005
    }

}

/*
 * Decides whether to pop up an official-helper notice dialog for a user and keeps at most one
 * showing per user entry. Candidates are the given chat models plus the model last remembered for
 * the uid in messageMap. A candidate stays only if its str2 JSON marks it as an OA notice that is
 * still valid for its duration in hours, and the newest by receiveTime wins. The per-uid
 * ShowOfficialNoticeModel holds the chosen model and isShowing, which the caller's thread, a
 * background task and main-thread dialog code all read and write. The uniqueKey saved in
 * UserConfigs stops a notice from popping up twice, and a lifecycle hook removes the map entry.
 */
package com.ixdevex.uplive.chat.chat

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.ixdevex.uplive.chat.chat.data.model.ShowOfficialNoticeModel
import com.ixdevex.uplive.chat.chat.dialog.OfficialHelperMessageDialogFragment
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.json.OfficialNoticeShowInfoModel
import com.ixdevex.uplive.utils.scheduler.lifecycle.LifecycleEventSource
import unnamed.DebugConfig2
import unnamed.JsonUtils
import unnamed.LifecycleOneShot
import unnamed.Logger6
import unnamed.TaskExecutor

object ShowOfficialHelperMessageDialogHelper {

    private val TAG = "ShowOfficialHelperMessageDialogHelper"

    /**
     * Keyed by uid, with 0 when no user info is given. The value remembers the last chosen notice
     * and whether its dialog is showing.
     */
    private val messageMap: MutableMap<Long?, ShowOfficialNoticeModel?> = HashMap()


    fun showMessageDialog(lifecycle: LifecycleEventSource?, fragmentManager: FragmentManager?, myUserInfo: UserInfo?, showingModelList: List<BaseChatModel?>?) {
        val uid = myUserInfo?.uid
        // A null uid maps to 0, so every call without user info shares one entry.
        val processUid = uid ?: 0L
        val baseChatModelList = ArrayList<BaseChatModel?>()
        if (showingModelList != null && showingModelList.isNotEmpty()) {
            baseChatModelList.addAll(showingModelList)
        }
        var showOfficialNoticeModel = messageMap[processUid]
        // Re-adding the remembered model keeps it a candidate even when the current list leaves it
        // out.
        showOfficialNoticeModel?.chatModel?.let { baseChatModelList.add(it) }
        val oaNotices: List<BaseChatModel?> = baseChatModelList.filter { !TextUtils.isEmpty(it?.str2) }
        if (oaNotices.isNotEmpty()) {
            val noticeShowInfoModels: MutableList<BaseChatModel?> = ArrayList<BaseChatModel?>()
            for (oaNotice in oaNotices) {
                val showInfoModel = JsonUtils.fromJson(oaNotice?.str2, OfficialNoticeShowInfoModel::class.java)
                val duration = showInfoModel?.oANoticeDuration ?: 0L
                val receiveTime = oaNotice?.receiveTime ?: 0L
                // Worked example: a notice received at time T with duration 2 expires at T +
                // 7,200,000 ms, so interval stays positive until then.
                val interval = receiveTime + (duration * 60 * 60 * 1000) - System.currentTimeMillis()
                // Keeps permanent notices (duration of 0 or less) and unexpired ones, but only
                // when isOANotice is true.
                if (showInfoModel?.isOANotice == true && (duration <= 0 || interval > 0)) {//永久有效或duration内有效
                    noticeShowInfoModels.add(oaNotice)
                }
            }
            if (DebugConfig2.isDebug()) {
                Logger6.d("$TAG", "noticeShowInfoModels=($noticeShowInfoModels),size=${noticeShowInfoModels.size}")
            }
            if (noticeShowInfoModels.isNotEmpty()) {
                // Newest first; a null receiveTime counts as 0 and sorts last.
                noticeShowInfoModels.sortByDescending { model -> model?.receiveTime ?: 0L }
                val baseChatModel = noticeShowInfoModels[0]
                if (DebugConfig2.isDebug()) {
                    Logger6.d("$TAG", "noticeShowInfoModels[0]=$baseChatModel,showOfficialNoticeModel=$showOfficialNoticeModel")
                }
                if (baseChatModel != null) {
                    // If the newest candidate has the same uniqueKey as the remembered one,
                    // nothing more happens. With nothing remembered the left side is null, so any
                    // notice with a non-null key goes on.
                    if (showOfficialNoticeModel?.chatModel?.uniqueKey != baseChatModel.uniqueKey) {
                        if (null == showOfficialNoticeModel) {
                            // The destroy hook is registered only when a new entry is created, so
                            // there is one hook per entry. With a null lifecycle the entry is
                            // never removed here.
                            lifecycle?.also {
                                LifecycleOneShot.create(it) {
                                    messageMap?.remove(processUid)
                                    if (DebugConfig2.isDebug()) {
                                        Logger6.d("$TAG", "onDestroy remove  messageMap?.remove($processUid)")
                                    }
                                }
                            }
                            showOfficialNoticeModel = ShowOfficialNoticeModel()
                            showOfficialNoticeModel.isShowing = false
                            showOfficialNoticeModel.chatModel = baseChatModel
                        } else {
                            showOfficialNoticeModel.chatModel = baseChatModel
                        }
                        messageMap[processUid] = showOfficialNoticeModel
                        val finalShowOfficialNoticeModel = showOfficialNoticeModel
                        TaskExecutor.getInstance().executeOnBackgroundThread {
                            val showInfoModel = JsonUtils.fromJson(baseChatModel.str2, OfficialNoticeShowInfoModel::class.java)
                            val duration = showInfoModel?.oANoticeDuration ?: 0L
                            // Runs on a background thread. A duration of exactly 0 never pops up,
                            // so a zero-duration notice passes the filter above but shows no
                            // dialog, while a negative one can still show.
                            if (duration != 0L && !finalShowOfficialNoticeModel.isShowing) {
                                val showOfficialHelperMessageDialog = UserConfigs.getShowOfficialHelperMessageDialog()
                                if (DebugConfig2.isDebug()) {
                                    Logger6.d("$TAG", "UserConfigs.getShowOfficialHelperMessageDialog()=${showOfficialHelperMessageDialog},baseChatModel?.uniqueKey =(${baseChatModel.uniqueKey})")
                                }
                                // Blocks only the notice whose uniqueKey was saved last; any other
                                // key, or no saved key, goes on.
                                if (showOfficialHelperMessageDialog == null || baseChatModel.uniqueKey != showOfficialHelperMessageDialog) {
                                    TaskExecutor.getInstance().executeOnMainThread {
                                        // isShowing is checked again on the main thread because it
                                        // may have changed after the background check.
                                        if (finalShowOfficialNoticeModel.isShowing) return@executeOnMainThread
                                        finalShowOfficialNoticeModel.isShowing = true
                                        messageMap[processUid] = finalShowOfficialNoticeModel
                                        val dialog = OfficialHelperMessageDialogFragment.newInstance(myUserInfo, baseChatModel)
                                        dialog.setDimAmount(0.3f)
                                        dialog.setOutCancel(true)
                                        dialog.setShowBottom(true)
                                        // Dismissal clears isShowing so a later call can show a
                                        // newer notice.
                                        dialog.setOnDismissListener { _ ->
                                            finalShowOfficialNoticeModel.isShowing = false
                                            messageMap[processUid] = finalShowOfficialNoticeModel
                                        }
                                        dialog.show(fragmentManager)
                                    }
                                    // The key is saved right after the post, before the dialog
                                    // appears. Even if the main-thread task returns early, this
                                    // notice stays marked as shown.
                                    UserConfigs.saveOfficialHelperMessageDialog(baseChatModel.uniqueKey)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

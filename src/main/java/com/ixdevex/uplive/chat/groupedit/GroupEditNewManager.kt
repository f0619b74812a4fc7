package com.ixdevex.uplive.chat.groupedit

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import unnamed.GroupEditView
import unnamed.Logger6 as Logger
import unnamed.PageManager

//---------------------------业务实现----------------------
class GroupEditNewManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : PageManager(fragment, inflater, group) {

    companion object {
        private const val TAG = "GroupEditNewManager"
        /**
         * Carries the local image path from GroupEditNewDC.onEvent. It must not clash with the
         * other `what` values handled below.
         */
        const val KEY_JUMP_CREATE_GROUP_CHART = 900001
    }

    override fun initDC(inflater: LayoutInflater, group: ViewGroup?): GroupEditView {
        return GroupEditNewDC(this, inflater, group)
    }

    private fun dissLoadingAndShowToast(strID: Int) {
        dismissLoading()
        showToastShort(strID)
    }

    private var reportPhotoUrl: String? = null
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            KEY_JUMP_CREATE_GROUP_CHART ->{
                // A null or empty path is ignored. Loading is shown only when an upload actually
                // starts.
                if (msg.obj != null) {
                            val updateGroupIcon = msg.obj as String
                            Logger.d(TAG, "KEY_JUMP_CREATE_GROUP_CHART mUpdateGroupIcon:== ${updateGroupIcon}")
                                if (!TextUtils.isEmpty(updateGroupIcon)) {
                                    showloading()
                                    engine?.uploadReportPhoto(updateGroupIcon)
                                }
                }
            }

            10000 -> dissLoadingAndShowToast(R.string.net_error)
            10001 -> dissLoadingAndShowToast(R.string.net_error)

            10002 ->{
                // The uploaded URL is kept so 10007 can display it once the group modify call
                // answers.
                reportPhotoUrl = msg.obj as String
                Logger.d(TAG, "MSG_UPLOAD_PHOTO_SUCESS reportPhotoUrl:== ${reportPhotoUrl}")
                if (groupInfo != null && !TextUtils.isEmpty(reportPhotoUrl)) {
                    // The group is modified only when groupInfo exists and the upload returned a
                    // non-empty URL.
                    reportPhotoUrl?.let { engine?.getImGroupModify(groupInfo.gid.toLong(), it) }
                }
            }
            10007 ->{
                // 更新群头像
                dismissLoading()
                // Without a stored URL, the image keeps the local preview set in onEvent.
                if (!TextUtils.isEmpty(reportPhotoUrl)) {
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

/*
 * Queues remove-user and shut-up appeal requests for one room and shows them one at a time as
 * alert dialogs through the BaseView. onPermissionUseRequest appends to the queue and calls
 * showDialog, which takes the head only when no dialog is up. The dialog's dismiss listener clears
 * the flag and calls showDialog again, so the queue drains in arrival order. Each dialog's first
 * button sends a confirm request with isAllow false and the second with isAllow true. release
 * empties the queue and dismisses the current dialog.
 */
package com.ixdevex.uplive.live.dc.holder

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.LabelRemoveUserConfirm
import com.ixdevex.uplive.proto.LabelShutUpAppealConfirm
import unnamed.BaseView
import unnamed.Logger6 as Logger
import unnamed.StringUtils

/**
 * roomId is copied into every confirm request that the dialog buttons build.
 */
class LiveShowPermissonHolder(var manager: BaseView, var roomId: Long) {

    companion object {
        const val TAG = "LiveShowPermissonHolder"

        /**
         * Type 0 picks the remove text, which names both users, and sends message 4533; any other
         * value, including null, picks the appeal text.
         */
        const val TYPE_REMOVE = 0

        const val TYPE_SHUT_UP = 1
    }

    /**
     * Pending requests in arrival order; showDialog always takes index 0.
     */
    val requests: MutableList<PermissionRequest> by lazy {
        ArrayList<PermissionRequest>()
    }

    /**
     * Set when a request is taken and cleared by the dismiss listener or by the catch in
     * showDialog; while true, new requests only queue.
     */
    var isShowingDialog = false

    var alertDialog: AlertDialog? = null

    /**
     * With a dialog already open, the new request waits until the dismiss listener calls
     * showDialog again.
     */
    fun onPermissionUseRequest(permissionRequest: PermissionRequest) {
        try {
            requests.add(permissionRequest)
            showDialog()
        } catch (exception: Exception) {
            Logger.d(TAG, "onPermissionUseRequest error $exception")
        }
    }

    /**
     * The queue is cleared before dismissing, so the dismiss listener's showDialog finds it empty
     * and opens nothing more.
     */
    fun release() {
        requests.clear()
        alertDialog?.dismiss()
    }

    fun showDialog() {
        try {
            if (isShowingDialog ||
                    requests.size == 0) {
                return
            }
            isShowingDialog = true
            // The request leaves the queue before anything is shown, so if a later step returns
            // early or throws, it is dropped rather than retried.
            val permissionRequest = requests.removeAt(0)
            val type = permissionRequest.type
            // Example: type 0 formats the requester and managed names; type 1 formats only the
            // requester name.
            val message = if (type == TYPE_REMOVE) {
                StringUtils.format(manager.getString(R.string.uplive_vip_remove_window_describe_880),
                        permissionRequest.requesetUserName,
                        permissionRequest.managedUserName)
            } else {
                StringUtils.format(manager.getString(R.string.uplive_vip_appeal_window_describe_880),
                        permissionRequest.requesetUserName)
            }
            // No dialog is opened for a finishing activity.
            if (manager.getContext().isFinishing) {
                return
            }
            alertDialog = manager.showAlertNoCancel(
                    manager.getString(R.string.hint),
                    message,
                    manager.getString(R.string.uplive_vip_remove_window_prevent_880),
                    manager.getString(R.string.uplive_vip_remove_window_confirm_880),
                    DialogInterface.OnClickListener { _, _ ->
                        Logger.d(TAG, "showDialog cancel uid = ${permissionRequest.requestUid} ,userName = ${permissionRequest.requesetUserName},type = ${permissionRequest.type}")
                        // Type is read again at click time; a value other than 0 or 1 logs the
                        // click but sends nothing.
                        when (permissionRequest.type) {
                            TYPE_REMOVE -> {
                                // 4533: remove-user confirm request
                                manager.sendMessage(manager.obtainMessage(4533,
                                        LabelRemoveUserConfirm.Request.newBuilder()
                                                .setApplyUid(permissionRequest.requestUid)
                                                .setRoomId(roomId)
                                                .setPuid(permissionRequest.managerUid)
                                                .setIsAllow(false).build()))
                            }
                            TYPE_SHUT_UP -> {
                                // 4535: shut-up appeal confirm request
                                manager.sendMessage(manager.obtainMessage(4535,
                                        LabelShutUpAppealConfirm.Request.newBuilder()
                                                .setApplyUid(permissionRequest.requestUid)
                                                .setRoomId(roomId)
                                                .setIsAllow(false).build()))
                            }
                        }
                    },
                    DialogInterface.OnClickListener { _, _ ->
                        Logger.d(TAG, "showDialog confirm uid = ${permissionRequest.requestUid} ,userName = ${permissionRequest.requesetUserName} ,type = ${permissionRequest.type}")
                        // Same payloads as the first button, with isAllow true.
                        when (permissionRequest.type) {
                            TYPE_REMOVE -> {
                                manager.sendMessage(manager.obtainMessage(4533,
                                        LabelRemoveUserConfirm.Request.newBuilder()
                                                .setApplyUid(permissionRequest.requestUid)
                                                .setRoomId(roomId)
                                                .setPuid(permissionRequest.managerUid)
                                                .setIsAllow(true).build()))
                            }
                            TYPE_SHUT_UP -> {
                                manager.sendMessage(manager.obtainMessage(4535,
                                        LabelShutUpAppealConfirm.Request.newBuilder()
                                                .setApplyUid(permissionRequest.requestUid)
                                                .setRoomId(roomId)
                                                .setIsAllow(true).build()))
                            }
                        }
                    })
            // The listener is attached after the dialog is returned, and it chains to the next
            // queued request on every dismissal.
            alertDialog?.setOnDismissListener {
                isShowingDialog = false
                showDialog()
            }
        } catch (exception: Exception) {
            Logger.d(TAG, "showDialog error $exception")
            // Resetting the flag lets the next onPermissionUseRequest try the queue again.
            isShowingDialog = false
        }
    }

    /**
     * Only logs the code; a null model logs "null".
     */
    fun onRemoveUserConfirmResponse(model: ResponseBaseModel?) {
        Logger.d(TAG, "onRemoveUserConfirmResponse  ${model?.code}")
    }

    fun onShutUpAppealConfirmResponse(model: ResponseBaseModel?) {
        Logger.d(TAG, "onShutUpAppealConfirmResponse  ${model?.code}")
    }

    /**
     * Mutable fields are filled by the caller before the request is queued.
     */
    class PermissionRequest {

        //请求人uid
        var requestUid: Long = 0

        //用户管理员uid
        var managerUid: Long = 0

        /**
         * Appears in both dialog texts and in the click logs.
         */
        var requesetUserName: String? = null

        /**
         * Used only in the remove text.
         */
        var managedUserName: String? = null

        /**
         * Nullable: null is treated as a non-remove type by isValidRequest and by the message
         * choice.
         */
        var type: Int? = 0


        /**
         * Example: type 0 with requestUid 5 and managerUid 0 gives false; type 1 with requestUid 5
         * gives true, since only requestUid is checked.
         */
        fun isValidRequest(): Boolean {
            val type = type
            if (type == TYPE_REMOVE) {
                if (requestUid > 0 && managerUid > 0) {
                    return true
                }
            } else {
                if (requestUid > 0) {
                    return true
                }
            }
            return false
        }
    }


}

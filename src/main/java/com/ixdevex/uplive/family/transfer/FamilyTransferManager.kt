/*
 * Runs the family leadership transfer dialog. It owns the holder that displays members, loads
 * paged member lists through FamilyDaoImpl, and sends the transfer request for the chosen uid.
 * initData loads page 1 behind a loading dialog, and refreshData reloads page 1 from
 * pull-to-refresh. loadMore asks for the next page and rolls pageNo back when that page comes back
 * empty. doTransfer turns each result code into a toast and closes the dialog in every case except
 * a missing code. The holder property is assigned before dao and pageNo, so the holder's init runs
 * before those exist.
 */
package com.ixdevex.uplive.family.transfer

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.UserSession
import unnamed.DialogUtils
import unnamed.EventBusUtils
import unnamed.Logger6 as LogUtils
import unnamed.LintSuppress
import unnamed.ToastCompat

class FamilyTransferManager constructor(
    val view: View, val familyId: Long,
    val dialog: FamilyTransferDialogFragment
) {
    /**
     * Created on the first showloading call and reused after that.
     */
    private var dialogloading: Dialog? = null
    var dialogHelper = DialogUtils(view.context)
    var holder: FamilyTransferHolder = FamilyTransferHolder(this, view, dialog)
    var dao = FamilyDaoImpl(view.context)
    /**
     * 1-based number of the last page requested.
     */
    var pageNo = 1

    private fun dismissLoading() {
        try {
            val fragmentManager = dialog.fragmentManager
            // Does nothing once the fragment manager is destroyed. A null fragment manager does
            // not stop the dismiss.
            if (fragmentManager != null && fragmentManager.isDestroyed) {
                return
            }
            if (dialogloading == null) return
            dialogloading?.dismiss()
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    private fun showloading() {
        // The check sits outside the try block, so the exception reaches the caller instead of
        // being logged.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw  IllegalStateException("Must call from main thread")
        }
        try {
            val fragmentManager = dialog.fragmentManager
            if (fragmentManager != null && fragmentManager.isDestroyed) {
                return
            }
            if (dialogloading == null) dialogloading = dialogHelper.createLoadingDialog()
            // Calling this again while the dialog is showing does not show it twice.
            if (dialogloading?.isShowing == true) return
            dialogloading?.show()
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    @LintSuppress("StringFormatInvalid")
    fun doTransfer(toUid: Long) {
        // Choosing oneself closes the dialog without sending any request.
        if (toUid == UserSession.getUid()) {
            dialog.dismissAllowingStateLoss()
            return
        }
        showloading()
        dao.transferFamily(toUid, familyId) {
            try {
                dismissLoading()
                // The response may be null. A null response or a null code falls through to the
                // else branch.
                when (it?.code) {
                    ResultResponse.Code.SC_SUCCESS -> {
                        EventBusUtils.release(FamilyOptEvent(FamilyOptEvent.Type.SUCCESS_MODIFY))
                        showToastShort(R.string.family_transfer_success)
                        dialog.dismissAllowingStateLoss()
                    }
                    ResultResponse.Code.FAMILY_ADD_LOST -> {
                        showToastShort(R.string.family_not_exist)
                        dialog.dismissAllowingStateLoss()
                    }
                    ResultResponse.Code.FAMILY_SHIFT_NO_LEADER -> {
                        showToastShort(R.string.family_cant_transfer)
                        dialog.dismissAllowingStateLoss()
                    }
                    ResultResponse.Code.FAMILY_CONFIG_LIMIT -> {
                        showToastShort(R.string.family_peer_limit)
                        dialog.dismissAllowingStateLoss()
                    }
                    ResultResponse.Code.FAMILY_TOUID_NOT_IN -> {
                        showToastShort(R.string.family_peer_quit)
                        dialog.dismissAllowingStateLoss()
                    }

                    ResultResponse.Code.FAMILY_UPDATE_LEADER -> {
                        // The server's shiftTime is inserted into the time-limit message.
                        showToastShort(dialog.getString(R.string.family_transfer_limit_hour, it?.shiftTime))
                        dialog.dismissAllowingStateLoss()
                    }

                    ResultResponse.Code.FAMILY_FEATURE_NOT_ALLOW -> {
                        showToastShort(R.string.uplive_jionfamily2_950)
                        dialog.dismissAllowingStateLoss()
                    }
                    ResultResponse.Code.FAMILY_SHIFT_AREA_FAIL -> {
                        showToastShort(dialog.getString(R.string.uplive_familyleader_transfer_info_870, it?.shiftTime))
                        dialog.dismissAllowingStateLoss()
                    }
                    else -> {
                        // no result code means the request itself failed
                        if (it?.code == null) {
                            // The dialog stays open after a network error, so the user can try
                            // again.
                            showToastShort(R.string.net_error)
                        } else {
                            // Any other non-null code gets the generic cannot-transfer message and
                            // closes the dialog.
                            showToastShort(R.string.family_cant_transfer)
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
        }
    }

    fun initData() {
        showloading()
        pageNo = 1
        // setData filters out the current user and then picks the empty view or the list.
        dao.requestMemberList(familyId, pageNo) {
            dismissLoading()
            holder.setData(it)
        }
    }

    fun loadMore() {
        // pageNo is raised before the request. For example, at page 2 this asks for page 3; if
        // page 3 is empty, pageNo goes back to 2, so the next scroll asks for page 3 again.
        pageNo++
        dao.requestMemberList(familyId, pageNo) {
            // Stops the swipe spinner whatever the result.
            holder.setRefresh(false)
            if (it.isNullOrEmpty()) {
                pageNo--
            } else
                holder.addData(it)
        }
    }

    fun refreshData() {
        // No loading dialog is shown here, because the swipe spinner already shows progress.
        pageNo = 1
        dao.requestMemberList(familyId, pageNo) {
            holder.setRefresh(false)
            holder.setData(it)
        }
    }

    /**
     * Overload that takes a string resource id. A failure to show the toast is only logged.
     */
    fun showToastShort(idRes: Int) {
        try {
            ToastCompat.makeToastRes(view.context, idRes, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    /**
     * Overload that takes an already formatted string, used when the message includes shiftTime.
     */
    fun showToastShort(res: String) {
        try {
            ToastCompat.makeToast(view.context, res, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }
}

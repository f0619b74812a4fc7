/*
 * Role-aware broadcast dialog: when the viewer may edit, it shows the input and counter with an OK
 * button, otherwise a read-only scrolling text with an acknowledge button. Confirming an edited
 * text that passes the sensitive-word check sends a RoomAnchorChangeNotice request for roomId
 * through the manager.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.view.View
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.proto.RoomAnchorChangeNotice
import unnamed.BaseView
import unnamed.SensitiveWordFilter

class BroadCastDialog(
    manager: BaseView, view: View?,
    isShow: Boolean, broadcast: String?, roomId: Long
) : BroadCastBaseDialog(manager, view, isShow, broadcast, roomId) {
    var isAuthorInSelfRoom: Boolean = false
    /**
     * 房间管理员
     */
    private var isRoomControl: Boolean = false

    fun isRoomControl(): Boolean {
        return isRoomControl
    }

    /**
     * Changing the role re-runs updateViewsStatus, so the layout switches between edit and
     * read-only mode at once.
     */
    fun setRoomControl(roomControl: Boolean) {
        isRoomControl = roomControl
        updateViewsStatus()
    }


    private fun updateViewsStatus() {
        if (canEditBroadcast()) {
            btnOk?.setText(R.string.ok)
            etInput?.setVisibility(View.VISIBLE)
            tvCount?.setVisibility(View.VISIBLE)
            tvBroadcast?.setVisibility(View.GONE)
            updateBtnStatus()
        } else {
            btnOk?.setText(R.string.has_knowen)
            etInput?.setVisibility(View.GONE)
            tvCount?.setVisibility(View.GONE)
            tvBroadcast?.setVisibility(View.VISIBLE)
        }
    }

    private fun canEditBroadcast(): Boolean {
        // Editing is allowed when isShowOrWatch, isAuthorInSelfRoom or isRoomControl is true.
        return isShowOrWatch || isAuthorInSelfRoom || isRoomControl
    }

    override fun onSaveClick() {
        super.onSaveClick()
        if (canEditBroadcast()) {
            // The untrimmed input is compared, so an original "Hi" typed as "Hi " counts as
            // changed and is sent trimmed as "Hi".
            if (etInput?.text.toString() == broadcast) {
                dismiss()
            } else if (SensitiveWordFilter.containsSensitiveWord(etInput?.text.toString())) {
                manager.showToastSys(R.string.notice_sensitive)
            } else {
                // The dialog stays open on this path; the request goes out as message 4108 with
                // the room id and the trimmed text.
                val builder = RoomAnchorChangeNotice.Request.newBuilder()
                builder.setRoomId(roomId)
                manager.sendMessage(
                    manager.obtainMessage(
                        4108,
                        builder.setNotice(etInput?.getText().toString().trim()).build()
                    )
                )
            }
        } else {
            dismiss()
        }
    }

    override fun setBroadCast(broadcast: String?): BroadCastBaseDialog {
        // Mode is refreshed first, then the text is copied into the read-only view and, via super,
        // into the input.
        updateViewsStatus()
        if (broadcast != null) {
            tvBroadcast?.text = broadcast
        }
        return super.setBroadCast(broadcast)
    }


}

/*
 * Shows a bottom dialog for sending a game from chat. It builds the dialog once from
 * dialog_chat_send_game, with a top-to-bottom window animation, and reuses that dialog on later
 * calls. For Arabic the two card images are mirrored. The two cards get click listeners only if
 * PPGameManagerUtils.createPPGameManager returns non-null, and each listener logs and dismisses
 * the dialog.
 */
package com.ixdevex.uplive.chat.chat.holder

import android.app.Dialog
import android.view.Gravity
import android.view.View
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC
import com.ixdevex.uplive.live.game.PPGameManagerUtils
import unnamed.ChatBaseHolder
import unnamed.DialogUtils
import unnamed.BaseView as HolderManager
import unnamed.LanguageManager
import unnamed.Logger6 as Logger4

class ChatSendGameHolder(holderManager: HolderManager?, dc: ChatBaseDC?) : ChatBaseHolder(holderManager, dc) {
    private var dialog: Dialog? = null

    /**
     * The holder has no view of its own in the chat page: the dialog inflates its layout when shown.
     */
    override fun initViews(view: View) {
    }
    fun showSendGameDialog() {
        // Built once; later calls show the same instance, so mirroring and listeners are set up a
        // single time.
        if (dialog == null) {
            val view = manager.context.layoutInflater.inflate(R.layout.dialog_chat_send_game, null)
            val newDialog = DialogUtils.createDialog(view, manager.context, -1, -2, Gravity.BOTTOM)
            newDialog.window?.setWindowAnimations(R.style.DialogTopToBottomAnim)
            // A 180-degree Y rotation mirrors each image horizontally.
            if (LanguageManager.isArabic()) {
                newDialog.findViewById<View>(R.id.ivVipRoom).rotationY = 180f
                newDialog.findViewById<View>(R.id.ivContentPlayer).rotationY = 180f
            }
            // Checked only while building, so the result is fixed for the life of the cached
            // dialog; without a manager the cards get no listeners.
            if (PPGameManagerUtils.createPPGameManager(manager) != null) {
                newDialog.findViewById<View>(R.id.cvVipRoom).setOnClickListener {
                    Logger4.d("ChatGame", " dialog click vip room")
                    // Reads the field, which is assigned below before the dialog can be shown or
                    // clicked.
                    dialog?.dismiss()
                }
                newDialog.findViewById<View>(R.id.cvContentPlayer).setOnClickListener {
                    Logger4.d("ChatGame", " dialog click 好友 & 面对面模式")
                    dialog?.dismiss()
                }
            }
            dialog = newDialog
        }
        dialog?.show()
    }
}

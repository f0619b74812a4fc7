/*
 * Builds centered, wrap-content dialogs on the dialog_trans style for live game screens: a hint
 * dialog with a title, tips text and up to two buttons, and a loading dialog shown while the game
 * room changes. The two-button resource-id overload turns each id into text, using an empty string
 * for 0, then hands off to the CharSequence overload, which hides any view whose text is empty.
 * Button and close clicks only run the caller's callback, so closing the dialog is left to that
 * callback or the caller. None of the builders shows the dialog.
 */
package com.ixdevex.uplive.live.game.live.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.utils.LiveRemoteResourceUtils

object LiveGameDialogHolder {

    /**
     * Resolves the four string ids and delegates. An id of 0 becomes an empty string, so passing 0
     * for normalBtnResId hides the normal button and leaves a single highlighted button.
     */
    @JvmStatic
    fun createHintDialog(activity: Activity,
                         @StringRes
                         titleResId: Int,
                         @StringRes
                         tipsResId: Int,
                         @StringRes
                         highlightBtnResId: Int,
                         @StringRes
                         normalBtnResId: Int,
                         highlightOnClick: (() -> Unit)? = null,
                         normalOnClick: (() -> Unit)? = null): Dialog {
        val title = if (titleResId == 0) {
            ""
        } else {
            activity.resources.getText(titleResId)
        }
        val tips = if (tipsResId == 0) {
            ""
        } else {
            activity.resources.getText(tipsResId)
        }
        val highlightBtn = if (highlightBtnResId == 0) {
            ""
        } else {
            activity.resources.getText(highlightBtnResId)
        }
        val normalBtn = if (normalBtnResId == 0) {
            ""
        } else {
            activity.resources.getText(normalBtnResId)
        }
        return createHintDialog(activity, title, tips, highlightBtn, normalBtn, highlightOnClick, normalOnClick)
    }

    /**
     * An empty CharSequence hides its view with GONE so the layout closes up around it, while the
     * text is still assigned.
     */
    fun createHintDialog(activity: Activity,
                         titleText: CharSequence,
                         tipsText: CharSequence,
                         highlightBtn: CharSequence,
                         normalBtn: CharSequence,
                         highlightOnClick: (() -> Unit)?,
                         normalOnClick: (() -> Unit)?
    ): Dialog {
        val dialog = Dialog(activity, R.style.dialog_trans)
        dialog.setContentView(R.layout.dialog_live_hint)

        // Title and tips use a safe call, so a layout without these ids skips them.
        dialog.findViewById<TextView>(R.id.hintTitle)?.apply {
            visibility = if (titleText.isNotEmpty()) View.VISIBLE else View.GONE
            this.text = titleText
        }

        dialog.findViewById<TextView>(R.id.hintTips)?.apply {
            visibility = if (tipsText.isNotEmpty()) View.VISIBLE else View.GONE
            this.text = tipsText
        }

        dialog.findViewById<TextView>(R.id.highlightBtn).apply {
            visibility = if (highlightBtn.isNotEmpty()) View.VISIBLE else View.GONE
            this.text = highlightBtn
            // The listener only runs the callback; with a null callback a click does nothing and
            // the dialog stays open.
            this.setOnClickListener {
                highlightOnClick?.invoke()
            }
        }

        dialog.findViewById<TextView>(R.id.normalBtn).apply {
            visibility = if (normalBtn.isNotEmpty()) View.VISIBLE else View.GONE
            this.text = normalBtn
            this.setOnClickListener {
                normalOnClick?.invoke()
            }
        }

        // dialog.window is nullable, so centering and WRAP_CONTENT sizing are applied only when a
        // window exists.
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }


    /**
     * Single-button form: the highlight button is always hidden, and title, tips and button text
     * are set straight from the ids with no empty-text hiding, so each id must name a string
     * resource.
     */
    @JvmStatic
    fun createHintDialog(activity: Activity,
                         @StringRes
                         titleResId: Int,
                         @StringRes
                         tipsResId: Int,
                         @StringRes
                         normalBtnResId: Int,
                         normalOnClick: (() -> Unit)? = null): Dialog {
        val dialog = Dialog(activity, R.style.dialog_trans)
        dialog.setContentView(R.layout.dialog_live_hint)

        dialog.findViewById<TextView>(R.id.hintTitle).apply {
            this.setText(titleResId)
        }

        dialog.findViewById<TextView>(R.id.hintTips).apply {
            this.setText(tipsResId)
        }

        dialog.findViewById<TextView>(R.id.highlightBtn).apply {
            visibility = View.GONE
        }

        dialog.findViewById<TextView>(R.id.normalBtn).apply {
            this.setText(normalBtnResId)
            this.setOnClickListener {
                normalOnClick?.invoke()
            }
        }

        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Fills hintTitle from strResId, hands ICON_GAME_ROOM_CHANGE_LOADING to the loadingIcon
     * through setAutoPlayUrl, and makes loadingClose run closeCallBack without dismissing the
     * dialog itself.
     */
    fun createGameRoomChangeLoading(activity: Activity, @StringRes strResId: Int, closeCallBack: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.dialog_trans)
        dialog.setContentView(R.layout.dialog_room_change_loading)

        dialog.findViewById<TextView>(R.id.hintTitle).apply {
            this.setText(strResId)
        }

        dialog.findViewById<View>(R.id.loadingClose).apply {
            this.setOnClickListener {
                closeCallBack.invoke()
            }
        }

        dialog.findViewById<PPImageView>(R.id.loadingIcon).apply {
            this.setAutoPlayUrl(LiveRemoteResourceUtils.ICON_GAME_ROOM_CHANGE_LOADING)
        }

        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        // Touching outside cancels the dialog without going through closeCallBack.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }



}

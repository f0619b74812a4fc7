/*
 * Shows an in-app popup for a push event, with a sender line, the message text, an avatar, and a
 * button that opens the linked screen. The constructor inflates the layout, makes the close view
 * dismiss the dialog, and clears the window background. setPushDialogEvent must then be called to
 * fill the views and attach the button handler. The body is split at an ASCII or full-width colon
 * into a name and the content. The button records a statistics event, opens the live room, web
 * page or profile in that order of priority, and dismisses the dialog.
 */
package com.ixdevex.uplive.push

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.ui.LiveWatchActivity
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.profile.ui.ProfileActivity
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.webview.ComWebViewActivity
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.RequestConfig
import unnamed.StatisticsManager

class LiveInformDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * Holds the last event passed to setPushDialogEvent; the click handler uses its captured
     * argument rather than this field.
     */
    var pushEvent: PushDialogEvent? = null

    init {
        setContentView(R.layout.dialog_live_inform)
        val close: View = findViewById(R.id.close)
        close.setOnClickListener { it: View ->
            this.dismiss()
        }

        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setPushDialogEvent(pushDialogEvent: PushDialogEvent) {
        pushEvent = pushDialogEvent

        // indexOf gives -1 when a colon is missing, and the elvis gives 0 for a null body, so only
        // positive values mark a usable separator.
        var flag1 = pushDialogEvent.body?.indexOf(':') ?: 0
        var flag2 = pushDialogEvent.body?.indexOf('：') ?: 0

        var flag = 0

        // When both colons are present, the earlier one is used. Otherwise max picks the one that
        // exists: for "Amy: hi", flag1 is 3 and flag2 is -1, so flag is 3.
        if (flag1 > 0 && flag2 > 0) {
            flag = minOf(flag1, flag2)
        } else {
            flag = maxOf(flag1, flag2)
        }

        // A flag of 0 means there is no separator, the body is null, or the separator is at index
        // 0; in those cases title becomes the name and the whole body becomes the content.
        if (flag > 0) {
            findViewById<TextView>(R.id.userName).text = pushDialogEvent.body?.substring(0, flag)
            // Any space after the separator is kept, so "Amy: hi" shows " hi". If the separator is
            // the last character, the whole body is shown instead of an empty string.
            findViewById<TextView>(R.id.content).text = if ((pushDialogEvent.body?.length ?: 0) > (flag + 1)) pushDialogEvent.body?.substring(flag + 1) else pushDialogEvent.body
        } else {
            findViewById<TextView>(R.id.userName).text = pushDialogEvent.title
            findViewById<TextView>(R.id.content).text = pushDialogEvent.body
        }

        findViewById<PPImageView>(R.id.avatar).setImageURI(pushDialogEvent.img)
        findViewById<TextView>(R.id.button).setOnClickListener { view ->
            StatisticsManager.onEventHappenCount(RequestConfig(context, "user_push_inapp_determine"))
            // The room id takes priority over url and uid. If all three are empty, the button only
            // records the event and dismisses the dialog.
            if (pushDialogEvent.roomid != 0L) {
                val model = LiveListModel()
                model.uid = pushDialogEvent.uid
                model.roomId = pushDialogEvent.roomid
                model.userRoomHisId = pushDialogEvent.userRoomHisId

                context.startActivity(Intent(context, LiveWatchActivity::class.java).apply {
                    putExtra("roominfo", model)
                    putExtra("t", pushDialogEvent.t)
                    putExtra("registerType", 2)
                    putExtra("Push_Way", "popup")
                    putExtra("Push_Chi", pushDialogEvent.pushType.toString())
                    putExtra("autoLink", pushDialogEvent.autoLink)
                })
            } else if (!TextUtils.isEmpty(pushDialogEvent.url)) {

                context.startActivity(Intent(context, ComWebViewActivity::class.java).apply {
                    val bundle: Bundle = Bundle()
                    val model: WebViewModel = WebViewModel().apply {
                        url = CommonUtils.passThrough(context, pushDialogEvent.url)
                    }
                    bundle.putParcelable("webView", model)
                    putExtras(bundle)
                    putExtra("Push_Way", "popup")
                    putExtra("Push_Chi", pushDialogEvent.pushType.toString())
                    // Sets the class loader the receiving activity uses to unparcel the
                    // WebViewModel extra.
                    setExtrasClassLoader(WebViewModel::class.java.classLoader)
                    putExtra("t", pushDialogEvent.t)
                })
            } else if (pushDialogEvent.uid != 0L) {
                context.startActivity(Intent(context, ProfileActivity::class.java).apply {
                    putExtra("uid", pushDialogEvent.uid)
                    putExtra("from", pushDialogEvent.uid)
                    putExtra("t", pushDialogEvent.t)
                    putExtra("Push_Chi", pushDialogEvent.pushType.toString())
                    putExtra("Push_Way", "popup")
                })
            }

            dismiss()
        }
    }
}

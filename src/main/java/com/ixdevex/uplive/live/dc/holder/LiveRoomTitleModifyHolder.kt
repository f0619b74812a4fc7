/*
 * Shows a full-screen popup for changing the live room title. showModifyWindow fills in the
 * current title and shows the window centred over mainDC's view, and each show clears the edit
 * field. While typing, a watcher limits input to 40, updates the counter and enables the complete
 * button. Complete either shows a sensitive-word toast or sends message 4096 with the new text to
 * the manager.
 */
package com.ixdevex.uplive.live.dc.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.KeyboardUtils

import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.SensitiveWordFilter

class LiveRoomTitleModifyHolder(manager: BaseView) : LiveBaseHolder(manager) {

    /**
     * The popup is lazy, so it is inflated on the first show or close. Calling closeWindow first
     * builds the window only to dismiss it.
     */
    private val roomTitleWindow by lazy {
        RoomTitleWindow()
    }

    fun showModifyWindow(currentTitle: String?) {
        // A null or empty title falls back to roomInfo's userName, or to "" when that is
        // unavailable.
        roomTitleWindow.currentTitle = if (currentTitle.isNullOrEmpty()) roomInfo?.userName ?: "" else currentTitle
        roomTitleWindow.showAtLocation(manager.mainDC.view, Gravity.CENTER, 0, 0)
    }

    fun closeWindow() {
        roomTitleWindow.dismiss()
    }

    /**
     * Width and height of -1 make the popup match its parent, so it covers the whole screen.
     */
    inner class RoomTitleWindow : PopupWindow(LayoutInflater.from(manager.context).inflate(R.layout.window_room_title_modify, null), -1, -1) {
        /**
         * The setter copies each value into currentTitleContent. It only runs after construction,
         * once the view fields below exist.
         */
        var currentTitle: String? = null
            set(value) {
                field = value
                currentTitleContent.text = currentTitle
            }

        val currentTitleContent = contentView.findViewById<TextView>(R.id.currentTitleContent)
        val newTitleEdit = contentView.findViewById<EditText>(R.id.newTitleEditText)
        val textCount = contentView.findViewById<TextView>(R.id.textCount)
        val btnComplete = contentView.findViewById<Button>(R.id.btnComplete)

        init {
            // The window must be focusable for the EditText to get keyboard input.
            isFocusable = true
            contentView.findViewById<View>(R.id.close).setOnClickListener {
                dismiss()
            }

            newTitleEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A returned count of 12 shows "12/40" and enables the button, while 0
                    // disables it.
                    val charLength = CommonUtils.limitEditTextWidth(newTitleEdit, s, 40)
                    textCount.text = "$charLength/40"
                    btnComplete.isEnabled = charLength > 0
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })

            // Tapping the window background hides the soft keyboard.
            contentView.setOnClickListener {
                KeyboardUtils.hideSoftInputForView(manager.context, newTitleEdit)
            }

            // A successful submit leaves the window open, and it stays up until the user closes it
            // or closeWindow is called.
            btnComplete.setOnClickListener {
                val str = newTitleEdit.text.toString()
                if (SensitiveWordFilter.containsSensitiveWords(str)) {
                    manager.showToastShort(R.string.edit_sensitive)
                } else {
                    manager.sendMessage(manager.obtainMessage(4096, str))
                }
            }
        }

        override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
            super.showAtLocation(parent, gravity, x, y)
            // Clearing after showing drops any earlier input, and it runs the watcher again so the
            // counter and button state are refreshed.
            newTitleEdit.setText("")
        }

    }
}

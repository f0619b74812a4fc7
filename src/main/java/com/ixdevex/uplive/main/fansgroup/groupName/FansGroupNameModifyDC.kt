/*
 * Builds the full-screen rename form: it fills an edit box and a medal preview with the current
 * name, works out how many days remain before another change is allowed, and wires the toolbar's
 * right icon either to a refusal dialog or to a CHECKNAME message for the owning manager. The icon
 * is enabled only while the trimmed text is non-empty, and every edit strips line breaks, applies
 * the width limit and refreshes the medal.
 */
package com.ixdevex.uplive.main.fansgroup.groupName

import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.main.fansgroup.FansGroupBaseDC
import com.ixdevex.uplive.main.widget.FansGroupHostMedal
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.KeyboardUtils
import unnamed.BaseView
import unnamed.UserSession

class FansGroupNameModifyDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?) :
    FansGroupBaseDC(manager, inflater, group) {

    private var editText: EditText? = null
    private val hint: TextView
    private var upToolBar: UpToolBar? = null
    private var lastModifiedTime: Long = 0L

    init {
        setView(R.layout.fragment_fansgroup_name, inflater, group)
        hint = view.findViewById(R.id.hint)
    }

    override fun initViews() {
        val activity = manager.context
        // Any host other than FansGroupNameModifyActivity counts as the living room, so the name
        // and last-change time come from fragment arguments instead of the activity intent.
        fromLivingRoom =
            activity !is FansGroupNameModifyActivity
        val bundle = manager.fragment?.arguments
        isFromLiveTopLabelDialog = bundle?.getBoolean(
            "isFromLiveTopLabelDialog"
        )
            ?: false
        val fansGroupName: String?
        if (fromLivingRoom) {
            fansGroupName = bundle?.getString("groupName") ?: ""
            lastModifiedTime =
                bundle?.getLong(BUNDLE_KEY_LAST_MODIFIED_TIME) ?: 0L
        } else {
            fansGroupName =
                activity.intent.getStringExtra("groupName")
            lastModifiedTime =
                activity.intent.getLongExtra(BUNDLE_KEY_LAST_MODIFIED_TIME, 0)
        }
        view.findViewById<PPImageView>(R.id.avatar).setImageURI(UserSession.getUserAvatar())
        val medal = view.findViewById<FansGroupHostMedal>(R.id.fansGroupMedal)
        medal?.setGroupName(fansGroupName)
        editText = view.findViewById(R.id.editText)
        editText?.setText(fansGroupName)
        editText?.setSelection(editText?.text?.length ?: 0)

        // days left until the name may be changed again (30 days after the last change)
        val daysLeft = Math.max(30 - (System.currentTimeMillis() - lastModifiedTime) / 86400000, 0L)

        upToolBar = UpToolBar(view, manager.context).apply {
            initNavigation()
            setTitleTextRes(R.string.fansgroup_name_modify)
            setNavigationOnClickListener { v ->
                KeyboardUtils.hideSoftInputForView(manager.context, editText)
                finish()
            }
            // daysLeft is computed once in initViews, so a screen left open does not count down;
            // at 0 the trimmed text goes to the manager as a CHECKNAME message.
            setRightIconOnclickListener { v ->
                if (daysLeft > 0) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(
                        this@FansGroupNameModifyDC.context, R.style.dialog
                    )
                    val message = String.format(
                        manager.getString(R.string.group_name_modify_denied), daysLeft
                    )
                    val dialog: AlertDialog = builder.setMessage(message)
                        .setTitle(R.string.save_failed)
                        .setPositiveButton(R.string.ok,
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    dialog.dismiss()
                                }
                            }).create()
                    dialog.show()
                } else {
                    manager.sendMessage(manager.obtainMessage(BaseFansGroupNameManager.CHECKNAME, editText?.text?.trim()?.toString() ?: ""))
                }
            }
        }
        if (daysLeft > 0) {
            hint.text = String.format(
                manager.getString(R.string.fansgroup_name_hint_withdaysleft), daysLeft
            )
        } else {
            hint.setText(R.string.fansgroup_name_hint)
        }
        // Sets the icon state for the prefilled text before any typing, since the watcher fires
        // only on changes.
        changeState(this)
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                changeState(this@FansGroupNameModifyDC)
            }

            override fun afterTextChanged(s: Editable) {
                // Walks from the end so that removing a character never shifts the positions still
                // to be checked; the length guard covers text that has already shrunk.
                for (i in s.length downTo 1) {
                    if (i <= s.length && s.subSequence(i - 1, i).toString() == "\n") {
                        s.replace(i - 1, i,"")
                    }
                }
                CommonUtils.limitEditTextWidth(editText, s, 8)
                if (medal !== null) medal.setGroupName(editText?.text?.trim()?.toString() ?: "")
            }
        })
        showSoft()
    }

    /**
     * Enables the icon only when the trimmed text is non-empty, so a name made only of spaces
     * keeps it disabled.
     */
    private fun changeState(dc: FansGroupNameModifyDC) {
        if (dc.editText != null && !TextUtils.isEmpty(dc.editText?.text?.toString()?.trim())) {
            dc.setRightIconIsEnable(true)
        } else {
            dc.setRightIconIsEnable(false)
        }
    }

    private fun setRightIconIsEnable(isEnable: Boolean) {
        upToolBar?.setRightIconRes(if (isEnable) R.mipmap.ic_fans_group_edit_enable else R.mipmap.ic_fans_group_edit_disable)
        upToolBar?.getRightView()?.setEnabled(isEnable)
    }

    private fun showSoft() {
        val editText = this.editText
        if (editText != null) {
            editText.isFocusableInTouchMode = true
            editText.isFocusable = true
            editText.requestFocus()
            editText.postDelayed(Runnable { KeyboardUtils.showSoftInput2(editText) }, 300L)
        }
    }

    /**
     * Hides the keyboard before closing so it is not left showing; the manager's onRenameFinished
     * also ends here.
     */
    override fun finish() {
        KeyboardUtils.hideSoftInputForView(manager.context, editText)
        super.finish()
    }

    companion object {
        /**
         * The same key is read from fragment arguments and from the activity intent, so callers on
         * both paths must use it.
         */
        val BUNDLE_KEY_LAST_MODIFIED_TIME = "lastModifiedTime"
    }
}

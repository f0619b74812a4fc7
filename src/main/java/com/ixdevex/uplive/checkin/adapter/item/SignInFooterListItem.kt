/*
 * Footer row whose checkbox shows and edits a persisted switch in UserConfigs. bindView loads the
 * saved value into the checkbox, then attaches a listener. Each toggle writes the new value and
 * shows a short hint toast, but only once for turning it on and once for turning it off.
 */
package com.ixdevex.uplive.checkin.adapter.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.checkin.model.CheckinStatusModel
import com.ixdevex.uplive.common.UserConfigs

import unnamed.Logger6 as Logger
import unnamed.ToastCompat

class SignInFooterListItem(type: Int, item: CheckinStatusModel) :
    ListViewItem<SignInFooterListItem.ViewHolder>(type, item) {

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_signin_footer_view, parent, false)
            return ViewHolder(view)
        }
    }


    /**
     * The switch is always written first, then at most one hint is shown. For example, the first
     * check shows the open hint and marks it. Later checks only write the switch, and the first
     * uncheck shows the close hint.
     */
    private fun updateHomeCheck(context: Context, checked: Boolean) {
        UserConfigs.setMainDialogCheckSwitch(checked)
        if (checked && !UserConfigs.isMainDialogOpenHint()) {
            showToastShort(context, R.string.checkin_auto_show_open)
            UserConfigs.markMainDialogOpenHint()
        } else if (!checked && !UserConfigs.isMainDialogCloseHint()) {
            showToastShort(context, R.string.checkin_auto_show_close)
            UserConfigs.markMainDialogCloseHint()
        }
    }


    /**
     * Any exception from building or showing the toast is logged and swallowed, so a failed toast
     * never interrupts the toggle.
     */
    fun showToastShort(context: Context, resId: Int) {
        try {
            ToastCompat.makeToastRes(context, resId, Toast.LENGTH_SHORT).show()
        } catch (ex: Exception) {
            Logger.log(ex)
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val dialogCheck = itemView.findViewById<CheckBox>(R.id.dialogCheck)
    }

    override fun bindView(context: Context, holder: ViewHolder, item: Any) {
        // The payload's contents are not read. A non-CheckinStatusModel payload skips binding and
        // leaves the holder as it was.
        if (item !is CheckinStatusModel) return
        // The saved state is set before the new listener is attached, so restoring it does not run
        // this binding's listener.
        holder.dialogCheck.isChecked = UserConfigs.isMainDialogCheckSwitchOn()
        holder.dialogCheck.setOnCheckedChangeListener { _, isChecked ->
            updateHomeCheck(context, isChecked)
        }
    }
}

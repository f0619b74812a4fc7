/*
 * Header row for the returning-user list, showing the activity's start and end dates and an icon
 * picked by task type. createViewHolder inflates the title layout, and bindView fills it from a
 * UserBackActivityAwardList.Response payload.
 */
package com.ixdevex.uplive.checkin.adapter.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.checkin.SignInMainActivity
import com.ixdevex.uplive.proto.activity.UserBackActivityAwardList
import unnamed.TimeUtils2

class UserBackTitleListItem(i: Int, val taskType: Int, item: UserBackActivityAwardList.Response) :
    ListViewItem<UserBackTitleListItem.ViewHolder>(i, item) {
    override fun bindView(context: Context, holder: ViewHolder, item: Any) {
        val response =
            item as? UserBackActivityAwardList.Response
        // A payload of any other type returns early and leaves the views as they were.
        response ?: return
        // Both times are multiplied by 1000 before being formatted with the month-dot-day pattern.
        val startTimeString = TimeUtils2.formatDateWithPattern(response.startTime * 1000L, "MM.dd")
        val endTimeString = TimeUtils2.formatDateWithPattern(response.endTime * 1000L, "MM.dd")

        val text = context.getString(R.string.active_time_region, startTimeString, endTimeString)
        // Only a taskType equal to the integer value of TASK_TYPE[1] gets the discount icon; any
        // other value gets the gift icon.
        holder.signInActiveIcon.setImageResource(if (taskType == SignInMainActivity.TASK_TYPE[1].toInt()) R.mipmap.signin_discount_icon else R.mipmap.signin_gift_icon)
        holder.textTitle.text = text
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val signInActiveIcon: ImageView = itemView.findViewById(R.id.signInActiveIcon)
        val textTitle: TextView = itemView.findViewById(R.id.textTitle)
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolder {
            val itemView: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_signin_title_view, parent, false)
            return ViewHolder(itemView)
        }
    }


}

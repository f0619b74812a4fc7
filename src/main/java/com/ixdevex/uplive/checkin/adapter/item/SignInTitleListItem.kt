/*
 * Header row that shows the current streak, status.continuousDays, as plural text with the number
 * highlighted. It uses the same span logic as the content rows, but the count comes straight from
 * the model instead of a row index.
 */
package com.ixdevex.uplive.checkin.adapter.item

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.checkin.model.CheckinStatusModel

import unnamed.DebugConfig2
import unnamed.StringFormatter

class SignInTitleListItem(type: Int, item: CheckinStatusModel) :
    ListViewItem<SignInTitleListItem.ViewHolder>(type, item) {

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_signin_title_view, parent, false)
            return ViewHolder(view)
        }
    }

    override fun bindView(context: Context, holder: ViewHolder, item: Any) {

        // A payload that is not a CheckinStatusModel ends binding early and leaves the previous
        // title text.
        val model = item as? CheckinStatusModel ?: return
        val days = model.continuousDays.toString()
        val childString =
            StringFormatter.formatQuantityStringWithNumber(R.plurals.continuous_check_in_day, model.continuousDays)
        //获取截取的开始和结束索引
        val startIndex = childString.indexOf(days)
        // The span covers the first occurrence of the streak digits. For example, continuousDays =
        // 12 gives "12", so the span runs from startIndex to startIndex + 2.
        val endIndex = startIndex + days.length
        val stringBuilder = SpannableStringBuilder(childString)
        //设置span
        stringBuilder.setSpan(
            if (DebugConfig2.isDebug()) {
                // The color depends on DebugConfig2.isDebug(). The exclusive flags keep the color
                // from covering text inserted next to the number.
                ForegroundColorSpan(Color.parseColor("#FF00CC36"))
            } else {
                ForegroundColorSpan(Color.parseColor("#FF7E43FF"))
            },
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.textTitle.text = stringBuilder

    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val signInActiveIcon = itemView.findViewById<ImageView>(R.id.signInActiveIcon)
        val textTitle = itemView.findViewById<TextView>(R.id.textTitle)
    }
}

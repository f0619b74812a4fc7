/*
 * Binds ActivityMedalInfo entries to small grid cells of an icon and a caption. The caption
 * depends on showType: either the completion date, localised and converted to Latin digits, or the
 * medal name. The icon is the first resource of type 2. Its enabled URL is used when completeTime
 * is positive, and its disabled URL otherwise.
 */
package com.ixdevex.uplive.medal.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.adapter.WrapperAdapter
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.proto.activity.ActivityMedalInfoOuterClass.ActivityMedalInfo
import com.ixdevex.uplive.proto.activity.MedalResourceInfoOuterClass.MedalResourceInfo
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import unnamed.TimeUtils2

class FollowListAdapter(context: Context?, val showType: Int, list: List<ActivityMedalInfo>?)
    : WrapperAdapter<ActivityMedalInfo>(context, list) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Only this adapter's own ViewHolder is filled in here. Any other holder type gets only
        // what the base class binds.
        if (holder is FollowListAdapter.ViewHolder) {
            getItem(position)?.let {
                if (showType == SHOW_ITEM_TIME) {
                    // completeTime is formatted as year, abbreviated month and day by the i18n
                    // API, and then its digits are converted to Latin digits.
                    holder.nameTextView.text = TimeUtils2.toLatinDigits(PPI18nUtils.getI18nApi().getYearAbbrMonthDay(it.completeTime))
                } else {
                    holder.nameTextView.text = it.name
                }

                // Uses the first resource whose type equals 2. If no resource matches, no image
                // URL is set for this cell.
                getMedalResourceInfoByType(2, it.resourcesList)?.let { medalResourceInfo ->
                    holder.ppImageView?.setAutoPlayUrl(if (it.completeTime > 0) medalResourceInfo.url else medalResourceInfo.disabledUrl)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The cell is inflated with a null parent.
        return ViewHolder(inflateView(R.layout.item_medal_small_icons_view, null))
    }

    private fun getMedalResourceInfoByType(type: Int, list: MutableList<MedalResourceInfo>?): MedalResourceInfo? {
        // Returns null when the list is null or has no entry of the given type.
        return list?.firstOrNull { type == it.type }
    }

    internal class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val ppImageView = itemView.findViewById<PPImageView>(R.id.ppImageView)
        val nameTextView = itemView.findViewById<TextView>(R.id.nameText)
    }

    companion object {
        val SHOW_ITEM_TIME = 0
        val SHOW_ITEM_NAME = 1
    }
}

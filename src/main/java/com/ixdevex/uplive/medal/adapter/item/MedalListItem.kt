/*
 * Defines one medal row, which binds an ActivityMedalInfo's name and badge image into a holder
 * made by createViewHolder. The badge comes from the first resource of type 2, shown with its url
 * once completeTime is positive and with its disabledUrl otherwise. MedalListAdapter uses
 * createViewHolder for every view type and calls bindView with the medal stored in the row.
 */
package com.ixdevex.uplive.medal.adapter.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.proto.activity.ActivityMedalInfoOuterClass.ActivityMedalInfo
import com.ixdevex.uplive.proto.activity.MedalResourceInfoOuterClass.MedalResourceInfo

class MedalListItem(medalType:Int,item: ActivityMedalInfo) : ListViewItem<MedalListItem.ViewHolder>(medalType,item) {
    override fun bindView(context: Context, holder: ViewHolder, item: Any) {
        // Values of any other type are ignored, leaving the holder's views unchanged.
        if (item is ActivityMedalInfo) {
            holder.nameTextView.text = item.name
            val medalResourceInfo = getMedalResourceInfoByType(2, item.resourcesList)
            medalResourceInfo?.let { medalResource->
                holder.ppImageView.setAutoPlayUrl(
                    if (item.completeTime > 0) medalResource.url else medalResource.disabledUrl
                )
            }
        }
    }

    private fun getMedalResourceInfoByType(
        type: Int,
        list: List<MedalResourceInfo?>?
    ): MedalResourceInfo? {
        var medalResourceInfo: MedalResourceInfo? = null
        if (null != list) {
            for (resourceInfo: MedalResourceInfo? in list) {
                if (resourceInfo!!.type == type) {
                    medalResourceInfo = resourceInfo
                    break
                }
            }
        }
        return medalResourceInfo
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val ppImageView: PPImageView
        val nameTextView: TextView

        init {
            ppImageView = itemView.findViewById<View>(R.id.ppImageView) as PPImageView
            nameTextView = itemView.findViewById<View>(R.id.nameText) as TextView
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolder {
            // The view is inflated without a parent, and the holder looks up ppImageView and
            // nameText in it, casting both to non-null types.
            val view = View.inflate(parent.context, R.layout.item_medal_list_item_view, null)
            return ViewHolder(view)
        }
    }
}

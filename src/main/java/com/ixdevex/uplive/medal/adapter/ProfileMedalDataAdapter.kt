/*
 * Shows medal badges from MedalShowInfo items as animated images in a WrapperAdapter, one row per
 * item. getItem is overridden so that binding reads the list back to front unless
 * setSupportRTL(true) has been called, and onBindViewHolder reads every position through that
 * mapping. For each medal it picks the first resource of type 3 and passes that resource's URL to
 * the row's PPImageView.
 */
package com.ixdevex.uplive.medal.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.adapter.WrapperAdapter
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.proto.activity.MedalResourceInfoOuterClass.MedalResourceInfo
import com.ixdevex.uplive.proto.activity.MedalShowInfoOuterClass.MedalShowInfo

class ProfileMedalDataAdapter(context: Context?, list: List<MedalShowInfo?>?) :
    WrapperAdapter<MedalShowInfo?>(context, list) {
    private var isSupportRTL = false

    // Items are read in reverse order unless RTL is supported
    override fun getItem(index: Int): MedalShowInfo? {
        // For example, with four items and RTL off, position 0 reads index 3 and position 3 reads
        // index 0; with RTL on, positions map straight through.
        return super.getItem(if (isSupportRTL) index else itemCount - 1 - index)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ViewHolder) {
            val medalShow = getItem(position)
            if (medalShow != null) {
                val medalResourceInfo: MedalResourceInfo? = getMedalResourceInfoByType(
                    3,
                    medalShow.resourcesList
                )
                // A null item, or one with no type-3 resource, leaves the image without a new URL.
                if (medalResourceInfo != null) {
                    holder.ppImageView?.setAutoPlayUrl(medalResourceInfo.url)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        val view: View = inflateView(R.layout.item_medal_profile_view, null)
        return ViewHolder(view)
    }

    private fun getMedalResourceInfoByType(
        type: Int,
        list: List<MedalResourceInfo?>?
    ): MedalResourceInfo? {
        var medalResourceInfo: MedalResourceInfo? = null
        // Returns the first match in list order, or null when the list is null or nothing matches.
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

    fun setSupportRTL(isSupport: Boolean) {
        isSupportRTL = isSupport
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val ppImageView: PPImageView?

        init {
            ppImageView = itemView.findViewById<View>(R.id.ppImageView) as PPImageView?
        }
    }
}

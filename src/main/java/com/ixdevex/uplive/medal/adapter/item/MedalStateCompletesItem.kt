/*
 * Renders one medal task row. bindView shows the task intro as the title, shrinks the title when
 * it wraps past two lines, and loads the task's type-1 medal image in its normal or disabled form.
 * createViewHolder inflates the row layout separately from binding.
 */
package com.ixdevex.uplive.medal.adapter.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.proto.activity.MedalResourceInfoOuterClass.MedalResourceInfo
import com.ixdevex.uplive.proto.activity.MedalTaskInfoOuterClass.MedalTaskInfo
import com.ixdevex.widget.viewpager2.adapter.BaseViewHolder

class MedalStateCompletesItem(sort : Int, item : MedalTaskInfo) : ListViewItem<BaseViewHolder>(sort, item) {
    companion object {
        fun createViewHolder(parent : ViewGroup) : View {
            return LayoutInflater.from(parent.context).inflate(R.layout.item_medal_state_complete_view, parent,false)
        }
    }

    override fun bindView(context: Context, holder: BaseViewHolder, item: Any) {
        // Items that are not a MedalTaskInfo leave the row as it was.
        val info = item as? MedalTaskInfo ?: return

        val imageView   = holder.getView(R.id.ppImageView) as PPImageView?
        val titleText   = holder.getView(R.id.titleText) as TextView?
        titleText?.let {
            it.text = info.intro
        }
        titleText?.let {
            // Shrink the title once it wraps past two lines
            it.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // Runs before the first draw after binding, when lineCount already reflects the
                // new text. The listener then removes itself, so later frames are unaffected.
                override fun onPreDraw(): Boolean {
                    if (it.lineCount > 2){
                        // setTextSize(float) takes sp units.
                        it.textSize = 13f
                    }
                    it.viewTreeObserver?.removeOnPreDrawListener(this)
                    // Returning false cancels this draw pass, so the next pass draws with the
                    // reduced size.
                    return false
                }
            })
        }

        // Resource Info Process
        imageView?.let { imageView ->
            val resource = getMedalResourceInfoByType(1, info.resourcesList)
            resource?.let {
                // A positive completeTime marks the task as done and selects url; zero or negative
                // selects disabledUrl.
                imageView.setAutoPlayUrl(if (info.completeTime > 0) it.url else it.disabledUrl)
            }
        }
    }


    /**
     * 获取当前型态的徽章
     */
    private fun getMedalResourceInfoByType(type : Int, resourceList : List<MedalResourceInfo>?) : MedalResourceInfo? {
        // An empty list gives null up front. Otherwise the first resource whose type matches is
        // returned, e.g. type 1 in [type 2, type 1] gives the second entry.
        return resourceList?.ifEmpty {
            return@ifEmpty null
        }?.find { it.type == type }
    }
}

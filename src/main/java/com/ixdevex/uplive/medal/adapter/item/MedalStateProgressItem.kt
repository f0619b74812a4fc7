/*
 * Renders one in-progress medal task row: the intro as the title, a progress line built from rate
 * and the task threshold, and the type-1 medal image in its normal or disabled form. rate comes
 * from the constructor, not from the task.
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

class MedalStateProgressItem(sort : Int, item : MedalTaskInfo, val rate: Int) : ListViewItem<BaseViewHolder>(sort, item) {
    companion object {
        fun createViewHolder(parent : ViewGroup) : View {
            return LayoutInflater.from(parent.context).inflate(R.layout.item_medal_state_progress_view, parent,false)
        }
    }

    override fun bindView(context: Context, holder: BaseViewHolder, item: Any) {
        // Non-MedalTaskInfo items leave the row untouched.
        val info = item as? MedalTaskInfo ?: return

        val imageView   = holder.getView(R.id.ppImageView) as PPImageView?
        val titleText   = holder.getView(R.id.titleText) as TextView?
        val contentText = holder.getView(R.id.nameText) as TextView?
        titleText?.let {
            it.text = info.intro
        }
        titleText?.let {
            // Shrink the name text once it wraps past two lines
            it.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // Although registered through the title's observer, this checks and shrinks
                // contentText, then unregisters itself. It runs at draw time, after contentText
                // has received its text below.
                override fun onPreDraw(): Boolean {
                    if (contentText != null && contentText.lineCount > 2){
                        contentText.textSize = 13f
                    }
                    contentText?.viewTreeObserver?.removeOnPreDrawListener(this)
                    // Returning false skips this frame so the resized text is drawn on the next
                    // pass.
                    return false
                }
            })
        }
        contentText?.let {
            // For rate 3 and threshold 10, the string resource is formatted with "3" and "10".
            it.text = context.resources.getString(R.string.progress_complete_expression, rate.toString(), info.threshold.toString())
        }

        // Resource Info Process
        getMedalResourceInfoByType(1, info.resourcesList)?.let {
            // The image is set only when a type-1 resource exists; a positive completeTime picks
            // url, otherwise disabledUrl.
            imageView!!.setAutoPlayUrl(if (info.completeTime > 0) it.url else it.disabledUrl)
        }
    }

    /**
     * 获取当前型态的徽章
     */
    private fun getMedalResourceInfoByType(type : Int, resourceList : List<MedalResourceInfo>?) : MedalResourceInfo? {
        // An empty list yields null; otherwise the first resource whose type equals type is
        // returned, or null if none matches.
        return resourceList?.ifEmpty {
            return@ifEmpty null
        }?.find { it.type == type }
    }
}

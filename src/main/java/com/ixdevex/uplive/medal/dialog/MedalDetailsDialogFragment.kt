/*
 * Shows one medal's details in a dialog. newInstance stores the ActivityMedalInfo in the fragment
 * arguments, and onBindViewHolder reads it back to fill the layout. The close image dismisses the
 * dialog, the image view auto-plays the first resource whose type is 1, the title shows the intro,
 * and the name text shows the completion date. If the argument is missing, item is null: the image
 * stays unset, the title gets null text and the date is formatted from 0L.
 */
package com.ixdevex.uplive.medal.dialog

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.proto.activity.ActivityMedalInfoOuterClass.ActivityMedalInfo
import com.ixdevex.uplive.proto.activity.MedalResourceInfoOuterClass.MedalResourceInfo
import unnamed.DialogViewHolder
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import unnamed.TimeUtils2

/**
 * 徽章详情弹窗
 */
open class MedalDetailsDialogFragment : BaseDialogFragment() {
    companion object {
        const val KEY_ITEM = "KEY_ITEM"
        fun newInstance(item: ActivityMedalInfo): MedalDetailsDialogFragment {
            return MedalDetailsDialogFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a Serializable under KEY_ITEM, the same key that onBindViewHolder
                    // reads back.
                    putSerializable(KEY_ITEM, item)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_medal_prompt_view
    }

    override fun setDialogStyle(): Boolean {
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog)
        return true;
    }

    override fun onBindViewHolder(viewHolder: DialogViewHolder?, rootFragment: BaseDialogFragment?) {
        val item: ActivityMedalInfo? = arguments?.getSerializable(KEY_ITEM) as ActivityMedalInfo?

        (viewHolder?.findView(R.id.imageView) as ImageView?)?.onBlockClick {
            dismiss()
        }

        (viewHolder?.findView(R.id.ppImageView) as PPImageView?)?.apply {
            item?.run {
                val mri1 = getMedalResourceInfoByType(1, resourcesList)
                if (mri1 != null) {
                    setAutoPlayUrl(mri1.url)
                }
            }
        }

        (viewHolder?.findView(R.id.titleText) as TextView?)?.apply {
            text = item?.intro
            this.viewTreeObserver?.apply {
                // Shrink the title once it is laid out on more than two lines
                addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Runs before the first draw, once lineCount is known; for example, an
                        // intro that wraps to three lines is set to 13sp, while one of two lines
                        // keeps the layout's size.
                        if (lineCount > 2) {
                            setTextSize(13f)
                        }
                        // Removing the listener limits the check to one pass, and returning false
                        // cancels this draw so the frame is redrawn with the new size.
                        viewTreeObserver?.removeOnPreDrawListener(this)
                        return false
                    }
                })
            }
        }

        (viewHolder?.findView(R.id.nameText) as TextView?)?.apply {
            text = resources.getString(R.string.reap_time_expression, PPI18nUtils.getI18nApi().getYearAbbrMonthDay(item?.completeTime
                ?: 0L))
        }
    }

    private fun getMedalResourceInfoByType(
        type: Int,
        resources: List<MedalResourceInfo>?
    ): MedalResourceInfo? {
        resources?.forEach {
            // Returns the first match in list order; a null list or no match gives null.
            if (it.type == type) return it
        }
        return null
    }
}

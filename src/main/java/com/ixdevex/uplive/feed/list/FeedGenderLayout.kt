package com.ixdevex.uplive.feed.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixdevex.uplive.R

/**
 * The feed filter's gender choice: three labels in the order all, girl, boy (gender 0, 1, 2), the
 * way HotGenderLayout shows them on the hot list. Each label has the id layoutLabel and carries
 * its gender in the tag hot_label_gender; a tap selects it and is handed on to clickListener.
 */
class FeedGenderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {

    var clickListener: OnClickListener? = null

    /** The selected gender; setting it only restyles the labels. */
    var gender: Int = 0
        set(value) {
            field = value
            refresh()
        }

    init {
        orientation = HORIZONTAL
        for ((index, text) in listOf(R.string.hot_show_all, R.string.hot_show_girl, R.string.hot_show_boy).withIndex()) {
            val label = TextView(context)
            label.id = R.id.layoutLabel
            label.setText(text)
            label.gravity = Gravity.CENTER
            label.setTag(R.id.hot_label_gender, index)
            label.setOnClickListener(this)
            addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        refresh()
    }

    override fun onClick(v: View?) {
        gender = v?.getTag(R.id.hot_label_gender) as? Int ?: 0
        clickListener?.onClick(v)
    }

    private fun refresh() {
        for (index in 0 until childCount) {
            val label = getChildAt(index) as? TextView ?: continue
            if (index == gender) {
                label.setBackgroundResource(R.drawable.label_other_bg)
                label.setTextColor(resources.getColor(R.color.white))
            } else {
                label.setBackgroundResource(R.drawable.label_hot_bg)
                label.setTextColor(resources.getColor(R.color.black_3))
            }
        }
    }
}

/*
 * A text view that puts a small dot drawable in front of its text once, at construction, and adds
 * 3 pixels of extra line spacing while keeping the current multiplier.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.ixdevex.uplive.R
import com.ixdevex.uplive.utils.PixelUtils

class GradeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        setImage()
        setLineSpacing(3.0f, lineSpacingMultiplier)
    }

    fun setImage() {
        val str = text.toString()
        // The string starts with three spaces. The first is drawn as the dot and the other two
        // leave a gap before the text. Because it works on the plain string, any spans already in
        // the text are dropped.
        val spannableString = SpannableString("   $str")
        val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.dot_purple2, null)
        // The image span draws at the drawable's bounds, so these make the dot a 4dp square.
        drawable?.setBounds(0, 0, PixelUtils.dip2px(context, 4f), PixelUtils.dip2px(context, 4f))
        val imageSpan = VerticalImageSpan(drawable)
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannableString)
    }
}

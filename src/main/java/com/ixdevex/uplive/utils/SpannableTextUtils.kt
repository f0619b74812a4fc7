package com.ixdevex.uplive.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import unnamed.Logger6

object SpannableTextUtils {
    fun setSpannableForegroundText(textView: TextView, spannableText: String?, completeText: String, @ColorInt color: Int) {
        try {
            val str = SpannableString(completeText)
            // Colours only the first occurrence, e.g. "World" in "Hello World" spans 6 to 11. If
            // it is absent (or null), indexOf gives -1 (or !! throws), setSpan throws, and the text
            // stays unchanged after logging.
            str.setSpan(ForegroundColorSpan(color), completeText.indexOf(spannableText!!), completeText.indexOf(spannableText) + spannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = str
        } catch (e: Exception) {
            Logger6.logError("setSpannableForegroundTextError: ${e.message}--spannableText: $spannableText=completeText: $completeText")
        }
    }
}

/*
 * Applies one typeface to spanned text when it is both drawn and measured, so widths match
 * rendering, and fakes any bold or italic the new face lacks.
 */
package com.chat.joy.font

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class AsiaFontTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    private fun apply(paint: Paint) {
        val oldStyle: Int?
        val old = paint.typeface
        // Keeps only the styles the old face had and the new one lacks: BOLD_ITALIC over ITALIC
        // leaves BOLD.
        oldStyle = (old?.style ?: 0) and typeface.style.inv()
        if ((oldStyle and Typeface.BOLD) != 0) {
            paint.isFakeBoldText = true
        }
        if ((oldStyle and Typeface.ITALIC) != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

    override fun updateDrawState(drawState: TextPaint) {
        apply(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }
}

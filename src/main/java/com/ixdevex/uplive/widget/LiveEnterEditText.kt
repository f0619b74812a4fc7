/*
 * An EditText that colors its text and hint through a LinearGradient shader on its paint. Three
 * states pick the shader. When selected through setSelectLabel and empty, it uses a gradient from
 * chatHintText to normalBtnEnd across the measured width. When empty with a hint, it uses solid
 * countryListLine. Otherwise it uses solid black_3. preColor remembers the start color last
 * applied; the text watcher and onDraw each compare the expected color with it, and rebuild the
 * shader and redraw only when they differ.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import com.ixdevex.uplive.R

class LiveEnterEditText : EditText {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // These values survive the "= 0" initializers below: with no primary constructor, Kotlin
        // runs property initializers before this body. With a null context, each color falls back
        // to 0.
        chatHintText = context?.resources?.getColor(R.color.chatHintText) ?: 0
        countryListLine = context?.resources?.getColor(R.color.country_list_line) ?: 0
        black_3 = context?.resources?.getColor(R.color.live_input_txt_color) ?: 0
        normalBtnEnd = context?.resources?.getColor(R.color.normal_btn_end) ?: 0
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var currentColor = black_3
                if (hint != null) {
                    if (s != null && s.isEmpty()) {
                        currentColor = if (isSelected) {
                            chatHintText
                        } else {
                            countryListLine
                        }
                    }
                }
                // Only a change of state rebuilds the shader, so plain typing that stays non-empty
                // does no extra work.
                if (currentColor != preColor) {
                    validateColor(s)
                    invalidate()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private val mTextBound = Rect()
    /**
     * The start value 1 only has to differ from the first expected color, so that the first
     * comparison builds a shader.
     */
    private var preColor = 1
    private var chatHintText = 0
    private var countryListLine = 0
    private var black_3 = 0
    private var mSelect = false
    private var normalBtnEnd = 0

    private fun validateColor(s: CharSequence?) {
        val width = measuredWidth
        // An empty field measures the hint instead of the text.
        val textStr = if (s != null && s.isEmpty()) {
            hint.toString()
        } else {
            s.toString()
        }
        paint.getTextBounds(textStr, 0, textStr.length, mTextBound)
        val textPaint = paint
        val gradientColor: LinearGradient
        if (mSelect && s != null && s.isEmpty()) {
            preColor = chatHintText
            gradientColor = LinearGradient(0F, 0F, width.toFloat(), 0F,
                preColor, normalBtnEnd, Shader.TileMode.CLAMP)
        } else if (hint != null && s != null && s.isEmpty()) {
            preColor = countryListLine
            gradientColor = LinearGradient(0F, 0F, width.toFloat(), 0F,
                preColor, preColor, Shader.TileMode.CLAMP)
        } else {
            preColor = black_3
            gradientColor = LinearGradient(0F, 0F, width.toFloat(), 0F,
                preColor, preColor, Shader.TileMode.CLAMP)
        }
        textPaint.shader = gradientColor
    }

    /**
     * The frame just drawn used the old shader. After validateColor replaces it, invalidate
     * schedules another draw that uses the new one.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var currentColor = black_3
        if (hint != null) {
            val text = text
            if (text.isEmpty()) {
                currentColor = if (mSelect) {
                    chatHintText
                } else {
                    countryListLine
                }
            }
        }

        if (currentColor != preColor) {
            validateColor(text)
            invalidate()
        }

    }

    /**
     * Applies the new state at once instead of waiting for the next draw's comparison.
     */
    fun setSelectLabel(selectLabel: Boolean) {
        this.mSelect = selectLabel
        validateColor(text)
        invalidate()
    }
}

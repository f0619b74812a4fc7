/*
 * Draws the text once with a vertical gradient between two gold tones, set as the shader on the
 * view's own paint, and centres it using the measured size and the text's bounds.
 */
package com.ixdevex.uplive.live.animation.spin

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView

class SpinAwardGradientTextView constructor(context: Context , attrs: AttributeSet ) : TextView(context , attrs) {


    private var mPaint: Paint? = null
    private var mLinearGradient: LinearGradient? = null
    private val mTextBound = Rect()
    private val color1 = 0xFFF5C147.toInt()
    private val color2 = 0xFFFEE0AA.toInt()


    public override fun onDraw(canvas: Canvas) {

        // 不调用 super.onDraw，文字只按下面的渐变绘制一次

        mPaint = getPaint()
        val text = text.toString()
        mPaint!!.getTextBounds(text , 0 , text.length , mTextBound)

        // The gradient is built on the first draw and reused, so it keeps the height measured at
        // that moment.
        if (mLinearGradient == null) {
            mLinearGradient = LinearGradient(0f , 0f , 0f ,
                    measuredHeight.toFloat() ,
                    intArrayOf(color1 , color2) , null , Shader.TileMode.REPEAT)
        }
        mPaint!!.shader = mLinearGradient

        // 根据测量出的宽高与文字边界，让文字居中绘制
        val x = (measuredWidth / 2 - mTextBound.width() / 2).toFloat()
        // Example: a 200x60 view with 100x20 text bounds gives x = 100 - 50 = 50 and baseline y =
        // 30 + 10 = 40.
        val y = (measuredHeight / 2 + mTextBound.height() / 2).toFloat()
        canvas.drawText(text , x , y , mPaint!!)
    }


}

/*
 * Draws its own text, centred in the view, with a gradient shader on the TextView's paint and
 * without calling super.onDraw. The gradient is created once from the height measured at the first
 * draw.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView

class CoinTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {
    private var mPaint: Paint? = null
    private var mLinearGradient: LinearGradient? = null
    /**
     * Reused across draws to hold the text's measured bounds.
     */
    private val mTextBound = Rect()
    private val color1 = -0x28530d
    private val color2 = -0x28530d

    override fun onDraw(canvas: Canvas) {
        //必须调用这一句否则获取不到paint画笔对象
        mPaint = paint
        val text = text.toString()
        //得到文本的宽高
        mPaint!!.getTextBounds(text, 0, text.length, mTextBound)
        if (mLinearGradient == null) {
            //颜色渐变
            mLinearGradient = LinearGradient(
                0f, 0f, 0f, measuredHeight.toFloat(), intArrayOf(color1, color2), null,
                Shader.TileMode.REPEAT
            )
        }
        //绑定渲染
        mPaint!!.shader = mLinearGradient
        //用文本的宽高计算绘制坐标，使文本居中
        val x = (measuredWidth / 2 - mTextBound.width() / 2).toFloat()
        val y = (measuredHeight / 2 + mTextBound.height() / 2).toFloat()
        canvas.drawText(text, x, y, mPaint!!)
    }
}

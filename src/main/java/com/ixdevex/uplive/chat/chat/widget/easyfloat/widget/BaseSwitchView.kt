package com.ixdevex.uplive.chat.chat.widget.easyfloat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

import com.ixdevex.uplive.chat.chat.widget.easyfloat.interfaces.OnTouchRangeListener

/**
 * Description: 切换View的基类
 */
abstract class BaseSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * 点击位置是否在自定义的View中
     */
    abstract fun setTouchRangeListener(event: MotionEvent, listener: OnTouchRangeListener? = null)
}

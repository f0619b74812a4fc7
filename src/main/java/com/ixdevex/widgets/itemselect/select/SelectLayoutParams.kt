/*
 * Mixin for child layout params that holds the child's position and choice mode, read from XML and
 * exposed as the selectMode bit mask that SelectHelper tests.
 */
package com.ixdevex.widgets.itemselect.select

import android.content.Context
import android.util.AttributeSet
import com.ixdevex.widgets.itemselect.R

interface SelectLayoutParams {

    var position: Int

    var choiceMode: Int

    val selectMode: Int
        get() {
            return choiceMode
        }

    fun initSelectMode(c: Context, attrs: AttributeSet) {
        val a = c.obtainStyledAttributes(attrs, intArrayOf(R.attr.layout_choiceMode))
        // Defaults to RADIO when the attribute is absent, and the TypedArray is recycled right
        // after reading.
        choiceMode = a.getInt(0, SelectHelper.RADIO)
        a.recycle()
    }
}

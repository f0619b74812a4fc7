/*
 * A ConstraintLayout that records the latest window visibility it is told about in a public field,
 * so other code can read it later.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class UpConstrainsLayout : ConstraintLayout {
    /**
     * Stays View.GONE until the first onWindowVisibilityChanged call, then holds that callback's
     * value.
     */
    var windowVisibilityStatus = View.GONE

    constructor(context: Context) : super(context)

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        windowVisibilityStatus = visibility
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}

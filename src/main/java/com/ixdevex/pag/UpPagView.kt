/*
 * A PAGView that reports itself as visible whatever visibility the system aggregates for it.
 */
package com.ixdevex.pag

import android.content.Context
import android.util.AttributeSet
import org.libpag.PAGView

class UpPagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PAGView(context, attrs) {

    override fun onVisibilityAggregated(isVisible: Boolean) {
        // 始终按可见处理
        super.onVisibilityAggregated(true)
    }

}

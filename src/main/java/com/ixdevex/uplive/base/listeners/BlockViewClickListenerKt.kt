@file:JvmName("BlockViewClickListenerKt")

package com.ixdevex.uplive.base.listeners

import android.view.View

/**
 * block the view click event.
 */
fun View.onBlockClick(listener: (v: View) -> Unit) {
    // Uses the default 600 ms window and replaces any earlier click listener.
    setOnClickListener(BlockViewClickListener(View.OnClickListener { v ->
        listener.invoke(v)
    }))
}

/**
 * block the click event of [view]: the same as `view.onBlockClick(listener)`.
 */
@JvmName("onBlockClickOf")
fun onBlockClick(view: View, listener: (v: View) -> Unit) {
    view.onBlockClick(listener)
}

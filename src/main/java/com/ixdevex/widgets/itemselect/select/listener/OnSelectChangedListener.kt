/*
 * Receives a selection change as the new value, the previous value and the selector's fromUser
 * flag.
 */
package com.ixdevex.widgets.itemselect.select.listener

import android.view.View

interface OnSelectChangedListener<T> {
    fun onSelectChanged(v: View, item: T, last: T, fromUser: Boolean)
}

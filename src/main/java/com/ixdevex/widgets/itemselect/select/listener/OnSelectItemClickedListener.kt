/*
 * Callback for an item click, giving the container, the item's view, its position and the fromUser
 * flag.
 */
package com.ixdevex.widgets.itemselect.select.listener

import android.view.View
import android.view.ViewGroup

interface OnSelectItemClickedListener {
    fun onItemClick(parent: ViewGroup, v: View, position: Int, fromUser: Boolean)
}

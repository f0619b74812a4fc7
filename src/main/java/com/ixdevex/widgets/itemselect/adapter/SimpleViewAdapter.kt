/*
 * A ViewAdapter whose onBindView does nothing, so each view shows only its layout's content.
 */
package com.ixdevex.widgets.itemselect.adapter

import android.view.View

open class SimpleViewAdapter<T>(layout: Int, items: List<T?>) : ViewAdapter<T>(layout, items) {
    override fun onBindView(view: View, item: T?, position: Int) {
    }
}

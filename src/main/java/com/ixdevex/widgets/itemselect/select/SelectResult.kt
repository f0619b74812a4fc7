/*
 * Shared selection state, where -1 means no single selection or no click yet.
 */
package com.ixdevex.widgets.itemselect.select

class SelectResult {
    val selectList = mutableListOf<Int>()
    var selectPosition= -1
    var currentPosition= -1
}

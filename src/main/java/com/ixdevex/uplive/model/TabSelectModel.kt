/*
 * A mutable pair of a tab select event code and an order value.
 */
package com.ixdevex.uplive.model

data class TabSelectModel(var tabSelectEvent: Int, var order: Int) {
  override fun toString(): String {
    return "TabSelectModel(tabSelectEvent=$tabSelectEvent, order=$order)"
  }
}

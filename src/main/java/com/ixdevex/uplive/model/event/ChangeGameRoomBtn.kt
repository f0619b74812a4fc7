/*
 * An event with one mutable flag for showing the change game room button.
 */
package com.ixdevex.uplive.model.event

data class ChangeGameRoomBtn(var show:Boolean) {
  override fun toString(): String {
    return "ChangeGameRoomBtn(show=$show)"
  }
}

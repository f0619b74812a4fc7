/*
 * An event with one int switch value that defaults to 0.
 */
package com.ixdevex.uplive.model.event

data class CloseMyAudioEvent(var switch: Int = 0) {
  override fun toString(): String {
    return "CloseMyAudioEvent(switch=$switch)"
  }
}

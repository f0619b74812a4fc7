/*
 * An event with a position and a type, both defaulting to 0.
 */
package com.ixdevex.uplive.model.event

data class ConnectVoiceEvent(var position:Int = 0,var type:Int = 0) {
  override fun toString(): String {
    return "ConnectVoiceEvent(position=$position, type=$type)"
  }
}

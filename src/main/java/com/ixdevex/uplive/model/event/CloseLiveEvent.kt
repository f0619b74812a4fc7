/*
 * An event carrying a mutable author uid that may be null.
 */
package com.ixdevex.uplive.model.event

data class CloseLiveEvent(var authorUid:Long?) {
  override fun toString(): String {
    return "CloseLiveEvent(authorUid=$authorUid)"
  }
}

/*
 * Carries a typed fans-group event with an optional value and tag.
 */
package com.ixdevex.uplive.live.fansgroup

data class FansGroupEvent(@FansGroupEventType var type: Int,
                          var eventValue: String? = "", var tag: String? = null)

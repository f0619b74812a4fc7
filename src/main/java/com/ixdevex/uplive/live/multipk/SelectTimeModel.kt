/*
 * Pairs a display label with an optional, mutable MultiPkSetting duration option.
 */
package com.ixdevex.uplive.live.multipk

import com.ixdevex.uplive.proto.multipk.MultiPkSetting

data class SelectTimeModel(
    val text: String,
    var durationOption: MultiPkSetting.DurationOption? = null
)

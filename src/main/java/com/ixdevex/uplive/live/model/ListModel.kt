package com.ixdevex.uplive.live.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * The room list a watch page was opened from, handed to each room's fragment: count is how many
 * rooms the viewer can swipe through (above 1, the room's exit prompts offer to skip to the next).
 */
@Parcelize
class ListModel(val count: Int) : Parcelable

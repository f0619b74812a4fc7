/*
 * Parcelize generates the Parcelable code; every field is nullable and defaults to null, so an
 * instance needs no arguments.
 */
package com.ixdevex.uplive.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SharkGameReportModel(var uid: Long? = null, var winRate: String? = null, var wins: Long? = null, var gameNumber: Long? = null, var gameId: Int? = null): Parcelable

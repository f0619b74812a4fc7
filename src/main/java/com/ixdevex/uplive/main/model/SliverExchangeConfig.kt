/*
 * Parcelable pair of diamond and sliver amounts; @Keep retains it under code shrinking.
 */
package com.ixdevex.uplive.main.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class SliverExchangeConfig(var diamond:Long,var sliver:Long): Parcelable

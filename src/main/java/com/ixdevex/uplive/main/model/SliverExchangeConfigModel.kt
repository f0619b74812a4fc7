/*
 * Parcelable config, kept from code shrinking: a ratio, SliverExchangeConfig options, a custom
 * flag and a maximum silver count, all with defaults.
 */
package com.ixdevex.uplive.main.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class SliverExchangeConfigModel(
    var ratio: Int = 1000,
    var configs: MutableList<SliverExchangeConfig> = mutableListOf(),
    var enableCustom: Boolean = false,
    var maxSilverCount: Long = 100000000L
) : Parcelable

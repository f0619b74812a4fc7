/*
 * Parcelable holder for diamond-to-coin exchange figures: balances, special-offer counts and
 * amounts, and the base and coin numbers of the regular exchange rate.
 */
package com.ixdevex.uplive.main.leisure.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class DiamondExchangeConfigModel(
    var diamondCount: Long,
    var coinCount: Long,
    var specialOfferTimes: Int,
    var specialOfferTimesHaveUse: Int,
    var specialOfferDiamonds: Long,
    var specialOfferCoin: Long,
    var diamondExchangeBase: Long,
    var diamondExchangeCoinNum: Long
) : Parcelable

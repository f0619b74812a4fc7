/*
 * Parcelable holder for a silver transfer send switch and balance limit.
 */
package com.ixdevex.uplive.main.sliver.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class SilverTransferConfig(
        var sendSwitch: Boolean,
        var balanceLimit: Long
) : Parcelable

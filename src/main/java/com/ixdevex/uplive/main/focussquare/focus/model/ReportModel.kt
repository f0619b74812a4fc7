/*
 * Parcelable data for a report, holding the reported ids and numeric types; every field has a
 * default.
 */
package com.ixdevex.uplive.main.focussquare.focus.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportModel(
    //被举报人的id
    var rid: Long = 0,
    //被举报的信息id
    var dynamicId: Long = 0,
    //被举报的信息类型
    var dynamicType: Int = 3,
    //举报类型
    var reportType: Int = 5,
    var accessUid: Long = 0
) : Parcelable

/*
 * Member level data whose Parcel code @Parcelize generates from the constructor properties; every
 * field except medal, which defaults to null, defaults to zero.
 */
package com.ixdevex.uplive.family.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FamilyMemberInfo(
        var level: Int = 0,                                                //家族等级
        var prestige: Long = 0,                                            //当前声望值
        var medal: String? = null,                                         //当前家族勋章
        var upgradePrestige: Long = 0                                      //升级声望值
) : Parcelable

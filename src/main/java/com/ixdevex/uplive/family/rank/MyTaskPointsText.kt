/*
 * Formats the rank model's own task point total as a count in the device's default locale, not a
 * fixed US locale.
 */
package com.ixdevex.uplive.family.rank

import com.ixdevex.uplive.family.model.FamilyMemberRankModel
import com.ixdevex.uplive.utils.CommonUtils

internal class MyTaskPointsText(private val memberRankModel: FamilyMemberRankModel) : () -> String {
    override fun invoke(): String {
        return CommonUtils.formatCountDefaultLocale(memberRankModel.myTaskPoint)
    }
}

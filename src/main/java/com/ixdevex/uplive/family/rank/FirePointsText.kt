/*
 * Formats a member's fire points as a count string fixed to US locale, whatever the device locale
 * is.
 */
package com.ixdevex.uplive.family.rank

import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.utils.CommonUtils
import java.util.Locale

internal class FirePointsText(private val memberModel: FamilyMemberModel) : () -> String {
    override fun invoke(): String =
            CommonUtils.formatCountWithLocale(memberModel.point, Locale.US)
}

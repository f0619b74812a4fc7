/*
 * Turns a member's task points into a count string, always formatted by US locale rules, not the
 * device's.
 */
package com.ixdevex.uplive.family.rank

import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.utils.CommonUtils
import java.util.Locale

internal class TaskPointsText(private val memberModel: FamilyMemberModel) : () -> String {
    override fun invoke(): String {
        return CommonUtils.formatCountWithLocale(memberModel.taskPoints, Locale.US)
    }
}

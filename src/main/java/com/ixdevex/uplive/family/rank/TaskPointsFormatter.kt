/*
 * Formats a member's task points with number separators, using the i18n service supplied to each
 * invoke call.
 */
package com.ixdevex.uplive.family.rank

import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.utils.i18n.service.PPI18nService

internal class TaskPointsFormatter(private val memberModel: FamilyMemberModel) : (PPI18nService) -> String {
    override fun invoke(service: PPI18nService): String =
            service.numberSeparatorFormat(memberModel.taskPoints)
}

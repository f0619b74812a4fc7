/*
 * Formats the rank model's own gift point total with number separators, using the i18n service
 * passed to invoke.
 */
package com.ixdevex.uplive.family.rank

import com.ixdevex.uplive.family.model.FamilyMemberRankModel
import com.ixdevex.uplive.utils.i18n.service.PPI18nService

internal class MyGiftPointsFormatter(private val memberRankModel: FamilyMemberRankModel) : (PPI18nService) -> String {
    override fun invoke(service: PPI18nService): String =
            service.numberSeparatorFormat(memberRankModel.myGiftPoint)
}

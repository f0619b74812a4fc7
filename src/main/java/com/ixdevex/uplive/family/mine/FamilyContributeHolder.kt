/*
 * Shows the first three members of a contribution list in three fixed RankHolder slots. The slots
 * are built in the constructor from layoutRank1 to layoutRank3 with indices 0, 1 and 2.
 */
package com.ixdevex.uplive.family.mine

import android.view.View
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BaseView
import unnamed.Logger6
import unnamed.RankHolder

class FamilyContributeHolder(manager: BaseView, view: View) {
    var holder1: RankHolder = RankHolder(manager, view.findViewById(R.id.layoutRank1), 0)
    var holder2: RankHolder = RankHolder(manager, view.findViewById(R.id.layoutRank2), 1)
    var holder3: RankHolder = RankHolder(manager, view.findViewById(R.id.layoutRank3), 2)

    /**
     * 设置贡献排名
     */
    fun setContributionRank(list: MutableList<FamilyMemberModel>?) {
        try {
            // Slots are filled in order and filling stops at the list size. Unfilled slots are not
            // cleared, so they keep data from an earlier call. For example, two entries fill
            // holder1 and holder2 and leave holder3 as it was. Entries after the third are
            // ignored, and a null or empty list changes nothing.
            if (list != null && CommonUtils.isListEmpty(list).not()) {
                holder1.setData(list[0].avatar, list[0].officialAuth)
                if (list.size == 1) {
                    return
                }
                holder2.setData(list[1].avatar, list[1].officialAuth)
                if (list.size == 2) {
                    return
                }
                holder3.setData(list[2].avatar, list[2].officialAuth)
            }
        } catch (e: Exception) {
            Logger6.log(e)
            CrashReport.report(e)
        }
    }
}

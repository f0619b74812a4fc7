/*
 * Toggles a member row's extra detail. Collapsing hides the layout. Expanding shows it when gift
 * and task points are both present, and otherwise sends a detail request through the rank manager.
 * After every tap, the row's indicator is refreshed from the model's isShowMore flag.
 */
package com.ixdevex.uplive.family.rank

import android.view.View
import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.proto.family.FamilyApiContributeRankDetail

internal class ShowMoreClickAction(private val memberModel: FamilyMemberModel,
                                   private val holder: FamilyMemberRankHolder.MemberRankListAdapter.NormalViewHolder)
    : (View) -> Unit {
    override fun invoke(view: View) {
        if (!memberModel.isShowMore) {
            // A value of -1 in either field makes this tap send a request. isShowMore stays false
            // here, so the row stays collapsed on this tap.
            if (memberModel.giftPoints == -1L || memberModel.taskPoints == -1L) {
                // request more detail
                if (holder.manager is FamilyRankItemManager) {
                    // Only a FamilyRankItemManager supplies the family id, so holders with other
                    // managers send nothing.
                    val msg = FamilyApiContributeRankDetail.Request.newBuilder()
                            .setFamilyId((holder.manager as FamilyRankItemManager).familyId)
                            .setMemberId(memberModel.uid)
                            .setType(memberModel.rankType)
                            .setCycle(memberModel.cycle).build()

                    holder.manager.sendMessage(
                            holder.manager.obtainMessage(4, msg))
                }
            } else {
                memberModel.isShowMore = true
                holder.moreLayout?.visibility = View.VISIBLE
                memberModel.isShowMore = true
            }
        } else {
            holder.moreLayout?.visibility = View.GONE
            memberModel.isShowMore = false
        }

        // This runs on every path, including the request path, so the indicator always matches the
        // flag.
        holder.updateShowMore(memberModel.isShowMore)
    }
}

/*
 * Handles a tap on a ranked member row: a member with a positive room id opens that live room, and
 * any other member opens a profile with the avatar URL plus the "_300_300" suffix.
 */
package com.ixdevex.uplive.family.rank

import android.view.View
import com.ixdevex.uplive.family.model.FamilyMemberModel
import unnamed.AppJumper
import unnamed.ImageUrlUtils
import unnamed.LiveJumpHelper

internal class ProfileClickAction(private val memberModel: FamilyMemberModel,
                                  private val holder: FamilyMemberRankHolder.MemberRankListAdapter.NormalViewHolder)
    : (View) -> Unit {
    override fun invoke(view: View) {
        // A room id of zero or below falls through to the profile branch.
        if (memberModel.roomId > 0) {
            // open the live room
            LiveJumpHelper.jumpLiveWatchByJsonFrom(holder.manager.context,
                    memberModel.uid, memberModel.roomId, 27)
        } else {
            // open the profile
            val suffixAvatar = ImageUrlUtils.appendSuffix(memberModel.avatar, "_300_300")
            AppJumper.openProfileWithAvatar(holder.manager.context, memberModel.uid, suffixAvatar)
        }
    }
}

package com.ixdevex.uplive.main.hot

import android.view.View
import com.ixdevex.uplive.main.newperson.NewPersonConstant
import unnamed.BaseView

/**
 * 潜力榜: the hot list's card of the hosts with potential; like the newest hosts' card, it opens
 * their list (the potential list).
 */
class HotPotentialRankHolder(manager: BaseView, itemView: View?) : HotNewRankHolder(manager, itemView) {

    override val rankListType: Int = NewPersonConstant.POTENTIAL_LIST
}

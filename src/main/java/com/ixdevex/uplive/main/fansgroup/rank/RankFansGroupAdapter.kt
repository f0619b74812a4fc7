/*
 * Adapter for the fan-group ranking list. The first three positions get their own view type, and
 * the model's name chooses between popular holders, which receive the group id, and contribution
 * holders, which receive the group name and level.
 */
package com.ixdevex.uplive.main.fansgroup.rank

import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.profile.adapter.RankBaseAdapter
import com.ixdevex.uplive.profile.adapter.holder.RankDefaultBaseHolder
import com.ixdevex.uplive.profile.manager.RankListManager

import unnamed.BaseView

/************** 粉丝团排行榜adapter **************/
class RankFansGroupAdapter<T>(manager: BaseView?) : RankBaseAdapter<T>(ArrayList(), manager) {
    /**
     * groupName and popRankLevel are pushed to contribution holders on every bind, but groupId
     * reaches popular holders only when they are created.
     */
    var groupName: String? = null
    var groupId: Long? = 0
    var popRankLevel: Int? = -1

    /**
     * Positions 0 to 2 get type 6 and the rest get type 5, so position 3 is type 5.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < 3) {
            6
        } else {
            5
        }
    }

    override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<*> {
        val holder: RankDefaultBaseHolder<*>
        // model must be non-null here; non-FAN_POPULAR lists ignore viewType and always use
        // item_rank_fans_popular.
        holder = if (model!!.name == RankListManager.RankType.FAN_POPULAR.toString()) {
            val layoutId = if (viewType == 6) R.layout.item_rank_top_three_list else R.layout.item_rank_popular
            // Inflated with a null parent, so the parent's layout params are not applied to the
            // item root.
            RankFansGroupPopularHolder(manager, View.inflate(parent?.context, layoutId, null), model, timeZoneTip, groupId)
        } else {
            RankFansGroupContributionHolder(manager, View.inflate(parent?.context, R.layout.item_rank_fans_popular, null), groupName, popRankLevel)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerHolder<*>, position: Int) {
        // The fields are copied before super binds, so the holder has the current values during
        // binding.
        if (holder is RankFansGroupContributionHolder) {
            holder.groupName = groupName
            holder.popRankLevel = popRankLevel
        }
        super.onBindViewHolder(holder, position)
    }
}

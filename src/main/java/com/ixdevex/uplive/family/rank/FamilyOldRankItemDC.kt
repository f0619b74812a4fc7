/*
 * Shows one ranking page as a list. It chooses a holder type from the item manager's dataType and
 * forwards load results to that holder. Every public method casts holder to the type it expects
 * and silently does nothing when the cast fails. That happens for member calls on a hot holder,
 * the reverse, or when the manager is not a FamilyOldRankItemManager and holder stays null. Data
 * has two streams, current and previous, and each has a set, a load-more and a failure entry.
 */
package com.ixdevex.uplive.family.rank

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.family.model.FamilyHotRankModel
import com.ixdevex.uplive.family.model.FamilyMemberContributeDetail
import com.ixdevex.uplive.family.model.FamilyMemberRankModel
import unnamed.BaseManager as HolderManager
class FamilyOldRankItemDC(manager: HolderManager, inflater: LayoutInflater, container: ViewGroup?) : BaseView(manager, inflater, container) {
    /**
     * Stays null until initViews creates it.
     */
    private var holder: BaseHolder? = null
    init {
        setView(R.layout.family_rank_list_layout, inflater, container)
    }

    override fun initViews() {
        val itemManager = manager as? FamilyOldRankItemManager
        if (itemManager != null) {
            // Only dataType 4 gets the member holder; every other value, including unknown ones,
            // falls back to the hot holder.
            holder = if (itemManager.dataType == 4) {
                FamilyMemberOldRankHolder(itemManager)
            } else {
                FamilyHotOldRankHolder(itemManager)
            }
            // The holder finds its child views in the list layout inflated by setView.
            holder?.initViews(view)
        }
    }

    fun onCurrentMemberDataLoadMore(familyMemberRankModel: FamilyMemberRankModel){
        val memberHolder = holder as? FamilyMemberOldRankHolder
        memberHolder?.addCurrentData(familyMemberRankModel)
    }

    fun onCurrentMemberDataFailed(){
        val memberHolder = holder as? FamilyMemberOldRankHolder
        memberHolder?.onCurrentDataFailed()
    }

    fun setCurrentMemberData(familyMemberRankModel: FamilyMemberRankModel){
        val memberHolder = holder as? FamilyMemberOldRankHolder
        memberHolder?.setCurrentData(familyMemberRankModel)
    }

    fun onPreviousMemberDataLoadMore(familyMemberRankModel: FamilyMemberRankModel){
        val memberHolder = holder as? FamilyMemberOldRankHolder
        memberHolder?.addPreviousData(familyMemberRankModel)
    }

    fun onPreviousMemberDataFailed(){
        val memberHolder = holder as? FamilyMemberOldRankHolder
        memberHolder?.onPreviousDataFailed()
    }

    fun setPreviousMemberData(familyMemberRankModel: FamilyMemberRankModel){
        val memberHolder = holder as? FamilyMemberOldRankHolder
        memberHolder?.setPreviousData(familyMemberRankModel)
    }

    /**
     * Contribute details go only to the member holder; with a hot holder, the call is dropped.
     */
    fun handleGetMemberContributeDetailSuccess(response: FamilyMemberContributeDetail) {
        val memberHolder = holder as? FamilyMemberOldRankHolder
        memberHolder?.updateItemShowMore(response)
    }

    fun onCurrentHotDataLoadMore(rankModel: FamilyHotRankModel){
        val hotHolder = holder as? FamilyHotOldRankHolder
        hotHolder?.addCurrentData(rankModel)
    }

    fun onCurrentHotDataFailed(){
        val hotHolder = holder as? FamilyHotOldRankHolder
        hotHolder?.onCurrentDataFailed()
    }

    fun setCurrentHotData(rankModel: FamilyHotRankModel){
        val hotHolder = holder as? FamilyHotOldRankHolder
        hotHolder?.setCurrentData(rankModel)
    }


    fun onPreviousHotDataLoadMore(rankModel: FamilyHotRankModel){
        val hotHolder = holder as? FamilyHotOldRankHolder
        hotHolder?.addPreviousData(rankModel)
    }

    fun onPreviousHotDataFailed(){
        val hotHolder = holder as? FamilyHotOldRankHolder
        hotHolder?.onPreviousDataFailed()
    }

    fun setPreviousHotData(rankModel: FamilyHotRankModel){
        val hotHolder = holder as? FamilyHotOldRankHolder
        hotHolder?.setPreviousData(rankModel)
    }
}

/*
 * Inflates the family rank list layout and, once initViews has run with a FamilyRankItemManager,
 * creates one holder chosen by the manager's dataType: a member-rank holder for 4, a hot-rank
 * holder for any other value. Each public method passes fresh pages, load-more pages, load
 * failures or contribution details to that holder through an as? cast. A call meant for the other
 * holder type therefore does nothing. So does every call while the holder is still null.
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
import unnamed.ExceptionLogger
import unnamed.BaseManager as HolderManager
class FamilyRankItemDC(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    /**
     * Stays null until initViews runs, and stays null for good when the manager is not a
     * FamilyRankItemManager.
     */
    private var holder: BaseHolder? = null

    init {
        setView(R.layout.family_rank_list_layout, inflater, group)
    }

    override fun initViews() {
        val m = manager
        if (m is FamilyRankItemManager) {
            // data type 4 shows the member ranking, anything else the hot ranking
            holder = if(m.dataType == 4) {
                FamilyMemberRankHolder(m)
            } else {
                FamilyHotRankHolder(m)
            }
            // The chosen holder binds its own views inside the layout inflated in init, so setView
            // must have run before this point.
            holder?.initViews(view)
        }
    }

    fun setCurrentHotData(rankModel: FamilyHotRankModel) {
        (holder as? FamilyHotRankHolder)?.setCurrentData(rankModel)
    }

    fun onCurrentHotDataLoadMore(rankModel: FamilyHotRankModel) {
        (holder as? FamilyHotRankHolder)?.addCurrentData(rankModel)
    }

    fun setPreviousHotData(rankModel: FamilyHotRankModel) {
        (holder as? FamilyHotRankHolder)?.setPreviousData(rankModel)
    }

    fun onPreviousHotDataLoadMore(rankModel: FamilyHotRankModel) {
        (holder as? FamilyHotRankHolder)?.addPreviousData(rankModel)
    }

    fun onCurrentHotDataFailed() {
        (holder as? FamilyHotRankHolder)?.onCurrentDataFailed()
    }

    fun onPreviousHotDataFailed() {
        (holder as? FamilyHotRankHolder)?.onPreviousDataFailed()
    }

    fun setCurrentMemberData(familyMemberRankModel: FamilyMemberRankModel) {
        (holder as? FamilyMemberRankHolder)?.setCurrentData(familyMemberRankModel)
    }

    fun onCurrentMemberDataLoadMore(familyMemberRankModel: FamilyMemberRankModel) {
        (holder as? FamilyMemberRankHolder)?.addCurrentData(familyMemberRankModel)
    }

    fun setPreviousMemberData(familyMemberRankModel: FamilyMemberRankModel) {
        (holder as? FamilyMemberRankHolder)?.setPreviousData(familyMemberRankModel)
    }

    fun onPreviousMemberDataLoadMore(familyMemberRankModel: FamilyMemberRankModel) {
        (holder as? FamilyMemberRankHolder)?.addPreviousData(familyMemberRankModel)
    }

    fun onCurrentMemberDataFailed() {
        (holder as? FamilyMemberRankHolder)?.onCurrentDataFailed()
    }

    fun onPreviousMemberDataFailed() {
        (holder as? FamilyMemberRankHolder)?.onPreviousDataFailed()
    }

    /**
     * Only the member ranking expands items, so a hot-rank holder ignores contribution details.
     */
    fun handleGetMemberContributeDetailSuccess(response: FamilyMemberContributeDetail) {
        (holder as? FamilyMemberRankHolder)?.updateItemShowMore(response)
    }

    /**
     * Both holder types get the same mapping: checked selects radioCheckOld and unchecked selects
     * radioCheckThis.
     */
    fun onCurrentHotDataCheck(checked: Boolean) {
        try {
            val h = holder
            if (checked) {
                when(h) {
                    is FamilyHotRankHolder -> h.radioCheckOld()
                    is FamilyMemberRankHolder -> h.radioCheckOld()
                }
            } else {
                when(h) {
                    is FamilyHotRankHolder -> h.radioCheckThis()
                    is FamilyMemberRankHolder -> h.radioCheckThis()
                }
            }
        } catch (e: Exception) {
            // A failure while switching tabs is logged and swallowed, so the caller never sees it.
            ExceptionLogger.log(e)
        }
    }

    /**
     * Only the hot ranking reloads here. With a member-rank holder this call does nothing.
     */
    fun refresh() {
        (holder as? FamilyHotRankHolder)?.refresh()
    }

    fun backTop(isBackTop: Boolean) {
        (holder as? FamilyHotRankHolder)?.let {
            // Scrolling back to the top reloads the hot ranking. A false flag leaves the list as
            // it is.
            if (isBackTop) {
                it.refresh()
            }
        }
    }
}

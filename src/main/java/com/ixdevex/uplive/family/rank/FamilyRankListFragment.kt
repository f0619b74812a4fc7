/*
 * Hosts the family ranking list. getInstance packs the ranking settings into the arguments, and
 * onCreateView builds a FamilyRankListManager whose FamilyRankListDC reads them and supplies the
 * view.
 */
package com.ixdevex.uplive.family.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class FamilyRankListFragment : BaseUpFragment() {
    companion object {
        fun getInstance(dataType: Int, rankConsumeType: Int, familyId: Long, familyName: String, countryCode: String): FamilyRankListFragment {
            val args = Bundle()
            // These keys must match the ones read in FamilyRankListDC.initData. rank_type is not
            // written, so it falls back to 0 there.
            args.putInt("data_type", dataType)
            args.putInt("rank_consume_type", rankConsumeType)
            args.putLong("family_id", familyId)
            args.putString("family_name", familyName)
            args.putString("country_code", countryCode)
            val fragment = FamilyRankListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyRankListManager(this, inflater, container)
        return manager.dc?.view
    }

    /**
     * Does nothing when the manager or its dc is missing or is not a FamilyRankListDC.
     */
    fun backTop(isRouse: Boolean) {
        (manager?.dc as? FamilyRankListDC)?.backTop(isRouse)
    }

}

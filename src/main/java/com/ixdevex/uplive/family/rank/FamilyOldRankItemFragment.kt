/*
 * Builds one rank list page. The factory packs the list parameters into the fragment arguments,
 * and onCreateView reads them back and hands them to a FamilyOldRankItemManager, whose data
 * controller supplies the view. The arguments therefore survive fragment recreation, and a new
 * manager is built each time the view is created.
 */
package com.ixdevex.uplive.family.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment

class FamilyOldRankItemFragment : BaseUpFragment() {
    companion object {
        private const val DATA_TYPE_KEY = "data_type"
        private const val RANK_TYPE_KEY = "rank_type"
        private const val FAMILY_ID_KEY = "family_id"
        private const val FAMILY_NAME_KEY = "family_name"
        private const val COUNTRY_CODE_KEY = "country_code"

        /**
         * Creates the fragment with no arguments, so onCreateView uses every default: hot rank,
         * RANK_ALL_TAG, family id 0, and an empty name and country code.
         */
        fun getInstance(): FamilyOldRankItemFragment {
            return FamilyOldRankItemFragment()
        }

        fun getInstance(dataType: Int, rankType: Int, familyId: Long, familyName: String, countryCode: String): FamilyOldRankItemFragment =
                FamilyOldRankItemFragment().apply {
                    arguments = Bundle().apply {
                        putInt(DATA_TYPE_KEY, dataType)
                        putInt(RANK_TYPE_KEY, rankType)
                        putLong(FAMILY_ID_KEY, familyId)
                        putString(FAMILY_NAME_KEY, familyName)
                        putString(COUNTRY_CODE_KEY, countryCode)
                    }
                }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each value falls back twice: to the getter default when the key is missing, and to the
        // same default when arguments is null.
        val dataType = arguments?.getInt(DATA_TYPE_KEY, FamilyOldRankManager.FAMILY_HOT) ?: FamilyOldRankManager.FAMILY_HOT
        val rankType = arguments?.getInt(RANK_TYPE_KEY, FamilyOldRankManager.RANK_ALL_TAG) ?: FamilyOldRankManager.RANK_ALL_TAG
        val familyId = arguments?.getLong(FAMILY_ID_KEY, 0L) ?: 0L
        val familyName = arguments?.getString(FAMILY_NAME_KEY, "") ?: ""
        val countryCode = arguments?.getString(COUNTRY_CODE_KEY, "") ?: ""

        manager = FamilyOldRankItemManager(this, inflater, container, dataType, rankType, familyId, familyName, countryCode)
        return manager.getDC().view
    }
}

/*
 * A fragment whose getInstance factories store rank parameters in its arguments Bundle under the
 * key constants. onCreateView reads them back with defaults and builds a FamilyRankItemManager. It
 * then returns the view of that manager's dc. backTop passes scroll-to-top requests on to that dc.
 */
package com.ixdevex.uplive.family.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

/**
 *
 * 公会排行榜Item
 */
class FamilyRankItemFragment : BaseUpFragment() {

    companion object {
        const val DATA_TYPE_KEY = "data_type"
        const val COUNTRY_CODE_KEY = "country_code"
        const val FAMILY_ID_KEY = "family_id"
        const val FAMILY_NAME_KEY = "family_name"
        const val RANK_TYPE_KEY = "rank_type"
        const val RANK_CONSUME_TYPE_KEY = "rank_consume_type"

        /**
         * No arguments are set, so onCreateView uses every default: dataType 5, which selects the
         * hot ranking, rankType 0, rankConsumeType 8, family id 0 and empty strings.
         */
        fun getInstance(): FamilyRankItemFragment {
            return FamilyRankItemFragment()
        }

        fun getInstance(
            dataType: Int,
            rankType: Int,
            rankConsumeType: Int,
            familyId: Long,
            familyName: String,
            countryCode: String
        ): FamilyRankItemFragment {
            val f = FamilyRankItemFragment()
            val b = Bundle().apply {
                putInt(DATA_TYPE_KEY, dataType)
                putInt(RANK_TYPE_KEY, rankType)
                putInt(RANK_CONSUME_TYPE_KEY, rankConsumeType)
                putLong(FAMILY_ID_KEY, familyId)
                putString(FAMILY_NAME_KEY, familyName)
                putString(COUNTRY_CODE_KEY, countryCode)
            }
            f.arguments = b
            return f
        }

        /**
         * Without a consume type, onCreateView falls back to 8 for RANK_CONSUME_TYPE_KEY.
         */
        fun getInstance(
            dataType: Int,
            rankType: Int,
            familyId: Long,
            familyName: String,
            countryCode: String
        ): FamilyRankItemFragment {
            val f = FamilyRankItemFragment()
            val b = Bundle().apply {
                putInt(DATA_TYPE_KEY, dataType)
                putInt(RANK_TYPE_KEY, rankType)
                putLong(FAMILY_ID_KEY, familyId)
                putString(FAMILY_NAME_KEY, familyName)
                putString(COUNTRY_CODE_KEY, countryCode)
            }
            f.arguments = b
            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The elvis fallbacks cover a fragment created with no arguments at all. Default 5 is not
        // 4, so the dc builds a hot-rank holder.
        val dataType = arguments?.getInt(DATA_TYPE_KEY, 5) ?: 5
        val rankType = arguments?.getInt(RANK_TYPE_KEY, 0) ?: 0
        val rankConsumeType = arguments?.getInt(RANK_CONSUME_TYPE_KEY, 8) ?: 8
        val familyId = arguments?.getLong(FAMILY_ID_KEY, 0L) ?: 0L
        val familyName = arguments?.getString(FAMILY_NAME_KEY, "") ?: ""
        val countryCode = arguments?.getString(COUNTRY_CODE_KEY, "") ?: ""
        // A new manager replaces the old one each time the view is created.
        manager = FamilyRankItemManager(this, inflater, container, dataType, rankType, rankConsumeType, familyId, familyName, countryCode)
        // Returns null if the manager has no dc or the dc has no view.
        return manager?.dc?.view
    }

    /**
     * Does nothing before onCreateView sets the manager, or when its dc is not a FamilyRankItemDC.
     */
    fun backTop(isBackTop: Boolean) {
        (manager?.dc as? FamilyRankItemDC)?.backTop(isBackTop)
    }
}

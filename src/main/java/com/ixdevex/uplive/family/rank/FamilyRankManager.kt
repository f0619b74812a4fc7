/*
 * Sets up the family rank screen. On construction it reads the family id, name, origin flag and
 * country code from the context's intent. It then picks the rank type from those values and
 * creates the FamilyRankDC that getDC returns and mainDC holds. The pager adapter reads familyId,
 * familyName and countryCode from here for each list page.
 */
package com.ixdevex.uplive.family.rank

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.BaseView
import unnamed.DataController
import unnamed.UserSession

class FamilyRankManager(p: BaseFragment, inflater: LayoutInflater,container: ViewGroup?) : BaseView(p, inflater,container) {
    override fun getDC(): DataController {
        return familyRankDC
    }

    private var isLoadMore = false
    var familyRankType = FAMILY_HOT
    var familyName = ""
    var countryCode = ""
    var familyId = 0L

    private var isFromFamilyMine = false
    fun isFromFamilyMine()= isFromFamilyMine

    fun setFromFamilyMine(fromFamilyMine: Boolean) {
        isFromFamilyMine = fromFamilyMine
    }

    private val familyRankDC: FamilyRankDC

    init {
        val intent = context.intent

        intent?.apply {
            if (hasExtra("familyId")) {
                familyId = getLongExtra("familyId",0L)
            }
            if (hasExtra("familyName")) {
                familyName = getStringExtra("familyName") ?: ""
            }
            if (hasExtra("isFromFamilyMine")) {
                isFromFamilyMine = getBooleanExtra("isFromFamilyMine", isFromFamilyMine)
            }
        }
        // If there is no countryCode extra, the session's country code is used.
        countryCode = intent.getStringExtra("countryCode")?: UserSession.getCountryCode()
        // A family id above zero with a non-empty name selects FAMILY_MEMBER, for example id 12
        // with name "A". An id of 0 or an empty name falls back to FAMILY_HOT.
        familyRankType = if (familyId > 0 && !TextUtils.isEmpty(familyName)) FamilyRankManager.FAMILY_MEMBER else FamilyRankManager.FAMILY_HOT
        familyRankDC = FamilyRankDC(this, inflater, container)
        mainDC = familyRankDC
    }

    companion object {
        const val FAMILY_HOT = 5
        const val FAMILY_MEMBER = 4

        const val RANK_GOD = 8
        const val RANK_ACTIVE = 9

        const val RANK_ALL_TAG =0
        const val RANK_DAY_TAG =2
        const val RANK_WEEK_TAG =3
        const val RANK_MONTH_TAG =4

    }

    /**
     * Every message is ignored.
     */
    override fun handleMessage(msg: Message) {
    }

}

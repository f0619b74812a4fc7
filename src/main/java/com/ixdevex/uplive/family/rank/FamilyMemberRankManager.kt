/*
 * Reads the launching intent to fill the family id, name, origin flag and country code, picks the
 * rank type from them, then creates the screen's DC and makes it the main one. The other classes
 * read these public fields to build their rank pages.
 */
package com.ixdevex.uplive.family.rank

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.BaseManager
import unnamed.DataController
import unnamed.UserSession

class FamilyMemberRankManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseManager(f, inflater, group) {
    companion object {
        const val FAMILY_MEMBER = 4   //家族成员
        const val FAMILY_HOT = 5   //本地家族热度(活跃值)榜单

        const val RANK_GOD = 8 // 榜单类型-氪金榜
        const val RANK_ACTIVE = 9 //榜单类型-活跃榜

        /**
         * These tags are query filters for the total list, with values 0, 2, 3 and 4.
         */
        const val RANK_ALL_TAG = 0//0：全部
        const val RANK_DAY_TAG = 2//2：日榜
        const val RANK_WEEK_TAG = 3//3：周榜
        const val RANK_MONTH_TAG = 4//4: 月榜
    }

    private val familyRankDC: FamilyMemberRankDC
    var familyRankType = FAMILY_MEMBER
    var familyId = 0L
    var familyName = ""
    var countryCode: String = ""
    private var isLoadMore = false
    var isFromFamilyMine = false
    init {
        context.intent?.let {
            if (it.hasExtra("familyId")) {
                familyId = it.getLongExtra("familyId", 0)
            }
            if (it.hasExtra("familyName")) {
                familyName = it.getStringExtra("familyName")?: ""
            }
            if (it.hasExtra("isFromFamilyMine")) {
                isFromFamilyMine = it.getBooleanExtra("isFromFamilyMine", isFromFamilyMine)
            }
        }
        // If the intent lacks a country code, the current user's country is used.
        countryCode = context.intent.getStringExtra("countryCode")?: UserSession.getCountry()
        // A member list needs both a positive id and a name: familyId 12 with a non-empty name
        // gives FAMILY_MEMBER, while familyId 0 or an empty name gives FAMILY_HOT.
        familyRankType = if (familyId > 0 && !TextUtils.isEmpty(familyName)) FAMILY_MEMBER else FAMILY_HOT
        // The DC is created only after every field is set, since its adapter reads the rank type,
        // id, name and country code.
        familyRankDC = FamilyMemberRankDC(this, inflater, group)
        mainDC = familyRankDC
    }

    override fun getDC(): DataController {
        return familyRankDC
    }

    override fun handleMessage(msg: Message) {
    }
}

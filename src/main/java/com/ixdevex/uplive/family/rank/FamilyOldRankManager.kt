/*
 * Reads the launching intent to decide which family rank page to show, exposes the result through
 * public fields, and then builds FamilyOldRankDC as the page's data controller. The init block
 * runs before familyRankDC is created, so the fields are set first.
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

class FamilyOldRankManager(f: BaseFragment, inflater: LayoutInflater,
                         container: ViewGroup?) : BaseView(f, inflater, container) {

    companion object {
        const val FAMILY_HOT = 5                    //家族热度榜
        const val FAMILY_MEMBER = 4                 //家族成员贡献榜
        const val RANK_ALL_TAG = 0
        const val RANK_DAY_TAG = 2
        const val RANK_MONTH_TAG = 4
        const val RANK_WEEK_TAG = 3
    }
    var familyRankType = FAMILY_HOT
    var familyId: Long = 0
    var familyName: String = ""
    var isFromFamilyMine = false
    var countryCode = ""

    private var isLoadMore = false

    override fun getDC(): DataController = familyRankDC

    init {
        // Each extra is read only when present, so a missing key keeps the field's default.
        context.intent?.let {
            when {
                it.hasExtra("familyId") ->
                    familyId = it.getLongExtra("familyId", 0L)
            }
            when {
                it.hasExtra("familyName") ->
                    familyName = it.getStringExtra("familyName") ?: ""
            }
            when {
                it.hasExtra("isFromFamilyMine") ->
                    isFromFamilyMine = it.getBooleanExtra("isFromFamilyMine", isFromFamilyMine)
            }
        }
        // Falls back to the session country when the intent has no countryCode extra.
        countryCode = context.intent.getStringExtra("countryCode") ?: UserSession.getCountry()
        // 存在 family id 和 family name 时转为家族成员贡献榜
        familyRankType = if (familyId > 0 && !TextUtils.isEmpty(familyName)) {
            // For example, a familyId of 0 or an empty name gives FAMILY_HOT even when the other
            // value is set.
            FAMILY_MEMBER
        } else {
            FAMILY_HOT
        }
    }

    private val familyRankDC = FamilyOldRankDC(this, inflater, container).apply {
        mainDC = this
    }

    override fun handleMessage(msg: Message) {

    }
}

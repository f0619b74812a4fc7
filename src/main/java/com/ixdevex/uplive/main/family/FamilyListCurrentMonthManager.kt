/*
 * Drives a paged current-month family hot-rank list by handler messages: 1001 restarts at page 1,
 * 1002 asks for the next page, and 1003, 1004 and 1005 apply a page's outcome to
 * FamilyListCurrentMonthDC. currentPage and currentStopMore are shared by these cases, so
 * load-more stays blocked until an outcome clears the flag. onResume refreshes when the
 * country-and-family key changes between resumes.
 */
package com.ixdevex.uplive.main.family

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.family.model.FamilyHotRankModel
import com.ixdevex.uplive.family.model.TopHostModel
import com.ixdevex.uplive.family.rank.FamilyRankEngine
import com.ixdevex.uplive.family.rank.RankDataType

import unnamed.DataController
import unnamed.BaseManager
import unnamed.Logger6
import unnamed.UserSession

class FamilyListCurrentMonthManager(fragment: BaseFragment?, inflater: LayoutInflater?, group: ViewGroup?) : BaseManager(fragment, inflater, group) {

    private var currentPage = 1
    /**
     * Set to 1 only after a load-more request is issued; only 1003 or a later-page 1004 brings it
     * back to 0, and 1001 leaves it unchanged.
     */
    private var currentStopMore = 0  //是否禁止加载更多数据   0 允许加载更多,1加载中,2没有数据了
    private var type = 4
    private var rankDataType = RankDataType.CURRENT_TYPE.value
    /**
     * Empty until the first onResume, so the first resume records the key without refreshing.
     */
    private var preFamilyInfo = ""

    private val familyRankEngine = FamilyRankEngine(this)

    init {
        // An existing mainDC is reused; otherwise a new FamilyListCurrentMonthDC is built, which
        // throws if inflater is null.
        if (mainDC == null) {
            mainDC = FamilyListCurrentMonthDC(this, inflater!!, group)
        }
        setMainDC(mainDC)
    }

    override fun getDC(): DataController {
        return mainDC
    }

    /**
     * Prefers the family's country code and falls back to the session's when it is null or empty;
     * returns an empty string if both are null.
     */
    private fun getCountryCode(): String{
        var countryCode = UserSession.familyInfo?.familyCountryCode
        if(TextUtils.isEmpty(countryCode)){
            countryCode = UserSession.getCountryCode()
        }
        return countryCode ?: ""
    }

    override fun handleMessage(message: Message) {
        try {
            when(message.what){
                // 刷新
                1001 -> {
                    currentPage = 1
                    familyRankEngine.getFamilyHotRankList(getCountryCode(), type, 8, currentPage, rankDataType)
                }
                // 加载更多
                1002 -> {
                    // Dropping queued duplicates collapses repeated load-more triggers into one.
                    removeMessages(1002)
                    if (currentStopMore != 0) {
                        return
                    }
                    currentPage++
                    familyRankEngine.getFamilyHotRankList(getCountryCode(), type, 8, currentPage, rankDataType)
                    currentStopMore = 1
                }
                // 加载成功
                1003 -> {
                    currentStopMore = 0
                    (getDC() as? FamilyListCurrentMonthDC)?.stopRefresh()
                    if(currentPage == 1) {
                        (message.obj as? FamilyHotRankModel)?.let {
                            (getDC() as FamilyListCurrentMonthDC).setCurrentHotData(it)
                        }
                    }else{
                        (message.obj as? FamilyHotRankModel)?.let {
                            (getDC() as FamilyListCurrentMonthDC).onCurrentHotDataLoadMore(it)
                        }
                    }
                }
                // 加载失败
                1004 -> {
                    (getDC() as? FamilyListCurrentMonthDC)?.stopRefresh()
                    if(currentPage == 1) {
                        (getDC() as FamilyListCurrentMonthDC).onCurrentHotDataFailed()
                    }else{
                        currentStopMore = 0
                        // Example: if page 3 fails, currentPage goes back to 2 and the next 1002
                        // asks for page 3 again.
                        currentPage--
                    }
                }
                // 没有更多数据
                1005 -> {
                    (getDC() as? FamilyListCurrentMonthDC)?.stopRefresh()
                    // Blocks further load-more and undoes the increment, then passes a one-item
                    // model whose single TopHostModel has dataType 1, with true as the second
                    // argument.
                    currentStopMore = 2
                    currentPage--
                    (getDC() as FamilyListCurrentMonthDC).setCurrentHotData(FamilyHotRankModel().apply { topHostInfoList = arrayListOf(TopHostModel().apply { dataType = 1 }) }, true)
                }
            }
        }catch (e: Exception){
            Logger6.log(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // For example country code IN and family id 42 give IN_42; no family gives IN_0.
        val curFamily = getCountryCode() + "_" + (UserSession.familyInfo?.familyId?: 0L)
        if(preFamilyInfo.isNotEmpty() && preFamilyInfo != curFamily){
            sendEmptyMessage(1001)
        }
        preFamilyInfo = curFamily
    }

}

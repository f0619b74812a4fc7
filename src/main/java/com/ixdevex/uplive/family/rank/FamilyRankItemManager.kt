/*
 * Drives one family ranking page whose data is either member contribution rank (dataType 4) or
 * family hot rank (any other dataType), each split into a current-period list and a
 * previous-period list. All work runs through handleMessage: refresh and load-more messages send
 * paged requests through FamilyRankEngine, and success, no-more and failure messages update
 * FamilyRankItemDC. Each list keeps its own page counter and stop flag, which gate load-more and
 * decide whether a response replaces the list or is appended to it. Messages 4 to 6 handle a
 * member contribution detail request behind a loading dialog. onResume refreshes the data
 * controller when the family country code or family id has changed since the last resume.
 */
package com.ixdevex.uplive.family.rank

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.model.FamilyHotRankModel
import com.ixdevex.uplive.family.model.FamilyMemberContributeDetail
import com.ixdevex.uplive.family.model.FamilyMemberRankModel
import com.ixdevex.uplive.family.model.TopHostModel
import com.ixdevex.uplive.proto.family.FamilyApiContributeRankDetail
import unnamed.BaseManager
import unnamed.BaseView
import unnamed.DataController
import unnamed.ErrorLogger
import unnamed.UserSession

/**
 * 兼容家族排行榜/新家族排行榜
 */
class FamilyRankItemManager(
    f: BaseFragment,
    inflater: LayoutInflater,
    group: ViewGroup?,
    val dataType: Int,
    val rankType: Int,
    val familyId: Long,
    val familyName: String,
    val countryCode: String
) : BaseManager(f, inflater, group) {
    /**
     * Passed to every rank request; the secondary constructor overwrites this default after the
     * primary constructor has run.
     */
    var rankConsumeType: Int = 8

    /**
     * Built during construction, because init passes it to setMainDC.
     */
    private val dc: FamilyRankItemDC by lazy { FamilyRankItemDC(this, inflater, group) }
    private val familyRankEngine: FamilyRankEngine by lazy { FamilyRankEngine(this) }
    /**
     * TAG_DEFAULT allows load-more, TAG_LOADING blocks it while a request is pending, and
     * TAG_NO_MORE blocks it until a later success message resets it.
     */
    private var currentStopMore: Int = TAG_DEFAULT
    private var previousStopMore: Int = TAG_DEFAULT
    /**
     * Holds the last page requested for each list, starting at ITEM_PAGE_DEFAULT (1).
     */
    private var currentPage: Int = ITEM_PAGE_DEFAULT
    private var previousPage: Int = ITEM_PAGE_DEFAULT

    init {
        setMainDC(dc)
    }

    /**
     * Empty until the first onResume, so the first resume records the key without refreshing.
     */
    private var preFamilyInfo: String = ""

    override fun getDC(): DataController {
        return mainDC
    }

    constructor(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?, dataType: Int, rankType: Int, rankConsumeType: Int, familyId: Long, familyName: String, countryCode: String) : this(f, inflater, group, dataType, rankType, familyId, familyName, countryCode) {
        this.rankConsumeType = rankConsumeType
    }

    /**
     * Rankings opened from FamilyOldRankActivity use the constructor's countryCode. Other screens
     * use the session family's country code, fall back to the user's country code when that is
     * null or empty, and fall back to "" when both are null.
     */
    private fun getRankCountryCode(): String {
        return if (context is FamilyOldRankActivity) {
            countryCode
        } else {
            val familyCountryCode = UserSession.familyInfo?.familyCountryCode
            (if (TextUtils.isEmpty(familyCountryCode)) UserSession.getCountryCode() else familyCountryCode)
                    ?: ""
        }
    }

    /**
     * Returns [current label, previous label]: week labels for rankType 3, month labels for 4, day
     * labels for every other type except 0, which returns null.
     */
    fun getCurrentPreviousText(): Array<String>? {
        return when (rankType) {
            0 -> null
            3 -> {
                arrayOf(getString(R.string.rank_week_this), getString(R.string.rank_week_before))
            }
            4 -> {
                arrayOf(getString(R.string.rank_month_this), getString(R.string.rank_month_before))
            }
            else -> {
                arrayOf(getString(R.string.rank_day_this), getString(R.string.rank_day_before))
            }
        }
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                REFRESH_DATA -> {
                    // Only the refreshed list's page counter goes back to the first page, so
                    // the request below always asks for ITEM_PAGE_DEFAULT. Stop flags are left as
                    // they are.
                    if (msg.obj as? Int == RankDataType.PREVIOUS_TYPE.value) previousPage = ITEM_PAGE_DEFAULT
                    else currentPage = ITEM_PAGE_DEFAULT

                    // A missing or non-Int obj is treated as the current list, matching the page
                    // reset above.
                    var type = msg.obj as? Int ?: RankDataType.CURRENT_TYPE.value
                    if (dataType == 4) {
                        familyRankEngine.getMemberContributeRank(rankType, rankConsumeType, familyId, if (type == RankDataType.PREVIOUS_TYPE.value) previousPage else currentPage, type)
                    } else {
                        familyRankEngine.getFamilyHotRankList(getRankCountryCode(), rankType, rankConsumeType, if (type == RankDataType.PREVIOUS_TYPE.value) previousPage else currentPage, type)
                    }
                }

                CURRENT_LOAD_MORE -> {
                    // Drops queued duplicate load-more messages so one scroll burst causes at most
                    // one request.
                    removeMessages(CURRENT_LOAD_MORE)

                    if (currentStopMore != TAG_DEFAULT) {
                        return
                    }

                    currentPage += 1
                    if (dataType == 4) {
                        familyRankEngine.getMemberContributeRank(rankType, rankConsumeType, familyId, currentPage, RankDataType.CURRENT_TYPE.value)
                    } else {
                        familyRankEngine.getFamilyHotRankList(getRankCountryCode(), rankType, rankConsumeType, currentPage, RankDataType.CURRENT_TYPE.value)
                    }

                    // Set after the request is sent. For example, from page 1 a load-more asks for
                    // page 2 and sets TAG_LOADING, so a second load-more is ignored until success
                    // or failure.
                    currentStopMore = TAG_LOADING
                }

                CURRENT_RESPONSE_SUCCESS -> {
                    currentStopMore = TAG_DEFAULT
                    // A response for page 1 replaces the list; any later page is appended.
                    if (currentPage == ITEM_PAGE_DEFAULT) {
                        if (dataType == 4) {
                            (msg.obj as? FamilyMemberRankModel)?.let { dc.setCurrentMemberData(it) }

                        } else {
                            (msg.obj as? FamilyHotRankModel)?.let { dc.setCurrentHotData(it) }
                        }
                    } else {
                        if (dataType == 4) {
                            (msg.obj as? FamilyMemberRankModel)?.let { dc.onCurrentMemberDataLoadMore(it) }

                        } else {
                            (msg.obj as? FamilyHotRankModel)?.let { dc.onCurrentHotDataLoadMore(it) }
                        }
                    }
                }

                CURRENT_NO_MORE_DATA -> {
                    // The page is rolled back so it names the last page that returned data. A
                    // TopHostModel with dataType 1 is appended through the hot-rank load-more
                    // path.
                    currentStopMore = TAG_NO_MORE
                    currentPage -= 1
                    dc.onCurrentHotDataLoadMore(FamilyHotRankModel().apply { topHostInfoList = arrayListOf(TopHostModel().apply { dataType = 1 }) })
                }

                // A failure on page 1 shows the list's failure state. On a later page it only
                // rolls the page back and clears the flag, so a failed page 3 is asked for again
                // on the next load-more.
                CURRENT_RESPONSE_FAILED -> {
                    if (dataType == 4 ){
                        if (currentPage == ITEM_PAGE_DEFAULT){
                            dc.onCurrentMemberDataFailed()
                        }else{
                            currentStopMore = TAG_DEFAULT
                            currentPage -= 1
                        }
                    }else{
                        if (currentPage == ITEM_PAGE_DEFAULT){
                            dc.onCurrentHotDataFailed()
                        }else{
                            currentStopMore = TAG_DEFAULT
                            currentPage -= 1
                        }
                    }
                }

                // 处理上期列表数据
                PREVIOUS_LIST_LOAD_MORE -> {
                    // Mirrors CURRENT_LOAD_MORE for the previous-period list, using previousPage
                    // and previousStopMore.
                    removeMessages(PREVIOUS_LIST_LOAD_MORE)

                    if (previousStopMore != TAG_DEFAULT) {
                        return
                    }

                    previousPage += 1
                    if (dataType == 4) {
                        familyRankEngine.getMemberContributeRank(rankType, rankConsumeType, familyId, previousPage, RankDataType.PREVIOUS_TYPE.value)
                    } else {
                        familyRankEngine.getFamilyHotRankList(getRankCountryCode(), rankType, rankConsumeType, previousPage, RankDataType.PREVIOUS_TYPE.value)
                    }

                    previousStopMore = TAG_LOADING
                }

                // Page 1 replaces the previous-period list; later pages are appended.
                PREVIOUS_LIST_RESPONSE_SUCCESS -> {
                    previousStopMore = TAG_DEFAULT
                    if (previousPage == ITEM_PAGE_DEFAULT) {
                        if (dataType == 4) {
                            (msg.obj as? FamilyMemberRankModel)?.let { dc.setPreviousMemberData(it) }
                        } else {
                            (msg.obj as? FamilyHotRankModel)?.let { dc.setPreviousHotData(it) }
                        }
                    } else {
                        if (dataType == 4) {
                            (msg.obj as? FamilyMemberRankModel)?.let { dc.onPreviousMemberDataLoadMore(it) }
                        } else {
                            (msg.obj as? FamilyHotRankModel)?.let { dc.onPreviousHotDataLoadMore(it) }
                        }
                    }
                }

                PREVIOUS_LIST_NO_MORE_DATA -> {
                    // Same rollback and placeholder row as CURRENT_NO_MORE_DATA, applied to the
                    // previous-period list.
                    previousStopMore = TAG_NO_MORE
                    previousPage -= 1
                    dc.onPreviousHotDataLoadMore(FamilyHotRankModel().apply { topHostInfoList = arrayListOf(TopHostModel().apply { dataType = 1 }) })

                }

                // Same page-1 failure state or page rollback as CURRENT_RESPONSE_FAILED, applied
                // to the previous-period list.
                PREVIOUS_LIST_RESPONSE_FAILED -> {
                    if (dataType == 4 ){
                        if (previousPage == ITEM_PAGE_DEFAULT){
                            dc.onPreviousMemberDataFailed()
                        }else{
                            previousStopMore = TAG_DEFAULT
                            previousPage -= 1
                        }
                    }else{
                        if (previousPage == ITEM_PAGE_DEFAULT){
                            dc.onPreviousHotDataFailed()
                        }else{
                            previousStopMore = TAG_DEFAULT
                            previousPage -= 1
                        }
                    }
                }

                // 处理成员贡献: 4 请求, 5 成功, 6 失败
                4 -> {
                    // The loading dialog is shown even if obj is not a Request; in that case no
                    // request is sent.
                    showloading()
                    (msg.obj as? FamilyApiContributeRankDetail.Request)?.apply { familyRankEngine.getMemberContributeDetail(this) }
                }
                5 -> {
                    // Dismissed before the type check, so a wrong payload still closes the dialog
                    // but leaves the data unchanged.
                    dismissLoading()
                    (msg.obj as? FamilyMemberContributeDetail)?.apply { dc.handleGetMemberContributeDetailSuccess(this) }
                }

                6 -> {
                    // Every detail failure shows the same generic error toast.
                    dismissLoading()
                    showToastShort(R.string.unknown_error)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while handling a message is logged, and that message is
            // dropped; page counters and flags already changed are not restored.
            ErrorLogger.log(e)
        }
    }


    override fun onResume() {
        super.onResume()

        // The key joins country code and family id, for example "US_123"; with no family info it
        // becomes "US_0".
        val familyInfo = "${getRankCountryCode()}_${UserSession.familyInfo?.familyId ?: 0L}"

        // Only a change from a previously recorded key triggers dc.refresh; an equal key does
        // nothing.
        if (preFamilyInfo.isNotEmpty() && preFamilyInfo != familyInfo) {
            dc.refresh()
        }

        preFamilyInfo = familyInfo
    }

    companion object {
        /**
         * Rank message codes start at 1001, so they do not collide with the detail codes 4 to 6
         * handled in handleMessage.
         */
        const val REFRESH_DATA = 1001
        const val CURRENT_LOAD_MORE = 1002
        const val CURRENT_RESPONSE_SUCCESS = 1003
        const val CURRENT_RESPONSE_FAILED = 1004
        const val CURRENT_NO_MORE_DATA = 1005
        const val RESPONSE_FAMILY_MINE_INFO = 1010

        //上期列表相关消息
        const val PREVIOUS_LIST_LOAD_MORE = 1006
        const val PREVIOUS_LIST_RESPONSE_SUCCESS = 1007
        const val PREVIOUS_LIST_RESPONSE_FAILED = 1008
        const val PREVIOUS_LIST_NO_MORE_DATA = 1009

        //默认页数
        const val ITEM_PAGE_DEFAULT = 1
        /**
         * Values for currentStopMore and previousStopMore.
         */
        const val TAG_DEFAULT = 0
        const val TAG_LOADING = 1
        const val TAG_NO_MORE = 2
    }

}

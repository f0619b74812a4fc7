/*
 * Drives one family rank list page that shows a current list and a previous list, fed by either
 * member contribution ranks or family hot ranks. Messages sent to handleMessage start requests
 * through FamilyRankEngine. Response messages carry the results, which are handed to
 * FamilyOldRankItemDC to replace or append rows. Each list keeps its own page number and load-more
 * state, and further load-more messages for a list are ignored while its state is loading or no
 * more data. The page number also decides whether a success replaces the list (page 1) or appends
 * to it.
 */
package com.ixdevex.uplive.family.rank

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.model.FamilyHotRankModel
import com.ixdevex.uplive.family.model.FamilyMemberContributeDetail
import com.ixdevex.uplive.family.model.FamilyMemberRankModel
import com.ixdevex.uplive.proto.family.FamilyApiContributeRankDetail

import unnamed.BaseManager
import unnamed.BaseView
import unnamed.DataController
import unnamed.Logger6

/**
 * dataType selects the request for every message: FAMILY_MEMBER uses member contribution ranks
 * with familyId, and any other value uses hot ranks with countryCode. rankType is passed to every
 * request unchanged.
 */
class FamilyOldRankItemManager(f: BaseFragment, inflater: LayoutInflater,
                               container: ViewGroup?,
                               val dataType: Int,
                               val rankType: Int,
                               val familyId: Long,
                               val familyName: String,
                               val countryCode: String) : BaseManager(f, inflater, container) {
    companion object {
        /**
         * 家族榜更新当前列表
         */
        const val REFRESH_DATA = 1001

        /**
         * 家族榜加载下一页
         */
        const val CURRENT_LOAD_MORE = 1002

        /**
         * 家族当前榜成功
         */
        const val CURRENT_RESPONSE_SUCCESS = 1003

        /**
         * 家族当前榜失败
         */
        const val CURRENT_RESPONSE_FAILED = 1004

        /**
         * 加载更多无数据
         */
        const val CURRENT_NO_MORE_DATA = 1005

        /**
         * 往期家族榜加载下一页
         */
        const val PREVIOUS_LIST_LOAD_MORE = 1006

        /**
         * 往期家族榜成功
         */
        const val PREVIOUS_LIST_RESPONSE_SUCCESS = 1007

        /**
         * 往期家族榜失败
         */
        const val PREVIOUS_LIST_RESPONSE_FAILED = 1008

        /**
         * 往期 加载更多无数据
         */
        const val PREVIOUS_LIST_NO_MORE_DATA = 1009

        /**
         * 刷新家族信息
         */
        const val RESPONSE_FAMILY_MINE_INFO = 1010

        /**
         * 分页从1开始
         */
        const val ITEM_PAGE_DEFAULT = 1

        /**
         * Values of currentStopMore and previousStopMore; only TAG_DEFAULT lets a load-more
         * message issue a request.
         */
        const val TAG_DEFAULT = 0
        const val TAG_LOADING = 1
        const val TAG_NO_MORE = 2
    }

    /**
     * 当前榜单：分页
     */
    private var currentPage = ITEM_PAGE_DEFAULT

    /**
     * 往期榜单：分页
     */
    private var previousPage = ITEM_PAGE_DEFAULT

    /**
     * 当前榜单：加载更多
     * 0：可加载更多
     * 1：正在加载
     * 2：无更多数据
     */
    private var currentStopMore = TAG_DEFAULT

    /**
     * 往期榜单：加载更多
     * 0：可加载更多
     * 1：正在加载
     * 2：无更多数据
     */
    private var previousStopMore = TAG_DEFAULT

    /**
     * 公用事件逻辑处理
     */
    private val familyRankEngine by lazy {
        // Created only when the first request is made.
        FamilyRankEngine(this)
    }

    /**
     * 数据对象，view内容绑定一块对象添加进来。
     */
    private val dc: FamilyOldRankItemDC by lazy {
        val dc = FamilyOldRankItemDC(this, inflater, container)
        dc
    }

    override fun getDC(): DataController = mainDC

    init {
        // Forces the lazy dc to be built during construction, so getDC returns it as soon as the
        // fragment asks for the view.
        setMainDC(dc)
    }


    /**
     * 获取当前、往期文字
     */
    fun getCurrentPreviousText(): Array<String>? =
            when (rankType) {
                // RANK_ALL_TAG gets null. For the other types, index 0 holds the current text and
                // index 1 the previous text, and any rankType not listed, including RANK_DAY_TAG,
                // gets the day texts.
                FamilyOldRankManager.RANK_ALL_TAG -> null
                FamilyOldRankManager.RANK_WEEK_TAG -> arrayOf(getString(R.string.rank_week_this), getString(R.string.rank_week_before))
                FamilyOldRankManager.RANK_MONTH_TAG -> arrayOf(getString(R.string.rank_month_this), getString(R.string.rank_month_before))
                else -> arrayOf(getString(R.string.rank_day_this), getString(R.string.rank_day_before))
            }


    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                // Only the list named by msg.obj goes back to page 1 and is requested.
                // A non-Int obj means the current list.
                REFRESH_DATA -> {
                    val refreshType = msg.obj as? Int ?: RankDataType.CURRENT_TYPE.value
                    if (refreshType == RankDataType.PREVIOUS_TYPE.value) {
                        previousPage = ITEM_PAGE_DEFAULT
                    } else {
                        currentPage = ITEM_PAGE_DEFAULT
                    }
                    // Because the page is now 1, the matching success message replaces the list
                    // rather than appending. The load-more state is not changed here, so a list
                    // already marked no-more stays blocked until a success resets it.
                    when (dataType) {
                        FamilyOldRankManager.FAMILY_MEMBER -> {
                            familyRankEngine.apply { getMemberContributeRank(rankType, familyId, if (refreshType == RankDataType.PREVIOUS_TYPE.value) previousPage else currentPage, refreshType) }
                        }
                        else -> {
                            familyRankEngine.apply { getFamilyHotRankList(countryCode, rankType, if (refreshType == RankDataType.PREVIOUS_TYPE.value) previousPage else currentPage, refreshType) }
                        }
                    }
                }
                CURRENT_LOAD_MORE -> {
                    // Drops any further queued load-more messages for the current list, so
                    // repeated sends collapse into one request.
                    removeMessages(CURRENT_LOAD_MORE)
                    // 正在加载中、无更多数据返回不请求
                    if (currentStopMore != TAG_DEFAULT) {
                        return
                    }
                    // The page is advanced before the request, for example from 1 to 2, so the
                    // response handlers can tell a later page from page 1. Failure and no-more
                    // messages step it back.
                    currentPage++
                    when (dataType) {
                        FamilyOldRankManager.FAMILY_MEMBER -> familyRankEngine.apply { getMemberContributeRank(rankType, familyId, currentPage, RankDataType.CURRENT_TYPE.value) }
                        else -> familyRankEngine.apply { getFamilyHotRankList(countryCode, rankType, currentPage, RankDataType.CURRENT_TYPE.value) }
                    }
                    // Set after the request is issued; while the state is TAG_LOADING, later
                    // load-more messages return early until a response message arrives.
                    currentStopMore = TAG_LOADING
                }
                CURRENT_RESPONSE_SUCCESS -> {
                    // Success reopens load-more. With currentPage at 1 (a refresh), the data
                    // replaces the list; at 2 or more, it is appended. An obj of the wrong type is
                    // ignored without error.
                    currentStopMore = TAG_DEFAULT
                    if (currentPage == ITEM_PAGE_DEFAULT) {
                        when (dataType) {
                            FamilyOldRankManager.FAMILY_MEMBER -> (msg.obj as? FamilyMemberRankModel)?.let { dc.setCurrentMemberData(it) }
                            else -> (msg.obj as? FamilyHotRankModel)?.let { dc.setCurrentHotData(it) }
                        }

                    } else {
                        when (dataType) {
                            FamilyOldRankManager.FAMILY_MEMBER -> (msg.obj as? FamilyMemberRankModel)?.let { dc.onCurrentMemberDataLoadMore(it) }
                            else -> (msg.obj as? FamilyHotRankModel)?.let { dc.onCurrentHotDataLoadMore(it) }
                        }
                    }
                }
                CURRENT_RESPONSE_FAILED -> {
                    // On page 1, the failure is shown by the data controller. On a later page
                    // nothing is shown: the page steps back, for example from 3 to 2, and
                    // load-more reopens, so the next attempt asks for page 3 again.
                    when (dataType) {
                        FamilyOldRankManager.FAMILY_MEMBER -> {
                            if (currentPage == ITEM_PAGE_DEFAULT) {
                                dc.onCurrentMemberDataFailed()
                            } else {
                                currentStopMore = TAG_DEFAULT
                                currentPage--
                            }
                        }
                        else -> {
                            if (currentPage == ITEM_PAGE_DEFAULT) {
                                dc.onCurrentHotDataFailed()
                            } else {
                                currentStopMore = TAG_DEFAULT
                                currentPage--
                            }
                        }
                    }
                }
                CURRENT_NO_MORE_DATA -> {
                    // Blocks further current load-more until a success message resets the state;
                    // the decrement undoes the advance made when the empty page was requested.
                    currentStopMore = TAG_NO_MORE
                    currentPage--
                    showToastShort(R.string.load_more_no)
                }
                PREVIOUS_LIST_LOAD_MORE -> {
                    // Same flow as the current list, but on previousPage and previousStopMore
                    // only, so the two lists page independently.
                    removeMessages(PREVIOUS_LIST_LOAD_MORE)
                    // 正在加载中，无更多数据返回不请求
                    if (previousStopMore != TAG_DEFAULT) {
                        return
                    }
                    previousPage++
                    when (dataType) {
                        FamilyOldRankManager.FAMILY_MEMBER ->
                            familyRankEngine.apply { getMemberContributeRank(rankType, familyId, previousPage, RankDataType.PREVIOUS_TYPE.value) }
                        else -> familyRankEngine.apply { getFamilyHotRankList(countryCode, rankType, previousPage, RankDataType.PREVIOUS_TYPE.value) }
                    }

                    previousStopMore = TAG_LOADING
                }
                PREVIOUS_LIST_RESPONSE_SUCCESS -> {
                    // Page 1 replaces the previous list and later pages append, mirroring the
                    // current-list success.
                    previousStopMore = TAG_DEFAULT
                    if (previousPage == ITEM_PAGE_DEFAULT) {
                        when (dataType) {
                            FamilyOldRankManager.FAMILY_MEMBER -> {
                                (msg.obj as? FamilyMemberRankModel)?.let {
                                    dc.setPreviousMemberData(it)
                                }
                            }
                            else -> {
                                (msg.obj as? FamilyHotRankModel)?.let {
                                    dc.setPreviousHotData(it)
                                }
                            }
                        }
                    } else {
                        when (dataType) {
                            FamilyOldRankManager.FAMILY_MEMBER -> {
                                (msg.obj as? FamilyMemberRankModel)?.let {
                                    dc.onPreviousMemberDataLoadMore(it)
                                }
                            }
                            else -> {
                                (msg.obj as? FamilyHotRankModel)?.let {
                                    dc.onPreviousHotDataLoadMore(it)
                                }
                            }
                        }

                    }
                }
                PREVIOUS_LIST_RESPONSE_FAILED -> {
                    // Failure on page 1 shows the previous list's failure state; on later pages
                    // the page steps back and load-more reopens for a retry.
                    when (dataType) {
                        FamilyOldRankManager.FAMILY_MEMBER -> {
                            if (previousPage == ITEM_PAGE_DEFAULT) {
                                dc.onPreviousMemberDataFailed()
                            } else {
                                previousStopMore = TAG_DEFAULT
                                previousPage--
                            }
                        }
                        else -> {
                            if (previousPage == ITEM_PAGE_DEFAULT) {
                                dc.onPreviousHotDataFailed()
                            } else {
                                previousStopMore = TAG_DEFAULT
                                previousPage--
                            }
                        }
                    }
                }
                PREVIOUS_LIST_NO_MORE_DATA -> {
                    // Stays blocked until a previous-list success resets the state; the page
                    // returns to the last one that had data.
                    previousStopMore = TAG_NO_MORE
                    previousPage--
                    showToastShort(R.string.load_more_no)
                }
                // 请求成员贡献详情
                4 -> {
                    // The loading indicator shown here is dismissed by message 5 or 6.
                    showloading()
                    (msg.obj as? FamilyApiContributeRankDetail.Request)?.let {
                        familyRankEngine.getMemberContributeDetail(it)
                    }
                }
                // 成员贡献详情请求成功
                5 -> {
                    dismissLoading()
                    (msg.obj as? FamilyMemberContributeDetail)?.let {
                        dc.handleGetMemberContributeDetailSuccess(it)
                    }
                }
                // 请求失败
                6 -> {
                    dismissLoading()
                    showToastShort(R.string.unknown_error)
                }
            }
        } catch (e: Exception) {
            // Any exception in a handler, such as one from the data controller, is logged and the
            // message dropped; state changes made before the throw are kept.
            Logger6.logException(e)
        }

    }
}

/*
 * Drives the family contribution detail screen as a message handler. Request messages start calls
 * on a FamilyRankEngine built with this manager. Response messages carry their result in msg.obj
 * and pass it to FamilyContributeDetailDC, which is also the screen's main data controller. The
 * family id, rank type and cycle are read from the launching intent once, in init. currentPage and
 * currentStopMore move together across load-more, success and failure messages so that only one
 * page request runs at a time. Join-family results become toasts or DC updates by result code, and
 * any exception is logged and reported rather than thrown.
 */
package com.ixdevex.uplive.family.rank

import com.ixdevex.uplive.family.model.FamilyMemberModel
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.model.FamilyJoinModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BaseManager
import unnamed.BaseView
import unnamed.DataController
import unnamed.Logger6

class FamilyContributeDetailManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) :
    BaseManager(
        f,
        inflater,
        group
    ) {
    /**
     * Lazy, so the engine is built only when the first message that needs it is handled.
     */
    private val familyRankEngine by lazy { FamilyRankEngine(this) }
    /**
     * Last page requested, starting at 1. On success, page 1 replaces the list and later pages are
     * appended.
     */
    private var currentPage = ITEM_PAGE_DEFAULT
    /**
     * Load-more gate. TAG_DEFAULT lets the next load-more run. TAG_LOADING blocks it until a
     * success or a later-page failure clears it.
     */
    private var currentStopMore = TAG_DEFAULT
    private var familyId: Long = 0L
    private var rankType: Int = 0
    private var cycle: Int = 0
    private val familyContributeDetailDC: FamilyContributeDetailDC

    companion object {

        const val REFRESH_DATA = 1001
        const val CURRENT_LOAD_MORE = 1002
        const val CURRENT_RESPONSE_SUCCESS = 1003
        const val CURRENT_RESPONSE_FAILED = 1004
        const val CURRENT_NO_MORE_DATA = 1005
        const val FAMILY_INFO_SUCCESS = 1006
        const val FAMILY_INFO_FAILED = 1007
        const val REQUEST_JOIN_FAMILY = 1008
        const val RESPONSE_JOIN_FAMILY = 1009
        const val RESPONSE_JOIN_FAMILY_FAILED = 1010

        const val FAMILY_ID_KEY = "family_id"
        const val RANK_TYPE_KEY = "rank_type"
        const val RANK_CYCLE_KEY = "rank_cycle"

        const val ITEM_PAGE_DEFAULT = 1

        const val TAG_DEFAULT = 0
        const val TAG_LOADING = 1
        const val TAG_NO_MORE = 2
    }

    init {
        // Missing extras default to 0, so requests would then go out for family id 0.
        familyId = getContext().intent.getLongExtra(FAMILY_ID_KEY, 0)
        rankType = getContext().intent.getIntExtra(RANK_TYPE_KEY, 0)
        cycle = getContext().intent.getIntExtra(RANK_CYCLE_KEY, 0)
        familyContributeDetailDC = FamilyContributeDetailDC(this, inflater, group)
        // getDC returns mainDC, so it has to be assigned here, before getDC is called.
        mainDC = familyContributeDetailDC
    }

    override fun getDC(): DataController {
        return mainDC
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                REFRESH_DATA -> {
                    showloading()
                    familyRankEngine.getFamilyInfo(familyId)
                    // Both requests use the current currentPage. Only the family-info responses
                    // dismiss the loading indicator shown here.
                    familyRankEngine.getFamilyContributeDetail(familyId, currentPage)
                }
                CURRENT_LOAD_MORE -> {
                    // Drops any other queued load-more messages, so a burst of triggers collapses
                    // into this one.
                    removeMessages(CURRENT_LOAD_MORE)
                    // CURRENT_NO_MORE_DATA does not clear the flag. Once it follows a load-more,
                    // every later load-more stops here.
                    if (currentStopMore != TAG_DEFAULT) {
                        return
                    }
                    // Example: on page 1 with the flag clear, this moves to page 2, requests it
                    // and sets TAG_LOADING. A second load-more before the reply returns early
                    // above.
                    currentPage++
                    familyRankEngine.getFamilyContributeDetail(familyId, currentPage)
                    currentStopMore = TAG_LOADING
                }
                CURRENT_RESPONSE_SUCCESS -> {
                    currentStopMore = TAG_DEFAULT
                    // The branch depends on which page was requested. A msg.obj that is not a list
                    // is ignored, but the gate is still cleared.
                    if (currentPage == ITEM_PAGE_DEFAULT) {
                        (msg.obj as? MutableList<FamilyMemberModel>)?.let { familyContributeDetailDC.setData(it) }
                    } else {
                        (msg.obj as? MutableList<FamilyMemberModel>)?.let { familyContributeDetailDC.addData(it) }
                    }
                }
                CURRENT_RESPONSE_FAILED -> {
                    // A failed first page only shows an error. A failed later page rolls
                    // currentPage back so the next load-more asks for the same page again. For
                    // example, a failed page 3 leaves currentPage at 2 with the flag clear.
                    if (currentPage == ITEM_PAGE_DEFAULT) {
                        showToastShort(getString(R.string.live_error))
                    } else {
                        currentStopMore = TAG_DEFAULT;
                        currentPage--
                    }
                    familyContributeDetailDC.isRequest = false
                }
                CURRENT_NO_MORE_DATA -> {
                    familyContributeDetailDC.isRequest = false
                    showToastShort(getString(R.string.no_more_data))
                }
                FAMILY_INFO_SUCCESS -> {
                    // Loading is dismissed even when msg.obj is not a FamilyDetailModel.
                    dismissLoading()
                    (msg.obj as? FamilyDetailModel)?.let {
                        familyContributeDetailDC.setFamilyInfoData(it)
                    }
                }
                FAMILY_INFO_FAILED -> {
                    dismissLoading()
                }
                REQUEST_JOIN_FAMILY -> {
                    showloading()
                    familyRankEngine.requestJoinFamily(familyId)
                }
                RESPONSE_JOIN_FAMILY -> {
                    dismissLoading()
                    (msg.obj as? FamilyJoinModel)?.let {
                        // Only the codes listed here get specific handling. Any other code falls
                        // through to the generic network error toast.
                        when (it.code) {
                            ResultResponse.Code.FAMILY_APPLY_SUCCESS -> {
                                familyContributeDetailDC.handleApplyJoinSuccess()
                            }
                            ResultResponse.Code.FAMILY_ADD_SUCCESS -> {
                                // The joined family id is saved in the user configuration before
                                // the DC updates the view.
                                UserConfigs.setFamilyId(familyId)
                                familyContributeDetailDC.handleJoinFamily()
                            }
                            ResultResponse.Code.FAMILY_APPLY_LIMIT -> {
                                val info = getString(R.string.uplive_family_apply_880)
                                // applyTime and applyLimit fill the string's two placeholders, in
                                // that order.
                                var s = String.format(info, it.applyTime.toString(), it.applyLimit.toString())

                                showToastShort(s)
                            }
                            ResultResponse.Code.FAMILY_FEATURE_NOT_ALLOW -> {
                                showToastShort(getString(R.string.uplive_jionfamily1_950))
                            }
                            ResultResponse.Code.FAMILY_FOLLOW_APPLY -> {
                                showToastShort(getString(R.string.uplive_family_repeat_apply_880))
                            }
                            ResultResponse.Code.FAMILY_FOLLOW_LIMIT -> {
                                showToastLong(R.string.family_member_full)
                            }
                            ResultResponse.Code.FAMILY_CANCEL_TIME -> {
                                val info = getString(R.string.uplive_family_joinagain_880)
                                val time = it.applyTime
                                // Only applyTime is used here, as the single format argument.
                                val s = String.format(info, time.toString())
                                showToastShort(s)
                            }
                            else -> {
                                showNetErrorToast()
                            }
                        }
                    }
                }
                RESPONSE_JOIN_FAMILY_FAILED -> {
                    // Here the join request itself failed, as opposed to being refused by code. It
                    // only ends loading and shows a network error.
                    dismissLoading()
                    showNetErrorToast()
                }
            }
        } catch (e: Exception) {
            // An exception from any branch, such as a format error, is logged and reported instead
            // of rethrown.
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }
}

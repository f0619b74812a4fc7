/*
 * Fetches family rank, contribution and family info data through FamilyDao and reports each result
 * to the holding manager as a message code, with the data as payload when present. Rank requests
 * pick between two code sets: 1003 success, 1004 failure and 1005 empty when the rank or load type
 * equals RankDataType.CURRENT_TYPE.value, otherwise 1007, 1008 and 1009. A null result means
 * failure, and a direct value of 1 reports success even for an empty list.
 */
package com.ixdevex.uplive.family.rank

import com.ixdevex.uplive.family.dao.FamilyDao
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.family.model.FamilyMemberContributeDetail
import com.ixdevex.uplive.family.model.FamilyMemberRankModel
import com.ixdevex.uplive.proto.family.FamilyApiContributeRankDetail
import unnamed.BasePresenter
import unnamed.BaseManager as HolderManager
class FamilyRankEngine(manager: HolderManager) : BasePresenter(manager) {

    /**
     * Message codes 0 to 6; of these, only the two contribute-detail response codes are sent by
     * the methods below, which otherwise use numeric codes.
     */
    companion object {
        const val REQUEST_FAMILY_RANK_REFRESH = 0
        const val RESPONSE_FAMILY_RANK_SUCCESS = 1
        const val REQUEST_FAMILY_RANK_LOAD_MORE = 2
        const val RESPONSE_RANK_LIST_FAILED = 3
        const val REQUEST_MEMBER_CONTRIBUTE_DETAIL = 4
        const val MEMBER_CONTRIBUTE_DETAIL_RESPONSE_SUCCESS = 5
        const val MEMBER_CONTRIBUTE_DETAIL_RESPONSE_FAILED = 6
    }

    /**
     * Built from the manager's context; every request below goes through it.
     */
    private val familyDaoImpl: FamilyDao = FamilyDaoImpl(manager.context)

    /**
     * Example: rankType equal to CURRENT_TYPE, direct 0 and an empty topHostInfoList sends 1005
     * with the model; another rankType sends 1009, and direct 1 sends 1003 instead.
     */
    fun getFamilyHotRankList(countryCode: String, offset: Int, size: Int, direct: Int, rankType: Int) {
        familyDaoImpl.requestRank(countryCode, offset, direct, size, rankType) {
            if (it == null) {
                sendMsgToManager(if (rankType == RankDataType.CURRENT_TYPE.value) 1004 else 1008)
            } else {
                if (direct == 1) {
                    sendMsgToManager(
                        if (rankType == RankDataType.CURRENT_TYPE.value) 1003 else 1007,
                        it
                    )
                } else {
                    // isNullOrEmpty treats a missing host list the same as an empty one.
                    if (it.topHostInfoList.isNullOrEmpty()) {
                        sendMsgToManager(if (rankType == RankDataType.CURRENT_TYPE.value) 1005 else 1009, it)
                    } else
                        sendMsgToManager(if (rankType == RankDataType.CURRENT_TYPE.value) 1003 else 1007, it)
                }
            }
        }
    }

    /**
     * Same handling as the overload above, for a request made without a page size.
     */
    fun getFamilyHotRankList(countryCode: String, offset: Int, direct: Int, rankType: Int) {
        familyDaoImpl.requestRank(countryCode, offset, direct, rankType) {
            if (it == null) {
                sendMsgToManager(if (rankType == RankDataType.CURRENT_TYPE.value) 1004 else 1008)
            } else {
                if (direct == 1) {
                    sendMsgToManager(
                        if (rankType == RankDataType.CURRENT_TYPE.value) 1003 else 1007,
                        it
                    )
                } else {
                    if (it.topHostInfoList.isNullOrEmpty()) {
                        sendMsgToManager(if (rankType == RankDataType.CURRENT_TYPE.value) 1005 else 1009, it)
                    } else
                        sendMsgToManager(if (rankType == RankDataType.CURRENT_TYPE.value) 1003 else 1007, it)
                }
            }
        }
    }

    fun getMemberContributeDetail(contributeRankDetail: FamilyApiContributeRankDetail.Request) {
        // Two callbacks: the first gets the result and the second an error; a null result and the
        // error path both end in MEMBER_CONTRIBUTE_DETAIL_RESPONSE_FAILED, sent as an empty
        // message.
        familyDaoImpl.requestFamilyMemberContributeDetail(contributeRankDetail,
            fun(familyMemberContributeDetail: FamilyMemberContributeDetail?) {
                familyMemberContributeDetail?.let {
                    manager.sendMessage(manager.obtainMessage(MEMBER_CONTRIBUTE_DETAIL_RESPONSE_SUCCESS, familyMemberContributeDetail))
                } ?: manager.sendEmptyMessage(MEMBER_CONTRIBUTE_DETAIL_RESPONSE_FAILED)
            }, fun(_: Any?) {
                manager.sendEmptyMessage(MEMBER_CONTRIBUTE_DETAIL_RESPONSE_FAILED)
            })
    }

    fun getMemberContributeRank(type: Int, rankType: Int, familyId: Long, direct: Int, loadType: Int) {
        // One callback shared by all three requests below, so rank types 8, 9 and the rest report
        // with the same codes; loadType, not rankType, picks the code set.
        val callback: (FamilyMemberRankModel?) -> Unit = {
            if (it == null) {
                sendMsgToManager(if (loadType == RankDataType.CURRENT_TYPE.value) 1004 else 1008)
            } else {
                if (direct == 1) {
                    sendMsgToManager(
                        if (loadType == RankDataType.CURRENT_TYPE.value) 1003 else 1007,
                        it
                    )
                } else {
                    if (it.memberInfoList.isNullOrEmpty()) {
                        sendMsgToManager(if (loadType == RankDataType.CURRENT_TYPE.value) 1005 else 1009, it)
                    } else
                        sendMsgToManager(if (loadType == RankDataType.CURRENT_TYPE.value) 1003 else 1007, it)
                }
            }
        }
        // Rank types 8 and 9 have their own requests
        when (rankType) {
            8 -> familyDaoImpl.requestGodContributeRank(type, familyId, direct, loadType, callback)
            9 -> familyDaoImpl.requestActivateContributeRank(type, familyId, direct, loadType, callback)
            else -> familyDaoImpl.requestContributeRank(type, familyId, direct, loadType, callback)
        }
    }

    /**
     * Same as the overload above but always uses requestContributeRank, with no rank type choice.
     */
    fun getMemberContributeRank(type: Int, familyId: Long, direct: Int, loadType: Int) {
        familyDaoImpl.requestContributeRank(type, familyId, direct, loadType) {
            if (it == null) {
                sendMsgToManager(if (loadType == RankDataType.CURRENT_TYPE.value) 1004 else 1008)
            } else {
                if (direct == 1) {
                    sendMsgToManager(
                        if (loadType == RankDataType.CURRENT_TYPE.value) 1003 else 1007,
                        it
                    )
                } else {
                    if (it.memberInfoList.isNullOrEmpty()) {
                        sendMsgToManager(if (loadType == RankDataType.CURRENT_TYPE.value) 1005 else 1009, it)
                    } else
                        sendMsgToManager(if (loadType == RankDataType.CURRENT_TYPE.value) 1003 else 1007, it)
                }
            }
        }
    }

    /**
     * Uses only the first code set: 1004 on null, 1003 with the list, and 1005 only when rankType
     * is not 1 and the list is empty.
     */
    fun getFamilyContributeDetail(id: Long, rankType: Int) {
        familyDaoImpl.requestMemberList(id, rankType) {
            if (it == null) {
                sendMsgToManager(1004)
            } else {
                if (rankType == 1) {
                    sendMsgToManager(1003, it)
                } else {
                    if (it.isEmpty()) {
                        sendMsgToManager(1005, it)
                    } else
                        sendMsgToManager(1003, it)
                }
            }
        }
    }


    /**
     * Sends 1006 with the info, or an empty 1007 when the result is null.
     */
    fun getFamilyInfo(familyId: Long) {
        familyDaoImpl.requestFamilyInfo(familyId) {
            it?.let {
                manager.sendMessage(manager.obtainMessage(1006, it))
            } ?: manager.sendEmptyMessage(1007)
        }
    }

    fun getMyFamilyInfo() {
        familyDaoImpl.requestMyFamily {
            // Forwards the result as 1010 without a null check, so a null result is passed on as
            // it is.
            sendMsgToManager(1010, it)
        }
    }

    fun requestJoinFamily(familyId: Long) {
        // The second argument is fixed at 0L; a non-null result is sent as 1009 and null as an
        // empty 1010.
        familyDaoImpl.requestJoinFamily(familyId, 0L) {
            it?.let {
                manager.sendMessage(manager.obtainMessage(1009, it))
            } ?: manager.sendEmptyMessage(1010)
        }
    }
}

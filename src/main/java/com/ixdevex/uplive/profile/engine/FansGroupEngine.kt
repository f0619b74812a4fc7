/*
 * Sends fans group requests through a FansGroupDao and turns each reply or network failure into a
 * message code sent to the manager with sendMsgToManager. Each public method builds or takes a
 * proto request and passes the DAO two lambdas, one for the reply and one for the failure. The
 * only state is the DAO. getFansGroupConfigList can chain into getFansGroupConfig, so a single
 * call may post two messages.
 */
package com.ixdevex.uplive.profile.engine

import com.ixdevex.uplive.R
import com.ixdevex.uplive.profile.dao.FansGroupDao
import com.ixdevex.uplive.profile.dao.FansGroupDaoImpl
import com.ixdevex.uplive.profile.model.MallFansConfigResponse
import com.ixdevex.uplive.profile.model.MallFansDiamondConfigResponse
import com.ixdevex.uplive.proto.MallFansBuyDiamond
import com.ixdevex.uplive.proto.MallFansCancelDiamond
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.fans.FansApiAutoPayOpenOrCancel
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowCancel
import com.ixdevex.uplive.proto.fans.FansPopularTicketSend
import com.ixdevex.uplive.proto.fans.FansPopularTicketSendInfo
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.BaseView
import unnamed.Logger6
import unnamed.UserSession

class FansGroupEngine(mManager: BaseView) : MallPayBaseEngine(mManager) {

    /**
     * Message codes exchanged with the manager; some REQUEST_ names, such as
     * REQUEST_FANS_GROUP_NET_ERROR and REQUEST_FANS_GROUP_TICKET_RESPONSE, are posted here as
     * replies.
     */
    companion object {
        const val REQUEST_FANS_GROUP_LIST = 520002
        const val REQUEST_FANS_GROUP_NET_ERROR = 520003

        const val RESPONSE_FANS_GROUP_LIST = 520001

        const val REQUEST_FANS_GROUP_CONFIG = 520004

        const val RESPONSE_FANS_GROUP_CONFIG_SUCCESS = 520005
        const val RESPONSE_FANS_GROUP_CONFIG_ERROR = 520006

        const val REQUEST_FANS_GROUP_EDIT = 520007

        const val REQUEST_FANS_GROUP_LEAVE = 520008

        const val RESPONSE_FANS_GROUP_LEAVE_SUCCESS = 520009
        const val RESPONSE_FANS_GROUP_LEAVE_ERROR = 520010

        const val RESPONSE_FANS_GROUP_DIAMOND_SUCCESS = 520011

        const val REQUEST_FANS_GROUP_BUY_DIAMOND = 520012

        const val RESPONSE_DIAMOND_NOT_ENOUGH = 520013

        const val REQUEST_FANS_GROUP_SUB_CANCEL = 520014
        const val RESPONSE_FANS_GROUP_SUB_CANCEL = 520015
        const val RESPONSE_FANS_GROUP_SUB_CANCEL_NET = 520016
        const val REQUEST_FANS_GROUP_CONFIG_MONEY = 520017

        const val RESPONSE_FANS_GROUP_DIAMOND_ERROR = 520018

        const val REQUEST_FANS_GROUP_AUTO_BUY_NEW = 520019
        const val RESPONSE_FANS_GROUP_AUTO_PLAY = 520020
        const val RESPONSE_FANS_GROUP_AUTO_PLAY_NET = 520021
        const val REQUEST_FANS_GROUP_CONFIG_DIAMOND = 520022

        const val REQUEST_FANS_GROUP_TICKET = 520023
        const val REQUEST_FANS_GROUP_TICKET_RESPONSE = 520024
        const val REQUEST_FANS_GROUP_TICKET_RESPONSE_ERROR = 520025
        /**
         * 赠送免费票
         */
        const val REQUEST_FANS_GROUP_TICKET_SEND = 520026
        const val RESPONSE_FANS_GROUP_TICKET_SEND = 520027
        /**
         * 暂时没用
         */
        const val REQUEST_FANS_GROUP_INFO = 520028



    }

    /**
     * Built once from the manager's context; every request goes through it, and because calls use
     * dao?. a null DAO would post nothing.
     */
    private var dao: FansGroupDao? = FansGroupDaoImpl(mManager.context)

    /**
     * The pay type string and the isSub flag are what MallPayBaseEngine receives from this engine.
     */
    override fun getPayType(): String = "FansGroupSub"

    override fun isSub(): Boolean = true

    fun fansGroupDiamondBuy(rid: Long, userName: String, priceId: Int, buyType: Int) {
        // Only buyType 1 adds the prefix; any other value leaves it empty.
        val autoType = if (buyType == 1) "autoRenewal-" else ""
        // For example, user 42, rid 7, priceId 3, buyType 1 and time 1000 give
        // "autoRenewal-42-7-3-1000"; the millisecond time keeps calls made at different moments
        // apart.
        val transitionId = "${autoType}${UserSession.getUserId()}-${rid}-$priceId-${System.currentTimeMillis()}"
        val request = MallFansBuyDiamond.Request.newBuilder()
                .setPriceId(priceId)
                .setRid(rid)
                .setTransactionId(transitionId)
                .setBuyType(buyType)
                .build()

        // A null reply is reported as pay_error through the same code as server errors.
        dao?.buyFansGroupDiamond(request, { result ->
            when {
                result == null -> {
                    sendMsgToManager(10025, R.string.pay_error)
                }
                // SC_SUCCESS is the only success path. Every other listed code maps to its own
                // message or string.
                result.code == ResultResponse.Code.SC_SUCCESS.number -> {
                    sendMsgToManager(10026)
                }
                result.code == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH.number -> {
                    sendMsgToManager(RESPONSE_DIAMOND_NOT_ENOUGH)
                }
                // These numeric server codes each map to their own string or message and are
                // passed on unchanged.
                result.code == 1077248 -> {
                    sendMsgToManager(10025, R.string.fan_group_join_member_limit)
                }
                result.code == 1077254 -> {
                    sendMsgToManager(10025, R.string.fans_group_follow_limit_count_member)
                }
                result.code == 1077251 -> {
                    sendMsgToManager(100041)
                }
                // This is the only branch that forwards userName, as the payload of 100043.
                result.code == 12375 -> {
                    sendMsgToManager(100043, userName)
                }
                result.code == 98323 -> {
                    sendMsgToManager(10025, R.string.uplive_block_user_760)
                }
                else -> {
                    sendMsgToManager(10025, R.string.pay_error)
                }
            }
        }, { _ ->
            sendMsgToManager(10025, R.string.net_error)
        })
    }

    /**
     * All anchor ids go in one request, so the outcome is reported once for the whole batch.
     */
    fun leaveFansGroup(anchorId: List<Long>) {
        val request = FansApiGroupFollowCancel.Request.newBuilder().addAllAnchorId(anchorId).build()
        dao?.leaveFansGroup(request, { result ->
            if (result != null && result == ResultResponse.Code.SC_SUCCESS) {
                sendMsgToManager(RESPONSE_FANS_GROUP_LEAVE_SUCCESS)
            } else {
                sendMsgToManager(RESPONSE_FANS_GROUP_LEAVE_ERROR)
            }
        }, { _ ->
            sendMsgToManager(RESPONSE_FANS_GROUP_LEAVE_ERROR)
        })
    }

    /**
     * The status argument is not sent to the server; it only fills key2 of the statistics record,
     * defaulting to 0. The raw reply goes to the manager uninterpreted.
     */
    fun fansGroupAutoPayOpenOrCancel(request:FansApiAutoPayOpenOrCancel.Request,status:Int? = 0) {
        dao?.fansGroupAutoPayOpenOrCancel(request, { result ->
            sendMsgToManager(RESPONSE_FANS_GROUP_AUTO_PLAY, result)
            // Statistics are saved only when the request's status is 1; key3 is 0 on a reply and 1
            // on a network failure.
            if(request.status == 1){
                ClientStatisticsReporter.saveStatistics(ClientStatisticsModel().apply {
                    eventid = "truelove_group_automatically_lights_up"
                    key1 = request.anchorId
                    key2 = status
                    key3 = 0
                })
            }
        }, { _ ->
            sendMsgToManager(RESPONSE_FANS_GROUP_AUTO_PLAY_NET)
            if(request.status == 1){
                ClientStatisticsReporter.saveStatistics(ClientStatisticsModel().apply {
                    eventid = "truelove_group_automatically_lights_up"
                    key1 = request.anchorId
                    key2 = status
                    key3 = 1
                })
            }
        })
    }

    /**
     * The reply is forwarded uninterpreted; only a network failure gets its own code.
     */
    fun fansSubCancel(rid: Long) {
        val request = MallFansCancelDiamond.Request.newBuilder()
                .setRid(rid).build()
        dao?.cancelFansGroupSub(request, { result ->
            sendMsgToManager(RESPONSE_FANS_GROUP_SUB_CANCEL, result)
        }, { _ ->
            sendMsgToManager(RESPONSE_FANS_GROUP_SUB_CANCEL_NET)
        })
    }

    /**
     * A list that passes isListNotEmpty is wrapped with uid and userName; otherwise, or on
     * failure, CONFIG_ERROR is posted with no payload.
     */
    fun getFansGroupConfig(uid: Long, userName: String? = null) {
        dao?.getFansGroupConfigList({ result ->
            if (CommonUtils.isListNotEmpty(result)) {
                sendMsgToManager(RESPONSE_FANS_GROUP_CONFIG_SUCCESS, MallFansConfigResponse().apply {
                    response = result
                    this.uid = uid
                    this.userName = userName
                })
            } else {
                sendMsgToManager(RESPONSE_FANS_GROUP_CONFIG_ERROR)
            }
        }, { _ ->
            sendMsgToManager(RESPONSE_FANS_GROUP_CONFIG_ERROR)
        })
    }

    /**
     * The diamond flag selects the path. With true (the default) a non-empty price list posts
     * DIAMOND_SUCCESS and then always chains to getFansGroupConfig, which also runs on empty
     * results and failures. With false, an empty list or a failure posts DIAMOND_ERROR with the
     * uid. With null, an empty result posts nothing.
     */
    fun getFansGroupConfigList(uid: Long, userName: String? = null, diamond: Boolean? = true) {
        dao?.getFansGroupDiamondList(uid, { result ->
            if (result != null && !result.priceConfigList.isNullOrEmpty()) {
                Logger6.d("FansGroupConfig", result.toString())
                sendMsgToManager(RESPONSE_FANS_GROUP_DIAMOND_SUCCESS, MallFansDiamondConfigResponse().apply {
                    response = result
                    this.uid = uid
                })
            } else if (diamond == false) {
                // The uid is the payload so the manager knows which anchor failed.
                sendMsgToManager(RESPONSE_FANS_GROUP_DIAMOND_ERROR, uid)
            }
            // Runs whether or not prices were found, so with true the manager may receive both a
            // diamond and a config message.
            if (diamond == true) {
                getFansGroupConfig(uid, userName)
            }
        }, { _ ->
            if (diamond == true) {
                getFansGroupConfig(uid, userName)
            } else {
                sendMsgToManager(RESPONSE_FANS_GROUP_DIAMOND_ERROR, uid)
            }
        })
    }

    /**
     * The raw list goes to the manager; a failure posts REQUEST_FANS_GROUP_NET_ERROR.
     */
    fun getFansGroupJoinList() {
        dao?.getFansGroupJoinList({ result ->
            sendMsgToManager(RESPONSE_FANS_GROUP_LIST, result)
        }, { _ ->
            sendMsgToManager(REQUEST_FANS_GROUP_NET_ERROR)
        })
    }

    /**
     * The raw reply is posted as REQUEST_FANS_GROUP_TICKET_RESPONSE; a failure posts
     * REQUEST_FANS_GROUP_TICKET_RESPONSE_ERROR.
     */
    fun getFansGroupTicket(request: FansPopularTicketSendInfo.Request){
        dao?.fansGroupTicketInfo(request,{result ->
            sendMsgToManager(REQUEST_FANS_GROUP_TICKET_RESPONSE, result)
        },{
            sendMsgToManager(REQUEST_FANS_GROUP_TICKET_RESPONSE_ERROR)

        })
    }

    /**
     * Reply and failure both post RESPONSE_FANS_GROUP_TICKET_SEND; only a reply carries a result
     * argument.
     */
    fun sendFansGroupFreeTicket(request: FansPopularTicketSend.Request){
        dao?.sendFansGroupFreeTicket(request,{result ->
            sendMsgToManager(RESPONSE_FANS_GROUP_TICKET_SEND, result)
        },{
            sendMsgToManager(RESPONSE_FANS_GROUP_TICKET_SEND)
        })
    }


}

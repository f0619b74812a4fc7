/*
 * Fetches the first-recharge event data and turns the protobuf reply into a
 * FirstRechargeDialogData for the caller's listener. The handler lambda given to
 * HttpRequests.sendRequest copies the result code first, then unpacks the payload and copies
 * broadcasts and reward entries into plain lists. Any failure while unpacking is logged, and the
 * object is returned with only its code filled in.
 */
package com.ixdevex.uplive.profile.dao

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.MallFirstRechargeEventShow
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.FirstRechargeDialogData
import unnamed.FirstRechargeReward
import unnamed.Logger6
import java.util.ArrayList

class FirstRechargeGiftDaoImpl(var context: Context) : FirstRechargeGiftDao {
    override fun getFirstRechargeDialogData(listener: ResponseCallbacks.SuccessListener<FirstRechargeDialogData>, errorListener: ResponseCallbacks.ErrorListener) {
        // The request carries no fields; whatever the lambda returns is handed to HttpRequests
        // along with listener and errorListener.
        HttpRequests.sendRequest(context, MallFirstRechargeEventShow.Request.newBuilder().build(), APIConfigs.getFirstRechargeEventShow(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            val firstRechargeDialogData = FirstRechargeDialogData()
            firstRechargeDialogData.code = result.code
            try {
                result.data.`is`(MallFirstRechargeEventShow.Response::class.java)
                // Protobuf Any.unpack throws when the payload holds another message type, so the
                // catch below then skips every setter.
                val response = result.data.unpack(MallFirstRechargeEventShow.Response::class.java)
                val broadcasts = ArrayList<String>()
                val rewardsInfos = ArrayList<FirstRechargeReward>()
                // An empty broadcast list skips the copy and leaves broadcasts empty rather than
                // unset.
                if (response.broadcastsList != null && response.broadcastsCount > 0) {
                    response.broadcastsList.forEach {
                        broadcasts.add(it)
                    }
                }
                if (response.rewardInfoList != null && response.rewardInfoCount > 0) {
                    response.rewardInfoList.forEach {
                        // Each reward proto becomes its own FirstRechargeReward, and the list
                        // keeps the server's order.
                        val firstRewardInfo = FirstRechargeReward()
                        firstRewardInfo.setRewardAmount(it.rewardAmount)
                        firstRewardInfo.setRewardName(it.rewardName)
                        firstRewardInfo.setRewardType(it.rewardType)
                        firstRewardInfo.setRewardUrl(it.rewardUrl)
                        rewardsInfos.add(firstRewardInfo)
                    }
                }

                // These setters run only after a successful unpack, so empty lists here mean the
                // server sent none.
                firstRechargeDialogData.setBroadcasts(broadcasts)
                firstRechargeDialogData.setRewardInfos(rewardsInfos)
            } catch (e: Exception) {
                Logger6.logException(e)
            }
            return@ResponseHandler firstRechargeDialogData
        }, listener, errorListener)
    }
}

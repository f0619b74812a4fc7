/*
 * Loads the data for the first-recharge dialog from the backend and maps the protobuf reply into a
 * FirstRechargeDialogData. getFirstRechargeDialogData sends an empty request to the configured
 * URL. The handler copies the result code, the broadcast strings and the reward entries, and
 * HttpRequests passes the returned object to the success listener. The error listener is handed
 * through as given.
 */
package com.ixdevex.uplive.live.dao

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.MallFirstRechargeEventShow
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.FirstRechargeDialogData
import unnamed.FirstRechargeReward
import unnamed.Logger6

class FirstRechargeGiftDaoImpl (var context:Context):FirstRechargeGiftDao{
    override fun getFirstRechargeDialogData(listener: ResponseCallbacks.SuccessListener<FirstRechargeDialogData>, errorListener: ResponseCallbacks.ErrorListener) {
    /* 从后台获取首充弹窗数据 */
        HttpRequests.sendRequest(context,
                MallFirstRechargeEventShow.Request.newBuilder().build(),
                APIConfigs.getFirstRechargeEventShow(),
                object : ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
                    override fun onResponse(response: ResultResponse.Result): FirstRechargeDialogData {
                        val ret = FirstRechargeDialogData()
                        // The code is copied before the try block, so callers can still read it
                        // when unpacking fails.
                        ret.code = response.code
                        try {
                            response.data.`is`(MallFirstRechargeEventShow.Response::class.java)
                            val myResponse = response.data.unpack(MallFirstRechargeEventShow.Response::class.java)
                            // Broadcasts are copied one by one into a new list, keeping their
                            // original order.
                            val broadcasts = ArrayList<String>()
                            if (myResponse.broadcastsList != null && myResponse.broadcastsList.size > 0) {
                                for (i in 0 until myResponse.broadcastsList.size) {
                                    broadcasts.add(myResponse.broadcastsList[i])
                                }
                            }
                            val rewards = ArrayList<FirstRechargeReward>()
                            if (myResponse.rewardInfoList != null && myResponse.rewardInfoList.size > 0) {
                                for (i in 0 until myResponse.rewardInfoList.size) {
                                    // Each reward proto becomes one FirstRechargeReward with its
                                    // amount, name, type and URL.
                                    val reward = FirstRechargeReward()
                                    val rewardProto = myResponse.rewardInfoList[i]
                                    reward.setRewardAmount(rewardProto.rewardAmount)
                                    reward.setRewardName(rewardProto.rewardName)
                                    reward.setRewardType(rewardProto.rewardType)
                                    reward.setRewardUrl(rewardProto.rewardUrl)
                                    rewards.add(reward)
                                }
                            }
                            // Both lists are assigned only after both loops finish, so an
                            // exception anywhere above leaves these fields of ret untouched.
                            ret.broadcasts = broadcasts
                            ret.rewards = rewards
                        } catch (e: Exception) {
                            Logger6.logException(e)
                        }
                        // An object is returned even after a logged failure, so the listener never
                        // gets null from this handler.
                        return ret
                    }
                },
                listener, errorListener)
    }
}

/*
 * Sends the lucky-coin (幸运币) level requests through HttpRequests and turns the protobuf replies
 * into the app's model objects. Each public method builds a request and supplies a parsing lambda
 * whose return value is meant for the success listener; the listeners themselves are passed on
 * unchanged. requestBeanLevelConfig copies the reply into a fresh ActivityBeanConfigModel through
 * beanLevelConfig and stores the current coin count in UserSession. requestBuyPrivilege overwrites
 * both the coin and diamond balances there, and requestActivityBeanLevelKg writes a feature switch
 * to UserConfigs and announces it through ReferenceUtil.release.
 */
package com.ixdevex.uplive.activereward

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse
import com.ixdevex.uplive.activereward.model.ActivityBeanConfigModel
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse
import com.ixdevex.uplive.activereward.model.PrivilegeConfigModel
import com.ixdevex.uplive.activereward.model.TaskLevelConfig
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.event.ActivityRewardSwitch
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ActivityBeanLevelBuyPrivilege
import com.ixdevex.uplive.proto.ActivityBeanLevelConfig
import com.ixdevex.uplive.proto.ActivityBeanLevelKg
import com.ixdevex.uplive.proto.ActivityBeanLevelReceive
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.UserSession

/**
 * description ： 幸运币
 */
class ActivityBeanRewardDaoImpl(private val context: Context) : ActivityBeanRewardDao {
    /**
     * Bound to the main looper so that the config request's error path delivers its null result on
     * the UI thread; it adds no message handling of its own.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {}

    /**
     * Copies the config reply into model field by field. list, receivePrivilege and receiveGoods
     * are only assigned when the reply's repeated field is non-empty, otherwise they keep whatever
     * the model already holds, so callers pass a fresh model. Each TaskLevelConfig also receives
     * the user's own level and exp, so a single entry can be compared with the user's progress
     * without the parent model.
     */
    private fun beanLevelConfig(response: ActivityBeanLevelConfig.Response, model: ActivityBeanConfigModel) {
        model.level = response.level
        model.exp = response.exp
        model.totalExp = response.totalExp
        model.limitTime = response.limitTime
        model.currentBean = response.currentBean
        //任务等级奖励列表
        if (response.listCount > 0) {
            model.list = ArrayList()
            for (privilegeConfig in response.listList) {
                val taskLevelConfig = TaskLevelConfig().also {
                    // The level is narrowed with toInt() here, while model.level above takes it
                    // without conversion.
                    it.userLevel =  response.level.toInt() //用户等级
                    it.userExp = response.exp
                    it.level = privilegeConfig.level
                    it.exp = privilegeConfig.exp
                    it.discount = privilegeConfig.discount
                    it.goodsName = privilegeConfig.goodsName
                    it.goodsUrl = privilegeConfig.goodsUrl
                    it.privilegeGoodsOriDiamond = privilegeConfig.privilegeGoodsOriDiamond
                    it.privilegeGoodsDiamond = privilegeConfig.privilegeGoodsDiamond
                    it.privilegeGoodsBean = privilegeConfig.privilegeGoodsBean
                    // An entry with no privilege items keeps privilegeConfig at its default rather
                    // than getting an empty list.
                    if (privilegeConfig.privilegeConfigCount > 0) {
                        it.privilegeConfig = ArrayList()
                        for (privilegeConfig1 in privilegeConfig.privilegeConfigList) {
                            val privilegeConfigModel = PrivilegeConfigModel().apply {
                                this.goodsName = privilegeConfig1.goodsName
                                this.goodsUrl = privilegeConfig1.goodsUrl
                                this.goodsAmount = privilegeConfig1.goodsAmount
                                this.goodsPrice = privilegeConfig1.goodsPrice
                                this.type = privilegeConfig1.type
                                this.time = privilegeConfig1.time
                            }
                            it.privilegeConfig?.add(privilegeConfigModel)
                        }
                    }
                }

                model.list?.add(taskLevelConfig)
            }
        }
        if (response.receivePrivilegeCount > 0) {
            // Copied element by element into a primitive array sized to the count. For example, 3
            // received levels give an array of length 3, filled from indices 0 to 2.
            model.receivePrivilege = IntArray(response.receivePrivilegeCount)
            for (i in 0 until response.receivePrivilegeCount) {
                model.receivePrivilege?.set(i, response.receivePrivilegeList[i])
            }
        }
        if (response.receiveGoodsCount > 0) {
            model.receiveGoods = IntArray(response.receiveGoodsCount)
            for (i in 0 until response.receiveGoodsCount) {
                model.receiveGoods?.set(i, response.receiveGoodsList[i])
            }
        }
    }

    /**
     * Fetches the on/off switch for the reward feature: kg == 1 turns it on and any other value
     * turns it off, and an ActivityRewardSwitch event is then released. No listener is passed, so
     * the lambda returns null. An exception thrown before setAReward is logged and leaves the
     * switch as it was.
     */
    override fun requestActivityBeanLevelKg() {
        HttpRequests.sendRequest(context, null, APIConfigs.getActivityBeanLevelKg(), { data ->
            try {
                if (data?.code === ResultResponse.Code.SC_SUCCESS) {
                    data.data.`is`(ActivityBeanLevelKg.Response::class.java)
                }
                val response = data.data.unpack(ActivityBeanLevelKg.Response::class.java)
                Logger6.debug("ActivityBeanLevelKg", "switch " + response.kg)
                UserConfigs.setAReward(response.kg == 1)
                ReferenceUtil.release(ActivityRewardSwitch())
            } catch (e: Exception) {
                Logger6.logException(e)
            }
            null
        }, null, null)
    }

    /**
     * request 活动列表
     */
    override fun requestBeanLevelConfig(listener: ResponseCallbacks.SuccessListener<ActivityBeanConfigModel?>) {
        // The reply is only unpacked when the code is SC_SUCCESS, data is present and it holds an
        // ActivityBeanLevelConfig.Response. Any other reply, or an exception, yields null for the
        // listener. A transport error posts null to the listener on the main thread.
        HttpRequests.sendRequest(context, ActivityBeanLevelConfig.Request.newBuilder()
                .build(), APIConfigs.getBeanLevelConfig(), { data ->
            try {
                if (data.code === ResultResponse.Code.SC_SUCCESS && data.hasData() && data.data.`is`(ActivityBeanLevelConfig.Response::class.java)) {
                    val response = data.data.unpack(ActivityBeanLevelConfig.Response::class.java)
                    val config = ActivityBeanConfigModel()
                    if (response != null) {
                        beanLevelConfig(response, config)
                        // Keeps the session coin count equal to the server value.
                        // ActivityBeanRewardManager.requestConfig compares the two to decide
                        // whether to fetch again.
                        UserSession.setLuckyCoins(response.currentBean)
                    }
                    return@sendRequest config
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
            null
        }, listener, { handler.post { listener.onResponse(null) } })
    }

    /**
     * 领取等级奖励
     */
    override fun requestBeanReceive(level: Int, listener: ResponseCallbacks.SuccessListener<ActivityBeanReceiveResponse?>, errorListener: ResponseCallbacks.ErrorListener) {
        // Claims the reward of the given level. A result is built for every reply: it carries the
        // requested level and the server code without checking it, so the listener must decide
        // success from code.
        HttpRequests.sendRequest(context, ActivityBeanLevelReceive.Request.newBuilder()
                .setLevel(level)
                .build(), APIConfigs.getActivityBeanLevelReceive(), { data ->
            val result = ActivityBeanReceiveResponse()
            try {
                result.level = level
                result.code = data?.code
            } catch (e: Exception) {
                Logger6.logException(e)
            }
            result
        }, listener, errorListener)
    }

    /**
     * 购买特权礼包
     */
    override fun requestBuyPrivilege(level: Int, listener: ResponseCallbacks.SuccessListener<ActivityBeanBuyPrivilegeResponse?>, errorListener: ResponseCallbacks.ErrorListener) {
        // Buys the privilege pack of the given level. code and level are filled before unpacking,
        // so even when unpacking throws, the listener still gets a model with those two fields set
        // and response left as constructed. When unpacking works, the coin and diamond balances in
        // UserSession are overwritten with the reply's beanAmount and diamond.
        HttpRequests.sendRequest(context, ActivityBeanLevelBuyPrivilege.Request.newBuilder()
                .setLevel(level)
                .build(), APIConfigs.getActivityBeanBuyPrivilege(), { result ->
            val model = ActivityBeanBuyPrivilegeResponse()
            try {
                model.code = result?.code
                model.level = level
                if (result?.code === ResultResponse.Code.SC_SUCCESS) {
                    result.data.`is`(ActivityBeanLevelBuyPrivilege.Response::class.java)
                }
                val response = result.data.unpack(ActivityBeanLevelBuyPrivilege.Response::class.java)
                model.response = response
                UserSession.setLuckyCoins(response.beanAmount.toLong())
                UserSession.setDiamond(response.diamond, "requestBuyPrivilege_response")
            } catch (e: Exception) {
                Logger6.logException(e)
            }
            model
        }, listener, errorListener)
    }
}

/*
 * Bridges the manager and the lucky-coin DAO. Each request method calls ActivityBeanRewardDaoImpl
 * and turns its callback into a message whose what is one of the companion codes, so results reach
 * the manager's handleMessage. Error callbacks send the same response code with no payload, which
 * the manager reads as a failure.
 */
package com.ixdevex.uplive.activereward

import unnamed.BaseEngine
import unnamed.BaseView

class ActivityBeanRewardEngine(manager: BaseView) : BaseEngine(manager) {

    private var beanDao: ActivityBeanRewardDao? = null

    /**
     * 请求幸运币配置数据
     */
    fun requestBeanLevelConfig() {
        // Uses manager.sendMessage directly; a null model from the DAO still arrives as a message
        // whose obj is null.
        beanDao?.requestBeanLevelConfig { responseData -> manager.sendMessage(manager.obtainMessage(REQUEST_ACTIVITY_BEAN_LEVEL_CONFIG_SUCCESS, responseData)) }
    }

    /**
     * /领取任务等级奖励
     */
    fun requestBeanReceive(level: Int) {
        beanDao?.requestBeanReceive(level, { responseData -> sendMsgToManager(RESPONSE_ACTIVITY_BEAN_GOODS, responseData) }) { errorData -> sendMsgToManager(RESPONSE_ACTIVITY_BEAN_GOODS) }
    }

    /**
     * /购买特权礼包
     */
    fun requestBuyPrivilege(level: Int) {
        beanDao?.requestBuyPrivilege(level, { responseData -> sendMsgToManager(RESPONSE_ACTIVITY_BEAN_BUY_PRIVILEGE, responseData) }) { errorData -> sendMsgToManager(RESPONSE_ACTIVITY_BEAN_BUY_PRIVILEGE) }
    }

    /**
     * Message codes shared with ActivityBeanRewardManager.handleMessage; each value must stay
     * distinct.
     */
    companion object {
        //幸运币
        const val REQUEST_ACTIVITY_BEAN_LEVEL_CONFIG_SUCCESS = 7001

        //领取幸运币/礼品
        const val REQUEST_ACTIVITY_BEAN_GOODS = 7002
        const val RESPONSE_ACTIVITY_BEAN_GOODS = 7003

        //购买特权
        const val REQUEST_ACTIVITY_BEAN_BUY_PRIVILEGE = 7004
        const val RESPONSE_ACTIVITY_BEAN_BUY_PRIVILEGE = 7005

        const val REQUEST_ACTIVITY_BEAN_DIALOG = 7006
        const val REQUEST_ACTIVITY_PRIVILEGE_DIALOG = 7007

        const val REQUEST_DISMISS_UPDATE_GRADE = 7008
        const val REQUEST_SHOW_UPDATE_GRADE= 7009
    }

    init {
        val context = manager.context
        // The manager must already have a context; a null context throws here.
        beanDao = ActivityBeanRewardDaoImpl(context!!)
    }
}

/*
 * Controls the lucky-coin reward page. It owns an ActivityBeanRewardDC for the views and an
 * ActivityBeanRewardEngine for network calls, and routes everything through handleMessage. A user
 * action arrives as a REQUEST_ message carrying a level and starts the engine call behind a
 * loading indicator. The matching RESPONSE_ message hides the indicator and either passes the
 * result to the DC or shows a network error toast. The latest config is kept in mBeanConfig, so a
 * failed refresh shows an error screen only when nothing was ever loaded.
 */
package com.ixdevex.uplive.activereward

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.activereward.ActivityBeanRewardEngine.Companion.REQUEST_ACTIVITY_BEAN_BUY_PRIVILEGE
import com.ixdevex.uplive.activereward.ActivityBeanRewardEngine.Companion.REQUEST_ACTIVITY_BEAN_DIALOG
import com.ixdevex.uplive.activereward.ActivityBeanRewardEngine.Companion.REQUEST_ACTIVITY_BEAN_GOODS
import com.ixdevex.uplive.activereward.ActivityBeanRewardEngine.Companion.REQUEST_ACTIVITY_BEAN_LEVEL_CONFIG_SUCCESS
import com.ixdevex.uplive.activereward.ActivityBeanRewardEngine.Companion.REQUEST_ACTIVITY_PRIVILEGE_DIALOG
import com.ixdevex.uplive.activereward.ActivityBeanRewardEngine.Companion.REQUEST_DISMISS_UPDATE_GRADE
import com.ixdevex.uplive.activereward.ActivityBeanRewardEngine.Companion.REQUEST_SHOW_UPDATE_GRADE
import com.ixdevex.uplive.activereward.ActivityBeanRewardEngine.Companion.RESPONSE_ACTIVITY_BEAN_BUY_PRIVILEGE
import com.ixdevex.uplive.activereward.ActivityBeanRewardEngine.Companion.RESPONSE_ACTIVITY_BEAN_GOODS
import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse
import com.ixdevex.uplive.activereward.model.ActivityBeanConfigModel
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse
import com.ixdevex.uplive.activereward.model.TaskLevelConfig
import com.ixdevex.uplive.main.home.MainHomeManager
import com.ixdevex.uplive.model.event.TaskRewardGetSuccessEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseManager
import unnamed.DataController
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.UserSession
import unnamed.Subscribe

class ActivityBeanRewardManager(fragment: BaseFragment?, inflater: LayoutInflater, container: ViewGroup?) : BaseManager(fragment, inflater, container) {
    /**
     * DC
     */
    private var dc: ActivityBeanRewardDC? = null

    /**
     * Engine
     */
    private var engine: ActivityBeanRewardEngine? = null
    /**
     * Holds the last config shown. It is seeded from MainHomeManager's cached copy or from the
     * latest successful fetch, and requestConfig compares it with the session coin count.
     */
    private var mBeanConfig: ActivityBeanConfigModel? = null

    /**
     * Starts a fetch and, meanwhile, shows the config that MainHomeManager cached, if there is
     * one. That cache is cleared so it is used only once, and the fetched result replaces it when
     * it arrives.
     */
    private fun initData() {
        try {
            engine?.requestBeanLevelConfig()
            if (MainHomeManager.sActivityBeanConfig != null) {
                mBeanConfig = MainHomeManager.sActivityBeanConfig
                dc?.setDatas(mBeanConfig)
                MainHomeManager.sActivityBeanConfig = null
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            REQUEST_ACTIVITY_BEAN_LEVEL_CONFIG_SUCCESS -> {
                dc?.setRefresh(false)
                // A null result keeps the earlier data on screen; the DC shows its error state
                // only when there is no earlier data.
                if (message.obj != null) {
                    mBeanConfig = message.obj as ActivityBeanConfigModel
                    dc?.setDatas(mBeanConfig)
                } else if (mBeanConfig == null) {
                    dc?.setError()
                }
            }
            REQUEST_ACTIVITY_BEAN_GOODS -> {
                showloading()
                // The sender puts the level in obj as an Int; any other type throws
                // ClassCastException here.
                engine?.requestBeanReceive(message.obj as Int)
            }
            RESPONSE_ACTIVITY_BEAN_GOODS -> {
                dismissLoading()
                // A null obj comes from the engine's error callback, because the DAO's parse
                // lambda always returns a receive result.
                if (message.obj == null) {
                    showNetErrorToast()
                } else {
                    dc?.onRewardResponse(message.obj as ActivityBeanReceiveResponse)
                }
            }
            REQUEST_ACTIVITY_BEAN_BUY_PRIVILEGE -> {
                showloading()
                engine?.requestBuyPrivilege(message.obj as Int)
            }
            RESPONSE_ACTIVITY_BEAN_BUY_PRIVILEGE -> {
                dismissLoading()
                if (message.obj == null) {
                    Logger6.log("购买失败")
                    showNetErrorToast()
                } else {
                    dc?.onPrivilegeResponse(message.obj as ActivityBeanBuyPrivilegeResponse)
                }
            }
            // Both dialog codes share one DC call, which receives message.what to tell them apart;
            // obj may be null.
            REQUEST_ACTIVITY_BEAN_DIALOG, REQUEST_ACTIVITY_PRIVILEGE_DIALOG ->dc?.showRewardDialog(message.what,message.obj as TaskLevelConfig?)
            REQUEST_DISMISS_UPDATE_GRADE-> dc?.showOrHideUpdateDialog()
            REQUEST_SHOW_UPDATE_GRADE-> dc?.showOrHideUpdateDialog(true)
        }
    }

    /**
     * After a task reward is collected, fetches the config again and resets the grade holder; the
     * event is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfigEvent(event: TaskRewardGetSuccessEvent) {
        engine?.requestBeanLevelConfig()
        dc?.setGradeBeanHolder()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with ReferenceUtil.retain in init.
        ReferenceUtil.recycle(this);
    }

    /**
     * 控制器
     */
    override fun getDC(): DataController? {
        return dc
    }

    /**
     * Does nothing until both dc and engine exist. The refresh state set here is cleared when the
     * config message arrives.
     */
    fun refreshData() {
        if (engine != null && dc != null) {
            dc?.setRefresh(true)
            engine?.requestBeanLevelConfig()
            dc?.setGradeBeanHolder()
        }
    }

    /**
     * 尚无配置，或配置中的幸运币数与本地保存的不一致时，重新请求配置
     */
    fun requestConfig() {
        // For example, a currentBean of 120 against 150 in the session triggers a new fetch, while
        // equal values skip it.
        if (null != mBeanConfig) {
            if (mBeanConfig!!.currentBean != UserSession.getLuckyCoins()) {
                if (engine != null) {
                    engine?.requestBeanLevelConfig()
                    dc?.setGradeBeanHolder()
                }
            }
        } else if (null == mBeanConfig) {
            if (engine != null) {
                engine?.requestBeanLevelConfig()
                dc?.setGradeBeanHolder()
            }
        }
    }

    /**
     * Order matters here: dc must exist before setMainDC and initData, and engine before initData.
     * initData reaches both through safe calls, which would otherwise silently do nothing.
     */
    init {
        dc = ActivityBeanRewardDC(this, inflater, container)
        setMainDC(dc)
        engine = ActivityBeanRewardEngine(this)
        initData()
        ReferenceUtil.retain(this);
    }
}

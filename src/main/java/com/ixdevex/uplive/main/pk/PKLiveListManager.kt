/*
 * Polls the PK live list for the user's country about once a minute through its own handler
 * messages and shows the results in a HotCountryLiveListDC. Each poll (10122) asks
 * LiveListHotPresenter for the list, and each reply, whether a list (10092) or no list (10000,
 * 10093), schedules the next poll. isInit marks a load that should replace the screen, and
 * cacheLiveListModels keeps the last list. preUpdateTime records when that list arrived, and
 * resume uses it to choose between polling now, doing a full refresh, or waiting out the rest of
 * the minute.
 */
package com.ixdevex.uplive.main.pk

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.main.hot.HotCountryLiveListDC
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.event.ProfileSettingEvent
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass
import unnamed.BaseLiveListManager
import unnamed.DataController
import unnamed.LiveListHotPresenter
import unnamed.LiveListResponse
import unnamed.Logger6
import unnamed.UserSession

class PKLiveListManager(fragment: BaseFragment?,
                        inflater: LayoutInflater?,
                        container: ViewGroup?
) : BaseLiveListManager(fragment, inflater, container, null) {


    /**
     * Set to -10 in init and passed unchanged with every poll.
     */
    private var type: Int = 0
    private var hotCountryDc: HotCountryLiveListDC? = null
    private var cacheLiveListModels: LiveListResponse? = null
    private var preUpdateTime: Long = 0

    /**
     * True until the first reply arrives; it is set again when a label is chosen, so that the next
     * list replaces the screen.
     */
    private var isInit = true

    /**
     * Created on first use, which is the first poll.
     */
    private val engine by lazy {
        LiveListHotPresenter(this)
    }

    private val updateTime: Long = 60000L
    private var countryCode: String? = null

    /**
     * Builds its own DISCOVER_PK label model and reads the country code only once, so later
     * session changes do not reach the polls.
     */
    override fun init(inflater: LayoutInflater, container: ViewGroup, m: LanguageLabelModel?) {
        labelModel = LanguageLabelModel()
        labelModel.labelType = LanguageLabelModel.LabelType.DISCOVER_PK
        labelModel.from = 1
        type = -10
        countryCode = UserSession.getCountryCode()
        hotCountryDc = HotCountryLiveListDC(this, inflater, container, labelModel)

        mainDC = hotCountryDc
    }

    override fun getDC(): DataController? {
        return hotCountryDc
    }

    /**
     * Drops the pending poll so nothing is fetched while paused; resume starts the loop again.
     */
    override fun onPause() {
        super.onPause()
        removeMessages(10122)
    }

    fun onRecommendSwitchChange(event: ProfileSettingEvent) {
        // Any other setting type is ignored.
        if (event.setType == 25) {
            Logger6.c("REQUEST_SWITCH_RECOMMEND PKLiveListManager onRecomendSwitchChange value = ${event.setValue},showRecommend = ${UserConfigs.isRecommendSwitchOn()}")
            sendEmptyMessage(102)
        }
    }

    override fun handleMessage(msg: Message) {
        val newDc = hotCountryDc
        when (msg.what) {
            // PK list loaded
            10092 -> {
                msg.obj?.let {
                    // A null obj keeps the previous cache.
                    cacheLiveListModels = it as LiveListResponse
                }
                removeMessages(10122)
                //1分钟拉取一次接口
                sendMsgDelayed(10122, updateTime)
                preUpdateTime = System.currentTimeMillis()
                // After the first load, the screen is refreshed only while the 1.5s timeout of a
                // full refresh is still pending; otherwise the list is only cached. Example: a
                // reply 0.8s after a 102 is shown at once, but one that arrives at 2s is cached
                // and not shown, because 10132 has already shown the older cache.
                if (isInit || hasMessages(10132)) {
                    removeMessages(10132)
                    isInit = false
                    newDc?.setRefresh(false)
                    val models = cacheLiveListModels
                    if (models == null) {
                        newDc?.showPkEmpty()
                    } else {
                        newDc?.setData(models, 1)
                    }
                }
            }
            // No list: schedule the next poll and show the empty state on first load
            10000, 10093 -> {
                removeMessages(10122)
                sendEmptyMessageDelayed(10122, updateTime)
                if (isInit) {
                    newDc?.setRefresh(false)
                    newDc?.showPkEmpty()
                }
                isInit = false
            }
            // Poll the PK live list
            10122 -> {
                if (isInit) {
                    newDc?.showLayout()
                    newDc?.setRefresh(true)
                    newDc?.resetRefreshFlag(true)
                }
                // Only the reply handlers above schedule the next poll, so if no reply message
                // arrives the loop stops.
                engine.getCountryLiveListByType(1, 200, countryCode, type, newDc?.labelSelect)
            }
            // Stop refreshing and show whatever is cached
            10132 -> {
                removeMessages(10132)
                newDc?.setRefresh(false)
                val models = cacheLiveListModels
                if (models == null) {
                    newDc?.showPkEmpty()
                } else {
                    newDc?.setData(models, 1)
                }
            }
            // Open the live room
            10107 -> {
                newDc?.jumpWatch(msg.obj as LiveListModel, msg.arg1)
            }
            // Label chosen: reset the button and reload
            10108 -> {
                val labelInfo = msg.obj as LabelDetailInfoOuterClass.LabelDetailInfo
                newDc?.updatePkButton()
                // Resetting isInit makes the poll show the loading state and lets the reply
                // replace the list.
                isInit = true
                sendEmptyMessage(10122)
            }
            // Full refresh
            102 -> {
                if (newDc != null) {
                    newDc.showLayout()
                    newDc.setRefresh(true)
                    newDc.resetRefreshFlag(true)
                }
                // Ends the refresh after 1.5s if no list has arrived by then
                sendEmptyMessageDelayed(10132, 1500)
                // Cancels the scheduled poll so that this one replaces it, and the minute starts
                // again from its reply.
                removeMessages(10122)
                sendEmptyMessage(10122)
            }
            // Show the label popup
            10104 -> {
                newDc?.showLiveLabelPop(msg.obj as MutableList<LabelDetailInfoOuterClass.LabelDetailInfo>)
            }
            else -> {
            }
        }
    }

    override fun resume() {
        hotCountryDc?.refreshAdapter()
        // Examples with updateTime at 60000: no reply yet polls at once; a last update 20s ago
        // waits 40000 ms; a last update 70s ago triggers a full refresh.
        if (isInit) {
            sendEmptyMessage(10122)
        } else if (System.currentTimeMillis() - preUpdateTime > updateTime){
            sendEmptyMessage(102)
        } else {
            removeMessages(10122)
            sendEmptyMessageDelayed(10122, updateTime - (System.currentTimeMillis() - preUpdateTime))
        }
    }

    fun showAllLabel() {
        hotCountryDc?.updatePkButton()
    }
}

/*
 * Drives the bean reward screen: a swipe-to-refresh list of four fixed sections, filled from an
 * ActivityBeanConfigModel that the manager delivers to setDatas or replaced by an error view when
 * none arrives. setDatas fills the section list, hands the config to the adapter, starts a
 * countdown timer whose ticks feed the adapter, and stores the claimed-goods and bought-privilege
 * ids. Those two id lists are shared state, pushed to both the adapter and a lazily created
 * ActivityBeanRewardHolder before the list redraws or a dialog opens. Server replies for claiming
 * and buying go through the holder, whose callbacks refresh the adapter.
 */
package com.ixdevex.uplive.activereward

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.activereward.adapter.ActivityBeanRewardAdapter
import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse
import com.ixdevex.uplive.activereward.model.ActivityBeanConfigModel
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse
import com.ixdevex.uplive.activereward.model.TaskLevelConfig
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.widget.UpRecyclerView
import unnamed.AppJumper
import unnamed.BaseManager
import unnamed.Logger6 as Logger

class ActivityBeanRewardDC(manager: BaseManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

  /**
   * Section type ids, one per list row; the same list object is handed to the adapter in initViews
   * and refilled in place by setDatas.
   */
  var datas: MutableList<Int> = mutableListOf()
  private var mAdapter: ActivityBeanRewardAdapter? = null
  /**
   * Running timer, or null when none runs; setCountDownTime starts one only while this is null.
   */
  private var countTime: CountDownTimer? = null
  private var holder: ActivityBeanRewardHolder? = null

  private var mLinearManager: LinearLayoutManager? = null
  var visitable: Boolean = false


  private var isRequesting = false
  /**
   * Ids from the config's receiveGoods and receivePrivilege, created empty on the first
   * setReceiveReward call and shared with the adapter and holder.
   */
  private var receiveGoodsList: MutableList<Int>? = null
  private var buyPrivilegeList: MutableList<Int>? = null

  private var mSrlFriends: SwipeRefreshLayout? = null
  private var mErrorView: LinearLayout? = null
  private var mRecyclerList: UpRecyclerView? = null

  init {
    setView(R.layout.activity_bean_reward, inflater, group)
  }

  private fun showMainTopRedCricle(config: ActivityBeanConfigModel) {
    // Only reads the level and the list sizes; nothing is shown from them.
    receiveGoodsList?.let {
      config.level
      it.size
    }
    buyPrivilegeList?.let {
      config.level
      it.size
    }
  }

  override fun initViews() {
    // The toolbar is made visible only when the host context is ActivityBeanRewardActivity; in any
    // other host the toolbar layout keeps the visibility set in the layout file.
    if (manager.context is ActivityBeanRewardActivity) {
      view.findViewById<View>(R.id.toolbarLayout)?.visibility = View.VISIBLE
      UpToolBar(view, manager.context).run {
        setTitleTextRes(R.string.profile_award)
        setRightIconRes(R.mipmap.guardian_rules_icon)
        setRightIconOnclickListener {
          AppJumper.openWebUrl(manager.context, APIConfigs.getH5BeanRewardUrl())
        }
      }
    }

    mSrlFriends = view.findViewById(R.id.srlFriends)
    mErrorView = view.findViewById(R.id.giftRecordsNoData)
    mRecyclerList = view.findViewById(R.id.bean_reward_list)
    mLinearManager = LinearLayoutManager(manager.context).apply {
      orientation = LinearLayoutManager.VERTICAL
    }
    mAdapter = ActivityBeanRewardAdapter(manager, datas)
    mRecyclerList?.layoutManager = mLinearManager
    mRecyclerList?.adapter = mAdapter
    mSrlFriends?.setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorPrimary))
    mSrlFriends?.isEnabled = true
    mSrlFriends?.setOnRefreshListener(onRefreshListener)

  }

  /**
   * Asks the manager for new data only while the swipe layout reports it is refreshing; the
   * manager must be an ActivityBeanRewardManager or the cast fails.
   */
  var onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
    Logger.d("===setOnRefreshListener=====")
    if (mSrlFriends != null && mSrlFriends!!.isRefreshing) {
      setRefresh(true)
      (manager as ActivityBeanRewardManager).refreshData()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    setGradeBeanHolder()
  }

  /**
   * The holder handles the reply; on its success callback the adapter redraws with the current id
   * lists and may offer a further privilege, whose dialog opens only for a non-null value.
   */
  fun onPrivilegeResponse(response: ActivityBeanBuyPrivilegeResponse) {
    if (holder == null) {
      holder = ActivityBeanRewardHolder(manager)
    }
    Logger.d("\u8d2d\u4e70\u6210\u529f=================")
    holder?.onBuyPrivilegeResponse(response) {
      Logger.d("\u8d2d\u4e70\u6210\u529f\u56de\u8c03")
      mAdapter?.notifyListChanged()
      mAdapter?.updateReward(receiveGoodsList, buyPrivilegeList)
      mAdapter?.showOtherPrivilegelDialog { value ->
        if (holder == null) {
          holder = ActivityBeanRewardHolder(manager)
        }
        if (value != null) {
          holder?.showBuyPrivilegeDialog(value)
        }

      }
    }
  }

  fun onRewardResponse(response: ActivityBeanReceiveResponse) {
    if (holder == null) {
      holder = ActivityBeanRewardHolder(manager)
    }
    holder?.onReceiveGoodsResponse(response) {
      mAdapter?.notifyListChanged()
      mAdapter?.updateReward(receiveGoodsList, buyPrivilegeList)
      mAdapter?.showMaxLevelPrivilegelDialog { value ->
        if (holder == null) {
          holder = ActivityBeanRewardHolder(manager)
        }
        if (value != null) {
          holder?.showBuyPrivilegeDialog(value)
        }

      }
    }
  }

  fun setCountDownTime(levelConfig: ActivityBeanConfigModel) {
    Logger.i("ActivityBeanRewardDC setCountDownTime limitTime:= ${levelConfig.limitTime}")
    // A timer that is still running makes this call do nothing, so a new limitTime takes effect
    // only after it finishes or setGradeBeanHolder cancels it.
    if (levelConfig.limitTime > 0 && countTime == null) {
      Logger.i("ActivityBeanRewardDC setCountDownTime start")
      // Appending "000" turns the limit time in seconds into milliseconds.
      var time: Long = "${levelConfig.limitTime}000".toLong()
      countTime = object : CountDownTimer(time, 1000) {
        override fun onFinish() {
          Logger.i("ActivityBeanRewardDC setCountDownTime finish")
          // Clearing the field lets the next setDatas start a new timer.
          countTime = null
        }

        override fun onTick(l: Long) {
          // Passes the milliseconds left to the adapter once per second.
          mAdapter?.setBeanLevelCountDownTime(l)
        }

      }.start()
    }
  }

  /**
   * Back to the top of the list (the home tab's "back to top").
   */
  fun backTop(smooth: Boolean) {
    if (smooth) mRecyclerList?.smoothScrollToPosition(0) else mRecyclerList?.scrollToPosition(0)
  }

  fun setError() {
    mSrlFriends?.isRefreshing = false
    mErrorView?.visibility = View.VISIBLE
    mRecyclerList?.visibility = View.GONE
  }

  fun setGradeBeanHolder() {
    try {
      Logger.i("ActivityBeanRewardDC setFradeBeanHolder cancel")
      // Cancelling and clearing the field stops ticks reaching the adapter and allows a later
      // restart.
      countTime?.cancel()
      countTime = null
    } catch (e: Exception) {
      Logger.e(e)
    }
  }

  /**
   * A null array keeps the list's previous contents; a non-null one replaces them, so [3, 5] after
   * [1] leaves [3, 5].
   */
  fun setReceiveReward(receiveGoods: IntArray?, buyPrivilege: IntArray?) {
    if (receiveGoodsList == null) {
      receiveGoodsList = mutableListOf()
    }

    receiveGoods?.let {
      receiveGoodsList?.clear()
      receiveGoodsList?.addAll(it.asList())
    }
    if (buyPrivilegeList == null) {
      buyPrivilegeList = mutableListOf()
    }
    buyPrivilege?.let {
      buyPrivilegeList?.clear()
      buyPrivilegeList?.addAll(buyPrivilege.asList())
    }
  }

  fun setRefresh(isRequesting: Boolean) {
    this.isRequesting = isRequesting
    // Posting defers the change to the swipe layout's message queue; the posted block uses the
    // parameter, which shadows the field of the same name.
    mSrlFriends?.post {
      mSrlFriends?.isRefreshing = isRequesting
    }
  }

  fun showOrHideUpdateDialog(isShow: Boolean? = false) {
    if (holder == null) {
      holder = ActivityBeanRewardHolder(manager)
    }
    // Only true shows the dialog; false and null both dismiss it.
    if (isShow == true) {
      holder?.showGradeNotEnoughDialog(false)
    } else {
      holder?.dismissGradeUpdateDialog()
    }
  }

  fun showRewardDialog(level: Int, levelConfig: TaskLevelConfig?) {
    if (levelConfig != null) {
      if (holder == null) {
        holder = ActivityBeanRewardHolder(manager)
      }
      // The holder gets the latest id lists first so the dialog reflects what was already claimed
      // or bought.
      holder?.updateReward(receiveGoodsList, buyPrivilegeList)
      holder?.showRewardDialog(level, levelConfig)
    }
  }

  fun visitableStatus(visitable: Boolean) {
    // Hiding cancels the countdown; it is not restarted here, only by the next setDatas.
    if (!visitable) {
      setGradeBeanHolder()
    }
    this.visitable = visitable
    mAdapter?.visitableStatus(visitable)
    if (holder == null) {
      holder = ActivityBeanRewardHolder(manager)
    }
    if (visitable) {
      // The helper dialog opens on becoming visible while UserConfigs.isShowRewardHelper() returns
      // false.
      if (!UserConfigs.isShowRewardHelper()) {
        holder?.showRewardHelperDialog()
      }
    }
  }

  fun setDatas(config: ActivityBeanConfigModel?) {
    mSrlFriends?.isRefreshing = false
    if (config != null) {
      mErrorView?.visibility = View.GONE
      mRecyclerList?.visibility = View.VISIBLE
      // The four sections are rebuilt in this fixed order on every successful load.
      datas.clear()
      datas.add(ActivityBeanRewardAdapter.BEAN_REWARD_ACTIVE_GRADE)
      datas.add(ActivityBeanRewardAdapter.BEAN_REWARD_PRIVILAGE)
      datas.add(ActivityBeanRewardAdapter.BEAN_REWARD_GIFT)
      datas.add(ActivityBeanRewardAdapter.BEAN_REWARD_BUTTOM)

      mAdapter?.setBeanLevelConfigData(config)
      setCountDownTime(config)
      // The id lists must be set before updateReward so the adapter gets the current values before
      // notifyListChanged redraws.
      setReceiveReward(config.receiveGoods, config.receivePrivilege)
      showMainTopRedCricle(config)
      mAdapter?.updateReward(receiveGoodsList, buyPrivilegeList)
      mAdapter?.notifyListChanged()
    } else {
      setError()
    }
  }
}

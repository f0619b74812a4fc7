/*
 * Drives the first-recharge entry in a live room. initView inflates the ViewStub once and sets up
 * a four-column reward grid. It then picks one of two presentations from
 * LiveConfigs.isFirstRechargeTypeTwo. In type two, the LuckyExclusiveView is shown with cost and
 * expiry values from LiveConfigs. Otherwise the stub layout is shown, and rewards are fetched
 * through a lazily created dao; the results are posted back through manager into the nested
 * adapter. Taps on the background or on any reward cell open the common web activity with the
 * first-recharge URL, and release stops the exclusive view's timer.
 */
package com.ixdevex.uplive.live.dc.holder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.router.Router
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dao.FirstRechargeGiftDao
import com.ixdevex.uplive.live.dao.FirstRechargeGiftDaoImpl
import com.ixdevex.uplive.live.model.event.FirstRechargeHighLevelEvent
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.webview.WebViewModel
import com.ixdevex.uplive.widget.LuckyExclusiveView

import unnamed.BaseView
import unnamed.FirstRechargeReward
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.ReferenceUtil

class LiveDiamondFirstRechargeHolder(var manager: BaseView) {
    private var firstRecharge: ViewStub? = null
    private var firstRecharge2: LuckyExclusiveView? = null

    /**
     * Inflated stub content; it stays null until the first initView call inflates the stub.
     */
    private var view: View? = null

    private var rvRecharge: RecyclerView? = null
    private var firstRechargeAdapter: FirstRechargeAdapter? = null
    private var firstRechargeGiftDao: FirstRechargeGiftDao? = null

    //首充跳转点的view
    private var clFirstRechargeBg: ConstraintLayout? = null
    private var clFirstContainer: ConstraintLayout? = null

    /**
     * InitView
     */
    fun initView(rootView: View) {
        firstRecharge2 = rootView.findViewById(R.id.firstRecharge2)

        // A ViewStub can be inflated only once, because inflating removes it from its parent. This
        // guard lets initView run again without inflating a second time, and a second inflate
        // would throw.
        if (this.view == null) {
            firstRecharge = rootView.findViewById(R.id.firstRecharge)
            //首次充值view，viewStub 控制显示隐藏
            this.view = firstRecharge?.inflate()
            //点击跳转view
            clFirstRechargeBg = this.view?.findViewById(R.id.clFirstRechargeBg)
            //礼物信息view 布局
            clFirstContainer = this.view?.findViewById(R.id.clFirstContainer)
            //礼物信息view
            rvRecharge = this.view?.findViewById(R.id.rvRecharge)
            //每行4个礼物信息
            rvRecharge?.layoutManager = GridLayoutManager(manager.context, 4)
            //礼物信息适配器
            this.firstRechargeAdapter = FirstRechargeAdapter(manager)
            rvRecharge?.adapter = firstRechargeAdapter
        }

        //首充配置跳转view
        clFirstRechargeBg?.setOnClickListener {
            // The listener is attached again on every initView call and replaces the previous one.
            // The bundle carries a WebViewModel under the key webView for the routed web activity.
            val bundle = Bundle()
            bundle.putParcelable(
                "webView",
                WebViewModel(APIConfigs.getFirstRechargeUrl())
            )
            Router.create(
                "router://scheme.ixdevex.module/webView/activity/common_web"
            ).addExtras(bundle).open(manager.context)

        }
        // Tapping the exclusive view does not route to the web page; it passes a new
        // FirstRechargeHighLevelEvent to ReferenceUtil.release.
        firstRecharge2?.onBlockClick {
            ReferenceUtil.release(FirstRechargeHighLevelEvent())
        }

        // On this path the top-corner view and the stub layout are hidden, and no reward fetch is
        // made.
        if (LiveConfigs.isFirstRechargeTypeTwo()) {
            rootView.findViewById<View>(R.id.live_exchange_top_corner)?.visibility =
                View.GONE
            // After inflation, visibility set on a ViewStub is passed on to the inflated layout,
            // so this also hides view.
            firstRecharge?.visibility = View.GONE
            firstRecharge2?.apply {
                visibility = View.VISIBLE
                setData(
                    LuckyExclusiveView.BackgroundStyle.HALF_SCREEN,
                    LiveConfigs.getCostVal2(),
                    LiveConfigs.getExpireTime2()
                )
            }
        } else {
            firstRecharge2?.visibility = View.GONE
            rootView.findViewById<View>(R.id.live_exchange_top_corner)?.visibility =
                View.VISIBLE
            firstRecharge?.visibility = View.VISIBLE
            // Built once, from the application context rather than the activity context, and
            // reused by later initView calls.
            if (null == firstRechargeGiftDao) {
                firstRechargeGiftDao = FirstRechargeGiftDaoImpl(manager.context.applicationContext)
            }
            // On failure the layout is hidden if no rewards have been shown yet; otherwise it
            // keeps whatever visibility it already had.
            firstRechargeGiftDao?.getFirstRechargeDialogData({ data ->
                if (null != data && CommonUtils.isListNotEmpty(data.rewards())) {
                    // A success callback that arrives after the activity is finishing or destroyed
                    // is dropped, so no view is touched.
                    if (!(manager.context.isFinishing || manager.context.isDestroyed)) {
                        manager.post {
                            // The list is checked again inside the posted block before the layout
                            // is shown and the adapter is filled.
                            if (CommonUtils.isListNotEmpty(data.rewards())) {
                                Logger6.log("奖励个数:holder" + data.rewards().size)
                                this.view?.visibility = View.VISIBLE
                                firstRechargeAdapter?.setData(data.rewards())
                            }
                        }
                    }
                }
            }, {
                manager.post {
                    if ((firstRechargeAdapter?.itemCount ?: 0) == 0) {
                        this.view?.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * Only the exclusive view's timer is stopped; the stub layout, adapter and dao are kept.
     */
    fun release() {
        firstRecharge2?.removeTimer()
    }

    //首次充值的适配器
    class FirstRechargeAdapter(val manager: BaseView) :
        RecyclerView.Adapter<FirstRechargeAdapter.FirstRechargeAdapterHolder>() {
        private var mInflater: LayoutInflater =
            manager.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /**
         * Null until setData is called; getItemCount counts null as zero items.
         */
        var rewardInfo: List<FirstRechargeReward>? = null

        /**
         * Replaces the whole list and redraws every cell; passing null empties the grid.
         */
        fun setData(rewardInfo: List<FirstRechargeReward>?) {
            this.rewardInfo = rewardInfo
            notifyDataSetChanged()
        }

        /**
         * Binding is by position. rewardInfo can only be null when the item count is zero, so get
         * is reached only with a list in place.
         */
        override fun onBindViewHolder(holder: FirstRechargeAdapterHolder, position: Int) =
            holder.show(rewardInfo?.get(position))


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstRechargeAdapterHolder {
            // The cell is inflated with no parent, so layout_* attributes on the cell's root
            // element are ignored.
            val view = mInflater.inflate(R.layout.live_first_recharge_diamond, null)
            return FirstRechargeAdapterHolder(view, manager)
        }

        override fun getItemCount(): Int {
            return rewardInfo?.size ?: 0
        }
        class FirstRechargeAdapterHolder(var view: View, var manager: BaseView) :
            RecyclerView.ViewHolder(view) {
            var sdvIcon = view.findViewById<PPImageView>(R.id.sdvIcon)//首次充值礼物的图片
            var tvCount = this.view.findViewById<TextView>(R.id.tvCount)//首次充值礼物的数量

            /**
             * Every cell opens the same first-recharge web page as the background, whichever
             * reward is tapped.
             */
            init {
                this.view.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "webView",
                        WebViewModel(APIConfigs.getFirstRechargeUrl())
                    )
                    Router
                        .create("router://scheme.ixdevex.module/webView/activity/common_web")
                        .addExtras(bundle)
                        .open(manager.context)
                }
            }

            fun show(reward: FirstRechargeReward?) {
                sdvIcon.setImageURI(reward?.iconUrl())
                // The count gets an "X " prefix; for example, a count of 5 shows "X 5".
                tvCount.text = "X " + reward?.count()
            }
        }
    }
}

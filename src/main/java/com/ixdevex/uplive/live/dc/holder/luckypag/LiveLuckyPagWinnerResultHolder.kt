/*
 * Loads and shows the winner list of the current room's lucky bag inside a popup list.
 * requestLuckyList sets the title and asks the server for the bag's winners by its id and
 * authorUid. On success it rebuilds datas with one row per winner followed by one footer row, then
 * refreshes the adapter; a null or empty response shows the empty state, and a failed call shows
 * the network error on the main thread. The type field picks the variant: the show-result channel
 * shows an open button that sends a message and dismisses the popup, while the watch-result
 * channel hides that button and changes the title when the current user is among the winners. type
 * is read by initPopViews and dealUserInfo, so it has to be set before they run.
 */
package com.ixdevex.uplive.live.dc.holder.luckypag

import android.view.View

import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.json.GameLuckyWinnerModel
import com.ixdevex.uplive.proto.game.GameLuckyBagWinner
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.BaseView as HolderManager
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor

/**
 * Description:礼物红包中奖名单
 */
class LiveLuckyPagWinnerResultHolder(holderManager: HolderManager) : BaseLiveLuckyPagListHolder(holderManager), View.OnClickListener {

    companion object {
        /**
         * 通过礼物红包 进入直播间显示的中奖名单
         */
        const val CHANNNEL_ENTER_SHOW_RESULT = 0x1001
        /**
         * 通过直播间中奖名单直播进入直播间
         */
        const val CHANNNEL_ENTER_WATCH_RESULT = 0x1002
    }

    /**
     * Defaults to the show-result channel, so the open button is shown unless a caller changes it.
     */
    var type = CHANNNEL_ENTER_SHOW_RESULT;

    override fun requestLuckyList() {
        tvTitle?.text = manager.getString(R.string.haya_lucky_benefit_winners_list_760_1)
        // With no lucky bag info the title is still set, but no request is sent and the list keeps
        // whatever it held.
        val luckyBagInfo = roomConfig.baseLiveDC.luckyBagInfo?.luckyBagInfo
        if (luckyBagInfo === null) {
            return
        }
        val request = GameLuckyBagWinner.Request.newBuilder().setId(luckyBagInfo!!.id).setRid(authorUid).build()
        dao.gameLuckyBagWinner(request, { response: GameLuckyBagWinner.Response? ->
            try {
                // Stops the refresh spinner before the response is checked, so it stops whether
                // rows, the empty state or an exception follow.
                swipeRefreshLayout?.setRefreshing(false)
                if (response != null) {
                    if (CommonUtils.isListNotEmpty(response!!.winnerListList)) {
                        showLayout()
                        // Clearing before the rows are added makes a refresh replace the old list
                        // instead of appending to it.
                        datas.clear()
                        dealUserInfo(response!!)
                        // footer item of the winners list
                        var model = GameLuckyWinnerModel()
                        model.itemType = 19
                        datas.add(model)
                        adapter?.notifyDataSetChanged()
                    } else {
                        showEmptyError()
                    }
                } else {
                    showEmptyError()
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }, {
            // The failure path posts its UI work to the main thread, tied to the holder's
            // lifecycle owner.
            TaskExecutor.getInstance().runOnMain(manager.getLifecycleOwner(), Runnable {
                swipeRefreshLayout?.setRefreshing(false);
                showNetError();
            })

        })
    }

    /**
     * Appends one row per winner in the order the server sent them; LuckyWinnerListHolder numbers
     * the rows by this order.
     */
    private fun dealUserInfo(response: GameLuckyBagWinner.Response) {
        var winnerList = response.winnerListList;
        for (item in winnerList) {
            var winnerInfo = GameLuckyWinnerModel()
            winnerInfo.amount = item.amount
            winnerInfo.avatar = item.avatar
            winnerInfo.gender = item.gender
            winnerInfo.giftIconUrl = item.giftUrl
            winnerInfo.giftId = item.giftId
            winnerInfo.grade = item.grade
            // winner content item
            winnerInfo.itemType = 18
            winnerInfo.uid = item.uid;
            winnerInfo.username = item.username
            winnerInfo.vip = item.vip
            winnerInfo.vipLevel = item.vipLevel
            datas.add(winnerInfo)

            //刷新本人中奖情况//
            if (type == CHANNNEL_ENTER_WATCH_RESULT && winnerInfo.uid == LiveConfigs.getCurrentUid()) {
                TaskExecutor.getInstance().runOnMain(manager.getLifecycleOwner(), Runnable {
                    tvTitle?.text = manager.getString(R.string.haya_lucky_benefit_winners_list_760_2)
                })
            }

        }
    }

    override fun initPopViews() {
        super.initPopViews()
        if (type == CHANNNEL_ENTER_SHOW_RESULT) {
            tvOpen?.visibility = View.VISIBLE
            // The open button sends the message before it dismisses the popup.
            tvOpen?.onBlockClick {
                manager.sendEmptyMessage(4195)
                disMiss()
            }

        } else {
            tvOpen?.visibility = View.GONE
        }
    }


}

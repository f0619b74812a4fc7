/*
 * Popup listing the users who joined the current room's lucky bag. It sends a request built from
 * the lucky bag id and the author uid through the shared dao. A non-empty response replaces datas
 * with one type 18 row per user plus one trailing type 19 row. An empty or null response shows the
 * empty state, and a failure posts the network-error state to the lifecycle owner.
 */
package com.ixdevex.uplive.live.dc.holder.luckypag

import android.view.View
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.json.GameLuckyWinnerModel
import com.ixdevex.uplive.proto.game.GameLuckyBagJoinUser
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.Logger6
import unnamed.TaskExecutor

/**
 *  description ：福袋参与用户列表弹窗
 */
class LiveLuckyPagJoinUserHolder(manager: BaseView) : BaseLiveLuckyPagListHolder(manager), View.OnClickListener {

    override fun initPopViews() {
        super.initPopViews()
        // Set after super.initPopViews(), which is where tvTitle is found.
        tvTitle?.text = manager.getString(R.string.haya_lucky_benefit_join_user_760_1)
    }

    /**
     * 请求列表数据
     */
    override fun requestLuckyList() {

        val luckyBagInfo = roomConfig.baseLiveDC.luckyBagInfo?.luckyBagInfo
        // Without lucky bag info, no request is sent and no display state changes, so the spinner
        // keeps whatever state it already had.
        if (luckyBagInfo == null) {
            return
        }
        // The lucky bag id is widened to Long, and the room is identified by authorUid.
        val request = GameLuckyBagJoinUser.Request.newBuilder().setId(luckyBagInfo.id.toLong()).setRid(authorUid).build()
        dao.gameLuckyBagJoinUser(request, {
            try {
                swipeRefreshLayout?.isRefreshing = false
                if (it != null) {
                    if (CommonUtils.isListNotEmpty(it.joinUserListList)) {
                        showLayout()
                        // The list is cleared only when new users arrive, so an empty response
                        // shows the empty layout while the old rows stay in datas.
                        datas.clear()
                        dealUserInfo(it)
                        val model = GameLuckyWinnerModel()
                        model.itemType = 19
                        // The trailing type 19 row follows the users: three joined users give four
                        // rows in total.
                        datas.add(model)
                        adapter?.notifyDataSetChanged()
                    } else {
                        showEmptyError()
                    }
                } else {
                    showEmptyError()
                }
            } catch (e: Exception) {
                // Exceptions in the success path are only logged, which can leave the view partly
                // updated.
                Logger6.exception(e)
            }

        }, {

            // The failure UI is posted through TaskExecutor, tied to the manager's lifecycle
            // owner, before it touches the views.
            TaskExecutor.getInstance().post(manager.lifecycleOwner) {
                swipeRefreshLayout?.isRefreshing = false
                showNetError()
            }
        })

    }

    /**
     * Appends one type 18 row per join user, in response order, copying the user, gift and VIP
     * fields; it relies on the caller having cleared datas first.
     */
    private fun dealUserInfo(it: GameLuckyBagJoinUser.Response) {
        it.joinUserListList.forEach { item ->
            val model = GameLuckyWinnerModel()
            model.amount = item.amount
            model.avatar = item.avatar
            model.gender = item.gender
            model.giftIconUrl = item.giftUrl
            model.giftId = item.giftId
            model.grade = item.grade
            model.itemType = 18
            model.uid = item.uid
            model.username = item.username
            model.vip = item.vip
            model.vipLevel = item.vipLevel
            datas.add(model)
        }

    }

}

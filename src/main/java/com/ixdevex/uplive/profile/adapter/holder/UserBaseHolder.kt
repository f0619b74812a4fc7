/*
 * Binds a follow-list row whose follow button is handled by a LiveAttentionCommonHolder created in
 * initView. setDatas shows or hides that button and routes its clicks to onItemClick. onItemClick
 * first lets a guest login prompt intercept the tap. It then shows a dialog for cloaked users, or
 * sends follow (10019) or unfollow (10022) to manager with the row position and uid.
 */
package com.ixdevex.uplive.profile.adapter.holder

import android.view.View
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.live.dc.holder.LiveAttentionCommonHolder
import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.profile.ui.MysteryUserDialog
import unnamed.BaseView
import unnamed.RequestConfig
import unnamed.StatisticsManager
import unnamed.UserSession

open class UserBaseHolder : RecyclerHolder<FollowUserModel> {

    var commonHolder: LiveAttentionCommonHolder? = null

    fun getLiveAttentionCommonHolder(): LiveAttentionCommonHolder? {
        return commonHolder
    }

    constructor(itemView: View) : super(itemView) {

    }

    constructor(manager: BaseView, itemView: View) : super(manager, itemView) {}

    constructor(dc: com.ixdevex.uplive.base.BaseView, itemView: View) : super(dc, itemView) {}

    override fun initView(view: View) {
        super.initView(view)
        // Until initView runs, commonHolder is null and the null-safe calls in setDatas do
        // nothing.
        commonHolder = LiveAttentionCommonHolder(view)
    }

    override fun setDatas(model: FollowUserModel, position: Int) {
        super.setDatas(model, position)

        if (model.uid == UserSession.userId) {
            commonHolder?.setVisibility(View.GONE)
        } else {
            commonHolder?.setVisibility(View.VISIBLE)
            // Cloaked users with a non-zero hideUid get the extra true flag, which matches the
            // dialog branch in onItemClick.
            if (model.isCloaking && model.hideUid != 0L) {
                commonHolder?.setHasAttention(model.followType, model.countryCode, true)
            } else {
                commonHolder?.setHasAttention(model.followType, model.countryCode)
            }

        }
        // A new listener is set on each bind, so it captures this row's current model and
        // position.
        commonHolder?.setOnClickListener(View.OnClickListener { onItemClick(model, position) })

    }

    open fun onItemClick(model: FollowUserModel, position: Int) {
        // Stops here when a guest login is opened instead.
        if (LoginLaunchHelper.openGuestLogin(manager.getContext())) {
            return
        }

        if (model.isCloaking && model.hideUid != 0L) {
            // 匿名用户弹对话框
            MysteryUserDialog(manager.getContext(), 1).show()
        } else {
            if (model.followType == 1 || model.followType == 3) {
                // 发送取消关注事件
                manager.sendMessage(manager.obtainMessage(10022, position, 0, model.uid))
            } else {
                // 点击次数，点击关注明细
                StatisticsManager.logEventInfo(RequestConfig(manager.getContext(), "e_fb_subscribe"))
                // 发送关注事件
                manager.sendMessage(manager.obtainMessage(10019, position, 0, model.uid))
            }
        }
    }

}

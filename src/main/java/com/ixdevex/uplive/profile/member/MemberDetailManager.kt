/*
 * Builds a MemberDetailDC that serves as both the inherited mainDC and the result of getDC, plus a
 * MallSubEngine bound to this manager, then reacts to the base manager's callbacks. When the
 * controller's productIdRetry is non-empty, the add, add-member and delete callbacks pass it to
 * UserConfigs.setMemberWx, with false after addSuccess and true in the other two. Member purchase,
 * add-member and a MemberChangeEvent all finish the hosting context. deleteSuccess uses
 * UserConfigs.getMemberShip() to choose which state the controller shows.
 */
package com.ixdevex.uplive.profile.member

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.event.MemberChangeEvent
import com.ixdevex.uplive.profile.manager.BaseMemberManager
import com.ixdevex.uplive.profile.model.MallSubConfigModel
import org.greenrobot.eventbus.ThreadMode
import unnamed.DataController
import unnamed.MallSubEngine
import unnamed.RegionUtils2
import unnamed.Subscribe

class MemberDetailManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseMemberManager(f, inflater, group) {

    private var detailDC: MemberDetailDC? = null
    private var memberEngine: MallSubEngine? = null

    init {
        // detailDC is created before mainDC is assigned, so the base class and getDC point at the
        // same controller instance.
        detailDC = MemberDetailDC(this, inflater, group)
        mainDC = detailDC
        memberEngine = MallSubEngine(this)
    }

    override fun addSuccess() {
        detailDC?.addSuccess()
        // The write happens only when productIdRetry is non-null and non-empty, so a missing id
        // leaves UserConfigs untouched.
        if (detailDC?.productIdRetry != null && detailDC?.productIdRetry?.isNotEmpty() == true) {
            UserConfigs.setMemberWx(detailDC?.productIdRetry ?: "", false)
        }
    }

    override fun addMemberSuccess() {
        if (detailDC?.productIdRetry != null && detailDC?.productIdRetry?.isNotEmpty() == true) {
            UserConfigs.setMemberWx(detailDC?.productIdRetry ?: "", true)
        }
        context.finish()
    }

    override fun selectSubConfig(model: MallSubConfigModel?) {
    }

    override fun onMemberOrderSuccess(productId: String) {
        // The productId argument is ignored here; only the controller's hadClickMemberBtn flag is
        // set.
        detailDC?.hadClickMemberBtn = true
    }

    override fun onMemberBuySuccess() {
        detailDC?.setIsMemberShip()
        context?.finish()
    }

    override fun deleteSuccess() {
        if (detailDC?.productIdRetry != null && detailDC?.productIdRetry?.isNotEmpty() == true) {
            UserConfigs.setMemberWx(detailDC?.productIdRetry ?: "", true)
        }
        // Nothing changes on screen until RegionUtils2 reports ready; for example, getMemberShip()
        // returning 0 calls changeConfigButton, while 3 calls setIsMemberShip.
        if (RegionUtils2.isReady()) {
            if (UserConfigs.getMemberShip() <= 0) {
                detailDC?.changeConfigButton()
            } else {
                detailDC?.setIsMemberShip()
            }
        }
    }

    override fun getDC(): DataController? = detailDC

    /**
     * Fixed source tag reported by this manager.
     */
    override val from: String
        get() = "member_privilege"

    override fun onMemberConfigSuccess(list: MutableList<MallSubConfigModel>?) {

    }

    /**
     * ThreadMode.MAIN asks for delivery on the main thread, so finish runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MemberChangeEvent) {
        context.finish()
    }
}

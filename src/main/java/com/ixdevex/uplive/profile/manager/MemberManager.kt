/*
 * Drives the membership and diamond page on top of BaseMemberManager. handleMessage maps message
 * codes to diamond query and receive calls on the engine and to result callbacks on MemberDC.
 * onMemberConfigSuccess caches the subscription configs. In a special region, it picks the buyType
 * 10 config, remembers its id in productIdRetry and may start WG channel validation. The add,
 * delete and addMember callbacks then record a per-product flag for that id in UserConfigs.
 * isQueryDiamond stops a second diamond check from starting while one is running.
 */
package com.ixdevex.uplive.profile.manager

import android.text.TextUtils
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.event.DiamondRefreshEvent
import com.ixdevex.uplive.model.event.MemberChangeEvent
import com.ixdevex.uplive.model.mall.CON_TYPE
import com.ixdevex.uplive.profile.dc.MemberDC
import com.ixdevex.uplive.profile.model.MallConfigBaseModel
import com.ixdevex.uplive.profile.model.MallSubConfigModel
import com.ixdevex.uplive.profile.ui.DiamondListActivity
import com.ixdevex.uplive.proto.CheckDiamonds
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.DataController
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.RegionUtils2
import unnamed.UserSession

class MemberManager(f: BaseFragment, inflater: LayoutInflater, parent: ViewGroup?) : BaseMemberManager(f, inflater, parent) {

    /**
     * Built during property initialization with isGVP from the base class, before the init block
     * registers it as the main DC.
     */
    private val dc: MemberDC = MemberDC(this, inflater, parent, isGVP)
    /**
     * Holds a copy of the last config list, so deleteSuccess can push it to the DC again without a
     * new request.
     */
    private var responseSub: MutableList<MallSubConfigModel>? = null
    /**
     * Set when message 19007 starts a check and cleared on 19008 or 19009, so repeated 19007
     * messages are ignored in between.
     */
    private var isQueryDiamond = false

    /**
     * wx 重试 验证
     */
    private var productIdRetry = ""

    init {
        setMainDC(dc)
    }

    override fun addSuccess() {
        dc.addSuccess()
        if (productIdRetry.isNotEmpty()) {
            UserConfigs.setMemberWx(productIdRetry, false)
        }
    }

    /**
     * Marks the pending product's flag true. In a special region it redraws the cached configs,
     * first calling setIsMemberShip when the stored membership is above 0.
     */
    override fun deleteSuccess() {
        if (productIdRetry.isNotEmpty()) {
            UserConfigs.setMemberWx(productIdRetry, true)
        }
        if (RegionUtils2.isSpecialRegion()) {
            if (UserConfigs.getMemberShip() <= 0) {
                responseSub?.let {
                    dc.setMemberConfig(it)
                }
            } else {
                dc.setIsMemberShip()
                responseSub?.let {
                    dc.setMemberConfig(it)
                }
            }
        }
    }

    /**
     * The base handler runs first, then these codes: 19004 starts a diamond query, 19005 delivers
     * its result, 19006 only hides loading, 19007 starts a check, and 19008 or 19009 report
     * receive success or failure.
     */
    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        when (message.what) {
            19004 -> {
                showloading()
                engine.queryDiamonds()
            }
            19005 -> {
                dismissLoading()
                val response: Any? = message.obj
                // Any payload that is not a QueryResponse is ignored, though loading is still
                // dismissed.
                if (response is CheckDiamonds.QueryResponse) {
                    dc.diamondsQuerySuccess(response)
                }
            }
            19006 -> {
                dismissLoading()
            }
            19007 -> {
                if (isQueryDiamond) return
                showloading()
                engine.checkDiamonds()
                isQueryDiamond = true
            }
            19008 -> {
                dismissLoading()
                dc.diamondsReceiveSuccess()
                //发送广播
                if (context is DiamondListActivity) {
                    val event = DiamondRefreshEvent()
                    ReferenceUtil.release(event)
                }
                isQueryDiamond = false
            }
            19009 -> {
                dismissLoading()
                showToastShort(R.string.diamonds_receive_failed)
                isQueryDiamond = false
            }
            10015 -> dc.judgeMemberShip(true)
            else -> {
            }
        }
    }

    override fun addMemberSuccess() {
        if (productIdRetry.isNotEmpty()) {
            UserConfigs.setMemberWx(productIdRetry, true)
        }
        dc.removePriceConfig()
    }

    override fun getDC(): DataController {
        return dc
    }

    /**
     * When GVP is enabled, setMemberShip is called; otherwise setIsMemberShip is called.
     */
    override fun onMemberBuySuccess() {
        if (DebugConfig2.isGvpEnabled()) dc.setMemberShip()
        else dc.setIsMemberShip()
    }

    override fun onMemberOrderSuccess(productId: String) {
        dc.hadClickMemberBtn = true
    }

    override fun onMemberConfigSuccess(response: MutableList<MallSubConfigModel>?) {
        // The list is cleared and refilled rather than replaced, so responseSub stays a separate
        // copy. A null response leaves it empty, and the empty list is still sent to the DC.
        if (responseSub == null) {
            responseSub = mutableListOf<MallSubConfigModel>()
        }
        responseSub?.clear()
        if (null != response)
            responseSub?.addAll(response)

        dc.setMemberConfig(responseSub)

        // Any exception in the region logic is logged and swallowed, and the DC has already been
        // updated by then.
        try {
            if (RegionUtils2.isSpecialRegion()) {
                if (CommonUtils.isListEmpty(responseSub)) {
                    return
                }
                var config: MallConfigBaseModel? = null
                // No break occurs, so the last buyType 10 entry wins. For example, with entries
                // A(10), B(5), C(10), C is chosen.
                responseSub?.forEach {
                    if (it.subConfig?.buyType == 10) {
                        config = it
                    }
                }
                if (config == null) return
                if (UserConfigs.getMemberShip() <= 0) {
                    productIdRetry = config?.configId ?: ""
                    // Validation starts only when the channel string equals CON_TYPE.WG, the id is
                    // non-empty and that id is not yet flagged in UserConfigs.
                    if (channel == CON_TYPE.WG.toString() && productIdRetry.isNotEmpty() && !UserConfigs.isMemberWx(productIdRetry)) {
                        dc.addSuccess()
                        this.showloading()
                        engine.payValidateWxSubs(productIdRetry)
                    }
                } else {
                    // An existing member gets the flag set directly, with no validation request.
                    config?.configId?.let {
                        UserConfigs.setMemberWx(it, true)
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }

    override fun selectSubConfig(model: MallSubConfigModel?) {
        dc.selectSubConfig(model)
    }

    override fun onResume() {
        super.onResume()
        dc?.judgeMemberShip()
    }

    /**
     * Precedence is a DiamondListActivity host, then fromVisitor, then the jumpFrom extra, then
     * "member". For example, jumpFrom="banner" with fromVisitor=true gives "visitor".
     */
    override val from: String get() {
        if (context is DiamondListActivity) {
            return "diamond"
        } else {
            var from: String = getContext()?.intent?.getStringExtra("jumpFrom") ?: ""
            val fromVisitor = getContext()?.intent?.getBooleanExtra("fromVisitor", false)
            if (fromVisitor == true) {
                from = "visitor"
            } else if (TextUtils.isEmpty(from)) {
                from = "member"
            }
            return from
        }
    }

    /**
     * With GVP enabled, the event applies only if productType 2 arrives on a GVP page or
     * productType 0 on a normal page. For example, productType 2 on a non-GVP page returns early.
     * A GVP page stores only the GVP end time, while a normal page updates the profile and
     * membership. The rest then refreshes the UI, sends 19000 and queries diamonds.
     */
    fun refreshMember(event: MemberChangeEvent) {
        event.let {
            val memberShipTime: Long = it.endTime
            if (DebugConfig2.isGvpEnabled()) {
                //gvp 与普通会员分开处理
                if (!((it.productType == 2 && isGVP) || (it.productType == 0 && !isGVP))) {
                    return
                }
                if (isGVP) {
                    UserConfigs.setGvpMemberStr(memberShipTime)
                } else {
                    UserSession.getProfileModel().apply {
                        this.memberShipTime = memberShipTime
                        this.memberShip = 1
                    }
                    UserConfigs.setMemberShip(1)
                }
            } else {
                UserSession.getProfileModel().apply {
                    this.memberShipTime = memberShipTime
                    this.memberShip = 1
                }
                UserConfigs.setMemberShip(1)
            }
            onMemberBuySuccess()
            // The DC is told to show retry validation with a count of 8.
            retryValidate(8)
            showloading()
            this.sendEmptyMessage(19000)
            engine.queryDiamonds()
        }
    }

    override fun retryValidate(count: Int) {
        dc?.showRetryValidate(count)
    }
}

/*
 * Drives the purchase flows shared by fans-group screens: buying tickets or gifts, the combo send
 * overlay, diamond top-up, the fans-gift purchase dialog, the auto-pay confirmation and closing
 * the screen. buyTicket registers this instance's giftResponse in the static FansGroupGiftConstant
 * slot and then triggers requestByGift, either at once or after a confirmation dialog. Results
 * come back through onGiftByResponse, which counts successes for the combo toast or stops the
 * combo and opens top-up. Subclasses fill in hooks such as lianGift, updateTicketInfo, autoPayFrom
 * and finish. initUid should run before auto-pay so hostUid is set, and onDestroy frees the shared
 * slot only if this instance still owns it.
 */
package com.ixdevex.uplive.main.fansgroup

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.fansgroup.FansGroupGiftConstant
import com.ixdevex.uplive.fansgroup.FansGroupGiftResponseInterface
import com.ixdevex.uplive.live.dc.holder.GiftComboHolder
import com.ixdevex.uplive.live.fansgroup.FansGiftModel
import com.ixdevex.uplive.live.fansgroup.FansGiftSendEvent
import com.ixdevex.uplive.live.fansgroup.FansGroupDialogCloseEvent
import com.ixdevex.uplive.live.model.LiveDiamondModel
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent
import com.ixdevex.uplive.main.fansgroup.task.FansGroupTicketDC
import com.ixdevex.uplive.profile.diamond.LiveDiamondDialog
import com.ixdevex.uplive.profile.model.FansApiAutoPayOpenOrCancelResponse
import com.ixdevex.uplive.profile.model.MallFansDiamondConfigResponse
import com.ixdevex.uplive.proto.MallFansListDiamond
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.fans.FansApiAutoPayOpenOrCancel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.EventBus3
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.PageManager
import unnamed.ReferenceUtil
import unnamed.SafeClickListener
import unnamed.StringFormatter
import unnamed.UserSession

/**
 * 粉丝团操作基础类
 */
open class FansGroupBaseDC(manager: PageManager, inflater: LayoutInflater, viewGroup: ViewGroup?) : BaseView(manager, inflater, viewGroup) {
    /**
     * Recreated on each call to buyTicket that takes the confirmation path; once disableBuyTicket
     * has run, later calls skip it while UserConfigs.isBuyTicket() stays false.
     */
    private var buyTicketDialog: Dialog? = null
    /**
     * Built once and then reused, so the gift name, price and icon are filled in only when the
     * dialog is first created.
     */
    private var fansGiftDialog: Dialog? = null
    private var lovePoint: TextView? = null
    private var giftName: TextView? = null
    private var giftIcon: PPImageView? = null

    /**
     * Hidden while the combo overlay is up and made visible again by the combo-end callback in
     * showLianView.
     */
    private var sendLianView: View? = null
    private var tvlian: PPImageView? = null

    /**
     * Supplies the price id for the auto-pay request and the price for the auto-pay dialog text;
     * both of those steps return early when this is null.
     */
    var currentDiamondConfigs: MallFansListDiamond.PriceConfig? = null
    var diamondConfigResponse: MallFansDiamondConfigResponse? = null
    var fansGift: FansGiftModel? = null

    /**
     * Counts successful sends in the current combo run; it is reset by buyTicket, by the combo-end
     * toast and by onDestroy.
     */
    var sendCount: Int = 0

    var from: String = ""

    private var lianShow = 30

    /**
     * Set by initUid from fragment arguments; a missing key leaves 0, because Bundle.getLong
     * defaults to 0.
     */
    var roomId: Long = 0L
    var hostUid: Long = 0L

    var fromLivingRoom: Boolean = false
    var isFromLiveTopLabelDialog: Boolean = false
    private var giftComboHolder: GiftComboHolder? = null

    /**
     * Lazy, so the same object is registered in buyTicket and compared by identity in onDestroy.
     */
    private val giftResponse: FansGroupGiftResponseInterface by lazy {
        object : FansGroupGiftResponseInterface {
            override fun onGiftByResponse(parameter: Any?) {
                if (parameter is LiveGiftRequest) {
                    Logger6.log("FansGroupGiftResponseInterface response code " + parameter.response.code)
                    // SC_SUCCESS adds one to sendCount, and for FansGroupTicketDC it also flags
                    // FansGroupNewDC for refresh; running short of money stops the combo and opens
                    // top-up; any other code only stops the combo. Parameters that are not a
                    // LiveGiftRequest are ignored.
                    when (parameter.response.code) {
                        ResultResponse.Code.SC_SUCCESS -> {
                            sendCount++
                            if (this@FansGroupBaseDC is FansGroupTicketDC) {
                                FansGroupNewDC.setNeedRefresh(true)
                            }
                        }
                        ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH -> {
                            lianStop()
                            showCoinsDialog()
                        }
                        else -> {
                            lianStop()
                        }
                    }
                }
            }

            override fun updateTicketInfoByMsg(vararg objects: Any) {
                try {
                    // Only the first argument is used, and only when it is a String.
                    if (objects.isNotEmpty() && objects[0] is String) {
                        val obj = objects[0]
                        // Malformed JSON, or JSON that is not an object (for example "[1]"),
                        // throws here; the catch logs it and updateTicketInfo is not called.
                        val jsonObject = JsonParser.parseString(obj as String).asJsonObject
                        updateTicketInfo(jsonObject)
                    }
                } catch (e: Exception) {
                    Logger6.log(e.message)
                }
            }
        }
    }

    /**
     * Hook for subclasses that receive parsed ticket JSON; the base version does nothing.
     */
    open fun updateTicketInfo(jsonObject: JsonObject): Unit {}

    override fun initViews() {

    }

    /**
     * If the fragment has no arguments, none of the fields change; a missing key gives 0 or false.
     */
    fun initUid() {
        (manager.fragment.arguments)?.let {
            hostUid = it.getLong("groupId")
            roomId = it.getLong("roomId")
            fromLivingRoom = it.getBoolean("fromRoom")
            isFromLiveTopLabelDialog = it.getBoolean("isFromLiveTopLabelDialog")
        }
    }
    fun initFromLivingRoom() {
        // Unlike initUid, this overwrites fromLivingRoom with false when there are no arguments.
        fromLivingRoom = manager.fragment?.arguments?.getBoolean("fromRoom") ?: false
    }

    /**
     * Sends a purchase for prop and then shows the combo overlay; while the buy-ticket flag is
     * set, it first asks for confirmation and clears the flag.
     */
    fun buyTicket(prop: Int) {
        try {
            sendCount = 0
            Logger6.debug("fansGroupDC", "${javaClass.simpleName} buyTicket request null ${FansGroupGiftConstant.giftRequestInterface == null} response null ${FansGroupGiftConstant.giftResponseInterface == null}")
            // Registered before any request is sent so the result reaches this instance; whichever
            // instance registers last receives all responses.
            FansGroupGiftConstant.giftResponseInterface = giftResponse
            if (UserConfigs.isBuyTicket()) {
                UserConfigs.disableBuyTicket()
                buyTicketDialog = Dialog(manager.getContext(), R.style.dialog_trans)
                // The window feature has to be requested before setContentView, because Android
                // rejects feature requests once content is set.
                buyTicketDialog!!.requestWindowFeature(1)
                buyTicketDialog!!.setContentView(R.layout.dialog_common_content)

                buyTicketDialog!!.findViewById<TextView>(R.id.txtCancel)?.apply {
                    setText(R.string.cancel)
                    setOnClickListener {
                        buyTicketDialog?.dismiss()
                    }
                }
                buyTicketDialog!!.findViewById<TextView>(R.id.txtMsg)?.apply {
                    setText(R.string.popularity_list17_970)
                }
                buyTicketDialog!!.findViewById<TextView>(R.id.txtConfirm)?.apply {
                    setText(R.string.live_send_coin)
                    setOnClickListener {
                        buyTicketDialog?.dismiss()
                        // Confirming sends the request and starts the combo; Cancel only
                        // dismisses, so no request is sent.
                        FansGroupGiftConstant.giftRequestInterface?.requestByGift(prop)
                        showLianView()
                    }
                }
                //判断当前activity是否被销毁
                if (manager.context?.isFinishing != true) {
                    // The dialog is shown only when the activity is not finishing, and a null
                    // context also passes this check.
                    if (buyTicketDialog?.isShowing != true) {
                        buyTicketDialog?.show()
                    }
                }
            } else {
                // Flag already cleared: the request goes out with no dialog.
                FansGroupGiftConstant.giftRequestInterface?.requestByGift(prop)
                showLianView()
            }
        } catch (e: Exception) {
            Logger6.log(e.message)
        }
    }

    /**
     * Called on every combo tap; the base version sends nothing, so subclasses must override it
     * for repeat sends to happen.
     */
    open fun lianGift() {

    }

    open fun lianStop() {
        giftComboHolder?.stopCombo()
    }

    private val lianRefreshRunnable: Runnable by lazy {
        Runnable {
            isRefreshing = true
        }
    }

    private var isRefreshing = true
    private val lianClickListener = object : SafeClickListener() {
        override fun onClicked(v: View) {
            super.onClicked(v)
            lianTimeStart()
            lianGift()
        }
    }

    private fun lianTimeStart() {
        lianShow = 30
        isRefreshing = false
        // Removing the pending runnable before posting again keeps at most one queued, however
        // fast the taps come.
        manager.removeCallbacks(lianRefreshRunnable)
        manager.postDelayed(lianRefreshRunnable, 100)
    }

    /**
     * The combo holder is created once and bound to this view. Its end callback toasts the success
     * count and resets it (for example, 3 successes give the formatted string with 3 and then 0).
     * It also shows the send button again, which is hidden here while the combo runs.
     */
    private fun showLianView() {
        lianClickListener.CLICK_INTERVAL_TIME = 200
        if (giftComboHolder == null) {
            giftComboHolder = GiftComboHolder(this.manager, View.OnClickListener {
                lianGift()
            }, {
                if (sendCount > 0) {
                    showToastShort(StringFormatter.format(manager.getString(R.string.popularity_list18_970), sendCount))
                    sendCount = 0
                };
                sendLianView?.visibility = View.VISIBLE
            }, "FansGroupBaseDC").apply {
                initView(view)
            }
        }

        // Looked up again on each call, because the view may not have existed when the holder was
        // first built.
        sendLianView =view?.findViewById(R.id.txtSendPopular)
        sendLianView?.visibility = View.INVISIBLE
        giftComboHolder?.showCombo()
    }

    open fun autoPayFansGroup() {
        if (currentDiamondConfigs != null) {
            // Posts what=520019 with arg1 from autoPayFrom() and a request for anchor hostUid,
            // status 1 and the selected price id.
            manager.sendMessage(manager.obtainMessage(520019, autoPayFrom(), 0, FansApiAutoPayOpenOrCancel.Request.newBuilder().setAnchorId(hostUid).setStatus(1).setPriceId(currentDiamondConfigs!!.id).build()))
        }
    }

    /**
     * Fills arg1 of the auto-pay message; subclasses override it to tag where the request came
     * from.
     */
    open fun autoPayFrom(): Int {
        return 0
    }

    /**
     * Opens the diamond top-up dialog with a zero-diamond model for the current user. Remove runs
     * before add so an instance that is already attached is not added twice under "diamonddialog".
     * commitAllowingStateLoss lets both commits go through even after state is saved.
     */
    @LintSuppress("CommitTransaction")
    fun showCoinsDialog() {
        try {
            val dialog = LiveDiamondDialog.newInstance(manager)
            dialog?.let {
                it.setDiamondModel(LiveDiamondModel(0))
                it.setDiamondEvent(DiamondDialogEvent(true, 0, UserSession.getUserId()))
                manager.fragment.childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                manager.fragment.childFragmentManager.beginTransaction().add(it, "diamonddialog").commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            Logger6.log(e.message)
        }
    }

    /**
     * On the first call, builds the dialog from fansGift; later calls only show it again.
     */
    fun showFansGiftDialog() {
        try {
            if (fansGiftDialog == null) {
                fansGiftDialog = Dialog(manager.getContext(), R.style.dialog_trans)
                fansGiftDialog!!.requestWindowFeature(1)
                fansGiftDialog!!.setContentView(R.layout.window_fans_gift_new)

                giftName = fansGiftDialog!!.findViewById(R.id.giftName)
                lovePoint = fansGiftDialog!!.findViewById(R.id.lovePoint)
                giftIcon = fansGiftDialog!!.findViewById(R.id.giftIcon)

                giftName?.text = fansGift?.name
                lovePoint?.text = manager.getString(R.string.fansgroup_point)
                lovePoint?.append(": ")
                // A missing gift or price shows 0; the span colours the whole number, for example
                // all three characters of "120".
                val s: String = (fansGift?.price ?: 0).toString()
                val spannableString = SpannableString(s)
                spannableString.setSpan(ForegroundColorSpan(getColor(R.color.colorPrimaryDark)), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                lovePoint?.append(spannableString)
                giftIcon?.setImageURI(fansGift?.icon)
                //點擊購買
                fansGiftDialog!!.findViewById<View>(R.id.btnSend)?.setOnClickListener {
                    //發送購買禮物的事件
                    ReferenceUtil.release(FansGroupDialogCloseEvent())
                    ReferenceUtil.release(FansGiftSendEvent(fansGift))
                    fansGiftDialog?.dismiss()
                }
                fansGiftDialog!!.findViewById<View>(R.id.btnClose)?.setOnClickListener { fansGiftDialog?.dismiss() }
            }
            //判斷當前activity是否被銷毀
            if (manager.context?.isFinishing != true) {
                if (fansGiftDialog?.isShowing != true) {
                    fansGiftDialog?.show()
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Leaving the screen works three ways: inside the room from the top-label dialog, EventBus3
     * finishes the fragment; inside the room otherwise, the fragment is removed from its parent
     * manager; outside the room, the activity handles a back press.
     */
    open fun finish() {
        try {
            Logger6.debug("fansGroupDC", "${javaClass.simpleName} finish fromLivingRoom $fromLivingRoom ,isFromLiveTopLabelDialog = $isFromLiveTopLabelDialog")
            if (fromLivingRoom) {
                if (isFromLiveTopLabelDialog) {
                    EventBus3.getInstance().finishFragment(manager.fragment)
                } else {
                    manager.fragment?.let {
                        val fragmentManager = it.parentFragmentManager
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right).remove(manager.fragment).commitAllowingStateLoss()
                        // The commit is still pending here, so the list still ends with this
                        // fragment; with [A, this], A gets onResume.
                        val mFragments = fragmentManager?.fragments
                        if (mFragments != null && mFragments.size > 1) {
                            mFragments[mFragments.size - 2]?.onResume()
                        }
                    }
                }
            } else {
                manager.getContext().onBackPressed()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun onDestroy() {
        try {
            // Clears the shared response slot if this instance still holds it, and stops the combo
            // so no result or delayed runnable touches this destroyed view.
            sendCount = 0
            if (FansGroupGiftConstant.giftResponseInterface === giftResponse) {
                FansGroupGiftConstant.giftResponseInterface = null
            }
            lianStop()
            manager.removeCallbacks(lianRefreshRunnable)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    private var autoPayOrCancelMessage: TextView? = null

    private var autoPayOrCancelDialog: Dialog? = null

    /**
     * Builds the dialog once and keeps the message view, so showAutoPayOrCancelDialog can rewrite
     * its text on each call. Confirm dismisses the dialog and calls autoPayFansGroup.
     */
    private fun initAutoPayOrCancelDialog() {
        //弹窗初始化
        autoPayOrCancelDialog = Dialog(manager.getContext(), R.style.dialog_trans).apply {
            requestWindowFeature(1)
        }
        autoPayOrCancelDialog!!.setContentView(R.layout.dialog_common)

        autoPayOrCancelDialog?.findViewById<TextView>(R.id.txtCancel)?.apply {
            setText(R.string.cancel)
            setOnClickListener {
                autoPayOrCancelDialog?.dismiss()
            }
        }
        autoPayOrCancelDialog!!.findViewById<TextView>(R.id.txtTitle)?.apply {
            setText(R.string.uplive_truelovegroup_join_starttitle_870)
        }
        autoPayOrCancelMessage = autoPayOrCancelDialog!!.findViewById<TextView>(R.id.txtMsg)
        autoPayOrCancelDialog!!.findViewById<TextView>(R.id.txtConfirm)?.apply {
            setText(R.string.uplive_truelovegroup_join_startbutton_870)
            setOnClickListener {
                autoPayOrCancelDialog?.dismiss()
                autoPayFansGroup()
            }
        }
    }

    fun showAutoPayOrCancelDialog(payType: Int) {
        try {
            if (currentDiamondConfigs == null) {
                return
            }
            if (autoPayOrCancelDialog == null) {
                initAutoPayOrCancelDialog()
            }

            // payType 1 formats startcon2 with the price once; any other value formats startcon1
            // with the price twice.
            if (payType == 1) {
                autoPayOrCancelMessage?.apply {
                    text = StringFormatter.format(getString(R.string.uplive_truelovegroup_join_startcon2_870), currentDiamondConfigs?.price)
                }
            } else {
                autoPayOrCancelMessage?.apply {
                    text = StringFormatter.format(getString(R.string.uplive_truelovegroup_join_startcon1_870), currentDiamondConfigs?.price, currentDiamondConfigs?.price)
                }
            }
            //判斷當前activity是否被銷毀
            if (manager.context?.isFinishing != true) {
                if (autoPayOrCancelDialog?.isShowing != true) {
                    autoPayOrCancelDialog?.show()
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    open fun updateAutoPayResponse(response: FansApiAutoPayOpenOrCancelResponse?) {
        // A null response falls into the else branch and shows the error toast; money-not-enough
        // posts the empty message 520013.
        when (response?.code) {
            ResultResponse.Code.SC_SUCCESS -> {
                manager.showToastSysCenter(R.string.uplive_truelovegroup_cancellit_870)
            }
            ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH -> {
                manager.sendEmptyMessage(520013)
            }
            else -> {
                manager.showToastSysCenter(R.string.live_pk_error)
            }
        }
    }

    /**
     * If a fragment with this tag already exists in the parent manager, it is shown and the passed
     * fragment goes unused. Otherwise the passed fragment is added into layoutContainerFansGroup
     * under that tag.
     */
    open fun addFragmentForLivingRoom(fragment: BaseFragment, tag: String) {
        val fragmentManager = manager.fragment.parentFragmentManager
        var tagFragment = fragmentManager.findFragmentByTag(tag)

        if (tagFragment != null) {
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right).show(tagFragment).commitAllowingStateLoss()
            Logger6.debug("fansGroupDC", "${this.javaClass.simpleName} addFragmentForLivingRoom not null fragment = ${fragment} , tag = ${tag} ")
        } else {
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right).add(R.id.layoutContainerFansGroup, fragment, tag).commitAllowingStateLoss()
            Logger6.debug("fansGroupDC", "${this.javaClass.simpleName} addFragmentForLivingRoom fragment = ${fragment} , tag = ${tag} ")
        }
    }
}

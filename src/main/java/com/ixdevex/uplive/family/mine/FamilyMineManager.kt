/*
 * Drives a screen that shows either the user's own family or another family's page with a join
 * option, and runs join, exit and destroy requests. Work starts from handler messages and
 * subscribed family events, runs through the FamilyDaoImpl request methods with callbacks, and
 * ends in FamilyMineDC display calls, toasts or closing the screen. The intent extras "key"
 * (family to open) and "key2" (invite id) select the path in initData, and exit and destroy reset
 * "key" so a later reload shows the user's own family. Each flow calls showloading first and
 * clears it in its callback or in a follow-up request.
 */
package com.ixdevex.uplive.family.mine

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.login.IMCommonManager
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.ChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.ixdevex.base.BaseFragment
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.im.ChatMessageSender
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.family.model.FamilyAvatarCheckState
import com.ixdevex.uplive.family.model.FamilyMenuClickEvent
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.family.widget.FamilyAvatarView
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CrashReport
import com.google.protobuf.GeneratedMessageV3
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseManager
import unnamed.DataController
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.UserSession

/**
 * Screen manager whose display is delegated to FamilyMineDC; every request method catches
 * exceptions, logs them and reports them through CrashReport instead of letting them propagate.
 */
class FamilyMineManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseManager(f, inflater, group) {
    /**
     * Invite id read from the "key2" extra by initData and passed with every join request; stays 0
     * until initData runs or when the extra is absent.
     */
    private var inviteId: Long = 0
    var dao: FamilyDaoImpl = FamilyDaoImpl(context)
    var dc: FamilyMineDC = FamilyMineDC(this, inflater, group)

    init {
        // Registers dc as the base class's controller so getDC returns it.
        mainDC = dc
        // Receives the family events (menu taps, family changes) until onDestroy.
        ReferenceUtil.retain(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    override fun getDC(): DataController = mainDC

    /**
     * Message 100 loads the screen; 101 starts a join for the FamilyModel in obj, and any other
     * obj type or message code is ignored.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            100 -> {
                initData()
            }

            101 -> {
                if (msg.obj is FamilyModel) {
                    val m: FamilyModel = msg.obj as FamilyModel
                    applyJoin(m)
                }
            }
        }
    }

    /**
     * Sends the join request and maps each result code to a UI outcome; a null response is treated
     * as a network error.
     */
    private fun applyJoin(model: FamilyModel) {
        try {
            showloading()
            // The callback runs later, so the surrounding try only covers starting the request,
            // not failures inside the callback.
            dao.requestJoinFamily(model.familyId, inviteId) {
                if (it == null) {
                    dismissLoading()
                    showNetErrorToast()
                } else {
                    it?.let {
                        when (it.code) {
                            ResultResponse.Code.FAMILY_APPLY_SUCCESS -> {
                                // 向族长发送申请消息
                                val msgContent: GeneratedMessageV3 =
                                        if (IMCommonManager.isNewProtocol()) {
                                            AigImBody.MsgText.newBuilder().setContent(getString(R.string.family_apply_msg)).build()
                                        } else {
                                            IMMsgContent.MsgText.newBuilder().setContent(getString(R.string.family_apply_msg)).build()
                                        }
                                // The chat partner is the family's parentId, the same field
                                // showMyFamily compares with the current user id to detect the
                                // leader.
                                val model: ChatModel = BaseChatModel.Builder(context)
                                        .setMsgType(0)
                                        .setChatWithUid(model.parentId)
                                        .setFormat(IMMessageWrapper.TEXT_VALUE())
                                        .setMessage(msgContent)
                                        .build() as ChatModel
                                // The model is stored with send result 1 and saved asynchronously
                                // with the application context, so saving does not keep the
                                // screen's context.
                                model.sendResult = 1
                                ChatMessageSender.saveModelAsync(context.applicationContext, model)
                                dismissLoading()
                                // Applied-but-pending state: the page switches to the applied view
                                // and the screen stays open.
                                dc.showApplied()
                            }

                            // Immediate join: loading is not dismissed here because showMyFamily
                            // dismisses it in its own callback after reloading the family.
                            ResultResponse.Code.FAMILY_ADD_SUCCESS -> {
                                UserSession.getProfileModel().setFamilyBrand(model?.pai)
                                // Marks the session as not ready after the profile's family brand
                                // changes.
                                UserSession.sessionReady = false
                                UserConfigs.clearCompleteLiveTask()
                                // Posts the event that onEvent handles by closing any instance
                                // currently showing the empty page.
                                ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.TO_FINISH_WHEN_JOIN))
                                showMyFamily()
                            }

                            ResultResponse.Code.FAMILY_APPLY_LIMIT -> {
                                dismissLoading()
                                val string = getString(R.string.uplive_family_apply_880)
                                // Both numbers come from the response; for example applyTime 3 and
                                // applyLimit 5 are inserted into the format string in that order.
                                val s = String.format(string, it.applyTime.toString(), it.applyLimit.toString())
                                showToastShort(s)
                            }

                            ResultResponse.Code.FAMILY_FEATURE_NOT_ALLOW -> {
                                dismissLoading()
                                showToastShort(getString(R.string.uplive_jionfamily1_950))
                            }

                            ResultResponse.Code.FAMILY_FOLLOW_APPLY -> {
                                dismissLoading()
                                showToastShort(getString(R.string.uplive_family_repeat_apply_880))
                            }

                            ResultResponse.Code.FAMILY_CANCEL_TIME -> {
                                dismissLoading()
                                val string = getString(R.string.uplive_family_joinagain_880)
                                // Only applyTime fills this string's placeholder.
                                val s = String.format(string, it.applyTime.toString())
                                showToastShort(s)
                            }
                            ResultResponse.Code.FAMILY_NAME_REPEAT -> {
                                dismissLoading()
                                showToastLong(R.string.family_name_repeat)
                            }
                            ResultResponse.Code.FAMILY_BRAND_REPEAT -> {
                                dismissLoading()
                                showToastLong(R.string.family_flag_repeat)
                            }
                            ResultResponse.Code.FAMILY_ADD_LOST -> {
                                dismissLoading()
                                showToastLong(R.string.family_not_exist)
                                // The family no longer exists, so the screen closes after the
                                // toast.
                                context.finish()
                            }
                            ResultResponse.Code.FAMILY_FOLLOW_LIMIT -> {
                                dismissLoading()
                                showToastLong(R.string.family_member_full)
                            }
                            ResultResponse.Code.FAMILY_FOLLOW_HANDLE -> {
                                dismissLoading()
                                showToastLong(R.string.family_already)
                            }

                            ResultResponse.Code.FAMILY_CAN_NOT_APPLY -> {
                                dismissLoading()
                                showToastLong(R.string.uplive910_guild_apply)
                            }
                            else -> {
                                dismissLoading()
                                showNetErrorToast()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * On success, clears all local family state so the page can show the empty view.
     */
    private fun doDestoryFamily(familyId: Long) {
        try {
            showloading()
            dao.destroyFamily(familyId) {
                dismissLoading()
                if (it?.code == ResultResponse.Code.SC_SUCCESS) {
                    // Resets the family avatar view to the first (STATELESS) state.
                    FamilyAvatarView.updateAvatarState(FamilyAvatarCheckState.STATELESS.ordinal)
                    UserSession.familyInfo = ProfileUserCoreInfoOuterClass.UserFamilyInfo.newBuilder().build()
                    UserConfigs.setFamilyParentId(0)
                    UserConfigs.setFamilyId(0)
                    // Zeroing "key" makes a later initData, for example after SUCCESS_MODIFY, take
                    // the my-family branch instead of reopening this family's page.
                    context?.intent?.putExtra("key", 0)
                    showToastLong(R.string.family_destroy_success)
                    // The true flag is passed only from destroy and exit; initial loads use the
                    // default.
                    dc.showFamilyEmpty(true)
                } else {
                    showNetErrorToast()
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Same local reset as destroy, except the avatar state is left unchanged.
     */
    private fun doExitFamily(familyId: Long) {
        try {
            showloading()
            dao.requestExitFamily(familyId) {
                dismissLoading()
                if (it?.code == ResultResponse.Code.SC_SUCCESS) {
                    UserSession.familyInfo = ProfileUserCoreInfoOuterClass.UserFamilyInfo.newBuilder().build()
                    UserConfigs.setFamilyParentId(0)
                    UserConfigs.setFamilyId(0)
                    context?.intent?.putExtra("key", 0)
                    showToastLong(R.string.family_exit_success)
                    dc.showFamilyEmpty(true)
                } else {
                    showNetErrorToast()
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Chooses the first request from the intent; a missing intent or extra gives id null or 0,
     * which leads to showMyFamily.
     */
    private fun initData() {
        try {
            inviteId = context?.intent?.getLongExtra("key2", 0) ?: 0
            val id = context?.intent?.getLongExtra("key", 0)
            if (id != null && id > 0) { //跳转到家族详情
                // A stored family id of -1 sends the flow through getMyFamilyThenApply; for
                // example "key" 42 with -1 stored fetches the user's own family first, and if its
                // id is 42 the user's own family page is shown, otherwise the family page for 42
                // with its join option.
                if (UserConfigs.getFamilyId() == -1L) {
                    showloading()
                    getMyFamilyThenApply(id) //先获取我的家族，然后进行判断
                } else {
                    showloading()
                    showFamilyApply(id)
                }
            } else { //跳转到我的家族，如果没有，显示空页面；如果有，显示家族信息
                showloading()
                showMyFamily()
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Loading is dismissed here only when the ids match; otherwise showFamilyApply dismisses it in
     * its callback.
     */
    private fun getMyFamilyThenApply(applyId: Long) {
        try {
            dao.requestMyFamily {
                if (it == null) {
                    dismissLoading()
                    dc.showNetError()
                } else {
                    // The status check runs before the code check; either one closes the screen
                    // and stops further handling.
                    if (isFamilyClosed(it.familyStatus)) return@requestMyFamily
                    if (isFamilyClosed(it?.code)) return@requestMyFamily
                    it?.let {
                        if (it?.familyInfo?.familyId == applyId) { // 显示我的家族
                            dismissLoading()
                            // The current user being the parentId decides between the creator view
                            // and the member view.
                            if (it?.familyInfo?.parentId == UserSession.getUserId()) {
                                dc.showFamilyCreated(it!!) // 创建者看到的我的家族
                            } else {
                                dc.showFamilyJoined(it!!) // 组员看到的我的家族
                            }
                        } else { // 显示跳转到的家族信息详情
                            showFamilyApply(applyId)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Loads another family's info and shows its page with the join option, or closes or errors
     * out.
     */
    private fun showFamilyApply(familyId: Long) {
        try {
            dao.requestFamilyInfo(familyId) {
                dismissLoading()
                if (it == null) {
                    dc.showNetError()
                } else {
                    // 不存在
                    if (it.code == ResultResponse.Code.FAMILY_ADD_LOST) {
                        showToastLong(R.string.family_not_exist)
                        context.finish()
                        return@requestFamilyInfo
                    }
                    // Any other non-success code stops here, before the closed checks run.
                    if (it.code != ResultResponse.Code.SC_SUCCESS) {
                        dc.showNetError()
                        return@requestFamilyInfo
                    }
                    if (isFamilyClosed(it.familyStatus)) return@requestFamilyInfo
                    if (isFamilyClosed(it?.code)) return@requestFamilyInfo
                    dc.showFamilyApply(it)
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Loads the user's own family: no familyInfo or a familyStatus of 3 shows the empty page, the
     * leader gets the creator view, and members get the joined view only on SC_SUCCESS.
     */
    private fun showMyFamily() {
        try {
            dao.requestMyFamily {
                dismissLoading()
                if (it == null) {
                    dc.showNetError()
                } else {
                    if (isFamilyClosed(it.familyStatus)) return@requestMyFamily
                    if (isFamilyClosed(it?.code)) return@requestMyFamily
                    if (it.familyInfo == null) {
                        dc.showFamilyEmpty()
                        return@requestMyFamily
                    }
                    if (it.familyStatus == 3) {
                        dc.showFamilyEmpty()
                        return@requestMyFamily
                    }
                    // The leader branch does not inspect the response code; only the member branch
                    // below does.
                    if (it.familyInfo?.parentId == UserSession.getUserId()) {
                        //族长展示
                        dc.showFamilyCreated(it)
                    } else { // 有家族则显示家族详情
                        if (it.code == ResultResponse.Code.FAMILY_ADD_LOST) {
                            showToastLong(R.string.family_not_exist)
                            context.finish()
                            return@requestMyFamily
                        }
                        if (it.code != ResultResponse.Code.SC_SUCCESS) {
                            dc.showNetError()
                            return@requestMyFamily
                        }
                        dc.showFamilyJoined(it)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Returns true for a status of -1 and also shows the closed toast and finishes the screen, so
     * callers only need to return; null or any other value returns false with no side effect.
     */
    private fun isFamilyClosed(integer: Int?): Boolean {
        var isClosed = false
        if (integer != null && integer == -1) {
            isClosed = true
            showToastLong(R.string.family_closed)
            context.finish()
        }
        return isClosed
    }

    /**
     * Code-based version of the check above: FAMILY_REGION_OFF is treated as closed, with the same
     * toast and finish; null or any other code returns false.
     */
    private fun isFamilyClosed(code: ResultResponse.Code?): Boolean {
        var isClosed = false
        if (code == ResultResponse.Code.FAMILY_REGION_OFF) {
            isClosed = true
            showToastLong(R.string.family_closed)
            context.finish()
        }
        return isClosed
    }


    /**
     * Delivered on the main thread, so handlers here can touch the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FamilyOptEvent?) {
        if (event == null) return
        try {
            when (event.type) {
                FamilyOptEvent.Type.SUCCESS_CREATE -> {
                    context.finish()
                }
                FamilyOptEvent.Type.SUCCESS_MODIFY -> {
                    // A modified family is reloaded with the same intent extras, which exit and
                    // destroy may have reset.
                    initData()
                }
                FamilyOptEvent.Type.TO_DESTROY -> {
                    doDestoryFamily(event.familyId)
                }
                FamilyOptEvent.Type.TO_EXIT -> {
                    doExitFamily(event.familyId)
                }
                // Only a screen currently showing the empty page closes; a screen showing a family
                // stays open.
                FamilyOptEvent.Type.TO_FINISH_WHEN_JOIN -> {
                    if (dc.isShowEmpty()) {
                        context.finish()
                    }
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Menu taps arrive as events; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FamilyMenuClickEvent?) {
        if(event==null) return
        dc.showMenu()
    }
}

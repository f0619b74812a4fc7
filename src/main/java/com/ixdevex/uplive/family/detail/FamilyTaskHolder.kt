/*
 * Fills one row of the family task list from a FamilyTaskModel and sets up what its action button
 * does. All of the work happens in the constructor. It first styles the tvTask badge, then sets
 * the icon, title and reward text for the task type. Next it shows the prestige line and chooses
 * the button text and tap action from isFinish, isReceive, completed and target. Reward-claim
 * buttons go through doReceiveFire, which reports the task through FamilyDaoImpl. On success it
 * restyles the button, publishes a FamilyOptEvent and asks a FamilyTaskListDC controller to reload
 * the list. Other buttons open the main tab, a live show, the group chat, the member list or the
 * invite dialog. Binding also writes UserSession.sessionReady and the saved live-task flag in
 * UserConfigs.
 */
package com.ixdevex.uplive.family.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.family.invite.FamilyInviteDialogFragment
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.family.model.FamilyTaskModel
import com.ixdevex.uplive.family.task.FamilyTaskListDC
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.model.event.MainTabJumpEvent
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.ReferenceUtil
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.UserSession

@SuppressLint("SetTextI18n")
class FamilyTaskHolder(val manager: BaseView, val view: View, val model: FamilyTaskModel, val familyDetail: FamilyDetailModel?) {

    private val icon = view.findViewById<ImageView>(R.id.icon)
    private val title = view.findViewById<TextView>(R.id.title)
    private val content = view.findViewById<TextView>(R.id.content)
    private val content2 = view.findViewById<TextView>(R.id.content2)
    private val image2 = view.findViewById<ImageView>(R.id.image2)
    // 按钮
    private val button = view.findViewById<Button>(R.id.button)
    // 非可点击文本
    private val tvBtn = view.findViewById<TextView>(R.id.tv_no_border)
    private val ivMemberTag = view.findViewById<ImageView>(R.id.ivMemberTag)
    /**
     * The DAO is built from the manager's context for each holder and is used only by the claim
     * request in doReceiveFire.
     */
    private val dao: FamilyDaoImpl = FamilyDaoImpl(manager.getContext())
    private val tvTask: TextView = view.findViewById(R.id.tvTask)

    /**
     * A SEND_GIFT target equal to Int.MAX_VALUE marks a task with no daily cap. Such a task shows
     * the unlimited reward text, and its button is hidden.
     */
    private val FAMILY_MAX = Integer.MAX_VALUE

    /**
     * The order matters. The badge style and the default hidden tvBtn are set first. The per-type
     * content comes next, then the member tag and prestige, and the button state last, so later
     * branches can override the defaults.
     */
    init {
        var drawabel = GradientDrawable()
        drawabel.setColor(Color.parseColor("#FF5779"))
        // The 6dp corner radius goes through PixelUtils.dip2px, so the badge corners scale with
        // screen density.
        drawabel.setCornerRadius(PixelUtils.dip2px(manager.getContext(),6f).toFloat())
        tvTask.background = drawabel
        // tvBtn stays hidden unless the unfinished, capped SEND_GIFT branch below shows it in
        // place of the button.
        tvBtn.visibility = View.GONE
        // The type constants are read from the model instance. A type that matches no branch keeps
        // the icon, title and content from the layout.
        when {
            model.type == model.CHECK_IN -> {
                icon.setImageResource(R.mipmap.family_icon_signin)
                title.text = manager.getString(R.string.family_task_checkin)
                setContentText("+${model.point}")// 每日登入
            }
            model.type == model.WATCH_LIVE -> {
                icon.setImageResource(R.mipmap.family_icon_play)
                var ff = manager.getString(R.string.family_task_watch)
                title.text = String.format(ff, model.target.toString())
                setContentText("+${model.point}")// 观看直播
                // A global session flag is overwritten with this task's finish state on every
                // bind, so it reflects the last WATCH_LIVE row that was bound.
                UserSession.sessionReady = model.isFinish
            }
            model.type == model.SEND_GIFT -> {
                icon.setImageResource(R.mipmap.family_icon_gift)
                title.text = manager.getString(R.string.uplive_myfamily_tasklist_1_2_4th_840)
                // This compares against the uncapped sentinel. For example, target 2147483647
                // gives "+" plus the unlimited string, while any other target gives "+point".
                if (FAMILY_MAX == model.target) {
                    setContentText("+${manager.getString(R.string.uplive_myfamily_tasklist_3_4th_840)}")// 无上限
                } else {
                    setContentText("+${model.point}")// 每日赠送礼物
                }
            }
            model.type == model.INVITE_FRIENDS -> {
                icon.setImageResource(R.mipmap.family_icon_send)
                var attr = manager.getString(R.string.family_task_invite)
                // The progress suffix, such as "(2/5)", is appended to the title. Both spans cover
                // only that suffix. If attr has 10 characters, the color and 12dp size apply to
                // characters 10 to 15.
                var ss = "(" + model.completed + "/" + model.target + ")"
                val spannableString = SpannableString(attr + ss)
                var white = manager.getColor(R.color.white)
                spannableString.setSpan(ForegroundColorSpan(white), attr.length, attr.length + ss.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(12, true), attr.length, attr.length + ss.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                title.text = spannableString
                var ff = manager.getString(R.string.per_invite)
                // This is the reward for each invite, using integer division with a guard for a
                // zero or negative target. Point 50 with target 5 shows "+10". Point 7 with target
                // 2 shows "+3". Target 0 shows the whole point value.
                val fPointEach = model.point / if ((model.target > 0)) model.target else 1
                var clist = String.format(ff, "+$fPointEach")
                setContentText(clist)
            }

            model.type == model.ADD_DIAMOND -> {//充值钻石
                setContentText("+${model.point}")
                icon.setImageResource(R.mipmap.family_icon_task_icon)
                var ff = manager.getString(R.string.uplive_myfamily_tasklist_3_820)
                // The format resource receives the fixed 500, then model.completed, then 500
                // again. The resource placeholders must take three arguments in this order.
                title.text = String.format(ff, 500, model.completed, 500)
            }
            model.type == model.CONSUME_DIAMOND -> {//消费钻石
                setContentText("+${model.point}")
                icon.setImageResource(R.mipmap.family_icon_task_icon)
                var ff = manager.getString(R.string.uplive_myfamily_tasklist_2_820)
                title.text = String.format(ff, 500, model.completed, 500)
            }
            model.type == model.FAMILY_SEND_MSG_1 -> {//家族内发消息
                setContentText("+${model.point}")
                icon.setImageResource(R.mipmap.family_icon_msg)
                title.text = manager.getString(R.string.uplive_myfamily_tasklist_4_820)
            }
            model.type == model.FAMILY_SEND_GIFT -> {//家族内送礼物
                setContentText("+${model.point}")
                icon.setImageResource(R.mipmap.family_icon_gift)
                title.text = manager.getString(R.string.uplive_myfamily_tasklist_5_820)
            }
            model.type == model.CONSUME_DIAMOND_1U -> {//消费1U
                setContentText("+${model.point}")
                icon.setImageResource(R.mipmap.family_icon_task_icon)
                title.text = manager.getString(R.string.uplive_myfamily_tasklist_6_1_820)
            }
            model.type == model.CONSUME_DIAMOND_10U -> {//消费10U
                setContentText("+${model.point}")
                icon.setImageResource(R.mipmap.family_icon_task_icon)
                title.text = manager.getString(R.string.uplive_myfamily_tasklist_6_10_820)
            }
            model.type == model.CONSUME_DIAMOND_50U -> {//消费50U
                setContentText("+${model.point}")
                icon.setImageResource(R.mipmap.family_icon_task_icon)
                var ff = manager.getString(R.string.uplive_myfamily_tasklist_6_10_double_820)
                // The 50U, 100U and 200U tiers share one format resource and differ only in the
                // number passed to it.
                title.text = String.format(ff, 50)
            }
            model.type == model.CONSUME_DIAMOND_100U -> {//消费100U
                setContentText("+${model.point}")
                icon.setImageResource(R.mipmap.family_icon_task_icon)
                var ff = manager.getString(R.string.uplive_myfamily_tasklist_6_10_double_820)
                title.text = String.format(ff, 100)
            }
            model.type == model.CONSUME_DIAMOND_200U -> {//消费200U
                setContentText("+${model.point}")
                icon.setImageResource(R.mipmap.family_icon_task_icon)
                var ff = manager.getString(R.string.uplive_myfamily_tasklist_6_10_double_820)
                title.text = String.format(ff, 200)
            }
            model.type == model.CONSUME_SHOW_LIVE -> {//家族成员直播
                setContentText("+${model.point}")
                icon.setImageResource(R.mipmap.family_icon_task_live)
                var ff = manager.getString(R.string.uplive_myfamily_tasklist_2_4th_840)
                title.text = String.format(ff, 20)
                // The completion of the member live task is saved on every bind. The flag is set
                // when finished and cleared otherwise, so it follows the latest data.
                if (model.isFinish) {
                    UserConfigs.saveCompleteLiveTask()
                } else {
                    UserConfigs.clearCompleteLiveTask()
                }
            }
        }

        // The member tag is only ever made visible here. When membership is zero, it keeps
        // whatever visibility the layout gives it.
        if (UserConfigs.getMemberShip() > 0) {
            ivMemberTag.visibility = View.VISIBLE
        }

        // The prestige text uses the same "+point" string as the content line.
        setPrestige("+${model.point}") //家族成就
                // The two diamond tasks have no claim step. A finished task shows a greyed label,
                // and an unfinished one shows "not completed", with no tap action set. For
                // example, count 3 formats the finish string with 3, while count 0 falls back to
                // the plain completed text.
                if (model.type == model.ADD_DIAMOND || model.type == model.CONSUME_DIAMOND) {//充值钻石 消费钻石
                    if (model.isFinish) {
                        val btnTxt = if (model.count > 0)
                            StringFormatter.format(manager.getString(R.string.uplive_myfamily_tasklist_state_finish_820), model.count)
                        else
                            manager.getString(R.string.has_complete)
                        changeButton(btnTxt, true)//已完成
                    } else {
                        changeButton(R.string.not_completed, false)//"未完成"
                    }
                } else {
                    // This when has no else branch. Any type not listed keeps the button text and
                    // style from the layout and gets no listener.
                    when {
                        model.type == model.CHECK_IN -> {//每日登入
                            // For check-in, the claim itself is the check-in. Until it has been
                            // received, the button says check in and taps run the report request.
                            if (model.isReceive) {
                                changeButton(R.string.has_complete, true)//已完成 ＝ 已领取通用
                            } else {
                                changeButton(R.string.checkin, false)//"签到"
                                doReceiveFire()
                            }
                        }
                        model.type == model.WATCH_LIVE -> {//观看直播
                            // The branches are tested in order. The first covers finished and
                            // received. The second covers every unfinished case. The else
                            // therefore only covers finished but not yet received, which shows the
                            // claim button.
                            when {
                                // task completed
                                model.isFinish && model.isReceive -> changeButton(R.string.has_complete, true) //"已完成 ＝ 已领取通用"
                                !model.isFinish -> {
                                    changeButton(R.string.uplive_myfamily_tasklist_state_2_820, false)
                                    button.setOnClickListener {
                                        try {
                                            // The jump is wrapped so that a failure while opening
                                            // the main tab is logged and reported instead of
                                            // escaping the click handler.
                                            AppJumper.openMainTab(manager.context, MainTabJumpEvent(0))
                                        } catch (e: Exception) {
                                            Logger6.error(e)
                                            CrashReport.report(e)
                                        }
                                    }
                                }
                                else -> {
                                    // task finished, reward not received
                                    changeButton(R.string.membership_receive, false)// "领取"
                                    doReceiveFire()
                                }
                            }
                        }
                        model.type == model.SEND_GIFT -> {//赠送礼物
                            // Only capped gift tasks show progress or a completed state. The
                            // uncapped one hides its button entirely.
                            if (FAMILY_MAX != model.target) {//每日赠送礼物
                                button.visibility = View.VISIBLE
                                if (model.isFinish) {
                                    changeButton(R.string.has_complete, true)// "已完成 ＝ 已领取通用"
                                } else {
                                    // Progress is shown as localized numbers, such as "3/10". The
                                    // button becomes INVISIBLE rather than GONE, so it still takes
                                    // up its space while the plain text shows.
                                    tvBtn.text = "${AppDeviceUtils.formatLocalizedNumber(model.completed.toLong())}" + "/" + "${AppDeviceUtils.formatLocalizedNumber(model.target.toLong())}"
                                    button.visibility = View.INVISIBLE
                                    tvBtn.visibility = View.VISIBLE
                                }
                            } else {
                                button.visibility = View.INVISIBLE
                            }
                        }
                        model.type == model.INVITE_FRIENDS -> {//成功邀请一个小伙伴 * n
                            if (model.isFinish) {
                                if (model.isReceive) {
                                    changeButton(R.string.has_complete, true) // "已完成 ＝ 已领取通用"
                                } else {
                                    //可领取
                                    changeButton(R.string.membership_receive, false) // "领取"
                                    doReceiveFire()
                                }
                            } else {
                                changeButton(R.string.family_invite, false)// "邀请"
                                button.setOnClickListener {
                                    var bundle = Bundle()
                                    // The bundle is filled only when the family detail has IM
                                    // group info. Otherwise the invite dialog is created with an
                                    // empty bundle. The family id falls back to 0L when familyInfo
                                    // or familyId is null.
                                    if (familyDetail != null && familyDetail?.imGroupInfo != null) {
                                        var group = familyDetail?.imGroupInfo
                                        val info = GroupInfo()
                                        info.gid = group!!.gid
                                        info.total = group!!.total
                                        info.name = group!!.name
                                        info.limit = group!!.limit
                                        info.avatars = group!!.avatars
                                        bundle.putParcelable("KEY_GROUP_INFO", info)
                                        var key = familyDetail?.familyInfo?.familyId?:0L
                                        bundle.putLong("key", key)
                                    }
                                    val fragment = FamilyInviteDialogFragment.newInstance(bundle)
                                    // The manager's context is used as an activity here to reach
                                    // its supportFragmentManager.
                                    fragment.show(manager.context.supportFragmentManager)
                                }
                            }
                        }
                        model.type == model.FAMILY_SEND_MSG_1 -> {//家族内发消息
                            if (model.isFinish) {
                                changeButton(R.string.has_complete, true)//"已完成 ＝ 已领取通用"
                            } else {
                                changeButton(R.string.uplive_myfamily_tasklist_state_2_820, false)
                                button.setOnClickListener {
                                    // Without group info, tapping does nothing. Unlike the invite
                                    // copy, this copy carries guid and marks the group as the
                                    // family type before opening the chat.
                                    if (familyDetail != null && familyDetail?.imGroupInfo != null) {
                                        val group = familyDetail?.imGroupInfo
                                        val groupInfo = GroupInfo()
                                        groupInfo.gid = group!!.gid
                                        groupInfo.name = group!!.name
                                        groupInfo.avatars = group!!.avatars
                                        groupInfo.guid = group!!.guid
                                        groupInfo.groupType = GroupInfo.GROUP_TYPE_FAMILY.toString()
                                        AppJumper.openGroupChat(manager.getContext(), groupInfo)
                                    }
                                }
                            }
                        }
                        model.type == model.CONSUME_SHOW_LIVE -> {//家族成员直播
                            when {
                                // task completed
                                model.isFinish && model.isReceive -> changeButton(R.string.has_complete, true) // "已完成 ＝ 已领取通用"
                                !model.isFinish -> {
                                    changeButton(R.string.uplive_myfamily_tasklist_state_2_820, false)
                                    button.setOnClickListener {
                                        try {
                                            // Failures while opening the live show are logged and
                                            // reported, in the same way as the watch-live jump
                                            // above.
                                            LiveJumpHelper.openLiveShowWithType(
                                                    manager.getContext(),
                                                    0)

                                        } catch (e: Exception) {
                                            Logger6.error(e)
                                            CrashReport.report(e)
                                        }
                                    }
                                }
                                else -> {
                                    // task finished, reward not received
                                    changeButton(R.string.membership_receive, false)// "领取"
                                    doReceiveFire()
                                }
                            }
                        }
                        model.type == model.FAMILY_SEND_GIFT -> {//家族内送礼物
                            if (model.isFinish) {
                                changeButton(R.string.has_complete, true)//"已完成 ＝ 已领取通用"
                            } else {
                                changeButton(R.string.uplive_myfamily_tasklist_state_2_820, false)
                                button.setOnClickListener {
                                    // Without familyInfo, tapping does nothing. Otherwise it opens
                                    // the member list for that family.
                                    if (familyDetail != null && familyDetail?.familyInfo != null) {
                                        val familyInfo = familyDetail?.familyInfo
                                        AppJumper.openFamilyMembers(manager.getContext(), familyInfo)
                                    }
                                }
                            }
                        }
                        model.type == model.CONSUME_DIAMOND_1U ||
                                model.type == model.CONSUME_DIAMOND_10U ||
                                model.type == model.CONSUME_DIAMOND_50U ||
                                model.type == model.CONSUME_DIAMOND_100U ||
                                model.type == model.CONSUME_DIAMOND_200U-> {//消费1U-200U
                            if (model.isFinish) {
                                changeButton(R.string.has_complete, true)//"已完成 ＝ 已领取通用"
                            } else {
                                // Unfinished spending tiers show raw progress, such as "40/100",
                                // on the button in its enabled style. Unlike the gift row, these
                                // numbers are not localized.
                                changeButton(model.completed.toString() + "/" + model.target, false)
                            }
                        }
                    }
                }
    }

    /**
     * This overload resolves the string resource and then hands off to the String version, so both
     * paths style the button the same way.
     */
    private fun changeButton(textStr: Int, isDisable: Boolean) {//传入 标题 是否可点击
        val str = manager.getString(textStr)
        changeButton(str, isDisable)
    }

    /*刷新任务的领取状态*/
    private fun doReceiveFire() {
        // Only the listener is installed here, and it replaces any listener set earlier. The
        // request runs on each tap, not at bind time.
        button.setOnClickListener {
            // The task is marked as received on the tap, before the request is sent, so a rebind
            // during the request shows it as received. The failure branch resets it.
            model.isReceive = true
            // Loading is shown before the request, and the callback dismisses it first for every
            // outcome, including a null response.
            manager.showloading()
            dao.requestReportTask(model, true, null) { task: ResponseBaseModel? ->
                manager.dismissLoading()
                // A null response gives a null code, which falls through to the else branch.
                when (task?.code) {
                    ResultResponse.Code.SC_SUCCESS -> {//success
                        // The event lets other listeners refresh. The button is then restyled
                        // directly, with the same greyed look that changeButton gives a disabled
                        // completed state.
                        ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.SUCCESS_MODIFY))//已领取
                        button.setBackgroundResource(R.drawable.family_gold_btn_disable_bg)
                        button.text = manager.getString(R.string.has_complete)
                        button.setTextColor(manager.getColor(R.color.family_txt_disable_color))//领取 灰色背景
                        // 每日登入 || 观看直播 || 家族成员直播
                        if (model.type == model.CHECK_IN || model.type == model.WATCH_LIVE || model.type == model.CONSUME_SHOW_LIVE) {
                            // Only check-in, watch-live and member-live tasks are counted. Each
                            // one reports under "family_task" with its own number.
                            ClientStatisticsReporter.saveStatistics("family_task", if (model.type == model.CHECK_IN) 3 else if (model.type == model.CONSUME_SHOW_LIVE) 5 else 4)
                        }
                        val mainDC = manager.mainDC
                        // The list is reloaded only when the manager's mainDC is a
                        // FamilyTaskListDC, and the smart cast allows getTaskList to be called on
                        // it.
                        if (mainDC != null && mainDC is FamilyTaskListDC) {//刷新任务列表
                            mainDC.getTaskList()
                        }
                    }
                    // When the family no longer exists, a toast is shown and the hosting activity
                    // is closed. isReceive is not reset in this branch.
                    ResultResponse.Code.FAMILY_ADD_LOST -> {//家族ID不存在
                        manager.showToastLong(R.string.family_not_exist)
                        manager.getContext().finish()
                    }
                    else -> {
                        // Any other result undoes the early isReceive flag and shows the network
                        // error toast.
                        model.isReceive = false
                        manager.showNetErrorToast()
                    }
                }
            }
        }
    }

    /**
     * content2 and image2 are shown only when the FamilyTaskListDC.FAMILY_SW flag is set. For the
     * two diamond tasks, the same text is also placed in the tvTask badge and made visible.
     */
    private fun setPrestige(text: String) {
        if (FamilyTaskListDC.FAMILY_SW) {
            content2.visibility = View.VISIBLE
            image2.visibility = View.VISIBLE
            content2.text = text
        }
        if (model.type == model.ADD_DIAMOND || model.type == model.CONSUME_DIAMOND) {
            tvTask?.visibility = View.VISIBLE
            tvTask.setText(text)
        }
    }

    /**
     * isDisable only chooses the greyed or gold background and the text color. It leaves the
     * button's enabled state and listener as they are.
     */
    private fun changeButton(toString: String, isDisable: Boolean) {
        button.text = toString
        if (isDisable) {
            button.setBackgroundResource(R.drawable.family_gold_btn_disable_bg)
            button.setTextColor(manager.getColor(R.color.family_txt_disable_color))
        } else {
            button.setBackgroundResource(R.drawable.family_gold_btn_bg)
            button.setTextColor(manager.getColor(R.color.family_border_color))
        }
    }

    private fun setContentText(toString: String) {
        content.text = toString
    }
}

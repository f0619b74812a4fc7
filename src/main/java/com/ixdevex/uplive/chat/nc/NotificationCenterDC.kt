/*
 * Hosts the notification center: inflates its layout, embeds a MessageListFragment built from the
 * same MessageListParam, and wires toolbar buttons for clearing messages, opening contacts and
 * going back. A fromWhere of 1 selects a private-message mode that hides the clear and contacts
 * buttons, shifts the toolbar down, retitles the page and is the only mode in which the badge gets
 * filled. showBadge runs at setup and again from each BadgeEvent, IntHolder and FriendApplyEvent
 * handler. The object is retained in init and recycled in onDestroy.
 */
package com.ixdevex.uplive.chat.nc

import android.app.AlertDialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.ppim.logic.message.model.event.ChatListEvent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.IMBaseDC
import com.ixdevex.uplive.chat.chatlist.MessageListFragment
import com.ixdevex.uplive.chat.contracts.ContractsActivity
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.im.IMAuth
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.model.event.BadgeEvent
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.event.AlarmReceiverSuccess
import com.ixdevex.uplive.live.model.event.FriendApplyEvent
import com.ixdevex.uplive.live.utils.AlarmPermissionChecker
import com.ixdevex.uplive.utils.AuditSwitchConstant
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityNavigator
import unnamed.BadgeCountManager
import unnamed.DebugConfig
import unnamed.Subscribe as EventSubscribe
import unnamed.IntHolder
import unnamed.Logger6 as LogUtil
import unnamed.PageManager
import unnamed.ReferenceUtil
import unnamed.TaskExecutor

class NotificationCenterDC(
    manager: PageManager,
    inflater: LayoutInflater,
    group: ViewGroup?,
    param: MessageListParam?,
) : IMBaseDC(manager, inflater, group, param) {
    /**
     * Stays null until initViews runs; showBadge only touches it through a safe call.
     */
    var txtBadge: TextView? = null

    init {
        setView(R.layout.fragment_notificationcenter, inflater, group)
        manager.fragment.childFragmentManager.beginTransaction()
            .add(R.id.messageListContainer, MessageListFragment.newInstance(param))
            .commit()
        ReferenceUtil.retain(this)
    }

    private fun clearUnReadMsg() {
        AlertDialog.Builder(manager.context)
            .setMessage(R.string.clearBadgeHint)
            .setPositiveButton(R.string.ok) { _, _ ->
                TaskExecutor.getDefault().executeOnBackgroundThread {
                    // All four steps run in order on one background task, so both events are
                    // released only after the friend-apply badges and feed count have been reset.
                    ChatMessageManager.getInstance(manager.context).clearFriendApplyBadges()
                    BadgeCountManager.resetFeedMessageCount()
                    ReferenceUtil.release(ChatListEvent())
                    ReferenceUtil.release(BadgeEvent())
                }
                manager.showToastShort(R.string.clear_badge_success)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showBadge() {
        TaskExecutor.getByName("im_thread_pool_name").executeWithLifecycle(
            manager.lifecycleOwner
        ) {
            // Any fromWhere other than 1, including a null param, leaves the badge untouched.
            if (messageListParam?.fromWhere != 1) {
                return@executeWithLifecycle
            }

            // The badge text is computed on the named IM pool, and only the view update is handed
            // to manager.post.
            val countStr = BadgeCountManager.getBadgeText(manager.getContext())
            LogUtil.d("noticenter dc", "showMessageBadge badgeStr = $countStr")

            // A null context or a finishing activity skips the update.
            manager.context?.let { context ->
                if (context.isFinishing) {
                    return@executeWithLifecycle
                }

                manager.post {
                    txtBadge?.let { badgeView ->
                        badgeView.visibility = if (TextUtils.isEmpty(countStr)) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        badgeView.text = countStr
                    }
                }
            }
        }
    }

    override fun initViews() {
        txtBadge = view.findViewById(R.id.txtBadge)

        val btnClear = view.findViewById<View>(R.id.btnClearMessage)

        if (messageListParam?.fromWhere == 1) {
            btnClear.visibility = View.GONE
        }

        btnClear.setOnClickListener {
            manager.showListDialog(
                arrayOf(
                    R.string.dialog_clear_unread_msg,
                    R.string.dialog_clear_all_msg
                )
            ) { _, which ->
                when (which) {
                    0 -> {
                        clearUnReadMsg()
                    }
                    1->{
                        clearAllMsg()
                    }
                }
            }
        }

        val layoutScrollToolBar = view.findViewById<View>(R.id.layoutScrollToolBar)

        LogUtil.log("NotificationCenterDC messageListParam $messageListParam")
        if (messageListParam?.fromWhere == 1) {
            val lp = layoutScrollToolBar.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = manager.getDimenForPixSize(R.dimen.tendp)
        }
        // The toolbar is hidden only for a non-null param that explicitly sets showToolBar to
        // false; a null param keeps it.
        if (messageListParam != null && messageListParam?.showToolBar == false) {
            layoutScrollToolBar.visibility = View.GONE
        }

        val btnContacts = view.findViewById<View>(R.id.btnContacts)
        if (messageListParam?.fromWhere == 1) {
            btnContacts.visibility = View.GONE
        }
        btnContacts.setOnClickListener {
            ActivityNavigator.startActivity(manager.context, ContractsActivity::class.java)
        }

        // Only a launching intent with showBack true reveals the back arrow, which finishes the
        // hosting activity.
        if (manager.context.intent.getBooleanExtra("showBack", false)) {
            val title: View = view.findViewById(R.id.title)
            val back: View = view.findViewById(R.id.back)
            back.visibility = (View.VISIBLE)
            back.setOnClickListener { manager.context.finish() }
        }

        if (messageListParam?.fromWhere == 1) {
            val title = view.findViewById<TextView>(R.id.title)
            title.setText(R.string.privatemessage)
        }
        if (!DebugConfig.isBgDisabled()) {
            setBg(view)
            setBgTransParentIfNeed(view?.findViewById(R.id.layoutScrollToolBar))
        }

        showBadge()

        LogUtil.d(
            "IMBaseDC",
            "init views shouldFilterGroupMsg = ${AuditSwitchConstant.shouldFilterGroupMsg()}"
        )

        // Created at the end of initViews; until then the alarm handler's safe call on this field
        // does nothing.
        alarmPermissionChecker = AlarmPermissionChecker(
            context,
            view,
            R.string.uplive_android14_sendmessage_privilege_title,
            R.string.uplive_android14_sendmessage_privilege_info
        ).apply {
            showOrHideAlarmPermissionHint()
        }
    }

    /**
     * Recycling after super.onDestroy pairs with the retain done in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    var alarmPermissionChecker: AlarmPermissionChecker? = null

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEvenAlarmPermission(badgeEvent: AlarmReceiverSuccess) {
        LogUtil.d("PPIM", "onEvenAlarmPermission AlarmPermission receive AlarmReceiverSuccess event")
        alarmPermissionChecker?.showOrHideAlarmPermissionHint()
        //尝试初始化IM
        IMAuth.tryInit(context)
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateMessageBadge(event: BadgeEvent?) {
        showBadge()
    }

    fun updateBadge() {
        // Adds one to the stored VIP badge count, so 3 becomes 4; showBadge is not called here.
        UserConfigs.setVipBadgeCount(UserConfigs.getVipBadgeCount() + 1)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateMessageBadge(event: IntHolder?) {
        showBadge()
    }

    private fun clearAllMsg() {
        manager.showAlert(R.string.hint, R.string.dialog_clear_all_msg_hint, R.string.cancel, R.string.ok, null) { dialog, _ ->
            TaskExecutor.getDefault()
                .executeOnBackgroundThread {
                    // Runs only from the alert's callback, moving the clear-all call onto a
                    // background thread.
                    ChatMessageManager.getInstance(manager.context).clearAllMessages()
                }
        }
    }

    /**
     * True when the current configuration lays views out right to left.
     */
    private fun isSupportRTL() = manager.getContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateFriendRequestBadge(event: FriendApplyEvent?) {
        showBadge()
    }
}

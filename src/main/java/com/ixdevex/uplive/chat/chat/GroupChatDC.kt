/*
 * Runs the group chat screen on top of the shared chat base. It keeps the current group record and
 * redraws the toolbar title, input area, mute cover and party buttons whenever that record
 * changes. Group info comes in at construction. It is reloaded from the local database when the
 * name is blank, and re-read from the message manager after certain incoming message types; each
 * time it passes through setGroupInfo on the UI thread. The party button either sends a member to
 * the owner's live room or, for the owner, checks recording, camera and storage permissions before
 * starting a live show. Kick and dismiss notices show an alert that clears the chat entry and
 * closes the screen, while the announcement, report-selection and family-task helpers work on the
 * same views.
 */
package com.ixdevex.uplive.chat.chat

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGroupNoticeWrapper
import com.belderia.ppim.logic.message.model.wrapper.IMMsgTextWrapper
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC
import com.ixdevex.uplive.chat.chat.data.model.LoadChatListModel
import com.ixdevex.uplive.chat.group.edit.GroupEditActivity
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.dao.FamilyDao
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.family.model.FamilyTaskModel
import com.ixdevex.uplive.home.RequestPermissionActivity
import com.ixdevex.uplive.main.fansgroup.announcement.FansGroupAnnouncementModifyActivity
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.model.db.TempDaoManager
import com.ixdevex.uplive.model.user.LiveStartRequestPermissionModel
import com.ixdevex.uplive.proto.fans.FansGroupInfo
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass
import com.ixdevex.uplive.report.ui.ReportActivity
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.EventBus3
import unnamed.LiveJumpHelper
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.ReportChatManager
import unnamed.StatisticsManager
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.UserSession
import unnamed.VisibilityState

class GroupChatDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?, groupInfo: GroupInfo?, param: MessageListParam?) :
    ChatBaseDC(manager, inflater, group, param) {
    /**
     * Log tag passed to the debug logs in setGroupInfo and addChatModel.
     */
    val TAG = "GroupChatDC"

    /**
     * The setter hands the value to the adapter but, unlike fansInfoList, does not call
     * notifyDataSetChanged, so rows that are already shown are not redrawn here.
     */
    var fansGroupInfo: FansGroupInfo.GroupInfo? = null
        set(value) {
            field = value
            adapter.fansGroupInfo = value
        }

    /**
     * The setter hands the list to the adapter and redraws every row, so each assignment refreshes
     * the whole list.
     */
    var fansInfoList: List<FansInfoOuterClass.FansInfo>? = null
        set(value) {
            field = value
            adapter.fansInfoList = value
            adapter.notifyDataSetChanged()
        }

    /**
     * Created on first use in reportFamilyTask and reused after that.
     */
    var familyDao: FamilyDao? = null

    /**
     * Current group record. getChatId, isGroupOwner and the click handlers read it, and they fall
     * back to gid 0 when it is null.
     */
    private var mGroupInfo: GroupInfo? = null
    /**
     * When true, finish only unregisters the fragment from the event bus and skips the base
     * finish.
     */
    var isFromLiveTopLabelDialog: Boolean = false

    /**
     * Null until initViews looks them up, so every access uses safe calls.
     */
    private var btnCreateChatGroup: View? = null
    private var rlCreateChatGroup: View? = null
    private var tvShutUpCover: View? = null

    /**
     * The passed info is applied at once so the title and controls show what is already known. If
     * the name is empty, the stored record is then loaded by gid once the lifecycle is ready, and
     * a missing gid loads with key 0.
     */
    init {
        setGroupInfo(groupInfo)
        //如果没有群名称，则从数据库读取群信息
        if (TextUtils.isEmpty(groupInfo?.name)) {
            // Any database exception is printed, and the passed info stays in effect.
            TaskExecutor.getInstance().whenLifecycleReady(manager.lifecycleOwner) {
                try {
                    val dao = TempDaoManager.getInstance(manager.context)
                        .getDaoSession(UserSession.getUserId()).groupInfoDao
                    (dao.load(groupInfo?.gid ?: 0L) as GroupInfo?)?.run {
                        if (!manager.context.isFinishing) {
                            // Posting through the manager moves setGroupInfo back to the handler's
                            // thread, because it changes views; nothing is applied if the activity
                            // is already finishing.
                            manager.post { setGroupInfo(this) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (DebugConfig2.isDebugMode()){
            ClientStatisticsReporter.saveStatistics("haya_show_chat_group_room", groupInfo?.gid)
        }
        // Posts a message with what 0 carrying LoadChatListModel(-1L) to the manager, which is the
        // target handler of Message.obtain.
        manager.sendMessage(Message.obtain(manager, 0, LoadChatListModel(-1L)))
    }

    /**
     * Members ask GroupChatManager for the owner's profile and jump to that live room. The owner
     * goes through a permission check first and then opens a live show bound to this group's gid.
     */
    private fun onPartyButtonClick() {
        if (mGroupInfo == null) {
            return
        }
        if (mGroupInfo!!.guid != UserSession.getUserId()) {
            val groupChatManager = manager as GroupChatManager?
            groupChatManager?.getOwnerProfileInfo(manager.context, mGroupInfo,
                object : GroupChatEngine.OnEnterLiveRoomClickListener {
                    override fun onSuccess(profileModel: ProfileModel?) {
                        // A null profile or a chatroomid of 0 gives uid 0, so the user sees the
                        // not-started toast instead of a jump.
                        val uid = profileModel?.chatroomid ?: 0L
                        if (uid > 0) {
                            LiveJumpHelper.jumpLiveWatchByJson(manager.context, mGroupInfo?.guid ?: 0L, uid)
                            if (DebugConfig2.isDebugMode()){
                                ClientStatisticsReporter.saveStatistics("haya_enter_chat_group_room", uid)
                            }
                        } else {
                            showToastShort(R.string.group_room_not_start)
                        }
                    }

                    override fun onFail() {
                        showToastShort(R.string.group_room_not_start)
                    }
                })
        } else {
            val param = getMessageListParam()
            // With fromWhere equal to 1, the owner only sees a hint and no permission check runs.
            if (param?.fromWhere == 1) {
                manager.showToastShort(R.string.live_room_start_hint)
                return
            }
            //获取权限
            val context: Context = manager.context
            val permissionModel = LiveStartRequestPermissionModel()
            // The try yields the filled model, or null after logging an exception; null ends the
            // click with nothing shown.
            val msg: LiveStartRequestPermissionModel? = try {
                // From API 23, every missing permission is collected into a list. Example: audio
                // granted and camera denied gives [CAMERA] plus any entries from the media check.
                // Camera is not requested in debug mode.
                if (Build.VERSION.SDK_INT >= 23) {
                    val list = ArrayList<String>()
                    if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                        list.add("android.permission.RECORD_AUDIO")
                    }
                    if (!DebugConfig2.isDebugMode() && ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                        list.add("android.permission.CAMERA")
                    }
                    if (!DebugConfig2.skipStoragePermission()) {
                        list.addAll(MediaAndFilePermissionUtils.checkMediaAndFilePermission(context))
                    }
                    if (list.size > 0) {
                        permissionModel.permissionList = list
                    }
                } else {
                    // Before API 23, only the first missing permission is kept, as a formatted
                    // message, in this order: audio, camera, write storage, read storage.
                    val packageManager = context.packageManager
                    if (packageManager.checkPermission("android.permission.RECORD_AUDIO", context.packageName) != PackageManager.PERMISSION_GRANTED) {
                        permissionModel.permissionStr = StringFormatter.format(context.getString(R.string.permission_audio), context.getString(R.string.app_name))
                    } else if (packageManager.checkPermission("android.permission.CAMERA", context.packageName) != PackageManager.PERMISSION_GRANTED) {
                        permissionModel.permissionStr = StringFormatter.format(context.getString(R.string.permission_camera), context.getString(R.string.app_name))
                    } else if (!DebugConfig2.skipStoragePermission()) {
                        if (packageManager.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", context.packageName) != PackageManager.PERMISSION_GRANTED) {
                            permissionModel.permissionStr = StringFormatter.format(context.getString(R.string.permission_write_storage), context.getString(R.string.app_name))
                        } else if (packageManager.checkPermission("android.permission.READ_EXTERNAL_STORAGE", context.packageName) != PackageManager.PERMISSION_GRANTED) {
                            permissionModel.permissionStr = StringFormatter.format(context.getString(R.string.permission_read_storage), context.getString(R.string.app_name))
                        }
                    }
                }
                permissionModel
            } catch (e: Exception) {
                Logger6.logError(e)
                null
            }
            if (msg == null) {
                return
            }
            // A non-empty list opens the request screen with the permissions under
            // "permissionCode". This takes precedence over the message string, which the list
            // branch never sets.
            if (CommonUtils.isListNotEmpty(msg.permissionList)) {
                val bundle = Bundle()
                val permissionArr = msg.permissionList!!.toTypedArray()
                bundle.putStringArray("permissionCode", permissionArr)
                AppJumper.startActivityWithBundle(this.context, RequestPermissionActivity::class.java, bundle)
                return
            }
            if (!TextUtils.isEmpty(msg.permissionStr)) {
               manager.showAlert(msg.permissionStr)
                return
            }
            // Reached only with nothing missing. It opens the live show with the group's gid, or 0
            // when the record is gone.
            LiveJumpHelper.openLiveShowWithUid(manager.context, 1, true, mGroupInfo?.gid ?: 0L)
        }
    }

    /**
     * Hides the bottom panel, the input and the toolbar's right view. setGroupInfo calls it for
     * groups with status 1.
     */
    private fun disableUI() {
        chatIncludeBottom.visibility = View.GONE
        chatInput.visibility = View.GONE
        toolBar.rightView.visibility = View.GONE
    }

    /**
     * Used to filter incoming notices and to pick which chat list entry gets removed or reset.
     */
    override fun getChatId(): Long {
        return mGroupInfo?.gid ?: 0L
    }

    override fun getChatType(): Int {
        return 1
    }

    override fun getType(): Int {
        return IMMessageWrapper.type_GROUP_Chat()
    }

    /**
     * Group chats are never treated as blocked.
     */
    override fun isChatBlock(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // tv_right has three states. While selecting with "Cancel" shown, a tap resets the
            // selection. With "OK" shown, a tap acts on the report status. Otherwise it opens
            // group edit with the current record. The compared texts are the ones
            // refreshSelectionUi sets.
            R.id.tv_right -> if (ReportChatManager.isChanged() && (toolBar.rightView.text == manager.getString(R.string.cancel))) {
                ReportChatManager.resetState()
            } else if (ReportChatManager.isChanged() && (toolBar.rightView.text == manager.getString(R.string.ok))) {
                if (ReportChatManager.getCount() > 0) {
                    val canReport = ReportChatManager.getReportStatus()
                    Logger6.logInfo("canReport=$canReport")
                    // Status 1 opens the report screen, and -3, -2, -1 and 0 each show their own
                    // toast. Any other value does nothing.
                    when (canReport) {
                        1 -> ReportActivity.actionStart(manager.context, 1)
                        -3 -> manager.showToastShort(R.string.unknown_error)
                        -2 -> manager.showToastShort(R.string.cant_report_self)
                        -1 -> manager.showToastShort(R.string.can_repot_only_one)
                        0 -> manager.showToastShort(R.string.selected_message_first)
                    }
                } else {
                    manager.showToastShort(R.string.selected_message_first)
                }
            } else {
                val intent = Bundle()
                intent.putParcelable("KEY_GROUP_INFO", mGroupInfo)
                AppJumper.startActivityWithBundle(manager.context,  GroupEditActivity::class.java, intent)
            }
            R.id.layoutAnnouncement->{
                val bundle = Bundle().apply {
                    putString("announcement", tvAnnouncement?.text?.toString() ?: mGroupInfo?.announcement)
                    // Uses announcementUpdateTime unless it is 0, then falls back to updateTime.
                    // Example: 0 and 500 give 500; no record gives 0.
                    putLong("updateTime", mGroupInfo?.run { if(announcementUpdateTime == 0L) updateTime  else announcementUpdateTime} ?: 0L )
                    putLong("gid", mGroupInfo?.gid?:0L)
                    putBoolean("hadModifyPermission",false)
                }
                // Opens the announcement screen without edit permission and hides the banner, but
                // leaves the stored entry alone, unlike the close icon.
                AppJumper.startActivityWithBundle(manager.context,  FansGroupAnnouncementModifyActivity::class.java, bundle)
                layoutAnnouncement?.visibility = View.GONE
            }
            R.id.ivCloseAnnouncement->{
                // The close icon hides the banner and also resets the stored chat list entry.
                updateAnnouncement()
            }
        }

    }

    /**
     * Marks the record as status 1 and reapplies it. setGroupInfo then hides the input through
     * disableUI, and checkShowPartyButton hides both party buttons.
     */
    fun onGroupDisable() {
        mGroupInfo?.status = 1
        setGroupInfo(mGroupInfo)
    }

    /**
     * Only group notices addressed to this chat's gid are handled. Three notice types show an
     * alert built from the sender and group names inside the wrapped message. All other types are
     * ignored here.
     */
    override fun onModelReceived(chat: BaseChatModel?) {
        if (chat == null) {
            return
        }
        if (chat.isGroupNotice) {
            if (chat.chatWithId != getChatId()) return
            if (chat.mType == IMMessageWrapper.mType_GROUP_NOTICE_QUIT_TO_KICKED()) {
                val wrapper = IMMsgGroupNoticeWrapper(chat.message)
                showGroupNoticeAlert(StringFormatter.format(manager.getString(R.string.group_notice_xxx_kicked_you), wrapper.getSname(), wrapper.getGname()))
            } else if (chat.mType == IMMessageWrapper.mType_GROUP_NOTICE_DISMISS()) {
                val wrapper = IMMsgGroupNoticeWrapper(chat.message)
                showGroupNoticeAlert(StringFormatter.format(manager.getString(R.string.group_notice_dismiss), wrapper.getGname()))
            } else if (chat.mType == IMMessageWrapper.mType_GROUP_NOTICE_AUTO_DISMISS()) {
                val wrapper = IMMsgGroupNoticeWrapper(chat.message)
                showGroupNoticeAlert(StringFormatter.format(manager.getString(R.string.group_notice_auto_dismiss), wrapper.getGname()))
            }
        }
    }

    private fun showGroupNoticeAlert(msg: String) {
        // Both the "know" button and the dismiss listener remove this chat's list entry on a
        // background thread and finish the activity, so the screen closes however the dialog goes
        // away.
        manager.showAlert(manager.getString(R.string.hint), msg, null,
            manager.getString(R.string.know), null, { dialog, _ ->
                dialog.dismiss()
                TaskExecutor.getInstance().executeOnBackgroundThread { ChatMessageManager.getInstance(manager.context).removeChatList(getChatId(), false) }
                manager.context.finish()
            }).setOnDismissListener {
            TaskExecutor.getInstance().executeOnBackgroundThread { ChatMessageManager.getInstance(manager.context).removeChatList(getChatId(), false) }
            manager.context.finish()
        }
    }

    override fun addChatModel(chat: BaseChatModel?) {
        // The base adds the message first. For the four listed types, the group record is then
        // re-read off the UI thread and reapplied on it, so the mute state and title follow the
        // change. A null result leaves the current record in place.
        super.addChatModel(chat)

        //可能改变群信息的消息，重新读取群信息
        if (chat?.mType == 1040 || chat?.mType == 1041 || chat?.mType == 1037 || chat?.mType == 1039) {
            Logger6.logDebug(TAG, "GROUP_SHUTUP  addChatModel model = $chat")
            TaskExecutor.getInstance().executeOnBackgroundThread {
                ChatMessageManager.getInstance(manager.context).getGroupInfo(mGroupInfo?.gid ?: 0L)?.apply {
                    TaskExecutor.getInstance().runOnUiThread { setGroupInfo(this) }
                }
            }
        }
    }

    /**
     * Stores the record, always turns the gift control off and hides the not-friend hint. A null
     * record leaves the title and the other controls as they were.
     */
    fun setGroupInfo(groupInfo: GroupInfo?) {
        mGroupInfo = groupInfo
        val bottomHolder = this.bottomHolder
        bottomHolder.setGiftEnable(false)

        hideNotFriendHint()
        Logger6.logDebug(TAG, "setGroupInfo GROUP_SHUTUP groupInfo " + groupInfo + " shut " + groupInfo?.shutUp + " shutupAll " + groupInfo?.shutUpAll)
        if (groupInfo != null) {
            toolBar.setTitleText(groupInfo.name)
            // Members are muted when either shutUp or shutUpAll is set. Example: shutUp false and
            // shutUpAll true shows the cover, disables the bottom icons and hides the keyboard.
            // The owner is never muted.
            val isOwner: Boolean = isGroupOwner
            if (!isOwner) {
                tvShutUpCover?.visibility = if (groupInfo.isShutUp || groupInfo.isShutUpAll) View.VISIBLE else View.GONE
                bottomHolder.setBottomIconEnable(!groupInfo.isShutUp && !groupInfo.isShutUpAll)
                if (groupInfo.isShutUp || groupInfo.isShutUpAll) {
                    hideKeyboard()
                    KeyboardUtils.hideSoftInput(manager.context)
                }
            } else {
                tvShutUpCover?.visibility = View.GONE
                bottomHolder.setBottomIconEnable(true)
            }


            VisibilityState.allowAll().run {
                // The right icon and its click listener are set only when visible, and the bottom
                // panel and input are shown only when allowed.
                if (visible) {
                    toolBar.setRightIconRes(R.mipmap.clearmessage)
                    toolBar.setRightIconOnclickListener(this@GroupChatDC)
                }
                if (allowed) {
                    chatIncludeBottom.visibility = View.VISIBLE
                    chatInput.visibility = View.VISIBLE
                }
            }
            checkShowPartyButton()
        }
        // This runs after the block above, so a status-1 group ends with its controls hidden even
        // if that block had just shown them.
        if (mGroupInfo != null && mGroupInfo?.status == 1) {
            disableUI()
        }
    }

    /**
     * True only when a record exists and its guid matches the signed-in user id.
     */
    val isGroupOwner: Boolean
        get() = mGroupInfo != null && mGroupInfo!!.guid == UserSession.getUserId()

    override fun initViews() {
        // super runs first so that view exists before the lookups below.
        super.initViews()
        btnCreateChatGroup = view.findViewById(R.id.btnCreateChatGroup)
        rlCreateChatGroup = view.findViewById(R.id.rlCreateChatGroup)
        tvShutUpCover = view.findViewById(R.id.tvShutUpCover)
        val param = getMessageListParam()
        if (param?.fromWhere == 1) {
            view.setBackgroundResource(R.drawable.white_top_two_corners_common_back)
        }
        // Both party buttons lead to onPartyButtonClick through onBlockClick.
        btnCreateChatGroup?.onBlockClick {
            onPartyButtonClick()
        }
        view.findViewById<View?>(R.id.btnCreateChatGroup1)?.onBlockClick {
            onPartyButtonClick()
        }
    }

    override fun refreshSelectionUi() {
        super.refreshSelectionUi()
        try {
            // In selection mode the party button is hidden. The right text becomes "Cancel" when
            // reporting is enabled and "OK" otherwise, and the icon is cleared. Outside selection
            // mode the group icon comes back and the party buttons are re-evaluated.
            if (ReportChatManager.isChanged()) {
                btnCreateChatGroup?.visibility = View.GONE
                if (ReportChatManager.isReportEnabled()) {
                    toolBar?.setRightText(R.string.cancel)
                } else {
                    toolBar?.setRightText(R.string.ok)
                }
                toolBar.setRightIconRes(0)
            } else {
                toolBar?.rightView?.text = ""
                toolBar.setRightIconRes(R.mipmap.chat_profile_group)
                checkShowPartyButton()
            }
        } catch (e: Exception) {
            Logger6.logInfo(e.toString())
        }
    }

    fun checkShowPartyButton() {
        try {
            Logger6.logInfo("checkShowPartyButton multiLiveOpened" + LiveRoomUtils.isMultiLiveOpened)
            // No record, multi-live off or status 1 hides both buttons. Otherwise members get
            // btnCreateChatGroup and the owner gets rlCreateChatGroup in its place.
            if (mGroupInfo == null || !LiveRoomUtils.isMultiLiveOpened || mGroupInfo?.status == 1) {
                btnCreateChatGroup?.visibility = View.GONE
                rlCreateChatGroup?.visibility = View.GONE
                return
            }
            btnCreateChatGroup?.visibility = View.VISIBLE
            if (mGroupInfo != null && mGroupInfo?.guid == UserSession.getUserId()) {
                rlCreateChatGroup?.visibility = View.VISIBLE
                btnCreateChatGroup?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger6.logInfo(e.toString())
        }
    }

    fun hideAnnouncement(){
        layoutAnnouncement?.visibility = View.GONE
    }
    /**
     * Looked up on the first setAnnouncement call, which also makes this class handle their
     * clicks.
     */
    private var layoutAnnouncement: View? = null
    private var tvAnnouncement: TextView? = null
    private var ivCloseAnnouncement: View? = null
    private var updateTime  = 0L
    /**
     * A message argument wins and shows its text content with its receive time. Otherwise the chat
     * list model's str5 and receiveTime are used. Passing neither argument still shows the banner,
     * with time 0.
     */
    fun setAnnouncement(chat: ChatListModel? = null, msg: BaseChatModel? = null) {
        try {
            if(layoutAnnouncement == null){
                layoutAnnouncement = view.findViewById(R.id.layoutAnnouncement)
                tvAnnouncement = view.findViewById(R.id.tvAnnouncement)
                ivCloseAnnouncement = view.findViewById(R.id.ivCloseAnnouncement)
                ivCloseAnnouncement?.setOnClickListener(this)
                layoutAnnouncement?.setOnClickListener(this)
            }
            if(msg != null) {
                updateTime = msg.receiveTime
                layoutAnnouncement?.visibility = View.VISIBLE
                tvAnnouncement?.text = IMMsgTextWrapper(msg.message).getContent()
                return
            }
            updateTime = chat?.receiveTime ?: 0L
            layoutAnnouncement?.visibility = View.VISIBLE
            tvAnnouncement?.text = chat?.str5
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }
    /**
     * Hides the banner, then resets the group's chat list entry on a background thread, using gid
     * 0 when there is no record.
     */
    private fun updateAnnouncement(){
        layoutAnnouncement?.visibility = View.GONE
        TaskExecutor.getInstance().executeOnBackgroundThread {
            ChatMessageManager.getInstance(manager.context).resetChatListEntry(mGroupInfo?.gid ?: 0L)
        }
    }
    override fun getHeaderOffset(): Int {
        // The offset is 65dp in pixels only while the owner's create bar is actually on screen,
        // and 0 otherwise.
        val topOffset = if (rlCreateChatGroup?.isShown == true) {
            PixelUtils.dip2px(manager.context, 65f)
        } else {
            0
        }
        return topOffset
    }

    override fun finish() {
        // From the live top label dialog, no activity is closed; the fragment is only taken off
        // the event bus.
        if (isFromLiveTopLabelDialog) {
            EventBus3.getDefault().unregister(manager.fragment)
        } else {
            super.finish()
        }
    }
    /**
     * 发送消息之前，统计点击
     */
    override fun canSend(): Boolean {
        // The tap is counted even when the base check then refuses the send.
        StatisticsManager.reportEventByCountry(manager.context, "im_group_send_click")
        return super.canSend()
    }

    /**
     * 上报家族任务
     */
    fun reportFamilyTask() {
        // Runs only for family groups, compared as the string form of GROUP_TYPE_FAMILY, and only
        // when UserConfigs reports the task as due.
        if (mGroupInfo != null && mGroupInfo!!.groupType == GroupInfo.GROUP_TYPE_FAMILY.toString()) {
            if (UserConfigs.isFamilyTaskDue()) {
                if (familyDao == null) {
                    familyDao = FamilyDaoImpl(manager.context)
                }
                val model: FamilyTaskModel = FamilyTaskModel().apply {
                   type = FAMILY_SEND_MSG_1
                }
                // Only a successful response records the task with saveFamilyTask and logs the
                // family_task statistic. A failure or null response records nothing.
                familyDao?.requestReportTask(model, false, null) { model ->
                    if (model != null && model.isSuccess) {
                        UserConfigs.saveFamilyTask()
                        ClientStatisticsReporter.saveStatistics("family_task", 5)
                    }
                }
            }
        }
    }
}

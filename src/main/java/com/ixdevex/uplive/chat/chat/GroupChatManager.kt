/*
 * Sets up a group chat screen from the fragment's arguments, pairing a GroupChatDC view with
 * GroupChatEngine and FansGroupEngine. Setup seeds the group from the arguments and starts a
 * remote group fetch. A background step then loads the locally stored group and the last chat-list
 * entry, and applies both on the UI thread. Fetched data returns through handleMessage, while
 * EventBus events keep mGroupInfo, the DC and the engine pointing at the same group.
 */
package com.ixdevex.uplive.chat.chat

import android.content.Context
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.group.GroupOwnerChangeEvent
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.chat.model.GroupAnnouncementUpdateEvent
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent
import com.ixdevex.uplive.chat.model.GroupQuitEvent
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.model.user.PhotoModel
import com.ixdevex.uplive.main.fansgroup.FansGroupEngine
import com.ixdevex.uplive.proto.fans.FansApiIMGroupMemberList
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppUtils
import unnamed.ChatBaseManager
import unnamed.ChatActivityCreateEvent
import unnamed.GroupListUpdateEvent
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.TaskExecutor

class GroupChatManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?, param: MessageListParam?) : ChatBaseManager<GroupChatDC, GroupChatEngine>(f, inflater, group) {

    val fansGroupEngine = FansGroupEngine(this)
    val groupChatEngine = GroupChatEngine(this)
    internal var mGroupInfo: GroupInfo? = null
    /**
     * True when the arguments hold no group, or a group with an empty name; only then does the
     * background step reload the group from local storage.
     */
    var infoIsNull = false

    init {
        val groupInfo = f.arguments?.getParcelable<GroupInfo?>("KEY_GROUP_INFO")
        // Bundle.getLong yields 0 when the key is absent, so tempGid is null only when the
        // fragment has no arguments.
        var tempGid = f.arguments?.getLong("KEY_GROUP_ID")
        Logger6.d("GroupChartManager", "groupInfo :=$groupInfo    gid:= $tempGid")

        infoIsNull = (groupInfo == null || TextUtils.isEmpty(groupInfo.name))
        mGroupInfo = groupInfo
        this.engine = groupChatEngine
        // With no parcel, a blank GroupInfo carries just the id. With a parcel but no id argument,
        // the parcel's gid is used: a parcel gid of 55 and a missing KEY_GROUP_ID give tempGid 55.
        if (groupInfo == null) {
            mGroupInfo = GroupInfo()
            mGroupInfo?.gid = tempGid
        } else {
            if (tempGid == 0L) {
                tempGid = mGroupInfo?.gid ?: 0L
            }
        }
        Logger6.d("GroupChartManager", "groupInfo:= $mGroupInfo")
        mGroupInfo?.let { groupChatEngine.setGroupInfo(it) }
        // The answer arrives later as message 101, after the DC below exists.
        groupChatEngine.getGroupInfo()
        chatDC = GroupChatDC(this, inflater, group, mGroupInfo, param)
        val isFromLiveTopLabelDialog = f.arguments?.getBoolean("isFromLiveTopLabelDialog") ?: false
        (chatDC as GroupChatDC).isFromLiveTopLabelDialog = isFromLiveTopLabelDialog
        init()
        // Holds the parcel group so it can be handed back to the engine after the local reload may
        // have replaced mGroupInfo.
        var mOldGroupInfo: GroupInfo? = null
        if (groupInfo != null) {
            mOldGroupInfo = groupInfo
        }
        var lastChatListModel: ChatListModel? = null
        // Both lookups run only for a positive id. A failed lookup is logged and leaves its value
        // unchanged. If the local store returns null for the group, the UI step shows an error and
        // closes the screen.
        TaskExecutor.getInstance().executeOnBackgroundThread {
            if (infoIsNull) {
                try {
                    if ((tempGid ?: 0L) > 0) {
                        mGroupInfo = ChatMessageManager.getInstance(context).getGroupInfo(tempGid
                                ?: 0L)
                    }
                    Logger6.d(TAG, "init gid = $tempGid ,local mGroupInfo = $mGroupInfo")
                } catch (e: Exception) {
                    Logger6.d(TAG, "init error $e")
                }
            }
            try {
                if ((tempGid ?: 0L) > 0) {
                    lastChatListModel = ChatMessageManager.getInstance(context).getChatListModel(tempGid
                            ?: 0L)
                }
            } catch (e: Exception) {
                Logger6.d(TAG, "get last msg error $e")
            }

            TaskExecutor.getInstance().runOnFragmentUiThread(f) {
                if (mGroupInfo == null) {
                    showToastSys(R.string.conference_profile_error)
                    context.finish()
                } else {
                    mGroupInfo?.let {
                        ReferenceUtil.release(ChatActivityCreateEvent(this, it.gid ?: 0))
                    }
                    (chatDC as GroupChatDC).setGroupInfo(mGroupInfo)
                    mGroupInfo?.let { checkFansGroup(it) }
                    // When a parcel was given, the engine is reset to the parcel group, not to the
                    // reloaded one.
                    mOldGroupInfo?.let { groupChatEngine.setGroupInfo(it) }
                }

                val chatListModel = lastChatListModel
                // The stored announcement is shown only when the chat-list entry's l2 equals 2.
                if (chatListModel != null && chatListModel.l2 == 2L) {
                    (chatDC as? GroupChatDC)?.setAnnouncement(chatListModel)
                }
            }
        }
    }

    /**
     * Requests fan-group members only while the DC has no fansGroupInfo, and only for groups typed
     * GROUP_TYPE_FANS_GROUP. It uses the owner's guid. Calls made before a reply arrives can each
     * send a request.
     */
    private fun checkFansGroup(groupInfo: GroupInfo) {
        if ((chatDC as GroupChatDC).fansGroupInfo == null) {
            try {
                // type 不为空，且是粉丝团群
                if (groupInfo.groupType != null && groupInfo.groupType.toInt() == GroupInfo.GROUP_TYPE_FANS_GROUP) {
                    fansGroupEngine.getFansGroupImMemberList(groupInfo.guid)
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            101 -> {
                try {
                    // A null list is ignored. An empty list marks the group as disabled in the DC.
                    // Otherwise the first entry updates only the DC, not mGroupInfo or the engine.
                    val list = message.obj as List<GroupInfo>?
                    if (list != null) {
                        if (AppUtils.isListEmpty(list)) {
                            Logger6.d(TAG, "handleMessage group info is null group info $mGroupInfo")
                            (chatDC as GroupChatDC).onGroupDisable()
                        } else {
                            checkFansGroup(list[0])
                            (chatDC as GroupChatDC).setGroupInfo(list[0])
                        }
                    }
                } catch (e: Exception) {
                    Logger6.logException(e)
                }
            }
            // Stores the fan-group info and each member's fansInfo on the DC.
            FANSGROUP_IM_MEMBER_RESPONSE -> {
                (message.obj as FansApiIMGroupMemberList.Response?)?.apply {
                    (chatDC as GroupChatDC).fansGroupInfo = groupInfo
                    (chatDC as GroupChatDC).fansInfoList = memberInfoListList.map { it.fansInfo }
                }
            }
            else -> {
                // Every other message code is left to the base manager.
                super.handleMessage(message)
            }
        }
    }

    override fun onBeforeSendPic(photoModels: List<PhotoModel>): Boolean {
        // Picture sending is refused with a toast while the group's status is 1; a null group lets
        // it through.
        if (null != mGroupInfo && mGroupInfo?.status == 1) {
            showToastSys(R.string.group_not_available)
            return false
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupQuitEvent) {
        // Only a quit for this chat's group closes the screen.
        if ((chatDC as GroupChatDC).chatId == event.gid) {
            context.finish()
        }
    }

    override fun onReceivedChat(model: BaseChatModel?) {
        val tag = model?.tag ?: ""
        if (tag == "announcementGroup") {
            // Announcement messages apply when they belong to this chat, or to any chat while
            // chatId is still 0. The tag is then cleared on the model.
            if ((chatDC as GroupChatDC?)?.chatId == 0L || model?.chatWithId == (chatDC as GroupChatDC?)?.chatId) {
                (chatDC as GroupChatDC?)?.setAnnouncement(msg = model)
                model?.tag = ""
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupOwnerChangeEvent) {
        // The refreshed group arrives as message 101, and the party button is rechecked at once.
        groupChatEngine.getGroupInfo()
        (chatDC as GroupChatDC?)?.checkShowPartyButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupInfoUpdateEvent) {
        // Updates for the open group replace the group in the manager, DC and engine together, so
        // getChatId and onBeforeSendPic see the same data.
        if (event.groupInfo != null && ((chatDC as GroupChatDC).chatId == event.groupInfo.gid)) {
            mGroupInfo = event.groupInfo
            (chatDC as GroupChatDC).setGroupInfo(mGroupInfo)
            groupChatEngine.mGroupInfo = mGroupInfo
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupAnnouncementUpdateEvent) {
        (chatDC as GroupChatDC?)?.hideAnnouncement()
    }

    fun getOwnerProfileInfo(context: Context?, info: GroupInfo?, listener: GroupChatEngine.OnEnterLiveRoomClickListener?) {
        groupChatEngine?.getOwnerProfileInfo(context, info, listener)
    }

    /**
     * 更新群列表信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateGroupList(event: GroupListUpdateEvent) {
        // The refreshed list returns as message 101.
        groupChatEngine.getGroupInfo()
    }

    companion object {
        val FANSGROUP_IM_MEMBER_RESPONSE = 2000
        val GROUP_ANNOUNCEMENT_RESPONSE = 2001
        val TAG = "GroupChatManager"
    }
}

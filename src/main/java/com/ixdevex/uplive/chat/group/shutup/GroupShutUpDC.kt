/*
 * Shows a group's mute settings: a switch that mutes the whole group and a list of muted members,
 * with an "add" row at the top. Switching the toggle and tapping a row only post messages to the
 * manager. The manager sends the requests and later calls onGroupUsersResponse and
 * onShutUpResponse with the results. The adapter holds the same datas list by reference, so every
 * change to datas is followed by a notify call on the adapter.
 */
package com.ixdevex.uplive.chat.group.shutup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.GroupShutUpResponse
import com.ixdevex.uplive.chat.model.GroupUsersReponse
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.proto.ImGroupShutUp
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.Logger6 as Logger
import unnamed.UserSession

class GroupShutUpDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?, var groupInfo: GroupInfo?) : BaseDC(manager, inflater, group) {
    var rvShutUp: RecyclerView? = null
    var datas = ArrayList<UserInfo>()
    var adapter: GroupShutUpListAdapter? = null
    var scShutup: SwitchCompat? = null
    val TAG: String = "GROUP_SHUTUP.GroupShutUpDC"

    init {
        setView(R.layout.group_shutup_list, inflater, group)
    }

    override fun initViews() {
        val toolbar = UpToolBar(view, manager.context).apply {
            initNavigation()
            setTitleTextRes(R.string.uplive_able_to_mute_890)
        }
        adapter = GroupShutUpListAdapter(datas, manager)
        rvShutUp = view?.findViewById(R.id.rvShutUp)
        scShutup = view?.findViewById(R.id.scShutup)
        val layoutManager = LinearLayoutManager(manager.context, LinearLayoutManager.VERTICAL, false)
        // The initial state is set before the listener is attached below, so restoring it from
        // groupInfo does not send a request.
        scShutup?.isChecked = groupInfo?.isShutUpAll ?: false
        rvShutUp?.layoutManager = layoutManager
        rvShutUp?.adapter = adapter
        scShutup?.setOnCheckedChangeListener { _, isChecked ->
            Logger.d(TAG, "group shut up all gid ${groupInfo?.gid} ,isChecked = $isChecked start request ")
            // The manager's 100012 branch shows loading and passes this request unchanged to the
            // engine. Checked maps to status 0 and unchecked to status 1. The gid falls back to 0
            // when groupInfo is null.
            manager.sendMessage(
                    manager.obtainMessage(100012,
                            ImGroupShutUp.Request
                                .newBuilder()
                                .setGid(groupInfo?.gid ?: 0)
                                .setType(1)
                                .setStatus(if (isChecked) 0 else 1)
                                .build()))
        }
    }

    /**
     * The list is rebuilt only on a successful, non-empty response; otherwise the rows already
     * shown stay as they are.
     */
    fun onGroupUsersResponse(reponse: GroupUsersReponse?) {
        reponse?.let {
            if (it.code == ResultResponse.Code.SC_SUCCESS && CommonUtils.isListNotEmpty(it.userInfos)) {
                datas.clear()
                for (info in it.userInfos) {
                    // Only muted members, excluding the current user
                    if (info.shutUp && info.uid != (UserSession.getUserId())) {
                        datas.add(info)
                    }
                }
                // A uid-0 placeholder goes at index 0, and the holder renders uid 0 as the "add"
                // row. For example, four members with two muted, one of them the current user,
                // give two rows: the placeholder and one member.
                val addInfo = UserInfo()
                addInfo.uid = 0
                datas.add(0, addInfo)
                Logger.d(TAG, "onGroupUsersResponse response size = ${datas.size}")
                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun onShutUpResponse(response: GroupShutUpResponse?) {
        Logger.d(TAG, "onShutUpResponse shut up all gid ${groupInfo?.gid} ,isChecked = ${response?.code} ")
        // 全体禁言回报不用处理 只处理取消被禁言的人
        val request = response?.request
        // Only a successful single-member unmute (type 0, status 1, which is what the manager's
        // 100010 branch builds) changes the list; whole-group switch replies fall through.
        if (response != null && request != null && request.type == 0 && request.status == 1 && response.code == ResultResponse.Code.SC_SUCCESS) {
            try {
                // The row is matched by the first uid in the echoed request, since unmute requests
                // carry a single uid.
                val removedItem = datas.firstOrNull { it.uid == response.request?.getUids(0) }
                removedItem?.shutUp = false
                // The index is read before the removal so that notifyItemRemoved receives the
                // row's old position.
                val indexOf = datas.indexOf(removedItem)
                datas.remove(removedItem)
                adapter?.notifyItemRemoved(indexOf)

                manager.showToastShort(R.string.uplive_inmute_890_10)
                if (DebugConfig.isDebug()) {
                    Logger.d(TAG, "onShutUpResponse shut up remove " + removedItem.toString() + " ")
                }
            } catch (e: Exception) {
                return
            }
            return
        }
        // A rate-limit code from the server shows a "too frequent" toast; other failures are not
        // reported here.
        if (response?.code == ResultResponse.Code.IM_MODIFY_FREQUENTLY) {
            showToastShort(R.string.live_translate_frequently)
        }
    }
}

/*
 * Drives a screen for picking group members to mute. Member data arrives through
 * onGroupUsersResponse and is shown in a vertical list. onAddItemClick toggles a user's
 * selectedStatus and mirrors it in selectedDatas, which is shown in a horizontal list. Typing in
 * the search box filters datas into searchDatas and swaps the adapter's list. The toolbar's right
 * action sends every selected uid in one request, and onShutUpResponse marks those users as shutUp
 * and closes the screen on success.
 */
package com.ixdevex.uplive.chat.group.shutup.add

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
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
import unnamed.EmptyStateView
import unnamed.Logger6
import unnamed.UserSession
import unnamed.StringFormatter

class GroupShutUpAddDC(manager: BaseView, inflater: LayoutInflater, parent: ViewGroup?,
                       var groupInfo: GroupInfo?) : BaseDC(manager, inflater, parent) {

    var toolBar: UpToolBar? = null
    var rvUsers: RecyclerView? = null

    var rvSelected: RecyclerView? = null

    /**
     * Members that can be muted: only members that are not already shut up and are not the current
     * user.
     */
    var datas = ArrayList<UserInfo>()
    /**
     * Selected members in the order they were picked; their uids form the mute request.
     */
    var selectedDatas = ArrayList<UserInfo>()
    /**
     * Current search matches, cleared and rebuilt on every call to searchUser; it holds the same
     * UserInfo objects as datas.
     */
    var searchDatas = ArrayList<UserInfo>()

    var adapter: GroupShutUpAddAdapter? = null
    var selectedAdapter: GroupShutUpSelectedAdapter? = null
    var editSearch: EditText? = null
    var errorView: EmptyStateView? = null

    /**
     * True while a non-empty query is filtering the list; searchUser sets it.
     */
    var showSearchResult = false

    val TAG = "GROUP_SHUTUP.GroupShutUpAddDC"

    init {
        setView(R.layout.group_shutup_add, inflater, parent)
    }

    override fun initViews() {

        toolBar = UpToolBar(view, manager.context)
        toolBar?.initNavigation()
        toolBar?.setTitleTextRes(R.string.uplive_able_to_mute_890)
        // With nothing selected the list stays empty and no request is sent; a null groupInfo
        // sends gid 0.
        toolBar?.setRightIconOnclickListener {
            //提交
            val list = ArrayList<Long?>()
            selectedDatas.forEach { userInfo ->
                list.add(userInfo.uid)
            }

            if (CommonUtils.isListNotEmpty(list)) {
                // 100012: mute the selected group members
                manager.sendMessage(manager.obtainMessage(100012, ImGroupShutUp.Request.newBuilder()
                        .setGid(groupInfo?.gid ?: 0L)
                        .addAllUids(list)
                        .setStatus(0)
                        .build()))
            }
        }

        errorView = EmptyStateView(view, manager)
        errorView?.setEmptyImage(R.mipmap.im_shutup_search_empty)
        errorView?.setEmptyText(R.string.empty)
        // The counter starts at "0" in the grey txt_black_9 colour, the same state onAddItemClick
        // restores when the selection becomes empty again.
        toolBar?.getRightView()?.text = StringFormatter.format(manager.getString(R.string.uplive_addup_890), "0")
        toolBar?.getRightView()?.setTextColor(manager.getColor(R.color.txt_black_9))
        editSearch = view?.findViewById(R.id.editSearch)
        // The adapter starts on the datas list itself, so rows appended by onGroupUsersResponse
        // appear after its notifyDataSetChanged.
        adapter = GroupShutUpAddAdapter(datas, manager)
        rvUsers = view?.findViewById(R.id.rvUsers)
        rvUsers?.layoutManager = LinearLayoutManager(manager.context, RecyclerView.VERTICAL, false)
        rvUsers?.adapter = adapter

        selectedAdapter = GroupShutUpSelectedAdapter(selectedDatas, manager)
        rvSelected = view?.findViewById(R.id.rvSelected)
        rvSelected?.layoutManager = LinearLayoutManager(manager.context, RecyclerView.HORIZONTAL, false)
        rvSelected?.adapter = selectedAdapter


        editSearch?.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, including one that clears the box, which restores the full list.
            override fun afterTextChanged(s: Editable?) {
                searchUser(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    /**
     * Flips the flag first, then uses the new value to decide between adding and removing.
     * Matching is by uid, not by object, for both lists. Example: select A and then B, so the
     * counter reads "2"; deselect A, which removes index 0 with notifyItemRemoved, and the counter
     * reads "1".
     */
    fun onAddItemClick(userinfo: UserInfo) {
        userinfo.selectedStatus = !userinfo.selectedStatus

        var indexPo = -1
        if (!userinfo.selectedStatus) {
            // The labelled run block lets return@breaking stop the forEach at the first uid match.
            kotlin.run breaking@{
                selectedDatas.forEachIndexed { index, selectedInfo ->
                    if (selectedInfo.uid == userinfo.uid) {
                        indexPo = index
                        return@breaking
                    }
                }
            }

            if (indexPo >= 0) {
                selectedDatas.removeAt(indexPo)
                selectedAdapter?.notifyItemRemoved(indexPo)
            }
        } else {
            selectedDatas.add(userinfo)
            selectedAdapter?.notifyDataSetChanged()
        }

        // Looks the row up in the adapter's current list, which may be the filtered searchDatas,
        // so only the visible row's check icon is redrawn.
        indexPo = -1
        kotlin.run breaking@{
            adapter?.datas?.forEachIndexed { index, info ->
                if (info.uid == userinfo.uid) {
                    indexPo = index
                    return@breaking
                }
            }
        }

        if (indexPo >= 0) {
            adapter?.notifyItemChanged(indexPo)
        }

        // The action text turns darker once at least one member is selected.
        if (CommonUtils.isListEmpty(selectedDatas)) {
            toolBar?.getRightView()?.setTextColor(manager.getColor(R.color.txt_black_9))
        } else {
            toolBar?.getRightView()?.setTextColor(manager.getColor(R.color.txt_black_3))
        }

        toolBar?.getRightView()?.text = StringFormatter.format(manager.getString(R.string.uplive_addup_890), selectedDatas.size.toString())
    }


    fun onGroupUsersResponse(reponse: GroupUsersReponse?) {
        // A null response, a failure code or an empty userInfos list changes nothing. Matching
        // members are appended to whatever datas already holds.
        reponse?.let {
            if (it.code === ResultResponse.Code.SC_SUCCESS && CommonUtils.isListNotEmpty(it.userInfos)) {
                it.userInfos?.forEach { info ->
                    //过滤禁言好友和自己
                    if (!info.shutUp && info.uid != UserSession.getUserId()) {
                        datas.add(info)
                    }
                }
                Logger6.d(TAG, "onGroupUsersResponse response size = ${datas.size}")
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * On success the uids echoed in the response's request are marked shutUp, every selection flag
     * in datas is cleared, and the hosting activity finishes. IM_MODIFY_FREQUENTLY only shows the
     * frequency toast and keeps the screen open; other failures show nothing.
     */
    fun onShutUpResponse(response: GroupShutUpResponse?) {
        Logger6.d(TAG, "onShutUpResponse code = ${response?.getCode()}")
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            response.getRequest()?.getUidsList()?.forEach {
                datas.forEach { userInfo ->
                    if (userInfo.uid == it) {
                        userInfo.shutUp = true
                    }
                }
            }
            datas.forEach {
                it.selectedStatus = false
            }
            manager.showToastShort(R.string.uplive_inmute_890_11)
            manager.context.finish()

        } else if (response?.getCode() == ResultResponse.Code.IM_MODIFY_FREQUENTLY) {
            showToastShort(R.string.live_translate_frequently)
        }


    }

    /**
     * Case-sensitive substring match on userName first, then upliveCode. The else-if adds each
     * user at most once, even when both fields match. Example: "12" matches a user whose
     * upliveCode is "81234". An empty query hides the empty-state view and puts datas back.
     */
    fun searchUser(seartext: String) {
        searchDatas.clear()
        if (!TextUtils.isEmpty(seartext)) {
            datas.forEach {
                if (!TextUtils.isEmpty(it.userName) && it.userName?.contains(seartext) == true) {
                    searchDatas.add(it)
                } else if (!TextUtils.isEmpty(it.upliveCode) && it.upliveCode?.contains(seartext) == true) {
                    searchDatas.add(it)
                }
            }
            adapter?.updateList(searchDatas)
            showSearchResult = true
            // The empty-state view appears only when a non-empty query matches nobody.
            if (CommonUtils.isListEmpty(searchDatas)) {
                errorView?.show()
            } else {
                errorView?.hide()
            }
        } else {
            errorView?.hide()
            showSearchResult = false
            adapter?.updateList(datas)
        }

    }

}

/*
 * Lists a group's members so the user can pick some to make group admins, loading members page by
 * page through the manager's message queue and filtering them locally from a search box. Responses
 * arrive in setUserInfos(response), which fills both the shown list userInfos and the full copy
 * cacheGroupUserInfo. Each search first copies the cache back into userInfos and then filters it
 * in place. Tapping an item toggles its uid in uidList and its UserInfo in updateUserInfo. The
 * toolbar's right button sends all chosen uids in one request, and onAdminChange handles the
 * reply, closing the screen on success.
 */
package com.ixdevex.uplive.chat.groupedit

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.chat.group.edit.GroupEditUserAdapter
import com.ixdevex.uplive.chat.model.GroupAdminChangeResponse
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent
import com.ixdevex.uplive.chat.model.GroupUsersReponse
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.proto.ImGroupAdmin
import com.ixdevex.uplive.proto.ImGroupUsers
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseGroupDC
import unnamed.BaseView
import unnamed.EmptyStateView as ErrorView
import unnamed.EventBusUtils
import unnamed.Logger6 as LogUtils
import unnamed.StringFormatter
import unnamed.UserSession

open class GroupAdminEditDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?, groupInfo: GroupInfo? = null) : BaseGroupDC(manager, inflater, group), TextWatcher {
    /**
     * Set to uidList.size after each item tap; setRightTextAndAlpha dims the right toolbar button
     * while it is zero.
     */
    private var selectNum = 0
    @JvmField
    protected var rvUsers: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var editSearch: EditText? = null
    private var ivCancel: ImageView? = null
    @JvmField
    protected var adapter: RecyclerAdapter<*>? = null
    /**
     * Guards next-page loading: set before each next-page request and cleared only when a response
     * with an offset above zero arrives, or through setRequesting.
     */
    private var isRequesting = false//是否请求中
    /**
     * Set by refresh and cleared by any response with offset 0; while it is set, successful
     * non-empty responses for later offsets are dropped.
     */
    private var isRequestingRefresh = false//是否在刷新请求中
    /**
     * Offset of the last accepted non-empty page; refresh resets it to 0 and the next-page request
     * asks for page + 1.
     */
    private var page = 0//当前页
    private var errorView: ErrorView? = null
    private var tag: String = "GroupAdminEditDC"
    private var upToolBar: UpToolBar? = null
    /**
     * Read through getLayoutId in init, so setLayoutId called after construction does not change
     * the view already inflated.
     */
    private var layoutId: Int = R.layout.group_admin_add_list

    init {
        this.groupInfo = groupInfo
        setView(getLayoutId(), inflater, group)
    }

    @JvmField
    protected var userInfos: MutableList<UserInfo> = ArrayList()
    /**
     * Last search text seen by afterTextChanged, so the list is only reset when the text really
     * changes.
     */
    private var before = ""
    /**
     * Every member loaded so far except the current user; clearData copies it back into userInfos
     * before each filter.
     */
    private var cacheGroupUserInfo: MutableList<UserInfo> = ArrayList()
    /**
     * Kept in step with uidList, holding the chosen UserInfo objects that are posted in
     * AdminAddEvent on success.
     */
    private var updateUserInfo: MutableList<UserInfo> = ArrayList()
    /**
     * Selected uids sent in the admin request; while it is empty the right button sends nothing.
     */
    private var uidList: MutableList<Long> = ArrayList()
    private var pageSize = 20

    /**
     * 获取下一页数据
     */
    private fun requestNextPageData() {
        try {
            // Scroll events that arrive while a page is still in flight return here, so at most
            // one next-page request is pending.
            if (isRequesting) {
                return
            }
            isRequesting = true
            // The offset is page + 1, e.g. with page 2 the request asks for offset 3; a null
            // groupInfo or gid throws and the exception is logged.
            manager.sendMessage(manager.obtainMessage(100, ImGroupUsers.Request.newBuilder().setGid(groupInfo!!.gid!!.toLong()).setOffset(page + 1).setLimit(pageSize).build()))
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Pull-to-refresh is allowed only while the search box is empty.
        swipeRefreshLayout?.isEnabled = s.isNullOrEmpty()
        if (null == s) return
        // On changed text the shown list is refilled from the cache, so the filter below always
        // works on every loaded member rather than on earlier results.
        if (before != s.toString()) {
            before = s.toString()
            clearData()
            adapter?.notifyDataSetChanged()
            errorView?.hide()
        }
        if (s.isNotEmpty()) {
            ivCancel?.visibility = View.VISIBLE
        } else {
            ivCancel?.visibility = View.GONE
        }
        if (s.toString().contains("\\")) {
            // The listener is detached around setText so removing backslashes does not re-enter
            // this method.
            editSearch?.removeTextChangedListener(this)
            editSearch?.setText(s.toString().replace("\\", ""))
            editSearch?.addTextChangedListener(this)
        }
        // Runs on every change, including empty text, where search only restores the full list.
        search()
    }

    fun clearData() {
        userInfos.clear()
        userInfos.addAll(cacheGroupUserInfo)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Keeps at most five characters, e.g. "abcdefg" becomes "abcde..." while "abc" is returned
     * unchanged.
     */
    fun getRightStr(str: String): String? {
        var s = str
        if (s.length > 5) {
            s = s.substring(0, 5) + "..."
        }
        return s
    }

    /**
     * Open so subclasses can bind a different adapter to userInfos.
     */
    open fun initAdapter() {
        adapter = GroupEditUserAdapter(userInfos, manager, GroupEditUserAdapter.LIST_TYPE)
        (adapter as GroupEditUserAdapter).setMode(2)
    }

    fun initSearch() {
        editSearch?.addTextChangedListener(this)
        // On Enter key-down the keyboard is hidden and the search is re-run; returning false lets
        // the EditText still handle the key.
        editSearch?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(manager.context)
                search()
            }
            false
        }
    }

    open fun initToolbar() {
        upToolBar = UpToolBar(view, manager.context)
        upToolBar?.initNavigation()
        upToolBar?.setTitleTextRes(R.string.group_admin_add_title)
        // Clicks on the toolbar's right view reach onClicked through this listener.
        upToolBar?.setRightIconOnclickListener(this)
    }

    override fun initViews() {
        initToolbar()

        // A fresh list, which initAdapter below hands to the adapter.
        userInfos = ArrayList()
        rvUsers = view.findViewById(R.id.rvUsers)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        editSearch = view.findViewById(R.id.editSearch)
        editSearch?.hint = getString(R.string.search)
        ivCancel = view.findViewById(R.id.ivCancel)
        ivCancel?.setOnClickListener(this)
        initSearch()
        val layout = LinearLayoutManager(manager.context)
        layout.orientation = LinearLayoutManager.VERTICAL
        initAdapter()
        rvUsers?.layoutManager = layout
        rvUsers?.adapter = adapter
        swipeRefreshLayout?.isEnabled = true
        swipeRefreshLayout?.setOnRefreshListener {
            refresh()
        }
        rvUsers?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //向下滚动
                if (dy > 10) {
                    requestNextPageData()
                }
            }
        })
        updateView()
        // Created after updateView has sent the first request; every use of errorView is
        // null-safe.
        errorView = ErrorView(view, manager)
    }

    open fun onAdminChange(response: GroupAdminChangeResponse?) {
        // On success the selected users and a GroupInfoUpdateEvent are posted and the activity is
        // finished.
        if (response != null && response.code == ResultResponse.Code.SC_SUCCESS) {
            LogUtils.debug(tag, "modify success")
            EventBusUtils.post(AdminAddEvent(updateUserInfo))
            EventBusUtils.post(GroupInfoUpdateEvent(groupInfo, 104))
            showToastShort(R.string.language_save_success)
            manager.context.finish()
        } else {
            LogUtils.debug(tag, "modify error ${response?.code}")
            // The admin-limit code shows the group's limit in the message; any other failure,
            // including a null response, shows the generic save error.
            if (response?.code == ResultResponse.Code.IM_BEYOND_GROUP_ADMIN_NUM_LIMIT) {
                showToastShort(StringFormatter.format(getString(R.string.group_admin_limit), groupInfo?.groupAdminNumLimit))
                return
            }
            showToastShort(R.string.save_failed)
        }
    }

    override fun onClicked(v: View) {
        try {
            when (v.id) {
                R.id.tv_right -> {
                    if (CommonUtils.isEmpty(uidList)) {
                        return
                    }
                    // All selected uids go in a single request for this group; exceptions from the
                    // gid conversion are caught below.
                    sendMsgToManager(126, ImGroupAdmin.Request.newBuilder().setGid(groupInfo!!.gid!!.toLong()).addAllAdminUids(uidList).build())
                }
                R.id.ivCancel -> {
                    // Clearing the text triggers afterTextChanged, which restores the full list.
                    editSearch?.setText("")
                    ivCancel?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    open fun onItemClick(info: UserInfo?) {
        if (info != null) {
            when {
                // Toggles selection; removing from updateUserInfo relies on UserInfo's equals.
                uidList.contains(info.uid) -> {
                    uidList.remove(info.uid)
                    updateUserInfo.remove(info)
                }
                else -> {
                    uidList.add(info.uid!!)
                    updateUserInfo.add(info)
                }
            }
        }
        // Recomputed even when info is null, so the button state still refreshes.
        selectNum = uidList.size
        setRightTextAndAlpha()
    }

    /**
     * 刷新群成员列表
     */
    fun refresh() {
        try {
            // Starts over at offset 0; the flag makes setUserInfos ignore later-page results until
            // the offset 0 response arrives.
            isRequestingRefresh = true
            page = 0
            manager.sendMessage(manager.obtainMessage(100, ImGroupUsers.Request.newBuilder().setGid(groupInfo!!.gid!!.toLong()).setOffset(page).setLimit(pageSize).build()))
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    fun search() {
        try {
            // Trimmed, so text of only spaces counts as empty and restores the full list.
            val searchStr = editSearch?.text?.toString()?.trim()
            if (searchStr.isNullOrEmpty()) {
                clearData()
                return
            }
            val infos = ArrayList<UserInfo>()
            infos.clear()
            LogUtils.debug(tag, "search group users searchStr = $searchStr")
            // Filters userInfos in place; when triggered by Enter without a text change, it
            // filters the already-filtered list, which gives the same matches.
            if (CommonUtils.isNotEmpty(userInfos)) {
                for (userInfo in userInfos) {
                    if (userInfo.matchForSearch(searchStr)) {
                        infos.add(userInfo)
                        LogUtils.debug(tag, "search group users userinfo = $userInfo")
                    }
                }
                userInfos.clear()
                userInfos.addAll(infos)
                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    /**
     * Full opacity when at least one member is selected, half opacity otherwise.
     */
    open fun setRightTextAndAlpha() {
        when {
            selectNum > 0 -> {
                upToolBar?.rightView?.alpha = 1.0f
            }
            else -> {
                upToolBar?.rightView?.alpha = 0.5f
            }
        }
        upToolBar?.rightView?.setText(R.string.complete)
    }

    fun setUserInfos(userInfos: MutableList<UserInfo>) {
        this.userInfos = userInfos
    }

    /**
     * Shows the full-screen error only when no members are shown; otherwise a toast keeps the list
     * visible.
     */
    fun showNetError() {
        if (CommonUtils.isEmpty(userInfos)) {
            errorView?.showNetError()
        } else {
            manager.showNetErrorToast()
        }
    }

    /**
     * 更新视图，显示群组信息
     */
    open fun updateView() {
        setRightTextAndAlpha()
        if (groupInfo != null) {
            // The spinner is shown here and hidden by stopRefresh when the response arrives.
            swipeRefreshLayout?.isRefreshing = true
            refresh()
        }
    }

    open fun setUserInfos(response: GroupUsersReponse) {
        try {
            // Example: refresh sets isRequestingRefresh; a non-empty offset 1 response then
            // returns early without adding rows, and the offset 0 response clears the flag,
            // empties both lists and fills them again.
            stopRefresh()
            // A null request throws on the non-null assertion; the exception is caught and logged
            // below.
            if (response.request?.offset!! > 0) {
                isRequesting = false
            }
            errorView?.hide()
            if (ResultResponse.Code.SC_SUCCESS == response.code && CommonUtils.isNotEmpty(response.userInfos)) {
                if (0 != response.request?.offset && isRequestingRefresh) {
                    return
                }
                page = response.request?.offset!!
            }
            // Any offset 0 response clears the refresh flag, even a failed one.
            if (response.request?.offset == 0) {
                isRequestingRefresh = false
            }
            if (ResultResponse.Code.SC_SUCCESS == response.code) {
                if (CommonUtils.isNotEmpty(response.userInfos)) {
                    if (0 != response.request?.offset && isRequestingRefresh) {
                        return
                    }
                    page = response.request?.offset!!
                }
                if (response.request?.offset == 0) {
                    isRequestingRefresh = false
                    // A first-page response replaces both lists; an empty first page shows the
                    // empty state and stops.
                    userInfos.clear()
                    cacheGroupUserInfo.clear()
                    if (CommonUtils.isEmpty(response.userInfos)) {
                        errorView?.showEmpty()
                        return
                    }
                }
                if (CommonUtils.isNotEmpty(response.userInfos)) {
                    errorView?.hide()
                    userInfos.addAll(response.userInfos)
                    cacheGroupUserInfo.addAll(response.userInfos)
                    // The current user is removed by passing a UserInfo that has only uid set, so
                    // this matches only if UserInfo's equals compares by uid.
                    val info = UserInfo()
                    info.uid = UserSession.getUserId()
                    userInfos.remove(info)
                    cacheGroupUserInfo.remove(info)
                    adapter?.notifyDataSetChanged()
                }
            } else {
                // Only a failed first page shows the error view; failures for later pages are
                // silent.
                if (response.request?.offset == 0) {
                    errorView?.showNetError()
                }
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        }

    }

    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    fun getAdapter(): RecyclerAdapter<*>? = adapter

    fun getCacheGroupUserInfo(): MutableList<UserInfo> = cacheGroupUserInfo

    fun getEditSearch(): EditText? = editSearch

    fun getErrorView(): ErrorView? = errorView

    fun getIvCancel(): ImageView? = ivCancel

    /**
     * Called from init, so overriding it is how a subclass picks another layout.
     */
    open fun getLayoutId(): Int = layoutId

    fun getPage(): Int = page

    fun getPageSize(): Int = pageSize

    fun getRvUsers(): RecyclerView? = rvUsers

    fun getUpdateUserInfo(): MutableList<UserInfo> = updateUserInfo

    fun getUserInfos(): MutableList<UserInfo> = userInfos

    fun setAdapter(adapter: RecyclerAdapter<*>?) {
        this.adapter = adapter
    }

    fun setCacheGroupUserInfo(cacheGroupUserInfo: MutableList<UserInfo>) {
        this.cacheGroupUserInfo = cacheGroupUserInfo
    }

    fun setEditSearch(editSearch: EditText?) {
        this.editSearch = editSearch
    }

    fun setErrorView(errorView: ErrorView?) {
        this.errorView = errorView
    }

    override fun setGroupInfo(groupInfo: GroupInfo?) {
        this.groupInfo = groupInfo
    }

    fun setIvCancel(ivCancel: ImageView?) {
        this.ivCancel = ivCancel
    }

    open fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    /**
     * Lets callers reset the next-page guard directly.
     */
    fun setRequesting(requesting: Boolean) {
        isRequesting = requesting
    }

    fun setRvUsers(rvUsers: RecyclerView?) {
        this.rvUsers = rvUsers
    }

    fun setUpdateUserInfo(updateUserInfo: MutableList<UserInfo>) {
        this.updateUserInfo = updateUserInfo
    }

    fun stopRefresh() {
        // Called at the start of every member response, whether it succeeded or failed.
        swipeRefreshLayout?.isRefreshing = false
    }

}

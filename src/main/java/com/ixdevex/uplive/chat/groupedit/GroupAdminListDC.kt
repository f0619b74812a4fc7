/*
 * Drives the group admin list screen on top of GroupAdminEditDC, whose userInfos list backs a
 * GroupAdminEditAdapter. The list starts from users passed in the launching intent; if none were
 * passed, updateView defers to the base implementation. Server results in setUserInfos rebuild the
 * list with owner and admin title rows. onAdminChange drops the admin uids of a successful
 * request, and onEvent appends newly added admins. Only the group owner sees the add button and
 * can open the remove dialog, which sends its request to the manager as message 126.
 */
package com.ixdevex.uplive.chat.groupedit

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.chat.model.GroupAdminChangeResponse
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent
import com.ixdevex.uplive.chat.model.GroupUsersReponse
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.proto.ImGroupAdmin
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.UserSession

class GroupAdminListDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?, info: GroupInfo? = null) :
        GroupAdminEditDC(manager, inflater, group, info) {

    private var upToolbar: UpToolBar? = null
    private var txtAddAdmin: View? = null
    private var needRefresh: Boolean = false
    private var tag = "GroupAdminListDC"

    init {
        setView(R.layout.group_admin_list, inflater, group);
    }

    override fun initToolbar() {
        upToolbar = UpToolBar(view, manager.context).also {
            it.setTitleTextRes(R.string.group_admin)
        }
    }

    override fun setRightTextAndAlpha() {
    }

    override fun initViews() {
        super.initViews()
        //添加管理员
        txtAddAdmin = view?.findViewById(R.id.txtAddAdmin)
        txtAddAdmin?.setOnClickListener(this)
        if (groupInfo != null && groupInfo?.identity == 2 && groupInfo?.guid == UserSession.getUserId()) {
            txtAddAdmin?.visibility = View.VISIBLE
        } else {
            txtAddAdmin?.visibility = View.GONE
        }
        // A non-empty list from the intent is used as is, with no title rows added here; otherwise
        // needRefresh lets updateView run the base update.
        val userInfoList = manager.context.intent.getParcelableArrayListExtra<UserInfo>("KEY_GROUP_UERS")
        if (CommonUtils.isListNotEmpty(userInfoList)) {
            userInfoList?.let { userInfos?.addAll(it) }
        } else {
            needRefresh = true
        }
        updateView()

        val bottom = getDimensionPixelSize(R.dimen.sixty_dp)
        rvUsers?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the last row gets sixty_dp of bottom space, measured against the current
                // userInfos size, which is asserted non-null.
                if (parent.getChildLayoutPosition(view) == userInfos!!.size - 1) {
                    outRect.bottom = bottom
                } else {
                    outRect.bottom = 0
                }
            }
        })

    }

    override fun initAdapter() {
        adapter = GroupAdminEditAdapter(userInfos, manager)
    }

    override fun setUserInfos(userInfos: GroupUsersReponse) {
        try {
            stopRefresh()
            // An empty or null response leaves the current list untouched, though refreshing has
            // already stopped.
            if (CommonUtils.isListNotEmpty(userInfos.userInfos)) {
                this.userInfos?.clear()
                // The admin title is added only if at least one member has identity "1".
                val hasAdmin = userInfos.userInfos?.find { it.identity.equals("1") } != null
                userInfos.userInfos?.forEach {
                    // Title rows are inserted when the owner entry is reached, and members with
                    // any identity other than "1" or "2" are left out. For example, owner O
                    // followed by admins A and B gives [-1, O, -2, A, B].
                    when(it.identity){
                        "2" ->{
                            //群主
                            this.userInfos?.add(UserInfo().apply { uid = -1 })
                            this.userInfos?.add(it)
                            if (hasAdmin){
                                //管理员
                                this.userInfos?.add(UserInfo().apply { uid = -2 })
                            }
                        }
                        "1"->{
                            //管理员
                            this.userInfos?.add(it)
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        } catch (ex: Exception) {
            Logger6.exception(ex)
        }
    }

    override fun onAdminChange(userInfos: GroupAdminChangeResponse?) {
        try {
            if (userInfos != null && userInfos.code == ResultResponse.Code.SC_SUCCESS) {
                Logger6.debug(tag, "modify success")
                showToastShort(R.string.language_save_success)
                // Each admin uid in the request is removed by passing a UserInfo that carries only
                // that uid, so matching depends on UserInfo's equality.
                userInfos.request?.adminUidsList?.forEach {
                    this.userInfos?.remove(UserInfo().apply {
                        uid = it
                    })
                }
                try {
                    // If no admins remain, indexOfFirst finds the -2 title. If there is no title
                    // it returns -1, removeAt throws, and the empty catch swallows the error.
                    if (this.userInfos!!.find { it.identity == "1" } == null) {
                        //群管理列表为空, 移除群管理标签
                        this.userInfos!!.removeAt(this.userInfos!!.indexOfFirst { it.uid == -2L })
                    }
                } catch (e: Exception) {
                }

                adapter?.notifyDataSetChanged()
                ReferenceUtil.release(GroupInfoUpdateEvent(groupInfo, 104))
            } else {
                Logger6.debug(tag, "modify error")
                showToastShort(R.string.save_failed)
            }
        } catch (ex: java.lang.Exception) {
            Logger6.error(ex.message)
        }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.txtAddAdmin -> {
                AppJumper.startActivityWithParcelable(manager.context, GroupAdminEditActivity::class.java, "KEY_GROUP_INFO", groupInfo
                        ?: return)
            }
        }
    }

    override fun onItemClick(data: UserInfo?) {
        val uid = data?.uid ?: return
        // Only the owner may remove admins, and never themselves; choosing the single dialog entry
        // sends an ImGroupAdmin request with type 1 for that uid as message 126.
        if (uid != UserSession.getUserId() && UserSession.getUserId() == groupInfo!!.guid) {
            //群主只能踢非自己的成员
            manager?.showListDialog(arrayOf(getString(R.string.group_admin_remove))) { dialog, which ->
                try {
                    sendMsgToManager(126, ImGroupAdmin.Request.newBuilder().setGid(groupInfo!!.gid).addAdminUids(uid).setType(1).build())
                } catch (e: Exception) {
                    Logger6.exception(e)
                }
            }

        }
    }

    fun onEvent(event: AdminAddEvent) {
        try {
            // The admin title is appended only when absent, so the title is never duplicated.
            if (this.userInfos!!.find { it.uid == -2L} == null) {
                //列表没有添加过管理标签
                this.userInfos?.add(UserInfo().apply { uid = -2L })
            }

            // Marking them identity "1" lets the remaining-admin check in onAdminChange count them
            // later.
            event.userInfoList?.forEach { it.identity = "1" }
            event.userInfoList?.let { this.userInfos?.addAll(it) }
            adapter?.notifyDataSetChanged()
        } catch (ex: java.lang.Exception) {
            Logger6.error(ex.message)
        }

    }

    override fun updateView() {
        if (!needRefresh) return
        super.updateView()
    }
}

/*
 * Adapts the group-creation user picker to inviting users into a family, capping selection with
 * the two invite counts from UserConfigs. refresh works out whether the cap is reached and stores
 * the answer in isInviteAstrict. The inner holder's beforeClick reads that flag to decide whether
 * a click may go on, and shows a toast built from getFamilyInvitedCount when it may not. The
 * confirm button posts message 100 to the manager only when someone is selected.
 */
package com.ixdevex.uplive.family.invite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.group.create.GroupCreateAdapter
import com.ixdevex.uplive.chat.group.create.GroupCreateHolder
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BaseView
import unnamed.GroupCreateController
import unnamed.Logger6
import unnamed.StringFormatter

class FamilyInviteDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?, info: GroupInfo?) : GroupCreateController(manager, inflater, group, info) {
    //是否邀请满了
    private var isInviteAstrict = false

    private fun inviteFriendAstrict() {
        manager.showToastShort(StringFormatter.format(manager.getString(R.string.uplive_family_apply_max_880), UserConfigs.getFamilyInvitedCount()))
    }

    override fun onClicked(view: View?) {
        try {
            when (view?.id) {
                R.id.btnCreateGroup -> {
                    // An empty selection returns silently; otherwise message 100 goes to the
                    // manager.
                    if (CommonUtils.isListEmpty(selectUserInfoList)) {
                        return
                    }
                    manager.sendEmptyMessage(100)
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    override fun refresh(info: UserInfo?) {
        try {
            // Take a count of 10 and a limit value of 7: three selected users give 7+3>=10, so the
            // flag is set, while two give 9 and clear it. If the limit value alone reaches the
            // count, super.refresh is skipped, the toast shows and the flag stays true.
            var inviteAstrict = true
            if (UserConfigs.getFamilyInvitedCountLimit() >= UserConfigs.getFamilyInvitedCount()) {
                inviteFriendAstrict()
            } else {
                super.refresh(info)
                inviteAstrict = selectUserInfoList.size + UserConfigs.getFamilyInvitedCountLimit() >= UserConfigs.getFamilyInvitedCount()
            }
            adapter.notifyDataSetChanged()
            isInviteAstrict = inviteAstrict
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    override fun isFilterChinaUser(): Boolean {
        return false
    }

    override fun isVisible(): Int = View.GONE

    override fun setBackground(button: Button?) {
        button?.setTextColor(getColor(R.color.white))
        button?.setBackgroundResource(R.drawable.bg_family_join_btn_default)
    }

    override fun setBackgroundDefault(button: Button?) {
        button?.setTextColor(getColor(R.color.white_50))
        button?.setBackgroundResource(R.drawable.bg_family_join_btn_default_gray)
    }

    /**
     * 创建邀请列表的适配器
     */
    override fun getAdapter(): GroupCreateAdapter {
        return FamilyInviteAdapter(this.userInfoList, manager)
    }

    /**
     * The adapter and holder are inner classes so that each holder can read isInviteAstrict and
     * call inviteFriendAstrict on this controller.
     */
    inner class FamilyInviteAdapter(list: List<UserInfo>?, manager: BaseView?) : GroupCreateAdapter(list, manager) {
        override fun getHolder(view: View?, selectState: GroupCreateAdapter.SelectState?): GroupCreateHolder {
            return FamilyInviteHolder(manager, view, selectState)
        }
    }

    inner class FamilyInviteHolder(manager: BaseView?, view: View?, selectState: GroupCreateAdapter.SelectState?) : GroupCreateHolder(manager, view, selectState) {
        override fun setImageRight(userInfo: UserInfo) {
            try {
                // A followType above 0 shows a tick and exactly -1 shows an empty box. Any other
                // value, 0 or below -1, shows a checked box.
                when {
                    //已经加入家族或者已经在邀请列表中了 显示对钩
                    userInfo.followType > 0 -> {
                        txtFocus.setImageResource(R.mipmap.family_icon_tick)
                    }
                    //不在邀请列表中
                    userInfo.followType == -1 -> {
                        txtFocus.setImageResource(R.mipmap.wheat_icon_uncheck)
                    }
                    else -> {//在邀请列表中
                        txtFocus.setImageResource(R.mipmap.wheat_icon_check)
                    }
                }
            } catch (e: Exception) {
                Logger6.logException(e)
                CrashReport.report(e)
            }
        }

        override fun beforeClick(info: UserInfo?): Boolean {
            // When the two counts are equal, only users with followType -1 get past this check. A
            // null user or any other followType gets the toast and a return of true.
            if (UserConfigs.getFamilyInvitedCountLimit() == UserConfigs.getFamilyInvitedCount() && (info == null || info.followType != -1)) {
                inviteFriendAstrict()
                return true
            }
            // Once capped, users with a positive followType return false, while every other user
            // gets the toast and true. Below the cap, the base class decides.
            if (isInviteAstrict) {
                if ((info?.followType ?: 0) > 0) {//已经选中了或加入了
                    return false
                } else {
                    inviteFriendAstrict()
                    return true
                }
            } else {
                return super.beforeClick(info)
            }
        }

    }

}

/*
 * Drives the family invite screen on top of the group-creation flow: construction reads the family
 * ID from the fragment arguments, requests the invite count and loads the friend list. When the
 * friend list arrives (message 101), it is extended on the IO executor with users already invited
 * today for this family, then handed to the controller. Sending invitations (message 100) calls
 * the family DAO with the selected users and, on success, writes them into a persisted string set
 * that addInvitedUserInfo reads back. That set mixes a day marker, a family marker and user ID
 * strings.
 */
package com.ixdevex.uplive.family.invite

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.group.create.GroupCreateManager
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.GroupUsersReponse
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.model.db.TempDaoManager
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.GroupCreateController
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.UserSession

//邀请成员
class FamilyInviteManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : GroupCreateManager(f, inflater, group) {

    //家族相关DAO
    private val familyDao: FamilyDaoImpl

    //家族ID
    var familyId = 0L

    //标志
    var familyFlag = "familyId$familyId"

    /**
     * Appends earlier invitees only when the stored set holds both today's day marker and this
     * family's flag; every other entry is parsed as a user ID and loaded from the per-user DAO,
     * and IDs the DAO returns null for are skipped. E.g. a set of today's marker, "familyId42",
     * "1001" and "1002" with familyId 42 adds users 1001 and 1002.
     */
    private fun addInvitedUserInfo(userInfos: MutableList<UserInfo>) {
        //加入已经邀请过的成员
        if (familyId > 0) {
            val day = "day" + CommonUtils.getTodayDate()
            val dateSet = UserConfigs.getFamilyInvitedData()
            if (dateSet?.contains(day) == true && dateSet.contains(familyFlag)) {
                val userInfoDao = TempDaoManager.getInstance(context).getDaoSession(UserSession.getUserId()).userInfoDao
                for (s in dateSet) {
                    if (s != day && s != familyFlag) {
                        userInfoDao?.load(s.toLong())?.let { info ->
                            userInfos.add(info)
                        }
                    }
                }
            }
        }
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            //发送邀请
            100 -> {
                showloading()
                // The callback dismisses loading on every outcome; a null response falls through
                // to the network error toast.
                familyDao.requestFamilyInviteFriend(dc.selectUserInfoList) { response ->
                    dismissLoading()
                    when (response?.code) {
                        ResultResponse.Code.SC_SUCCESS -> {
                            //成功后存入储存已邀请的日期
                            var dateSet = UserConfigs.getFamilyInvitedData()
                            if (dateSet == null) {
                                dateSet = hashSetOf()
                            }
                            val day = "day" + CommonUtils.getTodayDate()
                            // Keeps the set to one day and one family: if either marker is missing
                            // the set is cleared and both are re-added, dropping earlier days' or
                            // another family's invitees before today's selection is added.
                            if (!dateSet.contains(day) || !dateSet.contains(familyFlag)) {
                                //日期或家族变化时重置
                                dateSet.clear()
                                dateSet.add(day)
                                dateSet.add(familyFlag)
                            }

                            for (l in dc.selectUserInfoList) {
                                // Stored in string form, which addInvitedUserInfo parses back with
                                // toLong.
                                dateSet.add(l.toString())
                            }

                            UserConfigs.setFamilyInvitedData(dateSet)
                            showToastLong(R.string.invite_success)
                            (context.supportFragmentManager.findFragmentByTag("FamilyInviteDialogFragment") as? FamilyInviteDialogFragment)?.let {
                                it.dismiss()
                            }
                        }
                        ResultResponse.Code.FAMILY_INVITE_LIMIT -> {
                            showToastShort(StringFormatter.format(
                                    getString(R.string.uplive_family_apply_max_880),
                                    response.inviteMaxCount))
                        }
                        ResultResponse.Code.FAMILY_APPLY_LIMIT -> {
                            showToastLong(R.string.uplive_family_result_880)
                        }
                        else -> {
                            showNetErrorToast()
                        }
                    }
                }
            }
            //用户列表返回
            101 -> {
                val reponse = message.obj as GroupUsersReponse
                val code = reponse.code
                // Non-success codes are ignored and the list is left unchanged.
                if (ResultResponse.Code.SC_SUCCESS == code) {
                    TaskExecutor.getInstance().getIoExecutor().execute {
                        // A null list becomes an empty one so invited users can still be merged.
                        var userInfos = reponse.userInfos
                        if (userInfos == null) {
                            userInfos = arrayListOf()
                        }
                        //处理已邀请过的成员加入进列表选择
                        addInvitedUserInfo(userInfos)
                        // The merged list is dropped if the activity is finishing by then.
                        if (!context.isFinishing) {
                            TaskExecutor.getInstance().backgroundExecutor().execute { dc.setGroupMember(userInfos) }
                        }
                    }
                }
            }
            //网络错误
            10000 -> {
                dismissLoading()
                showToastShort(R.string.net_error)
            }
            else -> {
                super.handleMessage(message)
            }
        }
    }

    override fun initDC(inflater: LayoutInflater, group: ViewGroup?, groupInfo: GroupInfo?): GroupCreateController {
        // The GroupInfo passed in is ignored in favour of a fresh empty one.
        return FamilyInviteDC(this, inflater, group, GroupInfo()) //实例化一个新的GroupInfo
    }

    /**
     * Property initialisers run before this block, so familyFlag was built with familyId 0 and is
     * rebuilt once the argument is read; without that argument familyId stays 0 and no invitees
     * are merged.
     */
    init {
        familyDao = FamilyDaoImpl(context) //数据IO实例
        fragment?.arguments?.getLong("key")?.let { familyId = it }
        familyFlag = "familyId$familyId"
        familyDao.requestFamilyInviteFriendCount()
        friendListEngine.getFriendList(false)
    }
}

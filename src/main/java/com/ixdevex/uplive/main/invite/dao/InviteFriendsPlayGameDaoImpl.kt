/*
 * Fetches the current user's mutual-follow friends for a game-invite screen and turns each one
 * into a FriendInfoModel that carries when this user last shared the given game with them. The
 * protobuf request is wrapped by EncryptUtils and sent with HttpRequests, together with the
 * caller's listener. The anonymous ProtoResponseCallback parses the reply and returns the list.
 * Share times come from the local records kept by InviteFriendsUtils, which are pruned and then
 * read for each friend, not from the server.
 */
package com.ixdevex.uplive.main.invite.dao

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.main.invite.InviteFriendsUtils
import com.ixdevex.uplive.main.invite.model.FriendInfoModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.FollowMutualConcernList
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.EncryptUtils
import unnamed.Logger6 as Logger
import unnamed.UserSession

class InviteFriendsPlayGameDaoImpl(private val context: Context) : InviteFriendsPlayGameDao {

    /**
     * 获取邀请列表
     */
    override fun getGameInviteFriendList(page:Int,gameId:Long,listener: ResponseCallbacks.SuccessListener<MutableList<FriendInfoModel>>) {
        // Only the page comes from the caller; the page size is fixed at 1000.
        val reqInner = FollowMutualConcernList.Request.newBuilder()
            .setPage(page)
            .setPageSize(1000)
            .build()
        val req = EncryptUtils.buildDefaultRequest(reqInner)

        HttpRequests.sendRequest(
            context, req, APIConfigs.getInviteFriendListUrl(),
            object : ProtoResponseCallback(reqInner) {
                // Returns the mapped list only when the reply is a Result with code SC_SUCCESS,
                // its data packs a FollowMutualConcernList.Response, and that response has at
                // least one entry. Every other case returns null, including any exception thrown
                // while parsing.
                override fun onResponse(`object`: Any?, extra: ResponseCallbacks.ResponseHolder): Any? {
                    try {
                        if (null != `object`) {
                            if (`object` is ResultResponse.Result) {
                                val result = `object`
                                if (result.code == ResultResponse.Code.SC_SUCCESS) {
                                    if (result.data.`is`(FollowMutualConcernList.Response::class.java)) {
                                        val response = result.data
                                            .unpack(FollowMutualConcernList.Response::class.java)
                                        if (response.infosCount > 0) {
                                            val list:MutableList<FriendInfoModel> = mutableListOf()
                                            // The sender id is read once for all rows. It is the
                                            // logged-in user, which matches the sid that
                                            // InviteFriendsUtils.sendInvite writes.
                                            val sendId = UserSession.getUserId()
                                            // Records older than an hour are deleted once before
                                            // the loop. Each lastSharedTime below is therefore
                                            // either a share from the last hour or 0.
                                            InviteFriendsUtils.deleteOverTime()
                                            for (info in response.infosList) {
                                                val friendInfoModel= FriendInfoModel();
                                                friendInfoModel.uid = info.uid
                                                friendInfoModel.username = info.username
                                                friendInfoModel.avatar = info.avatar
                                                friendInfoModel.gender = info.gender
                                                friendInfoModel.grade = info.grade
                                                friendInfoModel.upliveCode = info.upliveCode
                                                friendInfoModel.officialAuth = info.officialAuth
                                                friendInfoModel.officialAuthContent = info.officialAuthContent
                                                friendInfoModel.vipLevel  = info.vipLevel
                                                friendInfoModel.premiumInfo = info.premiumInfo
                                                friendInfoModel.fixedAvartarFramInfo = info.fixedAvartarFramInfo
                                                friendInfoModel.userMemberCollection = info.userMemberCollection
                                                friendInfoModel.isOnline = info.isOnline
                                                friendInfoModel.isCanInvite = info.isCanInvite
                                                friendInfoModel.langue = info.langue
                                                // The lookup runs only when uid is non-null;
                                                // otherwise lastSharedTime is left unset here.
                                                friendInfoModel.uid?.let {
                                                    friendInfoModel.lastSharedTime = InviteFriendsUtils.getLastSharedTime(sendId,it,gameId)
                                                };
                                                list.add(friendInfoModel)
                                            }
                                            return list
                                        }else{
                                            Logger.d("InviteFriendsPlayGame", "联系人列表是空 接口没有返回")
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e(e)
                    }
                    return null
                }
            },
            listener,
            null
        )
    }


}

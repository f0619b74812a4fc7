/*
 * Loads the friends list on background threads and reports results to the owning view through the
 * message codes in the companion object. A full load caches all friend models, takes a 50-uid
 * slice for the requested page, and batch-fetches those users from the server. It then reads the
 * locally stored user infos for that page and sends them as RESPONSE_FRIEND_LIST_REFRESH. An
 * incremental load does the same for the recent-friends list. A failed batch fetch sends
 * RESPONSE_FRIEND_LIST_FAILURE.
 */
package com.ixdevex.uplive.chat.contracts.friendslists

import android.text.TextUtils
import com.ixdevex.uplive.chat.model.FriendListModel
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.proto.BatchUserinfoGet
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.FriendListEngine2
import unnamed.FriendManager
import unnamed.Logger6
import unnamed.PinyinConverter
import unnamed.TaskExecutor
import unnamed.UserInfoApi
import unnamed.UserInfoRepository

class FriendListEngine(manager: BaseView) : BaseEngine(manager),
    FriendListEngine2 {

    private val userDao: UserInfoApi = UserInfoRepository(manager.context)

    /**
     * Marked volatile because it is read and written from background tasks. Null means the list is
     * not loaded yet, and refreshDatas(false) resets it to null.
     */
    @Volatile
    private var models: List<FriendListModel>? = null
    /**
     * Holds the last page whose batch fetch succeeded, starting at 0; refreshDatas(refresh) reuses
     * it.
     */
    private var page: Int = 0

    /**
     * Only the first call after a reset loads the list and reports its size. Later calls return
     * the cached list without reporting again, even when that list is empty.
     */
    private fun getFriendAll(): List<FriendListModel>? {
        if (models != null) {
            return models
        }
        models = FriendManager.getAllFriends()
        val size = models?.size ?: 0
        sendMsgToManager(RESPONSE_FRIEND_LIST_SIZE, size)
        return models
    }

    /**
     * Every returned entry is modified in place to fill in its pinyin fields. Page -1 is the value
     * used by getFollowMutualConcernList.
     */
    private fun getFriendInfoList(page: Int): List<UserInfo> {
        val list = FriendManager.getFriendUserInfos(page)
        for (v in list) {
            parsePin(v)
            Logger6.d(TAG, "getFriendInfoList userinfo = $v")
        }
        return list
    }

    private fun getUserInfos(uids: Iterable<Long>, page: Int) {
        val request = BatchUserinfoGet.Request.newBuilder().addAllUids(uids).build()
        // On success the page is recorded, and the local read runs on a new background task. A
        // null response, a non-success code, or the error callback all send the failure message.
        userDao.batchGetUserInfo(request, {
            if (it != null && it.code == ResultResponse.Code.SC_SUCCESS) {
                this.page = page
                TaskExecutor.getInstance().executeOnBackgroundThread { sendMsgToManager(RESPONSE_FRIEND_LIST_REFRESH, getFriendInfoList(page)) }
            } else {
                sendMsgToManager(RESPONSE_FRIEND_LIST_FAILURE)
            }
        }) {
            sendMsgToManager(RESPONSE_FRIEND_LIST_FAILURE)
        }
    }

    /**
     * Only missing pinyin fields are filled, and only when userName is non-empty. Existing values
     * are never overwritten.
     */
    fun parsePin(userInfo: UserInfo) {
        if (!TextUtils.isEmpty(userInfo.userName)) {
            if (TextUtils.isEmpty(userInfo.pingin)) {
                userInfo.pingin = PinyinConverter.toFull(userInfo.userName)
            }
            if (TextUtils.isEmpty(userInfo.pinginHeader)) {
                userInfo.pinginHeader = PinyinConverter.toSimple(userInfo.userName)
            }
        }
    }


    companion object {
        //localfriendlist
        const val RESPONSE_FRIEND_LIST_LOCAL = 51001
        //get fail
        const val RESPONSE_FRIEND_LIST_FAILURE = 51002
        //refresh friendlist
        const val RESPONSE_FRIEND_LIST_REFRESH = 51003
        //get friendlist size
        const val RESPONSE_FRIEND_LIST_SIZE = 51004
        //refresh friend list dc
        const val RESPONSE_FRIEND_REFRESH_DC = 51005
        //dettach
        const val RESPONSE_FRIEND_DETACH = 51006

        //refresh friend list
        const val REQUEST_FRIEND_LIST_REFRESH = 51007
        //load more firend list
        const val REQUEST_FRIEND_LIST_LOAD_MORE = 51008
        //refresh first screen
        const val REQUEST_FRIEND_LIST_REFRESH_FIRST = 51009
        //show lst
        const val REQUEST_FRIEND_LIST_SHOW = 51010
        //dismiss
        const val REQUEST_FRIEND_LIST_DISMISS = 51011
    }

    fun refreshDatas(refresh: Boolean, page: Int) {
        TaskExecutor.getInstance().executeOnBackgroundThread {
            // With refresh set, only recent friends are fetched. If there are none, the local
            // infos for the page are sent directly.
            if (refresh) { // incrementl
                val lists: List<FriendListModel> = getNeedUpdateFriendList()
                if (CommonUtils.isListNotEmpty(lists)) {
                    val uids = mutableListOf<Long>()
                    var i = 0
                    val len = lists.size
                    while (i < len) {
                        uids.add(lists[i].uid)
                        i++
                    }
                    if (CommonUtils.isListNotEmpty(uids)) {
                        getUserInfos(uids, page)
                        return@executeOnBackgroundThread
                    }
                }
                sendMsgToManager(RESPONSE_FRIEND_LIST_REFRESH, getFriendInfoList(page))
            } else {
                // Clearing the cache makes getFriendAll reload the list and report its size again
                // before page 1 is loaded.
                this.models = null
                refreshFriendList(1)
            }
        }
    }

    private fun refreshDatas(refresh: Boolean) {
        refreshDatas(refresh, page)
    }

    private fun getNeedUpdateFriendList(): List<FriendListModel> {
        return FriendManager.getRecentFriendList()
    }

    override fun getFollowMutualConcernList() {
        TaskExecutor.getInstance().executeOnBackgroundThread {
            sendMsgToManager(RESPONSE_FRIEND_LIST_LOCAL, getFriendInfoList(-1))
        }
    }

    override fun getFriendList(refresh: Boolean) {
        // Both the success and failure callbacks run the same refresh, so the outcome of the uid
        // call does not change what follows.
        userDao.getFriendsUids({ refreshDatas(refresh) }, { refreshDatas(refresh) })
    }

    override fun refreshFriendList(page: Int) {
        TaskExecutor.getInstance().executeOnBackgroundThread {
            val friendAll: List<FriendListModel>? = getFriendAll()
            if (CommonUtils.isListNotEmpty(friendAll)) {
                // pages of 50 friends
                var i = (page - 1) * 50
                val uids = mutableListOf<Long>()
                while (i < page * 50) {
                    if (i >= friendAll!!.size) {
                        break
                    }
                    uids.add(friendAll[i].uid)
                    i++
                }
                if (CommonUtils.isListNotEmpty(uids)) {
                    getUserInfos(uids, page)
                    return@executeOnBackgroundThread
                }
                sendMsgToManager(RESPONSE_FRIEND_LIST_REFRESH, getFriendInfoList(page))
            } else {
                // A null list is sent when there are no friends at all.
                sendMsgToManager(RESPONSE_FRIEND_LIST_REFRESH, null)
            }
        }
    }

    private val TAG = "FriendListEngine"
}

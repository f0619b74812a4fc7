/*
 * Sends news-detail, share-URL, anchor-detail, follow, unfollow and action-report requests, and
 * turns each outcome into an integer code passed to the BaseView through sendMsgToManager. Each
 * method builds a protobuf request and hands it to the news DAO or to the follow API, and the
 * callbacks decide which code, plus an optional payload, the manager receives. The follow API is
 * created on the first follow or unfollow and reused after that. A successful follow also sends a
 * follow report and raises the cached follow count. It then writes a system-notice chat record on
 * a background thread.
 */
package com.ixdevex.uplive.main.news.detail

import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.login.IMCommonManager
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.news.dao.NewsDao
import com.ixdevex.uplive.main.news.dao.NewsDaoImpl
import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.FollowUserAdd
import com.ixdevex.uplive.proto.FollowUserUnfollow
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.news.NewsActionReport
import com.ixdevex.uplive.proto.news.NewsActionStoryReport
import com.ixdevex.uplive.proto.news.NewsAnchorDetail
import com.ixdevex.uplive.proto.news.NewsInfoDetail
import com.ixdevex.uplive.proto.news.NewsShareUrl
import unnamed.BaseView
import unnamed.FollowApi
import unnamed.H5BridgeHandler
import unnamed.ReferenceUtil
import unnamed.StatisticsManager
import unnamed.TaskExecutor
import unnamed.UserProfileRepository
import unnamed.UserSession

class NewsDetailEngine constructor(manager: BaseView) : H5BridgeHandler(manager) {

    /**
     * Codes the manager gets for news, share and anchor requests; follow and unfollow use the
     * literal codes 10020–10024 and 10000 instead.
     */
    companion object {
        val RESPONSE_NEWSDETAIL_REQUEST = 10110
        val RESPONSE_NEWSDETAIL_SUCCESS = 10111
        val RESPONSE_NEWSDETAIL_FAIL = 10112
        val RESPONSE_ANCHORDETAIL_SUCCESS = 10113
        val RESPONSE_ANCHORDETAIL_FAIL = 10114
        val RESPONSE_ANCHORDETAIL_FOLLOW = 10115
        val RESPONSE_ANCHORDETAIL_UNFOLLOW = 10116
        val RESPONSE_NEWSSHARE_REQUEST = 10117
        val RESPONSE_NEWSSHARE_SUCCESS = 10118
        val RESPONSE_NEWSSHARE_FAIL = 10119
    }

    /**
     * Built from the manager's context when the engine is created, and used for every news, share,
     * anchor and report call.
     */
    private var dao: NewsDao = NewsDaoImpl(manager.context)
    /**
     * Stays null until follow or unfollow first runs, and is then shared by both.
     */
    private var profileDao: FollowApi? = null

    /**
     * The success path forwards the response even when it is null, whereas share and anchor detail
     * turn a null response into their fail code.
     */
    fun getNewsDetail(nid: String) {
        val request: NewsInfoDetail.Request = NewsInfoDetail.Request.newBuilder()
                .setNid(nid)
                .setUid(UserSession.getUserId())
                .build()
        dao.getNewsInfoDetail(request,
                ResponseCallbacks.SuccessListener { response ->
                    sendMsgToManager(RESPONSE_NEWSDETAIL_SUCCESS, response)
                },
                ResponseCallbacks.ErrorListener {
                    sendMsgToManager(RESPONSE_NEWSDETAIL_FAIL)
                })
    }

    /**
     * A null response and a transport error both produce RESPONSE_NEWSSHARE_FAIL, so the manager
     * cannot tell them apart.
     */
    fun getNewsShare(nid: String) {
        val request: NewsShareUrl.Request = NewsShareUrl.Request.newBuilder()
                .setNid(nid)
                .build()
        dao.getNewsShare(request,
                ResponseCallbacks.SuccessListener { response ->
                    if (response == null) {
                        sendMsgToManager(RESPONSE_NEWSSHARE_FAIL)
                    } else {
                        sendMsgToManager(RESPONSE_NEWSSHARE_SUCCESS, response)
                    }

                },
                ResponseCallbacks.ErrorListener {
                    sendMsgToManager(RESPONSE_NEWSSHARE_FAIL)
                })
    }

    /**
     * vuid is sent next to nid; as with share, a null response and a request error both end as
     * RESPONSE_ANCHORDETAIL_FAIL.
     */
    fun getAnchorDetail(nid: String, vuid: Long) {
        val request: NewsAnchorDetail.Request = NewsAnchorDetail.Request.newBuilder()
                .setNid(nid)
                .setVuid(vuid)
                .build()
        dao.getNewsAnchorDetail(request,
                ResponseCallbacks.SuccessListener { response ->
                    if (response == null) {
                        sendMsgToManager(RESPONSE_ANCHORDETAIL_FAIL)
                    } else {
                        sendMsgToManager(RESPONSE_ANCHORDETAIL_SUCCESS, response)
                    }
                },
                ResponseCallbacks.ErrorListener {
                    sendMsgToManager(RESPONSE_ANCHORDETAIL_FAIL)
                })
    }

    /**
     * Shorter overload that sends an empty content string.
     */
    fun follow(uid: Long, nid: String?, story: Boolean, addFriend: Boolean, lable: String) {
        follow(uid, nid, story, addFriend, "", lable)
    }

    /**
     * Outcomes are 10023 with a FollowUserModel holding the result code and uid, 10024 for a null
     * or non-success response, and 10000 when the request itself fails.
     */
    fun unFollow(uid: Long) {
        if (profileDao == null) {
            profileDao = UserProfileRepository(manager.context)
        }

        val request = FollowUserUnfollow.Request.newBuilder().setFuid(uid).build()

        profileDao?.unfollow(request, {
            if (it != null && it.code == ResultResponse.Code.SC_SUCCESS) {
                // The cached follow total drops by one only on SC_SUCCESS, for example from 5 to
                // 4.
                UserConfigs.setFollowTotal(UserConfigs.getFollowTotal() - 1)
                sendMsgToManager(10023, FollowUserModel().apply {
                    code = it.code
                    this.uid = uid
                })
            } else {
                sendMsgToManager(10024)
            }
        }, { sendMsgToManager(10000) })
    }

    /**
     * All non-transport failures send 10021, and only the follow-limit and not-exist cases add a
     * string resource for the manager to show; a transport error sends 10000.
     */
    fun follow(uid: Long, nid: String?, story: Boolean, addFriend: Boolean, content: String, lable: String) {
        if (profileDao == null) {
            profileDao = UserProfileRepository(manager.context)
        }

        val request = FollowUserAdd.Request.newBuilder()
                .setFuid(uid)
                .setContent(content)
                .setAddFriend(addFriend)
                .build()
        profileDao?.addFollow(request,
                {
                    when {
                        it == null -> sendMsgToManager(10021)
                        it.code == ResultResponse.Code.SC_SUCCESS -> {
                            StatisticsManager.onAdjustFocusEvent()
                            // Sends a report with follow = 1, which is sent only when nid is
                            // non-empty, and story picks the story or news report endpoint.
                            report(nid, story, uid, follow = 1, lable = lable)
                            UserConfigs.setFollowTotal(UserConfigs.getFollowTotal() + 1)
                            // The extra argument is 1 when addFriend was requested and 0
                            // otherwise, for example addFriend = true sends 10020 with arg 1.
                            sendMsgToManagerArg(10020, it, if (addFriend) 1 else 0)

                            //发送关注成功
                            val chatModel = BaseChatModel.Builder(this.manager.context)
                                    .setChatWithUid(uid)
                                    .setType(IMMessageWrapper.type_SYS_NOTICE())
                                    .setmType(297)
                                    .setMessage(if (IMCommonManager.isNewProtocol()) {
                                        AigImBody.MsgText.newBuilder().build()
                                    } else {
                                        IMMsgContent.MsgText.newBuilder().build()
                                    })
                                    .setSendResult(1).setFormat(IMMessageWrapper.TEXT_VALUE())
                                    .build()

                            // The message is saved before the chat list is updated, and it is
                            // released only after both calls, so chatModel must not be used after
                            // this task runs.
                            TaskExecutor.getInstance().executeOnBackgroundThread({
                                ChatMessageManager.getInstance(manager.context).saveMessage(chatModel)
                                ChatMessageManager.getInstance(manager.context).updateChatListModel(chatModel)
                                ReferenceUtil.release(chatModel)
                            })
                        }
                        it.code == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW -> sendMsgToManager(10021, R.string.follow_response_max_num)
                        //account uid not exist 、（被封罚）
                        it.code == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST -> sendMsgToManager(10021, R.string.uplive940_follow_banned)
                        else -> sendMsgToManager(10021)
                    }
                },
                {
                    sendMsgToManager(10000)
                })
    }

    /**
     * Counters default to 0, so callers pass only what happened, for example follow = 1.
     */
    fun report(nid: String?, story: Boolean, vuid: Long = 0, liveClick: Int = 0, personalClick: Int = 0, watched: Int = 0,
               follow: Int = 0, lable: String) {

        // A null or empty nid sends nothing, and this check also lets nid be used as a non-null
        // String below.
        if (nid.isNullOrEmpty()) {
            return
        }
        // Story reports also carry liveClick and personalClick; news reports send only watched,
        // follow and label with the ids.
        if (story) {
            val request = NewsActionStoryReport.Request.newBuilder()
                    .setUid(UserSession.getUserId())
                    .setNid(nid)
                    .setVuid(vuid)
                    .setLiveClick(liveClick)
                    .setPersonalClick(personalClick)
                    .setWatched(watched)
                    .setFollow(follow)
                    .setLabel(lable)
                    .build()

            // Both listeners are empty, so report results and errors are dropped and the manager
            // receives no message.
            dao.actionStoryReport(request,
                    ResponseCallbacks.SuccessListener {},
                    ResponseCallbacks.ErrorListener {})
        } else {

            val request: NewsActionReport.Request = NewsActionReport.Request.newBuilder()
                    .setUid(UserSession.getUserId())
                    .setNid(nid)
                    .setVuid(vuid)
                    .setWatched(watched)
                    .setFollow(follow)
                    .setLabel(lable)
                    .build()

            dao.actionNewsReport(request,
                    ResponseCallbacks.SuccessListener {},
                    ResponseCallbacks.ErrorListener {})
        }

    }
}

/*
 * Wraps asynchronous auto-reply and profile requests and turns each callback outcome into an
 * integer code posted through sendMsgToManager. The init block builds both data sources from the
 * page manager's context: autoResponseDao serves follow-replay calls, and proFileDao serves
 * profile reads and writes. Each operation reports success, failure (a null response, a
 * non-success code or an empty word) or a network error from the second callback. The welcome-word
 * and greeting getters can answer from local state without a request. The setters update that
 * local state only after the server confirms success.
 */
package com.ixdevex.uplive.profile.autoresponse

import android.text.TextUtils
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.profile.dao.AutoResponseDao
import com.ixdevex.uplive.profile.dao.AutoResponseDaoImpl
import com.ixdevex.uplive.proto.FollowReplayInfo
import com.ixdevex.uplive.proto.FollowReplayTextList
import com.ixdevex.uplive.proto.FollowReplayUpdate
import com.ixdevex.uplive.proto.ProfileSet
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.account.AddedProfileGet
import unnamed.BaseEngine
import unnamed.FollowApi
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.PageManager
import unnamed.UserProfileRepository
import unnamed.UserSession

class AutoResponseModifyEngine(ar1: PageManager?) : BaseEngine(ar1) {
    private var autoResponseDao: AutoResponseDao? = null
    private var proFileDao: FollowApi? = null

    init {
        // Both data sources need a non-null context. Without one they stay null, and every later
        // ?. call is skipped, so no message is posted for that request.
        if (ar1!= null && ar1.context != null) {
            autoResponseDao = AutoResponseDaoImpl(ar1.context!!)
            proFileDao = UserProfileRepository(ar1.context!!)
        }
    }

    /**
     * A null response and any code other than SC_SUCCESS both map to RESPONSE_UPDATE_FAILURE. The
     * second lambda handles network errors only.
     */
    fun followReplayUpdate(request: FollowReplayUpdate.Request) {
        autoResponseDao?.followReplayUpdate(request, {

            if (it == null) {
                sendMsgToManager(RESPONSE_UPDATE_FAILURE)
            } else {
                if (it.code == ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManager(RESPONSE_UPDATE_SUCCESS)
                } else {
                    sendMsgToManager(RESPONSE_UPDATE_FAILURE)
                }
            }
        }, {
            sendMsgToManager(RESPONSE_UPDATE_NET_ERROR)
        })
    }

    /**
     * The response is forwarded as the payload unchecked, even when it is null. An exception
     * thrown while posting is logged and not rethrown.
     */
    fun getAutoReplayTxtList(request: FollowReplayTextList.Request) {
        autoResponseDao?.getAutoReplayTxtList(request, {
            try {
                sendMsgToManager(RESPONSE_AUTO_RESPONSE_TEX_LIST_SUCCESS, it)
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }, {

        })
    }

    /**
     * A null response maps to failure. Otherwise the whole response object becomes the payload, so
     * handlers read its fields directly.
     */
    fun getReplayInfo(request: FollowReplayInfo.Request) {
        autoResponseDao?.getReplayInfo(request, {
            if(it == null) {
                sendMsgToManager(RESPONSE_REPLAY_FAILURE)
            } else sendMsgToManager(RESPONSE_REPLAY_SUCCESS, it)
        }, {
            sendMsgToManager(RESPONSE_REPLAY_NET_ERROR)
        })
    }

    /**
     * When welcomeWordLoaded is set, no request is sent. The stored "live_welcom_word" preference
     * is wrapped in a locally built AddedProfileGet.Response, so handlers read roomWelcomedWord
     * the same way in both branches.
     */
    fun getWelcomeWord() {
        if (LiveRoomUtils.welcomeWordLoaded) {
            sendMsgToManager(RESPONSE_WELCOME_SUCCESS, AddedProfileGet.Response.newBuilder().setRoomWelcomedWord(LiveConfigs.getStringPref("live_welcom_word")).build())
        } else {
            proFileDao?.getAddedProfile(AddedProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).setGetRoomWelcomedWord(true).build(), {
                if (it == null) {
                    sendMsgToManager(RESPONSE_WELCOME_FAILURE)
                } else if (!TextUtils.isEmpty(it.roomWelcomedWord)) {
                    sendMsgToManager(RESPONSE_WELCOME_SUCCESS, it)
                } else { sendMsgToManager(RESPONSE_WELCOME_FAILURE) }
            }, {
                sendMsgToManager(RESPONSE_WELCOME_NET_ERROR)
            })
        }
    }

    /**
     * When chatOnline is true, the greeting comes from UserConfigs.getHiAutoReply wrapped in a
     * response. Otherwise it is fetched, and a non-empty anchorGreetWords is stored with
     * setHiAutoReply before the success code is posted.
     */
    fun getHiAutoWord() {
        if (UserConfigs.chatOnline) {
            sendMsgToManager(REQUEST_SET_HI_AUTO_SUC, AddedProfileGet.Response.newBuilder().setAnchorGreetWords(UserConfigs.getHiAutoReply()).build())
        } else {
            proFileDao?.getAddedProfile(AddedProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).setGetAnchorGreetWords(true).build(), {
                if (it == null) {
                    sendMsgToManager(REQUEST_SET_HI_AUTO_FAIL)
                } else if (!TextUtils.isEmpty(it.anchorGreetWords)) {
                    UserConfigs.setHiAutoReply(it.anchorGreetWords)
                    sendMsgToManager(REQUEST_SET_HI_AUTO_SUC, it)
                } else {
                    sendMsgToManager(REQUEST_SET_HI_AUTO_FAIL)
                }
            }, {
                sendMsgToManager(RESPONSE_WELCOME_NET_ERROR)
            })
        }
    }

    /**
     * The "live_welcom_word" preference is written only after SC_SUCCESS, so a failed or
     * unreachable request leaves the stored word unchanged for getWelcomeWord's local branch.
     */
    fun setWelcomeWord(request: ProfileSet.Request) {
        proFileDao?.updateProfile(request, {
            if (it == null) {
                sendMsgToManager(RESPONSE_SET_WELCOME_FAILURE)
            } else {
                if (it.code == ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManager(RESPONSE_SET_WELCOME_SUCCESS)
                    UserConfigs.putStringPref("live_welcom_word", request.roomWelcomedWord)

                } else {
                    sendMsgToManager(RESPONSE_SET_WELCOME_FAILURE)
                }
            }
        }, {
            sendMsgToManager(RESPONSE_SET_WELCOME_NET_ERROR)
        })
    }

    /**
     * Follows the same pattern as setWelcomeWord for anchorGreetWords. The local greeting used by
     * getHiAutoWord is replaced only on SC_SUCCESS.
     */
    fun setHiAuto(request: ProfileSet.Request) {
        proFileDao?.updateProfile(request, {
            if (it == null) {
                sendMsgToManager(RESPONSE_SET_HI_AUTO_UPDATE_FAIL)
            } else {
                if (it?.code == ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManager(RESPONSE_SET_HI_AUTO_UPDATE_SUC)
                    UserConfigs.setHiAutoReply(request?.anchorGreetWords)
                } else {
                    sendMsgToManager(RESPONSE_SET_HI_AUTO_UPDATE_FAIL)
                }
            }
        }, {
            sendMsgToManager(RESPONSE_SET_WELCOME_NET_ERROR)
        })
    }
    /**
     * Message codes posted to the page manager run from 900001 to 900026 with no duplicates. Each
     * operation's outcome codes must stay distinct so handlers can tell the operations apart.
     */
    companion object {
        val REQUEST_UPDATE = 900001
        val RESPONSE_UPDATE_SUCCESS = 900002
        val RESPONSE_UPDATE_FAILURE = 900003
        val RESPONSE_UPDATE_NET_ERROR = 900004

        val REQUEST_REPLAY = 900005
        val RESPONSE_REPLAY_SUCCESS = 900006
        val RESPONSE_REPLAY_FAILURE = 900007
        val RESPONSE_REPLAY_NET_ERROR = 900008

        val UPLOAD_IMAGE = 900009
        val UPDATE_PROGRESS = 900010

        val REQUST_AUTO_RESPONSE_TEX_LIST = 900011
        val RESPONSE_AUTO_RESPONSE_TEX_LIST_SUCCESS = 900012

        val REQUEST_WELCOME = 900013
        val RESPONSE_WELCOME_SUCCESS  = 900014
        val RESPONSE_WELCOME_FAILURE = 900015
        val RESPONSE_WELCOME_NET_ERROR = 900016
        val REQUEST_SET_WELCOME = 900017
        val RESPONSE_SET_WELCOME_SUCCESS = 900018
        val RESPONSE_SET_WELCOME_FAILURE = 900019
        val RESPONSE_SET_WELCOME_NET_ERROR = 900020
        val RESPONSE_SET_HI_AUTO = 900021
        val RESPONSE_SET_HI_AUTO_UPDATE_FAIL = 900022
        val RESPONSE_SET_HI_AUTO_UPDATE_SUC = 900023
        val REQUEST_SET_HI_AUTO = 900024
        val REQUEST_SET_HI_AUTO_SUC = 900025
        val REQUEST_SET_HI_AUTO_FAIL = 900026
    }
}

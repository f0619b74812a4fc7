/*
 * MatchEngine sends match-related requests through a lazily created MatchDaoImpl and reports each
 * outcome to the owning view as a handler message code. Each public method builds a protobuf
 * request, passes it to the dao with a success callback and a failure callback, and answers
 * through `manager` with the companion constants or the raw codes 1005/1006. The trigger and
 * action requests both need MatchConfig's current match UUID; without it they return before any
 * request or message is sent. A successful config fetch is saved into MatchConfig and may seed the
 * local auto-reply greeting. Exceptions raised while building or sending are logged, except in
 * disconnectRelation.
 */
package com.ixdevex.uplive.match

import android.text.TextUtils
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.model.MatchActionResponse
import com.ixdevex.uplive.main.model.MatchConfigResponse
import com.ixdevex.uplive.main.model.MatchTriggResponse
import com.ixdevex.uplive.model.json.FlashChatMatchUserModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.match.InviteMatchAction
import com.ixdevex.uplive.proto.match.InviteMatchConfigGet
import com.ixdevex.uplive.proto.match.InviteMatchTrigg
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.MatchConfig

class MatchEngine(manager: BaseView?) : BaseEngine(manager) {

    /**
     * Built on first use, so the context is read from `manager` at the first request rather than
     * at construction; a null manager yields a null context here.
     */
    private val dao: MatchDao by lazy {
        MatchDaoImpl(manager?.context)
    }

    companion object {
        /**
         * Message codes the manager's handler receives: the config pair and the trigger pair each
         * report success or failure of one request below.
         */
        const val MATCH_CONfIG_SUC = 0x2329
        const val MATCH_CONfIG_FAIL = 0x232A

        const val MATCH_TRIGG_SUC = 0x232B
        const val MATCH_TRIGG_FAIL = 0x232C
        const val MATCH_ACTION_REQUEST = 0x232D

        const val HAYA_MATCH = "HAYA_MATCH"
    }


    /**
     * 显示匹配界面 请求
     *
     * module        int32             1 是普通匹配，2是闪聊/强制匹配
     * noReadImAnchors    repeated sint64   【请求】近期有过聊天，但没读的主播id
     *
     */

    fun getMatchTrigg(module: Int, hisString: MutableList<Long>?) {
        try {

            val requestBuilder = InviteMatchTrigg.Request.newBuilder().setModule(module)
                    .run {
                       // This `return` leaves getMatchTrigg itself, not just `run`, so with no
                       // stored UUID neither a request nor a failure message is sent.
                       if (TextUtils.isEmpty(MatchConfig.getCurMatchUUID()))
                           return

                        setCurMatchUUID(MatchConfig.getCurMatchUUID())
                    }
            // Unread anchor ids are attached only for module 2 with a non-empty list; for module 1
            // the list is ignored.
            if (CommonUtils.isListNotEmpty(hisString)) {
                if (module == 2) {
                    hisString?.forEach {
                        requestBuilder.addNoReadImAnchors(it)
                    }
                }
            }

            if (DebugConfig2.isDebugEnabled())
            Logger6.debug(HAYA_MATCH,"getMatchTrigg----module:"+module +" --- "+(if (module == 1) "普通引导" else "强制引导/闪聊")+"----request："+requestBuilder.build())

            val request = requestBuilder.build()

            // The response object travels as the message's obj; a null success response sends
            // nothing, while any failure sends MATCH_TRIGG_FAIL with no payload.
            dao.getMatchTrigg(request, { response ->
                if (response != null) {
                    manager.sendMessage(manager.obtainMessage(MATCH_TRIGG_SUC, response))
                }
            }, { tag ->
                manager.sendEmptyMessage(MATCH_TRIGG_FAIL)

            })
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * 更新本地【主播打招呼数据】
     */
    private fun updateAnchorGreetWords(tMatchConfig: MatchConfigResponse?) {
        try {
            val content = tMatchConfig?.inviteImGreet
            // Only fills the greeting when no auto-reply is stored yet, so a value already stored
            // locally is never overwritten; chatOnline is switched on in the same step.
            if (content != null && !TextUtils.isEmpty(content.greetWords)) {
                if (TextUtils.isEmpty(UserConfigs.getHiAutoReply())) {
                    UserConfigs.chatOnline = true
                    UserConfigs.setHiAutoReply(content.greetWords)
                }
            }

        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * 匹配配置
     */
    fun getMatchConfig() {
        try {
            val request = InviteMatchConfigGet.Request.newBuilder().build()
            dao.getMatchConfig(request, { response ->
                if (response != null && ResultResponse.Code.SC_SUCCESS == response.code) {
                    if (DebugConfig2.isDebugEnabled())
                    Logger6.debug(HAYA_MATCH , "getMatchConfig--------"+response)

                    // Saved before MATCH_CONfIG_SUC is sent, so a handler reading MatchConfig on
                    // that message sees the new values.
                    MatchConfig.saveMatchConfig(response)
                    // 主播自动打招呼 更新本地【主播打招呼数据】
                    updateAnchorGreetWords(response)

                    manager.sendEmptyMessage(MATCH_CONfIG_SUC)

                } else {
                    manager.sendEmptyMessage(MATCH_CONfIG_FAIL)
                }
            }, { tag ->
                manager.sendEmptyMessage(MATCH_CONfIG_FAIL)

            })

        } catch (e: Exception) {
            Logger6.error(e)
        }
    }


    /**
     * 匹配操作(拨打、挂断统计使用)
     */

    fun getMatchAction(inviteType: Int, action: Int, roomId: Long, anchorUid: Long, mMatchReponseID: String) {
        try {
            if (DebugConfig2.isDebugEnabled())
            Logger6.debug(HAYA_MATCH,"getMatchAction----inviteType:"+inviteType)

            val request = InviteMatchAction.Request.newBuilder().run {
                // Both the UUID and the response id are required; either being empty returns from
                // getMatchAction without sending, e.g. mMatchReponseID "" sends nothing.
                if (TextUtils.isEmpty(MatchConfig.getCurMatchUUID()))
                    return

                setCurMatchUUID(MatchConfig.getCurMatchUUID())

                if (TextUtils.isEmpty(mMatchReponseID))
                return
                setMatchReponseID(mMatchReponseID)


                setInviteType(inviteType)
                setAction(action)
                setRoomId(roomId)
                setAnchorUid(anchorUid)

                build()
            }

            // Both callbacks are empty, so the outcome of this call never reaches the manager.
            dao.getMatchAction(request, { response ->
            }, { tag ->
            })

        } catch (e: Exception) {
            Logger6.error(e)
        }

    }


    fun getInviteGreetProfileGet(uid: Long) {
        try {
            dao.getInviteGreetProfileGet(uid, { response ->

                if (response != null) {
                    // Copies the profile fields into the model delivered with code 1005.
                    val model = FlashChatMatchUserModel()
                    model.avatar = response.avatar
                    model.gender = response.gender
                    model.isOnline = response.isOnline
                    model.signature = response.signature
                    model.uid = response.uid
                    model.username = response.username

                    sendMsgToManager(1005,model)

                }else{
                    Logger6.debug("FlashChatLog","闪聊匹配接口错误")
                    // The handler gets 1006 both for a null response (here, with a null obj) and
                    // for a network failure (below, with no obj).
                    sendMsgToManager(1006,response)

                }
            }, { tag ->
                Logger6.debug("FlashChatLog","闪聊匹配接口 网络错误")
                manager.sendEmptyMessage(1006)

            })
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }


    /**
     * 解除关系
     */
    fun disconnectRelation(uid: Long) {
        // Results are ignored and, unlike the other calls, no exception handling wraps this one.
        dao.disconnectRelation(uid, { response ->
        }, { tag ->
        })
    }

}

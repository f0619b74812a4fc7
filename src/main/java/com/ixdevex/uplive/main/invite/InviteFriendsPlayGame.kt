/*
 * Handles a web page's request to open an invite-friends dialog for a game: a JSON string
 * parameter is parsed, the page's named JavaScript callback is answered at once, and the fields
 * are copied into an InviteFriendsPlayGameModel. showInviteFriendsList then calls
 * showInviteDialog, which shows a loading state and asks the DAO for the friend list. When the
 * list arrives, it is split into invitable and non-invitable friends and stored on the model, and
 * InviteFriendsPlayGameDialog is opened.
 */
package com.ixdevex.uplive.main.invite

import com.ixdevex.uplive.main.invite.dao.InviteFriendsPlayGameDao
import com.ixdevex.uplive.main.invite.dao.InviteFriendsPlayGameDaoImpl
import com.ixdevex.uplive.main.invite.model.FriendInfoModel
import com.ixdevex.uplive.main.invite.model.InviteFriendsPlayGameModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import unnamed.BaseView
import unnamed.JsonUtils
import unnamed.Logger6

class InviteFriendsPlayGame(var manager: BaseView) {

    private val TAG = "InviteFriendsPlayGame"
    /**
     * Built on first use, with the manager's context as it is at that moment.
     */
    private val dao: InviteFriendsPlayGameDao by lazy {
        InviteFriendsPlayGameDaoImpl(manager.context)
    }

    //get JS回调方法名称
    private fun getCallJsMethodName(obj: JsonObject?): String? {
        // Returns null when obj is null, lacks "jsCallback", or that value cannot be read as a
        // string; the error is logged, not rethrown.
        var method: String? = null
        var error: Throwable? = null
        try {
            method = if (obj != null && obj.has("jsCallback")) obj["jsCallback"].asString else null
            Logger6.d(TAG, "getCallJsMethodName method = $method")
        } catch (e: Throwable) {
            error = e
        }
        if (error == null) {
            Logger6.d(TAG, "getCallJsMethodName Success method = $method")
        }
        if (null != error) {
            Logger6.d(TAG, "getCallJsMethodName Failure json = " + obj + " , " + error.message)
        }
        return method;
    }

    //显示邀请好友弹窗
    fun showInviteDialog(model: InviteFriendsPlayGameModel) {
        manager.showloading();
        // The response arrives in the lambda; the loading state from the previous line is cleared
        // there or in the catch below.
        dao.getGameInviteFriendList(1, model.gameId) { resp ->
            try {
                // If the host activity is finishing, the dialog is not opened and loading is not
                // dismissed.
                if (manager.context != null && manager.context!!.isFinishing) {
                    return@getGameInviteFriendList;
                }
                manager.dismissLoading();

                if (resp != null && resp.isNotEmpty()) {
                    Logger6.d("InviteFriendsPlayGame", "接口返回联系人数据 $resp")

                    val list = ArrayList<FriendInfoModel>()
                    val noShareable = ArrayList<FriendInfoModel>()
                    // Only isCanInvite == 1 counts as invitable; every other value goes to the
                    // non-invitable list.
                    resp.forEach { item ->
                        if (item.isCanInvite == 1) {
                            list.add(item)
                        } else {
                            noShareable.add(item)
                        }
                    }

                    val shareable = ArrayList<FriendInfoModel>()
                    // Invitable friends with lastSharedTime 0 come first, then the rest, each
                    // group in response order, e.g. A(0), B(5), C(0) becomes A, C, B.
                    shareable.addAll(list.filter { friendInfo -> friendInfo.lastSharedTime == 0L })
                    shareable.addAll(list.filter { friendInfo -> friendInfo.lastSharedTime != 0L })

                    model.shareable = shareable
                    model.notShareable = noShareable

                    InviteFriendsPlayGameDialog(manager.context!!, model).show();
                } else {
                    // An empty or null response still opens the dialog, with whatever lists the
                    // model already holds.
                    InviteFriendsPlayGameDialog(manager.context!!, model).show()
                }
            } catch (e: Exception) {
                // On any exception, loading is dismissed and no dialog is shown.
                manager.dismissLoading()
                Logger6.e(e)
            }
        }
    }

    fun showInviteFriendsList(
        param: String?,
        callJSMethod: (method: String, param: String) -> Unit
    ) {

        Logger6.d(TAG, "param = $param")
        // A null or empty param returns without calling the JS callback.
        if (param == null || param.isEmpty()) {
            Logger6.d(TAG, "param == null ， 确认参数是否正确")
            return;
        }

        // A param that parses to an array or primitive is ignored; Gson throws on malformed JSON,
        // and that is not caught here.
        JsonParser.parseString(param).takeIf { it.isJsonObject }?.asJsonObject?.let { json ->

            getCallJsMethodName(json)?.let {
                val result = JsonObject()
                result.addProperty("result", true)
                callJSMethod(it, result.toString())
            }

            // Missing keys default to 0, 0L or "".
            val model = InviteFriendsPlayGameModel().apply {
                direction = if (json.has("direction")) json.get("direction").asInt else 0
                gameId = if (json.has("gameId")) json.get("gameId").asLong else 0L
                inviteGameUrl = if (json.has("inviteGameUrl")) json.get("inviteGameUrl").asString else ""
                gameIcon = if (json.has("gameIcon")) json.get("gameIcon").asString else ""
                // highlightContentList, titleList and contentList are JSON strings nested inside
                // param, each decoded separately into Map<String, String>.
                val highlightContentListStr = if (json.has("highlightContentList")) json.get("highlightContentList").asString else ""
                val highlightContentListType = object : TypeToken<Map<String, String>>() {}.type
                highlightContentList = JsonUtils.fromJson(highlightContentListStr, highlightContentListType)
                val titleListStr = if (json.has("titleList")) json.get("titleList").asString else ""
                val titleType = object : TypeToken<Map<String, String>>() {}.type
                title = JsonUtils.fromJson(titleListStr, titleType)
                val contentListStr = if (json.has("contentList")) json.get("contentList").asString else ""
                val contentType = object : TypeToken<Map<String, String>>() {}.type
                content = JsonUtils.fromJson(contentListStr, contentType)
            }

            Logger6.d(TAG, "param 解析处理后数据 $model")
            showInviteDialog(model)
        }
    }


}

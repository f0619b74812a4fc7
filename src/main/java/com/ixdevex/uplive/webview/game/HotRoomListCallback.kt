/*
 * Parses a hot-room feed reply into LiveListModel entries. The one-argument onResponse always
 * returns null, so only the overload that takes a ResponseHolder produces data. That overload
 * returns a list for a success Result carrying at least one FeedHotList.Response entry, and null
 * otherwise or after a logged exception.
 */
package com.ixdevex.uplive.webview.game

import android.text.TextUtils
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.net.ResponseCallbacks.ContextCallback
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHolder
import com.ixdevex.uplive.proto.FeedHotList
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.KeyedStringCipher
import unnamed.Logger6 as LogUtil

class HotRoomListCallback : ContextCallback<ResultResponse.Result> {

    /**
     * This overload ignores its input and returns null.
     */
    override fun onResponse(o: Any): Any? {

        return null
    }

    override fun onResponse(result: ResultResponse.Result?, extra: ResponseHolder): Any? {
        try {
            if (result != null && result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(FeedHotList.Response::class.java)) {
                val response = result.data.unpack(FeedHotList.Response::class.java)
                // An empty feed returns null rather than an empty list.
                if (response.infosCount > 0) {
                    val result = ArrayList<LiveListModel>()
                    val infos = response.infosList
                    if (infos != null) {
                        // mapTo fills the list in index order, so the models match the order of
                        // the reply's entries.
                        infos.indices
                                .mapTo(result) {
                                    var model = LiveListModel()

                                    model.parseLiveListModel(infos[it], false, false)

                                    // The live message source depends on the session token.
                                    // Without a token, the plain liveMsg field is used. With a
                                    // token, enLiveMsg and the token are passed to
                                    // KeyedStringCipher.decryptToString.
                                    if (TextUtils.isEmpty(extra.userToken)) {
                                        model.liveMsg = infos[it].liveMsg
                                    } else {
                                        model.liveMsg = KeyedStringCipher.decryptToString(infos[it].enLiveMsg, extra.userToken)
                                    }

                                    model
                                }
                        LogUtil.debug(
                                "GameSharkDaoImpl",
                                "getHotRoomList.infoList.size=" + infos.size + ",modelList.size=" + result.size
                        )
                    }

                    // This returns the list declared inside the block, which shadows the method
                    // parameter of the same name.
                    return result
                }
            }
        } catch (e: Exception) {
            LogUtil.error("InterfaceMethod getHotRoomList ResponseException -->" + e.message)
        }

        return null
    }
}

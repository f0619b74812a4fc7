/*
 * Fetches the recommended game list for a user and turns the protobuf reply into AsiaGameModel
 * objects ordered by their index. getAsiaGameList builds a request that carries only the uid, and
 * HttpRequests.sendRequest posts it to the configured URL. The anonymous handler parses the reply,
 * and its return value goes to the success listener; no error listener is passed.
 */
package com.ixdevex.uplive.live.dao

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.model.AsiaGameModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.GameRecommendedList
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.Logger6

class AsiaGameDaoImpl(val mContext: Context) : AsiaGameDao {

    override fun getAsiaGameList(uid: Long, listener: ResponseCallbacks.SuccessListener<List<AsiaGameModel>>?) {
        HttpRequests.sendRequest(mContext,
                GameRecommendedList.Request.newBuilder().setUid(uid).build(),
                APIConfigs.getAsiaGameListUrl(),
                object : ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
                    override fun onResponse(response: ResultResponse.Result?): Any? {
                        try {
                            if (response?.code == ResultResponse.Code.SC_SUCCESS) {
                                response.data.`is`(GameRecommendedList.Response::class.java)
                            }
                            // Unpacking runs on any reply, and a null response makes the !! throw,
                            // which is logged below and ends in a null result.
                            val ret = response!!.data.unpack(GameRecommendedList.Response::class.java)

                            // A reply with no games yields null rather than an empty list.
                            if (ret.recommendedGamesCount > 0) {
                                val list: ArrayList<AsiaGameModel> = ArrayList()

                                ret.recommendedGamesList.forEach { item ->
                                    val model = AsiaGameModel()
                                    model.desc = item.desc
                                    model.index = item.index
                                    model.icon = item.icon
                                    model.url = item.url
                                    list.add(model)
                                }

                                //必须2个或2以上才排序
                                if (list.size > 1) {
                                    // Sorts ascending by index, so items sent with indices 3, 1, 2
                                    // come out as 1, 2, 3.
                                    list.sortBy { it.index }
                                }

                                return list
                            }
                        } catch (e: Exception) {
                            Logger6.logException(e)
                        }
                        return null
                    }
                },
                listener, null)
    }
}

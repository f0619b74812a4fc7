/*
 * Sends lucky-bag game requests and turns each protobuf `ResultResponse.Result` envelope into a
 * bean or an unpacked response for the caller. The config call builds its own `ApiRequest`,
 * enqueues it on `ApiClient` and posts the outcome to the listener through `TaskExecutor`. The
 * other five calls go through `HttpRequests.sendRequest` with a `ResponseHandler` that maps the
 * Result, and they pass both listeners along. Info and Start share one helper that builds
 * `GameLuckyBagInfoBean`, and Start also stores its integer argument on the bean.
 */
package com.ixdevex.uplive.live.dao.luckypag

import android.content.Context

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.model.json.GameLuckyBagConfigBean
import com.ixdevex.uplive.live.model.json.GameLuckyBagInfoBean
import com.ixdevex.uplive.live.utils.LiveAPIConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.game.GameLuckyBagConfig
import com.ixdevex.uplive.proto.game.GameLuckyBagEnd
import com.ixdevex.uplive.proto.game.GameLuckyBagInfo
import com.ixdevex.uplive.proto.game.GameLuckyBagJoinUser
import com.ixdevex.uplive.proto.game.GameLuckyBagStart
import com.ixdevex.uplive.proto.game.GameLuckyBagWinner

import unnamed.BaseDataSource
import unnamed.ApiCall
import unnamed.ResponseCallback2
import unnamed.ApiClient
import unnamed.Logger6 as Logger4
import unnamed.ApiRequest
import unnamed.ApiResponse2
import unnamed.NumberStrings
import unnamed.RequestUrl
import unnamed.TaskExecutor

import java.util.UUID

class LuckyPagDaoImpl(context: Context?) : BaseDataSource(context), LuckyPagDao {


    /**
     * A null Result gives null. Any other Result gives a bean holding its code, so callers must
     * check `bean.code` instead of relying on null for failure. `luckyBagInfo` is filled only on
     * `SC_SUCCESS` with a payload of type `GameLuckyBagInfo.Response`. An exception while
     * unpacking is logged and gives null.
     */
    private fun getGameLuckyBagInfoBean(result: ResultResponse.Result?): GameLuckyBagInfoBean? {
        result?.apply {
                    try {
                        val bean = GameLuckyBagInfoBean()
                        bean.code = code
                        // The payload type is checked with `is()` before `unpack`. For example, a
                        // non-success code returns a bean with that code and with `luckyBagInfo`
                        // left at the bean's default.
                        if (code == ResultResponse.Code.SC_SUCCESS && data.`is`(GameLuckyBagInfo.Response::class.java)) {
                            val response = data.unpack(GameLuckyBagInfo.Response::class.java)
                            Logger4.logDebug("GameLuckyBagStart", "GameLuckyBagStart:" + response.luckyBagInfo)
                            bean.luckyBagInfo = response.luckyBagInfo
                        }
                        return bean
                    } catch (e: Exception) {
                        Logger4.logException(e)
                        return null
                    }
                }
        return null
    }

    /**
     * The request gets a fresh random UUID as its id. Its URL comes from `APIConfigs` and its path
     * from `LiveAPIConfigs`, with module `NUMBER_20`, and encryption is turned off. The protobuf
     * request is sent as the body.
     */
    override fun gameLuckyBagConfig(request: GameLuckyBagConfig.Request, listener: ResponseCallbacks.SuccessListener<GameLuckyBagConfigBean>, errorListener: ResponseCallbacks.ErrorListener) {
        val wd: ApiRequest<Any> = ApiRequest.Builder<Any>()
                .setRequestId(UUID.randomUUID().toString())
                .setRequestUrl(RequestUrl.Builder()
                        .setUrl(APIConfigs.gameLuckyBagConfig())
                        .setPath(LiveAPIConfigs.INSTANCE.gameLuckyBagConfigPath())
                        .setModule(NumberStrings.NUMBER_20)
                        .setEncrypt(false)
                        .build())
                .setBody(request)
                .build()
        // `mContext` comes from `BaseDataSource`, and `enqueue` returns at once. The listener is
        // called later from `onResponse` or `onFailure`.
        val call = ApiClient.getInstance().newCall<Any, Any>(mContext, wd)
        call.enqueue(object : ResponseCallback2<Any?, ApiResponse2<*>?> {
            override fun onResponse(call: ApiCall<*, Any?>?, response: ApiResponse2<*>?) {
                var result: ResultResponse.Result? = null
                try {
                    val obj: Any? = response?.body
                    // Only a `ResultResponse.Result` body produces a bean. A null body, or a body
                    // of any other type, skips this block and reaches the null post below.
                    if (obj is ResultResponse.Result) {
                        result = obj
                        val bean = GameLuckyBagConfigBean()
                        bean.code = obj.code
                        // A non-success code still yields a bean carrying that code, with the gift
                        // lists, join condition and open-time list left unset.
                        if (result.code == ResultResponse.Code.SC_SUCCESS) {
                            // Each list and the join condition is copied from the unpacked
                            // response. `hasData()` is checked first, so an empty envelope with a
                            // success code gives a bean that has only its code set.
                            if (result.hasData()  && result.data.`is`(GameLuckyBagConfig.Response::class.java)) {
                                val response = result.data.unpack(GameLuckyBagConfig.Response::class.java)
                                Logger4.logDebug("GameLuckyBagConfig", "GameLuckyBagConfig jackpotGiftListCount:" + response.jackpotGiftListCount + "----GameLuckyBagConfig joinGiftList:" + response.joinGiftListCount)
                                bean.jackpotGiftList = response.jackpotGiftListList
                                bean.joinGiftList = response.joinGiftListList
                                bean.joinCondition = response.joinCondition
                                bean.openTimeConfigList = response.openTimeConfigListList
                            }
                        }
                        // The listener runs through `TaskExecutor`, not inside the network
                        // callback. Any exception the listener throws is caught and printed here,
                        // so it cannot reach the fallback path.
                        TaskExecutor.getInstance().post {
                            try {
                                listener.onResponse(bean)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Returning here skips the null post below, so the listener receives
                        // exactly one call per response.
                        return
                    }

                } catch (e: Exception) {
                    // An exception while reading or unpacking the body lands here and continues to
                    // the null post.
                    e.printStackTrace()
                }

                // Body missing, of another type or failed to parse: report an empty result
                TaskExecutor.getInstance().post {
                    try {
                        listener.onResponse(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A transport failure drops the throwable, and the listener gets null, just as it does
            // for an unusable body.
            override fun onFailure(call: ApiCall<*, Any?>?, t: Throwable) {
                TaskExecutor.getInstance().post({
                    try {
                        listener.onResponse(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
            }
        })
    }


    /**
     * The handler returns the unpacked end response or null. `sendRequest` gets both listeners and
     * decides how each is called.
     */
    override fun gameLuckyBagEnd(request: GameLuckyBagEnd.Request, listener: ResponseCallbacks.SuccessListener<GameLuckyBagEnd.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request,
                APIConfigs.gameLuckyBagEnd(), object: ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            // Null is returned for a null result, a non-success code, a missing or mismatched
            // payload, or an unpack error.
            override fun onResponse(result: ResultResponse.Result?): GameLuckyBagEnd.Response? {
                if (result != null) {
                    try {
                        if (result.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.data.`is`(GameLuckyBagEnd.Response::class.java)) {
                            return result.data.unpack(GameLuckyBagEnd.Response::class.java)
                        }
                    } catch (e: Exception) {
                        Logger4.logException(e)
                    }

                }
                return null

            }
        }, listener, errorListener)

    }

    /**
     * Mapping is shared with `gameLuckyBagStart` through `getGameLuckyBagInfoBean`, so both return
     * the same kind of bean.
     */
    override fun gameLuckyBagInfo(request: GameLuckyBagInfo.Request, listener: ResponseCallbacks.SuccessListener<GameLuckyBagInfoBean>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request,
                APIConfigs.gameLuckyBagInfo(), object : ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            override fun onResponse(result: ResultResponse.Result?): GameLuckyBagInfoBean? {
               return getGameLuckyBagInfoBean(result)
            }
        }, listener, errorListener)
    }

    override fun gameLuckyBagJoinUser(request: GameLuckyBagJoinUser.Request, listener: ResponseCallbacks.SuccessListener<GameLuckyBagJoinUser.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request,
                APIConfigs.gameLuckyBagJoinUser(), object : ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            // Unlike the info helper, this handler returns null for any non-success code, so the
            // listener cannot see the error code.
            override fun onResponse(result: ResultResponse.Result?): GameLuckyBagJoinUser.Response? {
                try {
                    // A null Result or a non-success code skips straight to the null return. The
                    // payload must also be present and of type `JoinUser.Response`.
                    if (result != null  && result.code == ResultResponse.Code.SC_SUCCESS) {
                        if (result.hasData()  && result.data.`is`(GameLuckyBagJoinUser.Response::class.java)) {
                            val response = result.data.unpack(GameLuckyBagJoinUser.Response::class.java)
                            // Logs the size of the join-user list as a debug aid before the
                            // response is returned unchanged.
                            Logger4.logDebug(" LuckyBenefitsListLog", "直播间 winnerListList size === " + response?.joinUserListList?.size)

                            return response
                        }
                    }
                } catch (e: Exception) {
                    Logger4.logException(e)

                }
                return null

            }
        }, listener, errorListener)

    }

    override fun gameLuckyBagStart(i: Int, request: GameLuckyBagStart.Request, listener: ResponseCallbacks.SuccessListener<GameLuckyBagInfoBean>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request,
                APIConfigs.gameLuckyBagStart(), object : ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            // For example, with `i = 5` and a successful Result, the bean holds the lucky-bag info
            // and `totalU = 5`. With a null Result the helper returns null, and the safe call
            // leaves nothing to set.
            override fun onResponse(result: ResultResponse.Result?): GameLuckyBagInfoBean? {
               val bean = getGameLuckyBagInfoBean(result)
                bean?.totalU = i
                return bean

            }
        }, listener, errorListener)

    }

    override fun gameLuckyBagWinner(request: GameLuckyBagWinner.Request, listener: ResponseCallbacks.SuccessListener<GameLuckyBagWinner.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request,
                APIConfigs.gameLuckyBagWinner(), object : ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            // Same flow as the join-user handler. It returns the unpacked winner response only for
            // a success code with a matching payload, and logs the size of the winner list.
            override fun onResponse(result: ResultResponse.Result?): GameLuckyBagWinner.Response? {
                try {
                    if (result != null  && result.code == ResultResponse.Code.SC_SUCCESS) {
                        if (result.hasData()  && result.data.`is`(GameLuckyBagWinner.Response::class.java)) {
                            val response = result.data.unpack(GameLuckyBagWinner.Response::class.java)
                            Logger4.logDebug(" LuckyBenefitsListLog", "直播间 winnerListList size === " + response?.winnerListList?.size)

                            return response
                        }
                    }
                } catch (e: Exception) {
                    // An unpack failure is logged and falls through to return null, which is then
                    // given to `sendRequest`.
                    Logger4.logException(e)

                }
                return null
            }
        }, listener, errorListener)
    }
}

/*
 * Fetches the first-recharge turntable configuration and performs draws through HttpRequests. Each
 * call passes a handler that turns the raw ResultResponse.Result into a typed value for the
 * success and error listeners. In debug builds the configuration falls back to defaultTestConfig
 * when the server gives nothing usable. In debug builds every draw is also replaced by a locally
 * built random result. A real successful draw that carries a positive diamond count updates the
 * balance in UserSession.
 */
package com.ixdevex.uplive.live.turntable

import android.content.Context
import com.ixdevex.uplive.live.model.RechargeTurnDrawResponse
import com.ixdevex.uplive.live.utils.LiveAPIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.RechargeFirstTurnConfig
import com.ixdevex.uplive.proto.RechargeFirstTurnDraw
import com.ixdevex.uplive.proto.ResultResponse
import java.util.Random
import unnamed.ContextHolder
import unnamed.DebugConfig
import unnamed.Logger6 as Logger
import unnamed.UserSession

class TurnTabelDaoImpl(context: Context?) : ContextHolder(context), TurnTabelDao {
    override fun getRechargeTurnTabelConfigs(request: RechargeFirstTurnConfig.Request?,
                                             successListener: ResponseCallbacks.SuccessListener<RechargeFirstTurnConfig.Response>?,
                                             errorListener: ResponseCallbacks.ErrorListener?) {
        HttpRequests.sendRequest(
                mContext, request, LiveAPIConfigs.INSTANCE.getMallTurnTabelConfigUrl(),
                ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
                    try {
                        // The payload is unpacked only when the code is SC_SUCCESS and the packed
                        // message has the Response type; otherwise control falls through to the
                        // fallback below.
                        if (result != null && result.code == ResultResponse.Code.SC_SUCCESS
                                && result.data.`is`(RechargeFirstTurnConfig.Response::class.java)) {
                            val response: RechargeFirstTurnConfig.Response = result.data.unpack(RechargeFirstTurnConfig.Response::class.java)
                            if (DebugConfig.isLogEnabled()) Logger.d("getRechargeTurnTabelConfigs turn_table response = $response")
                            // An empty prize list is replaced by test data only in debug builds. A
                            // release build hands the empty response on unchanged.
                            return@ResponseHandler if (response.turnConfigInfoCount == 0&&DebugConfig.isDebug()) defaultTestConfig else response
                        }
                    } catch (e: Exception) {
                        Logger.e(e)
                    }
                    // This point is reached after a failed code, a wrong payload type or an
                    // exception. Release builds return null here, and debug builds return the test
                    // configuration.
                    return@ResponseHandler if (DebugConfig.isDebug()) defaultTestConfig else null
                }, successListener, errorListener)
    }

    override fun getRechargeTurnTabelDraw(request: RechargeFirstTurnDraw.Request?, successListener: ResponseCallbacks.SuccessListener<RechargeTurnDrawResponse>?, errorListener: ResponseCallbacks.ErrorListener?) {
        HttpRequests.sendRequest(
                mContext, request, LiveAPIConfigs.INSTANCE.getMallTurnTabelDrawUrl(),
                ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
                    try {
                        // debug builds get a random prize instead of the server result
                        if (DebugConfig.isDebug()) {
                            val response = RechargeTurnDrawResponse()
                            response.code = ResultResponse.Code.SC_SUCCESS
                            // nextInt(8) yields 0 to 7, and % 8 leaves that range unchanged, so
                            // configId is 1 to 8. For example, a draw of 7 gives configId 8. No
                            // other fields are set.
                            response.response = RechargeFirstTurnDraw.Response.newBuilder()
                                    .setConfigId(((Random()).nextInt(8) % 8) + 1)

                                    .build()
                            return@ResponseHandler response
                        }
                        val response = RechargeTurnDrawResponse()
                        // The server code is copied even when it is not a success, so the listener
                        // can inspect it. In that case the response field is left unset.
                        response.code = result?.code
                        Logger.d("getRechargeTurnTabelDraw dao response code = ${result?.code}")
                        if (result != null && result.code == ResultResponse.Code.SC_SUCCESS && result.data != null && result.data.`is`(RechargeFirstTurnDraw.Response::class.java)) {
                            val resp: RechargeFirstTurnDraw.Response = (result.data.unpack(RechargeFirstTurnDraw.Response::class.java))
                            // The session balance is overwritten only for a positive value, so a
                            // draw that reports 0 diamonds leaves the stored balance alone.
                            if (resp.diamond > 0) {
                                UserSession.setDiamond(resp.diamond, "TuranTableDaoImpl_getRechargeTurnTabelDraw")
                            }
                            response.response = resp
                            Logger.d("getRechargeTurnTabelDraw dao response data = $resp")
                        }
                        // A response object is returned for every code, failures included. The
                        // only null comes from the exception path.
                        return@ResponseHandler response
                    } catch (e: Exception) {
                        Logger.e(e)
                    }
                    return@ResponseHandler null
                }, successListener, errorListener)
    }

    /**
     * A new message is built on every access. It has five prizes with configIds 1 to 5 that share
     * one image URL. rewardType, rewardAmount and expiration are left at their defaults, so the
     * result popup takes its fallback branch for them.
     */
    val defaultTestConfig: RechargeFirstTurnConfig.Response
        get() {
            return RechargeFirstTurnConfig.Response.newBuilder()
                    .addTurnConfigInfo(RechargeFirstTurnConfig.TurnConfigInfo.newBuilder().setRewardName("uCoin1").setConfigId(1).setRewardUrl("https://cdn.example/oauthgame/1001011_1_1594456483_big.png")
                            .build())
                    .addTurnConfigInfo(RechargeFirstTurnConfig.TurnConfigInfo.newBuilder().setRewardName("uCoin2").setConfigId(2).setRewardUrl("https://cdn.example/oauthgame/1001011_1_1594456483_big.png")
                            .build())
                    .addTurnConfigInfo(RechargeFirstTurnConfig.TurnConfigInfo.newBuilder().setRewardName("uCoin3").setConfigId(3).setRewardUrl("https://cdn.example/oauthgame/1001011_1_1594456483_big.png").build())
                    .addTurnConfigInfo(RechargeFirstTurnConfig.TurnConfigInfo.newBuilder().setRewardName("uCoin4").setConfigId(4).setRewardUrl("https://cdn.example/oauthgame/1001011_1_1594456483_big.png").build())
                    .addTurnConfigInfo(RechargeFirstTurnConfig.TurnConfigInfo.newBuilder().setRewardName("uCoin5").setConfigId(5).setRewardUrl("https://cdn.example/oauthgame/1001011_1_1594456483_big.png").build())
                    .build()
        }
}

package com.ixdevex.uplive.live.asyncpk.dao

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.model.json.AsyncPkInfo
import com.ixdevex.uplive.live.model.json.AsyncPkUserInfo
import com.ixdevex.uplive.live.utils.LiveAPIConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener
import com.ixdevex.uplive.proto.RankingPkBattleWinner
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.pk.PkBattleDisagree
import com.ixdevex.uplive.proto.pk.PkBattleGiveup
import com.ixdevex.uplive.proto.pk.PkBattleInfoGet
import com.ixdevex.uplive.proto.pk.PkBattleSwitch
import com.google.protobuf.Message
import java.util.UUID
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.ApiResponse2
import unnamed.ApiCall
import unnamed.RequestUrl
import unnamed.ResponseCallback2
import unnamed.TaskExecutor

class AsyncPkDaoImpl(val mContext: Context): AsyncPkDao {

    // Delivers failure callbacks on the main thread
    private val handler = object :android.os.Handler(android.os.Looper.getMainLooper()){}

    override fun getAsyncPkInfo(uid:Long,roomId:Long,listener: ResponseCallbacks.SuccessListener<AsyncPkInfo>){
        val requestModel = PkBattleInfoGet.Request.newBuilder()
                .setZuid(uid)
                .setZroomId(roomId)
                .build()

        // A fresh UUID per call gives each request its own id.
        ApiClient.getInstance().newCall<Message, Any>(mContext, ApiRequest.RequestBuilder<Message>().setRequestId(UUID.randomUUID().toString())
                .setUrl(RequestUrl.Builder().setHttpUrl(APIConfigs.getAsyncPkInfoUrl()).setTcpUrl(LiveAPIConfigs.INSTANCE.getAsyncPkInfoTCPUrl()).setModule(LiveAPIConfigs.INSTANCE.getModulePK()).setTcpPreferred(false).build())
                .setBody(requestModel).build()).enqueue<Any, ApiResponse2<*>>(object : ResponseCallback2<Any, ApiResponse2<*>> {
            override fun onResponse(call: ApiCall<*, Any>?, result: ApiResponse2<*>?) {
                try {
                    val response = result!!.body
                    // Bodies of any other type end here without calling the listener.
                    if (response is ResultResponse.Result) {
                        val resp = response.data.unpack(PkBattleInfoGet.Response::class.java)
                        val info = AsyncPkInfo().apply {
                            // roomId and authorUid are copied from the request arguments, not from
                            // the response.
                            this.roomId = roomId
                            authorUid = uid
                            battleId = resp.battleId
                            currentPeriod = resp.currentPeriod
                            startTime = resp.startTime
                            switch = resp.switch
                            leftTime = resp.leftTime
                            waitTime = resp.waitTime
                            leftUserNum = resp.leftUserNum
                            acquiredCoin = resp.acquiredCoin
                            currentRound = resp.currentRound
                            promotionNum = resp.promotionNum
                            promotionRank = resp.promotionRank
                            rewardList = resp.winnerRewardInfosList
                            // Protobuf getters return a default instance when a message field is
                            // absent, so the has-check leaves zHostInfo unset (null) instead of
                            // filling it with empty values.
                            if(resp.hasZHostInfo()){
                                zHostInfo = AsyncPkUserInfo().apply {
                                    // The receiver must be explicit: a bare uid or roomId would
                                    // resolve to the method parameters, which take precedence over
                                    // the apply receiver's properties.
                                    this.uid = resp.zHostInfo.uid
                                    this.roomId = resp.zHostInfo.roomId
                                    username = resp.zHostInfo.username
                                    avatar = resp.zHostInfo.avatar
                                    fight = resp.zHostInfo.fight
                                }
                            }
                            if(resp.hasHostInfo()){
                                hostInfo = AsyncPkUserInfo().apply {
                                    this.uid = resp.hostInfo.uid
                                    this.roomId = resp.hostInfo.roomId
                                    username = resp.hostInfo.username
                                    avatar = resp.hostInfo.avatar
                                    fight = resp.hostInfo.fight
                                }
                            }
                        }
                        // Success is delivered through TaskExecutor, while failure is posted to
                        // the main looper, so callers cannot assume one thread for both.
                        TaskExecutor.getInstance().execute(Runnable { listener.onResponse(info) })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Failure is reported as a null result on the main thread.
            override fun onFailure(call: ApiCall<*, Any>?, t: Throwable) {
                handler.post { listener.onResponse(null) }
            }
        })
    }

    override fun updateAsyncPkSwitch(status:Int,listener: SuccessListener<ResponseBaseModel>){
        val requestModel=PkBattleSwitch.Request.newBuilder()
                .setStatus(status)
                .build()

        // Only the result code is kept. The trailing lambda is the failure path and passes null.
        HttpRequests.sendRequest(mContext, requestModel,APIConfigs.getAsyncPkSwitchUrl(), { result ->
                    ResponseBaseModel().apply {
                        code = result.code
                    }
                }, listener){handler.post{listener.onResponse(null)}}
    }

    override fun disAgreeAsyncPk(battleId:String?,listener: SuccessListener<ResponseBaseModel>){

        val requestModel= PkBattleDisagree.Request.newBuilder()
                .setBattleId(battleId)
                .build()

        HttpRequests.sendRequest(mContext, requestModel,APIConfigs.getAsyncPkDisAgreeUrl(), { result ->
            ResponseBaseModel().apply {
                code=result.code
            }
        }, listener){handler.post{listener.onResponse(null)}}
    }

    override fun giveUpAsyncPk(battleId:String?,listener: SuccessListener<ResponseBaseModel>){
        val requestModel=PkBattleGiveup.Request.newBuilder()
                .setBattleId(battleId)
                .build()

        HttpRequests.sendRequest(mContext, requestModel,APIConfigs.getAsyncPkGiveUpUrl(), { result ->
           ResponseBaseModel().apply {
               code=result.code
           }
        }, listener){handler.post{listener.onResponse(null)}}
    }

    override fun getAsyncPkRankList(pageNo:Int,pageSize:Int,listener: SuccessListener<RankingPkBattleWinner.Response>){
        val requestModel=RankingPkBattleWinner.Request.newBuilder()
                .setPageNo(pageNo)
                .setPageSize(pageSize)
                .build()

        HttpRequests.sendRequest(mContext,requestModel,APIConfigs.getAsyncPkRankListUrl()
                ,{result ->
            if(result.code==ResultResponse.Code.SC_SUCCESS&&result.hasData()&&result.data.`is`(RankingPkBattleWinner.Response::class.java)){
                result.data.unpack(RankingPkBattleWinner.Response::class.java)
            }else{
                null
            }
        },listener){handler.post { listener.onResponse(null) }}
    }
}

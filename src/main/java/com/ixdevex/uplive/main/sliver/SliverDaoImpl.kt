/*
 * Implements the silver-related network calls: exchanging diamonds for silver, reading the silver
 * balance, the diamond exchange options, the silver to U-coin bill and its configuration, and a
 * game list. Each method passes its protobuf request, an endpoint URL and the caller's listeners
 * to HttpRequests.sendRequest, along with a handler. That handler's onResponse turns the raw
 * Result into the value the listener expects. Most handlers check for a success code and the
 * expected packed type before unpacking. A handler returns null when such a check fails or when an
 * exception is thrown and logged. The exchange and balance handlers also write new diamond and
 * silver values into UserSession.
 */
package com.ixdevex.uplive.main.sliver

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.main.api.MainApiConfig
import com.ixdevex.uplive.main.model.SliverExchangeConfig
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel
import com.ixdevex.uplive.model.db.EntGameInfoModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.profile.model.UCoinModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.assets.AssetsSilverCoinBalance
import com.ixdevex.uplive.proto.feed.FeedEntGameInfo
import com.ixdevex.uplive.proto.feed.FeedEntMoreGame
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilver
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilverConfig
import com.ixdevex.uplive.proto.mall.MallSilverExchangeBill
import com.ixdevex.uplive.proto.mall.MallSilverExchangeBillConfig
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.Logger6 as Logger
import unnamed.SilverExchangeBillConfigModel
import unnamed.UserSession

class SliverDaoImpl : SliverDao {
    /**
     * 兑换银豆
     */
    override fun exchangeSliver(request: MallDiamondExchangeSilver.Request, listener: ResponseCallbacks.SuccessListener<ResultResponse.Result?>, errorListener: ResponseCallbacks.ErrorListener) {
        // The handler passes the raw Result through whenever one arrives, even with a failure
        // code, so the caller must read the code itself. Only a successful, correctly typed
        // payload triggers the statistics and session updates.
        HttpRequests.sendRequest(AppConfig.appContext, request, APIConfigs.getExchangeSliverUrl(), object : ResponseCallbacks.ResponseHandler<ResultResponse.Result?> {
            override fun onResponse(result: ResultResponse.Result?): ResultResponse.Result? {
                try {
                    if (result != null) {
                        if (result.code != null && result.code == ResultResponse.Code.SC_SUCCESS) {
                            if (result.data.`is`(MallDiamondExchangeSilver.Response::class.java)) {
                                // Reports the exchange with 0 when UserSession says this is the
                                // first entry and 1 otherwise, together with the request's custom
                                // value.
                                ClientStatisticsReporter.saveSilverExchangeSuccessEvent(if (UserSession.isFirstIntoEnt())  0 else  1 , request.custom)
                                val response = result.data.unpack(MallDiamondExchangeSilver.Response::class.java)
                                Logger.debug("exchangeSliver", "exchangeSliver$response")
                                // Both values from the response replace the session balances, so
                                // later reads of UserSession see the totals after the exchange.
                                UserSession.setDiamond(response.diamond, "exchangeSliver_response")
                                UserSession.setSliver(response.silver)
                            }
                        }
                        return result
                    }
                } catch (e: Exception) {
                    // An exception while checking or unpacking is logged, and the handler then
                    // returns null instead of the result.
                    Logger.logException(e)
                }
                return null
            }
        }, listener, errorListener)
    }

    override fun getExchangeBill(request: MallSilverExchangeBill.Request, listener: ResponseCallbacks.SuccessListener<UCoinModel?>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(AppConfig.appContext, request, MainApiConfig.getSilverExchangeBillUrl(), object : ResponseCallbacks.ResponseHandler<ResultResponse.Result?> {
            // Returns a UCoinModel carrying the code for any non-null Result. Coins and silver are
            // filled only on success with a matching payload, so callers must check the code
            // before trusting them.
            override fun onResponse(result: ResultResponse.Result?): UCoinModel? {
                try {
                    if (result != null) {
                        val uCoinModel = UCoinModel()
                        uCoinModel.code = result.code
                        if (result.code != null && result.code == ResultResponse.Code.SC_SUCCESS) {
                            if (result.data.`is`(MallSilverExchangeBill.Response::class.java)) {
                                val response = result.data.unpack(MallSilverExchangeBill.Response::class.java)
                                if (response != null) {
                                    uCoinModel.setCoins(response.bill)
                                    uCoinModel.silver = response.silver
                                }
                            }
                        }
                        return uCoinModel
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                }
                return null
            }
        }, listener, errorListener)
    }

    /**
     * 银豆兑换U币配置
     */
    override fun getExchangeBillConfig(request: MallSilverExchangeBillConfig.Request, listener: ResponseCallbacks.SuccessListener<SilverExchangeBillConfigModel?>, errorListener: ResponseCallbacks.ErrorListener) {
        // Unlike the bill handler, this one returns a model only on success with an unpacked
        // response and gives null otherwise.
        HttpRequests.sendRequest(AppConfig.appContext, request, MainApiConfig.getSilverExchangeBillConfigrUrl(), object : ResponseCallbacks.ResponseHandler<ResultResponse.Result?> {
            override fun onResponse(result: ResultResponse.Result?): SilverExchangeBillConfigModel? {
                try {
                    if (result != null) {
                        val model = SilverExchangeBillConfigModel()
                        model.setCode(result.getCode())
                        if (result.getCode() != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            if (result.getData().`is`(MallSilverExchangeBillConfig.Response::class.java)) {
                                val response = result.getData().unpack(MallSilverExchangeBillConfig.Response::class.java)
                                if (response != null) {
                                    Logger.debug("getExchangeBillConfig", "getExchangeBillConfig canExchange:" + response.getCanExchange())
                                    model.setCanExchange(response.getCanExchange())
                                    // When canExchange is false, the returned model carries the
                                    // flag but no config list.
                                    if (response.getCanExchange()) {
                                        val configModels = response.getConfigList()
                                        val uCoinModels: MutableList<UCoinModel> = ArrayList<UCoinModel>()
                                        // view type 1: current balance, 0: exchange option
                                        uCoinModels.add(UCoinModel(1, response.getBill(), response.getSilver()))
                                        if (CommonUtils.isListNotEmpty(configModels)) {
                                            // Inside this loop, model names each config entry and
                                            // shadows the result model; the setConfigList call
                                            // after the loop targets the result model again. With
                                            // two configs, the list holds three items: the balance
                                            // row, then both options in server order.
                                            for (model in configModels!!) {
                                                uCoinModels.add(UCoinModel(0, model.getUCoin(), model.getSilverDiamond(), model.getConfigId(), model.getSort()))
                                            }
                                        }
                                        model.setConfigList(uCoinModels)
                                    }
                                    return model
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                }
                return null
            }
        }, listener, errorListener)
    }

    override fun getSilverBalance(request: AssetsSilverCoinBalance.Request, listener: ResponseCallbacks.SuccessListener<Long?>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(AppConfig.appContext, request, APIConfigs.getSilverCoinBalanceUrl(), object : ResponseCallbacks.ResponseHandler<ResultResponse.Result?> {
            override fun onResponse(result: ResultResponse.Result?): Long? {
                try {
                    if (result != null) {
                        if (result.code != null && result.code == ResultResponse.Code.SC_SUCCESS) {
                            if (result.data.`is`(AssetsSilverCoinBalance.Response::class.java)) {
                                val response = result.data.unpack(AssetsSilverCoinBalance.Response::class.java)
                                // A missing balance or a negative amount yields null and leaves
                                // the session untouched. For example, -1 returns null, while 0 is
                                // stored and returned.
                                if (response.silverCoinBalance != null && response.silverCoinBalance.silverCoin >= 0) {
                                    Logger.debug("getSilverBalance", "getSilverBalance" + response.silverCoinBalance.silverCoin)
                                    UserSession.setSliver(response.silverCoinBalance.silverCoin)
                                    // The same value is stored in the session and also handed to
                                    // the listener.
                                    return response.silverCoinBalance.silverCoin
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                }
                return null
            }
        }, listener, errorListener)
    }

    override fun getSliverExchangeConfig(request: MallDiamondExchangeSilverConfig.Request, listener: ResponseCallbacks.SuccessListener<SliverExchangeConfigModel?>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(AppConfig.appContext, request, APIConfigs.getExchangeSliverConfigUrl(), object : ResponseCallbacks.ResponseHandler<ResultResponse.Result?> {
            override fun onResponse(`object`: ResultResponse.Result?): SliverExchangeConfigModel? {
                try {
                    if (`object` != null) {
                        if (`object`.code != null && `object`.code == ResultResponse.Code.SC_SUCCESS) {
                            if (`object`.data.`is`(MallDiamondExchangeSilverConfig.Response::class.java)) {
                                val response = `object`.data.unpack(MallDiamondExchangeSilverConfig.Response::class.java)
                                Logger.debug("getSliverExchangeConfig", "getExchangeCoinConfig" + response.configCount)
                                val exchangeConfigs: MutableList<SliverExchangeConfig> = ArrayList()
                                // A missing or empty config list still produces a model, just with
                                // an empty options list.
                                if (response.configList != null && !response.configList.isEmpty()) {
                                    for (config in response.configList) {
                                        exchangeConfigs.add(SliverExchangeConfig(config.diamond, config.silver))
                                    }
                                }
                                // custom arrives as a number and only the value 1 becomes true;
                                // proportion and singleMaxLimit pass through unchanged.
                                return SliverExchangeConfigModel(response.proportion, exchangeConfigs, response.custom == 1, response.singleMaxLimit)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                }
                return null
            }
        }, listener, errorListener)
    }

    override fun getSliverGameList(request: FeedEntMoreGame.Request, listener: ResponseCallbacks.SuccessListener<MutableList<EntGameInfoModel?>?>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(AppConfig.appContext,request, APIConfigs.getSliverGameList(),object : ResponseCallbacks.ResponseHandler<ResultResponse.Result?> {
            override fun onResponse(`object`: ResultResponse.Result?): List<EntGameInfoModel?>? {
                try {
                    // This handler does not look at the result code and unpacks the payload
                    // whenever a Result arrives. Exceptions go to Logger.error with their message
                    // rather than to logException.
                    if (`object` != null) {
                        `object`.data.`is`(FeedEntMoreGame.Response::class.java)
                        val response: FeedEntMoreGame.Response? = `object`.data.unpack(FeedEntMoreGame.Response::class.java)
                        if (response != null) {
                            return convertGameInfoList(response.gameInfosList)
                        }
                    }
                } catch (e: Exception) {
                    Logger.error("InterfaceMethod getSliverGameList ResponseException -->" + e.message)
                }
                return null
            }
        }, listener, errorListener)
    }

    /**
     * Copies name, id, image and type of each game into a new EntGameInfoModel, keeping the input
     * order. A null or empty input gives an empty list, never null.
     */
    private fun convertGameInfoList(gameInfoList: List<FeedEntGameInfo.EntGameInfo>?): MutableList<EntGameInfoModel?> {
        val list: MutableList<EntGameInfoModel?> = ArrayList()
        if(gameInfoList != null && !gameInfoList.isEmpty()){
            for (gameInfo in gameInfoList) {
                val entGameInfoModel = EntGameInfoModel()
                entGameInfoModel.gameName = gameInfo.gameName
                entGameInfoModel.gameId = gameInfo.gameId
                entGameInfoModel.image = gameInfo.image
                entGameInfoModel.type = gameInfo.type
                list.add(entGameInfoModel)
            }
        }
        return list
    }
}

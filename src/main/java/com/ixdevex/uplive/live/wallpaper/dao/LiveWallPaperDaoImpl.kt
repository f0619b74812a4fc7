/*
 * Fetches the live wallpaper catalogue, switches the active wallpaper and buys a wallpaper by
 * sending protobuf requests through HttpRequests to URLs from APIConfigs. Each call passes three
 * things: a response handler that turns the server reply into a result, the caller's success
 * listener, and an error listener that posts a null result through the shared main-thread handler.
 * The list call builds a fresh LiveWallPaperModel for each background entry with info2Model and
 * then sets its remaining time. The change and buy calls return only the result code.
 */
package com.ixdevex.uplive.live.wallpaper.dao

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.wallpaper.model.LiveWallPaperModel
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.MallBackgourndMallIndex
import com.ixdevex.uplive.proto.MallBackgroundBuy
import com.ixdevex.uplive.proto.MallBackgroundChange
import com.ixdevex.uplive.proto.MallBackgroundInfo
import com.ixdevex.uplive.proto.ResultResponse

import unnamed.Logger6

class LiveWallPaperDaoImpl(val mContext: Context) : LiveWallPaperDao {
    /**
     * Bound to the main looper and overrides nothing; here it only moves the error callbacks onto
     * the main thread.
     */
    val handler = object : Handler(Looper.getMainLooper()) {

    }

    /**
     * Copies the scalar fields and then appends to the model's resources and priceConfigs lists,
     * so it expects a freshly created model; calling it twice on one model would add every list
     * entry twice. When several resources map to the same image slot the last one wins, so types 4
     * then 1 leave largeImgUrl holding the type 1 URL. Resources whose type matches no slot are
     * still added to resources.
     */
    private fun info2Model(info: MallBackgroundInfo.BackgroundInfo, model: LiveWallPaperModel) {
        model.apply {
            goodsId = info.goodsId
            name = info.name
            price = info.price
            originalPrice = info.originalPrice
            timeUnit = info.timeUnit
            discountType = info.discountType
            discountValue = info.discountValue
            payType = info.payType
            status = info.status
            inPack = info.inPack
            vipGrade = info.vipGrade
            if (info.resourcesCount > 0) {
                for (r in info.resourcesList) {
                    when (r.type) {
                        1, 4 -> {
                            largeImgUrl = r.url
                        }
                        2, 5 -> {
                            middleImgUrl = r.url
                        }
                        3, 6 -> {
                            smallImgUrl = r.url
                        }
                    }
                    resources.add(r)
                }
            }
            if (info.pricesCount > 0) {
                priceConfigs.addAll(info.pricesList)
            }
        }
    }

    override fun getWallPaperList(listener: ResponseCallbacks.SuccessListener<List<LiveWallPaperModel>?>) {
        HttpRequests.sendRequest(mContext,
                MallBackgourndMallIndex.Request.newBuilder().setOsType(1).setLocation(2).build(),
                APIConfigs.getLiveWallPaperListUrl(),
                ResponseCallbacks.ResponseHandler {
                    try {
                        // The listener gets null when the code is not success, when data is
                        // missing or of another message type, or when unpacking throws. A success
                        // with no background entries gives an empty list instead.
                        if (it.code == ResultResponse.Code.SC_SUCCESS) {
                            if (it.hasData() && it.data.`is`(MallBackgourndMallIndex.Response::class.java)) {
                                val result = arrayListOf<LiveWallPaperModel>()
                                var model: LiveWallPaperModel
                                val response = it.data.unpack(MallBackgourndMallIndex.Response::class.java)
                                val currentTime = response.currentTime
                                if (response.backgroundInfosCount > 0) {
                                    for (r in response.backgroundInfosList) {
                                        model = LiveWallPaperModel()
                                        info2Model(r,model)
                                        // Remaining time is the expiry minus the current time sent
                                        // in the same response, for example 1000 - 400 = 600. A
                                        // result of zero or less makes isExpired true.
                                        model.leftTime = r.expireTime - currentTime
                                        result.add(model)
                                    }
                                }
                                return@ResponseHandler result
                            }
                        }
                        null
                    } catch (e: Exception) {
                        Logger6.log(e)
                        null
                    }
                }, listener, ResponseCallbacks.ErrorListener { error ->
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    override fun changeWallPaper(goodsId: Int, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel?>) {
        HttpRequests.sendRequest(mContext, MallBackgroundChange.Request.newBuilder().setOsType(1).setGoodsId(goodsId).build(),
                APIConfigs.getLiveWallPaperChangeUrl(),
                ResponseCallbacks.ResponseHandler {
                    // The result code is wrapped whatever its value, so the caller must check it
                    // for success. A null result comes only from the error listener.
                    val response = ResponseBaseModel()
                    response.code = it.code
                    return@ResponseHandler response
                }, listener, ResponseCallbacks.ErrorListener { error ->
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    override fun buyWallPaper(goodsId: Int, backgroundPriceConfigId: Int, status: Int, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel?>) {
        HttpRequests.sendRequest(mContext, MallBackgroundBuy.Request
                .newBuilder()
                .setGoodsId(goodsId)
                .setBackgroundPriceConfigId(backgroundPriceConfigId)
                .setStatus(status)
                .setOsType(1)
                .build(),
                APIConfigs.getLiveWallPaperBuyUrl(),
                ResponseCallbacks.ResponseHandler {
                    // As in changeWallPaper, the code is passed back unchecked for the caller to
                    // judge.
                    val response = ResponseBaseModel()
                    response.code = it.code
                    return@ResponseHandler response
                }, listener, ResponseCallbacks.ErrorListener { error ->
            handler.post {
                listener.onResponse(null)
            }
        })
    }

}

/*
 * Fetches two feeds, a plain list and a rookie list, through HttpRequests and turns each protobuf
 * reply into a LiveListResponse of LiveListModel entries. Both request methods pass an anonymous
 * ContextCallback. It copies the result code, unpacks the typed response from the Any payload and
 * maps each LiveDetailInfo through parseLiveListModel, using the user token from the response
 * holder. Conversion failures are logged and yield a null result instead of being thrown. The
 * success and error listeners are passed to HttpRequests unchanged.
 */
package com.ixdevex.uplive.main.newperson

import android.text.TextUtils

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.main.livelistnew.buildLiveList
import com.ixdevex.uplive.main.roomsign.LiveRoomSignUtils
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.feed.FeedPlainList
import com.ixdevex.uplive.proto.feed.FeedRookieList
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.KeyedStringCipher
import unnamed.BaseView
import unnamed.Logger6
import unnamed.LiveListResponse

/**
 * manager is read for its context on every request, so it must stay usable for as long as requests
 * can be sent.
 */
class NewPersonDaoImpl(var manager: BaseView): NewPersonDao {
    override fun getFeedPlainList(request: FeedPlainList.Request, listener: ResponseCallbacks.SuccessListener<LiveListResponse>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(manager.context,request,
                APIConfigs.getFeedPlainList(),
            object : ResponseCallbacks.ContextCallback<ResultResponse.Result> {
                // Runs with the decoded result and the response holder; the holder's userToken is
                // needed to decrypt each entry's live message.
                override fun onResponse(response: ResultResponse.Result?, extra: ResponseCallbacks.ResponseHolder): Any? {
                    try {
                        response?.let {
                            val listResponse = LiveListResponse()
                            // The code is set before parsing, so an empty list still returns a
                            // response that carries it.
                            listResponse.code = it.code
                            it.data.`is`(FeedPlainList.Response::class.java)
                            // Any.unpack throws when the payload holds a different message type;
                            // the catch below turns that into a null result.
                            val feedResponse = it.data.unpack(FeedPlainList.Response::class.java)
                            // With no entries, liveListModels is never assigned and only the code
                            // is filled in.
                            if (CommonUtils.isListNotEmpty(feedResponse.infosList)) {
                                val list = mutableListOf<LiveListModel>()
                                (0 until feedResponse.infosList.size).forEach { i ->
                                    list.add(parseLiveListModel(feedResponse.infosList[i],extra.userToken))
                                }
                                listResponse.liveListModels = list
                            }
                            return listResponse
                        }
                    } catch (e: Exception) {
                        Logger6.logError("InterfaceMethod getFeedPlainList ResponseException -->${e.message}")
                    }
                    // Reached when response is null or when parsing threw.
                    return null
                }

                // The untyped overload yields no result.
                override fun onResponse(response: Any): Any? = null
            },
            listener, errorListener
        )
    }


    /**
     * Same flow as getFeedPlainList, but against the rookie endpoint with FeedRookieList.Response;
     * the two differ only in those and in the log tag.
     */
    override fun getFeedRookieList(request: FeedRookieList.Request, listener: ResponseCallbacks.SuccessListener<LiveListResponse>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(manager.context,request,
            APIConfigs.getFeedRookieList(),
            object : ResponseCallbacks.ContextCallback<ResultResponse.Result> {
                override fun onResponse(response: ResultResponse.Result?, extra: ResponseCallbacks.ResponseHolder): Any? {
                    try {
                        response?.let {
                            val listResponse = LiveListResponse()
                            listResponse.code = it.code
                            it.data.`is`(FeedRookieList.Response::class.java)
                            val feedResponse = it.data.unpack(FeedRookieList.Response::class.java)
                            if (CommonUtils.isListNotEmpty(feedResponse.infosList)) {
                                val list = mutableListOf<LiveListModel>()
                                (0 until feedResponse.infosList.size).forEach { i ->
                                    list.add(parseLiveListModel(feedResponse.infosList[i],extra.userToken))
                                }
                                listResponse.liveListModels = list
                            }
                            return listResponse
                        }
                    } catch (e: Exception) {
                        Logger6.logError("InterfaceMethod getFeedRookieList ResponseException -->${e.message}")
                    }
                    return null
                }

                override fun onResponse(response: Any): Any? = null
            },
            listener, errorListener
        )
    }

    /**
     * Both callers pass only info and userToken, so withChat and withRoom stay false here.
     */
    private fun parseLiveListModel(info: LiveDetailInfoOuterClass.LiveDetailInfo,userToken:String,withChat: Boolean = false,withRoom: Boolean = false):LiveListModel {
        val liveListModel = buildLiveList()
        liveListModel.uid = info.uid
        liveListModel.username = info.username
        liveListModel.avatar = info.avatar
        liveListModel.avatarCoverUrl = info.avatarCoverUrl
        liveListModel.gender = info.gender
        liveListModel.signature = info.signature
        liveListModel.grade = info.grade
        liveListModel.location = info.location
        liveListModel.roomId = info.roomId
        liveListModel.onlineTotal = info.onlineTotal
        liveListModel.onlineTotalStr = CommonUtils.formatCountI18n(info.onlineTotal.toLong())
        liveListModel.roomTitle = info.roomTitle
        // The message arrives encrypted and is decrypted with the caller's userToken.
        liveListModel.liveMsg = KeyedStringCipher.decryptToString(info.enLiveMsg, userToken)
        liveListModel.officialAuth = info.officialAuth
        liveListModel.officialAuthContent = info.officialAuthContent
        liveListModel.qualityAuth = info.qualityAuth
        liveListModel.upliveCode = info.upliveCode
        liveListModel.countryCode = info.countryCode
        liveListModel.distance = info.distanceStr
        liveListModel.bigAvatar = info.bigAvatar
        liveListModel.liveType = info.liveType.number
        liveListModel.enterNeedDiamond = info.enterNeedDiamond
        liveListModel.labelModels = info.liveLabelsList
        liveListModel.setVoiceFlag(info.voiceFlag)
        liveListModel.ab = info.ab
        liveListModel.labels = info.labels
        liveListModel.borderPicUrl = info.borderPicUrl
        liveListModel.setLandscape(info.isLandscape)
        liveListModel.roomType = info.roomType
        liveListModel.roomTypeInfo = info.roomTypeInfo
        // An empty gameId keeps whatever gameType buildLiveList set, instead of overwriting it
        // with an empty string.
        if (!TextUtils.isEmpty(info.gameId)) {
            liveListModel.gameType = info.gameId
        }
        liveListModel.setDelayRedPacketFlag(info.delayRedPacketFlag)
        // This comes before parseChatAndLiveRoomJsonInfo below, which runs only after every other
        // field, including multipleType, has been set.
        liveListModel.setChatAndLiveRoomJsonInfo(info.chatAndLiveRoomJsonInfo,withChat,withRoom)
        liveListModel.liveCoverUrl = info.liveCoverUrl
        liveListModel.setFixed(info.fixIndex)
        // TextUtils.isEmpty also treats null as empty, so missing labels give multipleType -1.
        if(TextUtils.isEmpty(info.labels)){
            liveListModel.multipleType = -1
        }else{
            // Label 8 must have commas on both sides: ",3,8," gives 1, while "8,3" or ",8" gives
            // 0.
            liveListModel.multipleType = if (info.labels.contains(",8,")) { 1} else { 0}
        }
        liveListModel.parseChatAndLiveRoomJsonInfo()
        // Runs last, so it sees the fully populated model.
        LiveRoomSignUtils.setLiveLableList(liveListModel)
        return liveListModel
    }
}

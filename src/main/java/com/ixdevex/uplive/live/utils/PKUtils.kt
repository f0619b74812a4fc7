/*
 * Parses PK battle messages into a shared PkStatus: revenge preparation progress, the three-entry
 * rank lists for both anchors, fight value pushes, and the live message that sets up streaming
 * parameters. parseRankMessage passes its JSON to parseRankData, which splits rankData by the two
 * anchors' uids and lets parseRankListFromJson rebuild each list. parseLiveMsg picks an
 * SDK-specific builder from liveTypeId. It also writes seat control and the other anchor's voice
 * state into RoomInfoManager, where other readers of those globals see them.
 */
package com.ixdevex.uplive.live.utils

import android.text.TextUtils
import com.ixdevex.pplive.stream.conference.SdkAgoraParams
import com.ixdevex.pplive.stream.conference.SdkTrtcParams
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.PkStatus
import com.ixdevex.uplive.live.model.PkWithInfoModel
import com.ixdevex.uplive.live.model.json.PKRankModel
import com.ixdevex.uplive.utils.CommonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import unnamed.LiveRoomRequester
import unnamed.LiveTypeUtils
import unnamed.Logger6 as Logger4
import unnamed.LiveConfigs

/**
 * pk消息解析
 *
 */
object PKUtils {


    /**
     * 解析复仇PK的准备数据
     */
    fun parsePKRevengePrepareData(pkStatus: PkStatus, jsonObject: JsonObject?) {
        // Only keys present in the message are copied, so a partial update keeps earlier values. A
        // null object changes nothing, and a non-numeric value makes asLong throw to the caller.
        if (jsonObject != null) {
            if (jsonObject.has("preparationProcess")) {
                pkStatus.preparationProcess = jsonObject["preparationProcess"].asLong    //准备进度
            }
            if (jsonObject.has("preparationTotal")) {
                pkStatus.preparationTotal = jsonObject["preparationTotal"].asLong
            }
            if (jsonObject.has("revengePreparationLeftTime")) {
                pkStatus.revengePreparationLeftTime = jsonObject["revengePreparationLeftTime"].asLong
            }
            if (jsonObject.has("revengeUid")) {
                pkStatus.revengeUid = jsonObject["revengeUid"].asLong
            }
            Logger4.d("pkmsg", "parsePKRevengePrepareData $jsonObject")
        }
    }

    /**
     * 解析pk排名数据
     */
    fun parseRankData(jsonObject: JsonObject?, status: PkStatus?) {
        if (jsonObject == null || status == null) {
            return
        }
        val gson = Gson()
        try {
            var currentRankData: String? = null
            var enemyRankData: String? = null
            // rankData is an object keyed by uid as a string; for example, currentAuthorUid 1001
            // reads rankData["1001"]. A missing key or an empty array leaves the data null, which
            // later yields three placeholders.
            if (jsonObject.has("rankData")) {
                val rankObject = jsonObject["rankData"].asJsonObject
                val currentKey = status.currentAuthorUid.toString()
                val currentArray = if (rankObject.has(currentKey)) rankObject[currentKey].asJsonArray else null
                if (currentArray != null && currentArray.size() > 0) {
                    currentRankData = currentArray.toString()
                }
                val enemyKey = status.pkWithUid.toString()
                if (rankObject.has(enemyKey)) {
                    val enemyArray = rankObject[enemyKey].asJsonArray
                    if (enemyArray.size() > 0) {
                        enemyRankData = enemyArray.toString()
                    }
                }
            }
            // Both lists are rebuilt even when rankData is absent, so a message without it resets
            // them to placeholders.
            parseRankListFromJson(gson,true,status.currentRankList,currentRankData)
            parseRankListFromJson(gson,false,status.enemyRankList,enemyRankData)
        } catch (e: Exception) {
            Logger4.logException(e)
        }

    }

    fun parseRankListFromJson(gson:Gson,isMine: Boolean, rankModelList:MutableList<PKRankModel>,jsonString:String?){
            // The target list is always cleared and refilled with exactly three entries, so
            // callers can index it from 0 to 2. A parse failure is logged and leaves rankList
            // null.
            rankModelList.clear();
            var rankList: List<PKRankModel>? = null
            try {
                if (!TextUtils.isEmpty(jsonString)) {
                    rankList = gson.fromJson<List<PKRankModel>>(jsonString, object : TypeToken<List<PKRankModel>>(){}.type)
                }
            } catch (e: Exception) {
                Logger4.logException(e)
            }

            // Slots run from rank 3 down to rank 1 (i 0 gives rankIndex 2, which is rank 3), each
            // taking the first model with that rank. For example, input ranks 1 and 3 give [rank-3
            // model, placeholder, rank-1 model].
            for (i in 0..2) {
                val rankIndex = 2 - i
                var rankModel: PKRankModel? = null
                if (CommonUtils.isListNotEmpty(rankList)) {
                    for (model in rankList!!) {
                        if (model.rank == rankIndex + 1) {
                            rankModel = model
                            break
                        }
                    }
                }
                if (rankModel == null) {
                    rankModel = PKRankModel()
                    rankModel.defaultAvatarResId = R.mipmap.pk_list_default
                }

                // The background follows slot position, not the model, so slot 0 always gets
                // pk_list_three and slot 2 gets pk_list_one.
                when (i) {
                    0 -> rankModel.rankBgResId = R.mipmap.pk_list_three
                    1 -> rankModel.rankBgResId = R.mipmap.pk_list_two
                    else -> rankModel.rankBgResId = R.mipmap.pk_list_one
                }
                rankModelList.add(rankModel)
            }

    }
    /**
     * 处理PK的火菱值推送消息
     */
    fun parseRankMessage(content: String?, status: PkStatus?, currentUserId: Long) {
        // content must be a JSON object with pkUuid, uid, totalFightExp and pkLeftTime. Parsing
        // and these reads sit outside any try, so a malformed message throws to the caller.
        if (TextUtils.isEmpty(content) || status == null) {
            return
        }
        Logger4.d("handlePKRateMessage", "content $content")
        val json = JsonParser().parse(content).asJsonObject
        val uuid: String = json["pkUuid"].asString
        // Messages for a different PK, as judged by isThisPk, are ignored entirely.
        if (status.isThisPk(uuid)) {
            val uid = json["uid"].asLong
            val fire = json["totalFightExp"].asFloat
            status.pkLeftTime = json.get("pkLeftTime").asLong
            // The fight value goes to currentFight or enemyFight according to the sender uid. A
            // uid matching neither is dropped, though pkLeftTime has already been updated.
            if (uid == currentUserId) {
                status.currentFight = fire
            } else if (uid == status.pkWithUid) {
                status.enemyFight = fire
            }
            try {
                parseRankData(json, status)
            } catch (e: Exception) {
                Logger4.logException(e)
            }

        }
    }


    /**
     * 解析livemsg 数据（pk 开始）
     */
    fun parseLiveMsg(dateLong: Long, jsonObject: JsonObject, pkStatus: PkStatus, isSwitchRoom: Boolean? = false) {
        try {
            Logger4.log("PKUtils.parseLiveMsg.liveMsg=$jsonObject")
            if (jsonObject.has("liveTypeId")) {
                val liveTypeId = jsonObject["liveTypeId"].asInt

                // The SDK parameters sit in a nested object whose key is the liveTypeId as a
                // string; for example, liveTypeId 5 reads jsonObject["5"].
                if (LiveTypeUtils.isAgora(liveTypeId)) {//声网
                    parseLiveMsgAgora(jsonObject, pkStatus,liveTypeId.toString())
                } else if (LiveTypeUtils.isTrtc(liveTypeId)) {
                    parseLiveMsgTrtc(jsonObject,pkStatus,liveTypeId.toString())
                } else {//zego 暂时不做了
                    parseLiveMsgZego(jsonObject, pkStatus,liveTypeId.toString())
                }

            } else {
                // Without liveTypeId, the object's first key is taken as the type key. An empty
                // object makes next() throw, which the outer catch logs.
                val key = jsonObject.asJsonObject.keySet().iterator().next()
                parseLiveMsgZego(jsonObject, pkStatus,key)
            }

            //解析主播位麦位禁麦 字段
            if (jsonObject.has("anchorSeatControl")) {
                // The flag is written only when a current room exists; with a null room it is
                // dropped.
                val room = RoomInfoManager.currentUserRoomInfo
                room?.isPkAnchorSeatControl = jsonObject["anchorSeatControl"].asBoolean
            }
            //主播端才解析 别的主播开麦时间
            if (isSwitchRoom!=true && jsonObject.has("voiceFlagAnother")) {
                var pkAnchorUid = pkStatus.pkWithUid
                var parsePkWithInfoModel = RoomInfoManager.pkWithInfoModel
                var pkAnotherTime =  parsePkWithInfoModel?.pkAnotherTime ?: -1L
                // Stale messages are skipped. The voice flag is stored only when an opponent uid
                // is set and dateLong is newer than the stored time, which is -1 when none exists;
                // for example, stored 1000 and dateLong 900 is ignored.
                if (pkAnchorUid > 0 && dateLong > pkAnotherTime) {
                    // A fresh model replaces the global rather than being mutated, so code still
                    // holding the old instance keeps the earlier values.
                    val innerPkWithInfoModel = PkWithInfoModel()
                    innerPkWithInfoModel.pkAnotherUid = pkAnchorUid
                    innerPkWithInfoModel.pkAnotherTime = dateLong
                    innerPkWithInfoModel.pkAnotherVoiceFlag = jsonObject.get("voiceFlagAnother").asBoolean
                    RoomInfoManager.pkWithInfoModel = innerPkWithInfoModel
                }

            }

        } catch (e: Exception) {
            Logger4.logException(e)
        }

    }


    private fun parseLiveMsgAgora(content: JsonObject, pkStatus: PkStatus, liveTypeId: String) {
        // parseAgoraParams reads the object nested under the liveTypeId key, while the fields
        // below come from the top level of the message.
        val params: SdkAgoraParams = LiveRoomRequester.parseAgoraParams(content.getAsJsonObject(liveTypeId))
        params.setLiveType(liveTypeId.toInt())

        // Missing URL keys give null through the safe calls, while a missing isFastLive defaults
        // to false.
        params.setHostChannelName(content.get("authorChannelName")?.asString)
        params.setOppositeStreamUrl(content.get("httpFlvPlayUrlAnother")?.asString)   //对面的流地址
        params.setHostStreamUrl(content.get("httpFlvPlayUrl")?.asString)     //主播的流地址
        params.setPk(true)      //是场pk
        params.setVoice(false)
        params.setPlayCdn(LiveTypeUtils.isPlayCdnAgora(liveTypeId.toInt()))//对面播流类型
        params.setFastLive(content.get("isFastLive")?.asBoolean ?: false)//快直播
        // This side is the speaker only when the PK's current author is the logged-in user.
        params.setSpeaker(pkStatus.currentAuthorUid == LiveConfigs.getCurrentUid())

        // The new params replace any earlier sdkParams on the status.
        pkStatus.sdkParams = params
    }
    private fun parseLiveMsgTrtc(content: JsonObject, pkStatus: PkStatus, liveTypeId: String) {
        val params: SdkTrtcParams = LiveRoomRequester.parseTrtcParams(content.getAsJsonObject(liveTypeId))
        params.setLiveType(liveTypeId.toInt())

        params.setHostChannelName(content.get("authorChannelName")?.asString)
        params.setOppositeStreamUrl(content.get("httpFlvPlayUrlAnother")?.asString)   //对面的流地址
        params.setOppositeFastUrl(content.get("fastLiveUrlAnother")?.asString)   //连麦地址
        params.setFastLiveUrl(content.get("fastLiveUrl")?.asString)
        params.setHostStreamUrl(content.get("httpFlvPlayUrl")?.asString)     //主播的流地址
        params.setPk(true)      //是场pk
        params.setVoice(false)
        params.setPlayCdn(LiveTypeUtils.isPlayCdnTrtc(liveTypeId.toInt()))//对面播流类型
        params.setFastLive(content.get("isFastLive")?.asBoolean ?: false)//快直播
        // isEmpty() != false is true for both null and empty, so fast live ends up off unless
        // fastLiveUrl and fastLiveUrlAnother are both non-empty, whatever isFastLive said. For
        // example, isFastLive true with an empty fastLiveUrlAnother ends false.
        if (params.fastLiveUrl?.isEmpty() != false) {
            params.setFastLive(false)       //也存在快直播但是trtc链接没有下发的时候
        } else {
            if (params.oppositeFastUrl?.isEmpty() != false)     //快直播但是对面链接没有下发
                params.setFastLive(false)
        }
        params.setSpeaker(pkStatus.currentAuthorUid == LiveConfigs.getCurrentUid())

        pkStatus.sdkParams = params
    }

    private fun parseLiveMsgZego(content: JsonObject, pkStatus: PkStatus, liveTypeId: String) {
    }

    private fun parsePkThemeResult(content: String, pkStatus: PkStatus?) {
        // A null status is ignored, and themeResult is set only when the key is present; content
        // must parse as a JSON object.
        if (pkStatus == null) {
            return
        }
        val json = JsonParser().parse(content).asJsonObject

        if (json.has("themeResult")) {
            pkStatus.themeResult = json.get("themeResult").asInt
        }

    }

}

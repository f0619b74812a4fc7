package com.ixdevex.uplive.live.utils

import android.util.LongSparseArray
import android.util.SparseArray
import android.view.View
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.model.MultiPkAnchorModel
import com.ixdevex.uplive.live.model.MultiPkReStart
import com.ixdevex.uplive.live.model.MultiPkResponse
import com.ixdevex.uplive.live.model.MultiPkStatus
import com.ixdevex.uplive.live.model.VideoBorderInfo
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.LiveRoomRequester
import unnamed.LiveTypeUtils
import unnamed.Logger6 as Logger4
import unnamed.StringFormatter

/**
 * Reads the multi-anchor PK's JSON (the content of the chat room's MultiliveMsg, and the pkContent
 * and liveMsg of the PK API replies) into MultiPkResponse, and shows the toast of a failed PK call.
 * The JSON keys are the models' field names; only keys present overwrite fields.
 */
object MultiPkUtils {
    private const val TAG = "MultiPkUtils"

    // Views and sparse arrays are filled by the app, never read from JSON.
    private val gson: Gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean {
            val type = f.declaredClass
            return View::class.java.isAssignableFrom(type) || type == LongSparseArray::class.java
                    || type == SparseArray::class.java
        }

        override fun shouldSkipClass(clazz: Class<*>): Boolean = false
    }).create()

    /**
     * The toast of a failed multi-PK call. Codes with their own text name the other anchor when
     * userName is given; any other failure shows the general PK error only when showDefault is set.
     */
    @JvmOverloads
    fun showToastWithCode(manager: BaseView?, code: ResultResponse.Code?, userName: String = "",
                          showDefault: Boolean = false) {
        if (manager == null || code == null || code == ResultResponse.Code.SC_SUCCESS) {
            return
        }
        when (code) {
            ResultResponse.Code.MULTIPK_RESTART_FAILED_OTHER_ALREADY_APPLY -> if (userName.isNotEmpty()) {
                manager.showToastShort(StringFormatter.format(manager.getString(R.string.uplive940_teampk_52), userName))
            } else if (showDefault) {
                manager.showToastShort(R.string.live_pk_error)
            }
            ResultResponse.Code.PK_USER_INCONVENIENT -> manager.showToastShort(R.string.live_pk_friend_busy)
            ResultResponse.Code.PK_USER_OFFLINE -> manager.showToastShort(R.string.live_pk_friend_offline)
            ResultResponse.Code.PK_USER_ALREADY_IN_INVITE -> manager.showToastShort(R.string.live_pk_invite_repeat)
            ResultResponse.Code.PK_ON_BATTLE -> manager.showToastShort(R.string.live_async_pk_playing_hint1)
            ResultResponse.Code.PK_SELF_OVER_UPPER_LIMIT_IN_PEAK_PERIOD -> manager.showToastShort(R.string.uplive_pk_peaktime_try1_850)
            ResultResponse.Code.PK_OPPOSITE_OVER_UPPER_LIMIT_IN_PEAK_PERIOD -> manager.showToastShort(R.string.uplive_pk_peaktime_try2_850)
            else -> if (showDefault) {
                manager.showToastShort(R.string.live_pk_error)
            }
        }
    }

    /**
     * The stream parameters of the PK: the liveMsg object of content (or content itself when it is
     * the liveMsg), keyed by its liveTypeId as PKUtils reads the single PK's.
     */
    fun parseSdkParams(content: JsonObject, response: MultiPkResponse) {
        try {
            val liveMsg = if (content.has("liveMsg") && content.get("liveMsg").isJsonObject) {
                content.getAsJsonObject("liveMsg")
            } else if (content.has("liveMsg") && content.get("liveMsg").isJsonPrimitive) {
                JsonParser.parseString(content.get("liveMsg").asString).asJsonObject
            } else {
                content
            }
            if (!liveMsg.has("liveTypeId")) {
                return
            }
            val liveTypeId = liveMsg.get("liveTypeId").asInt
            val key = liveTypeId.toString()
            if (!liveMsg.has(key) || !liveMsg.get(key).isJsonObject) {
                return
            }
            val params: SdkParams = if (LiveTypeUtils.isAgora(liveTypeId)) {
                LiveRoomRequester.parseAgoraParams(liveMsg.getAsJsonObject(key))
            } else {
                LiveRoomRequester.parseTrtcParams(liveMsg.getAsJsonObject(key))
            }
            params.setLiveType(liveTypeId)
            params.setFastLive(liveMsg.get("isFastLive")?.asBoolean ?: false)
            // The current user speaks when it hosts the room, as in the single PK.
            params.setSpeaker(RoomInfoManager.getAuthorUid() == LiveConfigs.getCurrentUid())
            response.sdkParams = params
        } catch (e: Exception) {
            Logger4.logException(e)
        }
    }

    /**
     * The PK's state: the pkStatus object of content, with its video borders.
     */
    fun parsePkStatus(content: JsonObject, response: MultiPkResponse) {
        try {
            if (!content.has("pkStatus") || !content.get("pkStatus").isJsonObject) {
                return
            }
            val statusJson = content.getAsJsonObject("pkStatus")
            val status = gson.fromJson(statusJson, MultiPkStatus::class.java)
            if (statusJson.has("videoBorderInfo") && statusJson.get("videoBorderInfo").isJsonObject) {
                status.videoBorderInfoArray = parseVideoBorderInfoList(statusJson.getAsJsonObject("videoBorderInfo"))
            }
            response.pkStatus = status
        } catch (e: Exception) {
            Logger4.logException(e)
        }
    }

    /**
     * The anchors' video borders, keyed by uid: {"uid": {pkLevel, largeVideoBorderUrl,
     * smallVideoBorderUrl}}. Keys that are not uids are skipped.
     */
    fun parseVideoBorderInfoList(json: JsonObject): LongSparseArray<VideoBorderInfo> {
        val array = LongSparseArray<VideoBorderInfo>()
        for ((key, value) in json.entrySet()) {
            val uid = key.toLongOrNull() ?: continue
            if (value.isJsonObject) {
                array.put(uid, gson.fromJson(value, VideoBorderInfo::class.java))
            }
        }
        return array
    }

    /**
     * Hands a multi-PK chat room message its parsed content (LiveMsgModel.multiPk).
     */
    fun parseMultiPkInfo(model: LiveMsgModel, message: ConnectorSystem.MultiliveMsg) {
        parseResponse(message.content, message.type)?.let { model.multiPk = it }
    }

    fun onInvitedAcceptMsg(content: String?): MultiPkResponse? = parseResponse(content, 202)

    fun onDisconnectMsg(content: String?): MultiPkResponse? = parseResponse(content, 204)

    fun onApplyAcceptMsg(content: String?): MultiPkResponse? = parseResponse(content, 207)

    fun onPkStartMsg(content: String?): MultiPkResponse? = parseResponse(content, 211)

    fun onPkUpdateMsg(content: String?): MultiPkResponse? = parseResponse(content, 213)

    fun onVideoZoomMsg(content: String?): MultiPkResponse? = parseResponse(content, 217)

    /**
     * Null when content is empty or not a JSON object.
     */
    private fun parseResponse(content: String?, type: Int): MultiPkResponse? {
        if (content.isNullOrEmpty()) {
            return null
        }
        return try {
            val json = JsonParser.parseString(content).asJsonObject
            val response = MultiPkResponse()
            response.type = type
            json.get("uid")?.takeIf { it.isJsonPrimitive }?.let { response.uid = it.asLong }
            json.get("multiId")?.takeIf { it.isJsonPrimitive }?.let { response.multiId = it.asString }
            json.get("multiVersion")?.takeIf { it.isJsonPrimitive }?.let { response.multiVersion = it.asLong }
            json.get("userName")?.takeIf { it.isJsonPrimitive }?.let { response.userName = it.asString }
            json.get("startPkOwnerUid")?.takeIf { it.isJsonPrimitive }?.let { response.startPkOwnerUid = it.asLong }
            json.get("restartFlag")?.takeIf { it.isJsonPrimitive }?.let { response.restartFlag = it.asBoolean }
            val listType = object : TypeToken<MutableList<MultiPkAnchorModel>>() {}.type
            json.get("anchorList")?.takeIf { it.isJsonArray }?.let { response.anchorList = gson.fromJson(it, listType) }
            json.get("recommendList")?.takeIf { it.isJsonArray }?.let { response.recommendList = gson.fromJson(it, listType) }
            json.get("anchorModel")?.takeIf { it.isJsonObject }?.let {
                response.anchorModel = gson.fromJson(it, MultiPkAnchorModel::class.java)
            }
            json.get("anchorAnotherModel")?.takeIf { it.isJsonObject }?.let {
                response.anchorAnotherModel = gson.fromJson(it, MultiPkAnchorModel::class.java)
            }
            json.get("pkReStart")?.takeIf { it.isJsonObject }?.let {
                response.pkReStart = gson.fromJson(it, MultiPkReStart::class.java)
            }
            parseSdkParams(json, response)
            parsePkStatus(json, response)
            response
        } catch (e: Exception) {
            Logger4.d(TAG, "parse type=$type error ${e.message}")
            null
        }
    }
}

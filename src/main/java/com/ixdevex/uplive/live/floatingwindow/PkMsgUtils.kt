/*
 * Parses a PK message given as a JSON string into a mutable PkStatus. Only keys that are present
 * are copied, so absent keys leave earlier values unchanged. parseContentToPkStatus is the entry
 * point: it assigns the two hosts' user info by matching toUid, then calls parseResult, the
 * PKUtils rank and liveMsg parsers, parsePkThemeResult and parsePKRevengePrepareData, and finally
 * derives the enemy room id. A failure partway through is logged and swallowed, so the status can
 * be left partly updated.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.text.TextUtils
import com.ixdevex.uplive.live.dc.holder.LivePkHolder
import com.ixdevex.uplive.live.model.PkStatus
import com.ixdevex.uplive.live.model.json.LivePkResult
import com.ixdevex.uplive.live.model.json.PkUserInfo
import com.ixdevex.uplive.live.utils.PKUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.Logger6 as Logger

object PkMsgUtils {
    @JvmOverloads
    fun parseContentToPkStatus(fromUid: Long, toUid: Long, status: PkStatus?, content: String,
                               inviterSpecialtyInfo: Boolean? = false) {
        try {
            // Empty content or a null status returns before anything is written, including
            // currentAuthorUid.
            if (TextUtils.isEmpty(content) || status == null) {
                return
            }
            // This is set before parsing, so content that is not valid JSON still changes this one
            // field before the exception is caught.
            status.currentAuthorUid = toUid
            val jsonParser = JsonParser()
            val gson = Gson()
            // asJsonObject throws when the content is not a JSON object; the catch at the end
            // turns that into a log entry.
            val jsonObj = jsonParser.parse(content).asJsonObject
            if (jsonObj.has("pkUuid")) {
                status.uuid = jsonObj.get("pkUuid").asString
            }
            if (jsonObj.has("anotherVoiceFlag")) {
                status.anotherVoiceFlag = jsonObj.get("anotherVoiceFlag")?.asBoolean ?: true
            }

            if (jsonObj.has("pkLeftTime")) {
                status.pkLeftTime = jsonObj.get("pkLeftTime").asLong
            }
            if (jsonObj.has("pkModel")) {
                status.pkModel = jsonObj.get("pkModel").asInt
            }
            var hostInfo: PkUserInfo? = null
            var zHostInfo: PkUserInfo? = null
            if (jsonObj.has("hostInfo")) {
                // The sub-object is serialised back to a string and decoded by Gson into
                // PkUserInfo.
                val info = jsonObj.get("hostInfo").toString()
                hostInfo = gson.fromJson(info, PkUserInfo::class.java)
                Logger.d(LivePkHolder.TAG, "parseContentToPkStatus HOST_INFO $info")
            }

            if (jsonObj.has("zHostInfo")) {
                val info = jsonObj.get("zHostInfo").toString()
                zHostInfo = gson.fromJson(info, PkUserInfo::class.java)
                Logger.d(LivePkHolder.TAG, "parseContentToPkStatus ZHOST_INFO $info")
            }

            // Roles are assigned only when both infos are present. For example, with toUid 5 and
            // hostInfo.uid 5, the host becomes the current author and zHost the opponent; any
            // other uid swaps them. inviteStartUid is always zHostInfo.uid. This runs before
            // parseResult, which reads status.pkWithUid.
            if (hostInfo != null && zHostInfo != null) {
                if (toUid == hostInfo.uid) {
                    status.pkCurrentAuthorInfo = hostInfo
                    status.pkWithUserinfo = zHostInfo
                } else {
                    status.pkCurrentAuthorInfo = zHostInfo
                    status.pkWithUserinfo = hostInfo
                }
                status.updateFightExpByUserInfo()
                status.inviteStartUid = zHostInfo.uid
            }

            // parse result
            parseResult(toUid, jsonObj, status)

            // parse rank data
            PKUtils.parseRankData(jsonObj, status)

            // parse liveMsg
            if (jsonObj.get("liveMsg")?.isJsonObject == true) {
                // A missing time key passes 0 to parseLiveMsg.
                val time = when {
                    jsonObj.has("time") -> jsonObj.get("time")?.asLong ?: 0L
                    else -> 0L
                }
                val liveMsg = jsonObj.getAsJsonObject("liveMsg")
                PKUtils.parseLiveMsg(time, liveMsg, status, inviterSpecialtyInfo)
            }

            // 判断是否主题pk
            if (jsonObj.has("themeShowFlag")) {
                status.isThemeShowFlag = jsonObj.get("themeShowFlag").asBoolean
            }

            // parseResult has already copied punishShowFlag from this same object, so this writes
            // the same value again.
            if (jsonObj.has("punishShowFlag")) {
                status.isPunishShowFlag = jsonObj.get("punishShowFlag").asBoolean
            }

            // parse theme msg
            parsePkThemeResult(content, status)

            if (jsonObj.has("punishResult")) {
                status.punishResult = jsonObj.get("punishResult").asInt
            }

            if (jsonObj.has("punishOptionLeftTime")) {
                status.punishOptionLeftTime = jsonObj.get("punishOptionLeftTime").asLong
            }

            if (jsonObj.has("isRevenge")) {
                status.isRevenge = jsonObj.get("isRevenge").asBoolean
            }

            if (jsonObj.has("revengeUid")) {
                status.revengeUid = jsonObj.get("revengeUid").asLong
            }
            if (jsonObj.has("revengeShowFlag")) {
                status.revengeShowFlag = jsonObj.get("revengeShowFlag").asBoolean
            }

            if (jsonObj.has("inRevengePreparation")) {
                status.inRevengePreparation = jsonObj.get("inRevengePreparation").asBoolean
            }


            // revengeUid may already have been set above from the same key; this call copies it
            // again along with the preparation fields.
            parsePKRevengePrepareData(status, jsonObj)

            if (jsonObj.has("uiDestroy")) {
                status.uiDestroy = jsonObj.get("uiDestroy").asBoolean
            }

            if (jsonObj.has("pkStatusLeftTime")) {
                status.pkStatusLeftTime = jsonObj.get("pkStatusLeftTime").asLong
            }

            if (jsonObj.has("revengeStarRatio")) {
                status.revengeStarRatio = jsonObj.get("revengeStarRatio").asInt
            }

            if (jsonObj.has("nextRevenge")) {
                status.nextRevenge = jsonObj.get("nextRevenge").asBoolean
            }

            if (jsonObj.has("isRePush")) {
                status.isRePush = jsonObj.get("isRePush").asBoolean
            }

            // Missing keys give 0. For example, fromUid 100, roomId 100 and zRoomId 200 give
            // enemyRoomId 200, while roomId 300 gives 300.
            val roomId = if (jsonObj.has("roomId")) jsonObj.get("roomId").asLong else 0L
            val zRoomId = if (jsonObj.has("zRoomId")) jsonObj.get("zRoomId").asLong else 0L
            status.enemyRoomId = if (roomId == fromUid) zRoomId else roomId
        } catch (e: Exception) {
            // Fields assigned before the failing key keep their new values.
            Logger.b(e)
            Logger.d("pkmsg","parse error ${e.message}")
        }
    }


    /**
     * A null object leaves the status untouched. Each key is copied as a Long only when present.
     */
    fun parsePKRevengePrepareData(pkStatus: PkStatus, obj: JsonObject?) {
        if (obj != null) {
            if (obj.has("preparationProcess")) {
                pkStatus.preparationProcess = obj.get("preparationProcess").asLong
            }
            if (obj.has("preparationTotal")) {
                pkStatus.preparationTotal = obj.get("preparationTotal").asLong
            }
            if (obj.has("revengePreparationLeftTime")) {
                pkStatus.revengePreparationLeftTime = obj.get("revengePreparationLeftTime").asLong
            }
            if (obj.has("revengeUid")) {
                pkStatus.revengeUid = obj.get("revengeUid").asLong
            }
        }
    }

    /**
     * Re-parses the raw content rather than reusing the parsed object. A malformed string throws
     * here with no local catch; parseContentToPkStatus catches it in its own try.
     */
    fun parsePkThemeResult(content: String, status: PkStatus?) {
        if (status == null) {
            return
        }
        val jsonParser = JsonParser()
        val jsonObj = jsonParser.parse(content).asJsonObject

        if (jsonObj.has("themeResult")) {
            status.themeResult =jsonObj.get("themeResult").asInt
        }
    }

    /**
     * 解析结果
     */
    fun parseResult(currentAuthorUid: Long, jsonObj: JsonObject?, status: PkStatus?) {
        // Each side's result is stored under the uid string used as its JSON key. For example,
        // currentAuthorUid 42 reads the member "42". A null object or status skips everything.
        if (jsonObj != null && status != null) {
            var gson = Gson()
            try {
                // The indexing operator returns null for an absent key, so that side's result is
                // simply not stored.
                if (jsonObj[currentAuthorUid.toString()] != null) {
                    val authorResult = gson.fromJson(jsonObj[currentAuthorUid.toString()].toString(), LivePkResult::class.java)
                    status.putPkResult(currentAuthorUid, authorResult)
                }

                // Uses status.pkWithUid as it stands when this is called, so it depends on earlier
                // updates to the status.
                if (jsonObj[status.pkWithUid.toString()] != null) {
                    val pkWithUid = status.pkWithUid
                    val pkWithUserResult = gson.fromJson(jsonObj[status.pkWithUid.toString()].toString(), LivePkResult::class.java)
                    status.putPkResult(pkWithUid, pkWithUserResult)
                }
                if (jsonObj["hasPunish"] != null) {
                    status.isHasPunish = jsonObj["hasPunish"].asBoolean
                }

                if (jsonObj["punishLeftTime"] != null) {
                    status.punishLeftTime = jsonObj["punishLeftTime"].asLong
                }
                if (jsonObj["punishShowFlag"] != null) {
                    status.isPunishShowFlag = jsonObj["punishShowFlag"].asBoolean
                }
                if (jsonObj.has("revengeShowFlag")) {
                    status.revengeShowFlag = jsonObj.get("revengeShowFlag").asBoolean
                }
            } catch (e: Exception) {
                // The exception is only logged, so parseContentToPkStatus carries on with rank,
                // liveMsg and revenge parsing.
                Logger.b(e)
            }
        }
    }
}

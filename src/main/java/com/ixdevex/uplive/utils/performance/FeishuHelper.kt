/*
 * Sends a rich-text post message to a chat robot webhook. sendToFeishu wraps the caller's title
 * and JSONArray of content elements in the message envelope and POSTs it synchronously on the
 * calling thread. Every failure is caught and logged only in debug builds, so callers get no
 * signal either way. The nested enum and data class describe mention targets, each with a user id,
 * display name and group.
 */
package com.ixdevex.uplive.utils.performance

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import unnamed.DebugConfig
import unnamed.Logger6 as Logger

object FeishuHelper {
    private const val CS_UID = "0000000000000000005"
    private const val KPA_UID = "0000000000000000004"
    private const val DXM_UID = "0000000000000000001"
    private const val LHJ_UID = "0000000000000000007"
    private const val ZT_UID = "0000000000000000006"
    private const val QY_UID = "0000000000000000002"
    private const val YT_UID = "0000000000000000008"
    private const val BPJ_UID ="0000000000000000003"
    private const val WW_UID = "0000000000000000009"

    private val cooperationList: ArrayList<CooperationData> =
        arrayListOf(
            CooperationData(DXM_UID, "Alice", GroupType.LIVE_GROUP),
            CooperationData(QY_UID, "Bob", GroupType.HOME_USER_GROUP),
            CooperationData(BPJ_UID, "Carol", GroupType.LIVE_GROUP),
            CooperationData(KPA_UID, "Dave", GroupType.SINGLE_GROUP),
            CooperationData(CS_UID, "Erin", GroupType.SINGLE_GROUP),
            CooperationData(ZT_UID, "Frank", GroupType.LIVE_GROUP),
            CooperationData(LHJ_UID, "Grace", GroupType.LIVE_GROUP),
            CooperationData(YT_UID, "Heidi", GroupType.SINGLE_GROUP),
            CooperationData(WW_UID, "Ivan", GroupType.HOME_USER_GROUP),
        )

    private var liveGroup =
        "activereward,addfriends,avatar,base,chat,checkin,common,epf,family,feed,ferrari,firebase,flashchat,floatingwindow,live"
    private var homeUserGroup =
        "gppoints,guardian,init,lbs,main,medal,model,net,pay,photo,player"
    private var singleGroup =
        "ppgame,profile,push,qrcode,record,report,selectcountry,service,settings,statistics,translate,utils,video,webview,widget,youth"

    private var unityGroup = "unity3d"

    private fun addCooperationPerson(list :List<CooperationData>, tagsArray: JSONArray, isAddALL: Boolean = false){
        if (isAddALL){
            val allPerson = JSONObject()
            allPerson.put("tag", "at")
            allPerson.put("user_id", "all")
            allPerson.put("user_name", "所有人")

            tagsArray.put(allPerson)
            return
        }

        list.forEach {
            val tagtest = JSONObject()
            tagtest.put("tag", "at")
            tagtest.put("user_id", it.userId)
            tagtest.put("user_name", it.name)

            tagsArray.put(tagtest)
        }
    }

    private fun buildCooperationPersion(tagsArray: JSONArray){
    }

    /**
     * Produces
     * {"msg_type":"post","content":{"post":{"zh_cn":{"title":…,"content":[sendContent]}}}}.
     * sendContent becomes a single paragraph inside the content array, so it must hold element
     * objects rather than separate lines.
     */
    private fun buildFeishuData(title: String, sendContent: JSONArray): JSONObject {
        val feishuJsonObj = JSONObject()
        feishuJsonObj.put("msg_type", "post")

        val contentObj = JSONObject()
        val postObj = JSONObject()
        val zhCnObj = JSONObject()
        zhCnObj.put("title", title)
        val contentJsonArray = JSONArray()
        buildCooperationPersion(sendContent)
        contentJsonArray.put(sendContent)

        zhCnObj.put("content", contentJsonArray)

        postObj.put("zh_cn", zhCnObj)
        contentObj.put("post", postObj)
        feishuJsonObj.put("content", contentObj)
        return feishuJsonObj
    }


    /**
     * Creates a new client for each call and runs it through the Firebase Performance wrapper so
     * the request is traced. The response is closed without reading its status or body.
     */
    private fun send(feishuData: JSONObject, robotPath: String) {
        val JSON = "application/json".toMediaType()
        val body = feishuData.toString().toRequestBody(JSON)
        val request: Request = Request.Builder()
            .url(robotPath)
            .post(body)
            .build()

        val okHttpClient = OkHttpClient()

        FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).close()
    }

    /**
     * Static for Java callers. Exceptions from building or sending are caught here, including
     * OkHttp rejecting a malformed robotPath.
     */
    @JvmStatic
    fun sendToFeishu(name: String, sendContent: JSONArray, robotPath: String) {
        try {
            send(buildFeishuData(name, sendContent), robotPath)
        } catch (e: Exception) {
            if (DebugConfig.isDebug()) {
                Logger.logError(e.message)
            }
        }
    }

    enum class GroupType{
        LIVE_GROUP,
        HOME_USER_GROUP,
        SINGLE_GROUP
    }

    data class CooperationData(var userId: String, var name: String, var type: GroupType)
}

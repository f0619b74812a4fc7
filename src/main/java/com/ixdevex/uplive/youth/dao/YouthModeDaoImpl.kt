/*
 * Sends the youth-mode requests (start, exit, check and change password, and the video list) and
 * turns each reply into a model for the caller's listener. Passwords pass through getMd5PwdStr
 * before any request is built. The four password calls go through commonRequestEnv1, which wraps
 * the proto with EncryptUtils and maps the reply to a ResponseBaseModel that carries only the
 * result code. On a transport error, every request path posts listener.onResponse(null) through
 * the main-looper handler, so callers must treat null as failure.
 */
package com.ixdevex.uplive.youth.dao

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.model.json.YouthVideoModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.DynamicTeenagerList
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.UserYouthLogin
import com.ixdevex.uplive.proto.UserYouthLogout
import com.ixdevex.uplive.proto.UserYouthPasswordCheck
import com.ixdevex.uplive.proto.UserYouthResetPassword
import com.ixdevex.uplive.utils.CommonUtils
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.Message
import org.json.JSONObject
import unnamed.EncryptUtils
import unnamed.JsonUtils
import unnamed.Logger6
import unnamed.Md5Utils

class YouthModeDaoImpl(val mContext: Context) : YouthModeDao {

    /**
     * The handler is bound to the main looper so that error callbacks reach listeners on the UI
     * thread, whatever thread the error arrives on.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {}

    /**
     * 公共的网络
     */
    private fun commonRequest(
        subUrl: String,
        request: Message,
        listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>
    ) {
        // Reads the reply as a ResultResponse.Result and keeps only its code.
        HttpRequests.sendRequest(mContext, request, subUrl, ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            ResponseBaseModel().apply { code = it.code }
        }, listener, ResponseCallbacks.ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * 公共的网络，env1
     */
    private fun commonRequestEnv1(
        subUrl: String,
        request: GeneratedMessageV3,
        listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>
    ) {
        // The wrapped request is the one sent, while the unwrapped one is given to
        // ProtoResponseCallback.
        val request2 = EncryptUtils.buildDefaultRequest(request)
        HttpRequests.sendRequest(mContext, request2, subUrl, object : ProtoResponseCallback(request) {
            override fun onResponse(protoResponseObj: Any?, holder: ResponseCallbacks.ResponseHolder): Any {
                return ResponseBaseModel().apply {
                    try {
                        // A null reply, a reply of another type, or a thrown exception still
                        // returns a ResponseBaseModel, with code left at its default.
                        if (null != protoResponseObj) {
                            when (protoResponseObj) {
                                is ResultResponse.Result -> code = protoResponseObj.code
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }, listener, ResponseCallbacks.ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * 使用MD5加密
     */
    private fun getMd5PwdStr(pwd: String): String {
        // Produces the hex MD5 of the password's UTF-8 bytes, and each password setter below takes
        // its value from here.
        val encryptPwd = Md5Utils.md5Hex(pwd, "UTF-8")
        return when {
            encryptPwd.isNullOrEmpty() -> pwd
            else -> encryptPwd
        }
    }

    /**
     * 修改密码
     */
    override fun changePassword(oldPassword: String, newPassword: String, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>) {
        val request = UserYouthResetPassword.Request.newBuilder().setOldPassword(getMd5PwdStr(oldPassword))
            .setNewPassword(getMd5PwdStr(newPassword)).build()
        commonRequestEnv1(AppApiConfigs.youthModeChangePwdEnv1Url, request, listener)
    }

    /**
     * 验证密码
     */
    override fun checkPassword(password: String, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>) {
        // Check, exit and start each send one hashed password field and differ only in proto type
        // and endpoint.
        val request = UserYouthPasswordCheck.Request.newBuilder().setPassword(getMd5PwdStr(password)).build()
        commonRequestEnv1(AppApiConfigs.youthModeCheckPwdEnv1Url, request, listener)
    }

    /**
     * 退出青少年模式
     */
    override fun exitYouthMode(password: String, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>) {
        val request = UserYouthLogout.Request.newBuilder().setPassword(getMd5PwdStr(password)).build()
        commonRequestEnv1(AppApiConfigs.youthModeExitEnv1Url, request, listener)
    }

    /**
     * 视频列表
     */
    override fun getVideoList(listener: ResponseCallbacks.SuccessListener<List<YouthVideoModel>>) {
        HttpRequests.sendRequest(mContext, DynamicTeenagerList.Request.newBuilder().build(),
            APIConfigs.getYouthModeVideoListUrl(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
                try {
                    // Three conditions must all hold before unpacking: a success code, a data
                    // payload, and that payload being a packed DynamicTeenagerList.Response. If
                    // any of them fails, the listener receives null.
                    if (it.code == ResultResponse.Code.SC_SUCCESS && it.hasData() && it.data.`is`(DynamicTeenagerList.Response::class.java)) {

                        return@ResponseHandler ArrayList<YouthVideoModel>().apply {
                            val youthModel = it.data.unpack(DynamicTeenagerList.Response::class.java)
                            // The video list arrives as a JSON string nested inside the proto, and
                            // the list itself sits under the resultResponse key.
                            val videoStr = youthModel.videoListJson
                            // Blank JSON, a missing resultResponse key or an empty parsed list
                            // each give an empty list, not null. For example, videoListJson of
                            // {"resultResponse":"[]"} yields an empty ArrayList.
                            if (!videoStr.isNullOrBlank()) {
                                val jsonObj = JSONObject(videoStr)
                                if (jsonObj.has("resultResponse")) {
                                    val finalVideoJsonStr = jsonObj.getString("resultResponse")
                                    val finalVideoList =
                                        JsonUtils.parseList(finalVideoJsonStr, YouthVideoModel::class.java)
                                    if (CommonUtils.isListNotEmpty(finalVideoList)) {
                                        addAll(finalVideoList)
                                    }
                                }
                            }
                        }
                    } else {
                        return@ResponseHandler null
                    }
                } catch (ex: Exception) {
                    // Malformed JSON or a failed unpack is logged and reported as null, the same
                    // value the listener gets on a network error.
                    Logger6.logException(ex)
                    return@ResponseHandler null
                }

            }, listener, ResponseCallbacks.ErrorListener {
                handler.post {
                    listener.onResponse(null)
                }
            })
    }

    /**
     * 开启青少年模式
     */
    override fun startYouthMode(password: String, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>) {
        val request = UserYouthLogin.Request.newBuilder().setPassword(getMd5PwdStr(password)).build()
        commonRequestEnv1(AppApiConfigs.youthModeStarEnv1tUrl, request, listener)
    }
}

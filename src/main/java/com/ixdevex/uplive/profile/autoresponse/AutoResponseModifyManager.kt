/*
 * Runs the screen that edits automatic replies. It picks one of three loading paths from the
 * switch type in the launching intent: welcome word, hi-auto word, or follow/gift reply. It posts
 * messages to itself and routes the engine's replies to the data controller, the loading indicator
 * and toasts. Images are uploaded one by one: each result adds a CDN url and starts the next file,
 * and the last result sends a follow-reply update with all urls and the current content. Save
 * successes finish the activity, while failures dismiss loading and mostly show a toast.
 */
package com.ixdevex.uplive.profile.autoresponse

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.json.ProfileSettingsModel
import com.ixdevex.uplive.proto.FollowReplayInfo
import com.ixdevex.uplive.proto.FollowReplayTextList
import com.ixdevex.uplive.proto.FollowReplayUpdate
import com.ixdevex.uplive.proto.ProfileSet
import com.ixdevex.uplive.proto.account.AddedProfileGet
import com.ixdevex.uplive.utils.Uploader
import com.google.gson.Gson
import unnamed.BaseManager
import unnamed.BaseView
import unnamed.DataController
import unnamed.JsonObject2
import unnamed.Logger6 as LogUtil
import unnamed.ProfileController
import unnamed.UserSession

/**
 * Registers itself as the Uploader result listener, so every finished or failed file upload comes
 * back through onUploadResult.
 */
class AutoResponseModifyManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseManager(f, inflater, group), Uploader.ResultListener {
    private var dc: AutoResponseModifyDC? = null
    private var autoResponseModifyEngine: AutoResponseModifyEngine? = null
    /**
     * Falls back to an empty string when the intent or its extras are missing. Any value other
     * than ENTER or HI_AUTO takes the reply path, and only SWITCHTYPE_GIFT turns into replyType 1.
     */
    private var switchType = context.intent?.extras?.getString(AutoResponseConstant.SWITCHTYPE, "") ?: ""
    private var engine: ProfileController? = null
    private var uploaderImage: Uploader? = null
    /**
     * Local paths in upload order. A finished file's position in this list decides whether the
     * next path is uploaded or the update is sent.
     */
    private var localImageList: MutableList<String>? = null
    /**
     * Urls sent in the final update: first those already remote (map key 1), then one for each
     * file uploaded here.
     */
    private var uploaderImageList: MutableList<String>? = null
    /**
     * Each image's share of 100 percent, by integer division. For example, 3 images give 33 and 4
     * give 25.
     */
    private var baseProgress: Int = 0


    init {
        // The DC must be created and set as the main DC before the first message is sent, because
        // the response handlers write into it.
        dc = AutoResponseModifyDC(this, inflater, group,switchType)
        setMainDC(dc)
        autoResponseModifyEngine = AutoResponseModifyEngine(this)
        if (switchType == AutoResponseConstant.SWITCHTYPE_ENTER){
            sendEmptyMessage(AutoResponseModifyEngine.REQUEST_WELCOME)
        }else if (switchType == AutoResponseConstant.SWITCHTYPE_HI_AUTO){
            sendEmptyMessage(AutoResponseModifyEngine.REQUEST_SET_HI_AUTO)
        }else {
            sendEmptyMessage(AutoResponseModifyEngine.REQUEST_REPLAY)
        }

        engine = ProfileController(this)
        uploaderImageList = mutableListOf()
        localImageList = mutableListOf()

    }

    private fun getUploadParams(): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()
        params["module"] = "feed"
        params["uid"] = "" + UserSession.getUserId()
        params["desc"] = "upload feed"
        return params
    }


    /**
     * Copies the paths, works out the share per image and starts the upload chain at index 0. A
     * null list starts nothing.
     */
    private fun uploadImage(list: List<String>?) {
        if (list != null) {
            localImageList?.clear()
            localImageList?.addAll(list)
            baseProgress = 100 / (localImageList?.size ?: 1)
            val sourcePath = localImageList?.get(0) ?: ""
            uploadImage(sourcePath, 0)
        }
    }

    override fun handleMessage(msg: Message) {
        val what = msg.what
        when (what) {
            AutoResponseModifyEngine.UPDATE_PROGRESS -> {
                // The Long in obj is built by the progress listener in uploadImage(sourcePath,
                // index).
                showloading(getProgressString(msg.obj as Long))
            }
            AutoResponseModifyEngine.REQUEST_REPLAY -> {
                showloading()
                val request = FollowReplayInfo.Request.newBuilder()
                // Gift mode asks for replyType 1 and every other mode for 0. REQUEST_UPDATE and
                // onUploadResult repeat the same rule.
                if (switchType == AutoResponseConstant.SWITCHTYPE_GIFT) {
                    request.replyType = 1
                } else {
                    request.replyType = 0
                }

                autoResponseModifyEngine?.getReplayInfo(request.build())
            }
            AutoResponseModifyEngine.RESPONSE_REPLAY_SUCCESS -> {
                dismissLoading()
                dc?.setData(msg.obj as FollowReplayInfo.Response)
            }

            AutoResponseModifyEngine.RESPONSE_WELCOME_SUCCESS -> {
                dismissLoading()
                dc?.setEnterData(msg.obj as AddedProfileGet.Response)
            }
            // These failures only hide the loading indicator and show no message.
            AutoResponseModifyEngine.REQUEST_SET_HI_AUTO_FAIL,
            AutoResponseModifyEngine.RESPONSE_REPLAY_FAILURE,
            AutoResponseModifyEngine.RESPONSE_REPLAY_NET_ERROR-> {
                dismissLoading()
            }
            AutoResponseModifyEngine.REQUEST_WELCOME -> {
                showloading()
                autoResponseModifyEngine?.getWelcomeWord()
            }
            AutoResponseModifyEngine.REQUEST_SET_HI_AUTO -> {
                showloading()
                autoResponseModifyEngine?.getHiAutoWord()
            }
            AutoResponseModifyEngine.REQUEST_SET_HI_AUTO_SUC ->{
                dismissLoading()
                dc?.setHiAutoData(msg.obj as AddedProfileGet.Response)
            }
            AutoResponseModifyEngine.REQUEST_UPDATE -> {
                showloading()
                // Rebuilds the request supplied in obj so that its replyType follows this screen's
                // switch type, whatever the sender put there.
                val request = (msg.obj as FollowReplayUpdate.Request).toBuilder()
                if (switchType == AutoResponseConstant.SWITCHTYPE_GIFT) {
                    request.replyType = 1
                } else {
                    request.replyType = 0
                }

                LogUtil.log("自动回复修改详情:" + request.build().toByteString())
                autoResponseModifyEngine?.followReplayUpdate(request.build())
            }
            AutoResponseModifyEngine.RESPONSE_SET_HI_AUTO ->{
                showloading()
                val request  = (msg.obj as ProfileSet.Request).toBuilder()
                autoResponseModifyEngine?.setHiAuto(request.build())
            }

            AutoResponseModifyEngine.REQUEST_SET_WELCOME->{
                showloading()
                val request  = (msg.obj as ProfileSet.Request).toBuilder()
                autoResponseModifyEngine?.setWelcomeWord(request.build())
            }
            // Every successful save ends the same way, with a success toast and the activity
            // closed.
            AutoResponseModifyEngine.RESPONSE_SET_HI_AUTO_UPDATE_SUC,
            AutoResponseModifyEngine.RESPONSE_UPDATE_SUCCESS,
            AutoResponseModifyEngine.RESPONSE_SET_WELCOME_SUCCESS -> {
                dismissLoading()
                showToastShort(R.string.avatar_edit_success)
                context.finish()
            }

            AutoResponseModifyEngine.RESPONSE_UPDATE_FAILURE ->{
                dismissLoading()
                showToastShort(R.string.auto_response_save_failure)
            }

            AutoResponseModifyEngine.RESPONSE_SET_WELCOME_FAILURE,
            AutoResponseModifyEngine.RESPONSE_SET_HI_AUTO_UPDATE_FAIL->{
                dismissLoading()
                showToastShort(R.string.save_failed)
            }

            AutoResponseModifyEngine.RESPONSE_SET_WELCOME_NET_ERROR,
            AutoResponseModifyEngine.RESPONSE_UPDATE_NET_ERROR,
            AutoResponseModifyEngine.RESPONSE_WELCOME_NET_ERROR ->{
                dismissLoading()
                showToastShort(R.string.net_error)
            }

            AutoResponseModifyEngine.RESPONSE_WELCOME_FAILURE -> {
                dismissLoading()
            }
            AutoResponseModifyEngine.UPLOAD_IMAGE -> {
                // Cleared first so that urls from an earlier attempt are not sent again. Key 1
                // urls are added before any upload starts, so newly uploaded urls land after them.
                uploaderImageList?.clear()
                @Suppress("UNCHECKED_CAST")
                val map = msg.obj as HashMap<Int, List<String>>?
                if (map != null) {
                    if (map.containsKey(1)) {
                        uploaderImageList?.addAll(map.getValue(1))
                    }
                }

                if (map != null) {
                    if (map.containsKey(0)) {
                        uploadImage(map.getValue(0))
                    }
                }

            }
            // The text list is always requested with replyType 1, whatever the switch type.
            AutoResponseModifyEngine.REQUST_AUTO_RESPONSE_TEX_LIST -> {
                val request = FollowReplayTextList.Request.newBuilder().setReplyType(1).build()
                autoResponseModifyEngine?.getAutoReplayTxtList(request)
            }
            AutoResponseModifyEngine.RESPONSE_AUTO_RESPONSE_TEX_LIST_SUCCESS -> {
                val response = msg.obj
                // Any obj of another type is ignored.
                if (response is FollowReplayTextList.Response) {
                    dc?.setAutoResponeTxtList(response)
                }
            }
            // arg2 chooses which switch to change and arg1 is its new state. Any other arg2 sends
            // the stored settings back unchanged. Parse or request errors are only logged.
            10014 -> {
                try {
                    val type = msg.arg2
                    val state = msg.arg1
                    val settings = UserSession.getProfileModel().setting
                    val model: ProfileSettingsModel
                    // When no settings string is stored, a default model is used and the switch
                    // state is applied to it.
                    if (TextUtils.isEmpty(settings)) {
                        model = ProfileSettingsModel()
                    } else {
                        model = Gson().fromJson<ProfileSettingsModel>(settings, ProfileSettingsModel::class.java)
                    }
                    when (type) {
                        0 -> {//0用户关注回复提示
                            model.setUserFollowReplay(state)
                        }
                        1 -> {//1用户礼物回复设置
                            model.setAcceptGiftsReplay(state)
                        }
                    }
                    LogUtil.log("开关setting,request=" + Gson().toJson(model))
                    val request = ProfileSet.Request.newBuilder()
                            .setSetting(Gson().toJson(model))
                            .build()
                    engine?.requestProfileSet(request, 14)
                } catch (e: Exception) {
                    LogUtil.error(e)
                }


            }
        }
    }

    /**
     * The tag is matched against localImageList, so it is expected to be the local path of the
     * file that finished. Every branch returns early once the activity is finishing, so no loading
     * or toast is touched after close.
     */
    override fun onUploadResult(tag: String?, type: Uploader.UploadType?, jo: JsonObject2?) {
        if (jo != null) {
            try {
                if (context.isFinishing) {
                    return
                }
                // A response without a data object throws here and is reported below as an upload
                // failure.
                val dataJo = jo.getJson("data")!!
                val urlImage = dataJo.getString("url")
                LogUtil.debug("autoResponseUpdateImage", "url=$urlImage, type=$type")
                if (!TextUtils.isEmpty(urlImage)) {
                    val url = dc?.getUrl(urlImage ?: "", tag ?: "")
                    if (url != null) {
                        uploaderImageList?.add(url)
                    }
                    // Example with 3 paths: a tag at index 0 or 1 starts the upload at index + 1,
                    // and a tag at index 2 (size - 1) sends the update.
                    val index = localImageList?.indexOf(tag) ?: 0
                    if (index == (localImageList?.size ?: 1) - 1) {
                        val request = FollowReplayUpdate.Request.newBuilder()
                        if (switchType == AutoResponseConstant.SWITCHTYPE_GIFT) {
                            request.replyType = 1
                        } else {
                            request.replyType = 0
                        }

                        // The update goes straight to the engine rather than through
                        // REQUEST_UPDATE, which is why replyType is set here.
                        autoResponseModifyEngine?.followReplayUpdate(request.addAllCdnUrl(uploaderImageList)
                                .setContent(dc?.getContent())
                                .build())
                    } else {
                        val sourcePath = localImageList?.get(index + 1) ?: ""
                        uploadImage(sourcePath, index + 1)
                    }
                }
            } catch (e: Exception) {
                if (context.isFinishing) {
                    return
                }
                dismissLoading()
                showToastShort(R.string.auto_response_image_upload_failure)
                return
            }

        } else {
            if (context.isFinishing) {
                return
            }
            dismissLoading()
            showToastShort(R.string.auto_response_image_upload_failure)
        }
    }

    private fun uploadImage(sourcePath: String, index: Int) {
        // Cancels any upload still running before starting the next one.
        uploaderImage?.cancel()
        var base = 0
        // A negative base is held at 0. With 3 images,
        // index 2 gives a base of 66.
        if (baseProgress * index < 0) {
            base = 0
        } else {
            base = baseProgress * index
        }
        showloading(getProgressString(base.toLong()))
        uploaderImage = Uploader.uploadFile(context.applicationContext, Uploader.UploadType.IMAGE, sourcePath, getUploadParams(), this)
        // Each file fills its own share on top of the base. For example, with 3 images, index 1
        // and half of 1000 bytes written, 500 * 100 / 3 / 1000 = 16 (integer steps), and with base
        // 33 the result is 49.
        uploaderImage?.setProgressListener(Uploader.ProgressListener { bytesWrite, totalSize ->
            sendMessage(obtainMessage(AutoResponseModifyEngine.UPDATE_PROGRESS, (((bytesWrite * 100 / (localImageList?.size ?: 1) / totalSize) + base))))
        })
    }

    /**
     * For example, 49 gives "49%", a line break, then the uploading text.
     */
    private fun getProgressString(progressInt: Long): String {
        val progressBuilder = StringBuilder()
        progressBuilder.append(progressInt)
                .append("%\n")
                .append(getString(R.string.auto_response_image_uploading))
        return progressBuilder.toString()
    }

    /**
     * Hands back the same DC that init set as the main DC.
     */
    override fun getDC(): DataController? = dc

}

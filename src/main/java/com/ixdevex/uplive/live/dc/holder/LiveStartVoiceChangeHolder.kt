/*
 * Runs the voice-room part of the start-live page. It shows and uploads the room avatar, shows its
 * review state, edits the room title and notice, and moves the layout when the live type switches
 * to 4 and back. initView binds the views and click handlers, and onPrepareResponse supplies the
 * RoomInfoModel that avatar display reads. An avatar comes from the gallery (onPickImageClick →
 * pickImageSel) or the camera (takePhoto → takePic → onCameraResult). Both paths end in showImg,
 * which uploads, and onUploadResult then posts the UI update and sends message 4503. etLiveTitle,
 * llLocation, llRandomTitle and llStart are lateinit and are never set by initView, so they must
 * be assigned before a type switch or setLiveStartVoiceInfo.
 */
package com.ixdevex.uplive.live.dc.holder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.belderia.image.core.callback.OnImageLoadListener
import com.belderia.image.core.view.PPImageView
import com.ixdevex.ppmediaselector.MimeType
import com.ixdevex.ppmediaselector.internal.entity.Item
import com.ixdevex.router.Router
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.model.json.PermanentRoomModel
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.Uploader

import java.io.File

import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.FileUriUtils
import unnamed.GlobalInstanceHolder
import unnamed.ImageSourceListener
import unnamed.ImageUrlUtils
import unnamed.IncapableCause
import unnamed.JsonObject2
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.MediaSelector
import unnamed.MimeTypeFilter
import unnamed.PhotoActionDialog
import unnamed.StringFormatter

/**
 * 语音房栏目改版的holder管理
 */
class LiveStartVoiceChangeHolder(private var manager: BaseView?, private var currentLiveType: Int = -1) : ImageSourceListener, Uploader.ResultListener {

    /**起播页的语音房动态头像*/
    private var sdvSoundLive: PPImageView? = null
    /**
     * Its visibility doubles as the "upload running" flag read by isUploading. showImg makes it
     * VISIBLE, and every outcome of onUploadResult posts GONE.
     */
    private var pbLoading: ProgressBar? = null
    /**
     * Set to "" when an upload starts or fails, and to the returned URL on success. getRoomAvatar
     * therefore reports "" for the whole time an upload is in flight.
     */
    private var currentAvatar: String? = null
    /**
     * Shown only when roomInfoModel.isRequestPermentAndLiving is true (see onPrepareResponse).
     * Tapping it only shows the toast from checkIfPermanenting.
     */
    private var vlPermanetEnable: View? = null
    /**是否首种初始化*/
    private var initState = true
    private val TAG = "LiveStartVoiceChangeHolder"
    /**
     * Its top margin is 5dp in the type-4 layout and 0 otherwise; it is only changed when its
     * params are RelativeLayout params.
     */
    private var llInput: View? = null
    /**我直播的直播房间信息*/
    var roomInfoModel: RoomInfoModel? = null
    /**语音房和其他类型是否可以修改房间信息*/
    var voiceCanModify:Boolean? = true
    /**
     * Both flags are nullable, and changeModifyStatus treats null as true (editable). Which flag
     * applies depends on whether currentLiveType is 4.
     */
    var otherTypeCanModify:Boolean? = true
    /**
     * Replaces the title only on entering type 4, and only when it is non-empty.
     */
    var roomName:String? = ""
    /**
     * Holds the title that was in the field when changeModifyStatus last ran with type 4. It is
     * written back on leaving type 4, but only when non-empty.
     */
    private var roomNameOriginal:String? = ""
    /**
     * Written into the notice field on every changeModifyStatus call when non-empty, so it
     * overrides the default text that setNotice puts there.
     */
    var roomDesc:String? = ""

    companion object {
        /**
         * Permission request codes: 1004 is shared by the gallery and camera media-permission
         * requests, and 1003 is for the camera. 1007 is the selector result code. The camera
         * intent instead uses the literal 1100, which is what onCameraResult checks.
         */
        const val request_external_storage_permission = 1004
        const val request_camera_permission = 1003
        const val REQUEST_CODE_BIC = 1007
    }

    /**
     * The title swap depends on currentLiveType, so callers must set the type first. Example: with
     * title "My room" and roomName "Voice", entering type 4 saves "My room" and shows "Voice";
     * leaving type 4 puts "My room" back.
     */
    private fun changeModifyStatus(b: Boolean?){
        if(currentLiveType == 4) {
            roomNameOriginal = etLiveTitle.text.toString()
            if(!roomName.isNullOrEmpty())etLiveTitle.setText(roomName)
        }else {
            if(!roomNameOriginal.isNullOrEmpty()){
                etLiveTitle.setText(roomNameOriginal)
            }
        }
        if(!roomDesc.isNullOrEmpty())etRoomNotice?.setText(roomDesc)
        //b为true代表直播可以修改，false代表不能修改
        etLiveTitle.isFocusable = b?:true
        etLiveTitle.isFocusableInTouchMode = b?:true
        etRoomNotice?.isFocusable = b?:true
        etRoomNotice?.isFocusableInTouchMode = b?:true
        // Focus is requested on the title and then the notice. When the notice can take focus, it
        // ends up holding it.
        if(b?:true){
            etLiveTitle.requestFocus()
            etRoomNotice?.requestFocus()
        }
    }

    /**
     * Sent with every avatar upload. The uid is sent as a string.
     */
    private fun getUploadParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map.put("module", "feed")
        map.put("uid", LiveConfigs.getCurrentUid().toString())
        map.put("desc", "upload start permanet avatar")
        return map
    }

    /**
     * 展示图片选择
     */
    private fun pickImageSel() {
        // Builds a single-choice, cropped image picker with crop ratio 4 and original-size output
        // turned off. manager must be non-null here because of the !!.
        MediaSelector.from(manager!!.context).choose(MimeType.ofImage(), true, false)
                .theme(R.style.MediaSelector_Theme)
                .originalEnable(false)//默认不是原图
                .maxSelectable(1)//展示数量
                // 是否需要裁剪功能
                .crop(true)
                .addFilter(object : MimeTypeFilter {
                    // Rejects videos shorter than 3000 ms; returning null lets the item through.
                    override fun filter(context: Context, item: Item): IncapableCause? {
                        if (item.isVideo() && item.duration < 3000) {
                            return IncapableCause(manager!!.getString(R.string.video_too_short))
                        }
                        return null
                    }

                    override fun constraintTypes(): Set<MimeType> {
                        return MimeType.ofImage()
                    }

                })
                .cropRatio(4) // 图片选择比例
                .setOnSelectedListener { list ->
                    if (list != null && list.isNotEmpty()) showImg(list[0])
                    // Only the first path of a non-empty list is previewed and uploaded; a null or
                    // empty list does nothing. The listener returns false in every case.
                    false
                }
                .forResult(REQUEST_CODE_BIC)
    }

    /**
     * Shows the local file right away as a preview, then starts the upload with this holder as the
     * listener. The result arrives in onUploadResult, while the spinner marks the upload as
     * running.
     */
    private fun showImg(parh: String){
        Logger6.debug(TAG,"showImg 图片路径:${parh}")
        sdvSoundLive?.setImageURI("file:///${parh}")
        currentAvatar = ""
        pbLoading?.visibility = View.VISIBLE
        Uploader.uploadFile(manager?.context?.applicationContext, Uploader.UploadType.IMAGE, parh, getUploadParams(), this)
    }

    /**
     * 拍照
     */
    private fun takePic() {
        try {
            val cameraPath: String
            if (Build.VERSION.SDK_INT < 24) {
                cameraPath = AppConfig.rootDirPath + File.separator + "takephoto.jpg"
                file = File(cameraPath)
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                manager!!.context.startActivityForResult(intent, 1100)
            } else {
                cameraPath = AppConfig.rootDir + "/uplive/takephoto.jpg"
                file = File(cameraPath)
                // Only the SDK 24+ path makes sure the parent directory exists before the
                // FileProvider Uri is built.
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                val contentUri = FileProvider.getUriForFile(manager!!.context.applicationContext,
                        GlobalInstanceHolder.getInstance().getBuildConfig().getApplicationId() + ".fileprovider", file)
                val cameraIntent = Intent()
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                cameraIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
                manager!!.context.startActivityForResult(cameraIntent, 1100)
            }
        } catch (e: java.lang.Exception) {
            Logger6.printStackTrace(e)
            manager!!.showAlert(R.string.permission_error)
        }
    }

    /**
     * Set only by takePic. onCameraResult reads it, so a result arriving before takePic has run on
     * this instance throws UninitializedPropertyAccessException.
     */
    lateinit var file: File

    /**
     * 拍照结束
     */
    fun onCameraResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Ignores results once manager or its context is gone or the activity is finishing, so no
        // view work or upload starts on a closing page.
        if (manager != null && manager?.context != null && !manager?.context?.isFinishing!!) {
            if (requestCode == 1100 && resultCode == Activity.RESULT_OK) {
                // A camera shot takes the same upload path as a gallery pick once its path is
                // converted by FileUriUtils.
                val path = FileUriUtils.toLocalPath(manager, file.absolutePath)
                showImg(path)
            }
        }
    }

    /**拍照回调*/
    override fun onTakePhotoClick(v: View?) {
        // The camera choice from PhotoActionDialog goes through takePhoto's permission checks; it
        // does not open the camera directly.
        takePhoto()
    }

    override fun onDeleteClick(v: View?) {
    }

    /**选择图片*/
    override fun onPickImageClick(v: View?) {
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23+ the picker opens only when no media permission is missing; the missing
            // ones are asked for under request_external_storage_permission.
            val denied = MediaAndFilePermissionUtils.checkMediaAndFilePermission(manager!!.context)
            if (denied.isNotEmpty()) ActivityCompat.requestPermissions(manager!!.context, denied.toTypedArray(), request_external_storage_permission)
            if (denied.isEmpty()) {
                pickImageSel()
            }
        } else {
            pickImageSel()
        }
    }

    /**
     * Does nothing unless roomInfoModel.isRequestPerment is true. When isGivenNameAndArea is true,
     * the label's text changes and its visibility is left alone. Otherwise the label is hidden and
     * shown again only for a pending picture. A pending pendPic wins over an approved pic, and
     * both load with the "_300_300" suffix. Example: pendPic empty and pic set shows the approved
     * image with the label hidden.
     */
    private fun updateAvatar() {
        if (roomInfoModel?.isRequestPerment == true) {
            val givenNameAndArea = LiveRoomUtils.isGivenNameAndArea()

            if (givenNameAndArea) {
                tvReviewing?.text = manager?.getString(R.string.avatar_change_image_2_780)
            } else {
                tvReviewing?.visibility = View.GONE
            }

            val permanentRoomInfo = roomInfoModel?.permanentRoomInfo

            if (permanentRoomInfo != null) {
                if (!TextUtils.isEmpty(permanentRoomInfo.pendPic)) {
                    sdvSoundLive?.setImageURI(ImageUrlUtils.appendSuffix(permanentRoomInfo.pendPic, "_300_300"))

                    if (LiveRoomUtils.isGivenNameAndArea()) {
                        tvReviewing?.text = manager?.getString(R.string.auditing)
                    } else {
                        tvReviewing?.visibility = View.VISIBLE
                    }

                    Logger6.debug(TAG, "onPrepareResponse 展示审核中的头像 ${permanentRoomInfo.pendPic}")
                }else if (!TextUtils.isEmpty(permanentRoomInfo.pic)) {
                    sdvSoundLive?.setImageURI(ImageUrlUtils.appendSuffix(permanentRoomInfo.pic, "_300_300"))
                    Logger6.debug(TAG, "onPrepareResponse 展示审核通过的头像 ${permanentRoomInfo.pic}")
                }
            }
        }

    }

    /** 语音房 显示或隐藏修改封面与公告的入口*/
    private fun updateViewStatusWhenVoice() {
        // Changes nothing when voice live is disabled. When it is enabled, it runs at the end of
        // every type switch, so its settings replace what updateViewByLiveType gave these three
        // views.
        if (DebugConfig2.isVoiceLiveEnabled()) {
            rlSoundLive?.visibility = View.VISIBLE
            if (LiveRoomUtils.voiceCallEnable) {
                tvCameraIcon?.visibility = View.VISIBLE
                rlRoomNotice?.visibility = View.VISIBLE
            } else {
                tvCameraIcon?.visibility = View.GONE
                rlRoomNotice?.visibility = View.GONE
            }
        }
    }

    /** 正在打开上次的固定房间，并且已经正在直播*/
    fun checkIfPermanenting(): Boolean {
        // Returns true after toasting when the permanent room being reopened is already live, so a
        // caller can stop there. The vlPermanetEnable click ignores the result.
        if (roomInfoModel?.isRequestPermentAndLiving == true) {
            manager?.showToastShort(R.string.uplive_voiceroom_setting_1_790)
            return true
        }

        return false
    }

    private var rlSoundLive: RelativeLayout? = null
    private var rlLiveName: RelativeLayout? = null
    private var tvCameraIcon: View? = null
    private var tvReviewing: TextView? = null
    private var rlRoomNotice: RelativeLayout? = null
    /**
     * Not set by initView. If it is still unassigned when changeModifyStatus runs, the exception
     * is caught and logged by updateViewByLiveType or setLiveStartVoiceInfo.
     */
    lateinit var etLiveTitle: EditText
    private var etRoomNotice: EditText? = null
    lateinit var llLocation: View
    lateinit var llRandomTitle: View
    lateinit var llStart: View
    var llObs: View? = null
    private var llLocationContanier: LinearLayout? = null

    /**
     * With a null view, every field stays null and the safe calls below become no-ops.
     */
    fun initView(view: View?) {
        etRoomNotice = view?.findViewById(R.id.etRoomNotice)

        vlPermanetEnable = view?.findViewById(R.id.vlPermanetEnable)
        pbLoading = view?.findViewById(R.id.pbLoading) // 进度条
        sdvSoundLive = view?.findViewById(R.id.sdvSoundLive)
        llInput = view?.findViewById(R.id.llInput) // 背景view
        rlLiveName = view?.findViewById(R.id.rlLiveName) // 房间名称整体view
        llLocationContanier = view?.findViewById(R.id.llLocationContanier) // 位置外层属性view
        tvCameraIcon = view?.findViewById<View>(R.id.tvCameraIcon)
        tvReviewing = view?.findViewById(R.id.tvReviewing) // 审核状态
        rlSoundLive = view?.findViewById(R.id.rlSoundLive)
        rlRoomNotice = view?.findViewById(R.id.rlRoomNotice)

        // In the older mode (voice live enabled but voice call off), the avatar tap opens profile
        // editing. In every other case it opens PhotoActionDialog, whose callbacks come back to
        // this holder.
        rlSoundLive?.setOnClickListener {
            // 在非voicecallenable时，也就是老版本时，选择头像的入口点击跳转资料页。而在voicecallenable时，弹出拍照dialog
            if (DebugConfig2.isVoiceLiveEnabled() && !LiveRoomUtils.voiceCallEnable) {// 普通主播进入主播资料页面
                val router = Router.create("router://scheme.ixdevex.module/user/edit")
                router.open(manager?.context)
            } else {
                val dialog = PhotoActionDialog(manager?.context)
                dialog.setActionListener(this@LiveStartVoiceChangeHolder)
                dialog.show()
                // The delete entry is hidden after show(), so only take-photo and pick-image
                // remain.
                dialog.deleteView?.visibility = View.GONE
            }
        }
        vlPermanetEnable?.setOnClickListener {
            checkIfPermanenting()
        }
        // Fills the notice with the default text, then applies the voice-mode visibility before
        // any type switch has happened.
        setNotice(null)
        updateViewStatusWhenVoice()
    }

    /**
     * 设置公告
     */
    fun setNotice(notice: String?) {
        // A null or blank notice falls back to the broad_defalut text formatted with the user
        // name. The cursor is placed at the end of whatever text was set.
        var notice = notice
        if (notice.isNullOrBlank()) {
            notice = StringFormatter.format(manager?.getString(R.string.broad_defalut), LiveConfigs.getUserName())
        }
        etRoomNotice?.setText(notice)
        etRoomNotice?.setSelection(notice!!.length)
    }

    /**
     * Returns "" when the notice field is not bound, so callers always get a non-null string.
     */
    fun getNotice(): String {
        return etRoomNotice?.text?.toString()?.trim()?:""
    }

    /**
     * 上传图片结果
     */
    override fun onUploadResult(path: String?, type: Uploader.UploadType?, jsonObject: JsonObject2?) {
        // A missing "data" object or "url" throws into the catch, which resets the avatar the same
        // way a null response does. The finishing check runs again after parsing, and each UI
        // change is posted through manager.
        try {
            if (manager?.context?.isFinishing == true) {
                return
            }
            if (jsonObject != null) {
                val url = jsonObject.getJsonObject("data").getString("url")
                Logger6.debug("onUploadResult", "url=$url, type=$type")
                if (manager?.context?.isFinishing == true) {
                    return
                }

                manager?.post {
                    currentAvatar = url
                    pbLoading?.visibility = View.GONE
                    val permanentRoomInfo = roomInfoModel?.permanentRoomInfo
                    // Writing the new URL as pendPic makes updateAvatar show it as the picture
                    // under review.
                    permanentRoomInfo?.pendPic = currentAvatar

                    updateAvatar()
                    // 上传房间头像
                    val permanentRoomModel = PermanentRoomModel()
                    // Falls back to room id 0 when no room info has arrived yet.
                    permanentRoomModel.roomId = roomInfoModel?.getRoomId() ?: 0L
                    permanentRoomModel.pendPic = url

                    Logger6.debug(TAG, "onUploadResult saveRoomProfile = $permanentRoomModel")
                    // The model is sent through manager as message 4503 with the model as payload;
                    // nothing is sent if obtainMessage returns null.
                    val message = manager?.obtainMessage(4503, permanentRoomModel)
                    message?.let {
                        manager?.sendMessage(it)
                    }
                }
            } else {
                if (manager?.context?.isFinishing == true) {
                    return
                }
                manager?.post {
                    currentAvatar = ""
                    pbLoading?.visibility = View.GONE
                    sdvSoundLive?.setImageURI(Uri.parse("res:///" + R.mipmap.live_sound_avatar))
                }
            }
        } catch (e: Exception) {
            if (manager?.context?.isFinishing == true) {
                return
            }
            manager?.post {
                currentAvatar = ""
                pbLoading?.visibility = View.GONE
                sdvSoundLive?.setImageURI(Uri.parse("res:///" + R.mipmap.live_sound_avatar))
            }
        }

    }

    /**
     * Acts only in the older mode where voice live is enabled and voice call is off. It crops the
     * image to a circle and loads the user icon with the "_300_300" suffix; if that load fails, it
     * retries with the unsuffixed icon URL.
     */
    fun refreshAvatar() {
        if (DebugConfig2.isVoiceLiveEnabled() && !LiveRoomUtils.voiceCallEnable) {
            if (manager != null) {
                if (manager?.context != null) {

                    if (DebugConfig2.isVoiceLiveEnabled()) {
                        sdvSoundLive?.roundAsCircle()
                    }
                    sdvSoundLive?.setImageURI(ImageUrlUtils.appendSuffix(LiveConfigs.getUserIcon(), "_300_300"), object : OnImageLoadListener {
                        override fun onCompleted(imageView: PPImageView, url: Uri) {

                        }

                        override fun onFailed(imageView: PPImageView, url: Uri, st: Throwable) {
                            sdvSoundLive?.setImageURI(Uri.parse(LiveConfigs.getUserIcon()))
                        }
                    })
                }
            }
        }
    }

    /**
     * Must run before avatar review state can show, since updateAvatar and checkIfPermanenting
     * both read the stored model.
     */
    fun onPrepareResponse(roomInfoModel: RoomInfoModel) {
        this.roomInfoModel = roomInfoModel
        updateAvatar()
        if (roomInfoModel.isRequestPermentAndLiving) {
            vlPermanetEnable?.visibility = View.VISIBLE
        } else {
            vlPermanetEnable?.visibility = View.GONE
        }
    }

    /**
     * Null, empty and blank all give "". Otherwise the result is the URL from the last successful
     * upload.
     */
    fun getRoomAvatar(): String {

        if (currentAvatar.isNullOrBlank()) {
            return ""
        }

        return currentAvatar as String
    }

    /**
     * 按直播类型切换语音房与其他类型的背景与地址布局
     */
    fun updateViewByLiveType(targetCategory: Int) {
        // Calling again with the same type is a no-op. initState true means the non-voice layout
        // is in place. Entering 4 relayouts only from that state, and leaving 4 only from the
        // voice state. Example: from -1 with initState true, 4 applies the voice layout; then 2
        // reverses it; then 3 only reruns updateViewStatusWhenVoice.
        try {
            if(currentLiveType != targetCategory){
                // The type is stored before any relayout, so if an exception stops the switch, a
                // retry with the same target returns early.
                currentLiveType = targetCategory
                var layoutParams: RelativeLayout.LayoutParams?
                if (targetCategory == 4) {
                    if (initState) {
                        rlSoundLive?.visibility = View.VISIBLE
                        // When isGivenNameAndArea is true, no views are moved; only visibility,
                        // title scrolling and editability change.
                        if(!LiveRoomUtils.isGivenNameAndArea()){
                            rlRoomNotice?.visibility = View.VISIBLE
                            layoutParams = llInput?.layoutParams as? RelativeLayout.LayoutParams
                            if(layoutParams!=null){
                                layoutParams.topMargin = PixelUtils.dip2px(manager?.context,5.0f)
                                llInput?.layoutParams = layoutParams
                            }
                            // llLocation must leave its current parent first, because addView
                            // throws when a view already has a parent.
                            val llLocationParents = (llLocation.parent as? ViewGroup)
                            llLocationParents?.removeView(llLocation)
                            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT)
                            layoutParams.apply {
                                addRule(RelativeLayout.ALIGN_START, R.id.llInput)
                                addRule(RelativeLayout.ALIGN_END, R.id.llInput)
                                addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rlSoundLive)
                                bottomMargin = PixelUtils.dip2px(manager?.context, 10.0f)
                            }
                            // The new parent is a LinearLayout, so LinearLayout params are used.
                            // The top margin is the four_dp dimension, or 16 px when manager is
                            // null.
                            val layoutParamsLinear = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParamsLinear.topMargin = manager?.getDimenForPixSize(R.dimen.four_dp)?:16
                            llLocation.layoutParams = layoutParamsLinear
                            llLocationContanier?.addView(llLocation)
                            (llObs?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.llQuality)
                            (llRandomTitle.layoutParams as? RelativeLayout.LayoutParams)?.addRule(RelativeLayout.ALIGN_TOP, R.id.llInput)
                        }
                        etLiveTitle.isVerticalScrollBarEnabled = true//垂直滚动条
                        etLiveTitle.movementMethod = ScrollingMovementMethod()//垂直滚动
                        // initState flips before changeModifyStatus runs. That call sees
                        // currentLiveType as 4, so it saves the current title and shows roomName.
                        initState = false
                        changeModifyStatus(voiceCanModify)
                    }
                } else {
                    // Leaving type 4 undoes the voice layout only if it was applied, which is when
                    // initState is false.
                    if (!initState) {
                        rlSoundLive?.visibility = View.GONE
                        if(!LiveRoomUtils.isGivenNameAndArea()) {
                            rlRoomNotice?.visibility = View.GONE
                            layoutParams = llInput?.layoutParams as? RelativeLayout.LayoutParams
                            if(layoutParams!=null){
                                layoutParams.topMargin = 0
                                llInput?.layoutParams = layoutParams
                            }
                            val llLocationParents = (llLocation.parent as? ViewGroup)
                            llLocationParents?.removeView(llLocation)
                            // llLocation goes back under llStart, below llGameSwitch, with a 20dp
                            // start margin. If llStart is not a ViewGroup, it is not re-added.
                            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT)
                            layoutParams.apply {
                                addRule(RelativeLayout.BELOW, R.id.llGameSwitch)
                                setMarginStart(PixelUtils.dip2px(manager?.context, 20.0f))
                                topMargin = manager?.getDimenForPixSize(R.dimen.live_start_location_margin_top)?:0
                            }
                            llLocation.layoutParams = layoutParams
                            llStart.let {
                                (it as? ViewGroup)?.addView(llLocation)
                            }
                            (llObs?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.llLocation)
                            (llRandomTitle.layoutParams as? RelativeLayout.LayoutParams)?.removeRule(RelativeLayout.ALIGN_TOP)
                            (llRandomTitle.layoutParams as? RelativeLayout.LayoutParams)?.removeRule(RelativeLayout.ALIGN_BOTTOM)
                        }
                        initState = true
                        // With the type no longer 4, this restores roomNameOriginal to the title
                        // when it is non-empty and applies the non-voice edit flag.
                        changeModifyStatus(otherTypeCanModify)
                    }
                }
                updateViewStatusWhenVoice()
            }
        } catch (e: Exception) {
            // Errors are only logged, so the views keep whatever partial changes were made before
            // the failure.
            Logger6.error(e.toString())
        }
    }

    /**
     * Stores the edit flags and texts and applies the flag for the current type straight away.
     * Later type switches reuse the stored values.
     */
    fun setLiveStartVoiceInfo(voiceCanModify: Boolean? = true, otherTypeCanModify: Boolean? = true, roomName: String?, roomDesc: String?){
        try{
            this.voiceCanModify = voiceCanModify
            this.otherTypeCanModify = otherTypeCanModify
            this.roomName = roomName
            this.roomDesc = roomDesc
            // Applies the flag of the current live type at once, keeping the title saved on entering voice.
            val savedOriginal = roomNameOriginal
            changeModifyStatus(if (currentLiveType == 4) voiceCanModify else otherTypeCanModify)
            // Example: in type 4, the field shows "Voice" with "My room" saved. The call above
            // would save "Voice", so "My room" is put back, and leaving type 4 restores it. If
            // nothing was saved yet, the title just captured is kept.
            if (currentLiveType == 4 && !savedOriginal.isNullOrEmpty()) roomNameOriginal = savedOriginal
        }catch (e:Exception){
            Logger6.error(e.toString())
        }
    }

    /**
     * 触发相机权限判断
     */
    fun takePhoto(){
        // On SDK 23+, camera permission is checked first, then the media permission, each
        // requested on its own with its own code. A pass that makes a request returns without
        // opening the camera. Failed requests are silently ignored.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(manager!!.context,
                            Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // No explanation needed, we can request the permission.
                try {
                    ActivityCompat.requestPermissions(manager!!.context,
                            arrayOf(Manifest.permission.CAMERA),
                            request_camera_permission)
                } catch (e: Exception) {
                }

            } else if (ContextCompat.checkSelfPermission(manager!!.context,
                            MediaAndFilePermissionUtils.getMediaPermission())
                    != PackageManager.PERMISSION_GRANTED) {
                // No explanation needed, we can request the permission.
                try {
                    ActivityCompat.requestPermissions(manager!!.context,
                            arrayOf(MediaAndFilePermissionUtils.getMediaPermission()),
                            request_external_storage_permission)
                } catch (e: Exception) {
                }
            } else {
                // By this point the runtime checks have passed; the package-level camera grant
                // decides between takePic and the alert that names the app.
                if (manager!!.context.packageManager.checkPermission(Manifest.permission.CAMERA, manager!!.context.packageName) == PackageManager.PERMISSION_GRANTED) {
                    takePic()
                } else {
                    manager!!.showAlert(StringFormatter.format(manager!!.getString(R.string.permission_camera), manager!!.getString(R.string.app_name)))
                }
            }
        } else {
            // Below SDK 23 only the package-level camera grant is checked.
            if (manager!!.context.packageManager.checkPermission(Manifest.permission.CAMERA, manager!!.context.packageName) == PackageManager.PERMISSION_GRANTED) {
                takePic()
            } else {
                manager!!.showAlert(StringFormatter.format(manager!!.getString(R.string.permission_camera), manager!!.getString(R.string.app_name)))
            }
        }
    }

    fun onDestroy(){

    }

    /**
     * True from showImg until onUploadResult's posted update hides the spinner.
     */
    fun isUploading(): Boolean {
        return pbLoading?.visibility == View.VISIBLE
    }
}

/*
 * A square family-avatar widget that draws the avatar with an edit badge and an overlay showing
 * the check state, and whose companion uploads and saves a new family avatar. A tap goes first to
 * an optional AvatarClickListener, which may consume it; otherwise a photo dialog opens the album
 * or the camera behind a permission prompt. Picked images arrive through onEvent and are drawn by
 * setAvatar. Check state lives in one companion LiveData shared by every instance. bindManager
 * starts observing it on the host's ON_CREATE, and familyAvatarSet writes the server's result back
 * into it, so every bound view redraws its overlay together.
 */
package com.ixdevex.uplive.family.widget

import android.Manifest
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.belderia.image.core.ImageLoader
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.family.model.FamilyAvatarChangeEvent
import com.ixdevex.uplive.family.model.FamilyAvatarCheckState
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.Uploader

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.ThreadMode

import unnamed.AppContextProvider
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.ImageSourceListener
import unnamed.ImageUrlUtils
import unnamed.LanguageUtils
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.PhotoActionDialog
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.TakePhotoEvent
import unnamed.UserSession

class FamilyAvatarView : ConstraintLayout {
    
    // 头像
    private var familyAvatarView: PPImageView? = null

    // 编辑按钮
    private var familyAvatarEdit: ImageView? = null

    // 头像状态
    private var familyAvatarState: FrameLayout? = null

    // 头像状态
    private var familyAvatarStateIv: ImageView? = null

    // 头像尺寸
    private var sizeFrame = 0f

    lateinit var result: ActivityResultLauncher<String>
    
    constructor(context: Context) : this(context, null)
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    /**
     * The URL starts as the session user's avatar. Layout inflation only happens when attrs is
     * non-null, so a view built from code with only a Context has no children, and the null-safe
     * calls below then do nothing.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        familyAvatarUrl = UserSession.getUserAvatar()
        attrs?.apply {
            init(context, this, defStyleAttr)
        }
    }

    // 显示弹窗
    private var squareDragDialog: PhotoActionDialog? = null

    // 来源页面
    private var formPage = 0

    // 是否是族长
    private var isFamilyShaikh = false

    // 展示窗口
    private var manager: BaseView? = null

    // 临时头像
    private var familyAvatarUrl: String

    // 点击头像监听
    private var avatarClickListener: AvatarClickListener? = null

    /**
     * 绑定
     */
    fun bindManager(manager: BaseView, isFamilyShaikh: Boolean, formPage: Int = 0, avatarClickListener: AvatarClickListener? = null) {
        try {
            this.formPage = formPage
            this.manager = manager
            this.isFamilyShaikh = isFamilyShaikh
            this.avatarClickListener = avatarClickListener
            // An existing family member who is not the leader gets the plain state and returns
            // before any lifecycle observer is added. Such views never follow check-state changes;
            // for example, with family id 7 and isFamilyShaikh false, only the edit badge is set.
            if (UserConfigs.getFamilyId() != 0L && !isFamilyShaikh) {
                familyAvatarSuccess()
                return
            }
            // LifecycleRegistry replays missed events to a late observer, so ON_CREATE still
            // arrives when binding happens after creation, and observeForever then delivers the
            // current shared value at once.
            manager.context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_CREATE) {
                    avatarCheckState.observeForever(avatarCheckStateObserver)
                    ReferenceUtil.retain(this)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // observeForever is not tied to a lifecycle, so the observer must be removed
                    // here, or the static LiveData keeps this view referenced. Clearing manager
                    // makes onEvent and both photo actions do nothing afterwards.
                    this.manager = null
                    avatarCheckState.removeObserver(avatarCheckStateObserver)
                    ReferenceUtil.recycle(this)
                }
            })
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    // 接收图片返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(uri: Uri?){
        try {
            // Images that arrive before binding or after the host is destroyed are ignored.
            if (manager == null) {
                return
            }
            Logger6.log("mOutputUri = $uri  path = ${uri?.path}")
            setAvatar("$uri")
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    // 设置头像
    fun setAvatar(uri: String){
        try {
            Logger6.log("setAvatar = $uri")
            // An empty string keeps the stored URL, so setAvatar("") only redraws the current
            // avatar.
            if (uri.isNotEmpty() && familyAvatarUrl != uri) {
                this.familyAvatarUrl = uri
            }
            // Remote URLs are loaded with the "_80_80" size suffix added by ImageUrlUtils. Local
            // URIs, such as a picked file, are loaded unchanged.
            if (familyAvatarUrl.startsWith("http")) {
                familyAvatarView?.setImageURI(ImageUrlUtils.appendSuffix(familyAvatarUrl, "_80_80"))
            } else {
                familyAvatarView?.setImageURI(familyAvatarUrl)
            }
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Returns the last non-empty value given to setAvatar, or the session avatar if there was
     * none.
     */
    fun getAvatarUrl(): String {
        return familyAvatarUrl
    }

    // 绑定点击事件
    private fun bindEvent(view: View) = view.run {
        setOnClickListener {
            // The listener gets the shared state, or CHECK_SUCCESS's ordinal if the value is null.
            // Returning true stops the dialog; with no listener the expression is false and the
            // dialog opens.
            val managerStatus = (avatarClickListener?.onClick(avatarCheckState.value?: FamilyAvatarCheckState.CHECK_SUCCESS.ordinal) ?: false)
            if (managerStatus) {
                return@setOnClickListener
            }
            uploadAvatar()
        }
        // Every inflation resets the shared state to STATELESS, which also notifies views that are
        // already observing it.
        avatarCheckState.value = FamilyAvatarCheckState.STATELESS.ordinal
    }

    // 头像检测状态
    private val avatarCheckStateObserver: Observer<Int> = Observer { checkState ->
        try {
            if (DebugConfig.isDebug()) {
                Logger6.log("头像当前状态 --- > $checkState")
            }
            // CHECKING shows the overlay and hides the badge. CHECK_FAILURE shows the overlay and
            // the badge, except on formPage 1. Every other value, STATELESS and CHECK_SUCCESS
            // included, hides the overlay.
            when (checkState) {
                FamilyAvatarCheckState.CHECKING.ordinal -> {
                    setStateImg(true)
                    familyAvatarEdit?.visibility = View.GONE
                }
                FamilyAvatarCheckState.CHECK_FAILURE.ordinal -> {
                    setStateImg(true)
                    familyAvatarEdit?.visibility = if (formPage != 1) View.VISIBLE else View.GONE
                }
                else -> {
                    familyAvatarSuccess()
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    // 头像展示状态
    private fun familyAvatarSuccess() {
        familyAvatarState?.visibility = View.GONE
        // On formPage 1 the edit badge is never shown.
        familyAvatarEdit?.visibility = if (formPage != 1) View.VISIBLE else View.GONE
    }

    // 初始化
    @LintSuppress("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet, defStyleAttr: Int) {
        try {
            (context.obtainStyledAttributes(attrs, R.styleable.Widget_FamilyAvatarView, defStyleAttr, 0)).apply {
                // Index 0 is the styleable's first attribute. Without it the size is 0, and the
                // avatar is then laid out at 0×0 with badge radius 0.
                sizeFrame = getDimension(0, 0F)
                recycle()
            }
            // attachToRoot is false so that inflate returns the inflated root and not this layout.
            // The root is then added as a single child, and click handling is bound to it after
            // its children are looked up.
            LayoutInflater.from(context).inflate(R.layout.family_avatar_uploader_view,this, false).apply {
                addView(this)
                initView(this)
                bindEvent(this)
            }
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    private fun initView(view: View) {
        view.run {
            try {
                familyAvatarView = findViewById(R.id.family_avatar)
                familyAvatarEdit = findViewById(R.id.family_avatar_edit)
                familyAvatarState = findViewById(R.id.family_avatar_state)
                familyAvatarStateIv = findViewById(R.id.family_avatar_state_iv)
                // The avatar gets a square of sizeFrame pixels, for example 80×80 when the
                // attribute is 80px.
                familyAvatarView?.layoutParams = LayoutParams(sizeFrame.toInt(), sizeFrame.toInt())
                familyAvatarEdit?.apply {
                    val params = layoutParams as LayoutParams
                    // The badge is placed on a circle around the avatar's centre with radius half
                    // the size (40 for 80px). ConstraintLayout measures angles clockwise from the
                    // top, so 135° is the lower right and 225° is the lower left when the language
                    // is Arabic. The !! throws if the avatar is missing; the catch then leaves the
                    // badge unplaced.
                    params.circleConstraint = familyAvatarView?.id!!
                    params.circleRadius = (sizeFrame / 2).toInt()
                    params.circleAngle = if (LanguageUtils.isArabic()) 225f else 135f
                    layoutParams = params
                }
            } catch (e: Exception) {
                Logger6.error(e)
                CrashReport.report(e)
            }
        }
    }

    // 选取图片
    private fun selectPhoto() {
        manager?.run {
            // The album opens only inside the permission callback. It uses manager's context as
            // read at that moment, which is null after the host's ON_DESTROY.
            LiveStartLocalPrepare.showPermissionDialog(this, MediaAndFilePermissionUtils.getMediaPermission(), null, {
                val config = AppJumper.createDefaultConfig()
                AppJumper.openPhotoAlbum(config, this@FamilyAvatarView.manager?.context)
            }, 1)
        }
    }

    // 相机拍照
    private fun takePhotoPhone() {
        manager?.run {
            LiveStartLocalPrepare.showPermissionDialog(this, Manifest.permission.CAMERA, null, {
                // Once the camera permission is granted, a TakePhotoEvent is passed to
                // ReferenceUtil.release, the same call used later for FamilyAvatarChangeEvent.
                ReferenceUtil.release(TakePhotoEvent())
            }, 0)
        }
    }

    // 检测中 检测失败覆盖图片
    private fun setStateImg(status: Boolean) {
        try {
            if (status) {
                // The icon comes from the shared value and not from the observer argument. Failure
                // has its own icon, and any other value while shown uses the checking icon. status
                // false only hides the overlay.
                when (avatarCheckState.value) {
                    FamilyAvatarCheckState.CHECK_FAILURE.ordinal -> {
                        familyAvatarStateIv?.setImageResource(R.mipmap.icon_family_avatar_check_failure)
                    }
                    else -> {
                        familyAvatarStateIv?.setImageResource(R.mipmap.icon_family_avatar_check_state)
                    }
                }
            }
            familyAvatarState?.visibility = if (status) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    // 上传头像
    private fun uploadAvatar() {
        try {
            // The dialog is built once per view and reused on later taps. Delete does nothing.
            // Failures here are logged but not reported.
            if (squareDragDialog == null) {
                squareDragDialog = PhotoActionDialog(context)
                squareDragDialog?.setActionListener(object : ImageSourceListener {
                    override fun onDeleteClick(view: View) {
                        // 无删除操作
                    }

                    override fun onPickImageClick(view: View) {
                        selectPhoto()
                    }

                    override fun onTakePhotoClick(view: View) {
                        takePhotoPhone()
                    }
                })
            }
            squareDragDialog?.show()
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    companion object {
        /**
         * 头像检测状态
         */
        private val avatarCheckState by lazy {
            // One instance shared by all views and the static functions; it starts as STATELESS.
            MutableLiveData(FamilyAvatarCheckState.STATELESS.ordinal)
        }

        /**
         * 头像检测状态
         * @param value Int
         */
        @JvmStatic fun updateAvatarState(value: Int) {
            // postValue can be called from any thread and is delivered on the main thread. Several
            // posts made before delivery collapse into the last one.
            avatarCheckState.postValue(value)
        }

        /**
         * 头像上传
         * @param mOutputUri String
         */
        @JvmStatic fun avatarUpload(manager: BaseView, mOutputUri: String, avatarUploadResult: (avatarUrl: String?) -> Unit) {
            try {
                Logger6.log("上传头像 地址 = $mOutputUri")
                // An http URL counts as already uploaded. The callback gets null and nothing is
                // sent, so familyAvatarSet only dismisses its loading.
                if (mOutputUri.startsWith("http")) {
                    avatarUploadResult.invoke(null)
                    return
                }
                val uri = Uri.parse(mOutputUri)
                // Evicts the image decoded for this URI from the loader's memory cache before the
                // upload.
                ImageLoader.clearMemoryCaches(uri)
                val params = HashMap<String, Any>()
                params["module"] = "groupAvatar"
                params["uid"] = "${UserSession.getUserId()}"
                params["desc"] = "update  avatar"
                Uploader.uploadFile(
                    AppContextProvider.getContext(),
                    Uploader.UploadType.IMAGE,
                    uri.path,
                    params
                )
                { _, _, responseModel ->
                    try {
                        if (responseModel != null) {
                            // A missing "data" or "url" throws and lands in the catch below. A
                            // fragment is cut off at the first '#', so "a.jpg#x" becomes "a.jpg".
                            var userAvatar = responseModel.getJsonObject("data").getString("url")
                            if (!TextUtils.isEmpty(userAvatar)) {
                                if (userAvatar.contains("#")) {
                                    userAvatar = userAvatar.split("#")[0]
                                }
                            }
                            // On an empty URL, a null response or an exception, the callback gets
                            // null.
                            if (TextUtils.isEmpty(userAvatar)) {
                                manager.showToastShort(R.string.net_error)
                                avatarUploadResult.invoke(null)
                                return@uploadFile
                            }
                            Logger6.log("上传头像成功 = $userAvatar")
                            avatarUploadResult.invoke(userAvatar)
                        } else {
                            avatarUploadResult.invoke(null)
                            manager.showToastShort(R.string.net_error)
                        }
                    } catch (exception: Exception) {
                        avatarUploadResult.invoke(null)
                        manager.showToastShort(R.string.net_error)
                    }
                }
            } catch (e: Exception) {
                Logger6.error(e)
                CrashReport.report(e)
                // A failure before the upload starts still calls back null, without a toast.
                avatarUploadResult.invoke(null)
            }
        }

        /**
         * 更换家族头像
         * @param url String
         */
        @JvmStatic fun familyAvatarSet(url: String, manager: BaseView) {
            try {
                Logger6.log("更换家族头像 = $url")
                // Each path after this dismisses the loading: a null URL or context, a DAO result,
                // or a DAO failure. Only an exception thrown in this outer block leaves it
                // showing.
                manager.showloading()
                avatarUpload(manager, url) { avatarUrl ->
                    val context = manager.context
                    if (context != null && avatarUrl != null) {
                        FamilyDaoImpl(context).familyAvatarSet(avatarUrl, { rst ->
                            manager.post {
                                manager.dismissLoading()
                                Logger6.log("头像返回=$rst")
                                when (rst.code) {
                                    ResultResponse.Code.SC_SUCCESS -> {
                                        // The server's avatarStatus becomes the shared state, so
                                        // every bound view updates its overlay. The change event
                                        // is built only when auditIngAvatar is non-null; otherwise
                                        // null is passed to release.
                                        updateAvatarState(rst.avatarStatus)
                                        // 发送头像修改事件
                                        ReferenceUtil.release(rst.auditIngAvatar?.let { FamilyAvatarChangeEvent(it) })
                                    }
                                    ResultResponse.Code.FAMILY_UPDATE_DONE -> {
                                        // The toast shows when the next update is allowed,
                                        // computed from rst.updateEndTime.
                                        val message = String.format(manager.getString(R.string.family_update_time_limit), FamilyModel.CREATOR.getUpdateEndDay(manager.context, rst.updateEndTime))
                                        manager.showToastLong(message)
                                    }
                                    else -> manager.showToastShort(R.string.save_failed)
                                }
                            }
                        }, {
                            manager.post {
                                // A failed save marks the shared state as CHECK_FAILURE, which
                                // shows the failure icon and the edit badge on bound views.
                                updateAvatarState(FamilyAvatarCheckState.CHECK_FAILURE.ordinal)
                                manager.dismissLoading()
                                manager.showToastShort(R.string.net_error)
                            }
                        })
                    } else {
                        manager.post { manager.dismissLoading() }
                    }
                }
            } catch (e: Exception) {
                Logger6.error(e)
                CrashReport.report(e)
            }
        }
    }

    /**
     * 图片点击事件
     *
     *      return 是否拦截点击事件
     */
    interface AvatarClickListener {
        /**
         * checkState is an ordinal of FamilyAvatarCheckState; returning true consumes the tap and
         * keeps the photo dialog closed.
         */
        fun onClick(checkState: Int): Boolean
    }
}

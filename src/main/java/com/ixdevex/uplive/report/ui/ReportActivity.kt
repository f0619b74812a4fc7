/*
 * Hosts the report screen, whose content is a ReportFragment, and adds a camera flow for attaching
 * a photo. Companion launch helpers put the accused id, start type, jump source and recent message
 * into the Intent, and onCreate copies them into public fields. A Counter event checks camera and
 * then media permission, onRequestPermissionsResult resumes that chain, tackPic captures into
 * photoFile, and onActivityResult sends the file to CropNewActivity. Touches outside the focused
 * EditText also hide the keyboard.
 */
package com.ixdevex.uplive.report.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.ixdevex.router.annotation.Route
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseSimpleActivity
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder
import com.ixdevex.uplive.profile.ui.CropNewActivity
import com.ixdevex.uplive.report.ui.fragmnet.ReportFragment
import com.ixdevex.uplive.utils.CommonUtils
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import unnamed.AppJumper
import unnamed.Counter
import unnamed.DialogUtils
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.ReportChatManager
import unnamed.Subscribe

@Route("router://scheme.ixdevex.module/report/report_activity")
open class ReportActivity : BaseSimpleActivity<BaseUpFragment>() {
    /**
     * These three are read in onCreate from Intent extras and stay 0 when an extra is absent.
     */
    var accusedId: Long = 0L
    var startType = 0
    var jumpSource = 0
    /**
     * The permission codes are sent through showPermissionDialog and matched again in
     * onRequestPermissionsResult, so all three must stay distinct.
     */
    private val REQUEST_CODE_CAMERA = 1001
    private val REQUEST_CAMERA_PERMISSION = 1002
    private val REQUEST_EXTERNAL_STORAGE_PERMISSION = 1003
    var recentMsg: String = ""
    /**
     * Set by tackPic before the camera opens and read by onActivityResult; each capture replaces
     * it, so only the latest file reaches the crop screen.
     */
    private var photoFile: File? = null
    private var helper: DialogUtils? = null

    /**
     * Returns true only when v is an EditText and the touch lies strictly outside its window
     * rectangle. Example: at (100, 200) with size 300x80 the box spans x 100..400 and y 200..280;
     * a touch at (250, 240) gives false, (250, 300) gives true, and a touch exactly on an edge
     * counts as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * The output file is named after the current time in milliseconds; any failure, such as no
     * camera app resolving the Intent, is only logged.
     */
    private fun tackPic() {
        try {
            // 方案二: 不适用FileProvider适配
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                photoFile = File(AppConfig.rootDirPath + System.currentTimeMillis() + ".jpg")
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                startActivityForResult(intent, REQUEST_CODE_CAMERA)
            } else {
                // 方案一：适配等工作
                photoFile = File(AppConfig.cameraDir + "/uplive/" + System.currentTimeMillis() + ".jpg")
                if (!photoFile!!.parentFile.exists()) {
                    photoFile!!.parentFile.mkdirs()
                }
                // This authority must match a FileProvider declared for the app, or getUriForFile
                // throws and the catch below logs it.
                val photoURI = FileProvider.getUriForFile(this.applicationContext,
                        "com.ixdevex.uplive.fileprovider", photoFile!!)
                val intent = Intent()
                intent.run {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    action = MediaStore.ACTION_IMAGE_CAPTURE
                    putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }
                startActivityForResult(intent, REQUEST_CODE_CAMERA)
            }
        } catch (ex: Exception) {
            Logger.logError(ex)
        }
    }

    /**
     * On ACTION_DOWN the keyboard is hidden and focus cleared when the touch falls outside the
     * focused EditText; view!! holds because isShouldHideInput returns true only for a non-null
     * view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideInput(view, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view!!.windowToken, 0)
                view.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
                val bundle = Bundle()
                bundle.putBoolean("com.ixdevex.uplive.AspectRatioSet", true)
                bundle.putFloat("com.ixdevex.uplive.AspectRatioX", 1.0f)
                bundle.putFloat("com.ixdevex.uplive.AspectRatioY", 1.0f)
                bundle.putString("IMAGE_LOCAL_URI_TAG", Uri.fromFile(photoFile).toString())
                AppJumper.startActivityWithBundle(this, CropNewActivity::class.java, bundle)
            }
        } catch (ex: Exception) {
            // Any exception while preparing the crop launch shows take_photo_error through a
            // helper created once and reused.
            if (helper == null) {
                helper = DialogUtils(this)
            }
            helper!!.showMessage(R.string.take_photo_error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReferenceUtil.retain(this)
        accusedId = intent.getLongExtra(KEY_EXTRA_ACCUSED_ID, 0)
        startType = intent.getIntExtra(KEY_EXTRA_START_TYPE, 0)
        jumpSource = intent.getIntExtra(KEY_EXTRA_JUMP_SOURCE, 0)
        recentMsg = intent.getStringExtra(KEY_EXTRA_RECENT_MSG) ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Counter) {
        //检查相机权限
        if (LiveStartLocalPrepare.showPermissionDialog(this, Manifest.permission.CAMERA, null, null, REQUEST_CAMERA_PERMISSION, null)) {
            return
        }
        //检查系统读写权限
        if (LiveStartLocalPrepare.showPermissionDialog(this, MediaAndFilePermissionUtils.getMediaPermission(), null, null, REQUEST_EXTERNAL_STORAGE_PERMISSION, null)) {
            return
        }
        tackPic()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            //检查相机权限是否开启
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && !LiveStartLocalPrepare.showPermissionDialog(this, MediaAndFilePermissionUtils.getMediaPermission(), null, null, REQUEST_EXTERNAL_STORAGE_PERMISSION, null)) {
                tackPic()
            }
        } else if (requestCode == REQUEST_EXTERNAL_STORAGE_PERMISSION) {
            //检查系统读写权限
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    tackPic()
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // A denial with no rationale to show still proceeds to tackPic, while a denial
                    // that warrants a rationale stops the flow.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, MediaAndFilePermissionUtils.getMediaPermission())) {
                        tackPic()
                    }
                }
            }
        }
    }

    override fun instantiateFragment(): BaseUpFragment = ReportFragment()

    companion object {
        // Keys shared by the launch helpers and onCreate; renaming one breaks launches that still
        // use the old key.
        val KEY_EXTRA_ACCUSED_ID = "accusedId"
        val KEY_EXTRA_JUMP_SOURCE = "jump_source"
        val KEY_EXTRA_START_TYPE = "startType"
        val KEY_EXTRA_RECENT_MSG = "recentMsg"

        fun actionStart(context: Context, accusedId: Long) {
            actionStart(context, accusedId, "")
        }

        // Stops HalfScreenWindowHolder first, then opens ReportDialogActivity with
        // HalfScreenWindow set to true; the popup transition applies only when context is an
        // Activity, since overridePendingTransition is an Activity method.
        fun actionStartDialog(context: Context, accusedId: Long, recentMsg: String) {
            HalfScreenWindowHolder.stopRunPause()
            val intent = Intent(context, ReportDialogActivity::class.java)
            intent.putExtra(KEY_EXTRA_ACCUSED_ID, accusedId)
            intent.putExtra(KEY_EXTRA_RECENT_MSG, recentMsg)
            intent.putExtra("HalfScreenWindow", true)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.popup_show, R.anim.popup_hide)
            }
        }

        fun actionStart(context: Context, accusedId: Long, recentMsg: String) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra(KEY_EXTRA_ACCUSED_ID, accusedId)
            intent.putExtra(KEY_EXTRA_RECENT_MSG, recentMsg)
            context.startActivity(intent)
        }

        // No recent message is sent, so onCreate sets recentMsg to an empty string; the Int third
        // argument selects this overload over the String one.
        fun actionStart(context: Context, accusedId: Long, startType: Int) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra(KEY_EXTRA_ACCUSED_ID, accusedId)
            intent.putExtra(KEY_EXTRA_START_TYPE, startType)
            context.startActivity(intent)
        }

        // For jumpSource 1 with a non-empty ReportChatManager list, the first chat model's sid
        // becomes the accused id; otherwise no id is sent and onCreate reads 0. An exception is
        // logged as a warning and the activity still starts.
        fun actionStart( context: Context,  jumpSource: Int) {
            val intent = Intent(context, ReportActivity::class.java)
            try {
                intent.putExtra(KEY_EXTRA_JUMP_SOURCE, jumpSource)
                if (jumpSource == 1
                    && CommonUtils.isListNotEmpty(ReportChatManager.getChatModels())
                ) {
                    intent.putExtra(KEY_EXTRA_ACCUSED_ID,  ReportChatManager.getChatModels()[0].sid)
                }
            }catch (e:Exception){
                Logger.logWarning(e.toString())
            }
            context.startActivity(intent)
        }

    }

}

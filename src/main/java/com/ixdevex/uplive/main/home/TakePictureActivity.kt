/*
 * Opens the system camera at once, first making sure camera and media/file permissions are
 * granted, then passes the photo to CropNewActivity for a square crop. onCreate checks permissions
 * in order and returns early whenever it has to request one. onRequestPermissionsResult then
 * carries the flow on to takePic. takePic picks an output path and URI style by API level and
 * stores the File in `file`. onActivityResult later turns that File into the image URI for the
 * crop screen, and the activity finishes once the camera returns, whatever the result.
 */
package com.ixdevex.uplive.main.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.ixdevex.router.annotation.Route
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.profile.ui.CropNewActivity

import unnamed.AppJumper
import unnamed.Logger6 as Logger
import unnamed.StringFormatter

import java.io.File

/**
 * 拍照页面 ，直接到拍照 ， 如果未授权拍照权限则请求， 如果授权则拉起拍照界面
 */
@Route("router://scheme.ixdevex.module/other/take/picture")
class TakePictureActivity : BaseUpActivity() {

    /**
     * Set by takePic before the camera starts; onActivityResult reads it to build the image URI
     * for cropping.
     */
    var file: File? = null
    /**
     * The three request codes must stay distinct, because onRequestPermissionsResult and
     * onActivityResult branch on them.
     */
    var request_camera_permission = 1003
    var request_external_storage_permission = 1004
    var REQUEST_CODE_CAMERA = 1005
    /** 拍照照片剪切 必要入参 */
    var fromTag : String = ""

    /**
     * Both dialog buttons act the same way; isFinish alone decides whether the activity closes
     * along with the dialog.
     */
    private fun showAlert(msg: String, isFinish:Boolean = false) {
        showAlert("", msg, getString(R.string.cancel), getString(R.string.ok),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    if (isFinish) finish()
                },
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    if (isFinish) finish()
                })
    }

    /**
     * True when every media and file permission is granted; otherwise asks for the missing ones
     * under requestCode and returns false.
     */
    private fun checkMediaPermission(requestCode: Int): Boolean {
        val denied = MediaAndFilePermissionUtils.checkMediaAndFilePermission(this)
        if (denied.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, denied.toTypedArray(), requestCode)
        }
        return denied.isEmpty()
    }

    private fun takePic() {
        try {
            val version = Build.VERSION.SDK_INT
            // Below API 24 the camera gets a raw file URI; from 24 on it gets a FileProvider
            // content URI, because newer platforms reject file URIs passed in intents.
            if (version < 24) {
                val file = File(AppConfig.rootDirPath + File.separator + "livePhoto.jpg")
                this.file = file
                val getImageByCamera = Intent("android.media.action.IMAGE_CAPTURE")
                getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                startActivityForResult(getImageByCamera, REQUEST_CODE_CAMERA)
            } else {
                val file = File(AppConfig.rootDir + "/uplive/livePhoto.jpg")
                this.file = file
                // Parent directories are created only in this branch; the older branch relies on
                // the directory already existing.
                if (file.parentFile?.exists() == false) {
                    this.file?.parentFile?.mkdirs()
                }
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws and the catch below handles it.
                val contentUri = FileProvider.getUriForFile(applicationContext, "com.ixdevex.uplive.fileprovider", this.file!!)
                val intent = Intent()
                intent.addFlags(1)
                intent.action = "android.media.action.IMAGE_CAPTURE"
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
                startActivityForResult(intent, REQUEST_CODE_CAMERA)
            }
        } catch (e: Exception) {
            Logger.logException(e)
            showAlert(getString(R.string.permission_error), true)
        }
    }

    /**
     * The empty body means the base implementation does not run for this screen.
     */
    override fun checkFloatingWindow() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful capture goes on to cropping; a cancelled capture falls through to
        // finish.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {

            // Requests a 1:1 crop and forwards fromTag. The image is always passed as a file URI
            // of `file`, even when the camera received a content URI.
            val bundle =  Bundle().apply {
                putBoolean("com.ixdevex.uplive.AspectRatioSet", true)
                putFloat("com.ixdevex.uplive.AspectRatioX", 1f)
                putFloat("com.ixdevex.uplive.AspectRatioY", 1f)
                putString("CropFrom", fromTag)
                putString("IMAGE_LOCAL_URI_TAG", Uri.fromFile(file).toString())
            }
            AppJumper.startActivityWithBundle(this@TakePictureActivity,
                    CropNewActivity::class.java, bundle)
        }
        // Runs on every result, so this activity never stays behind the camera or crop screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so fromTag is never null.
        fromTag = intent.getStringExtra("fromTag") ?: ""
        // 检查授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The camera permission is requested before the media permissions. Each branch
            // returns, and onRequestPermissionsResult continues the flow.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                try {
                    ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), request_camera_permission)
                } catch (ignored: Exception) {
                    return
                }
                return
            }else if (!checkMediaPermission(request_external_storage_permission)){
                return
            }
        }

        // This check runs on every API level. On older ones it reflects the install-time grant;
        // when the permission is missing, the alert leaves the activity open.
        if (this@TakePictureActivity.packageManager
                        .checkPermission(android.Manifest.permission.CAMERA, this@TakePictureActivity.packageName)
                != PackageManager.PERMISSION_GRANTED) {
            val message = StringFormatter.format(getString(R.string.permission_camera), getString(R.string.app_name))
            showAlert(message, false)
            return
        }

        takePic()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // After the camera permission is granted, the media permissions are checked. If any are
        // missing, their request code continues the flow.
        if (requestCode == request_camera_permission) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (checkMediaPermission(request_external_storage_permission)) {
                    takePic()
                }
            }
        } else if (requestCode == request_external_storage_permission) {
            // Only the first result is inspected. On denial, the alert appears only when a
            // rationale should be shown; otherwise takePic runs anyway.
            if (grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePic()
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, MediaAndFilePermissionUtils.getMediaPermission())) {
                        showAlert(getString(R.string.permission_error))
                    } else {
                        takePic()
                    }
                }
            }
        } else {
            // Unknown request codes close the activity.
            finish()
        }
    }
}

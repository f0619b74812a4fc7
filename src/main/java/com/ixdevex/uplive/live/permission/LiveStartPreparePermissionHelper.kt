/*
 * Decides whether a live broadcast may start, asking for camera, microphone and media or file
 * permissions first when needed. On Android 6 and later, requestPermission saves the view,
 * activity and listener in inherited fields and starts a chain: camera, then audio, then storage.
 * Each link shows its hint tip, launches one system request and returns true. The activity's
 * result comes back through onRequestPermissionsResult, which resumes the chain at the next link.
 * The listener's onClick(null) fires once no link launches a request, whether the earlier
 * permissions were granted or denied.
 */
package com.ixdevex.uplive.live.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare
import java.util.Arrays
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.LiveConfigs
import unnamed.Logger6

class LiveStartPreparePermissionHelper : LiveBasePermissionHelper() {

    /**
     * These codes tell onRequestPermissionsResult which link of the chain a result belongs to, so
     * the host activity must pass its results through unchanged.
     */
    private val requestCameraCode = 110
    private val requestAudioCode = 111
    private val requestStorageCode = 112

    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestPermission(rootView: View?, activity: Activity?, listener: View.OnClickListener?) {
        mListener = listener
        mRootView = rootView
        mActivity = activity

        // The value is read as bit flags: 1 camera, 2 audio, 4 storage. For example, 3 sets camera
        // and audio but not storage, so the system checks below still run. Debug mode forces the
        // camera flag on.
        val permissionStr = LiveConfigs.getLiveStartPer()
        val openCamera = DebugConfig2.isDebugMode() || (permissionStr and 1) == 1
        val openAudio = (permissionStr and 2) == 2
        val openStorage = (permissionStr and 4) == 4;

        Logger6.d(TAG, "permissionStr $permissionStr")
        // Only when all three flags are set are the system checks skipped and the listener called
        // at once.
        if (openCamera && openAudio && openStorage) {//如果都开启,直接开启直播
            Logger6.d(TAG, "已经请求过了，不再请求")
            mListener?.onClick(null)
            return
        }
        // The && stops at the first link that launches a request. Later links run from
        // onRequestPermissionsResult. If no link needs a request, the listener fires here.
        if (!showCameraPermissionHintTip() && !showAudioPermissionHintTip() && !showStoragePermissionHintTip()) { //都开启或者调试模式
            mListener?.onClick(null)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showCameraPermissionHintTip(): Boolean {
        // Camera is never requested in debug mode. A null root view or activity also returns
        // false, so the chain moves on without asking.
        if (null != mRootView && null != mActivity && !DebugConfig2.isDebugMode()
                && ContextCompat.checkSelfPermission(mActivity!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Logger6.d(TAG, "用户请求相机权限mRootView=$mRootView，mActivity=$mActivity，permissionCameraHintTip=$permissionCameraHintTip")
            initCameraPermissionHintTip()
            permissionCameraHintTip?.show()

            // Returning true tells the caller to wait for the result callback instead of going on.
            mActivity!!.requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCameraCode)
            return true
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showAudioPermissionHintTip(): Boolean {
        if (null != mRootView && null != mActivity
                && ContextCompat.checkSelfPermission(mActivity!!, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Logger6.d(TAG, "用户请求麦克风权限mRootView=$mRootView，mActivity=$mActivity，permissionAudioHintTip=$permissionAudioHintTip")
            initAudioPermissionHintTip()
            permissionAudioHintTip?.show()
            mActivity!!.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), requestAudioCode)
            return true
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showStoragePermissionHintTip(): Boolean {
        if (null != mRootView && null != mActivity) {
            // Only the returned missing permissions are requested. An empty list means the storage
            // link is skipped.
            val permissionList = MediaAndFilePermissionUtils.checkMediaAndFilePermission(mActivity!!)
            if (permissionList.size > 0) {
                Logger6.d(TAG, "用户请求存储权限mRootView=$mRootView，mActivity=$mActivity，permissionStorageHintTip=$permissionStorageHintTip")
                initStoragePermissionHintTip()
                permissionStorageHintTip?.show()
                mActivity!!.requestPermissions(permissionList.toTypedArray(), requestStorageCode)
                return true
            }
        }
        return false
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val permissionsStr = Arrays.toString(permissions)
        val grantResultsStr = Arrays.toString(grantResults)
        val sdkInt = Build.VERSION.SDK_INT
        Logger6.d(TAG, "onRequestPermissionsResult code:$requestCode permissions:$permissionsStr grantResults:$grantResultsStr sdkInt=$sdkInt")
        // Below Android 6 results are ignored and the listener is not called here.
        if (sdkInt >= Build.VERSION_CODES.M) {
            when (requestCode) {//权限同意了或着不同意了,都继续后续流程
                requestCameraCode -> {
                    if (null != permissionCameraHintTip) permissionCameraHintTip!!.onRequestPermissionsResult()
                    // After the camera result, the audio link runs, then the storage link, with
                    // the same short-circuit.
                    if (!showAudioPermissionHintTip() && !showStoragePermissionHintTip()) {
                        mListener?.onClick(null)
                    }
                }
                requestAudioCode -> {
                    if (null != permissionAudioHintTip) permissionAudioHintTip!!.onRequestPermissionsResult()
                    if (!showStoragePermissionHintTip()) {
                        mListener?.onClick(null)
                    }
                }
                requestStorageCode -> {
                    if (null != permissionStorageHintTip) permissionStorageHintTip!!.onRequestPermissionsResult()
                    // Storage is the last link, so the listener is called whatever the result.
                    mListener?.onClick(null)
                }
            }
        }
    }

    /**
     * baseView and mJumpContext are used only on the pre-Android 6 dialog path. rootView and
     * activity are used only by the runtime request chain.
     */
    fun preparePermission(baseView: BaseView?, mJumpContext : Activity, rootView: View?, activity: Activity?, listener: View.OnClickListener?){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 显示权限列表对话框
            LiveStartLocalPrepare.showPermissionListDialog(baseView, mJumpContext, null, listener, "")
        } else {
            //安卓6以上检测
            requestPermission(rootView, activity, listener)
        }
    }

    companion object {
        private const val TAG = "LiveStartPreparePermissionHelper"
    }
}

/*
 * Requests the runtime permissions needed to start a live broadcast one at a time, showing an
 * explanatory hint tip over the root view while each system prompt is open. requestPermission
 * fills an ordered list of missing permissions and requestNextPermission walks it. Each system
 * answer reaches this class only through onPermissionsResult, which the host activity has to call;
 * it records the answer in responsePermissionMap and resumes the walk. When every entry has an
 * answer, the stored listener runs if all were granted; otherwise a dialog offers the settings
 * screen and the activity is finished. The single-permission entry points use their own request
 * codes, so their results end the flow instead of continuing it.
 */
package com.ixdevex.uplive.live.permission

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare
import com.ixdevex.uplive.utils.PermissionUtils
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.DialogUtils
import unnamed.GlobalInstanceHolder
import unnamed.Logger6
import unnamed.StringFormatter

class LiveStartPermissionHelper : LiveBasePermissionHelper() {
    /**
     * Codes 110 and 112 mark a step of the sequence started by requestPermission, so the result
     * handlers move on to the next permission; 111 and 113 mark a stand-alone request that ends
     * the flow. Camera-only and location requests also use the literal codes 203 and 200.
     */
    private val requestCameraCode = 110
    private val requestCameraOnlyCode = 111
    private val requestAudioCode = 112
    private val requestAudioOnlyCode = 113
    private val requestStorageCode = 114
    /**
     * Built on first use in showLocationPermissionHintTip and then reused for every later location
     * request.
     */
    private var permissionLocationHintTip: PermissionHintTip? = null

    //需要申请的权限，申请权限列表的顺序会影响权限校验的顺序，列表靠前的权限先校验
    private val requestPermissionList = mutableListOf<String>()

    //保存已经授权或拒绝了权限的列表
    private val responsePermissionMap = hashMapOf<String, Boolean>()//key权限，value是否有权限
    /**
     * 开始校验下一个权限，从requestPermissionList中从前向后这个顺序进行校验
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestNextPermission() {
        // An empty string means every listed permission already has an entry in
        // responsePermissionMap.
        var nextPermission = ""
        for (permission in requestPermissionList) {
            if (!responsePermissionMap.containsKey(permission)) {
                nextPermission = permission
                break
            }
        }
        if (nextPermission.isNotEmpty()) {//未校验的权限
            if (nextPermission == Manifest.permission.CAMERA) {
                // A false return means no prompt was shown: the permission is already held, the
                // camera is skipped by debug config, or the activity or root view is missing. All
                // of these are recorded as granted before moving on.
                if (!showCameraPermissionHintTip(requestCameraCode)) {//如果没有展示相机授权Tip，继续校验下一个权限
                    responsePermissionMap[Manifest.permission.CAMERA] = true
                    requestNextPermission()
                }
            } else if (nextPermission == Manifest.permission.RECORD_AUDIO) {
                if (!showAudioPermissionHintTip(requestAudioCode)) {
                    responsePermissionMap[Manifest.permission.RECORD_AUDIO] = true
                    requestNextPermission()
                }
            } else {//存储权限
                if (!showStoragePermissionHintTip()) {
                    responsePermissionMap[nextPermission] = true
                    requestNextPermission()
                }
            }
        } else if (requestPermissionList.size == responsePermissionMap.size) {//全部都校验过了，先排除未校验权限的情况，通过判断list中是否有false判断是否从列表中的权限全都授予了
            if (responsePermissionMap.values.all { it }) {//全都授予了
                onAllPermissionGranted()
            } else {//有拒绝的权限
                onSomePermissionDenied()
            }
        }
    }

    /**
     * Ends a flow successfully and resets both collections so the next request starts from
     * nothing.
     */
    private fun onAllPermissionGranted() {
        Logger6.d(TAG, "onAllPermissionGranted")
        // The listener receives a null view; the stand-alone camera request at start sets no
        // listener, so nothing runs for it.
        mListener?.onClick(null)
        requestPermissionList.clear()
        responsePermissionMap.clear()
    }


    /**
     * Ends the flow quietly: state is reset, but the listener is not called and the activity stays
     * open.
     */
    private fun onSomePermissionIgnore() {
        Logger6.d(TAG, "onSomePermissionIgnore")
        requestPermissionList.clear()
        responsePermissionMap.clear()
    }

    private fun onSomePermissionDenied() {
        Logger6.d(TAG, "onSomePermissionDenied.mActivity=$mActivity")
        // Every way out of this dialog finishes the activity: cancel, going to settings, and
        // dismissal all lead to finish().
        mActivity?.also { activity ->
            DialogUtils(activity).showConfirmDialog(null, StringFormatter.format(activity.getString(R.string.permission), activity.getString(R.string.app_name)),
                    activity.getString(GlobalInstanceHolder.getInstance().getStringIds().cancelId),
                    activity.getString(GlobalInstanceHolder.getInstance().getStringIds().privacySettingsGoSettingsId),
                    DialogInterface.OnClickListener { dialog, which ->
                        activity.finish()
                    }, DialogInterface.OnClickListener { dialog, which ->
                try {
                    PermissionUtils.gotoPermission(activity)
                    activity.finish()
                } catch (e: Exception) {
                    Logger6.logException(e)
                }
            }).setOnDismissListener {
                activity.finish()
            }
        }
        // State is cleared right away, without waiting for the dialog, and also when mActivity is
        // null and no dialog is shown.
        requestPermissionList.clear()
        responsePermissionMap.clear()
    }

    /**
     * 权限校验结果
     */
    fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Logger6.d(TAG, "onPermissionsResult code:${requestCode} permissions:${permissions.contentToString()} grantResults:${grantResults.contentToString()} sdkInt=${Build.VERSION.SDK_INT}")
        // Below API 23 results are ignored, including those for code 202 sent by
        // requestPermission. The size check keeps the positional lookup into grantResults in
        // range.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissions.size > grantResults.size) {
            return
        }
        var hasOneGranted = false
        for (permission in permissions) {
            // indexOf returns the first match, so a permission listed twice takes the result at
            // its first position for both entries.
            val isGranted = grantResults[permissions.indexOf(permission)] == PackageManager.PERMISSION_GRANTED
            // Results are stored even for permissions outside requestPermissionList. An extra key
            // makes the map larger than the list, and the completion check in
            // requestNextPermission then no longer passes.
            responsePermissionMap[permission] = isGranted
            if (Manifest.permission.CAMERA == permission) {//相机权限
                onCameraPermissionResult(requestCode, isGranted == true)
            } else if (Manifest.permission.RECORD_AUDIO == permission) {//麦克风权限
                onAudioPermissionResult(requestCode, isGranted == true)
            } else if (Manifest.permission.ACCESS_FINE_LOCATION == permission) {//定位权限
                onLocationPermissionResult(isGranted == true)
            } else {//存储权限
                // Set for any storage result, whether granted or not. Camera and audio resume the
                // sequence through their own handlers instead.
                hasOneGranted = true
            }
        }
        if (hasOneGranted) {//有存储权限的结果就继续校验
            requestNextPermission()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun onCameraPermissionResult(requestCode: Int, isGranted: Boolean) {
        // The hint tip is notified before anything else, whatever the outcome.
        permissionCameraHintTip?.onRequestPermissionsResult()
        if (isGranted) {
            Logger6.d(TAG, "用户同意了相机权限requestCode=$requestCode")
            // Within the sequence, a grant moves to the next permission; for a stand-alone request
            // (111 or 203) it ends the flow at once.
            if (requestCode == requestCameraCode) {
                requestNextPermission()//校验下一个权限
            } else {
                onAllPermissionGranted()//所有权限都通过了
            }
        } else {
            Logger6.d(TAG, "用户拒绝了相机权限requestCode=$requestCode")
            // The denial is already stored as false, so the sequence goes on and finally ends in
            // onSomePermissionDenied.
            if (requestCode == requestCameraCode) {//继续校验另一个权限
                requestNextPermission()//校验下一个权限
            } else {
                // A stand-alone denial gets its own camera dialog, and it does not clear the list
                // or the map unless the user cancels.
                mActivity?.also { activity ->
                    DialogUtils(activity).showConfirmDialog(null, StringFormatter.format(activity.getString(R.string.permission_camera), activity.getString(R.string.app_name)),
                            activity.getString(GlobalInstanceHolder.getInstance().getStringIds().cancelId),
                            activity.getString(GlobalInstanceHolder.getInstance().getStringIds().privacySettingsGoSettingsId),
                            DialogInterface.OnClickListener { dialog, which ->
                                onSomePermissionIgnore()
                                // Only the request made at start (111) closes the activity; a
                                // denial for code 203 leaves it open.
                                if (requestCode == requestCameraOnlyCode) {
                                    activity.finish()
                                }
                            }, DialogInterface.OnClickListener { dialog, which ->
                        try {
                            PermissionUtils.gotoPermission(activity)
                            if (requestCode == requestCameraOnlyCode) {
                                activity.finish()
                            }
                        } catch (e: Exception) {
                            Logger6.logException(e)
                            // If the settings screen cannot be opened, the activity is finished
                            // whatever the request code.
                            activity.finish()
                        }
                    }).setOnDismissListener {
                        if (requestCode == requestCameraOnlyCode) {
                            activity.finish()
                        }
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun onAudioPermissionResult(requestCode: Int, isGranted: Boolean) {
        permissionAudioHintTip?.onRequestPermissionsResult()
        if (isGranted) {
            Logger6.d(TAG, "用户同意了麦克风权限")
        } else {
            Logger6.d(TAG, "用户拒绝了麦克风权限")
        }
        // Code 112 continues the sequence whether granted or denied; the stand-alone code 113 ends
        // it here, with no dialog on denial.
        if (requestCode == requestAudioCode) {
            requestNextPermission()//校验下一个权限
        } else {
            if (isGranted) {//所有权限都通过了
                onAllPermissionGranted()
            } else {//麦克风权限没通过
                onSomePermissionIgnore()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun onLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            Logger6.d(TAG, "用户同意了定位权限")
        } else {
            Logger6.d(TAG, "用户拒绝了定位权限")
        }
        permissionLocationHintTip?.onRequestPermissionsResult()
        // The request code is not checked, so any ACCESS_FINE_LOCATION result ends the flow this
        // way.
        if (isGranted) {
            onAllPermissionGranted()//所有权限都通过了
        } else {
            onSomePermissionIgnore()
        }
    }

    /**
     * Returns true only when nothing is missing, in which case the listener has already run before
     * returning; false means prompts are pending or were sent to the pre-API-23 path.
     */
    fun requestPermission(requestCode: Int, manager: BaseView, listener: View.OnClickListener?): Boolean {
        mListener = listener
        mRootView = manager.dc?.view
        mActivity = manager.context
        // The returned array holds the permissions still missing, and its order decides the order
        // in which they are asked for.
        val lackPermissions = LiveStartLocalPrepare.startLivePermission(requestCode, manager)
        if ((lackPermissions?.size?:0) > 0) {
            if (lackPermissions != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissionList.clear()
                    // responsePermissionMap is cleared here as well, so answers left from a round
                    // that did not end are not counted in this one.
                    responsePermissionMap.clear()
                    requestPermissionList.addAll(lackPermissions)
                    // If camera was the only missing permission, the list becomes empty and
                    // requestNextPermission immediately treats the flow as fully granted.
                    if (DebugConfig2.isCameraSkipped()) {//不申请相机权限
                        requestPermissionList.remove(Manifest.permission.CAMERA)
                    }
                    requestNextPermission()
                } else {
                    ActivityCompat.requestPermissions(manager.context, lackPermissions, 202);
                }
            }
            return false
        }
        onAllPermissionGranted()
        return true
    }

    /**
     * Uses code 111 so that a camera denial in the dialog finishes the activity; no listener runs
     * on a grant.
     */
    fun requestCameraWhenStart(manager: BaseView) {
        mListener = null
        mRootView = manager.dc?.view
        mActivity = manager.context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionList.clear()
            requestPermissionList.add(Manifest.permission.CAMERA)
            // The map is not cleared here; if no prompt is needed, onAllPermissionGranted clears
            // both collections right away.
            if (!showCameraPermissionHintTip(requestCameraOnlyCode)) {//有没有相机权限，如果没有相机权限则申请相机权限
                responsePermissionMap[Manifest.permission.CAMERA] = true
                onAllPermissionGranted()
            }
        } else {
            LiveStartLocalPrepare.showPermissionDialog(manager, Manifest.permission.CAMERA, null, null, requestCameraOnlyCode)
        }
    }

    fun requestCamera(manager: BaseView, listener: View.OnClickListener?) {
        mListener = listener
        mRootView = manager.dc?.view
        mActivity = manager.context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionList.clear()
            requestPermissionList.add(Manifest.permission.CAMERA)
            // Code 203 is handled by the stand-alone camera branch in onCameraPermissionResult.
            if (!showCameraPermissionHintTip(203)) {//有没有相机权限，如果没有相机权限则申请相机权限
                responsePermissionMap[Manifest.permission.CAMERA] = true
                onAllPermissionGranted()
            }
        } else {
            LiveStartLocalPrepare.showPermissionDialog(manager, Manifest.permission.CAMERA, null, listener, 203)
        }
    }

    fun requestRecord(manager: BaseView, listener: View.OnClickListener?) {
        mListener = listener
        mRootView = manager.dc?.view
        mActivity = manager.context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionList.clear()
            requestPermissionList.add(Manifest.permission.RECORD_AUDIO)
            // Code 113 makes onAudioPermissionResult end the flow instead of continuing a
            // sequence.
            if (!showAudioPermissionHintTip(requestAudioOnlyCode)) {//有没有录音权限，如果没有录音权限则申请录音权限
                responsePermissionMap[Manifest.permission.RECORD_AUDIO] = true
                onAllPermissionGranted()
            }
        } else {
            LiveStartLocalPrepare.showPermissionDialog(manager, Manifest.permission.RECORD_AUDIO, null, listener, requestAudioOnlyCode)
        }
    }

    fun requestLocation(manager: BaseView, listener: View.OnClickListener?) {
        mListener = listener
        mRootView = manager.dc?.view
        mActivity = manager.context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The list and map are not filled for location, but onAllPermissionGranted still
            // clears them, which also ends any sequence already running.
            if (!showLocationPermissionHintTip()) {//有没有定位权限，如果没有定位权限则申请定位权限
                onAllPermissionGranted()
            }
        } else {
            LiveStartLocalPrepare.showPermissionDialog(manager, Manifest.permission.ACCESS_FINE_LOCATION, null, listener, 200)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showCameraPermissionHintTip(requestCode: Int): Boolean {//开始申请相机权限
        // Returns true only if a system prompt was actually sent; callers treat false as granted
        // and carry on.
        mActivity?.also { activity ->
            if (mRootView != null && !DebugConfig2.isCameraSkipped() && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Logger6.d(TAG, "用户请求相机权限requestCode=$requestCode，mRootView=$mRootView，mActivity=$mActivity，permissionCameraHintTip=$permissionCameraHintTip")
                initCameraPermissionHintTip()//初始化相机权限说明Dialog
                permissionCameraHintTip?.show()//展示权限说明Dialog
                // The hint tip is shown before the system prompt, so it stays visible while the
                // prompt is open.
                activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCode)
                return true
            }
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showAudioPermissionHintTip(requestCode: Int): Boolean {//开始申请录音权限
        mActivity?.also { activity ->
            if (mRootView != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                Logger6.d(TAG, "用户请求麦克风权限mRootView=$mRootView，mActivity=$mActivity，permissionAudioHintTip=$permissionAudioHintTip")
                initAudioPermissionHintTip()
                permissionAudioHintTip?.show()
                activity.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), requestCode)
                return true
            }
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showLocationPermissionHintTip(): Boolean {//开始申请定位权限
        mActivity?.also { activity ->
            if (mRootView != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Logger6.d(TAG, "用户请求定位权限，mRootView=$mRootView，mActivity=$mActivity，permissionLocationHintTip=$permissionLocationHintTip")
                // Built only once, from string and color resources; later calls reuse the same
                // tip.
                if (permissionLocationHintTip == null && mRootView != null) {
                    permissionLocationHintTip = PermissionHintTip.Builder()
                            .setRootView(mRootView!!)
                            .setActivity(activity)
                            .setTitleStr(StringFormatter.format(activity.getString(R.string.permission_request_desc), activity.getString(R.string.app_name), activity.getString(R.string.permission_location_title)))
                            .setBodyStr(activity.getString(R.string.permission_location_desc))
                            .setBgColor(activity.getColor(R.color.black_20))
                            .build()
                }
                permissionLocationHintTip?.show()
                activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 200)
                return true
            }
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showStoragePermissionHintTip(): Boolean {//开始申请存储权限
        mActivity?.also { activity ->
            if (mRootView != null) {
                // Every permission in the returned list is asked for in one batch under code 114,
                // and each answer is stored under its own name in onPermissionsResult.
                val storagePermissionList = MediaAndFilePermissionUtils.checkMediaAndFilePermission(activity)
                if (storagePermissionList.size > 0) {
                    Logger6.d(TAG, "用户请求存储权限mRootView=$mRootView，mActivity=$mActivity permissionStorageHintTip=$permissionStorageHintTip storagePermissionList=$storagePermissionList")
                    initStoragePermissionHintTip()
                    permissionStorageHintTip?.show()
                    activity.requestPermissions(storagePermissionList.toTypedArray(), requestStorageCode)
                    return true
                }
            }
        }
        return false
    }

    companion object {
        private const val TAG = "LiveStartPermissionHelper"
    }
}

/*
 * Holds a root view and activity and lazily builds one PermissionHintTip each for the microphone,
 * camera and storage prompts. Callers must set mRootView and mActivity before calling an init
 * method, or that call does nothing. Each tip is built at most once, and later calls keep the
 * existing instance. Each title is a format string filled with the app name.
 */
package com.ixdevex.uplive.live.permission

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.ixdevex.uplive.live.R
import unnamed.StringFormatter

open class LiveBasePermissionHelper {

    var mListener : View.OnClickListener? = null

    var mRootView: View? = null
    var mActivity: Activity? = null

    /**
     * Each tip stays null until its init method succeeds, and subclasses or callers read it from
     * here.
     */
    var permissionAudioHintTip: PermissionHintTip? = null
    var permissionCameraHintTip: PermissionHintTip? = null
    var permissionStorageHintTip: PermissionHintTip? = null

    /**
     * Context.getColor(int) needs API 23, so callers must check the SDK level first.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun initAudioPermissionHintTip() {
        // Local copies of the mutable properties let the compiler smart-cast them to non-null
        // inside the builder chain.
        val mRootView = this.mRootView
        val mActivity = this.mActivity
        // The null check on the tip makes repeat calls no-ops. For example, calling this twice
        // with the view and activity set builds only one tip.
        if (permissionAudioHintTip == null && mRootView != null && mActivity != null) {
            permissionAudioHintTip = PermissionHintTip.Builder()
                .setRootView(mRootView)
                .setActivity(mActivity)
                .setTitleStr(
                    StringFormatter.format(
                        mActivity.getString(R.string.uplive_feed_microphone_permission_1_800),
                        mActivity.getString(R.string.app_name)
                    )
                )
                .setBodyStr(mActivity.getString(R.string.uplive_feed_microphone_permission_2_800))
                .setBgColor(mActivity.getColor(R.color.black_20))
                .build()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun initCameraPermissionHintTip() {
        val mRootView = this.mRootView
        val mActivity = this.mActivity
        // The same build-once guard as for audio applies here; a missing view or activity leaves
        // the camera tip null.
        if (permissionCameraHintTip == null && mRootView != null && mActivity != null) {
            permissionCameraHintTip = PermissionHintTip.Builder()
                .setRootView(mRootView)
                .setActivity(mActivity)
                .setTitleStr(StringFormatter.format(mActivity.getString(R.string.privacy_settings_camera_massage), mActivity.getString(R.string.app_name)))
                .setBodyStr(mActivity.getString(R.string.permission_camera_desc))
                .setBgColor(mActivity.getColor(R.color.black_20))
                .build()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun initStoragePermissionHintTip() {
        val mRootView = this.mRootView
        val mActivity = this.mActivity
        // The same build-once guard applies; a missing view or activity leaves the storage tip
        // null.
        if (permissionStorageHintTip == null && mRootView != null && mActivity != null) {
            permissionStorageHintTip = PermissionHintTip.Builder()
                .setRootView(mRootView)
                .setActivity(mActivity)
                .setTitleStr(StringFormatter.format(mActivity.getString(R.string.uplive_feed_camera_permission_3_800), mActivity.getString(R.string.app_name)))
                .setBodyStr(mActivity.getString(R.string.uplive_feed_camera_permission_4_800))
                .setBgColor(mActivity.getColor(R.color.black_20))
                .build()
        }
    }
}

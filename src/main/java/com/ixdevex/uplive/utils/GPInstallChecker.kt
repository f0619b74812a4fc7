/*
 * Checks Google Play for a flexible in-app update at most once a day, unless forced, and starts
 * the update flow on the UI thread. checkForNewVersion saves the check time in preferences,
 * creates a new AppUpdateManager and asks it for update info; a usable result goes to
 * requestUpdate, which launches the flow with MY_REQUEST_CODE. The host activity must forward
 * onActivityResult and onResume, which attach installStateListener to the current manager. When
 * the listener sees DOWNLOADED it shows a dialog whose button calls completeUpdate, so
 * appUpdateManager and dialog are state shared across all these calls.
 */
package com.ixdevex.uplive.utils

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.ixdevex.uplive.utils.callback.UtilsCallback
import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import unnamed.DialogUtils
import unnamed.GlobalInstanceHolder
import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.TimeUtils2

/**
 * The one FragmentActivity serves as the manager's context, the activity that starts the update
 * flow and the owner of the dialog.
 */
class GPInstallChecker(var context:FragmentActivity) {

    companion object {
        val TAG = "GPInstallChecker"

        // 请求更新的REQUEST_CODE，自定义数值,后面使用该数值判断是否更新成功
        val MY_REQUEST_CODE = 1001
    } 
    
    /**
     * Null until checkForNewVersion passes its time gate, and replaced by a new instance on every
     * check that does.
     */
    var appUpdateManager : AppUpdateManager?=null

    private val getUtilsUserConfigsCallback: UtilsUserConfigsCallback by lazy {
        GlobalInstanceHolder.getInstance().userConfigsCallback
    }

    private val utilsCallback: UtilsCallback by lazy {
        GlobalInstanceHolder.getInstance().utilsCallback
    }
    
    /**
     * Built once and reused, so repeated DOWNLOADED events only show the same dialog again.
     */
    private var dialog :Dialog? = null

    private fun showDownloadCompleteDialog() {
        if (dialog == null) {
            // The trailing lambda calls completeUpdate, which finishes installing the downloaded
            // update and restarts the app.
            dialog = DialogUtils(context).showAlert(
                utilsCallback.getHintStringId(),
                utilsCallback.getUpdateHasDownloadStringId(),
                utilsCallback.getUpdateLateStringId(),
                utilsCallback.getUpdateReloadStringId(),
                null
            ) { _, _ ->
                appUpdateManager?.completeUpdate()
            }
        }
        // Skips show() while the dialog is already visible, so frequent install-state callbacks
        // don't stack it.
        if (dialog?.isShowing == false) {
            dialog?.show()
        }
    }

    /**
     * 检查google play是否有新版本，每隔一天检查一次google play是否有可更新的版本。
     */
    fun checkForNewVersion(forceCheck:Boolean? = false) {
        // Returns 0 when no check was ever saved, so the first call always passes the gate.
        val lastCheckTime = getLiveCommonLong("last_check_time")
        Logger6.d(TAG, "checkForNewVersion lastCheckTime = $lastCheckTime forceCheck = $forceCheck")
        // forceCheck is nullable and tested with != false, so both null and true force a check.
        // abs() also lets a saved time in the future pass once it is a day away; for example a
        // check 23 hours ago is skipped and one 25 hours ago runs.
        if (Math.abs(System.currentTimeMillis() - lastCheckTime) >= TimeUtils2.DAY_MILLIS * 1L || forceCheck != false) {
            // Saved before the request is made, so a request that fails still waits a full day
            // before retrying.
            setLiveCommonLong("last_check_time", System.currentTimeMillis())

            // Detaches the listener from the previous manager before it is replaced.
            appUpdateManager?.unregisterListener(installStateListener)
            appUpdateManager = AppUpdateManagerFactory.create(context)

            val appUpdateInfoTask = appUpdateManager?.getAppUpdateInfo()
            Logger6.d(TAG, "checkForNewVersion appUpdateInfoTask isComplete = ${appUpdateInfoTask?.isComplete} " +
                    "isSuccessful = ${appUpdateInfoTask?.isSuccessful}")
           // Only success is handled; a failed task leaves no trace beyond the log line above.
           appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                Logger6.d(
                    TAG, "addOnSuccessListener appUpdateInfo updateAvailability "
                            + appUpdateInfo.updateAvailability()
                            + " isUpdateTypeAllowed " 
                            + appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                )
                // A new update needs FLEXIBLE to be allowed, while an update already in progress
                // is resumed without that check.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    requestUpdate(appUpdateInfo)
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    requestUpdate(appUpdateInfo)
                }
            }
        } else {
            Logger6.d(TAG, "checkForNewVersion not reach the right time")
        }
    }

    /**
     * Reads from the preference file named by getNoClearCacheName; a missing key yields 0.
     */
    fun getLiveCommonLong(key: String?,): Long {
        return SPUtils.getSharedPreferences(getUtilsUserConfigsCallback.getNoClearCacheName()).getLong(key, 0L)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        try {
            Logger6.d(TAG,  "onActivityResult checkout for requestCode " + requestCode + " resultCode " + resultCode)
            if (requestCode == MY_REQUEST_CODE) {
                // RESULT_OK means the user accepted the flexible update, so the download is then
                // watched through the listener.
                if (resultCode == RESULT_OK) {
                    Logger6.d(TAG," checkout for update success ")
                    checkDownloadState()
                } else {
                    Logger6.d(TAG," checkout for update fail ")
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    fun setLiveCommonLong(key: String?, value: Long) {
        SPUtils.getSharedPreferences(getUtilsUserConfigsCallback.getNoClearCacheName()).edit().putLong(key, value).apply()
    }
    private fun checkDownloadState() {
        // Does nothing until checkForNewVersion has created appUpdateManager. The same listener
        // is used every time, so it is registered at most once.
        appUpdateManager?.unregisterListener(installStateListener)
        appUpdateManager?.registerListener(installStateListener)
    }

    /**
     * Only DOWNLOADING, which is just logged, and DOWNLOADED, which prompts the user, are acted
     * on; every other status is ignored.
     */
    private val installStateListener = InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADING) {
                val bytesDownloaded = installState.bytesDownloaded()
                val totalBytesToDownload = installState.totalBytesToDownload()
                // (bytesDownloaded / totalBytesToDownload * 100): current download progress
                Logger6.d(TAG, "registerListener DOWNLOADING bytesDownloaded "
                        + bytesDownloaded +  " totalBytesToDownload "  + totalBytesToDownload)
            } else if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                Logger6.d(TAG, "registerListener DOWNLOADED")
                // After the update is downloaded, show a notification
                // and request user confirmation to restart the app.
                showDownloadCompleteDialog()
            }
        }
    /**
     * 请求更新
     */
    private fun requestUpdate(appUpdateInfo : AppUpdateInfo) {
        // The flow is started through TaskExecutor on the UI thread, tied to context.
        TaskExecutor.getInstance().runOnUiThread(context) {
            appUpdateManager?.startUpdateFlowForResult(
                // Pass the intent that is returned by 'getAppUpdateInfo()'.
                appUpdateInfo,
                // Or 'AppUpdateType.IMMEDIATE' for immediate updates.
                AppUpdateType.FLEXIBLE,
                // The current activity making the update request.
                context,
                // Include a request code to later monitor this update request.
               MY_REQUEST_CODE
            )
        }
    }

    /**
     * Call from the activity's onResume so the listener is attached again whenever the activity
     * comes back.
     */
    fun onResume() {
        checkDownloadState()
    }

}

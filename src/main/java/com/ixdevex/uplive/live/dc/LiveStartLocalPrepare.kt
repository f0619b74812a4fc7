/*
 * Drives the start of a live broadcast from a host screen: it checks network, runtime permissions
 * and agreement acceptance, shows a one-time first-broadcast dialog and then opens the live show.
 * An instance wraps a BaseView plus an activity used for dialogs and jumps. startLivePermission,
 * or an incoming LivePermissionEvent of type 0, leads through onReceiveLivePermissionEvent to
 * liveStart, checkAgreement, startLive and finally jumpToStartLive. The companion holds stateless
 * helpers that collect missing permissions, may show an explanation dialog or a bottom sheet, and
 * then request through ActivityCompat, a RequestPermissionListener or RequestPermissionActivity.
 * Shared state lives in LiveConfigs: a bitmask of confirmed explanations (camera 1, audio 2,
 * media/file 4, location 8, bluetooth 2|4|16), a switch whose 2 bit enables the single-permission
 * dialogs, and the first-launch flag.
 */
package com.ixdevex.uplive.live.dc

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.home.RequestPermissionActivity
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.model.db.LiveAgreement
import com.ixdevex.uplive.tempgd.LiveAgreementDao
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.webview.WebViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.AppContextProvider
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.DaoSessionProvider
import unnamed.DebugConfig2
import unnamed.DialogQueueManager
import unnamed.DialogUtils
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LivePermissionEvent
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.UserSession

/**
 * manager supplies the host activity, its dialog helper, strings, toasts and alerts. autoPlay is
 * only handed to the live show when the jump happens, so setAutoPlay can still change it after
 * construction.
 */
class LiveStartLocalPrepare(var manager: BaseView, private var autoPlay: Boolean = false) {
    /**
     * This is the activity used for the network check, dialogs and the H5 agreement page. It
     * starts as the manager's activity and is only reassigned, back to context, by
     * onReceiveLivePermissionEvent for social tags. Other code compares it by identity with
     * context to decide whether to reuse manager.dialogHelper and whether isFinishing matters.
     */
    private var mJumpContext = manager.context
    /**
     * Read once at construction, so later changes in LiveConfigs do not affect this instance.
     * startLive clears it, so one instance shows the first-broadcast dialog at most once.
     */
    private var isFirstStartLive = LiveConfigs.isFirstLaunch()
    /**
     * Live mode forwarded unchanged to openLiveShowWithFlag and openH5ForLiveStart. Both read it
     * at call time, so callers must set it before the start flow reaches them.
     */
    var liveModel = 0
    /**
     * Agreement page the user must have accepted. An empty value means no agreement is required,
     * and checkAgreement then returns true.
     */
    private var agreementUrl = ""

    /**
     * Picks the agreement URL once per instance. The debug skip or audio-only mode leave it empty.
     * Foreign-anchor mode uses the configured foreign URL unless one of the two foreign exemptions
     * is on. Every other case looks up the row for the current region code.
     */
    init {
        // The skip and audio-only checks come first, so they win over foreign-anchor mode.
        if (DebugConfig2.isAgreementSkipped() || DebugConfig2.isAudioOnly()) {
            agreementUrl = ""
        } else if (DebugConfig2.isForeignAnchorMode()) {
            // If either foreign exemption is set, nothing is assigned and the initial empty string
            // stays.
            if (!(DebugConfig2.isForeignAgreementExempt() || DebugConfig2.isForeignAgreementSkipped())) {
                agreementUrl = APIConfigs.getAnchorForeigngirlUrl()
            }
        } else {
            // The query is handed to TaskExecutor tied to the manager's lifecycle owner. Until it
            // has run, agreementUrl is still empty, so a liveStart in that window treats the
            // agreement as accepted and goes on to startLive.
            TaskExecutor.getInstance().executeWithLifecycle(manager.lifecycleOwner) {
                try {
                    // limit(1).unique() takes at most one agreement for the region. A missing row,
                    // a result of another type, or a null url all end as an empty string.
                    agreementUrl = (DaoSessionProvider.getUpDaoSession(AppContextProvider.getAppContext()).queryBuilder(LiveAgreement::class.java).where(LiveAgreementDao.Properties.Country.eq(LiveConfigs.getRegionCode())).limit(1).unique() as? LiveAgreement)?.url
                            ?: ""
                } catch (e: Exception) {
                    // On a query failure the URL keeps its empty value, so no agreement is
                    // enforced for this instance.
                    Logger6.error(e)
                }
            }
        }
    }

    /**
     * Re-read from the manager on every access. Identity checks against mJumpContext therefore
     * follow whatever activity the manager returns at that moment.
     */
    val context: BaseActivity
        get() = manager.context

    /**
     * Reuses the manager's dialog helper when the jump activity is the manager's own. Otherwise it
     * builds a new DialogUtils on mJumpContext, so alerts attach to that activity. Only the
     * pre-6.0 branch of startLivePermission uses it.
     */
    private fun initDialogHelper(): DialogUtils {
        val dialogHelper: DialogUtils = if (mJumpContext === context) {
            manager.dialogHelper
        } else {
            DialogUtils(mJumpContext)
        }
        return dialogHelper
    }

    /**
     * Final step of every non-social start. It reads liveModel and autoPlay at call time and
     * always jumps from the manager's activity, not from mJumpContext.
     */
    private fun jumpToStartLive() {
        LiveJumpHelper.openLiveShowWithFlag(manager.context, liveModel, autoPlay)
    }

    /**
     * Runs once permissions are in place. It stops with a toast when no network is connected, then
     * stamps the start counter and sets the user icon for upload. Finally it picks one route: the
     * social live show, the agreement page, or startLive.
     */
    private fun liveStart(c: LivePermissionEvent) {

        // The connectivity check uses mJumpContext. The toast and the early return happen before
        // any LiveConfigs write, so an offline attempt leaves the counter untouched.
        if (!AppDeviceUtils.isAnyNetworkConnected(mJumpContext)) {
            manager.showToastSys(R.string.net_error)
            return
        }
        // 当天日期乘10，再加上原值的个位数并加1
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
        // Take a day formatted as the number N in yyyyMMdd form and a stored value ending in 3:
        // the new value is N*10 + 3 + 1, which is N followed by the digit 4. Locale.US keeps the
        // formatted digits parseable by toLong.
        val currentDay = sdf.format(Date()).toLong()
        LiveConfigs.setStartLiveConfigTime(currentDay * 10 + LiveConfigs.getStartLiveConfigTime() % 10 + 1)

        // This runs before the routing below, so it happens on every path, including social starts
        // and the agreement page.
        LiveJumpHelper.setPhotoNeedUpload2(LiveConfigs.getUserIcon(), "", context.applicationContext)
        // Any fromTag containing "social" skips both the agreement check and the first-broadcast
        // dialog. An empty tag falls through to the agreement check.
        if (!TextUtils.isEmpty(c.fromTag) && c.fromTag.contains("social")) {
            if (LiveRoomUtils.socialLiveEnabled) {
                // With social live enabled, mode 1 with autoplay on is used, ignoring this
                // instance's liveModel and autoPlay. Otherwise openLiveShowWithType is called with
                // 0.
                LiveJumpHelper.openLiveShowWithFlag(context, 1, true)
            } else {
                LiveJumpHelper.openLiveShowWithType(context, 0)
            }
        } else if (!checkAgreement()) {
            val model = WebViewModel()
            model.title = agreementUrl
            LiveJumpHelper.openH5ForLiveStart(mJumpContext, model, liveModel)
        } else {
            startLive()
        }
    }

    /**
     * The whole step is wrapped so that a failure in the dialog or in the jump is only logged. In
     * that case the user stays on the current screen.
     */
    private fun startLive() {
        try {
            // It only bails out when a separate jump activity is finishing. The manager's own
            // activity is never checked for isFinishing here.
            if (mJumpContext !== context && mJumpContext.isFinishing) return

            //新用户第一次开播弹窗提示
            if (isFirstStartLive) {
                Logger6.info("mainManager first start Live")
                //第一次开播弹窗提示，只允许展示一次
                isFirstStartLive = false
                // The dialog's OK button performs the jump. If the dialog cannot be shown, no jump
                // happens on this call.
                firstSendLiveDialog(mJumpContext)
            } else {
                jumpToStartLive()
                Logger6.info("mainManager not first start Live")
            }
        } catch (e: java.lang.Exception) {
            Logger6.error(e)
        }
    }

    /**
     * 校验是否获取开播过协议
     * @return 已获取开播协议返回true，未获取返回false
     */
    fun checkAgreement(): Boolean {
        // An empty URL means there is nothing to accept, so the result is true. Otherwise
        // acceptAgreement must contain the URL as a substring: accepted text "u1,u2" with URL "u2"
        // gives true, and an empty accepted text gives false. Any exception is logged and also
        // yields true.
        try {
            if (!TextUtils.isEmpty(agreementUrl)) {
                if (!TextUtils.isEmpty(UserSession.getProfileModel().acceptAgreement)) {
                    val urls = UserSession.getProfileModel().acceptAgreement
                    if (urls.contains(agreementUrl)) {
                        return true
                    }
                }
                return false
            }
        } catch (e: java.lang.Exception) {
            Logger6.error(e)
        }
        return true
    }

    fun firstSendLiveDialog(activity: BaseActivity?) {
        try {
            if (activity != null && !activity.isFinishing) {
                // The first-start mark is written before the view is inflated, so it is kept even
                // if showing the dialog later fails.
                LiveConfigs.markFirstStartLiveShown()
                // Inflated with a null parent, so the layout's own root params are dropped. The
                // explicit params passed to setContentView set the size instead.
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_first_send_live, null)
                val dialog = Dialog(activity, R.style.dialog_trans)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The width is 80% of the screen width, truncated to an int: a 1080 px screen
                // gives 864 px. The height wraps the content.
                dialog.setContentView(view, ViewGroup.LayoutParams((CommonUtils.getScreenWidth(activity) * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
                // Back and outside taps are disabled, so the OK button is the only way out, and it
                // always leads into the live show.
                dialog.setCancelable(false)
                view.findViewById<View>(R.id.txtOk).setOnClickListener {
                    dialog.dismiss()
                    // Dismissing first keeps the dialog from staying attached to the activity that
                    // the jump leaves behind.
                    jumpToStartLive()
                }
                // The activity is checked again right before show, since show on a finishing
                // activity can throw. A throw is caught by the outer catch.
                if (!activity.isFinishing && !dialog.isShowing) {
                    dialog.show()
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }


    /**
     * autoPlay is read by jumpToStartLive only when the jump happens, so a change made earlier
     * applies to the pending start.
     */
    fun getAutoPlay() = autoPlay

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    /**
     * These helpers need no instance state. Each takes the BaseView or Activity it checks
     * permissions on and shows dialogs over, and reports back through the given listeners.
     */
    companion object {
        /**
         * Handles one permission. If it is missing, the method shows an explanation dialog,
         * requests it, or shows an alert. It returns false after calling listenerGranted when the
         * permission is already held, or after an exception, and true when a dialog, request or
         * alert was started. Unlike showPermissionDialog it calls DialogQueueManager.enqueueStop
         * before a direct request, and it has neither a RequestPermissionListener nor a force
         * option.
         */
        fun showPermissionDialogBlockDialogQueue(manager: BaseView, permission: String, listener: View.OnClickListener?, listenerGranted: View.OnClickListener?, requestCode: Int): Boolean {
            try {

                val complianceSwitch = LiveConfigs.getCompSwitch()
                // In Kotlin the infix and binds tighter than ==, so this is (switch and 2) == 2.
                // Switch values 2, 3 or 6 enable the dialog; 0, 1 or 4 do not.
                val needShowDialog = complianceSwitch and 2 == 2

                Logger6.debug("LiveStartPermission", "complianceSwitch $complianceSwitch needShowDialog $needShowDialog permission $permission")

                var needRequestPermission = false
                var hadPermission = false

                // The when below fills these: this permission's bit in the bitmask, whether that
                // bit is already stored, the dialog texts, and the fallback alert text.
                var permissionFlag: Boolean = false
                var permissionFlagCurrent = 0
                var permissionAlert = ""
                var permissionTitle = ""
                var permissionAsk = ""
                var permissionDesc = ""

                //适配6.0以上动态权限申请
                var list = ArrayList<String>()
                // From Android 6.0 permissions are granted at run time, so only the missing ones
                // are collected and requested. Before 6.0 they are fixed at install and can only
                // be checked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // Media and file permissions go through the helper, which returns the subset
                    // still missing. That may be several names for one requested permission.
                    if (MediaAndFilePermissionUtils.isMediaAndFilePermission(permission)) {
                        list.addAll(MediaAndFilePermissionUtils.checkMediaAndFilePermission(manager.context))
                    } else if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                        // 申请定位权限
                        if (ContextCompat.checkSelfPermission(manager.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            // Location asks for fine and coarse together. Each is added only if it
                            // is missing, so the list can hold one or both.
                            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
                        }

                        if (ContextCompat.checkSelfPermission(manager.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                        }
                    } else if (ContextCompat.checkSelfPermission(manager.context, permission) != PackageManager.PERMISSION_GRANTED) {
                        // Any other permission is checked as given and requested on its own.
                        list.add(permission)
                    }

                    Logger6.debug("LiveStartPermission", "had permission ${list.size}")

                    // Nothing is missing: the granted callback runs, and false tells the caller
                    // that no UI was shown.
                    if (list.size <= 0) {
                        listenerGranted?.onClick(null)
                        return false
                    } else {

                        needRequestPermission = true
                    }
                } else {

                    // Install-time check for pre-6.0 devices. A null package manager counts as not
                    // granted, which leads on to the alert path.
                    hadPermission = (manager.context?.packageManager != null
                            && manager.context?.packageManager?.checkPermission(permission, manager.context?.packageName ?: "") == PackageManager.PERMISSION_GRANTED)

                    if (hadPermission) {
                        listenerGranted?.onClick(null)
                        return false
                    }
                }

                // Bitmask of explanation dialogs the user has confirmed with the open button. It
                // is persisted in LiveConfigs and shared by every helper here.
                val permissionStr = LiveConfigs.getLiveStartPer()
                when (permission) {
                    Manifest.permission.CAMERA -> {
                        permissionFlagCurrent = 1
                        // Example: stored 6 (audio 2 + media 4) and 6 and 1 = 0, which is not 1,
                        // so the camera explanation has not been confirmed yet.
                        permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent

                        permissionTitle = manager.getString(R.string.permission_camera_title)

                        permissionAsk = StringFormatter.format(manager.getString(R.string.permission_request_desc), manager.getString(R.string.app_name), permissionTitle)
                        permissionDesc = manager.getString(R.string.permission_camera_desc)
                        permissionAlert = StringFormatter.format(manager.getString(R.string.permission_camera), manager.getString(R.string.app_name))
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        permissionFlagCurrent = 2
                        // Stored 6 and 2 = 2, so the audio explanation counts as confirmed and is
                        // skipped.
                        permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent


                        permissionTitle = manager.getString(R.string.permission_audio_title)

                        permissionAsk = StringFormatter.format(manager.getString(R.string.permission_request_desc), manager.getString(R.string.app_name), permissionTitle)
                        permissionDesc = manager.getString(R.string.permission_audio_desc)
                        permissionAlert = StringFormatter.format(manager.getString(R.string.permission_audio), manager.getString(R.string.app_name))
                    }
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        permissionFlagCurrent = 8
                        // Location uses bit 8. The requested list can still hold both fine and
                        // coarse, although only ACCESS_FINE_LOCATION selects this branch.
                        permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent


                        permissionTitle = manager.getString(R.string.permission_location_title)

                        permissionAsk = StringFormatter.format(manager.getString(R.string.permission_request_desc), manager.getString(R.string.app_name), permissionTitle)
                        permissionDesc = manager.getString(R.string.permission_location_desc)
                        permissionAlert = StringFormatter.format(manager.getString(R.string.open_location_message), manager.getString(R.string.app_name))
                    }
                    else -> {
                        // Any permission outside these cases that is not a media/file one leaves
                        // the bit at 0 and every text empty. permissionFlag then stays false.
                        if (MediaAndFilePermissionUtils.isMediaAndFilePermission(permission)) {
                            permissionFlagCurrent = 4
                            permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent


                            permissionTitle = manager.getString(R.string.permission_photo_title)

                            permissionAsk = StringFormatter.format(manager.getString(R.string.permission_request_desc), manager.getString(R.string.app_name), permissionTitle)
                            permissionDesc = manager.getString(R.string.permission_photo_desc)
                            permissionAlert = StringFormatter.format(manager.getString(R.string.permission_write_storage), manager.getString(R.string.app_name))
                        }
                    }
                }

                // The explanation appears only when this permission's bit is unset and the switch
                // allows it. true is returned at once; the system request happens only if the user
                // taps the open button.
                if (!permissionFlag && needShowDialog) {
                    val inflater = LayoutInflater.from(manager.context)
                    // The dialog content is optional: if the inflater or view is null, the dialog
                    // is still created and shown without content or handlers.
                    val view: View? = inflater?.inflate(R.layout.dialog_permission_tips, null)
                    val dialog = Dialog(manager.context, R.style.gift_dialog)

                    view?.let { dialog.setContentView(it) }
                    val window = dialog.window
                    window?.let {

                        // The width is set to four fifths of the safe activity width using integer
                        // maths: 1080 gives 864, and 1081 also gives 864.
                        val lp = it.attributes
                        lp?.let { attParams ->
                            attParams.width = AppDeviceUtils.getSafeActivityWidth(manager.context) * 4 / 5
                        }
                    }

                    // These fill the title, the request sentence (app name plus permission title
                    // through StringFormatter) and the per-permission description.
                    view?.findViewById<TextView>(R.id.txtTitle)?.text = permissionTitle
                    view?.findViewById<TextView>(R.id.txtOpenPermissionTitle)?.text = permissionAsk
                    view?.findViewById<TextView>(R.id.txtOpenPermissionDesc)?.text = permissionDesc


                    view?.findViewById<View>(R.id.txtOpenPermission)?.setOnClickListener {
                        dialog.dismiss()

                        // This sets the permission's bit, for example 6 or 1 = 7, so later calls
                        // skip the explanation for it. It is saved before the request, so a later
                        // denial does not clear it.
                        val permissionStrNew = permissionStr or permissionFlagCurrent
                        Logger6.debug("LiveStartPermission", "permissionStr update $permissionStrNew")
                        LiveConfigs.setLiveStartPer(permissionStrNew)

                        // needRequestPermission is only true on 6.0 and above. Pre-6.0 nothing can
                        // be requested, so a missing permission only shows the alert text.
                        if (needRequestPermission) {
                            ActivityCompat.requestPermissions(manager.context, list.toTypedArray(), requestCode)
                            listener?.onClick(null)
                        } else if (!hadPermission) {
                            manager.showAlert(permissionAlert)
                        }
                    }

                    // Closing does not set the bit and does not request anything, so the next call
                    // shows the explanation again.
                    view?.findViewById<View>(R.id.ivClosePermission)?.setOnClickListener {

                        dialog.dismiss()
                    }

                    // Tapping outside also dismisses the dialog with the same effect as the close
                    // button.
                    dialog.setCanceledOnTouchOutside(true)
                    // A failure to show is only logged, and true is still returned to the caller.
                    try {
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                    } catch (ex: Exception) {
                        Logger6.warn(ex.message)
                    }
                    return true
                }

                // Here the explanation is already confirmed or disabled by the switch, so the
                // missing permissions are requested directly with requestCode.
                if (needRequestPermission) {

                    // Only this variant calls DialogQueueManager.enqueueStop, and it does so
                    // before handing control to the system request.
                    DialogQueueManager.getInstance().enqueueStop()

                    ActivityCompat.requestPermissions(manager.context, list.toTypedArray(), requestCode)
                    // listener runs right after the request call, before the user has answered it.
                    listener?.onClick(null)

                    return true
                }

                // Only reachable below 6.0 with the permission missing and no explanation dialog
                // shown.
                if (!hadPermission) {
                    manager.showAlert(permissionAlert)
                    return true
                }

            } catch (ex: Exception) {
                Logger6.warn(ex.message)
            }
            // Reached only after an exception, because every non-throwing path above returns
            // earlier.
            return false
        }

        /**
         * Same decision order as showPermissionDialogBlockDialogQueue, with three additions.
         * Bluetooth handling. forceRequest, which shows the explanation even when its bit is set.
         * listener2RequestPermission, which when given replaces ActivityCompat.requestPermissions
         * and receives no request code. No DialogQueueManager call is made.
         */
        fun showPermissionDialog(manager: BaseView, permission: String, listener: View.OnClickListener?, listenerGranted: View.OnClickListener?, requestCode: Int, listener2RequestPermission: RequestPermissionListener?, forceRequest: Boolean = false): Boolean {
            try {

                val complianceSwitch = LiveConfigs.getCompSwitch()
                val needShowDialog = complianceSwitch and 2 == 2

                Logger6.debug("LiveStartPermission", "complianceSwitch $complianceSwitch needShowDialog $needShowDialog permission $permission forceRequest $forceRequest")

                var needRequestPermission = false
                var hadPermission = false
                //适配6.0以上动态权限申请
                var list = ArrayList<String>()
                // List building matches the other variants. Location expands to fine plus coarse,
                // and media/file goes through the helper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (MediaAndFilePermissionUtils.isMediaAndFilePermission(permission)) {
                        list.addAll(MediaAndFilePermissionUtils.checkMediaAndFilePermission(manager.context))
                    } else if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                        // 申请定位权限
                        if (ContextCompat.checkSelfPermission(manager.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
                        }

                        if (ContextCompat.checkSelfPermission(manager.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                        }
                    } else if (ContextCompat.checkSelfPermission(manager.context, permission) != PackageManager.PERMISSION_GRANTED) {
                        list.add(permission)
                    }

                    Logger6.debug("LiveStartPermission", "had permission ${list.size}")

                    // An empty list means everything is held: the granted callback runs, and false
                    // tells the caller that no request or dialog started.
                    if (list.size <= 0) {
                        listenerGranted?.onClick(null)
                        return false
                    } else {

                        needRequestPermission = true
                    }
                } else {

                    // On pre-6.0 devices a null package manager or a missing package name counts
                    // as not granted.
                    hadPermission = (manager.context?.packageManager != null
                            && manager.context?.packageManager?.checkPermission(permission, manager.context?.packageName ?: "") == PackageManager.PERMISSION_GRANTED)

                    if (hadPermission) {
                        listenerGranted?.onClick(null)
                        return false
                    }
                }

                // The bitmask is read only after the grant checks, so fully granted permissions
                // never touch LiveConfigs.
                val permissionStr = LiveConfigs.getLiveStartPer()
                var permissionFlagCurrent = 0
                var permissionFlag = false
                var permissionTitle = ""
                var permissionAsk = ""
                var permissionDesc = ""
                var permissionAlert = ""
                when (permission) {
                    Manifest.permission.CAMERA -> {
                        permissionFlagCurrent = 1
                        permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent

                        permissionTitle = manager.getString(R.string.permission_camera_title)

                        permissionAsk = StringFormatter.format(manager.getString(R.string.permission_request_desc), manager.getString(R.string.app_name), permissionTitle)
                        permissionDesc = manager.getString(R.string.permission_camera_desc)
                        permissionAlert = StringFormatter.format(manager.getString(R.string.permission_camera), manager.getString(R.string.app_name))
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        permissionFlagCurrent = 2
                        permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent

                        permissionTitle = manager.getString(R.string.permission_audio_title)

                        permissionAsk = StringFormatter.format(manager.getString(R.string.permission_request_desc), manager.getString(R.string.app_name), permissionTitle)
                        permissionDesc = manager.getString(R.string.permission_audio_desc)
                        permissionAlert = StringFormatter.format(manager.getString(R.string.permission_audio), manager.getString(R.string.app_name))
                    }
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        permissionFlagCurrent = 8
                        permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent

                        permissionTitle = manager.getString(R.string.permission_location_title)

                        permissionAsk = StringFormatter.format(manager.getString(R.string.permission_request_desc), manager.getString(R.string.app_name), permissionTitle)
                        permissionDesc = manager.getString(R.string.permission_location_desc)
                        permissionAlert = StringFormatter.format(manager.getString(R.string.open_location_message), manager.getString(R.string.app_name))
                    }
                    Manifest.permission.BLUETOOTH_CONNECT -> {
                        // Bluetooth needs bits 2, 4 and 16 together, which is 22. Stored 6 gives 6
                        // and 22 = 6, not 22, so the dialog shows. Confirming stores 6 or 22 = 22,
                        // which also sets the audio and media bits.
                        permissionFlagCurrent = 2 or 4 or 16
                        permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent

                        permissionTitle = manager.getString(R.string.uplive920_bluetooth2)

                        permissionAsk = StringFormatter.format(manager.getString(R.string.permission_request_desc), manager.getString(R.string.app_name), permissionTitle)
                        permissionDesc = manager.getString(R.string.uplive920_bluetooth4)
                        // Bluetooth has no separate alert string, so the alert reuses the request
                        // sentence.
                        permissionAlert = permissionAsk
                    }
                    else -> {
                        if (MediaAndFilePermissionUtils.isMediaAndFilePermission(permission)) {
                            permissionFlagCurrent = 4
                            permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent


                            permissionTitle = manager.getString(R.string.permission_photo_title)

                            permissionAsk = StringFormatter.format(manager.getString(R.string.permission_request_desc), manager.getString(R.string.app_name), permissionTitle)
                            permissionDesc = manager.getString(R.string.permission_photo_desc)
                            permissionAlert = StringFormatter.format(manager.getString(R.string.permission_write_storage), manager.getString(R.string.app_name))
                        }
                    }
                }

                Logger6.debug("LiveStartPermission", "permissionFlag ${permissionFlag} permissionFlagCurrent ${permissionFlagCurrent}")
                // forceRequest bypasses the stored bit but not the switch. With the switch's 2 bit
                // off, nothing is shown even when forced.
                if ((!permissionFlag || forceRequest) && needShowDialog) {
                    val inflater = LayoutInflater.from(manager.context)
                    val view: View? = inflater?.inflate(R.layout.dialog_permission_tips, null)
                    val dialog = Dialog(manager.context, R.style.gift_dialog)

                    view?.let { dialog.setContentView(it) }
                    val window = dialog.window
                    window?.let {

                        val lp = it.attributes
                        lp?.let { attParams ->
                            attParams.width = AppDeviceUtils.getSafeActivityWidth(manager.context) * 4 / 5
                        }
                    }

                    view?.findViewById<TextView>(R.id.txtTitle)?.text = permissionTitle
                    view?.findViewById<TextView>(R.id.txtOpenPermissionTitle)?.text = permissionAsk
                    view?.findViewById<TextView>(R.id.txtOpenPermissionDesc)?.text = permissionDesc


                    view?.findViewById<View>(R.id.txtOpenPermission)?.setOnClickListener {
                        dialog.dismiss()

                        // The OR keeps all existing bits. Camera on stored 6 gives 7, and
                        // bluetooth on 0 gives 22.
                        val permissionStrNew = permissionStr or permissionFlagCurrent
                        Logger6.debug("LiveStartPermission", "permissionStr update $permissionStrNew")
                        LiveConfigs.setLiveStartPer(permissionStrNew)

                        if (needRequestPermission) {

                            // When a listener is supplied it receives the missing names.
                            // requestCode is not passed, so that listener must track the result on
                            // its own.
                            if (listener2RequestPermission != null) {
                                listener2RequestPermission.requestPermission(list.toTypedArray())
                            } else {
                                ActivityCompat.requestPermissions(manager.context, list.toTypedArray(), requestCode)
                            }
                            listener?.onClick(null)
                        } else if (!hadPermission) {
                            manager.showAlert(permissionAlert)
                        }
                    }

                    view?.findViewById<View>(R.id.ivClosePermission)?.setOnClickListener {

                        dialog.dismiss()
                    }

                    dialog.setCanceledOnTouchOutside(true)
                    // A failure to show is logged, and true is still returned.
                    try {
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                    } catch (ex: Exception) {
                        Logger6.warn(ex.message)
                    }
                    return true
                }

                if (needRequestPermission) {

                    // This is the same hand-off as the dialog button, used when no explanation is
                    // needed.
                    if (listener2RequestPermission != null) {
                        listener2RequestPermission.requestPermission(list.toTypedArray())
                    } else {
                        ActivityCompat.requestPermissions(manager.context, list.toTypedArray(), requestCode)
                    }
                    listener?.onClick(null)
                    return true
                }

                // Pre-6.0 with the permission missing: only an alert is possible.
                if (!hadPermission) {
                    manager.showAlert(permissionAlert)
                    return true
                }

            } catch (ex: Exception) {
                Logger6.warn(ex.message)
            }
            return false
        }

        /**
         * On 6.0 and above it returns the runtime permissions still missing for a live start, or
         * null when none are. Camera is included only when liveModel is neither 0 nor 4; audio is
         * always included. Below 6.0 it checks in order and alerts on the first missing one. Every
         * path there returns null, so the alert is the only sign of a gap.
         */
        fun startLivePermission(liveModel: Int, manager: BaseView): Array<String>?{

            // 适配6.0以上动态权限申请
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val list = ArrayList<String>()
                // Modes 0 and 4 skip the camera check entirely, so only audio can be reported for
                // them.
                if (liveModel != 0 && liveModel != 4) {
                    if (ContextCompat.checkSelfPermission(manager.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.CAMERA)
                    }
                }

                if (ContextCompat.checkSelfPermission(manager.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    list.add(Manifest.permission.RECORD_AUDIO)
                }

                // An empty list falls through to the final null, the same value the pre-6.0 branch
                // returns.
                if (list.size > 0) {
                    return list.toTypedArray()
                }
            } else {
                // Pre-6.0 checks camera first regardless of liveModel.
                val pm = manager.context.packageManager
                var hadPermission = (pm.checkPermission(Manifest.permission.CAMERA, manager.context.packageName) == PackageManager.PERMISSION_GRANTED)
                if (!hadPermission) {
                    manager.showAlert(StringFormatter.format(manager.getString(R.string.permission_camera), manager.getString(R.string.app_name)))
                    return null
                }

                // Audio is checked only when liveModel is 0; any other mode counts as having it.
                // For example, mode 1 with audio denied passes this step.
                hadPermission = (liveModel != 0
                        || pm.checkPermission(Manifest.permission.RECORD_AUDIO, manager.context.packageName) == PackageManager.PERMISSION_GRANTED)
                if (!hadPermission) {
                    manager.showAlert(StringFormatter.format(manager.getString(R.string.permission_audio), manager.getString(R.string.app_name)))
                    return null
                }

                // A debug switch skips both storage checks. Otherwise write is checked before
                // read, and each missing one shows its own alert.
                if (!DebugConfig2.isStorageCheckDisabled()) {
                    hadPermission = (pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, manager.context.packageName) == PackageManager.PERMISSION_GRANTED)
                    if (!hadPermission) {
                        manager.showAlert(StringFormatter.format(manager.getString(R.string.permission_write_storage), manager.getString(R.string.app_name)))
                        return null
                    }

                    hadPermission = pm.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, manager.context.packageName) == PackageManager.PERMISSION_GRANTED
                    if (!hadPermission) {
                        manager.showAlert(StringFormatter.format(manager.getString(R.string.permission_read_storage), manager.getString(R.string.app_name)))
                        return null
                    }
                }
            }
            return null
        }

        /**
         * Shorthand for callers without a RequestPermissionListener. forceRequest stays false, so
         * confirmed explanations are not shown again.
         */
        fun showPermissionDialog(manager: BaseView, permission: String,listener: View.OnClickListener?, listenerGranted: View.OnClickListener?, requestCode: Int): Boolean {

            return showPermissionDialog(manager, permission, listener, listenerGranted, requestCode, null)
        }

        /**
         * Unlike the instance version, manager may be null. Then, or when the manager's activity
         * is a different one, a new DialogUtils bound to mJumpContext is built.
         */
        private fun initDialogHelper(manager: BaseView?, mJumpContext: Activity): DialogUtils {
            return if (manager != null && manager.context === mJumpContext) {
                manager.dialogHelper
            } else DialogUtils(mJumpContext)
        }

        /**
         * Shows a bottom sheet listing camera, audio and media/file permissions with their current
         * state. On confirm it requests through RequestPermissionActivity or hands off to
         * listener. Outcomes go only through the listeners. It reads the bitmask but never writes
         * it.
         */
        fun showPermissionListDialog(manager: BaseView?, mJumpContext: Activity, listener: View.OnClickListener?, listenerGranted: View.OnClickListener?, startTag: String) {

            try {
                // 适配6.0以上动态权限申请
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


                    val permissionStr = LiveConfigs.getLiveStartPer()


                    // In audio-only debug mode camera counts as confirmed. It is also left out of
                    // the list and out of the sheet.
                    val permissionFlagCamera = DebugConfig2.isAudioOnly() || (permissionStr and 1) == 1
                    val permissionFlagAudio = (permissionStr and 2) == 2
                    val permissionFlagPhoto = (permissionStr and 4) == 4

                    Logger6.debug("LiveStartPermission", "permissionStr $permissionStr")

                    // With all three bits set, the granted callback runs without checking the
                    // current runtime state of any permission.
                    if (permissionFlagCamera && permissionFlagAudio && permissionFlagPhoto) {//有录像、相机、照片/文件权限不做重新申请
                        listenerGranted?.onClick(null)
                    } else {
                        val list = ArrayList<String>()

                        // Each check adds only what is missing, so the list may hold any subset of
                        // camera, audio and the media names.
                        if (!DebugConfig2.isAudioOnly() && ContextCompat.checkSelfPermission(mJumpContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            list.add(Manifest.permission.CAMERA)
                        }

                        if (ContextCompat.checkSelfPermission(mJumpContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            list.add(Manifest.permission.RECORD_AUDIO)
                        }

                        list.addAll(MediaAndFilePermissionUtils.checkMediaAndFilePermission(mJumpContext))

                        Logger6.debug("LiveStartPermission", "had permission ${list.size}")

                        // Everything is already granted, so the granted callback runs and no sheet
                        // is shown.
                        if (list.size <= 0) {
                            listenerGranted?.onClick(null)
                        } else {
                            val inflater = LayoutInflater.from(mJumpContext)
                            val view: View? = inflater?.inflate(R.layout.dialog_live_start_permission, null)
                            // Built on mJumpContext, which may differ from the manager's activity.
                            val dialog = Dialog(mJumpContext, R.style.gift_dialog)
                            view?.let { dialog.setContentView(it) }
                            val window = dialog.window

                            window?.let {

                                // The sheet sits at the bottom with the slide animation style,
                                // uses the full safe width, and is 450 dp high as converted by
                                // PixelUtils.
                                it.setGravity(Gravity.BOTTOM)
                                it.setWindowAnimations(R.style.BottomDialog_Animation)
                                val lp = it.attributes
                                lp?.let { attParames ->
                                    attParames.width = AppDeviceUtils.getSafeActivityWidth(mJumpContext)
                                    attParames.height = PixelUtils.dip2px(mJumpContext, 450f)
                                }
                            }

                            // Rows are appended to this container in the order camera, audio,
                            // media. Granted ones are marked with the check icon.
                            val layoutParent = view?.findViewById<View>(R.id.layoutPermissionParent) as LinearLayout?


                            if (!DebugConfig2.isAudioOnly()) {
                                addPermissionItem(inflater, layoutParent, !list.contains(Manifest.permission.CAMERA), R.mipmap.permission_camera, R.string.permission_camera_title, R.string.permission_camera_desc, mJumpContext)
                            }
                            addPermissionItem(inflater, layoutParent, !list.contains(Manifest.permission.RECORD_AUDIO), R.mipmap.permission_audio, R.string.permission_audio_title, R.string.permission_audio_desc, mJumpContext)
                            // The media row calls the helper again instead of reading list,
                            // because list mixes media names with camera and audio.
                            addPermissionItem(inflater, layoutParent, !(MediaAndFilePermissionUtils.checkMediaAndFilePermission(mJumpContext).size > 0), R.mipmap.permission_photo, R.string.permission_photo_title, R.string.permission_photo_desc, mJumpContext)
                            view?.findViewById<View>(R.id.txtOpenPermission)?.setOnClickListener {
                                dialog.dismiss()
                                // list is non-empty on this path. A null listener opens
                                // RequestPermissionActivity with the missing names under
                                // "permissionCode" and the tag under "from_tag". A non-null
                                // listener gets the click instead, and no request is made here.
                                if (list.size > 0 && listener == null) {
                                    val bundle = Bundle()
                                    bundle.putStringArray("permissionCode", list.toTypedArray())
                                    bundle.putString("from_tag", startTag)
                                    // Only the "avatarStartLive" tag adds the extra from_type
                                    // entry.
                                    if ("avatarStartLive" == startTag) {
                                        bundle.putInt("from_type", 107)
                                    }
                                    LiveJumpHelper.startActivityWithBundle(mJumpContext, RequestPermissionActivity::class.java, bundle)
                                } else listener?.onClick(null)
                            }

                            // Closing just dismisses. No callback runs and nothing is requested.
                            view?.findViewById<View>(R.id.ivClosePermission)?.setOnClickListener { dialog.dismiss() }

                            // Outside taps dismiss the sheet like the close button. A failure to
                            // show is only logged.
                            dialog.setCanceledOnTouchOutside(true)
                            try {
                                if (!dialog.isShowing) {
                                    dialog.show()
                                }
                            } catch (ex: Exception) {
                                Logger6.warn(ex.message)
                            }
                        }
                    }
                } else {
                    // Pre-6.0 checks run in order camera, audio, then storage. Camera is checked
                    // here even in audio-only mode. The first missing one shows an alert and
                    // stops.
                    val pm = mJumpContext.packageManager
                    val hadPermission = pm.checkPermission(Manifest.permission.CAMERA, mJumpContext.packageName)  == PackageManager.PERMISSION_GRANTED
                    if (!hadPermission) {
                        initDialogHelper(manager, mJumpContext).showAlert(StringFormatter.format(mJumpContext.getString(R.string.permission_camera), mJumpContext.getString(R.string.app_name)))
                        return
                    }

                    val hadPermission2 = pm.checkPermission(Manifest.permission.RECORD_AUDIO, mJumpContext.packageName) == PackageManager.PERMISSION_GRANTED
                    if (!hadPermission2) {
                        initDialogHelper(manager, mJumpContext).showAlert(StringFormatter.format(mJumpContext.getString(R.string.permission_audio), mJumpContext.getString(R.string.app_name)))
                        return
                    }

                    // The same debug switch as in startLivePermission skips both storage checks.
                    if (!DebugConfig2.isStorageCheckDisabled()) {
                        val hadPermission3 = pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, mJumpContext.packageName) == PackageManager.PERMISSION_GRANTED
                        if (!hadPermission3) {
                            initDialogHelper(manager, mJumpContext).showAlert(StringFormatter.format(mJumpContext.getString(R.string.permission_write_storage), mJumpContext.getString(R.string.app_name)))
                            return
                        }

                        val hadPermission4 = pm.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, mJumpContext.packageName) == PackageManager.PERMISSION_GRANTED
                        if (!hadPermission4) {
                                initDialogHelper(manager, mJumpContext).showAlert(StringFormatter.format(mJumpContext.getString(R.string.permission_read_storage), mJumpContext.getString(R.string.app_name)))
                            return
                        }
                    }

                    // The granted callback is reached only after every check passes.
                    Logger6.debug("LiveStartPermission", "had permission sdk ${Build.VERSION.SDK_INT}")
                    listenerGranted?.onClick(null)
                }
            } catch (ex: Exception) {
                // Exceptions are logged at info level and swallowed, so neither callback runs.
                Logger6.info(ex.message)
            }
        }

        /**
         * Camera and audio variant with a 350 dp sheet. If both bits 1 and 2 are set it skips the
         * sheet and requests at once through listener2, or through ActivityCompat with
         * requestCode. The sheet's button does the same. It never writes the bitmask, so the sheet
         * returns on each call until both bits are set by another helper.
         */
        fun showPermissionListDialogMulti(manager: BaseView, listener2: RequestPermissionListener?, listenerGranted: View.OnClickListener?, requestCode: Int) {

            try {

                // 适配6.0以上动态权限申请
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    val permissionStr = LiveConfigs.getLiveStartPer()


                    // Only bits 1 and 2 matter here. The media bit is ignored.
                    val permissionFlagCamera = (permissionStr and 1) == 1
                    val permissionFlagAudio = (permissionStr and 2) == 2

                    val list = ArrayList<String>()
                    // The missing list is built before the bits are considered, unlike
                    // showPermissionListDialog, so a fully granted state always reaches
                    // listenerGranted.
                    if (ContextCompat.checkSelfPermission(manager.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.CAMERA)
                    }

                    if (ContextCompat.checkSelfPermission(manager.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.RECORD_AUDIO)
                    }

                    Logger6.debug("LiveStartPermission", "permissionStr $permissionStr had permission ${list.size}")

                    // Nothing is missing, so the granted callback runs and the bits are not
                    // consulted.
                    if (list.size <= 0) {
                        listenerGranted?.onClick(null)
                    } else {

                        // Both explanations are confirmed, so the system request starts without
                        // the sheet.
                        if (permissionFlagCamera && permissionFlagAudio) {
                            if (list.size > 0) {

                                if (listener2 != null) {
                                    listener2.requestPermission(list.toTypedArray())
                                } else {
                                    ActivityCompat.requestPermissions(manager.context, list.toTypedArray(), requestCode)
                                }
                            } else {
                                listenerGranted?.onClick(null)
                            }
                        } else {

                            val inflater = LayoutInflater.from(manager.context)
                            val view: View? = inflater?.inflate(R.layout.dialog_live_start_permission, null)
                            val dialog = Dialog(manager.context, R.style.gift_dialog)
                            view?.let { dialog.setContentView(it) }
                            val window = dialog.window

                            window?.let {

                                it.setGravity(Gravity.BOTTOM)
                                it.setWindowAnimations(R.style.BottomDialog_Animation)
                                val lp = it.attributes
                                lp?.let { attParames ->
                                    attParames.width = AppDeviceUtils.getSafeActivityWidth(manager.context)
                                    // The sheet is shorter than the three-row sheets because it
                                    // lists only camera and audio.
                                    attParames.height = PixelUtils.dip2px(manager.context, 350f)
                                }
                            }

                            val layoutParent = view?.findViewById<View>(R.id.layoutPermissionParent) as LinearLayout?

                            addPermissionItem(inflater, layoutParent, !list.contains(Manifest.permission.CAMERA), R.mipmap.permission_camera, R.string.permission_camera_title, R.string.permission_camera_desc, manager.context)
                            addPermissionItem(inflater, layoutParent, !list.contains(Manifest.permission.RECORD_AUDIO), R.mipmap.permission_audio, R.string.permission_audio_title, R.string.permission_audio_desc, manager.context)

                            // With listener2 null, ActivityCompat.requestPermissions is used with
                            // requestCode. Otherwise listener2 receives the missing names.
                            view?.findViewById<View>(R.id.txtOpenPermission)?.setOnClickListener {
                                dialog.dismiss()
                                if (listener2 == null) {
                                    if (list.size > 0) {
                                        ActivityCompat.requestPermissions(manager.context, list.toTypedArray(), requestCode)
                                    }
                                } else {
                                    listener2.requestPermission(list.toTypedArray())
                                }
                            }

                            // Closing only dismisses, and neither listener runs.
                            view?.findViewById<View>(R.id.ivClosePermission)?.setOnClickListener {
                                dialog.dismiss()
                            }

                            dialog.setCanceledOnTouchOutside(true)
                            try {
                                if (!dialog.isShowing) {
                                    dialog.show()
                                }
                            } catch (ex: Exception) {
                                Logger6.warn(ex.message)
                            }
                        }
                    }
                } else {
                    // Pre-6.0 checks only camera and then audio. Storage is not checked in this
                    // variant.
                    val pm = manager.context.packageManager
                    val hadPermission = (pm.checkPermission(Manifest.permission.CAMERA, manager.context.packageName) == PackageManager.PERMISSION_GRANTED)
                    if (!hadPermission) {
                        manager.showAlert(StringFormatter.format(manager.getString(R.string.permission_camera), manager.getString(R.string.app_name)))
                        return
                    }


                    val hadPermission2 = (pm.checkPermission(Manifest.permission.RECORD_AUDIO, manager.context.packageName) == PackageManager.PERMISSION_GRANTED)
                    if (!hadPermission2) {
                        manager.showAlert(StringFormatter.format(manager.getString(R.string.permission_audio), manager.getString(R.string.app_name)))
                        return
                    }

                    Logger6.debug("LiveStartPermission", "had permission sdk ${Build.VERSION.SDK_INT}")
                    // Reached only when both install-time permissions are held.
                    listenerGranted?.onClick(null)

                }
            } catch (ex: Exception) {
                Logger6.info(ex.message)
            }
        }

        /**
         * Camera, audio and media variant. It is like showPermissionListDialogMulti with a third
         * row and a 450 dp sheet. It is also like showPermissionListDialog, except that it
         * requests in place through listener2 or ActivityCompat instead of opening
         * RequestPermissionActivity.
         */
        fun showPermissionListDialogAll(manager: BaseView, listener2: RequestPermissionListener?, listenerGranted: View.OnClickListener?, requestCode: Int) {

            try {

                // 适配6.0以上动态权限申请
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    val list = ArrayList<String>()
                    if (ContextCompat.checkSelfPermission(manager.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.CAMERA)
                    }

                    if (ContextCompat.checkSelfPermission(manager.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.RECORD_AUDIO)
                    }

                    // The media names come from the helper, so the list can grow by more than one
                    // entry here.
                    list.addAll(MediaAndFilePermissionUtils.checkMediaAndFilePermission(manager.context))

                    Logger6.debug("LiveStartPermission", "had permission ${list.size}")

                    // If everything is granted, the callback runs before the bitmask is even read.
                    if (list.size <= 0) {
                        listenerGranted?.onClick(null)
                    } else {

                        // The bits are read only after at least one permission is found missing.
                        val permissionStr = LiveConfigs.getLiveStartPer()


                        val permissionFlagCamera = (permissionStr and 1) == 1
                        val permissionFlagAudio = (permissionStr and 2) == 2
                        val permissionFlagPhoto = (permissionStr and 4) == 4

                        Logger6.debug("LiveStartPermission", "permissionStr $permissionStr")

                        // All three explanations are confirmed, so the request starts immediately
                        // with the full missing list.
                        if (permissionFlagCamera && permissionFlagAudio && permissionFlagPhoto) {
                            if (list.size > 0) {

                                if (listener2 != null) {
                                    listener2.requestPermission(list.toTypedArray())
                                } else {
                                    ActivityCompat.requestPermissions(manager.context, list.toTypedArray(), requestCode)
                                }
                            } else {
                                listenerGranted?.onClick(null)
                            }
                        } else {

                            val inflater = LayoutInflater.from(manager.context)
                            val view: View? = inflater?.inflate(R.layout.dialog_live_start_permission, null)
                            val dialog = Dialog(manager.context, R.style.gift_dialog)
                            view?.let { dialog.setContentView(it) }
                            val window = dialog.window

                            window?.let {

                                it.setGravity(Gravity.BOTTOM)
                                it.setWindowAnimations(R.style.BottomDialog_Animation)
                                val lp = it.attributes
                                lp?.let { attParames ->
                                    attParames.width = AppDeviceUtils.getSafeActivityWidth(manager.context)
                                    // The height matches showPermissionListDialog, which also
                                    // lists three rows.
                                    attParames.height = PixelUtils.dip2px(manager.context, 450f)
                                }
                            }

                            val layoutParent = view?.findViewById<View>(R.id.layoutPermissionParent) as LinearLayout?

                            addPermissionItem(inflater, layoutParent, !list.contains(Manifest.permission.CAMERA), R.mipmap.permission_camera, R.string.permission_camera_title, R.string.permission_camera_desc, manager.context)
                            addPermissionItem(inflater, layoutParent, !list.contains(Manifest.permission.RECORD_AUDIO), R.mipmap.permission_audio, R.string.permission_audio_title, R.string.permission_audio_desc, manager.context)
                            addPermissionItem(inflater, layoutParent, !(MediaAndFilePermissionUtils.checkMediaAndFilePermission(manager.context).size > 0), R.mipmap.permission_photo, R.string.permission_photo_title, R.string.permission_photo_desc, manager.context)
                            // The button's behaviour matches the direct path above: listener2 when
                            // given, otherwise ActivityCompat with requestCode.
                            view?.findViewById<View>(R.id.txtOpenPermission)?.setOnClickListener {
                                dialog.dismiss()
                                if (listener2 == null) {
                                    if (list.size > 0) {
                                        ActivityCompat.requestPermissions(manager.context, list.toTypedArray(), requestCode)
                                    }
                                } else {

                                    listener2.requestPermission(list.toTypedArray())
                                }
                            }

                            view?.findViewById<View>(R.id.ivClosePermission)?.setOnClickListener {
                                dialog.dismiss()
                            }

                            dialog.setCanceledOnTouchOutside(true)
                            try {
                                if (!dialog.isShowing) {
                                    dialog.show()
                                }
                            } catch (ex: Exception) {
                                Logger6.warn(ex.message)
                            }
                        }
                    }
                } else {
                    // Pre-6.0 checks camera, audio, write and read storage in that order. Here
                    // storage is always checked, with no debug switch.
                    val pm = manager.context.packageManager
                    val hadPermission = (pm.checkPermission(Manifest.permission.CAMERA, manager.context.packageName) == PackageManager.PERMISSION_GRANTED)
                    if (!hadPermission) {
                        manager.showAlert(StringFormatter.format(manager.getString(R.string.permission_camera), manager.getString(R.string.app_name)))
                        return
                    }

                    val hadPermission2 = (pm.checkPermission(Manifest.permission.RECORD_AUDIO, manager.context.packageName) == PackageManager.PERMISSION_GRANTED)
                    if (!hadPermission2) {
                        manager.showAlert(StringFormatter.format(manager.getString(R.string.permission_audio), manager.getString(R.string.app_name)))
                        return
                    }

                    val hadPermission3 = pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, manager.context.packageName) == PackageManager.PERMISSION_GRANTED
                    if (!hadPermission3) {
                        manager.showAlert(StringFormatter.format(manager.getString(R.string.permission_write_storage), manager.getString(R.string.app_name)))
                        return
                    }

                    val hadPermission4 = pm.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, manager.context.packageName) == PackageManager.PERMISSION_GRANTED
                    if (!hadPermission4) {
                        manager.showAlert(StringFormatter.format(manager.getString(R.string.permission_read_storage), manager.getString(R.string.app_name)))
                        return
                    }

                    Logger6.debug("LiveStartPermission", "had permission sdk ${Build.VERSION.SDK_INT}")
                    listenerGranted?.onClick(null)

                }
            } catch (ex: Exception) {
                Logger6.info(ex.message)
            }
        }

        /**
         * Inflates one row into layoutParent. Granted rows show the check icon and take the
         * txt_black2_white colour. Other rows show the permission's own icon and keep the layout's
         * text colour.
         */
        private fun addPermissionItem(inflater: LayoutInflater?, layoutParent: ViewGroup?, granted: Boolean, resIdOpen: Int, resIdTitle: Int, resIdDesc: Int, mJumpContext: Activity) {
            // The row is inflated with a null parent, so addView at the end applies the
            // container's default layout params.
            val view = inflater?.inflate(R.layout.item_live_start_tips, null)
            var resPermissionIcon = 0
            // The granted state decides only the icon and the title colour. The description text
            // is the same either way.
            if (granted) {
                resPermissionIcon = R.mipmap.profile_icon_check
            } else {
                resPermissionIcon = resIdOpen
            }
            view?.findViewById<View>(R.id.ivPermissionFlag)?.let {
                (it as ImageView).setImageResource(resPermissionIcon)

            }
            view?.findViewById<View>(R.id.txtPermissionName)?.let {
                (it as TextView).let {
                    if (granted) {
                        it.setTextColor(mJumpContext.resources.getColor(R.color.txt_black2_white))
                    }
                    it.setText(resIdTitle)
                }
            }
            view?.findViewById<View>(R.id.txtPermissionDesc)?.let {
                (it as TextView).let {
                    it.setText(resIdDesc)
                }
            }

            // Rows appear in call order, which is why callers add camera, audio and media in a
            // fixed sequence.
            layoutParent?.addView(view)
        }

        /**
         * Activity-based form for callers without a BaseView, and it has no forceRequest. Its
         * decision order matches the BaseView version, but bluetooth has no branch of its own.
         * Alerts go through a fresh DialogUtils on the activity. Confirming the dialog does not
         * write the bitmask, so the explanation keeps appearing until another helper sets the bit.
         */
        fun showPermissionDialog(activity: Activity, permission: String, listener: View.OnClickListener?, listenerGranted: View.OnClickListener?, requestCode: Int, listener2: RequestPermissionListener?): Boolean {
            try {

                val complianceSwitch = LiveConfigs.getCompSwitch()
                // Same switch test as the other variants: a value with the 2 bit set enables the
                // explanation dialog.
                val needShowDialog = complianceSwitch and 2 == 2

                Logger6.debug("LiveStartPermission", "complianceSwitch $complianceSwitch needShowDialog $needShowDialog permission $permission")

                var needRequestPermission = false
                var hadPermission = false
                //适配6.0以上动态权限申请
                var list = ArrayList<String>()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (MediaAndFilePermissionUtils.isMediaAndFilePermission(permission)) {
                        list.addAll(MediaAndFilePermissionUtils.checkMediaAndFilePermission(activity))
                    } else if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                        // 申请定位权限
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
                        }

                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                        }

                    } else {
                        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            list.add(permission)
                        }
                    }

                    // The granted callback runs and false is returned, the same contract as the
                    // BaseView variants.
                    if (list.size <= 0) {
                        listenerGranted?.onClick(null)
                        return false
                    } else {

                        needRequestPermission = true
                    }
                } else {

                    // The pre-6.0 install-time check, run on the activity itself.
                    hadPermission = (activity.packageManager != null
                            && activity.packageManager.checkPermission(permission, activity.packageName ?: "") == PackageManager.PERMISSION_GRANTED)

                    if (hadPermission) {
                        listenerGranted?.onClick(null)
                        return false
                    }
                }

                // The bitmask is read for the check only; no branch below writes it back.
                val permissionStr = LiveConfigs.getLiveStartPer()
                var permissionFlagCurrent = 0
                var permissionFlag = false
                var permissionTitle = ""
                var permissionAsk = ""
                var permissionDesc = ""
                var permissionAlert = ""
                // Camera 1, audio 2, location 8 and media 4. Any other permission leaves the texts
                // empty and the flag false.
                when (permission) {
                    Manifest.permission.CAMERA -> {
                        permissionFlagCurrent = 1
                        permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent

                        permissionTitle = activity.getString(R.string.permission_camera_title)

                        permissionAsk = StringFormatter.format(activity.getString(R.string.permission_request_desc), activity.getString(R.string.app_name), permissionTitle)
                        permissionDesc = activity.getString(R.string.permission_camera_desc)
                        permissionAlert = StringFormatter.format(activity.getString(R.string.permission_camera), activity.getString(R.string.app_name))
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        permissionFlagCurrent = 2
                        permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent

                        permissionTitle = activity.getString(R.string.permission_audio_title)

                        permissionAsk = StringFormatter.format(activity.getString(R.string.permission_request_desc), activity.getString(R.string.app_name), permissionTitle)
                        permissionDesc = activity.getString(R.string.permission_audio_desc)
                        permissionAlert = StringFormatter.format(activity.getString(R.string.permission_audio), activity.getString(R.string.app_name))
                    }
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        permissionFlagCurrent = 8
                        permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent

                        permissionTitle = activity.getString(R.string.permission_location_title)

                        permissionAsk = StringFormatter.format(activity.getString(R.string.permission_request_desc), activity.getString(R.string.app_name), permissionTitle)
                        permissionDesc = activity.getString(R.string.permission_location_desc)
                        permissionAlert = StringFormatter.format(activity.getString(R.string.open_location_message), activity.getString(R.string.app_name))
                    }
                    else -> {
                        if (MediaAndFilePermissionUtils.isMediaAndFilePermission(permission)) {
                            permissionFlagCurrent = 4
                            permissionFlag = (permissionStr and permissionFlagCurrent) == permissionFlagCurrent


                            permissionTitle = activity.getString(R.string.permission_photo_title)

                            permissionAsk = StringFormatter.format(activity.getString(R.string.permission_request_desc), activity.getString(R.string.app_name), permissionTitle)
                            permissionDesc = activity.getString(R.string.permission_photo_desc)
                            permissionAlert = StringFormatter.format(activity.getString(R.string.permission_write_storage), activity.getString(R.string.app_name))
                        }
                    }
                }

                // The explanation shows when the bit is unset and the switch is on. There is no
                // force option in this form.
                if (!permissionFlag && needShowDialog) {
                    val inflater = LayoutInflater.from(activity)
                    val view: View? = inflater?.inflate(R.layout.dialog_permission_tips, null)
                    val dialog = Dialog(activity, R.style.gift_dialog)

                    view?.let { dialog.setContentView(it) }
                    val window = dialog.window
                    window?.let {

                        val lp = it.attributes
                        lp?.let { attParams ->
                            attParams.width = AppDeviceUtils.getSafeActivityWidth(activity) * 4 / 5
                        }
                    }

                    view?.findViewById<TextView>(R.id.txtTitle)?.text = permissionTitle
                    view?.findViewById<TextView>(R.id.txtOpenPermissionTitle)?.text = permissionAsk
                    view?.findViewById<TextView>(R.id.txtOpenPermissionDesc)?.text = permissionDesc


                    view?.findViewById<View>(R.id.txtOpenPermission)?.setOnClickListener {
                        dialog.dismiss()
                        // Tapping the open button requests straight away. Unlike the BaseView
                        // forms, no bit is stored first.
                        if (needRequestPermission) {

                            if (listener2 != null) {
                                listener2.requestPermission(list.toTypedArray())
                            } else {
                                ActivityCompat.requestPermissions(activity, list.toTypedArray(), requestCode)
                            }
                            listener?.onClick(null)
                        } else if (!hadPermission) {
                            // With a null manager, initDialogHelper always builds a new
                            // DialogUtils on the activity.
                            initDialogHelper(null, activity).showAlert(permissionAlert)
                        }
                    }

                    view?.findViewById<View>(R.id.ivClosePermission)?.setOnClickListener {

                        dialog.dismiss()
                    }

                    dialog.setCanceledOnTouchOutside(true)
                    try {
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                    } catch (ex: Exception) {
                        Logger6.warn(ex.message)
                    }
                    return true
                }

                // This is the direct request used when the explanation is already confirmed or
                // disabled.
                if (needRequestPermission) {

                    if (listener2 != null) {
                        listener2.requestPermission(list.toTypedArray())
                    } else {
                        ActivityCompat.requestPermissions(activity, list.toTypedArray(), requestCode)
                    }
                    listener?.onClick(null)
                    return true
                }

                // Pre-6.0 with the permission missing: only the alert is shown.
                if (!hadPermission) {
                    initDialogHelper(null, activity).showAlert(permissionAlert)
                    return true
                }

            } catch (ex: Exception) {
                Logger6.warn(ex.message)
            }
            return false
        }
    }

    /**
     * Entry point for permission results. Only events of type 0 continue; all other types are
     * ignored. A social tag first points mJumpContext back to the manager's activity, which also
     * makes the finishing check below pass.
     */
    fun onReceiveLivePermissionEvent(e: LivePermissionEvent) {
        try {
            if (e.type == 0) {
                if (!TextUtils.isEmpty(e.fromTag) && e.fromTag.contains("social")) {
                    mJumpContext = context
                }
                // The flow proceeds when the jump activity is the manager's own, or when it is
                // another activity that is not finishing.
                if (mJumpContext === context || !mJumpContext.isFinishing) {
                    liveStart(e)
                }
            }
        } catch (ex: Exception) {
            // Failures anywhere in the start flow end here and are only logged.
            Logger6.error(ex)
        }
    }


    /**
     * Instance entry point. On 6.0 and above, missing audio, camera (unless audio-only) and media
     * permissions send the user to RequestPermissionActivity. Otherwise a type-0 event carrying
     * needFilterGuest is built and handled at once. Below 6.0, audio, camera, write storage and
     * read storage are checked in that order, with an alert on the first missing one.
     */
    fun startLivePermission(needFilterGuest: Boolean) {
        try {
            // It proceeds when mJumpContext is the manager's own activity, or is another activity
            // that is not finishing.
            if (mJumpContext != null && (mJumpContext === context || !mJumpContext.isFinishing)) {
                // 适配6.0以上动态权限申请
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Audio is added before camera, which differs from the companion helpers; the
                    // order is only the order of names passed on.
                    val list = ArrayList<String>()

                    //ContextCompat,Activity,FragmentActivity可以向上转型
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.RECORD_AUDIO)
                    }
                    if (!DebugConfig2.isAudioOnly() && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.CAMERA)
                    }

                    // Media and file permissions are always checked here, with no debug switch.
                    list.addAll(MediaAndFilePermissionUtils.checkMediaAndFilePermission(context))

                    // Only the permission list is passed, with no from_tag, unlike
                    // showPermissionListDialog.
                    if (list.size > 0) {

                        val bundle = Bundle()
                        bundle.putStringArray("permissionCode", list.toTypedArray())
                        LiveJumpHelper.startActivityWithBundle(context, RequestPermissionActivity::class.java, bundle)
                    } else {
                        // The event is handed straight to onReceiveLivePermissionEvent, so the
                        // whole start flow runs synchronously from this call.
                        val c = LivePermissionEvent(0).setNeedFilterGuest(needFilterGuest)
                        onReceiveLivePermissionEvent(c)
                    }
                } else {
                    // Pre-6.0 storage is always checked here, whatever the debug switch that the
                    // companion helpers honour.
                    val pm = context.packageManager
                    if (pm.checkPermission(Manifest.permission.RECORD_AUDIO, context.packageName) != PackageManager.PERMISSION_GRANTED) {
                        // initDialogHelper places the alert on mJumpContext, reusing the manager's
                        // helper when the two are the same activity.
                        initDialogHelper().showAlert(StringFormatter.format(manager.getString(R.string.permission_audio), manager.getString(R.string.app_name)))
                        return
                    }
                    if (pm.checkPermission(Manifest.permission.CAMERA, manager.context.packageName) != PackageManager.PERMISSION_GRANTED) {
                        initDialogHelper().showAlert(StringFormatter.format(manager.getString(R.string.permission_camera), manager.getString(R.string.app_name)))
                        return
                    }
                    if (pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, manager.context.packageName) != PackageManager.PERMISSION_GRANTED) {
                        initDialogHelper().showAlert(StringFormatter.format(manager.getString(R.string.permission_write_storage), manager.getString(R.string.app_name)))
                        return
                    }
                    if (pm.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, manager.context.packageName) != PackageManager.PERMISSION_GRANTED) {
                        initDialogHelper().showAlert(StringFormatter.format(manager.getString(R.string.permission_read_storage), manager.getString(R.string.app_name)))
                        return
                    }

                    // Reached only when all four install-time permissions are held. The same path
                    // as the 6.0+ branch then follows.
                    val c = LivePermissionEvent(0).setNeedFilterGuest(needFilterGuest)
                    onReceiveLivePermissionEvent(c)
                }
            }
        } catch (ex: Exception) {
            Logger6.error(ex)
        }
    }

    /**
     * Lets a caller perform the system request itself. The helpers pass the missing permission
     * names and no request code, and they call it instead of ActivityCompat.requestPermissions
     * whenever it is supplied.
     */
    interface RequestPermissionListener {
        fun requestPermission(permissionCode: Array<String>)
    }


}

/*
 * Builds the privacy settings screen: it inflates the layout, wires the account-cancel entry, two
 * location switches and a recommendation switch, and shows one row per runtime permission with its
 * current state. Switch changes are not saved here; each one is turned into a message to the
 * manager. A tap on a row whose permission is missing starts a request tagged 101 to 106. A
 * denial, once reported through onRequestPermissionsResult, may send the user on through
 * setPermissions, and a tap on a granted row offers PermissionUtils.gotoPermission through
 * showCloseDialog. The status texts are filled by updateChineSettings during setup and again on
 * every onResume.
 */
package com.ixdevex.uplive.settings.privacy

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare
import com.ixdevex.uplive.settings.ui.CancelAccountActivity
import com.ixdevex.uplive.utils.PermissionUtils

import unnamed.ActivityNavigator
import unnamed.BaseManager
import unnamed.Logger6 as Logger
import unnamed.UserSession

class PrivacyDC(manager: BaseManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {
    private var clCancelAccount: LinearLayout? = null
    private var privacyLocationSwitch: SwitchCompat? = null
    private var locationSwitch: SwitchCompat? = null
    private var scPersonalized: SwitchCompat? = null
    private var layoutRecommend: View? = null

    // Permission rows: each has a layout, a description and a status text
    private var chineLayout: LinearLayout? = null
    private var tvMobileLayout: ConstraintLayout? = null
    private var tvMobile: TextView? = null
    private var tvMobileSetting: TextView? = null
    private var tvLocationLayout: ConstraintLayout? = null
    private var tvLocation: TextView? = null
    private var tvLocationSetting: TextView? = null
    private var tvCameraLayout: ConstraintLayout? = null
    private var tvCamera: TextView? = null
    private var tvCameraSetting: TextView? = null
    private var tvStorageLayout: ConstraintLayout? = null
    private var tvStorage: TextView? = null
    private var tvStorageSetting: TextView? = null
    private var tvMicrophoneLayout: ConstraintLayout? = null
    private var tvMicrophone: TextView? = null
    private var tvMicrophoneSetting: TextView? = null
    private var tvBluetoothLayout: ConstraintLayout? = null
    private var tvBluetooth: TextView? = null
    private var tvBluetoothSetting: TextView? = null

    init {
        setView(R.layout.privacy_settings, inflater, group)
    }

    override fun initViews() {
        UpToolBar(view, manager.getContext()).setTitleTextRes(R.string.privacy_settings)
        clCancelAccount = view.findViewById(R.id.clCancelAccount)
        // The cancel-account section is revealed only when UserConfigs.isAccountCancel() is true.
        // That section is the container, both titles and the clickable row. Otherwise it keeps the
        // layout's own visibility and gets no click handler.
        if (UserConfigs.isAccountCancel()) {
            val clCancelView = view.findViewById<View>(R.id.clCancelView)
            clCancelView.setVisibility(View.VISIBLE)

            val clCancelTitle = view.findViewById<TextView>(R.id.clCancelTitle)
            clCancelTitle.setVisibility(View.VISIBLE)

            val clFbTitle = view.findViewById<TextView>(R.id.clFbTitle)
            clFbTitle.setVisibility(View.VISIBLE)

            clCancelAccount?.setVisibility(View.VISIBLE)
            // Opens CancelAccountActivity with the manager's context; the clicked view argument is
            // not used.
            clCancelAccount?.setOnClickListener { v: View? ->
                ActivityNavigator.startActivity(
                    manager.getContext(),
                    CancelAccountActivity::class.java
                )
            }
        }
        privacyLocationSwitch = view.findViewById(R.id.privacyLocationSwitch)
        locationSwitch = view.findViewById(R.id.locationSwitch)

        val profileModel = UserSession.getProfileModel()
        val profileSettingsModel = profileModel?.profileSettingsModel
        // Checked only when positionSwitch is exactly 1. A null profile or settings model gives
        // null == 1, which is false, so the switch starts unchecked.
        privacyLocationSwitch?.setChecked(profileSettingsModel?.positionSwitch == 1)
        // A missing profile counts as 0, so the switch is then checked
        locationSwitch?.setChecked((profileSettingsModel?.locationShowSwitch ?: 0) == 0)
        // Both listeners are attached after setChecked above, so the initial state sends nothing.
        // Later toggles send message 10014 with arg1 1 when on and 0 when off.
        privacyLocationSwitch?.setOnCheckedChangeListener{ compoundButton, b ->
            manager.sendMessage(manager.obtainMessage(10014, if (b) 1 else 0, 0))
        }
        // Inverse of the switch above, matching how it was initialised from locationShowSwitch:
        // checked passes 0 to sendMsgToManager with code 10055, and unchecked passes 1.
        locationSwitch?.setOnCheckedChangeListener{ compoundButton, b ->
            sendMsgToManager(10055, if (b) 0 else 1)
        }
        chineLayout = view.findViewById(R.id.chineLayout)
        // The permission section is shown unconditionally, and chineUser must run after
        // chineLayout has been found on the line above.
        chineUser()
        layoutRecommend = view.findViewById(R.id.layoutRecommend)
        // Kotlin parses this as (value and 1) == 1, testing bit 0. A value of 5 shows the
        // recommendation row, while 4 leaves it as the layout set it.
        if (UserConfigs.getCompSwitch() and 1 == 1) {
            layoutRecommend?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * A permission for which shouldShowRequestPermissionRationale returns false sets grant, so one
     * such entry among several is enough to call gotoPermission. Empty strings are skipped, and if
     * every entry returns true nothing happens, so the row can simply request again on the next
     * tap.
     */
    private fun setPermissions(permissions: Array<String>){
        try {
            var grant = false;
            for (permission in permissions) {
                if(!TextUtils.isEmpty(permission)){
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(manager.getContext(), permission)) {
                        grant = true
                    }
                }
            }

            if(grant){
                PermissionUtils.gotoPermission(manager.getContext())
            }
        } catch (ex: Exception) {
            // Any exception from the rationale check is logged, and gotoPermission is then called
            // anyway, as if grant had been set.
            Logger.e(ex)
            PermissionUtils.gotoPermission(manager.getContext())
        }
    }

    /**
     * Used when a row's permission is already held. The first button only dismisses the alert; the
     * second dismisses it and then calls PermissionUtils.gotoPermission.
     */
    private fun showCloseDialog(){
        manager.showAlert(
            manager.getString(R.string.hint),
            manager.getString(R.string.privacy_close_dialog_title),
            manager.getString(R.string.cancel),
            manager.getString(R.string.privacy_settings_go_settings),
            DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() },
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                PermissionUtils.gotoPermission(manager.getContext())
            })
    }

    private fun chineUser(){
        chineLayout?.visibility = View.VISIBLE
        initChineView()
    }

    /**
     * Every get*Permission helper returns true when the permission is still missing, not when it
     * is granted. Below API 23 each returns false, because runtime permissions do not exist there,
     * so the row reads as open.
     */
    private fun getPhonePermission() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(manager.getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED

    /**
     * Reports missing only when both fine and coarse location are denied. Holding either one, for
     * example coarse only, makes it false, and the row then shows as open.
     */
    private fun getLocationPermission(): Boolean{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val fLocation = ContextCompat.checkSelfPermission(manager.context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            val cLocation = ContextCompat.checkSelfPermission(manager.context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            return fLocation && cLocation
        }
        return false
    }

    private fun getCameraPermission() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(manager.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED

    /**
     * Any entry in the list from checkMediaAndFilePermission counts as missing storage access;
     * only an empty list lets the row show as open.
     */
    private fun getStoragePermission(): Boolean{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionList = MediaAndFilePermissionUtils.checkMediaAndFilePermission(manager.getContext())
            return permissionList.size > 0
        }
        return false
    }

    private fun getAudioPermission() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(manager.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED

    /**
     * The Bluetooth row is made visible only on API 31 and above, yet this check also runs
     * whenever updateChineSettings fills the Bluetooth status text.
     */
    private fun getBluetoothPermission() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(manager.context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED

    /**
     * Finds every permission-row view, then runs the steps in a fixed order: texts, statuses, the
     * recommend switch and finally the listeners. Because of that order, the setChecked inside
     * updateSwitchRecommend does not fire the scPersonalized listener and send message 25.
     */
    private fun initChineView() {
        scPersonalized = view.findViewById(R.id.scPersonalized)
        tvMobileLayout = view.findViewById(R.id.tvMobileLayout)
        tvMobile = view.findViewById(R.id.tvMobile)
        tvMobileSetting = view.findViewById(R.id.tvMobileSetting)
        tvLocationLayout = view.findViewById(R.id.tvLocationLayout)
        tvLocation = view.findViewById(R.id.tvLocation)
        tvLocationSetting = view.findViewById(R.id.tvLocationSetting)
        tvCameraLayout = view.findViewById(R.id.tvCameraLayout)
        tvCamera = view.findViewById(R.id.tvCamera)
        tvCameraSetting = view.findViewById(R.id.tvCameraSetting)
        tvStorageLayout = view.findViewById(R.id.tvStorageLayout)
        tvStorage = view.findViewById(R.id.tvStorage)
        tvStorageSetting = view.findViewById(R.id.tvStorageSetting)
        tvMicrophoneLayout = view.findViewById(R.id.tvMicrophoneLayout)
        tvMicrophone = view.findViewById(R.id.tvMicrophone)
        tvMicrophoneSetting = view.findViewById(R.id.tvMicrophoneSetting)
        tvBluetoothLayout = view.findViewById(R.id.tvBluetoothLayout)
        tvBluetooth = view.findViewById(R.id.tvBluetooth)
        tvBluetoothSetting = view.findViewById(R.id.tvBluetoothSetting)
        // The Bluetooth row is revealed only from API 31, the level that introduced
        // BLUETOOTH_CONNECT; on older releases it keeps the layout's default visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Logger.d("PrivacyDC", "VISIBLE.tvBluetoothLayout=$tvBluetoothLayout")
            tvBluetoothLayout?.visibility = View.VISIBLE
        }

        initChineString()
        updateChineSettings()
        updateSwitchRecommend()
        initChineListener()
    }
    /**
     * Each description is its own format string with app_name passed as the only argument. A
     * TextView that was not found is skipped by let.
     */
    private fun initChineString(){
        tvMobile?.let {
            val string = manager.getString(R.string.privacy_settings_mobile_massage)
            val massage = String.format(string, manager.getString(R.string.app_name))
            it.text = massage
        }
        tvLocation?.let {
            val string = manager.getString(R.string.privacy_settings_location_massage)
            val massage = String.format(string, manager.getString(R.string.app_name))
            it.text = massage
        }
        tvCamera?.let {
            val string = manager.getString(R.string.privacy_settings_camera_massage)
            val massage = String.format(string, manager.getString(R.string.app_name))
            it.text = massage
        }
        tvStorage?.let {
            val string = manager.getString(R.string.privacy_settings_storage_massage)
            val massage = String.format(string, manager.getString(R.string.app_name))
            it.text = massage
        }
        tvMicrophone?.let {
            val string = manager.getString(R.string.privacy_settings_microphone_massage)
            val massage = String.format(string, manager.getString(R.string.app_name))
            it.text = massage
        }
        tvBluetooth?.let {
            val string = manager.getString(R.string.uplive920_bluetooth1)
            val massage = String.format(string, manager.getString(R.string.app_name))
            it.text = massage
        }
    }
    // Request codes 101..106 are handled in onRequestPermissionsResult
    private fun initChineListener(){
        // Phone state is requested directly through ActivityCompat with code 101. The other rows
        // go through LiveStartLocalPrepare.showPermissionDialog with codes 102 to 106.
        tvMobileLayout?.setOnClickListener {
            if(getPhonePermission()){
                ActivityCompat.requestPermissions(manager.context, arrayOf(Manifest.permission.READ_PHONE_STATE), 101)
            }else{
                showCloseDialog()
            }
        }
        tvLocationLayout?.setOnClickListener {
            // Only fine location is requested here, although getLocationPermission already treats
            // the row as granted once either location permission is held.
            if(getLocationPermission()){
                LiveStartLocalPrepare.showPermissionDialog(manager, Manifest.permission.ACCESS_FINE_LOCATION, null, null,
                    102)
            }else{
                showCloseDialog()
            }
        }
        tvCameraLayout?.setOnClickListener {
            if(getCameraPermission()){
                LiveStartLocalPrepare.showPermissionDialog(manager, Manifest.permission.CAMERA, null, null,
                    103)
            }else{
                showCloseDialog()
            }
        }
        tvStorageLayout?.setOnClickListener {
            // The permission passed to the dialog is whatever
            // MediaAndFilePermissionUtils.getMediaPermission returns, tagged 104.
            if(getStoragePermission()){
                LiveStartLocalPrepare.showPermissionDialog(manager, MediaAndFilePermissionUtils.getMediaPermission(), null, null,
                    104)
            }else{
                showCloseDialog()
            }
        }
        tvMicrophoneLayout?.setOnClickListener {
            if(getAudioPermission()){
                LiveStartLocalPrepare.showPermissionDialog(manager, Manifest.permission.RECORD_AUDIO, null, null,
                    105)
            }else{
                showCloseDialog()
            }
        }
        tvBluetoothLayout?.setOnClickListener {
            Logger.d("PrivacyDC", "tvBluetoothLayout.onClick.getBluetoothPermission=\$${getBluetoothPermission()}")
            if(getBluetoothPermission()){
                LiveStartLocalPrepare.showPermissionDialog(manager, Manifest.permission.BLUETOOTH_CONNECT, null, null,
                    106, null)
            }else{
                showCloseDialog()
            }
        }
        // Sends message 25 with arg1 1 when checked and 0 when unchecked; unlike message 10014, no
        // second argument is given.
        scPersonalized?.setOnCheckedChangeListener{ compoundButton, b ->
            manager.sendMessage(manager.obtainMessage(25, if (b) 1 else 0))
        }
    }
    /**
     * Only the first grant result is examined, so in a multi-permission request a denial of a
     * later entry is not acted on. An empty array, which Android delivers when the request is
     * interrupted, does nothing, and so does any code outside 101 to 106.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray){
        if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED){
            when(requestCode){
                101, 102, 103, 104, 105, 106 -> setPermissions(permissions)
            }
        }
    }
    /**
     * Refreshes the status texts each time the screen resumes, so permission changes made while it
     * was away show without rebuilding the view.
     */
    override fun onResume() {
        super.onResume()
        updateChineSettings()
    }

    /**
     * Each status text shows privacy_settings_go_settings while its permission is missing and
     * privacy_settings_has_open once it is held. Before initChineView runs, all these fields are
     * null and the safe calls make this method do nothing.
     */
    fun updateChineSettings(){
        tvMobileSetting?.text = if (getPhonePermission()) {
            manager.getString(R.string.privacy_settings_go_settings)
        } else {
            manager.getString(R.string.privacy_settings_has_open)
        }
        tvLocationSetting?.text = if(getLocationPermission()){
            manager.getString(R.string.privacy_settings_go_settings)
        }else{
            manager.getString(R.string.privacy_settings_has_open)
        }
        tvCameraSetting?.text = if(getCameraPermission()){
            manager.getString(R.string.privacy_settings_go_settings)
        }else{
            manager.getString(R.string.privacy_settings_has_open)
        }
        tvStorageSetting?.text = if(getStoragePermission()){
            manager.getString(R.string.privacy_settings_go_settings)
        }else{
            manager.getString(R.string.privacy_settings_has_open)
        }
        tvMicrophoneSetting?.text = if(getAudioPermission()){
            manager.getString(R.string.privacy_settings_go_settings)
        }else{
            manager.getString(R.string.privacy_settings_has_open)
        }
        tvBluetoothSetting?.text = if(getBluetoothPermission()){
            manager.getString(R.string.privacy_settings_go_settings)
        }else{
            manager.getString(R.string.privacy_settings_has_open)
        }
    }

    fun updateSwitchRecommend(){
        try{
            // The !! throws when there is no profile model. The catch then prints the trace and
            // leaves scPersonalized unchanged, and a null settings model is skipped by the check
            // below.
            val profileSettingsModel = UserSession.getProfileModel()!!.getProfileSettingsModel()
            if(profileSettingsModel != null) {
                // Checked only for recommendSwitch == 1, so 0 or any other value unchecks it. If
                // this runs after initChineListener and the state changes, the listener fires and
                // sends message 25.
                scPersonalized?.setChecked(
                    profileSettingsModel.recommendSwitch == 1
                )
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }
}

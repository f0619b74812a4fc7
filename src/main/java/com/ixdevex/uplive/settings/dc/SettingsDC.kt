/*
 * Builds and drives the settings screen as a BaseView. The constructor inflates the settings
 * layout and counts a shown event. initViews then looks up each row, shows or hides rows by build
 * mode, region and feature checks, and makes this view the click listener, so that taps arrive in
 * onClicked. Toggles write straight into UserConfigs, UserSession, the avatar manager or the game
 * data, or they send numbered messages to the manager. Reward counts passed to getAccountRemind
 * are saved in LiveSharePreference, so onResume can redraw the binding warning icon from them
 * later.
 */
package com.ixdevex.uplive.settings.dc

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserCenter
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.init.login.ui.LoginActivity
import com.ixdevex.uplive.profile.BindMobileRightUtils
import com.ixdevex.uplive.profile.selectlang.LanguageSelectActivity
import com.ixdevex.uplive.profile.ui.BlackListActivity
import com.ixdevex.uplive.proto.ActivityBindphoneIsHaveReward
import com.ixdevex.uplive.settings.label.LiveLabelSettingActivity
import com.ixdevex.uplive.settings.privacy.PrivacyActivity
import com.ixdevex.uplive.settings.ui.AboutActivity
import com.ixdevex.uplive.settings.ui.AuthenticationActivity
import com.ixdevex.uplive.settings.ui.AuthenticationResultActivity
import com.ixdevex.uplive.settings.ui.BindAccountActivity
import com.ixdevex.uplive.settings.ui.GiftSettingsActivity
import com.ixdevex.uplive.settings.ui.LanguageSwitchActivity
import com.ixdevex.uplive.settings.ui.NotificationSettingsActivity
import com.ixdevex.uplive.utils.evalution.AppEvaluationUtils
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.ActivityNavigator
import unnamed.AppContextProvider
import unnamed.AppJumper
import unnamed.AvatarManager
import unnamed.DaoSessionProvider
import unnamed.DebugConfig
import unnamed.DebugConfig2
import unnamed.DialogUtils
import unnamed.StatisticsManager
import unnamed.GiftSendManager
import unnamed.BaseManager as HolderManager
import unnamed.LiveRoomUtils
import unnamed.LiveSharePreference
import unnamed.Logger6
import unnamed.RegionUtils2
import unnamed.RequestConfig
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.UnityGameData
import unnamed.UpUnityManager
import unnamed.UserSession

/**
 * Takes the manager that owns the screen and receives its messages, plus the inflater and parent
 * passed to setView in init. The view fields stay null until initViews sets them, so the !! uses
 * in onResume, setSwitch and the switch listeners throw NullPointerException if initViews has not
 * run.
 */
class SettingsDC(manager: HolderManager, inflater: LayoutInflater, container: ViewGroup) : BaseView(manager, inflater, container) {

    /**
     * Posted to the manager from initViews. When it runs, it only sends message 4002 through
     * sendMsgToManager.
     */
    private val mRemind = Runnable {
        sendMsgToManager(4002)
    }
    private var toolbar: UpToolBar? = null
    private var bindMobileRL: View? = null
    private var aboutRL: View? = null
    private var langSwitchRL: View? = null
    private var authenticationRL: View? = null
    private var cacheValues: TextView? = null
    private var broadcastHardwareRL: View? = null
    private var broadcastHardwareHint: TextView? = null
    private var ivAlreadyAuthed: TextView? = null
    private var payPass: View? = null
    private var notificationSettingsRL: View? = null
    private var giftSettingRL: View? = null
    private var layoutLabel: View? = null
    private var privacySettingsRL: View? = null
    private var layoutBlock: View? = null
    private var tvCurrentSDK: TextView? = null
    private var layoutLanguageLabel:View ? = null
    /**
     * 警告图标
     */
    private var tvBindingIcon: TextView? = null

    /**
     * Its checked state is sent to the manager as message 10. setSwitch seeds it from the profile
     * settings.
     */
    private var myEnterSwitch: SwitchCompat? = null
    private var broadcastHardwareSwitch: SwitchCompat? = null
    private var limitSwitch: SwitchCompat? = null
    private var avatarSwitch: SwitchCompat? = null
    private var logout: TextView? = null
    private var changeEnRL: View? = null
    private var stageInfo: TextView? = null
    private var llStringKey: View? = null
    private var scStringKey: SwitchCompat? = null


    private var llChangeImageSDK: View? = null
    private var imageSdkSwitch: SwitchCompat? = null

    private var llDevAddHeader: View? = null
    private var floatAddHeader: SwitchCompat? = null

    /**
     * Created in initViews and kept, so the llEvalution click calls evaluation on the same
     * instance that decided whether the row is shown.
     */
    var evalutionUtils: AppEvaluationUtils? = null

    /**
     * Created through TaskExecutor in initViews, so it can still be null when getAccountRemind or
     * onResume run. Both reach it through ?., so writes are skipped and reads yield null.
     */
    private var preference: LiveSharePreference? = null

    /**
     * 直播视频Size Avatar开关
     */
    private var avatarSwitchLayout: View? = null

    /**
     * Shown only when showOrHideGameSwitchLayout finds the game enabled. On SDK 21 and lower it
     * keeps the layout's own visibility.
     */
    private var gameSwitchLayout: View? = null

    //0,1：打开游戏入口、2：关闭游戏入口
    private var gameLocalSwitchStatus = -1

    //本地视频Avatar的开关的临时记录状态值 -1表示没改变
    //0,1：打开Avatar、2：关闭Avatar
    private var avatarLocalSwitchStatus = -1

    /**
     * setView must come first because everything else reads view. Both local switch states are set
     * to -1, meaning no local change yet.
     */
    init {
        setView(R.layout.settings, inflater, container)
        StatisticsManager.onEventHappenCount(RequestConfig(context, "set_shown"))
        //初始化改变

        avatarLocalSwitchStatus = -1
        gameLocalSwitchStatus = -1
    }

    /**
     * 设置SwitchButton的监听
     */
    private fun initSwitchChange() {
        // The message carries 1 for checked or 0 for unchecked. Nothing is saved here; the manager
        // handles it.
        myEnterSwitch!!.setOnCheckedChangeListener { _, isChecked -> manager.sendMessage(manager.obtainMessage(10, if (isChecked) 1 else 0)) }
        broadcastHardwareSwitch!!.setOnCheckedChangeListener { _, isChecked ->
            UserConfigs.setBroadcastUsingHardware(isChecked)
            Logger6.logInfo("Set broadcast using hardware: $isChecked")
        }
        limitSwitch!!.setOnCheckedChangeListener { _, isChecked ->
            UserConfigs.setLimitFps(isChecked)
            // Every user change of this switch also marks the fps limit as manually set, whichever
            // way it is toggled.
            UserConfigs.setLimitManualFps(true)
            Logger6.logInfo("Set limit fps: $isChecked")
        }
    }

    /**
     * 该模式下显示客服、帮助中心、反馈和联系我们入口
     */
    private fun initVoice() {
        // Only in legacy mode do these four rows become visible and get this view as their click
        // listener. Otherwise they keep the layout's visibility and have no listener, so onClicked
        // never sees their ids.
        if (DebugConfig2.isLegacyMode()) {
            val layoutCustomer = view.findViewById<View>(R.id.layoutCustomer)
            layoutCustomer?.visibility = View.VISIBLE
            layoutCustomer?.setOnClickListener(this)
            val layoutHelpCenter = view.findViewById<View>(R.id.layoutHelpCenter)
            layoutHelpCenter?.visibility = View.VISIBLE
            layoutHelpCenter?.setOnClickListener(this)
            val layoutFeedback = view.findViewById<View>(R.id.layoutFeedback)
            layoutFeedback?.visibility = View.VISIBLE
            layoutFeedback?.setOnClickListener(this)
            val layoutContactUs = view.findViewById<View>(R.id.layoutContactUs)
            layoutContactUs?.visibility = View.VISIBLE
            layoutContactUs?.setOnClickListener(this)
        }
    }

    /**
     * Looks up the rows, applies the visibility rules and wires the listeners. The order matters
     * where setSwitch runs before initSwitchChange, as noted below.
     */
    override fun initViews() {
        toolbar = UpToolBar(view, manager.context)
        toolbar!!.setTitleTextRes(R.string.settings)
        bindMobileRL = view.findViewById(R.id.bindMobileRL)
        tvBindingIcon = view.findViewById(R.id.bindMobileRL_red_icon_tv)
        aboutRL = view.findViewById(R.id.aboutRL)//关于
        langSwitchRL = view.findViewById(R.id.langSwitchRL)
        authenticationRL = view.findViewById(R.id.authenticationRL)//实名认证
        // The language switch row is made visible only once AppConfig.initialized is true, but it
        // receives a click listener either way.
        if (shouldShowLangSwitch()) {
            langSwitchRL!!.visibility = View.VISIBLE
        }
        broadcastHardwareRL = view.findViewById(R.id.broadcastHardwareRL)
        broadcastHardwareHint = view.findViewById(R.id.broadcastHardwareHint)
        myEnterSwitch = view.findViewById(R.id.myEnterSwitch)
        ivAlreadyAuthed = view.findViewById(R.id.ivAlreadyAuthed)//实名认证完成红点
        payPass = view.findViewById(R.id.payPass)//免密支付
        notificationSettingsRL = view.findViewById(R.id.notificationSettingsRL)
        giftSettingRL = view.findViewById(R.id.giftSettingRL)
        layoutLabel = view.findViewById(R.id.layoutLabel)
        layoutBlock = view.findViewById(R.id.layoutBlock)
        privacySettingsRL = view.findViewById(R.id.privacySettingsRL)
        tvCurrentSDK = view.findViewById(R.id.tvCurrentSDK)
        // Shows the label for the stored live SDK type. Types other than 0, 60 and 61 leave
        // tvCurrentSDK with its layout text.
        setCurrentSDK(LiveRoomUtils.getSdkType(manager.context))


        broadcastHardwareRL!!.visibility = View.VISIBLE
        broadcastHardwareHint!!.visibility = View.VISIBLE

        // Outside legacy mode the optimisation and fps limit rows are shown. In legacy mode they
        // keep the layout's visibility, though limitSwitch is still seeded and wired below.
        if (!DebugConfig2.isLegacyMode()) {
            view.findViewById<View>(R.id.layoutLiveOptimization).visibility = View.VISIBLE
            view.findViewById<View>(R.id.layoutLiveLimitFps).visibility = View.VISIBLE
        }

        // Internal builds get developer rows: an environment switch labelled with the uid, a dev
        // header toggle and an image SDK toggle. On other builds these fields stay null.
        if (DebugConfig2.isInternalBuild()) {
            changeEnRL = view.findViewById(R.id.changeEnRL)
            changeEnRL!!.visibility = View.VISIBLE;

            changeEnRL!!.setOnClickListener(this)
            stageInfo = view.findViewById(R.id.stageInfo);
            stageInfo!!.text = "uid: " + UserSession.getUserId()

            //添加是否添加dev需求请求头
            llDevAddHeader = view.findViewById(R.id.llDevAddHeader)
            floatAddHeader = view.findViewById(R.id.floatAddHeader)
            llDevAddHeader?.visibility = View.VISIBLE;

            floatAddHeader?.isChecked = UserConfigs.isAddDevHeader()
            floatAddHeader?.setOnCheckedChangeListener { _, isChecked ->
                UserConfigs.setAddDevHeader(isChecked);
            }

            //change image sdk
            llChangeImageSDK = view.findViewById(R.id.llChangeImageSDK)
            imageSdkSwitch = view.findViewById(R.id.imageSdkSwitch)
            llChangeImageSDK?.visibility = View.VISIBLE;

            // The switch shows checked when the stored image SDK value is 0. The listener passes
            // the new boolean to setImageSdk.
            imageSdkSwitch?.isChecked = UserConfigs.getImageSdk() == 0
            imageSdkSwitch?.setOnCheckedChangeListener { _, isChecked ->
                UserConfigs.setImageSdk(isChecked)
                // Changing the image SDK relaunches the app. The launcher intent is started with
                // flags that clear the task, then the process is killed and the VM exits, so the
                // new value is read on a fresh start.
                val intent =
                    context.packageManager.getLaunchIntentForPackage(context.getPackageName())
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent)
                Process.killProcess(Process.myPid())
                System.exit(0)
            }
        }

        cacheValues = view.findViewById(R.id.cacheValueTV)
        broadcastHardwareSwitch = view.findViewById(R.id.broadcastHardwareSwitch)
        limitSwitch = view.findViewById(R.id.limitFpsSwitch)
        // setSwitch sets the initial checked states before initSwitchChange attaches listeners.
        // That way the seeded values neither write back to UserConfigs nor send message 10.
        setSwitch()
        initSwitchChange()
        val txtAbout = view.findViewById<TextView>(R.id.txtAbout)
        // about_up is a format string filled with the app name.
        txtAbout.text = StringFormatter.format(getString(R.string.about_up), getString(R.string.app_name))
        giftSettingRL!!.setOnClickListener(this)

        bindMobileRL!!.setOnClickListener(this)
        aboutRL!!.setOnClickListener(this)
        langSwitchRL!!.setOnClickListener(this)
        // The free-password payment row becomes visible and clickable only when GiftSendManager
        // reports isLimitPay. Its click sends message 10013.
        if (GiftSendManager.getInstance().isLimitPay) {
            payPass?.visibility = View.VISIBLE
            payPass?.setOnClickListener(this)
        }
        notificationSettingsRL!!.setOnClickListener(this)
        layoutLabel?.setOnClickListener(this)
        layoutBlock!!.setOnClickListener(this)
        // Where the region enables authentication the row is clickable; otherwise it is removed
        // with GONE.
        if (RegionUtils2.isAuthenticationEnabled()) {
            authenticationRL!!.setOnClickListener(this)
        } else {
            authenticationRL!!.visibility = View.GONE
        }
        logout = view.findViewById(R.id.logout)

        logout?.setOnClickListener(this)
        privacySettingsRL?.setOnClickListener(this)

        layoutLanguageLabel = view.findViewById(R.id.layoutLanguageLabel)
        // The language label row is hidden when the region hides language switching, and also
        // whenever authentication is enabled. Its listener is set either way, but a GONE view gets
        // no clicks.
        if(RegionUtils2.isLanguageSwitchHidden() || RegionUtils2.isAuthenticationEnabled()){
            layoutLanguageLabel?.visibility = View.GONE
        }
        layoutLanguageLabel?.setOnClickListener(this)

        evalutionUtils = AppEvaluationUtils()
        // The evaluation row is shown and wired only when isEnableEvaluation returns true. Its
        // text fills app_evalution with the app name.
        if(evalutionUtils!!.isEnableEvaluation()){
            view.findViewById<View>(R.id.llEvalution).visibility = View.VISIBLE
            view.findViewById<View>(R.id.llEvalution).setOnClickListener(this)
            var txtEvalution = view.findViewById<TextView>(R.id.tvEvalution)
            txtEvalution.text = String.format(manager.getString(R.string.app_evalution), manager.getString(R.string.app_name))
        }

        // Building the preference is handed to TaskExecutor and tied to the screen's lifecycle,
        // which is why every use of preference goes through ?.
        TaskExecutor.getInstance().executeWithLifecycle(manager.lifecycleOwner) {
            preference = LiveSharePreference(manager.context)
        }
        manager.post(mRemind)
        initVoice()

        avatarSwitchLayout = view.findViewById(R.id.layoutLiveAvatarSwitch)
        gameSwitchLayout = view.findViewById(R.id.layoutUnityGameSwitch)
        // The avatar and game rows are evaluated only above SDK 21. At 21 or lower both layouts
        // keep their XML visibility, and their switches get no listener.
        if(Build.VERSION.SDK_INT > 21 ){
            showOrHideAvatarSwitchLayout()
            showOrHideGameSwitchLayout()
        }


        // A second internal-build block toggles string key display through UserSession. On other
        // builds llStringKey is never looked up, so the else branch acts on null and changes
        // nothing.
        if (DebugConfig2.isInternalBuild()) {
            llStringKey = view.findViewById(R.id.llStringKey);
            scStringKey = view.findViewById(R.id.scStringKey)
            llStringKey?.visibility = View.VISIBLE;
            scStringKey?.isChecked = UserSession.isShowStringKey()
            scStringKey?.setOnCheckedChangeListener { _, isChecked ->
                UserSession.setShowStringKey(isChecked);
            }
        } else llStringKey?.visibility = View.GONE;

        // These two rows swap the launcher alias and show a toast. The ?. skips the wiring if the
        // layout lacks a row.
        view.findViewById<View>(R.id.llNoramlIcon)?.setOnClickListener {
            setDefaultAlias()
            showToastLong("使用默认icon")
        }
        view.findViewById<View>(R.id.llNewIcon)?.setOnClickListener {
            setAlias1()
            showToastLong("使用新icon")
        }
    }

    private fun shouldShowLangSwitch() = AppConfig.initialized

    /**
     * Maps a stored SDK type to its label: 0 shows auto, and 60 and 61 each show their SDK name.
     * Any other value leaves the previous text in place.
     */
    private fun setCurrentSDK(type: Int) {
        when (type) {
            0 -> {
                tvCurrentSDK!!.setText(R.string.auto)
            }

            60 -> {
                tvCurrentSDK!!.setText(R.string.sdk_name_zego2)
            }

            61 -> {
                tvCurrentSDK!!.setText(R.string.sdk_name_zego)

            }
        }
    }

    /**
     * 根据配置信息来决定是否显示Avatar开关布局
     */
    private fun showOrHideAvatarSwitchLayout() {

        if (AvatarManager.isAvatarSupported()) {

            //显示Avatarswitchlayout
            avatarSwitchLayout?.visibility = View.VISIBLE

            //如果保存的是2，说明关闭状态，否则都是打开状态,那么对应的switch也是打开状态
            avatarLocalSwitchStatus = AvatarManager.getInstance().getSwitchStatus()

            avatarSwitch = view.findViewById(R.id.liveAvatarSwitch)
            if (null != avatarSwitch) {
                // The expression reduces to status != 2, so any stored value except 2, including
                // -1, shows the switch as on. For example, 0 gives checked and 2 gives unchecked.
                avatarSwitch?.isChecked = ((avatarLocalSwitchStatus == 0 || avatarLocalSwitchStatus == 1) || avatarLocalSwitchStatus != 2)
                // Each toggle stores 1 for on or 2 for off and passes it to changeAvatarSwitch at
                // once.
                avatarSwitch?.setOnCheckedChangeListener { _, isChecked ->

                    avatarLocalSwitchStatus = if (isChecked) 1 else 2
                    //有改变，直接修改即可
                    if (avatarLocalSwitchStatus != -1) {
                        AvatarManager.getInstance().changeAvatarSwitch(avatarLocalSwitchStatus)
                    }
                }
            }
        } else {
            //不显示
            avatarSwitchLayout?.visibility = View.GONE
        }
    }

    /**
     * 显示or隐藏游戏入口开关
     */
    private fun showOrHideGameSwitchLayout() {
        // The game data is read once. The listener below keeps this same reference and writes into
        // it later.
        var gameData: UnityGameData = UpUnityManager.getInstance().getUnityGameData()
        if (gameData.isGameEnabled()) {
            //显示游戏入口开关
            gameSwitchLayout?.visibility = View.VISIBLE
            //根据当前保存的值显示开关情况
            gameLocalSwitchStatus = gameData.getSwitchStatus()
            var gameSwitch: SwitchCompat? = view.findViewById(R.id.unityGameSwitch)
            if (null != gameSwitch) {
                // Unlike the avatar switch, this one is checked only for a stored 0 or 1. A stored
                // 2, or any other value such as -1, shows it off.
                gameSwitch.isChecked =
                    (gameLocalSwitchStatus == 0 || gameLocalSwitchStatus == 1)
                // Each toggle writes 1 for on or 2 for off into the same UnityGameData via
                // setSwitchStatus.
                gameSwitch.setOnCheckedChangeListener { _, isChecked ->
                    gameLocalSwitchStatus = if (isChecked) 1 else 2
                    //有改变
                    if (gameLocalSwitchStatus != -1) {
                        gameData.setSwitchStatus(gameLocalSwitchStatus)
                    }
                }
            }
        } else {
            //隐藏游戏入口开关
            gameSwitchLayout?.visibility = View.GONE
        }
    }

    /**
     * The chosen list index is mapped to a stored SDK type, and setCurrentSDK refreshes the label
     * to match. An index without a branch saves and changes nothing.
     */
    private fun showPushSDKDialog() {
        DialogUtils(manager.context).showListDialog(arrayOf(R.string.auto, R.string.sdk_name_agora, R.string.sdk_name_zego, R.string.sdk_name_zego2), DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                0 -> {
                    LiveRoomUtils.saveLiveSdkType(manager.context, 0)
                    setCurrentSDK(0)
                }

                1 -> {
                    LiveRoomUtils.saveLiveSdkType(manager.context, 61)
                    setCurrentSDK(61)
                }

                2 -> {
                    LiveRoomUtils.saveLiveSdkType(manager.context, 60)
                    setCurrentSDK(60)
                }
            }
        })
    }

    /**
     * A local DAO table is cleared on a background thread, while the API environment switch and
     * the pop notice reset run on the calling thread. Neither side waits for the other.
     */
    fun changeEnvironment() {
        TaskExecutor.getInstance().executeOnBackgroundThread {
            DaoSessionProvider.getUpDaoSession(AppContextProvider.getAppContext()).sendsiveUpdateTimeDao.deleteAll()
        }
        APIConfigs.changeEnvironment(context);
        BindMobileRightUtils.resetPopNoticeSwitches()
    }

    /**
     * The cache is cleared and the loading indicator dismissed on a background thread. The size
     * label is reset at once through updateCacheSize(null), before the clearing finishes.
     */
    fun cleanCache() {
        manager.showloading()
        TaskExecutor.getInstance().executeOnBackgroundThread {
            UserCenter.clearCache(manager.context)
            manager.dismissLoading()
        }
        updateCacheSize(null)
    }


    /**
     * Saves the phone count, or -1 when the response or field is null. Legacy mode shows the
     * warning icon only when the phone count is exactly 1. Other modes also save the email count
     * and show the icon when either count is 1. For example, phone 0 and email 1 shows the icon
     * outside legacy mode and hides it in legacy mode.
     */
    fun getAccountRemind(response: ActivityBindphoneIsHaveReward.Response?) {

        val emailBindReward = response?.emailBindNoRewardCount
        val phoneBindReward = response?.phoneBindNoRewardCount

        preference?.putInt("account_phone_remind", phoneBindReward ?: -1)

        Logger6.logInfo("setting_", "$phoneBindReward:::$emailBindReward")
        if (DebugConfig2.isLegacyMode()) {
            if (phoneBindReward != null && phoneBindReward == 1) {
                tvBindingIcon?.visibility = View.VISIBLE
            } else {
                tvBindingIcon?.visibility = View.GONE
            }
        } else {
            preference?.putInt("account_email_remind", emailBindReward ?: -1)

            if ((emailBindReward != null && emailBindReward == 1) || (phoneBindReward != null && phoneBindReward == 1)) {
                tvBindingIcon?.visibility = View.VISIBLE
            } else {
                tvBindingIcon?.visibility = View.GONE

                // Reached only when neither count is 1. A -1 count is logged and nothing else is
                // done.
                if(emailBindReward == -1 || phoneBindReward == -1){
                    Logger6.logInfo("setting:","返回值-1，接口数据获取失败！")
                }
            }
        }
    }

    /**
     * Handles clicks in two passes. The first when covers rows open to everyone and returns,
     * except llEvalution, which falls through. openGuestLogin may then intercept: when it returns
     * true, the second when, for rows that need a real account, never runs.
     */
    override fun onClicked(v: View) {
        when (v.id) {
            R.id.giftSettingRL -> {
                ActivityNavigator.startActivity(context, GiftSettingsActivity::class.java)
                return
            }
            R.id.bindMobileRL -> {
                ActivityNavigator.startActivity(context, BindAccountActivity::class.java)
                return
            }
            R.id.aboutRL -> {
                ActivityNavigator.startActivity(context, AboutActivity::class.java)
                return
            }
            R.id.notificationSettingsRL -> {
                // In debug builds notification settings open directly. Otherwise openGuestLogin is
                // tried first, and the screen opens only when it returns false.
                if (DebugConfig.isDebugEnabled()) {
                    ActivityNavigator.startActivity(context, NotificationSettingsActivity::class.java)
                } else {
                    if (!LoginLaunchHelper.openGuestLogin(manager.context)) {
                        ActivityNavigator.startActivity(context, NotificationSettingsActivity::class.java)
                    }
                }
                return
            }
            R.id.privacySettingsRL -> {
                if (DebugConfig.isDebugEnabled()) {
                    ActivityNavigator.startActivity(context, PrivacyActivity::class.java)
                } else {
                    if (!LoginLaunchHelper.openGuestLogin(manager.context)) {
                        ActivityNavigator.startActivity(context, PrivacyActivity::class.java)
                    }
                }
                return
            }
            R.id.llEvalution -> {
                evalutionUtils?.evaluation()
            }
            R.id.logout -> {
                //GuestMode下不弹确认框
                if (UserSession.isGuestMode()) {
                    manager.sendEmptyMessage(10029)
                } else {
                    manager.showAlert("", StringFormatter.format(getString(R.string.main_exit_message), getString(R.string.app_name)), getString(R.string.cancel), getString(R.string.ok), DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() }, DialogInterface.OnClickListener { _, _ -> manager.sendEmptyMessage(10029) })
                }
                return
            }

            R.id.layoutContactUs -> {
                val model = WebViewModel()
                model.setTitle(context.getResources().getString(R.string.contactUs))
                model.setUrl(APIConfigs.getContactUrl())
                AppJumper.openH5Link(context, model)
                return
            }

            R.id.layoutHelpCenter -> {
                AppJumper.openUrl(manager.context, APIConfigs.getHelpCenterUrl())
                return
            }

            R.id.authenticationRL -> {
                StatisticsManager.onEventHappenCount(RequestConfig(context, "certification_setting_click"))
                // Users already verified go to the result screen; others go to the authentication
                // form.
                if (UserConfigs.isRealNameAuthed()) {
                    ActivityNavigator.startActivity(context, AuthenticationResultActivity::class.java)
                } else {
                    ActivityNavigator.startActivity(context, AuthenticationActivity::class.java)
                }
                return
            }

            R.id.changeEnRL -> {
                changeEnvironment();
                return
            }

            else -> {}
        }
        if (LoginLaunchHelper.openGuestLogin(manager.context)) {
            return
        }

        when (v.id) {
            R.id.layoutLabel -> {
                ActivityNavigator.startActivity(manager.context, LiveLabelSettingActivity::class.java)
            }
            R.id.layoutBlock -> {
                ActivityNavigator.startActivity(context, BlackListActivity::class.java)
            }
            R.id.layoutCustomer -> {
                AppJumper.openCustomerService(context)
            }
            R.id.layoutFeedback -> {
                AppJumper.openUrl(manager.context, APIConfigs.getQuestionFeedbackUrl())
            }
            R.id.langSwitchRL -> {
                ActivityNavigator.startActivity(context, LanguageSwitchActivity::class.java)
            }

            R.id.layoutLanguageLabel -> {
                ActivityNavigator.startActivity(context, LanguageSelectActivity::class.java)
            }
            R.id.payPass -> {
                manager.sendEmptyMessage(10013)
            }

        }
    }

    /**
     * Redraws per-visit state each time the screen returns. The logout label follows guest mode,
     * the verified badge follows isRealNameAuthed, and the warning icon follows the counts saved
     * by getAccountRemind under the same rules. A null preference yields null counts, which hide
     * the icon.
     */
    override fun onResume() {
        super.onResume()
        if (UserSession.isGuestMode()) {
            logout!!.setText(R.string.change_account)
        } else {
            logout!!.setText(R.string.logout)
        }
        ivAlreadyAuthed!!.visibility = if (UserConfigs.isRealNameAuthed()) View.VISIBLE else View.GONE

        val phoneBindReward: Int? = preference?.getInt("account_phone_remind", -1)
        val emailBindReward: Int? = preference?.getInt("account_email_remind", -1)

        if (DebugConfig2.isLegacyMode()) {
            if (phoneBindReward != null && phoneBindReward == 1) {
                tvBindingIcon?.visibility = View.VISIBLE
            } else {
                tvBindingIcon?.visibility = View.GONE
            }
        } else {
            if ((emailBindReward != null && emailBindReward == 1) || (phoneBindReward != null && phoneBindReward == 1)) {
                tvBindingIcon?.visibility = View.VISIBLE
            } else {
                tvBindingIcon?.visibility = View.GONE
            }

        }
    }

    /**
     * Disables the default launcher alias, then enables Alias1Activity. Both calls use
     * DONT_KILL_APP so the process keeps running.
     */
    fun setAlias1() {
        val packageManager = manager.context.packageManager
        packageManager.setComponentEnabledSetting(
            ComponentName(manager.context, "com.ixdevex.uplive.DefaultAliasActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        packageManager.setComponentEnabledSetting(
            ComponentName(manager.context, "com.ixdevex.uplive.Alias1Activity"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Mirror of setAlias1: enables the default alias and disables Alias1Activity.
     */
    fun setDefaultAlias() {
        val packageManager = manager.context.packageManager
        packageManager.setComponentEnabledSetting(
            ComponentName(manager.context, "com.ixdevex.uplive.DefaultAliasActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        packageManager.setComponentEnabledSetting(
            ComponentName(manager.context, "com.ixdevex.uplive.Alias1Activity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * myEnterSwitch follows highLevelText == 1 from the profile settings and is forced on when
     * that model is null. An exception while reading the profile is printed and skipped, so the
     * other two switches are still set from UserConfigs.
     */
    fun setSwitch() {
        try {
            val profileSettingsModel = UserSession.getProfileModel().profileSettingsModel

            if (profileSettingsModel != null) {
                myEnterSwitch!!.isChecked = profileSettingsModel.highLevelText == 1
            } else {
                myEnterSwitch!!.isChecked = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val broadcastHardware = UserConfigs.isBroadcastUsingHardware()
        broadcastHardwareSwitch!!.isChecked = broadcastHardware
        val limitFps = UserConfigs.isLimitFps()
        limitSwitch!!.isChecked = limitFps
    }


    /**
     * Null or empty input shows the init_cache_value string; cleanCache relies on this by passing
     * null.
     */
    fun updateCacheSize(values: String?) {
        if (TextUtils.isEmpty(values)) {
            cacheValues!!.setText(R.string.init_cache_value)
        } else {
            cacheValues!!.text = values
        }
    }

    /**
     * Starts the login screen with a cleared task, then logs out through UserCenter, sets
     * forceLogout, and finishes the hosting activity.
     */
    fun userLogout() {
        AppJumper.startActivityClearTask(context, LoginActivity::class.java, null);
        UserCenter.logout(context)
        AppConfig.forceLogout = true
        manager.context.finish()
    }

}

/*
 * Drives the live-room settings page. It inflates the layout, reads two intent flags to style the
 * toolbar and hide the floating-window row, loads the saved values into the switches, and then
 * attaches a handler to each switch. Sound, remove-user and mute switches all go through
 * sendSettingUpdate, which forwards the new 0/1 value to the page manager and as a
 * LiveSettingUpdateEvent. The floating-window switch instead saves the preference and asks for
 * permission when it is missing. The awaitingPermission flag carries that request over to
 * onResume, which confirms the result or rolls the switch back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowPermissionUtils;
import com.ixdevex.uplive.live.model.LiveSettingUpdateEvent;
import com.ixdevex.uplive.model.json.ProfileExtendSettingsModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;

/**
 * 礼物音效设置弹窗页
 */
public class GiftSettingsDialogController extends BaseView {

    /**
     * These view fields stay null until initViews binds them, so setSwitch and the handlers depend
     * on initViews having run first.
     */
    public SwitchCompat watchMountSwitch;
    public SwitchCompat watchGiftSwitch;
    public SwitchCompat liveMountSwitch;
    public SwitchCompat liveGiftSwitch;
    public SwitchCompat removeUserSwitch;
    public View removeUserContainer;
    public View forbiddenAppealView;
    public SwitchCompat forbiddenSwitch;
    public EffectSwitchPanel giftPresenter;
    public SwitchCompat floatWindowSwitch;
    public TextView floatSwitchDesc;
    /**
     * 标记用户是否已确认跳转系统设置页申请悬浮窗权限
     */
    public boolean awaitingPermission = false;

    /**
     * The layout is inflated here, so this.view is already set when initViews looks up its
     * children.
     */
    public GiftSettingsDialogController(@NonNull PageManager manager, @NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(manager, layoutInflater, viewGroup);
        setView(R.layout.activity_gift_settings, layoutInflater, viewGroup);
    }

    @Override
    public void initViews() {
        UpToolBar toolBar = new UpToolBar(this.view, manager.getContext());
        toolBar.setTitleTextRes(R.string.live_room_setting);
        toolBar.initNavigation();
        boolean isAuthor = false;
        // If reading the intent throws, the exception is only logged; isAuthor then stays false
        // unless it was already read, so the floating-window row remains visible.
        try {
            boolean isHalfScreenWindow = manager.getContext().getIntent().getBooleanExtra("HalfScreenWindow", false);
            isAuthor = manager.getContext().getIntent().getBooleanExtra("isAuthor", false);
            // Half-screen mode uses a transparent bar with a rounded white top, removes the back
            // arrow, and adds 80dp of bottom padding to the settings list when that view exists.
            if (isHalfScreenWindow) {
                toolBar.setBarBackgroundColor(getColor(com.belderia.ppim.logic.R.color.transparent));
                toolBar.setToolbarBackgroundRes(R.drawable.white_bg_top_round_corner_20);
                toolBar.getToolbar().setNavigationIcon(null);
                View llGiftSetting = this.view.findViewById(R.id.llGiftSetting);
                if (llGiftSetting != null) {
                    llGiftSetting.setPadding(0, 0, 0, DensityUtil.dpToPx(80.0F));
                }
            } else {
                toolBar.setBarBackgroundColor(getColor(R.color.common_main_bg));
            }
        } catch (Exception e) {
            Logger6.d("GiftSettingsDC", "initViews , " + e.getMessage());
        }

        Logger6.d("GiftSettingsDC", "initViews isAuthor = " + isAuthor);


        giftPresenter = new EffectSwitchPanel();
        giftPresenter.bindViews(view);

        watchMountSwitch = view.findViewById(R.id.watchMountSoundSwitch);
        watchGiftSwitch = view.findViewById(R.id.watchGiftSoundSwitch);
        liveMountSwitch = view.findViewById(R.id.liveMountSoundSwitch);
        liveGiftSwitch = view.findViewById(R.id.liveGiftSoundSwitch);
        floatSwitchDesc = view.findViewById(R.id.tvFloatSwitchDesc);

        removeUserContainer = view.findViewById(R.id.clRemoveUserContiner);
        removeUserSwitch = view.findViewById(R.id.scRemoveUser);

        forbiddenAppealView = view.findViewById(R.id.clForibedenAppeal);
        forbiddenSwitch = view.findViewById(R.id.scForibiden);

        floatWindowSwitch = view.findViewById(R.id.floatWindowSwitch);

        View clFloatWindowSetting = view.findViewById(R.id.clFloatWindowSetting);

        // Authors do not get the floating-window option, but only the row is hidden; its switch is
        // still bound and gets a listener below.
        if (isAuthor) {
            clFloatWindowSetting.setVisibility(View.GONE);
        }

        // Switch states are loaded before any listener is attached, so these setChecked calls
        // neither send setting updates nor start the permission flow.
        setSwitch();

        //修改音效：22.WatchingGiftSoundSwitch，23.LiveMountSoundSwitch，24.LiveGiftSoundSwitch ,21- UserMountVoice
        watchMountSwitch.setOnCheckedChangeListener((i, b) -> sendSettingUpdate(21, b));
        floatWindowSwitch.setOnCheckedChangeListener((i, b) -> onFloatWindowToggled(b));
        watchGiftSwitch.setOnCheckedChangeListener((i, b) -> sendSettingUpdate(22, b));
        liveMountSwitch.setOnCheckedChangeListener((i, b) -> sendSettingUpdate(23, b));
        liveGiftSwitch.setOnCheckedChangeListener((i, b) -> sendSettingUpdate(24, b));

        // These two ids pass through unchanged, like the sound ids; the value sent is 1 when
        // checked and 0 when not.
        removeUserSwitch.setOnCheckedChangeListener((i, b) -> sendSettingUpdate(27, b));
        forbiddenSwitch.setOnCheckedChangeListener((i, b) -> sendSettingUpdate(28, b));

        if (null != floatSwitchDesc) {
            floatSwitchDesc.setText(StringFormatter.format(manager.getString(R.string.uplive930_small_window_3), manager.getString(org.libpag.R.string.app_name)));
        }
    }

    /**
     * A missing basic settings model turns all four sound switches off, and any nonzero stored
     * value counts as on. The remove-user and mute rows are shown and set only when their session
     * flag allows it. Their switch is checked only for a stored value of exactly 1, so a null
     * model or any other value shows it off. If this runs again after initViews, each switch whose
     * state changes fires its listener and sends an update again.
     */
    public void setSwitch() {
        try {
            ProfileSettingsModel settingsModel = UserSession.getProfileModel().getProfileSettingsModel();
            if (null != settingsModel) {
                watchMountSwitch.setChecked(settingsModel.getUserMountVoice() != 0);
                watchGiftSwitch.setChecked(settingsModel.getUserGiftVoice() != 0);
                liveMountSwitch.setChecked(settingsModel.getAnchorMountVoice() != 0);
                liveGiftSwitch.setChecked(settingsModel.getAnchorGiftVoice() != 0);
            } else {
                watchMountSwitch.setChecked(false);
                watchGiftSwitch.setChecked(false);
                liveMountSwitch.setChecked(false);
                liveGiftSwitch.setChecked(false);
            }

            ProfileExtendSettingsModel extendSettingsModel = UserSession.getProfileModel().getExtendSettingsModel();
            if (null != extendSettingsModel) {
                Logger6.d(GiftSettingsManager.TAG, "dc setSwitch getLiveRemoveUserSwitch = " + extendSettingsModel.getLiveRemoveUserSwitch() + ",getLiveShutUpSwitch = " + extendSettingsModel.getLiveShutUpSwitch());
            }

            if (UserSession.isVipRemoveCheckSwitch()) {
                removeUserContainer.setVisibility(View.VISIBLE);
                removeUserSwitch.setChecked(null != extendSettingsModel && extendSettingsModel.getLiveRemoveUserSwitch() == 1);
            }
            if (UserSession.isShutUpAppealSwitch()) {
                forbiddenAppealView.setVisibility(View.VISIBLE);
                forbiddenSwitch.setChecked(null != extendSettingsModel && extendSettingsModel.getLiveShutUpSwitch() == 1);
            }

            floatWindowSwitch.setChecked(LiveConfigs.isFloatWindowShow());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 悬浮窗开关切换处理
     */
    public final void onFloatWindowToggled(boolean b) {
        // The preference is saved before the permission check, so a declined request has to write
        // false back. Turning the switch off only saves false. The click statistic is recorded on
        // every switch-on, even when permission is already granted.
        if (b) {
            ClientStatisticsReporter.saveStatistics("small_window_permission_spot_click", Integer.valueOf(1));
        }
        UserConfigs.setFloatWindowShow(b);
        if (b) {
            // With permission already granted nothing more happens. Otherwise the user is asked; a
            // confirm only means they went to system settings, so the actual grant is checked
            // later in onResume.
            if (!FloatWindowPermissionUtils.INSTANCE.checkPermission(manager.getContext())) {
                FloatWindowPermissionUtils.INSTANCE.applyPermission(manager.getContext(), new FloatWindowPermissionUtils.OnConfirmResult() {
                    @Override
                    public void confirmResult(boolean confirm) {
                        if (confirm) {
                            // 已跳转设置页，回来后在 onResume 中确认
                            awaitingPermission = true;
                        } else {
                            UserConfigs.setFloatWindowShow(false);
                            floatWindowSwitch.setChecked(false);
                        }
                    }
                });
            }
        }
    }

    /**
     * 页面恢复时如果正在等待权限结果，检查悬浮窗权限并更新开关状态
     */
    @Override
    public void onResume() {
        super.onResume();
        // This only acts after the user agreed to open system settings. awaitingPermission is
        // cleared here, so later resumes skip this check.
        if (!awaitingPermission) {
            return;
        }
        awaitingPermission = false;
        // Coming back from system settings does not report whether permission was granted, so it
        // is checked here, and true is saved again only when it was.
        if (FloatWindowPermissionUtils.INSTANCE.checkPermission(manager.getContext())) {
            UserConfigs.setFloatWindowShow(true);
        } else {
            // 用户未授权，回滚开关状态
            UserConfigs.setFloatWindowShow(false);
            floatWindowSwitch.setChecked(false);
        }
    }

    /**
     * 统一处理开关设置变更，发送消息和事件
     */
    public final void sendSettingUpdate(int settingId, boolean enabled) {
        // The manager and event subscribers get the same pair; for example, unchecking the
        // watch-gift switch sends (22, 0) to both.
        sendMsgToManager(settingId, enabled ? 1 : 0);
        ReferenceUtil.release(new LiveSettingUpdateEvent(settingId, enabled ? 1 : 0));
    }
}

/*
 * Drives the profile-completion screen shown after registration or a guest login, where the user
 * sets a nickname, gender, avatar, an optional country and an optional invite code. initViews
 * reads the launching intent's flags, finds and wires the views, then runs the init helpers that
 * fill fields from UserSession. A single onClick switch handles every tap: the Next button checks
 * the fields in a fixed order and passes a ProfileSet request to the manager. An avatar goes from
 * the picker dialog through a permission dialog to the camera or album; the chosen image arrives
 * in onEvent, is uploaded, and its URL is saved with uploadAvatar. The fields gender,
 * selectedCountry and needCountry are shared by setup, click handling and back handling.
 */
package com.ixdevex.uplive.init.login.dc;

import android.Manifest;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.callback.OnImageLoadListener;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailValidateActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileResetPasswordActivity;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.event.GuestLoginFinishEvent;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.profile.invitecode.InviteCodeDialog;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.ixdevex.uplive.selectcountry.SelectCountryController;
import com.ixdevex.uplive.selectcountry.SelectCountryUtils;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.utils.Uploader;
import com.ixdevex.uplive.utils.deeplink.DeepLinkHelper;
import com.ixdevex.uplive.utils.zenbedex.ZenbeDexUtils;
import com.ixdevex.uplive.widget.AvatarFrameUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseManager;
import unnamed.ImageSourceListener;
import unnamed.ImageUrlUtils;
import unnamed.Counter;
import unnamed.ActivityNavigator;
import unnamed.AppJumper;
import unnamed.EventBusUtils;
import unnamed.JsonObject2;
import unnamed.LocationCache;
import unnamed.Logger6;
import unnamed.PhotoActionDialog;
import unnamed.StatisticsManager;
import unnamed.UserProfileModel;
import unnamed.UserProfileRepository;
import unnamed.UserSession;

/**
 * A view controller built on BaseView; it is the click listener for every clickable view
 * registered in initViews and initNickEdit.
 */
public class RegisterUpdateInfoDC extends BaseView implements View.OnClickListener {
    public PPImageView avatarView;
    public TextView statusView;
    public EditText nickEdit;
    public CheckBox boyCheck;
    public CheckBox girlCheck;
    public View boyLayout;
    public View girlLayout;
    public RelativeLayout selectCountryLayout;
    public TextView selectCountryText;
    public TextView countryText;
    /**
     * Set from the "uploadCountry" intent extra. When true, the country row is shown, Next
     * requires a selected country, onBackPressed shows an alert, and the toolbar back arrow logs
     * the user out before leaving.
     */
    public boolean needCountry = false;
    /**
     * Raw "country" intent extra; initCountry only checks whether it is empty and never displays
     * its value.
     */
    public String country;
    // 2 = girl, otherwise boy
    public int gender = 1;
    /**
     * Created lazily on the first call to uploadAvatar and reused after that.
     */
    public UserProfileRepository profileSetService;
    public EditText inviteCodeEdit;

    /**
     * Stays null until initCountry, setCountry or the fallback in initViews fills it; a null value
     * at submit makes the request use the session's country code, or "" if that is null.
     */
    public SelectCountryController.CountryModel2 selectedCountry;
    /**
     * Parsed from the session's setting JSON in initViews. It stays null if that string is empty
     * or fails to parse, and then the request carries an empty setting string.
     */
    public ProfileSettingsModel profileSettings;
    public PhotoActionDialog avatarPickerDialog;
    public Uri pendingAvatarUri;
    public boolean cameraPending = false;

    /**
     * The layout is inflated at construction so that initViews can look up its children through
     * view.
     */
    public RegisterUpdateInfoDC(@NonNull BaseManager baseManager, @NonNull LayoutInflater inflater, ViewGroup root) {
        super(baseManager, inflater, root);
        setView(R.layout.fragment_register_update_info, inflater, root);
    }

    @Override
    public void initViews() {
        // isFromGuest makes initViews post GuestLoginFinishEvent at its end, isFromRegister shows
        // the Skip link, and isUpdateForGuest changes the title and shows the bind-account link.
        boolean isGuest = manager.getContext().getIntent().getBooleanExtra("isFromGuest", false);
        boolean isFromRegister = manager.getContext().getIntent().getBooleanExtra("isFromRegister", false);
        boolean isUpdateForGuest = manager.getContext().getIntent().getBooleanExtra("isUpdateForGuest", false);
        needCountry = manager.getContext().getIntent().getBooleanExtra("uploadCountry", false);
        country = manager.getContext().getIntent().getStringExtra("country");
        UpToolBar upToolBar = new UpToolBar(view, manager.getContext());
        upToolBar.setTitleTextRes(isUpdateForGuest? R.string.guest_complete_info : R.string.user_info);
        upToolBar.setNavigationIconRes(R.mipmap.title_back);
        if (isFromRegister) {
            TextView txtSkip = view.findViewById(R.id.txtSkip);
            txtSkip.setVisibility(View.VISIBLE);
            txtSkip.setOnClickListener(this);
        }
        if (!TextUtils.isEmpty(UserSession.getUserAvatar())) {
            boolean needCountryValue = needCountry;
        }

        // When a country is required, the toolbar back arrow logs the session out before it
        // delegates to the activity's own back handling.
        upToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (needCountry) {
                    UserConfigs.logout();
                }
                manager.getContext().onBackPressed();
            }
        });

        // A parse failure is only logged, so the screen still opens with profileSettings left
        // null.
        try {
            String userSetings = UserSession.getProfileModel().getSetting();
            if (!TextUtils.isEmpty(userSetings)) {
                profileSettings = new Gson().fromJson(userSetings, ProfileSettingsModel.class);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        avatarView = view.findViewById(R.id.ivPhoto);
        statusView = view.findViewById(R.id.tvStatus);
        view.findViewById(R.id.txtNext).setOnClickListener(this);
        nickEdit = view.findViewById(R.id.editNick);
        boyLayout = view.findViewById(R.id.layoutGenderBoy);
        girlLayout = view.findViewById(R.id.layoutGenderGirl);
        boyCheck = view.findViewById(R.id.checkBoy);
        girlCheck = view.findViewById(R.id.checkGirl);
        selectCountryLayout = view.findViewById(R.id.layoutSelectCountry);
        selectCountryText = view.findViewById(R.id.txtSelectCountry);
        countryText = view.findViewById(R.id.txtCountry);
        if (isUpdateForGuest) {
            View txtBindDes = view.findViewById(R.id.txtBindDes);
            txtBindDes.setVisibility(View.VISIBLE);
            txtBindDes.setOnClickListener(this);
        }

        boyLayout.setOnClickListener(this);
        girlLayout.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        selectCountryLayout.setOnClickListener(this);

        // These run after every findViewById above because they write into those views;
        // initNickEdit can call loadAvatar, which reads statusView.
        initNickEdit();
        initCountry();
        initGender();
        reportRegisterShown();

        // While AppConfig is not initialized, a fixed default country (code "CN", dialing code 86)
        // is set and replaces anything initCountry chose. In the same state the country row's
        // click does nothing.
        if (!AppConfig.initialized) {
            setCountry(new SelectCountryController.CountryModel2("中国","CN", 86));
        }
        if (isGuest) {
            EventBusUtils.post(new GuestLoginFinishEvent());
        }
        // Reloads the avatar on every resume, so an avatar saved while the user was on another
        // screen shows when they return.
        manager.getContext().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            private void onResume() {
                loadAvatar();
            }
        });
        // Status 2 shows the badge here; updateIdentityStatus hides it for any other status.
        if (UserConfigs.getIdentityStatus() == 2) {
            statusView.setVisibility(View.VISIBLE);
        }
        initInviteCode();
        StatisticsManager.onAdjustGenderEvent();
    }

    /**
     * Updates both the model sent on submit and the visible name together, so the two cannot
     * disagree.
     */
    public void setCountry(SelectCountryController.CountryModel2 country) {
        this.selectedCountry = country;
        countryText.setText(country.getName());
    }

    public final void reportRegisterShown() {
        if (UserConfigs.shouldReportRegisterData()) {
            StatisticsManager.onEvent("e_reg_data_shown");
        }
    }

    /**
     * Clears the invite-dialog cache on every entry. If editing is not allowed, the field stays
     * hidden and inviteCodeEdit stays null, which isInviteCodeValid and the submit request treat
     * as "no code". Otherwise the stored invite-friend code fills the field, even when it is
     * empty.
     */
    public final void initInviteCode() {
        InviteCodeDialog.cleanCache();
        boolean canEdit = UserConfigs.canEditInviteCode();
        Logger6.debug("InviteCodeDialog", "canEditInviteCode " + canEdit);
        if (!canEdit) {
            return;
        }
        InviteCodeDialog.resetInviteFlag(true);
        inviteCodeEdit = view.findViewById(R.id.editInviteCode);
        TextView txtInviteCode = view.findViewById(R.id.txtInviteCode);
        inviteCodeEdit.setVisibility(View.VISIBLE);
        txtInviteCode.setVisibility(View.VISIBLE);
        String inviteCode = UserConfigs.getInviteFriendCode();
        if (!TextUtils.isEmpty(inviteCode)) {
            Logger6.debug(DeepLinkHelper.INSTANCE.getTAG(), "inviteFriendCode: " + inviteCode);
        }
        inviteCodeEdit.setText(inviteCode);
    }

    public final void initNickEdit() {
        nickEdit.setText(UserSession.getUserName());
        // Puts the cursor at the trimmed length, which is never past the end: for "Ann " the
        // cursor lands at 3, before the trailing space.
        nickEdit.setSelection(nickEdit.getText().toString().trim().length());
        // The avatar is loaded here only if the session has a single avatar URL; the resume
        // observer loads it again from the avatar list.
        if (!TextUtils.isEmpty(UserSession.getUserAvatar())) {
            loadAvatar();
        }

        // Limits the nickname to 24 bytes in GBK encoding
        nickEdit.addTextChangedListener(new TextWatcher() {
            // Holds the text after it has been cut down to fit the limit.
            String lastValid;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Acts only when the text is over the limit. The listener is removed before
                    // setText so the change does not run this method again, and it is added back
                    // afterwards. One character at a time is cut from the end: 13 Chinese
                    // characters (26 GBK bytes, 2 each) lose one to reach 24, and 25 ASCII letters
                    // lose one to reach 24. An encoding exception leaves the text unchanged.
                    if (editable.toString().getBytes("GBK").length > 24) {
                        nickEdit.removeTextChangedListener(this);
                        lastValid = editable.toString();
                        while (lastValid.getBytes("GBK").length > 24)
                            lastValid = lastValid.substring(0, lastValid.length() - 1);
                        nickEdit.setText(lastValid);
                        nickEdit.setSelection(lastValid.length());
                        nickEdit.addTextChangedListener(this);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Returns early unless a country is required. When the country extra is not empty, the
     * preselection comes from SelectCountryUtils' recommended default rather than from the extra.
     * If that returns null, nothing is preselected and Next will ask for a country.
     */
    public final void initCountry() {
        if (needCountry) {
            selectCountryLayout.setVisibility(View.VISIBLE);
            selectCountryText.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        if (TextUtils.isEmpty(country)) {
            return;
        }
        SelectCountryController.CountryModel2 model = SelectCountryUtils.INSTANCE.getDefaultRecommendCountry(manager.getContext());
        if(model != null){
            countryText.setText(model.getName());
            selectedCountry = model;
        }
    }

    /**
     * Any session gender other than 2, including unset values, maps to 1.
     */
    public final void initGender() {
        if (UserSession.getUserGender() == 2) {
            gender = 2;
        }else{
            gender = 1;
        }
        updateGenderView();
    }

    /**
     * Keeps the backgrounds and both checkboxes in step, so exactly one option looks selected.
     */
    public final void updateGenderView() {
        if (gender == 2) {//女
            girlLayout.setBackgroundResource(R.drawable.gender_bg_selected);
            boyLayout.setBackgroundResource(R.drawable.edit_register_bg);
            girlCheck.setChecked(true);
            boyCheck.setChecked(false);
        } else {
            girlCheck.setChecked(false);
            boyCheck.setChecked(true);
            girlLayout.setBackgroundResource(R.drawable.edit_register_bg);
            boyLayout.setBackgroundResource(R.drawable.gender_bg_selected);
        }
    }

    /**
     * Returns true, after showing an alert, only when a country is required; returns false
     * silently otherwise.
     */
    public boolean onBackPressed() {
        if (needCountry) {
            manager.showAlert(R.string.update_user_info_back_tips);
        }
        return needCountry;
    }

    /**
     * Hides the keyboard first, then forwards the launching intent's "data" extra unchanged (null
     * if absent) to MainActivity and finishes this activity.
     */
    public void goToMain() {
        KeyboardUtils.hideSoftInput(manager.getContext());
        Bundle bundle = new Bundle();
        bundle.putString("data", manager.getContext().getIntent().getStringExtra("data"));
        AppJumper.startActivityWithBundle(manager.getContext(), MainActivity.class, bundle);
        manager.getContext().finish();
    }

    /**
     * Iterates over a snapshot of AppConfig.activities, so changes to the shared list during the
     * loop do not affect it. The class check uses exact equality, so subclasses of the listed
     * activities are not finished. Any failure is logged and ends the loop.
     */
    public final void finishLoginActivities() {
        try {
            List<BaseActivity> activities = AppConfig.activities;
            if (activities == null || activities.size() == 0) {
                return;
            }
            List<BaseActivity> activityCopy = new ArrayList<>();
            activityCopy.addAll(AppConfig.activities);
            for (int i = 0; i < activityCopy.size(); i++) {
                Class<?> activityClass = activityCopy.get(i).getClass();
                if (activityClass == LoginActivity.class || activityClass == RegisterEmailBackPasswordActivity.class
                        || activityClass == RegisterEmailValidateActivity.class || activityClass == RegisterMailActivity.class
                        || activityClass == RegisterMobileActivity.class || activityClass == RegisterMobileEditPasswordActivity.class
                        || activityClass == RegisterMobileResetPasswordActivity.class) {
                    activityCopy.get(i).finish();
                }
            }
            activityCopy.clear();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPhoto:
                showAvatarPicker();
                break;
            case R.id.layoutSelectCountry:
                if(AppConfig.initialized){
                    ActivityNavigator.startActivity(context, SelectCountryActivity.class);
                }
                break;
            case R.id.layoutGenderBoy:
                // Both gender cases act only when the choice actually changes, so the statistics
                // event is recorded once per real switch and not for taps on the option already
                // selected.
                if (gender == 2) {
                    ClientStatisticsReporter.INSTANCE.saveEvent("action_register_sex");
                    gender = 1;
                    updateGenderView();
                }
                break;
            case R.id.layoutGenderGirl:
                if (gender != 2) {
                    ClientStatisticsReporter.INSTANCE.saveEvent("action_register_sex");
                    gender = 2;
                    updateGenderView();
                }
                break;
            case R.id.txtNext:
                // Checks run in order: non-blank nickname, then an avatar (a single URL or a
                // non-empty list), then a country if required, then invite-code length. The first
                // failure shows its message and stops; the request is built only when all of them
                // pass.
                if (TextUtils.isEmpty(nickEdit.getText().toString().trim())) {
                    showToastShort(R.string.nick_not_null);
                } else if (TextUtils.isEmpty(UserSession.getUserAvatar()) && CommonUtils.isListEmpty(UserSession.getUserAvatars())) {
                    showToastShort(R.string.photo_edit_message);
                }else if(needCountry && selectedCountry == null){
                    showToastShort(R.string.country_empty);
                } else if (!isInviteCodeValid()) {
                    showInviteCodeError();
                }else {
                    String settingString = "";
                    try {
                        // sexModify is reset to 0 before serializing; if the settings were never
                        // parsed, the setting field is sent as "".
                        if (profileSettings != null) {
                            profileSettings.setSexModify(0);
                            settingString = new Gson().toJson(profileSettings);
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                    }

                    ClientStatisticsReporter.INSTANCE.saveEvent("action_register_confirm");
                    // Push type defaults to 0 and token to "" when nothing was stored under the
                    // "push" preferences.
                    SharedPreferences pushInfo = UserConfigs.getSharedPrefs("push");
                    // The nickname is trimmed but the invite code is sent as typed, and the invite
                    // code is "" when its field was never shown.
                    ProfileSet.Request request = ProfileSet.Request.newBuilder()
                            .setUsername(nickEdit.getText().toString().trim())
                            .setGender(gender)
                            .setCountryCode(selectedCountry == null ? (UserSession.getCountryCode() == null ? "" : UserSession.getCountryCode()) : selectedCountry.getCode())
                            .setPushTypeValue(pushInfo.getInt("type", 0))
                            .setPushToken(pushInfo.getString("token", ""))
                            .setLocation(LocationCache.getLocation())
                            .setSetting(settingString)
                            .setInviteCode(inviteCodeEdit != null ? inviteCodeEdit.getText().toString() : "")
                            .setTdBx(ZenbeDexUtils.getInstance().getBlackbox())
                            .build();
                    // The request is handed to the manager as message 10014 instead of being sent
                    // from this view.
                    manager.sendMessage(manager.obtainMessage(10014, request));
                }
                break;
            case R.id.txtBindDes:
                ActivityNavigator.startActivity(context, BindAccountActivity.class);
                break;
            case R.id.txtSkip:
                goToMain();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the picked image's Uri. Clearing the memory cache for that Uri keeps a reused path
     * from showing an old bitmap. The loading indicator shown here is dismissed only on an upload
     * failure or, later, in onAvatarUpdated or onNetError.
     */
    public void onEvent(Uri avatarUri) {
        pendingAvatarUri = avatarUri;
        ImageLoader.clearMemoryCaches(avatarUri);
        HashMap<String, Object> params = new HashMap<>();
        params.put("module", "avatar");
        params.put("multiple", "1");
        params.put("uid", UserSession.getUserId() + "");
        params.put("desc", "update  avatar");
        manager.showloading();
        Uploader.uploadFile(manager.getContext(), Uploader.UploadType.IMAGE, avatarUri.getPath(), params, new Uploader.ResultListener() {

            @Override
            public void onUploadResult(String path, Uploader.UploadType type, JsonObject2 result) {
                try {
                    // A null result, an empty URL, or any exception while reading "data" all end
                    // the same way: loading dismissed and a network-error toast.
                    if (result != null) {
                        String url = result.getObject("data").getString("url");
                        // Drops everything from the first "#": "a.jpg#meta" becomes "a.jpg".
                        if (!TextUtils.isEmpty(url) && url.contains("#")) {
                            url = url.split("#")[0];
                        }
                        if (TextUtils.isEmpty(url)) {
                            manager.dismissLoading();
                            showToastShort(R.string.net_error);
                        } else {
                            Logger6.info("path," + path);
                            Logger6.info("url," + url);
                            uploadAvatar(url);
                        }
                    } else {
                        manager.dismissLoading();
                        showToastShort(R.string.net_error);
                    }
                } catch (Exception e) {
                    manager.dismissLoading();
                    showToastShort(R.string.net_error);
                }

            }
        });
    }

    /**
     * Sends a profile update that carries only the avatar list, with one entry at index 1. Both
     * callbacks go through manager.post before touching views or dismissing the loading indicator.
     */
    public final void uploadAvatar(String avatar) {
        if (profileSetService == null) {
            profileSetService = new UserProfileRepository(manager.getContext());
        }
        ArrayList<ProfileInfoOuterClass.UserAvatarInfo> avatars = new ArrayList<ProfileInfoOuterClass.UserAvatarInfo>();

        ProfileInfoOuterClass.UserAvatarInfo avatarInfo = ProfileInfoOuterClass.UserAvatarInfo.newBuilder()
                .setUrl(avatar).setIndex(1).build();
        avatars.add(avatarInfo);

        Logger6.info("头像上传=" + avatars.toString());
        ProfileSet.Request request = ProfileSet.Request.newBuilder().addAllAvatars(avatars).build();

        profileSetService.updateProfile(request,
                profilesProfileModel -> manager.post(() -> onAvatarUpdated(profilesProfileModel, avatars)),
                throwable -> manager.post(this::onNetError));
        
    }

    /**
     * Dismisses loading in both branches. On success, if the server returns no avatar list, the
     * locally built one is saved instead, so get(0) always has an entry to read.
     */
    private void onAvatarUpdated(UserProfileModel profile, ArrayList<ProfileInfoOuterClass.UserAvatarInfo> avatars) {
        manager.dismissLoading();
        if (profile.code == ResultResponse.Code.SC_SUCCESS) {
            manager.showToastSys(R.string.avatar_edit_success);
            Logger6.info("头像返回=" + String.valueOf(profile.avatarList));
            if (profile.avatarList == null) {
                profile.avatarList = avatars;
            }
            UserConfigs.saveUserAvatars(profile.avatarList);
            avatarView.setImageURI(profile.avatarList.get(0).getUrl());
        } else {
            showToastShort(R.string.save_failed);
        }
    }

    /**
     * Shared failure path for the profile update: it ends the loading started in onEvent and shows
     * a network-error toast.
     */
    private void onNetError() {
        manager.dismissLoading();
        showToastShort(R.string.net_error);
    }

    /**
     * Asks for the first avatar with the "_300_300" suffix and, if that load fails, retries with
     * the plain URL. The identity status is refreshed whether or not there is an avatar.
     */
    public void loadAvatar() {
        List<ProfileInfoOuterClass.UserAvatarInfo> avatars = UserSession.getUserAvatars();
        if (CommonUtils.isListNotEmpty(avatars)) {
            avatarView.setImageURI(ImageUrlUtils.appendSuffix(avatars.get(0).getUrl(), "_300_300"), new OnImageLoadListener() {
                @Override
                public void onCompleted(@NonNull PPImageView ppImageView, @NonNull Uri uri) {

                }

                @Override
                public void onFailed(@NonNull PPImageView ppImageView, @NonNull Uri uri, @NonNull Throwable throwable) {
                    try {
                        if (CommonUtils.isListNotEmpty(avatars)) {
                            avatarView.setImageURI(Uri.parse(avatars.get(0).getUrl()));
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                }
            });
        }
        updateIdentityStatus();
    }

    /**
     * For any status other than 2, the view is hidden and then handed to AvatarFrameUtils; status
     * 2 keeps the visibility set in initViews.
     */
    public final void updateIdentityStatus() {
        if (UserConfigs.getIdentityStatus() != 2) {
            statusView.setVisibility(View.GONE);
            AvatarFrameUtils.INSTANCE.showAvatarIdentityStatus(statusView);
        }
    }

    /**
     * The dialog is built once and reused on later taps; its delete action does nothing. Errors
     * while showing it are logged.
     */
    public final void showAvatarPicker() {
        try {
            if (avatarPickerDialog == null) {
                avatarPickerDialog = new PhotoActionDialog(manager.getContext());
                avatarPickerDialog.setActionListener(new ImageSourceListener() {
                    @Override
                    public void onTakePhotoClick(View view) {
                        requestCameraPermission();
                    }

                    @Override
                    public void onPickImageClick(View view) {
                        requestMediaPermission();
                    }

                    @Override
                    public void onDeleteClick(View view) {
                    }
                });
            }
            avatarPickerDialog.show();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * The lambda is the dialog's callback: it records a statistics event, clears cameraPending and
     * posts a Counter event on the event bus.
     */
    public final void requestCameraPermission() {
        LiveStartLocalPrepare.Companion.showPermissionDialog(manager, Manifest.permission.CAMERA, null, view -> {
            StatisticsManager.onEvent("avatar_update_camera_click");
            cameraPending = false;
            EventBusUtils.post(new Counter());
        }, 0);
    }

    /**
     * Asks for the media permission that MediaAndFilePermissionUtils picks, then opens the album
     * from the callback.
     */
    public final void requestMediaPermission() {

        LiveStartLocalPrepare.Companion.showPermissionDialog(manager, MediaAndFilePermissionUtils.getMediaPermission(), null, view -> {
            openPhotoAlbum(view);
        }, 1);
    }

    /**
     * Opens the album with the default picker config; the View argument is not used.
     */
    private void openPhotoAlbum(View view) {
        AppJumper.openPhotoAlbum(AppJumper.createDefaultConfig(), manager.getContext());
    }

    public SelectCountryController.CountryModel2 getSelectedCountry() {
        return selectedCountry;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Trimmed the same way as the nickname in the submitted request.
     */
    public String getNickname() {
        return nickEdit.getText().toString().trim();
    }

    /**
     * True only when the invite field was shown and holds at least one character.
     */
    public boolean hasInviteCode() {
        return inviteCodeEdit != null && !TextUtils.isEmpty(inviteCodeEdit.getText());
    }

    // An empty invite code is allowed; otherwise it must be 4 to 10 characters long
    public final boolean isInviteCodeValid() {
        if (inviteCodeEdit == null) {
            return true;
        }
        Editable content = inviteCodeEdit.getText();
        // A null Editable counts as empty. "abc" (3) fails, "abcd" (4) and a 10-character code
        // pass, and an 11-character code fails.
        return content == null || content.length() == 0 || (content.length() >= 4 && content.length() <= 10);
    }

    /**
     * Reached only after isInviteCodeValid returned false, which needs a non-null inviteCodeEdit.
     * The single button closes the dialog, puts the cursor at the end of the code, focuses the
     * field and opens the keyboard.
     */
    public void showInviteCodeError() {
        manager.showAlertSingleBtn(0, R.string.uplive_invitation_error_880, R.string.uplive_invitation_revise_880, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Editable editable = inviteCodeEdit.getText();
                int inviteCodeLength = editable != null ? editable.length() : 0;
                inviteCodeEdit.setSelection(inviteCodeLength);
                inviteCodeEdit.requestFocus();
                KeyboardUtils.showSoftInput2(inviteCodeEdit);
            }
        });
    }
}

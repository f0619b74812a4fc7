/*
 * Builds and drives the login screen as a delegate of a BaseView, inflating activity_login once in
 * the constructor. initViews picks one of two stub layouts: a pre-login layout for a returning,
 * non-guest user with an avatar and a resolvable login channel, or a default layout with the
 * agreement text and login-type selector. It then may ask for phone-state permission and either
 * inflates a regional logo layout or starts a background flipper. The two layouts swap through the
 * back and "another login" clicks, with the default one inflated on demand. Login choices go back
 * to manager as messages.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belderia.image.core.callback.OnImageLoadListener;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseDelegate;
import com.ixdevex.uplive.base.listeners.SimpleLongClickListenerKt;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.init.login.dc.LoginFlipperHolder;
import com.ixdevex.uplive.init.login.dc.LoginTypeSelector;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.UploadLogParams;
import com.ixdevex.uplive.net.LogUploader;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.RoundLinearLayout;

public class LoginView extends BaseDelegate {

    public View defaultLoginLayout;
    public TextView introText;
    public CheckBox introCheckBox;
    public View moreLayout;
    public View extraView;

    /**
     * Once inflated, setVisibility on this stub is applied to the view it inflated, which is how
     * the later click handlers show and hide the pre-login layout.
     */
    public ViewStub preLoginStub;
    public RoundLinearLayout loginTypeButton;

    public ImageView backButton;
    public PPImageView userPhoto;

    public ImageView loginTypeIcon;

    public TextView loginTypeText;

    public TextView anotherLoginText;
    /**
     * Created at most once, by the first initDefaultLayout run that has a non-empty introduction
     * string.
     */
    public LoginTypeSelector loginLayoutHelper;
    /**
     * May be null; initViews uses that to pick the default layout, and onProfileModelLoaded can
     * fill it in later.
     */
    public ChannelEvent loginAccount;
    public LoginFlipperHolder flipperHolder;
    public View logoView;
    public View permissionView;
    /**
     * Counts taps on any of the three logo views and is never reset, so the log upload keeps
     * firing once past the threshold.
     */
    public int logoClickCount = 0;

    public LoginView(@NonNull BaseView main, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(main, inflater, container);
        // Inflating with a null root means the XML root's own layout params are not applied from
        // any parent.
        view = inflater.inflate(R.layout.activity_login, null);
    }

    @Override
    public void initViews() {
        // The background layout is hidden by default in the XML and only revealed here.
        if (!DebugConfig2.hidesLoginBackground()) {
            view.findViewById(R.id.loginBgLayout).setVisibility(View.VISIBLE);
        }
        loginAccount = LoginFlow.channelItemByType(manager.getContext(), false);


        // A region setup failure is only logged so the rest of the screen still builds.
        try {
            RegionUtils2.init(manager.getContext());
        } catch (Exception e) {
            Logger6.error(e);
        }

        // UserCenter keeps its own initialized state and returns at once when already set up.
        UserCenter.initWithPermission(manager.getContext().getApplication(), false);
        ClientStatisticsReporter.INSTANCE.saveEvent("page_login");
        // Pre-login needs all three: a non-guest session, a non-empty avatar URL and a channel
        // item found above; any miss falls back to the default layout.
        if (!UserSession.isGuestMode() && !TextUtils.isEmpty(UserSession.getAvatarUrl()) && loginAccount != null) {
            initPreLoginLayout();
        } else {
            initDefaultLayout();
        }

        requestPhonePermission();

        // With the background hidden, the image is cleared and the method returns before any logo
        // or flipper setup.
        if (DebugConfig2.hidesLoginBackground()) {
            ((ImageView) view.findViewById(R.id.ivLoginBg)).setImageResource(0);
            return;
        }

        // shouldShowLogo relies on logoView, which whichever layout init ran above has just
        // assigned.
        if (shouldShowLogo()) {
            if(view.findViewById(R.id.loginBgLayout)!=null){
                view.findViewById(R.id.loginBgLayout).setVisibility(View.GONE);
            }
            if(logoView!=null){
                logoView.setVisibility(View.GONE);
            }
            ViewStub hkStub = (ViewStub) view.findViewById(R.id.layoutHK);
            if (hkStub != null) {
                View layout = hkStub.inflate();
                if (layout != null && layout.findViewById(R.id.ivLogoHK) != null) {
                    layout.findViewById(R.id.ivLogoHK).setOnClickListener(this);
                }
            }
        } else if (flipperHolder == null) {
            flipperHolder = new LoginFlipperHolder(manager);
            flipperHolder.initViews(view.findViewById(R.id.layoutLoginBg));
        }
    }

    /**
     * 请求获取手机权限
     */
    public final void requestPhonePermission() {
        // All four conditions must hold: API 23 or later, phone state needed, and neither
        // permission-free flag set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PermissionUtils2.needsPhoneState() && !DebugConfig2.isPermissionFreeBuild() && !DebugConfig2.isPermissionFreeChannel()) {
            if (UserConfigs.shouldRequestPhonePermission()) {
                // The request is recorded before the grant check, so the flag is set even when the
                // permission is already granted and no prompt appears.
                UserConfigs.setPhonePermissionRequested();
                if (ContextCompat.checkSelfPermission(manager.getContext(), Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ViewStub viewStub = (ViewStub) view.findViewById(R.id.viewStubPermission);
                    permissionView = viewStub.inflate();
                    TextView textView = (TextView) permissionView.findViewById(R.id.txtPermissionTitle);
                    textView.setText(StringFormatter.format(getString(R.string.uplive900_phone_permissions_call1), getString(org.libpag.R.string.app_name)));
                    // The inflated banner hides itself when tapped; hidePermissionView does the
                    // same from outside.
                    permissionView.setOnClickListener(V -> onPermissionViewClicked(V));

                    try {
                        // Request code 100; the result comes back to the activity held by manager,
                        // not to this class.
                        ActivityCompat.requestPermissions(
                                manager.getContext(), new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                }
            }
        }
    }

    private void onPermissionViewClicked(View v) {
        permissionView.setVisibility(View.GONE);
    }

    /**
     * Expects loginAccount to be non-null; initViews only calls this after checking that.
     */
    public final void initPreLoginLayout() {
        preLoginStub = (ViewStub) view.findViewById(R.id.layoutPre);
        View layout = preLoginStub.inflate();

        userPhoto = (PPImageView) layout.findViewById(R.id.ivUserPhoto);
        loginTypeButton = (RoundLinearLayout) layout.findViewById(R.id.llLoginType);
        loginTypeIcon = (ImageView) layout.findViewById(R.id.ivLoginType);
        loginTypeText = (TextView) layout.findViewById(R.id.txtLoginType);
        anotherLoginText = (TextView) layout.findViewById(R.id.txtLoginAnother);
        logoView = layout.findViewById(R.id.ivLogoAuto);
        logoView.setOnClickListener(this);
        anotherLoginText.setOnClickListener(this);

        loadUserPhoto();
        loginTypeIcon.setImageResource(loginAccount.getIconRes());
        loginTypeText.setText(loginAccount.getTitle());
        if (loginAccount != null) {
            // Background and text colour follow the channel: GOOGLE_PLUS and INS get the dialog
            // background with dark text, SMS the rounded selector with white text, and all others
            // their own channel colour, with dark text only for OTHER1.
            if (loginAccount.getChannel() == PP_SHARE_CHANNEL.GOOGLE_PLUS||loginAccount.getChannel() == PP_SHARE_CHANNEL.INS) {
                loginTypeButton.setBackgroundResource(R.drawable.login_google_dialog_bg);
                loginTypeText.setTextColor(getColor(R.color.txt_black_3_white));
            } else if (loginAccount.getChannel() == PP_SHARE_CHANNEL.SMS) {
                loginTypeButton.setBackgroundResource(R.drawable.set_button_rounded_selector);
                loginTypeText.setTextColor(getColor(com.belderia.ppim.logic.R.color.white));
            } else {
                loginTypeButton.setBackgroundColor(getColor(loginAccount.colorRes()));
                if (loginAccount.getChannel() == PP_SHARE_CHANNEL.OTHER1) {
                    loginTypeText.setTextColor(getColor(com.belderia.ppim.logic.R.color.txt_black_3));
                } else {
                    loginTypeText.setTextColor(getColor(com.belderia.ppim.logic.R.color.white));
                }
            }
            // The tag lets click handling read the selected channel item back from the button.
            loginTypeButton.setTag(R.id.login_type_select, loginAccount);
        }
        // Runs after the channel styling, so in the wechat style its background replaces whatever
        // was set above.
        if (DebugConfig2.isWechatStyle()) {
            loginTypeButton.setRectAdius(R.dimen.live_gift_icon_circle);
            loginTypeButton.setBackgroundResource(R.color.login_wx_color);
        } else {
            loginTypeButton.setRectAdius(R.dimen.login_button_corner);
        }
        loginTypeButton.setOnClickListener(this);
    }

    public final void loadUserPhoto() {


        // The suffixed URL asks for a sized image; if that load fails, the listener retries once
        // with the plain avatar URL, and an exception from that retry is only logged.
        String url = ImageUrlUtils.appendSuffix(UserSession.getAvatarUrl(), "_100_100");
        userPhoto.setImageURI(url, new OnImageLoadListener() {
            @Override
            public void onCompleted(@NonNull PPImageView PPImageView, @NonNull Uri uri) {

            }

            @Override
            public void onFailed(@NonNull PPImageView PPImageView, @NonNull Uri uri, @NonNull Throwable error) {

                try {
                    getUserPhoto(LoginView.this).setImageURI(UserSession.getAvatarUrl());
                } catch (Exception e) {
                    Logger6.error(e);
                }

            }
        });

    }

    /**
     * Returns colour resource ids, not resolved colours; callers pass them to getColor.
     */
    public final int getTermsColor() {
        return DebugConfig2.isWechatStyle() ? R.color.tv_22 : com.belderia.ppim.logic.R.color.white;
    }

    public final int getIntroColor() {
        return DebugConfig2.isWechatStyle() ? R.color.tv_72 : R.color.white_60;
    }

    /**
     * Calls stub.inflate, which a ViewStub allows only once; callers check defaultLoginLayout for
     * null first, since it is set just after a successful inflate.
     */
    public final void initDefaultLayout() {
        ViewStub stub = (ViewStub) view.findViewById(R.id.layoutDefault);
        backButton = view.findViewById(R.id.back);
        stub.inflate();

        // Debug builds get a button that switches the API environment.
        if (DebugConfig2.isDebugMode()) {
            View button = view.findViewById(R.id.button2);
            button.setVisibility(View.VISIBLE);
            button.findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    APIConfigs.changeEnvironment(getEnvironmentContext(LoginView.this));
                }
            });
        }
        defaultLoginLayout = view.findViewById(R.id.layoutLoginDefault);
        StatisticsManager.onEvent("e_reg_open");
        introText = view.findViewById(R.id.txtLoginIntroduction);
        introCheckBox = view.findViewById(R.id.checkLoginIntroduction);
        logoView = view.findViewById(R.id.ivLogoDef);
        logoView.setOnClickListener(this);
        if (shouldShowLogo()) {
            logoView.setVisibility(View.GONE);
        }
        moreLayout = view.findViewById(R.id.layoutMore);
        if (UserConfigs.isMoreLoginEnabled()) {
            moreLayout.setVisibility(View.VISIBLE);
            moreLayout.setOnClickListener(this);
        }

        // The text is built as intro, a space, the terms link, " & ", then the privacy link; with
        // an empty intro string all of this is skipped, including the back listener, the
        // login-type selector and the checkbox state.
        String introString = getString(R.string.login_introduction);
        introText.setOnClickListener(this);
        if (!TextUtils.isEmpty(introString)) {


            SpannableString introStringSpan = new SpannableString(introString);

            introStringSpan.setSpan(new ForegroundColorSpan(getColor(getIntroColor())),
                    0, introString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            introText.setText(introStringSpan);

            introText.append(" ");
            String termsOfService = getString(R.string.termsOfService);
            // If building the span fails, the plain title is appended so the sentence stays whole,
            // just without a link.
            try {
                SpannableStringBuilder builder = new SpannableStringBuilder(termsOfService);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewModel model = new WebViewModel();
                        model.setTitle(getString(R.string.termsOfService));
                        model.setUrl(APIConfigs.getTermsOfServiceUrl());
                        AppJumper.openH5Link(getTermsContext(LoginView.this), model);
                    }
                };

                builder.setSpan(clickableSpan, 0, termsOfService.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(getColor(getTermsColor())),
                        0, termsOfService.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                introText.append(builder);
            } catch (Exception e) {
                Logger6.error(e);
                introText.append(termsOfService);
            }

            // Placed between the two links, so both link texts appear even if either span fails.
            introText.append(" & ");

            String privacyPolicy = getString(R.string.privacyPolicy);
            try {
                SpannableStringBuilder builder = new SpannableStringBuilder(privacyPolicy);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewModel model = new WebViewModel();
                        model.setTitle(getString(R.string.privacyPolicy));
                        model.setUrl(APIConfigs.getDocUrl("privacy"));
                        AppJumper.openH5Link(getPrivacyContext(LoginView.this), model);
                    }
                };

                builder.setSpan(clickableSpan, 0, privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(getColor(getTermsColor())),
                        0, privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                introText.append(builder);
            } catch (Exception e) {
                Logger6.error(e);
                introText.append(privacyPolicy);
            }

            // Without LinkMovementMethod the ClickableSpans would draw but never get taps.
            introText.setMovementMethod(LinkMovementMethod.getInstance());

            if (loginLayoutHelper == null && introText != null) {
                loginLayoutHelper = new LoginTypeSelector(manager);
                loginLayoutHelper.setupLoginTypes(view.findViewById(com.belderia.image.glide.R.id.layout));
            }

            backButton.setOnClickListener(this);
            // Domestic sessions use only the stored agreement state; others also start checked
            // when UserConfigs marks the agreement as checked by default.
            if (UserSession.isDomestic()) {
                introCheckBox.setChecked(UserConfigs.isAgreementChecked());
            } else {
                introCheckBox.setChecked(UserConfigs.isAgreementChecked() || UserConfigs.isAgreementCheckedByDefault());
            }
            SimpleLongClickListenerKt.setSimpleLongClickListener(introText);
        }
    }

    @Override
    public void onClicked(View v) {
        // Every click first goes to the base handler, then is routed by the clicked view's id.
        super.onClicked(this.view);
        switch (v.getId()) {
            case R.id.ivLogoAuto:
            case R.id.ivLogoDef:
            case R.id.ivLogoHK:
                // The check comes before the increment, so the count is 5 on the sixth tap: the
                // upload fires on the sixth tap and every tap after it.
                if (logoClickCount > 4) {
                    LogUploader.INSTANCE.upload(new UploadLogParams(UploadLogParams.Type.SHARE, null));
                }
                logoClickCount++;
                break;
            // Returns from the default layout to pre-login; preLoginStub is null when the default
            // layout was the first and only one built.
            case R.id.back:
                backButton.setVisibility(View.GONE);
                if (preLoginStub != null) {
                    preLoginStub.setVisibility(View.VISIBLE);
                }
                if (defaultLoginLayout != null) {
                    defaultLoginLayout.setVisibility(View.GONE);
                }

                break;

            case R.id.llLoginType:
                onLoginTypeClicked();
                break;
            // This view exists only in the pre-login layout, so preLoginStub is set here; the
            // default layout is inflated the first time and only re-shown after that.
            case R.id.txtLoginAnother:
                preLoginStub.setVisibility(View.GONE);
                if (defaultLoginLayout != null) {
                    defaultLoginLayout.setVisibility(View.VISIBLE);
                } else {
                    initDefaultLayout();
                }
                backButton.setVisibility(View.VISIBLE);
                break;
            case R.id.layoutMore:
                // Message 200016 goes to manager with no payload.
                manager.sendEmptyMessage(200016);
                break;
            default:
                break;
        }
    }

    /**
     * Reached from the pre-login button, so loginAccount is the non-null item that layout was
     * built from; a blocked login sends 10004 instead of 200019.
     */
    public void onLoginTypeClicked() {
        if (UserConfigs.isLoginBlocked()) {
            manager.sendEmptyMessage(10004);
        } else {
            loginAccount.setSecondary(true);
            manager.sendMessage(manager.obtainMessage(200019, loginAccount));
        }
    }

    /**
     * If no account was resolved at start, the channel name from the loaded profile is used;
     * nothing is sent when that lookup also fails.
     */
    public void onProfileModelLoaded(ProfileModel model) {
        if (UserConfigs.isLoginBlocked()) {
            manager.sendEmptyMessage(10004);
        } else {
            if (loginAccount == null) {
                loginAccount = LoginFlow.channelItemByName(manager.getContext(), model.getChannel(), false);
            }
            Logger6.debug("onAccountCancelSuccess model = " + loginAccount);
            if (loginAccount != null) {
                loginAccount.setSecondary(true);
                manager.sendMessage(manager.obtainMessage(200019, loginAccount));
            }
        }
    }

    /**
     * 隐藏权限view
     */
    public void hidePermissionView() {
        if (permissionView != null) {
            permissionView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the flipper needs teardown; a failure there is logged so destroy continues.
     */
    @Override
    public void onDestroy() {
        try {
            if (flipperHolder != null) {
                flipperHolder.destroy();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void startFlipper() {
        try {
            if (flipperHolder != null) {
                flipperHolder.start();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

    }

    public void stop() {
        try {
            if (flipperHolder != null) {
                flipperHolder.stop();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * There is nothing else to stop, so this simply calls stop.
     */
    public void stopAll() {
        stop();
    }

    /**
     * 是否需要显示logo
     */
    public final boolean shouldShowLogo() {
        // Returns false until logoView is assigned, so callers must run after a layout has set it.
        return DebugConfig2.isHkLogoEnabled() && (RegionUtils2.isLocalRegion() || LanguageUtils.isChineseTag(AppConfig.defaultLanguage)) && logoView != null;
    }

    public void onOneKeyLoginFailed() {
        // Posted through manager so the toast and layout switch run from its queue; it repeats the
        // "another login" branch of onClicked after showing the error toast.
        manager.post(new Runnable() {
            @Override
            public void run() {
                LoginView.this.showToastShort(R.string.one_key_login_error);
                getPreLoginStub(LoginView.this).setVisibility(View.GONE);
                if (getDefaultLoginLayout(LoginView.this) != null) {
                    getDefaultLoginLayout(LoginView.this).setVisibility(View.VISIBLE);
                } else {
                    callInitDefaultLayout(LoginView.this);
                }
                getBackButton(LoginView.this).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * These static accessors are what the anonymous listeners above use to reach the view's fields
     * and context.
     */
    public static View getDefaultLoginLayout(LoginView loginView) {
        return loginView.defaultLoginLayout;
    }

    public static void callInitDefaultLayout(LoginView loginView) {
        loginView.initDefaultLayout();
    }

    public static ImageView getBackButton(LoginView loginView) {
        return loginView.backButton;
    }

    public static PPImageView getUserPhoto(LoginView loginView) {
        return loginView.userPhoto;
    }

    public static Context getEnvironmentContext(LoginView loginView) {
        return loginView.context;
    }

    public static Context getTermsContext(LoginView loginView) {
        return loginView.context;
    }

    public static Context getPrivacyContext(LoginView loginView) {
        return loginView.context;
    }

    public static ViewStub getPreLoginStub(LoginView loginView) {
        return loginView.preLoginStub;
    }

}

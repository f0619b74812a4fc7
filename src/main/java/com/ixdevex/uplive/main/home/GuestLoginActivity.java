/*
 * Shows a guest login prompt styled as a dialog, with an introduction line linking to the terms of
 * service and privacy policy pages, a consent checkbox and the login type buttons built by
 * LoginTypeSelector. Results from third-party login screens come back through onActivityResult and
 * are passed to PPThirdUtils. TelegramLoginResult and InsLoginResult bus events arrive on the main
 * thread and are relayed to the selector as holder messages. The activity closes on a tap outside
 * the panel or when a GuestLoginFinishEvent is posted, and it is held in ReferenceUtil from
 * onCreate until onDestroy.
 */
package com.ixdevex.uplive.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.base.listeners.SimpleLongClickListenerKt;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.init.login.dc.LoginTypeSelector;
import com.ixdevex.uplive.model.event.GuestLoginFinishEvent;
import com.ixdevex.uplive.model.event.InsLoginResult;
import com.ixdevex.uplive.model.event.TelegramLoginResult;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.ixdevex.uplive.webview.WebViewModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppJumper;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;
import unnamed.UserSession;

@Route("router://scheme.ixdevex.module/user/guest/login")
public class GuestLoginActivity extends BaseUpActivity {
    /**
     * Created in onCreate and null before that, which is why the event handlers check it before
     * relaying.
     */
    public LoginTypeSelector loginController;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception from reading the extras or from the third-party handler is logged and
        // swallowed instead of propagating out of the callback.
        try {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // Ignore results whose extras are all null
                boolean empty = true;
                // Example: extras {code=null} leave empty true and return early; extras
                // {code=null, token="x"} set it false at the non-null key.
                for (String key : bundle.keySet()) {
                    if (bundle.get(key) != null) {
                        empty = false;
                        break;
                    }
                }
                if (empty) {
                    return;
                }
                // Only results carrying at least one non-null extra are handed on, with the
                // original request and result codes.
                PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTransAni(false);
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this);
        setContentView(R.layout.dialog_login_guest);
        TextView txtLoginIntroduction = findViewById(R.id.txtLoginIntroduction);
        String loginIntroduction = getResources().getString(R.string.login_introduction);
        // With an empty introduction string the whole line, including both policy links, is left
        // out.
        if (!TextUtils.isEmpty(loginIntroduction)) {
            SpannableString loginIntroductions = new SpannableString(loginIntroduction);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.txt_black_9_white));
            // The exclusive bounds keep this gray from spreading onto the link texts appended
            // after it.
            loginIntroductions.setSpan(colorSpan, 0, loginIntroduction.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtLoginIntroduction.setText(loginIntroductions);

            String termsOfService = getResources().getString(R.string.termsOfService);
            try {
                SpannableStringBuilder builder = new SpannableStringBuilder(termsOfService);
                // Tapping the terms text opens its URL as an in-app web page, titled with the same
                // string.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        WebViewModel webViewModel = new WebViewModel();
                        webViewModel.setTitle(getResources().getString(R.string.termsOfService));
                        webViewModel.setUrl(APIConfigs.getTermsOfServiceUrl());
                        AppJumper.openH5Link(GuestLoginActivity.this, webViewModel);
                    }
                };
                builder.setSpan(clickableSpan, 0, termsOfService.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_black2_white)),
                        0, termsOfService.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtLoginIntroduction.append(builder);
            } catch (Exception e) {
                Logger6.logError(e);
                // Fallback keeps the wording visible as plain, unclickable text if building the
                // link fails.
                txtLoginIntroduction.append( termsOfService );
            }

            // Separates the two link texts so they do not run together.
            txtLoginIntroduction.append(" ");

            String privacyPolicy = getResources().getString(R.string.privacyPolicy);
            try {
                SpannableStringBuilder builder = new SpannableStringBuilder(privacyPolicy);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        WebViewModel pwModel = new WebViewModel();
                        pwModel.setTitle(getResources().getString(R.string.privacyPolicy));
                        // Unlike the terms link, this URL comes from the generic document lookup
                        // under the key "privacy".
                        pwModel.setUrl(APIConfigs.getDocUrl("privacy"));
                        AppJumper.openH5Link(GuestLoginActivity.this, pwModel);
                    }
                };
                builder.setSpan(clickableSpan, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_black2_white)),
                        0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtLoginIntroduction.append(builder);
            } catch (Exception e) {
                Logger6.logError(e);
                txtLoginIntroduction.append(privacyPolicy);
            }

            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            txtLoginIntroduction.setMovementMethod(LinkMovementMethod.getInstance());
            SimpleLongClickListenerKt.setSimpleLongClickListener(txtLoginIntroduction);
        }
        // The continue callback does nothing here; the selector is marked as a holder dialog and
        // then wires its login buttons into the root layout.
        loginController = new LoginTypeSelector(this, false, new LoginLaunchHelper.ContinueCallback() {
            @Override
            public void onContinue() {
            }
        }).setHolderDialog(true);
        loginController.setupLoginTypes(findViewById(R.id.layoutGuestLoginRoot));

        CheckBox checkLoginIntroduction = findViewById(R.id.checkLoginIntroduction);
        // Domestic users see the box pre-checked only if they accepted before; other users also
        // get it pre-checked when the protocol switch is on.
        if (UserSession.isDomestic()) {
            checkLoginIntroduction.setChecked(UserConfigs.isLoginChecked());
        } else {
            checkLoginIntroduction.setChecked(UserConfigs.isLoginChecked() || UserConfigs.isProtocolSwitchOn());
        }


        // Tapping the root area outside the panel closes the activity.
        findViewById(R.id.layoutGuestLoginRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An empty listener still makes the panel clickable, so taps inside it are consumed and do
        // not reach the root's close handler.
        findViewById(R.id.layoutDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Records one popup-shown event each time the activity is created.
        ClientStatisticsReporter.INSTANCE.reportStatistics(new ClientStatisticsModel().buildEventId("vistor_login_pop"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    /**
     * Empty override replaces the base implementation with no action on this screen.
     */
    @Override
    public void checkFloatingWindow() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TelegramLoginResult event) {
        if (loginController == null) return;
        // Relayed under its own message code; results that arrive while the selector is still null
        // are dropped.
        loginController.sendHolderMessage(200018, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InsLoginResult event) {
        if (loginController == null) return;
        // Same relay as the Telegram result, under a different message code.
        loginController.sendHolderMessage(200020, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuestLoginFinishEvent event){
        // Any posted GuestLoginFinishEvent closes this prompt, whatever its content.
        finish();
    }
}

/*
 * Runs the second step of mobile sign-in: a password entry for existing users, or a verification
 * code plus a new password for new users, chosen from the launching Intent's extras. The
 * constructor reads the extras before inflating the matching layout, and initViews() then wires
 * the shared views and branches into the new-user or password layout. A 60-second resend countdown
 * runs on a CountDownTimer, and the send time is kept in UserConfigs.shareChannel so reopening the
 * page for the same thirdId resumes it. Network work is requested by sending message codes to the
 * manager, which can read the entered values back through the getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.RegisterMobileResetPasswordActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.KeyboardUtils;

public class RegisterPasswordPage extends BaseView implements View.OnClickListener {

    public CountDownTimer countDownTimer;
    public TextView setPasswordView;
    public View forgotPasswordView;
    public View confirmButton;

    public TextView sendCodeCountdownView;
    public ImageView sendCodeButton;
    public EditText passwordEdit;
    public EditText verifyCodeEdit;
    public CheckBox showPasswordCheck;

    public String thirdId;
    public boolean isNewUser;
    public String countryCode;
    public String mobile;
    public TextView titleView;

    public RegisterPasswordPage(@NonNull BaseManager parentView, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(parentView, inflater, container);
        // Must run before setView, because isNewUser picks the layout and would otherwise still
        // hold its default false.
        readIntentExtras();
        setView(isNewUser ? R.layout.fragment_register_mobile_1 : R.layout.fragment_register_mobile_2, inflater, container);
    }

    /**
     * Existing-user path, which relies on initViews having found passwordEdit; verifyCodeEdit
     * stays null here, and textWatcher, validateInput and submit use that to tell the two flows
     * apart.
     */
    public final void initPasswordLayout() {
        view.findViewById(R.id.layoutPassword).setVisibility(View.VISIBLE);
        String name = getString(R.string.password_hint);
        passwordEdit.setHint(name);

        setPasswordView = (TextView) view.findViewById(R.id.txtSetPassword);
        setPasswordView.setVisibility(View.VISIBLE);
        setPasswordView.setOnClickListener(this);

        passwordEdit.addTextChangedListener(textWatcher);
        passwordEdit.requestFocus();
        // The keyboard is shown 100 ms later through the manager's handler instead of directly
        // after requestFocus.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput2(passwordEdit);
            }
        }, 100);

        forgotPasswordView = view.findViewById(R.id.txtForgotPassword);
        forgotPasswordView.setVisibility(View.VISIBLE);
        forgotPasswordView.setOnClickListener(this);
    }

    public final void readIntentExtras() {
        // A missing isNewUser extra defaults to true, so an Intent without it gets the new-user
        // flow.
        isNewUser = manager.getContext().getIntent().getBooleanExtra("isNewUser", true);
        mobile = manager.getContext().getIntent().getStringExtra("mobile");
        thirdId = manager.getContext().getIntent().getStringExtra("thirdId");
        countryCode = manager.getContext().getIntent().getStringExtra("countryCode");
    }

    public void initVerifyCodeLayout() {
        view.findViewById(R.id.layoutVerifyCode).setVisibility(View.VISIBLE);
        verifyCodeEdit = (EditText) view.findViewById(R.id.editVerifyCode);

        sendCodeButton = (ImageView) view.findViewById(R.id.txtSendVCode);
        sendCodeButton.setOnClickListener(this);
    }

    /**
     * Stores the first-enter flags for the current user id, starts the background home preload,
     * then shows the toast and starts LoginFlow.
     */
    public void onRegisterSuccess() {
        UserConfigs.setNewUser(isNewUser, UserSession.getUserId());
        UserConfigs.setFirstEnterMain(isNewUser, UserSession.getUserId());
        UserConfigs.setFirstEnter(isNewUser);
        runLoginTaskInBackground();
        showToastShort(R.string.login_success);
        new LoginFlow(manager).start();
        ClientStatisticsReporter.saveEvent("action_mobile_confirm");
    }

    private void refreshLoginSession() {
        new LiveListFeedManager(manager.getContext().getApplicationContext()).preloadHomeData();
    }

    /**
     * Called with true from the set-password link and false from the forgot-password link; the
     * reset activity receives the same mobile, thirdId and countryCode.
     */
    public void openResetPassword(boolean setPassword) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("thirdId", thirdId);
        bundle.putString("countryCode", countryCode);
        bundle.putBoolean("setPassword", setPassword);
        AppJumper.startActivityWithBundle(manager.getContext(), RegisterMobileResetPasswordActivity.class, bundle);
    }

    /**
     * Only the "+886 <number>" form is checked: "+886 912345678" has a 9-character second part and
     * passes, while "+886 12345" shows a toast and fails. An empty mobile or any other prefix
     * passes.
     */
    public final boolean checkMobileFormat() {
        if (!TextUtils.isEmpty(mobile)) {
            String[] mobileArr = mobile.split(" ");
            if (mobileArr.length > 1 && "+886".equals(mobileArr[0])) {
                if (mobileArr[1].length() < 9 || mobileArr[1].length() > 10) {
                    ToastCompat.makeToastRes(manager.getContext(), R.string.mobile_is_not_existed, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            return true;
        }

        return true;
    }

    /**
     * v applies to the send button and v2 to the countdown text, so callers pass them as opposite
     * visibilities.
     */
    public final void updateSendCodeButton(int resId, int v, int v2) {
        sendCodeButton.setImageResource(resId);
        sendCodeButton.setVisibility(v);
        sendCodeCountdownView.setVisibility(v2);
    }

    @Override
    public void initViews() {
        new UpToolBar(view, manager.getContext());
        titleView = (TextView) view.findViewById(R.id.txtTitle);
        titleView.setText(isNewUser ? R.string.mobile_set_password : R.string.enter_password);
        try {
            SpannableString sp = new SpannableString(" (2/2)");
            // With dip set to true, the " (2/2)" suffix is sized at 20 dp; on failure it is
            // appended without styling so the title still shows the step.
            AbsoluteSizeSpan ap1 = new AbsoluteSizeSpan(20, true);
            sp.setSpan(ap1, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.append(sp);
        } catch (Exception e) {
            Logger6.logException(e);
            titleView.append(" (2/2)");
        }

        // These views must be found here, before initNewUserLayout toggles and uses them.
        sendCodeButton = (ImageView) view.findViewById(R.id.txtSendVCode);
        sendCodeCountdownView = (TextView) view.findViewById(R.id.txtSendVCodeDead);

        passwordEdit = (EditText) view.findViewById(R.id.textPassword);
        confirmButton = view.findViewById(R.id.btnConfirm);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(this);

        if (isNewUser) {
            initNewUserLayout();
        } else {
            initPasswordLayout();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                submit();
                break;
            case R.id.txtSetPassword:
                openResetPassword(true);
                break;
            case R.id.txtForgotPassword:
                openResetPassword(false);
                break;
            case R.id.txtSendVCode:
                // A rejected number stops before any code request, saved send time or countdown.
                if (!checkMobileFormat()) {
                    return;
                }

                updateSendCodeButton(R.mipmap.login_icon_refresh, View.GONE, View.VISIBLE);
                sendCodeCountdownView.setText("60s");
                KeyboardUtils.hideSoftInput(manager.getContext());
                // request a verification code
                manager.sendEmptyMessage(2000);
                // The send time is saved before the countdown starts, so initNewUserLayout can
                // resume the countdown if the page is reopened.
                saveSendCodeTime();
                startCountDown(60 * 1000);
                if (isNewUser) {
                    ClientStatisticsReporter.saveEvent("action_mobile_code");
                }
                break;
            default:
                super.onClick(v);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (countDownTimer != null) {
                // Cancelling here stops later ticks from touching this page's views after it is
                // destroyed.
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Any running timer is cancelled first so only one timer updates the views; total is in
     * milliseconds, with a tick each second.
     */
    public void startCountDown(long total) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The last tick below one second switches back to the send button, where integer
                // division would otherwise show 0; for example, 5400 ms left shows 5 in the
                // send_vCode_again text.
                if (millisUntilFinished < 1000) {
                    sendCodeCountdownView.setVisibility(View.GONE);
                    sendCodeButton.setVisibility(View.VISIBLE);
                } else {
                    Object[] objects = {millisUntilFinished / 1000};
                    sendCodeCountdownView.setText(StringFormatter.format(getString(R.string.send_vCode_again), objects));
                }
            }

            @Override
            public void onFinish() {
                sendCodeCountdownView.setVisibility(View.GONE);
                sendCodeButton.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    public void stopTimer() {
        // Clearing the saved send time makes the next initNewUserLayout treat it as no recent send
        // and request a new code at once.
        UserConfigs.shareChannel = "";
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        sendCodeCountdownView.setVisibility(View.GONE);
        sendCodeButton.setVisibility(View.VISIBLE);
    }

    /**
     * New-user path: creates verifyCodeEdit, watches both fields, and decides whether to send a
     * code now or resume an earlier countdown.
     */
    public final void initNewUserLayout() {
        view.findViewById(R.id.txtMessage).setVisibility(View.VISIBLE);
        initVerifyCodeLayout();
        view.findViewById(R.id.layoutPassword).setVisibility(View.VISIBLE);
        String name = getString(R.string.password_hint);
        passwordEdit.setHint(name);

        verifyCodeEdit.addTextChangedListener(textWatcher);
        verifyCodeEdit.requestFocus();
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput2(verifyCodeEdit);
            }
        }, 100);

        passwordEdit.addTextChangedListener(textWatcher);
        showPasswordCheck = (CheckBox) view.findViewById(R.id.ivShowPassword);
        showPasswordCheck.setVisibility(View.VISIBLE);
        showPasswordCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // After each input-type switch, bold text is set again and the cursor is placed
                // after the last character.
                passwordEdit.getPaint().setFakeBoldText(true);
                if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
                    passwordEdit.setSelection(passwordEdit.getText().toString().length());
                }
            }
        });

        try {
            sendCodeCountdownView.setVisibility(View.VISIBLE);
            sendCodeButton.setVisibility(View.GONE);
            String info = UserConfigs.shareChannel;
            // With no saved send time, a code is requested immediately and a full 60-second
            // countdown starts.
            if (TextUtils.isEmpty(info)) {
                sendCodeButton.setImageResource(R.mipmap.login_icon_refresh);
                manager.sendEmptyMessage(2000);
                saveSendCodeTime();
                startCountDown(60 * 1000);
                if (isNewUser) {
                    ClientStatisticsReporter.saveEvent("action_mobile_code");
                }
            } else {
                // resume the countdown if a code was sent for this account less than a minute ago
                String[] array = info.split("_");
                // Example: a code sent at T and a page opened at T+45000 gives timeDone 45000 and
                // timeOut 15000, so the countdown resumes at 15 s. With 59000 ms or more elapsed,
                // or a different thirdId, the send button is shown instead, and parse failures end
                // in the catch.
                if (array[0].equals(thirdId)) {
                    long time = Long.parseLong(array[1]);
                    long timeDone = System.currentTimeMillis() - time;
                    long timeOut = 60 * 1000 - timeDone;
                    if (timeOut > 1000) {
                        startCountDown(timeOut);
                        return;
                    }
                }
                updateSendCodeButton(R.mipmap.register_send_code, View.VISIBLE, View.GONE);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public final void saveSendCodeTime() {
        // The format is "<thirdId>_<millis>", which initNewUserLayout splits on "_".
        UserConfigs.shareChannel = thirdId + "_" + System.currentTimeMillis();
    }

    /**
     * Shared by both edit fields, with s being whichever field changed; confirm is enabled only
     * when that text, the verify code (if that field exists) and the password are all non-empty.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean enableConfirm = s != null && !TextUtils.isEmpty(s.toString());
            enableConfirm = enableConfirm && (verifyCodeEdit == null || !TextUtils.isEmpty(verifyCodeEdit.getText().toString()));
            enableConfirm = enableConfirm && !TextUtils.isEmpty(passwordEdit.getText().toString());
            confirmButton.setEnabled(enableConfirm);
        }
    };

    /**
     * Checks stop at the first failure, in this order: length 6–20, no spaces for new users, no
     * characters left by stripInvalidPasswordChars, PasswordValidator's rule for new users, then a
     * 6-character code. Password failures clear the password field, while a bad code leaves both
     * fields as entered.
     */
    public boolean validateInput() {
        if (passwordEdit != null) {
            String pwd = passwordEdit.getText().toString();
            if ((pwd.length() < 6 || pwd.length() > 20)) {
                showToastShort(R.string.email_error_password_length);
                passwordEdit.setText("");
                return false;
            } else if (isNewUser && pwd.contains(" ")) {
                PasswordValidator.showTip(R.string.uplive920_maillogin2);
                passwordEdit.setText("");
                return false;
            } else {
                String remainder = AppDeviceUtils.stripInvalidPasswordChars(pwd);
                if (!TextUtils.isEmpty(remainder)) {
                    // Only the first unsupported character is reported; for example, a remainder
                    // of "#!" names "#".
                    Object[] objects = {remainder.substring(0, 1)};
                    showToastShort(StringFormatter.format(getString(R.string.password_contains_un_support_code), objects));
                    passwordEdit.setText("");
                    return false;
                }

                if (isNewUser && !PasswordValidator.isValid(pwd)) {
                    PasswordValidator.showTip(R.string.uplive920_maillogin3);
                    passwordEdit.setText("");
                    return false;
                }
            }
        }

        if (verifyCodeEdit != null && verifyCodeEdit.getText().toString().length() != 6) {
            showToastShort(R.string.pay_pass_sms_verify_code);
            return false;
        }
        return true;
    }

    public void submit() {
        KeyboardUtils.hideSoftInput(manager.getContext());
        // A null verifyCodeEdit marks the existing-user flow, which sends message 10001; the
        // new-user flow sends 10004.
        if (verifyCodeEdit == null) {
            if (validateInput()) {
                manager.sendEmptyMessage(10001);
            }
        } else {
            if (validateInput()) {
                manager.sendEmptyMessage(10004);
            }
        }
    }

    /**
     * verifyCodeEdit is assigned only in initVerifyCodeLayout, so this is meaningful only in the
     * new-user flow.
     */
    public String getVerifyCode() {
        return verifyCodeEdit.getText().toString();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPassword() {
        return passwordEdit.getText().toString();
    }

    public String getThirdId() {
        return thirdId;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public final void runLoginTaskInBackground() {
        // refreshLoginSession runs on a background thread and preloads home data with the
        // application context.
        TaskExecutor.getInstance().executeOnBackgroundThread(this::refreshLoginSession);
    }

    public void clearPassword() {
        if (passwordEdit != null) {
            passwordEdit.setText("");
        }
    }


}

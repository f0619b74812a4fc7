/*
 * Serves as the base screen for mobile registration with phone, SMS code and password entry.
 * initViews wires only the toolbar and the confirm button. The verify-code and password sections
 * are revealed later through showVerifyCodeViews and showPasswordLayout, so verifyCodeEdit and
 * passwordEdit may stay null, and validateInput skips whichever one is null. onConfirm and
 * canSendCode are hooks with an empty and an always-true default. Sending a code posts message
 * 2000 to the manager and starts a 60-second resend countdown. onLoginSuccess preloads home data
 * on a background thread and then starts LoginFlow.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseDelegate;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.utils.KeyboardUtils;

public class RegisterMobileFragment extends BaseDelegate implements View.OnClickListener {

    public String mobile;
    public EditText verifyCodeEdit;
    public EditText passwordEdit;
    public View confirmButton;
    public ImageView sendCodeButton;
    public TextView sendCodeCountdownView;
    public TextView titleView;
    public CountDownTimer countDownTimer;
    public EditText phoneEdit;
    public CheckBox checkBox;
    public LinearLayout bottomLayout;

    public RelativeLayout passwordLayout;
    public UpToolBar toolBar;

    public RegisterMobileFragment(@NonNull BaseView baseView, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(baseView, inflater, viewGroup);
        // getLayoutId is called from the constructor, so an overriding version runs before the
        // subclass's own fields are initialised and must not rely on them.
        setView(getLayoutId(), inflater, viewGroup);
    }

    public int getLayoutId() {
        return R.layout.fragment_register_mobile;
    }

    @Override
    public void initViews() {
        toolBar = new UpToolBar(view, manager.getContext());
        confirmButton = view.findViewById(R.id.btnConfirm);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                KeyboardUtils.hideSoftInput(manager.getContext());
                onConfirm();
                break;
            // The send-code button gets this listener only in showVerifyCodeViews, so this case
            // can only fire after that call has bound sendCodeButton and sendCodeCountdownView.
            case R.id.txtSendVCode:
                //发短信前的回调,再次检查是否能够发送短信
                if (!canSendCode()) {
                    return;
                }
                // The label shows 60s at once, before the first tick replaces it with the
                // formatted resend text.
                sendCodeButton.setImageResource(R.mipmap.login_icon_refresh);
                sendCodeButton.setVisibility(View.GONE);
                sendCodeCountdownView.setVisibility(View.VISIBLE);
                sendCodeCountdownView.setText("60s");
                KeyboardUtils.hideSoftInput(manager.getContext());
                // Message 2000 is posted to the manager, and the countdown starts without waiting
                // for any reply.
                manager.sendEmptyMessage(2000);
                startCountDown(60000L);
                break;
            default:
                break;
        }
    }

    /**
     * Always true here, so every tap sends; an override can veto the send before any view changes.
     */
    public boolean canSendCode() {
        return true;
    }

    /**
     * Any running timer is cancelled first so two timers never update the same views. Ticks come
     * every second and show whole seconds left; for example, 45500 ms remaining formats as 45.
     */
    public void startCountDown(final long millis) {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        this.countDownTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onFinish() {
                sendCodeCountdownView.setVisibility(View.GONE);
                sendCodeButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // A last tick under one second restores the button instead of showing 0s.
                if (millisUntilFinished < 1000L) {
                    sendCodeCountdownView.setVisibility(View.GONE);
                    sendCodeButton.setVisibility(View.VISIBLE);
                } else {
                    sendCodeCountdownView.setText(StringFormatter.format(getString(R.string.send_vCode_again), millisUntilFinished / 1000L));
                }
            }
        };
        this.countDownTimer.start();
    }

    public void showVerifyCodeViews() {
        view.findViewById(R.id.layoutVerifyCode).setVisibility(View.VISIBLE);
        verifyCodeEdit = (EditText) view.findViewById(R.id.editVerifyCode);
        sendCodeButton = (ImageView) view.findViewById(R.id.txtSendVCode);
        sendCodeCountdownView = (TextView) view.findViewById(R.id.txtSendVCodeDead);
        sendCodeCountdownView.setVisibility(View.GONE);
        sendCodeButton.setOnClickListener(this);
    }

    /**
     * Touches both views unconditionally, so showVerifyCodeViews must have run first.
     */
    public void stopTimer() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        sendCodeButton.setVisibility(View.VISIBLE);
        sendCodeCountdownView.setVisibility(View.GONE);
    }

    /**
     * Checks the password first and then the code; the first failure shows a toast and returns
     * false. A password must be 6 to 20 characters long, so 5 or 21 characters fail and clear the
     * field. When the code field exists, the code must be exactly 6 characters.
     */
    public boolean validateInput() {
        if (passwordEdit != null) {
            String password = passwordEdit.getText().toString();
            if (password.length() < 6 || password.length() > 20) {
                this.showToastShort(R.string.email_error_password_length);
                this.passwordEdit.setText("");
                return false;
            }

            // A non-empty result counts as unsupported characters found; only its first character
            // is quoted in the toast, and the field is cleared.
            String invalidChars = AppDeviceUtils.stripInvalidPasswordChars(password);
            if (!TextUtils.isEmpty(invalidChars)) {
                this.showToastShort(StringFormatter.format(this.getString(R.string.password_contains_un_support_code), invalidChars.substring(0, 1)));
                passwordEdit.setText("");
                return false;
            }
        }

        if (verifyCodeEdit != null && verifyCodeEdit.getText().toString().length() != 6) {
            this.showToastShort(R.string.pay_pass_sms_verify_code);
            return false;
        }
        return true;
    }


    public void setHintWithSize(EditText editText, String hint, int size) {
        try {
            SpannableString spannable = new SpannableString(hint);
            // 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, and true makes size a dip value. Only the
            // hint is resized, not the text the user types.
            spannable.setSpan(new AbsoluteSizeSpan(size, true), 0, spannable.length(), 33);
            editText.setHint(new SpannedString(spannable));
        } catch (Exception e) {
            // Falls back to the plain hint at the default size.
            editText.setHint(hint);
            Logger6.printException(e);
        }
    }

    public void showPasswordLayout() {
        view.findViewById(R.id.layoutPassword).setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing here, so a confirm click only hides the keyboard unless this is overridden.
     */
    public void onConfirm() {
    }

    public void clearPassword() {
        if (this.passwordEdit != null) {
            this.passwordEdit.setText("");
        }
    }

    /**
     * Requires showVerifyCodeViews to have run first; the catch handles only
     * NumberFormatException.
     */
    public String getVerifyCode() {
        try {
            return this.verifyCodeEdit.getText().toString();
        } catch (NumberFormatException e) {
            Logger6.printException(e);
            return "";
        }
    }

    /**
     * 登录成功
     */
    public void onLoginSuccess() {
        // Preloading starts on a background thread before the toast and LoginFlow, so it overlaps
        // the flow. It uses the application context rather than this screen's.
        executeBackgroundTask();
        this.showToastShort(R.string.login_success);
        LoginFlow loginFlow = new LoginFlow(manager);
        loginFlow.start();
    }

    private void executeBackgroundTask() {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> prepareSession());
    }

    private void prepareSession() {
        new LiveListFeedManager(manager.getContext().getApplicationContext()).preloadHomeData();
    }

}

/*
 * Runs the email validation step of sign-up or password reset. initViews reads the mode flags and
 * credentials from the hosting Activity's Intent, then wires the retry and confirm clicks, which
 * send numeric messages to the manager. Retry starts a 60-second CountDownTimer that keeps the
 * retry view unclickable, and stop cancels that timer. onValidateSuccess stops the timer and
 * reports the sign-up. Outside bind mode it also saves the account on one platform value and
 * preloads home data in the background. It then starts a LoginFlow 800 ms later.
 */
package unnamed;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;

/**
 * email 注册验证邮箱
 */

public class EmailValidateFragment extends BaseView implements View.OnClickListener {

    public LinearLayout layoutRegister;
    public TextView validateMessageView;
    public TextView confirmButton;
    public UpToolBar toolBar;

    public TextView retryView;
    public CountDownTimer countDownTimer;

    public boolean isBackPassword = false;// 是否重置密码
    public String email;
    public String emailCheckCode;
    public String password;

    public LoginFlow presenter;
    /**
     * When true, onValidateSuccess skips saving the account and preloading, and the flag is passed
     * on to LoginFlow.
     */
    public boolean isBindAccount = false;

    public EmailValidateFragment(@NonNull BaseManager parent, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(parent, inflater, container);

        setView(R.layout.fragment_register_email_validate, inflater, container);
    }

    /**
     * initViews calls this first, because the message text needs email and the button label needs
     * isBackPassword; missing extras leave the strings null and the flags false.
     */
    public final void readIntentExtras() {
        Intent intent = manager.getContext().getIntent();
        isBackPassword = intent.getBooleanExtra("isBackPassword", false);
        email = intent.getStringExtra("email");
        password = intent.getStringExtra("password");
        emailCheckCode = intent.getStringExtra("emailCheckCode");
        isBindAccount = intent.getBooleanExtra("isBindAccount", false);
    }

    public void onValidateSuccess() {
        if (!isBindAccount) {
            try{
                // Any exception from the platform lookup or from saving the account is only
                // logged, so the rest of the success path still runs.
                int currentTerminal =  LiveRoomUtils.getLoginPlatform(context);
                if(currentTerminal==12){
                    UserConfigs.setUserAccount(email);
                }
            }catch (Exception ex){
                Logger6.logException(ex);
            }
            runInBackground();
        }
        // Cancels any running resend countdown so its callbacks stop updating the retry view.
        stop();
        StatisticsManager.recordEventWithParam("e_reg_newuser_platform", "email");
        showToastShort(R.string.email_validate_success);
        // The presenter is created on the first run and reused on later successes; it starts 800
        // ms after the toast is shown.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter == null) {
                    presenter = new LoginFlow(manager, isBindAccount);
                }
                presenter.start();
            }
        }, 800);
    }

    /**
     * Replaces any existing timer, so only one countdown runs at a time. The countdown ticks once
     * a second for 60 seconds.
     */
    public void startCountDown() {
        retryView.setClickable(false);
        retryView.setTextColor(getColor(R.color.gray));
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining seconds come from integer division: 59500 ms shows 59.
                retryView.setText(StringFormatter.format(getString(R.string.email_resend), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The colour, text and clickability of the retry view are restored here.
                layoutRegister.setEnabled(true);
                retryView.setClickable(true);
                retryView.setTextColor(getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark));
                retryView.setText(R.string.email_not_receive);
            }
        }.start();
    }

    /**
     * In reset mode, confirm stops the timer and closes the Activity; otherwise it sends message
     * 200008 and records a statistics event.
     */
    public final void onConfirmClick() {
        if (isBackPassword) {
            stop();
            manager.getContext().finish();
        } else {
            manager.sendEmptyMessage(200008);
            ClientStatisticsReporter.INSTANCE.saveEvent("action_email_validate");
        }
    }

    @Override
    public void initViews() {
        readIntentExtras();
        toolBar = new UpToolBar(view, manager.getContext());
        ((TextView) view.findViewById(R.id.txtTitle)).setText(R.string.email_validate);
        validateMessageView = (TextView) view.findViewById(R.id.txtValidateMessage);
        retryView = (TextView) view.findViewById(R.id.txtRetry);
        confirmButton = (TextView) view.findViewById(R.id.btnConfirm);
        confirmButton.setOnClickListener(this);
        validateMessageView.setText(StringFormatter.format(getString(R.string.email_validate_message), email));
        if (isBackPassword) {
            showLoginAgainText();
        }
        layoutRegister = (LinearLayout) view.findViewById(R.id.layoutRegister);
        retryView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; ids other than retry and confirm do nothing more here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.txtRetry:
                // The countdown starts before the request is sent, so the retry view is already
                // unclickable while the request goes out.
                startCountDown();
                sendVerifyCodeMessage();
                break;

            case R.id.btnConfirm:
                onConfirmClick();
                break;
        }
    }

    /**
     * Does nothing when no timer exists; clearing the field lets startCountDown create a fresh
     * timer.
     */
    public final void stop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Like onFinish, this also makes the retry view clickable again.
     */
    public void stopTimer() {
        // Unlike onFinish, this does not re-enable layoutRegister.
        stop();
        retryView.setClickable(true);
        retryView.setTextColor(getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark));
        retryView.setText(R.string.email_not_receive);
    }

    private void reportNewUser() {
        LiveListFeedManager liveListFeedManager = new LiveListFeedManager(manager.getContext().getApplicationContext());
        liveListFeedManager.preloadHomeData();
    }

    public final void runInBackground() {
        // reportNewUser runs on a background thread from TaskExecutor and builds its feed manager
        // with the application context.
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> EmailValidateFragment.this.reportNewUser());
    }

    public String getEmail() {
        return email;
    }

    public final void sendVerifyCodeMessage() {
        // Reset mode and sign-up mode send different message codes to request a new code.
        manager.sendEmptyMessage(isBackPassword ? 200005 : 200002);
    }

    public final void showLoginAgainText() {
        confirmButton.setText(R.string.login_again);
    }

    public String getEmailCheckCode() {
        return emailCheckCode;
    }

    public void setEmailCheckCode(String emailCheckCode) {
        this.emailCheckCode = emailCheckCode;
    }

    public String getPassword() {
        return password;
    }
}

/*
 * Controls the email entry page, which serves two flows: setting or binding an email, and password
 * recovery. The intent flag isBindAccount picks the flow, and it decides the title, the optional
 * message line and which message code submitting sends to the manager. The confirm button is
 * enabled only while the field has text. Submitting first checks for an empty field and then
 * checks the email pattern. The navigation helpers start the next activity with the email as it
 * reads at that moment. Two of them wait 800 ms and then finish the current activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpDC;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.init.login.ui.RegisterEmailValidateActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.utils.KeyboardUtils;

public class EmailAccountFragment extends BaseUpDC implements View.OnClickListener {

    public EditText emailInput;
    public View confirmButton;
    public TextView messageView;
    /**
     * Read from the intent, with false as the default when the extra is absent. It chooses the
     * title, the message line, the code sent on submit and the extra passed to the validation
     * page.
     */
    public boolean isBindAccount;
    public LoginFlow helpDialog;
    public String email;

    public EmailAccountFragment(@NonNull BaseView baseView, @NonNull LayoutInflater inflater, ViewGroup rootView) {
        super(baseView, inflater, rootView);
        setView(R.layout.fragment_register_email_1, inflater, rootView);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is not trimmed here, so spaces alone enable the button, while the prefill
            // check in initEmailInput does trim.
            if (s == null || TextUtils.isEmpty(s.toString())) {
                confirmButton.setEnabled(false);
            } else {
                confirmButton.setEnabled(true);
            }
        }
    };

    @Override
    public void initViews() {
        // 读取Activity intent 中传递过来的数据
        readIntentExtras();
        // 顶部导航栏
        TextView txtTitle = this.view.findViewById(R.id.txtTitle);
        new UpToolBar(this.view, manager.getContext());
        txtTitle.setText(isBindAccount ? R.string.bind_email : R.string.password_back);
        // 确定按钮
        confirmButton = this.view.findViewById(R.id.btnConfirm);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(this);
        // 邮箱输入框部分
        initEmailInput();
        if (isBindAccount) {
            messageView = this.view.findViewById(R.id.txtMessage);
            messageView.setText(R.string.bind_enter_password_tips);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    /** 读取Activity intent 中传递过来的数据 */
    public final void readIntentExtras() {
        Intent intent = manager.getContext().getIntent();
        email = intent.getStringExtra("email");
        isBindAccount = intent.getBooleanExtra("isBindAccount", false);// 是否是设置/绑定邮箱流程
    }

    /** 初始化邮箱输入框 */
    public final void initEmailInput() {
        this.view.findViewById(R.id.layoutAccountNew).setVisibility(View.VISIBLE);
        emailInput = this.view.findViewById(R.id.textEmailAccountNew);
        emailInput.setText(email);
        // A null, empty or blank prefill leaves the button as the layout set it. Otherwise the
        // cursor goes to the end of the email.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(email.trim())) {
            confirmButton.setEnabled(true);// 启用确定按钮
            emailInput.setSelection(email.length());
        }
        emailInput.addTextChangedListener(textWatcher);
        applyHintSize();// 设置提示文本的大小
    }

    /** 提示文本过长时设置较小的字号 */
    public final void applyHintSize() {
        String hintText = getString(R.string.email_account_hint);
        int maxHintTextSize = 21;
        // The length is counted in bytes with the default charset. For example, a hint of eight
        // characters that take three UTF-8 bytes each gives 24 bytes, which is over 21, so the
        // hint is shown at size 13.
        if (hintText.getBytes().length > maxHintTextSize) {
            setHintSpan(emailInput, hintText, 13);
        }
    }

    /** 设置提示文本的大小 */
    public final void setHintSpan(EditText editText, String hintText, int hintSize) {
        try {
            SpannableString spannableString = new SpannableString(hintText);
            // The second argument makes the size a dip value. The span below covers the whole
            // hint.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(hintSize, true);
            spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannedString spanned = new SpannedString(spannableString);
            editText.setHint(spanned);
        } catch (Exception e) {
            Logger6.logException(e);
            editText.setHint(hintText);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                KeyboardUtils.hideSoftInput(manager.getContext());
                submitAccount();
                break;
            default:
                break;
        }
    }

    /** 校验邮箱账号并发送下一步的消息（根据是否是绑定流程） */
    public final void submitAccount() {
        String account = emailInput.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showToastShort(R.string.email_error_account_empty);
            return;
        }
        if (!AppDeviceUtils.isValidEmail(account)) {
            showToastShort(R.string.email_error_account_pattern);
            return;
        }
        // The manager receives 200002 in the bind flow and 200008 otherwise.
        manager.sendEmptyMessage(isBindAccount ? 200002 : 200008);
    }

    /** 邮件发送成功后延迟跳转验证页面 */
    public void onSendEmailSuccess() {
        showToastShort(R.string.email_send_success);
        // 跳转发送验证邮箱页面
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBackPassword", true);
                bundle.putString("email", getEmailText());
                AppJumper.startActivityWithBundle(context, RegisterEmailValidateActivity.class, bundle);
                manager.getContext().finish();// 结束当前页面
            }
        }, 800);
    }

    /** 启动注册邮箱验证页面 */
    public void navigateToEmailValidate(String emailCheckCode) {
        Bundle bundle = new Bundle();
        bundle.putString("email", getEmailText());
        bundle.putString("emailCheckCode", emailCheckCode);
        bundle.putString("password", "");// 此时邮箱密码还未设置
        bundle.putBoolean("isBindAccount", isBindAccount);
        // Unlike the two delayed helpers, this one leaves the current activity open.
        AppJumper.startActivityWithBundle(context, RegisterEmailValidateActivity.class, bundle);
    }

    /** 延迟启动注册邮箱页面并结束当前页面 */
    public void navigateToRegisterMail() {
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("email", getEmailText());
                AppJumper.startActivityWithBundle(context, RegisterMailActivity.class, bundle);
                manager.getContext().finish();
            }
        }, 800);
    }

    /** 获取输入框中的邮箱文本 */
    public String getEmailText() {
        return emailInput.getText().toString();
    }

    /** 显示弹窗 */
    public void showHelpDialog() {
        // Created on first use, then reused on every later call.
        if (helpDialog == null) {
            helpDialog = new LoginFlow(manager);
        }
        helpDialog.showGuestDialogDefault(view);
    }

}

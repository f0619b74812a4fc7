/*
 * Sets or recovers a phone account password, using the layout and fields of
 * RegisterMobileFragment. initViews runs the base setup, then reads the mobile, thirdId, country
 * code and mode from the Intent and titles the page by mode. It then shows the verification code
 * and password inputs with a show-password toggle. One shared TextWatcher enables confirm only
 * while both inputs hold text. onConfirm checks the password's length, spaces, characters and
 * strength, and a six-character code, before sending message 200005.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;

/**
 * 设置或找回密码页面
 */

public class MobilePasswordFragment extends RegisterMobileFragment implements View.OnClickListener {
    public String mobile2;
    public String countryCode;
    /**
     * Only chooses the page title between setting a password and recovering one.
     */
    public boolean setPassword;

    public MobilePasswordFragment(@NonNull BaseManager parent, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(parent, inflater, container);
    }

    public final void readIntentExtras() {
        Intent intent = manager.getContext().getIntent();
        mobile2 = intent.getStringExtra("mobile");
        // The inherited mobile field holds the thirdId extra and is returned by getThirdId, while
        // mobile2 keeps the mobile extra.
        mobile = intent.getStringExtra("thirdId");
        countryCode = intent.getStringExtra("countryCode");
        setPassword = intent.getBooleanExtra("setPassword", false);
    }

    public final void setupViews() {
        view.findViewById(R.id.txtMessage).setVisibility(View.VISIBLE);
        showVerifyCodeViews();
        showPasswordLayout();
        sendCodeButton.setVisibility(View.VISIBLE);

        String hint = getString(R.string.password_hint);
        // Compares byte length, not character count, so multibyte text shrinks the hint sooner:
        // seven CJK characters are 21 UTF-8 bytes, which is over 20 and gives size-13 hints for
        // both inputs.
        if (hint.getBytes().length > 20) {
            setHintWithSize(passwordEdit, hint, 13);
            setHintWithSize(verifyCodeEdit, getString(R.string.pls_enter_verify_code), 13);
        } else {
            // Short hints keep their default size, and the verify code hint is not changed on this
            // path.
            passwordEdit.setHint(hint);
        }

        // The same watcher is on both inputs and reads both fields itself, so an edit to either
        // one updates the button.
        verifyCodeEdit.addTextChangedListener(inputWatcher);
        passwordEdit.addTextChangedListener(inputWatcher);
        checkBox = (CheckBox) view.findViewById(R.id.ivShowPassword);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                TextPaint tp = passwordEdit.getPaint();
                tp.setFakeBoldText(true);

                // After the input type changes, the cursor is put at the end of any existing text.
                if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
                    passwordEdit.setSelection(passwordEdit.getText().toString().length());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_mobile_1;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Extras are read after the base setup but before the title, which depends on setPassword.
        readIntentExtras();
        ((TextView) view.findViewById(R.id.txtTitle)).setText(setPassword ? R.string.mobile_set_password : R.string.password_back);
        passwordEdit = (EditText) view.findViewById(R.id.textPassword);
        passwordEdit.setHint(R.string.password_hint);
        setupViews();
    }

    @Override
    public boolean validateInput() {
        // The checks run in order, and the first failure shows a message, clears the password and
        // returns false. For example, "abc de" passes the 6 to 20 length check but fails on the
        // space.
        if (passwordEdit != null) {
            String password = passwordEdit.getText().toString();
            if (password.length() < 6 || password.length() > 20) {
                showToastShort(R.string.email_error_password_length);
                passwordEdit.setText("");
                return false;
            }
            if (password.contains(" ")) {
                PasswordValidator.showTip(R.string.uplive920_maillogin2);
                passwordEdit.setText("");
                return false;
            }

            // A non-empty result counts as an error, and only its first character is put into the
            // message.
            String error = AppDeviceUtils.stripInvalidPasswordChars(password);
            if (!TextUtils.isEmpty(error)) {
                showToastShort(StringFormatter.format(getString(R.string.password_contains_un_support_code), error.substring(0, 1)));
                passwordEdit.setText("");
                return false;
            }

            if (!PasswordValidator.isValid(password)) {
                PasswordValidator.showTip(R.string.uplive920_maillogin3);
                passwordEdit.setText("");
                return false;
            }
        }

        // The code must be exactly six characters of any kind, and a wrong code is not cleared,
        // unlike the password.
        if (verifyCodeEdit != null) {
            String verifyCode = getVerifyCode2();
            if (verifyCode.length() != 6) {
                showToastShort(R.string.pay_pass_sms_verify_code);
                return false;
            }
        }

        return true;
    }

    @Override
    public void onConfirm() {
        if (validateInput()) {
            manager.sendEmptyMessage(200005);
        }
    }

    public String getVerifyCode2() {
        return verifyCodeEdit.getText().toString();
    }

    public String getThirdId() {
        return mobile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPassword() {
        return passwordEdit.getText().toString();
    }

    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is enabled only when the edited text, the password field and the code
            // field are all non-empty.
            if (s != null && !TextUtils.isEmpty(s.toString())
                    && !TextUtils.isEmpty(passwordEdit.getText().toString())
                    && !TextUtils.isEmpty(verifyCodeEdit.getText().toString())) {
                confirmButton.setEnabled(true);
            } else {
                confirmButton.setEnabled(false);
            }
        }
    };
}

/*
 * Drives the bind-mobile screen. It resolves the country dial code, checks the phone number, the
 * verification code and the optional password, and passes the result to the hosting manager as
 * numbered messages. initViews wires every widget and fills the fields the other methods read, so
 * it has to run first. It also settles passwordRequired before attaching the text watcher that
 * gates the confirm button. The dial-code field, the country picker and onConfirm all update one
 * shared selectedCountry object in place. When DebugConfig2.isChinaVersion() is true the field
 * takes typed digits; otherwise it is a tap-to-pick field.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.LoginMobileUtils;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.model.event.GuestLoginFinishInfoEvent;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.ixdevex.uplive.selectcountry.SelectCountryController.CountryModel2;
import com.ixdevex.uplive.selectcountry.SelectCountryUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class BindMobileView extends RegisterMobileFragment {

    /**
     * 是否是游客流程绑定手机号
     */
    public boolean isFromGuest = false;

    /**
     * 是否是注册绑定手机号
     */
    public boolean isFromRegister = false;


    /**
     * Visible only in the typed-digits (China version) layout and hidden otherwise.
     */
    public View addView;

    /**
     * 当前已选择国家
     */
    public CountryModel2 selectedCountry;

    /**
     * 国际区号
     */
    public EditText countryCodeEditText;

    /**
     * 绑定提示文本
     */
    public TextView messageTextView;

    //登陆流程
    public LoginFlow loginDialog;

    //是否需要设置密码
    public boolean passwordRequired = true;

    public BindMobileView(@NonNull BaseView view, @NonNull LayoutInflater inflater, ViewGroup parentView) {
        super(view, inflater, parentView);
    }


    @Override
    public void setHintWithSize(EditText editText, String hintStr, int size) {
        // The size span covers the whole hint, so only the hint text changes size, not what the
        // user types.
        SpannableString spannableString = new SpannableString(hintStr);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);// 设置字号，true表示单位是dip
        spannableString.setSpan(ass, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(spannableString));
    }


    /**
     * 显示提示对话框，确认后登出并跳转到注册或设置密码页面
     */
    public void showAccountConflictDialog(boolean isNewUser) {
        // Lazily created and shared with showLoginDialog, so both paths use the same LoginFlow
        // instance.
        if (loginDialog == null) {
            loginDialog = new LoginFlow(manager, true);
        }
        loginDialog.setBindFinished(isFromGuest);

        // On confirmation the session is logged out, forceLogout is set and LoginActivity is
        // started via startActivityClearTask, all before the follow-up screen is opened.
        loginDialog.showGuestDialog(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除游客身份
                UserCenter.logout(manager.getContext());
                AppConfig.forceLogout = true;
                AppJumper.startActivityClearTask(manager.getContext(), LoginActivity.class, null);

                // New users go to RegisterMobileActivity. Otherwise the password screen receives
                // the number in two forms: country 86 with phone "12345" gives mobile "+86 12345"
                // and thirdId "008612345".
                if (isNewUser) {
                    ActivityNavigator.startActivity(manager.getContext(), RegisterMobileActivity.class);
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isNewUser", isNewUser);  //是否注册新用户
                    bundle.putString("mobile", "+" + selectedCountry.getNumber() + " " + getMobileNumber());
                    bundle.putString("thirdId", getPaddedCountryCode() + getMobileNumber());
                    bundle.putString("countryCode", getCountryCode());
                    AppJumper.startActivityWithBundle(manager.getContext(), RegisterMobileEditPasswordActivity.class, bundle);
                }
            }
        });
    }



    /**
     * 获取四位国际区号，不足四位前面填充0使成为四位
     */
    public String getPaddedCountryCode() {
        // Strips every "+", then left-pads with zeros to four characters: "+86" becomes "0086" and
        // "1" becomes "0001". An empty field stays empty, and codes of four or more characters
        // come back unchanged.
        String countCode = countryCodeEditText.getText().toString().replace("+", "");
        if (countCode.length() == 1) {
            return "000" + countCode;
        } else if (countCode.length() == 2) {
            return "00" + countCode;
        } else if (countCode.length() == 3) {
            return "0" + countCode;
        }

        return countCode;
    }


    @Override
    public int getLayoutId() {
        return R.layout.set_bind_mobile;
    }

    @Override
    public void initViews() {
        // Created first because the dial-code watcher, initDefaultCountry and the China-version
        // fallback below all write into this object.
        selectedCountry = new CountryModel2("", "", -1);

        isFromGuest = manager.getContext().getIntent().getBooleanExtra("isFromGuest", false);
        isFromRegister = manager.getContext().getIntent().getBooleanExtra("isFromRegister", false);

        // The third argument is false only on the register path, where a custom back icon and
        // handler are installed instead.
        toolBar = new UpToolBar(view, manager.getContext(), !isFromRegister);
        if (isFromRegister) {
            toolBar.setNavigationIconRes(R.mipmap.title_back);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaving the register flow with back discards the half-finished login: the
                    // user is logged out and the task is reset to LoginActivity. Any failure is
                    // only logged.
                    try {
                        UserCenter.logout(manager.getContext());
                        AppConfig.forceLogout = true;
                        // 返回登录页面
                        AppJumper.startActivityClearTask(manager.getContext(), LoginActivity.class, null);
                    } catch (Exception ex) {
                        Logger6.logException(ex);
                    }
                }
            });

        }
        TextView title = (TextView) view.findViewById(R.id.txtTitle);
        title.setText(R.string.bind_mobile);

        countryCodeEditText = (EditText) view.findViewById(R.id.txtCountryCode);
        phoneEdit = (EditText) view.findViewById(R.id.editMobile);
        passwordEdit = (EditText) view.findViewById(R.id.textPassword);
        confirmButton = view.findViewById(R.id.btnConfirm);
        messageTextView = (TextView) view.findViewById(R.id.txtBindMessage);
        addView = view.findViewById(R.id.txtAdd);
        confirmButton.setVisibility(View.VISIBLE);
        // The verification-code views and the send-code button are shown on every path.
        showVerifyCodeViews();
        sendCodeButton.setVisibility(View.VISIBLE);

        // Outside the China version the field cannot be typed into. Tapping it reaches onClick,
        // which opens the country picker, and the add view is hidden.
        if (!DebugConfig2.isChinaVersion()) {
            countryCodeEditText.setFocusable(false);
            countryCodeEditText.setFocusableInTouchMode(false);
            countryCodeEditText.setOnClickListener(this);
            addView.setVisibility(View.GONE);

        } else {
            // China version: up to four characters are typed directly, and a country is resolved
            // as soon as four are present.
            countryCodeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            countryCodeEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs the lookup only at four characters. For example, "1234" parses to 1234
                    // and is looked up, while a non-digit entry keeps -1 and shows the unsupported
                    // toast. Shorter entries are resolved later in onConfirm.
                    if (s.length() >= 4) {
                        // The watcher is detached during the lookup and reattached afterwards, so
                        // a text change made inside it cannot re-enter this handler.
                        countryCodeEditText.removeTextChangedListener(this);
                        try {
                            int countryNumber = -1;

                            if (TextUtils.isDigitsOnly(s)) {
                                countryNumber = Integer.parseInt(s.toString());
                            }

                            if (countryNumber == -1) {
                                showToastShort(R.string.country_number_not_support);
                            } else {
                                CountryModel2 countryModel = SelectCountryUtils.INSTANCE.getCountryByNumber(context, countryNumber);
                                if (countryModel == null) {
                                    showToastShort(R.string.country_number_not_support);
                                } else {
                                    // copyFrom updates the shared object in place rather than
                                    // replacing it.
                                    selectedCountry.copyFrom(countryModel);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in parsing or lookup is logged and reported with the
                            // same toast as an unknown code.
                            Logger6.logError(e.getMessage());
                            showToastShort(R.string.country_number_not_support);
                        }
                        countryCodeEditText.addTextChangedListener(this);
                    }
                }
            });

            countryCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Focusing moves the current code into the hint and empties the field for
                    // fresh input. On leaving, an empty field gets the old code back from the
                    // hint, but only if the hint is all digits.
                    if (hasFocus) {
                        countryCodeEditText.setHint(countryCodeEditText.getText().toString());
                        // Clearing fires the watcher with length 0, below the four-character
                        // threshold, so no lookup runs.
                        countryCodeEditText.setText("");
                    } else {
                        if (!TextUtils.isEmpty(countryCodeEditText.getText().toString())) {
                            return;
                        }

                        String hint = countryCodeEditText.getHint().toString();

                        if (TextUtils.isDigitsOnly(hint)) {
                            countryCodeEditText.setText(hint);
                        }
                    }
                }
            });

            addView.setVisibility(View.VISIBLE);
        }

        // passwordRequired is settled before the watcher that reads it is attached.
        // initDefaultCountry then fills the dial-code field, which in the China version passes
        // through the four-character watcher set above.
        setupPasswordField();
        initDefaultCountry();

        // One watcher instance is shared by the three fields, so an edit to any of them
        // re-evaluates the confirm button.
        confirmButton.setOnClickListener(this);
        phoneEdit.addTextChangedListener(mobileTextWatcher);
        passwordEdit.addTextChangedListener(mobileTextWatcher);
        verifyCodeEdit.addTextChangedListener(mobileTextWatcher);


        // Fallback when neither the recommended country nor the watcher resolved a country: the
        // China version defaults to code "CN" and number 86 and shows "86".
        if (DebugConfig2.isChinaVersion() && TextUtils.isEmpty(selectedCountry.getCode())) {
            selectedCountry.setCode("CN");  //设置默认国家选中为中国
            selectedCountry.setNumber(86);
            setCountryCodeText(selectedCountry.getNumber());
        }


        // Register path: a mobile login starts right away. Only onSuccess does more than toggle
        // the loading indicator; it forwards the returned type to the manager under message
        // 200012.
        if (isFromRegister) {

            LoginMobileUtils.INSTANCE.loginMobile(manager, new LoginFlow.LoginListener() {
                @Override
                public void onBegin() {
                    manager.dismissLoading();
                }

                @Override
                public void onEnd() {
                    manager.showloading();
                }

                @Override
                public void onRetry() {
                    manager.dismissLoading();
                }

                @Override
                public void cancel() {
                    manager.dismissLoading();
                }

                @Override
                public void onError(String error) {
                    manager.dismissLoading();
                }

                @Override
                public void onSuccess(String type) {
                    sendMsgToManager(200012, type);
                }
            });
        }

        // For guest binding, a new GuestLoginFinishInfoEvent is handed to ReferenceUtil.release
        // during setup.
        if (isFromGuest) {
            ReferenceUtil.release(new GuestLoginFinishInfoEvent());
        }
    }


    /**
     * 初始化密码布局
     */
    public final void setupPasswordField() {
        // checkPasswordRequired decides first. Without a password, the password row is hidden, the
        // tip text is replaced and no show-password toggle is wired.
        checkPasswordRequired();
        if (!passwordRequired) {
            view.findViewById(R.id.layoutPassword).setVisibility(View.GONE);
            messageTextView.setText(R.string.bind_enter_password_tips);
            return;
        }

        showPasswordLayout();

        checkBox = (CheckBox) view.findViewById(R.id.ivShowPassword);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked shows the password as visible text; unchecked switches the input
                    // type back to 129.
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEdit.setInputType(129);
                }

                // After the input type changes, the caret is put back at the end of any existing
                // text.
                if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
                    passwordEdit.setSelection(passwordEdit.getText().toString().length());
                }
            }
        });
    }

    /**
     * 设置首选国家或默认国家
     */
    public final void initDefaultCountry() {
        // A recommended country fills both selectedCountry and the field. Otherwise only the field
        // text is set from R.string.country_code, leaving selectedCountry for the watcher, the
        // fallback in initViews or onConfirm to resolve.
        CountryModel2 preferredCountry = SelectCountryUtils.INSTANCE.getDefaultRecommendCountry(manager.getContext());
        if (preferredCountry != null) { //首选国家
            selectedCountry.copyFrom(preferredCountry);
            setCountryCodeText(preferredCountry.getNumber());
        } else {
            try {
                String countryNumber = manager.getString(R.string.country_code);
                if (!TextUtils.isEmpty(countryNumber)) {
                    countryCodeEditText.setText(countryNumber);
                }
            } catch (Exception ex) {
                // If reading the string fails, the resource id is passed to setText directly
                // instead.
                Logger6.logException(ex);
                countryCodeEditText.setText(R.string.country_code);
            }
        }
    }

    public final void applyHintSizes() {
        // Hints shrink only when the mobile hint exceeds 20 bytes in the default charset, so
        // multi-byte text triggers it sooner: seven CJK characters take 21 bytes in UTF-8. The
        // phone hint becomes 12 dp; the password and code hints become 13 dp.
        String emailaddress = getString(R.string.pls_enter_mobile_no);
        if (emailaddress.getBytes().length > 20) {
            int emailSize = 12;
            setHintWithSize(phoneEdit, getString(R.string.pls_enter_mobile_no), emailSize);
            int passwordSize = 13; //验证码或密码size
            setHintWithSize(passwordEdit, getString(R.string.password_hint), passwordSize);
            setHintWithSize(verifyCodeEdit, getString(R.string.pls_enter_verify_code), passwordSize);
        }
    }

    @Override
    public void onClick(View v) {
        // The superclass handles its own views first. This override adds only the country-code
        // field, whose click listener is set only outside the China version.
        super.onClick(v);
        if (v.getId() == R.id.txtCountryCode) {
            ActivityNavigator.startActivity(context, SelectCountryActivity.class);

        }
    }


    public final void checkPasswordRequired() {
        // Starts from true on every call so an earlier result never carries over. Guest mode keeps
        // it true.
        passwordRequired = true;
        if (UserSession.isGuestMode()) {
            passwordRequired = true;
            return;
        }

        try {
            // On the register path, a login platform equal to 12 turns the password off. Errors
            // reading the platform are logged and the remaining checks continue.
            if (isFromRegister && LiveRoomUtils.getLoginPlatform(context) == 12) {
                passwordRequired = false;
                return;
            }
        } catch (Exception ex) {
            Logger6.logException(ex);
        }


        // Otherwise the bind source is parsed as a JSON object, and a key "1" or "17" turns the
        // password off. An empty source keeps the password required.
        String mode = UserConfigs.getBindSource();
        if (TextUtils.isEmpty(mode)) {
            return;
        }
        JsonObject asJsonObject = new JsonParser().parse(mode).getAsJsonObject();
        if (asJsonObject != null && asJsonObject.size() > 0
                && (asJsonObject.has(String.valueOf(1)) || asJsonObject.has(String.valueOf(17)))) {
            passwordRequired = false;
        }
    }

    public TextWatcher mobileTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is enabled only when the edited text, the phone and the code are all
            // non-empty, plus the password when passwordRequired is set. For example, clearing the
            // code field disables it even with a phone entered.
            if (s == null || TextUtils.isEmpty(s.toString())) {
                confirmButton.setEnabled(false);
            } else if (phoneEdit != null && TextUtils.isEmpty(phoneEdit.getText().toString())) {
                confirmButton.setEnabled(false);
            } else if (verifyCodeEdit != null && TextUtils.isEmpty(verifyCodeEdit.getText().toString())) {
                confirmButton.setEnabled(false);
            } else if (passwordRequired && TextUtils.isEmpty(passwordEdit.getText().toString())) {
                confirmButton.setEnabled(false);
            } else {
                confirmButton.setEnabled(true);
            }
        }
    };

    /**
     * 开始登录流程
     */
    public void showLoginDialog() {
        // Same lazy LoginFlow as the conflict dialog. The guest flag is refreshed on every call
        // before start.
        if (loginDialog == null) {
            loginDialog = new LoginFlow(manager, true);
        }

        loginDialog.setBindFinished(isFromGuest);
        loginDialog.start();
    }

    /**
     * 设置国家，并显示国际区号
     */
    public void setCountry(CountryModel2 currentCountry) {
        // Updates the shared country in place and mirrors its number into the field, with or
        // without "+" according to setCountryCodeText.
        selectedCountry.copyFrom(currentCountry);
        setCountryCodeText(currentCountry.getNumber());
    }

    //设置国际区号
    public final void setCountryCodeText(int countryNumber) {
        // The China version shows bare digits because its field is parsed with isDigitsOnly in the
        // watcher and in onConfirm; a leading "+" would fail that check.
        if (DebugConfig2.isChinaVersion()) {
            countryCodeEditText.setText("" + countryNumber);
        } else {
            countryCodeEditText.setText("+" + countryNumber);
        }
    }

    @Override
    public boolean canSendCode() {
        // Checks only that a country object exists and that a phone is entered. The dial code and
        // phone length are left to onConfirm.
        if (selectedCountry == null) {
            showToastShort(R.string.country_empty);
            return false;
        } else if (TextUtils.isEmpty(phoneEdit.getText())) {
            manager.showToastShort(R.string.lack_of_mobile_no);
            return false;
        }

        return true;
    }

    @Override
    public boolean validateInput() {
        // Password rules run in order, and each failure clears the field: 6 to 20 characters
        // inclusive, no spaces, nothing returned by stripInvalidPasswordChars (its first character
        // appears in the toast), then PasswordValidator.isValid.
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

            String unSupport = AppDeviceUtils.stripInvalidPasswordChars(password);
            if (!TextUtils.isEmpty(unSupport)) {
                showToastShort(StringFormatter.format(getString(R.string.password_contains_un_support_code), unSupport.substring(0, 1)));
                passwordEdit.setText("");
                return false;
            }


            if (!PasswordValidator.isValid(password)) {
                PasswordValidator.showTip(R.string.uplive920_maillogin3);
                passwordEdit.setText("");
                return false;
            }

        }

        // The verification code must be exactly six characters. Unlike the password, it is not
        // cleared on failure.
        if (verifyCodeEdit != null && verifyCodeEdit.getText().toString().length() != 6) {
            showToastShort(R.string.pay_pass_sms_verify_code);
            return false;
        }

        return true;
    }

    @Override
    public void onConfirm() {
        try {
            // An empty code field stops confirmation, with a toast that depends on the build
            // variant.
            if (selectedCountry == null || TextUtils.isEmpty(countryCodeEditText.getText())) {
                if (DebugConfig2.isChinaVersion()) {
                    showToastShort(R.string.country_number_empty);
                } else {
                    showToastShort(R.string.country_empty);
                }

                return;
            }

            if (DebugConfig2.isChinaVersion()) {
                String countryNumber = countryCodeEditText.getText().toString();

                // If the typed digits no longer match the resolved country, the old country is
                // dropped so it is looked up again. For example, resolved 86 with "1" typed resets
                // it and resolves by number 1.
                if (!countryNumber.equals("" + selectedCountry.getNumber())) {
                    selectedCountry.setNumber(-1);
                    selectedCountry.setCode("");
                    selectedCountry.setName("");
                }

                // Text that is not all digits gives -1, which triggers the toast below.
                if (TextUtils.isDigitsOnly(countryNumber)) {
                    int countryNumberVal = Integer.parseInt(countryNumber);
                    selectedCountry.setNumber(countryNumberVal);
                } else {
                    selectedCountry.setNumber(-1);
                }

                if (selectedCountry.getNumber() == -1) { //国家区号不能为空
                    showToastShort(R.string.country_number_empty);
                    return;
                }

                // Only an unresolved country triggers a lookup by number, and an unknown number
                // stops confirmation.
                if (TextUtils.isEmpty(selectedCountry.getCode())) {
                    CountryModel2 countryModel = SelectCountryUtils.INSTANCE.getCountryByNumber(context, selectedCountry.getNumber());
                    if (countryModel == null) {
                        showToastShort(R.string.country_number_not_support);
                        return;
                    } else {
                        selectedCountry.copyFrom(countryModel);
                    }
                }
            } else {
                // Outside the China version the field cannot be typed, so the country must come
                // from the picker or the recommendation.
                if (TextUtils.isEmpty(selectedCountry.getCode())) {
                    showToastShort(R.string.country_empty);  //国家不能为空
                    return;
                }
            }

            Logger6.d("RegisterMobile", "CountryModel " + selectedCountry.toString());

            String mobileNo = phoneEdit.getText().toString();

            // The phone must be non-empty and at least five characters, and the code non-empty.
            // Password rules apply only when passwordRequired is set, and validateInput shows its
            // own toasts. Passing every check sends message 200002 to the manager.
            if (TextUtils.isEmpty(mobileNo)) {
                showToastShort(R.string.input_mobile);
            } else if (mobileNo.length() < 5) {
                showToastShort(R.string.mobile_is_not_existed);
            } else if (TextUtils.isEmpty(verifyCodeEdit.getText().toString())) {  //验证码不能为空
                showToastShort(R.string.pls_enter_verify_code);
            } else if (passwordRequired && !validateInput()) {
            } else {
                manager.sendMessage(manager.obtainMessage(200002));
            }
        } catch (Exception ex) {
            // Any exception during confirmation is only logged; no toast is shown.
            Logger6.logError(ex.getMessage());
        }
    }

    public String getCountryCode() {
        return selectedCountry.getCode();
    }

    public String getMobileNumber() {
        // Read live from the field, untrimmed, each time it is called.
        return phoneEdit.getText().toString();
    }

    public String getPassword() {
        return passwordEdit.getText().toString();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 停止计时器
     */
    public void stopCountdown() {
        stopTimer();
    }
}

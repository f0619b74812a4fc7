/*
 * Drives the first step of registering with a mobile number: the user gives a country calling code
 * and a number, and tapping confirm validates both and passes the combined number to the manager
 * as message 200002. The shared countryModel holds the chosen country. It is filled from the
 * intent's country extra, a recommended default, a picked country (setCountry) or the typed code,
 * and is read back by submitMobile and openEditPassword. DebugConfig2.isCountryNumberInput()
 * switches the code field between a typed, four-digit numeric field and a read-only field that
 * opens the country picker. Pressing back lazily builds a dialog offering other login channels and
 * the terms and privacy links.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.base.listeners.SimpleLongClickListenerKt;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.dc.LoginTypeSelector;
import com.ixdevex.uplive.init.login.dc.adapter.RegisterOtherChannelAdapter;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.ixdevex.uplive.selectcountry.SelectCountryController.CountryModel2;
import com.ixdevex.uplive.selectcountry.SelectCountryUtils;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RegisterMobileFragment2 extends BaseView implements View.OnClickListener {

    private View confirmButton;
    private View deleteIcon;
    private EditText mobileInput; // 手机号
    private EditText countryCodeInput; // 区号

    /**
     * Shows the register title followed by a smaller " (1/2)" marker.
     */
    private TextView titleText;// 标题栏

    private TextView introText;

    /**
     * Mobile number from the intent's "thirdId" extra; when present it prefills the mobile field
     * instead of requesting focus.
     */
    private String thirdIdExtra;

    /**
     * Country code from the intent's "countryCode" extra; initCountryCode resolves it first,
     * before any default.
     */
    private String countryCodeExtra;

    private ImageView leftArrow;
    private ImageView rightArrow;

    /**
     * Horizontal channel list inside the back-press dialog; it and the two arrows are null until
     * onBackPressed first builds that dialog.
     */
    private RecyclerView channelList;

    private WrapContentLinearLayoutManager channelLayoutManager;

    private LinearLayout introLayout;

    /**
     * Checkbox in the back-press dialog; isIntroChecked treats it as checked while the dialog has
     * not been built.
     */
    private CheckBox introCheckBox;

    private LinearLayout loginMobileLayout;

    /**
     * Agreement checkbox on the main screen; submitMobile refuses to send while it is unchecked.
     */
    private AppCompatCheckBox agreementCheckBox;

    private TextView loginMobileIntro;


    // 返回操作
    public Dialog backPressedDialog;
    /**
     * Country currently in effect. It is created empty with number -1 in initViews and updated in
     * place via copyFrom, so anyone holding the reference from getCountryModel sees later changes.
     */
    private CountryModel2 countryModel;


    public void checkIntroduction() {
        if (introCheckBox != null) {
            introCheckBox.setChecked(true);
        }
    }

    /**
     * Chooses the agreement row on the main screen (true) or the introduction row in the
     * back-press dialog (false), shows a toast and shakes that row. Nothing happens if the chosen
     * layout has not been inflated yet.
     */
    public void shakeLayout(boolean isLoginLayout) {
        try {
            View view;
            if (isLoginLayout) {
                view = loginMobileLayout;
            } else {
                view = introLayout;
            }

            if (view == null) return;
            manager.showToastShort(R.string.login_check_shake_toast);
            // Timing: 50 ms to -10, then five 100 ms passes between -10 and 10 (repeat count 4
            // with REVERSE, so about 500 ms), then 50 ms back to 0. That is about 600 ms in total,
            // ending at the view's original position.
            AnimatorSet shakeSet = new AnimatorSet();
            // X轴先位移到-10
            ObjectAnimator shake1 = ObjectAnimator.ofFloat(view, "translationX", -10);
            // X轴在-10与10之间往返
            ObjectAnimator shake2 = ObjectAnimator.ofFloat(view, "translationX", -10, 10);
            shake2.setDuration(100);
            shake2.setRepeatMode(ValueAnimator.REVERSE);
            shake2.setRepeatCount(4);
            // 最后位移至原始位置
            ObjectAnimator shake3 = ObjectAnimator.ofFloat(view, "translationX", 0);
            shakeSet.playSequentially(
                    shake1.setDuration(50),
                    shake2,
                    shake3.setDuration(50));
            shakeSet.start();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }


    /**
     * Inflates the mobile registration layout straight away; the views themselves are found later
     * in initViews.
     */
    public RegisterMobileFragment2(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup parentView) {
        super(manager, inflater, parentView);
        setView(R.layout.fragment_register_mobile, inflater, parentView);
    }

    /**
     * 提交号码
     */
    public void submitMobile() {
        try {
            if (countryModel == null || TextUtils.isEmpty(countryCodeInput.getText())) {
                if (DebugConfig2.isCountryNumberInput()) {
                    showToastShort(R.string.country_number_empty);
                } else {
                    showToastShort(R.string.country_empty);
                }
                return;
            }
            // In typed-code mode the field text is authoritative. When it no longer matches the
            // model's number, the model is reset to number -1 with empty code and name, so a stale
            // country cannot pass. For example, a model of 86/CN with "44" typed is reset and then
            // looked up again by 44.
            if (DebugConfig2.isCountryNumberInput()) {
                String input = countryCodeInput.getText().toString();
                if (!input.equals("" + countryModel.getNumber())) {
                    countryModel.setNumber(-1);
                    countryModel.setCode("");
                    countryModel.setName("");
                }
                // The field is limited to four characters, so parseInt cannot overflow here. Empty
                // text was already rejected above, so only non-digits end up as -1.
                if (TextUtils.isDigitsOnly(input)) {
                    int status = Integer.parseInt(input);
                    countryModel.setNumber(status);
                } else {
                    countryModel.setNumber(-1);
                }

                if (countryModel.getNumber() == -1) {
                    showToastShort(R.string.country_number_empty);
                    return;
                }
                // 输入区号是否存在
                if (TextUtils.isEmpty(countryModel.getCode())) {
                    CountryModel2 countryModel2 = SelectCountryUtils.INSTANCE.getCountryByNumber(context, countryModel.getNumber());
                    if (countryModel2 == null) {
                        showToastShort(R.string.country_number_not_support);
                        return;
                    }
                    countryModel.copyFrom(countryModel2);
                }
            } else {
                // In picker mode only a resolved country code counts; the displayed "+number" text
                // is not parsed.
                if (TextUtils.isEmpty(countryModel.getCode())) {
                    showToastShort(R.string.country_empty);
                    return;
                }
            }
            Logger6.d("RegisterMobile", "CountryModel " + countryModel.toString());
            String mobile = mobileInput.getText().toString();
            if (TextUtils.isEmpty(mobile)) {
                showToastShort(R.string.input_mobile);
            } else if (mobile.length() < 5) {
                showToastShort(R.string.mobile_is_not_existed);
            } else {
                // The checkbox state is saved in UserConfigs either way, so setupAgreementText can
                // restore it next time.
                if (!agreementCheckBox.isChecked()) {
                    UserConfigs.setLoginChecked(false);
                    shakeLayout(true);
                } else {
                    UserConfigs.setLoginChecked(true);
                    // Payload is the four-digit code followed by the raw number, e.g. "+86" and
                    // "12345" give "008612345".
                    manager.sendMessage(manager.obtainMessage(200002, formatCountryCode() + mobile));
                }
            }
        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }
    }

    /**
     * 区号不足四位时前面补0
     *
     * @return 四位区号
     */
    public String formatCountryCode() {
        String numberCode = countryCodeInput.getText().toString().replace("+", "");
        if (numberCode.length() == 1) {
            numberCode = "000" + numberCode;
        } else if (numberCode.length() == 2) {
            numberCode = "00" + numberCode;
        } else if (numberCode.length() == 3) {
            numberCode = "0" + numberCode;
        }
        return numberCode;
    }

    public void dismissDialog() {
        try {
            if (backPressedDialog != null) {
                backPressedDialog.dismiss();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    // Facebook渠道移到末尾或移除
    private void reorderChannel(ChannelEvent facebookChannel, List<ChannelEvent> list) {
        if (facebookChannel != null && list.contains(facebookChannel)) {
            list.remove(facebookChannel);
            if (DebugConfig2.isLoginChannelConfigEnabled()) {
                list.add(facebookChannel);
            }
        }
    }

    /**
     * Fallback channel source. It walks the preferred channels for the China or non-China login
     * set, skips Sina when the Weibo app is absent, keeps SMS out of the list and then applies the
     * Facebook ordering rule.
     */
    private void addOtherChannels(List<ChannelEvent> list, boolean isWeiboInstalled) {
        ChannelEvent facebookChannel = null;
        for (PP_SHARE_CHANNEL channel :
                ShareChannelHelper2.getPreferredChannels(AuditSwitchConstant.INSTANCE.isChinaLoginChannel(manager.getContext()))) {
            // The event is built before the Sina check, so a skipped Sina still costs one
            // channelItemByChannel call.
            ChannelEvent event = LoginFlow.channelItemByChannel(manager.getContext(), channel, true);
            if (!isWeiboInstalled && channel == PP_SHARE_CHANNEL.SINA) {
                continue;
            }
            if (channel != PP_SHARE_CHANNEL.SMS) {
                list.add(event);
            }
            if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
                facebookChannel = event;
            }
        }
        reorderChannel(facebookChannel, list);

        // At most three channels fit without scrolling, so the right arrow is shown only when
        // there are more.
        if (list.size() > 3) {
            rightArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sources in order of precedence: the intent's country code, then the recommended default
     * country, then the raw country_code string resource. The first two update countryModel; the
     * resource fallback only fills the text field.
     */
    private void initCountryCode() {
        if (!TextUtils.isEmpty(countryCodeExtra)) {
            CountryModel2 country = SelectCountryUtils.getCountryNumber(countryCodeExtra, manager.getContext());
            if (country != null) {
                countryModel.copyFrom(country);
                setCountryCodeText(country.getNumber());
                return;
            }
        }
        CountryModel2 defaultCountry = SelectCountryUtils.INSTANCE.getDefaultRecommendCountry(manager.getContext());
        if (defaultCountry != null) {
            countryModel.copyFrom(defaultCountry);
            setCountryCodeText(defaultCountry.getNumber());
        } else {
            try {
                String code = manager.getString(R.string.country_code);
                if (!TextUtils.isEmpty(code)) {
                    countryCodeInput.setText(code);
                }
            } catch (Exception e) {
                Logger6.logException(e);
                // Retries with the resource id overload, letting the widget resolve the string
                // itself.
                countryCodeInput.setText(R.string.country_code);
            }
        }
    }

    /**
     * 跳转到设置密码页
     */
    public void openEditPassword(boolean isNewUser) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNewUser", isNewUser);
        bundle.putString("mobile", "+" + countryModel.getNumber() + " " + mobileInput.getText().toString()); //显示号码
        bundle.putString("thirdId", formatCountryCode() + mobileInput.getText().toString());
        bundle.putString("countryCode", countryModel.getCode()); //国家代码
        AppJumper.startActivityWithBundle(manager.getContext(), RegisterMobileEditPasswordActivity.class, bundle);
    }


    /**
     * Builds "intro text, user agreement & privacy policy" in loginMobileIntro with the two
     * document names as tappable links. The checkbox starts checked if the user agreed before or
     * the protocol switch is on.
     */
    private void setupAgreementText() {

        agreementCheckBox.setVisibility(View.VISIBLE);
        agreementCheckBox.setChecked(UserConfigs.isLoginChecked() || UserConfigs.isProtocolSwitchOn());

        String introString = getString(R.string.login_mobile_introduction);
        // Registered before the empty check, so the text stays clickable even when no links get
        // built.
        loginMobileIntro.setOnClickListener(this);
        if (TextUtils.isEmpty(introString)) {
            return;
        }
        SpannableString ss = new SpannableString(introString);
        ss.setSpan(new ForegroundColorSpan(getColor(R.color.txt_black2_white)), 0, introString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginMobileIntro.setText(ss);
        loginMobileIntro.append(" ");
        String userAgreement = getString(R.string.user_agreement);
        try {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(userAgreement);
            // Opens the terms page in a web view and hides the keyboard so the page is not
            // covered.
            stringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebViewModel model = new WebViewModel();
                    model.setTitle(getString(R.string.user_agreement));
                    model.setUrl(APIConfigs.getTermsOfServiceUrl());
                    AppJumper.openH5Link(context, model);
                    KeyboardUtils.hideSoftInput(manager.getContext());
                }
            }, 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.txt_black2_white)), 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            loginMobileIntro.append(stringBuilder);
        } catch (Exception e) {
            Logger6.logException(e);
            loginMobileIntro.append(userAgreement);
        }

        loginMobileIntro.append(" & ");
        String privacyText = getString(R.string.privacyPolicy);
        try {
            SpannableStringBuilder privacyStringBuilder = new SpannableStringBuilder(privacyText);
            privacyStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebViewModel model = new WebViewModel();
                    model.setTitle(getString(R.string.privacyPolicy));
                    model.setUrl(APIConfigs.getDocUrl("privacy"));
                    AppJumper.openH5Link(context, model);
                    KeyboardUtils.hideSoftInput(manager.getContext());
                }
            }, 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacyStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.txt_black2_white)), 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            loginMobileIntro.append(privacyStringBuilder);
        } catch (Exception e) {
            Logger6.logException(e);
            loginMobileIntro.append(privacyText);
        }
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        loginMobileIntro.setMovementMethod(LinkMovementMethod.getInstance());
        SimpleLongClickListenerKt.setSimpleLongClickListener(loginMobileIntro);
    }


    /**
     * Entry point for a country picked elsewhere; it updates the shared model and the displayed
     * code together.
     */
    public void setCountry(CountryModel2 country) {
        countryModel.copyFrom(country);
        setCountryCodeText(country.getNumber());
    }

    /**
     * Typed-code mode shows bare digits ("86"), which submitMobile compares with the model number;
     * picker mode shows "+86".
     */
    private void setCountryCodeText(int number) {
        if (DebugConfig2.isCountryNumberInput()) {
            countryCodeInput.setText("" + number);
        } else {
            countryCodeInput.setText("+" + number);
        }
    }

    @Override
    public void initViews() {
        // Must exist before initCountryCode and the code-field listeners run, because they copy
        // into it rather than replace it.
        countryModel = new CountryModel2("", "", -1);
        thirdIdExtra = manager.getContext().getIntent().getStringExtra("thirdId");
        countryCodeExtra = manager.getContext().getIntent().getStringExtra("countryCode");
        new UpToolBar(view, manager.getContext());

        titleText = view.findViewById(R.id.txtTitle);
        titleText.setText(R.string.register_mobile);
        try {
            SpannableString spannableString = new SpannableString(" (1/2)");
            // Size 20 with dip set to true, so the step marker is 20dp regardless of the title's
            // own size.
            spannableString.setSpan(new AbsoluteSizeSpan(20, true), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.append(spannableString);
        } catch (Exception e) {
            Logger6.logException(e);
            titleText.append(" (1/2)");
        }
        deleteIcon = view.findViewById(R.id.ivDeleteText);
        countryCodeInput = view.findViewById(R.id.txtCountryCode);
        mobileInput = view.findViewById(R.id.editMobile);
        loginMobileIntro = view.findViewById(R.id.txtLoginMobile);
        agreementCheckBox = view.findViewById(R.id.checkBoxLoginMobile);
        loginMobileLayout = view.findViewById(R.id.layoutLoginMobile);

        view.findViewById(R.id.layoutEditMobile).setVisibility(View.VISIBLE);

        confirmButton = view.findViewById(R.id.btnConfirm);
        confirmButton.setVisibility(View.VISIBLE);

        // Assigned here, ahead of its field declaration further down, because both branches below
        // change its visibility.
        addButton = view.findViewById(R.id.txtAdd);

        // Picker mode: the field cannot take focus, and a tap goes to onClicked, which opens the
        // country picker.
        if (!DebugConfig2.isCountryNumberInput()) {
            countryCodeInput.setFocusable(false);
            countryCodeInput.setFocusableInTouchMode(false);
            countryCodeInput.setOnClickListener(this);
            addButton.setVisibility(View.GONE);
        } else {
            countryCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            // Resolves the country as soon as four characters are present; shorter codes are
            // resolved only in submitMobile. An unknown or non-numeric code only shows a toast and
            // leaves the model as it was.
            countryCodeInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if (editable.length() >= 4) {
                        // Detached while handling and reattached at the end, so this handler
                        // cannot run again inside itself.
                        countryCodeInput.removeTextChangedListener(this);
                        try {
                            int status = -1;
                            if (TextUtils.isDigitsOnly(editable)) {
                                status = Integer.parseInt(editable.toString());
                            }
                            if (status == -1) {
                                showToastShort(R.string.country_number_not_support);
                            } else {
                                CountryModel2 countryModel2 = SelectCountryUtils.INSTANCE.getCountryByNumber(context, status);
                                if (countryModel2 == null) {
                                    showToastShort(R.string.country_number_not_support);
                                } else {
                                    countryModel.copyFrom(countryModel2);
                                }
                            }
                        } catch (Exception e) {
                            Logger6.logError(e.getMessage());
                            showToastShort(R.string.country_number_not_support);
                        }
                        countryCodeInput.addTextChangedListener(this);
                    }
                }
            });

            // On focus the current code moves into the hint and the field clears for new input. On
            // leaving an empty field, a numeric hint is restored as text: "86" becomes hint "86",
            // and leaving without typing shows "86" again.
            countryCodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        countryCodeInput.setHint(countryCodeInput.getText().toString());
                        countryCodeInput.setText("");
                    } else {
                        if (!TextUtils.isEmpty(countryCodeInput.getText().toString()))
                            return;
                        String hintString = countryCodeInput.getHint().toString();
                        if (TextUtils.isDigitsOnly(hintString)) {
                            countryCodeInput.setText(hintString);
                        }
                    }
                }
            });

            addButton.setVisibility(View.VISIBLE);
        }

        confirmButton.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);

        initCountryCode();
        // Attached before the prefill so that setting thirdIdExtra triggers the watcher and
        // enables confirm and the delete icon.
        addMobileWatcher();
        if (!TextUtils.isEmpty(thirdIdExtra)) {
            mobileInput.setText(thirdIdExtra);
        } else {
            mobileInput.requestFocus();
        }

        // Typed-code mode never leaves the model without a country: when nothing resolved, it
        // falls back to CN with number 86 and shows "86".
        if (DebugConfig2.isCountryNumberInput()) {
            if (TextUtils.isEmpty(countryModel.getCode())) {
                countryModel.setCode("CN");
                countryModel.setNumber(86);
                setCountryCodeText(countryModel.getNumber());
            }
        }
        setupAgreementText();
    }

    private View addButton;

    /**
     * 监听输入框是否为空，切换确定按钮是否可用，以及删除按钮的展示状态
     */
    private void addMobileWatcher() {
        mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    confirmButton.setEnabled(false);
                    deleteIcon.setVisibility(View.GONE);
                } else {
                    confirmButton.setEnabled(true);
                    deleteIcon.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Shows a dialog asking the user to stay, building it on first use. Returns false once the
     * dialog is shown, and true only when an exception prevents that.
     */
    public boolean onBackPressed() {
        try {
            if (backPressedDialog == null) {
                View backPressedView = LayoutInflater.from(context).inflate(R.layout.dialog_register_mobile_backpressed, null);
                backPressedDialog = new Dialog(context, R.style.dialog_trans);
                backPressedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                backPressedDialog.setContentView(backPressedView);
                channelList = backPressedView.findViewById(R.id.loginChannel);
                rightArrow = backPressedView.findViewById(R.id.ivRight);
                leftArrow = backPressedView.findViewById(R.id.ivLeft);

                introCheckBox = backPressedView.findViewById(R.id.checkLoginIntroduction);
                // The introduction checkbox keeps its layout default unless this flag asks for it
                // to start unchecked.
                if (DebugConfig2.isIntroUncheckedByDefault()) {
                    introCheckBox.setChecked(false);
                }
                channelLayoutManager = new WrapContentLinearLayoutManager(manager.getContext(), LinearLayoutManager.HORIZONTAL, false);
                channelList.setLayoutManager(channelLayoutManager);
                channelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    }

                    // Arrows follow what is fully visible: the right arrow hides when the last
                    // item is fully shown, and the left arrow hides when item 0 is.
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        int lastItemComplete = channelLayoutManager.findLastCompletelyVisibleItemPosition();
                        int startItemComplete = channelLayoutManager.findFirstCompletelyVisibleItemPosition();
                        if (lastItemComplete == channelLayoutManager.getItemCount() - 1) {
                            rightArrow.setVisibility(View.GONE);
                        } else {
                            rightArrow.setVisibility(View.VISIBLE);
                        }
                        if (startItemComplete == 0) {
                            leftArrow.setVisibility(View.GONE);
                        } else {
                            leftArrow.setVisibility(View.VISIBLE);
                        }
                    }
                });
                List<ChannelEvent> list = new ArrayList<>();

                ChannelEvent facebookChannel = null;
                boolean isWeiboInstalled = LoginTypeSelector.isPackageInstalled(AppEnvironment.getAppContext(), "com.sina.weibo");
                // Server-configured channel ids take priority when the config flag is on and the
                // app start config has ids. Null or OTHER1 mappings and an uninstalled Weibo are
                // skipped.
                if (DebugConfig2.isLoginChannelConfigEnabled() && UserConfigs.getAppStartConfig() != null && CommonUtils.isListNotEmpty(UserConfigs.getAppStartConfig().getIds())) {
                    try {
                        for (Integer channelType : UserConfigs.getAppStartConfig().getIds()) {
                            PP_SHARE_CHANNEL channel = ShareChannelHelper2.mapBindTypeToChannel(Type.BindType.valueOf(channelType));
                            if (channel == null || channel == PP_SHARE_CHANNEL.OTHER1) {
                                continue;
                            }
                            ChannelEvent event = LoginFlow.channelItemByChannel(manager.getContext(), channel, true);
                            if (!isWeiboInstalled && channel == PP_SHARE_CHANNEL.SINA) {
                                continue;
                            }
                            list.add(event);
                            if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
                                facebookChannel = event;
                            }
                            // Runs after every addition, so Facebook is moved to the end again
                            // each time and ends up last.
                            reorderChannel(facebookChannel, list);
                        }
                        // An empty configured list falls back to the preferred channels.
                        if (CommonUtils.isListEmpty(list)) {
                            addOtherChannels(list, isWeiboInstalled);
                        }
                    } catch (Exception e) {
                        // Cleared first so that channels added before the failure are not mixed
                        // with the fallback list.
                        list.clear();
                        addOtherChannels(list, isWeiboInstalled);
                    }
                } else {
                    addOtherChannels(list, isWeiboInstalled);
                }

                channelList.setAdapter(new RegisterOtherChannelAdapter(list, (BaseManager) manager));

                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.txtCancel:
                                backPressedDialog.dismiss();
                                ClientStatisticsReporter.INSTANCE.saveEvent("mobile_register_stay_cancel");
                                break;
                            case R.id.txtConfirm:
                                ClientStatisticsReporter.INSTANCE.saveEvent("mobile_register_stay_confirm");
                                backPressedDialog.dismiss();
                                manager.getContext().finish();
                                break;
                            // Jumps three items past the last visible one, capped at the end. With
                            // the last visible at 2 and 8 items, next is 5, and since 5 >= 8 - 3
                            // the right arrow hides.
                            case R.id.ivRight:
                                int next = channelLayoutManager.findLastVisibleItemPosition() + 3;
                                next = Math.min(next, channelLayoutManager.getItemCount() - 1);
                                Logger6.d("LoginChannel.next", "" + next);
                                channelList.scrollToPosition(next);
                                leftArrow.setVisibility(View.VISIBLE);
                                if (next >= channelLayoutManager.getItemCount() - 3) {
                                    rightArrow.setVisibility(View.GONE);
                                }
                                break;
                            // Jumps three items before the first visible one, floored at 0. With
                            // the first visible at 4, before is 1, so the left arrow stays
                            // visible.
                            case R.id.ivLeft:
                                int before = channelLayoutManager.findFirstVisibleItemPosition() - 3;
                                before = Math.max(before, 0);
                                Logger6.d("LoginChannel.before", "" + before);
                                channelList.scrollToPosition(before);
                                rightArrow.setVisibility(View.VISIBLE);
                                if (before == 0) {
                                    leftArrow.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                };
                backPressedView.findViewById(R.id.txtCancel).setOnClickListener(clickListener);
                backPressedView.findViewById(R.id.txtConfirm).setOnClickListener(clickListener);
                leftArrow.setOnClickListener(clickListener);
                rightArrow.setOnClickListener(clickListener);

                introLayout = backPressedView.findViewById(R.id.layoutLoginIntroduction);
                introText = backPressedView.findViewById(R.id.txtLoginIntroduction);
                // Builds the dialog's introduction with tappable terms and privacy links, the same
                // way as setupAgreementText but with no keyboard hiding and no "&". An empty
                // string skips the links and the listeners.
                String introString = getString(R.string.login_introduction);
                if (!TextUtils.isEmpty(introString)) {
                    SpannableString ss = new SpannableString(introString);
                    ss.setSpan(new ForegroundColorSpan(getColor(com.belderia.ppim.logic.R.color.txt_black_9_white)), 0, introString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    introText.setText(ss);
                    String userAgreement = getString(R.string.termsOfService);
                    try {
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(userAgreement);
                        stringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                WebViewModel model = new WebViewModel();
                                model.setTitle(getString(R.string.termsOfService));
                                model.setUrl(APIConfigs.getTermsOfServiceUrl());
                                AppJumper.openH5Link(context, model);
                            }
                        }, 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.txt_black2_white)), 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        introText.append(stringBuilder);
                    } catch (Exception e) {
                        Logger6.logException(e);
                        introText.append(userAgreement);
                    }

                    introText.append(" ");
                    String privacyText = getString(R.string.privacyPolicy);
                    try {
                        SpannableStringBuilder privacyStringBuilder = new SpannableStringBuilder(privacyText);
                        privacyStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                WebViewModel model = new WebViewModel();
                                model.setTitle(getString(R.string.privacyPolicy));
                                model.setUrl(APIConfigs.getDocUrl("privacy"));
                                AppJumper.openH5Link(context, model);
                            }
                        }, 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        privacyStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.txt_black2_white)), 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        introText.append(privacyStringBuilder);
                        // Sets the tap highlight of the links to the background colour.
                        introText.setHighlightColor(getColor(R.color.common_background));
                    } catch (Exception e) {
                        Logger6.logException(e);
                        introText.append(privacyText);
                    }
                    introText.setMovementMethod(LinkMovementMethod.getInstance());
                    introText.setOnClickListener(this);
                    SimpleLongClickListenerKt.setSimpleLongClickListener(introText);
                }

            }
            backPressedDialog.show();
            ClientStatisticsReporter.INSTANCE.saveEvent("mobile_register_stay_show");
            return false;
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return true;
    }

    /**
     * With no dialog there is no box to uncheck, so the result defaults to true.
     */
    public boolean isIntroChecked() {
        return introCheckBox != null ? introCheckBox.isChecked() : true;
    }

    public CountryModel2 getCountryModel() {
        return countryModel;
    }

    /**
     * Confirm hides the keyboard before validating. Delete clears the number, which also fires the
     * mobile watcher. A tap on the code field arrives here only in picker mode.
     */
    @Override
    public void onClicked(View v) {
        super.onClicked(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                KeyboardUtils.hideSoftInput(manager.getContext());
                submitMobile();
                break;
            case R.id.ivDeleteText:
                mobileInput.setText("");
                deleteIcon.setVisibility(View.GONE);
                break;
            case R.id.txtCountryCode://选择国家
                AppJumper.startActivity(context, SelectCountryActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Clears both texts so their click spans, whose handlers reference this view, are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (introText != null) {
            introText.setText("");
        }
        if (loginMobileIntro != null) {
            loginMobileIntro.setText("");
        }
    }

    /**
     * Delayed by 100 ms so the field is ready to take the keyboard. The cursor then goes to the
     * end of any text, or to 0 when the field is empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        mobileInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput2(mobileInput);
                int status = 0;
                try {
                    if (!TextUtils.isEmpty(mobileInput.getText().toString())) {
                        status = mobileInput.getText().length();
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                mobileInput.setSelection(status);
            }
        }, 100);
    }
}

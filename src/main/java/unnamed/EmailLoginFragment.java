/*
 * Runs one email screen that either signs in or signs up, depending on the launch intent's extras.
 * initViews reads those extras first, then finds the views, wires the toolbar and buttons,
 * installs the input filter and text watchers, and lays out login or register mode. The confirm
 * button goes through attemptSubmit, which checks the fields locally and posts message 200002 to
 * the manager only when every check passes. The public result handlers react to an outcome.
 * onLoginFailed can switch register mode to login mode and leave pendingRegisterMode set, so
 * handleBackPressed switches back instead of leaving the screen.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailValidateActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.KeyboardUtils;

public class EmailLoginFragment extends BaseView implements View.OnClickListener {

  public UpToolBar toolbar;//标题栏
  public EditText accountInput, passwordInput;
  public View deleteTextButton, forgotPasswordLayout, confirmButton;
  public TextView titleView;
  public CheckBox showPasswordCheckBox;//显示/隐藏明文密码

  /**
   * true登录，false 注册
   */
  public boolean isLogin = false;
  /**
   * 登录邮箱
   */
  public String email;
  /**
   * Created lazily, either in showAccountHelper or in the delayed runnable of showLoginSuccess,
   * and reused once it exists.
   */
  public LoginFlow accountHelper;
  /**
   * handleBackPressed reads these flags and clears each one as it applies it; onLoginFailed sets
   * pendingRegisterMode.
   */
  public boolean pendingLoginMode = false, pendingRegisterMode = false;
  public boolean isBindAccount = false;


  public EmailLoginFragment(@NonNull UiManager uiManager, @NonNull LayoutInflater inflater,
          ViewGroup container) {
    super(uiManager, inflater, container);
    // Inflates the layout in the constructor so that view already exists when initViews runs
    // findViewById.
    setView(R.layout.fragment_register_email, inflater, container);
  }

  @Override
  public void initViews() {
    // Must run first, because isLogin, email and isBindAccount decide the mode, title and prefill
    // further down.
    readLoginExtras();

    toolbar = new UpToolBar(view, manager.getContext());
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Hides the soft keyboard before the back press is forwarded to the host context.
        KeyboardUtils.hideSoftInput(getHostForToolbar(EmailLoginFragment.this).getContext());
        getHost(EmailLoginFragment.this).getContext().onBackPressed();
      }
    });

    titleView = view.findViewById(R.id.txtTitle);
    deleteTextButton = view.findViewById(R.id.ivDeleteText);
    accountInput = view.findViewById(R.id.textEmailAccount);
    passwordInput = view.findViewById(R.id.textEmailPassword);

    view.findViewById(R.id.layoutAccount).setVisibility(View.VISIBLE);
    view.findViewById(R.id.layoutPassword).setVisibility(View.VISIBLE);
    view.findViewById(R.id.btnConfirm).setVisibility(View.VISIBLE);

    confirmButton = view.findViewById(R.id.btnConfirm);

    deleteTextButton.setOnClickListener(this);
    confirmButton.setOnClickListener(this);

    // Installs the filter and watchers before the prefill below, so setting the email text fires
    // accountWatcher and shows the delete button.
    setupInputs();

    if (isLogin) {
      showLoginMode();
    } else {
      showRegisterMode();
    }

    // A null, empty or whitespace-only email leaves the field untouched; otherwise the trimmed
    // email is filled in and the cursor goes to its end.
    if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(email.trim())) {
      accountInput.setText(email.trim());
      accountInput.setSelection(email.trim().length());
    }

  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.layoutForgotPassword:
        openPasswordRecovery();
        break;
      case R.id.btnConfirm:
        KeyboardUtils.hideSoftInput(manager.getContext());
        // Unchecking runs the checkbox listener, which masks the password again before submitting.
        if (showPasswordCheckBox != null) {
          showPasswordCheckBox.setChecked(false);
        }
        attemptSubmit();

        // The event is saved after attemptSubmit returns, whether or not validation passed.
        ClientStatisticsReporter.saveEvent("action_email_confirm");
        break;
      case R.id.ivDeleteText:
        // Clearing the text also fires accountWatcher, which disables the confirm button.
        accountInput.setText("");
        deleteTextButton.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Checks run in a fixed order and the first failure shows its message and returns. The order is:
   * empty account, empty password, email pattern, length 6 to 20, spaces (register only),
   * unsupported characters, then the new-password rule (register only). The length is counted on
   * the raw text while the later checks use the trimmed value. For example, "abc12" fails the
   * length check and clears the password.
   */
  public final void attemptSubmit() {
    if (TextUtils.isEmpty(accountInput.getText().toString().trim())) {
      showToastShort(R.string.email_error_account_empty);
      return;
    }
    if (TextUtils.isEmpty(passwordInput.getText().toString().trim())) {
      showToastShort(R.string.email_error_password_empty);
      return;
    }
    if (!AppDeviceUtils.isValidEmail(accountInput.getText().toString().trim())) {
      showToastShort(R.string.email_error_account_pattern);
      return;
    }
    if (passwordInput.getText().toString().length() < 6 || passwordInput.getText().toString()
            .length() > 20) {
      showToastShort(R.string.email_error_password_length);
      passwordInput.setText("");
      return;
    }
    String pwd = passwordInput.getText().toString().trim();
    // Because pwd is already trimmed, this only catches inner spaces such as "ab cd12".
    if (!isLogin && pwd.contains(" ")) {
      // 密码中含有空格
      PasswordValidator.showTip(R.string.uplive920_maillogin2);
      passwordInput.setText("");
      return;
    }

    // A non-empty result is treated as the disallowed characters, and its first character is put
    // into the message.
    String removeString = AppDeviceUtils.stripInvalidPasswordChars(pwd);
    if (!TextUtils.isEmpty(removeString)) {
      showToastShort(
              StringFormatter.format(getString(R.string.password_contains_un_support_code),
                      removeString.substring(0, 1)));
      passwordInput.setText("");
      return;
    }

    if (!isLogin) {
      // 是否符合新密码规则
      if (!PasswordValidator.isValid(pwd)) {
        PasswordValidator.showTip(R.string.uplive920_maillogin3);
        passwordInput.setText("");
        return;
      }
    }

    // Reached only when every check above passed; this method sends nothing but this message.
    manager.sendEmptyMessage(200002);
  }

  public String getAccountText() {
    return accountInput.getText().toString();
  }

  public String getPasswordText() {
    return passwordInput.getText().toString();
  }

  /**
   * setFilters replaces any filters the account field already had, and the password field gets no
   * filter, only its watcher.
   */
  public final void setupInputs() {
    InputFilter spaceFilter =
            (source, start, end, dest, dstart, dend) -> EmailLoginFragment.filterSpaces(source,
                    start, end, dest, dstart, dend);
    accountInput.setFilters(new InputFilter[]{spaceFilter});
    accountInput.addTextChangedListener(accountWatcher);
    passwordInput.addTextChangedListener(passwordWatcher);
  }

  /**
   * Passes the email on only when it matches the pattern after trimming, although the untrimmed
   * text is what goes into the bundle; otherwise the recovery screen opens with no extras.
   */
  public final void openPasswordRecovery() {
    if (!TextUtils.isEmpty(accountInput.getText().toString()) && AppDeviceUtils
            .isValidEmail(accountInput.getText().toString().trim())) {
      Bundle bundle = new Bundle();
      bundle.putString("email", getAccountText());
      AppJumper
              .startActivityWithBundle(context, RegisterEmailBackPasswordActivity.class, bundle);
    } else {
      ActivityNavigator.startActivity(context, RegisterEmailBackPasswordActivity.class);
    }
  }

  public void showAccountHelper() {
    if (accountHelper == null) {
      accountHelper = new LoginFlow(manager, isBindAccount);
    }
    accountHelper.showGuestDialogDefault(view);
  }

  /**
   * Missing extras give false, null and false, which selects register mode with no prefill.
   */
  public final void readLoginExtras() {
    isLogin = manager.getContext().getIntent().getBooleanExtra("isLogin", false);
    email = manager.getContext().getIntent().getStringExtra("email");
    isBindAccount = manager.getContext().getIntent().getBooleanExtra("isBindAccount",
            false);
  }

  /**
   * The forgot-password view is looked up and given its click listener only once, so switching
   * modes again does not register it twice.
   */
  public final void showLoginMode() {
    titleView.setText(R.string.email_login);

    if (forgotPasswordLayout == null) {
      forgotPasswordLayout = view.findViewById(R.id.layoutForgotPassword);
      forgotPasswordLayout.setOnClickListener(this);
    }
    forgotPasswordLayout.setVisibility(View.VISIBLE);
  }

  public final void showRegisterMode() {
    titleView.setText(isBindAccount ? R.string.bind_email : R.string.email_register);
    View message = view.findViewById(R.id.txtMessage);
    message.setVisibility(View.VISIBLE);

    // Attaches the listener once. Toggling switches between visible and masked password input and
    // then puts the cursor back at the end of any existing text.
    if (showPasswordCheckBox == null) {
      showPasswordCheckBox = view.findViewById(R.id.ivShowPassword);
      showPasswordCheckBox
              .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                  if (isChecked) {
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                  } else {
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                  }
                  if (!TextUtils.isEmpty(passwordInput.getText().toString())) {
                    passwordInput
                            .setSelection(passwordInput.getText().toString().length());
                  }
                }
              });
    }

    showPasswordCheckBox.setVisibility(View.VISIBLE);
    // Reset to unchecked each time register mode is shown; if it was checked, this fires the
    // listener and masks the password.
    showPasswordCheckBox.setChecked(false);

    adjustHintSize();
  }

  public final void hideTipMessage() {
    View message = view.findViewById(R.id.txtMessage);
    message.setVisibility(View.GONE);
    if (showPasswordCheckBox != null) {
      showPasswordCheckBox.setVisibility(View.GONE);
    }
  }

  public final void hideForgotPasswordLink() {
    if (forgotPasswordLayout != null) {
      forgotPasswordLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Compares each hint's byte length in the default encoding with 21. If either is longer, both
   * hints are set to 13dp and true is returned; otherwise the plain hints are restored. For
   * example, a 10-character all-CJK hint takes 30 UTF-8 bytes and shrinks both hints, while an
   * 18-letter ASCII hint takes 18 bytes and does not.
   */
  public final boolean adjustHintSize() {
    String accountHint = getString(R.string.email_account_hint);
    String passwordHint = getString(R.string.password_hint);
    int hintByteLimit = 21;
    if (accountHint.getBytes().length > hintByteLimit || passwordHint.getBytes().length > hintByteLimit) {
      setSmallHint(accountInput, accountHint, 13);
      setSmallHint(passwordInput, passwordHint, 13);
      return true;
    }
    resetHints();
    return false;
  }

  public final void resetHints() {
    accountInput.setHint(R.string.email_account_hint);
    passwordInput.setHint(R.string.password_hint);
  }

  /**
   * The span covers the whole hint, and its true flag makes size a dip value. If building the span
   * throws, the hint is set as plain text at the default size.
   */
  public final void setSmallHint(EditText editText, String text, int size) {
    try {
      SpannableString s = new SpannableString(text);
      AbsoluteSizeSpan ss = new AbsoluteSizeSpan(size, true);
      s.setSpan(ss, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      SpannedString sss = new SpannedString(s);
      editText.setHint(sss);
    } catch (Exception e) {
      Logger6.logException(e);
      editText.setHint(text);
    }
  }

  /**
   * Returns true when it used a pending mode switch, so the caller should not leave the screen;
   * pendingLoginMode is checked before pendingRegisterMode.
   */
  public boolean handleBackPressed() {
    if (pendingLoginMode) {
      isLogin = true;
      pendingLoginMode = false;
      hideTipMessage();
      showLoginMode();
      return true;
    }
    if (pendingRegisterMode) {
      isLogin = false;
      pendingRegisterMode = false;
      hideForgotPasswordLink();
      showRegisterMode();
      return true;
    }
    return false;
  }

  public TextWatcher accountWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // The delete button follows whether the account is empty. Confirm is enabled only when both
      // fields are non-empty, and passwordWatcher below applies the same rule.
      if (s != null && !TextUtils.isEmpty(s.toString())) {
        deleteTextButton.setVisibility(View.VISIBLE);
      } else {
        deleteTextButton.setVisibility(View.GONE);
      }

      confirmButton.setEnabled(s != null
              && !TextUtils.isEmpty(s.toString())
              && !TextUtils.isEmpty(accountInput.getText().toString())
              && !TextUtils.isEmpty(passwordInput.getText().toString()));
    }
  };

  public TextWatcher passwordWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      confirmButton.setEnabled(s != null
              && !TextUtils.isEmpty(s.toString())
              && !TextUtils.isEmpty(accountInput.getText().toString())
              && !TextUtils.isEmpty(passwordInput.getText().toString()));
    }
  };

  public static CharSequence filterSpaces(CharSequence source, int start, int end, Spanned dest,
          int dstart, int dend) {
    Logger6.log("InputFilter.source='" + source + "'");
    if (source.equals(" ")) {
      return "";
    }
    if (source.length() > 0) {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < source.length(); i++) {
        char c = source.charAt(i);
        if (c != ' ') {
          sb.append(c);
        }
      }
      return sb;
    } else {
      return null;
    }
  }

  /**
   * In bind mode the validation screen opens at once with isBindAccount set. Otherwise a toast
   * shows first, and after 800 ms the screen opens with account and password read at that moment.
   */
  public void goToEmailValidation(String checkCode) {
    if (isBindAccount) {
      Bundle bundle = new Bundle();
      bundle.putString("email", getAccountText());
      bundle.putString("emailCheckCode", checkCode);
      bundle.putString("password", getPasswordText());
      bundle.putBoolean("isBindAccount", isBindAccount);
      AppJumper.startActivityWithBundle(context, RegisterEmailValidateActivity.class, bundle);
    } else {
      showToastShort(R.string.email_need_validate);
      manager.postDelayed(new Runnable() {
        @Override
        public void run() {
          Bundle bundle = new Bundle();
          bundle.putString("email", getAccountText());
          bundle.putString("emailCheckCode", checkCode);
          bundle.putString("password", getPasswordText());
          AppJumper.startActivityWithBundle(getAppContext(EmailLoginFragment.this),
                  RegisterEmailValidateActivity.class, bundle);
        }
      }, 800);
    }
  }

  /**
   * Register mode shows email_login_success, and login mode shows bind_success for a guest or
   * login_success otherwise. After 500 ms a LoginFlow is created if none exists and is started.
   */
  public void showLoginSuccess() {
    if (!isLogin) {
      showToastShort(R.string.email_login_success);
    } else {
      showToastShort(UserSession.isGuestMode() ? R.string.bind_success : R.string.login_success);
    }
    manager.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (getHelper(EmailLoginFragment.this) == null) {
          setHelper(EmailLoginFragment.this,
                  new LoginFlow((unnamed.BaseView) getHostForHelper(EmailLoginFragment.this),
                          isBindAccountOf(EmailLoginFragment.this)));
        }
        getHelper(EmailLoginFragment.this).start();
      }
    }, 500);
  }

  /**
   * In register mode login_error is replaced by net_error; every other id is shown as given.
   */
  public void showErrorToast(int errorResId) {
    if (!isLogin && errorResId == R.string.login_error) {
      showToastShort(com.belderia.ppim.logic.R.string.net_error);
    } else {
      showToastShort(errorResId);
    }
  }

  /**
   * In register mode this clears the password, switches to login mode and sets
   * pendingRegisterMode, so back returns to register. In login mode it shows an alert where the
   * first listener only dismisses and the second also clears the password.
   */
  public void onLoginFailed() {
    if (!isLogin) {
      showToastShort(R.string.email_login_error_password);
      passwordInput.setText("");
      isLogin = true;
      pendingRegisterMode = true;
      hideTipMessage();
      showLoginMode();
    } else {
      manager.showAlert(0, R.string.email_error_account_or_password,
              com.belderia.ppim.logic.R.string.cancel, R.string.ok,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  passwordInput.setText("");
                }
              });
    }
  }

  /**
   * These static accessors read the given fragment's fields. The toolbar listener and the delayed
   * runnables above reach the manager, context, helper and bind flag through them.
   */
  public static Context getAppContext(EmailLoginFragment emailRegisterFragment) {
    return emailRegisterFragment.context;
  }

  public static LoginFlow getHelper(EmailLoginFragment emailRegisterFragment) {
    return emailRegisterFragment.accountHelper;
  }

  public static UiManager getHost(EmailLoginFragment emailRegisterFragment) {
    return emailRegisterFragment.manager;
  }

  /**
   * Returns the assigned LoginFlow so the caller can use it in the same expression.
   */
  public static LoginFlow setHelper(EmailLoginFragment emailRegisterFragment,
          LoginFlow loginFlow1) {
    return emailRegisterFragment.accountHelper = loginFlow1;
  }

  public static UiManager getHostForHelper(EmailLoginFragment emailRegisterFragment) {
    return emailRegisterFragment.manager;
  }

  public static boolean isBindAccountOf(EmailLoginFragment emailRegisterFragment) {
    return emailRegisterFragment.isBindAccount;
  }

  public static UiManager getHostForToolbar(EmailLoginFragment emailRegisterFragment) {
    return emailRegisterFragment.manager;
  }

  public static View getDeleteButton(EmailLoginFragment emailRegisterFragment) {
    return emailRegisterFragment.deleteTextButton;
  }

  public static EditText getAccountInput(EmailLoginFragment emailRegisterFragment) {
    return emailRegisterFragment.accountInput;
  }

  public static EditText getPasswordInput(EmailLoginFragment emailRegisterFragment) {
    return emailRegisterFragment.passwordInput;
  }

  public static View getConfirmButton(EmailLoginFragment emailRegisterFragment) {
    return emailRegisterFragment.confirmButton;
  }
}

/*
 * Screen for editing the user's profile code. The field starts with the stored code and is held to
 * 16 GBK bytes while typing, and a static flag tracks whether the trimmed text differs from the
 * stored code. The entry mode from the intent either fills the tip text here or sends message
 * 10001 to the manager. Back leaves at once when the input is empty or unchanged. Save shows a
 * toast when the input is empty and leaves when it is unchanged. Otherwise either action may show
 * a confirmation alert, send 10003 or finish, depending on the code-off setting, the entry mode
 * and the card status.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.utils.KeyboardUtils;

public class UpNoEditFragment extends BaseView {

    public EditText editText;

    public UpToolBar toolBar;

    public TextView tipView;

    /**
     * Read from the profile_edit_start extra; mode 1 combined with the code-off setting brings up
     * the confirmation alerts.
     */
    public int entryMode = 0;

    /**
     * Static, so a value left by an earlier instance stays until this screen's watcher fires or
     * the back alert clears it.
     */
    public static boolean contentChanged;

    public UpNoEditFragment(BaseManager manager, LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.fragment_profile_edit_no, inflater, container);
    }

    public void refreshTipText() {
        // Example: with the code off and a card status of 2, the count is 1 + 2 = 3; with the code
        // on and a status of 0, it is 0.
        int upCardCount = 0;
        if (UserConfigs.isUpliveCodeOff()) {
            upCardCount += 1;
        }
        if (UserConfigs.getUpliveCodeCardStatus() > 0) {
            upCardCount += UserConfigs.getUpliveCodeCardStatus();
        }
        String content = StringFormatter.format(manager.getString(R.string.update_uplive_code_content), upCardCount);
        tipView.setText(content);
        // With no free change and no cards, the field is disabled, though the tip is still shown.
        if (!UserConfigs.isUpliveCodeOff() && UserConfigs.getUpliveCodeCardStatus() <= 0) {
            editText.setEnabled(false);
        }
    }

    @Override
    public void initViews() {
        toolBar = new UpToolBar(view, manager.getContext());
        editText = view.findViewById(R.id.edit);
        tipView = view.findViewById(R.id.txtModifyUpNoMessage);
        toolBar.setTitleText(StringFormatter.format(getString(R.string.edit_profile_Up), getString(R.string.up_no)));
        toolBar.initNavigation();
        // The extra defaults to 0 when it is missing.
        entryMode = manager.getContext().getIntent().getIntExtra("profile_edit_start", 0);
        if (entryMode == 0) {
            // Mode 0 sends 10001 instead of filling the tip here.
            manager.sendMessage(manager.obtainMessage(10001));
        } else {
            refreshTipText();
        }
        editText.setHint(StringFormatter.format(getString(R.string.u_hint), getString(R.string.up_no)));
        // The text is set before the watcher is added, so filling in the stored code does not mark
        // the content as changed.
        editText.setText(UserSession.getUpLiveCode());
        editText.setSelection(editText.getText().toString().length());
        editText.addTextChangedListener(new TextWatcher() {
            // Holds the truncated text for the last over-limit edit.
            public String lastValid;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // 按GBK编码限制最多16个字节
                    if (s.toString().getBytes("GBK").length > 16) {
                        // The watcher is removed so that the setText below does not call
                        // afterTextChanged again.
                        editText.removeTextChangedListener(this);
                        lastValid = s.toString();
                        // Drops one trailing character at a time until the text fits. In GBK an
                        // ASCII character takes 1 byte and a Chinese character takes 2, so 9
                        // Chinese characters (18 bytes) are cut to 8 (16 bytes).
                        while (lastValid.getBytes("GBK").length > 16) {
                            lastValid = lastValid.substring(0, lastValid.length() - 1);
                        }
                        editText.setText(lastValid);
                        // The cursor moves to the end of the shortened text.
                        editText.setSelection(lastValid.length());
                        editText.addTextChangedListener(this);
                    }
                    // The comparison uses trimmed text, so only leading or trailing spaces do not
                    // count as a change.
                    if (editText.getText().toString().trim().equals(UserSession.getUpLiveCode())) {
                        contentChanged = false;
                    } else {
                        contentChanged = true;
                    }
                } catch (Exception ignore) {

                }
            }
        });
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(context);
                // Empty input leaves without any prompt.
                if (TextUtils.isEmpty(getInputText())) {
                    manager.getContext().finish();
                    return;
                }
                if (getInputText().equals(UserSession.getUpLiveCode())) {
                    manager.getContext().finish();
                    return;
                }
                if (contentChanged) {
                    // The alert appears only when the code is off and the mode is 1; otherwise
                    // changed content is left without saving.
                    if (UserConfigs.isUpliveCodeOff() && entryMode == 1) {
                        String title = StringFormatter.format(UpNoEditFragment.this.getString(R.string.uplive_code_edit_tips), UpNoEditFragment.this.getString(R.string.up_no));
                        // Here the first listener clears the flag and finishes, and the second
                        // sends 10003.
                        manager.showAlert(title, "", getString(com.belderia.ppim.logic.R.string.cancel),
                                getString(R.string.modify), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        contentChanged = false;
                                        manager.getContext().finish();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        manager.sendEmptyMessage(10003);
                                    }
                                });
                    } else {
                        manager.getContext().finish();
                    }
                } else {
                    manager.getContext().finish();
                }
            }
        });
        toolBar.setRightText(R.string.save);
        // A tap on the right view goes to onClicked through this.
        toolBar.getRightView().setOnClickListener(this);
        StatisticsManager.onEvent("set_up_shown");
    }

    @Override
    public void onClicked(View v) {
        super.onClicked(v);
        KeyboardUtils.hideSoftInput(context);
        // Unlike back, save with empty input stays on the screen and shows a toast.
        if (TextUtils.isEmpty(getInputText())) {
            showToastShort(StringFormatter.format(getString(R.string.uno_not_null), getString(R.string.up_no)));
            return;
        }
        if (getInputText().equals(UserSession.getUpLiveCode())) {
            manager.getContext().finish();
            return;
        }

        if (UserConfigs.isUpliveCodeOff() && entryMode == 1) {
            String title = StringFormatter.format(getString(R.string.uplive_code_edit_tips), getString(R.string.up_no));
            // In this alert the first listener does nothing, so that choice keeps the user on the
            // screen.
            manager.showAlert(title, "", getString(com.belderia.ppim.logic.R.string.cancel),
                    getString(R.string.modify), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            manager.sendEmptyMessage(10003);
                        }
                    });
        } else {
            // Outside the confirm case, saving sends 10003 when the code is off or the card status
            // is positive; otherwise nothing happens.
            if (UserConfigs.isUpliveCodeOff() || UserConfigs.getUpliveCodeCardStatus() > 0) {
                manager.sendEmptyMessage(10003);
            }
        }
    }

    public int getEntryMode() {
        return entryMode;
    }

    public String getInputText() {
        // Trimmed, so input made only of spaces counts as empty.
        return editText.getText().toString().trim();
    }
}

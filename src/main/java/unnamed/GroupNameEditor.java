/*
 * Runs the screen for renaming a group. initViews sets up a toolbar with a Complete action and a
 * text watcher that limits the name to 40 GBK bytes and shows the clear button only while there is
 * text. Tapping Complete hides the keyboard and calls submitGroupName. That method checks the name
 * in order: not empty, changed from the current name, at least 3 characters, and unchanged by the
 * sensitive-word filter. Only then does it send message 103 with an ImGroupModify request.
 * submitGroupName reads groupInfo, so setGroupInfo must have been given a non-null value first.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.utils.KeyboardUtils;

public class GroupNameEditor extends BaseView {

    public EditText nameInput;

    public View closeButton;

    public TextView leaveCountView;

    public GroupInfo groupInfo;

    public GroupNameEditor(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.group_change_name, inflater, container);
        initViews();

    }

    @Override
    public void initViews() {
        UpToolBar upToolBar = new UpToolBar(view, manager.getContext());
        upToolBar.setTitleTextRes(R.string.group_name);
        upToolBar.initNavigation();
        upToolBar.getRightView().setText(R.string.complete);
        upToolBar.getRightView().setOnClickListener(GroupNameEditor.this);
        nameInput = ((EditText) view.findViewById(R.id.etName));
        leaveCountView = (TextView) view.findViewById(R.id.txtLeaveCount);
        closeButton = view.findViewById(R.id.ivClose);

        // The Complete action starts at half alpha and goes to full alpha on the first text
        // change. This is only visual, because the click listener is already attached.
        upToolBar.getRightView().setAlpha(0.5f);

        closeButton.setOnClickListener(GroupNameEditor.this);

        nameInput.addTextChangedListener(new TextWatcher() {

            public String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The limit is in GBK bytes, not characters. Each CJK character takes 2 bytes
                    // and each ASCII character 1, so 40 bytes fit 20 CJK or 40 ASCII characters.
                    int num = s.toString().getBytes("GBK").length;

                    if (num > 40) {
                        // The watcher is removed while setText runs so that the programmatic
                        // change does not call this handler again; it is added back after the
                        // cursor is placed.
                        nameInput.removeTextChangedListener(this);
                        lastText = s.toString();

                        // Removes one character from the end until the name fits. For example, 21
                        // CJK characters are 42 bytes, so one is removed, leaving 40.
                        while (lastText.getBytes("GBK").length > 40) {

                            lastText = lastText.substring(0, lastText.length() - 1);

                        }

                        nameInput.setText(lastText);
                        nameInput.setSelection(lastText.length());
                        nameInput.addTextChangedListener(this);
                    }

                    if (TextUtils.isEmpty(s.toString())) {
                        closeButton.setVisibility(View.GONE);
                    } else {
                        closeButton.setVisibility(View.VISIBLE);
                    }

                    upToolBar.getRightView().setAlpha(1.0f);

                } catch (Exception e) {
                    // getBytes with a named charset can throw when GBK is unavailable; the
                    // exception is only logged, and the text is left unchanged.
                    Logger6.log(e);
                }
            }
        });

    }

    @Override
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivClose) {
            // Clearing the field fires the watcher, which hides the clear button again.
            nameInput.setText("");
        } else if (id == R.id.tv_right) {
            KeyboardUtils.hideSoftInput(manager.context);
            submitGroupName();
        }
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        if (groupInfo != null) {
            this.groupInfo = groupInfo;
            nameInput.setText(groupInfo.getName());
            // Puts the cursor after the restored name.
            nameInput.setSelection(nameInput.getText().toString().length());
        }
    }

    public void submitGroupName() {
        if (TextUtils.isEmpty(nameInput.getText().toString())) {
            showToastShort(manager.getString(R.string.create_group_chart_name));
            return;
        }
        String curName = nameInput.getText().toString();
        // If the name has not changed, the screen is closed without sending a request.
        if (curName.equals(groupInfo.getName())) {
            manager.getContext().finish();
            return;
        }
        // This minimum counts characters, while the watcher's maximum counts GBK bytes.
        if (curName.length() < 3) {
            showToastShort(manager.getString(R.string.create_group_chart_name_count));
            return;
        }
        // The filter receives the trimmed name, and its result is compared with the trimmed
        // text. On any mismatch, the field is replaced with the filtered text.
        String filterName = SensitiveWordFilter.filter(curName.trim());
        if (!filterName.equals(curName.trim())) {
            manager.showAlert(com.belderia.ppim.logic.R.string.hint, R.string.group_name_sensitive, 0,
                    com.belderia.ppim.logic.R.string.know);
            nameInput.setText(filterName);
            nameInput.setSelection(filterName.length());
            // After the filtered text is placed in the field, nothing is sent; the user has to tap
            // Complete again to submit it.
            return;
        }
        // The name sent is the field text as it is, not trimmed, even though the filter check used
        // the trimmed text.
        manager.sendMessage(manager.obtainMessage(
                103,
                ImGroupModify.Request.newBuilder()
                        .setGid(groupInfo.getGid())
                        .setGname(nameInput.getText().toString())
                        .build()));

    }

}

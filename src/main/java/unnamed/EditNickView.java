/*
 * Nickname edit screen. initViews fills the field with the stored nickname and caps input at 24
 * GBK bytes. It also keeps the static nickChanged flag in step with whether the trimmed text
 * differs from that nickname. Saving sends an empty message 10014 to the manager, either from the
 * toolbar's right button (which this view listens to) or from the save choice of the back prompt.
 * Back with a blank field or no change just finishes the activity. showBindMobileTips builds its
 * dialog once and reuses it, and its OK button opens BindMobileActivity. The static get* helpers
 * return fields or the manager for the anonymous listeners.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.KeyboardUtils;

public class EditNickView extends BaseView {
    public EditText nickEditText;
    public TextView arabWarningView;

    public UpToolBar toolbar;

    /**
     * Static, so it is shared by all instances and keeps its value after the view is gone. The
     * discard choice and initViews reset it to false.
     */
    public static boolean nickChanged = false;

    /**
     * Created on the first showBindMobileTips call and kept for reuse; it is null until then.
     */
    public Dialog tipsDialog;

    public EditNickView(BaseManager baseManager, LayoutInflater inflater, ViewGroup container) {
        super(baseManager, inflater, container);
        setView(R.layout.fragment_profile_edit_nick, inflater, container);
    }

    public void showBindMobileTips() {

        try {
            // Returns early when there is no host activity or it is finishing, so no dialog is
            // attached to a closing window.
            if (manager.context == null || manager.context.isFinishing())
                return;

            // Reuse path: the message text is set again, and the dialog is shown only if not
            // already visible, so repeated calls never stack dialogs.
            if (tipsDialog != null) {
                TextView txtMessage = tipsDialog.findViewById(R.id.txtMessage);

                txtMessage.setText(R.string.profile_nick_edit_bind_mobile);

                if (!tipsDialog.isShowing())
                    tipsDialog.show();

                return;
            }

            // Inflated without a parent, so its size comes from the LayoutParams given to
            // setContentView. That is 80% of the screen width, e.g. 864 px on a 1080 px screen,
            // with wrap-content height.
            View tipsView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_bind_mobile_tips, null);
            TextView txtOk = tipsView.findViewById(R.id.txtOk);
            TextView txtMessage = tipsView.findViewById(R.id.txtMessage);
            txtMessage.setText(R.string.profile_nick_edit_bind_mobile);

            tipsDialog = new Dialog(manager.getContext());
            // Android requires requestWindowFeature before setContentView, or it throws.
            tipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tipsDialog.setContentView(
                tipsView,
                new ViewGroup.LayoutParams(
                    (int) (CommonUtils.getScreenWidth(manager.getContext()) * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            );

            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only dismissed, not cleared, so a later showBindMobileTips call reuses this
                    // dialog.
                    getTipsDialog(EditNickView.this).dismiss();
                    ActivityNavigator.startActivity(getDialogContext(EditNickView.this), BindMobileActivity.class);
                }
            });

            tipsDialog.show();

        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public void initViews() {
        toolbar = new UpToolBar(view, manager.getContext());
        nickEditText = view.findViewById(R.id.editNick);
        toolbar.setTitleTextRes(R.string.edit_profile_nick);
        toolbar.setRightText(R.string.save);
        toolbar.initNavigation();

        nickEditText.setText(UserSession.getNickname());
        // The watcher is attached only after setText, so loading the stored nickname never counts
        // as a change.
        nickChanged = false;
        nickEditText.setSelection(nickEditText.getText().toString().length());//将光标追踪到内容的最后

        nickEditText.addTextChangedListener(new TextWatcher() {

            // Scratch copy of the text used only while trimming inside afterTextChanged.
            String currentText = null;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    // In GBK an ASCII letter takes one byte and a common Chinese character takes
                    // two. The 24-byte limit therefore allows, e.g., 24 letters or 12 such
                    // characters.
                    int nameLength = s.toString().getBytes("GBK").length;

                    // Trim the nickname until its GBK encoding fits in 24 bytes
                    if (nameLength > 24) {

                        // The watcher detaches itself before setText, otherwise that setText would
                        // re-enter afterTextChanged.
                        getNickEditText(EditNickView.this).removeTextChangedListener(this);

                        currentText = s.toString();

                        // Drops one char from the end per pass until the text fits, e.g. 13
                        // Chinese characters (26 bytes) lose one and become 12 (24 bytes).
                        while (currentText.getBytes("GBK").length > 24) {
                            currentText = currentText.substring(0, currentText.length() - 1);
                        }

                        getNickEditText(EditNickView.this).setText(currentText);
                        // The cursor is put at the end of the trimmed text before the watcher is
                        // re-attached.
                        getNickEditText(EditNickView.this).setSelection(currentText.length());
                        getNickEditText(EditNickView.this).addTextChangedListener(this);
                    }

                    // Runs after any trimming, on every edit, against the trimmed text. Typing and
                    // then restoring the original name clears the flag again.
                    nickChanged = !getNickEditText(EditNickView.this).getText().toString().trim().equals(UserSession.getNickname());
                } catch (Exception e) {
                }

            }
        });

        toolbar.getRightView().setOnClickListener(EditNickView.this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getKeyboardContext(EditNickView.this));
                // getNickText trims, so a whitespace-only field also finishes at once without a
                // prompt or save.
                if (TextUtils.isEmpty(getNickText())) {
                    getManagerForActivity(EditNickView.this).getContext().finish();
                } else {
                    if (nickChanged) {
                        // Of the two listeners passed, the first discards the edit and finishes;
                        // the second asks the manager to save through message 10014.
                        getManagerForAlert(EditNickView.this).showAlert(R.string.query_is_save_change, 0, com.belderia.ppim.logic.R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                nickChanged = false;
                                getManagerForMessage(EditNickView.this).getContext().finish();
                            }
                        }, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getManagerForSend(EditNickView.this).sendEmptyMessage(10014);
                            }
                        });
                    } else {
                        getManagerForFinish(EditNickView.this).getContext().finish();
                    }
                }
            }
        });

        // 地区为阿语 提示文字显示
        arabWarningView = view.findViewById(R.id.tvArabWarning);
        // The warning is only ever made visible here; outside Arabic regions it keeps the
        // visibility set in the layout.
        if (RegionUtils.isArabicRegion()) {
            arabWarningView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClicked(View view) {
        super.onClicked(view);
        KeyboardUtils.hideSoftInput(context);
        // Whitespace-only input counts as empty and gets the nick_not_null toast instead of being
        // sent.
        if (TextUtils.isEmpty(getNickText())) {
            KeyboardUtils.hideSoftInput(manager.getContext());
            showToast(R.string.nick_not_null, 0, null);

        } else {
            try {
                // Only an empty message 10014 goes to the manager; the nickname text is not
                // attached to it.
                manager.sendEmptyMessage(10014);
            } catch (Exception e) {
            }
        }
    }

    /**
     * This and the other manager accessors below return the same manager field cast to
     * BaseManager; the anonymous listeners above call them.
     */
    public static BaseManager getManagerForFinish(EditNickView editNickView) {
        return (BaseManager) editNickView.manager;
    }

    public static Dialog getTipsDialog(EditNickView editNickView) {
        return editNickView.tipsDialog;
    }

    public static Context getDialogContext(EditNickView editNickView) {
        return editNickView.context;
    }

    public static EditText getNickEditText(EditNickView editNickView) {
        return editNickView.nickEditText;
    }

    public static Context getKeyboardContext(EditNickView editNickView) {
        return editNickView.context;
    }

    public static BaseManager getManagerForActivity(EditNickView editNickView) {
        return (BaseManager) editNickView.manager;
    }

    public static BaseManager getManagerForMessage(EditNickView editNickView) {
        return (BaseManager) editNickView.manager;
    }

    public static BaseManager getManagerForSend(EditNickView editNickView) {
        return (BaseManager) editNickView.manager;
    }

    public static BaseManager getManagerForAlert(EditNickView editNickView) {
        return (BaseManager) editNickView.manager;
    }

    /**
     * Trimmed, so surrounding spaces never count, e.g. "  Bo " gives "Bo".
     */
    public String getNickText() {
        return nickEditText.getText().toString().trim();
    }
}

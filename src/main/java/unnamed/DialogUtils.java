/*
 * Builds and shows the app's alert, list, check-box and custom-view dialogs on one context. Most
 * overloads funnel into a few private steps: text turns string ids into strings, with 0 meaning
 * "none"; builder sets title, message and cancelability; buttons adds only the named buttons; show
 * creates and shows the dialog. Int overloads resolve their ids and pass on to the String
 * overloads. The static createDialog helpers and createLoadingDialog return dialogs unshown, while
 * the show and alert methods show theirs at once.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.ixdevex.uplive.common.temp.R;

/**
 * The app's standard dialogs, built on one context (the activity of a presenter). Each show...
 * method shows its dialog and hands it back. A dialog with one button closes on it unless a
 * listener is given; cancelable ones also close on back.
 */
public class DialogUtils {

    /**
     * The dialogs are built on this context and every string id is resolved through it.
     */
    private final Context context;

    public DialogUtils(Context context) {
        this.context = context;
    }

    /** A dialog with no title whose whole content is view, on a transparent window; shown by its caller. */
    public static Dialog createDialog(View view, Context context) {
        // The overloads cascade: wrap-content size, then centred gravity.
        return createDialog(view, context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static Dialog createDialog(View view, Context context, int width, int height) {
        return createDialog(view, context, width, height, Gravity.CENTER);
    }

    public static Dialog createDialog(View view, Context context, int width, int height, int gravity) {
        Dialog dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView; Android rejects a window
        // feature requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // The window can be null, so layout and background are applied only when it exists.
        if (window != null) {
            // A transparent background lets the content view's own shape and corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width, height);
            window.setGravity(gravity);
        }
        return dialog;
    }

    /**
     * A cancelable progress dialog with a text line (R.id.text); shown by its caller.
     */
    public Dialog createLoadingDialog() {
        // With touch-outside cancelling off, back still cancels, because a Dialog is cancelable by
        // default.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_common_loading);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void showAlertNobtns(String title, String message) {
        // There are no buttons and the dialog is not returned, so only back or an outside touch
        // closes it.
        show(builder(title, message, true));
    }

    public void showAlert(int text) {
        // A title id of 0 becomes a null title in text, so this shows a message with an OK button
        // and no title.
        showAlertSingleBtn(0, text);
    }

    public void showAlert(int title, int text) {
        showAlertSingleBtn(title, text);
    }

    public AlertDialog showAlert(String msg) {
        return showAlertSingleBtn(msg);
    }

    public AlertDialog showAlert(String title, String msg, boolean cancelable) {
        // A null click listener still closes the dialog, because AlertDialog dismisses after a
        // button click.
        return show(builder(title, msg, cancelable).setPositiveButton(android.R.string.ok, null));
    }

    public AlertDialog showAlertSingleBtn(int message) {
        return showAlertSingleBtn(0, message);
    }

    public AlertDialog showAlertSingleBtn(String msg) {
        // The null title leaves the dialog with only a message and OK.
        return showAlertSingleBtn(null, msg);
    }

    /** The permission and error messages of the screens: one message with an OK button. */
    public AlertDialog showMessage(String msg) {
        return showAlertSingleBtn(msg);
    }

    public AlertDialog showMessage(int message) {
        return showAlertSingleBtn(message);
    }

    public AlertDialog showAlertSingleBtn(String title, String message) {
        return show(builder(title, message, true).setPositiveButton(android.R.string.ok, null));
    }

    public AlertDialog showAlertSingleBtn(int title, int message) {
        // The button label falls back to the platform's OK string.
        return showAlertSingleBtn(title, message, android.R.string.ok);
    }

    public AlertDialog showAlertSingleBtn(int title, int message, int btnName) {
        return showAlertSingleBtn(title, message, btnName, null);
    }

    public AlertDialog showAlertSingleBtn(int title, int message, int btnName, DialogInterface.OnClickListener onClickListener) {
        // Either id may be 0: text maps it to null, and a null title or message is simply not
        // shown.
        return show(builder(text(title), text(message), true).setPositiveButton(btnName, onClickListener));
    }

    public AlertDialog showAlert(String title, String message, String posiName, String negaName) {
        return showAlert(title, message, posiName, negaName, null, null);
    }

    public AlertDialog showAlert(String title, String message, String posiName, String negaName,
                                 DialogInterface.OnClickListener posiClickLsn, DialogInterface.OnClickListener nagaClickLsn) {
        return showAlert(title, message, posiName, negaName, posiClickLsn, nagaClickLsn, null);
    }

    public AlertDialog showAlert(String title, String message, String posiName, String negaName,
                                 DialogInterface.OnClickListener posiClickLsn, DialogInterface.OnClickListener nagaClickLsn,
                                 DialogInterface.OnDismissListener onDismissListener) {
        // buttons skips any null name, so passing a null negaName gives a one-button dialog; a
        // null dismiss listener is allowed.
        return show(buttons(builder(title, message, true), posiName, negaName, posiClickLsn, nagaClickLsn)
                .setOnDismissListener(onDismissListener));
    }

    /** showAlert with the negative button named and handled first. */
    public AlertDialog showConfirmDialog(String title, String message, String negaName, String posiName,
                                         DialogInterface.OnClickListener negaClickLsn, DialogInterface.OnClickListener posiClickLsn) {
        // Only the argument order changes: negaName and negaClickLsn are passed into showAlert's
        // negative slots, posiName and posiClickLsn into its positive slots.
        return showAlert(title, message, posiName, negaName, posiClickLsn, negaClickLsn);
    }

    public AlertDialog showAlert(int title, int content, int posiBtnName, int negaBtnName) {
        return showAlert(title, content, posiBtnName, negaBtnName, null, null);
    }

    public AlertDialog showAlert(int title, int content, int posiBtnName, int negaBtnName,
                                 DialogInterface.OnClickListener posilis, DialogInterface.OnClickListener negalis) {
        // A button id of 0 resolves to null, so that button is left out.
        return showAlert(text(title), text(content), text(posiBtnName), text(negaBtnName), posilis, negalis);
    }

    public AlertDialog showAlertNoCancel(String title, String message, String posiName, String negaName,
                                         DialogInterface.OnClickListener posiClickLsn, DialogInterface.OnClickListener nagaClickLsn) {
        // Not cancelable: back and outside touches do nothing, so the named buttons are the only
        // way to close it.
        return show(buttons(builder(title, message, false), posiName, negaName, posiClickLsn, nagaClickLsn));
    }

    public AlertDialog showAlertNoCancel(int title, int contentId, int posiBtnName, int negaBtnName,
                                         DialogInterface.OnClickListener posilis, DialogInterface.OnClickListener negalis) {
        return showAlertNoCancel(text(title), text(contentId), text(posiBtnName), text(negaBtnName), posilis, negalis);
    }

    public AlertDialog showListDialog(String[] list, DialogInterface.OnClickListener listener) {
        // The listener gets the picked index as which; picking an item also dismisses the dialog.
        return show(new AlertDialog.Builder(context).setItems(list, listener));
    }

    /**
     * The items are string resource ids.
     */
    public AlertDialog showListDialog(Integer[] list, DialogInterface.OnClickListener listener) {
        // Each id is unboxed, so a null element throws; for example {R.string.a, R.string.b}
        // becomes two strings and index 1 in the listener means R.string.b.
        String[] items = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            items[i] = text(list[i]);
        }
        return showListDialog(items, listener);
    }

    /**
     * An alert with a check box (a "don't show again" choice) under the message; the check
     * listener hears each change. negaBtn 0 leaves out the negative button.
     */
    public AlertDialog showCheckDialog(int title, int message, int checkText, int negaBtn, int posiBtn, boolean checked,
                                       DialogInterface.OnClickListener negaClickLsn, DialogInterface.OnClickListener posiClickLsn,
                                       CompoundButton.OnCheckedChangeListener onCheck) {
        // Inflated with no parent, because the builder's setView attaches it.
        View checkBoxView = View.inflate(context, R.layout.check_box, null);
        CheckBox checkBox = checkBoxView.findViewById(R.id.checkBox);
        // checkText is passed straight to setText(int), so it must be a real string id; unlike the
        // other ids, 0 is not treated as "none".
        checkBox.setText(checkText);
        checkBox.setChecked(checked);
        // The listener is attached after setChecked, so setting the initial state does not fire
        // it.
        checkBox.setOnCheckedChangeListener(onCheck);
        AlertDialog.Builder builder = builder(text(title), text(message), true).setView(checkBoxView);
        // posiBtn 0 likewise leaves out the positive button.
        AlertDialog dialog = show(buttons(builder, text(posiBtn), text(negaBtn), posiClickLsn, negaClickLsn));
        // Styling must follow show, because the dialog's buttons are only created when it is
        // shown.
        applyStyle(dialog);
        return dialog;
    }

    /**
     * Gives a dialog built elsewhere the app's button colour; called after show(), when the
     * buttons exist.
     */
    public void applyStyle(AlertDialog dialog) {
        // The colour is resolved once and applied to both buttons.
        int color = context.getResources().getColor(R.color.colorPrimaryDark);
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // getButton returns null for a button that was never added, such as the negative one
            // when negaBtn is 0.
            if (dialog.getButton(which) != null) {
                dialog.getButton(which).setTextColor(color);
            }
        }
    }

    private String text(int resId) {
        // 0 is the "no text" value that every int overload relies on to drop a title, message or
        // button.
        return resId == 0 ? null : context.getString(resId);
    }

    private AlertDialog.Builder builder(String title, String message, boolean cancelable) {
        // setCancelable(false) also disables closing on an outside touch.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable);
    }

    private static AlertDialog.Builder buttons(AlertDialog.Builder builder, String posiName, String negaName,
                                               DialogInterface.OnClickListener posiClickLsn,
                                               DialogInterface.OnClickListener nagaClickLsn) {
        if (posiName != null) {
            builder.setPositiveButton(posiName, posiClickLsn);
        }
        if (negaName != null) {
            builder.setNegativeButton(negaName, nagaClickLsn);
        }
        return builder;
    }

    private static AlertDialog show(AlertDialog.Builder builder) {
        // The shown dialog is returned so callers can dismiss or style it later.
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}

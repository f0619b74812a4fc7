/*
 * Base for screen views tied to a BaseActivity, or to a fragment with its inflater and root,
 * giving subclasses toast, loading-dialog and alert helpers plus lifecycle relays. The toast
 * helpers check for a finishing activity and log failures from showing the toast rather than
 * throwing them. One loading dialog is built lazily and shared by showloading,
 * showLoadingCancelable and dismissLoading, while alerts go through a single DialogUtils made with
 * the view. Lifecycle calls are passed on to mainDC when it is set, and onDestroy also clears
 * pending callbacks and the loading dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.common.temp.R;
import com.ixdevex.uplive.utils.PixelUtils;

/**
 * 基本view
 */
public abstract class BaseView extends PresenterContext implements View.OnClickListener {

    /**
     * View of another BaseView type that onPause, onResume, onDestroy and the other lifecycle
     * methods below forward to; while it is null those methods do nothing.
     */
    public com.ixdevex.uplive.base.BaseView mainDC;

    public BaseView(@NonNull BaseActivity context) {
        super(context);
    }

    public BaseView(BaseFragment fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);
    }

    // START ================ Dialog封装 ================
    private DialogUtils dialogHelper = new DialogUtils(getContext());
    /**
     * The single loading dialog, built on first use and reused by every later show call; nothing
     * here sets it back to null, so settings made on it, such as cancelable, stay for its
     * lifetime.
     */
    private Dialog dialogloading;
    /**
     * Looked up inside the loading dialog once, when it is created; if the layout has no R.id.text
     * it stays null and message text is simply not set.
     */
    private TextView dialogText;

    /**
     * 提示框 (从正中间开始显示)
     */

    public void showToastSysCenter(String message) {
        try {
            // Nothing is shown once the activity is finishing, and any exception while building or
            // showing the toast is logged instead of reaching the caller.
            if (context != null && context.isFinishing()) {
                return;
            }
            ToastHelper.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 自定义的Toast 首选
     */

    public void showToastSys(String message) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            ToastHelper.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 加个相同信息的过滤
     */

    public void showToastSys(String message, boolean isFilter) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            // isFilter is handed to ToastHelper unchanged.
            ToastHelper.makeText(getContext(), message, Toast.LENGTH_SHORT, isFilter).show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 自定义的Toast 首选
     */

    public void showToastSys(int resid) {
        // Goes through showToastShort(int), so the finishing check and short duration come from
        // there.
        showToastShort(resid);
    }

    /**
     * 提示框
     * 只需要改变显示的codeMessage即可
     */

    public void showToastSysCenter(int codeMessage) {
        // The string is resolved before the guarded String overload runs, so an invalid resource
        // id throws here rather than being logged.
        showToastSysCenter(getContext().getString(codeMessage));
    }


    /**
     * 网络连接错误提醒
     */

    public void showNetErrorToast() {
        showToast(R.string.net_error, Toast.LENGTH_SHORT, null);
    }


    public void showToast(int codeMessage, int duration, View.OnClickListener onClickListener) {
        // duration and onClickListener are ignored; showNetErrorToast, for example, passes
        // R.string.net_error, LENGTH_SHORT and null, and ends in
        // showToastShort(R.string.net_error) as a short toast.
        showToastSys(codeMessage);
    }


    /**
     * 显示加载框
     *
     * @return Dialog 返回给回调处理取消
     */

    public Dialog showloading() {
        return showloading(null);
    }

    /**
     * 显示加载框
     *
     * @return Dialog 返回给回调处理取消
     */

    public Dialog showloading(CharSequence msg) {
        return showloading(msg, null);
    }

    /**
     * Loading框隐藏之后的dismiss回调
     */

    public Dialog showloading(CharSequence msg, DialogInterface.OnDismissListener dismissListener) {
        // Off the main thread the dialog is not touched: the message is logged and null returned,
        // so callers must handle a null dialog.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger6.logMessage("show loading error Must call from main thread " + msg);
            return null;
        }

        try {
            // A finishing or destroyed activity gets no dialog and a null return, like the thread
            // check above.
            if (getContext().isFinishing()) {
                return null;
            }
            if (getContext().isDestroyed()) {
                return null;
            }
            // Creation is shared with showLoadingCancelable, and the text view lookup happens only
            // here.
            if (dialogloading == null) {
                dialogloading = dialogHelper.createLoadingDialog();
                dialogText = dialogloading.findViewById(R.id.text);
            }
            if (dialogText != null) {
                // A null msg, as from showloading(), is still set, so text from an earlier call
                // does not carry over.
                dialogText.setText(msg);
            }

            // The listener is replaced on every call, even when the dialog is already visible, so
            // passing null drops the one set before.
            dialogloading.setOnDismissListener(dismissListener);
            // A dialog already on screen is returned with its new text and listener rather than
            // shown again.
            if (dialogloading.isShowing()) {
                return dialogloading;
            }
            dialogloading.show();
            return dialogloading;
        } catch (Exception e) {
            Logger6.logException(e);
            // Any exception gives null, the same result as the early exits.
            return null;
        }
    }

    /**
     * 显示不可取消的Loading框
     */

    public void showLoadingCancelable() {
        try {
            if (getContext().isFinishing()) {
                return;
            }
            // Unlike showloading there is no main-thread or destroyed check, and the text is left
            // as the last showloading call set it.
            if (dialogloading == null) {
                dialogloading = dialogHelper.createLoadingDialog();
                dialogText = dialogloading.findViewById(R.id.text);
            }
            if (dialogloading.isShowing()) {
                return;
            }
            // The shared dialog keeps cancelable false afterwards, since showloading never resets
            // it, so later loading dialogs cannot be cancelled either.
            dialogloading.setCancelable(false);
            dialogloading.show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Lets callers reach dialog methods that this class does not wrap.
     */
    public DialogUtils getDialogHelper() {
        return dialogHelper;
    }

    /**
     * 得到LifeCycle,针对绑定fragment使用特殊处理
     */

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        // A fragment, when present, wins over the activity, so observers follow the fragment's
        // lifecycle.
        return fragment == null ? context : fragment;
    }


    /**
     * 隐藏Loading框
     */

    public void dismissLoading() {
        try {
            // Nothing is dismissed when no loading dialog has been created.
            if (dialogloading == null) {
                return;
            }
            dialogloading.dismiss();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public int getDimenForPixSize(int id) {
        return PixelUtils.getDimensionPixelSize(getContext(), id);
    }


    public void showAlertNobtns(String title, String message) {
        dialogHelper.showAlertNobtns(title, message);
    }

    public void showAlert(int text) {
        // These wrappers return early while the activity is finishing; the overloads further down
        // that have no such check forward straight to dialogHelper.
        if (getContext().isFinishing()) {
            return;
        }
        dialogHelper.showAlert(text);
    }

    /**
     * 单个btn的提示
     */

    public void showAlertSingleBtn(int message) {
        if (getContext().isFinishing()) {
            return;
        }
        dialogHelper.showAlertSingleBtn(message);
    }

    /**
     * 单个btn的提示
     */

    public void showAlertSingleBtn(String title, String message) {
        if (getContext().isFinishing()) {
            return;
        }
        dialogHelper.showAlertSingleBtn(title, message);
    }

    public void showAlertSingleBtn(int title, int message, int btnName) {
        if (getContext().isFinishing()) {
            return;
        }
        dialogHelper.showAlertSingleBtn(title, message, btnName);
    }

    public void showAlertSingleBtn(int title, int message, int btnName, DialogInterface.OnClickListener onClickListener) {
        if (getContext().isFinishing()) {
            return;
        }
        dialogHelper.showAlertSingleBtn(title, message, btnName, onClickListener);
    }

    /**
     * 单个btn的提示
     */

    public AlertDialog showAlertSingleBtn(int title, int message) {
        // No finishing check here; the AlertDialog built by dialogHelper is returned to the
        // caller.
        return dialogHelper.showAlertSingleBtn(title, message);
    }

    /**
     * 单个btn的提示
     */

    public AlertDialog showAlertSingleBtn(String msg) {
        return dialogHelper.showAlertSingleBtn(msg);
    }

    public void showAlert(int title, int text) {
        dialogHelper.showAlert(title, text);
    }

    public AlertDialog showAlert(String msg) {
        return dialogHelper.showAlert(msg);
    }

    public AlertDialog showAlert(String title, String msg) {
        return dialogHelper.showAlert(title, msg, false);
    }

    public AlertDialog showAlert(String title, String message, String posiName, String negaName) {
        return dialogHelper.showAlert(title, message, posiName, negaName);
    }

    public AlertDialog showAlert(String title, String message, String posiName, String negaName, DialogInterface.OnClickListener posiClickLsn, DialogInterface.OnClickListener nagaClickLsn) {
        return dialogHelper.showAlert(title, message, posiName, negaName, posiClickLsn, nagaClickLsn);
    }

    public AlertDialog showAlert(String title, String message, String posiName, String negaName, DialogInterface.OnClickListener posiClickLsn, DialogInterface.OnClickListener nagaClickLsn, DialogInterface.OnDismissListener onDismissListener) {
        return dialogHelper.showAlert(title, message, posiName, negaName, posiClickLsn, nagaClickLsn, onDismissListener);
    }

    public void showAlert(int title, int content, int posiBtnName, int negaBtnName) {
        dialogHelper.showAlert(title, content, posiBtnName, negaBtnName);
    }

    public AlertDialog showAlert(int title, int content, int posiBtnName, int negaBtnName, DialogInterface.OnClickListener posilis, DialogInterface.OnClickListener negalis) {
        return dialogHelper.showAlert(title, content, posiBtnName, negaBtnName, posilis, negalis);
    }

    /**
     * 不可被取消的alertdialog
     */

    public AlertDialog showAlertNoCancel(String title, String message, String posiName, String negaName, DialogInterface.OnClickListener posiClickLsn, DialogInterface.OnClickListener nagaClickLsn) {
        return dialogHelper.showAlertNoCancel(title, message, posiName, negaName, posiClickLsn, nagaClickLsn);
    }

    public AlertDialog showAlertNoCancel(int title, int contentId, int posiBtnName, int negaBtnName, DialogInterface.OnClickListener posilis, DialogInterface.OnClickListener negalis) {
        return dialogHelper.showAlertNoCancel(title, contentId, posiBtnName, negaBtnName, posilis, negalis);
    }


    public AlertDialog showListDialog(String[] list, DialogInterface.OnClickListener listener) {
        return dialogHelper.showListDialog(list, listener);
    }

    /**
     * use list show a dialog
     */

    public void showListDialog(Integer[] list, DialogInterface.OnClickListener listener) {
        // Reads the context field directly; getContext() returns the same field.
        if (context.isFinishing()) {
            return;
        }
        dialogHelper.showListDialog(list, listener);

    }

    public void onFinish() {
        // Like the other lifecycle hooks here, this is forwarded only when mainDC has been set.
        if (mainDC != null) {
            mainDC.onFinish();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mainDC != null) {
            mainDC.onConfigurationChanged(newConfig);
        }
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        if (mainDC != null) {
            mainDC.onMultiWindowModeChanged(isInMultiWindowMode);
        }
    }

    /**
     * 设定 防抖Toast
     */

    public void showToastShort(int text, boolean isFilter) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            ToastHelper.makeText(getContext(), text, Toast.LENGTH_SHORT, isFilter).show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 短暂的吐丝显示
     */

    public void showToastShort(CharSequence text) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            ToastHelper.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void showToastShort(CharSequence text, boolean isFilter) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            ToastHelper.makeText(getContext(), text, Toast.LENGTH_SHORT, isFilter).show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void showToastShort(int text) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            ToastHelper.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 加长版短暂的吐丝显示
     */

    public void showToastLong(int text) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            ToastHelper.makeText(getContext(), text, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void showToastLong(CharSequence text) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            ToastHelper.makeText(getContext(), text, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Empty by default; subclasses override it to handle clicks on views that use this object as
     * their listener.
     */
    @Override
    public void onClick(View v) {

    }

    public int getColor(int colorId) {
        return getContext().getResources().getColor(colorId);
    }

    public String getString(int resid) {
        // Zero or negative ids return an empty string without a resource lookup, so getString(0)
        // gives "".
        if (resid <= 0) {
            return "";
        }
        return getContext().getString(resid);
    }

    /**
     * Returns the activity held in context; many helpers here call isFinishing, isDestroyed or
     * getString on it with no null check.
     */
    @Override

    public BaseActivity getContext() {
        return context;
    }

    public void onPause() {
        if (mainDC != null) {
            mainDC.onPause();
        }
    }


    public void onResume() {
        if (mainDC != null) {
            mainDC.onResume();
        }
    }

    public void onDestroy() {
        // Pending callbacks and messages are removed first, so delayed tasks posted on this view,
        // such as DebouncedClickListener's single-click task, are dropped before the loading
        // dialog is dismissed and mainDC is told.
        removeCallbacksAndMessages(null);
        dismissLoading();
        if (mainDC != null) {
            mainDC.onDestroy();
        }
    }

    public void setMainDC(com.ixdevex.uplive.base.BaseView mainDC) {
        // Replacing mainDC redirects every later lifecycle forward; null turns them off.
        this.mainDC = mainDC;
    }

    public void onWindowFocusChanged(boolean isFocus) {
        if (mainDC != null) {
            mainDC.onWindowFocusChanged(isFocus);
        }
    }
}

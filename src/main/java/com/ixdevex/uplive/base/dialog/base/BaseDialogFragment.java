/*
 * The layout settings set through the chained setters stay in fields. onSaveInstanceState writes
 * them to the Bundle and onCreate reads them back, so a re-created dialog keeps them. initParams
 * applies them to the dialog window on every onStart, after super.onStart. onCreateView inflates
 * getLayoutId and calls onBindViewHolder each time the view is made. The show and dismiss
 * listeners are held only in fields and are not written to the Bundle. The show listener is set
 * right away if a dialog exists and again in onStart, and the dismiss listener runs after the
 * fragment's own onDismiss.
 */
package com.ixdevex.uplive.base.dialog.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixdevex.uplive.common.temp.R;

import unnamed.DialogViewHolder;

/**
 * The app's dialog: a DialogFragment that shows the layout of getLayoutId, hands its views to
 * onBindViewHolder, and lays its window out from the settings below (side margin in dp, or a
 * size in px; at the bottom or centred; cancelable from outside or not). The settings survive
 * re-creation. A subclass whose setDialogStyle returns false gets the BaseDialog style.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * These are the Bundle keys, one for each layout setting that survives re-creation.
     */
    private static final String MARGIN = "base_dialog_margin";
    private static final String WIDTH = "base_dialog_width";
    private static final String HEIGHT = "base_dialog_height";
    private static final String SHOW_BOTTOM = "base_dialog_show_bottom";
    private static final String OUT_CANCEL = "base_dialog_out_cancel";
    private static final String DIM_AMOUNT = "base_dialog_dim_amount";

    private int margin;
    private int width;
    private int height;
    private boolean showBottom;
    /**
     * This is true by default, so the dialog is cancelable unless setOutCancel(false) is called.
     */
    private boolean outCancel = true;
    /**
     * The value -1 means unset. initParams writes dimAmount only when it is 0 or more.
     */
    private float dimAmount = -1f;

    private DialogInterface.OnShowListener onShowListener;
    private DialogInterface.OnDismissListener onDismissListener;

    public abstract int getLayoutId();

    public abstract void onBindViewHolder(DialogViewHolder holder, BaseDialogFragment dialog);

    /**
     * Sets the dialog's style itself and returns true, or returns false for the default style.
     */
    public boolean setDialogStyle() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called here in
        // onCreate.
        if (!setDialogStyle()) {
            setStyle(STYLE_NO_TITLE, R.style.BaseDialog);
        }
        // On re-creation the saved values replace the field defaults. DIM_AMOUNT falls back to -1,
        // the unset mark.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            showBottom = savedInstanceState.getBoolean(SHOW_BOTTOM);
            outCancel = savedInstanceState.getBoolean(OUT_CANCEL);
            dimAmount = savedInstanceState.getFloat(DIM_AMOUNT, -1f);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The subclass gets the inflated views and this fragment, so it can bind them and close
        // the dialog.
        onBindViewHolder(new DialogViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        // This is set before super.onStart, because DialogFragment shows its dialog there and the
        // listener must already be in place.
        if (getDialog() != null && onShowListener != null) {
            getDialog().setOnShowListener(onShowListener);
        }
        super.onStart();
        // After super.onStart the dialog window exists, so its layout can be set.
        initParams();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putBoolean(SHOW_BOTTOM, showBottom);
        outState.putBoolean(OUT_CANCEL, outCancel);
        outState.putFloat(DIM_AMOUNT, dimAmount);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private void initParams() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (showBottom) {
            lp.gravity = Gravity.BOTTOM;
        }
        // A width of 0 means the screen width less margin dp on each side. For example, with a
        // 1080 px screen, a margin of 20 and density 3, the width is 1080 - 2 × 60 = 960 px.
        if (width == 0) {
            lp.width = getScreenWidth(requireContext()) - 2 * dp2px(requireContext(), margin);
        } else {
            lp.width = width;
        }
        // A height of 0 wraps the content; any other value is taken in px.
        lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : height;
        if (dimAmount >= 0) {
            lp.dimAmount = dimAmount;
        }
        window.setAttributes(lp);
        // outCancel is applied here on each start, so a change made before the next onStart takes
        // effect.
        setCancelable(outCancel);
    }

    public BaseDialogFragment setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    /**
     * Width and height in px; 0 keeps the default (screen width less the margins, content height).
     */
    public BaseDialogFragment setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** How dark the window behind the dialog gets, 0 to 1; unset keeps the dialog style's own. */
    public BaseDialogFragment setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialogFragment setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseDialogFragment setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
        // When the dialog already exists the listener goes on now; otherwise onStart sets it.
        if (getDialog() != null) {
            getDialog().setOnShowListener(onShowListener);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public BaseDialogFragment show(FragmentManager manager) {
        // The current time in ms makes a new tag for each show. commitAllowingStateLoss lets the
        // add go through even after the host's state has been saved.
        manager.beginTransaction().add(this, String.valueOf(System.currentTimeMillis())).commitAllowingStateLoss();
        return this;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    private static int dp2px(Context context, float dpValue) {
        // This rounds to the nearest px. For example, 15 dp at density 1.5 gives 22.5, which plus
        // 0.5 is 23.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

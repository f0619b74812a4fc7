/*
 * Shows a picker either inside a parent view or inside a Dialog; the parent view defaults to the
 * activity's decor view, and the Dialog is used when a subclass makes isDialog return true.
 * Callers set config and call initView before show, and call initAnimations too when animated,
 * since both paths read fields those methods fill in. In the parent-view path, show attaches the
 * container and plays the in-animation, and dismiss plays the out-animation. onDismissed then
 * removes the view, resets the attached and dismissing flags, and notifies dismissListener. In
 * dialog mode, show and dismiss only forward to the Dialog, whose dismiss callback notifies the
 * same listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;

public class BasePickerPopup {
    /**
     * Loaded by initAnimations from gravity; it must be set before an animated show or dismiss.
     */
    public Animation inAnimation;
    public Animation outAnimation;
    public Context context;
    public Dialog dialog;
    public PickerConfig config;
    public ViewGroup contentContainer;

    /**
     * Picks which in and out animation resources initAnimations loads; a later change has no
     * effect until initAnimations runs again.
     */
    public int gravity = Gravity.BOTTOM;
    public ResultCallback5 dismissListener;
    public boolean animated = true;
    /**
     * True from a dismiss call until the posted removal runs, so repeated dismiss calls during the
     * out-animation are ignored.
     */
    public boolean dismissing;
    /**
     * Set by show before the view is added, so isShowing already reports true before the container
     * has a parent.
     */
    public boolean attached;

    public BasePickerPopup(Context context) {
        this.context = context;
    }

    public void dismiss() {
        if (isDialog()) {
            dismissDialog();
            return;
        }
        // Without this guard a second call would restart the out-animation and post a second
        // removal.
        if (dismissing)
            return;
        if (animated) {
            // Each dismiss replaces the previous listener, so one animation end leads to one
            // onDismissed.
            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    onDismissed();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            contentContainer.startAnimation(outAnimation);
        } else {
            onDismissed();
        }
        // This still runs before the flag is reset, because onDismissed only posts its work and
        // the posted runnable clears the flag afterwards.
        dismissing = true;
    }

    private void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    private Animation createInAnimation() {
        int res = AnimationUtils2.getAnimationResource(gravity, true);
        return AnimationUtils.loadAnimation(context, res);
    }

    private Animation createOutAnimation() {
        int res = AnimationUtils2.getAnimationResource(gravity, false);
        return AnimationUtils.loadAnimation(context, res);
    }

    public ViewGroup pickerContainer, dialogContainer;

    public void initAnimations() {
        inAnimation = createInAnimation();
        outAnimation = createOutAnimation();
    }

    public void initView() {
        // Content spans the full width and sits at the bottom of its container, whatever the
        // gravity field holds.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (isDialog()) {
            dialogContainer = (ViewGroup) layoutInflater.inflate(R.layout.layout_basepickerview, null, false);
            dialogContainer.setBackgroundColor(0x00000000);
            contentContainer = dialogContainer.findViewById(R.id.content_container);
            // These margins are in pixels, since they are set directly on the layout params.
            params.leftMargin = 30;
            params.rightMargin = 30;
            contentContainer.setLayoutParams(params);
            // Must follow the inflation above, because createDialog does nothing while
            // dialogContainer is null.
            createDialog();
            // Taps on the area around the content dismiss the picker.
            dialogContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            if (config.parentView == null)
                config.parentView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            pickerContainer = (ViewGroup) layoutInflater.inflate(R.layout.layout_basepickerview, config.parentView, false);
            pickerContainer.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A value of -1 means no background color is applied, which leaves the layout's own.
            if (config.textColorTitle != -1) {
                pickerContainer.setBackgroundColor(config.textColorTitle);
            }
            contentContainer = pickerContainer.findViewById(R.id.content_container);
            contentContainer.setLayoutParams(params);
        }

        // Makes the container focusable and attaches keyListener, so a back press can dismiss the
        // picker.
        setFocusableAndKeys(true);
    }

    public void onViewReady() {
    }

    public boolean isShowing() {
        if (isDialog()) {
            // Dialog mode reports false here, whatever state the Dialog is in.
            return false;
        }
        return pickerContainer.getParent() != null || attached;
    }

    public final void addViewToDecor(View v) {
        config.parentView.addView(v);
        if (animated) {
            // Needs initAnimations to have run first; otherwise inAnimation is null.
            contentContainer.startAnimation(inAnimation);
        }
    }

    public void createDialog() {
        if (dialogContainer != null) {
            dialog = new Dialog(context, R.style.custom_dialog2);
            // Whether back presses and outside touches cancel the dialog follows
            // config.isDrawLabel.
            dialog.setCancelable(config.isDrawLabel);
            dialog.setContentView(dialogContainer);
            Window window = dialog.getWindow();
            if (window != null) {
                //设置窗口弹出动画
                window.setWindowAnimations(R.style.picker_view_scale_anim);
                //设置显示的位置
                window.setGravity(Gravity.CENTER);
            }
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dismissListener != null) {
                        // The listener receives this popup, just as it does in the parent-view
                        // path through onDismissed.
                        dismissListener.onResult(BasePickerPopup.this);
                    }
                }
            });
        }
    }

    public boolean isDialog() {
        return false;
    }

    public void setDialogCancelable() {
        if (dialog != null) {
            dialog.setCancelable(config.isDrawLabel);
        }
    }

    public void setFocusableAndKeys(boolean focusableAndKeys) {
        // Only the container for the active mode exists after initView, so this must run after it.
        View v = isDialog() ? dialogContainer : pickerContainer;
        v.setFocusable(focusableAndKeys);
        v.setFocusableInTouchMode(focusableAndKeys);
        if (focusableAndKeys) {
            v.setOnKeyListener(keyListener);
        } else {
            v.setOnKeyListener(null);
        }
    }

    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the down event of a back press is consumed, and only while the picker is
            // showing; every other key passes through.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.getAction() == KeyEvent.ACTION_DOWN && isShowing()) {
                dismiss();
                return true;
            }
            return false;
        }
    };
    public View anchorView;

    public BasePickerPopup setOutsideTouchable(boolean outsideTouchable) {
        if (pickerContainer != null) {
            // Does nothing before initView or in dialog mode, where pickerContainer is null.
            View v = pickerContainer.findViewById(R.id.outmost_container);
            if (outsideTouchable) {
                v.setOnTouchListener(touchListener);
            } else {
                v.setOnTouchListener(null);
            }
        }
        return this;
    }

    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            // Returning false lets the touch go on to other handlers after dismiss has started.
            return false;
        }
    };

    public void show() {
        if (isDialog()) {
            showDialog();
            return;
        }
        // Guards against adding the same container twice, which the parent ViewGroup rejects with
        // an exception.
        if (isShowing()) return;
        attached = true;
        addViewToDecor(pickerContainer);
        // Focus lets the container receive the back key through keyListener.
        pickerContainer.requestFocus();

    }

    public void showAnchored(View anchorView) {
        this.anchorView = anchorView;
        show();
    }

    public void showAnchoredAnimated(View anchorView, boolean animated) {
        this.anchorView = anchorView;
        this.animated = animated;
        show();
    }

    public final void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void showAnimated(boolean animated) {
        // Passing null clears any anchor stored by an earlier call.
        showAnchoredAnimated(null, animated);
    }

    public void onDismissed() {
        // The removal is posted, so it runs after the animation callback returns rather than
        // inside it.
        config.parentView.post(new Runnable() {
            @Override
            public void run() {
                config.parentView.removeView(pickerContainer);
                attached = false;
                dismissing = false;
                if (dismissListener != null) {
                    dismissListener.onResult(BasePickerPopup.this);
                }
            }
        });
    }

    public View findContentViewById(int id) {
        // Needs initView to have set contentContainer first.
        return contentContainer.findViewById(id);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public BasePickerPopup setDismissListener(ResultCallback5 dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }
}

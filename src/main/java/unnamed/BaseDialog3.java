/*
 * Base for dialogs whose subclasses supply a layout id and set up views. The class inflates that
 * layout in onCreate and sizes and places the window in onStart, by default full width, wrapped
 * height and at the bottom. It dismisses itself when a BalloonDialogCloseEvent arrives.
 * ReferenceUtil.retain runs when the window attaches and ReferenceUtil.recycle when it detaches,
 * both only while isReceiveEvent is true. show refuses to open the dialog twice or over a context
 * that is finishing or destroyed.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.balloon.model.BalloonDialogCloseEvent;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDialog3 extends Dialog {

    public BaseView manager;
    public View contentView;

    public BaseDialog3(BaseView manager) {
        super(manager.context);
        this.manager = manager;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Paired with the recycle call in onDetachedFromWindow, so an override of isReceiveEvent
        // must give the same answer at both points or the two calls fall out of step.
        if (isReceiveEvent()) {
            ReferenceUtil.retain(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This check runs even when initConentView is overridden, so every subclass must return a
        // positive layout id.
        if (getLayoutId() <= 0) {
            throw new IllegalArgumentException("layoutId cannot be less than or equal to 0");
        }

        setContentView(contentView = initConentView());//设置窗口内容

        initViews(contentView);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (isReceiveEvent()) {
            ReferenceUtil.recycle(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalloonDialogCloseEvent event) {
        if (event == null) {
            return;
        }
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // This setup runs on every start, not just the first. Any exception is logged and
            // swallowed, and the dialog keeps whatever window settings were applied before the
            // failure.
            setCanceledOnTouchOutside(true);
            Window window = getWindow();
            if (null != window) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(getDialogWidth(), getDialogHeight());
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = getDialogGravity();
                params.dimAmount = 0.5f;
                window.setAttributes(params);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                int animStyleId = getAnimStyleId();
                // A value of 0 or less keeps the window's default animations, so a subclass can
                // return 0 to opt out.
                if (animStyleId > 0) {
                    window.setWindowAnimations(animStyleId);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * 获取窗口动画
     *
     * @return window animation
     */
    public int getAnimStyleId() {
        return R.style.BottomToTopAnim;
    }

    /**
     * 对话框宽
     *
     * @return width
     */
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * 对话框的高
     *
     * @return height
     */
    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 对话框位置
     *
     * @return gravity
     */
    public int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    public boolean isReceiveEvent() {
        return true;
    }

    /**
     * 获取布局Id
     *
     * @return layout id
     */
    public abstract int getLayoutId();

    public View initConentView() {
        return View.inflate(manager.context, getLayoutId(), null);
    }

    /**
     * 初始化viewS
     *
     * @param view contentView
     */
    public abstract void initViews(View view);

    @Override
    public void show() {
        // Both checks return silently, so callers cannot tell whether the dialog actually opened.
        if (isShowing()) {
            return;
        }
        if (!isAttachedActivityAvailable()) {
            return;
        }
        super.show();
    }

    public boolean isAttachedActivityAvailable() {
        return !manager.context.isFinishing()
                && !manager.context.isDestroyed();
    }
}

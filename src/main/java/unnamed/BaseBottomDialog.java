/*
 * Bottom-anchored dialog base. onCreate inflates the subclass layout and hands its root to
 * initViews, and onStart restyles the window each time the dialog starts. Subclasses must supply
 * getLayoutId and initViews, and may override the height, dim level and animation style. Errors
 * during window setup are logged rather than thrown.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixdevex.uplive.live.R;

public abstract class BaseBottomDialog extends Dialog {

    /**
     * Supplies the Context both for the dialog itself and for inflating the layout.
     */
    public BaseView manager;
    public View contentView;


    public BaseBottomDialog(BaseView manager) {
        super(manager.context);
        this.manager = manager;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero or negative layout id skips inflation, so contentView stays null, initViews is
        // never called, and only a log line records it.
        if (getLayoutId() > 0) {
            contentView = initContentView();
            setContentView(contentView);
            initViews(contentView);
        } else {
            Logger6.log("没有设置布局文件");
        }
    }

    public View initContentView() {
        return View.inflate(manager.context, getLayoutId(), null);
    }

    public abstract int getLayoutId();

    @Override
    public void onStart() {
        super.onStart();
        try {
            setCanceledOnTouchOutside(true);
            Window dialogWindow = getWindow();
            if (dialogWindow != null) {

                //设置Window背景
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //设置窗口宽高
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Width always fills the parent, while height defaults to WRAP_CONTENT unless a
                // subclass overrides getDialogHeight.
                int height = getDialogHeight();
                dialogWindow.setLayout(width, height);

                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                //设置窗口位置
                lp.gravity = Gravity.BOTTOM;
                //设置背景暗度
                lp.dimAmount = getDimAmount();
                dialogWindow.setAttributes(lp);

                // Without FLAG_DIM_BEHIND the dimAmount set above has no visible effect.
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                int animId = getAnimStyleId();
                // A zero or negative id keeps the window's default animations.
                if (animId > 0) {
                    dialogWindow.setWindowAnimations(animId);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getAnimStyleId() {
        return R.style.BottomToTopAnim;
    }

    public float getDimAmount() {
        return 0.5f;
    }


    /**
     * Called from onCreate only after the layout was inflated and set, with that same root view.
     */
    public abstract void initViews(View contentView);

}

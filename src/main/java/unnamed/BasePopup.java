/*
 * Base for bottom-anchored popups owned by a holder view. Subclasses supply a layout id and can
 * wire child views in initPopViews. The PopupWindow is built lazily, the first time initPop or
 * show runs. It spans the safe activity width and, by default, 70% of the activity height. Showing
 * and dismissing are skipped while the hosting activity is finishing.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;

public abstract class BasePopup extends LiveBaseHolder {
    public PopupWindow popupWindow;
    public View contentView;
    public View view;

    public BasePopup(BaseView manager) {
        super(manager);
    }

    public BasePopup(BaseView manager, boolean isChild) {
        super(manager, isChild);
    }

    public void disMiss() {
        dismissPop(popupWindow);
    }

    /**
     * Does nothing for a null window, a window that is not showing, or a finishing activity.
     */
    public void dismissPop(PopupWindow popupWindow) {
        if (popupWindow != null) {
            if (popupWindow.isShowing() && !getManager().getContext().isFinishing()) {
                popupWindow.dismiss();
            }
        }

    }

    /**
     * Content view, subclass views and window are created together once; later calls return the
     * same contentView unchanged.
     */
    public View initPop() {
        if (popupWindow == null) {
            contentView = initContentView();
            initPopViews();
            popupWindow = PopupWindowUtils.buildPopWithAni(contentView, CommonUtils.getSafeActivityWidth(getManager().getContext()), getHeight());
        }
        return contentView;
    }

    public int getHeight() {
        return (int) (CommonUtils.getActivityHeight(getManager().getContext()) * 0.7);
    }

    public View initContentView() {
        return LayoutInflater.from(getManager().getContext()).inflate(getContentResId(), null);
    }

    /**
     * Applies the same 70% height as getHeight to the given view's existing layout params, so the
     * view must already have params.
     */
    public void setContentHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) (CommonUtils.getActivityHeight(getManager().getContext()) * 0.7);
        view.setLayoutParams(layoutParams);
    }

    public void initPopViews() {
    }

    public abstract int getContentResId();

    @Override
    public void initViews(final View view) {
        this.view = view;
    }

    public void show() {
        if (popupWindow == null) {
            initPop();
        }
        showPopAtBottom(popupWindow);

    }

    public void showPopAtBottom(PopupWindow popup) {
        if (!popup.isShowing() && !getManager().getContext().isFinishing()) {
            // The anchor is the view stored by initViews, so initViews is expected to have run
            // before show.
            popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }
}

package com.ixdevex.uplive.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup that tells a listener once it is on screen, so the app's dialog queue can count a
 * shown popup the way it counts shown dialogs.
 */
public class ShowListenerPopupWindow extends PopupWindow {

    public interface OnShowListener {
        void onShow();
    }

    private OnShowListener onShowListener;

    public ShowListenerPopupWindow(Context context) {
        super(context);
    }

    public ShowListenerPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void setOnShowListener(OnShowListener listener) {
        onShowListener = listener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (onShowListener != null && isShowing()) {
            onShowListener.onShow();
        }
    }
}

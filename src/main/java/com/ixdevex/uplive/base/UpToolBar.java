/*
 * Wraps an AppCompat Toolbar plus a title and a right-hand TextView inside a given layout, finding
 * all three through ids supplied by the toolbar bridge of TempConfigHelper's temp config.
 * Construction looks the views up, then initToolbar installs the toolbar as the activity's support
 * action bar and routes menu clicks through onMenuItemClick to a MenuItemClickListener, and
 * initNavigation sets the bridge's back icon and a back handler. Most setters skip a view that was
 * not found, so with no bridge they do nothing.
 */
package com.ixdevex.uplive.base;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixdevex.uplive.TempConfigHelper;
import com.ixdevex.uplive.bridge.IUpToolBarBridge;
import com.ixdevex.uplive.utils.KeyboardUtils;

import unnamed.Logger6;

/**
 * 上层ToolBar封装
 */
public class UpToolBar implements Toolbar.OnMenuItemClickListener {
    /**
     * Set by both constructors; initToolbar returns early if it is null.
     */
    public final AppCompatActivity activity;
    public Toolbar toolbar;
    public TextView titleView;
    public TextView rightView;
    public MenuItemClickListener menuItemClickListener;


    public UpToolBar(View view, AppCompatActivity app) {
        this.activity = app;
        // Views are looked up only when the temp config and its toolbar bridge both exist;
        // otherwise toolbar, titleView and rightView stay null.
        if (TempConfigHelper.INSTANCE.getTempConfig() != null && TempConfigHelper.INSTANCE.getTempConfig().getToolbarBridge() != null) {
            IUpToolBarBridge b = TempConfigHelper.INSTANCE.getTempConfig().getToolbarBridge();
            toolbar = view.findViewById(b.getToolbarViewId());
            titleView = view.findViewById(b.getToolbarTitleViewId());
            rightView = view.findViewById(b.getTvRightId());
        }

        initToolbar();
        // Always installs back navigation, unlike the three-argument constructor with false.
        initNavigation();
    }

    private void navigateBack(View v) {
        // Back is dispatched first and the soft keyboard hidden afterwards; any exception from
        // either is logged and not rethrown.
        try {
            getActivity().onBackPressed();
            KeyboardUtils.hideSoftInput(getActivity());
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void setBarBackgroundColor(int resColor) {
        // The value goes straight to setBackgroundColor, so it must be a color int rather than a
        // resource id; all three views get the same color, and each missing view is skipped.
        if (toolbar != null)
            toolbar.setBackgroundColor(resColor);
        if (titleView != null)
            titleView.setBackgroundColor(resColor);
        if (rightView != null)
            rightView.setBackgroundColor(resColor);
    }

    public void setToolbarBackgroundRes(int res) {
        if (getToolbar() != null) {
            getToolbar().setBackgroundResource(res);
        }
    }

    public void setTitleTextRes(int nameRes) {
        if (titleView != null) {
            titleView.setText(nameRes);
        }
    }

    public void setTitleText(CharSequence name) {
        if (titleView != null) {
            titleView.setText(name);
        }
    }


    public void initNavigation() {
        // Without a bridge the toolbar keeps its existing navigation icon, but the back handler is
        // still installed whenever a toolbar exists.
        if (TempConfigHelper.INSTANCE.getTempConfig() != null && TempConfigHelper.INSTANCE.getTempConfig().getToolbarBridge() != null)
            setNavigationIconRes(TempConfigHelper.INSTANCE.getTempConfig().getToolbarBridge().getNavigationIcon());
        setNavigationOnClickListener(v -> navigateBack(v));
    }

    public void setToolbarTitleRes(int nameRes) {
        if (toolbar == null)
            return;

        toolbar.setTitle(nameRes);
    }

    public void setToolbarTitle(CharSequence name) {
        if (toolbar == null)
            return;

        toolbar.setTitle(name);
    }

    public void setNavigationIconRes(int nameRes) {
        if (toolbar == null)
            return;

        toolbar.setNavigationIcon(nameRes);
    }

    public void setNavigationIcon(Drawable drawable) {
        if (toolbar == null)
            return;

        toolbar.setNavigationIcon(drawable);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns true, marking the item handled, only when a listener is set; otherwise false
        // reports the click as unhandled.
        if (menuItemClickListener != null) {
            menuItemClickListener.onMenuItemClick(menuItem);
            return true;
        }

        return false;
    }

    public interface MenuItemClickListener {
        void onMenuItemClick(MenuItem menuItem);
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * icon：左 上 右 下
     */
    public void setRightIconRes(int iconRes) {
        try {
            // Drawables go left, top, right, bottom with 0 meaning none, so the icon sits left of
            // the text; a null rightView throws inside the try and is only logged.
            getRightView().setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public TextView getRightView() {
        return rightView;
    }

    public void initToolbar() {
        // Without a toolbar or activity nothing is installed, so menu clicks never reach
        // onMenuItemClick.
        if (toolbar == null || activity == null)
            return;
        getActivity().setSupportActionBar(toolbar);
        // The action bar's own title is hidden only when a separate title view exists, so the
        // title text is not drawn twice.
        if (titleView != null) {
            ActionBar actionBar = getActivity().getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
        toolbar.setOnMenuItemClickListener(this);
    }


    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getTitleView() {
        return titleView;
    }


    public void setCenterClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so this cannot clear a listener already set.
        if (titleView != null && listener != null) {
            titleView.setOnClickListener(listener);
        }
    }

    public void setMenuItemClickListener(MenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    /**
     * hiddenBackIcon为true时才初始化返回图标及其点击事件
     */
    public UpToolBar(View view, AppCompatActivity app, boolean hiddenBackIcon) {
        this.activity = app;
        if (TempConfigHelper.INSTANCE.getTempConfig() != null && TempConfigHelper.INSTANCE.getTempConfig().getToolbarBridge() != null) {
            IUpToolBarBridge b = TempConfigHelper.INSTANCE.getTempConfig().getToolbarBridge();
            toolbar = view.findViewById(b.getToolbarViewId());
            titleView = view.findViewById(b.getToolbarTitleViewId());
            rightView = view.findViewById(b.getTvRightId());
        }

        initToolbar();
        // When false, neither the bridge icon nor the back handler is installed, though the
        // toolbar is still set up as the action bar.
        if (hiddenBackIcon) {
            initNavigation();
        }
    }

    public void setRightText(int string) {
        // Unlike the other setters, this and setRightIconOnclickListener do no null check, so they
        // need a right view found through the bridge.
        rightView.setText(string);
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        if (toolbar == null)
            return;

        toolbar.setNavigationOnClickListener(listener);
    }

    public void setRightIconOnclickListener(View.OnClickListener listener) {
        getRightView().setOnClickListener(listener);
    }
}

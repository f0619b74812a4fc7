/*
 * Base fragment that forwards its lifecycle events to an optional BaseView manager and to the
 * global BaseFragmentLifecycleListener from BaseConfigManager. onViewCreated runs initView and
 * then reports creation to the listener. Pause, resume and destroy reach both the manager and the
 * listener. Configuration, multi-window, finish and window-focus events reach only the manager.
 * Every forward checks for null first, so a fragment with no manager and no listener still works.
 */
package com.ixdevex.uplive.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.listeners.BaseFragmentLifecycleListener;

import unnamed.AppDeviceUtils;
import unnamed.BaseConfigManager;
import unnamed.BaseView;
import unnamed.Logger6;

public class BaseUpFragment extends BaseFragment {
    /**
     * Set through setManager. When it is null, the methods that forward to it skip that step.
     */
    public BaseView manager;

    /**
     * Called from onViewCreated, so the manager must be set before the view is created, or
     * initViews never runs.
     */
    public void initView() {
        if (manager != null) {
            manager.getDC().initViews();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen cache is cleared before the manager reacts, so the manager reads fresh screen
        // values.
        AppDeviceUtils.resetScreenCache();
        if (manager != null) {
            this.manager.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        // The manager is torn down before super.onDestroy(), and the global listener is notified
        // after it.
        if (manager != null) {
            this.manager.onDestroy();
        }
        super.onDestroy();

        BaseFragmentLifecycleListener baseFragmentLifecycleListener = getBaseFragmentLifecycleListener();
        if (baseFragmentLifecycleListener != null) {
            baseFragmentLifecycleListener.onDestroy(this);
        }
    }

    /**
     * Called by the simple host activities after their own finish.
     */
    public void onFinish() {
        if (manager != null) {
            manager.onFinish();
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        if (manager != null) {
            manager.onMultiWindowModeChanged(isInMultiWindowMode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (manager != null) {
            manager.onPause();
        }
        BaseFragmentLifecycleListener baseFragmentLifecycleListener = getBaseFragmentLifecycleListener();
        if (baseFragmentLifecycleListener != null) {
            baseFragmentLifecycleListener.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // needCallOnResume controls only the manager call; the lifecycle listener below is
        // notified regardless.
        if (manager != null && needCallOnResume()) {
            this.manager.onResume();
        }

        BaseFragmentLifecycleListener baseFragmentLifecycleListener = getBaseFragmentLifecycleListener();
        if (baseFragmentLifecycleListener != null) {
            baseFragmentLifecycleListener.onResume(this);
        }
    }

    /**
     * Default is false; the code here never reads this value, but subclasses can override it.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before the listener's onCreate, so any manager views exist when the
        // listener is told the fragment was created.
        initView();
        Logger6.log(getClass().getSimpleName() + "---------- onViewCreated");
        BaseFragmentLifecycleListener baseFragmentLifecycleListener = getBaseFragmentLifecycleListener();
        if (baseFragmentLifecycleListener != null) {
            baseFragmentLifecycleListener.onCreate(this);
        }
    }

    /**
     * Called by BaseSimpleActivity and BaseSimpleFullScreenActivity when their window focus
     * changes.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        if (manager != null) {
            this.manager.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * Reads the global builder on each call instead of caching it, so a listener swapped in later
     * is picked up at once. The code assumes getBuilder() never returns null.
     */
    private BaseFragmentLifecycleListener getBaseFragmentLifecycleListener() {
        return BaseConfigManager.getInstance().getBuilder().getBaseFragmentLifecycleListener();
    }

    /**
     * 默认都需要
     */
    public boolean needCallOnResume() {
        // Subclasses can return false to stop manager.onResume() from running in onResume.
        return true;
    }

    public String getMobTag() {
        return "";
    }

    public BaseView getManager() {
        return manager;
    }

    public void setManager(BaseView manager) {
        this.manager = manager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

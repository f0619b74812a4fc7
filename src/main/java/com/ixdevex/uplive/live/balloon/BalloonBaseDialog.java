/*
 * Base for dialogs that slide up from the bottom of the screen. A subclass supplies a layout id
 * and an initViews hook: the base inflates the layout in onCreateView and hands the resulting view
 * to initViews in onViewCreated. The ToastHelper passed to the constructor provides the activity
 * used for the BalloonDaoImpl, for showing through the support FragmentManager, for resource
 * lookups and for the finishing check. onStart styles the dialog window as a full-width, dimmed,
 * bottom-anchored panel, and the lifecycle overrides report to NBS tracing under the concrete
 * subclass name.
 */
package com.ixdevex.uplive.live.balloon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;

import unnamed.BalloonDaoImpl;
import unnamed.Logger6;
import unnamed.ToastHelper;

/**
 * 底部弹出时基类
 */
@NBSInstrumented
public abstract class BalloonBaseDialog extends DialogFragment {
    public HashMap findViewCache;
    public NBSTraceUnit traceUnit;
    /**
     * Must be non-null when the dialog is built, because the constructor reads its context.
     * onStart tolerates a later null set through setManager, but show2 and dp2px dereference it.
     */
    public ToastHelper manager;
    /**
     * Built once in the constructor from the manager's activity context and never replaced.
     */
    public final BalloonDaoImpl balloonDao;

    public final void setManager(ToastHelper manager) {
        this.manager = manager;
    }

    public final BalloonDaoImpl getBalloonDao() {
        return this.balloonDao;
    }

    public final ToastHelper getManager() {
        return this.manager;
    }

    public BalloonBaseDialog(ToastHelper manager) {
        super();
        this.manager = manager;
        BaseActivity context = this.manager.context;
        this.balloonDao = new BalloonDaoImpl(context);
    }

    /**
     * Called from onViewCreated, after super.onViewCreated, with the view that onCreateView
     * inflated.
     */
    public abstract void initViews(View view);

    /**
     * Must return a positive layout resource id; zero or a negative value makes onCreateView
     * throw.
     */
    public abstract int getLayoutId();

    public final boolean isSupportRTL() {
        // Layout direction 1 means right-to-left. The API 17 guard protects getLayoutDirection, so
        // older platforms always report false, and getContext must be non-null, which means the
        // fragment must be attached.
        if (Build.VERSION.SDK_INT >= 17) {
            Context context = getContext();
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            if (configuration.getLayoutDirection() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ixdevex.uplive.live.balloon.BalloonBaseDialog", viewGroup);
        int layoutId = getLayoutId();
        if (layoutId > 0) {
            // Inflated with attachToRoot false so the dialog attaches the view to its own window
            // rather than to the container.
            View inflate = layoutInflater.inflate(layoutId, viewGroup, false);
            NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ixdevex.uplive.live.balloon.BalloonBaseDialog");
            return inflate;
        }
        // The NBS view span is ended before the throw so the trace is not left open.
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("layoutId cannot be less than or equal to 0");
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ixdevex.uplive.live.balloon.BalloonBaseDialog");
        throw illegalArgumentException;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ixdevex.uplive.live.balloon.BalloonBaseDialog");
        super.onStart();
        try {
            // A null manager or a finishing activity skips the window styling, but the NBS start
            // span is still ended.
            if (this.manager == null) {
                NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ixdevex.uplive.live.balloon.BalloonBaseDialog");
                return;
            }
            Activity activity = this.manager.context;
            if (activity.isFinishing()) {
                NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ixdevex.uplive.live.balloon.BalloonBaseDialog");
                return;
            }
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent background lets the layout draw its own shape. Width -1 is
                    // MATCH_PARENT and height -2 is WRAP_CONTENT, so the panel spans the screen
                    // width and is as tall as its content.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setLayout(-1, -2);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // 80 is Gravity.BOTTOM. dimAmount 0.5 only applies because flag 2
                    // (FLAG_DIM_BEHIND) is added below, and it darkens the activity behind the
                    // dialog by half.
                    attributes.gravity = 80;
                    attributes.dimAmount = 0.5f;
                    window.setAttributes(attributes);
                    window.addFlags(2);
                    window.setWindowAnimations(R.style.BottomToTopAnim);
                }
            }
        } catch (Exception e) {
            // Any failure while styling is logged and swallowed, so onStart still completes and
            // the start span is ended.
            Logger6.logException(e);
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ixdevex.uplive.live.balloon.BalloonBaseDialog");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews(view);
    }

    /**
     * When bit 1 of mask is set, the caller omitted the tag and it is replaced with an empty
     * string; a non-null handler is rejected. For example, show2$default(d, null, 1, null) shows d
     * with tag "".
     */
    public static void show2$default(BalloonBaseDialog dialog, String tag, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: show");
        } else if ((mask & 1) != 0) {
            tag = "";
        }
        dialog.show2(tag);
    }

    public final void show2(String tag) {
        // The dialog is shown through the activity's support FragmentManager, and the same manager
        // and tag are then passed to VdsAgent.
        FragmentActivity fragmentActivity = this.manager.context;
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        show(supportFragmentManager, tag);
        VdsAgent.showDialogFragment(this, supportFragmentManager, tag); // growingio
    }

    /**
     * Takes a dimension resource id, not a raw dp count, and returns getDimensionPixelSize for it:
     * the value converted for the activity's display density and rounded to whole pixels.
     */
    public final int dp2px(int dimenId) {
        AppCompatActivity activity = this.manager.context;
        Resources resources = activity.getResources();
        return resources.getDimensionPixelSize(dimenId);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null without caching while there is no root view. Otherwise a miss searches the view
     * tree once and stores the result until onDestroyView clears the map.
     */
    public View _$_findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // getClass().getName() records each trace under the concrete subclass, so each balloon
        // dialog type shows up separately.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ixdevex.uplive.live.balloon.BalloonBaseDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ixdevex.uplive.live.balloon.BalloonBaseDialog");
    }
}

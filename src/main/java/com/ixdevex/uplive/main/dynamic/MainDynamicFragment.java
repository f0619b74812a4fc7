/*
 * Hosts the dynamic feed screen: onCreateView builds a MainDynamicPage, stores it in both dc and
 * the inherited manager, and returns its DC's view. Permission results, visibility changes, tab
 * selection, the mob resume and stop hooks, and the ActivityRewardSwitch event are passed on to
 * that DC, cast to MainDynamicFragment2. Each of these checks for null first and logs any
 * exception it catches. The resumed and userVisible flags let onResume and setUserVisibleHint
 * arrive in either order and still refresh child fragments once both are true.
 */
package com.ixdevex.uplive.main.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.main.upload.MobResume;
import com.ixdevex.uplive.model.event.ActivityRewardSwitch;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DebugConfig2;
import unnamed.FocusDynamicSelectTabCallback;
import unnamed.Logger6;
import unnamed.MainDynamicFragment2;
import unnamed.MainDynamicPage;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;
import unnamed.ValueHolder;

public class MainDynamicFragment extends BaseUpFragment implements MobResume, FocusDynamicSelectTabCallback {

    public MainDynamicPage dc;
    /**
     * True between onResume and onPause; setUserVisibleHint reads it to decide whether child
     * fragments can be refreshed yet, and onResume reads userVisible for the same decision.
     */
    public boolean resumed = false;
    public boolean userVisible = false;

    public MainDynamicFragment() {
    }

    public static MainDynamicFragment newInstance() {
        MainDynamicFragment fragment = new MainDynamicFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dc = new MainDynamicPage(this, inflater, container);
        // The forwarding methods null-check manager, so until this line runs they all return
        // without doing anything.
        manager = dc;
        return dc.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (DebugConfig2.isSimpleMode()) {

            ReferenceUtil.release(new ValueHolder(100));
        }

        // Set before the check so that a visibility hint that arrived first is acted on here; if
        // the hint comes later, setUserVisibleHint does the refresh instead.
        resumed = true;
        if (userVisible) {
            setFragmentHint();
        }
    }

    /**
     * setUserVisibleHint 与 onResume 的执行顺序不确定，两者都满足时才刷新子Fragment的可见状态
     */
    public final void setFragmentHint() {
        try {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            // Giving each child its own current hint again reruns that child's setUserVisibleHint
            // logic without changing the value; an empty list does nothing, and only the message
            // of any exception is logged.
            if (fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    fragment.setUserVisibleHint(fragment.getUserVisibleHint());
                }
            }
        } catch (Exception e) {
            Logger6.logMessage(e.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request codes 1003, 1004 and 1006 reach the page; any other code stops after the
        // superclass call.
        switch (requestCode) {
            case 1003:
            case 1004:
            case 1006:
                if (manager != null && manager.getDC() != null) {
                    ((MainDynamicFragment2) manager.getDC()).onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reads the value back from the getter after super has stored it, rather than using the
        // argument.
        userVisible = getUserVisibleHint();
        if (resumed && userVisible) {
            setFragmentHint();
        }

        try {
            // In simple mode the page is not told, although the child refresh above has already
            // run.
            if (DebugConfig2.isSimpleMode()) {
                return;
            }
            if (manager != null && manager.getDC() != null) {
                ((MainDynamicFragment2) manager.getDC()).updateVisible(isVisibleToUser);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 切换动态分类tab
     */
    @Override
    public void onDynamicSelectTab(final int index) {

        try {
            if (manager == null || manager.getDC() == null) {
                return;
            }
            ((MainDynamicFragment2) manager.getDC()).selectPositionLater(index);

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Uses dc without a null check, so this only works after onCreateView has built the page.
     */
    public void backTop(boolean forceRefresh) {
        dc.backTop(forceRefresh);
    }

    @Override
    public void mobResumed() {
        try {
            if (manager == null || manager.getDC() == null) {
                return;
            }
            ((MainDynamicFragment2) manager.getDC()).mobResumed();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void mobOnStop() {
        try {
            if (manager == null || manager.getDC() == null) {
                return;
            }
            ((MainDynamicFragment2) manager.getDC()).mobOnStop();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Runs on the main thread; in simple mode, or before the page exists, the event is ignored;
     * otherwise the page's onResume is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityRewardSwitch event) {
        try {
            if (DebugConfig2.isSimpleMode()) {
                return;
            }
            if (manager == null || manager.getDC() == null) {
                return;
            }
            ((MainDynamicFragment2) manager.getDC()).onResume();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

}

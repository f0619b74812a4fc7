/*
 * A thin fragment that delegates the detail screen to a VideoDetailManager held in the inherited
 * manager field. onCreateView builds a fresh manager and returns its view. Close events, load-more
 * events, saved state and back-press checks are all forwarded to that manager. The fragment calls
 * EventBus.retain in onCreate, and in onDestroy calls EventBus.recycle before destroying the
 * manager, so events cannot reach a destroyed manager.
 */
package com.ixdevex.uplive.video.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.video.model.LoadMoreVideoEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CloseEvent;
import unnamed.EventBus;
import unnamed.Subscribe;

public class VideoDetailFragment extends BaseUpFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(false);
        EventBus.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView can run more than once for one fragment instance, for example after its
        // view is torn down on the back stack. The old manager is destroyed first so two managers
        // never stay live together.
        if (manager != null) {
            ((VideoDetailManager) manager).destroy();
        }
        manager = new VideoDetailManager(this, inflater, container, savedInstanceState);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        EventBus.recycle(this);
        if (manager != null) {
            ((VideoDetailManager) manager).destroy();
        }
        super.onDestroy();
    }

    public static VideoDetailFragment newInstance() {
        return new VideoDetailFragment();
    }

    /**
     * Delivered on the main thread. Events arriving before onCreateView find manager null and are
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent event) {
        if (manager != null && event != null) {
            ((VideoDetailManager) manager).onClose(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadMoreVideoEvent event) {
        if (manager != null && event != null) {
            ((VideoDetailManager) manager).addVideoList(event);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (manager != null) {
            ((VideoDetailManager) manager).onSaveInstanceState(outState);
        }
    }

    public boolean isBackPressAllowed() {
        // With no manager yet the back press is allowed; otherwise the manager decides.
        return manager == null || ((VideoDetailManager) manager).canBackPress();
    }
}

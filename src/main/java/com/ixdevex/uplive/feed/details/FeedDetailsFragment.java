/*
 * Hosts the feed details screen, whose view comes from FeedDetailsManager's data controller, with
 * a fallback layout when no controller could be built. onResume and onStop call playOrStop on that
 * controller with true and false.
 */
package com.ixdevex.uplive.feed.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpFragment;

/**
 * 详情页fragment.
 */
public class FeedDetailsFragment extends BaseUpFragment {
    public View rootView;

    /**
     * The arguments are copied into a new Bundle. With null there are no arguments, so the manager
     * returns early and builds no controller.
     */
    public static FeedDetailsFragment newInstance(Bundle param) {
        if (param == null) {
            return new FeedDetailsFragment();
        }
        Bundle args = new Bundle();
        args.putAll(param);
        FeedDetailsFragment fragment = new FeedDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        manager = new FeedDetailsManager(this, inflater, container);
        // getDC is null when there were no arguments or the feed info had no rid; the fallback
        // layout is used then.
        if (manager.getDC() == null) {
            // rootView is kept across calls, and a view can have only one parent, so it is
            // detached from the old container before being returned again.
            if (rootView != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null) {
                    parent.removeView(rootView);
                }
            } else {
                rootView = inflater.inflate(R.layout.feed_details, container, false);
            }
            return rootView;
        } else {
            return manager.getDC().getView();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lifecycle hooks check manager and controller first, since either can be null when
        // the feed could not be loaded.
        if (manager != null && ((FeedDetailsManager) manager).getDetailsDC() != null) {
            ((FeedDetailsManager) manager).getDetailsDC().playOrStop(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (manager != null && ((FeedDetailsManager) manager).getDetailsDC() != null) {
            ((FeedDetailsManager) manager).getDetailsDC().playOrStop(false);
        }
    }
}

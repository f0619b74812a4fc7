/*
 * Binds the own-profile layout, a FrameLayout root holding a head LinearLayout and a
 * NestedScrollView. inflate creates the tree and passes its root to bind. bind finds llOwnHead and
 * then the scroll view, and either builds the instance or throws a NullPointerException naming the
 * first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * fragment_profile_own.xml 布局的 ViewBinding 类
 */
public final class FragmentProfileOwnBinding implements ViewBinding {

    /**
     * Typed FrameLayout; bind casts the root to it after both lookups.
     */
    @NonNull
    public final FrameLayout rootView;

    // 头部容器
    @NonNull
    public final LinearLayout llOwnHead;
    // 滚动容器
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Stores the three references as given, without checks.
     */
    public FragmentProfileOwnBinding(@NonNull FrameLayout rootView,
                                     @NonNull LinearLayout llOwnHead,
                                     @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.llOwnHead = llOwnHead;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileOwnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileOwnBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_own, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileOwnBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failed lookup; when both views are present, this block returns
        // and the error path is never reached.
        missingId:
        {
            id = R.id.llOwnHead;
            LinearLayout llOwnHead = ViewBindings.findChildViewById(rootView, id);
            if (llOwnHead == null) break missingId;

            // The scroll view is found by R.id.scroll, so the field name scrollView does not match
            // its id, and a missing view is reported as <package>:id/scroll.
            id = R.id.scroll;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;

            return new FragmentProfileOwnBinding((FrameLayout) rootView, llOwnHead, scrollView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

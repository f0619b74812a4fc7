/*
 * Binds the fragment_ferrari layout to its FrameLayout root and six children: three plain views, a
 * toolbar view, a FrameLayout and a FixViewPager. Callers inflate through either overload or hand
 * an existing root to bind. bind resolves every child by id and returns only when all six are
 * found; otherwise it throws naming the missing one. Because the fields are final, the binding
 * must be rebuilt if the view tree is replaced.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.FixViewPager;

public final class FragmentFerrariBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View animContainer;

  @NonNull
  public final View animLoading;

  @NonNull
  public final View toolbarLayout;

  @NonNull
  public final FrameLayout mountEnterLayout;

  @NonNull
  public final FixViewPager viewPager;

  public FragmentFerrariBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull View animContainer, @NonNull View animLoading, @NonNull View toolbarLayout,
      @NonNull FrameLayout mountEnterLayout, @NonNull FixViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.animContainer = animContainer;
    this.animLoading = animLoading;
    this.toolbarLayout = toolbarLayout;
    this.mountEnterLayout = mountEnterLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and attaching happens by hand below.
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_ferrari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFerrariBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: divier, ivAnimContainer, ivAnimLoading, layoutToolBar,
    // llMountEnter, viewPager. The first null jumps past the return with id still set to that id.
    // For example, if both ivAnimLoading and viewPager are absent, only ivAnimLoading is reported.
    missingId: {
      id = R.id.divier;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAnimContainer;
      View animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = R.id.ivAnimLoading;
      View animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.llMountEnter;
      // The lookup's type comes from this assignment. A view with this id that is not a
      // FrameLayout fails with a ClassCastException rather than the missing-view error.
      FrameLayout mountEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mountEnterLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentFerrariBinding((FrameLayout) rootView, divider, animContainer, animLoading,
          toolbarLayout, mountEnterLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

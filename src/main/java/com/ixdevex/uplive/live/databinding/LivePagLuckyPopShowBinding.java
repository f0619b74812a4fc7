/*
 * Binds the live_pag_lucky_pop_show layout, whose ConstraintLayout root holds a NestedScrollView.
 * With only one child to find, bind checks it directly instead of using a labeled block. inflate
 * hands the detached tree to bind.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LivePagLuckyPopShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  public LivePagLuckyPopShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView contentScrollView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentScrollView = contentScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePagLuckyPopShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePagLuckyPopShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_pag_lucky_pop_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePagLuckyPopShowBinding bind(@NonNull View rootView) {
    // The cast comes first, so a wrong root type throws ClassCastException before the scroll view
    // is looked up.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // Here the id ll_content must resolve to a NestedScrollView, while the pop result binding
    // expects a LinearLayoutCompat under the same id name. Each binding looks it up only within
    // its own tree.
    int id = R.id.ll_content;
    NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
    if (contentScrollView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LivePagLuckyPopShowBinding((ConstraintLayout) rootView, rootLayout,
        contentScrollView);
  }
}

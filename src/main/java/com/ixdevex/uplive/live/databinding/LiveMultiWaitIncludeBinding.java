/*
 * Binds the live_multi_wait_include layout, whose LinearLayout root also serves as the
 * containerLayout field. Its three other children are an ImageView, a StackedLinearLayout and a
 * FocusTextView, each found by id. The inflate overloads feed the inflated tree into bind. bind
 * either returns a binding whose fields reference that tree or throws an exception naming the
 * first missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;
import com.ixdevex.uplive.widget.StackedLinearLayout;

public final class LiveMultiWaitIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView llNoBodyIcon;

  /**
   * Refers to the same object as rootView. Both fields point at the layout root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final StackedLinearLayout slWaitList;

  @NonNull
  public final FocusTextView tvWaitNum;

  public LiveMultiWaitIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView llNoBodyIcon, @NonNull LinearLayout containerLayout,
      @NonNull StackedLinearLayout slWaitList, @NonNull FocusTextView tvWaitNum) {
    this.rootView = rootView;
    this.llNoBodyIcon = llNoBodyIcon;
    this.containerLayout = containerLayout;
    this.slWaitList = slWaitList;
    this.tvWaitNum = tvWaitNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMultiWaitIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMultiWaitIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent. Attaching, when
    // requested, happens on the next lines, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.live_multi_wait_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMultiWaitIncludeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llNoBodyIcon;
      ImageView llNoBodyIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNoBodyIcon == null) {
        break missingId;
      }

      // The root itself is this container, so it is cast rather than looked up; findChildViewById
      // searches only children and would not find the root. The cast sits between lookups, so a
      // root that is not a LinearLayout fails with ClassCastException after llNoBodyIcon is found
      // but before slWaitList is checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.slWaitList;
      StackedLinearLayout slWaitList = ViewBindings.findChildViewById(rootView, id);
      if (slWaitList == null) {
        break missingId;
      }

      id = R.id.tvWaitNum;
      FocusTextView tvWaitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitNum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as containerLayout.
      return new LiveMultiWaitIncludeBinding((LinearLayout) rootView, llNoBodyIcon, containerLayout,
          slWaitList, tvWaitNum);
    }
    // If slWaitList is the missing view, this message ends in "<package>:id/slWaitList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

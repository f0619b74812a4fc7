/*
 * Binds the livehouse_anchor_remind layout, a ConstraintLayout root, to five required children: a
 * plain View, a TextView, two ImageViews and a FocusTextView. inflate creates the hierarchy and
 * forwards the root to bind. bind looks the children up in the order the fields are declared and
 * stops at the first missing one. The result is either a binding with every field non-null or a
 * NullPointerException naming the absent id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LivehouseAnchorRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final ImageView remindIcon;

  /**
   * Declared as FocusTextView, so the view under remindTv must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FocusTextView remindTv;

  @NonNull
  public final ImageView topIcon;

  public LivehouseAnchorRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentBg, @NonNull TextView leftTimeTv, @NonNull ImageView remindIcon,
      @NonNull FocusTextView remindTv, @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.leftTimeTv = leftTimeTv;
    this.remindIcon = remindIcon;
    this.remindTv = remindTv;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivehouseAnchorRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivehouseAnchorRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.livehouse_anchor_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivehouseAnchorRemindBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing. If both contentBg
    // and topIcon are absent, only contentBg is named.
    missingId: {
      id = R.id.contentBg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.leftTimeTv;
      TextView leftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeTv == null) {
        break missingId;
      }

      id = R.id.remindIcon;
      ImageView remindIcon = ViewBindings.findChildViewById(rootView, id);
      if (remindIcon == null) {
        break missingId;
      }

      id = R.id.remindTv;
      FocusTextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, and a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new LivehouseAnchorRemindBinding((ConstraintLayout) rootView, contentBg, leftTimeTv,
          remindIcon, remindTv, topIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

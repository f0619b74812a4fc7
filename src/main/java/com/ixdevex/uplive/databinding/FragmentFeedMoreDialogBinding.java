/*
 * Binds the fragment_feed_more_dialog layout, whose root is a LinearLayout, to that root and three
 * LinearLayout children. inflate builds the view tree and hands its root to bind. bind looks up
 * the three children in order and throws a NullPointerException naming the first one absent, so
 * only a full set reaches the constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * FeedMoreDialog 界面
 */
public final class FragmentFeedMoreDialogBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout when the binding is built, and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final LinearLayout shieldLayout;

  public FragmentFeedMoreDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout deleteLayout, @NonNull LinearLayout reportLayout,
      @NonNull LinearLayout shieldLayout) {
    this.rootLayout = rootLayout;
    this.deleteLayout = deleteLayout;
    this.reportLayout = reportLayout;
    this.shieldLayout = shieldLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFeedMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind receives the layout root rather than parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_feed_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedMoreDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.llDelete;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.llShield;
      LinearLayout shieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (shieldLayout == null) {
        break missingId;
      }

      // Reached only if llDelete, llReport and llShield were all found beneath rootView.
      return new FragmentFeedMoreDialogBinding((LinearLayout) rootView, deleteLayout, reportLayout,
          shieldLayout);
    }
    // id holds whichever lookup failed first, for example llReport when llDelete exists but
    // llReport does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

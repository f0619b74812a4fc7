/*
 * Wraps the sign-in list layout, whose RelativeLayout root holds a CheckBox and a RecyclerView.
 * The holder is built either by inflating that layout or by binding an existing view. Both paths
 * end in bind, which throws a NullPointerException naming the first child it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentSigninListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView_;

  /**
   * This field is filled from the view with id dialogCheck, not from an id named after the field,
   * so the layout must keep that id for bind to succeed.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSigninListBinding(@NonNull RelativeLayout rootView_, @NonNull CheckBox checkBox,
      @NonNull RecyclerView recyclerView) {
    this.rootView_ = rootView_;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSigninListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogCheck;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the root itself is a RelativeLayout. Any other root type fails here with
      // a ClassCastException even though both children were found.
      return new FragmentSigninListBinding((RelativeLayout) rootView, checkBox, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_bind_account layout: a LinearLayout root holding two LinearLayout sections,
 * which bind finds by id. inflate builds the tree and delegates to bind, which throws a
 * NullPointerException naming the first section that cannot be found.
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

public final class FragmentBindAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBindCommon;

  @NonNull
  public final LinearLayout layoutBindOther;

  public FragmentBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBindCommon, @NonNull LinearLayout layoutBindOther) {
    this.rootView = rootView;
    this.layoutBindCommon = layoutBindCommon;
    this.layoutBindOther = layoutBindOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent by addView, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindAccountBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // layoutBindCommon is looked up before layoutBindOther. If both are absent, only
    // R.id.layoutBindCommon is reported, because the first break leaves the block.
    missingId: {
      id = R.id.layoutBindCommon;
      LinearLayout layoutBindCommon = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindCommon == null) {
        break missingId;
      }

      id = R.id.layoutBindOther;
      LinearLayout layoutBindOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindOther == null) {
        break missingId;
      }

      // Reached only when both sections exist; the root cast to LinearLayout is the last check.
      return new FragmentBindAccountBinding((LinearLayout) rootView, layoutBindCommon,
          layoutBindOther);
    }
    // getResourceName turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

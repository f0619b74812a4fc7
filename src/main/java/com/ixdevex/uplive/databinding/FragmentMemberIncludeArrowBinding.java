/*
 * Binds the fragment_member_include_arrow layout, whose root is a single ImageView with no child
 * lookups. inflate builds the view and passes it to bind, which only checks for null and casts.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class FragmentMemberIncludeArrowBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public FragmentMemberIncludeArrowBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberIncludeArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberIncludeArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ImageView itself is returned; attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member_include_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberIncludeArrowBinding bind(@NonNull View rootView) {
    // The only required view is the root itself, so a null root is the one failure reported here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the given view is not an ImageView.
    return new FragmentMemberIncludeArrowBinding((ImageView) rootView);
  }
}

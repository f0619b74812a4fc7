/*
 * Binds a layout whose root is itself the PPImageView, so no child lookup is needed and both
 * fields refer to that same view object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class VipCoverIncludeBinding implements ViewBinding {
  @NonNull
  public final PPImageView rootView;

  @NonNull
  public final PPImageView vipCoverImg;

  public VipCoverIncludeBinding(@NonNull PPImageView rootView, @NonNull PPImageView vipCoverImg) {
    this.rootView = rootView;
    this.vipCoverImg = vipCoverImg;
  }

  @Override
  @NonNull
  public PPImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCoverIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCoverIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_cover_include, parent, false);
    // attachToParent true needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCoverIncludeBinding bind(@NonNull View rootView) {
    // Explicit check for a null root, reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly rather than searched for; a root of any other type throws
    // ClassCastException.
    PPImageView vipCoverImg = (PPImageView) rootView;

    return new VipCoverIncludeBinding((PPImageView) rootView, vipCoverImg);
  }
}

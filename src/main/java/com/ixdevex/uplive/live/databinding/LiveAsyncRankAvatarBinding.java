/*
 * Wraps the live_async_rank_avatar layout, whose whole content is one PPImageView root. The
 * binding holds only that root, and bind does no child lookups; inflate builds the view and passes
 * it straight to bind.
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

public final class LiveAsyncRankAvatarBinding implements ViewBinding {
  @NonNull
  public final PPImageView rootView;

  public LiveAsyncRankAvatarBinding(@NonNull PPImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PPImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncRankAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncRankAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_async_rank_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the inflated image view is added to parent, which must then be
    // non-null.
    return bind(root);
  }

  @NonNull
  public static LiveAsyncRankAvatarBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException that names rootView. A non-null view of any
    // class other than PPImageView passes this check and then fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveAsyncRankAvatarBinding((PPImageView) rootView);
  }
}

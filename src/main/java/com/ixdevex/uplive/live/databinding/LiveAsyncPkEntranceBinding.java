/*
 * Inflates or wraps the async PK entrance layout and exposes its FrameLayout root and one TextView
 * as final fields; bind looks up the TextView by id and throws, naming that id, if it is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveAsyncPkEntranceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The field name differs from the view's id: bind fills it from R.id.tiebreakerTitleTv, so
   * renaming that id in the layout means changing the lookup in bind.
   */
  @NonNull
  public final TextView tiebreakerTitleText;

  public LiveAsyncPkEntranceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tiebreakerTitleText) {
    this.rootView = rootView;
    this.tiebreakerTitleText = tiebreakerTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncPkEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_async_pk_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAsyncPkEntranceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tiebreakerTitleTv;
      TextView tiebreakerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tiebreakerTitleText == null) {
        break missingId;
      }

      return new LiveAsyncPkEntranceBinding((FrameLayout) rootView, tiebreakerTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

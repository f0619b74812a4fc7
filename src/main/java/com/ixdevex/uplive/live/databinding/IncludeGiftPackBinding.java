/*
 * Binds a FrameLayout root with a RecyclerView and a nested view wrapped in its own
 * PackEmptyViewBinding. inflate creates the root and defers to bind, which finds packEmpty, binds
 * it, then finds rvGifts, throwing with the first missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class IncludeGiftPackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A PackEmptyViewBinding built in bind from the packEmpty view, not the view itself.
   */
  @NonNull
  public final PackEmptyViewBinding packEmpty;

  @NonNull
  public final RecyclerView rvGifts;

  public IncludeGiftPackBinding(@NonNull FrameLayout rootView,
      @NonNull PackEmptyViewBinding packEmpty, @NonNull RecyclerView rvGifts) {
    this.rootView = rootView;
    this.packEmpty = packEmpty;
    this.rvGifts = rvGifts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_gift_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftPackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.packEmpty;
      // Found as a plain View because it is handed to PackEmptyViewBinding.bind; any exception
      // from that call propagates out of this method and is not turned into the missing-id error.
      View packEmpty = ViewBindings.findChildViewById(rootView, id);
      if (packEmpty == null) {
        break missingId;
      }
      PackEmptyViewBinding binding_packEmpty = PackEmptyViewBinding.bind(packEmpty);

      id = R.id.rvGifts;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after both lookups, so a root of another type
      // fails with ClassCastException after packEmpty has already been bound.
      return new IncludeGiftPackBinding((FrameLayout) rootView, binding_packEmpty, rvGifts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

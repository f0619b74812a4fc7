/*
 * Binds one reward item: a ConstraintLayout root with a background ImageView, an expiry TextView,
 * an icon PPImageView and a FocusTextView name. inflate creates the tree and passes it to bind.
 * bind resolves the four children by id in a fixed order and throws NullPointerException naming
 * the first one absent, so a returned instance never carries a null view.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveAsyncPkRewardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView asyncPkRewardBgIv;

  @NonNull
  public final TextView asyncPkRewardExpireTv;

  @NonNull
  public final PPImageView asyncPkRewardIconSd;

  /**
   * Typed as FocusTextView, so the layout must declare that class or a subclass for this id. A
   * plain TextView with the same id fails in bind with ClassCastException when this field is
   * assigned.
   */
  @NonNull
  public final FocusTextView asyncPkRewardNameTv;

  public LiveAsyncPkRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView asyncPkRewardBgIv, @NonNull TextView asyncPkRewardExpireTv,
      @NonNull PPImageView asyncPkRewardIconSd, @NonNull FocusTextView asyncPkRewardNameTv) {
    this.rootView = rootView;
    this.asyncPkRewardBgIv = asyncPkRewardBgIv;
    this.asyncPkRewardExpireTv = asyncPkRewardExpireTv;
    this.asyncPkRewardIconSd = asyncPkRewardIconSd;
    this.asyncPkRewardNameTv = asyncPkRewardNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncPkRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root ConstraintLayout take layout params from it even when it is not
    // attached.
    View root = inflater.inflate(R.layout.live_async_pk_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAsyncPkRewardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order of lookups fixes which id the error reports. With both the icon and the name
      // absent, only the icon is named.
      id = R.id.asyncPkRewardBgIv;
      ImageView asyncPkRewardBgIv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRewardBgIv == null) {
        break missingId;
      }

      id = R.id.asyncPkRewardExpireTv;
      TextView asyncPkRewardExpireTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRewardExpireTv == null) {
        break missingId;
      }

      id = R.id.asyncPkRewardIconSd;
      PPImageView asyncPkRewardIconSd = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRewardIconSd == null) {
        break missingId;
      }

      id = R.id.asyncPkRewardNameTv;
      FocusTextView asyncPkRewardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRewardNameTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found. A wrong root type
      // therefore shows up as ClassCastException, never as the missing-view error.
      return new LiveAsyncPkRewardItemBinding((ConstraintLayout) rootView, asyncPkRewardBgIv,
          asyncPkRewardExpireTv, asyncPkRewardIconSd, asyncPkRewardNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

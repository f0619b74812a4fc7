/*
 * Binds the pk_reward_item layout, whose root is a LinearLayout rather than a ConstraintLayout, to
 * four typed child fields. inflate passes the new root to bind, which finds each child by id and
 * builds the binding only if all four are present.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class PkRewardItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class. getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final PPImageView sdReward;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  public PkRewardItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReward,
      @NonNull PPImageView sdReward, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llReward = llReward;
    this.sdReward = sdReward;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a container with attachToParent false gives the root layout parameters from that
   * container without adding it to the container. Passing true adds it through addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static PkRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks llReward, sdReward, tvCount and tvName in that order and leaves id on the first one not
   * found. So if both tvCount and tvName are absent, the message names tvCount.
   */
  @NonNull
  public static PkRewardItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.llReward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.sdReward;
      PPImageView sdReward = ViewBindings.findChildViewById(rootView, id);
      if (sdReward == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PkRewardItemBinding((LinearLayout) rootView, llReward, sdReward, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the live_first_recharge_diamond layout, a ConstraintLayout root holding an icon image and
 * a count text, to typed fields. inflate creates the tree and passes its root to bind, which finds
 * both children by id or throws naming the first one missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveFirstRechargeDiamondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView iconImage;

  @NonNull
  public final TextView countText;

  public LiveFirstRechargeDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView iconImage, @NonNull TextView countText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFirstRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFirstRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-typed layout params while
    // still returning the root, not the parent.
    View root = inflater.inflate(R.layout.live_first_recharge_diamond, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFirstRechargeDiamondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The icon is checked before the count, so if both are absent the error names sdvIcon.
    missingId: {
      id = R.id.sdvIcon;
      PPImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even after
      // both children were found.
      return new LiveFirstRechargeDiamondBinding((ConstraintLayout) rootView, iconImage, countText);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

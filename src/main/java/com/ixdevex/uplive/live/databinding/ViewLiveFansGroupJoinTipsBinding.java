/*
 * Holds typed references to the join tips layout. Its FrameLayout root holds a join ImageView, an
 * inner ConstraintLayout, a PPImageView, a FocusTextView and a MarqueeTextView. Both inflate
 * overloads load the layout and pass the root to bind. Bind looks up the five children in a fixed
 * order, stops at the first one that is absent, and builds the binding only when all are found.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.MarqueeTextView;
import com.ixdevex.uplive.widget.FocusTextView;

public final class ViewLiveFansGroupJoinTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final ConstraintLayout joinFansGroupView;

  @NonNull
  public final PPImageView sdJoinAvatar;

  @NonNull
  public final FocusTextView tvJoinTips;

  @NonNull
  public final MarqueeTextView tvJoinUserName;

  /**
   * Keeps the references as given. Callers that skip bind get no check that the views exist.
   */
  public ViewLiveFansGroupJoinTipsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivJoin, @NonNull ConstraintLayout joinFansGroupView,
      @NonNull PPImageView sdJoinAvatar, @NonNull FocusTextView tvJoinTips,
      @NonNull MarqueeTextView tvJoinUserName) {
    this.rootView = rootView;
    this.ivJoin = ivJoin;
    this.joinFansGroupView = joinFansGroupView;
    this.sdJoinAvatar = sdJoinAvatar;
    this.tvJoinTips = tvJoinTips;
    this.tvJoinUserName = tvJoinUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveFansGroupJoinTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveFansGroupJoinTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching. The optional addView below
    // does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.view_live_fans_group_join_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveFansGroupJoinTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivJoin;
      ImageView ivJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.joinFansGroupView;
      // The lookup result is assigned as a ConstraintLayout. A view of another type under this id
      // therefore fails here with ClassCastException.
      ConstraintLayout joinFansGroupView = ViewBindings.findChildViewById(rootView, id);
      if (joinFansGroupView == null) {
        break missingId;
      }

      id = R.id.sdJoinAvatar;
      PPImageView sdJoinAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdJoinAvatar == null) {
        break missingId;
      }

      id = R.id.tvJoinTips;
      FocusTextView tvJoinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTips == null) {
        break missingId;
      }

      id = R.id.tvJoinUserName;
      MarqueeTextView tvJoinUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUserName == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast requires a FrameLayout.
      return new ViewLiveFansGroupJoinTipsBinding((FrameLayout) rootView, ivJoin,
          joinFansGroupView, sdJoinAvatar, tvJoinTips, tvJoinUserName);
    }
    // id holds the first missing view's id. For example, if tvJoinTips is absent, the first three
    // lookups pass and the message names tvJoinTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

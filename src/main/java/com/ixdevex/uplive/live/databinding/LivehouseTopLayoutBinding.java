/*
 * Binds the views of the livehouse_top_layout resource into one holder object. inflate builds the
 * view tree and passes it to bind, and callers can also call bind directly on a tree they already
 * inflated; both paths give the same kind of holder. bind looks up eleven child views by ID under
 * a LinearLayout root, and the constructor stores them in final fields. The fields therefore
 * reflect the tree as it was at bind time. A missing child ID stops binding with a
 * NullPointerException that names that ID.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LivehouseTopLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button anchorAttentionBtn;

  @NonNull
  public final PPImageView anchorAvatarSd;

  @NonNull
  public final LinearLayout anchorLayout;

  @NonNull
  public final TextView anchorNameTv;

  /**
   * Typed as PPImageView, unlike anchorAttentionBtn, which is a Button, so code wiring it must
   * treat it as an image view.
   */
  @NonNull
  public final PPImageView liveHouseAttentionBtn;

  @NonNull
  public final PPImageView liveHouseAvatarSd;

  @NonNull
  public final LinearLayout liveHouseLayout;

  @NonNull
  public final LinearLayout liveHouseNameLayout;

  @NonNull
  public final TextView liveHouseNameTv;

  @NonNull
  public final TextView onLineNumTv;

  @NonNull
  public final PPImageView sdVipCover;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that passes only
   * non-null views found under the same root.
   */
  public LivehouseTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button anchorAttentionBtn,
      @NonNull PPImageView anchorAvatarSd, @NonNull LinearLayout anchorLayout,
      @NonNull TextView anchorNameTv, @NonNull PPImageView liveHouseAttentionBtn,
      @NonNull PPImageView liveHouseAvatarSd, @NonNull LinearLayout liveHouseLayout,
      @NonNull LinearLayout liveHouseNameLayout, @NonNull TextView liveHouseNameTv,
      @NonNull TextView onLineNumTv, @NonNull PPImageView sdVipCover) {
    this.rootView = rootView;
    this.anchorAttentionBtn = anchorAttentionBtn;
    this.anchorAvatarSd = anchorAvatarSd;
    this.anchorLayout = anchorLayout;
    this.anchorNameTv = anchorNameTv;
    this.liveHouseAttentionBtn = liveHouseAttentionBtn;
    this.liveHouseAvatarSd = liveHouseAvatarSd;
    this.liveHouseLayout = liveHouseLayout;
    this.liveHouseNameLayout = liveHouseNameLayout;
    this.liveHouseNameTv = liveHouseNameTv;
    this.onLineNumTv = onLineNumTv;
    this.sdVipCover = sdVipCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivehouseTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivehouseTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.livehouse_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivehouseTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared exit. id always holds the ID of the
    // lookup that just failed, so the code after the block can report it.
    missingId: {
      // Lookups run in a fixed order, and the first null one decides the error. For example, if
      // both anchorNameTv and sdVipCover are absent, the exception names anchorNameTv.
      id = R.id.anchorAttentionBtn;
      Button anchorAttentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (anchorAttentionBtn == null) {
        break missingId;
      }

      id = R.id.anchorAvatarSd;
      PPImageView anchorAvatarSd = ViewBindings.findChildViewById(rootView, id);
      if (anchorAvatarSd == null) {
        break missingId;
      }

      id = R.id.anchorLayout;
      LinearLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.anchorNameTv;
      TextView anchorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.liveHouseAttentionBtn;
      PPImageView liveHouseAttentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveHouseAttentionBtn == null) {
        break missingId;
      }

      id = R.id.liveHouseAvatarSd;
      PPImageView liveHouseAvatarSd = ViewBindings.findChildViewById(rootView, id);
      if (liveHouseAvatarSd == null) {
        break missingId;
      }

      id = R.id.liveHouseLayout;
      LinearLayout liveHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveHouseLayout == null) {
        break missingId;
      }

      id = R.id.liveHouseNameLayout;
      LinearLayout liveHouseNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveHouseNameLayout == null) {
        break missingId;
      }

      id = R.id.liveHouseNameTv;
      TextView liveHouseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (liveHouseNameTv == null) {
        break missingId;
      }

      id = R.id.onLineNumTv;
      TextView onLineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (onLineNumTv == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; the root is cast to
      // LinearLayout only at this point, after the child checks.
      return new LivehouseTopLayoutBinding((LinearLayout) rootView, anchorAttentionBtn,
          anchorAvatarSd, anchorLayout, anchorNameTv, liveHouseAttentionBtn, liveHouseAvatarSd,
          liveHouseLayout, liveHouseNameLayout, liveHouseNameTv, onLineNumTv, sdVipCover);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the live_fans_enter_anim_item layout, exposing its ConstraintLayout root and seven
 * required views: a plain View, a nested ConstraintLayout, an ImageView, three TextViews and a
 * FocusTextView. Construction runs inflate, then bind, then the constructor. bind is also the
 * entry point for a view tree inflated elsewhere, and it rejects the tree by throwing unless every
 * id is present.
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

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveFansEnterAnimItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View, so any widget carrying this id passes bind, and callers get no subtype-specific
   * API through this field.
   */
  @NonNull
  public final View fansEnterAnimBg;

  /**
   * A ConstraintLayout found beneath the root and distinct from rootView, although both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout fansInfoLayout;

  @NonNull
  public final ImageView fansLevelIconIv;

  @NonNull
  public final TextView fansLevelTxtTv;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final FocusTextView userEnterTipTv;

  @NonNull
  public final TextView userLevelTv;

  public LiveFansEnterAnimItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fansEnterAnimBg, @NonNull ConstraintLayout fansInfoLayout,
      @NonNull ImageView fansLevelIconIv, @NonNull TextView fansLevelTxtTv,
      @NonNull TextView groupNameTv, @NonNull FocusTextView userEnterTipTv,
      @NonNull TextView userLevelTv) {
    this.rootView = rootView;
    this.fansEnterAnimBg = fansEnterAnimBg;
    this.fansInfoLayout = fansInfoLayout;
    this.fansLevelIconIv = fansLevelIconIv;
    this.fansLevelTxtTv = fansLevelTxtTv;
    this.groupNameTv = groupNameTv;
    this.userEnterTipTv = userEnterTipTv;
    this.userLevelTv = userLevelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so no container is touched and no
   * parent-based LayoutParams are created.
   */
  @NonNull
  public static LiveFansEnterAnimItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFansEnterAnimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fans_enter_anim_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFansEnterAnimItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its id.
    int id;
    // Seven lookups run in field order; a missing fansLevelIconIv, say, leaves id at
    // R.id.fansLevelIconIv and stops before fansLevelTxtTv is searched. Because findChildViewById
    // is generic, a view with the right id but an incompatible type fails as a ClassCastException
    // at the assignment, not with this missing-view message.
    missingId: {
      id = R.id.fansEnterAnimBg;
      View fansEnterAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (fansEnterAnimBg == null) {
        break missingId;
      }

      id = R.id.fansInfoLayout;
      ConstraintLayout fansInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansInfoLayout == null) {
        break missingId;
      }

      id = R.id.fansLevelIconIv;
      ImageView fansLevelIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fansLevelIconIv == null) {
        break missingId;
      }

      id = R.id.fansLevelTxtTv;
      TextView fansLevelTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (fansLevelTxtTv == null) {
        break missingId;
      }

      id = R.id.groupNameTv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.userEnterTipTv;
      FocusTextView userEnterTipTv = ViewBindings.findChildViewById(rootView, id);
      if (userEnterTipTv == null) {
        break missingId;
      }

      id = R.id.userLevelTv;
      TextView userLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTv == null) {
        break missingId;
      }

      return new LiveFansEnterAnimItemBinding((ConstraintLayout) rootView, fansEnterAnimBg,
          fansInfoLayout, fansLevelIconIv, fansLevelTxtTv, groupNameTv, userEnterTipTv,
          userLevelTv);
    }
    // Reached only through a break, with id holding the first absent view's id, resolved against
    // rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

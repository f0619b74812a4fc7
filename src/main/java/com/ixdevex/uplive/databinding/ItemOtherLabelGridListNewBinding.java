/*
 * Binds the item_other_label_grid_list_new layout, a FrameLayout root holding thirteen required
 * children. These include a ConstraintLayout named layoutLabelParent, a FrameLayout named
 * layoutDetail and two views typed only as View. inflate builds the tree and passes it to bind.
 * bind resolves every child in a fixed order and returns a complete binding, or throws with the
 * resource name of the first child it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class ItemOtherLabelGridListNewBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so this layout's root must be one or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AutoNewLineLayout autoNewLineLayout;

  /**
   * Typed as View, not ImageView, so only its presence is checked; callers needing image methods
   * have to cast.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final View layoutBackground;

  @NonNull
  public final FrameLayout layoutDetail;

  /**
   * Held as ConstraintLayout, so the element with this id must be a ConstraintLayout or subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutLabelParent;

  @NonNull
  public final View line;

  @NonNull
  public final AutoNewLineLayout recommendListLayout;

  @NonNull
  public final TextView tvHintIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Takes thirteen references in the field order and performs no checks; bind supplies them from
   * one tree.
   */
  public ItemOtherLabelGridListNewBinding(@NonNull FrameLayout rootView,
      @NonNull AutoNewLineLayout autoNewLineLayout, @NonNull View ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivSave, @NonNull View layoutBackground,
      @NonNull FrameLayout layoutDetail, @NonNull ConstraintLayout layoutLabelParent,
      @NonNull View line, @NonNull AutoNewLineLayout recommendListLayout,
      @NonNull TextView tvHintIcon, @NonNull TextView tvTitle, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.autoNewLineLayout = autoNewLineLayout;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.layoutBackground = layoutBackground;
    this.layoutDetail = layoutDetail;
    this.layoutLabelParent = layoutLabelParent;
    this.line = line;
    this.recommendListLayout = recommendListLayout;
    this.tvHintIcon = tvHintIcon;
    this.tvTitle = tvTitle;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLabelGridListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static ItemOtherLabelGridListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_label_grid_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView, not rootView itself, so the root's own id never satisfies a
   * lookup. The order runs from autoNewLineLayout through ivBack and ivClose onward to txtConfirm.
   * With layoutDetail and tvTitle both absent, id stops at layoutDetail and the exception carries
   * that name.
   */
  @NonNull
  public static ItemOtherLabelGridListNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.autoNewLineLayout;
      AutoNewLineLayout autoNewLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoNewLineLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      View layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      FrameLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutLabelParent;
      ConstraintLayout layoutLabelParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelParent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recommendListLayout;
      AutoNewLineLayout recommendListLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendListLayout == null) {
        break missingId;
      }

      id = R.id.tvHintIcon;
      TextView tvHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHintIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      return new ItemOtherLabelGridListNewBinding((FrameLayout) rootView, autoNewLineLayout, ivBack,
          ivClose, ivSave, layoutBackground, layoutDetail, layoutLabelParent, line,
          recommendListLayout, tvHintIcon, tvTitle, txtConfirm);
    }
    // The resource name is looked up only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

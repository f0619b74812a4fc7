/*
 * Binds the item_other_label_grid_list_for_start layout. Its required children are two
 * AutoNewLineLayout containers, two ImageViews, one plain View and three TextViews. inflate
 * creates the tree and delegates to bind, which finds each child by id and either builds the
 * instance or throws for the first one missing. Fields are final once set, and getRoot returns the
 * ConstraintLayout root.
 */
package com.ixdevex.uplive.databinding;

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

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class ItemOtherLabelGridListForStartBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a ConstraintLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoNewLineLayout autoNewLineLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSave;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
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

  public ItemOtherLabelGridListForStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoNewLineLayout autoNewLineLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivSave, @NonNull View line,
      @NonNull AutoNewLineLayout recommendListLayout, @NonNull TextView tvHintIcon,
      @NonNull TextView tvTitle, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.autoNewLineLayout = autoNewLineLayout;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.line = line;
    this.recommendListLayout = recommendListLayout;
    this.tvHintIcon = tvHintIcon;
    this.tvTitle = tvTitle;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with a null parent and no attaching; the result is detached and its
   * root lacks parent-derived layout params.
   */
  @NonNull
  public static ItemOtherLabelGridListForStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelGridListForStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps the returned root equal
    // to the inflated layout. If the inflater attached, it would return the parent instead.
    View root = inflater.inflate(R.layout.item_other_label_grid_list_for_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelGridListForStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block is a single exit for all lookups: each failure breaks out with id left at
    // the view just searched. Falling out of the block is the only way to reach the throw below.
    missingId: {
      id = R.id.autoNewLineLayout;
      AutoNewLineLayout autoNewLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoNewLineLayout == null) {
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

      return new ItemOtherLabelGridListForStartBinding((ConstraintLayout) rootView,
          autoNewLineLayout, ivClose, ivSave, line, recommendListLayout, tvHintIcon, tvTitle,
          txtConfirm);
    }
    // The resource name, not the raw integer, goes into the message, making the failing view
    // identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

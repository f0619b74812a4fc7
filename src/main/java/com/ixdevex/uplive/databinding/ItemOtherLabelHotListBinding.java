/*
 * Binds the item_other_label_hot_list layout, a ConstraintLayout root with seven required
 * children. These are two AutoNewLineLayouts, two ImageViews, a plain View and two TextViews, with
 * no tvHintIcon among them. inflate creates the tree and hands it to bind, which resolves the
 * children in declaration order and throws for the first one missing. Otherwise the constructor
 * stores them in final fields and getRoot returns the root.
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

public final class ItemOtherLabelHotListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoNewLineLayout autoNewLineLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final View line;

  @NonNull
  public final AutoNewLineLayout recommendListLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Argument order mirrors the field order. Swapping the two AutoNewLineLayout or the two TextView
   * arguments would compile but bind the wrong views.
   */
  public ItemOtherLabelHotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoNewLineLayout autoNewLineLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivSave, @NonNull View line,
      @NonNull AutoNewLineLayout recommendListLayout, @NonNull TextView tvTitle,
      @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.autoNewLineLayout = autoNewLineLayout;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.line = line;
    this.recommendListLayout = recommendListLayout;
    this.tvTitle = tvTitle;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemOtherLabelHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView adds the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_other_label_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id first. If line is absent, the throw reports line even though
   * autoNewLineLayout, ivClose and ivSave were already found, and those earlier references are
   * discarded.
   */
  @NonNull
  public static ItemOtherLabelHotListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      return new ItemOtherLabelHotListBinding((ConstraintLayout) rootView, autoNewLineLayout,
          ivClose, ivSave, line, recommendListLayout, tvTitle, txtConfirm);
    }
    // Converts the numeric id into its full resource name before building the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

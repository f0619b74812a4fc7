/*
 * Binds the item_other_label_grid_list_for_start layout, a ConstraintLayout root with eight
 * required children. They are two AutoNewLineLayout containers, two ImageViews, a plain View and
 * three TextViews. bind resolves them in declaration order and either returns a fully populated
 * instance or throws with the resource name of the first one missing. inflate builds the tree from
 * the layout resource, optionally adds it to a parent, and then defers to bind.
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
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class ItemOtherLabelGridListForStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * autoNewLineLayout and recommendListLayout share one type, so only their ids tell them apart.
   * If the layout swapped those ids, the fields would silently point at each other's views.
   */
  @NonNull
  public final AutoNewLineLayout autoNewLineLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSave;

  /**
   * A plain View, so any view class under the id line satisfies the lookup.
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

  @NonNull
  public static ItemOtherLabelGridListForStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelGridListForStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent,
    // and attachment is left to addView.
    View root = inflater.inflate(R.layout.item_other_label_grid_list_for_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelGridListForStartBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first child view not found.
    int id;
    // Take a layout that lacks recommendListLayout: the four earlier lookups succeed, id becomes
    // R.id.recommendListLayout, the null check breaks out, and the message names that id.
    // tvHintIcon, tvTitle and txtConfirm are never looked up.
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

      // The root is cast only once all eight children are found, so a wrong root type gives a
      // ClassCastException rather than a missing-id message.
      return new ItemOtherLabelGridListForStartBinding((ConstraintLayout) rootView,
          autoNewLineLayout, ivClose, ivSave, line, recommendListLayout, tvHintIcon, tvTitle,
          txtConfirm);
    }
    // getResourceName turns the stored numeric id into the resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

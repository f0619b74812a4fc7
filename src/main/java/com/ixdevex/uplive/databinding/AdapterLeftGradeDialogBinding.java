/*
 * Maps the left grade dialog item layout, whose root is a LinearLayout, to fields for its button
 * text, content text and icon. The inflate methods create the view hierarchy and hand it to bind,
 * which finds each child by id in turn and builds the binding only when all three exist. A missing
 * child ends bind with a NullPointerException carrying that child's resource name, so a layout
 * edit that drops or renames an id shows up as soon as bind runs.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class AdapterLeftGradeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemLeftGradeDialogBtn;

  @NonNull
  public final TextView itemLeftGradeDialogContent;

  @NonNull
  public final ImageView itemLeftGradeDialogIcon;

  public AdapterLeftGradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLeftGradeDialogBtn, @NonNull TextView itemLeftGradeDialogContent,
      @NonNull ImageView itemLeftGradeDialogIcon) {
    this.rootView = rootView;
    this.itemLeftGradeDialogBtn = itemLeftGradeDialogBtn;
    this.itemLeftGradeDialogContent = itemLeftGradeDialogContent;
    this.itemLeftGradeDialogIcon = itemLeftGradeDialogIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLeftGradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the binding of the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLeftGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root itself. With true,
    // LayoutInflater would return the parent instead of the item's root.
    View root = inflater.inflate(R.layout.adapter_left_grade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLeftGradeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block reports the child that
    // was not found rather than an earlier one.
    missingId: {
      id = R.id.item_left_grade_dialog_btn;
      TextView itemLeftGradeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftGradeDialogBtn == null) {
        break missingId;
      }

      id = R.id.item_left_grade_dialog_content;
      TextView itemLeftGradeDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftGradeDialogContent == null) {
        break missingId;
      }

      id = R.id.item_left_grade_dialog_icon;
      ImageView itemLeftGradeDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftGradeDialogIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the return type of getRoot; a root of any other
      // type throws ClassCastException.
      return new AdapterLeftGradeDialogBinding((LinearLayout) rootView, itemLeftGradeDialogBtn,
          itemLeftGradeDialogContent, itemLeftGradeDialogIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

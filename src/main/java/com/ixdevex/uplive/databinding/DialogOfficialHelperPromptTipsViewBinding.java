/*
 * Binds the official helper prompt tips layout, whose root is a RelativeLayout. inflate yields the
 * view tree, and bind looks up seven children by id in turn. It hands them to the constructor,
 * which keeps them in final fields. An absent child makes bind throw a NullPointerException with
 * that id's resource name, so a binding returned by bind has every field set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class DialogOfficialHelperPromptTipsViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView contentImageView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ConstraintLayout jumpContainerView;

  @NonNull
  public final ConstraintLayout layoutTitleView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtMore;

  /**
   * Keeps the references as passed; order matters because titleText, contentText and txtMore share
   * the TextView type.
   */
  public DialogOfficialHelperPromptTipsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PPImageView contentImageView, @NonNull TextView contentText,
      @NonNull ImageView iconMore, @NonNull ConstraintLayout jumpContainerView,
      @NonNull ConstraintLayout layoutTitleView, @NonNull TextView titleText,
      @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.contentImageView = contentImageView;
    this.contentText = contentText;
    this.iconMore = iconMore;
    this.jumpContainerView = jumpContainerView;
    this.layoutTitleView = layoutTitleView;
    this.titleText = titleText;
    this.txtMore = txtMore;
  }

  /**
   * Returns the root typed as RelativeLayout, the type bind casts to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfficialHelperPromptTipsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfficialHelperPromptTipsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_official_helper_prompt_tips_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; that cast runs last, after all seven lookups succeed.
   */
  @NonNull
  public static DialogOfficialHelperPromptTipsViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Checks stop at the first absence, and which id is reported depends on the order below.
      id = R.id.contentImageView;
      PPImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iconMore;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.jumpContainerView;
      ConstraintLayout jumpContainerView = ViewBindings.findChildViewById(rootView, id);
      if (jumpContainerView == null) {
        break missingId;
      }

      id = R.id.layoutTitleView;
      ConstraintLayout layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // ClassCastException here if the root has another type.
      return new DialogOfficialHelperPromptTipsViewBinding((RelativeLayout) rootView,
          contentImageView, contentText, iconMore, jumpContainerView, layoutTitleView, titleText,
          txtMore);
    }
    // The resource name in package:type/entry form becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

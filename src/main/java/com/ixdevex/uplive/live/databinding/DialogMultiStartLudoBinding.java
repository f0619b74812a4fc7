/*
 * Wraps the dialog_multi_start_ludo layout and holds its root ConstraintLayout and nine required
 * children as final fields. inflate turns the layout resource into views and passes the root to
 * bind. bind looks up each child id under that root and throws on the first one missing. Only
 * after every lookup succeeds does it call the constructor, so a returned object has every field
 * filled.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.ShapeTextView;

public final class DialogMultiStartLudoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is a CardView rather than a ConstraintLayout. bind's lookup result must match this
   * type, or the assignment fails.
   */
  @NonNull
  public final CardView clMatch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMatch;

  /**
   * ivMatchBg1 and ivMatchBg2 are ShapeTextView instances, not ImageViews. Code that reads them
   * must use them as that type.
   */
  @NonNull
  public final ShapeTextView ivMatchBg1;

  @NonNull
  public final ShapeTextView ivMatchBg2;

  @NonNull
  public final ImageView ivMatchTop;

  @NonNull
  public final PPImageView sdvLeft;

  @NonNull
  public final PPImageView sdvRight;

  /**
   * textView6 is required like every other child. Dropping it from the layout makes bind report
   * id/textView6, the last id checked.
   */
  @NonNull
  public final TextView textView6;

  /**
   * Fields are assigned directly from the parameters without checks. The non-null guarantee comes
   * only from bind's lookups.
   */
  public DialogMultiStartLudoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clMatch, @NonNull ImageView ivClose, @NonNull ImageView ivMatch,
      @NonNull ShapeTextView ivMatchBg1, @NonNull ShapeTextView ivMatchBg2,
      @NonNull ImageView ivMatchTop, @NonNull PPImageView sdvLeft, @NonNull PPImageView sdvRight,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.clMatch = clMatch;
    this.ivClose = ivClose;
    this.ivMatch = ivMatch;
    this.ivMatchBg1 = ivMatchBg1;
    this.ivMatchBg2 = ivMatchBg2;
    this.ivMatchTop = ivMatchTop;
    this.sdvLeft = sdvLeft;
    this.sdvRight = sdvRight;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiStartLudoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its XML layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiStartLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attachment happens below only when requested, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_multi_start_ludo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiStartLudoBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view is reported by its resource name.
    int id;
    // Lookups run from clMatch to textView6. The first null exits the block with id set to that
    // view, so, for example, a missing sdvLeft is reported even if sdvRight is also missing.
    missingId: {
      id = R.id.clMatch;
      CardView clMatch = ViewBindings.findChildViewById(rootView, id);
      if (clMatch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMatch;
      ImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.ivMatchBg1;
      ShapeTextView ivMatchBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchBg1 == null) {
        break missingId;
      }

      id = R.id.ivMatchBg2;
      ShapeTextView ivMatchBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchBg2 == null) {
        break missingId;
      }

      id = R.id.ivMatchTop;
      ImageView ivMatchTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchTop == null) {
        break missingId;
      }

      id = R.id.sdvLeft;
      PPImageView sdvLeft = ViewBindings.findChildViewById(rootView, id);
      if (sdvLeft == null) {
        break missingId;
      }

      id = R.id.sdvRight;
      PPImageView sdvRight = ViewBindings.findChildViewById(rootView, id);
      if (sdvRight == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The root must still be a ConstraintLayout
      // for the cast to succeed.
      return new DialogMultiStartLudoBinding((ConstraintLayout) rootView, clMatch, ivClose,
          ivMatch, ivMatchBg1, ivMatchBg2, ivMatchTop, sdvLeft, sdvRight, textView6);
    }
    // Converts the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

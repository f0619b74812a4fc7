/*
 * Exposes the children of the layout_my_contribute_rank layout as typed final fields of a
 * ViewBinding. The inflate overloads build the tree and call bind, which looks up six required
 * children by ID in a fixed order. The binding is built only when all six are found; otherwise
 * bind throws a NullPointerException naming the first missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class LayoutMyContributeRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView avatarImage;

  @NonNull
  public final TextView fireText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView noRankText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView taskText;

  /**
   * Keeps the references as passed. The root is not one of the looked-up children, because bind
   * takes it directly from its argument.
   */
  public LayoutMyContributeRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView avatarImage, @NonNull TextView fireText, @NonNull TextView giftText,
      @NonNull TextView noRankText, @NonNull TextView numberText, @NonNull TextView taskText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.fireText = fireText;
    this.giftText = giftText;
    this.noRankText = noRankText;
    this.numberText = numberText;
    this.taskText = taskText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyContributeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyContributeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but with attach set to false. Attaching, when
    // asked for, is done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_contribute_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyContributeRankBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the code after the labeled block can report which child
    // was absent.
    int id;
    missingId: {
      id = R.id.ivUserAvatar;
      PPImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvFire;
      TextView fireText = ViewBindings.findChildViewById(rootView, id);
      if (fireText == null) {
        break missingId;
      }

      id = R.id.tvGiftTv;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.tvNoRankTxt;
      TextView noRankText = ViewBindings.findChildViewById(rootView, id);
      if (noRankText == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tvTaskTv;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root of another class
      // therefore shows up as ClassCastException only when all six children exist.
      return new LayoutMyContributeRankBinding((ConstraintLayout) rootView, avatarImage, fireText,
          giftText, noRankText, numberText, taskText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

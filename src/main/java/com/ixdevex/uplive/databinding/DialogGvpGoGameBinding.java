/*
 * Provides typed references to the dialog_gvp_go_game layout's ConstraintLayout root, a
 * ShapeTextView, an ImageView and a TextView. inflate creates the tree, and bind then resolves
 * btnGoGame, ivGvpToGameTitle and tvGVPGoGameHint in that order before constructing the binding.
 * Each field is final, so the binding always reflects the single tree it was built from.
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
import com.ixdevex.uplive.widget.ShapeTextView;

public final class DialogGvpGoGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id btnGoGame. The result is assigned to ShapeTextView, so a view of another class
   * there fails in bind.
   */
  @NonNull
  public final ShapeTextView goGameButton;

  @NonNull
  public final ImageView gameTitleIcon;

  @NonNull
  public final TextView goGameHintText;

  public DialogGvpGoGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView goGameButton, @NonNull ImageView gameTitleIcon,
      @NonNull TextView goGameHintText) {
    this.rootView = rootView;
    this.goGameButton = goGameButton;
    this.gameTitleIcon = gameTitleIcon;
    this.goGameHintText = goGameHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGvpGoGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGvpGoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always gets the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_gvp_go_game, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGvpGoGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup assigns id first, so on a break id identifies the missing child.
      id = R.id.btnGoGame;
      ShapeTextView goGameButton = ViewBindings.findChildViewById(rootView, id);
      if (goGameButton == null) {
        break missingId;
      }

      id = R.id.ivGvpToGameTitle;
      ImageView gameTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameTitleIcon == null) {
        break missingId;
      }

      id = R.id.tvGVPGoGameHint;
      TextView goGameHintText = ViewBindings.findChildViewById(rootView, id);
      if (goGameHintText == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root view is a ConstraintLayout.
      return new DialogGvpGoGameBinding((ConstraintLayout) rootView, goGameButton, gameTitleIcon,
          goGameHintText);
    }
    // Reached only through a break. Only the first missing id is named, even when later views are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

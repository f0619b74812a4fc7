/*
 * Gives typed, non-null access to the card, image, name text and border view of a single
 * game-selection item layout. inflate creates the view tree, and bind resolves the four children
 * in a fixed order. bind returns a complete binding, or throws on the first child it cannot find.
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

import com.ixdevex.uplive.live.R;

public final class DialogGameSelectItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGameMatchBg;

  @NonNull
  public final ImageView gameMatchBg;

  @NonNull
  public final TextView tvGameName;

  /**
   * Typed only as View, so any widget type with ID viewBorder satisfies bind.
   */
  @NonNull
  public final View viewBorder;

  public DialogGameSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGameMatchBg,
      @NonNull ImageView gameMatchBg, @NonNull TextView tvGameName, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.cvGameMatchBg = cvGameMatchBg;
    this.gameMatchBg = gameMatchBg;
    this.tvGameName = tvGameName;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attachment happens below when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_game_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each overwrites id first, so the thrown message reports
    // the earliest missing view. For example, it names tvGameName when the card and image were
    // found.
    missingId: {
      id = R.id.cvGameMatchBg;
      CardView cvGameMatchBg = ViewBindings.findChildViewById(rootView, id);
      if (cvGameMatchBg == null) {
        break missingId;
      }

      id = R.id.gameMatchBg;
      ImageView gameMatchBg = ViewBindings.findChildViewById(rootView, id);
      if (gameMatchBg == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DialogGameSelectItemBinding((ConstraintLayout) rootView, cvGameMatchBg,
          gameMatchBg, tvGameName, viewBorder);
    }
    // Reached only through a break, with id still naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_balloon_poke_config layout: a ConstraintLayout root with a
 * guideline, a background image and two text views. inflate builds the layout and passes its root
 * to bind. bind looks up the four children in a fixed order, and the first one it cannot find ends
 * in a NullPointerException naming that ID. Once a binding is returned, every field refers to a
 * view that was found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ItemBalloonPokeConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID guideline1, so the field name and the layout ID differ.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView pokeBtnBg;

  @NonNull
  public final TextView pokeDiamondsTv;

  @NonNull
  public final TextView pokeTimesTv;

  public ItemBalloonPokeConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView pokeBtnBg,
      @NonNull TextView pokeDiamondsTv, @NonNull TextView pokeTimesTv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pokeBtnBg = pokeBtnBg;
    this.pokeDiamondsTv = pokeDiamondsTv;
    this.pokeTimesTv = pokeTimesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonPokeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonPokeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below attaches the root, so a caller passing
    // true must also pass a parent.
    View root = inflater.inflate(R.layout.item_balloon_poke_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonPokeConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      // The ID looked up here is guideline1, so a missing guideline is reported under that name,
      // not under "guideline".
      id = R.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pokeBtnBg;
      ImageView pokeBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (pokeBtnBg == null) {
        break missingId;
      }

      id = R.id.pokeDiamondsTv;
      TextView pokeDiamondsTv = ViewBindings.findChildViewById(rootView, id);
      if (pokeDiamondsTv == null) {
        break missingId;
      }

      id = R.id.pokeTimesTv;
      TextView pokeTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (pokeTimesTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // NullPointerException below.
      return new ItemBalloonPokeConfigBinding((ConstraintLayout) rootView, guideline, pokeBtnBg,
          pokeDiamondsTv, pokeTimesTv);
    }
    // id holds the last ID tried, which is the one that was not found; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

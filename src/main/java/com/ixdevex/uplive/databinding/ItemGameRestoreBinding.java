/*
 * Binds the item_game_restore layout, with a ConstraintLayout root, to three child views: a card,
 * the image inside it and a name label. inflate creates the tree and always finishes through bind,
 * which finds each child by id. bind returns a binding only if all three are present. Otherwise it
 * throws and names the first missing id.
 */
package com.ixdevex.uplive.databinding;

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

import com.ixdevex.uplive.R;

public final class ItemGameRestoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView matchBgCard;

  @NonNull
  public final ImageView matchBgImage;

  @NonNull
  public final TextView gameName;

  public ItemGameRestoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView matchBgCard, @NonNull ImageView matchBgImage,
      @NonNull TextView gameName) {
    this.rootView = rootView;
    this.matchBgCard = matchBgCard;
    this.matchBgImage = matchBgImage;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_game_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRestoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, a tree with gameMatchBg but no
      // cvGameMatchBg fails on this first check.
      id = R.id.cvGameMatchBg;
      CardView matchBgCard = ViewBindings.findChildViewById(rootView, id);
      if (matchBgCard == null) {
        break missingId;
      }

      id = R.id.gameMatchBg;
      ImageView matchBgImage = ViewBindings.findChildViewById(rootView, id);
      if (matchBgImage == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemGameRestoreBinding((ConstraintLayout) rootView, matchBgCard, matchBgImage,
          gameName);
    }
    // id holds whichever of the three lookups broke out of the block, and its resource name
    // becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

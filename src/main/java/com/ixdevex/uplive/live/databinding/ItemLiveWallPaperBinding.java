/*
 * Holds typed references to the child views of the item_live_wall_paper layout, whose root is a
 * ConstraintLayout. Callers can inflate the layout through either inflate overload, both of which
 * end in bind, or they can pass an already inflated view straight to bind. bind looks up eleven
 * child views by id in a fixed order and returns an instance only when it finds all of them.
 * Otherwise it throws and names the first id that was absent. The fields are final and set once in
 * the constructor, so an instance keeps the views it was given for its whole life.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemLiveWallPaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedIv;

  @NonNull
  public final LinearLayout currentPriceLl;

  @NonNull
  public final TextView currentPriceTv;

  @NonNull
  public final ImageView diamondIconIv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView expireTimeTv;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final LinearLayout originalPriceLl;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView paperNameTv;

  @NonNull
  public final PPImageView wallPaperSd;

  /**
   * Stores each view as given, with no checks. bind is the path that ensures every argument was
   * found under the same root; a direct caller of this constructor takes on that duty itself.
   */
  public ItemLiveWallPaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkedIv,
      @NonNull LinearLayout currentPriceLl, @NonNull TextView currentPriceTv,
      @NonNull ImageView diamondIconIv, @NonNull TextView discountTv,
      @NonNull TextView expireTimeTv, @NonNull ImageView levelIcon,
      @NonNull LinearLayout originalPriceLl, @NonNull TextView originalPriceTv,
      @NonNull TextView paperNameTv, @NonNull PPImageView wallPaperSd) {
    this.rootView = rootView;
    this.checkedIv = checkedIv;
    this.currentPriceLl = currentPriceLl;
    this.currentPriceTv = currentPriceTv;
    this.diamondIconIv = diamondIconIv;
    this.discountTv = discountTv;
    this.expireTimeTv = expireTimeTv;
    this.levelIcon = levelIcon;
    this.originalPriceLl = originalPriceLl;
    this.originalPriceTv = originalPriceTv;
    this.paperNameTv = paperNameTv;
    this.wallPaperSd = wallPaperSd;
  }

  /**
   * Returns the root passed to the constructor, typed as ConstraintLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root-level layout attributes are
   * not turned into layout params; the caller attaches the returned root itself.
   */
  @NonNull
  public static ItemLiveWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater with attach set to false, so it only supplies layout
    // params of the right type. The attachment itself, when requested, happens through addView
    // just below.
    View root = inflater.inflate(R.layout.item_live_wall_paper, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view built from item_live_wall_paper. Its root has to be a ConstraintLayout, and
   * each looked-up id has to resolve among its descendants to a view of the declared type.
   */
  @NonNull
  public static ItemLiveWallPaperBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first child view not found.
    int id;
    // Each step stores the id before the lookup, so after a break id still names the view that
    // failed. For example, if checkedIv and currentPriceLl are found but currentPriceTv is not, id
    // holds R.id.currentPriceTv when control leaves the block, and later views such as levelIcon
    // are never searched for.
    missingId: {
      id = R.id.checkedIv;
      ImageView checkedIv = ViewBindings.findChildViewById(rootView, id);
      if (checkedIv == null) {
        break missingId;
      }

      id = R.id.currentPriceLl;
      LinearLayout currentPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceLl == null) {
        break missingId;
      }

      id = R.id.currentPriceTv;
      TextView currentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.diamondIconIv;
      ImageView diamondIconIv = ViewBindings.findChildViewById(rootView, id);
      if (diamondIconIv == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.expireTimeTv;
      TextView expireTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTimeTv == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.originalPriceLl;
      LinearLayout originalPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceLl == null) {
        break missingId;
      }

      id = R.id.originalPriceTv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.paperNameTv;
      TextView paperNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paperNameTv == null) {
        break missingId;
      }

      id = R.id.wallPaperSd;
      PPImageView wallPaperSd = ViewBindings.findChildViewById(rootView, id);
      if (wallPaperSd == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a root of the wrong type
      // shows up here as a ClassCastException rather than as a missing-id error.
      return new ItemLiveWallPaperBinding((ConstraintLayout) rootView, checkedIv, currentPriceLl,
          currentPriceTv, diamondIconIv, discountTv, expireTimeTv, levelIcon, originalPriceLl,
          originalPriceTv, paperNameTv, wallPaperSd);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

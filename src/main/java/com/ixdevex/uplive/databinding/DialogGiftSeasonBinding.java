/*
 * Wraps the dialog_gift_season layout and exposes its ConstraintLayout root and six required
 * children as final fields, among them a PPImageView from com.belderia.image.core.view. Every
 * instance comes from bind, which is called either directly or by inflate after it builds the view
 * tree. bind checks the children one by one and throws a NullPointerException naming the first id
 * it cannot find, so a returned binding never holds null views.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class DialogGiftSeasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView giftHasKnowen;

  @NonNull
  public final ImageView giftSeasonClose;

  @NonNull
  public final TextView giftSeasonPersonContent;

  /**
   * Typed as PPImageView, so the view at gift_season_person_icon must be of that class or a
   * subclass; the lookup's inferred cast fails otherwise.
   */
  @NonNull
  public final PPImageView giftSeasonPersonIcon;

  @NonNull
  public final ConstraintLayout giftSeasonPersonLayout;

  @NonNull
  public final TextView giftSeasonPersonName;

  public DialogGiftSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftHasKnowen, @NonNull ImageView giftSeasonClose,
      @NonNull TextView giftSeasonPersonContent, @NonNull PPImageView giftSeasonPersonIcon,
      @NonNull ConstraintLayout giftSeasonPersonLayout, @NonNull TextView giftSeasonPersonName) {
    this.rootView = rootView;
    this.giftHasKnowen = giftHasKnowen;
    this.giftSeasonClose = giftSeasonClose;
    this.giftSeasonPersonContent = giftSeasonPersonContent;
    this.giftSeasonPersonIcon = giftSeasonPersonIcon;
    this.giftSeasonPersonLayout = giftSeasonPersonLayout;
    this.giftSeasonPersonName = giftSeasonPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root itself; the root is added to
   * parent afterwards only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static DialogGiftSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, not rootView itself, and stops at the first absent child, so the
   * order of the checks decides which id is reported when several are missing.
   */
  @NonNull
  public static DialogGiftSeasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout ids here are in snake case, such as gift_has_knowen, while the fields use camel
      // case, such as giftHasKnowen; the lookups go by these id constants.
      id = R.id.gift_has_knowen;
      TextView giftHasKnowen = ViewBindings.findChildViewById(rootView, id);
      if (giftHasKnowen == null) {
        break missingId;
      }

      id = R.id.gift_season_close;
      ImageView giftSeasonClose = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonClose == null) {
        break missingId;
      }

      id = R.id.gift_season_person_content;
      TextView giftSeasonPersonContent = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonPersonContent == null) {
        break missingId;
      }

      id = R.id.gift_season_person_icon;
      PPImageView giftSeasonPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonPersonIcon == null) {
        break missingId;
      }

      id = R.id.gift_season_person_layout;
      ConstraintLayout giftSeasonPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonPersonLayout == null) {
        break missingId;
      }

      id = R.id.gift_season_person_name;
      TextView giftSeasonPersonName = ViewBindings.findChildViewById(rootView, id);
      if (giftSeasonPersonName == null) {
        break missingId;
      }

      // The cast fixes the layout's root class: a root that is not a ConstraintLayout throws
      // ClassCastException even after all six children were found.
      return new DialogGiftSeasonBinding((ConstraintLayout) rootView, giftHasKnowen, giftSeasonClose,
          giftSeasonPersonContent, giftSeasonPersonIcon, giftSeasonPersonLayout, giftSeasonPersonName);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which makes the
    // message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

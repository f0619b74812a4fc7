/*
 * Binds the dialog_location_permission layout, exposing a button text, a close icon, a flag image,
 * a background view and two text views under a ConstraintLayout root. inflate creates the view
 * tree and forwards it to bind. bind finds the six children in a fixed order and throws a
 * NullPointerException naming the first absent id. Otherwise it returns an immutable holder of all
 * six plus the root.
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

/**
 * A view binding class for the layout resource {@code dialog_location_permission.xml}.
 */
public final class DialogLocationPermissionBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final View background;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matches the lookup order in bind. Three parameters are TextViews and two are
   * ImageViews, so swapping arguments of the same type still compiles.
   */
  public DialogLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ImageView close, @NonNull ImageView flagImage,
      @NonNull View background, @NonNull TextView description, @NonNull TextView title) {
    this.root = rootView;
    this.button = button;
    this.close = close;
    this.flagImage = flagImage;
    this.background = background;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent's layout params still apply. attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // The lookup order is button, close, ivFlag, layoutBg, txtDesc, txtTitle. A null result breaks
    // to the throw with id still set to that entry.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // From here on, field names differ from layout ids: flagImage comes from ivFlag, background
      // from layoutBg, description from txtDesc and title from txtTitle. Renaming an id in the XML
      // therefore means editing these lookups.
      id = R.id.ivFlag;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found. A root of
      // another class passes every lookup and then fails with ClassCastException.
      return new DialogLocationPermissionBinding((ConstraintLayout) rootView, button, close,
          flagImage, background, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

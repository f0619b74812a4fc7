/*
 * Holds the views of the dialog_google_evaluate layout, whose root is a RelativeLayout rather than
 * a ConstraintLayout. bind fetches seven children by id: three ImageViews, a LinearLayout, a
 * RatingBar and two TextViews. It fails on the first one that is absent. inflate inflates the
 * layout and defers to bind. Several fields have names that differ from their layout ids, so the
 * id constants in bind, not the field names, show which view each field holds.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogGoogleEvaluateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view with id closeGoogleDialog.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Holds the view with id llDialogGoogle.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * Holds the view with id picDialogGoogle.
   */
  @NonNull
  public final ImageView dialogPicture;

  @NonNull
  public final ImageView picDialogGoogleCry;

  /**
   * Holds the view with id ratingbarGoogleEvaluate.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Holds the view with id tip_dialog_google.
   */
  @NonNull
  public final TextView tipDialogGoogle;

  @NonNull
  public final TextView tvGoogleEvaluate;

  public DialogGoogleEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout dialogLayout,
      @NonNull ImageView dialogPicture, @NonNull ImageView picDialogGoogleCry,
      @NonNull RatingBar ratingBar, @NonNull TextView tipDialogGoogle,
      @NonNull TextView tvGoogleEvaluate) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogLayout = dialogLayout;
    this.dialogPicture = dialogPicture;
    this.picDialogGoogleCry = picDialogGoogleCry;
    this.ratingBar = ratingBar;
    this.tipDialogGoogle = tipDialogGoogle;
    this.tvGoogleEvaluate = tvGoogleEvaluate;
  }

  /**
   * Returns the root typed as RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout root because attachToRoot is false; parent only shapes its
   * layout params, and it is added to parent afterwards if asked, which requires a non-null
   * parent.
   */
  @NonNull
  public static DialogGoogleEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_google_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // closeButton, dialogLayout, dialogPicture, ratingBar and tipDialogGoogle take their views
      // from ids with other names, so search the layout for these ids, not for the field names.
      id = R.id.closeGoogleDialog;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.llDialogGoogle;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.picDialogGoogle;
      ImageView dialogPicture = ViewBindings.findChildViewById(rootView, id);
      if (dialogPicture == null) {
        break missingId;
      }

      id = R.id.picDialogGoogleCry;
      ImageView picDialogGoogleCry = ViewBindings.findChildViewById(rootView, id);
      if (picDialogGoogleCry == null) {
        break missingId;
      }

      id = R.id.ratingbarGoogleEvaluate;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tip_dialog_google;
      TextView tipDialogGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tipDialogGoogle == null) {
        break missingId;
      }

      id = R.id.tvGoogleEvaluate;
      TextView tvGoogleEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleEvaluate == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even when
      // every child was found.
      return new DialogGoogleEvaluateBinding((RelativeLayout) rootView, closeButton, dialogLayout,
          dialogPicture, picDialogGoogleCry, ratingBar, tipDialogGoogle, tvGoogleEvaluate);
    }
    // The id still holds the first failing lookup, so the message names that view by its full
    // resource name, for example one ending in id/llDialogGoogle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

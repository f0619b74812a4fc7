/*
 * Wraps an inflated dialog_google_points_true_love_group tree in final typed fields: the
 * ConstraintLayout root and three children. inflate creates the tree and delegates to bind. bind
 * locates ivClose, ivFlag and tvPointsTip, then calls the constructor. Unlike the related
 * bindings, this one has no receive button field.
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

public final class DialogGooglePointsTrueLoveGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView flagIcon;

  /**
   * Filled from id tvPointsTip, the last of the three lookups in bind.
   */
  @NonNull
  public final TextView pointsTipText;

  public DialogGooglePointsTrueLoveGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView flagIcon,
      @NonNull TextView pointsTipText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.flagIcon = flagIcon;
    this.pointsTipText = pointsTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGooglePointsTrueLoveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is created without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGooglePointsTrueLoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. That keeps the returned view equal to
    // the layout root in both attach modes.
    View root = inflater.inflate(R.layout.dialog_google_points_true_love_group, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGooglePointsTrueLoveGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id names the first child that was not
      // found.
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.tvPointsTip;
      TextView pointsTipText = ViewBindings.findChildViewById(rootView, id);
      if (pointsTipText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogGooglePointsTrueLoveGroupBinding((ConstraintLayout) rootView, closeIcon,
          flagIcon, pointsTipText);
    }
    // Only a break reaches this point. The resource name of the remaining id is put into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

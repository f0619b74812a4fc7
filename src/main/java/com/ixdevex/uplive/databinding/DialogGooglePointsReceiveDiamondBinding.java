/*
 * Binds the dialog_google_points_receive_diamond layout to four typed child fields plus its
 * ConstraintLayout root. Either inflate overload produces the view tree, then calls bind, which
 * finds ivClose, ivFlag, tvPointsTip and tvReceive in that order before calling the constructor.
 * The fields are final, so a binding stays tied to the tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogGooglePointsReceiveDiamondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final TextView pointsTipText;

  /**
   * Filled from id tvReceive. The lookup result is assigned to Button, so the layout must place a
   * Button, or a subclass of it, at that id.
   */
  @NonNull
  public final Button receiveButton;

  public DialogGooglePointsReceiveDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView flagIcon, @NonNull TextView pointsTipText,
      @NonNull Button receiveButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.flagIcon = flagIcon;
    this.pointsTipText = pointsTipText;
    this.receiveButton = receiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGooglePointsReceiveDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGooglePointsReceiveDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. A non-null
    // parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.dialog_google_points_receive_diamond, parent, false);
    // Attaching is done here by hand, so a null parent combined with true ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGooglePointsReceiveDiamondBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup writes its id first, so the value left in id after a break is the one that was
      // missing.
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

      id = R.id.tvReceive;
      Button receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogGooglePointsReceiveDiamondBinding((ConstraintLayout) rootView, closeIcon,
          flagIcon, pointsTipText, receiveButton);
    }
    // For example, a layout without tvPointsTip breaks out with id equal to R.id.tvPointsTip. Its
    // resource name then goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

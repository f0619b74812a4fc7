/*
 * Binds the error_rank_main layout, a RelativeLayout root holding an image and two text views.
 * inflate builds the layout without attaching it, optionally adds it to the parent, and hands it
 * to bind. bind looks up the children in order and throws on the first one that is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ErrorRankMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; bind takes it from a cast rather than a lookup, because
   * ViewBindings.findChildViewById searches only below the root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView tryText;

  public ErrorRankMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout root, @NonNull TextView description, @NonNull TextView tryText) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
    this.description = description;
    this.tryText = tryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorRankMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorRankMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters, and addView then attaches the
    // view, so a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.error_rank_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorRankMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast runs before the description lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even when txtDes or txtTry is also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.txtDes;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView tryText = ViewBindings.findChildViewById(rootView, id);
      if (tryText == null) {
        break missingId;
      }

      return new ErrorRankMainBinding((RelativeLayout) rootView, image, root, description, tryText);
    }
    // id still holds the lookup that failed, for example R.id.txtTry when only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the six child views of the dialog_insuffcient_uconins_layout
 * layout, whose root is a LinearLayout. The children are a close image, four text views and a
 * PPImageView. inflate builds the view tree, and bind resolves the children one by one in field
 * order. A binding is created only when all six are present; otherwise bind throws
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class DialogInsuffcientUconinsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Bound to R.id.tvCancel. Like desc, enter and title, this field drops the tv prefix of its ID.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView title;

  /**
   * Comes from R.id.ucoinsBg and is looked up last, so any earlier missing view is reported first.
   */
  @NonNull
  public final PPImageView ucoinsBackground;

  public DialogInsuffcientUconinsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView cancel, @NonNull TextView desc,
      @NonNull TextView enter, @NonNull TextView title, @NonNull PPImageView ucoinsBackground) {
    this.rootView = rootView;
    this.close = close;
    this.cancel = cancel;
    this.desc = desc;
    this.enter = enter;
    this.title = title;
    this.ucoinsBackground = ucoinsBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsuffcientUconinsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuffcientUconinsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. attachToParent true leads to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_insuffcient_uconins_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsuffcientUconinsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id set to the ID just searched,
    // skipping the constructor.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If only this view is missing, the other five were found and the message names
      // R.id.ucoinsBg.
      id = R.id.ucoinsBg;
      PPImageView ucoinsBackground = ViewBindings.findChildViewById(rootView, id);
      if (ucoinsBackground == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root has another type.
      return new DialogInsuffcientUconinsLayoutBinding((LinearLayout) rootView, close, cancel, desc,
          enter, title, ucoinsBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_diamond_package layout: seven child views under a
 * RelativeLayout root, namely a button-like TextView, two ImageViews, a nested RelativeLayout and
 * three text fields. Both inflate overloads end in bind. bind verifies each child in declaration
 * order before building the object, so no field of a returned instance is null.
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

public final class DialogDiamondPackageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDecoration;

  /**
   * A RelativeLayout distinct from rootView, found by its own id among the root's descendants.
   */
  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the root first and the children in the same order as the fields; it stores them without
   * any lookup or check.
   */
  public DialogDiamondPackageBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGet,
      @NonNull ImageView ivClose, @NonNull ImageView ivDecoration,
      @NonNull RelativeLayout layoutDetail, @NonNull TextView txtDes, @NonNull TextView txtDetail,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivClose = ivClose;
    this.ivDecoration = ivDecoration;
    this.layoutDetail = layoutDetail;
    this.txtDes = txtDes;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiamondPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiamondPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the returned view is the layout's root, which bind needs; when
    // attachToParent is true the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.dialog_diamond_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiamondPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Seven lookups run in a fixed order: btnGet, ivClose, ivDecoration, layoutDetail, txtDes,
      // txtDetail, txtTitle. Each overwrites id before searching. E.g. if layoutDetail is the
      // first one missing, the block exits with id set to R.id.layoutDetail, and the last three
      // are never looked up.
      id = R.id.btnGet;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDecoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      RelativeLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the top element to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new DialogDiamondPackageBinding((RelativeLayout) rootView, btnGet, ivClose, ivDecoration,
          layoutDetail, txtDes, txtDetail, txtTitle);
    }
    // The first missing id is turned into its resource name, so the message identifies the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

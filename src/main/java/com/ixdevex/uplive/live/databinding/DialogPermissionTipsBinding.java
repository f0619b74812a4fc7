/*
 * Wraps the dialog_permission_tips layout, whose root is a RelativeLayout, and exposes one
 * ImageView and four TextViews from it. inflate creates the views from the layout resource and
 * then calls bind. bind resolves each required id under the root. It throws a NullPointerException
 * naming the first id it cannot find; otherwise it stores all views in final fields through the
 * constructor.
 */
package com.ixdevex.uplive.live.databinding;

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

import com.ixdevex.uplive.live.R;

public final class DialogPermissionTipsBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root type is RelativeLayout. getRoot returns it with that type,
   * and bind's cast requires it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClosePermission;

  /**
   * Four TextView fields are bound in declaration order after ivClosePermission. The last lookup
   * is txtTitle.
   */
  @NonNull
  public final TextView txtOpenPermission;

  @NonNull
  public final TextView txtOpenPermissionDesc;

  @NonNull
  public final TextView txtOpenPermissionTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are stored unchanged, and nothing here checks them for null. Calling bind is what
   * ensures each argument is a found view.
   */
  public DialogPermissionTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClosePermission, @NonNull TextView txtOpenPermission,
      @NonNull TextView txtOpenPermissionDesc, @NonNull TextView txtOpenPermissionTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivClosePermission = ivClosePermission;
    this.txtOpenPermission = txtOpenPermission;
    this.txtOpenPermissionDesc = txtOpenPermissionDesc;
    this.txtOpenPermissionTitle = txtOpenPermissionTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller receives a detached root and must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, addView on
    // parent runs next, so parent cannot be null then.
    View root = inflater.inflate(R.layout.dialog_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionTipsBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view is reported by its resource name.
    int id;
    // The five lookups stop at the first missing view, leaving id on it. If ivClosePermission and
    // txtOpenPermission exist but txtOpenPermissionDesc does not, the message names
    // id/txtOpenPermissionDesc.
    missingId: {
      id = R.id.ivClosePermission;
      ImageView ivClosePermission = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePermission == null) {
        break missingId;
      }

      id = R.id.txtOpenPermission;
      TextView txtOpenPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenPermission == null) {
        break missingId;
      }

      id = R.id.txtOpenPermissionDesc;
      TextView txtOpenPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenPermissionDesc == null) {
        break missingId;
      }

      id = R.id.txtOpenPermissionTitle;
      TextView txtOpenPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenPermissionTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogPermissionTipsBinding((RelativeLayout) rootView, ivClosePermission,
          txtOpenPermission, txtOpenPermissionDesc, txtOpenPermissionTitle, txtTitle);
    }
    // Resolves the id captured at the break into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

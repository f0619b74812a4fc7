/*
 * Binds the home_ent_dialog_receive_sliver layout, whose root is a LinearLayoutCompat, to two
 * typed TextView fields. inflate builds the views and passes them to bind. bind finds tv_confirm
 * and then tv_content by id, throwing a NullPointerException that names the first one absent. If
 * both are found, bind builds the binding with them and the root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class HomeEntDialogReceiveSliverBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  public HomeEntDialogReceiveSliverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEntDialogReceiveSliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEntDialogReceiveSliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_ent_dialog_receive_sliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEntDialogReceiveSliverBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // Looked up under the underscored ids tv_confirm and tv_content while the fields use the
      // camel-case names tvConfirm and tvContent, so a search for the id must use the XML form.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other class throws ClassCastException here,
      // once both lookups have passed.
      return new HomeEntDialogReceiveSliverBinding((LinearLayoutCompat) rootView, tvConfirm,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the MVP receive details row layout, exposing its four text views and its ConstraintLayout
 * root as final fields. Creation passes through bind, either directly or from inflate. bind either
 * returns a fully populated binding or throws NullPointerException naming the first view it could
 * not locate, so code holding an instance needs no null checks on these fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class AdapterGooglePointsMvpReceiveDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDaysTag;

  @NonNull
  public final TextView tvMVPDays;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTitle;

  public AdapterGooglePointsMvpReceiveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDaysTag, @NonNull TextView tvMVPDays, @NonNull TextView tvReceive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDaysTag = tvDaysTag;
    this.tvMVPDays = tvMVPDays;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGooglePointsMvpReceiveDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegating with a null parent and false inflates the row standalone, with no parent layout
    // parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGooglePointsMvpReceiveDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attachment is decided by attachToParent on the
    // next line. A true value with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.adapter_google_points_mvp_receive_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGooglePointsMvpReceiveDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit. Any null lookup breaks out with id still
    // set to the view being searched; for example, a missing tvReceive leaves id equal to
    // R.id.tvReceive and skips the constructor.
    missingId: {
      id = R.id.tvDaysTag;
      TextView tvDaysTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTag == null) {
        break missingId;
      }

      id = R.id.tvMVPDays;
      TextView tvMVPDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMVPDays == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast assumes the layout's top-level view
      // is a ConstraintLayout.
      return new AdapterGooglePointsMvpReceiveDetailsBinding((ConstraintLayout) rootView, tvDaysTag,
          tvMVPDays, tvReceive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the live_audience_pop_haya_user_list_title layout, exposing its LinearLayout root plus an
 * ImageView with id ivSort and a TextView with id tvTitle. Both inflate overloads feed the
 * inflated tree into bind. bind finds the two children beneath the root and either returns a
 * binding or throws, naming the first one not found.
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

import com.ixdevex.uplive.live.R;

public final class LiveAudiencePopHayaUserListTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvTitle;

  @SuppressWarnings("SpellCheckingInspection") public LiveAudiencePopHayaUserListTitleBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView ivSort, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopHayaUserListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopHayaUserListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, so parent, when given, is used
    // only for layout params. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.live_audience_pop_haya_user_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopHayaUserListTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers views below rootView, so an ivSort id on the root itself would not be
      // found here.
      ImageView ivSort = ViewBindings.findChildViewById(rootView, R.id.ivSort);
      if (ivSort == null) {
        id = R.id.ivSort;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new LiveAudiencePopHayaUserListTitleBinding((LinearLayout) rootView, ivSort, tvTitle);
    }
    // The id left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

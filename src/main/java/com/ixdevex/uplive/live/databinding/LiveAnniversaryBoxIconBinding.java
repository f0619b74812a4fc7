/*
 * Inflates or wraps the anniversary box icon layout and exposes its eight child views plus the
 * LinearLayout root as final fields. Both inflate overloads end in bind, which finds each child by
 * id in a fixed order. bind builds the binding only if all eight are found; otherwise it throws a
 * NullPointerException naming the first missing id. The binding keeps no state beyond these view
 * references.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveAnniversaryBoxIconBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleProgressView cpBox;

  @NonNull
  public final FrameLayout flBoxIcon;

  @NonNull
  public final PPImageView sdBoxIcon;

  @NonNull
  public final ImageView sdClose;

  @NonNull
  public final TextView tvBottomBox;

  @NonNull
  public final ComboNumberTextView tvBoxCount;

  @NonNull
  public final FocusTextView tvDesc;

  @NonNull
  public final TextView tvTopBoxTime;

  /**
   * Assigns the views as given, without checking them. bind reaches this constructor only after
   * every view has been found, which keeps the fields non-null.
   */
  public LiveAnniversaryBoxIconBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView cpBox, @NonNull FrameLayout flBoxIcon,
      @NonNull PPImageView sdBoxIcon, @NonNull ImageView sdClose, @NonNull TextView tvBottomBox,
      @NonNull ComboNumberTextView tvBoxCount, @NonNull FocusTextView tvDesc,
      @NonNull TextView tvTopBoxTime) {
    this.rootView = rootView;
    this.cpBox = cpBox;
    this.flBoxIcon = flBoxIcon;
    this.sdBoxIcon = sdBoxIcon;
    this.sdClose = sdClose;
    this.tvBottomBox = tvBottomBox;
    this.tvBoxCount = tvBoxCount;
    this.tvDesc = tvDesc;
    this.tvTopBoxTime = tvTopBoxTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAnniversaryBoxIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAnniversaryBoxIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching. Attachment happens once, through addView
    // below, while the layout params still come from parent.
    View root = inflater.inflate(R.layout.live_anniversary_box_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnniversaryBoxIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cpBox;
      CircleProgressView cpBox = ViewBindings.findChildViewById(rootView, id);
      if (cpBox == null) {
        break missingId;
      }

      id = R.id.flBoxIcon;
      FrameLayout flBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (flBoxIcon == null) {
        break missingId;
      }

      id = R.id.sdBoxIcon;
      PPImageView sdBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdBoxIcon == null) {
        break missingId;
      }

      id = R.id.sdClose;
      ImageView sdClose = ViewBindings.findChildViewById(rootView, id);
      if (sdClose == null) {
        break missingId;
      }

      id = R.id.tvBottomBox;
      TextView tvBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBox == null) {
        break missingId;
      }

      id = R.id.tvBoxCount;
      ComboNumberTextView tvBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FocusTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTopBoxTime;
      TextView tvTopBoxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBoxTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new LiveAnniversaryBoxIconBinding((LinearLayout) rootView, cpBox, flBoxIcon, sdBoxIcon,
          sdClose, tvBottomBox, tvBoxCount, tvDesc, tvTopBoxTime);
    }
    // The id left from the last lookup is turned into its full resource name, for example one
    // ending in id/sdClose when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

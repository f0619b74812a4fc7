/*
 * Binds the live_click_hide_hint layout, a ConstraintLayout root holding a PPImageView icon and a
 * TextView. Callers inflate through either overload or bind an existing root; bind looks up the
 * icon and then the text by ID and throws a NullPointerException naming the first missing one, so
 * a built binding holds both.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveClickHideHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView hintIcon;

  @NonNull
  public final TextView hintText;

  public LiveClickHideHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView hintIcon, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.hintIcon = hintIcon;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveClickHideHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClickHideHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the layout root as the return value; attaching is then done by hand
    // when asked, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.live_click_hide_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveClickHideHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the text, so if both are missing only ppHintIcon appears in the
      // error.
      id = R.id.ppHintIcon;
      PPImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.txtClickHideHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException even
      // though both children were found.
      return new LiveClickHideHintBinding((ConstraintLayout) rootView, hintIcon, hintText);
    }
    // getResourceName converts the numeric ID held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

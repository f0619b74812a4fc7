/*
 * Binds a LinearLayout root whose layoutContainer field is the root view itself, plus a TextView
 * and a MarqueeTextView found by id. Only tvIcon and tvState are looked up, so only those two can
 * be reported missing. Both inflate overloads end in bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.MarqueeTextView;

public final class LayoutChatVocieFloatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final MarqueeTextView tvState;

  public LayoutChatVocieFloatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvIcon,
      @NonNull MarqueeTextView tvState) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tvIcon = tvIcon;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatVocieFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatVocieFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_vocie_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatVocieFloatBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container view.
    LinearLayout layoutContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      TextView tvIcon = ViewBindings.findChildViewById(rootView, R.id.tvIcon);
      if (tvIcon == null) {
        id = R.id.tvIcon;
        break missingId;
      }

      MarqueeTextView tvState = ViewBindings.findChildViewById(rootView, R.id.tvState);
      if (tvState == null) {
        id = R.id.tvState;
        break missingId;
      }

      // rootView and layoutContainer are the same object, so any change made through either field
      // affects the same view.
      return new LayoutChatVocieFloatBinding((LinearLayout) rootView, layoutContainer, tvIcon,
          tvState);
    }
    // Reached only through a break: id is tvIcon's id if that lookup failed, otherwise tvState's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout root that holds one TextView, found under the platform id android.R.id.text1
 * rather than an app id. With only one required child, bind uses a plain null check instead of a
 * labelled block. Inflation always routes through bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class LayoutCoinUSilverTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView text;

  public LayoutCoinUSilverTabBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinUSilverTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinUSilverTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coin_u_silver_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinUSilverTabBinding bind(@NonNull View rootView) {
    // The layout's TextView must carry the framework id text1; a view with any other id is not
    // found here.
    TextView text = (TextView) ViewBindings.findChildViewById(rootView, android.R.id.text1);
    if (text == null) {
      // The name resolves in the android package, so the message names android:id/text1.
      String missingId = rootView.getResources().getResourceName(android.R.id.text1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutCoinUSilverTabBinding((FrameLayout) rootView, text);
  }
}

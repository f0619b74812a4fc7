/*
 * Binds the dialog_star_rule_description_layout views under a FrameLayout root: a close
 * RelativeLayout, two LinearLayouts, a title TextView and a WebView. Callers inflate through
 * either overload or pass an existing root to bind, which looks up each child in a fixed order and
 * builds the instance only when all are found. contentLayout is the root cast to FrameLayout, so
 * it and rootView are one object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogStarRuleDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llTitlelayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  public DialogStarRuleDescriptionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout close, @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTitlelayout,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.close = close;
    this.contentLayout = contentLayout;
    this.llContentLayout = llContentLayout;
    this.llTitlelayout = llTitlelayout;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static DialogStarRuleDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarRuleDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching; attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_star_rule_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarRuleDescriptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run close, llContentLayout, llTitlelayout, tvTitle, webView, and id is set before
      // each one, so when several are missing the exception names the earliest in that order; with
      // close and webView both absent, it reports close.
      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root stands in for contentLayout
      // here; a root that is not a FrameLayout fails this cast with ClassCastException.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.llContentLayout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.llTitlelayout;
      LinearLayout llTitlelayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitlelayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogStarRuleDescriptionLayoutBinding((FrameLayout) rootView, close,
          contentLayout, llContentLayout, llTitlelayout, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

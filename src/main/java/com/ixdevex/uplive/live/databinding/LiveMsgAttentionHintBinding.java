/*
 * Gives typed access to the icon, content container and text of the attention hint row, so callers
 * do not repeat id lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind resolves each child by id and passes them to the constructor. bind can also be called
 * directly on a view inflated elsewhere. Every field is final and is set once in the constructor.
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

/**
 * {@link ViewBinding} for {@code live_msg_attention_hint.xml}.
 */
public final class LiveMsgAttentionHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvText;

  public LiveMsgAttentionHintBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull TextView tvText) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveMsgAttentionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgAttentionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The view is added by hand below only when attachToParent is true. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.live_msg_attention_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgAttentionHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new LiveMsgAttentionHintBinding((LinearLayout) rootView, ivIcon, llContent, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

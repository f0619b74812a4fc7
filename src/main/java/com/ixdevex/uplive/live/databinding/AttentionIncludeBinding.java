/*
 * Binds the attention_include layout, rooted in a RelativeLayout, to two LinearLayout containers
 * and two icon images. inflate creates the tree and optionally attaches it. bind requires all four
 * ids before it builds the binding and throws otherwise.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class AttentionIncludeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * llAttention and llHasAttention are separate containers; both must be in the layout, since bind
   * throws if either is absent.
   */
  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llHasAttention;

  @NonNull
  public final ImageView llHasAttentionIcon;

  @NonNull
  public final ImageView notAttentionIcon;

  /**
   * Assigns without checks, so callers outside bind must pass non-null views themselves.
   */
  public AttentionIncludeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llHasAttention,
      @NonNull ImageView llHasAttentionIcon, @NonNull ImageView notAttentionIcon) {
    this.rootView = rootView;
    this.llAttention = llAttention;
    this.llHasAttention = llHasAttention;
    this.llHasAttentionIcon = llHasAttentionIcon;
    this.notAttentionIcon = notAttentionIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so inflate returns the layout's own root for bind, while the parent
    // still sets its LayoutParams.
    View root = inflater.inflate(R.layout.attention_include, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionIncludeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Order matters for reporting: llAttention is checked first, so a layout missing both it and
    // notAttentionIcon names llAttention.
    missingId: {
      id = R.id.llAttention;
      // Searches only below the root, not the root itself.
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.llHasAttention;
      LinearLayout llHasAttention = ViewBindings.findChildViewById(rootView, id);
      if (llHasAttention == null) {
        break missingId;
      }

      id = R.id.llHasAttentionIcon;
      ImageView llHasAttentionIcon = ViewBindings.findChildViewById(rootView, id);
      if (llHasAttentionIcon == null) {
        break missingId;
      }

      id = R.id.notAttentionIcon;
      ImageView notAttentionIcon = ViewBindings.findChildViewById(rootView, id);
      if (notAttentionIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new AttentionIncludeBinding((RelativeLayout) rootView, llAttention, llHasAttention,
          llHasAttentionIcon, notAttentionIcon);
    }
    // id here is the last value assigned, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

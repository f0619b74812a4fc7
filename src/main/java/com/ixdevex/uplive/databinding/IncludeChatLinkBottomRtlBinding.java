/*
 * Binds the include_chat_link_bottom_rtl layout with the same four fields and types as the plain
 * chat-link bottom binding, differing only in the layout resource inflated. inflate merges the
 * layout's views into a required parent and binds that parent. bind then finds chatLine,
 * flJumpContainer, iconMore and txtMore in that order, and throws on the first one absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class IncludeChatLinkBottomRtlBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View chatLine;

  @NonNull
  public final FrameLayout flJumpContainer;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final TextView txtMore;

  public IncludeChatLinkBottomRtlBinding(@NonNull View rootView, @NonNull View chatLine,
      @NonNull FrameLayout flJumpContainer, @NonNull ImageView iconMore,
      @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.chatLine = chatLine;
    this.flJumpContainer = flJumpContainer;
    this.iconMore = iconMore;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Any views the parent already holds stay in place, and the new views are added to them. The
   * lookups in bind search the whole parent, so an ID already used elsewhere in it can resolve to
   * the older view.
   */
  @NonNull
  public static IncludeChatLinkBottomRtlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a message naming parent before the inflater runs, since the layout's views have
    // nowhere else to be attached.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_chat_link_bottom_rtl, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeChatLinkBottomRtlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatLine;
      View chatLine = ViewBindings.findChildViewById(rootView, id);
      if (chatLine == null) {
        break missingId;
      }

      id = R.id.flJumpContainer;
      // The variable's declared type fixes the cast applied to the generic lookup, so a view with
      // this ID that is not a FrameLayout raises ClassCastException here instead of being reported
      // as missing.
      FrameLayout flJumpContainer = ViewBindings.findChildViewById(rootView, id);
      if (flJumpContainer == null) {
        break missingId;
      }

      id = R.id.iconMore;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      return new IncludeChatLinkBottomRtlBinding(rootView, chatLine, flJumpContainer, iconMore,
          txtMore);
    }
    // getResourceName turns the numeric ID into its resource name, giving a message such as
    // "Missing required view with ID: " followed by the package-qualified name of iconMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the include_chat_link_bottom layout, which is inflated directly into a parent
 * the caller supplies rather than under a root of its own. inflate adds the layout's views to that
 * parent and hands the parent to bind. bind looks up the four required child views by ID and wraps
 * them, with the parent as the binding root. If a child is missing, bind stops at the first absent
 * ID and throws with its resource name, so a binding is only ever built with all four views found.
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

public final class IncludeChatLinkBottomBinding implements ViewBinding {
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

  public IncludeChatLinkBottomBinding(@NonNull View rootView, @NonNull View chatLine,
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
   * The parent is required because the layout's views are attached straight into it and the parent
   * itself becomes the root. Inflating twice into the same parent adds a second copy, and bind
   * then takes whichever match for each ID the search reaches first.
   */
  @NonNull
  public static IncludeChatLinkBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_chat_link_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeChatLinkBottomBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that when a lookup breaks out of the labeled block the
    // error message can name exactly that view.
    int id;
    missingId: {
      id = R.id.chatLine;
      // findChildViewById searches the root's descendants but not the root itself, so a root
      // carrying this ID would not satisfy the lookup.
      View chatLine = ViewBindings.findChildViewById(rootView, id);
      if (chatLine == null) {
        break missingId;
      }

      id = R.id.flJumpContainer;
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

      return new IncludeChatLinkBottomBinding(rootView, chatLine, flJumpContainer, iconMore,
          txtMore);
    }
    // Reached only through a break. The lookups run in field order, so with several views missing
    // the earliest is reported: a missing chatLine is named even if txtMore is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat_item_multi_link layout, a RelativeLayout root with seven required children: a
 * cover image, title and notice texts, two link texts and a see-more area. inflate creates the
 * view tree and hands it to bind. bind finds each child by id in declaration order and either
 * returns a fully populated instance or throws on the first child it cannot find. The fields are
 * final and set once, so an instance always refers to the same views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ChatItemMultiLinkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clickSeeMoreLayout;

  @NonNull
  public final ConstraintLayout layoutMultiLink;

  @NonNull
  public final TextView multiLink;

  @NonNull
  public final TextView multiOpenTips;

  /**
   * The lookup only relies on PPImageView being a View placed at id roomCover.
   */
  @NonNull
  public final PPImageView roomCover;

  @NonNull
  public final TextView roomNotice;

  @NonNull
  public final TextView roomTitle;

  public ChatItemMultiLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clickSeeMoreLayout, @NonNull ConstraintLayout layoutMultiLink,
      @NonNull TextView multiLink, @NonNull TextView multiOpenTips, @NonNull PPImageView roomCover,
      @NonNull TextView roomNotice, @NonNull TextView roomTitle) {
    this.rootView = rootView;
    this.clickSeeMoreLayout = clickSeeMoreLayout;
    this.layoutMultiLink = layoutMultiLink;
    this.multiLink = multiLink;
    this.multiOpenTips = multiOpenTips;
    this.roomCover = roomCover;
    this.roomNotice = roomNotice;
    this.roomTitle = roomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMultiLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMultiLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root and not the parent; attaching is done
    // separately below, so bind always receives that root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_item_multi_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMultiLinkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // A null lookup breaks out with id still naming the view that failed. For example, a layout
    // without roomNotice ends with id equal to R.id.roomNotice, after the five lookups before it
    // succeeded.
    missingId: {
      id = R.id.clickSeeMoreLayout;
      LinearLayout clickSeeMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickSeeMoreLayout == null) {
        break missingId;
      }

      id = R.id.layoutMultiLink;
      ConstraintLayout layoutMultiLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiLink == null) {
        break missingId;
      }

      id = R.id.multiLink;
      TextView multiLink = ViewBindings.findChildViewById(rootView, id);
      if (multiLink == null) {
        break missingId;
      }

      id = R.id.multiOpenTips;
      TextView multiOpenTips = ViewBindings.findChildViewById(rootView, id);
      if (multiOpenTips == null) {
        break missingId;
      }

      id = R.id.roomCover;
      PPImageView roomCover = ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.roomNotice;
      TextView roomNotice = ViewBindings.findChildViewById(rootView, id);
      if (roomNotice == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ChatItemMultiLinkBinding((RelativeLayout) rootView, clickSeeMoreLayout,
          layoutMultiLink, multiLink, multiOpenTips, roomCover, roomNotice, roomTitle);
    }
    // Only reached via break; converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

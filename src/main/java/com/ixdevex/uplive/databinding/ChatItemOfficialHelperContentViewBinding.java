/*
 * Binds the chat_item_official_helper_content_view layout, a ConstraintLayout root with an image,
 * a content text and a jump area made of a more icon and more text. inflate builds the tree and
 * defers to bind. bind resolves the five children in a fixed order and either returns an instance
 * holding all of them or throws naming the first absent id. jumpContainerView is a separate
 * ConstraintLayout inside the root, not the root itself.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ChatItemOfficialHelperContentViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView contentImageView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconMore;

  /**
   * A nested ConstraintLayout found by its own id, a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout jumpContainerView;

  @NonNull
  public final TextView txtMore;

  public ChatItemOfficialHelperContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView contentImageView, @NonNull TextView contentText,
      @NonNull ImageView iconMore, @NonNull ConstraintLayout jumpContainerView,
      @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.contentImageView = contentImageView;
    this.contentText = contentText;
    this.iconMore = iconMore;
    this.jumpContainerView = jumpContainerView;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemOfficialHelperContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOfficialHelperContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; attaching to parent happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_official_helper_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemOfficialHelperContentViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // Lookups run in the order contentImageView, contentText, iconMore, jumpContainerView,
    // txtMore. For example, if iconMore and txtMore are both missing, the exception names
    // iconMore, because the block exits there.
    missingId: {
      id = R.id.contentImageView;
      PPImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iconMore;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.jumpContainerView;
      ConstraintLayout jumpContainerView = ViewBindings.findChildViewById(rootView, id);
      if (jumpContainerView == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ChatItemOfficialHelperContentViewBinding((ConstraintLayout) rootView,
          contentImageView, contentText, iconMore, jumpContainerView, txtMore);
    }
    // Reached only by a break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

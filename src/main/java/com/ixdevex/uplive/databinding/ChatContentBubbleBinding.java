/*
 * Binds the chat_content_bubble layout: its LinearLayout root plus five required children, namely
 * cover, coverCard, desc, play and title. The inflate methods create the tree from the layout
 * resource and pass its root to bind. bind checks the children in that order, and the first absent
 * one ends the search with a NullPointerException naming its id. Otherwise all five go to the
 * constructor along with the root cast to LinearLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ChatContentBubbleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView cover;

  @NonNull
  public final CardView coverCard;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView title;

  public ChatContentBubbleBinding(@NonNull LinearLayout rootView, @NonNull PPImageView cover,
      @NonNull CardView coverCard, @NonNull TextView desc, @NonNull ImageView play,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverCard = coverCard;
    this.desc = desc;
    this.play = play;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the bubble's own root, which bind needs. The
    // optional addView then attaches it, and a null parent would throw there.
    View root = inflater.inflate(R.layout.chat_content_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentBubbleBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      // If both desc and title are missing, the error names desc, the earlier check, and title is
      // never looked up.
      id = R.id.cover;
      PPImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverCard;
      CardView coverCard = ViewBindings.findChildViewById(rootView, id);
      if (coverCard == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // desc and title are both TextView, so swapping them here would still compile but bind each
      // field to the other view.
      return new ChatContentBubbleBinding((LinearLayout) rootView, cover, coverCard, desc, play,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

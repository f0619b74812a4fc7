/*
 * Holds the views of the attention_hint_dialog layout, whose root is a FrameLayout: an avatar
 * image and three text views. inflate creates the tree. bind finds each child by id in the order
 * sdAvater, tvFollowAndQuit, tvName, tvQuit, and the constructor stores them.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class AttentionHintDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView sdAvater;

  @NonNull
  public final TextView tvFollowAndQuit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuit;

  /**
   * Stores the references as given; only bind checks them for null.
   */
  public AttentionHintDialogBinding(@NonNull FrameLayout rootView, @NonNull PPImageView sdAvater,
      @NonNull TextView tvFollowAndQuit, @NonNull TextView tvName, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.sdAvater = sdAvater;
    this.tvFollowAndQuit = tvFollowAndQuit;
    this.tvName = tvName;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root, not the parent, goes to bind. addView attaches it
    // afterwards when asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.attention_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionHintDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The first null lookup breaks out with id still set, so only that one view is reported even
    // if later ones are missing too.
    missingId: {
      id = R.id.sdAvater;
      PPImageView sdAvater = ViewBindings.findChildViewById(rootView, id);
      if (sdAvater == null) {
        break missingId;
      }

      id = R.id.tvFollowAndQuit;
      TextView tvFollowAndQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAndQuit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // Casting to FrameLayout requires that type as the layout root.
      return new AttentionHintDialogBinding((FrameLayout) rootView, sdAvater, tvFollowAndQuit,
          tvName, tvQuit);
    }
    // Resolves the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

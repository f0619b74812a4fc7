/*
 * Binds the item_select_topic_list view tree: a FrameLayout root with a PPImageView, a
 * LinearLayout and two TextViews beneath it. The inflate overloads create the tree and hand it to
 * bind. bind resolves the four children by id in field order and returns a binding only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemSelectTopicListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView ivTopicImage;

  @NonNull
  public final LinearLayout layoutSelectTopic;

  @NonNull
  public final TextView txtTopicName;

  @NonNull
  public final TextView txtTopicPartake;

  /**
   * Assigns the references as given; only bind guarantees they are non-null and belong to one
   * tree.
   */
  public ItemSelectTopicListBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView ivTopicImage, @NonNull LinearLayout layoutSelectTopic,
      @NonNull TextView txtTopicName, @NonNull TextView txtTopicPartake) {
    this.rootView = rootView;
    this.ivTopicImage = ivTopicImage;
    this.layoutSelectTopic = layoutSelectTopic;
    this.txtTopicName = txtTopicName;
    this.txtTopicPartake = txtTopicPartake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater build layout params from it without attaching.
    // The explicit addView then attaches only on request, and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.item_select_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTopicListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.ivTopicImage;
      PPImageView ivTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicImage == null) {
        break missingId;
      }

      id = R.id.layoutSelectTopic;
      LinearLayout layoutSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectTopic == null) {
        break missingId;
      }

      id = R.id.txtTopicName;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      id = R.id.txtTopicPartake;
      TextView txtTopicPartake = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicPartake == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. rootView must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new ItemSelectTopicListBinding((FrameLayout) rootView, ivTopicImage, layoutSelectTopic,
          txtTopicName, txtTopicPartake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

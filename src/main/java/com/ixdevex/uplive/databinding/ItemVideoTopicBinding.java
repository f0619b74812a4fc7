/*
 * Binds a layout whose LinearLayout root holds a LinearLayout and a RecyclerView. Callers either
 * inflate the layout, which always ends in bind, or pass an already inflated view straight to
 * bind. bind looks up both children by id and throws a NullPointerException if either is absent,
 * so every field of a returned instance is set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemVideoTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTopicMore;

  @NonNull
  public final RecyclerView recyclerVideoTopic;

  public ItemVideoTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopicMore, @NonNull RecyclerView recyclerVideoTopic) {
    this.rootView = rootView;
    this.layoutTopicMore = layoutTopicMore;
    this.recyclerVideoTopic = recyclerVideoTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attachment
    // stays false here and is done by addView below, only when asked.
    View root = inflater.inflate(R.layout.item_video_topic, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      LinearLayout layoutTopicMore = ViewBindings.findChildViewById(rootView, R.id.layoutTopicMore);
      if (layoutTopicMore == null) {
        id = R.id.layoutTopicMore;
        break missingId;
      }

      RecyclerView recyclerVideoTopic = ViewBindings.findChildViewById(rootView, R.id.recyclerVideoTopic);
      if (recyclerVideoTopic == null) {
        id = R.id.recyclerVideoTopic;
        break missingId;
      }

      return new ItemVideoTopicBinding((LinearLayout) rootView, layoutTopicMore,
          recyclerVideoTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

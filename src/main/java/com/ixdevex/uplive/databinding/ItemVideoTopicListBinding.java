/*
 * Binds a FrameLayout root that holds a PPImageView, a LinearLayout and two TextViews. Both
 * inflate overloads lead into bind, which looks up the four children in declaration order and
 * throws on the first one missing, naming it. An instance is built only when all four are found,
 * with the root cast to FrameLayout.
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

public final class ItemVideoTopicListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView ivVideoListTopic;

  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final TextView txtTopic;

  @NonNull
  public final TextView txtTopicParticipants;

  public ItemVideoTopicListBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView ivVideoListTopic, @NonNull LinearLayout layoutTopic,
      @NonNull TextView txtTopic, @NonNull TextView txtTopicParticipants) {
    this.rootView = rootView;
    this.ivVideoListTopic = ivVideoListTopic;
    this.layoutTopic = layoutTopic;
    this.txtTopic = txtTopic;
    this.txtTopicParticipants = txtTopicParticipants;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no
    // parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root the parent's layout params without
    // adding it. Attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.item_video_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopicListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block is left early only through break, so the code after it runs only when a
    // lookup failed, and id then holds that view's id.
    missingId: {
      PPImageView ivVideoListTopic = ViewBindings.findChildViewById(rootView, R.id.ivVideoListTopic);
      if (ivVideoListTopic == null) {
        id = R.id.ivVideoListTopic;
        break missingId;
      }

      LinearLayout layoutTopic = ViewBindings.findChildViewById(rootView, R.id.layoutTopic);
      if (layoutTopic == null) {
        id = R.id.layoutTopic;
        break missingId;
      }

      TextView txtTopic = ViewBindings.findChildViewById(rootView, R.id.txtTopic);
      if (txtTopic == null) {
        id = R.id.txtTopic;
        break missingId;
      }

      TextView txtTopicParticipants = ViewBindings.findChildViewById(rootView, R.id.txtTopicParticipants);
      if (txtTopicParticipants == null) {
        id = R.id.txtTopicParticipants;
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type raises
      // ClassCastException here, after all four children were found.
      return new ItemVideoTopicListBinding((FrameLayout) rootView, ivVideoListTopic, layoutTopic,
          txtTopic, txtTopicParticipants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if txtTopic is absent but ivVideoListTopic and layoutTopic exist, id is
    // R.id.txtTopic and the message ends with its full resource name, of the form
    // package:id/txtTopic.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

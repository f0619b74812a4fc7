/*
 * Binds the item_video_recommend_topic layout. inflate creates the tree and hands it to bind,
 * which finds five required child views by id. The constructor stores them, with the FrameLayout
 * root, in final fields. If any of the five is missing, bind throws and names the first one
 * absent.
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

public final class ItemVideoRecommendTopicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView ivTopicBg;

  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final TextView txtMoreTopic;

  @NonNull
  public final TextView txtTopic;

  @NonNull
  public final TextView txtTopicParticipants;

  /**
   * Stores its arguments without checks; only bind ensures that each one is present.
   */
  public ItemVideoRecommendTopicBinding(@NonNull FrameLayout rootView, @NonNull PPImageView ivTopicBg,
      @NonNull LinearLayout layoutTopic, @NonNull TextView txtMoreTopic, @NonNull TextView txtTopic,
      @NonNull TextView txtTopicParticipants) {
    this.rootView = rootView;
    this.ivTopicBg = ivTopicBg;
    this.layoutTopic = layoutTopic;
    this.txtMoreTopic = txtMoreTopic;
    this.txtTopic = txtTopic;
    this.txtTopicParticipants = txtTopicParticipants;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemVideoRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_video_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecommendTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order listed. For example, if ivTopicBg and layoutTopic are found
    // but txtMoreTopic is not, the block breaks with id equal to R.id.txtMoreTopic.
    missingId: {
      id = R.id.ivTopicBg;
      PPImageView ivTopicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.layoutTopic;
      LinearLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.txtMoreTopic;
      TextView txtMoreTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreTopic == null) {
        break missingId;
      }

      id = R.id.txtTopic;
      TextView txtTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      id = R.id.txtTopicParticipants;
      TextView txtTopicParticipants = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicParticipants == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new ItemVideoRecommendTopicBinding((FrameLayout) rootView, ivTopicBg, layoutTopic,
          txtMoreTopic, txtTopic, txtTopicParticipants);
    }
    // Converts the id left from the failed check into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

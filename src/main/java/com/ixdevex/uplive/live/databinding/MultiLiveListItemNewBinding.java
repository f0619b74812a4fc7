/*
 * Gives typed access to the views of the multi_live_list_item_new layout. The inflate methods
 * create the layout and hand its root to bind, while bind can also wrap a view inflated elsewhere.
 * bind looks up nine child ids in a fixed order and builds the binding only when every one is
 * found. The first id that is absent ends the search with a NullPointerException naming it.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

/**
 * The constructor stores the references as given without checking them, so the non-null promise on
 * the fields is kept only by going through bind.
 */
public final class MultiLiveListItemNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMultiContainer;

  @NonNull
  public final FrameLayout flMultingContent;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivBlackCover;

  @NonNull
  public final ImageView ivHighest;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final PPImageView ivVideoLoading;

  @NonNull
  public final PPImageView sdVoiceSwitch;

  @NonNull
  public final FrameLayout videoAndCoverFl;

  public MultiLiveListItemNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMultiContainer, @NonNull FrameLayout flMultingContent,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivBlackCover,
      @NonNull ImageView ivHighest, @NonNull ImageView ivSelected,
      @NonNull PPImageView ivVideoLoading, @NonNull PPImageView sdVoiceSwitch,
      @NonNull FrameLayout videoAndCoverFl) {
    this.rootView = rootView;
    this.flMultiContainer = flMultiContainer;
    this.flMultingContent = flMultingContent;
    this.flVideoContainer = flVideoContainer;
    this.ivBlackCover = ivBlackCover;
    this.ivHighest = ivHighest;
    this.ivSelected = ivSelected;
    this.ivVideoLoading = ivVideoLoading;
    this.sdVoiceSwitch = sdVoiceSwitch;
    this.videoAndCoverFl = videoAndCoverFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so layout attributes
   * on the layout's root element take effect only once the view is added to a parent.
   */
  @NonNull
  public static MultiLiveListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attach false lets the inflater derive LayoutParams from it. The
   * view is then added by hand only when attachToParent is true, and that case needs a non-null
   * parent or addView throws.
   */
  @NonNull
  public static MultiLiveListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_live_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLiveListItemNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned before every lookup, so after a break it holds the missing view's id. When
    // several views are absent, the earliest in this order is reported, for example ivHighest
    // ahead of ivSelected.
    missingId: {
      id = R.id.flMultiContainer;
      FrameLayout flMultiContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMultiContainer == null) {
        break missingId;
      }

      id = R.id.flMultingContent;
      FrameLayout flMultingContent = ViewBindings.findChildViewById(rootView, id);
      if (flMultingContent == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.ivBlackCover;
      ImageView ivBlackCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackCover == null) {
        break missingId;
      }

      id = R.id.ivHighest;
      ImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
      if (ivHighest == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivVideoLoading;
      PPImageView ivVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLoading == null) {
        break missingId;
      }

      id = R.id.sdVoiceSwitch;
      PPImageView sdVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.videoAndCoverFl;
      FrameLayout videoAndCoverFl = ViewBindings.findChildViewById(rootView, id);
      if (videoAndCoverFl == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new MultiLiveListItemNewBinding((FrameLayout) rootView, flMultiContainer,
          flMultingContent, flVideoContainer, ivBlackCover, ivHighest, ivSelected, ivVideoLoading,
          sdVoiceSwitch, videoAndCoverFl);
    }
    // For example, a missing flVideoContainer yields a name of the form
    // package:id/flVideoContainer, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

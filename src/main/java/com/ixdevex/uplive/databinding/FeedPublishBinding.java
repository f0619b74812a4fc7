/*
 * Binds the feed_publish layout, rooted at a RelativeLayout, to twenty-three typed child views,
 * among them an edit field, a toolbar with its texts, image buttons, a photo grid and a
 * share-channel grid. inflate creates the tree without attaching it first, then bind resolves each
 * child by ID in declaration order. It either returns a binding whose every field is non-null or
 * throws naming the first absent ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class FeedPublishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final UpEditText editContent;

  /**
   * Bound from R.id.gridShareChannel; the field name and the ID differ.
   */
  @NonNull
  public final GridView shareChannelGrid;

  /**
   * Bound from R.id.gridphoto and cast to RecyclerView, not GridView like shareChannelGrid.
   */
  @NonNull
  public final RecyclerView photoGrid;

  /**
   * Bound from R.id.gridphotolayout.
   */
  @NonNull
  public final FrameLayout photoGridLayout;

  @NonNull
  public final ImageView addTopicFlag;

  @NonNull
  public final ImageView localPhoto;

  @NonNull
  public final ImageView localVideo;

  @NonNull
  public final PPImageView photo;

  @NonNull
  public final ImageView removeTopic;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final ImageView video;

  /**
   * Bound from R.id.ivphotolayout; although the ID carries an iv prefix, bind casts it to
   * FrameLayout, so changing its XML type breaks binding.
   */
  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final LinearLayout addTopicLayout;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Bound from R.id.llBottomType.
   */
  @NonNull
  public final LinearLayout bottomTypeLayout;

  /**
   * toolbarTitle, leftText and rightText come from R.id.toolbar_title, tv_left and tv_right,
   * looked up from rootView rather than from toolbar, so they only need to sit somewhere under the
   * root.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Bound from R.id.tvTxtInfo.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView addTopicText;

  @NonNull
  public final TextView feedPlayText;

  /**
   * Bound from R.id.upToolbar and cast to the AndroidX Toolbar, so the XML must declare that class
   * or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given without checks; only bind guarantees each argument is non-null and
   * of the declared type. Argument order must match bind's return statement, because many
   * parameters share a type and a swapped pair would still compile.
   */
  public FeedPublishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeVideo,
      @NonNull UpEditText editContent, @NonNull GridView shareChannelGrid,
      @NonNull RecyclerView photoGrid, @NonNull FrameLayout photoGridLayout,
      @NonNull ImageView addTopicFlag, @NonNull ImageView localPhoto,
      @NonNull ImageView localVideo, @NonNull PPImageView photo, @NonNull ImageView removeTopic,
      @NonNull ImageView takePhoto, @NonNull ImageView video, @NonNull FrameLayout photoContainer,
      @NonNull LinearLayout addTopicLayout, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout bottomTypeLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull TextView infoText,
      @NonNull TextView addTopicText, @NonNull TextView feedPlayText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeVideo = closeVideo;
    this.editContent = editContent;
    this.shareChannelGrid = shareChannelGrid;
    this.photoGrid = photoGrid;
    this.photoGridLayout = photoGridLayout;
    this.addTopicFlag = addTopicFlag;
    this.localPhoto = localPhoto;
    this.localVideo = localVideo;
    this.photo = photo;
    this.removeTopic = removeTopic;
    this.takePhoto = takePhoto;
    this.video = video;
    this.photoContainer = photoContainer;
    this.addTopicLayout = addTopicLayout;
    this.shareLayout = shareLayout;
    this.bottomTypeLayout = bottomTypeLayout;
    this.toolbarTitle = toolbarTitle;
    this.leftText = leftText;
    this.rightText = rightText;
    this.infoText = infoText;
    this.addTopicText = addTopicText;
    this.feedPlayText = feedPlayText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RelativeLayout root bind needs, while parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.feed_publish, parent, false);
    // attachToParent true with a null parent calls addView on null, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPublishBinding bind(@NonNull View rootView) {
    // Assigned only on the break paths; the successful path leaves through the return, so the
    // throw below always sees a value.
    int id;
    // Example: if only editContent is absent, the closeVideo lookup succeeds, the editContent
    // lookup returns null, id becomes R.id.editContent, and control skips every later lookup and
    // the return.
    missingId: {
      // Each result is cast to the field's type, so an ID placed on a different widget class fails
      // with ClassCastException rather than the missing-view error.
      ImageView closeVideo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeVideo);
      if (closeVideo == null) {
        id = R.id.closeVideo;
        break missingId;
      }
      // UpEditText is the app's widget class; the XML must declare it, not a plain EditText, for
      // this cast to hold.
      UpEditText editContent = (UpEditText) ViewBindings.findChildViewById(rootView, R.id.editContent);
      if (editContent == null) {
        id = R.id.editContent;
        break missingId;
      }
      GridView shareChannelGrid = (GridView) ViewBindings.findChildViewById(rootView, R.id.gridShareChannel);
      if (shareChannelGrid == null) {
        id = R.id.gridShareChannel;
        break missingId;
      }
      RecyclerView photoGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.gridphoto);
      if (photoGrid == null) {
        id = R.id.gridphoto;
        break missingId;
      }
      FrameLayout photoGridLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.gridphotolayout);
      if (photoGridLayout == null) {
        id = R.id.gridphotolayout;
        break missingId;
      }
      ImageView addTopicFlag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAddTopicFlag);
      if (addTopicFlag == null) {
        id = R.id.ivAddTopicFlag;
        break missingId;
      }
      ImageView localPhoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLocalPhoto);
      if (localPhoto == null) {
        id = R.id.ivLocalPhoto;
        break missingId;
      }
      ImageView localVideo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLocalVideo);
      if (localVideo == null) {
        id = R.id.ivLocalVideo;
        break missingId;
      }
      // photo is the only PPImageView here; the other image views are plain ImageView casts.
      PPImageView photo = (PPImageView) ViewBindings.findChildViewById(rootView, R.id.ivPhoto);
      if (photo == null) {
        id = R.id.ivPhoto;
        break missingId;
      }
      ImageView removeTopic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRemoveTopic);
      if (removeTopic == null) {
        id = R.id.ivRemoveTopic;
        break missingId;
      }
      ImageView takePhoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTakePhoto);
      if (takePhoto == null) {
        id = R.id.ivTakePhoto;
        break missingId;
      }
      ImageView video = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVideo);
      if (video == null) {
        id = R.id.ivVideo;
        break missingId;
      }
      FrameLayout photoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ivphotolayout);
      if (photoContainer == null) {
        id = R.id.ivphotolayout;
        break missingId;
      }
      LinearLayout addTopicLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutAddTopic);
      if (addTopicLayout == null) {
        id = R.id.layoutAddTopic;
        break missingId;
      }
      LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutShare);
      if (shareLayout == null) {
        id = R.id.layoutShare;
        break missingId;
      }
      LinearLayout bottomTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBottomType);
      if (bottomTypeLayout == null) {
        id = R.id.llBottomType;
        break missingId;
      }
      // These three texts are searched from the root like every other child, not inside the
      // toolbar found below.
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        id = R.id.toolbar_title;
        break missingId;
      }
      TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_left);
      if (leftText == null) {
        id = R.id.tv_left;
        break missingId;
      }
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_right);
      if (rightText == null) {
        id = R.id.tv_right;
        break missingId;
      }
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTxtInfo);
      if (infoText == null) {
        id = R.id.tvTxtInfo;
        break missingId;
      }
      TextView addTopicText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAddTopic);
      if (addTopicText == null) {
        id = R.id.txtAddTopic;
        break missingId;
      }
      TextView feedPlayText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtFeedPlay);
      if (feedPlayText == null) {
        id = R.id.txtFeedPlay;
        break missingId;
      }
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.upToolbar);
      if (toolbar == null) {
        id = R.id.upToolbar;
        break missingId;
      }
      // The root cast to RelativeLayout runs only after all twenty-three lookups succeed, so a
      // wrong root type shows up only when every child exists.
      return new FeedPublishBinding((RelativeLayout) rootView, closeVideo, editContent,
          shareChannelGrid, photoGrid, photoGridLayout, addTopicFlag, localPhoto, localVideo, photo,
          removeTopic, takePhoto, video, photoContainer, addTopicLayout, shareLayout,
          bottomTypeLayout, toolbarTitle, leftText, rightText, infoText, addTopicText, feedPlayText,
          toolbar);
    }
    // The readable name, such as one ending in id/upToolbar, appears in the exception message so
    // the missing XML entry can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fansgroup_join_layout layout, whose RelativeLayout root must contain eight children: a
 * Button, three ImageViews and four TextViews. inflate creates the hierarchy, optionally adds it
 * to a parent, and passes the root to bind. bind can also wrap a view inflated elsewhere. bind
 * looks up each child by id in a fixed order and throws, naming the first id it cannot find,
 * before any instance is built.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FansgroupJoinLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up as a Button, so the view under this id must be a Button or a subclass, or the lookup
   * fails with ClassCastException.
   */
  @NonNull
  public final Button btnJoinFansGroup;

  @NonNull
  public final ImageView fansPowerImg1;

  @NonNull
  public final ImageView fansPowerImg2;

  @NonNull
  public final ImageView fansPowerImg3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtFansGroupFlag;

  /**
   * Keeps references only; no lookup or null check happens here, so an instance built directly is
   * as complete as the arguments passed.
   */
  public FansgroupJoinLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnJoinFansGroup, @NonNull ImageView fansPowerImg1,
      @NonNull ImageView fansPowerImg2, @NonNull ImageView fansPowerImg3, @NonNull TextView title,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txtFansGroupFlag) {
    this.rootView = rootView;
    this.btnJoinFansGroup = btnJoinFansGroup;
    this.fansPowerImg1 = fansPowerImg1;
    this.fansPowerImg2 = fansPowerImg2;
    this.fansPowerImg3 = fansPowerImg3;
    this.title = title;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtFansGroupFlag = txtFansGroupFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupJoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout
    // root itself and bind gets that root rather than the parent.
    View root = inflater.inflate(R.layout.fansgroup_join_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupJoinLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each search, so it names the failed view when the block is left early.
    int id;
    // Each failed lookup breaks here, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.btnJoinFansGroup;
      Button btnJoinFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFansGroup == null) {
        break missingId;
      }

      // The resource id uses underscores; the field name is camelCase and does not affect the
      // lookup.
      id = R.id.fans_power_img1;
      ImageView fansPowerImg1 = ViewBindings.findChildViewById(rootView, id);
      if (fansPowerImg1 == null) {
        break missingId;
      }

      id = R.id.fans_power_img2;
      ImageView fansPowerImg2 = ViewBindings.findChildViewById(rootView, id);
      if (fansPowerImg2 == null) {
        break missingId;
      }

      id = R.id.fans_power_img3;
      ImageView fansPowerImg3 = ViewBindings.findChildViewById(rootView, id);
      if (fansPowerImg3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtFansGroupFlag;
      TextView txtFansGroupFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtFansGroupFlag == null) {
        break missingId;
      }

      // All eight children were found; the root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new FansgroupJoinLayoutBinding((RelativeLayout) rootView, btnJoinFansGroup,
          fansPowerImg1, fansPowerImg2, fansPowerImg3, title, txt2, txt3, txtFansGroupFlag);
    }
    // Example: if the three images are found but title is not, id holds R.id.title and
    // getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

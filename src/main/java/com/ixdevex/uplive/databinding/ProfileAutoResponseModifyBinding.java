/*
 * Holds typed references to the root and twenty-two child views of the
 * profile_auto_response_modify layout. These include a switch, an edit text, a button, text views,
 * image views and the layouts that contain them. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing view to bind. Both paths end in bind, which finds
 * each child by ID and hands them, with the root, to the constructor. The fields are final, so the
 * object keeps the views that were found at bind time.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ProfileAutoResponseModifyBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the given root to LinearLayout, so a root of any other
   * type fails with ClassCastException once all children have been found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat autoResponseSwitch;

  @NonNull
  public final EditText editAutoResponse;

  @NonNull
  public final FrameLayout flAutoResponse;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivClose3;

  /**
   * Typed as PPImageView, as are ivImage2 and ivImage3, so the views with those IDs must be that
   * class or a subclass; otherwise the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final PPImageView ivImage1;

  @NonNull
  public final PPImageView ivImage2;

  @NonNull
  public final PPImageView ivImage3;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ConstraintLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutPic;

  @NonNull
  public final ConstraintLayout layoutPic1;

  @NonNull
  public final ConstraintLayout layoutPic2;

  @NonNull
  public final ConstraintLayout layoutPic3;

  @NonNull
  public final RelativeLayout rlSetAutoResponseStatusLayout;

  @NonNull
  public final RelativeLayout rlSetAutoResponseTimeLayout;

  /**
   * Filled in bind from the resource ID tvAvalaiable, not from an ID spelled like this field, so
   * the layout and the lookup must keep that ID spelling in step.
   */
  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvUnSetAutoResponse;

  @NonNull
  public final Button txtSaveResponseSetting;

  @NonNull
  public final View viewLine;

  /**
   * Stores each argument in the matching field without lookups or checks; bind is the path that
   * makes sure every view exists before calling it.
   */
  public ProfileAutoResponseModifyBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat autoResponseSwitch, @NonNull EditText editAutoResponse,
      @NonNull FrameLayout flAutoResponse, @NonNull ImageView ivAdd, @NonNull ImageView ivClose1,
      @NonNull ImageView ivClose2, @NonNull ImageView ivClose3, @NonNull PPImageView ivImage1,
      @NonNull PPImageView ivImage2, @NonNull PPImageView ivImage3, @NonNull ImageView ivRefresh,
      @NonNull ConstraintLayout layoutAdd, @NonNull LinearLayout layoutPic,
      @NonNull ConstraintLayout layoutPic1, @NonNull ConstraintLayout layoutPic2,
      @NonNull ConstraintLayout layoutPic3, @NonNull RelativeLayout rlSetAutoResponseStatusLayout,
      @NonNull RelativeLayout rlSetAutoResponseTimeLayout, @NonNull TextView tvAvailable,
      @NonNull TextView tvUnSetAutoResponse, @NonNull Button txtSaveResponseSetting,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.autoResponseSwitch = autoResponseSwitch;
    this.editAutoResponse = editAutoResponse;
    this.flAutoResponse = flAutoResponse;
    this.ivAdd = ivAdd;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.ivClose3 = ivClose3;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivRefresh = ivRefresh;
    this.layoutAdd = layoutAdd;
    this.layoutPic = layoutPic;
    this.layoutPic1 = layoutPic1;
    this.layoutPic2 = layoutPic2;
    this.layoutPic3 = layoutPic3;
    this.rlSetAutoResponseStatusLayout = rlSetAutoResponseStatusLayout;
    this.rlSetAutoResponseTimeLayout = rlSetAutoResponseTimeLayout;
    this.tvAvailable = tvAvailable;
    this.tvUnSetAutoResponse = tvUnSetAutoResponse;
    this.txtSaveResponseSetting = txtSaveResponseSetting;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root stored at construction, narrowed from the View type declared by ViewBinding
   * to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes from the XML are
   * ignored; this is the same as the three-argument form with null and false.
   */
  @NonNull
  public static ProfileAutoResponseModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root's layout parameters are
   * built for that container while the inflater still returns the root itself rather than parent.
   * Attaching is then a separate addView, which needs parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ProfileAutoResponseModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_auto_response_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one not found. Every
   * failed check breaks out of the labelled block to one shared error path, so no binding is built
   * with a missing view.
   */
  @NonNull
  public static ProfileAutoResponseModifyBinding bind(@NonNull View rootView) {
    // Always holds the ID most recently tried, so after a break it names the absent view. For
    // example, if the switch is found but editAutoResponse is not, the block exits with id equal
    // to R.id.editAutoResponse.
    int id;
    missingId: {
      id = R.id.autoResponseSwitch;
      // findChildViewById returns null when no view with this ID exists under rootView, and each
      // check below tests for that null.
      SwitchCompat autoResponseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoResponseSwitch == null) {
        break missingId;
      }

      id = R.id.editAutoResponse;
      EditText editAutoResponse = ViewBindings.findChildViewById(rootView, id);
      if (editAutoResponse == null) {
        break missingId;
      }

      id = R.id.flAutoResponse;
      FrameLayout flAutoResponse = ViewBindings.findChildViewById(rootView, id);
      if (flAutoResponse == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.ivClose2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.ivClose3;
      ImageView ivClose3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose3 == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      PPImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      PPImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      PPImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      ConstraintLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layoutPic;
      LinearLayout layoutPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.layoutPic1;
      ConstraintLayout layoutPic1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic1 == null) {
        break missingId;
      }

      id = R.id.layoutPic2;
      ConstraintLayout layoutPic2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic2 == null) {
        break missingId;
      }

      id = R.id.layoutPic3;
      ConstraintLayout layoutPic3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic3 == null) {
        break missingId;
      }

      id = R.id.rlSetAutoResponseStatusLayout;
      RelativeLayout rlSetAutoResponseStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSetAutoResponseStatusLayout == null) {
        break missingId;
      }

      id = R.id.rlSetAutoResponseTimeLayout;
      RelativeLayout rlSetAutoResponseTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSetAutoResponseTimeLayout == null) {
        break missingId;
      }

      id = R.id.tvAvalaiable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvUnSetAutoResponse;
      TextView tvUnSetAutoResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSetAutoResponse == null) {
        break missingId;
      }

      id = R.id.txtSaveResponseSetting;
      Button txtSaveResponseSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveResponseSetting == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded.
      return new ProfileAutoResponseModifyBinding((LinearLayout) rootView, autoResponseSwitch,
          editAutoResponse, flAutoResponse, ivAdd, ivClose1, ivClose2, ivClose3, ivImage1, ivImage2,
          ivImage3, ivRefresh, layoutAdd, layoutPic, layoutPic1, layoutPic2, layoutPic3,
          rlSetAutoResponseStatusLayout, rlSetAutoResponseTimeLayout, tvAvailable,
          tvUnSetAutoResponse, txtSaveResponseSetting, viewLine);
    }
    // Converts the numeric ID into its resource name, of the form package:id/name, so the message
    // is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, matching the non-null contract on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the visitor placeholder layout. inflate creates the view tree, and bind finds seven
 * children by id, throwing with the resource name of the first missing id. It then casts the root
 * to RelativeLayout. The date, description and name entries are typed as plain View, and the
 * ivGender id is held as a RoundFrameLayout, so the layout only needs those ids on views of
 * compatible classes.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.roundview.RoundFrameLayout;

public final class UserVisitorPlaceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up through the ivGender id, so the layout must place a RoundFrameLayout or a subclass
   * of it at that id.
   */
  @NonNull
  public final RoundFrameLayout genderFrame;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout gradeGenderLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  /**
   * Typed as View, so any view class can carry txtDate here, and the same holds for txtDes and
   * txtName below.
   */
  @NonNull
  public final View date;

  @NonNull
  public final View description;

  @NonNull
  public final View name;

  public UserVisitorPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundFrameLayout genderFrame, @NonNull ImageView photo,
      @NonNull LinearLayout gradeGenderLayout, @NonNull RelativeLayout nameLayout,
      @NonNull View date, @NonNull View description, @NonNull View name) {
    this.rootView = rootView;
    this.genderFrame = genderFrame;
    this.photo = photo;
    this.gradeGenderLayout = gradeGenderLayout;
    this.nameLayout = nameLayout;
    this.date = date;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVisitorPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the placeholder root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVisitorPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the placeholder root and not parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.user_visitor_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVisitorPlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ivGender;
      // A view at ivGender that is not a RoundFrameLayout throws ClassCastException here instead
      // of the missing-view exception.
      RoundFrameLayout genderFrame = ViewBindings.findChildViewById(rootView, id);
      if (genderFrame == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.layoutGradeGender;
      LinearLayout gradeGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeGenderLayout == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.txtDate;
      // Because the target type is View, this lookup can only fail when the id is absent, never by
      // a class mismatch.
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.txtDes;
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txtName;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new UserVisitorPlaceBinding((RelativeLayout) rootView, genderFrame, photo,
          gradeGenderLayout, nameLayout, date, description, name);
    }
    // id holds the first lookup that failed. If ivPhoto is absent, the message names ivPhoto even
    // when later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the checkin_include_content layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root created for them. inflate adds the layout's
 * views to parent and then binds parent itself, so rootView is that parent and getRoot returns it
 * typed only as View. bind searches rootView for seventeen children in declaration order: a View,
 * a Button, a CheckinListLayout, a CheckBox, ten TextViews, an ImageView, a ProgressBar and a
 * ConstraintLayout. It returns a binding only when all are found. The root is never cast, so bind
 * accepts any View that contains these ids.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.checkin.CheckinListLayout;

public final class CheckinIncludeContentBinding implements ViewBinding {
  /**
   * Set to the caller's parent when the binding comes from inflate, not to a view created by this
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View centerEnd;

  @NonNull
  public final Button checkinBtn;

  @NonNull
  public final CheckinListLayout checkinList;

  @NonNull
  public final CheckBox dialogCheck;

  @NonNull
  public final TextView iv1;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final TextView iv3;

  @NonNull
  public final TextView iv4;

  @NonNull
  public final TextView iv5;

  @NonNull
  public final TextView iv6;

  @NonNull
  public final ImageView ivGiftFlag;

  @NonNull
  public final ProgressBar progressCheck;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt7;

  public CheckinIncludeContentBinding(@NonNull View rootView, @NonNull View centerEnd,
      @NonNull Button checkinBtn, @NonNull CheckinListLayout checkinList,
      @NonNull CheckBox dialogCheck, @NonNull TextView iv1, @NonNull TextView iv2,
      @NonNull TextView iv3, @NonNull TextView iv4, @NonNull TextView iv5, @NonNull TextView iv6,
      @NonNull ImageView ivGiftFlag, @NonNull ProgressBar progressCheck,
      @NonNull ConstraintLayout progressLayout, @NonNull TextView txt1, @NonNull TextView txt3,
      @NonNull TextView txt5, @NonNull TextView txt7) {
    this.rootView = rootView;
    this.centerEnd = centerEnd;
    this.checkinBtn = checkinBtn;
    this.checkinList = checkinList;
    this.dialogCheck = dialogCheck;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivGiftFlag = ivGiftFlag;
    this.progressCheck = progressCheck;
    this.progressLayout = progressLayout;
    this.txt1 = txt1;
    this.txt3 = txt3;
    this.txt5 = txt5;
    this.txt7 = txt7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, because the layout's views must go
   * into an existing ViewGroup.
   */
  @NonNull
  public static CheckinIncludeContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflation starts, since the parent
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent; the
    // returned view is discarded.
    inflater.inflate(R.layout.checkin_include_content, parent);
    // Binding parent means each lookup searches everything under parent, so a view with one of
    // these ids that parent held before this call could be the one found.
    return bind(parent);
  }

  /**
   * Every child lookup searches under rootView, so the children may sit at any depth below it.
   */
  @NonNull
  public static CheckinIncludeContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.centerEnd;
      // centerEnd is kept as a plain View, so a widget of any type with this id satisfies the
      // lookup.
      View centerEnd = ViewBindings.findChildViewById(rootView, id);
      if (centerEnd == null) {
        break missingId;
      }

      id = R.id.checkinBtn;
      // The typed assignment relies on the generic return of findChildViewById; a view with this
      // id of an unrelated type throws ClassCastException here instead of reaching the missing-id
      // branch.
      Button checkinBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkinBtn == null) {
        break missingId;
      }

      id = R.id.checkinList;
      // The view with this id must be a CheckinListLayout or a subclass, for the same reason as
      // the typed lookups above.
      CheckinListLayout checkinList = ViewBindings.findChildViewById(rootView, id);
      if (checkinList == null) {
        break missingId;
      }

      id = R.id.dialogCheck;
      CheckBox dialogCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheck == null) {
        break missingId;
      }

      // iv1 through iv6 are looked up as TextViews one after another, and the first one absent is
      // the id reported.
      id = R.id.iv1;
      TextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      TextView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      TextView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      TextView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      TextView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      TextView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.ivGiftFlag;
      ImageView ivGiftFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftFlag == null) {
        break missingId;
      }

      id = R.id.progressCheck;
      ProgressBar progressCheck = ViewBindings.findChildViewById(rootView, id);
      if (progressCheck == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // txt1, txt3, txt5 and txt7 are searched in that order and must all be TextViews.
      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      // rootView is passed through uncast, matching its View-typed field.
      return new CheckinIncludeContentBinding(rootView, centerEnd, checkinBtn, checkinList,
          dialogCheck, iv1, iv2, iv3, iv4, iv5, iv6, ivGiftFlag, progressCheck, progressLayout,
          txt1, txt3, txt5, txt7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the image, text and container views of the grade layout. Both inflate
 * overloads create the root view and hand it to bind, which looks up each required child by id and
 * constructs the binding; bind also works on a root inflated elsewhere. The root must be a
 * LinearLayout, because bind casts it without checking.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class GradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView ivGrade;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final TextView txtGrade;

  public GradeBinding(@NonNull LinearLayout rootView, @NonNull PPImageView ivGrade,
      @NonNull LinearLayout gradeLayout, @NonNull TextView txtGrade) {
    this.rootView = rootView;
    this.ivGrade = ivGrade;
    this.gradeLayout = gradeLayout;
    this.txtGrade = txtGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and a true
    // attachToParent adds the root afterwards, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view; for
    // example, a layout without txtGrade makes the message name txtGrade.
    missingId: {
      id = R.id.ivGrade;
      PPImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      // gradeLayout is the root itself rather than a found child, so it needs no null check and is
      // the same object as rootView.
      LinearLayout gradeLayout = (LinearLayout) rootView;

      id = R.id.txtGrade;
      TextView txtGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade == null) {
        break missingId;
      }

      return new GradeBinding((LinearLayout) rootView, ivGrade, gradeLayout, txtGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

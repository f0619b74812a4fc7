/*
 * Holds typed references to the views of the fragment_grade layout: an image view, a progress bar,
 * four text views and three containers under a LinearLayout root. There are two ways in: inflate
 * builds the tree and passes its root to bind, or a caller hands bind a tree that was already
 * inflated. bind looks up each child in a fixed order. It either builds the binding or throws on
 * the first child that is missing, so every field of a returned instance refers to a found view
 * and no field is reassigned after construction.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FragmentGradeBinding implements ViewBinding {
  /**
   * The root view itself. bind casts whatever view it receives to LinearLayout, so a layout whose
   * top element is another type fails with ClassCastException even when all children are present.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView ivGrade;

  @NonNull
  public final LinearLayout layoutExperience;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlMvpSpeed;

  @NonNull
  public final TextView txtExperience;

  @NonNull
  public final TextView txtExperienceNext;

  @NonNull
  public final TextView txtExperienceTotal;

  @NonNull
  public final TextView txtLevel;

  /**
   * The constructor does no lookup or null check of its own. The guarantee that these views exist
   * and belong to one tree comes from bind, so code that calls this constructor directly takes on
   * that duty.
   */
  public FragmentGradeBinding(@NonNull LinearLayout rootView, @NonNull PPImageView ivGrade,
      @NonNull LinearLayout layoutExperience, @NonNull LinearLayout llGrade,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlMvpSpeed,
      @NonNull TextView txtExperience, @NonNull TextView txtExperienceNext,
      @NonNull TextView txtExperienceTotal, @NonNull TextView txtLevel) {
    this.rootView = rootView;
    this.ivGrade = ivGrade;
    this.layoutExperience = layoutExperience;
    this.llGrade = llGrade;
    this.progress = progress;
    this.rlMvpSpeed = rlMvpSpeed;
    this.txtExperience = txtExperience;
    this.txtExperienceNext = txtExperienceNext;
    this.txtExperienceTotal = txtExperienceTotal;
    this.txtLevel = txtLevel;
  }

  /**
   * Satisfies ViewBinding by returning the same root that was passed at construction, typed as
   * LinearLayout so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no parent LayoutParams to apply to. The
    // view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent is used only to
    // build the root's LayoutParams. Attaching is done by addView below, so bind always receives
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each lookup breaks out of this block on null, which skips the return and falls through to
    // the throw. Lookups run in field order, so when several views are absent, only the first one
    // is reported.
    missingId: {
      id = R.id.ivGrade;
      PPImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.layoutExperience;
      LinearLayout layoutExperience = ViewBindings.findChildViewById(rootView, id);
      if (layoutExperience == null) {
        break missingId;
      }

      id = R.id.llGrade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlMvpSpeed;
      RelativeLayout rlMvpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlMvpSpeed == null) {
        break missingId;
      }

      id = R.id.txtExperience;
      TextView txtExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtExperience == null) {
        break missingId;
      }

      id = R.id.txtExperienceNext;
      TextView txtExperienceNext = ViewBindings.findChildViewById(rootView, id);
      if (txtExperienceNext == null) {
        break missingId;
      }

      id = R.id.txtExperienceTotal;
      TextView txtExperienceTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtExperienceTotal == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FragmentGradeBinding((LinearLayout) rootView, ivGrade, layoutExperience, llGrade,
          progress, rlMvpSpeed, txtExperience, txtExperienceNext, txtExperienceTotal, txtLevel);
    }
    // Example: if the tree lacks txtExperienceNext, the first six lookups succeed and id still
    // holds R.id.txtExperienceNext at the break, so the message ends with id/txtExperienceNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

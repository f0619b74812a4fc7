/*
 * Binds the views of the listitem_bean_reward_active_grade layout to typed fields so callers can
 * reach them without their own lookups. Callers either call inflate, which inflates the layout and
 * hands the new root to bind, or call bind directly on a root they already have. bind looks up
 * twenty child ids in a fixed order. Once all are found it passes them with the root to the
 * constructor; the first id not found ends the lookup with a NullPointerException naming that id.
 * Every field is final and set once, so an instance stays tied to one inflated layout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * Holds one reference per bound view, and none can be null once bind has built the instance,
 * because bind throws before construction if any lookup fails.
 */
public final class ListitemBeanRewardActiveGradeBinding implements ViewBinding {
  /**
   * The same root view passed to bind, narrowed to ConstraintLayout; getRoot returns exactly this
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView activeGradeContent;

  @NonNull
  public final TextView activeGradeDay;

  @NonNull
  public final LinearLayoutCompat activeGradeDayLayout;

  @NonNull
  public final TextView activeGradeDayView;

  /**
   * Distinct from activeGradeDayView: this field comes from id active_grade_dayview, the other
   * from active_grade_day_view. The hour and minute groups repeat the same pair, so check the id
   * before renaming or swapping either field.
   */
  @NonNull
  public final TextView activeGradeDayview;

  @NonNull
  public final ImageView activeGradeGrade;

  @NonNull
  public final TextView activeGradeTaskCenter;

  @NonNull
  public final TextView activeGradeTimeDown;

  @NonNull
  public final TextView activeGradeTimeHour;

  @NonNull
  public final LinearLayoutCompat activeGradeTimeHourLayout;

  @NonNull
  public final TextView activeGradeTimeHourView;

  @NonNull
  public final TextView activeGradeTimeHourview;

  @NonNull
  public final TextView activeGradeTimeMinute;

  @NonNull
  public final LinearLayoutCompat activeGradeTimeMinuteLayout;

  @NonNull
  public final TextView activeGradeTimeMinuteView;

  @NonNull
  public final TextView activeGradeTimeMinuteview;

  @NonNull
  public final TextView activeGradeTimeSeconds;

  @NonNull
  public final LinearLayoutCompat activeGradeTimeSecondsLayout;

  /**
   * The seconds group has only the active_grade_time_secondsview form; no
   * active_grade_time_seconds_view id is looked up, unlike the day, hour and minute groups.
   */
  @NonNull
  public final TextView activeGradeTimeSecondsview;

  @NonNull
  public final TextView activeGradeTitle;

  /**
   * Copies each argument into its field with no runtime checks, so a direct caller must supply the
   * non-null views itself; bind is the path that verifies them.
   */
  public ListitemBeanRewardActiveGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeGradeContent, @NonNull TextView activeGradeDay,
      @NonNull LinearLayoutCompat activeGradeDayLayout, @NonNull TextView activeGradeDayView,
      @NonNull TextView activeGradeDayview, @NonNull ImageView activeGradeGrade,
      @NonNull TextView activeGradeTaskCenter, @NonNull TextView activeGradeTimeDown,
      @NonNull TextView activeGradeTimeHour,
      @NonNull LinearLayoutCompat activeGradeTimeHourLayout,
      @NonNull TextView activeGradeTimeHourView, @NonNull TextView activeGradeTimeHourview,
      @NonNull TextView activeGradeTimeMinute,
      @NonNull LinearLayoutCompat activeGradeTimeMinuteLayout,
      @NonNull TextView activeGradeTimeMinuteView, @NonNull TextView activeGradeTimeMinuteview,
      @NonNull TextView activeGradeTimeSeconds,
      @NonNull LinearLayoutCompat activeGradeTimeSecondsLayout,
      @NonNull TextView activeGradeTimeSecondsview, @NonNull TextView activeGradeTitle) {
    this.rootView = rootView;
    this.activeGradeContent = activeGradeContent;
    this.activeGradeDay = activeGradeDay;
    this.activeGradeDayLayout = activeGradeDayLayout;
    this.activeGradeDayView = activeGradeDayView;
    this.activeGradeDayview = activeGradeDayview;
    this.activeGradeGrade = activeGradeGrade;
    this.activeGradeTaskCenter = activeGradeTaskCenter;
    this.activeGradeTimeDown = activeGradeTimeDown;
    this.activeGradeTimeHour = activeGradeTimeHour;
    this.activeGradeTimeHourLayout = activeGradeTimeHourLayout;
    this.activeGradeTimeHourView = activeGradeTimeHourView;
    this.activeGradeTimeHourview = activeGradeTimeHourview;
    this.activeGradeTimeMinute = activeGradeTimeMinute;
    this.activeGradeTimeMinuteLayout = activeGradeTimeMinuteLayout;
    this.activeGradeTimeMinuteView = activeGradeTimeMinuteView;
    this.activeGradeTimeMinuteview = activeGradeTimeMinuteview;
    this.activeGradeTimeSeconds = activeGradeTimeSeconds;
    this.activeGradeTimeSecondsLayout = activeGradeTimeSecondsLayout;
    this.activeGradeTimeSecondsview = activeGradeTimeSecondsview;
    this.activeGradeTitle = activeGradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListitemBeanRewardActiveGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBeanRewardActiveGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater can give the root layout
    // params generated by the parent. Attaching stays under the flag below, which adds the root at
    // most once.
    View root = inflater.inflate(R.layout.listitem_bean_reward_active_grade, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it; the
    // one-argument overload passes false, so its null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ListitemBeanRewardActiveGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so on a break id still holds the failing id and
    // later ids are never checked. For example, if content and day are found but
    // active_grade_day_layout is absent, id is left equal to R.id.active_grade_day_layout and the
    // error names only that one.
    missingId: {
      id = R.id.active_grade_content;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result takes the type of the local, so a view of another class under this id fails with a
      // ClassCastException rather than a null.
      TextView activeGradeContent = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeContent == null) {
        break missingId;
      }

      id = R.id.active_grade_day;
      TextView activeGradeDay = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeDay == null) {
        break missingId;
      }

      id = R.id.active_grade_day_layout;
      LinearLayoutCompat activeGradeDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeDayLayout == null) {
        break missingId;
      }

      id = R.id.active_grade_day_view;
      TextView activeGradeDayView = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeDayView == null) {
        break missingId;
      }

      id = R.id.active_grade_dayview;
      TextView activeGradeDayview = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeDayview == null) {
        break missingId;
      }

      id = R.id.active_grade_grade;
      ImageView activeGradeGrade = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeGrade == null) {
        break missingId;
      }

      id = R.id.active_grade_task_center;
      TextView activeGradeTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTaskCenter == null) {
        break missingId;
      }

      id = R.id.active_grade_time_down;
      TextView activeGradeTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTimeDown == null) {
        break missingId;
      }

      id = R.id.active_grade_time_hour;
      TextView activeGradeTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTimeHour == null) {
        break missingId;
      }

      id = R.id.active_grade_time_hour_layout;
      LinearLayoutCompat activeGradeTimeHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTimeHourLayout == null) {
        break missingId;
      }

      id = R.id.active_grade_time_hour_view;
      TextView activeGradeTimeHourView = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTimeHourView == null) {
        break missingId;
      }

      id = R.id.active_grade_time_hourview;
      TextView activeGradeTimeHourview = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTimeHourview == null) {
        break missingId;
      }

      id = R.id.active_grade_time_minute;
      TextView activeGradeTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTimeMinute == null) {
        break missingId;
      }

      id = R.id.active_grade_time_minute_layout;
      LinearLayoutCompat activeGradeTimeMinuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTimeMinuteLayout == null) {
        break missingId;
      }

      id = R.id.active_grade_time_minute_view;
      TextView activeGradeTimeMinuteView = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTimeMinuteView == null) {
        break missingId;
      }

      id = R.id.active_grade_time_minuteview;
      TextView activeGradeTimeMinuteview = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTimeMinuteview == null) {
        break missingId;
      }

      id = R.id.active_grade_time_seconds;
      TextView activeGradeTimeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTimeSeconds == null) {
        break missingId;
      }

      id = R.id.active_grade_time_seconds_layout;
      LinearLayoutCompat activeGradeTimeSecondsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTimeSecondsLayout == null) {
        break missingId;
      }

      id = R.id.active_grade_time_secondsview;
      TextView activeGradeTimeSecondsview = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTimeSecondsview == null) {
        break missingId;
      }

      id = R.id.active_grade_title;
      TextView activeGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeGradeTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root itself must be a ConstraintLayout,
      // otherwise the cast throws a ClassCastException instead of the missing-view error.
      return new ListitemBeanRewardActiveGradeBinding((ConstraintLayout) rootView,
          activeGradeContent, activeGradeDay, activeGradeDayLayout, activeGradeDayView,
          activeGradeDayview, activeGradeGrade, activeGradeTaskCenter, activeGradeTimeDown,
          activeGradeTimeHour, activeGradeTimeHourLayout, activeGradeTimeHourView,
          activeGradeTimeHourview, activeGradeTimeMinute, activeGradeTimeMinuteLayout,
          activeGradeTimeMinuteView, activeGradeTimeMinuteview, activeGradeTimeSeconds,
          activeGradeTimeSecondsLayout, activeGradeTimeSecondsview, activeGradeTitle);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // and variables apart. getResourceName returns the full package:type/entry form, so the
    // message ends in a package name followed by :id/active_grade_title when that view is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers always get either a fully bound
    // instance or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

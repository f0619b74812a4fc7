/*
 * Holds the views of the medal achievement details screen under a LinearLayoutCompat root. These
 * are a cycling pager with its indicator, a go-to-task row with its text, a time text and a
 * toolbar. inflate builds R.layout.activity_medal_achievement_details_layout and passes it to
 * bind. bind casts the root, looks up each child by id, and returns the holder only if all seven
 * are present. The root is stored as both rootView and rootLayout. A missing child throws a
 * NullPointerException carrying that id's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.widget.viewpager2.CycleViewPager;
import com.ixdevex.widgets.indicator.IndicatorView;

public final class ActivityMedalAchievementDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A child ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout contentLayoutView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final LinearLayoutCompat layoutGotoTask;

  @NonNull
  public final TextView reapTimeExpression;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView textGotoView;

  /**
   * Typed only as View, so callers must cast it to reach any subtype methods.
   */
  @NonNull
  public final View toolbarView;

  @NonNull
  public final CycleViewPager viewPager;

  /**
   * The second argument fills rootLayout and the third contentLayoutView, which is not the field
   * order.
   */
  public ActivityMedalAchievementDetailsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull ConstraintLayout contentLayoutView,
      @NonNull IndicatorView indicator, @NonNull LinearLayoutCompat layoutGotoTask,
      @NonNull TextView reapTimeExpression, @NonNull TextView textGotoView,
      @NonNull View toolbarView, @NonNull CycleViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayoutView = contentLayoutView;
    this.indicator = indicator;
    this.layoutGotoTask = layoutGotoTask;
    this.reapTimeExpression = reapTimeExpression;
    this.rootLayout = rootLayout;
    this.textGotoView = textGotoView;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalAchievementDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalAchievementDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding to parent afterwards keeps the inflated root
    // as the bound view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medal_achievement_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalAchievementDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child id is present.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      // Each step records its id before searching, so a null result breaks out with id naming
      // exactly that view; if indicator and viewPager were both absent, indicator would be
      // reported because it is checked first.
      id = R.id.contentLayoutView;
      ConstraintLayout contentLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutView == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutGotoTask;
      LinearLayoutCompat layoutGotoTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutGotoTask == null) {
        break missingId;
      }

      id = R.id.reapTimeExpression;
      TextView reapTimeExpression = ViewBindings.findChildViewById(rootView, id);
      if (reapTimeExpression == null) {
        break missingId;
      }

      id = R.id.textGotoView;
      TextView textGotoView = ViewBindings.findChildViewById(rootView, id);
      if (textGotoView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CycleViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMedalAchievementDetailsLayoutBinding(rootLayout, rootLayout,
          contentLayoutView, indicator, layoutGotoTask, reapTimeExpression, textGotoView,
          toolbarView, viewPager);
    }
    // Reached only through a break, where id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

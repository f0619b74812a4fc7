/*
 * Wraps the dialog_feed_list_filter layout so callers reach its nine id'd child views through
 * final fields instead of repeated lookups. A caller either uses inflate, which builds the view
 * tree and hands its root to bind, or calls bind directly on a tree inflated elsewhere. bind looks
 * up every child in a fixed order and constructs the binding only when all are found; otherwise it
 * throws with the first missing id. Fields are set once in the constructor, so a binding stays
 * tied to the single tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.list.FeedGenderLayout;
import com.ixdevex.uplive.widget.FixViewPager;

/**
 * Once bind returns, every field holds a view from the same inflated tree, and none is null.
 */
public final class DialogFeedListFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FixViewPager countryViewPager;

  @NonNull
  public final FeedGenderLayout hotGender;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final ConstraintLayout layoutGender;

  @NonNull
  public final TextView titleCountry;

  @NonNull
  public final TextView titleGender;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one came
   * from the root it also receives.
   */
  public DialogFeedListFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FixViewPager countryViewPager, @NonNull FeedGenderLayout hotGender,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutCountry,
      @NonNull LinearLayout layoutDot, @NonNull ConstraintLayout layoutGender,
      @NonNull TextView titleCountry, @NonNull TextView titleGender, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.countryViewPager = countryViewPager;
    this.hotGender = hotGender;
    this.ivClose = ivClose;
    this.layoutCountry = layoutCountry;
    this.layoutDot = layoutDot;
    this.layoutGender = layoutGender;
    this.titleCountry = titleCountry;
    this.titleGender = titleGender;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without attaching it; attaching happens below through addView, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_feed_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedListFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The id variable is updated before each lookup, so if a layout lacked both hotGender and
      // txtConfirm, the break after the hotGender check fires first and the error names hotGender.
      id = R.id.countryViewPager;
      FixViewPager countryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (countryViewPager == null) {
        break missingId;
      }

      id = R.id.hotGender;
      FeedGenderLayout hotGender = ViewBindings.findChildViewById(rootView, id);
      if (hotGender == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      ConstraintLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layoutDot;
      LinearLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      ConstraintLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.titleCountry;
      TextView titleCountry = ViewBindings.findChildViewById(rootView, id);
      if (titleCountry == null) {
        break missingId;
      }

      id = R.id.titleGender;
      TextView titleGender = ViewBindings.findChildViewById(rootView, id);
      if (titleGender == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a FrameLayout,
      // even if every child was found.
      return new DialogFeedListFilterBinding((FrameLayout) rootView, countryViewPager, hotGender,
          ivClose, layoutCountry, layoutDot, layoutGender, titleCountry, titleGender, txtConfirm);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

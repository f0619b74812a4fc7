/*
 * Binds the live_start_setting layout, a constraint-layout root whose twelve bound children are
 * three nested ConstraintLayouts, an AutoNewLineLayout, an EditText, three ImageViews, a
 * LinearLayout and three TextViews. inflate creates the layout and passes its root to bind, which
 * looks up the children by id in alphabetical order of their names and constructs the binding only
 * when every lookup succeeds. A missing child stops the lookups at that point and raises an
 * exception carrying that child's resource name.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class LiveStartSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * AutoNewLineLayout comes from the project's widget package; only the instance found under
   * anlCountry is held, and nothing is added to it here.
   */
  @NonNull
  public final AutoNewLineLayout anlCountry;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clVipLimit;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as ImageView, unlike llClear, which is a LinearLayout; a view of a different class under
   * this id fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final TextView tvLimitVip;

  @NonNull
  public final TextView tvLimitVipTitle;

  @NonNull
  public final TextView tvTitleCountry;

  /**
   * Also an ImageView, though tvLimitVip and tvLimitVipTitle beside it are TextViews.
   */
  @NonNull
  public final ImageView tvVipArrow;

  public LiveStartSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoNewLineLayout anlCountry, @NonNull ConstraintLayout clCountry,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clVipLimit,
      @NonNull EditText etCountry, @NonNull ImageView ivSearch, @NonNull ImageView llBack,
      @NonNull LinearLayout llClear, @NonNull TextView tvLimitVip,
      @NonNull TextView tvLimitVipTitle, @NonNull TextView tvTitleCountry,
      @NonNull ImageView tvVipArrow) {
    this.rootView = rootView;
    this.anlCountry = anlCountry;
    this.clCountry = clCountry;
    this.clSearch = clSearch;
    this.clVipLimit = clVipLimit;
    this.etCountry = etCountry;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.llClear = llClear;
    this.tvLimitVip = tvLimitVip;
    this.tvLimitVipTitle = tvLimitVipTitle;
    this.tvTitleCountry = tvTitleCountry;
    this.tvVipArrow = tvVipArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, addView below does the attaching
    // and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.live_start_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartSettingBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id that was not found.
    int id;
    // Lookups run in the same order as the constructor's parameters; if, say, both clSearch and
    // llBack are absent, the error names clSearch because the block exits at the first null.
    missingId: {
      id = R.id.anlCountry;
      AutoNewLineLayout anlCountry = ViewBindings.findChildViewById(rootView, id);
      if (anlCountry == null) {
        break missingId;
      }

      id = R.id.clCountry;
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clVipLimit;
      ConstraintLayout clVipLimit = ViewBindings.findChildViewById(rootView, id);
      if (clVipLimit == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llBack;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llClear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.tvLimitVip;
      TextView tvLimitVip = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitVip == null) {
        break missingId;
      }

      id = R.id.tvLimitVipTitle;
      TextView tvLimitVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitVipTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCountry;
      TextView tvTitleCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountry == null) {
        break missingId;
      }

      id = R.id.tvVipArrow;
      ImageView tvVipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvVipArrow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LiveStartSettingBinding((ConstraintLayout) rootView, anlCountry, clCountry,
          clSearch, clVipLimit, etCountry, ivSearch, llBack, llClear, tvLimitVip, tvLimitVipTitle,
          tvTitleCountry, tvVipArrow);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

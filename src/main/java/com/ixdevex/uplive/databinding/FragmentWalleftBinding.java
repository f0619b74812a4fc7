/*
 * Binds R.layout.fragment_walleft to fifteen typed child-view fields plus its ConstraintLayout
 * root. inflate builds the view tree without attaching it, adds it to a parent if asked, and
 * passes the root to bind. bind resolves the fifteen ids one after another, from fl_title through
 * viewPager, and constructs the binding only after all have been found. The first missing id stops
 * the walk and is reported by its resource name in a NullPointerException. The fields are final,
 * so a binding keeps the views it was built with.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.FixViewPager;

public final class FragmentWalleftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llPayTest;

  @NonNull
  public final LinearLayout llPointsUDiamond;

  @NonNull
  public final LinearLayout llToolBar;

  /**
   * scGooglePoint, scLocalEncode and scReport are all SwitchCompat views; the binding exposes them
   * but reads or sets none of their checked states.
   */
  @NonNull
  public final SwitchCompat scGooglePoint;

  @NonNull
  public final SwitchCompat scLocalEncode;

  @NonNull
  public final SwitchCompat scReport;

  @NonNull
  public final NotificationCenterTabLayout tabTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Toolbar upToolbar;

  @NonNull
  public final FixViewPager viewPager;

  /**
   * Assigns the views in parameter order, and bind passes them in the order it looked them up;
   * swapping two arguments of the same type, such as the three SwitchCompat views, would compile
   * yet bind the wrong views.
   */
  public FragmentWalleftBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivGift, @NonNull ImageView ivRecord,
      @NonNull LinearLayout llPayTest, @NonNull LinearLayout llPointsUDiamond,
      @NonNull LinearLayout llToolBar, @NonNull SwitchCompat scGooglePoint,
      @NonNull SwitchCompat scLocalEncode, @NonNull SwitchCompat scReport,
      @NonNull NotificationCenterTabLayout tabTitle, @NonNull TextView toolbarTitle,
      @NonNull TextView tvPoints, @NonNull TextView tvRight, @NonNull Toolbar upToolbar,
      @NonNull FixViewPager viewPager) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivGift = ivGift;
    this.ivRecord = ivRecord;
    this.llPayTest = llPayTest;
    this.llPointsUDiamond = llPointsUDiamond;
    this.llToolBar = llToolBar;
    this.scGooglePoint = scGooglePoint;
    this.scLocalEncode = scLocalEncode;
    this.scReport = scReport;
    this.tabTitle = tabTitle;
    this.toolbarTitle = toolbarTitle;
    this.tvPoints = tvPoints;
    this.tvRight = tvRight;
    this.upToolbar = upToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalleftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalleftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_walleft, parent, false);
    // A true attachToParent with a null parent throws at addView; the root is added only here,
    // never by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalleftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves the block with id set to the lookup that failed; when the first one,
    // fl_title, is missing, the fourteen lookups after it are skipped.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.llPayTest;
      LinearLayout llPayTest = ViewBindings.findChildViewById(rootView, id);
      if (llPayTest == null) {
        break missingId;
      }

      id = R.id.llPointsUDiamond;
      LinearLayout llPointsUDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llPointsUDiamond == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.scGooglePoint;
      // A view under this id that is not a SwitchCompat fails with ClassCastException at this
      // assignment, not at the null check.
      SwitchCompat scGooglePoint = ViewBindings.findChildViewById(rootView, id);
      if (scGooglePoint == null) {
        break missingId;
      }

      id = R.id.scLocalEncode;
      SwitchCompat scLocalEncode = ViewBindings.findChildViewById(rootView, id);
      if (scLocalEncode == null) {
        break missingId;
      }

      id = R.id.scReport;
      SwitchCompat scReport = ViewBindings.findChildViewById(rootView, id);
      if (scReport == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      NotificationCenterTabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Field names use the Java form while ids keep the layout's form, so toolbarTitle is found
      // under R.id.toolbar_title.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; it runs only after all fifteen lookups have
      // succeeded.
      return new FragmentWalleftBinding((ConstraintLayout) rootView, flTitle, ivGift, ivRecord,
          llPayTest, llPointsUDiamond, llToolBar, scGooglePoint, scLocalEncode, scReport, tabTitle,
          toolbarTitle, tvPoints, tvRight, upToolbar, viewPager);
    }
    // For example, with every view present except tvRight, id equals R.id.tv_right at the break
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

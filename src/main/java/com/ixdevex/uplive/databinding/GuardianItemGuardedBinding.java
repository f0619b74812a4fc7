/*
 * Binds guardian_item_guarded, a LinearLayout row, to eleven named child views: two nested
 * LinearLayouts, a gender ImageView, two PPImageViews, five TextViews and a VipGradeTagView.
 * inflate creates the tree and passes its root to bind, which looks up all eleven in a fixed order
 * and returns a holder only once every one is found. The constructor takes the views in field
 * order. A call with arguments out of order still compiles when the types match, and it quietly
 * swaps views such as the five TextViews.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class GuardianItemGuardedBinding implements ViewBinding {
  /**
   * Same type as guardianNameLayout and userInfoLayout, but only this outer view is returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout guardianNameLayout;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final PPImageView guardianBorder;

  @NonNull
  public final PPImageView userAvatar;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Field names differ from their ids: this one comes from txtGuardianName, userName from txtName,
   * and timeLimit from txtTimeLimit.
   */
  @NonNull
  public final TextView guardianName;

  @NonNull
  public final TextView guardianPay;

  @NonNull
  public final TextView guardianStar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView timeLimit;

  /**
   * Filled from the child with id vipGrade, looked up last in bind.
   */
  @NonNull
  public final VipGradeTagView vipGrade;

  /**
   * No checks are done here: NonNull annotations are not enforced at runtime, so direct callers
   * must pass real views themselves.
   */
  public GuardianItemGuardedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guardianNameLayout, @NonNull ImageView genderIcon,
      @NonNull PPImageView guardianBorder, @NonNull PPImageView userAvatar,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView guardianName,
      @NonNull TextView guardianPay, @NonNull TextView guardianStar, @NonNull TextView userName,
      @NonNull TextView timeLimit, @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.guardianNameLayout = guardianNameLayout;
    this.genderIcon = genderIcon;
    this.guardianBorder = guardianBorder;
    this.userAvatar = userAvatar;
    this.userInfoLayout = userInfoLayout;
    this.guardianName = guardianName;
    this.guardianPay = guardianPay;
    this.guardianStar = guardianStar;
    this.userName = userName;
    this.timeLimit = timeLimit;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianItemGuardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianItemGuardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets the parent supply layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.guardian_item_guarded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianItemGuardedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Eleven checks run in field order. For example, if every child but vipGrade exists, ten
    // lookups succeed and the message names vipGrade's id.
    missingId: {
      id = R.id.guardianNameLayout;
      LinearLayout guardianNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardianNameLayout == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.ivGuardianBorder;
      PPImageView guardianBorder = ViewBindings.findChildViewById(rootView, id);
      if (guardianBorder == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      PPImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.txtGuardianName;
      TextView guardianName = ViewBindings.findChildViewById(rootView, id);
      if (guardianName == null) {
        break missingId;
      }

      id = R.id.txtGuardianPay;
      TextView guardianPay = ViewBindings.findChildViewById(rootView, id);
      if (guardianPay == null) {
        break missingId;
      }

      id = R.id.txtGuardianStar;
      TextView guardianStar = ViewBindings.findChildViewById(rootView, id);
      if (guardianStar == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.txtTimeLimit;
      TextView timeLimit = ViewBindings.findChildViewById(rootView, id);
      if (timeLimit == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeTagView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new GuardianItemGuardedBinding((LinearLayout) rootView, guardianNameLayout, genderIcon,
          guardianBorder, userAvatar, userInfoLayout, guardianName, guardianPay, guardianStar,
          userName, timeLimit, vipGrade);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

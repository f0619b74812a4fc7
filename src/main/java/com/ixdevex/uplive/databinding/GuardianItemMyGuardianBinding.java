/*
 * Binds guardian_item_my_guardian, a FrameLayout root, to ten children: a gender ImageView, three
 * PPImageViews, two LinearLayouts, three TextViews and a VipGradeTagView. inflate builds the tree
 * and delegates to bind, which checks every child in order and builds the holder only when all are
 * present. Several ids, such as ivGender, ivUserAvatar, layoutUserInfo, txtName and vipGrade, also
 * appear in guardian_item_guarded. Each lookup is scoped to the given root, so the shared ids
 * never reach into another tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class GuardianItemMyGuardianBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final PPImageView userAvatar;

  /**
   * userBorderAvatar and userBorderAvatarStar come from separate ids, ivUserBorderAvatar and
   * ivUserBorderAvatarStar; nothing here links the two.
   */
  @NonNull
  public final PPImageView userBorderAvatar;

  @NonNull
  public final PPImageView userBorderAvatarStar;

  /**
   * Found under layoutGuardRank, an id this binding has and guardian_item_guarded lacks.
   */
  @NonNull
  public final LinearLayout guardRankLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView guardianStar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView timeLimit;

  @NonNull
  public final VipGradeTagView vipGrade;

  /**
   * Arguments map to fields purely by position. The three TextViews and three PPImageViews can be
   * swapped without a compile error, and nulls are not rejected at runtime.
   */
  public GuardianItemMyGuardianBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView genderIcon, @NonNull PPImageView userAvatar,
      @NonNull PPImageView userBorderAvatar, @NonNull PPImageView userBorderAvatarStar,
      @NonNull LinearLayout guardRankLayout, @NonNull LinearLayout userInfoLayout,
      @NonNull TextView guardianStar, @NonNull TextView userName, @NonNull TextView timeLimit,
      @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.genderIcon = genderIcon;
    this.userAvatar = userAvatar;
    this.userBorderAvatar = userBorderAvatar;
    this.userBorderAvatarStar = userBorderAvatarStar;
    this.guardRankLayout = guardRankLayout;
    this.userInfoLayout = userInfoLayout;
    this.guardianStar = guardianStar;
    this.userName = userName;
    this.timeLimit = timeLimit;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianItemMyGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianItemMyGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; adding to it happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guardian_item_my_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianItemMyGuardianBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Ten lookups run in field order. If ivUserBorderAvatarStar is missing, the first three
    // succeed, the fourth breaks out, and layoutGuardRank and later ids are never queried.
    missingId: {
      id = R.id.ivGender;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      PPImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserBorderAvatar;
      PPImageView userBorderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userBorderAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserBorderAvatarStar;
      PPImageView userBorderAvatarStar = ViewBindings.findChildViewById(rootView, id);
      if (userBorderAvatarStar == null) {
        break missingId;
      }

      id = R.id.layoutGuardRank;
      LinearLayout guardRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardRankLayout == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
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

      // The cast to FrameLayout throws ClassCastException if the root is any other view type.
      return new GuardianItemMyGuardianBinding((FrameLayout) rootView, genderIcon, userAvatar,
          userBorderAvatar, userBorderAvatarStar, guardRankLayout, userInfoLayout, guardianStar,
          userName, timeLimit, vipGrade);
    }
    // Names the first missing child in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

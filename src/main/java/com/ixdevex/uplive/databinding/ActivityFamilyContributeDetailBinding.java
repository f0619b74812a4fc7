/*
 * Binds a layout whose root is a FrameLayout to twenty required child views, among them a scroll
 * container, a list, two PPImageView instances and a set of text views. inflate creates the tree
 * from the layout resource and passes its root to bind. bind finds each child by id in a fixed
 * order, then passes all of them and the root to the constructor. A child that is not found ends
 * binding with a NullPointerException naming its resource id, so no binding is returned with a
 * null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ActivityFamilyContributeDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast in bind and handed back unchanged by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final PPImageView fmFamilyLogoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PPImageView ivFamilyAvatar;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Only located here; no adapter or layout manager is set in this class, so the code holding the
   * binding has to provide both before any items appear.
   */
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvCountValue;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFireTitle;

  @NonNull
  public final TextView tvFireValue;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final TextView tvGradeValue;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each argument as given and checks none of them. The non-null guarantee comes from bind,
   * so code that calls this constructor directly has to keep that guarantee itself.
   */
  public ActivityFamilyContributeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull PPImageView fmFamilyLogoContainer,
      @NonNull ImageView ivBack, @NonNull PPImageView ivFamilyAvatar,
      @NonNull ConstraintLayout layoutDetail, @NonNull FrameLayout layoutTitle,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvMember,
      @NonNull NestedScrollView scrollView, @NonNull View titleBg, @NonNull TextView tvContact,
      @NonNull TextView tvCountTitle, @NonNull TextView tvCountValue, @NonNull TextView tvFamilyName,
      @NonNull TextView tvFireTitle, @NonNull TextView tvFireValue, @NonNull TextView tvGradeTitle,
      @NonNull TextView tvGradeValue, @NonNull TextView tvJoin, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.fmFamilyLogoContainer = fmFamilyLogoContainer;
    this.ivBack = ivBack;
    this.ivFamilyAvatar = ivFamilyAvatar;
    this.layoutDetail = layoutDetail;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.rvMember = rvMember;
    this.scrollView = scrollView;
    this.titleBg = titleBg;
    this.tvContact = tvContact;
    this.tvCountTitle = tvCountTitle;
    this.tvCountValue = tvCountValue;
    this.tvFamilyName = tvFamilyName;
    this.tvFireTitle = tvFireTitle;
    this.tvFireValue = tvFireValue;
    this.tvGradeTitle = tvGradeTitle;
    this.tvGradeValue = tvGradeValue;
    this.tvJoin = tvJoin;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that bind cast and stored, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityFamilyContributeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyContributeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params, and attachment stays off.
    // Adding the view is done just below, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_contribute_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyContributeDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The twenty lookups run top to bottom. id is updated before each one, so a break leaves it at
    // the first missing view in this order. Views that are later in the list are not checked once
    // one is missing.
    missingId: {
      id = R.id.clHead;
      // The found view is cast implicitly to the declared type. If a view of another class has
      // this id, a ClassCastException is thrown instead of the missing-view error.
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.fmFamilyLogoContainer;
      PPImageView fmFamilyLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmFamilyLogoContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFamilyAvatar;
      PPImageView ivFamilyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBg;
      // Looked up as a plain View, so any view class under this id is accepted without a cast
      // failure.
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvCountTitle;
      TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tvCountValue;
      TextView tvCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountValue == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvFireTitle;
      TextView tvFireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFireTitle == null) {
        break missingId;
      }

      id = R.id.tvFireValue;
      TextView tvFireValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFireValue == null) {
        break missingId;
      }

      id = R.id.tvGradeTitle;
      TextView tvGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTitle == null) {
        break missingId;
      }

      id = R.id.tvGradeValue;
      TextView tvGradeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeValue == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, after every lookup has passed. A root that is not a
      // FrameLayout therefore fails with ClassCastException only when all children exist.
      return new ActivityFamilyContributeDetailBinding((FrameLayout) rootView, clHead,
          fmFamilyLogoContainer, ivBack, ivFamilyAvatar, layoutDetail, layoutTitle, llBottom,
          rvMember, scrollView, titleBg, tvContact, tvCountTitle, tvCountValue, tvFamilyName,
          tvFireTitle, tvFireValue, tvGradeTitle, tvGradeValue, tvJoin, txtTitle);
    }
    // Builds the error text from the resource name of the failing id, in the form package:id/name,
    // so the failing layout entry can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

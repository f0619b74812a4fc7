/*
 * Holds typed references to the root NestedScrollView of the fansgroup_my_activity layout and
 * thirteen of its descendants, so callers need no findViewById. Each view is looked up by ID once.
 * Both inflate overloads lead into bind, which does every lookup in a fixed order and stops at the
 * first view it cannot find. Seven field names and types here also appear in
 * FansgroupMyHeaderBinding, which binds its own separate layout; the two classes share no state.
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
import com.ixdevex.uplive.main.widget.FansGroupHostMedal;

public final class FansgroupMyActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot. Every other field is a view found
   * beneath it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView announcement;

  @NonNull
  public final ImageView editAnnouncement;

  @NonNull
  public final TextView fansGroupCount;

  @NonNull
  public final ConstraintLayout fansGroupMemberFl;

  @NonNull
  public final FansGroupHostMedal groupMedal;

  @NonNull
  public final PPImageView hostAvatar;

  @NonNull
  public final FrameLayout layoutEmptyErrorMember;

  @NonNull
  public final FrameLayout layoutEmptyErrorParent;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final TextView monthPointGroup;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final LinearLayout trueLoveFansGroup;

  @NonNull
  public final TextView txtFansGroupMember;

  public FansgroupMyActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView announcement, @NonNull ImageView editAnnouncement,
      @NonNull TextView fansGroupCount, @NonNull ConstraintLayout fansGroupMemberFl,
      @NonNull FansGroupHostMedal groupMedal, @NonNull PPImageView hostAvatar,
      @NonNull FrameLayout layoutEmptyErrorMember, @NonNull FrameLayout layoutEmptyErrorParent,
      @NonNull ConstraintLayout layoutHead, @NonNull TextView monthPointGroup,
      @NonNull RecyclerView recyclerCommon, @NonNull LinearLayout trueLoveFansGroup,
      @NonNull TextView txtFansGroupMember) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.editAnnouncement = editAnnouncement;
    this.fansGroupCount = fansGroupCount;
    this.fansGroupMemberFl = fansGroupMemberFl;
    this.groupMedal = groupMedal;
    this.hostAvatar = hostAvatar;
    this.layoutEmptyErrorMember = layoutEmptyErrorMember;
    this.layoutEmptyErrorParent = layoutEmptyErrorParent;
    this.layoutHead = layoutHead;
    this.monthPointGroup = monthPointGroup;
    this.recyclerCommon = recyclerCommon;
    this.trueLoveFansGroup = trueLoveFansGroup;
    this.txtFansGroupMember = txtFansGroupMember;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into layout params
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root itself comes back and goes to bind; with
    // true, inflate would return the parent instead. The manual addView has the same effect, but a
    // true flag with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.fansgroup_my_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupMyActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when the labeled block is left early it holds the first ID
    // not found.
    int id;
    // A break skips the constructor and falls through to the error path below. Reaching the return
    // means all thirteen lookups succeeded.
    missingId: {
      id = R.id.announcement;
      // The search runs beneath rootView, and the result is cast to the declared type. A view with
      // the right ID but another class throws ClassCastException rather than counting as missing.
      TextView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.editAnnouncement;
      ImageView editAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (editAnnouncement == null) {
        break missingId;
      }

      id = R.id.fansGroupCount;
      TextView fansGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupCount == null) {
        break missingId;
      }

      id = R.id.fansGroupMemberFl;
      ConstraintLayout fansGroupMemberFl = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupMemberFl == null) {
        break missingId;
      }

      // Example: if groupMedal is absent, the four earlier lookups succeed, id stays at
      // R.id.groupMedal, and the eight later views are never searched.
      id = R.id.groupMedal;
      FansGroupHostMedal groupMedal = ViewBindings.findChildViewById(rootView, id);
      if (groupMedal == null) {
        break missingId;
      }

      id = R.id.hostAvatar;
      PPImageView hostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hostAvatar == null) {
        break missingId;
      }

      id = R.id.layoutEmptyErrorMember;
      FrameLayout layoutEmptyErrorMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyErrorMember == null) {
        break missingId;
      }

      id = R.id.layoutEmptyErrorParent;
      FrameLayout layoutEmptyErrorParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyErrorParent == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      ConstraintLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.monthPointGroup;
      TextView monthPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (monthPointGroup == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.trueLoveFansGroup;
      LinearLayout trueLoveFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (trueLoveFansGroup == null) {
        break missingId;
      }

      id = R.id.txtFansGroupMember;
      TextView txtFansGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (txtFansGroupMember == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a NestedScrollView fails here with
      // ClassCastException, even after all children were found.
      return new FansgroupMyActivityBinding((NestedScrollView) rootView, announcement,
          editAnnouncement, fansGroupCount, fansGroupMemberFl, groupMedal, hostAvatar,
          layoutEmptyErrorMember, layoutEmptyErrorParent, layoutHead, monthPointGroup,
          recyclerCommon, trueLoveFansGroup, txtFansGroupMember);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException itself if these resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that expects a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

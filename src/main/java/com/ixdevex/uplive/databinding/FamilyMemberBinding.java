/*
 * Binds the family_member layout, whose root is a LinearLayout, to typed final fields. inflate
 * builds the tree and defers to bind, which resolves five children by id in order. bind throws a
 * NullPointerException naming the first one absent. The root is exposed twice, as rootView and as
 * familyMember, and both refer to the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FamilyMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout familyMember;

  @NonNull
  public final ConstraintLayout memberDetail;

  @NonNull
  public final RecyclerView memberDetailRv;

  @NonNull
  public final TextView memberDetailText;

  @NonNull
  public final TextView memberDetailTip;

  @NonNull
  public final TextView tvApply;

  /**
   * Assigns the arguments as given; only bind guarantees that familyMember and rootView coincide.
   */
  public FamilyMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout familyMember,
      @NonNull ConstraintLayout memberDetail, @NonNull RecyclerView memberDetailRv,
      @NonNull TextView memberDetailText, @NonNull TextView memberDetailTip,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.familyMember = familyMember;
    this.memberDetail = memberDetail;
    this.memberDetailRv = memberDetailRv;
    this.memberDetailText = memberDetailText;
    this.memberDetailTip = memberDetailTip;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Cast from the root rather than looked up, as findChildViewById searches only beneath
      // rootView and never returns it. This cast throws ClassCastException before any lookup if
      // the root is not a LinearLayout.
      LinearLayout familyMember = (LinearLayout) rootView;

      id = R.id.memberDetail;
      // If memberDetail and tvApply are both absent, the message names memberDetail, which is
      // checked first.
      ConstraintLayout memberDetail = ViewBindings.findChildViewById(rootView, id);
      if (memberDetail == null) {
        break missingId;
      }

      id = R.id.memberDetailRv;
      RecyclerView memberDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (memberDetailRv == null) {
        break missingId;
      }

      id = R.id.memberDetailText;
      TextView memberDetailText = ViewBindings.findChildViewById(rootView, id);
      if (memberDetailText == null) {
        break missingId;
      }

      id = R.id.memberDetailTip;
      TextView memberDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (memberDetailTip == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      return new FamilyMemberBinding((LinearLayout) rootView, familyMember, memberDetail,
          memberDetailRv, memberDetailText, memberDetailTip, tvApply);
    }
    // getResourceName turns the int id into its full package:type/entry name; the local reuses the
    // label's name, which Java permits since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

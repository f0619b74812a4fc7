/*
 * Gives typed access to the views of the holder_mvp_member_buy layout, whose root is a
 * LinearLayout. The inflate methods build the tree and pass it to bind. bind looks up six children
 * by id in order and throws a NullPointerException naming the first one that is absent. If all six
 * are found, bind passes them and the root to the constructor, whose fields stay fixed afterwards.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class HolderMvpMemberBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkLoginIntroduction;

  @NonNull
  public final ImageView ivWxFlag;

  @NonNull
  public final LinearLayout layoutLoginIntroduction;

  @NonNull
  public final FrameLayout layoutMemberBuy;

  /**
   * Not looked up by id: bind assigns the root view itself, so root and rootView are one object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtLoginIntroduction;

  @NonNull
  public final TextView txtMemberBuy;

  /**
   * Performs no null or type checks of its own, so a caller building an instance directly must
   * supply valid views.
   */
  public HolderMvpMemberBuyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkLoginIntroduction, @NonNull ImageView ivWxFlag,
      @NonNull LinearLayout layoutLoginIntroduction, @NonNull FrameLayout layoutMemberBuy,
      @NonNull LinearLayout root, @NonNull TextView txtLoginIntroduction,
      @NonNull TextView txtMemberBuy) {
    this.rootView = rootView;
    this.checkLoginIntroduction = checkLoginIntroduction;
    this.ivWxFlag = ivWxFlag;
    this.layoutLoginIntroduction = layoutLoginIntroduction;
    this.layoutMemberBuy = layoutMemberBuy;
    this.root = root;
    this.txtLoginIntroduction = txtLoginIntroduction;
    this.txtMemberBuy = txtMemberBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMvpMemberBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMvpMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachToRoot so LayoutInflater returns the layout root rather than the
    // parent, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.holder_mvp_member_buy, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView, so parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMvpMemberBuyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // id is updated before each search, so after a break it names the view that failed. If
    // checkLoginIntroduction and txtMemberBuy are both missing, only checkLoginIntroduction
    // appears in the message.
    missingId: {
      id = R.id.checkLoginIntroduction;
      AppCompatCheckBox checkLoginIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (checkLoginIntroduction == null) {
        break missingId;
      }

      id = R.id.ivWxFlag;
      ImageView ivWxFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivWxFlag == null) {
        break missingId;
      }

      id = R.id.layoutLoginIntroduction;
      LinearLayout layoutLoginIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginIntroduction == null) {
        break missingId;
      }

      id = R.id.layoutMemberBuy;
      FrameLayout layoutMemberBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberBuy == null) {
        break missingId;
      }

      // A cast rather than a lookup. It throws ClassCastException for a non-LinearLayout root, but
      // only after the four lookups above have passed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtLoginIntroduction;
      TextView txtLoginIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginIntroduction == null) {
        break missingId;
      }

      id = R.id.txtMemberBuy;
      TextView txtMemberBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberBuy == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and root fields hold the same LinearLayout.
      return new HolderMvpMemberBuyBinding((LinearLayout) rootView, checkLoginIntroduction, ivWxFlag,
          layoutLoginIntroduction, layoutMemberBuy, root, txtLoginIntroduction, txtMemberBuy);
    }
    // Converts the numeric id of the failed lookup into its package:type/entry name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

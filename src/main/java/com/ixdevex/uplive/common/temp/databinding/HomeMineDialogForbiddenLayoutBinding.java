/*
 * Keeps typed references to the title, the content, the confirm text and the icon background of
 * the home_mine_dialog_forbidden_layout layout, which has a ConstraintLayout root. bind resolves
 * them in order and throws a NullPointerException naming the first missing id; both inflate
 * overloads end in bind.
 */
package com.ixdevex.uplive.common.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.common.temp.R;

public final class HomeMineDialogForbiddenLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names are shorter than their ids: this field is found by
   * R.id.home_mine_forbidden_tv_confirm, and the other text fields follow the same pattern.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIconBg;

  public HomeMineDialogForbiddenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull ImageView ivIconBg) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.ivIconBg = ivIconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMineDialogForbiddenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMineDialogForbiddenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params; attachToParent set
    // to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_mine_dialog_forbidden_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMineDialogForbiddenLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run confirm, content, title, then icon, so the reported id is the first one absent
      // in that order; for example, a layout lacking both title and icon reports
      // home_mine_forbidden_tv_title.
      id = R.id.home_mine_forbidden_tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.home_mine_forbidden_tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.home_mine_forbidden_tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HomeMineDialogForbiddenLayoutBinding((ConstraintLayout) rootView, tvConfirm,
          tvContent, tvTitle, ivIconBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

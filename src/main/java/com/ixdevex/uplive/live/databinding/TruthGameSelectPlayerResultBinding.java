/*
 * Binds the truth_game_select_player_result layout. Its ConstraintLayout root holds nine required
 * children: a button, a minimize image, a divider, a name row, two PPImageView images, a small
 * image and two texts. bind looks each one up in declaration order, recording its id before
 * searching. The first child that is absent stops the sequence and becomes the id named in the
 * thrown exception. Once all are present, the root is cast and every reference is stored in final
 * fields.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class TruthGameSelectPlayerResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final PPImageView sdResult;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final ImageView sdvSex;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Keeps the ten references without checks. Only bind ensures they were all resolved from the
   * same inflated tree.
   */
  public TruthGameSelectPlayerResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottom, @NonNull ImageView ivMinimize, @NonNull View line1,
      @NonNull LinearLayout llName, @NonNull PPImageView sdResult, @NonNull PPImageView sdVipCover,
      @NonNull ImageView sdvSex, @NonNull TextView tvLeftTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.ivMinimize = ivMinimize;
    this.line1 = line1;
    this.llName = llName;
    this.sdResult = sdResult;
    this.sdVipCover = sdVipCover;
    this.sdvSex = sdvSex;
    this.tvLeftTime = tvLeftTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruthGameSelectPlayerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthGameSelectPlayerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root with layout params derived
    // from parent. A true attachToParent relies on parent being non-null for the addView below.
    View root = inflater.inflate(R.layout.truth_game_select_player_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthGameSelectPlayerResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nine lookups follow the constructor's parameter order. A later child is searched only
      // when every earlier one was found, so the exception always reports the earliest missing
      // view in that order.
      id = R.id.btnBottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.ivMinimize;
      ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      id = R.id.line1;
      // Declared as plain View, this lookup accepts any widget type carrying the id. Typed lookups
      // such as llName require that class or a subclass.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.sdResult;
      // sdResult and sdVipCover are both PPImageView. A view with either id but a different class
      // throws ClassCastException on assignment, bypassing the missing-id message.
      PPImageView sdResult = ViewBindings.findChildViewById(rootView, id);
      if (sdResult == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.sdvSex;
      // sdvSex is declared as a plain ImageView, so any ImageView subclass with this id is
      // accepted.
      ImageView sdvSex = ViewBindings.findChildViewById(rootView, id);
      if (sdvSex == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast comes last. A wrong root type is detected only after all nine children have
      // been located.
      return new TruthGameSelectPlayerResultBinding((ConstraintLayout) rootView, btnBottom,
          ivMinimize, line1, llName, sdResult, sdVipCover, sdvSex, tvLeftTime, tvUserName);
    }
    // If the first six children resolve but sdvSex does not, id is left at R.id.sdvSex. tvLeftTime
    // and tvUserName are skipped, and the NullPointerException message names sdvSex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

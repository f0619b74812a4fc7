/*
 * Binds the avatar_adjust_height_guide_layout layout: a RelativeLayout root with a nested
 * RelativeLayout, a guide image and two text views. inflate produces the tree, and bind resolves
 * the four children in declared order. The constructor therefore only receives views that bind has
 * found.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class AvatarAdjustHeightGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested RelativeLayout distinct from rootView; the two share a type, but bind looks this one
   * up by its own id.
   */
  @NonNull
  public final RelativeLayout adjustHeightLayout;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final TextView tvAvatarHeightHight;

  @NonNull
  public final TextView tvAvatarHeightShort;

  /**
   * Keeps the references unchanged; no null checks happen here.
   */
  public AvatarAdjustHeightGuideLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adjustHeightLayout, @NonNull ImageView guideIv,
      @NonNull TextView tvAvatarHeightHight, @NonNull TextView tvAvatarHeightShort) {
    this.rootView = rootView;
    this.adjustHeightLayout = adjustHeightLayout;
    this.guideIv = guideIv;
    this.tvAvatarHeightHight = tvAvatarHeightHight;
    this.tvAvatarHeightShort = tvAvatarHeightShort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarAdjustHeightGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarAdjustHeightGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams; inflation does not attach, so bind gets the layout's
    // root.
    View root = inflater.inflate(R.layout.avatar_adjust_height_guide_layout, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarAdjustHeightGuideLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // With tvAvatarHeightHight missing, the block breaks after guideIv, and tvAvatarHeightShort is
    // never searched for.
    missingId: {
      id = R.id.adjustHeightLayout;
      RelativeLayout adjustHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (adjustHeightLayout == null) {
        break missingId;
      }

      id = R.id.guideIv;
      ImageView guideIv = ViewBindings.findChildViewById(rootView, id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.tvAvatarHeightHight;
      TextView tvAvatarHeightHight = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarHeightHight == null) {
        break missingId;
      }

      id = R.id.tvAvatarHeightShort;
      TextView tvAvatarHeightShort = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarHeightShort == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires that root type in the layout.
      return new AvatarAdjustHeightGuideLayoutBinding((RelativeLayout) rootView, adjustHeightLayout,
          guideIv, tvAvatarHeightHight, tvAvatarHeightShort);
    }
    // getResourceName gives the package:type/entry name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one guardian_item_car layout to typed fields: a check-mark image, a PPImageView under
 * ivGuardFlag, the RelativeLayout found under layoutGuardFlag, and a name text view, all under a
 * FrameLayout root. Callers use inflate to create and bind in one step, or bind to wrap an
 * existing root. Both reach the same lookup sequence, which returns a fully populated holder or
 * throws; it never returns a partial one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class GuardianItemCarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView checkedFlag;

  @NonNull
  public final PPImageView guardFlag;

  /**
   * Comes from layoutGuardFlag, looked up on its own apart from ivGuardFlag; nothing here checks
   * that one view contains the other.
   */
  @NonNull
  public final RelativeLayout guardFlagLayout;

  @NonNull
  public final TextView guardianName;

  public GuardianItemCarBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkedFlag,
      @NonNull PPImageView guardFlag, @NonNull RelativeLayout guardFlagLayout,
      @NonNull TextView guardianName) {
    this.rootView = rootView;
    this.checkedFlag = checkedFlag;
    this.guardFlag = guardFlag;
    this.guardFlagLayout = guardFlagLayout;
    this.guardianName = guardianName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and addView below runs
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.guardian_item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianItemCarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Order is ivCheckedFlag, ivGuardFlag, layoutGuardFlag, txtGuardianName. If only ivGuardFlag
    // is missing, the first lookup succeeds, the second breaks out, and the last two are never
    // queried.
    missingId: {
      id = R.id.ivCheckedFlag;
      ImageView checkedFlag = ViewBindings.findChildViewById(rootView, id);
      if (checkedFlag == null) {
        break missingId;
      }

      id = R.id.ivGuardFlag;
      PPImageView guardFlag = ViewBindings.findChildViewById(rootView, id);
      if (guardFlag == null) {
        break missingId;
      }

      id = R.id.layoutGuardFlag;
      RelativeLayout guardFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardFlagLayout == null) {
        break missingId;
      }

      id = R.id.txtGuardianName;
      TextView guardianName = ViewBindings.findChildViewById(rootView, id);
      if (guardianName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new GuardianItemCarBinding((FrameLayout) rootView, checkedFlag, guardFlag,
          guardFlagLayout, guardianName);
    }
    // Reports the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

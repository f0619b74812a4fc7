/*
 * Binds the include_fans_group_enter_config layout, a LinearLayout root with three RadioButtons
 * and a RadioGroup. inflate builds the tree detached, optionally adds it to a parent, and hands
 * the root to bind. bind looks up the four radio views by ID and throws naming the first one
 * missing. Unlike the other fields, layoutContainer is not looked up: it is the root itself, so
 * rootView and layoutContainer always refer to the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class IncludeFansGroupEnterConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton fansChannelDiamond;

  @NonNull
  public final RadioButton fansChannelMoney;

  @NonNull
  public final RadioButton fansChannelPlayPoints;

  @NonNull
  public final RadioGroup groupFansChannel;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields; a change
   * made through one is seen through the other.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  public IncludeFansGroupEnterConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton fansChannelDiamond, @NonNull RadioButton fansChannelMoney,
      @NonNull RadioButton fansChannelPlayPoints, @NonNull RadioGroup groupFansChannel,
      @NonNull LinearLayout layoutContainer) {
    this.rootView = rootView;
    this.fansChannelDiamond = fansChannelDiamond;
    this.fansChannelMoney = fansChannelMoney;
    this.fansChannelPlayPoints = fansChannelPlayPoints;
    this.groupFansChannel = groupFansChannel;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFansGroupEnterConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a parentless tree, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFansGroupEnterConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is done below so
    // that bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.include_fans_group_enter_config, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFansGroupEnterConfigBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; since the three RadioButtons are checked before the RadioGroup, a
    // missing button is reported ahead of a missing group.
    int id;
    missingId: {
      id = R.id.fansChannelDiamond;
      RadioButton fansChannelDiamond = ViewBindings.findChildViewById(rootView, id);
      if (fansChannelDiamond == null) {
        break missingId;
      }

      id = R.id.fansChannelMoney;
      RadioButton fansChannelMoney = ViewBindings.findChildViewById(rootView, id);
      if (fansChannelMoney == null) {
        break missingId;
      }

      id = R.id.fansChannelPlayPoints;
      RadioButton fansChannelPlayPoints = ViewBindings.findChildViewById(rootView, id);
      if (fansChannelPlayPoints == null) {
        break missingId;
      }

      id = R.id.groupFansChannel;
      // Declared as RadioGroup, so a view with this ID of another class causes ClassCastException
      // on assignment instead of the missing-view exception.
      RadioGroup groupFansChannel = ViewBindings.findChildViewById(rootView, id);
      if (groupFansChannel == null) {
        break missingId;
      }

      // No lookup is done for layoutContainer; it is taken from the root, so it can never be
      // reported missing and does not update id.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      // This cast and the one just above both throw ClassCastException if bind is given a view
      // that is not a LinearLayout.
      return new IncludeFansGroupEnterConfigBinding((LinearLayout) rootView, fansChannelDiamond,
          fansChannelMoney, fansChannelPlayPoints, groupFansChannel, layoutContainer);
    }
    // Only a failed radio lookup reaches this point, so the name reported is always one of the
    // four radio view IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

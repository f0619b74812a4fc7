/*
 * Holds the fans_group_enter layout as final fields on one object: a FrameLayout root, a join
 * button, three radio buttons, a radio group, a detail row and a title text. Both inflate
 * overloads inflate the layout and hand the root to bind, which can also wrap an existing root.
 * bind finds the seven children by id in field order and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it casts the root and builds the binding in one constructor
 * call.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FansGroupEnterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnJoinFansGroup;

  @NonNull
  public final RadioButton fansChannelDiamond;

  @NonNull
  public final RadioButton fansChannelMoney;

  @NonNull
  public final RadioButton fansChannelPlayPoints;

  /**
   * bind looks up this group and the three RadioButtons each on its own by id and does not check
   * how they are nested.
   */
  @NonNull
  public final RadioGroup groupFansChannel;

  @NonNull
  public final LinearLayout layoutDetail;

  /**
   * Filled from R.id.title_template, so the snake-case id name, not this field name, appears in
   * any missing-view error.
   */
  @NonNull
  public final TextView titleTemplate;

  public FansGroupEnterBinding(@NonNull FrameLayout rootView, @NonNull Button btnJoinFansGroup,
      @NonNull RadioButton fansChannelDiamond, @NonNull RadioButton fansChannelMoney,
      @NonNull RadioButton fansChannelPlayPoints, @NonNull RadioGroup groupFansChannel,
      @NonNull LinearLayout layoutDetail, @NonNull TextView titleTemplate) {
    this.rootView = rootView;
    this.btnJoinFansGroup = btnJoinFansGroup;
    this.fansChannelDiamond = fansChannelDiamond;
    this.fansChannelMoney = fansChannelMoney;
    this.fansChannelPlayPoints = fansChannelPlayPoints;
    this.groupFansChannel = groupFansChannel;
    this.layoutDetail = layoutDetail;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansGroupEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so a non-null parent sets layout params and the inflated
    // root itself is returned. Attaching is left to the addView below, which runs only for
    // attachToParent true.
    View root = inflater.inflate(R.layout.fans_group_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupEnterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported below.
    int id;
    // If both fansChannelMoney and layoutDetail are absent, the lookups stop at fansChannelMoney
    // and the message names only that id.
    missingId: {
      id = R.id.btnJoinFansGroup;
      Button btnJoinFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFansGroup == null) {
        break missingId;
      }

      id = R.id.fansChannelDiamond;
      // The declared RadioButton type drives the generic lookup. A view of another class under
      // this id throws ClassCastException here instead of the missing-id error.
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
      RadioGroup groupFansChannel = ViewBindings.findChildViewById(rootView, id);
      if (groupFansChannel == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.title_template;
      TextView titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups succeed. This binding has no main
      // field that aliases the root.
      return new FansGroupEnterBinding((FrameLayout) rootView, btnJoinFansGroup,
          fansChannelDiamond, fansChannelMoney, fansChannelPlayPoints, groupFansChannel,
          layoutDetail, titleTemplate);
    }
    // A miss on the title resolves to a name ending in ":id/title_template".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

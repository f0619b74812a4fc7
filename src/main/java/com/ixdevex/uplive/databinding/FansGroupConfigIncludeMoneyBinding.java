/*
 * Holds the fans_group_config_include_money layout as final fields on one object: a LinearLayout
 * root and two UpGridView children. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up layoutPayType, casts the root for main, and then looks up the second grid.
 * It throws with the id name of the first child that is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpGridView;

public final class FansGroupConfigIncludeMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both children are UpGridView; this one's field name matches its id.
   */
  @NonNull
  public final UpGridView layoutPayType;

  @NonNull
  public final LinearLayout main;

  /**
   * Filled from the id layoutSubConfigs, so an error for it names that id rather than this field.
   */
  @NonNull
  public final UpGridView rvSubConfigs;

  public FansGroupConfigIncludeMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull UpGridView layoutPayType, @NonNull LinearLayout main,
      @NonNull UpGridView rvSubConfigs) {
    this.rootView = rootView;
    this.layoutPayType = layoutPayType;
    this.main = main;
    this.rvSubConfigs = rvSubConfigs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupConfigIncludeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansGroupConfigIncludeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fans_group_config_include_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupConfigIncludeMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.layoutPayType;
      UpGridView layoutPayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayType == null) {
        break missingId;
      }

      // If layoutPayType was found, a root of another type fails here with ClassCastException
      // before layoutSubConfigs is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.layoutSubConfigs;
      UpGridView rvSubConfigs = ViewBindings.findChildViewById(rootView, id);
      if (rvSubConfigs == null) {
        break missingId;
      }

      return new FansGroupConfigIncludeMoneyBinding((LinearLayout) rootView, layoutPayType, main,
          rvSubConfigs);
    }
    // A miss on the second grid gives a message ending in ":id/layoutSubConfigs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_live_first_charge_layout layout, a LinearLayout with two image views and three
 * text views, to final fields. The inflate methods inflate the layout and delegate to bind. bind
 * requires all five children in a fixed order and throws at the first one missing, so a binding it
 * returns has no null fields.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogLiveFirstChargeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView openChest;

  public DialogLiveFirstChargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView background, @NonNull ImageView close, @NonNull TextView content,
      @NonNull TextView money, @NonNull TextView openChest) {
    this.rootView = rootView;
    this.background = background;
    this.close = close;
    this.content = content;
    this.money = money;
    this.openChest = openChest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveFirstChargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveFirstChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added to parent below only when
    // attachToParent is true, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_live_first_charge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveFirstChargeLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Because id is reassigned before every lookup, leaving the block by break means id holds the
    // view that was not found. If background and close exist but content does not, the message
    // names content and money and open_chest are skipped.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // The field openChest is looked up under the id open_chest.
      id = R.id.open_chest;
      TextView openChest = ViewBindings.findChildViewById(rootView, id);
      if (openChest == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new DialogLiveFirstChargeLayoutBinding((LinearLayout) rootView, background, close,
          content, money, openChest);
    }
    // getResourceName gives the id's full name, so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_gift_record_layout layout to its RelativeLayout root, a toolbar view, an
 * animation container view, two LinearLayouts and a NestedScrollView. Both inflate overloads
 * finish in bind, which also accepts a root inflated elsewhere. bind looks up the five children by
 * id and returns a binding only if all are present; otherwise it throws naming the first missing
 * id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentGiftRecordLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View giftToolbar;

  @NonNull
  public final View animContainer;

  @NonNull
  public final LinearLayout giftsLayout;

  @NonNull
  public final LinearLayout personalGiftLayout;

  @NonNull
  public final NestedScrollView personalGiftScroll;

  public FragmentGiftRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View giftToolbar, @NonNull View animContainer, @NonNull LinearLayout giftsLayout,
      @NonNull LinearLayout personalGiftLayout, @NonNull NestedScrollView personalGiftScroll) {
    this.rootView = rootView;
    this.giftToolbar = giftToolbar;
    this.animContainer = animContainer;
    this.giftsLayout = giftsLayout;
    this.personalGiftLayout = personalGiftLayout;
    this.personalGiftScroll = personalGiftScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_gift_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run gift_toolbar, ivAnimContainer, llGifts, personal_gift_layout,
    // personal_gift_scroll. The first null breaks here with id left at that value. For example, if
    // llGifts and personal_gift_scroll are both absent, only llGifts appears in the message.
    missingId: {
      id = R.id.gift_toolbar;
      View giftToolbar = ViewBindings.findChildViewById(rootView, id);
      if (giftToolbar == null) {
        break missingId;
      }

      id = R.id.ivAnimContainer;
      View animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = R.id.llGifts;
      LinearLayout giftsLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftsLayout == null) {
        break missingId;
      }

      id = R.id.personal_gift_layout;
      LinearLayout personalGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalGiftLayout == null) {
        break missingId;
      }

      id = R.id.personal_gift_scroll;
      // A view with this id that is not a NestedScrollView fails with a ClassCastException on
      // assignment, not with the missing-view message.
      NestedScrollView personalGiftScroll = ViewBindings.findChildViewById(rootView, id);
      if (personalGiftScroll == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a RelativeLayout root.
      return new FragmentGiftRecordLayoutBinding((RelativeLayout) rootView, giftToolbar,
          animContainer, giftsLayout, personalGiftLayout, personalGiftScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the full resource name from getResourceName. Resolving it needs the id to
    // exist in the root's resources, which holds because the id came from this app's R.id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the listitem_boost_grade_dialog layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds each of eight required child views by id and
 * passes them, with the root cast to LinearLayout, to the constructor. Every field is final and
 * set once, so a binding holds a full set of views. A layout lacking any of the ids makes bind
 * throw rather than return a partial binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ListitemBoostGradeDialogBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind and that getRoot returns; every other field is a
   * view found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemBoostGradeCount;

  @NonNull
  public final LinearLayout itemBoostGradeCountLayout;

  @NonNull
  public final TextView itemBoostGradeDay;

  @NonNull
  public final PPImageView itemBoostGradeIcon;

  @NonNull
  public final LinearLayout itemBoostGradeLayout;

  @NonNull
  public final LinearLayout itemBoostGradeNameLayout;

  @NonNull
  public final TextView itemBoostGradePrice;

  @NonNull
  public final RelativeLayout itemPrivilege;

  /**
   * Stores the given views as they are, with no lookup or check, so only the path through bind
   * ties them to the layout's ids.
   */
  public ListitemBoostGradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBoostGradeCount, @NonNull LinearLayout itemBoostGradeCountLayout,
      @NonNull TextView itemBoostGradeDay, @NonNull PPImageView itemBoostGradeIcon,
      @NonNull LinearLayout itemBoostGradeLayout, @NonNull LinearLayout itemBoostGradeNameLayout,
      @NonNull TextView itemBoostGradePrice, @NonNull RelativeLayout itemPrivilege) {
    this.rootView = rootView;
    this.itemBoostGradeCount = itemBoostGradeCount;
    this.itemBoostGradeCountLayout = itemBoostGradeCountLayout;
    this.itemBoostGradeDay = itemBoostGradeDay;
    this.itemBoostGradeIcon = itemBoostGradeIcon;
    this.itemBoostGradeLayout = itemBoostGradeLayout;
    this.itemBoostGradeNameLayout = itemBoostGradeNameLayout;
    this.itemBoostGradePrice = itemBoostGradePrice;
    this.itemPrivilege = itemPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBoostGradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBoostGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build the root's
    // layout params from it. Attaching is done separately below, so bind always receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.listitem_boost_grade_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBoostGradeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup stores its id before searching, so a break skips all later lookups. For example,
    // if item_boost_grade_day is absent, the count and count_layout lookups succeed, id becomes
    // item_boost_grade_day, and the exception below names that id.
    missingId: {
      id = R.id.item_boost_grade_count;
      // findChildViewById searches only beneath rootView. Its result is cast to the local's type,
      // so a view with this id but of another class throws ClassCastException instead of breaking.
      TextView itemBoostGradeCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBoostGradeCount == null) {
        break missingId;
      }

      id = R.id.item_boost_grade_count_layout;
      LinearLayout itemBoostGradeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBoostGradeCountLayout == null) {
        break missingId;
      }

      id = R.id.item_boost_grade_day;
      TextView itemBoostGradeDay = ViewBindings.findChildViewById(rootView, id);
      if (itemBoostGradeDay == null) {
        break missingId;
      }

      id = R.id.item_boost_grade_icon;
      PPImageView itemBoostGradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBoostGradeIcon == null) {
        break missingId;
      }

      id = R.id.item_boost_grade_layout;
      LinearLayout itemBoostGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBoostGradeLayout == null) {
        break missingId;
      }

      id = R.id.item_boost_grade_name_layout;
      LinearLayout itemBoostGradeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBoostGradeNameLayout == null) {
        break missingId;
      }

      id = R.id.item_boost_grade_price;
      TextView itemBoostGradePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBoostGradePrice == null) {
        break missingId;
      }

      id = R.id.item_privilege;
      RelativeLayout itemPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilege == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ListitemBoostGradeDialogBinding((LinearLayout) rootView, itemBoostGradeCount,
          itemBoostGradeCountLayout, itemBoostGradeDay, itemBoostGradeIcon, itemBoostGradeLayout,
          itemBoostGradeNameLayout, itemBoostGradePrice, itemPrivilege);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

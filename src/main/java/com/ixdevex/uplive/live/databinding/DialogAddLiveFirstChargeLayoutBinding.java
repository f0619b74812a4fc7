/*
 * Wraps the view tree of the dialog_add_live_first_charge_layout resource, which has a
 * RelativeLayout root, and exposes 25 child views as final fields. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which looks up every child by id and constructs the binding only when all of
 * them are found. Once built, the instance holds fixed references, and getRoot returns the same
 * root on every call.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogAddLiveFirstChargeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a root of
   * another type fails with a ClassCastException, and it does so only after all child lookups have
   * succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addOkOpen;

  @NonNull
  public final LinearLayout addOkTime;

  @NonNull
  public final LinearLayout focusHotBigLayout;

  @NonNull
  public final TextView focusHotContent;

  @NonNull
  public final TextView focusHotGoto;

  @NonNull
  public final ImageView focusHotIcon;

  @NonNull
  public final TextView focusHotPrice;

  @NonNull
  public final TextView hours;

  @NonNull
  public final ConstraintLayout layout1;

  /**
   * Filled from the id live_close. Ids written in snake case, such as move_udrill,
   * seconds_content, seconds_icon and seconds_price, map to camel-case field names, while the
   * other ids keep their spelling as field names.
   */
  @NonNull
  public final ImageView liveClose;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moveUdrill;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView secondsContent;

  @NonNull
  public final ImageView secondsIcon;

  @NonNull
  public final LinearLayout secondsLayout;

  @NonNull
  public final TextView secondsPrice;

  @NonNull
  public final TextView taskUnlockContent;

  @NonNull
  public final TextView taskUnlockGoto;

  @NonNull
  public final ImageView taskUnlockIcon;

  @NonNull
  public final ImageView taskUnlockLock;

  @NonNull
  public final TextView taskUnlockPrice;

  /**
   * view1 and view2 are typed as plain View, so bind accepts any view class under those ids, and
   * callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the given references as they are, with no lookup or null check. bind is the route that
   * verifies each one, so direct callers must honor the non-null annotations themselves.
   */
  public DialogAddLiveFirstChargeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addOkOpen, @NonNull LinearLayout addOkTime,
      @NonNull LinearLayout focusHotBigLayout, @NonNull TextView focusHotContent,
      @NonNull TextView focusHotGoto, @NonNull ImageView focusHotIcon,
      @NonNull TextView focusHotPrice, @NonNull TextView hours,
      @NonNull ConstraintLayout layout1, @NonNull ImageView liveClose, @NonNull TextView minutes,
      @NonNull TextView money, @NonNull TextView moveUdrill, @NonNull TextView seconds,
      @NonNull TextView secondsContent, @NonNull ImageView secondsIcon,
      @NonNull LinearLayout secondsLayout, @NonNull TextView secondsPrice,
      @NonNull TextView taskUnlockContent, @NonNull TextView taskUnlockGoto,
      @NonNull ImageView taskUnlockIcon, @NonNull ImageView taskUnlockLock,
      @NonNull TextView taskUnlockPrice, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.addOkOpen = addOkOpen;
    this.addOkTime = addOkTime;
    this.focusHotBigLayout = focusHotBigLayout;
    this.focusHotContent = focusHotContent;
    this.focusHotGoto = focusHotGoto;
    this.focusHotIcon = focusHotIcon;
    this.focusHotPrice = focusHotPrice;
    this.hours = hours;
    this.layout1 = layout1;
    this.liveClose = liveClose;
    this.minutes = minutes;
    this.money = money;
    this.moveUdrill = moveUdrill;
    this.seconds = seconds;
    this.secondsContent = secondsContent;
    this.secondsIcon = secondsIcon;
    this.secondsLayout = secondsLayout;
    this.secondsPrice = secondsPrice;
    this.taskUnlockContent = taskUnlockContent;
    this.taskUnlockGoto = taskUnlockGoto;
    this.taskUnlockIcon = taskUnlockIcon;
    this.taskUnlockLock = taskUnlockLock;
    this.taskUnlockPrice = taskUnlockPrice;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance held since construction, typed as RelativeLayout rather than
    // the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static DialogAddLiveFirstChargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLiveFirstChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given. LayoutInflater then uses the parent
    // only to build layout parameters for the root. Attaching is done by the explicit addView
    // below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_add_live_first_charge_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLiveFirstChargeLayoutBinding bind(@NonNull View rootView) {
    // Assigned as the first statement of the labeled block, before any break can run. It is
    // therefore definitely assigned after the block and holds the id of whichever lookup failed.
    int id;
    // Each required child is looked up in a fixed order, and the first one not found breaks out of
    // this block. When several are missing, only the earliest in this sequence is reported: if
    // both hours and money are absent, id is left at R.id.hours and the message names that id.
    missingId: {
      id = R.id.addOkOpen;
      // ViewBindings.findChildViewById searches the views below rootView and returns null rather
      // than throwing when the id is absent, which is what each null check relies on.
      TextView addOkOpen = ViewBindings.findChildViewById(rootView, id);
      if (addOkOpen == null) {
        break missingId;
      }

      id = R.id.addOkTime;
      LinearLayout addOkTime = ViewBindings.findChildViewById(rootView, id);
      if (addOkTime == null) {
        break missingId;
      }

      id = R.id.focusHotBigLayout;
      LinearLayout focusHotBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusHotBigLayout == null) {
        break missingId;
      }

      id = R.id.focusHotContent;
      TextView focusHotContent = ViewBindings.findChildViewById(rootView, id);
      if (focusHotContent == null) {
        break missingId;
      }

      id = R.id.focusHotGoto;
      TextView focusHotGoto = ViewBindings.findChildViewById(rootView, id);
      if (focusHotGoto == null) {
        break missingId;
      }

      id = R.id.focusHotIcon;
      ImageView focusHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (focusHotIcon == null) {
        break missingId;
      }

      id = R.id.focusHotPrice;
      TextView focusHotPrice = ViewBindings.findChildViewById(rootView, id);
      if (focusHotPrice == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.live_close;
      ImageView liveClose = ViewBindings.findChildViewById(rootView, id);
      if (liveClose == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.move_udrill;
      TextView moveUdrill = ViewBindings.findChildViewById(rootView, id);
      if (moveUdrill == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.seconds_content;
      TextView secondsContent = ViewBindings.findChildViewById(rootView, id);
      if (secondsContent == null) {
        break missingId;
      }

      id = R.id.seconds_icon;
      ImageView secondsIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondsIcon == null) {
        break missingId;
      }

      id = R.id.secondsLayout;
      LinearLayout secondsLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondsLayout == null) {
        break missingId;
      }

      id = R.id.seconds_price;
      TextView secondsPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondsPrice == null) {
        break missingId;
      }

      id = R.id.taskUnlockContent;
      TextView taskUnlockContent = ViewBindings.findChildViewById(rootView, id);
      if (taskUnlockContent == null) {
        break missingId;
      }

      id = R.id.taskUnlockGoto;
      TextView taskUnlockGoto = ViewBindings.findChildViewById(rootView, id);
      if (taskUnlockGoto == null) {
        break missingId;
      }

      id = R.id.taskUnlockIcon;
      ImageView taskUnlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskUnlockIcon == null) {
        break missingId;
      }

      id = R.id.taskUnlockLock;
      ImageView taskUnlockLock = ViewBindings.findChildViewById(rootView, id);
      if (taskUnlockLock == null) {
        break missingId;
      }

      id = R.id.taskUnlockPrice;
      TextView taskUnlockPrice = ViewBindings.findChildViewById(rootView, id);
      if (taskUnlockPrice == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the cast of the root to RelativeLayout
      // happens here, after the lookups.
      return new DialogAddLiveFirstChargeLayoutBinding((RelativeLayout) rootView, addOkOpen,
          addOkTime, focusHotBigLayout, focusHotContent, focusHotGoto, focusHotIcon,
          focusHotPrice, hours, layout1, liveClose, minutes, money, moveUdrill, seconds,
          secondsContent, secondsIcon, secondsLayout, secondsPrice, taskUnlockContent,
          taskUnlockGoto, taskUnlockIcon, taskUnlockLock, taskUnlockPrice, view1, view2);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view, for example one ending in :id/live_close when that ImageView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException instead of returning a binding with null fields, which
    // keeps every field of a constructed binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the 26 required views of the activity_gift_settings layout: eleven
 * SwitchCompat toggles, ten TextView labels, three ConstraintLayout rows and two LinearLayout
 * groups under a LinearLayout root. Either inflate overload builds the tree and passes its root to
 * bind, and bind also accepts a tree that was inflated elsewhere. bind looks up each id in a fixed
 * order, from clFloatWindowSetting to watchMountSoundSwitch. It returns a new instance only when
 * all 26 are present and otherwise throws for the first missing one. Every field is final and
 * assigned once, so a binding always describes one inflated tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ActivityGiftSettingsBinding implements ViewBinding {
  /**
   * The layout root itself. It is not looked up by id but taken from the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFloatWindowSetting;

  @NonNull
  public final ConstraintLayout clForibedenAppeal;

  /**
   * This field is filled from the id clRemoveUserContiner, so searching the layout for the field
   * name will not find the view.
   */
  @NonNull
  public final ConstraintLayout clRemoveUserContainer;

  /**
   * The binding only holds the eleven switch references; it registers no listeners and reads or
   * sets no checked state.
   */
  @NonNull
  public final SwitchCompat floatWindowSwitch;

  @NonNull
  public final SwitchCompat giftSwitch;

  @NonNull
  public final SwitchCompat liveGiftSoundSwitch;

  @NonNull
  public final SwitchCompat liveMountSoundSwitch;

  @NonNull
  public final LinearLayout llGiftSetting;

  /**
   * This field is filled from the id myMarqueeRL, not from an id named after the field.
   */
  @NonNull
  public final LinearLayout myMarqueeLayout;

  @NonNull
  public final SwitchCompat myMarqueeSwitch;

  @NonNull
  public final SwitchCompat scForibiden;

  @NonNull
  public final SwitchCompat scRemoveUser;

  @NonNull
  public final TextView textGiftView;

  @NonNull
  public final SwitchCompat textLiveRoomGiftSwitch;

  @NonNull
  public final SwitchCompat textMarqueeSwitch;

  @NonNull
  public final TextView textMarqueeView;

  /**
   * textView1 to textView7 are looked up one by one, and each of the seven must exist or bind
   * fails.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvFloatSwitchDesc;

  @NonNull
  public final SwitchCompat watchGiftSoundSwitch;

  @NonNull
  public final SwitchCompat watchMountSoundSwitch;

  /**
   * The parameter order must match the argument order in bind's return. Many parameters share a
   * type, so a swapped pair would still compile and would silently bind the wrong views.
   */
  public ActivityGiftSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFloatWindowSetting,
      @NonNull ConstraintLayout clForibedenAppeal,
      @NonNull ConstraintLayout clRemoveUserContainer, @NonNull SwitchCompat floatWindowSwitch,
      @NonNull SwitchCompat giftSwitch, @NonNull SwitchCompat liveGiftSoundSwitch,
      @NonNull SwitchCompat liveMountSoundSwitch, @NonNull LinearLayout llGiftSetting,
      @NonNull LinearLayout myMarqueeLayout, @NonNull SwitchCompat myMarqueeSwitch,
      @NonNull SwitchCompat scForibiden, @NonNull SwitchCompat scRemoveUser,
      @NonNull TextView textGiftView, @NonNull SwitchCompat textLiveRoomGiftSwitch,
      @NonNull SwitchCompat textMarqueeSwitch, @NonNull TextView textMarqueeView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView tvFloatSwitchDesc,
      @NonNull SwitchCompat watchGiftSoundSwitch, @NonNull SwitchCompat watchMountSoundSwitch) {
    // Plain assignments with no null checks; the non-null guarantee comes from bind.
    this.rootView = rootView;
    this.clFloatWindowSetting = clFloatWindowSetting;
    this.clForibedenAppeal = clForibedenAppeal;
    this.clRemoveUserContainer = clRemoveUserContainer;
    this.floatWindowSwitch = floatWindowSwitch;
    this.giftSwitch = giftSwitch;
    this.liveGiftSoundSwitch = liveGiftSoundSwitch;
    this.liveMountSoundSwitch = liveMountSoundSwitch;
    this.llGiftSetting = llGiftSetting;
    this.myMarqueeLayout = myMarqueeLayout;
    this.myMarqueeSwitch = myMarqueeSwitch;
    this.scForibiden = scForibiden;
    this.scRemoveUser = scRemoveUser;
    this.textGiftView = textGiftView;
    this.textLiveRoomGiftSwitch = textLiveRoomGiftSwitch;
    this.textMarqueeSwitch = textMarqueeSwitch;
    this.textMarqueeView = textMarqueeView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvFloatSwitchDesc = tvFloatSwitchDesc;
    this.watchGiftSoundSwitch = watchGiftSoundSwitch;
    this.watchMountSoundSwitch = watchMountSoundSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. With attachment it
    // would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_gift_settings, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced to add the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftSettingsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a check fails id holds that lookup's id for the message
    // below.
    int id;
    // Any null lookup jumps past the return to the code after this labeled block; the remaining
    // lookups are then skipped.
    missingId: {
      id = R.id.clFloatWindowSetting;
      ConstraintLayout clFloatWindowSetting = ViewBindings.findChildViewById(rootView, id);
      if (clFloatWindowSetting == null) {
        break missingId;
      }

      id = R.id.clForibedenAppeal;
      ConstraintLayout clForibedenAppeal = ViewBindings.findChildViewById(rootView, id);
      if (clForibedenAppeal == null) {
        break missingId;
      }

      // For example, if both clFloatWindowSetting and clForibedenAppeal exist but this id does
      // not, the break happens here, and the message names clRemoveUserContiner even though the
      // field is called clRemoveUserContainer.
      id = R.id.clRemoveUserContiner;
      ConstraintLayout clRemoveUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRemoveUserContainer == null) {
        break missingId;
      }

      id = R.id.floatWindowSwitch;
      SwitchCompat floatWindowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (floatWindowSwitch == null) {
        break missingId;
      }

      id = R.id.giftSwitch;
      SwitchCompat giftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (giftSwitch == null) {
        break missingId;
      }

      id = R.id.liveGiftSoundSwitch;
      SwitchCompat liveGiftSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftSoundSwitch == null) {
        break missingId;
      }

      id = R.id.liveMountSoundSwitch;
      SwitchCompat liveMountSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveMountSoundSwitch == null) {
        break missingId;
      }

      id = R.id.llGiftSetting;
      LinearLayout llGiftSetting = ViewBindings.findChildViewById(rootView, id);
      if (llGiftSetting == null) {
        break missingId;
      }

      // The result goes into myMarqueeLayout, so a view found by this id must be a LinearLayout.
      id = R.id.myMarqueeRL;
      LinearLayout myMarqueeLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMarqueeLayout == null) {
        break missingId;
      }

      id = R.id.myMarqueeSwitch;
      SwitchCompat myMarqueeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (myMarqueeSwitch == null) {
        break missingId;
      }

      id = R.id.scForibiden;
      SwitchCompat scForibiden = ViewBindings.findChildViewById(rootView, id);
      if (scForibiden == null) {
        break missingId;
      }

      id = R.id.scRemoveUser;
      SwitchCompat scRemoveUser = ViewBindings.findChildViewById(rootView, id);
      if (scRemoveUser == null) {
        break missingId;
      }

      id = R.id.textGiftView;
      TextView textGiftView = ViewBindings.findChildViewById(rootView, id);
      if (textGiftView == null) {
        break missingId;
      }

      id = R.id.textLiveRoomGiftSwitch;
      SwitchCompat textLiveRoomGiftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textLiveRoomGiftSwitch == null) {
        break missingId;
      }

      id = R.id.textMarqueeSwitch;
      SwitchCompat textMarqueeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textMarqueeSwitch == null) {
        break missingId;
      }

      id = R.id.textMarqueeView;
      TextView textMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (textMarqueeView == null) {
        break missingId;
      }

      // The numbered labels follow the named views in the lookup order, so when several views are
      // missing the message reports only the earliest one in this order.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvFloatSwitchDesc;
      TextView tvFloatSwitchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatSwitchDesc == null) {
        break missingId;
      }

      id = R.id.watchGiftSoundSwitch;
      SwitchCompat watchGiftSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (watchGiftSoundSwitch == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 26 views were found.
      id = R.id.watchMountSoundSwitch;
      SwitchCompat watchMountSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (watchMountSoundSwitch == null) {
        break missingId;
      }

      // The root cast demands a LinearLayout root; any other root type throws ClassCastException
      // here instead of the missing-view exception.
      return new ActivityGiftSettingsBinding((LinearLayout) rootView, clFloatWindowSetting,
          clForibedenAppeal, clRemoveUserContainer, floatWindowSwitch, giftSwitch,
          liveGiftSoundSwitch, liveMountSoundSwitch, llGiftSetting, myMarqueeLayout,
          myMarqueeSwitch, scForibiden, scRemoveUser, textGiftView, textLiveRoomGiftSwitch,
          textMarqueeSwitch, textMarqueeView, textView1, textView2, textView3, textView4, textView5,
          textView6, textView7, tvFloatSwitchDesc, watchGiftSoundSwitch, watchMountSoundSwitch);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.ixdevex.uplive:id/giftSwitch". The exception message therefore names the view and not
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, which marks the absent
    // view as a broken precondition of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

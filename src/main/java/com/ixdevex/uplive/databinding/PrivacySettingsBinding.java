/*
 * Wraps an inflated privacy_settings layout in an object that holds a typed reference to each of
 * its required views, so callers reach them as fields instead of looking them up by ID. Either
 * inflate overload builds the view tree from R.layout.privacy_settings and hands its root to bind.
 * bind finds every child view in a fixed order and passes them all to the constructor, and it can
 * also be called directly on a tree inflated elsewhere. The object keeps no state beyond these
 * final references, and if any one view is absent bind throws instead of returning a partial
 * binding.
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

/**
 * Every field is final and set once by the constructor, so a binding is tied to the single view
 * tree it was made from; inflating the layout again needs a new binding.
 */
public final class PrivacySettingsBinding implements ViewBinding {
  /**
   * The top of the view tree, which bind requires to be a LinearLayout because it casts the root
   * it is given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView broadcastHardwareHint;

  @NonNull
  public final LinearLayout chineLayout;

  @NonNull
  public final LinearLayout clCancelAccount;

  @NonNull
  public final TextView clCancelTitle;

  /**
   * Held as a plain View, so only View methods are reachable through it without a further cast.
   */
  @NonNull
  public final View clCancelView;

  @NonNull
  public final TextView clFbTitle;

  @NonNull
  public final ConstraintLayout layoutRecommend;

  @NonNull
  public final SwitchCompat locationSwitch;

  @NonNull
  public final TextView locationSwitchHint;

  @NonNull
  public final TextView personalizedRecommend;

  @NonNull
  public final SwitchCompat privacyLocationSwitch;

  @NonNull
  public final TextView recommendDesc;

  @NonNull
  public final SwitchCompat scPersonalized;

  /**
   * The camera, location, microphone, mobile, storage and bluetooth entries each come as three
   * fields: a TextView, a ConstraintLayout and a second TextView whose name ends in Setting.
   */
  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final ConstraintLayout tvBluetoothLayout;

  @NonNull
  public final TextView tvBluetoothSetting;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final ConstraintLayout tvCameraLayout;

  @NonNull
  public final TextView tvCameraSetting;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ConstraintLayout tvLocationLayout;

  @NonNull
  public final TextView tvLocationSetting;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final ConstraintLayout tvMicrophoneLayout;

  @NonNull
  public final TextView tvMicrophoneSetting;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final ConstraintLayout tvMobileLayout;

  @NonNull
  public final TextView tvMobileSetting;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final ConstraintLayout tvStorageLayout;

  @NonNull
  public final TextView tvStorageSetting;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView txtDesc;

  public PrivacySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView broadcastHardwareHint, @NonNull LinearLayout chineLayout,
      @NonNull LinearLayout clCancelAccount, @NonNull TextView clCancelTitle,
      @NonNull View clCancelView, @NonNull TextView clFbTitle,
      @NonNull ConstraintLayout layoutRecommend, @NonNull SwitchCompat locationSwitch,
      @NonNull TextView locationSwitchHint, @NonNull TextView personalizedRecommend,
      @NonNull SwitchCompat privacyLocationSwitch, @NonNull TextView recommendDesc,
      @NonNull SwitchCompat scPersonalized, @NonNull TextView tvBluetooth,
      @NonNull ConstraintLayout tvBluetoothLayout, @NonNull TextView tvBluetoothSetting,
      @NonNull TextView tvCamera, @NonNull ConstraintLayout tvCameraLayout,
      @NonNull TextView tvCameraSetting, @NonNull TextView tvLocation,
      @NonNull ConstraintLayout tvLocationLayout, @NonNull TextView tvLocationSetting,
      @NonNull TextView tvMicrophone, @NonNull ConstraintLayout tvMicrophoneLayout,
      @NonNull TextView tvMicrophoneSetting, @NonNull TextView tvMobile,
      @NonNull ConstraintLayout tvMobileLayout, @NonNull TextView tvMobileSetting,
      @NonNull TextView tvStorage, @NonNull ConstraintLayout tvStorageLayout,
      @NonNull TextView tvStorageSetting, @NonNull TextView tvTitle1, @NonNull TextView tvTitle4,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.broadcastHardwareHint = broadcastHardwareHint;
    this.chineLayout = chineLayout;
    this.clCancelAccount = clCancelAccount;
    this.clCancelTitle = clCancelTitle;
    this.clCancelView = clCancelView;
    this.clFbTitle = clFbTitle;
    this.layoutRecommend = layoutRecommend;
    this.locationSwitch = locationSwitch;
    this.locationSwitchHint = locationSwitchHint;
    this.personalizedRecommend = personalizedRecommend;
    this.privacyLocationSwitch = privacyLocationSwitch;
    this.recommendDesc = recommendDesc;
    this.scPersonalized = scPersonalized;
    this.tvBluetooth = tvBluetooth;
    this.tvBluetoothLayout = tvBluetoothLayout;
    this.tvBluetoothSetting = tvBluetoothSetting;
    this.tvCamera = tvCamera;
    this.tvCameraLayout = tvCameraLayout;
    this.tvCameraSetting = tvCameraSetting;
    this.tvLocation = tvLocation;
    this.tvLocationLayout = tvLocationLayout;
    this.tvLocationSetting = tvLocationSetting;
    this.tvMicrophone = tvMicrophone;
    this.tvMicrophoneLayout = tvMicrophoneLayout;
    this.tvMicrophoneSetting = tvMicrophoneSetting;
    this.tvMobile = tvMobile;
    this.tvMobileLayout = tvMobileLayout;
    this.tvMobileSetting = tvMobileSetting;
    this.tvStorage = tvStorage;
    this.tvStorageLayout = tvStorageLayout;
    this.tvStorageSetting = tvStorageSetting;
    this.tvTitle1 = tvTitle1;
    this.tvTitle4 = tvTitle4;
    this.txtDesc = txtDesc;
  }

  /**
   * Returns the same LinearLayout that bind cast, which is the view to place in a window or parent
   * to show the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root gets no layout
   * parameters from a container and is left detached.
   */
  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters for the root,
    // and it returns the layout's own root; with true, LayoutInflater would return parent instead,
    // and bind would then search under the wrong view.
    View root = inflater.inflate(R.layout.privacy_settings, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all 34 child views are found. ViewBindings.findChildViewById
   * searches below rootView rather than matching rootView itself. Each result is assigned to its
   * declared type without a check, so a view with the right ID but the wrong class fails here with
   * a ClassCastException, not with the missing-ID message.
   */
  @NonNull
  public static PrivacySettingsBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id naming
    // exactly that view, and the lookups after it are skipped. For example, if both tvCamera and
    // txtDesc are absent, the block stops at tvCamera and only tvCamera is reported.
    missingId: {
      id = R.id.broadcastHardwareHint;
      TextView broadcastHardwareHint = ViewBindings.findChildViewById(rootView, id);
      if (broadcastHardwareHint == null) {
        break missingId;
      }

      id = R.id.chineLayout;
      LinearLayout chineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chineLayout == null) {
        break missingId;
      }

      id = R.id.clCancelAccount;
      LinearLayout clCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (clCancelAccount == null) {
        break missingId;
      }

      id = R.id.clCancelTitle;
      TextView clCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (clCancelTitle == null) {
        break missingId;
      }

      id = R.id.clCancelView;
      View clCancelView = ViewBindings.findChildViewById(rootView, id);
      if (clCancelView == null) {
        break missingId;
      }

      id = R.id.clFbTitle;
      TextView clFbTitle = ViewBindings.findChildViewById(rootView, id);
      if (clFbTitle == null) {
        break missingId;
      }

      id = R.id.layoutRecommend;
      ConstraintLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.locationSwitch;
      SwitchCompat locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.locationSwitchHint;
      TextView locationSwitchHint = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitchHint == null) {
        break missingId;
      }

      id = R.id.personalizedRecommend;
      TextView personalizedRecommend = ViewBindings.findChildViewById(rootView, id);
      if (personalizedRecommend == null) {
        break missingId;
      }

      id = R.id.privacyLocationSwitch;
      SwitchCompat privacyLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (privacyLocationSwitch == null) {
        break missingId;
      }

      id = R.id.recommendDesc;
      TextView recommendDesc = ViewBindings.findChildViewById(rootView, id);
      if (recommendDesc == null) {
        break missingId;
      }

      id = R.id.scPersonalized;
      SwitchCompat scPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (scPersonalized == null) {
        break missingId;
      }

      id = R.id.tvBluetooth;
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tvBluetoothLayout;
      ConstraintLayout tvBluetoothLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothLayout == null) {
        break missingId;
      }

      id = R.id.tvBluetoothSetting;
      TextView tvBluetoothSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothSetting == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraLayout;
      ConstraintLayout tvCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraLayout == null) {
        break missingId;
      }

      id = R.id.tvCameraSetting;
      TextView tvCameraSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSetting == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationLayout;
      ConstraintLayout tvLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLayout == null) {
        break missingId;
      }

      id = R.id.tvLocationSetting;
      TextView tvLocationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSetting == null) {
        break missingId;
      }

      id = R.id.tvMicrophone;
      TextView tvMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophone == null) {
        break missingId;
      }

      id = R.id.tvMicrophoneLayout;
      ConstraintLayout tvMicrophoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoneLayout == null) {
        break missingId;
      }

      id = R.id.tvMicrophoneSetting;
      TextView tvMicrophoneSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoneSetting == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileLayout;
      ConstraintLayout tvMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLayout == null) {
        break missingId;
      }

      id = R.id.tvMobileSetting;
      TextView tvMobileSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileSetting == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tvStorageLayout;
      ConstraintLayout tvStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageLayout == null) {
        break missingId;
      }

      id = R.id.tvStorageSetting;
      TextView tvStorageSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws a ClassCastException if the root
      // passed to bind is not a LinearLayout, even though all child views were found.
      return new PrivacySettingsBinding((LinearLayout) rootView, broadcastHardwareHint, chineLayout,
          clCancelAccount, clCancelTitle, clCancelView, clFbTitle, layoutRecommend, locationSwitch,
          locationSwitchHint, personalizedRecommend, privacyLocationSwitch, recommendDesc,
          scPersonalized, tvBluetooth, tvBluetoothLayout, tvBluetoothSetting, tvCamera,
          tvCameraLayout, tvCameraSetting, tvLocation, tvLocationLayout, tvLocationSetting,
          tvMicrophone, tvMicrophoneLayout, tvMicrophoneSetting, tvMobile, tvMobileLayout,
          tvMobileSetting, tvStorage, tvStorageLayout, tvStorageSetting, tvTitle1, tvTitle4,
          txtDesc);
    }
    // Runs only after a break out of missingId. getResourceName turns the numeric ID into its full
    // name in package:type/entry form, so the message names the view's ID entry rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

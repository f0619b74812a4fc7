/*
 * Holds typed references to the views of the settings layout, so callers reach each switch, row
 * and label without their own lookups. An instance comes from inflate, which inflates
 * R.layout.settings, may add it to a parent, and then calls bind. bind looks up each required
 * child by id in a fixed order. It builds the binding only if every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first id it could not find. getRoot hands back the
 * outer LinearLayout, the view to place on screen.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class SettingsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below is set once in the constructor and never reassigned. Through bind, each is
   * non-null because bind returns only after every lookup has succeeded; a direct constructor call
   * performs no such check.
   */
  @NonNull
  public final RelativeLayout aboutRL;

  @NonNull
  public final ImageView arrowAutoReply;

  @NonNull
  public final RelativeLayout authenticationRL;

  @NonNull
  public final ImageView autoReplyNew;

  @NonNull
  public final RelativeLayout bindMobileRL;

  @NonNull
  public final TextView bindMobileRLRedIconTv;

  @NonNull
  public final TextView broadcastHardwareHint;

  /**
   * Declared as a LinearLayout despite its suffix, so code that casts it to RelativeLayout fails.
   */
  @NonNull
  public final LinearLayout broadcastHardwareRL;

  /**
   * A SwitchCompat, so its on/off state is read and set through the usual compound-button methods.
   */
  @NonNull
  public final SwitchCompat broadcastHardwareSwitch;

  @NonNull
  public final RelativeLayout changeEnRL;

  @NonNull
  public final SwitchCompat floatAddHeader;

  /**
   * Like broadcastHardwareRL, this row is a LinearLayout, not a RelativeLayout.
   */
  @NonNull
  public final LinearLayout giftSettingRL;

  @NonNull
  public final ImageView idArrow;

  @NonNull
  public final SwitchCompat imageSdkSwitch;

  /**
   * Holds a TextView despite its prefix, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView ivAlreadyAuthed;

  @NonNull
  public final RelativeLayout langSwitchRL;

  @NonNull
  public final RelativeLayout layoutBlock;

  @NonNull
  public final RelativeLayout layoutContactUs;

  @NonNull
  public final RelativeLayout layoutCustomer;

  @NonNull
  public final RelativeLayout layoutFeedback;

  @NonNull
  public final RelativeLayout layoutHelpCenter;

  @NonNull
  public final RelativeLayout layoutLabel;

  @NonNull
  public final RelativeLayout layoutLanguageLabel;

  @NonNull
  public final LinearLayout layoutLiveAvatarSwitch;

  @NonNull
  public final LinearLayout layoutLiveLimitFps;

  @NonNull
  public final LinearLayout layoutLiveOptimization;

  @NonNull
  public final RelativeLayout layoutProfileAutoResponse;

  @NonNull
  public final LinearLayout layoutUnityGameSwitch;

  /**
   * Switches such as this one sit beside their row layouts, for example layoutLiveLimitFps;
   * visibility is usually toggled on the row and state on the switch.
   */
  @NonNull
  public final SwitchCompat limitFpsSwitch;

  @NonNull
  public final SwitchCompat liveAvatarSwitch;

  @NonNull
  public final LinearLayout llChangeImageSDK;

  @NonNull
  public final LinearLayout llDevAddHeader;

  @NonNull
  public final LinearLayout llEvalution;

  @NonNull
  public final LinearLayout llNewIcon;

  @NonNull
  public final LinearLayout llNoramlIcon;

  @NonNull
  public final LinearLayout llStringKey;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout musicSettingRL;

  @NonNull
  public final SwitchCompat myEnterSwitch;

  @NonNull
  public final RelativeLayout notificationSettingsRL;

  @NonNull
  public final RelativeLayout payPass;

  @NonNull
  public final RelativeLayout privacySettingsRL;

  /**
   * Another LinearLayout with an RL suffix; the field type, not the name, says which layout class
   * it is.
   */
  @NonNull
  public final LinearLayout pushSDKRL;

  @NonNull
  public final SwitchCompat scStringKey;

  @NonNull
  public final TextView stageInfo;

  @NonNull
  public final TextView tvCurrentSDK;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEvalution;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final SwitchCompat unityGameSwitch;

  /**
   * Stores each argument as is, without checking. Many neighbouring parameters share a type, for
   * example the run of RelativeLayouts from langSwitchRL to layoutLanguageLabel. Swapping two of
   * them would still compile but would wire the wrong views, so callers must keep the exact order
   * that bind uses.
   */
  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutRL,
      @NonNull ImageView arrowAutoReply, @NonNull RelativeLayout authenticationRL,
      @NonNull ImageView autoReplyNew, @NonNull RelativeLayout bindMobileRL,
      @NonNull TextView bindMobileRLRedIconTv, @NonNull TextView broadcastHardwareHint,
      @NonNull LinearLayout broadcastHardwareRL, @NonNull SwitchCompat broadcastHardwareSwitch,
      @NonNull RelativeLayout changeEnRL, @NonNull SwitchCompat floatAddHeader,
      @NonNull LinearLayout giftSettingRL, @NonNull ImageView idArrow,
      @NonNull SwitchCompat imageSdkSwitch, @NonNull TextView ivAlreadyAuthed,
      @NonNull RelativeLayout langSwitchRL, @NonNull RelativeLayout layoutBlock,
      @NonNull RelativeLayout layoutContactUs, @NonNull RelativeLayout layoutCustomer,
      @NonNull RelativeLayout layoutFeedback, @NonNull RelativeLayout layoutHelpCenter,
      @NonNull RelativeLayout layoutLabel, @NonNull RelativeLayout layoutLanguageLabel,
      @NonNull LinearLayout layoutLiveAvatarSwitch, @NonNull LinearLayout layoutLiveLimitFps,
      @NonNull LinearLayout layoutLiveOptimization,
      @NonNull RelativeLayout layoutProfileAutoResponse,
      @NonNull LinearLayout layoutUnityGameSwitch, @NonNull SwitchCompat limitFpsSwitch,
      @NonNull SwitchCompat liveAvatarSwitch, @NonNull LinearLayout llChangeImageSDK,
      @NonNull LinearLayout llDevAddHeader, @NonNull LinearLayout llEvalution,
      @NonNull LinearLayout llNewIcon, @NonNull LinearLayout llNoramlIcon,
      @NonNull LinearLayout llStringKey, @NonNull TextView logout,
      @NonNull RelativeLayout musicSettingRL, @NonNull SwitchCompat myEnterSwitch,
      @NonNull RelativeLayout notificationSettingsRL, @NonNull RelativeLayout payPass,
      @NonNull RelativeLayout privacySettingsRL, @NonNull LinearLayout pushSDKRL,
      @NonNull SwitchCompat scStringKey, @NonNull TextView stageInfo,
      @NonNull TextView tvCurrentSDK, @NonNull TextView tvCustomer, @NonNull TextView tvEvalution,
      @NonNull TextView txtAbout, @NonNull SwitchCompat unityGameSwitch) {
    this.rootView = rootView;
    this.aboutRL = aboutRL;
    this.arrowAutoReply = arrowAutoReply;
    this.authenticationRL = authenticationRL;
    this.autoReplyNew = autoReplyNew;
    this.bindMobileRL = bindMobileRL;
    this.bindMobileRLRedIconTv = bindMobileRLRedIconTv;
    this.broadcastHardwareHint = broadcastHardwareHint;
    this.broadcastHardwareRL = broadcastHardwareRL;
    this.broadcastHardwareSwitch = broadcastHardwareSwitch;
    this.changeEnRL = changeEnRL;
    this.floatAddHeader = floatAddHeader;
    this.giftSettingRL = giftSettingRL;
    this.idArrow = idArrow;
    this.imageSdkSwitch = imageSdkSwitch;
    this.ivAlreadyAuthed = ivAlreadyAuthed;
    this.langSwitchRL = langSwitchRL;
    this.layoutBlock = layoutBlock;
    this.layoutContactUs = layoutContactUs;
    this.layoutCustomer = layoutCustomer;
    this.layoutFeedback = layoutFeedback;
    this.layoutHelpCenter = layoutHelpCenter;
    this.layoutLabel = layoutLabel;
    this.layoutLanguageLabel = layoutLanguageLabel;
    this.layoutLiveAvatarSwitch = layoutLiveAvatarSwitch;
    this.layoutLiveLimitFps = layoutLiveLimitFps;
    this.layoutLiveOptimization = layoutLiveOptimization;
    this.layoutProfileAutoResponse = layoutProfileAutoResponse;
    this.layoutUnityGameSwitch = layoutUnityGameSwitch;
    this.limitFpsSwitch = limitFpsSwitch;
    this.liveAvatarSwitch = liveAvatarSwitch;
    this.llChangeImageSDK = llChangeImageSDK;
    this.llDevAddHeader = llDevAddHeader;
    this.llEvalution = llEvalution;
    this.llNewIcon = llNewIcon;
    this.llNoramlIcon = llNoramlIcon;
    this.llStringKey = llStringKey;
    this.logout = logout;
    this.musicSettingRL = musicSettingRL;
    this.myEnterSwitch = myEnterSwitch;
    this.notificationSettingsRL = notificationSettingsRL;
    this.payPass = payPass;
    this.privacySettingsRL = privacySettingsRL;
    this.pushSDKRL = pushSDKRL;
    this.scStringKey = scStringKey;
    this.stageInfo = stageInfo;
    this.tvCurrentSDK = tvCurrentSDK;
    this.tvCustomer = tvCustomer;
    this.tvEvalution = tvEvalution;
    this.txtAbout = txtAbout;
    this.unityGameSwitch = unityGameSwitch;
  }

  /**
   * Satisfies ViewBinding by returning the stored root; the narrowed LinearLayout return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the view comes back detached and
   * without layout params from any parent.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional, but it is needed whenever attachToParent is true, because the method
   * then calls parent.addView.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from it,
    // yet returns the inflated layout root itself. With true, the inflater would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // Attachment happens here, after inflation, so root stays the settings layout, whether or not
    // it ends up in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks a required id fails at this point
    // rather than later.
    return bind(root);
  }

  /**
   * Runs the lookups in field order. For example, if the layout lacks logout, every lookup through
   * llStringKey succeeds. Then id becomes R.id.logout, the lookup returns null and control breaks
   * out of the block. The exception message then ends with the resource name for logout. The root
   * must be a LinearLayout, or the final cast throws.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The return at the end of this labeled block is the only normal exit. A break skips the
    // return and lands on the error lines below, with id still holding the failed lookup's
    // resource id.
    missingId: {
      id = R.id.aboutRL;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment. A view with the right id but the wrong class throws ClassCastException here,
      // rather than breaking to the missing-view path.
      RelativeLayout aboutRL = ViewBindings.findChildViewById(rootView, id);
      if (aboutRL == null) {
        break missingId;
      }

      id = R.id.arrowAutoReply;
      ImageView arrowAutoReply = ViewBindings.findChildViewById(rootView, id);
      if (arrowAutoReply == null) {
        break missingId;
      }

      id = R.id.authenticationRL;
      RelativeLayout authenticationRL = ViewBindings.findChildViewById(rootView, id);
      if (authenticationRL == null) {
        break missingId;
      }

      id = R.id.autoReplyNew;
      ImageView autoReplyNew = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyNew == null) {
        break missingId;
      }

      id = R.id.bindMobileRL;
      RelativeLayout bindMobileRL = ViewBindings.findChildViewById(rootView, id);
      if (bindMobileRL == null) {
        break missingId;
      }

      // The resource id is R.id.bindMobileRL_red_icon_tv, while the field is
      // bindMobileRLRedIconTv; searches in the layout must use the underscored id.
      id = R.id.bindMobileRL_red_icon_tv;
      TextView bindMobileRLRedIconTv = ViewBindings.findChildViewById(rootView, id);
      if (bindMobileRLRedIconTv == null) {
        break missingId;
      }

      id = R.id.broadcastHardwareHint;
      TextView broadcastHardwareHint = ViewBindings.findChildViewById(rootView, id);
      if (broadcastHardwareHint == null) {
        break missingId;
      }

      id = R.id.broadcastHardwareRL;
      LinearLayout broadcastHardwareRL = ViewBindings.findChildViewById(rootView, id);
      if (broadcastHardwareRL == null) {
        break missingId;
      }

      id = R.id.broadcastHardwareSwitch;
      SwitchCompat broadcastHardwareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (broadcastHardwareSwitch == null) {
        break missingId;
      }

      id = R.id.changeEnRL;
      RelativeLayout changeEnRL = ViewBindings.findChildViewById(rootView, id);
      if (changeEnRL == null) {
        break missingId;
      }

      id = R.id.floatAddHeader;
      SwitchCompat floatAddHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatAddHeader == null) {
        break missingId;
      }

      id = R.id.giftSettingRL;
      LinearLayout giftSettingRL = ViewBindings.findChildViewById(rootView, id);
      if (giftSettingRL == null) {
        break missingId;
      }

      id = R.id.idArrow;
      ImageView idArrow = ViewBindings.findChildViewById(rootView, id);
      if (idArrow == null) {
        break missingId;
      }

      id = R.id.imageSdkSwitch;
      SwitchCompat imageSdkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSdkSwitch == null) {
        break missingId;
      }

      // A TextView is expected under this id, matching the field type rather than the name's
      // prefix.
      id = R.id.ivAlreadyAuthed;
      TextView ivAlreadyAuthed = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyAuthed == null) {
        break missingId;
      }

      id = R.id.langSwitchRL;
      RelativeLayout langSwitchRL = ViewBindings.findChildViewById(rootView, id);
      if (langSwitchRL == null) {
        break missingId;
      }

      id = R.id.layoutBlock;
      RelativeLayout layoutBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlock == null) {
        break missingId;
      }

      id = R.id.layoutContactUs;
      RelativeLayout layoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layoutCustomer;
      RelativeLayout layoutCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = R.id.layoutFeedback;
      RelativeLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layoutHelpCenter;
      RelativeLayout layoutHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpCenter == null) {
        break missingId;
      }

      id = R.id.layoutLabel;
      RelativeLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layoutLanguageLabel;
      RelativeLayout layoutLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageLabel == null) {
        break missingId;
      }

      id = R.id.layoutLiveAvatarSwitch;
      LinearLayout layoutLiveAvatarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveAvatarSwitch == null) {
        break missingId;
      }

      id = R.id.layoutLiveLimitFps;
      LinearLayout layoutLiveLimitFps = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveLimitFps == null) {
        break missingId;
      }

      id = R.id.layoutLiveOptimization;
      LinearLayout layoutLiveOptimization = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveOptimization == null) {
        break missingId;
      }

      id = R.id.layoutProfileAutoResponse;
      RelativeLayout layoutProfileAutoResponse = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileAutoResponse == null) {
        break missingId;
      }

      id = R.id.layoutUnityGameSwitch;
      LinearLayout layoutUnityGameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnityGameSwitch == null) {
        break missingId;
      }

      id = R.id.limitFpsSwitch;
      SwitchCompat limitFpsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (limitFpsSwitch == null) {
        break missingId;
      }

      id = R.id.liveAvatarSwitch;
      SwitchCompat liveAvatarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveAvatarSwitch == null) {
        break missingId;
      }

      id = R.id.llChangeImageSDK;
      LinearLayout llChangeImageSDK = ViewBindings.findChildViewById(rootView, id);
      if (llChangeImageSDK == null) {
        break missingId;
      }

      id = R.id.llDevAddHeader;
      LinearLayout llDevAddHeader = ViewBindings.findChildViewById(rootView, id);
      if (llDevAddHeader == null) {
        break missingId;
      }

      id = R.id.llEvalution;
      LinearLayout llEvalution = ViewBindings.findChildViewById(rootView, id);
      if (llEvalution == null) {
        break missingId;
      }

      id = R.id.llNewIcon;
      LinearLayout llNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNewIcon == null) {
        break missingId;
      }

      id = R.id.llNoramlIcon;
      LinearLayout llNoramlIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNoramlIcon == null) {
        break missingId;
      }

      id = R.id.llStringKey;
      LinearLayout llStringKey = ViewBindings.findChildViewById(rootView, id);
      if (llStringKey == null) {
        break missingId;
      }

      // logout is a TextView, not a Button, so clicks on it must be handled through its own click
      // listener.
      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.musicSettingRL;
      RelativeLayout musicSettingRL = ViewBindings.findChildViewById(rootView, id);
      if (musicSettingRL == null) {
        break missingId;
      }

      id = R.id.myEnterSwitch;
      SwitchCompat myEnterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (myEnterSwitch == null) {
        break missingId;
      }

      id = R.id.notificationSettingsRL;
      RelativeLayout notificationSettingsRL = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsRL == null) {
        break missingId;
      }

      id = R.id.payPass;
      RelativeLayout payPass = ViewBindings.findChildViewById(rootView, id);
      if (payPass == null) {
        break missingId;
      }

      id = R.id.privacySettingsRL;
      RelativeLayout privacySettingsRL = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsRL == null) {
        break missingId;
      }

      id = R.id.pushSDKRL;
      LinearLayout pushSDKRL = ViewBindings.findChildViewById(rootView, id);
      if (pushSDKRL == null) {
        break missingId;
      }

      id = R.id.scStringKey;
      SwitchCompat scStringKey = ViewBindings.findChildViewById(rootView, id);
      if (scStringKey == null) {
        break missingId;
      }

      id = R.id.stageInfo;
      TextView stageInfo = ViewBindings.findChildViewById(rootView, id);
      if (stageInfo == null) {
        break missingId;
      }

      id = R.id.tvCurrentSDK;
      TextView tvCurrentSDK = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSDK == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvEvalution;
      TextView tvEvalution = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalution == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      // This is the last lookup; reaching past it means every one of the fifty views was found.
      id = R.id.unityGameSwitch;
      SwitchCompat unityGameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (unityGameSwitch == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast of rootView to
      // LinearLayout is the last step that can fail, and only after all lookups have succeeded.
      return new SettingsBinding((LinearLayout) rootView, aboutRL, arrowAutoReply, authenticationRL,
          autoReplyNew, bindMobileRL, bindMobileRLRedIconTv, broadcastHardwareHint,
          broadcastHardwareRL, broadcastHardwareSwitch, changeEnRL, floatAddHeader, giftSettingRL,
          idArrow, imageSdkSwitch, ivAlreadyAuthed, langSwitchRL, layoutBlock, layoutContactUs,
          layoutCustomer, layoutFeedback, layoutHelpCenter, layoutLabel, layoutLanguageLabel,
          layoutLiveAvatarSwitch, layoutLiveLimitFps, layoutLiveOptimization,
          layoutProfileAutoResponse, layoutUnityGameSwitch, limitFpsSwitch, liveAvatarSwitch,
          llChangeImageSDK, llDevAddHeader, llEvalution, llNewIcon, llNoramlIcon, llStringKey,
          logout, musicSettingRL, myEnterSwitch, notificationSettingsRL, payPass, privacySettingsRL,
          pushSDKRL, scStringKey, stageInfo, tvCurrentSDK, tvCustomer, tvEvalution, txtAbout,
          unityGameSwitch);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a resource exception, so
    // callers that catch it must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

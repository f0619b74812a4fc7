/*
 * Gives typed access to the views of the live_start layout that this class requires. Either
 * inflate overload turns R.layout.live_start into a view tree and hands it to bind. bind finds
 * each required child by id under the root and stops at the first one that is absent. When all are
 * present, it passes them in one fixed order to the constructor, which stores them in final
 * fields, and getRoot returns the RelativeLayout at the top. No state is shared between instances:
 * each call to inflate or bind builds a new binding over the tree it is given.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.ImageSwitch;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

/**
 * Fields, constructor parameters, lookups in bind and the arguments bind passes all follow the
 * same alphabetical order of names. Each lookup result is assigned to a variable of the field's
 * declared class, so the layout must give each id a view of that class or a subclass. Otherwise
 * bind fails with a ClassCastException instead of the missing-view error. The constructor checks
 * nothing itself, so a binding is only as complete as bind makes it.
 */
public final class LiveStartBinding implements ViewBinding {
  /**
   * The root of the tree handed to bind, cast to RelativeLayout. getRoot returns it, and it is the
   * view a caller attaches to a container or sets as content.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The first view bind looks up. If the layout lacks R.id.alLabel, the exception names this id
   * and no later view is searched.
   */
  @NonNull
  public final AutoNewLineLayout alLabel;

  @NonNull
  public final LinearLayout avatarDressUpLl;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etLiveName;

  @NonNull
  public final EditText etRoomNotice;

  @NonNull
  public final FrameLayout flChangeCoverLayout;

  @NonNull
  public final LinearLayout guideLiveLayout;

  @NonNull
  public final PPImageView guideLiveStart;

  @NonNull
  public final HorizontalScrollView hsShare;

  @NonNull
  public final ImageView isCameraSwitch;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivGiftSwitch, ivMutilLive and ivObsScreen are the only ImageSwitch fields. Their ids must name
   * ImageSwitch views, not plain ImageViews, for the cast in bind to pass.
   */
  @NonNull
  public final ImageSwitch ivGiftSwitch;

  @NonNull
  public final ImageView ivLabelMore;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageSwitch ivMutilLive;

  @NonNull
  public final ImageSwitch ivObsScreen;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final HorizontalScrollView liveTypeHsv;

  /**
   * Declared ImageView, like llRandomTitle. The cast in bind follows this declared type, so
   * changing the view's class in the layout means changing this type too.
   */
  @NonNull
  public final ImageView llBeauty;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llDivide;

  @NonNull
  public final LinearLayout llGameSwitch;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Declared RelativeLayout, as are llObs and llStart. If the layout turns any of them into
   * another layout class, the matching type here must change as well, or bind's cast fails.
   */
  @NonNull
  public final RelativeLayout llLabel;

  @NonNull
  public final LinearLayout llLiveType;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llLocationContanier;

  @NonNull
  public final LinearLayout llMultiType;

  @NonNull
  public final LinearLayout llNormalSwitch;

  @NonNull
  public final RelativeLayout llObs;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final ImageView llRandomTitle;

  @NonNull
  public final LinearLayout llRightBtns;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSliverContatiner;

  @NonNull
  public final RelativeLayout llStart;

  @NonNull
  public final LinearLayout llStartBtns;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationClosed;

  /**
   * Typed as plain View, like vlPermanetEnable, so a view of any class with this id satisfies
   * bind. Only its absence makes bind fail.
   */
  @NonNull
  public final View obsLine;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlCurrentLabel;

  @NonNull
  public final RelativeLayout rlLiveName;

  @NonNull
  public final RelativeLayout rlRoomNotice;

  @NonNull
  public final RelativeLayout rlSoundLive;

  /**
   * Holds the same object as rootView. bind fills it by casting the root instead of by a lookup,
   * so it can never be the missing id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final PPImageView sdBg;

  @NonNull
  public final PPImageView sdServerCover;

  @NonNull
  public final PPImageView sdvSoundLive;

  @NonNull
  public final LinearLayout shareHintLayout;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final ImageView tvCameraIcon;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvClickCopy;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvGameRoom;

  @NonNull
  public final TextView tvHintIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelSaveStatus;

  @NonNull
  public final TextView tvNormalSwitch;

  @NonNull
  public final TextView tvObsAddress;

  @NonNull
  public final TextView tvObsKey;

  @NonNull
  public final TextView tvObsKeyTitle;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvReviewing;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvShareHint;

  @NonNull
  public final TextView tvobsTitle1;

  @NonNull
  public final TextView tvobsTitle2;

  @NonNull
  public final View vlPermanetEnable;

  public LiveStartBinding(@NonNull RelativeLayout rootView, @NonNull AutoNewLineLayout alLabel,
      @NonNull LinearLayout avatarDressUpLl, @NonNull Button btnStart, @NonNull EditText etLiveName,
      @NonNull EditText etRoomNotice, @NonNull FrameLayout flChangeCoverLayout,
      @NonNull LinearLayout guideLiveLayout, @NonNull PPImageView guideLiveStart,
      @NonNull HorizontalScrollView hsShare, @NonNull ImageView isCameraSwitch,
      @NonNull ImageView ivCharge, @NonNull ImageView ivClose, @NonNull ImageSwitch ivGiftSwitch,
      @NonNull ImageView ivLabelMore, @NonNull ImageView ivLocation,
      @NonNull ImageSwitch ivMutilLive, @NonNull ImageSwitch ivObsScreen,
      @NonNull ImageView ivPrivate, @NonNull ImageView ivSetting,
      @NonNull HorizontalScrollView liveTypeHsv, @NonNull ImageView llBeauty,
      @NonNull LinearLayout llCharge, @NonNull LinearLayout llDivide,
      @NonNull LinearLayout llGameSwitch, @NonNull LinearLayout llInput,
      @NonNull RelativeLayout llLabel, @NonNull LinearLayout llLiveType,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llLocationContanier,
      @NonNull LinearLayout llMultiType, @NonNull LinearLayout llNormalSwitch,
      @NonNull RelativeLayout llObs, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llQuality, @NonNull ImageView llRandomTitle,
      @NonNull LinearLayout llRightBtns, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llSliverContatiner, @NonNull RelativeLayout llStart,
      @NonNull LinearLayout llStartBtns, @NonNull TextView location,
      @NonNull TextView locationClosed, @NonNull View obsLine, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlCurrentLabel, @NonNull RelativeLayout rlLiveName,
      @NonNull RelativeLayout rlRoomNotice, @NonNull RelativeLayout rlSoundLive,
      @NonNull RelativeLayout rootLayout, @NonNull PPImageView sdBg,
      @NonNull PPImageView sdServerCover, @NonNull PPImageView sdvSoundLive,
      @NonNull LinearLayout shareHintLayout, @NonNull TextView tvAdTitle,
      @NonNull ImageView tvCameraIcon, @NonNull TextView tvCharge, @NonNull TextView tvClickCopy,
      @NonNull TextView tvDivide, @NonNull TextView tvGameRoom, @NonNull TextView tvHintIcon,
      @NonNull TextView tvLabel, @NonNull TextView tvLabelSaveStatus,
      @NonNull TextView tvNormalSwitch, @NonNull TextView tvObsAddress,
      @NonNull TextView tvObsKey, @NonNull TextView tvObsKeyTitle, @NonNull TextView tvPrivate,
      @NonNull TextView tvReviewing, @NonNull TextView tvRoomNotice,
      @NonNull TextView tvSelectTitle, @NonNull TextView tvShareHint,
      @NonNull TextView tvobsTitle1, @NonNull TextView tvobsTitle2,
      @NonNull View vlPermanetEnable) {
    this.rootView = rootView;
    this.alLabel = alLabel;
    this.avatarDressUpLl = avatarDressUpLl;
    this.btnStart = btnStart;
    this.etLiveName = etLiveName;
    this.etRoomNotice = etRoomNotice;
    this.flChangeCoverLayout = flChangeCoverLayout;
    this.guideLiveLayout = guideLiveLayout;
    this.guideLiveStart = guideLiveStart;
    this.hsShare = hsShare;
    this.isCameraSwitch = isCameraSwitch;
    this.ivCharge = ivCharge;
    this.ivClose = ivClose;
    this.ivGiftSwitch = ivGiftSwitch;
    this.ivLabelMore = ivLabelMore;
    this.ivLocation = ivLocation;
    this.ivMutilLive = ivMutilLive;
    this.ivObsScreen = ivObsScreen;
    this.ivPrivate = ivPrivate;
    this.ivSetting = ivSetting;
    this.liveTypeHsv = liveTypeHsv;
    this.llBeauty = llBeauty;
    this.llCharge = llCharge;
    this.llDivide = llDivide;
    this.llGameSwitch = llGameSwitch;
    this.llInput = llInput;
    this.llLabel = llLabel;
    this.llLiveType = llLiveType;
    this.llLocation = llLocation;
    this.llLocationContanier = llLocationContanier;
    this.llMultiType = llMultiType;
    this.llNormalSwitch = llNormalSwitch;
    this.llObs = llObs;
    this.llPrivate = llPrivate;
    this.llQuality = llQuality;
    this.llRandomTitle = llRandomTitle;
    this.llRightBtns = llRightBtns;
    this.llShare = llShare;
    this.llSliverContatiner = llSliverContatiner;
    this.llStart = llStart;
    this.llStartBtns = llStartBtns;
    this.location = location;
    this.locationClosed = locationClosed;
    this.obsLine = obsLine;
    this.pbLoading = pbLoading;
    this.rlCurrentLabel = rlCurrentLabel;
    this.rlLiveName = rlLiveName;
    this.rlRoomNotice = rlRoomNotice;
    this.rlSoundLive = rlSoundLive;
    this.rootLayout = rootLayout;
    this.sdBg = sdBg;
    this.sdServerCover = sdServerCover;
    this.sdvSoundLive = sdvSoundLive;
    this.shareHintLayout = shareHintLayout;
    this.tvAdTitle = tvAdTitle;
    this.tvCameraIcon = tvCameraIcon;
    this.tvCharge = tvCharge;
    this.tvClickCopy = tvClickCopy;
    this.tvDivide = tvDivide;
    this.tvGameRoom = tvGameRoom;
    this.tvHintIcon = tvHintIcon;
    this.tvLabel = tvLabel;
    this.tvLabelSaveStatus = tvLabelSaveStatus;
    this.tvNormalSwitch = tvNormalSwitch;
    this.tvObsAddress = tvObsAddress;
    this.tvObsKey = tvObsKey;
    this.tvObsKeyTitle = tvObsKeyTitle;
    this.tvPrivate = tvPrivate;
    this.tvReviewing = tvReviewing;
    this.tvRoomNotice = tvRoomNotice;
    this.tvSelectTitle = tvSelectTitle;
    this.tvShareHint = tvShareHint;
    this.tvobsTitle1 = tvobsTitle1;
    this.tvobsTitle2 = tvobsTitle2;
    this.vlPermanetEnable = vlPermanetEnable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Meets ViewBinding's getRoot with the narrower RelativeLayout return type, so callers get the
    // concrete class without a cast.
    return rootView;
  }

  @NonNull
  public static LiveStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, the inflater has nothing to
    // build layout params from, so the root's layout_ attributes take effect only once the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced at addView, so a non-null parent is
   * required in that case. With false, parent may be null.
   */
  @NonNull
  public static LiveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params suited to parent
    // from the root's layout_ attributes, while leaving the attach to the step below.
    View root = inflater.inflate(R.layout.live_start, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding every required id, not only one built
   * by inflate. It either returns a binding or throws; it never returns null.
   */
  @NonNull
  public static LiveStartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block with its id.
    int id;
    // A labeled block rather than a loop. A break skips straight to the exception after the block,
    // while success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, at any break, it holds the id that was just not
      // found.
      id = R.id.alLabel;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      AutoNewLineLayout alLabel = ViewBindings.findChildViewById(rootView, id);
      if (alLabel == null) {
        break missingId;
      }

      id = R.id.avatarDressUpLl;
      LinearLayout avatarDressUpLl = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpLl == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.etLiveName;
      EditText etLiveName = ViewBindings.findChildViewById(rootView, id);
      if (etLiveName == null) {
        break missingId;
      }

      // Example: if a layout has every id up to etLiveName but lacks etRoomNotice, the first four
      // lookups succeed. id is then set to R.id.etRoomNotice, the lookup returns null and the
      // block exits with that id, so later ids are never checked.
      id = R.id.etRoomNotice;
      EditText etRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (etRoomNotice == null) {
        break missingId;
      }

      id = R.id.flChangeCoverLayout;
      FrameLayout flChangeCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (flChangeCoverLayout == null) {
        break missingId;
      }

      id = R.id.guideLiveLayout;
      LinearLayout guideLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLiveLayout == null) {
        break missingId;
      }

      id = R.id.guideLiveStart;
      PPImageView guideLiveStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLiveStart == null) {
        break missingId;
      }

      id = R.id.hsShare;
      HorizontalScrollView hsShare = ViewBindings.findChildViewById(rootView, id);
      if (hsShare == null) {
        break missingId;
      }

      id = R.id.isCameraSwitch;
      ImageView isCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isCameraSwitch == null) {
        break missingId;
      }

      id = R.id.ivCharge;
      ImageView ivCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivCharge == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGiftSwitch;
      ImageSwitch ivGiftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSwitch == null) {
        break missingId;
      }

      id = R.id.ivLabelMore;
      ImageView ivLabelMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelMore == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMutilLive;
      ImageSwitch ivMutilLive = ViewBindings.findChildViewById(rootView, id);
      if (ivMutilLive == null) {
        break missingId;
      }

      id = R.id.ivObsScreen;
      ImageSwitch ivObsScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivObsScreen == null) {
        break missingId;
      }

      id = R.id.ivPrivate;
      ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.liveTypeHsv;
      HorizontalScrollView liveTypeHsv = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeHsv == null) {
        break missingId;
      }

      id = R.id.llBeauty;
      ImageView llBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.llCharge;
      LinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.llDivide;
      LinearLayout llDivide = ViewBindings.findChildViewById(rootView, id);
      if (llDivide == null) {
        break missingId;
      }

      id = R.id.llGameSwitch;
      LinearLayout llGameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llGameSwitch == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llLabel;
      RelativeLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.llLiveType;
      LinearLayout llLiveType = ViewBindings.findChildViewById(rootView, id);
      if (llLiveType == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llLocationContanier;
      LinearLayout llLocationContanier = ViewBindings.findChildViewById(rootView, id);
      if (llLocationContanier == null) {
        break missingId;
      }

      id = R.id.llMultiType;
      LinearLayout llMultiType = ViewBindings.findChildViewById(rootView, id);
      if (llMultiType == null) {
        break missingId;
      }

      id = R.id.llNormalSwitch;
      LinearLayout llNormalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llNormalSwitch == null) {
        break missingId;
      }

      id = R.id.llObs;
      RelativeLayout llObs = ViewBindings.findChildViewById(rootView, id);
      if (llObs == null) {
        break missingId;
      }

      id = R.id.llPrivate;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.llQuality;
      LinearLayout llQuality = ViewBindings.findChildViewById(rootView, id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.llRandomTitle;
      ImageView llRandomTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRandomTitle == null) {
        break missingId;
      }

      id = R.id.llRightBtns;
      LinearLayout llRightBtns = ViewBindings.findChildViewById(rootView, id);
      if (llRightBtns == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llSliverContatiner;
      LinearLayout llSliverContatiner = ViewBindings.findChildViewById(rootView, id);
      if (llSliverContatiner == null) {
        break missingId;
      }

      id = R.id.llStart;
      RelativeLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.llStartBtns;
      LinearLayout llStartBtns = ViewBindings.findChildViewById(rootView, id);
      if (llStartBtns == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationClosed;
      TextView locationClosed = ViewBindings.findChildViewById(rootView, id);
      if (locationClosed == null) {
        break missingId;
      }

      // Assigned to a plain View, so this lookup can fail only on absence, never on class.
      id = R.id.obsLine;
      View obsLine = ViewBindings.findChildViewById(rootView, id);
      if (obsLine == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlCurrentLabel;
      RelativeLayout rlCurrentLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentLabel == null) {
        break missingId;
      }

      id = R.id.rlLiveName;
      RelativeLayout rlLiveName = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveName == null) {
        break missingId;
      }

      id = R.id.rlRoomNotice;
      RelativeLayout rlRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomNotice == null) {
        break missingId;
      }

      id = R.id.rlSoundLive;
      RelativeLayout rlSoundLive = ViewBindings.findChildViewById(rootView, id);
      if (rlSoundLive == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. The cast throws ClassCastException if the root is
      // not a RelativeLayout, and it runs only after the lookups through rlSoundLive have all
      // succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.sdBg;
      PPImageView sdBg = ViewBindings.findChildViewById(rootView, id);
      if (sdBg == null) {
        break missingId;
      }

      id = R.id.sdServerCover;
      PPImageView sdServerCover = ViewBindings.findChildViewById(rootView, id);
      if (sdServerCover == null) {
        break missingId;
      }

      id = R.id.sdvSoundLive;
      PPImageView sdvSoundLive = ViewBindings.findChildViewById(rootView, id);
      if (sdvSoundLive == null) {
        break missingId;
      }

      id = R.id.shareHintLayout;
      LinearLayout shareHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareHintLayout == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvCameraIcon;
      ImageView tvCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraIcon == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvClickCopy;
      TextView tvClickCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvClickCopy == null) {
        break missingId;
      }

      id = R.id.tvDivide;
      TextView tvDivide = ViewBindings.findChildViewById(rootView, id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tvGameRoom;
      TextView tvGameRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRoom == null) {
        break missingId;
      }

      id = R.id.tvHintIcon;
      TextView tvHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHintIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelSaveStatus;
      TextView tvLabelSaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSaveStatus == null) {
        break missingId;
      }

      id = R.id.tvNormalSwitch;
      TextView tvNormalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalSwitch == null) {
        break missingId;
      }

      id = R.id.tvObsAddress;
      TextView tvObsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvObsAddress == null) {
        break missingId;
      }

      id = R.id.tvObsKey;
      TextView tvObsKey = ViewBindings.findChildViewById(rootView, id);
      if (tvObsKey == null) {
        break missingId;
      }

      id = R.id.tvObsKeyTitle;
      TextView tvObsKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvObsKeyTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvReviewing;
      TextView tvReviewing = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewing == null) {
        break missingId;
      }

      id = R.id.tvRoomNotice;
      TextView tvRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNotice == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvShareHint;
      TextView tvShareHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHint == null) {
        break missingId;
      }

      id = R.id.tvobsTitle1;
      TextView tvobsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvobsTitle1 == null) {
        break missingId;
      }

      id = R.id.tvobsTitle2;
      TextView tvobsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvobsTitle2 == null) {
        break missingId;
      }

      // The final check. Getting past it means every required view exists.
      id = R.id.vlPermanetEnable;
      View vlPermanetEnable = ViewBindings.findChildViewById(rootView, id);
      if (vlPermanetEnable == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // rootLayout. The root is passed twice, once as rootView and once as rootLayout.
      return new LiveStartBinding((RelativeLayout) rootView, alLabel, avatarDressUpLl, btnStart,
          etLiveName, etRoomNotice, flChangeCoverLayout, guideLiveLayout, guideLiveStart, hsShare,
          isCameraSwitch, ivCharge, ivClose, ivGiftSwitch, ivLabelMore, ivLocation, ivMutilLive,
          ivObsScreen, ivPrivate, ivSetting, liveTypeHsv, llBeauty, llCharge, llDivide,
          llGameSwitch, llInput, llLabel, llLiveType, llLocation, llLocationContanier, llMultiType,
          llNormalSwitch, llObs, llPrivate, llQuality, llRandomTitle, llRightBtns, llShare,
          llSliverContatiner, llStart, llStartBtns, location, locationClosed, obsLine, pbLoading,
          rlCurrentLabel, rlLiveName, rlRoomNotice, rlSoundLive, rootLayout, sdBg, sdServerCover,
          sdvSoundLive, shareHintLayout, tvAdTitle, tvCameraIcon, tvCharge, tvClickCopy, tvDivide,
          tvGameRoom, tvHintIcon, tvLabel, tvLabelSaveStatus, tvNormalSwitch, tvObsAddress, tvObsKey,
          tvObsKeyTitle, tvPrivate, tvReviewing, tvRoomNotice, tvSelectTitle, tvShareHint,
          tvobsTitle1, tvobsTitle2, vlPermanetEnable);
    }
    // Reached only by a break, so id holds the failed lookup's id. getResourceName turns it into
    // the package:type/entry form, so in the etRoomNotice example the message ends with the
    // resource name of R.id.etRoomNotice.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null. Callers relying on the @NonNull
    // result therefore fail at bind, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the live_start_new layout, so callers can use them
 * directly instead of looking each one up and casting it. Control enters through either inflate
 * overload, which inflates the layout and passes its root on, or straight through bind on a view
 * inflated elsewhere. bind fetches 88 child views by ID in a fixed order and casts the root. It
 * calls the constructor only when every lookup and the cast succeed; a missing ID ends in a
 * NullPointerException instead. The resulting object holds nothing but final view references, and
 * getRoot returns the RelativeLayout they all sit under.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.ImageSwitch;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

/**
 * Each field is public and final, so callers read views directly but cannot point a field at
 * another view. The object holds strong references to every view it names for as long as it is
 * itself referenced.
 */
public final class LiveStartNewBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind fills it by casting the rootView it was
   * given, so it is the very same object as rootRelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as the app's AutoNewLineLayout. bind's lookup needs the view under R.id.alLabel to be
   * that class or a subclass; any other class throws ClassCastException at the assignment rather
   * than being reported as missing.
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

  /**
   * A PPImageView, as are sdBg, sdServerCover and sdvSoundLive. The layout must declare that
   * class, or a subclass, under each of these IDs for bind to succeed.
   */
  @NonNull
  public final PPImageView guideLiveStart;

  @NonNull
  public final HorizontalScrollView hsShare;

  @NonNull
  public final ImageView isCameraSwitch;

  @NonNull
  public final ImageView ivBlackCornerLeft;

  @NonNull
  public final ImageView ivBlackCornerRight;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivClose;

  /**
   * One of three ImageSwitch fields, with ivMutilLive and ivObsScreen. bind requires each ID to
   * resolve to an ImageSwitch.
   */
  @NonNull
  public final ImageSwitch ivGiftSwitch;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final ImageView ivLabelIconNew;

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
   * Typed ImageView, unlike most ll fields here, which are layouts. Code that treats it as a
   * container will not compile, and bind expects an ImageView under R.id.llBeauty.
   */
  @NonNull
  public final ImageView llBeauty;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llDivide;

  /**
   * The only LinearLayoutCompat here. A plain LinearLayout under R.id.llGameContainer would fail
   * the cast in bind, because the two classes are separate.
   */
  @NonNull
  public final LinearLayoutCompat llGameContainer;

  @NonNull
  public final LinearLayout llGameSwitch;

  @NonNull
  public final RelativeLayout llInput;

  /**
   * Typed as plain View, like obsLine and vlPermanentEnable. bind then accepts any view class
   * under this ID, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View llInputLine;

  @NonNull
  public final RelativeLayout llLabel;

  @NonNull
  public final LinearLayout llLiveType;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llLocationContainer;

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
  public final LinearLayout llSliverContainer;

  @NonNull
  public final RelativeLayout llStart;

  @NonNull
  public final LinearLayout llStartBtns;

  @NonNull
  public final FrameLayout llTypesContainer;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationClosed;

  @NonNull
  public final View obsLine;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlBottomBlack;

  @NonNull
  public final RecyclerView rlButtons;

  @NonNull
  public final RelativeLayout rlCurrentLabel;

  @NonNull
  public final RelativeLayout rlLabelNew;

  @NonNull
  public final RelativeLayout rlLiveName;

  @NonNull
  public final RelativeLayout rlObsTop;

  @NonNull
  public final RelativeLayout rlRoomNotice;

  @NonNull
  public final RelativeLayout rlSoundLive;

  /**
   * An alias of root: bind passes the same cast rootView for both parameters, so the two fields
   * can never refer to different views.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final PPImageView sdBg;

  @NonNull
  public final PPImageView sdServerCover;

  @NonNull
  public final PPImageView sdvSoundLive;

  @NonNull
  public final LinearLayout shareHintLayout;

  /**
   * An ImageView despite its tv start, as are tvCameraIcon and tvObsKeyTitle. TextView calls such
   * as setText are not available on it.
   */
  @NonNull
  public final ImageView tvAdTitle;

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
  public final TextView tvLabelNew;

  @NonNull
  public final TextView tvLabelSaveStatus;

  @NonNull
  public final TextView tvLabelSaveStatusNew;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvNormalSwitch;

  @NonNull
  public final TextView tvObsAddress;

  @NonNull
  public final TextView tvObsKey;

  @NonNull
  public final ImageView tvObsKeyTitle;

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
  public final TextView tvObsTitle1;

  @NonNull
  public final TextView tvObsTitle2;

  /**
   * Plain View. Its lookup is the last one bind makes, under an ID spelled differently from this
   * field.
   */
  @NonNull
  public final View vlPermanentEnable;

  public LiveStartNewBinding(@NonNull RelativeLayout root, @NonNull AutoNewLineLayout alLabel,
      @NonNull LinearLayout avatarDressUpLl, @NonNull Button btnStart, @NonNull EditText etLiveName,
      @NonNull EditText etRoomNotice, @NonNull FrameLayout flChangeCoverLayout,
      @NonNull LinearLayout guideLiveLayout, @NonNull PPImageView guideLiveStart,
      @NonNull HorizontalScrollView hsShare, @NonNull ImageView isCameraSwitch,
      @NonNull ImageView ivBlackCornerLeft, @NonNull ImageView ivBlackCornerRight,
      @NonNull ImageView ivBottom1, @NonNull ImageView ivCharge, @NonNull ImageView ivClose,
      @NonNull ImageSwitch ivGiftSwitch, @NonNull ImageView ivLabelIcon,
      @NonNull ImageView ivLabelIconNew, @NonNull ImageView ivLabelMore,
      @NonNull ImageView ivLocation, @NonNull ImageSwitch ivMutilLive,
      @NonNull ImageSwitch ivObsScreen, @NonNull ImageView ivPrivate, @NonNull ImageView ivSetting,
      @NonNull HorizontalScrollView liveTypeHsv, @NonNull ImageView llBeauty,
      @NonNull LinearLayout llCharge, @NonNull LinearLayout llDivide,
      @NonNull LinearLayoutCompat llGameContainer, @NonNull LinearLayout llGameSwitch,
      @NonNull RelativeLayout llInput, @NonNull View llInputLine, @NonNull RelativeLayout llLabel,
      @NonNull LinearLayout llLiveType, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llLocationContainer, @NonNull LinearLayout llMultiType,
      @NonNull LinearLayout llNormalSwitch, @NonNull RelativeLayout llObs,
      @NonNull LinearLayout llPrivate, @NonNull LinearLayout llQuality,
      @NonNull ImageView llRandomTitle, @NonNull LinearLayout llRightBtns,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSliverContainer,
      @NonNull RelativeLayout llStart, @NonNull LinearLayout llStartBtns,
      @NonNull FrameLayout llTypesContainer, @NonNull TextView location,
      @NonNull TextView locationClosed, @NonNull View obsLine, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlBottomBlack, @NonNull RecyclerView rlButtons,
      @NonNull RelativeLayout rlCurrentLabel, @NonNull RelativeLayout rlLabelNew,
      @NonNull RelativeLayout rlLiveName, @NonNull RelativeLayout rlObsTop,
      @NonNull RelativeLayout rlRoomNotice, @NonNull RelativeLayout rlSoundLive,
      @NonNull RelativeLayout rootRelativeLayout, @NonNull PPImageView sdBg,
      @NonNull PPImageView sdServerCover, @NonNull PPImageView sdvSoundLive,
      @NonNull LinearLayout shareHintLayout, @NonNull ImageView tvAdTitle,
      @NonNull ImageView tvCameraIcon, @NonNull TextView tvCharge, @NonNull TextView tvClickCopy,
      @NonNull TextView tvDivide, @NonNull TextView tvGameRoom, @NonNull TextView tvHintIcon,
      @NonNull TextView tvLabel, @NonNull TextView tvLabelNew, @NonNull TextView tvLabelSaveStatus,
      @NonNull TextView tvLabelSaveStatusNew, @NonNull TextView tvLiveName,
      @NonNull TextView tvNormalSwitch, @NonNull TextView tvObsAddress, @NonNull TextView tvObsKey,
      @NonNull ImageView tvObsKeyTitle, @NonNull TextView tvPrivate, @NonNull TextView tvReviewing,
      @NonNull TextView tvRoomNotice, @NonNull TextView tvSelectTitle, @NonNull TextView tvShareHint,
      @NonNull TextView tvObsTitle1, @NonNull TextView tvObsTitle2, @NonNull View vlPermanentEnable) {
    // The fields are final, so each must be assigned exactly once here. After construction the
    // binding keeps pointing at the same views.
    this.root = root;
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
    this.ivBlackCornerLeft = ivBlackCornerLeft;
    this.ivBlackCornerRight = ivBlackCornerRight;
    this.ivBottom1 = ivBottom1;
    this.ivCharge = ivCharge;
    this.ivClose = ivClose;
    this.ivGiftSwitch = ivGiftSwitch;
    this.ivLabelIcon = ivLabelIcon;
    this.ivLabelIconNew = ivLabelIconNew;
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
    this.llGameContainer = llGameContainer;
    this.llGameSwitch = llGameSwitch;
    this.llInput = llInput;
    this.llInputLine = llInputLine;
    this.llLabel = llLabel;
    this.llLiveType = llLiveType;
    this.llLocation = llLocation;
    this.llLocationContainer = llLocationContainer;
    this.llMultiType = llMultiType;
    this.llNormalSwitch = llNormalSwitch;
    this.llObs = llObs;
    this.llPrivate = llPrivate;
    this.llQuality = llQuality;
    this.llRandomTitle = llRandomTitle;
    this.llRightBtns = llRightBtns;
    this.llShare = llShare;
    this.llSliverContainer = llSliverContainer;
    this.llStart = llStart;
    this.llStartBtns = llStartBtns;
    this.llTypesContainer = llTypesContainer;
    this.location = location;
    this.locationClosed = locationClosed;
    this.obsLine = obsLine;
    this.pbLoading = pbLoading;
    this.rlBottomBlack = rlBottomBlack;
    this.rlButtons = rlButtons;
    this.rlCurrentLabel = rlCurrentLabel;
    this.rlLabelNew = rlLabelNew;
    this.rlLiveName = rlLiveName;
    this.rlObsTop = rlObsTop;
    this.rlRoomNotice = rlRoomNotice;
    this.rlSoundLive = rlSoundLive;
    this.rootRelativeLayout = rootRelativeLayout;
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
    this.tvLabelNew = tvLabelNew;
    this.tvLabelSaveStatus = tvLabelSaveStatus;
    this.tvLabelSaveStatusNew = tvLabelSaveStatusNew;
    this.tvLiveName = tvLiveName;
    this.tvNormalSwitch = tvNormalSwitch;
    this.tvObsAddress = tvObsAddress;
    this.tvObsKey = tvObsKey;
    this.tvObsKeyTitle = tvObsKeyTitle;
    this.tvPrivate = tvPrivate;
    this.tvReviewing = tvReviewing;
    this.tvRoomNotice = tvRoomNotice;
    this.tvSelectTitle = tvSelectTitle;
    this.tvShareHint = tvShareHint;
    this.tvObsTitle1 = tvObsTitle1;
    this.tvObsTitle2 = tvObsTitle2;
    this.vlPermanentEnable = vlPermanentEnable;
  }

  /**
   * Meets ViewBinding's getRoot with a narrower RelativeLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Same as inflating with no parent and no attach. With a null parent, LayoutInflater has nothing
   * to build LayoutParams from, so the root's layout_ attributes in the XML are not applied.
   */
  @NonNull
  public static LiveStartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attaching. A non-null parent is still used
    // to turn the root's layout_ attributes into LayoutParams. Attaching by hand keeps root as the
    // inflated layout, whereas an attaching inflate would return the parent, which bind cannot
    // use.
    View root = inflater.inflate(R.layout.live_start_new, parent, false);
    // attachToParent true needs a non-null parent: with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a child is missing, the exception is thrown while the
    // inflated root is already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root whose children carry the live_start_new IDs, not only on
   * output of inflate. Lookups search rootView's descendants, and each failure path leaves id set
   * for the message built after the block.
   */
  @NonNull
  public static LiveStartNewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing ends in an exception naming its ID.
    int id;
    // A labeled block used as a jump target. A failed lookup breaks out to the code after it and
    // skips the constructor; success returns from inside, so reaching the code after the block
    // always means a view was missing.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if only btnStart is absent, alLabel and avatarDressUpLl succeed, id becomes
      // R.id.btnStart, and the message names btnStart.
      id = R.id.alLabel;
      // The generic return type comes from this local's declared type. A view found under the ID
      // but of another class throws ClassCastException here, not the missing-view exception.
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

      id = R.id.ivBlackCornerLeft;
      ImageView ivBlackCornerLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackCornerLeft == null) {
        break missingId;
      }

      id = R.id.ivBlackCornerRight;
      ImageView ivBlackCornerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackCornerRight == null) {
        break missingId;
      }

      id = R.id.ivBottom1;
      ImageView ivBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom1 == null) {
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

      id = R.id.ivLabelIcon;
      ImageView ivLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelIcon == null) {
        break missingId;
      }

      id = R.id.ivLabelIconNew;
      ImageView ivLabelIconNew = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelIconNew == null) {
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

      id = R.id.llGameContainer;
      LinearLayoutCompat llGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGameContainer == null) {
        break missingId;
      }

      id = R.id.llGameSwitch;
      LinearLayout llGameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llGameSwitch == null) {
        break missingId;
      }

      id = R.id.llInput;
      RelativeLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llInputLine;
      // Because the local is plain View, this check only tests that the ID exists in the tree,
      // whatever the view's class.
      View llInputLine = ViewBindings.findChildViewById(rootView, id);
      if (llInputLine == null) {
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

      // The ID is R.id.llLocationContanier, which is spelled differently from the field
      // llLocationContainer. A rename in the layout must change this ID; changing the field alone
      // does not affect the lookup.
      id = R.id.llLocationContanier;
      LinearLayout llLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLocationContainer == null) {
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

      // The lookup uses R.id.llSliverContatiner, whose spelling differs from the field
      // llSliverContainer. Only the ID has to match the layout.
      id = R.id.llSliverContatiner;
      LinearLayout llSliverContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSliverContainer == null) {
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

      id = R.id.llTypesContainer;
      FrameLayout llTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTypesContainer == null) {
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

      id = R.id.rlBottomBlack;
      RelativeLayout rlBottomBlack = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBlack == null) {
        break missingId;
      }

      id = R.id.rlButtons;
      RecyclerView rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.rlCurrentLabel;
      RelativeLayout rlCurrentLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentLabel == null) {
        break missingId;
      }

      id = R.id.rlLabelNew;
      RelativeLayout rlLabelNew = ViewBindings.findChildViewById(rootView, id);
      if (rlLabelNew == null) {
        break missingId;
      }

      id = R.id.rlLiveName;
      RelativeLayout rlLiveName = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveName == null) {
        break missingId;
      }

      id = R.id.rlObsTop;
      RelativeLayout rlObsTop = ViewBindings.findChildViewById(rootView, id);
      if (rlObsTop == null) {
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

      // Not a lookup: the root itself is cast, and id keeps R.id.rlSoundLive. A root that is not a
      // RelativeLayout throws ClassCastException here, but only after all 60 earlier lookups have
      // succeeded.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      // Lookups resume after the cast, so these last 28 are reached only when the root is a
      // RelativeLayout.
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
      ImageView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvLabelNew;
      TextView tvLabelNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNew == null) {
        break missingId;
      }

      id = R.id.tvLabelSaveStatus;
      TextView tvLabelSaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSaveStatus == null) {
        break missingId;
      }

      id = R.id.tvLabelSaveStatusNew;
      TextView tvLabelSaveStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSaveStatusNew == null) {
        break missingId;
      }

      id = R.id.tvLiveName;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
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
      ImageView tvObsKeyTitle = ViewBindings.findChildViewById(rootView, id);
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

      // The resource IDs tvobsTitle1 and tvobsTitle2 differ in letter case from the fields
      // tvObsTitle1 and tvObsTitle2. IDs are case-sensitive, so the layout must use exactly this
      // form.
      id = R.id.tvobsTitle1;
      TextView tvObsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvObsTitle1 == null) {
        break missingId;
      }

      id = R.id.tvobsTitle2;
      TextView tvObsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvObsTitle2 == null) {
        break missingId;
      }

      // The ID is R.id.vlPermanetEnable, spelled differently from the field vlPermanentEnable.
      // Passing this last check is what lets control reach the constructor.
      id = R.id.vlPermanetEnable;
      View vlPermanentEnable = ViewBindings.findChildViewById(rootView, id);
      if (vlPermanentEnable == null) {
        break missingId;
      }

      // rootView is cast a second time for root, so root and rootRelativeLayout alias. The 89
      // arguments after the root are positional; swapping two of the same type, such as two
      // TextViews, would still compile but bind the wrong views.
      return new LiveStartNewBinding((RelativeLayout) rootView, alLabel, avatarDressUpLl, btnStart,
          etLiveName, etRoomNotice, flChangeCoverLayout, guideLiveLayout, guideLiveStart, hsShare,
          isCameraSwitch, ivBlackCornerLeft, ivBlackCornerRight, ivBottom1, ivCharge, ivClose,
          ivGiftSwitch, ivLabelIcon, ivLabelIconNew, ivLabelMore, ivLocation, ivMutilLive,
          ivObsScreen, ivPrivate, ivSetting, liveTypeHsv, llBeauty, llCharge, llDivide,
          llGameContainer, llGameSwitch, llInput, llInputLine, llLabel, llLiveType, llLocation,
          llLocationContainer, llMultiType, llNormalSwitch, llObs, llPrivate, llQuality,
          llRandomTitle, llRightBtns, llShare, llSliverContainer, llStart, llStartBtns,
          llTypesContainer, location, locationClosed, obsLine, pbLoading, rlBottomBlack, rlButtons,
          rlCurrentLabel, rlLabelNew, rlLiveName, rlObsTop, rlRoomNotice, rlSoundLive,
          rootRelativeLayout, sdBg, sdServerCover, sdvSoundLive, shareHintLayout, tvAdTitle,
          tvCameraIcon, tvCharge, tvClickCopy, tvDivide, tvGameRoom, tvHintIcon, tvLabel,
          tvLabelNew, tvLabelSaveStatus, tvLabelSaveStatusNew, tvLiveName, tvNormalSwitch,
          tvObsAddress, tvObsKey, tvObsKeyTitle, tvPrivate, tvReviewing, tvRoomNotice,
          tvSelectTitle, tvShareHint, tvObsTitle1, tvObsTitle2, vlPermanentEnable);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, for example one ending in id/btnStart, so the message shows the layout ID rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a missing view surfaces as a crash from inflate or bind
    // unless the caller catches it. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated live_include_bottom layout in an object with one final field per required
 * child view, so callers reach the bottom-bar views without their own lookups. Callers start with
 * either inflate method, which inflates the layout and hands the root to bind, or they call bind
 * directly on a root that is already inflated. bind finds each child by id beneath the root, wraps
 * three of them in nested binding objects, and passes everything to the constructor. The first id
 * that cannot be found stops the process with a NullPointerException naming that id. The object
 * holds view references only and keeps no other state.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;

/**
 * bind creates an instance only after every lookup succeeds, and every field is final, so a caller
 * never sees a partly filled binding.
 */
public final class LiveIncludeBottomBinding implements ViewBinding {
  /**
   * The outermost FrameLayout of the layout; getRoot returns it, and inflate adds it to the parent
   * when asked.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout asiaGameContainer;

  /**
   * Like the other ViewStub fields, this holds the stub itself. After ViewStub.inflate the stub is
   * replaced in its parent, so the inflated content must be taken from inflate's return value, not
   * from this field.
   */
  @NonNull
  public final ViewStub audioInputStub;

  @NonNull
  public final TextView bottomLineText;

  @NonNull
  public final FrameLayout carouselContainer;

  /**
   * Filled from the view with id divier, not from an id called divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fansEnterAnimContainer;

  @NonNull
  public final FrameLayout flDanmu;

  @NonNull
  public final LinearLayoutCompat flMessageContinerParent;

  @NonNull
  public final FrameLayout flUserInvite;

  /**
   * A nested binding over the view found by id floatIconContainer, giving typed access to that
   * view's own children.
   */
  @NonNull
  public final LiveBottomFloatIconViewBinding floatIconContainer;

  @NonNull
  public final ViewStub inputStub;

  /**
   * A nested binding over the view with id ivAnimContainer, even though this field carries the fl
   * prefix.
   */
  @NonNull
  public final IncludeAnimContainerBinding flAnimContainer;

  /**
   * Holds the same FrameLayout object as rootView, because bind passes the cast root for both
   * parameters.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout llBtnInputContainer;

  @NonNull
  public final FrameLayout llEnterRoom;

  @NonNull
  public final LinearLayout llGifts;

  @NonNull
  public final FrameLayout llGiftsMuli;

  @NonNull
  public final FrameLayout llMountEnter;

  @NonNull
  public final ViewStub llObsLink;

  @NonNull
  public final ViewStub llScreenChange;

  @NonNull
  public final ViewStub llTranslateStub;

  /**
   * Filled from the view with id rlBottom; its type is the project's ResizeLayout.
   */
  @NonNull
  public final ResizeLayout bottomLayout;

  /**
   * A nested LiveIncludeButtonsBinding over the view with id rlBtns, so the button-row views are
   * reached as rlBtns.btnChat and so on.
   */
  @NonNull
  public final LiveIncludeButtonsBinding rlBtns;

  @NonNull
  public final StickerContainer stickerContainer;

  @NonNull
  public final ViewStub stickerInputStub;

  @NonNull
  public final LinearLayout stickerTrashLayout;

  @NonNull
  public final TextView stickerTrashText;

  @NonNull
  public final RelativeLayout treasureContainer;

  public LiveIncludeBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout asiaGameContainer, @NonNull ViewStub audioInputStub,
      @NonNull TextView bottomLineText,
      @NonNull FrameLayout carouselContainer, @NonNull View divider,
      @NonNull FrameLayout fansEnterAnimContainer, @NonNull FrameLayout flDanmu,
      @NonNull LinearLayoutCompat flMessageContinerParent, @NonNull FrameLayout flUserInvite,
      @NonNull LiveBottomFloatIconViewBinding floatIconContainer, @NonNull ViewStub inputStub,
      @NonNull IncludeAnimContainerBinding flAnimContainer, @NonNull FrameLayout rootLayout,
      @NonNull RelativeLayout llBottom, @NonNull RelativeLayout llBtnInputContainer,
      @NonNull FrameLayout llEnterRoom, @NonNull LinearLayout llGifts,
      @NonNull FrameLayout llGiftsMuli, @NonNull FrameLayout llMountEnter,
      @NonNull ViewStub llObsLink, @NonNull ViewStub llScreenChange,
      @NonNull ViewStub llTranslateStub, @NonNull ResizeLayout bottomLayout,
      @NonNull LiveIncludeButtonsBinding rlBtns,
      @NonNull StickerContainer stickerContainer, @NonNull ViewStub stickerInputStub,
      @NonNull LinearLayout stickerTrashLayout, @NonNull TextView stickerTrashText,
      @NonNull RelativeLayout treasureContainer) {
    this.rootView = rootView;
    this.asiaGameContainer = asiaGameContainer;
    this.audioInputStub = audioInputStub;
    this.bottomLineText = bottomLineText;
    this.carouselContainer = carouselContainer;
    this.divider = divider;
    this.fansEnterAnimContainer = fansEnterAnimContainer;
    this.flDanmu = flDanmu;
    this.flMessageContinerParent = flMessageContinerParent;
    this.flUserInvite = flUserInvite;
    this.floatIconContainer = floatIconContainer;
    this.inputStub = inputStub;
    this.flAnimContainer = flAnimContainer;
    this.rootLayout = rootLayout;
    this.llBottom = llBottom;
    this.llBtnInputContainer = llBtnInputContainer;
    this.llEnterRoom = llEnterRoom;
    this.llGifts = llGifts;
    this.llGiftsMuli = llGiftsMuli;
    this.llMountEnter = llMountEnter;
    this.llObsLink = llObsLink;
    this.llScreenChange = llScreenChange;
    this.llTranslateStub = llTranslateStub;
    this.bottomLayout = bottomLayout;
    this.rlBtns = rlBtns;
    this.stickerContainer = stickerContainer;
    this.stickerInputStub = stickerInputStub;
    this.stickerTrashLayout = stickerTrashLayout;
    this.stickerTrashText = stickerTrashText;
    this.treasureContainer = treasureContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and must be
   * attached by the caller.
   */
  @NonNull
  public static LiveIncludeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent; with a non-null parent the root still gets LayoutParams generated from that parent.
    View root = inflater.inflate(R.layout.live_include_bottom, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, from asiaGameContainer to treasureContainer. If, say, both
   * llGifts and treasureContainer are absent, only llGifts is reported, because the block is left
   * at the first miss.
   */
  @NonNull
  public static LiveIncludeBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.asiaGameContainer;
      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // id never satisfies these lookups.
      FrameLayout asiaGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (asiaGameContainer == null) {
        break missingId;
      }

      id = R.id.audioInputInclude;
      ViewStub audioInputStub = ViewBindings.findChildViewById(rootView, id);
      if (audioInputStub == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      TextView bottomLineText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineText == null) {
        break missingId;
      }

      id = R.id.carouselContainer;
      FrameLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      id = R.id.divier;
      View divier = ViewBindings.findChildViewById(rootView, id);
      if (divier == null) {
        break missingId;
      }

      id = R.id.fansEnterAnimContainer;
      FrameLayout fansEnterAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (fansEnterAnimContainer == null) {
        break missingId;
      }

      id = R.id.flDanmu;
      FrameLayout flDanmu = ViewBindings.findChildViewById(rootView, id);
      if (flDanmu == null) {
        break missingId;
      }

      id = R.id.flMessageContinerParent;
      LinearLayoutCompat flMessageContinerParent = ViewBindings.findChildViewById(rootView, id);
      if (flMessageContinerParent == null) {
        break missingId;
      }

      id = R.id.flUserInvite;
      FrameLayout flUserInvite = ViewBindings.findChildViewById(rootView, id);
      if (flUserInvite == null) {
        break missingId;
      }

      id = R.id.floatIconContainer;
      View floatIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatIconContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives an existing view;
      // any exception thrown inside it passes out of this method.
      LiveBottomFloatIconViewBinding binding_floatIconContainer = LiveBottomFloatIconViewBinding.bind(floatIconContainer);

      id = R.id.inputInclude;
      ViewStub inputStub = ViewBindings.findChildViewById(rootView, id);
      if (inputStub == null) {
        break missingId;
      }

      id = R.id.ivAnimContainer;
      View flAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAnimContainer == null) {
        break missingId;
      }
      IncludeAnimContainerBinding binding_flAnimContainer = IncludeAnimContainerBinding.bind(flAnimContainer);

      // The root is cast rather than looked up. A root that is not a FrameLayout fails here with a
      // ClassCastException, and only after the twelve earlier lookups have succeeded.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBtnInputContainer;
      RelativeLayout llBtnInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnInputContainer == null) {
        break missingId;
      }

      id = R.id.llEnterRoom;
      FrameLayout llEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (llEnterRoom == null) {
        break missingId;
      }

      id = R.id.llGifts;
      LinearLayout llGifts = ViewBindings.findChildViewById(rootView, id);
      if (llGifts == null) {
        break missingId;
      }

      id = R.id.llGiftsMuli;
      FrameLayout llGiftsMuli = ViewBindings.findChildViewById(rootView, id);
      if (llGiftsMuli == null) {
        break missingId;
      }

      id = R.id.llMountEnter;
      FrameLayout llMountEnter = ViewBindings.findChildViewById(rootView, id);
      if (llMountEnter == null) {
        break missingId;
      }

      id = R.id.llObsLink;
      ViewStub llObsLink = ViewBindings.findChildViewById(rootView, id);
      if (llObsLink == null) {
        break missingId;
      }

      id = R.id.llScreenChange;
      ViewStub llScreenChange = ViewBindings.findChildViewById(rootView, id);
      if (llScreenChange == null) {
        break missingId;
      }

      id = R.id.llTranslateStub;
      ViewStub llTranslateStub = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateStub == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      ResizeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rlBtns;
      View rlBtns = ViewBindings.findChildViewById(rootView, id);
      if (rlBtns == null) {
        break missingId;
      }
      // LiveIncludeButtonsBinding.bind in turn requires its own children and casts the found view
      // to RelativeLayout, so a mismatch there surfaces here as its NullPointerException or
      // ClassCastException.
      LiveIncludeButtonsBinding binding_rlBtns = LiveIncludeButtonsBinding.bind(rlBtns);

      id = R.id.stickerContainer;
      StickerContainer stickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerContainer == null) {
        break missingId;
      }

      id = R.id.stickerInputInclude;
      ViewStub stickerInputStub = ViewBindings.findChildViewById(rootView, id);
      if (stickerInputStub == null) {
        break missingId;
      }

      id = R.id.stickerTrash;
      LinearLayout stickerTrashLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerTrashLayout == null) {
        break missingId;
      }

      id = R.id.stickerTrashText;
      TextView stickerTrashText = ViewBindings.findChildViewById(rootView, id);
      if (stickerTrashText == null) {
        break missingId;
      }

      id = R.id.treasureContainer;
      RelativeLayout treasureContainer = ViewBindings.findChildViewById(rootView, id);
      if (treasureContainer == null) {
        break missingId;
      }

      // rootLayout is passed twice, as rootView and as the rootLayout field, and the local divier
      // fills the divider parameter.
      return new LiveIncludeBottomBinding(rootLayout, asiaGameContainer, audioInputStub,
          bottomLineText, carouselContainer, divier, fansEnterAnimContainer,
          flDanmu, flMessageContinerParent, flUserInvite,
          binding_floatIconContainer, inputStub, binding_flAnimContainer, rootLayout,
          llBottom, llBtnInputContainer, llEnterRoom, llGifts,
          llGiftsMuli, llMountEnter, llObsLink, llScreenChange, llTranslateStub, bottomLayout,
          binding_rlBtns, stickerContainer, stickerInputStub, stickerTrashLayout, stickerTrashText,
          treasureContainer);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName gives
    // the full package:type/entry name, for example one ending in id/llGifts.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind either returns a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

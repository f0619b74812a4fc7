/*
 * Holds typed references to the views of the fragment_profile_own_grid_gray layout, covering its
 * icon images, layout blocks, two text views and three plain views. inflate attaches that layout
 * to a parent the caller supplies and then binds against that same parent, so the parent becomes
 * the root. bind looks up twenty-four required ids in a fixed order and either builds the binding
 * or throws a NullPointerException that names the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

import java.util.Objects;

/**
 * Every field is filled only through bind's call to the constructor, after each of its lookups has
 * returned a non-null view. The fields can then be used without null checks.
 */
public final class FragmentProfileOwnGridGrayBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent ViewGroup, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView badgeMedalView;

  /**
   * centerView, endView and startView are bound from the ids center, end and start. They are typed
   * only as View, so they accept any widget class.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final View endView;

  @NonNull
  public final ImageView familyMessageImage;

  @NonNull
  public final ImageView iconMedalImage;

  @NonNull
  public final ImageView iconMessageImage;

  @NonNull
  public final ImageView manorImage;

  @NonNull
  public final ImageView myFamilyNewImage;

  @NonNull
  public final ImageView manorMessageImage;

  @NonNull
  public final RelativeLayout manorLayout;

  @NonNull
  public final TextView manorLevelText;

  @NonNull
  public final RelativeLayout medalLayout;

  @NonNull
  public final ImageView newProductTipsImage;

  @NonNull
  public final ImageView newProfileBagTipsImage;

  @NonNull
  public final ImageView profileBagImage;

  @NonNull
  public final LinearLayout profileBagLayout;

  @NonNull
  public final LinearLayout profileCheckinLayout;

  @NonNull
  public final RelativeLayout profileFamilyMineLayout;

  @NonNull
  public final LinearLayout profileFerrariLayout;

  @NonNull
  public final LinearLayout profileGradeLayout;

  @NonNull
  public final RelativeLayout profileImLayout;

  @NonNull
  public final View startView;

  @NonNull
  public final ImageView storeBgImage;

  @NonNull
  public final TextView badgeText;

  /**
   * The parameter order matches bind's lookup order, not the field order. Since eleven of the
   * parameters are ImageView, swapping two of them still compiles but binds the wrong image.
   * startView, for example, is the twenty-second argument even though its field is declared near
   * the end.
   */
  public FragmentProfileOwnGridGrayBinding(@NonNull View rootView,
      @NonNull ImageView badgeMedalView, @NonNull View centerView, @NonNull View endView,
      @NonNull ImageView familyMessageImage, @NonNull ImageView iconMedalImage,
      @NonNull ImageView iconMessageImage, @NonNull ImageView manorImage,
      @NonNull ImageView manorMessageImage, @NonNull ImageView newProductTipsImage,
      @NonNull ImageView newProfileBagTipsImage, @NonNull ImageView profileBagImage,
      @NonNull ImageView storeBgImage, @NonNull RelativeLayout medalLayout,
      @NonNull LinearLayout profileBagLayout, @NonNull LinearLayout profileCheckinLayout,
      @NonNull RelativeLayout profileFamilyMineLayout,
      @NonNull LinearLayout profileFerrariLayout, @NonNull LinearLayout profileGradeLayout,
      @NonNull RelativeLayout profileImLayout, @NonNull ImageView myFamilyNewImage,
      @NonNull RelativeLayout manorLayout, @NonNull View startView,
      @NonNull TextView manorLevelText, @NonNull TextView badgeText) {
    // Only references are stored. Validation already happened in bind.
    this.rootView = rootView;
    this.badgeMedalView = badgeMedalView;
    this.centerView = centerView;
    this.endView = endView;
    this.familyMessageImage = familyMessageImage;
    this.iconMedalImage = iconMedalImage;
    this.iconMessageImage = iconMessageImage;
    this.manorImage = manorImage;
    this.myFamilyNewImage = myFamilyNewImage;
    this.manorMessageImage = manorMessageImage;
    this.manorLayout = manorLayout;
    this.manorLevelText = manorLevelText;
    this.medalLayout = medalLayout;
    this.newProductTipsImage = newProductTipsImage;
    this.newProfileBagTipsImage = newProfileBagTipsImage;
    this.profileBagImage = profileBagImage;
    this.profileBagLayout = profileBagLayout;
    this.profileCheckinLayout = profileCheckinLayout;
    this.profileFamilyMineLayout = profileFamilyMineLayout;
    this.profileFerrariLayout = profileFerrariLayout;
    this.profileGradeLayout = profileGradeLayout;
    this.profileImLayout = profileImLayout;
    this.startView = startView;
    this.storeBgImage = storeBgImage;
    this.badgeText = badgeText;
  }

  /**
   * This returns exactly the view that was passed to bind.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, because the layout is always attached to it and the parent is then
   * used as the binding root.
   */
  @NonNull
  public static FragmentProfileOwnGridGrayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This throws a NullPointerException with the message "parent" before any inflation when
    // parent is null.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root makes the inflater attach the new views to parent. The returned view
    // is not needed because bind searches parent.
    inflater.inflate(R.layout.fragment_profile_own_grid_gray, parent);
    return bind(parent);
  }

  /**
   * Accepts any view whose descendants carry all twenty-four ids. A root that is not a ViewGroup
   * has no descendants, so the first lookup fails and an exception is thrown.
   */
  @NonNull
  public static FragmentProfileOwnGridGrayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing id. The only
    // normal exit from the block is the return at its end.
    missingId: {
      id = R.id.badgeMedalView;
      ImageView badgeMedalView = ViewBindings.findChildViewById(rootView, id);
      if (badgeMedalView == null) {
        break missingId;
      }

      // The id resource center becomes the field centerView. Local names follow the ids, while
      // field names follow the constructor parameters.
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.ivFamilyMessage;
      ImageView ivFamilyMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyMessage == null) {
        break missingId;
      }

      id = R.id.ivIconMedalView;
      ImageView ivIconMedalView = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMedalView == null) {
        break missingId;
      }

      id = R.id.ivIconMessage;
      ImageView ivIconMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMessage == null) {
        break missingId;
      }

      id = R.id.ivManor;
      ImageView ivManor = ViewBindings.findChildViewById(rootView, id);
      if (ivManor == null) {
        break missingId;
      }

      id = R.id.ivManorMessage;
      ImageView ivManorMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivManorMessage == null) {
        break missingId;
      }

      id = R.id.ivNewProductTips;
      ImageView ivNewProductTips = ViewBindings.findChildViewById(rootView, id);
      if (ivNewProductTips == null) {
        break missingId;
      }

      id = R.id.ivNewProfileBagTips;
      ImageView ivNewProfileBagTips = ViewBindings.findChildViewById(rootView, id);
      if (ivNewProfileBagTips == null) {
        break missingId;
      }

      id = R.id.ivProfileBag;
      ImageView ivProfileBag = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileBag == null) {
        break missingId;
      }

      id = R.id.ivStoreBg;
      ImageView ivStoreBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreBg == null) {
        break missingId;
      }

      id = R.id.layoutMedal;
      RelativeLayout layoutMedal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedal == null) {
        break missingId;
      }

      id = R.id.layoutProfileBag;
      LinearLayout layoutProfileBag = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileBag == null) {
        break missingId;
      }

      id = R.id.layoutProfileCheckin;
      LinearLayout layoutProfileCheckin = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileCheckin == null) {
        break missingId;
      }

      id = R.id.layoutProfileFamilyMine;
      RelativeLayout layoutProfileFamilyMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileFamilyMine == null) {
        break missingId;
      }

      id = R.id.layoutProfileFerrari;
      LinearLayout layoutProfileFerrari = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileFerrari == null) {
        break missingId;
      }

      id = R.id.layoutProfileGrade;
      LinearLayout layoutProfileGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileGrade == null) {
        break missingId;
      }

      id = R.id.layoutProfileIM;
      RelativeLayout layoutProfileIM = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileIM == null) {
        break missingId;
      }

      id = R.id.myFamilyNew;
      ImageView myFamilyNew = ViewBindings.findChildViewById(rootView, id);
      if (myFamilyNew == null) {
        break missingId;
      }

      id = R.id.rlManor;
      RelativeLayout rlManor = ViewBindings.findChildViewById(rootView, id);
      if (rlManor == null) {
        break missingId;
      }

      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tvManorLevel;
      TextView tvManorLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvManorLevel == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      // The locals map positionally onto the constructor, for example rlManor becomes manorLayout,
      // txtBadge becomes badgeText and myFamilyNew becomes myFamilyNewImage.
      return new FragmentProfileOwnGridGrayBinding(rootView, badgeMedalView, center, end,
          ivFamilyMessage, ivIconMedalView, ivIconMessage, ivManor, ivManorMessage,
          ivNewProductTips, ivNewProfileBagTips, ivProfileBag, ivStoreBg, layoutMedal,
          layoutProfileBag, layoutProfileCheckin, layoutProfileFamilyMine, layoutProfileFerrari,
          layoutProfileGrade, layoutProfileIM, myFamilyNew, rlManor, start, tvManorLevel,
          txtBadge);
    }
    // The resource name is resolved only on failure, so the cost of turning the id into a readable
    // name falls only on the error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_register_update_info layout to one object with twenty final fields: the root
 * plus nineteen required children, namely two CheckBoxes, two UpEditTexts, a PPImageView, six
 * layouts and eight TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by id in a fixed order and stops at the first miss with an exception
 * naming that id. Unlike sibling bindings, it keeps no separate container field, and the root is
 * cast to LinearLayout only once every child has been found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

/**
 * Immutable after construction. Every field is final and set once, so all the references belong to
 * the single tree given to bind.
 */
public final class FragmentRegisterUpdateInfoBinding implements ViewBinding {
  /**
   * The only reference to the root, since this class has no container field. It is the cast of the
   * view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoy;

  @NonNull
  public final CheckBox checkGirl;

  @NonNull
  public final UpEditText editInviteCode;

  @NonNull
  public final UpEditText editNick;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final FrameLayout layoutGenderBoy;

  @NonNull
  public final FrameLayout layoutGenderGirl;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final RelativeLayout layoutSelectCountry;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtBindDes;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtInviteCode;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtSelectCountry;

  @NonNull
  public final TextView txtSexModify;

  @NonNull
  public final TextView txtSkip;

  /**
   * bind passes its arguments in this parameter order. Many parameters share a type, eight
   * TextViews among them, so reordering either side without the other would compile and silently
   * bind the wrong views.
   */
  public FragmentRegisterUpdateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoy, @NonNull CheckBox checkGirl,
      @NonNull UpEditText editInviteCode, @NonNull UpEditText editNick,
      @NonNull PPImageView ivPhoto, @NonNull LinearLayout layoutCountry,
      @NonNull LinearLayout layoutGender, @NonNull FrameLayout layoutGenderBoy,
      @NonNull FrameLayout layoutGenderGirl, @NonNull RelativeLayout layoutPhoto,
      @NonNull RelativeLayout layoutSelectCountry, @NonNull TextView tvStatus,
      @NonNull TextView txtBindDes, @NonNull TextView txtCountry,
      @NonNull TextView txtInviteCode, @NonNull TextView txtNext,
      @NonNull TextView txtSelectCountry, @NonNull TextView txtSexModify,
      @NonNull TextView txtSkip) {
    this.rootView = rootView;
    this.checkBoy = checkBoy;
    this.checkGirl = checkGirl;
    this.editInviteCode = editInviteCode;
    this.editNick = editNick;
    this.ivPhoto = ivPhoto;
    this.layoutCountry = layoutCountry;
    this.layoutGender = layoutGender;
    this.layoutGenderBoy = layoutGenderBoy;
    this.layoutGenderGirl = layoutGenderGirl;
    this.layoutPhoto = layoutPhoto;
    this.layoutSelectCountry = layoutSelectCountry;
    this.tvStatus = tvStatus;
    this.txtBindDes = txtBindDes;
    this.txtCountry = txtCountry;
    this.txtInviteCode = txtInviteCode;
    this.txtNext = txtNext;
    this.txtSelectCountry = txtSelectCountry;
    this.txtSexModify = txtSexModify;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned without a container's layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only, with attach set to false. The root is added
    // to parent below only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_register_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterUpdateInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this order, so when several children are missing, the earliest one here is
      // reported. For example, with checkGirl and txtSkip both absent, the exception names
      // checkGirl.
      id = R.id.checkBoy;
      CheckBox checkBoy = ViewBindings.findChildViewById(rootView, id);
      if (checkBoy == null) {
        break missingId;
      }

      id = R.id.checkGirl;
      CheckBox checkGirl = ViewBindings.findChildViewById(rootView, id);
      if (checkGirl == null) {
        break missingId;
      }

      id = R.id.editInviteCode;
      UpEditText editInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (editInviteCode == null) {
        break missingId;
      }

      id = R.id.editNick;
      UpEditText editNick = ViewBindings.findChildViewById(rootView, id);
      if (editNick == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutGenderBoy;
      FrameLayout layoutGenderBoy = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenderBoy == null) {
        break missingId;
      }

      id = R.id.layoutGenderGirl;
      FrameLayout layoutGenderGirl = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenderGirl == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layoutSelectCountry;
      RelativeLayout layoutSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtBindDes;
      TextView txtBindDes = ViewBindings.findChildViewById(rootView, id);
      if (txtBindDes == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtInviteCode;
      TextView txtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteCode == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtSelectCountry;
      TextView txtSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectCountry == null) {
        break missingId;
      }

      id = R.id.txtSexModify;
      TextView txtSexModify = ViewBindings.findChildViewById(rootView, id);
      if (txtSexModify == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // The root is cast here, after all nineteen lookups succeed, and throws ClassCastException
      // if it is not a LinearLayout. A root of the wrong type that is also missing a child
      // therefore reports the missing id instead.
      return new FragmentRegisterUpdateInfoBinding((LinearLayout) rootView, checkBoy, checkGirl,
          editInviteCode, editNick, ivPhoto, layoutCountry, layoutGender, layoutGenderBoy,
          layoutGenderGirl, layoutPhoto, layoutSelectCountry, tvStatus, txtBindDes, txtCountry,
          txtInviteCode, txtNext, txtSelectCountry, txtSexModify, txtSkip);
    }
    // id still holds the lookup that failed. If every child up to layoutGender is found but
    // layoutGenderBoy is not, the message names layoutGenderBoy and the eleven later children are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

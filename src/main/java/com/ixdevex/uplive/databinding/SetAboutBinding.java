/*
 * Binds the set_about layout to typed fields. inflate builds the view tree from
 * R.layout.set_about, optionally adds it to a parent, and passes the root to bind. bind looks up
 * twenty required child views by ID and hands them, with the root, to the constructor. It stops at
 * the first ID it cannot find and throws a NullPointerException naming that resource, so bind
 * returns a binding only when every view was found. All fields are final and set once in the
 * constructor; getRoot returns the same LinearLayout stored in rootView.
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

public final class SetAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutVersionTV;

  @NonNull
  public final TextView cacheValueTV;

  @NonNull
  public final ImageView cleanCacheBtn;

  @NonNull
  public final RelativeLayout cleanCacheRL;

  /**
   * Filled from the view with ID comm_convention_RL; the field name drops the underscores, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final RelativeLayout commConventionRL;

  @NonNull
  public final RelativeLayout complaintRL;

  @NonNull
  public final ImageView ivLogoAuto;

  @NonNull
  public final LinearLayout layoutUploadTest;

  @NonNull
  public final RelativeLayout privacyRL;

  /**
   * Filled from the view with ID rlLisence, not rlLicense; renaming this field leaves the lookup
   * ID unchanged.
   */
  @NonNull
  public final RelativeLayout rlLicense;

  @NonNull
  public final RelativeLayout rlShareLog;

  @NonNull
  public final RelativeLayout rlShareOOM;

  @NonNull
  public final RelativeLayout rlUploadLog;

  @NonNull
  public final RelativeLayout soungPublishRL;

  @NonNull
  public final RelativeLayout termOfServiceRL;

  @NonNull
  public final TextView tvAboutCopyRight;

  @NonNull
  public final RelativeLayout updateRL;

  @NonNull
  public final SwitchCompat uploadChange;

  @NonNull
  public final SwitchCompat uploadLocal;

  @NonNull
  public final SwitchCompat uploadType;

  /**
   * Stores each view exactly as given, with no checks; bind is the path that ensures every
   * argument was actually found in the layout.
   */
  public SetAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutVersionTV,
      @NonNull TextView cacheValueTV, @NonNull ImageView cleanCacheBtn,
      @NonNull RelativeLayout cleanCacheRL, @NonNull RelativeLayout commConventionRL,
      @NonNull RelativeLayout complaintRL, @NonNull ImageView ivLogoAuto,
      @NonNull LinearLayout layoutUploadTest, @NonNull RelativeLayout privacyRL,
      @NonNull RelativeLayout rlLicense, @NonNull RelativeLayout rlShareLog,
      @NonNull RelativeLayout rlShareOOM, @NonNull RelativeLayout rlUploadLog,
      @NonNull RelativeLayout soungPublishRL, @NonNull RelativeLayout termOfServiceRL,
      @NonNull TextView tvAboutCopyRight, @NonNull RelativeLayout updateRL,
      @NonNull SwitchCompat uploadChange, @NonNull SwitchCompat uploadLocal,
      @NonNull SwitchCompat uploadType) {
    this.rootView = rootView;
    this.aboutVersionTV = aboutVersionTV;
    this.cacheValueTV = cacheValueTV;
    this.cleanCacheBtn = cleanCacheBtn;
    this.cleanCacheRL = cleanCacheRL;
    this.commConventionRL = commConventionRL;
    this.complaintRL = complaintRL;
    this.ivLogoAuto = ivLogoAuto;
    this.layoutUploadTest = layoutUploadTest;
    this.privacyRL = privacyRL;
    this.rlLicense = rlLicense;
    this.rlShareLog = rlShareLog;
    this.rlShareOOM = rlShareOOM;
    this.rlUploadLog = rlUploadLog;
    this.soungPublishRL = soungPublishRL;
    this.termOfServiceRL = termOfServiceRL;
    this.tvAboutCopyRight = tvAboutCopyRight;
    this.updateRL = updateRL;
    this.uploadChange = uploadChange;
    this.uploadLocal = uploadLocal;
    this.uploadType = uploadType;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for the root, so whoever
   * adds the root to a container later supplies them.
   */
  @NonNull
  public static SetAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called on it
   * directly; with false, a given parent only supplies layout params.
   */
  @NonNull
  public static SetAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater returns the parent rather than the inflated
    // view when it attaches, and bind needs the inflated view itself; attachment is done by hand
    // just below.
    View root = inflater.inflate(R.layout.set_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and which contains all twenty IDs, whether
   * it came from inflate or from elsewhere.
   */
  @NonNull
  public static SetAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the throw after it, leaving id set to the
    // view that failed; a full pass returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; if both cacheValueTV and uploadType are missing, the message names cacheValueTV.
      id = R.id.aboutVersionTV;
      TextView aboutVersionTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionTV == null) {
        break missingId;
      }

      id = R.id.cacheValueTV;
      TextView cacheValueTV = ViewBindings.findChildViewById(rootView, id);
      if (cacheValueTV == null) {
        break missingId;
      }

      id = R.id.cleanCacheBtn;
      ImageView cleanCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanCacheBtn == null) {
        break missingId;
      }

      id = R.id.cleanCacheRL;
      RelativeLayout cleanCacheRL = ViewBindings.findChildViewById(rootView, id);
      if (cleanCacheRL == null) {
        break missingId;
      }

      id = R.id.comm_convention_RL;
      RelativeLayout commConventionRL = ViewBindings.findChildViewById(rootView, id);
      if (commConventionRL == null) {
        break missingId;
      }

      id = R.id.complaintRL;
      RelativeLayout complaintRL = ViewBindings.findChildViewById(rootView, id);
      if (complaintRL == null) {
        break missingId;
      }

      id = R.id.ivLogoAuto;
      ImageView ivLogoAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAuto == null) {
        break missingId;
      }

      id = R.id.layoutUploadTest;
      LinearLayout layoutUploadTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadTest == null) {
        break missingId;
      }

      id = R.id.privacyRL;
      RelativeLayout privacyRL = ViewBindings.findChildViewById(rootView, id);
      if (privacyRL == null) {
        break missingId;
      }

      id = R.id.rlLisence;
      RelativeLayout rlLicense = ViewBindings.findChildViewById(rootView, id);
      if (rlLicense == null) {
        break missingId;
      }

      id = R.id.rlShareLog;
      RelativeLayout rlShareLog = ViewBindings.findChildViewById(rootView, id);
      if (rlShareLog == null) {
        break missingId;
      }

      id = R.id.rlShareOOM;
      RelativeLayout rlShareOOM = ViewBindings.findChildViewById(rootView, id);
      if (rlShareOOM == null) {
        break missingId;
      }

      id = R.id.rlUploadLog;
      RelativeLayout rlUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadLog == null) {
        break missingId;
      }

      id = R.id.soungPublishRL;
      RelativeLayout soungPublishRL = ViewBindings.findChildViewById(rootView, id);
      if (soungPublishRL == null) {
        break missingId;
      }

      id = R.id.termOfServiceRL;
      RelativeLayout termOfServiceRL = ViewBindings.findChildViewById(rootView, id);
      if (termOfServiceRL == null) {
        break missingId;
      }

      id = R.id.tvAboutCopyRight;
      TextView tvAboutCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCopyRight == null) {
        break missingId;
      }

      id = R.id.updateRL;
      RelativeLayout updateRL = ViewBindings.findChildViewById(rootView, id);
      if (updateRL == null) {
        break missingId;
      }

      id = R.id.uploadChange;
      SwitchCompat uploadChange = ViewBindings.findChildViewById(rootView, id);
      if (uploadChange == null) {
        break missingId;
      }

      id = R.id.uploadLocal;
      SwitchCompat uploadLocal = ViewBindings.findChildViewById(rootView, id);
      if (uploadLocal == null) {
        break missingId;
      }

      id = R.id.uploadType;
      SwitchCompat uploadType = ViewBindings.findChildViewById(rootView, id);
      if (uploadType == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. Argument order must match the constructor's
      // parameter order; many neighbouring parameters share the RelativeLayout type, so a swap
      // would still compile.
      return new SetAboutBinding((LinearLayout) rootView, aboutVersionTV, cacheValueTV,
          cleanCacheBtn, cleanCacheRL, commConventionRL, complaintRL, ivLogoAuto, layoutUploadTest,
          privacyRL, rlLicense, rlShareLog, rlShareOOM, rlUploadLog, soungPublishRL,
          termOfServiceRL, tvAboutCopyRight, updateRL, uploadChange, uploadLocal, uploadType);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

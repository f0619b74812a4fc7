/*
 * Holds typed references to the views of the guardian_open_content layout: a LinearLayout root, a
 * confirm button, five GuardianPrivilegeView items, a GridLayout, a LinearLayout and two
 * UpGridView grids. Both inflate overloads create the layout and pass its root to bind. bind
 * resolves ten children by id, one after another, and builds the binding only when all are
 * present. Otherwise it throws for the first missing one, so callers never get an instance with
 * some views unset. The fields are set once, in the constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.guardian.open.GuardianPrivilegeView;
import com.ixdevex.uplive.widget.UpGridView;

public final class GuardianOpenContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * One of five GuardianPrivilegeView fields, each found under its own id rather than by its
   * position in a container.
   */
  @NonNull
  public final GuardianPrivilegeView badgePrivilege;

  @NonNull
  public final GuardianPrivilegeView barragePrivilege;

  @NonNull
  public final GuardianPrivilegeView chatPrivilege;

  @NonNull
  public final GuardianPrivilegeView rightsPrivilege;

  @NonNull
  public final GuardianPrivilegeView mountPrivilege;

  /**
   * Found by the id guardianPrivilege, which is a GridLayout, while the five privilege views carry
   * ids of their own.
   */
  @NonNull
  public final GridLayout privilegeGrid;

  @NonNull
  public final LinearLayout guardLayout;

  /**
   * Both this and guardPriceGrid are UpGridView instances, told apart only by their ids
   * layoutGuardLevel and layoutGuardPrice.
   */
  @NonNull
  public final UpGridView guardLevelGrid;

  @NonNull
  public final UpGridView guardPriceGrid;

  public GuardianOpenContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull GuardianPrivilegeView badgePrivilege,
      @NonNull GuardianPrivilegeView barragePrivilege, @NonNull GuardianPrivilegeView chatPrivilege,
      @NonNull GuardianPrivilegeView rightsPrivilege,
      @NonNull GuardianPrivilegeView mountPrivilege, @NonNull GridLayout privilegeGrid,
      @NonNull LinearLayout guardLayout, @NonNull UpGridView guardLevelGrid,
      @NonNull UpGridView guardPriceGrid) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.badgePrivilege = badgePrivilege;
    this.barragePrivilege = barragePrivilege;
    this.chatPrivilege = chatPrivilege;
    this.rightsPrivilege = rightsPrivilege;
    this.mountPrivilege = mountPrivilege;
    this.privilegeGrid = privilegeGrid;
    this.guardLayout = guardLayout;
    this.guardLevelGrid = guardLevelGrid;
    this.guardPriceGrid = guardPriceGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianOpenContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root, so layout params from a container are not applied until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianOpenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and addView attaches afterwards, so root is always
    // the layout's LinearLayout. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.guardian_open_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianOpenContentBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in a fixed order, from btnConfirm to layoutGuardPrice. Because id is
    // reassigned before each one, a break leaves it on the first missing view, and any later views
    // are never searched.
    missingId: {
      id = R.id.btnConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guardBadge;
      GuardianPrivilegeView badgePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (badgePrivilege == null) {
        break missingId;
      }

      id = R.id.guardBarrage;
      GuardianPrivilegeView barragePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (barragePrivilege == null) {
        break missingId;
      }

      id = R.id.guardChat;
      GuardianPrivilegeView chatPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (chatPrivilege == null) {
        break missingId;
      }

      id = R.id.guardRights;
      GuardianPrivilegeView rightsPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rightsPrivilege == null) {
        break missingId;
      }

      id = R.id.guardianMount;
      GuardianPrivilegeView mountPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (mountPrivilege == null) {
        break missingId;
      }

      id = R.id.guardianPrivilege;
      GridLayout privilegeGrid = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGrid == null) {
        break missingId;
      }

      id = R.id.layoutGuard;
      LinearLayout guardLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardLayout == null) {
        break missingId;
      }

      id = R.id.layoutGuardLevel;
      UpGridView guardLevelGrid = ViewBindings.findChildViewById(rootView, id);
      if (guardLevelGrid == null) {
        break missingId;
      }

      id = R.id.layoutGuardPrice;
      UpGridView guardPriceGrid = ViewBindings.findChildViewById(rootView, id);
      if (guardPriceGrid == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a wrong root type surfaces as ClassCastException
      // only once every child was found.
      return new GuardianOpenContentBinding((LinearLayout) rootView, confirmButton, badgePrivilege,
          barragePrivilege, chatPrivilege, rightsPrivilege, mountPrivilege, privilegeGrid,
          guardLayout, guardLevelGrid, guardPriceGrid);
    }
    // Reached only via a break from the block above; getResourceName gives the readable name of
    // the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

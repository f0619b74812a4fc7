/*
 * Binds the live_multi_voice_lock_menu layout: a LinearLayout root holding two TextViews and seven
 * LinearLayout children, each exposed as a final field. Either inflate overload builds the tree
 * and hands it to bind. bind resolves all nine children by id in a fixed order and constructs the
 * binding only when every lookup succeeds. Otherwise it throws NullPointerException carrying the
 * resource name of the first missing id. Callers use the fields directly, and getRoot returns the
 * same LinearLayout the caller must add to a window or container.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveMultiVoiceLockMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView voiceLockMenuCloseTv;

  @NonNull
  public final LinearLayout voiceLockMenuLockAllLl;

  @NonNull
  public final LinearLayout voiceLockMenuUnLockAllLl;

  @NonNull
  public final TextView voiceLockMenuUnLockAllTv;

  @NonNull
  public final LinearLayout voiceMenuInviteLl;

  @NonNull
  public final LinearLayout voiceMenuLianMaiLl;

  @NonNull
  public final LinearLayout voiceMenuLockLl;

  @NonNull
  public final LinearLayout voiceMenuSwitchSeatLl;

  @NonNull
  public final LinearLayout voiceMenuUnlockLl;

  public LiveMultiVoiceLockMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView voiceLockMenuCloseTv, @NonNull LinearLayout voiceLockMenuLockAllLl,
      @NonNull LinearLayout voiceLockMenuUnLockAllLl, @NonNull TextView voiceLockMenuUnLockAllTv,
      @NonNull LinearLayout voiceMenuInviteLl, @NonNull LinearLayout voiceMenuLianMaiLl,
      @NonNull LinearLayout voiceMenuLockLl, @NonNull LinearLayout voiceMenuSwitchSeatLl,
      @NonNull LinearLayout voiceMenuUnlockLl) {
    this.rootView = rootView;
    this.voiceLockMenuCloseTv = voiceLockMenuCloseTv;
    this.voiceLockMenuLockAllLl = voiceLockMenuLockAllLl;
    this.voiceLockMenuUnLockAllLl = voiceLockMenuUnLockAllLl;
    this.voiceLockMenuUnLockAllTv = voiceLockMenuUnLockAllTv;
    this.voiceMenuInviteLl = voiceMenuInviteLl;
    this.voiceMenuLianMaiLl = voiceMenuLianMaiLl;
    this.voiceMenuLockLl = voiceMenuLockLl;
    this.voiceMenuSwitchSeatLl = voiceMenuSwitchSeatLl;
    this.voiceMenuUnlockLl = voiceMenuUnlockLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMultiVoiceLockMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to.
    // Attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMultiVoiceLockMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so that inflate returns the inflated
    // LinearLayout rather than the parent. The parent still decides which LayoutParams the root
    // receives.
    View root = inflater.inflate(R.layout.live_multi_voice_lock_menu, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation. A null parent combined with attachToParent true
      // fails here with NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMultiVoiceLockMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup currently being tried. For example, if voiceMenuLockLl
    // is absent, the first six lookups pass, the seventh breaks out, and the exception names
    // voiceMenuLockLl. Later views are never checked in that case.
    missingId: {
      id = R.id.voiceLockMenuCloseTv;
      TextView voiceLockMenuCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceLockMenuCloseTv == null) {
        break missingId;
      }

      id = R.id.voiceLockMenuLockAllLl;
      LinearLayout voiceLockMenuLockAllLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLockMenuLockAllLl == null) {
        break missingId;
      }

      id = R.id.voiceLockMenuUnLockAllLl;
      LinearLayout voiceLockMenuUnLockAllLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLockMenuUnLockAllLl == null) {
        break missingId;
      }

      id = R.id.voiceLockMenuUnLockAllTv;
      TextView voiceLockMenuUnLockAllTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceLockMenuUnLockAllTv == null) {
        break missingId;
      }

      id = R.id.voiceMenuInviteLl;
      LinearLayout voiceMenuInviteLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceMenuInviteLl == null) {
        break missingId;
      }

      id = R.id.voiceMenuLianMaiLl;
      LinearLayout voiceMenuLianMaiLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceMenuLianMaiLl == null) {
        break missingId;
      }

      id = R.id.voiceMenuLockLl;
      LinearLayout voiceMenuLockLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceMenuLockLl == null) {
        break missingId;
      }

      id = R.id.voiceMenuSwitchSeatLl;
      LinearLayout voiceMenuSwitchSeatLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceMenuSwitchSeatLl == null) {
        break missingId;
      }

      id = R.id.voiceMenuUnlockLl;
      LinearLayout voiceMenuUnlockLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceMenuUnlockLl == null) {
        break missingId;
      }

      // The binding is built only after all nine references are non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LiveMultiVoiceLockMenuBinding((LinearLayout) rootView, voiceLockMenuCloseTv,
          voiceLockMenuLockAllLl, voiceLockMenuUnLockAllLl, voiceLockMenuUnLockAllTv,
          voiceMenuInviteLl, voiceMenuLianMaiLl, voiceMenuLockLl, voiceMenuSwitchSeatLl,
          voiceMenuUnlockLl);
    }
    // The id is converted to a readable resource name purely for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

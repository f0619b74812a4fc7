/*
 * Binds the live_include_hint layout, a RelativeLayout root holding two gift buttons and two
 * LinearLayout rows. bind looks each child up by id in order and casts the root only when it
 * builds the object. A missing child therefore yields a NullPointerException naming its id, and a
 * root of another type yields a ClassCastException.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeHintBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view with id btnSelctGift.
   */
  @NonNull
  public final Button btnSelectGift;

  @NonNull
  public final Button btnSendGiftHint;

  /**
   * Filled from the view with id llGiftGuideClick.
   */
  @NonNull
  public final LinearLayout rlBottomTop;

  /**
   * Filled from the view with id llGiftGuideSend.
   */
  @NonNull
  public final LinearLayout rlBottomTopSendGift;

  public LiveIncludeHintBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSelectGift,
      @NonNull Button btnSendGiftHint, @NonNull LinearLayout rlBottomTop,
      @NonNull LinearLayout rlBottomTopSendGift) {
    this.rootView = rootView;
    this.btnSelectGift = btnSelectGift;
    this.btnSendGiftHint = btnSendGiftHint;
    this.rlBottomTop = rlBottomTop;
    this.rlBottomTopSendGift = rlBottomTopSendGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself when asked, so the return value is
    // always this layout's root; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.live_include_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeHintBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so that its id can be reported.
    int id;
    // Lookups use the layout ids, not the field names, so renaming an id in the layout requires
    // updating it here.
    missingId: {
      id = R.id.btnSelctGift;
      Button btnSelectGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGift == null) {
        break missingId;
      }

      id = R.id.btnSendGiftHint;
      Button btnSendGiftHint = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGiftHint == null) {
        break missingId;
      }

      id = R.id.llGiftGuideClick;
      LinearLayout rlBottomTop = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTop == null) {
        break missingId;
      }

      id = R.id.llGiftGuideSend;
      LinearLayout rlBottomTopSendGift = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTopSendGift == null) {
        break missingId;
      }

      // The cast sits inside the constructor call, after all four lookups have passed.
      return new LiveIncludeHintBinding((RelativeLayout) rootView, btnSelectGift, btnSendGiftHint,
          rlBottomTop, rlBottomTopSendGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

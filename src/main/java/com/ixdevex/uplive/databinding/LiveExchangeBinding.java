/*
 * Holds typed references to the views of the live_exchange layout so callers can reach them as
 * fields instead of repeating id lookups. Both inflate overloads build the layout and hand its
 * root to bind. bind resolves each child by id, stops at the first one it cannot find, and
 * otherwise passes every found view to the constructor. The instance keeps no state beyond these
 * final references, so nothing re-resolves a field if the hierarchy is changed after binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.LuckyExclusiveView;
import com.ixdevex.uplive.widget.UpGridView;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;

/**
 * The constructor stores its arguments without checking them, so only bind verifies that every
 * view was found under one root.
 */
public final class LiveExchangeBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a layout whose root is another class throws
   * ClassCastException once the lookups before that cast have succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerNewLayout bannerLayout;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView bubbleRechargeAccumulate;

  /**
   * This is the stub itself, not the view it expands to. ViewStub.inflate replaces the stub in its
   * parent and returns the new view, so code that needs that view must keep the return value
   * rather than read this field again.
   */
  @NonNull
  public final ViewStub firstRecharge;

  @NonNull
  public final LuckyExclusiveView firstRecharge2;

  @NonNull
  public final UpGridView layoutDiamondConfigs;

  @NonNull
  public final LinearLayout layoutDiamondDetail;

  @NonNull
  public final LinearLayout layoutDiscountDeadTime;

  @NonNull
  public final LinearLayout layoutLack;

  @NonNull
  public final UpGridView layoutPayType;

  @NonNull
  public final View liveExchangeTopCorner;

  /**
   * Same object as rootView: bind takes it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final LinearLayout llRechargeBg;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textLack;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvDiamondLack;

  @NonNull
  public final TextView tvDiamondLeft;

  @NonNull
  public final TextView txtDeadHH;

  @NonNull
  public final TextView txtDeadmm;

  @NonNull
  public final TextView txtDeadss;

  @NonNull
  public final LinearLayout txtFirstAccumulate;

  @NonNull
  public final LinearLayout txtRechargeAccumulate;

  @NonNull
  public final ImageView txtService;

  /**
   * Arguments are stored unchanged and must follow bind's order. Five consecutive parameters,
   * tvDiamondLack through txtDeadss, are all TextViews, so swapping two of them would compile and
   * silently wire the wrong views.
   */
  public LiveExchangeBinding(@NonNull LinearLayout rootView, @NonNull BannerNewLayout bannerLayout,
      @NonNull TextView btnSure, @NonNull TextView bubbleRechargeAccumulate,
      @NonNull ViewStub firstRecharge, @NonNull LuckyExclusiveView firstRecharge2,
      @NonNull UpGridView layoutDiamondConfigs, @NonNull LinearLayout layoutDiamondDetail,
      @NonNull LinearLayout layoutDiscountDeadTime, @NonNull LinearLayout layoutLack,
      @NonNull UpGridView layoutPayType, @NonNull View liveExchangeTopCorner,
      @NonNull LinearLayout rootAlias, @NonNull LinearLayout llRechargeBg,
      @NonNull TextView textContent, @NonNull TextView textLack, @NonNull LinearLayout textLayout,
      @NonNull TextView tvDiamondLack, @NonNull TextView tvDiamondLeft, @NonNull TextView txtDeadHH,
      @NonNull TextView txtDeadmm, @NonNull TextView txtDeadss,
      @NonNull LinearLayout txtFirstAccumulate, @NonNull LinearLayout txtRechargeAccumulate,
      @NonNull ImageView txtService) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnSure = btnSure;
    this.bubbleRechargeAccumulate = bubbleRechargeAccumulate;
    this.firstRecharge = firstRecharge;
    this.firstRecharge2 = firstRecharge2;
    this.layoutDiamondConfigs = layoutDiamondConfigs;
    this.layoutDiamondDetail = layoutDiamondDetail;
    this.layoutDiscountDeadTime = layoutDiscountDeadTime;
    this.layoutLack = layoutLack;
    this.layoutPayType = layoutPayType;
    this.liveExchangeTopCorner = liveExchangeTopCorner;
    this.rootAlias = rootAlias;
    this.llRechargeBg = llRechargeBg;
    this.textContent = textContent;
    this.textLack = textLack;
    this.textLayout = textLayout;
    this.tvDiamondLack = tvDiamondLack;
    this.tvDiamondLeft = tvDiamondLeft;
    this.txtDeadHH = txtDeadHH;
    this.txtDeadmm = txtDeadmm;
    this.txtDeadss = txtDeadss;
    this.txtFirstAccumulate = txtFirstAccumulate;
    this.txtRechargeAccumulate = txtRechargeAccumulate;
    this.txtService = txtService;
  }

  /**
   * Narrows the interface's View return to LinearLayout, so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML attributes. The caller
   * must attach the view and supply the params.
   */
  @NonNull
  public static LiveExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and not the parent,
    // which is what bind expects. A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.live_exchange, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with null this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs even when the view was just attached, so a layout missing a child leaves the root
    // added to parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Binds to an already inflated live_exchange root. Views are checked in field order, and the
   * first one not found stops the lookup with a NullPointerException naming it, e.g. "Missing
   * required view with ID: com.ixdevex.uplive:id/btnSure".
   */
  @NonNull
  public static LiveExchangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out to the throw below with id still naming that view. Only the
    // path where all lookups succeed returns from inside the block.
    missingId: {
      id = R.id.bannerLayout;
      // findChildViewById returns null rather than throwing when nothing under the root carries
      // the id. The typed local forces a cast, so a view with this id but another class throws
      // ClassCastException instead.
      BannerNewLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.bubbleRechargeAccumulate;
      TextView bubbleRechargeAccumulate = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRechargeAccumulate == null) {
        break missingId;
      }

      id = R.id.firstRecharge;
      ViewStub firstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (firstRecharge == null) {
        break missingId;
      }

      id = R.id.firstRecharge2;
      LuckyExclusiveView firstRecharge2 = ViewBindings.findChildViewById(rootView, id);
      if (firstRecharge2 == null) {
        break missingId;
      }

      id = R.id.layoutDiamondConfigs;
      UpGridView layoutDiamondConfigs = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamondConfigs == null) {
        break missingId;
      }

      id = R.id.layoutDiamondDetail;
      LinearLayout layoutDiamondDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamondDetail == null) {
        break missingId;
      }

      id = R.id.layoutDiscountDeadTime;
      LinearLayout layoutDiscountDeadTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountDeadTime == null) {
        break missingId;
      }

      id = R.id.layoutLack;
      LinearLayout layoutLack = ViewBindings.findChildViewById(rootView, id);
      if (layoutLack == null) {
        break missingId;
      }

      id = R.id.layoutPayType;
      UpGridView layoutPayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayType == null) {
        break missingId;
      }

      // The resource id is live_exchange_top_corner while the field is liveExchangeTopCorner. The
      // same split applies to text_content, text_lack and text_layout below, so a search for one
      // spelling will not find the other.
      id = R.id.live_exchange_top_corner;
      View liveExchangeTopCorner = ViewBindings.findChildViewById(rootView, id);
      if (liveExchangeTopCorner == null) {
        break missingId;
      }

      // id is not updated here. If rootView is not a LinearLayout, this throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.llRechargeBg;
      LinearLayout llRechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeBg == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_lack;
      TextView textLack = ViewBindings.findChildViewById(rootView, id);
      if (textLack == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tvDiamondLack;
      TextView tvDiamondLack = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondLack == null) {
        break missingId;
      }

      id = R.id.tvDiamondLeft;
      TextView tvDiamondLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondLeft == null) {
        break missingId;
      }

      id = R.id.txtDeadHH;
      TextView txtDeadHH = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadHH == null) {
        break missingId;
      }

      id = R.id.txtDeadmm;
      TextView txtDeadmm = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadmm == null) {
        break missingId;
      }

      id = R.id.txtDeadss;
      TextView txtDeadss = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadss == null) {
        break missingId;
      }

      id = R.id.txtFirstAccumulate;
      LinearLayout txtFirstAccumulate = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstAccumulate == null) {
        break missingId;
      }

      id = R.id.txtRechargeAccumulate;
      LinearLayout txtRechargeAccumulate = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeAccumulate == null) {
        break missingId;
      }

      id = R.id.txtService;
      ImageView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. rootView is cast again for the first field,
      // giving the same object as rootAlias.
      return new LiveExchangeBinding((LinearLayout) rootView, bannerLayout, btnSure,
          bubbleRechargeAccumulate, firstRecharge, firstRecharge2, layoutDiamondConfigs,
          layoutDiamondDetail, layoutDiscountDeadTime, layoutLack, layoutPayType,
          liveExchangeTopCorner, rootAlias, llRechargeBg, textContent, textLack, textLayout,
          tvDiamondLack, tvDiamondLeft, txtDeadHH, txtDeadmm, txtDeadss, txtFirstAccumulate,
          txtRechargeAccumulate, txtService);
    }
    // Reached only through a break, so id is always the lookup that returned null. getResourceName
    // turns it into the package:type/entry form shown in the method comment.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked exception makes a layout that does not match these fields fail at bind
    // time, not later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

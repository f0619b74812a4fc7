/*
 * Binds the live_exchange layout, whose LinearLayout root holds twenty views looked up by id: a
 * banner, two UpGridView grids, a ViewStub, a LuckyExclusiveView, and a set of TextViews,
 * LinearLayouts, an ImageView and a plain View. Callers reach it through inflate, which builds the
 * view tree, or through bind on an existing tree. Either way, bind checks every id in field order
 * and throws on the first absent one before the constructor runs. The root appears twice in the
 * instance, as rootView and as rootLayout, both taken from the same object.
 */
package com.ixdevex.uplive.live.databinding;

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

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.LuckyExclusiveView;
import com.ixdevex.uplive.widget.UpGridView;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;

public final class LiveExchangeBinding implements ViewBinding {
  /**
   * Same object as rootLayout; this is the view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerNewLayout bannerLayout;

  @NonNull
  public final TextView btnSure;

  /**
   * Holds the ViewStub as found at bind time; ViewStub.inflate replaces the stub in its parent,
   * but this field keeps pointing at the stub itself.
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
   * Not looked up by id: bind fills it with the root view cast to LinearLayout, so it is the
   * identical object to rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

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
  public final ImageView txtService;

  /**
   * Takes the views positionally, in the order bind resolves them, and rootView2 lands in
   * rootLayout; to match what bind produces, a direct caller passes the root as both rootView and
   * rootView2.
   */
  public LiveExchangeBinding(@NonNull LinearLayout rootView, @NonNull BannerNewLayout bannerLayout,
      @NonNull TextView btnSure, @NonNull ViewStub firstRecharge,
      @NonNull LuckyExclusiveView firstRecharge2, @NonNull UpGridView layoutDiamondConfigs,
      @NonNull LinearLayout layoutDiamondDetail, @NonNull LinearLayout layoutDiscountDeadTime,
      @NonNull LinearLayout layoutLack, @NonNull UpGridView layoutPayType,
      @NonNull View liveExchangeTopCorner, @NonNull LinearLayout rootView2,
      @NonNull LinearLayout llRechargeBg, @NonNull TextView textContent,
      @NonNull TextView textLack, @NonNull LinearLayout textLayout,
      @NonNull TextView tvDiamondLack, @NonNull TextView tvDiamondLeft,
      @NonNull TextView txtDeadHH, @NonNull TextView txtDeadmm, @NonNull TextView txtDeadss,
      @NonNull ImageView txtService) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnSure = btnSure;
    this.firstRecharge = firstRecharge;
    this.firstRecharge2 = firstRecharge2;
    this.layoutDiamondConfigs = layoutDiamondConfigs;
    this.layoutDiamondDetail = layoutDiamondDetail;
    this.layoutDiscountDeadTime = layoutDiscountDeadTime;
    this.layoutLack = layoutLack;
    this.layoutPayType = layoutPayType;
    this.liveExchangeTopCorner = liveExchangeTopCorner;
    this.rootLayout = rootView2;
    this.llRechargeBg = llRechargeBg;
    this.textContent = textContent;
    this.textLack = textLack;
    this.textLayout = textLayout;
    this.tvDiamondLack = tvDiamondLack;
    this.tvDiamondLeft = tvDiamondLeft;
    this.txtDeadHH = txtDeadHH;
    this.txtDeadmm = txtDeadmm;
    this.txtDeadss = txtDeadss;
    this.txtService = txtService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes from live_exchange are not applied; the
   * result is detached, and whoever adds it sets its LayoutParams.
   */
  @NonNull
  public static LiveExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent goes to the inflater only to build matching LayoutParams. Attachment happens through
   * addView because inflating with attachToRoot true would return the parent, and bind must
   * receive the inflated root itself.
   */
  @NonNull
  public static LiveExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveExchangeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its id.
    int id;
    // Twenty lookups run in field order, and the first null breaks out with id naming that view.
    // For example, if bannerLayout and btnSure resolve but firstRecharge does not, id is
    // R.id.firstRecharge, the exception names it, and none of the later views are checked.
    missingId: {
      id = R.id.bannerLayout;
      BannerNewLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The stub has to still be in the hierarchy when bind runs, since ViewStub.inflate removes
      // it from its parent.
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

      id = R.id.live_exchange_top_corner;
      View liveExchangeTopCorner = ViewBindings.findChildViewById(rootView, id);
      if (liveExchangeTopCorner == null) {
        break missingId;
      }

      // The root is cast here, after ten lookups have succeeded; a root that is not a LinearLayout
      // throws ClassCastException at this line rather than a missing-view error.
      LinearLayout rootView2 = (LinearLayout) rootView;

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

      id = R.id.txtService;
      ImageView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      return new LiveExchangeBinding((LinearLayout) rootView, bannerLayout, btnSure, firstRecharge,
          firstRecharge2, layoutDiamondConfigs, layoutDiamondDetail, layoutDiscountDeadTime,
          layoutLack, layoutPayType, liveExchangeTopCorner, rootView2, llRechargeBg, textContent,
          textLack, textLayout, tvDiamondLack, tvDiamondLeft, txtDeadHH, txtDeadmm, txtDeadss,
          txtService);
    }
    // Converts the int id back to its package:type/entry name so the message identifies which of
    // the twenty views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the chat_include_gift layout, a LinearLayout root (also exposed as giftLayout) plus
 * thirteen bound child views: image views, text views, LinearLayouts and a SwipableViewPager.
 * Either inflate overload inflates the layout and passes it to bind, or a caller binds an existing
 * view directly. bind casts the root, then looks up the thirteen children one after another in a
 * fixed order. It returns a holder only when every child is found; otherwise it throws, naming the
 * first missing id. All fields are final, so a holder stays tied to the one view tree it was built
 * from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.SwipableViewPager;

public final class ChatIncludeGiftBinding implements ViewBinding {

    /**
     * bind assigns the same LinearLayout to rootView and giftLayout, so they are two names for one
     * view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout giftLayout;

    @NonNull
    public final ImageView ivArrowGift;

    @NonNull
    public final PPImageView ivMoney;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llGiftNums;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final LinearLayout llVip;

    @NonNull
    public final TextView packFilter;

    @NonNull
    public final LinearLayout rlSendNums;

    /**
     * This field is declared with the SwipableViewPager type. The view under storePackViewPager in
     * the layout must be that class or a subclass, or bind fails on the cast.
     */
    @NonNull
    public final SwipableViewPager storePackViewPager;

    @NonNull
    public final TextView tvGiftLoading;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNumbers;

    @NonNull
    public final TextView vipView;

    /**
     * Arguments map to fields by position only. Several share a type (six LinearLayouts including
     * the root, five TextViews and two ImageViews), so swapping two of them would still compile
     * but wire views to the wrong fields.
     */
    public ChatIncludeGiftBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
                                  @NonNull ImageView imageView, @NonNull PPImageView pPImageView,
                                  @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout3,
                                  @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
                                  @NonNull TextView textView, @NonNull LinearLayout linearLayout6,
                                  @NonNull SwipableViewPager swipableViewPager, @NonNull TextView textView2,
                                  @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.giftLayout = linearLayout2;
        this.ivArrowGift = imageView;
        this.ivMoney = pPImageView;
        this.ivVip = imageView2;
        this.llGiftNums = linearLayout3;
        this.llMoney = linearLayout4;
        this.llVip = linearLayout5;
        this.packFilter = textView;
        this.rlSendNums = linearLayout6;
        this.storePackViewPager = swipableViewPager;
        this.tvGiftLoading = textView2;
        this.tvMoney = textView3;
        this.tvNumbers = textView4;
        this.vipView = textView5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatIncludeGiftBinding bind(@NonNull View view) {
        // Casting first means a root that is not a LinearLayout throws ClassCastException before
        // any child is searched.
        LinearLayout linearLayout = (LinearLayout) view;
        // i holds the id of the lookup in progress; each successful check moves it to the next id,
        // so when the nested chain breaks, i is the id that failed. The order is ivArrowGift,
        // ivMoney, ivVip, llGiftNums, llMoney, llVip, packFilter, rlSendNums, storePackViewPager,
        // tvGiftLoading, tvMoney, tvNumbers, vipView.
        int i = R.id.ivArrowGift;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivArrowGift);
        if (imageView != null) {
            i = R.id.ivMoney;
            PPImageView pPImageView = (PPImageView) ViewBindings.findChildViewById(view, R.id.ivMoney);
            if (pPImageView != null) {
                i = R.id.ivVip;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivVip);
                if (imageView2 != null) {
                    i = R.id.llGiftNums;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llGiftNums);
                    if (linearLayout2 != null) {
                        i = R.id.llMoney;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMoney);
                        if (linearLayout3 != null) {
                            i = R.id.llVip;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llVip);
                            if (linearLayout4 != null) {
                                i = R.id.packFilter;
                                // packFilter is typed as TextView, so the view with that id must
                                // be a TextView. Any other type makes the cast throw
                                // ClassCastException instead of the missing-view exception.
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.packFilter);
                                if (textView != null) {
                                    i = R.id.rlSendNums;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rlSendNums);
                                    if (linearLayout5 != null) {
                                        i = R.id.storePackViewPager;
                                        SwipableViewPager swipableViewPager = (SwipableViewPager) ViewBindings.findChildViewById(view, R.id.storePackViewPager);
                                        if (swipableViewPager != null) {
                                            i = R.id.tvGiftLoading;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvGiftLoading);
                                            if (textView2 != null) {
                                                i = R.id.tvMoney;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMoney);
                                                if (textView3 != null) {
                                                    i = R.id.tvNumbers;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNumbers);
                                                    if (textView4 != null) {
                                                        i = R.id.vipView;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.vipView);
                                                        if (textView5 != null) {
                                                            // The root is passed twice, for rootView and
                                                            // giftLayout. The other arguments follow the
                                                            // constructor's parameter order, with linearLayout2
                                                            // to linearLayout5 going to llGiftNums, llMoney,
                                                            // llVip and rlSendNums.
                                                            return new ChatIncludeGiftBinding(linearLayout, linearLayout, imageView, pPImageView, imageView2, linearLayout2, linearLayout3, linearLayout4, textView, linearLayout5, swipableViewPager, textView2, textView3, textView4, textView5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. For example, if every view up to
        // llGiftNums is found but llMoney is not, i was set to R.id.llMoney just before that
        // lookup. The message then names llMoney, even if later ids are also missing, since those
        // were never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatIncludeGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's layout attributes have no parent to build
        // layout params from, and the view is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatIncludeGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but false applies the parent's layout params without adding
        // the view. The addView below does the attaching, and it needs viewGroup to be non-null
        // whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.chat_include_gift, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Wraps the inflated live_end_show layout in one object whose final fields hold direct references
 * to its views, so callers reach each view without repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required child by id in a
 * fixed order and calls the constructor only after all lookups have succeeded. If an id is not
 * found, bind stops at that id and throws, so an instance built through bind exists only when all
 * thirty-five child views were found. The root must be a NestedScrollView, since bind casts it to
 * that type.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

/**
 * Implements ViewBinding, whose getRoot contract lets generic code attach or show this layout's
 * root without knowing its concrete type. Every field is final and set once in the constructor, so
 * the references never change after binding.
 */
public final class LiveEndShowBinding implements ViewBinding {
    /**
     * The top view of the layout; getRoot returns it, and it is the same object bind received,
     * cast to NestedScrollView.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LinearLayout btnAnchorCenter;

    @NonNull
    public final ImageView btnBackHome;

    @NonNull
    public final TextView btnCreateChatGroup;

    @NonNull
    public final LinearLayout btnMoreData;

    @NonNull
    public final RecyclerView conferenceAvatarsRecyclerView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final View lineView1;

    @NonNull
    public final View lineView2;

    @NonNull
    public final View lineView3;

    @NonNull
    public final View lineView4;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    /**
     * Typed RelativeLayout although named like the LinearLayout fields. bind's lookup infers this
     * type, so if the view with this id were of another class the assignment in bind would throw
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout linearLayout8;

    @NonNull
    public final RelativeLayout linearLayout9;

    @NonNull
    public final TextView liveEndNumbersTitle;

    @NonNull
    public final ConstraintLayout llEnd;

    @NonNull
    public final PPImageView refreshAni;

    @NonNull
    public final PPImageView sdBg;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvNewFans;

    @NonNull
    public final TextView txtEndTitle;

    @NonNull
    public final TextView txtGiftNumber;

    @NonNull
    public final TextView txtLikeNum;

    @NonNull
    public final TextView txtLiveData;

    @NonNull
    public final TextView txtLiveScriptTitle;

    @NonNull
    public final TextView txtLiveTimes;

    @NonNull
    public final TextView txtNumber;

    @NonNull
    public final TextView txtProblemFeedback;

    @NonNull
    public final TextView txtUCoinsTitle;

    @NonNull
    public final TextView txtWatchPeoplesNum;

    public LiveEndShowBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout btnAnchorCenter,
            @NonNull ImageView btnBackHome, @NonNull TextView btnCreateChatGroup,
            @NonNull LinearLayout btnMoreData, @NonNull RecyclerView conferenceAvatarsRecyclerView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
            @NonNull View lineView1, @NonNull View lineView2, @NonNull View lineView3,
            @NonNull View lineView4, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
            @NonNull RelativeLayout linearLayout8, @NonNull RelativeLayout linearLayout9,
            @NonNull TextView liveEndNumbersTitle, @NonNull ConstraintLayout llEnd,
            @NonNull PPImageView refreshAni, @NonNull PPImageView sdBg, @NonNull TextView tvCoins,
            @NonNull TextView tvNewFans, @NonNull TextView txtEndTitle, @NonNull TextView txtGiftNumber,
            @NonNull TextView txtLikeNum, @NonNull TextView txtLiveData, @NonNull TextView txtLiveScriptTitle,
            @NonNull TextView txtLiveTimes, @NonNull TextView txtNumber, @NonNull TextView txtProblemFeedback,
            @NonNull TextView txtUCoinsTitle, @NonNull TextView txtWatchPeoplesNum) {
        this.rootView = rootView;
        this.btnAnchorCenter = btnAnchorCenter;
        this.btnBackHome = btnBackHome;
        this.btnCreateChatGroup = btnCreateChatGroup;
        this.btnMoreData = btnMoreData;
        this.conferenceAvatarsRecyclerView = conferenceAvatarsRecyclerView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.lineView1 = lineView1;
        this.lineView2 = lineView2;
        this.lineView3 = lineView3;
        this.lineView4 = lineView4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.liveEndNumbersTitle = liveEndNumbersTitle;
        this.llEnd = llEnd;
        this.refreshAni = refreshAni;
        this.sdBg = sdBg;
        this.tvCoins = tvCoins;
        this.tvNewFans = tvNewFans;
        this.txtEndTitle = txtEndTitle;
        this.txtGiftNumber = txtGiftNumber;
        this.txtLikeNum = txtLikeNum;
        this.txtLiveData = txtLiveData;
        this.txtLiveScriptTitle = txtLiveScriptTitle;
        this.txtLiveTimes = txtLiveTimes;
        this.txtNumber = txtNumber;
        this.txtProblemFeedback = txtProblemFeedback;
        this.txtUCoinsTitle = txtUCoinsTitle;
        this.txtWatchPeoplesNum = txtWatchPeoplesNum;
    }

    /**
     * Returns the NestedScrollView root, narrowing the View return type of ViewBinding.getRoot so
     * callers need no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached. The caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static LiveEndShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it to build layout params for the root.
     * attachToParent true also adds the root to parent, so parent must then be non-null, or
     * addView is called on null.
     */
    @NonNull
    public static LiveEndShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than parent. bind needs that root, and attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.live_end_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing id still throws even when the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view that already holds this layout, not only one produced by inflate. Each
     * child is found with ViewBindings.findChildViewById, which searches the views below rootView
     * rather than matching rootView itself.
     */
    @NonNull
    public static LiveEndShowBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is assigned before each lookup so that, after
        // a break, it still names the view that was not found.
        int id;
        // Labeled block: a break jumps past the return to the error code after the block, giving
        // one shared failure path for all thirty-five checks.
        missingId: {
            // Example: if btnAnchorCenter and btnBackHome are found but btnCreateChatGroup is not,
            // the block is left with id equal to R.id.btnCreateChatGroup. Only that first missing
            // view is reported, even if later ones are also absent.
            id = R.id.btnAnchorCenter;
            LinearLayout btnAnchorCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnAnchorCenter == null) {
                break missingId;
            }

            id = R.id.btnBackHome;
            ImageView btnBackHome = ViewBindings.findChildViewById(rootView, id);
            if (btnBackHome == null) {
                break missingId;
            }

            id = R.id.btnCreateChatGroup;
            TextView btnCreateChatGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateChatGroup == null) {
                break missingId;
            }

            id = R.id.btnMoreData;
            LinearLayout btnMoreData = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreData == null) {
                break missingId;
            }

            id = R.id.conferenceAvatarsRecyclerView;
            RecyclerView conferenceAvatarsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (conferenceAvatarsRecyclerView == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.lineView1;
            View lineView1 = ViewBindings.findChildViewById(rootView, id);
            if (lineView1 == null) {
                break missingId;
            }

            id = R.id.lineView2;
            View lineView2 = ViewBindings.findChildViewById(rootView, id);
            if (lineView2 == null) {
                break missingId;
            }

            id = R.id.lineView3;
            View lineView3 = ViewBindings.findChildViewById(rootView, id);
            if (lineView3 == null) {
                break missingId;
            }

            id = R.id.lineView4;
            View lineView4 = ViewBindings.findChildViewById(rootView, id);
            if (lineView4 == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            RelativeLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.linearLayout9;
            RelativeLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout9 == null) {
                break missingId;
            }

            // The layout id is written in snake case while the field is liveEndNumbersTitle, so a
            // failure here reports the name live_end_numbers_title.
            id = R.id.live_end_numbers_title;
            TextView liveEndNumbersTitle = ViewBindings.findChildViewById(rootView, id);
            if (liveEndNumbersTitle == null) {
                break missingId;
            }

            id = R.id.llEnd;
            ConstraintLayout llEnd = ViewBindings.findChildViewById(rootView, id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.refreshAni;
            PPImageView refreshAni = ViewBindings.findChildViewById(rootView, id);
            if (refreshAni == null) {
                break missingId;
            }

            id = R.id.sdBg;
            PPImageView sdBg = ViewBindings.findChildViewById(rootView, id);
            if (sdBg == null) {
                break missingId;
            }

            id = R.id.tvCoins;
            TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tvNewFans;
            TextView tvNewFans = ViewBindings.findChildViewById(rootView, id);
            if (tvNewFans == null) {
                break missingId;
            }

            id = R.id.txtEndTitle;
            TextView txtEndTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtEndTitle == null) {
                break missingId;
            }

            id = R.id.txtGiftNumber;
            TextView txtGiftNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtGiftNumber == null) {
                break missingId;
            }

            id = R.id.txtLikeNum;
            TextView txtLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (txtLikeNum == null) {
                break missingId;
            }

            id = R.id.txtLiveData;
            TextView txtLiveData = ViewBindings.findChildViewById(rootView, id);
            if (txtLiveData == null) {
                break missingId;
            }

            id = R.id.txtLiveScriptTitle;
            TextView txtLiveScriptTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLiveScriptTitle == null) {
                break missingId;
            }

            id = R.id.txtLiveTimes;
            TextView txtLiveTimes = ViewBindings.findChildViewById(rootView, id);
            if (txtLiveTimes == null) {
                break missingId;
            }

            id = R.id.txtNumber;
            TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtNumber == null) {
                break missingId;
            }

            id = R.id.txtProblemFeedback;
            TextView txtProblemFeedback = ViewBindings.findChildViewById(rootView, id);
            if (txtProblemFeedback == null) {
                break missingId;
            }

            id = R.id.txtUCoinsTitle;
            TextView txtUCoinsTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtUCoinsTitle == null) {
                break missingId;
            }

            id = R.id.txtWatchPeoplesNum;
            TextView txtWatchPeoplesNum = ViewBindings.findChildViewById(rootView, id);
            if (txtWatchPeoplesNum == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast runs after all child lookups and
            // throws ClassCastException if the bound root is not a NestedScrollView.
            return new LiveEndShowBinding((NestedScrollView) rootView, btnAnchorCenter, btnBackHome,
                    btnCreateChatGroup, btnMoreData, conferenceAvatarsRecyclerView, constraintLayout,
                    constraintLayout2, lineView1, lineView2, lineView3, lineView4, linearLayout1,
                    linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6,
                    linearLayout8, linearLayout9, liveEndNumbersTitle, llEnd, refreshAni, sdBg,
                    tvCoins, tvNewFans, txtEndTitle, txtGiftNumber, txtLikeNum, txtLiveData,
                    txtLiveScriptTitle, txtLiveTimes, txtNumber, txtProblemFeedback, txtUCoinsTitle,
                    txtWatchPeoplesNum);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, so
        // the message identifies the view by its layout name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException although nothing null was dereferenced; callers handling
        // a failed bind must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

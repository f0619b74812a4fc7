/*
 * Binds the PK settings screen to typed fields: a ConstraintLayout root holding a back ImageView,
 * a title TextView, six LinearLayout containers, four SwitchCompat toggles and a friend PK time
 * TextView. inflate builds the tree and passes it to bind, which resolves all thirteen children by
 * id in a fixed order. bind either returns a holder with every view found or throws, and each
 * field is set once in the constructor. Callers then read these fields to show and change the
 * settings.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

/**
 * 邀请PK 时间设置
 */
@SuppressWarnings("ALL")
public final class MultiPkSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout acceptFriendsInvite;

    @NonNull
    public final SwitchCompat acceptFriendsInviteSwitch;

    @NonNull
    public final LinearLayout acceptInvite;

    /**
     * Resolved by its own id, accept_invite_child, not looked up inside acceptInvite, so the
     * layout must declare both ids.
     */
    @NonNull
    public final LinearLayout acceptInviteChild;

    @NonNull
    public final SwitchCompat acceptInviteSwitch;

    @NonNull
    public final LinearLayout acceptNotFriendsInvite;

    @NonNull
    public final SwitchCompat acceptNotFriendsInviteSwitch;

    @NonNull
    public final LinearLayout friendPkTime;

    @NonNull
    public final ImageView ivMultiPkBack;

    @NonNull
    public final TextView ivMultiPkTitle;

    @NonNull
    public final LinearLayout othersOpenPk;

    @NonNull
    public final SwitchCompat othersOpenPkSwitch;

    @NonNull
    public final TextView tvFriendPkTime;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, so callers place this view in a window or container
        // to show the screen.
        return this.rootView;
    }

    public MultiPkSettingBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull LinearLayout acceptFriendsInvite,
                                          @NonNull SwitchCompat acceptFriendsInviteSwitch,
                                          @NonNull LinearLayout acceptInvite,
                                          @NonNull LinearLayout acceptInviteChild,
                                          @NonNull SwitchCompat acceptInviteSwitch,
                                          @NonNull LinearLayout acceptNotFriendsInvite,
                                          @NonNull SwitchCompat acceptNotFriendsInviteSwitch,
                                          @NonNull LinearLayout friendPkTime,
                                          @NonNull ImageView ivMultiPkBack,
                                          @NonNull TextView ivMultiPkTitle,
                                          @NonNull LinearLayout othersOpenPk,
                                          @NonNull SwitchCompat othersOpenPkSwitch,
                                          @NonNull TextView tvFriendPkTime) {
        this.rootView = rootView;
        this.acceptFriendsInvite = acceptFriendsInvite;
        this.acceptFriendsInviteSwitch = acceptFriendsInviteSwitch;
        this.acceptInvite = acceptInvite;
        this.acceptInviteChild = acceptInviteChild;
        this.acceptInviteSwitch = acceptInviteSwitch;
        this.acceptNotFriendsInvite = acceptNotFriendsInvite;
        this.acceptNotFriendsInviteSwitch = acceptNotFriendsInviteSwitch;
        this.friendPkTime = friendPkTime;
        this.ivMultiPkBack = ivMultiPkBack;
        this.ivMultiPkTitle = ivMultiPkTitle;
        this.othersOpenPk = othersOpenPk;
        this.othersOpenPkSwitch = othersOpenPkSwitch;
        this.tvFriendPkTime = tvFriendPkTime;
    }

    @NonNull
    public static MultiPkSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's XML width and height settings are dropped until the caller adds it somewhere with
        // its own params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MultiPkSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching, while parent still shapes the
        // root's layout params; a true attachToParent then needs a non-null parent, or addView
        // throws.
        View root = inflater.inflate(R.layout.multi_pk_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiPkSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup below can leave this labeled block early; only a full run reaches the
        // return inside it, and any break falls through to the throw after it.
        missingId:
        {
            // Lookups run in field order and stop at the first gap: if accept_invite_switch is
            // missing, id still holds it when the break fires, so the message names that view even
            // if later ones are also absent.
            id = R.id.accept_friends_invite;
            LinearLayout acceptFriendsInvite = ViewBindings.findChildViewById(rootView, id);
            if (acceptFriendsInvite == null) {
                break missingId;
            }

            id = R.id.accept_friends_invite_switch;
            SwitchCompat acceptFriendsInviteSwitch = ViewBindings.findChildViewById(rootView, id);
            if (acceptFriendsInviteSwitch == null) {
                break missingId;
            }

            id = R.id.accept_invite;
            LinearLayout acceptInvite = ViewBindings.findChildViewById(rootView, id);
            if (acceptInvite == null) {
                break missingId;
            }

            id = R.id.accept_invite_child;
            LinearLayout acceptInviteChild = ViewBindings.findChildViewById(rootView, id);
            if (acceptInviteChild == null) {
                break missingId;
            }

            id = R.id.accept_invite_switch;
            SwitchCompat acceptInviteSwitch = ViewBindings.findChildViewById(rootView, id);
            if (acceptInviteSwitch == null) {
                break missingId;
            }

            id = R.id.accept_not_friends_invite;
            LinearLayout acceptNotFriendsInvite = ViewBindings.findChildViewById(rootView, id);
            if (acceptNotFriendsInvite == null) {
                break missingId;
            }

            id = R.id.accept_not_friends_invite_switch;
            SwitchCompat acceptNotFriendsInviteSwitch = ViewBindings.findChildViewById(rootView, id);
            if (acceptNotFriendsInviteSwitch == null) {
                break missingId;
            }

            // This container and the tv_friend_pk_time TextView below are looked up separately, so
            // both ids must be in the layout.
            id = R.id.friend_pk_time;
            LinearLayout friendPkTime = ViewBindings.findChildViewById(rootView, id);
            if (friendPkTime == null) {
                break missingId;
            }

            id = R.id.iv_multi_pk_back;
            ImageView ivMultiPkBack = ViewBindings.findChildViewById(rootView, id);
            if (ivMultiPkBack == null) {
                break missingId;
            }

            id = R.id.iv_multi_pk_title;
            TextView ivMultiPkTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivMultiPkTitle == null) {
                break missingId;
            }

            id = R.id.others_open_pk;
            LinearLayout othersOpenPk = ViewBindings.findChildViewById(rootView, id);
            if (othersOpenPk == null) {
                break missingId;
            }

            id = R.id.others_open_pk_switch;
            SwitchCompat othersOpenPkSwitch = ViewBindings.findChildViewById(rootView, id);
            if (othersOpenPkSwitch == null) {
                break missingId;
            }

            id = R.id.tv_friend_pk_time;
            TextView tvFriendPkTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendPkTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout; the
            // arguments must follow the constructor's parameter order, which matches the lookup
            // order here.
            return new MultiPkSettingBinding((ConstraintLayout) rootView, acceptFriendsInvite,
                    acceptFriendsInviteSwitch, acceptInvite, acceptInviteChild, acceptInviteSwitch,
                    acceptNotFriendsInvite, acceptNotFriendsInviteSwitch, friendPkTime, ivMultiPkBack,
                    ivMultiPkTitle, othersOpenPk, othersOpenPkSwitch, tvFriendPkTime);
        }
        // Reached only after a break; getResourceName gives the package:type/name form of the
        // missing id, and the method ends by throwing instead of returning.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the group_edit layout: a LinearLayout root and twenty-one
 * views found under it by id. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root to bind directly. bind
 * resolves every id in a fixed order and creates the instance only when all of them are found.
 * Otherwise it throws, naming the first missing id. The fields are final and public, set once by
 * the constructor and read directly by callers.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.StackedLinearLayout;

/**
 * Each instance refers to one view tree and looks nothing up after construction, so all lookup
 * cost is paid once in bind.
 */
public final class GroupEditBinding implements ViewBinding {
    /**
     * The layout's root. bind casts the view it is given to LinearLayout, so a layout whose root
     * is another type fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView arrowFansGroupAnnouncement;

    @NonNull
    public final TextView btnQuit;

    @NonNull
    public final TextView fansgroupAnnouncementContent;

    /**
     * StackedLinearLayout is this app's widget class. As with every field, the view found by this
     * id must be of the declared type or a subclass, or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final StackedLinearLayout groupAdminList;

    @NonNull
    public final PPImageView ivGroupPhoto;

    @NonNull
    public final ImageView ivNameArrow;

    @NonNull
    public final ImageView ivPhotoArrow;

    @NonNull
    public final LinearLayout llGroupAdmin;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llShutUp;

    @NonNull
    public final LinearLayout rlChangeName;

    @NonNull
    public final LinearLayout rlChangePhoto;

    @NonNull
    public final LinearLayout rlFansGroupAnnouncement;

    @NonNull
    public final LinearLayout rlMsgDisturb;

    @NonNull
    public final LinearLayout rlOwnerChange;

    @NonNull
    public final RecyclerView rvUsers;

    @NonNull
    public final SwitchCompat scMsg;

    @NonNull
    public final TextView titleAnnouncment;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView txtGroupName;

    @NonNull
    public final TextView txtGroupPhoto;

    public GroupEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowFansGroupAnnouncement,
                             @NonNull TextView btnQuit, @NonNull TextView fansgroupAnnouncementContent,
                             @NonNull StackedLinearLayout groupAdminList, @NonNull PPImageView ivGroupPhoto,
                             @NonNull ImageView ivNameArrow, @NonNull ImageView ivPhotoArrow,
                             @NonNull LinearLayout llGroupAdmin, @NonNull LinearLayout llMore,
                             @NonNull LinearLayout llShutUp, @NonNull LinearLayout rlChangeName,
                             @NonNull LinearLayout rlChangePhoto, @NonNull LinearLayout rlFansGroupAnnouncement,
                             @NonNull LinearLayout rlMsgDisturb, @NonNull LinearLayout rlOwnerChange,
                             @NonNull RecyclerView rvUsers, @NonNull SwitchCompat scMsg,
                             @NonNull TextView titleAnnouncment, @NonNull TextView tvNumber,
                             @NonNull TextView txtGroupName, @NonNull TextView txtGroupPhoto) {
        this.rootView = rootView;
        this.arrowFansGroupAnnouncement = arrowFansGroupAnnouncement;
        this.btnQuit = btnQuit;
        this.fansgroupAnnouncementContent = fansgroupAnnouncementContent;
        this.groupAdminList = groupAdminList;
        this.ivGroupPhoto = ivGroupPhoto;
        this.ivNameArrow = ivNameArrow;
        this.ivPhotoArrow = ivPhotoArrow;
        this.llGroupAdmin = llGroupAdmin;
        this.llMore = llMore;
        this.llShutUp = llShutUp;
        this.rlChangeName = rlChangeName;
        this.rlChangePhoto = rlChangePhoto;
        this.rlFansGroupAnnouncement = rlFansGroupAnnouncement;
        this.rlMsgDisturb = rlMsgDisturb;
        this.rlOwnerChange = rlOwnerChange;
        this.rvUsers = rvUsers;
        this.scMsg = scMsg;
        this.titleAnnouncment = titleAnnouncment;
        this.tvNumber = tvNumber;
        this.txtGroupName = txtGroupName;
        this.txtGroupPhoto = txtGroupPhoto;
    }

    /**
     * Returns the root as a LinearLayout, narrowing the View type that ViewBinding declares, so no
     * cast is needed to use it as one.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes get no LayoutParams and the caller
     * decides the size when adding the view.
     */
    @NonNull
    public static GroupEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false so that bind receives the layout's
     * root rather than parent; parent only supplies LayoutParams. A true attachToParent then adds
     * the root, which needs a non-null parent or addView throws NullPointerException.
     */
    @NonNull
    public static GroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.group_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and stop at the first miss. The root cast comes last, so a
     * missing child is reported before a wrong root type. findChildViewById searches only the
     * children of rootView and their descendants, so a root that is not a ViewGroup fails the
     * first lookup.
     */
    @NonNull
    public static GroupEditBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when the view is missing.
        int id;
        missingId: {
            id = R.id.arrowFansGroupAnnouncement;
            ImageView arrowFansGroupAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (arrowFansGroupAnnouncement == null) {
                break missingId;
            }

            id = R.id.btnQuit;
            TextView btnQuit = ViewBindings.findChildViewById(rootView, id);
            if (btnQuit == null) {
                break missingId;
            }

            id = R.id.fansgroupAnnouncementContent;
            TextView fansgroupAnnouncementContent = ViewBindings.findChildViewById(rootView, id);
            if (fansgroupAnnouncementContent == null) {
                break missingId;
            }

            id = R.id.groupAdminList;
            StackedLinearLayout groupAdminList = ViewBindings.findChildViewById(rootView, id);
            if (groupAdminList == null) {
                break missingId;
            }

            id = R.id.ivGroupPhoto;
            PPImageView ivGroupPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupPhoto == null) {
                break missingId;
            }

            id = R.id.ivNameArrow;
            ImageView ivNameArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivNameArrow == null) {
                break missingId;
            }

            id = R.id.ivPhotoArrow;
            ImageView ivPhotoArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoArrow == null) {
                break missingId;
            }

            id = R.id.llGroupAdmin;
            LinearLayout llGroupAdmin = ViewBindings.findChildViewById(rootView, id);
            if (llGroupAdmin == null) {
                break missingId;
            }

            id = R.id.llMore;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.llShutUp;
            LinearLayout llShutUp = ViewBindings.findChildViewById(rootView, id);
            if (llShutUp == null) {
                break missingId;
            }

            id = R.id.rlChangeName;
            LinearLayout rlChangeName = ViewBindings.findChildViewById(rootView, id);
            if (rlChangeName == null) {
                break missingId;
            }

            id = R.id.rlChangePhoto;
            LinearLayout rlChangePhoto = ViewBindings.findChildViewById(rootView, id);
            if (rlChangePhoto == null) {
                break missingId;
            }

            id = R.id.rlFansGroupAnnouncement;
            LinearLayout rlFansGroupAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (rlFansGroupAnnouncement == null) {
                break missingId;
            }

            id = R.id.rlMsgDisturb;
            LinearLayout rlMsgDisturb = ViewBindings.findChildViewById(rootView, id);
            if (rlMsgDisturb == null) {
                break missingId;
            }

            id = R.id.rlOwnerChange;
            LinearLayout rlOwnerChange = ViewBindings.findChildViewById(rootView, id);
            if (rlOwnerChange == null) {
                break missingId;
            }

            // R.id.rvUsers is also looked up by the group_member_list and group_shutup_add
            // bindings. Each search is limited to its own root, so here it yields this layout's
            // list.
            id = R.id.rvUsers;
            RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
            if (rvUsers == null) {
                break missingId;
            }

            // SwitchCompat comes from AndroidX appcompat, so a platform Switch carrying this id
            // would fail the typed assignment.
            id = R.id.scMsg;
            SwitchCompat scMsg = ViewBindings.findChildViewById(rootView, id);
            if (scMsg == null) {
                break missingId;
            }

            id = R.id.titleAnnouncment;
            TextView titleAnnouncment = ViewBindings.findChildViewById(rootView, id);
            if (titleAnnouncment == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.txtGroupName;
            TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
            if (txtGroupName == null) {
                break missingId;
            }

            id = R.id.txtGroupPhoto;
            TextView txtGroupPhoto = ViewBindings.findChildViewById(rootView, id);
            if (txtGroupPhoto == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups found a view, so the instance never holds a
            // null field.
            return new GroupEditBinding((LinearLayout) rootView, arrowFansGroupAnnouncement, btnQuit,
                    fansgroupAnnouncementContent, groupAdminList, ivGroupPhoto, ivNameArrow, ivPhotoArrow,
                    llGroupAdmin, llMore, llShutUp, rlChangeName, rlChangePhoto, rlFansGroupAnnouncement,
                    rlMsgDisturb, rlOwnerChange, rvUsers, scMsg, titleAnnouncment, tvNumber, txtGroupName,
                    txtGroupPhoto);
        }
        // getResourceName gives the full package:type/entry name, so a missing btnQuit view reads
        // as Missing required view with ID: package:id/btnQuit.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever gets a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

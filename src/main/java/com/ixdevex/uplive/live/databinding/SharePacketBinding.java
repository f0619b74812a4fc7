/*
 * Gives typed access to the views of the share_packet layout: a button, two edit fields, several
 * layouts, five text views and a nested binding for an included toolbar. Callers either call
 * inflate, which inflates the layout and passes the new root to bind, or call bind on a root that
 * is already inflated. bind finds each required child in a fixed order and builds the instance
 * only when every one is present. If any is absent, it throws with the first missing id. Every
 * field is final and set once by the constructor, so an instance always refers to a single
 * inflated tree.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;

public final class SharePacketBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final EditText etCount;

    @NonNull
    public final EditText etTotal;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llRecharge;

    @NonNull
    public final ResizeLayout llSharePack;

    @NonNull
    public final LinearLayout llSharePacket;

    @NonNull
    public final RelativeLayout llTime;

    /**
     * Binding for the included toolbar. It is built from the container view with id
     * tb_sharepacket, not from rootView, so its own children are resolved relative to that
     * container.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvCurrentCoin;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvShareRecharge;

    @NonNull
    public final TextView tvShareRedPacketCount;

    @NonNull
    public final TextView tvTime;

    /**
     * Only stores the references and checks nothing, so an instance built directly here does not
     * get the presence checks that bind performs.
     */
    public SharePacketBinding(@NonNull RelativeLayout root, @NonNull Button btnOk,
            @NonNull EditText etCount, @NonNull EditText etTotal, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llRecharge, @NonNull ResizeLayout llSharePack,
            @NonNull LinearLayout llSharePacket, @NonNull RelativeLayout llTime,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvCurrentCoin,
            @NonNull TextView tvHint, @NonNull TextView tvShareRecharge,
            @NonNull TextView tvShareRedPacketCount, @NonNull TextView tvTime) {
        this.root = root;
        this.btnOk = btnOk;
        this.etCount = etCount;
        this.etTotal = etTotal;
        this.llBottom = llBottom;
        this.llRecharge = llRecharge;
        this.llSharePack = llSharePack;
        this.llSharePacket = llSharePacket;
        this.llTime = llTime;
        this.toolbar = toolbar;
        this.tvCurrentCoin = tvCurrentCoin;
        this.tvHint = tvHint;
        this.tvShareRecharge = tvShareRecharge;
        this.tvShareRedPacketCount = tvShareRedPacketCount;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflated root gets no layout
     * params from a container and is left detached.
     */
    @NonNull
    public static SharePacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach always false, so the root's layout params
     * are built for that parent while the attach itself is done here by addView. parent must be
     * non-null whenever attachToParent is true.
     */
    @NonNull
    public static SharePacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is searched for among rootView's descendants by ViewBindings.findChildViewById.
     * id is assigned before each lookup, so when a lookup returns null the break leaves id holding
     * that view's id. For example, if btnOk is found but etCount is not, the block exits with id =
     * R.id.etCount, and the message ends with that resource's name in getResourceName's
     * package:type/entry form.
     */
    @NonNull
    public static SharePacketBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.etCount;
            EditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.etTotal;
            EditText etTotal = ViewBindings.findChildViewById(rootView, id);
            if (etTotal == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llRecharge;
            LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
            if (llRecharge == null) {
                break missingId;
            }

            id = R.id.llSharePack;
            ResizeLayout llSharePack = ViewBindings.findChildViewById(rootView, id);
            if (llSharePack == null) {
                break missingId;
            }

            id = R.id.llSharePacket;
            LinearLayout llSharePacket = ViewBindings.findChildViewById(rootView, id);
            if (llSharePacket == null) {
                break missingId;
            }

            id = R.id.llTime;
            RelativeLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            // The toolbar container is fetched as a plain View first, so a missing include is
            // reported like any other missing id. Only after that check is it passed to
            // ToolbarBinding.bind.
            id = R.id.tb_sharepacket;
            View tbSharepacket = ViewBindings.findChildViewById(rootView, id);
            if (tbSharepacket == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(tbSharepacket);

            id = R.id.tvCurrentCoin;
            TextView tvCurrentCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentCoin == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvShareRecharge;
            TextView tvShareRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvShareRecharge == null) {
                break missingId;
            }

            id = R.id.tvShareRedPacketCount;
            TextView tvShareRedPacketCount = ViewBindings.findChildViewById(rootView, id);
            if (tvShareRedPacketCount == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the root element of
            // share_packet to be a RelativeLayout, otherwise it throws ClassCastException.
            return new SharePacketBinding((RelativeLayout) rootView, btnOk, etCount, etTotal,
                    llBottom, llRecharge, llSharePack, llSharePacket, llTime, toolbar,
                    tvCurrentCoin, tvHint, tvShareRecharge, tvShareRedPacketCount, tvTime);
        }
        // Turns the numeric id left by the break into a readable resource name. Callers see a
        // NullPointerException for any missing required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

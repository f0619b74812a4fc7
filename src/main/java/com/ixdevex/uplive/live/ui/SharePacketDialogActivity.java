/*
 * startSharePacket is a static launcher; instantiateFragment separately hands the base activity a
 * new SharePacketFragment.
 */
package com.ixdevex.uplive.live.ui;

import android.content.Context;
import android.content.Intent;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.live.ui.fragment.SharePacketFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The share red packet screen opened from a live room: it hosts SharePacketFragment.
 */
public final class SharePacketDialogActivity extends BaseSimpleActivity<SharePacketFragment> {

    /**
     * The intent carries no extras, so the fragment gets no data from it.
     */
    public static void startSharePacket(Context context) {
        Intent intent = new Intent(context, SharePacketDialogActivity.class);
        context.startActivity(intent);
    }

    @NotNull
    @Override
    public SharePacketFragment instantiateFragment() {
        return SharePacketFragment.newInstance();
    }
}

/*
 * Receives the position of a clicked anchor item together with its view and LiveAnchorInfo, and
 * either of those two may be null.
 */
package com.ixdevex.uplive.live.multipk.listener;

import android.view.View;

import com.ixdevex.uplive.live.multipk.model.LiveAnchorInfo;

import org.jetbrains.annotations.Nullable;

public interface OnAnchorItemClickListener {

    void onItemViewClick(int position, @Nullable View view, @Nullable LiveAnchorInfo data);
}

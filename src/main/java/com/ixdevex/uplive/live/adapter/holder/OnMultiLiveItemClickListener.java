/*
 * Callback for a tap on a multi-live item, receiving its LiveLianMaiModel, which may be null.
 */
package com.ixdevex.uplive.live.adapter.holder;

import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;

import org.jetbrains.annotations.Nullable;

public interface OnMultiLiveItemClickListener {
    void onItemClick(@Nullable LiveLianMaiModel liveLianMaiModel);
}

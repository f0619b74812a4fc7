/*
 * Contract for a live room: prepare or switch with a smooth flag, ask whether switching is
 * allowed, react to view attachment, and expose an optional background.
 */
package com.ixdevex.uplive.live.dc;

import com.belderia.image.core.view.PPImageView;

import org.jetbrains.annotations.Nullable;

/**
 * 直播间控制接口
 */

public interface IRoomController {

    void prepare(boolean isSmooth);

    void onViewAttach();

    @Nullable
    PPImageView getBgView();

    boolean canSwitch();

    void onSwitch(boolean isSmooth);
}

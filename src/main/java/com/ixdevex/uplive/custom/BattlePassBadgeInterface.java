/*
 * Declares one callback that receives a non-null MainHomeTabDC together with a boolean show flag.
 */
package com.ixdevex.uplive.custom;

import org.jetbrains.annotations.NotNull;

import unnamed.MainHomeTabDC;

public interface BattlePassBadgeInterface {
    void handleBattlePassBadgeEvent(@NotNull MainHomeTabDC dc, boolean show);
}

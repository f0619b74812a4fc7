/*
 * Declares two hooks: one takes no arguments, and the other takes a non-null chat message string.
 */
package com.ixdevex.uplive.custom;

import org.jetbrains.annotations.NotNull;

public interface LevelUpgradeInterface {

    void showUpgradeRewards();
    void processingDataDisplayDialog(@NotNull String chatMessage);

}

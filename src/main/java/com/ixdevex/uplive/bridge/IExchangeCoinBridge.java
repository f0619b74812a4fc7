/*
 * Receives the diamond exchange config, which may be null, and a BaseView; despite the get prefix,
 * both methods take an argument and return nothing.
 */
package com.ixdevex.uplive.bridge;

import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;

public interface IExchangeCoinBridge {
    void getDiamondExchangeConfigModel(@Nullable final DiamondExchangeConfigModel model);

    void getBaseUpManager(@NotNull final BaseView baseUpManager);
}

package com.ixdevex.uplive.live.model.event;

/**
 * Defines three distinct int codes, 0, 1 and 2, one for each money type.
 */
public final class DiamondDialogEventKt {

    public static final int DIAMOND_DIALOG_MONEY_TYPE = 0;
    public static final int GOLD_DIALOG_MONEY_TYPE = 1;
    public static final int SILVER_DIAMOND_DIALOG_MONEY_TYPE = 2;
}

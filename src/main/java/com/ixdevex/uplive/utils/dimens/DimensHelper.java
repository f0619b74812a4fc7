/*
 * Builds the dp, sp and px dimension maps on the default background executor and installs them
 * into PixelUtils. DimensHelperAutoGenCode fills all three maps before any of them is handed over.
 * Until the task has run, PixelUtils keeps whatever maps it held before. Each call builds fresh
 * maps and replaces the previous ones.
 */
package com.ixdevex.uplive.utils.dimens;

import com.ixdevex.uplive.utils.PixelUtils;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.TaskExecutor;

public final class DimensHelper {

    @NotNull
    public static final DimensHelper INSTANCE = new DimensHelper();

    private DimensHelper() {
    }

    /**
     * 在后台线程生成 dp、sp、px 维度表并交给 PixelUtils
     */
    public final void initOnceDimen() {
        TaskExecutor.getDefault().executeOnBackgroundThread(() -> {

            HashMap<Integer, Float> dimenDpMap = new HashMap();
            HashMap<Integer, Float> dimenSpMap = new HashMap();
            HashMap<Integer, Float> dimenPxMap = new HashMap();

            DimensHelperAutoGenCode dimensHelperAutoGenCode = DimensHelperAutoGenCode.INSTANCE;
            dimensHelperAutoGenCode.sourceCode(dimenDpMap, dimenSpMap, dimenPxMap);

            PixelUtils pixelUtils = PixelUtils.INSTANCE;
            pixelUtils.setDimenDpMap(dimenDpMap);
            pixelUtils.setDimenSpMap(dimenSpMap);
            pixelUtils.setDimenPxMap(dimenPxMap);

        });
    }
}

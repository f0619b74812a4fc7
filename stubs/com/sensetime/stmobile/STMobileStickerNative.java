package com.sensetime.stmobile;

import com.sensetime.stmobile.model.STHumanAction;

/**
 * Stand-in for the SenseTime sticker renderer (native library, served by no registry). It keeps the
 * sticker package set and draws nothing: processing answers -1, so the caller keeps its texture.
 */
public class STMobileStickerNative {
    private boolean created;
    private String sticker;

    public int createInstance() {
        created = true;
        return STCommon.ST_OK;
    }

    public int changeSticker(String path) {
        if (!created) {
            return -2;
        }
        sticker = path;
        return STCommon.ST_OK;
    }

    public int processTexture(int textureIn, STHumanAction humanAction, int rotate, int width, int height, boolean mirror, int textureOut) {
        return created && sticker != null ? -1 : -2;
    }

    public void destroyInstance() {
        created = false;
        sticker = null;
    }
}

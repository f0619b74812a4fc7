package com.sensetime.stmobile;

/**
 * Stand-in for the SenseTime style filter (native library, served by no registry). It keeps the
 * style and strength set and passes frames through: processing answers -1, so the caller keeps its
 * source texture.
 */
public class STMobileStreamFilterNative {
    private boolean created;
    private String style;
    private float strength;

    public int createInstance() {
        created = true;
        return STCommon.ST_OK;
    }

    public int setStyle(String path) {
        if (!created) {
            return -2;
        }
        style = path;
        return STCommon.ST_OK;
    }

    public int setParam(int type, float value) {
        if (!created) {
            return -2;
        }
        strength = value;
        return STCommon.ST_OK;
    }

    public int processTexture(int textureIn, int width, int height, int textureOut) {
        return created ? -1 : -2;
    }

    public int processTextureAndOutputBuffer(int textureIn, int width, int height, int textureOut, byte[] outBuf, int format) {
        return created ? -1 : -2;
    }

    public void destroyInstance() {
        created = false;
        style = null;
    }
}

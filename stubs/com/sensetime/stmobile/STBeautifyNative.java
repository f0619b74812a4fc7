package com.sensetime.stmobile;

import android.content.res.AssetManager;

import com.sensetime.stmobile.model.STHumanAction;

/**
 * Stand-in for the SenseTime beautifier (native library, served by no registry). It keeps its
 * parameters and passes frames through unchanged: the output texture is the input texture and the
 * output buffer is left as given.
 */
public class STBeautifyNative {
    private boolean created;
    private final java.util.Map<Integer, Float> params = new java.util.HashMap<>();

    public int createInstance() {
        created = true;
        return STCommon.ST_OK;
    }

    public int setWhitenFromAssetsFile(String fileName, AssetManager assets) {
        return created ? STCommon.ST_OK : -2;
    }

    public int setParam(int type, float value) {
        if (!created) {
            return -2;
        }
        params.put(type, value);
        return STCommon.ST_OK;
    }

    public int processTexture(int textureIn, int width, int height, int rotate, STHumanAction humanActionIn, int textureOut, STHumanAction humanActionOut) {
        return passThrough(humanActionIn, humanActionOut);
    }

    public int processTextureAndOutputBuffer(int textureIn, int width, int height, int rotate, STHumanAction humanActionIn, int textureOut, byte[] outBuf, int format, STHumanAction humanActionOut) {
        return passThrough(humanActionIn, humanActionOut);
    }

    private int passThrough(STHumanAction in, STHumanAction out) {
        if (!created) {
            return -2;
        }
        if (in != null && out != null) {
            out.faces = in.faces;
        }
        return -1;
    }

    public void destroyBeautify() {
        created = false;
        params.clear();
    }
}

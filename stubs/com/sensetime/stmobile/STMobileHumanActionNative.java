package com.sensetime.stmobile;

import com.sensetime.stmobile.model.STHumanAction;

/**
 * Stand-in for the SenseTime face and hand detector (native library, served by no registry). It
 * loads no model and finds no face: a detection on a created instance answers an empty result.
 */
public class STMobileHumanActionNative {
    private boolean created;

    public int createInstance(String modelPath, int config) {
        if (modelPath == null || !new java.io.File(modelPath).exists()) {
            return -7;
        }
        created = true;
        return STCommon.ST_OK;
    }

    /** Loads a model from the app's assets: answers as createInstance does for a missing file. */
    public int createInstanceFromAssetFile(String assetPath, int config, android.content.res.AssetManager assetManager) {
        if (!assetExists(assetPath, assetManager)) {
            return -7;
        }
        created = true;
        return STCommon.ST_OK;
    }

    public int addSubModelFromAssetFile(String assetPath, android.content.res.AssetManager assetManager) {
        return created && assetExists(assetPath, assetManager) ? STCommon.ST_OK : -7;
    }

    static boolean assetExists(String assetPath, android.content.res.AssetManager assetManager) {
        if (assetPath == null || assetManager == null) {
            return false;
        }
        try (java.io.InputStream in = assetManager.open(assetPath)) {
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** Drops tracking state between sessions; the stand-in tracks nothing. */
    public void reset() {
    }

    public STHumanAction humanActionDetect(byte[] image, int format, long detectConfig, int rotate, int width, int height) {
        if (!created || image == null || image.length < width * height * 3 / 2) {
            return null;
        }
        STHumanAction result = new STHumanAction();
        result.faces = new com.sensetime.stmobile.model.STMobileFaceInfo[0];
        result.faceCount = 0;
        return result;
    }

    public void destroyInstance() {
        created = false;
    }
}

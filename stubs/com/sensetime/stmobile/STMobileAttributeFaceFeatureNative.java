package com.sensetime.stmobile;

import android.content.res.AssetManager;

import com.sensetime.stmobile.model.STAttributeFaceFeature;
import com.sensetime.stmobile.model.STMobileFaceInfo;

/**
 * Stand-in for the SenseTime face-attribute detector (native library, served by no registry). A
 * model loads only when its asset exists; detection finds no attributes.
 */
public class STMobileAttributeFaceFeatureNative {
    private boolean created;

    public int createInstanceFromAssetFile(String assetPath, AssetManager assetManager) {
        if (!STMobileHumanActionNative.assetExists(assetPath, assetManager)) {
            return -7;
        }
        created = true;
        return STCommon.ST_OK;
    }

    public int addSubModelFromAssetFile(String assetPath, AssetManager assetManager) {
        return created && STMobileHumanActionNative.assetExists(assetPath, assetManager) ? STCommon.ST_OK : -7;
    }

    public STAttributeFaceFeature faceFeaturesDetect(STMobileFaceInfo faceInfo, int orientation, int faceCount, byte[] image, int format,
                                                     int detectFlags, int rotate, int width, int height) {
        return null;
    }

    public void destroyInstance() {
        created = false;
    }
}

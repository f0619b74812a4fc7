package com.sensetime.stmobile;

import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STTransform;

/**
 * Stand-in for the SenseTime avatar ("pinch face") engine (native library, served by no registry).
 * It loads no model: its instance can't be created, and with no instance every face call answers
 * an error and no pose.
 */
public class STMobilePinchAvatarNative {
    /** The SDK's code for a handle that was never created. */
    public static final int ST_E_HANDLE = -2;

    private boolean created;

    public int createInstance(int config) {
        return ST_E_HANDLE;
    }

    public void destroyInstance() {
        created = false;
    }

    public void setDisplayMode(int mode) {
    }

    /** The detection bits the engine needs from the face tracker; none without an instance. */
    public long getDetectConfig() {
        return 0L;
    }

    public int getFaceExpression(int width, int height, int orientation, STHumanAction humanAction, float[] expressions) {
        return created && humanAction != null && humanAction.faceCount > 0 ? STCommon.ST_OK : ST_E_HANDLE;
    }

    public STTransform[] calcStandardPose(int width, int height, int orientation, STHumanAction humanAction, float factor) {
        return null;
    }
}

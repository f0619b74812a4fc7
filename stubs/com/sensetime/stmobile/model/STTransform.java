package com.sensetime.stmobile.model;

/**
 * Stand-in for the SenseTime SDK's head pose (served by no registry): the Euler angles of one face
 * in degrees.
 */
public class STTransform {
    private final float[] eulerAngle;

    public STTransform(float[] eulerAngle) {
        this.eulerAngle = eulerAngle;
    }

    public float[] getEulerAngle() {
        return eulerAngle;
    }
}

/*
 * Stand-in for the SenseTime avatar SDK's face frame (com.sensetime.effectsavatar, which no
 * registry serves): the expression weights, eye rotation and head angles that the face tracker
 * measured for one camera frame, handed to the avatar bridge.
 */
package com.sensetime.effectsavatar.avatars.model;

public class AvatarFaceInfoModel {
    private float[] faceExpressions;
    private float[] eyeRotation;
    private float[] eulerAngle;

    public float[] getFaceExpressions() {
        return faceExpressions;
    }

    public void setFaceExpressions(float[] faceExpressions) {
        this.faceExpressions = faceExpressions;
    }

    public float[] getEyeRotation() {
        return eyeRotation;
    }

    public void setEyeRotation(float[] eyeRotation) {
        this.eyeRotation = eyeRotation;
    }

    public float[] getEulerAngle() {
        return eulerAngle;
    }

    public void setEulerAngle(float[] eulerAngle) {
        this.eulerAngle = eulerAngle;
    }
}

/*
 * Stand-in for the SenseTime avatar SDK's face frame (com.sensetime.effectsavatar, which no
 * registry serves): the detection, expression weights, eye rotation, head angles and face
 * attributes that the face tracker measured for one camera frame, handed to the avatar bridge.
 */
package com.sensetime.effectsavatar.avatars.model;

public class AvatarFaceInfoModel {
    private com.sensetime.stmobile.model.STHumanAction humanAction;
    private com.sensetime.stmobile.model.STAttributeFaceFeature attributeFaceFeature;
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

    public com.sensetime.stmobile.model.STHumanAction getHumanAction() {
        return humanAction;
    }

    public void setHumanAction(com.sensetime.stmobile.model.STHumanAction humanAction) {
        this.humanAction = humanAction;
    }

    public com.sensetime.stmobile.model.STAttributeFaceFeature getAttributeFaceFeature() {
        return attributeFaceFeature;
    }

    public void setAttributeFaceFeature(com.sensetime.stmobile.model.STAttributeFaceFeature attributeFaceFeature) {
        this.attributeFaceFeature = attributeFaceFeature;
    }
}

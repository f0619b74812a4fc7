package com.sensetime.stmobile.model;

/**
 * Stand-in for the SenseTime SDK's detection result (served by no registry): the faces found in a
 * frame.
 */
public class STHumanAction {
    public STMobileFaceInfo[] faces;

    public STMobile106[] getMobileFaces() {
        if (faces == null) {
            return null;
        }
        STMobile106[] result = new STMobile106[faces.length];
        for (int i = 0; i < faces.length; i++) {
            result[i] = faces[i].face106;
        }
        return result;
    }
}

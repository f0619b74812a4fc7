package com.sensetime.stmobile.model;

/**
 * Stand-in for the SenseTime SDK's detection result (served by no registry): the faces found in a
 * frame.
 */
public class STHumanAction {
    public STMobileFaceInfo[] faces;
    public int faceCount;

    /**
     * Maps a result from the image's size and orientation to the target's. The stand-in's results
     * hold no face, so there is nothing to move: the result is handed back as it is.
     */
    public static STHumanAction humanActionRotateAndMirror(STHumanAction humanAction, int imageWidth, int imageHeight, int width, int height) {
        return humanAction;
    }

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

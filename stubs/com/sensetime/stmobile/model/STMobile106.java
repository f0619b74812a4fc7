package com.sensetime.stmobile.model;

/**
 * Stand-in for the SenseTime SDK's 106-point face (served by no registry); the app hands it on to
 * its FaceChecker and keys per-face results by its id.
 */
public class STMobile106 {
    /** The tracker's id of the face, kept while the face stays in view. */
    public int id;

    public int getID() {
        return id;
    }
}

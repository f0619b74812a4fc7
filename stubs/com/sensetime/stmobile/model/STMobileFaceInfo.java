package com.sensetime.stmobile.model;

/**
 * Stand-in for the SenseTime SDK's face record (served by no registry): the 106-point face and the
 * action bits detected on it.
 */
public class STMobileFaceInfo {
    public STMobile106 face106;
    public long faceAction;
}

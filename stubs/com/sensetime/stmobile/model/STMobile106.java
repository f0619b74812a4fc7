package com.sensetime.stmobile.model;

/**
 * Stand-in for the SenseTime SDK's 106-point face (served by no registry); the app only hands it
 * on to its FaceChecker.
 */
public class STMobile106 {
}

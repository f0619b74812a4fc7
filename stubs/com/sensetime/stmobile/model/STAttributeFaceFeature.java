package com.sensetime.stmobile.model;

/**
 * Stand-in for the SenseTime SDK's face attributes (hair style and the like; served by no
 * registry). The stand-in's detector finds no face, so none is ever filled.
 */
public class STAttributeFaceFeature {
}

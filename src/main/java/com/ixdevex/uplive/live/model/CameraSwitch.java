package com.ixdevex.uplive.live.model;

/**
 * 相机切换
 */

public class CameraSwitch {
}

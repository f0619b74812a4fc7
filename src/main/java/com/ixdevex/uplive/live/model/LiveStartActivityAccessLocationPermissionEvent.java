package com.ixdevex.uplive.live.model;

/**
 * 判断是否有授权 定位权限
 */


public class LiveStartActivityAccessLocationPermissionEvent {
}

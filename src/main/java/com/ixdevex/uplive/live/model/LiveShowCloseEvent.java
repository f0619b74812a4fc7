/*
 * Carries no fields, so receivers can react only to its type.
 */
package com.ixdevex.uplive.live.model;

public class LiveShowCloseEvent {//关闭直播间
}

/*
 * Stand-in for Google Play Core (in-app updates, in-app review, Play Integrity), which only
 * Google's own repository serves and which needs the Play Store on the device. There is no
 * store on this host: the update types are only named.
 */
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}

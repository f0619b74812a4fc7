/*
 * Stand-in for Google Play Core (in-app updates, in-app review, Play Integrity), which only
 * Google's own repository serves and which needs the Play Store on the device. There is no
 * store on this host: updates are never downloaded or installed.
 */
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int PENDING = 1;
    public static final int DOWNLOADING = 2;
    public static final int INSTALLING = 3;
    public static final int INSTALLED = 4;
    public static final int FAILED = 5;
    public static final int CANCELED = 6;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}

/*
 * Stand-in for Google Play Core (in-app updates, in-app review, Play Integrity), which only
 * Google's own repository serves and which needs the Play Store on the device. There is no
 * store on this host: an install state only reports what it was built with.
 */
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    public InstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    public int installStatus() {
        return installStatus;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }
}

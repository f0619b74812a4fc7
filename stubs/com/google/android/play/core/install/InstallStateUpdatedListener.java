/*
 * Stand-in for Google Play Core (in-app updates, in-app review, Play Integrity), which only
 * Google's own repository serves and which needs the Play Store on the device. There is no
 * store on this host: no install state is ever reported.
 */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}

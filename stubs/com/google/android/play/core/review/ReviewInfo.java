/*
 * Stand-in for Google Play Core (in-app updates, in-app review, Play Integrity), which only
 * Google's own repository serves and which needs the Play Store on the device. There is no
 * store on this host: a review info is never handed out.
 */
package com.google.android.play.core.review;

public class ReviewInfo {
}

/*
 * Holds an image URL and an activity URL as mutable strings.
 */
package com.ixdevex.uplive.main.model

class FissionActivityEvent(var imageUrl: String, var activityUrl: String) {
}

/*
 * Holds a video URL and a cover URL together as one mutable event object.
 */
package com.ixdevex.uplive.live.model.event

class CaptureShareShowEvent(var videoUrl: String, var coverUrl: String)

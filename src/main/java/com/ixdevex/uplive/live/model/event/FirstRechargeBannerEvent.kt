/*
 * Single-flag event; building it with no argument leaves isCloseEvent false.
 */
package com.ixdevex.uplive.live.model.event

class FirstRechargeBannerEvent(var isCloseEvent: Boolean = false)

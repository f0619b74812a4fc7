package com.ixdevex.uplive.record.widget;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Settles a horizontal cover gallery with the nearest cover in its middle.
 */
public class GallaryLinearSnapHelper extends LinearSnapHelper {
}

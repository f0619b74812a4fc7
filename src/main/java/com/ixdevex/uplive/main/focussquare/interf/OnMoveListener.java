/*
 * Single-method listener receiving a float distance and an int direction.
 */
package com.ixdevex.uplive.main.focussquare.interf;

public interface OnMoveListener {
    void onMoveDistance(float moveDistance, int direction);
}

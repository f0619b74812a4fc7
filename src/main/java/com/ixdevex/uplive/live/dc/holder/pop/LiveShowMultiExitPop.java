/*
 * Declares an empty final class with no fields or methods, so an instance carries nothing but its
 * type.
 */
package com.ixdevex.uplive.live.dc.holder.pop;

public final class LiveShowMultiExitPop {
}

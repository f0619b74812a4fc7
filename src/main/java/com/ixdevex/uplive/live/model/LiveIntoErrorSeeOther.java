/*
 * Declares an empty final class with no fields or methods, so it carries nothing beyond its type.
 */
package com.ixdevex.uplive.live.model;

public final class LiveIntoErrorSeeOther {
}

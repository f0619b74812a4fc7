/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.ixdevex.uplive.live.model;

public class LiveUser {
}

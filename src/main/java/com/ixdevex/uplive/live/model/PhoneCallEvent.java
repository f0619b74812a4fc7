/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.ixdevex.uplive.live.model;

public class PhoneCallEvent {
}

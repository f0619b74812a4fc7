/*
 * Declares an empty final class; an instance carries nothing beyond its type.
 */
package com.ixdevex.uplive.model.event;

public final class FirstRechargeAlertEvent {}

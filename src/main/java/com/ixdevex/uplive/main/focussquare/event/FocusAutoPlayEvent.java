/*
 * Carries no data; an instance signals the event by its type alone.
 */
package com.ixdevex.uplive.main.focussquare.event;

public final class FocusAutoPlayEvent {}

package com.ixdevex.uplive.main.model;

/**
 * update sliver
 */
public final class UpdateSliverEvent {
}

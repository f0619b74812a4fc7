package com.ixdevex.uplive.main.leisure.model;

/**
 * An empty final class: its instances carry no data, so only the type signals anything.
 */
public final class UpdateCoinEvent {
}

/*
 * Empty marker type with no fields; only its class identifies it.
 */
package com.ixdevex.uplive.model.mall;

public class DiamondChangedEvent {
}

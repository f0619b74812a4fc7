/*
 * Empty marker event whose type alone is the signal, since it carries no data.
 */
package com.ixdevex.uplive.profile.event;

public final class WalletSwitchDiamondEvent {
}

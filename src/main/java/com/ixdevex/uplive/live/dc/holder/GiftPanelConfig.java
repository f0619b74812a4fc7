package com.ixdevex.uplive.live.dc.holder;

/**
 * The gift panel's display settings; LiveGiftPublicHolder keeps one but reads none yet.
 */
public class GiftPanelConfig {
}

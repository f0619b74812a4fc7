/*
 * Declares an empty final class; its instances carry only their type.
 */
package com.ixdevex.uplive.main.social;

public final class MainHotTipsShowEvent {
}

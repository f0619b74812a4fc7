/*
 * Stand-in for part of the EasyFloat floating-window library (com.github.princekin-f:EasyFloat,
 * served only from JitPack, not Maven Central), vendored by the app under this package.
 */
package com.ixdevex.uplive.chat.chat.widget.easyfloat.enums;

/**
 * Stand-in for the EasyFloat library's (not on Maven Central) ShowPattern: where a float shows.
 */
public enum ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME
}

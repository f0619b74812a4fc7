/*
 * Stand-in for part of the EasyFloat floating-window library (com.github.princekin-f:EasyFloat,
 * served only from JitPack, not Maven Central), vendored by the app under this package.
 */
package com.ixdevex.uplive.chat.chat.widget.easyfloat.enums;

/**
 * Stand-in for the EasyFloat library's (not on Maven Central) SidePattern: which screen edge a
 * dragged float sticks to.
 */
public enum SidePattern {
    DEFAULT, LEFT, RIGHT, TOP, BOTTOM, AUTO_HORIZONTAL, AUTO_VERTICAL, AUTO_SIDE,
    RESULT_LEFT, RESULT_RIGHT, RESULT_TOP, RESULT_BOTTOM, RESULT_HORIZONTAL, RESULT_VERTICAL, RESULT_SIDE
}

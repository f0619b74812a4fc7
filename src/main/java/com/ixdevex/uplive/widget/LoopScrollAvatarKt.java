/*
 * Holds START_AVATAR_LOOP, a public integer constant equal to 10000.
 */
package com.ixdevex.uplive.widget;

public final class LoopScrollAvatarKt {
    public static final int START_AVATAR_LOOP = 10000;
}

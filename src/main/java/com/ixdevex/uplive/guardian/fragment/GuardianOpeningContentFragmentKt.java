/*
 * Holds three constant String keys, "from", "roomId" and "authorUid", and has no other members.
 */
package com.ixdevex.uplive.guardian.fragment;

import org.jetbrains.annotations.NotNull;

public final class GuardianOpeningContentFragmentKt {
    @NotNull
    public static final String ARG_FROM = "from";
    @NotNull
    public static final String ARG_AROOM_ID = "roomId";
    @NotNull
    public static final String ARG_AUTHORU_ID = "authorUid";
}

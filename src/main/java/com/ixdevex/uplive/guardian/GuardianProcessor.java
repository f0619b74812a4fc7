/*
 * Contract for building an AbstractMysteryUserDialog from a Context and an int type, with a
 * non-null result.
 */
package com.ixdevex.uplive.guardian;

import android.content.Context;

import com.ixdevex.uplive.widget.AbstractMysteryUserDialog;

import org.jetbrains.annotations.NotNull;

public interface GuardianProcessor {
    @NotNull
    AbstractMysteryUserDialog buildAbstractMysteryUserDialog(@NotNull Context context, int type);
}

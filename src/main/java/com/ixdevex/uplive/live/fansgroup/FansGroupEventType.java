/*
 * Defines an annotation kept at runtime that carries two int constants, REFRESH as 0 and NAME as
 * 1. The same values are repeated in a nested Companion singleton, so code can read them directly
 * or through INSTANCE.
 */
package com.ixdevex.uplive.live.fansgroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.RUNTIME)
public @interface FansGroupEventType {
  public static final @NotNull Companion INSTANCE = Companion.$$INSTANCE;

  public static final int NAME = 1;

  public static final int REFRESH = 0;

  public final class Companion {
    public static final Companion $$INSTANCE = new Companion();

    public static final int NAME = 1;

    public static final int REFRESH = 0;

    private Companion() {
    }
  }
}

/*
 * Declares one hook whose result is a Class<?> that, by its annotation, is never null.
 */
package com.ixdevex.uplive.custom;

import org.jetbrains.annotations.NotNull;

public interface GameCustomInterface {

    @NotNull
    Class<?> getGameActivityClass();

}

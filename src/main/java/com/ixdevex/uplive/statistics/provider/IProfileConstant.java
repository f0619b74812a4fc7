/*
 * Contract giving the current user's gender, id, country and Firebase id, each possibly null.
 */
package com.ixdevex.uplive.statistics.provider;

import org.jetbrains.annotations.Nullable;

public interface IProfileConstant {
    @Nullable
    Integer getUserGender();

    @Nullable
    Long getUserId();

    @Nullable
    String getCountry();

    @Nullable
    String getFirebaseId();
}

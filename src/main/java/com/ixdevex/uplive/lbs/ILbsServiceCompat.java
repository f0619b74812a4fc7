/*
 * Contract a location service implements: a China-user check, caching and reading a location
 * string, per-scene location reports through a listener, and an app-background check.
 */
package com.ixdevex.uplive.lbs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ILbsServiceCompat {

    boolean isChinaUser();

    void saveLbs2Cache(@Nullable String lbsInfo);

    @NotNull
    String getCacheLbs();

    void locInChina();

    void locReport(@NotNull String scene, @Nullable LocResultListener listener);

    void locSuccessNotify(@Nullable String locValue);

    boolean checkAppBackground();

}

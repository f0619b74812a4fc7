/*
 * Contract for storing and reading a Firebase instance id and an update flag. The flag reads back
 * as a nullable Boolean, so callers must handle null.
 */
package com.ixdevex.uplive.statistics.provider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IUserConfigs {
    void saveFirbaseInstanceId(@NotNull String fid);

    void setIsAdjustFirebaseGradeUpdate(boolean isUpdate);

    @Nullable
    Boolean isAdjustFirebaseGradeUpdate();

    @Nullable
    String getFirebaseInstanceId();

    @Nullable
    String getUserIdString();
}

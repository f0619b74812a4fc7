/*
 * Declares one callback that is handed a non-null IMPushModel together with the Android Context to
 * act in.
 */
package com.ixdevex.uplive.custom;

import android.content.Context;

import com.ixdevex.uplive.model.json.IMPushModel;

import org.jetbrains.annotations.NotNull;

public interface ImTopShowDialogInterface {

    void showImTopDialog(@NotNull IMPushModel imPushModel,@NotNull Context context);

}

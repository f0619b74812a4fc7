/*
 * Declares one callback that receives a Context, a list of SharkGameReportModel and a target
 * ViewGroup. Implementations must handle a null list, because the @Nullable annotation allows it.
 */
package com.ixdevex.uplive.custom;

import android.content.Context;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.response.SharkGameReportModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProfileGameItemInterface {

    void addGameItem(@NotNull Context context, @Nullable List<SharkGameReportModel> gameItems,@NotNull ViewGroup viewGroup);

}

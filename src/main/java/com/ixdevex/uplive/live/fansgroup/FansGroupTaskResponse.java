/*
 * Extends ResponseBaseModel with one mutable task type field. It is the success payload of
 * reportFansGroupTask, and the type stays null until setType stores a value.
 */
package com.ixdevex.uplive.live.fansgroup;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;

import org.jetbrains.annotations.Nullable;

public final class FansGroupTaskResponse extends ResponseBaseModel {
  @Nullable
  private FansGroupTaskInfo.GroupTaskInfo.Type type;

  @Nullable
  public final FansGroupTaskInfo.GroupTaskInfo.Type getType() {
    return this.type;
  }

  public final void setType(@Nullable FansGroupTaskInfo.GroupTaskInfo.Type type) {
    this.type = type;
  }
}

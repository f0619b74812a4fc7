/*
 * Declares one lookup of the AsiaGameModel list for a room id, delivered through a success
 * listener that may be null, with no error listener.
 */
package com.ixdevex.uplive.live.dao;

import com.ixdevex.uplive.live.model.AsiaGameModel;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface AsiaGameDao {
    void getAsiaGameList(long _roomId, @Nullable SuccessListener<List<AsiaGameModel>> sl);
}

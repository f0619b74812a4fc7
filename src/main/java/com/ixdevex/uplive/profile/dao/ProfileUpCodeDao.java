/*
 * Declares two asynchronous calls for the up-code profile setting: loading its configuration and
 * submitting a ProfileSetUpcode request. Each call reports through success and error listeners.
 */
package com.ixdevex.uplive.profile.dao;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.ProfileSetUpcode;

import org.jetbrains.annotations.NotNull;

import unnamed.ProfileUpCodeConfigData;

public interface ProfileUpCodeDao {

    /**
     * 获取升蛋配置
     */
    void getProfileUpCodeConfig(@NotNull SuccessListener<ProfileUpCodeConfigData> successListener, @NotNull ErrorListener errorListener);


    /**
     * The success payload of the set call is only a generic ResponseBaseModel, not a typed result.
     */
    void getProfileSetUpCode(@NotNull ProfileSetUpcode.Request request , @NotNull SuccessListener<ResponseBaseModel> successListener, @NotNull ErrorListener errorListener);
}

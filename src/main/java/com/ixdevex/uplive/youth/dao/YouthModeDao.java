/*
 * Declares the operations for a restricted youth mode: checking, entering and leaving it with a
 * password, changing that password, and fetching a video list. Every method returns void and hands
 * its result to a success listener. The four password calls deliver a base response model, and the
 * video call delivers a list of video models.
 */
package com.ixdevex.uplive.youth.dao;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.YouthVideoModel;
import com.ixdevex.uplive.net.ResponseCallbacks;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface YouthModeDao {

    /**
     * 检查青少年模式密码
     */
    void checkPassword(@NotNull String password, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener);

    /**
     * 进入青少年模式
     */
    void startYouthMode(@NotNull String password, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener);

    /**
     * 退出青少年模式
     */
    void exitYouthMode(@NotNull String password, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener);


    /**
     * 修改密码
     */
    void changePassword(@NotNull String password, @NotNull String confirmPwd, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener);

    /**
     * 获取视频列表
     */
    void getVideoList(@NotNull ResponseCallbacks.SuccessListener<List<YouthVideoModel>> successListener);
}

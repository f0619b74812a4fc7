/*
 * One channel's group of subscription configs, as listed in MallFansConfigResponse: the channel
 * key, its display name and its MallFansSubConfigModel entries. All three fields are nullable and
 * stay unset until their setters run.
 */
package com.ixdevex.uplive.profile.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MallFansSubConfigGroupModel {


    @Nullable
    private String channel;
    @Nullable
    private String channelName;
    /**
     * The list reference is stored and returned as given, so changes made through the getter's
     * result show up in this object too.
     */
    @Nullable
    private List<MallFansSubConfigModel> subConfig;

    @Nullable
    public final String getChannel() {
        return this.channel;
    }

    public final void setChannel(@Nullable String channel) {
        this.channel = channel;
    }

    @Nullable
    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelName(@Nullable String channelName) {
        this.channelName = channelName;
    }

    @Nullable
    public final List<MallFansSubConfigModel> getSubConfig() {
        return this.subConfig;
    }

    public final void setSubConfig(@Nullable List<MallFansSubConfigModel> subConfig) {
        this.subConfig = subConfig;
    }
}

/*
 * Extends five controller and state interfaces and adds lifecycle control for one stream object:
 * create it from a StreamConfigModel, recreate it, check whether it is empty, or destroy it, and
 * separately destroy the manager. It also keeps two nullable SdkParams slots, normal and PK, plus
 * a CDN-mode switch and a non-null SDK name.
 */
package com.ixdevex.uplive.live.stream;

import com.ixdevex.pplive.stream.conference.SdkParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AudioMixControl;
import unnamed.ConferenceController;
import unnamed.ConferenceControl;
import unnamed.PkStreamController;
import unnamed.StreamPublisherState;

public interface IStreamSdkManagerInterface extends PkStreamController, ConferenceController, AudioMixControl, StreamPublisherState, ConferenceControl {

    void createStreamObject(@NotNull StreamConfigModel info);

    void setSdkParams(@Nullable SdkParams params);

    void setPkSdkParams(@Nullable SdkParams params);

    @Nullable
    SdkParams getSdkParams();

    @Nullable
    SdkParams getPkSdkParams();

    void reCreateStreamObject();

    boolean isSteamObjectEmpty();

    void destroyStreamObject();

    void destroySdkManger();

    void updateObjectSdkParams(@Nullable SdkParams params);

    void setCdnMode(boolean cdn);

    @NotNull
    String getSDKName();
}

/*
 * Holds only plain data classes with public fields and fixed int constants, which callers fill and
 * read directly.
 */
package com.tencent.trtc;

import android.opengl.EGLContext;

/**
 * Stand-in for the TRTC SDK's definitions (com.tencent.liteav:LiteAVSDK_TRTC, native engine): the
 * types, fields and constants that the app uses.
 */
public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_APP_SCENE_LIVE = 1;
    public static final int TRTC_APP_SCENE_VOICE_CHATROOM = 3;
    public static final int TRTC_VIDEO_PIXEL_FORMAT_Texture_2D = 7;
    public static final int TRTC_VIDEO_BUFFER_TYPE_TEXTURE = 3;

    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId;
        public int role = TRTCRoleAnchor;
        public String businessInfo;
    }

    public static class TRTCSwitchRoomConfig {
        public int roomId;
        public String strRoomId;
        public String userSig;
    }

    public static class TRTCPublishCDNParam {
        public int appId;
        public int bizId;
        public String url;
    }

    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode;
        public int videoFps;
        public int videoBitrate;
        public int minVideoBitrate;
    }

    public static class TRTCTexture {
        public int textureId;
        public javax.microedition.khronos.egl.EGLContext eglContext10;
        public EGLContext eglContext14;
    }

    public static class TRTCVideoFrame {
        public int pixelFormat;
        public int bufferType;
        public TRTCTexture texture;
        public int width;
        public int height;
    }

    public static class TRTCAudioFrame {
        public byte[] data;
        public int sampleRate;
        public int channel;
        public long timestamp;
    }

    public static class TRTCAudioFrameCallbackFormat {
        public int sampleRate;
        public int channel;
        public int samplesPerCall;
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}

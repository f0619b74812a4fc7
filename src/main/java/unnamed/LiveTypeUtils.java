package unnamed;

import android.util.SparseArray;

/**
 * The checks of the stream live types (the liveTypeId that the server hands with a room's stream
 * parameters) and the table of stream classes that AbstractStreamObject.registerTagClass fills.
 *
 * A live type is read as line * 10 + mode. The line (tens digit) names the stream SDK: 5 Agora,
 * 6 Zego, 8 TRTC; any other line is the CDN-only line. The mode (units digit): 0 video live,
 * 1 voice (RTC), 2 played from the CDN, 3 fast live (WebRTC pull), 4 multi-guest conference,
 * 5 PK, 6 multi-PK, 7 avatar room shown as video, 8 avatar room rendered by Unity, 9 game room.
 * A single-digit type is the RTC voice call of that line (8 is read as 81, 5 as 51).
 * 82 (TRTC from the CDN) and 52 (Agora from the CDN) are the types that LiveStreamSdkChangeInfo
 * sets for pullType 1; 8 and 51 are the voice calls of the chat.
 */
public final class LiveTypeUtils {

    public static final int LINE_AGORA = 5;
    public static final int LINE_ZEGO = 6;
    public static final int LINE_TRTC = 8;

    public static final int MODE_VIDEO = 0;
    public static final int MODE_VOICE = 1;
    public static final int MODE_CDN = 2;
    public static final int MODE_FAST = 3;
    public static final int MODE_MULTI = 4;
    public static final int MODE_PK = 5;
    public static final int MODE_MULTI_PK = 6;
    public static final int MODE_AVATAR_VIDEO = 7;
    public static final int MODE_UNITY = 8;
    public static final int MODE_GAME = 9;

    private static final SparseArray<Class> streamClasses = new SparseArray<>();

    private LiveTypeUtils() {
    }

    /** The canonical two-digit form: a single-digit type becomes its line's voice call. */
    public static int normalize(int liveType) {
        return liveType > 0 && liveType < 10 ? liveType * 10 + MODE_VOICE : liveType;
    }

    private static int line(int liveType) {
        return normalize(liveType) / 10;
    }

    private static int mode(int liveType) {
        return normalize(liveType) % 10;
    }

    // region stream classes

    public static void register(int tagId, Class clazz) {
        synchronized (streamClasses) {
            streamClasses.put(tagId, clazz);
        }
    }

    /** The stream class (an AbstractStreamObject) registered under a tag, or null. */
    public static Class getStreamClass(int tagId) {
        synchronized (streamClasses) {
            return streamClasses.get(tagId);
        }
    }

    /** The stream class registered for a stream type (a line). */
    public static Class getLiveTypeClass(int streamType) {
        return getStreamClass(streamType);
    }

    // endregion

    // region lines

    /** The SDK line of a type: 5, 6, 8, or the line of a CDN-only type. */
    public static int getStreamType(int liveType) {
        return line(liveType);
    }

    public static int getLiveCategory(int liveType) {
        return line(liveType);
    }

    public static boolean isTrtcType(int liveType) {
        return line(liveType) == LINE_TRTC;
    }

    public static boolean isAgoraType(int liveType) {
        return line(liveType) == LINE_AGORA;
    }

    public static boolean isZegoType(int liveType) {
        return line(liveType) == LINE_ZEGO;
    }

    public static boolean isTrtc(int liveType) {
        return isTrtcType(liveType);
    }

    public static boolean isTrtcLive(int liveType) {
        return isTrtcType(liveType);
    }

    public static boolean isTrtcSdk(int liveType) {
        return isTrtcType(liveType);
    }

    public static boolean isAgora(int liveType) {
        return isAgoraType(liveType);
    }

    public static boolean isAgoraLive(int liveType) {
        return isAgoraType(liveType);
    }

    public static boolean isAgoraSdk(int liveType) {
        return isAgoraType(liveType);
    }

    public static boolean isZego(int liveType) {
        return isZegoType(liveType);
    }

    /** The line's SDK can't play this type: the stream is not on that line. */
    public static boolean isTrtcDisabled(int liveType) {
        return !isTrtcType(liveType);
    }

    public static boolean isAgoraDisabled(int liveType) {
        return !isAgoraType(liveType);
    }

    /** Played through an RTC SDK (Agora, Zego or TRTC). */
    public static boolean isRtcType(int liveType) {
        int line = line(liveType);
        return line == LINE_AGORA || line == LINE_ZEGO || line == LINE_TRTC;
    }

    public static boolean isRtc(int liveType) {
        return isRtcType(liveType);
    }

    /** An RTC line played in the room, neither from the CDN nor as fast live. */
    public static boolean isPureRtc(int liveType) {
        return isRtcType(liveType) && !isCdnLive(liveType) && !isFastLiveType(liveType);
    }

    public static boolean isRtcPullLive(int liveType) {
        return isPureRtc(liveType);
    }

    public static boolean isRtcLive(int liveType) {
        return isPureRtc(liveType) && !isMultiLiveType(liveType);
    }

    public static boolean isRtcMultiLive(int liveType) {
        return isRtcType(liveType) && isMultiLiveType(liveType);
    }

    // The four classes of a stream's parameters: Agora in the room (special) or from the CDN
    // (other) take SdkAgoraParams; TRTC in the room (three) or from the CDN (four) take
    // SdkTrtcParams.

    public static boolean isSpecialLiveType(int liveType) {
        return isAgoraType(liveType) && !isCdnLive(liveType);
    }

    public static boolean isOtherLiveType(int liveType) {
        return isAgoraType(liveType) && isCdnLive(liveType);
    }

    public static boolean isLiveTypeThree(int liveType) {
        return isTrtcType(liveType) && !isCdnLive(liveType);
    }

    public static boolean isLiveTypeFour(int liveType) {
        return isTrtcType(liveType) && isCdnLive(liveType);
    }

    /** The monitor's SDK classes: A TRTC, B Agora, C Zego. */
    public static boolean isLiveTypeA(int liveType) {
        return isTrtcType(liveType);
    }

    public static boolean isLiveTypeB(int liveType) {
        return isAgoraType(liveType);
    }

    public static boolean isLiveTypeC(int liveType) {
        return isZegoType(liveType);
    }

    // endregion

    // region pull modes

    public static boolean isCdnLive(int liveType) {
        return mode(liveType) == MODE_CDN;
    }

    public static boolean isCdnMultiLive(int liveType) {
        return !isRtcType(liveType) && isMultiLiveType(liveType);
    }

    public static boolean isPlayCdnTrtc(int liveType) {
        return isTrtcType(liveType) && isCdnLive(liveType);
    }

    public static boolean isTrtcPlayCdn(int liveType) {
        return isPlayCdnTrtc(liveType);
    }

    public static boolean isPlayCdnAgora(int liveType) {
        return isAgoraType(liveType) && isCdnLive(liveType);
    }

    public static boolean isAgoraPlayCdn(int liveType) {
        return isPlayCdnAgora(liveType);
    }

    /** A CDN-played stream is not pulled through the SDK. */
    public static boolean skipsTrtcPull(int liveType) {
        return isPlayCdnTrtc(liveType);
    }

    public static boolean skipsAgoraPull(int liveType) {
        return isPlayCdnAgora(liveType);
    }

    public static boolean isFastLiveType(int liveType) {
        return mode(liveType) == MODE_FAST;
    }

    public static boolean isFastType(int liveType) {
        return isFastLiveType(liveType);
    }

    public static boolean isFastLiveWebRtcType(int liveType) {
        return isFastLiveType(liveType);
    }

    /** Played from the CDN, whose address can be set again while the room plays. */
    public static boolean isQuickLiveType(int liveType) {
        return isCdnLive(liveType);
    }

    public static boolean isResettableFastLiveType(int liveType) {
        return isFastLiveType(liveType) || isQuickLiveType(liveType);
    }

    /** Pushed as one stream that the CDN carries. */
    public static boolean isStreamType(int liveType) {
        return isCdnLive(liveType) || isFastLiveType(liveType);
    }

    public static boolean isMediaType(int liveType) {
        return isCdnLive(liveType);
    }

    public static boolean isMixType(int liveType) {
        return isFastLiveType(liveType);
    }

    // endregion

    // region video and voice

    public static boolean isVoiceType(int liveType) {
        return mode(liveType) == MODE_VOICE;
    }

    public static boolean isVoiceLive(int liveType) {
        return isVoiceType(liveType);
    }

    public static boolean isVoiceLiveType(int liveType) {
        return isVoiceType(liveType);
    }

    public static boolean isRadioLive(int liveType) {
        return isVoiceType(liveType);
    }

    public static boolean isAudio(int liveType) {
        return isVoiceType(liveType);
    }

    public static boolean isVoiceTrtc(int liveType) {
        return isTrtcType(liveType) && isVoiceType(liveType);
    }

    public static boolean isTrtcVoice(int liveType) {
        return isVoiceTrtc(liveType);
    }

    public static boolean isVoiceOther(int liveType) {
        return !isRtcType(liveType) && isVoiceType(liveType);
    }

    public static boolean isVideo(int liveType) {
        return !isVoiceType(liveType) && mode(liveType) != MODE_UNITY;
    }

    public static boolean isVideoLive(int liveType) {
        return isVideo(liveType);
    }

    // endregion

    // region rooms

    public static boolean isLiveType(int liveType) {
        int mode = mode(liveType);
        return mode == MODE_VIDEO || mode == MODE_CDN || mode == MODE_FAST;
    }

    public static boolean isAnchorType(int liveType) {
        return isLiveType(liveType);
    }

    public static boolean isSeatControlType(int liveType) {
        return isLiveType(liveType);
    }

    public static boolean isMultiLiveType(int liveType) {
        return mode(liveType) == MODE_MULTI;
    }

    public static boolean isMakeFriendLiveType(int liveType) {
        return isVoiceType(liveType);
    }

    /** Voice calls and multi-guest rooms are conference rooms (room type 1). */
    public static boolean isConferenceRoomType(int liveType) {
        return isVoiceType(liveType) || isMultiLiveType(liveType);
    }

    public static boolean isConferenceType(int liveType) {
        return isConferenceRoomType(liveType);
    }

    public static boolean isGuestLinkType(int liveType) {
        return isMultiLiveType(liveType);
    }

    public static boolean isLinkLiveType(int liveType) {
        return isMultiLiveType(liveType);
    }

    /** Guests sit on numbered seats in a multi-guest or multi-PK room. */
    public static boolean isPositionPlayType(int liveType) {
        return isMultiLiveType(liveType);
    }

    public static boolean isIndexedPlayType(int liveType) {
        return isMultiPkType(liveType);
    }

    public static boolean isPkType(int liveType) {
        return mode(liveType) == MODE_PK;
    }

    public static boolean isPkLiveType(int liveType) {
        return isPkType(liveType);
    }

    public static boolean isPkAudienceType(int liveType) {
        return isPkType(liveType);
    }

    public static boolean isMultiPkType(int liveType) {
        return mode(liveType) == MODE_MULTI_PK;
    }

    public static boolean isConnectType(int liveType) {
        return isMultiPkType(liveType);
    }

    public static boolean isAnchorLinkType(int liveType) {
        return isPkType(liveType) || isMultiPkType(liveType);
    }

    public static boolean isGameLiveType(int liveType) {
        return mode(liveType) == MODE_GAME;
    }

    public static boolean isAvatarVideoType(int liveType) {
        return mode(liveType) == MODE_AVATAR_VIDEO;
    }

    public static boolean isVideoRenderType(int liveType) {
        return isAvatarVideoType(liveType);
    }

    public static boolean isWatchVideo(int liveType) {
        return isAvatarVideoType(liveType);
    }

    public static boolean isWatchVideoType(int liveType) {
        return isWatchVideo(liveType);
    }

    public static boolean isUnityLive(int liveType) {
        return mode(liveType) == MODE_UNITY;
    }

    public static boolean isUnityRenderType(int liveType) {
        return isUnityLive(liveType);
    }

    public static boolean isUnityMultiLive(int liveType) {
        return isUnityLive(liveType) && isRtcType(liveType);
    }

    /** Avatar rooms draw the anchor offscreen and push that frame. */
    public static boolean isOffscreenLiveType(int liveType) {
        return isUnityLive(liveType);
    }

    public static boolean isOffscreenPushType(int liveType) {
        return isAvatarVideoType(liveType);
    }

    // endregion

    // region mounts (the type of a mount: 1 vehicle, 2 decoration)

    public static boolean isMountVehicle(int type) {
        return type == 1;
    }

    public static boolean isMountDecoration(int type) {
        return type == 2;
    }

    // endregion
}

package io.agora.rtc2;

/**
 * Stand-in for the Agora RTC SDK's event handler (io.agora.rtc:full-sdk, native engine): the two
 * result types that the app keeps; it reads no field of them.
 */
public abstract class IRtcEngineEventHandler {

    public static class RtcStats {
    }

    public static class LastmileProbeResult {
    }
}

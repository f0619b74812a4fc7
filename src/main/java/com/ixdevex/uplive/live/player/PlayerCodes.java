/*
 * Holds numeric codes for a player error, buffering and rotation info events, two states, and a
 * nested pair of repeat modes.
 */
package com.ixdevex.uplive.live.player;

public class PlayerCodes {

    public static int ERROR_SOURCE = 10005;
    public static int INFO_BUFFERING_START = 701;
    public static int INFO_BUFFERING_END = 702;
    public static int INFO_ROTATION_CHANGED = 10001;
    public static int STATE_PREPARED = 3;
    public static int STATE_STARTED = 4;



    public static class RepeatMode {
        public static int REPEAT_OFF = 0;
        public static int REPEAT_ONE = 1;
    }
}

/*
 * Callbacks that track a chat-room connection: a connect attempt for a user and room and its
 * outcome, the register and TCP connect phases, and destruction.
 */
package com.ixdevex.uplive.bridge;

import org.jetbrains.annotations.NotNull;

public interface IChatRoomMonitorBridge {
    void onConnectStart(long userId, long roomId);

    void onConnectFinish(boolean connected, int timeDuration, @NotNull String netState);

    void onRegisterStart();

    void onRegisterFinish();

    void onTCPConnect();

    void onTCPConnectFinish();

    void onDestroy();

    /**
     * Empty bodies for the four register and TCP hooks that implementers can delegate to; the
     * connect and destroy hooks have no default.
     */
    final class DefaultImpls {
        public static void onRegisterStart(@NotNull IChatRoomMonitorBridge bridge) {
        }

        public static void onRegisterFinish(@NotNull IChatRoomMonitorBridge bridge) {
        }

        public static void onTCPConnect(@NotNull IChatRoomMonitorBridge bridge) {
        }

        public static void onTCPConnectFinish(@NotNull IChatRoomMonitorBridge bridge) {
        }
    }
}

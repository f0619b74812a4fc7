/*
 * Registers a recording GameUtilsInterface, builds the protocol on a bare PPGameManager and feeds
 * it one sendIMMessage payload that mixes two users and two group chats. The recorded sends then
 * show how the selection is split.
 */
package com.ixdevex.game.processor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.ixdevex.game.base.PPGameManager;
import com.ixdevex.game.base.protocol.BaseHandleProtocol;
import com.ixdevex.game.protocol.AllScreenHandleProtocol;
import com.ixdevex.game.service.utils.GameUtilsInterface;
import com.ixdevex.game.utils.GameInterfaceCreator;
import com.ixdevex.uplive.game.GameSharkConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen game's sendIMMessage through its protocol (AllScreenHandleProtocol): the selected
 * users get one batch send (channel 1) and each selected group one send of its own (channel 2),
 * through the app's game utilities (GameUtilsInterface, recorded here).
 */
@RunWith(RobolectricTestRunner.class)
public class SendImMessageProcessorTest {

    @Test
    public void selectedUsersGetOneBatchSendAndEachGroupItsOwnSend() {
        List<String> sends = new ArrayList<>();
        // The creator hands out a dynamic proxy: only sendGameMessagesIm is recorded, as its first
        // and fourth arguments joined by a space, while every other method returns a default value
        // so the protocol can call it freely.
        GameInterfaceCreator.INSTANCE.registerInterfaceCreator(GameUtilsInterface.class, () -> Proxy.newProxyInstance(
                GameUtilsInterface.class.getClassLoader(), new Class<?>[]{GameUtilsInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendGameMessagesIm")) {
                        sends.add(args[0] + " " + args[3]);
                    }
                    Class<?> type = method.getReturnType();
                    // A proxy must not return null for a primitive return type, so boolean gets
                    // false, int 0 and long 0L; String gets an empty string and anything else
                    // null.
                    return type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : type == long.class ? (Object) 0L
                            : type == String.class ? "" : null;
                }));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The empty braces make an anonymous subclass of PPGameManager, built on a main-looper
        // handler and a Robolectric activity.
        PPGameManager manager = new PPGameManager(new Handler(Looper.getMainLooper()), activity) {
        };
        AllScreenHandleProtocol protocol = new AllScreenHandleProtocol(manager);
        protocol.register(BaseHandleProtocol.REGISTER_TIME.DEFAULT);

        protocol.handleWebViewProtocol(GameSharkConstant.INSTANCE.getSEND_IM_MESSAGE(), JsonParser.parseString(
                "{\"selected\":[{\"type\":\"user\",\"id\":\"11\"},{\"type\":\"groupChat\",\"id\":\"901\"},"
                        + "{\"type\":\"user\",\"id\":\"12\"},{\"type\":\"groupChat\",\"id\":\"902\"}],"
                        + "\"content\":\"Play with me\",\"title\":\"Ludo\",\"picUrl\":\"https://games.example/ludo.png\","
                        + "\"gotoType\":1,\"bizBody\":{\"gameId\":7}}").getAsJsonObject());

        // Users 11 and 12 arrive together in one channel-1 send, in selection order, while groups
        // 901 and 902 each produce their own channel-2 send.
        assertEquals(List.of("1 [11, 12]", "2 [901]", "2 [902]"), sends);
    }
}

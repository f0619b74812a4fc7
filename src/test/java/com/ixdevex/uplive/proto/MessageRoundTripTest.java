/*
 * Each test builds a message that mixes field kinds, serializes it with toByteArray, parses the
 * bytes back with parseFrom and checks that the two are equal. It then reads one field whose kind
 * is the point of that case: an enum, a map entry, a repeated field, a nested message, an Any
 * payload, or bytes that hold another message. The tests share no state and use no Android
 * runtime, so they run as plain JUnit.
 */
package com.ixdevex.uplive.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.im.transport.protocol.AigImMsg;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.uplive.proto.mall.WithdrawChannelConfigOuterClass.UserWithDrawChannelConfig;
import com.ixdevex.uplive.proto.mall.WithdrawChannelConfigOuterClass.WithdrawRuleConfig;

import org.junit.Test;

import java.util.Arrays;

/**
 * Build, toByteArray and parseFrom of the messages the app sends most: the login request, the
 * base user info, the room a host starts, the gift list, a chat-room message and an IM message.
 */
public class MessageRoundTripTest {

    @Test
    public void userLoginRequestWithMapAndNestedMessages() throws Exception {
        // Scalars, two enums and a map field (through putShapeHeader) in one request.
        UserLogin.Request request = UserLogin.Request.newBuilder()
                .setLoginType(2)
                .setBindType(Type.BindType.FACEBOOK)
                .setThirdId("fb-1")
                .setUid(1001L)
                .setPushType(Type.PushType.DEFAULT_PUSHTYPE)
                .setDeviceId("device")
                .putShapeHeader("h", "v")
                .build();
        UserLogin.Request parsed = UserLogin.Request.parseFrom(request.toByteArray());
        // Message equality compares every field, so any field lost in the round trip fails here;
        // the next checks read the enum and the map entry directly.
        assertEquals(request, parsed);
        assertEquals(Type.BindType.FACEBOOK, parsed.getBindType());
        assertEquals("v", parsed.getShapeHeaderMap().get("h"));

        // ProfileInfo nests a repeated OfficialAuthInfo and a LiveInfo, which are checked through
        // the parsed login response.
        ProfileInfoOuterClass.ProfileInfo profile = ProfileInfoOuterClass.ProfileInfo.newBuilder()
                .setUid(1001L).setUsername("host").setGrade(12)
                .addOfficialAuthList(ProfileInfoOuterClass.OfficialAuthInfo.newBuilder().setOfficialAuthId(30))
                .setLiveInfo(LiveInfoOuterClass.LiveInfo.newBuilder().setRoomId(7L).setType(1))
                .build();
        // Built, serialized and parsed in one expression, so only the parsed copy is inspected.
        UserLogin.Response response = UserLogin.Response.parseFrom(
                UserLogin.Response.newBuilder().setProfile(profile).setIsFirstLogin(true).build().toByteArray());
        assertEquals(profile, response.getProfile());
        assertEquals(30, response.getProfile().getOfficialAuthList(0).getOfficialAuthId());
    }

    @Test
    public void apiResultCarriesTheResponseInData() throws Exception {
        BaseUserInfoOuterClass.BaseUserInfo user = BaseUserInfoOuterClass.BaseUserInfo.newBuilder()
                .setUid(42L).setUsername("viewer").setCountryCode("ID").setRoomId(9L)
                .addOfficialAuthList(ProfileInfoOuterClass.OfficialAuthInfo.newBuilder().setOfficialAuthContent("v"))
                .build();
        // Any records the payload's type URL; is() checks that URL, and unpack() parses the bytes
        // back into the typed message.
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS)
                .setData(Any.pack(user))
                .build();
        ResultResponse.Result parsed = ResultResponse.Result.parseFrom(result.toByteArray());
        assertEquals(ResultResponse.Code.SC_SUCCESS, parsed.getCode());
        assertTrue(parsed.getData().is(BaseUserInfoOuterClass.BaseUserInfo.class));
        assertEquals(user, parsed.getData().unpack(BaseUserInfoOuterClass.BaseUserInfo.class));

        // An error Result carrying only a code and a message: hasData is false because data was
        // never set.
        ResultResponse.Result error = ResultResponse.Result.parseFrom(ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH).setMsg("no").build().toByteArray());
        assertEquals(ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH, error.getCode());
        assertFalse(error.hasData());
    }

    @Test
    public void roomStartRequestAndResponseFromTheMergedClass() throws Exception {
        // Repeated ints, a repeated string and enums from two different classes in one request.
        RoomAnchorLiveStart.Request request = RoomAnchorLiveStart.Request.newBuilder()
                .setRoomId(5L)
                .setContinueFlag(RoomAnchorLiveStart.ContinueFlag.RESTART)
                .setTitle("hello")
                .addLiveTypeIds(3).addLiveTypeIds(4)
                .addMfCountryLimit("ID")
                .setLiveModel(LiveModelOuterClass.LiveModel.GAME_ROOM)
                .setRoomType(2)
                .build();
        RoomAnchorLiveStart.Request parsed = RoomAnchorLiveStart.Request.parseFrom(request.toByteArray());
        assertEquals(request, parsed);
        assertEquals(Arrays.asList(3, 4), parsed.getLiveTypeIdsList());
        assertEquals(RoomAnchorLiveStart.ContinueFlag.RESTART, parsed.getContinueFlag());
        // A builder made from a message and merged with another keeps both lists.
        RoomAnchorLiveStart.Request merged = parsed.toBuilder().mergeFrom(request).build();
        // mergeFrom appends to repeated fields instead of replacing them: [3, 4] merged with [3,
        // 4] gives [3, 4, 3, 4].
        assertEquals(Arrays.asList(3, 4, 3, 4), merged.getLiveTypeIdsList());

        // A default-instance list entry, a nested message and a repeated bytes field; the empty
        // entry still serializes as one element, so the equality check covers the list's count.
        RoomAnchorLiveStart.Response response = RoomAnchorLiveStart.Response.newBuilder()
                .setIp("127.0.0.1").setPort(8080).setMoneyTotal(99L)
                .addRoomListTop(RoomListTopOuterClass.RoomListTop.getDefaultInstance())
                .setRoomTurnTable(RoomTurnTableOuterClass.RoomTurnTable.newBuilder().setFirstPrizeShare(50))
                .addAddrs(ByteString.copyFromUtf8("a"))
                .build();
        RoomAnchorLiveStart.Response back = RoomAnchorLiveStart.Response.parseFrom(response.toByteArray());
        assertEquals(response, back);
        assertEquals(50, back.getRoomTurnTable().getFirstPrizeShare());
    }

    @Test
    public void giftListAndWithdrawConfigFromMergedClass() throws Exception {
        // The chest's GiftInfo nests a resource message from the MallGiftList outer class, so the
        // round trip crosses classes.
        GiftChestGiftsConfig.Response gifts = GiftChestGiftsConfig.Response.newBuilder()
                .setFragmentAmount(3L)
                .addChest(GiftChestGiftsConfig.GiftInfo.newBuilder().setGiftId(11).setName("rose").setPrice(5)
                        .addResources(MallGiftList.GiftResourceInfo.newBuilder().setType(8).setUrl("u").setMd5("m")))
                .build();
        GiftChestGiftsConfig.Response parsed = GiftChestGiftsConfig.Response.parseFrom(gifts.toByteArray());
        assertEquals(gifts, parsed);
        assertEquals(8, parsed.getChest(0).getResources(0).getType());

        // Message types imported from WithdrawChannelConfigOuterClass, with a nested rule message
        // whose maxValue is read back.
        UserWithDrawChannelConfig channel = UserWithDrawChannelConfig.newBuilder()
                .setTotalLeftMoney(100L).setCurrency("USD").setWithdrawType(2)
                .setWithdrawRule(WithdrawRuleConfig.newBuilder().setMaxValue(50L))
                .build();
        UserWithDrawChannelConfig back = UserWithDrawChannelConfig.parseFrom(channel.toByteArray());
        assertEquals(channel, back);
        assertEquals(50L, back.getWithdrawRule().getMaxValue());
    }

    @Test
    public void chatRoomMessageWithUserInfo() throws Exception {
        // setType takes the enum's int value USER_VALUE, while the user type inside UserInfo is
        // set as the enum itself.
        Message.GMessage message = Message.GMessage.newBuilder()
                .setType(Constant.Type.USER_VALUE)
                .setRoomId(77L)
                .setUserInfo(Constant.UserInfo.newBuilder().setUId(5L).setUserName("guest")
                        .setUType(Constant.UserType.ANCHOR))
                .setExtenseBody(ByteString.copyFromUtf8("body"))
                .setMsgId("m1")
                .build();
        Message.GMessage parsed = Message.GMessage.parseFrom(message.toByteArray());
        assertEquals(message, parsed);
        assertEquals(Constant.UserType.ANCHOR, parsed.getUserInfo().getUType());
    }

    @Test
    public void imMessageCarriesItsBodyAsBytes() throws Exception {
        // The body field only holds bytes, so the text message is serialized into it and parsed
        // back out with the matching parser.
        AigImBody.MsgText text = AigImBody.MsgText.newBuilder().setContent("hi").build();
        AigImMsg.Message message = AigImMsg.Message.newBuilder()
                .setMsgId("id-1").setSid(1L).setRid(2L).setSendTime(3L)
                .addRids(2L)
                .setBody(text.toByteString())
                .build();
        AigImMsg.Message parsed = AigImMsg.Message.parseFrom(message.toByteArray());
        assertEquals(message, parsed);
        // The content "hi" survives both layers: the outer message and the body message inside it.
        assertEquals("hi", AigImBody.MsgText.parseFrom(parsed.getBody()).getContent());
    }
}

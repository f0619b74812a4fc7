/*
 * Supplies canned multi-anchor PK data for exercising the PK screens without a working server.
 * Most functions take a real server result or model and, when the debug flag is on, return or fill
 * in a fixed payload; otherwise they hand the input back unchanged. Result payloads are packed
 * into protobuf Any with a type URL built from the expected response descriptor, so code that
 * unpacks the data finds the right message type. The team-list, accept and SDK-parameter builders
 * skip the flag check: they write into the shared PK state or return new objects every time.
 */
package com.ixdevex.uplive.live.multipk

import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.pplive.stream.conference.SdkTrtcParams
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.Contribution
import com.ixdevex.uplive.live.model.MultiPkAnchorModel
import com.ixdevex.uplive.live.model.MultiPkResponse
import com.ixdevex.uplive.live.model.MultiPkStatus
import com.ixdevex.uplive.live.model.PkDetailInfo
import com.ixdevex.uplive.live.model.ResultInfo
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.ResultResponse.Result
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare
import com.ixdevex.uplive.proto.multipk.MultiPkFriendsList
import com.ixdevex.uplive.proto.multipk.MultiPkHostInfoOuterClass.MultiPkHostInfo
import com.ixdevex.uplive.proto.multipk.MultiPkHostInfoOuterClass.MultiUser
import com.ixdevex.uplive.proto.multipk.MultiPkInvitation
import com.ixdevex.uplive.proto.multipk.MultiPkJoin
import com.ixdevex.uplive.proto.multipk.MultiPkSetting
import com.google.protobuf.Any
import unnamed.DebugConfig2
import unnamed.LiveConfigs
import unnamed.Logger6
import java.util.UUID

/**
 * Stateless apart from the debug flag, so any function can be called from any caller in any order;
 * only buildTeamInfoList touches shared state.
 */
object LiveMultiTestUtils {

    /**
     * Read once when the object is first used, so changing the debug setting later does not affect
     * these functions until the process restarts.
     */
    private val isDebug = DebugConfig2.isDebug()

    /**
     * Overwrites the shared PK info held by RoomInfoManager with two teams of two anchors each,
     * and marks team 0 as ours. Nothing checks the debug flag here, so calling it in any build
     * replaces whatever real team data was there.
     */
    fun buildTeamInfoList() {
        val roomInfoManager = RoomInfoManager.INSTANCE
        val pkInfo = roomInfoManager.multiPk.pkInfo
        // Index 0 points at the first team added below, which is the one containing the current
        // user; the size of 2 matches the two anchors in each team.
        pkInfo.ourTeamIndex = 0
        pkInfo.ourTeamSize = 2
        // A new list is assigned rather than appended to, so any earlier anchor list is dropped;
        // each outer entry is one team whose members sit in connectAnchorList.
        pkInfo.anchorList = mutableListOf<MultiPkAnchorModel>().apply {

            add(
                MultiPkAnchorModel().apply {
                    // The first team pairs the signed-in anchor with a fixed second anchor.
                    connectAnchorList = mutableListOf<MultiPkAnchorModel>().apply {

                        add(
                            MultiPkAnchorModel().apply {
                                // The first member is built from the current account and room, so
                                // the UI sees the local anchor in its own slot.
                                uid = LiveConfigs.getCurrentUid()
                                avatar = LiveConfigs.getUserIcon()
                                // A missing author name becomes an empty string, so the non-null
                                // name field is always set.
                                userName = roomInfoManager.authorName ?: ""
                                roomId = roomInfoManager.roomId
                            }
                        )

                        // The remaining three anchors use fixed uids 100002 to 100004, each with
                        // its own room id.
                        add(
                            MultiPkAnchorModel().apply {
                                uid = 100002
                                avatar = "https://hbimg.b0.upaiyun.com/66017bf2080463db7fa1b2d1ca709e626b29812aeca0-c7DWNo_fw658"
                                userName = "我是2号主播"
                                roomId = 12345
                            }
                        )
                    }
                }
            )

            // The second team is the opposing side, with two fixed anchors and no reference to the
            // local user.
            add(
                MultiPkAnchorModel().apply {
                    connectAnchorList = mutableListOf<MultiPkAnchorModel>().apply {
                        add(
                            MultiPkAnchorModel().apply {
                                uid = 100003
                                avatar = "https://5b0988e595225.cdn.sohucs.com/q_70,c_zoom,w_640/images/20190709/01bd8029f966481290eda24151104e7d.jpeg"
                                userName = "我是3号主播"
                                roomId = 123456
                            }
                        )


                        add(
                            MultiPkAnchorModel().apply {
                                uid = 100004
                                avatar = "https://inews.gtimg.com/newsapp_bt/0/14043245848/641"
                                userName = "我是4号主播"
                                roomId = 1234567
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * Replaces a failed join reply with a synthetic success only in debug builds and only for the
     * system-error, default and unrecognized codes. Any other code, including a real success or a
     * business error, is returned as received, so genuine rejections still reach the caller.
     */
    fun testApply(result: Result): Result {
        // DEFAULT and UNRECOGNIZED cover replies that never carried a usable code, such as an
        // empty or unparsable result.
        if (isDebug && (result.code == ResultResponse.Code.SC_SYSTEM_ERROR
                        || result.code == ResultResponse.Code.DEFAULT
                        || result.code == ResultResponse.Code.UNRECOGNIZED)
        ) {

            // The fake reply keeps the same envelope as a server answer: a success code plus an
            // Any wrapping a serialized join response.
            return Result.newBuilder()
                    .setCode(ResultResponse.Code.SC_SUCCESS)
                    .setData(
                            Any.newBuilder()
                                    .setTypeUrl("/" + MultiPkJoin.Response.newBuilder().build().descriptorForType.fullName)
                                    .setValue(
                                            MultiPkJoin.Response.newBuilder()
                                                    .setLiveMsg("{\"userName\":6103088,\"channelName\":\"81194638586377404416b9f03f4d\",\"keepTime\":420000,\"userSig\":\"USER_SIG_PLACEHOLDER\",\"channelKey\":\"CHANNEL_KEY_PLACEHOLDER\",\"audienceChannelKey\":\"AUDIENCE_CHANNEL_KEY_PLACEHOLDER\",\"httpFlvPlayUrl\":\"http://stream.example/tencent/14868_1_8123829308494551449665ccd965_81194638586377404416b9f03f4d_1.flv\",\"0\":\"http://stream.example/tencent/14868_1_8123829308494551449665ccd965_81194638586377404416b9f03f4d_1.flv\"}")
                                                    .build()
                                                    .toByteString()
                                    )
                                    .build()
                    )
                    .build()
        }

        // Non-debug builds and results that do not match the three codes pass through unchanged.
        return result
    }

    /**
     * Builds an accept response whose only populated part is the SDK parameters from
     * testSdkParams; it does not check the debug flag.
     */
    fun testApplyAccept(): MultiPkResponse {
        return MultiPkResponse().apply {
            sdkParams = testSdkParams()
        }
    }

    /**
     * Unlike testApply, the replacement here does not depend on the result code: in debug builds
     * every friends-list reply, even a successful one, is swapped for the fixed list below.
     */
    fun testFriends(result: Result): Result {
        if (isDebug) {
            // The list holds five hosts. Two share one uid and three share another, so uid alone
            // cannot tell the entries apart. The first three carry types 1, 2 and 3. The last two
            // set no type and so read as the proto default. Three entries carry status 1 and one
            // nested multi-user each, covering hosts already in a multi-PK and hosts that are not.
            return Result.newBuilder()
                    .setCode(ResultResponse.Code.SC_SUCCESS)
                    .setData(
                            Any.newBuilder()
                                    .setTypeUrl("/" + MultiPkFriendsList.Response.newBuilder().build().descriptorForType.fullName)
                                    .setValue(
                                            MultiPkFriendsList.Response.newBuilder()
                                                    .addHostInfo(
                                                            MultiPkHostInfo.newBuilder()
                                                                    .setUid(6100634)
                                                                    .setUsername("tester")
                                                                    .setAvatar("http://images.example/p/u/2022/7/17/18b37655-3e51-478f-83f8-f00416d530a1.jpg")
                                                                    .setStatus(1)
                                                                    .setType(1)
                                                                    .setFriendName("测试好友")
                                                                    .addMultiUser(
                                                                            MultiUser.newBuilder()
                                                                                    .setUid(123456)
                                                                                    .setUsername("第一个测试账号")
                                                                                    .setAvatar("")
                                                                                    .build()
                                                                    )
                                                                    .build()
                                                    )
                                                    .addHostInfo(
                                                            MultiPkHostInfo.newBuilder()
                                                                    .setUid(6100634)
                                                                    .setUsername("tester2")
                                                                    .setType(2)
                                                                    .setAvatar("http://images.example/p/u/2022/7/17/18b37655-3e51-478f-83f8-f00416d530a1.jpg")
                                                                    .build()
                                                    )
                                                    .addHostInfo(
                                                            MultiPkHostInfo.newBuilder()
                                                                    .setUid(5031857)
                                                                    .setUsername("用户2用户2用户2用户2用户2用户2用户2")
                                                                    .setAvatar("https://images.example/p/u/2020/3/27/031f9c41-a513-43a8-b2fe-57166524ad72.jpg")
                                                                    .setStatus(1)
                                                                    .setType(3)
                                                                    .addMultiUser(
                                                                            MultiUser.newBuilder()
                                                                                    .setUid(123456)
                                                                                    .setUsername("第二个测试账号")
                                                                                    .setAvatar("")
                                                                                    .build()
                                                                    )
                                                                    .build()
                                                    )
                                                    .addHostInfo(
                                                            MultiPkHostInfo.newBuilder()
                                                                    .setUid(5031857)
                                                                    .setUsername("用户3")
                                                                    .setAvatar("https://images.example/p/u/2020/3/27/031f9c41-a513-43a8-b2fe-57166524ad72.jpg")
                                                                    .setStatus(1)
                                                                    .addMultiUser(
                                                                            MultiUser.newBuilder()
                                                                                    .setUid(123456)
                                                                                    .setUsername("第三个测试账号第三个测试账号第三个测试账号第三个测试账号")
                                                                                    .setAvatar("https://images.example/p/u/2020/3/27/031f9c41-a513-43a8-b2fe-57166524ad72.jpg")
                                                                                    .build()
                                                                    )
                                                                    .build()
                                                    )
                                                    .addHostInfo(
                                                            MultiPkHostInfo.newBuilder()
                                                                    .setUid(5031857)
                                                                    .setUsername("用户4")
                                                                    .setAvatar("https://images.example/p/u/2020/3/27/031f9c41-a513-43a8-b2fe-57166524ad72.jpg")
                                                                    .build()
                                                    )
                                                    .build()
                                                    .toByteString()
                                    )
                                    .build()
                    )
                    .build()
        }

        // Returned only when the debug flag is off.
        return result
    }

    /**
     * Same code filter as testApply: only system-error, default or unrecognized results are
     * replaced, and only in debug builds.
     */
    fun testInvite(result: Result): Result {
        if (isDebug && (result.code == ResultResponse.Code.SC_SYSTEM_ERROR
                        || result.code == ResultResponse.Code.DEFAULT
                        || result.code == ResultResponse.Code.UNRECOGNIZED)
        ) {

            // The fake invitation reply wraps a serialized invitation response in the same success
            // envelope used by the other replacements.
            return Result.newBuilder()
                    .setCode(ResultResponse.Code.SC_SUCCESS)
                    .setData(
                            Any.newBuilder()
                                    .setTypeUrl("/" + MultiPkInvitation.Response.newBuilder().build().descriptorForType.fullName)
                                    .setValue(
                                            MultiPkInvitation.Response.newBuilder()
                                                    .setMultiId(UUID.randomUUID().toString())
                                                    .setLiveMsg("{\"userName\":6103088,\"channelName\":\"81194638586377404416b9f03f4d\",\"keepTime\":420000,\"userSig\":\"USER_SIG_PLACEHOLDER\",\"channelKey\":\"CHANNEL_KEY_PLACEHOLDER\",\"audienceChannelKey\":\"AUDIENCE_CHANNEL_KEY_PLACEHOLDER\",\"httpFlvPlayUrl\":\"http://stream.example/tencent/14868_1_8123829308494551449665ccd965_81194638586377404416b9f03f4d_1.flv\",\"0\":\"http://stream.example/tencent/14868_1_8123829308494551449665ccd965_81194638586377404416b9f03f4d_1.flv\"}")
                                                    .build()
                                                    .toByteString()
                                    )
                                    .build()
                    )
                    .build()
        }

        // Returned when debug is off or the code is none of the three error codes.
        return result
    }

    /**
     * Mutates the given status object in place and returns that same instance. In debug builds it
     * forces the last-result panel on and fills two round results and six contributors; outside
     * debug the object is untouched.
     */
    fun testPkInfo(pkStatus: MultiPkStatus): MultiPkStatus {
        if (isDebug) {
            // Set before the lists are filled so the status asks for the previous result to be
            // shown.
            pkStatus.showLastResult = true
            val rInfo = mutableListOf<ResultInfo>()
            // The list is attached first and filled afterwards; because the status holds the same
            // list reference, the entries added below still land in it.
            pkStatus.lastResultInfo = rInfo
            rInfo.add(
                ResultInfo().apply {
                    // The total matches the sum of the two detail fights: 40 plus 360 gives 400.
                    totalFight = 400
                    result = 0
                    detail = mutableListOf<PkDetailInfo>().apply {
                        add(
                            PkDetailInfo().apply {
                                uid = 6100634
                                username = "tester"
                                avatar = "http://images.example/p/u/2022/7/17/18b37655-3e51-478f-83f8-f00416d530a1.jpg"
                                fight = 40
                            }
                        )
                        add(
                            PkDetailInfo().apply {
                                uid = 5031857
                                username = "用户2用户2用户2用户2用户2用户2用户2"
                                avatar = "https://images.example/p/u/2020/3/27/031f9c41-a513-43a8-b2fe-57166524ad72.jpg"
                                fight = 360
                            }
                        )
                    }
                }
            )

            rInfo.add(
                ResultInfo().apply {
                    // Second round: 80 plus 220 gives the total of 300, with result set to 1 where
                    // the first round used 0.
                    totalFight = 300
                    result = 1
                    detail = mutableListOf<PkDetailInfo>().apply {
                        add(
                            PkDetailInfo().apply {
                                uid = 6100634
                                username = "tester"
                                avatar = "http://images.example/p/u/2022/7/17/18b37655-3e51-478f-83f8-f00416d530a1.jpg"
                                fight = 80
                            }
                        )
                        add(
                            PkDetailInfo().apply {
                                uid = 5031857
                                username = "用户2用户2用户2用户2用户2用户2用户2"
                                avatar = "https://images.example/p/u/2020/3/27/031f9c41-a513-43a8-b2fe-57166524ad72.jpg"
                                fight = 220
                            }
                        )
                    }
                }
            )

            // Six contributors share one uid, with counts rising by one from 221 to 226, so
            // ordering or ranking by count can be checked.
            pkStatus.lastContribution = mutableListOf<Contribution>().apply {
                add(
                    Contribution().apply {
                        uid = 5031857
                        username = "用户1"
                        avatar = "https://images.example/p/u/2020/3/27/031f9c41-a513-43a8-b2fe-57166524ad72.jpg"
                        count = 221
                    }
                )


                add(
                    Contribution().apply {
                        uid = 5031857
                        username = "用户2"
                        avatar = "https://images.example/p/u/2020/3/27/031f9c41-a513-43a8-b2fe-57166524ad72.jpg"
                        count = 222
                    }
                )

                add(
                    Contribution().apply {
                        uid = 5031857
                        username = "用户3"
                        avatar = "https://images.example/p/u/2020/3/27/031f9c41-a513-43a8-b2fe-57166524ad72.jpg"
                        count = 223
                    }
                )

                add(
                    Contribution().apply {
                        uid = 5031857
                        username = "用户4"
                        avatar = "https://images.example/p/u/2020/3/27/031f9c41-a513-43a8-b2fe-57166524ad72.jpg"
                        count = 224
                    }
                )

                add(
                    Contribution().apply {
                        uid = 5031857
                        username = "用户5"
                        avatar = "https://images.example/p/u/2020/3/27/031f9c41-a513-43a8-b2fe-57166524ad72.jpg"
                        count = 225
                    }
                )

                add(
                    Contribution().apply {
                        uid = 5031857
                        username = "用户6"
                        avatar = "https://images.example/p/u/2020/3/27/031f9c41-a513-43a8-b2fe-57166524ad72.jpg"
                        count = 226
                    }
                )
            }
        }

        // The same instance that came in, filled only when debug is on.
        return pkStatus
    }

    /**
     * In debug builds copies the prepare response through a builder seeded with the original,
     * changing only the allow-multi-PK flag to true. All other fields are kept, so the entry to
     * multi-PK is offered whatever the server decided.
     */
    fun testPrepare(result: RoomAnchorLivePrepare.Response): RoomAnchorLivePrepare.Response {
        if (isDebug) {
            // Protobuf messages are immutable, so the flag can only be changed by rebuilding from
            // the original.
            return RoomAnchorLivePrepare.Response.newBuilder(result).setAllowMultiPkFlag(true).build()
        }
        return result
    }

    /**
     * Logs any object's string form under the MultiPk tag, and only in debug builds; in other
     * builds the call does nothing.
     */
    fun testPrint(obj: kotlin.Any) {
        if (isDebug) {
            Logger6.log("MultiPk", "obj='$obj'")
        }
    }

    /**
     * In debug builds replaces the reply, whatever its code, with a generated list whose shape
     * depends on type. A type of 1 yields 20 friends and no recommendations. Any type above 1
     * yields 30 recommended hosts plus 10 friends. A type of 0 or below yields 10 friends and no
     * recommendations.
     */
    fun testRecommendFriends(type: Int, result: Result): Result {
        if (isDebug) {
            return Result.newBuilder()
                    .setCode(ResultResponse.Code.SC_SUCCESS)
                    .setData(
                            Any.newBuilder()
                                    .setTypeUrl("/" + MultiPkFriendsList.Response.newBuilder().build().descriptorForType.fullName)
                                    .setValue(
                                            MultiPkFriendsList.Response.newBuilder()
                                                    .apply {
                                                        // 添加推荐主播
                                                        if (type > 1) {
                                                            (1..30).forEach {
                                                                // The type field cycles through 2, 3, 1 as the loop
                                                                // runs from 1 to 30: for example 1 % 3 + 1 is 2, 2 %
                                                                // 3 + 1 is 3 and 3 % 3 + 1 is 1. Every host type
                                                                // appears ten times.
                                                                addRecommendHostInfo(
                                                                        MultiPkHostInfo.newBuilder()
                                                                                .setUid(6100634)
                                                                                .setUsername("tester")
                                                                                .setAvatar("http://images.example/p/u/2022/7/17/18b37655-3e51-478f-83f8-f00416d530a1.jpg")
                                                                                .setStatus(1)
                                                                                .setType((it % 3) + 1)
                                                                                .setFriendName("测试好友")
                                                                                .build()
                                                                )
                                                            }
                                                        }

                                                        // Type 1 gets 20 friend entries; every other type
                                                        // value gets 10.
                                                        val size = if (type == 1) 20 else 10
                                                        (1..size).forEach {
                                                            // Each friend shares the same uid and differs only
                                                            // in the loop number placed in its nested user's
                                                            // name, so the rows are told apart by that text.
                                                            addHostInfo(
                                                                    MultiPkHostInfo.newBuilder()
                                                                            .setUid(6100634)
                                                                            .setUsername("tester")
                                                                            .setAvatar("http://images.example/p/u/2022/7/17/18b37655-3e51-478f-83f8-f00416d530a1.jpg")
                                                                            .setStatus(1)
                                                                            .setFriendName("测试好友")
                                                                            .addMultiUser(
                                                                                    MultiUser.newBuilder()
                                                                                            .setUid(123456)
                                                                                            .setUsername("第${it} 个测试账号")
                                                                                            .setAvatar("")
                                                                                            .build()
                                                                            )
                                                                            .build()
                                                            )
                                                        }
                                                    }
                                                    .build()
                                                    .toByteString()
                                    )
                                    .build()
                    )
                    .build()
        }

        // Returned unchanged only when the debug flag is off.
        return result
    }

    /**
     * Builds fresh stream parameters for a fixed test channel every time it is called, regardless
     * of the debug flag; testApplyAccept relies on it for its SDK parameters.
     */
    fun testSdkParams(): SdkParams {
        val params = SdkTrtcParams()
        params.channelName = "tester_for_test_multi"

        // The stream uid comes from the signed-in account, converted to Int for this field.
        params.uid = LiveConfigs.getCurrentUid().toInt()
        params.liveType = 82
        params.fastLiveUrl = "webrtc://test"
        params.httpFlvPlayUrl = "http://stream.example/tencent/14868_4_8-7479916988886679552fbbd3f1b_8-73933844488231321603ad4ce78_4.flv"
        // The opposite room id and the room channel are set to the same channel name, so both
        // sides of the PK refer to one channel.
        params.oppositeRoomId = "tester_for_test_multi_channel"

        params.setRoomChannel("tester_for_test_multi_channel")

        // The remaining SDK configuration is filled in by the shared stream helper; null is passed
        // as its second argument, and the string is the tag passed in as its third.
        StreamParamsCreateUtils.setTrtcParmasConfig(params, null, "LiveStreamSdkChangeInfo_getSdkParams")
        return params
    }

    /**
     * Returns a fixed settings reply in debug builds and null otherwise, so callers must treat
     * null as having no test settings and use their real data.
     */
    fun testSetting(): MultiPkSetting.Response? {
        if (isDebug) {
            return MultiPkSetting.Response.newBuilder()
                    .setSetting(
                            MultiPkSetting.Setting.newBuilder()
                                    .setDurationIndex(2)
                                    .setAllowOtherStartPk(0)
                                    .setAcceptPk(0)
                                    .setAcceptFriendPk(0)
                                    .setAcceptNotFriendPk(0)
                                    .apply {
                                        (0..3).forEach {
                                            // Adds four options, indexed 0 to 3, whose duration is
                                            // twice the index: 0, 2, 4 and 6. The selected
                                            // durationIndex of 2 therefore points at the option
                                            // with duration 4.
                                            addDurationOption(
                                                    MultiPkSetting.DurationOption.newBuilder()
                                                            .setIndex(it)
                                                            .setDuration(it * 2)
                                                            .build()
                                            )
                                        }
                                    }
                                    .build()
                    )
                    .build()
        }
        // Null rather than a default message, so a caller can tell that no test setting applies.
        return null
    }


}

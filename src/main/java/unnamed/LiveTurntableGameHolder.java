/*
 * Runs a multi-user turntable game in a live room, driven by JSON messages. An invite message
 * builds or reuses an invite pop and starts a timer that clears the invite. A result message spins
 * an animation window and posts a chat line three seconds later. A cancel message shows a failure
 * pop. The fields carry state between these handlers: currentInvite lasts from an invite until a
 * result, a cancel, the timeout or release, and isPrizing and isLastState follow each result's
 * isLast flag, so results with isLast 0 reuse one spin window and a result with isLast 1 opens the
 * winner list. Join, reject and start requests go out through sendMsg, and onJoinResponse and
 * onInviteResponse then close pops and pick a toast.
 */
package unnamed;

import android.text.Html;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.spin.LiveSpinWindow;
import com.ixdevex.uplive.live.dc.holder.pop.MultiAllPrizePop;
import com.ixdevex.uplive.live.dc.holder.pop.TurnTableInvitePop;
import com.ixdevex.uplive.live.dc.holder.pop.TurnTableResultPop;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.MultiTurntableJoinResponse;
import com.ixdevex.uplive.live.model.TurnTabelJoinRequest;
import com.ixdevex.uplive.live.model.TurnTableResponse;
import com.ixdevex.uplive.live.model.json.TurnTablePrizeModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableInvite;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableJoin;
import com.ixdevex.uplive.proto.RoomTurnTableOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class LiveTurntableGameHolder extends LiveBaseHolder {
    public final String TAG = "LiveTurntableGameHolder";
    /**
     * Set only for invites sent by other users. Null means no invite is open: showJoinTurntablePop
     * then shows a toast and refresh does nothing.
     */
    public TurntableInviteInfo currentInvite;    // 转盘信息
    public LiveSpinWindow spinWindow;    // 转盘动画弹窗
    public TurnTableInvitePop invitePop;    // 转盘邀请（参与）弹窗
    public TurnTableResultPop resultPop;    // 转盘反馈弹框
    public MultiAllPrizePop allPrizePop;    // 转盘获奖名单列表弹窗
    /**
     * Becomes true when a result carries isLast 0 and changes with the next result that carries
     * isLast; release resets it. While it is true, new results keep the current spin window and
     * skip the start notice, and an icon tap reopens the spin window.
     */
    public boolean isPrizing = false;    // 是否正在抽奖
    public List<TurnTablePrizeModel> prizeList;    // 转盘抽奖获奖列表
    /**
     * Reset to -1 by every valid result. The dismiss listener reads it later, so a newer result
     * can change it before the winner list would open.
     */
    public int isLastState = -1;   // -1 默认值，1 动画结束时展示名单
    /**
     * Checked on icon taps for the current uid, and passed to each winner-list pop.
     */
    public final MultiLiveHelper lianMaiChecker;

    public LiveTurntableGameHolder(BaseLiveManager manager, MultiLiveHelper lianMaiChecker) {
        super(manager);
        this.lianMaiChecker = lianMaiChecker;
    }

    /**
     * 直播间收到多人互动转盘消息
     *
     * @param jsonObj 转盘数据
     */
    public void handleTurntableInviteMsg(String jsonObj) {
        // Any spin window from an earlier round is closed before the new invite is handled.
        dismissSpinWindow();
        JsonObject jsonObject = JsonParser.parseString(jsonObj).getAsJsonObject();
        TurntableInviteInfo inviteInfo = new TurntableInviteInfo();
        // Prize shares go into the room's turntable config only when the room has none yet. After
        // that, later invites leave the stored config alone and inviteInfo keeps shares of 0.
        if (getCurrentUserRoomInfo().getRoomTurnTable() == null) {
            RoomTurnTableOuterClass.RoomTurnTable.Builder roomTurnTable = RoomTurnTableOuterClass.RoomTurnTable.newBuilder();
            if (jsonObject.has("firstPrizeShare")) {
                roomTurnTable.setFirstPrizeShare(jsonObject.get("firstPrizeShare").getAsInt());
                inviteInfo.setFirstPrizeShare(roomTurnTable.getFirstPrizeShare());
            }
            if (jsonObject.has("secondPrizeShare")) {
                roomTurnTable.setSecondPrizeShare(jsonObject.get("secondPrizeShare").getAsInt());
                inviteInfo.setSecondPrizeShare(roomTurnTable.getSecondPrizeShare());
            }
            if (jsonObject.has("thirdPrizeShare")) {
                roomTurnTable.setThirdPrizeShare(jsonObject.get("thirdPrizeShare").getAsInt());
                inviteInfo.setThirdPrizeShare(roomTurnTable.getThirdPrizeShare());
            }
            getCurrentUserRoomInfo().setRoomTurnTable(roomTurnTable.build());
        }
        if (jsonObject.has("userName"))
            inviteInfo.setUserName(jsonObject.get("userName").getAsString());
        if (jsonObject.has("turntableFee"))
            inviteInfo.setTurntableFee(jsonObject.get("turntableFee").getAsInt());
        // 自己发的邀请信息不处理
        if (jsonObject.has("uid") && LiveConfigs.getCurrentUid() == jsonObject.get("uid").getAsLong()) {
            return;
        }
        currentInvite = inviteInfo;
        // Code 4124 is sent with no payload once for each invite from another user, before the pop
        // is built.
        sendEmptyMsg(4124);

        // The pop is built once and reused. Its config is set again on every invite because a
        // reused pop may hold an older config.
        if (invitePop == null) {
            invitePop = new TurnTableInvitePop(getManager(), view, getCurrentUserRoomInfo().getRoomTurnTable());
        }
        invitePop.setRoomTurnTable(getCurrentUserRoomInfo().getRoomTurnTable());
        // When delayTime is absent the default of 20 stays, so both the countdown and the timeout
        // run 20 seconds.
        if (jsonObject.has("delayTime"))
            inviteInfo.setDelayTime(jsonObject.get("delayTime").getAsInt());
        showInvitePop(inviteInfo);
        // Removing the previous timer first means only the latest invite's timeout runs; for
        // example, delayTime 15 clears the invite after 15000 ms.
        getManager().removeCallbacks(clearGameDataRunnable);
        getManager().postDelayed(clearGameDataRunnable, inviteInfo.getDelayTime() * 1000);
        Logger6.d(TAG, "handleTurnTableInviteMsg show invitePop content " + jsonObj);
    }

    /**
     * 转盘邀请倒计时结束、或参与转盘结束，清除信息弹窗
     */
    public final Runnable clearGameDataRunnable = new Runnable() {
        @Override
        public void run() {
            // A single shared instance, so that removeCallbacks in the invite, result, cancel,
            // show-finish and release paths can all cancel the pending timeout.
            currentInvite = null;
            if (invitePop != null) {
                invitePop.dismiss();
            }
            Logger6.d(TAG, "clearGameDataRunnable clear data");
        }
    };

    /**
     * Closes the last font span opened by either style, plus the CDATA wrapper that the header
     * opens.
     */
    public final String fontCloseTag = "</font>]]>";
    /**
     * Not final: buildPrizeMessage changes this and prizeStyle to white under the new style, and
     * the change stays for later calls.
     */
    public String headerStyle = "<" + "![CDATA[<" + "font color=\"#d1ccff\">";
    /**
     * Replaces the %1$s placeholder. It closes the current span, puts the placeholder in a
     * highlight color, then reopens the base color. %1$s stays inside it so the formatter can
     * still fill it.
     */
    public String prizeStyle = "</font><" + "font color=\"#fff5c4\">%1$s</font><" + "font color=\"#d1ccff\">";

    /**
     * 转盘中奖消息预览
     *
     * @param leadMsg 文字格式
     * @param userNickName  中奖用户昵称
     * @param diamond       钻石奖励数
     * @param isNoWinner    是否无人中奖
     */
    public final String buildPrizeMessage(String leadMsg, String userNickName, int diamond, boolean isNoWinner) {
        // Runs on every call, so once the new style is on, both style fields stay white for the
        // life of the holder.
        if (DebugConfig2.isNewStyle()) {
            headerStyle = "<" + "![CDATA[<" + "font color=\"#ffffff\">";
            prizeStyle = "</font><" + "font color=\"#ffffff\">%1$s</font><" + "font color=\"#ffffff\">";
        }
        // The message is the header span, then the turntable label string, then the lead text,
        // then the closing tag. For a winner, every '#' is removed first; for example, "%1$s won
        // #first prize#" becomes "%1$s won first prize" before %1$s is wrapped in prizeStyle.
        StringBuilder builder = new StringBuilder();
        // ![CDATA[
        builder.append(headerStyle)
                .append(getManager().getString(R.string.turntable_msg_name));
        // get full text message
        if (isNoWinner) {
            // With no winner the lead text goes in unformatted, so the nickname and diamond are
            // not used.
            builder.append(leadMsg);
        } else
            builder.append(StringFormatter.format(leadMsg.replace("#", "").replace("%1$s", prizeStyle), userNickName, diamond));
        // ]]>
        builder.append(fontCloseTag);
        return builder.toString();
    }

    /**
     * 转盘动画所需格式文案
     *
     * @param leadMsg 文字格式
     * @param userNickName  中奖用户昵称
     * @param diamond       钻石奖励数
     * @param isNoWinner    是否无人中奖
     */
    public final String buildResultHighlightMessage(String leadMsg, String userNickName, int diamond, boolean isNoWinner) {
        // The base color here is always white, whatever the style setting, and the text between
        // the '#' marks is kept as a highlighted span instead of being removed.
        StringBuilder builder = new StringBuilder();
        // ![CDATA[
        builder.append("<" + "![CDATA[<" + "font color=\"#ffffff\">");
        if (!isNoWinner) {
            try {
                // s runs from the first '#' to the last '#', inclusive. For "%1$s got #2nd
                // prize#", s is "#2nd prize#" and v wraps "2nd prize" in the highlight color. With
                // a single '#', s is "#" and v wraps an empty string.
                String s = leadMsg.substring(leadMsg.indexOf("#"), leadMsg.lastIndexOf("#") + 1);
                String v = "</font><" + "font color=\"#fff5c4\">" + leadMsg.substring(leadMsg.indexOf("#") + 1, leadMsg.lastIndexOf("#")) + "</font><" + "font color=\"#ffffff\">";
                String result = leadMsg.replace(s, v).replace("%1$s", "</font><" + "font color=\"#fff5c4\">%1$s</font><" + "font color=\"#ffffff\">");
                builder.append(StringFormatter.format(result, userNickName, diamond));
            } catch (Exception e) {
                Logger6.exception(e);
            }
        } else
            builder.append(leadMsg);
        // ]]>
        builder.append(fontCloseTag);
        return builder.toString();
    }

    public final Runnable dismissAllPrizeRunnable = new Runnable() {
        @Override
        public void run() {
            // Only closes the dialog and keeps the reference; dismissAllPrizePop closes it and
            // also drops the reference.
            if (allPrizePop != null) {
                Logger6.d(TAG, "delay time up dismiss all prize pop");
                allPrizePop.closeDialog();
            }
        }
    };

    public final void dismissAllPrizePop() {
        if (allPrizePop != null) {
            allPrizePop.closeDialog();
            allPrizePop = null;
        }
        // Cancels the pending 5-second auto-close, so it cannot act on a later pop.
        getManager().removeCallbacks(dismissAllPrizeRunnable);
    }

    public final void dismissSpinWindow() {
        // Does nothing while the activity is finishing.
        if (getManager().getContext().isFinishing()) {
            return;
        }
        // Acts only on a window that is showing. A window that exists but is hidden keeps its
        // reference.
        if (spinWindow != null && spinWindow.isShowing()) {
            spinWindow.dismiss();
            spinWindow.destroy();
            spinWindow = null;
        }
    }

    /**
     * 收到转盘结果消息，输入键盘弹出时延迟处理
     *
     * @param jsonObj 转盘数据
     */
    public void handleTurntablePrizeMsg(String jsonObj) {
        // Read before hideKeyboard, because hiding the keyboard can change this state.
        boolean showingKeyBoardInput = isShowingKeyBoardInput();
        Logger6.d(TAG, "handleTurnTablePrizeMsg----> isShowingKeyBoard = " + isShowingKeyBoard()
                + " ,isShowingKeyBoardInput = " + showingKeyBoardInput);
        hideKeyboard();
        // When the input keyboard was up, the result is handled 500 ms after hideKeyboard;
        // otherwise it is handled at once.
        if (showingKeyBoardInput) {
            getManager().postDelayed(() -> handleResultDelayed(jsonObj), 500);
        } else {
            handleTurntableResultMsg(jsonObj);
        }
    }

    /**
     * 直播间收到多人互动转盘消息
     *
     * @param jsonObj 转盘数据
     */
    public final void handleTurntableResultMsg(String jsonObj) {
        Logger6.d(TAG, "handleTurnTableResultMsg----> content = " + jsonObj);
        // This cleanup happens for every result, including one with an invalid prize: the invite
        // timeout is cancelled, the winner list is closed, the invite is cleared and the result
        // pop is closed.
        getManager().removeCallbacks(clearGameDataRunnable);
        dismissAllPrizePop();
        Constant.UserInfo rwUserInfo = null;
        currentInvite = null;
        if (resultPop != null) {
            resultPop.dismiss();
        }
        JsonObject jsonObject = JsonParser.parseString(jsonObj).getAsJsonObject();
        int prize = jsonObject.has("prize") ? jsonObject.get("prize").getAsInt() : 0;
        // Only prizes 1 to 3 are handled. A missing prize reads as 0 and, like any other value, is
        // only logged.
        if (prize > 0 && prize <= 3) {
            if (invitePop != null && invitePop.isShowing()) {
                invitePop.dismiss();
            }

            // 切换抽奖状态
            if (!isPrizing) {
                // On the first result of a round the old window reference is cleared, so a new
                // window is built below. A hidden old window is destroyed first.
                if (spinWindow != null && !spinWindow.isShowing()) {
                    spinWindow.destroy();
                }
                spinWindow = null;

                // 紫色系统通知
                if (DebugConfig2.isNewStyle()) {
                    // The start notice goes to chat only once per round, because later results
                    // arrive while isPrizing is true.
                    sendChatMessage(StringFormatter.format(getManager().getString(R.string.live_msg_purple_new), getManager().getString(R.string.turntable_start_msg)));
                } else
                    sendChatMessage(StringFormatter.format(getManager().getString(R.string.live_msg_purple), getManager().getString(R.string.turntable_start_msg)));
            }

            isLastState = -1;
            // isLast 0 sets isPrizing to true. isLast 1 sets it to false and opens the winner
            // list. With isLast absent, isLastState stays -1 and isPrizing keeps its earlier
            // value.
            if (jsonObject.has("isLast")) {
                isLastState = jsonObject.get("isLast").getAsInt();
                isPrizing = isLastState == 0;
            }

            long uid = jsonObject.has("resultUid") ? jsonObject.get("resultUid").getAsLong() : 0;
            int diamond = jsonObject.has("diamond") ? jsonObject.get("diamond").getAsInt() : 0;
            // A missing or zero resultUid means there is no winner.
            boolean isNoWinner = uid == 0;
            List<Constant.UserInfo> list = new ArrayList<>();
            boolean isIn = false;
            LongSparseArray<Constant.UserInfo> rwUserArray = new LongSparseArray<>();
            if (jsonObject.has("turntableUsers")) {
                JsonArray userJsonArray = jsonObject.get("turntableUsers").getAsJsonArray();
                // Each user without a uid gets uid 0. A repeated uid appears twice in the spin
                // list, but only the later entry stays in rwUserArray.
                for (int y = 0; y < userJsonArray.size(); y++) {
                    JsonObject userObj = userJsonArray.get(y).getAsJsonObject();
                    Constant.UserInfo.Builder userInfo = Constant.UserInfo.newBuilder();
                    if (userObj.has("uid")) {
                        userInfo.setUId(userObj.get("uid").getAsLong());
                    }
                    if (userObj.has("userName")) {
                        userInfo.setUserName(userObj.get("userName").getAsString());
                    }
                    if (userObj.has("userIcon")) {
                        userInfo.setUserIcon(userObj.get("userIcon").getAsString());
                    }
                    // isIn records whether the current user is among the players; it is passed
                    // only to a newly built spin window.
                    if (userInfo.getUId() == LiveConfigs.getCurrentUid()) {
                        isIn = true;
                    }
                    Constant.UserInfo user = userInfo.build();
                    if (uid == userInfo.getUId()) {
                        rwUserInfo = user;
                    }
                    // Keyed by uid, so winner-list entries further down can take their name and
                    // avatar from this message's user data.
                    rwUserArray.put(user.getUId(), user);
                    list.add(user);
                }
            }

            // Fields absent from the JSON stay 0. The stats reach only a newly built window.
            TurntableStats stats = new TurntableStats();
            if (jsonObject.has("totalAmount"))
                stats.setTotalAmount(jsonObject.get("totalAmount").getAsInt());
            if (jsonObject.has("partakeNum"))
                stats.setPartakeNum(jsonObject.get("partakeNum").getAsInt());
            if (jsonObject.has("maxNum"))
                stats.setMaxNum(jsonObject.get("maxNum").getAsInt());
            // 获取弹窗消息文案
            String prizeMsg = getPrizeMessage(isNoWinner, prize);
            // 显示转盘动画
            if (CommonUtils.isListNotEmpty(list)) {
                // The window is shown only right after it is built. An existing window just spins
                // again. The last argument is true when this result is not an isLast 0 step.
                boolean isCreate = false;
                if (spinWindow == null) {
                    isCreate = true;
                }
                if (spinWindow == null) {
                    spinWindow = new LiveSpinWindow(getManager().getContext(), list, isIn, stats);
                }
                spinWindow.spinTo(uid, Html.fromHtml(buildResultHighlightMessage(prizeMsg, rwUserInfo != null ? rwUserInfo.getUserName() : "", diamond, isNoWinner)), getPrizeName(prize), diamond, !isPrizing);
                if (isCreate) {
                    showSpinWindow();
                }
            }

            // 延迟发送中奖消息
            String msgHint = Html.fromHtml(buildPrizeMessage(prizeMsg, rwUserInfo != null ? rwUserInfo.getUserName() : "", diamond, isNoWinner)).toString();
            getManager().postDelayed(() -> sendDelayedMsg(msgHint), 3000);
            if (isLastState == 1) {
                // If priceUsers is absent, prizeList keeps the previous round's entries, and those
                // are what the winner list shows.
                if (jsonObject.has("priceUsers")) {
                    JsonArray jsonArray = jsonObject.get("priceUsers").getAsJsonArray();
                    if (prizeList == null) {
                        prizeList = new ArrayList<>();
                    }
                    prizeList.clear();
                    Gson gson = new Gson();
                    // Each element is parsed with Gson. When resultUid matches a player in this
                    // message, that player's name and avatar replace the ones from the JSON;
                    // entries with no match keep their JSON values.
                    for (int i = 0; i < jsonArray.size(); i++) {
                        String json = jsonArray.get(i).toString();
                        Logger6.d(TAG, "handleTurnTableResultMsg json " + json + " tostring " + jsonArray.get(i).toString());
                        TurnTablePrizeModel info = gson.fromJson(json, TurnTablePrizeModel.class);
                        if (info != null) {
                            if (rwUserArray.get(info.getResultUid()) != null) {
                                Constant.UserInfo userInfo = rwUserArray.get(info.getResultUid());
                                info.setAvatar(userInfo.getUserIcon());
                                info.setUserName(userInfo.getUserName());
                            }
                            Logger6.d(TAG, "handleTurnTableResultMsg TurnTablePrizeModel " + info);
                            prizeList.add(info);
                        }
                    }
                }
                if (CommonUtils.isListNotEmpty(prizeList)) {
                    // The winner list opens after the animation window is dismissed, or at once
                    // when there is no animation window.
                    if (spinWindow != null) {
                        // The listener reads isLastState when the window closes, not now.
                        spinWindow.setOnDismissListener(() -> showPrizeListIfLast());
                    } else {
                        showPrizeListIfLast();
                    }
                }
            }
        } else {
            Logger6.d(TAG, "handleTurnTableResultMsg invalid prize num " + prize);
        }
    }

    private void showPrizeListIfLast() {
        // Checked again because a later result may have reset isLastState before the window
        // closed.
        if (isLastState == 1) {
            Logger6.d(TAG, "prize ani window dismiss show all prize pop");
            showAllPrizePop(prizeList);
        }
    }

    /**
     * Maps prize 1, 2 or 3 to its name string. Any other value gives an empty string.
     */
    public final String getPrizeName(int type) {
        String prizeName = "";
        switch (type) {
            case 1:
                prizeName = getManager().getString(R.string.turntable_prize_1);
                break;
            case 2:
                prizeName = getManager().getString(R.string.turntable_prize_2);
                break;
            case 3:
                prizeName = getManager().getString(R.string.turntable_prize_3);
                break;
        }
        return prizeName;
    }

    public final String getPrizeMessage(boolean isNoWinner, int prize) {
        // With no winner the "again" text is returned for every prize value.
        if (isNoWinner) {
            return getManager().getString(R.string.turntable_prize_msg_again);
        } else {
            String message = "";
            switch (prize) {
                case 1:
                    message = getManager().getString(R.string.turntable_prize_msg_1);
                    break;
                case 2:
                    message = getManager().getString(R.string.turntable_prize_msg_2);
                    break;
                case 3:
                    message = getManager().getString(R.string.turntable_prize_msg_3);
                    break;
            }
            return message;
        }
    }

    public void handleTurntableCancelMsg(String jsonObj) {
        // Clears the invite and cancels its timeout; the invite pop itself is not closed here.
        currentInvite = null;
        getManager().removeCallbacks(clearGameDataRunnable);
        JsonObject jsonObject = JsonParser.parseString(jsonObj).getAsJsonObject();
        // A missing limitNum shows as 0 in the failure text.
        int limitNum = jsonObject.has("limitNum") ? jsonObject.get("limitNum").getAsInt() : 0;
        // The result pop is built on first use and shared with onInviteResponse.
        if (resultPop == null) {
            resultPop = new TurnTableResultPop(getManager(), view);
        }
        resultPop.setPicResId(R.mipmap.live_pop_failed)
                .setTitle(R.string.turntable_inviet_pop_fail_title)
                .setContent(StringFormatter.format(getManager().getString(R.string.turntable_inviet_pop_fail_content), limitNum))
                .show();
        Logger6.d(TAG, "handleTurnTableCancelMsg show resultPop content " + jsonObj);
    }

    public final void showInvitePop(TurntableInviteInfo inviteInfo) {
        // invitePop must not be null here. Both callers reach this method only after
        // handleTurntableInviteMsg has built the pop.
        invitePop.setTitleVisibility(View.VISIBLE)
                .setTitle2Visibility(View.GONE)
                .setFeeVisibility(View.GONE)
                .setTitle(R.string.turntable_pop_invite_title)
                .setCountTime(inviteInfo.getDelayTime() * 1000)
                .setPopCancelable(false)
                .setContent(StringFormatter.format(getManager().getString(R.string.turntable_invite_pop_hint), inviteInfo.getUserName(), String.valueOf(inviteInfo.getTurntableFee())))
                .setCancelTxtResId(R.string.give_up);
        // Sets the OK button label: delayTime 0 gives the text without a timer, and any other
        // value, such as 20, is formatted into the countdown label.
        String feeText = inviteInfo.getDelayTime() == 0 ? getManager().getString(R.string.turn_table_accecpt_no_time) : StringFormatter.format(getManager().getString(R.string.turntable_accept), inviteInfo.getDelayTime());
        // OK sends join type 1 and cancel sends join type 2, both with toasts on.
        invitePop.setOKTxt(feeText)
                .setBtnOKGrowingId(TurnTableInvitePop.Companion.getBTN_OK_ID_ACCEPT())
                .setOnCancelClickListener(this::rejectInvite)
                .setOnOkClickListener(this::acceptInvite)
                .show();
    }

    public final void sendJoinType(int type) {
        sendJoinRequest(type, true);
    }

    private void rejectInvite(View v) {    // 拒绝邀请 1：接受邀请，2：拒绝邀请
        sendJoinType(2);
    }

    private void acceptInvite(View v) {    // 接受邀请 1：接受邀请，2：拒绝邀请
        sendJoinType(1);
    }

    public void showJoinTurntablePop() {
        Logger6.d(TAG, "showJoinTurnTablePopIfCanOnMsgClick");
        if (currentInvite != null) {
            // Sets the stored invite's delay to 0 for good, so later calls to refresh also show no
            // countdown. The timeout timer already running is not changed.
            currentInvite.setDelayTime(0);
            showInvitePop(currentInvite);
        } else {
            getManager().showToastShort(R.string.turn_table_nogame_to_join);
        }
    }

    /**
     * The turntable is drawn again (e.g. a tap on the invite hint in the chat): while an invite
     * lasts, its pop shows again, also after the viewer closed it.
     */
    public void refresh() {
        // Both fields must be set: currentInvite alone would pass a null pop to showInvitePop.
        if (currentInvite != null && invitePop != null) {
            showInvitePop(currentInvite);
        }
    }

    /**
     * Leaves the winner list and the pending callbacks alone; callers that need those cleared call
     * dismissAllPrizePop and removeCallbacks as well.
     */
    public final void dismissPop() {
        if (invitePop != null) {
            invitePop.dismiss();
        }
        if (resultPop != null) {
            resultPop.dismiss();
        }
        dismissSpinWindow();
    }

    public void onJoinResponse(MultiTurntableJoinResponse response) {
        if (response != null) {
            // The invite pop stays open only on SC_MALL_MONEY_NOT_ENOUGH. Every other code closes
            // it.
            if (invitePop != null
                    && response.getCode() != ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
                invitePop.dismiss();
            }
            // The showToast flag set in sendJoinRequest is read back here. When it is false, the
            // response only closes the pop.
            if (!response.getRequest().getShowToast()) {
                return;
            }
            if (response.getRequest().getRequest().getJoinType() == 1) {    // 加入转盘
                if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    getManager().showToastShort(R.string.turntable_join_success);
                } else if (response.getCode() == ResultResponse.Code.MULTILIVE_GAME_STATE_ERROR) {
                    getManager().showToastShort(R.string.turntable_join_state_error);
                } else {
                    showErrorToast(response.getCode());
                }
            } else if (response.getRequest().getRequest().getJoinType() == 2) {    // 拒绝转盘
                // For a reject, a game-state error gets the same toast as success.
                if (response.getCode() == ResultResponse.Code.SC_SUCCESS
                        || response.getCode() == ResultResponse.Code.MULTILIVE_GAME_STATE_ERROR) {
                    getManager().showToastShort(R.string.turntable_reject_success);
                } else {
                    showErrorToast(response.getCode());
                }
            }
        }
    }

    public final void sendJoinRequest(int joinType, boolean showToast) {
        // The room id comes from RoomInfoManager. The request is wrapped with the toast flag and
        // sent as code 4092's counterpart 4094.
        RoomMultiliveTurntableJoin.Request request = RoomMultiliveTurntableJoin.Request.newBuilder()
                .setJoinType(joinType)
                .setRoomId(RoomInfoManager.INSTANCE.getRoomId())
                .build();
        TurnTabelJoinRequest t = new TurnTabelJoinRequest(request, showToast);
        sendMsg(4094, t);
    }

    /**
     * 根据响应码显示对应 toast
     *
     * @param code code
     */
    public final void showErrorToast(ResultResponse.Code code) {
        // Only MULTILIVE_NUM_SHORTAGE uses a long toast. Codes not listed here get the common
        // error text.
        if (code == ResultResponse.Code.MULTILIVE_GAME_STATE_ERROR) {
            getManager().showToastShort(R.string.turntable_error_state);
        } else if (code == ResultResponse.Code.MULTILIVE_NUM_SHORTAGE) {
            getManager().showToastLong(R.string.turntable_error_num_short);
        } else if (code == ResultResponse.Code.SC_LIVE_ROOM_POLICY_DISABLED) {
            getManager().showToastShort(R.string.policy_disable);
        } else if (code == ResultResponse.Code.SC_PERMISSIONUSE_NOT_ALLOW) {
            getManager().showToastShort(R.string.permission_not_allow);
        } else if (code == ResultResponse.Code.MULTILIVE_UID_IN_GAME) {
            getManager().showToastShort(R.string.turn_table_in_game);
        } else if (code == ResultResponse.Code.SC_LIVE_ROOM_USER_LOW_VERSION) {
            getManager().showToastShort(R.string.turn_table_download_version);
        } else {
            getManager().showToastShort(R.string.turn_table_common_error);
        }
    }

    private void sendTurntableInvite(View v) {
        // The fee is read from the pop's selection after it has been dismissed, then sent with the
        // room id as code 4092.
        invitePop.dismiss();
        sendMsg(4092, RoomMultiliveTurntableInvite.Request.newBuilder()
                .setTurntableFee(invitePop.getSelectFee().intValue())
                .setRoomId(RoomInfoManager.INSTANCE.getRoomId()).build());
    }

    public void onInviteResponse(TurnTableResponse response) {
        if (response != null) {
            // On success the result pop is shown; sendTurntableInvite has already closed the
            // invite pop. On failure the invite pop is closed and an error toast is chosen.
            if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                if (resultPop == null) {
                    resultPop = new TurnTableResultPop(getManager(), view);
                }
                resultPop.setPicResId(R.mipmap.live_pop_success)
                        .setTitle(R.string.turntable_inviet_pop_success_title)
                        .setContent(getManager().getString(R.string.turntable_inviet_pop_success_content))
                        .show();
            } else {
                if (invitePop != null) {
                    invitePop.dismiss();
                }
                showErrorToast(response.getCode());
            }
        }
    }

    public void onTurntableIconClick() {
        try {
            Logger6.d(TAG, "onEvent TurnTableIconClickEvent isPrizing " + isPrizing);
            // 当前正在抽转盘
            if (isPrizing || (spinWindow != null && spinWindow.isSpinning())) {
                showSpinWindow();
                return;
            }
            // When isShowOrWatch is false, the current uid must be in the checker's list.
            if (!isShowOrWatch && !lianMaiChecker.isInLianMaiList(LiveConfigs.getCurrentUid())) {
                getManager().showToastShort(R.string.turnable_join_hint);
                Logger6.d(TAG, "onTurntableClick not in multi list");
                return;
            }
            if (getCurrentUserRoomInfo() == null) {
                Logger6.d(TAG, "onTurntableClick currentUserRoomInfo = null");
                return;
            }
            // The same pop object as the invite is reused, set up here as a start dialog: no
            // countdown, fee picker visible, and OK sends the invite.
            if (invitePop == null) {
                invitePop = new TurnTableInvitePop(getManager(), view, getCurrentUserRoomInfo().getRoomTurnTable());
            }
            invitePop.setTitleVisibility(View.VISIBLE)
                    .setTitle2Visibility(View.VISIBLE)
                    .setFeeVisibility(View.VISIBLE)
                    .setTitle(R.string.turntable_name)
                    .setTurnTableConfigData(getCurrentUserRoomInfo().getRoomTurnTable())
                    .setCountTime(0L)
                    .setBtnOKGrowingId(TurnTableInvitePop.Companion.getBTN_OK_ID_INVITE())
                    .setContent(getManager().getString(R.string.turn_table_start_hint))
                    .setCancelTxtResId(R.string.cancel)
                    .setOnOkClickListener(this::sendTurntableInvite)
                    .setOKTxtResId(R.string.turntable_invite);
            invitePop.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowFinish() {
        // Unlike release, this keeps currentInvite and isPrizing, so an invite that is still open
        // can be shown again later.
        super.onShowFinish();
        dismissPop();
        dismissAllPrizePop();
        getManager().removeCallbacks(clearGameDataRunnable);
    }

    @Override
    public void release() {
        super.release();
        dismissPop();
        // Resets the round state as well, so the next icon tap opens the start dialog instead of
        // the spin window.
        isPrizing = false;
        currentInvite = null;
        dismissAllPrizePop();
        getManager().removeCallbacks(clearGameDataRunnable);
    }

    /**
     * 记录转盘活动数据
     */
    public static class TurntableInviteInfo {
        /**
         * Filled from the invite JSON. The share fields are set only while the room has no
         * turntable config, and toString leaves them out.
         */
        public String userName;
        public int turntableFee;
        public int firstPrizeShare;
        public int secondPrizeShare;
        public int thirdPrizeShare;
        public int delayTime = 20;    // 默认20秒，服务端下发数据时覆盖

        public String getUserName() {
            return userName;
        }

        public int getTurntableFee() {
            return turntableFee;
        }

        public int getFirstPrizeShare() {
            return firstPrizeShare;
        }

        public int getSecondPrizeShare() {
            return secondPrizeShare;
        }

        public int getThirdPrizeShare() {
            return thirdPrizeShare;
        }

        public int getDelayTime() {
            return delayTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setTurntableFee(int turntableFee) {
            this.turntableFee = turntableFee;
        }

        public void setFirstPrizeShare(int firstPrizeShare) {
            this.firstPrizeShare = firstPrizeShare;
        }

        public void setSecondPrizeShare(int secondPrizeShare) {
            this.secondPrizeShare = secondPrizeShare;
        }

        public void setThirdPrizeShare(int thirdPrizeShare) {
            this.thirdPrizeShare = thirdPrizeShare;
        }

        public void setDelayTime(int delayTime) {
            this.delayTime = delayTime;
        }

        @NonNull
        @Override
        public String toString() {
            return "userName " + userName
                    + " turntableFee " + turntableFee
                    + " delayTime " + delayTime;
        }
    }

    /**
     * 记录抽奖者、抽奖人数
     */
    public static class TurntableStats {
        /**
         * Counts from the result JSON. Missing fields stay 0.
         */
        public int partakeNum;
        public int totalAmount;
        public int maxNum;

        public int getTotalAmount() {
            return totalAmount;
        }

        public int getPartakeNum() {
            return partakeNum;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setPartakeNum(int partakeNum) {
            this.partakeNum = partakeNum;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }
    }

    /**
     * 转盘抽奖文案发布
     *
     * @param msg 消息内容
     */
    public final void sendChatMessage(String msg) {
        // Type 1003 is built as a local message (serverMsg false) with checking off and the sender
        // taken from the current room info, then sent as code 1017.
        LiveMsgModel info = new LiveMsgModel(1003);
        info.setServerMsg(false);
        info.setMsgContent(msg);
        info.setNeedCheckMessage(false);
        info.setUserInfo(LiveConfigs.buildUserInfoFromRoom(getCurrentUserRoomInfo()));
        sendMsg(1017, info);
    }

    private void handleResultDelayed(String jsonObj) {
        // The delayed path runs the same handler, so its results are handled like those that run
        // at once.
        handleTurntableResultMsg(jsonObj);
    }

    private void sendDelayedMsg(String msgHint) {
        sendChatMessage(msgHint);
    }

    /**
     * 展示获奖列表
     */
    public final void showAllPrizePop(List<TurnTablePrizeModel> list) {
        if (CommonUtils.isListNotEmpty(list)) {
            // A new pop is built on every call, and any earlier auto-close timer is replaced. The
            // list then closes after 5000 ms unless it is dismissed first.
            allPrizePop = new MultiAllPrizePop(lianMaiChecker);
            allPrizePop.showDialog(list);
            getManager().removeCallbacks(dismissAllPrizeRunnable);
            getManager().postDelayed(dismissAllPrizeRunnable, 5000);
        }
    }

    // show spin result window
    public final void showSpinWindow() {
        // Does nothing while the activity is finishing, when no window exists, or when the window
        // is already showing; otherwise it is centered over the holder's view.
        if (getManager().getContext().isFinishing()) {
            return;
        }
        if (spinWindow != null && !spinWindow.isShowing()) {
            spinWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }
}

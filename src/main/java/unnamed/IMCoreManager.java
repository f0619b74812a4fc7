/*
 * Holds the single IM session manager and the static state it shares across the app: the login
 * profile, a 30-second guard against repeated login requests, and the last known system and user
 * message versions. login and setForeground lazily create the login and receive handlers and hand
 * them to ImClient to connect, while logout and clearProfile drop the profile and disconnect. The
 * check methods compare an incoming message version with the stored one. Depending on
 * IMCommonManager's protocol flag, they either run the pull methods or ask IMOfflineManager for
 * offline pages. updateMsgVersion overwrites a stored version without requesting anything.
 */
package unnamed;

import android.content.Context;

import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.login.IMLoginMsgNew;
import com.belderia.ppim.logic.message.IMOfflineManager;
import com.belderia.ppim.logic.message.IMReceiveMsgNew;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.remote.IMProfile;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.utils.CrashReport;

public class IMCoreManager {

    public static final String TAG = "PPIM.IMCore";

    /**
     * Created once by getInstance; nothing here sets it back to null.
     */
    public static IMCoreManager instance;
    /**
     * Created by login or setForeground from the application context and kept for later connects.
     */
    public IMReceiveMsgNew imReceiveMsg;

    /**
     * Last known user message version, shared by all callers; 0 means none, as after logout.
     */
    public static long userStartVersion;
    /**
     * Same as userStartVersion, for system messages.
     */
    public static long sysStartVersion;
    /**
     * Set by login and cleared by clearProfile or logout; setForeground forwards nothing while it
     * is null.
     */
    public static IMProfile profile;

    /**
     * Together with loginRequestTime it blocks repeated logins for 30 seconds; see
     * isLoginRequesting.
     */
    public static volatile boolean loginRequesting;

    public static volatile long loginRequestTime;

    /**
     * Created on the first pullSysMsg call that gets past the login check and reused afterwards;
     * nothing here clears it.
     */
    public static String pullSystemMsgId;

    public static String pullUserMsgId;

    /**
     * Lets the next login proceed at once instead of waiting out the 30-second window.
     */
    public static void resetLoginState() {
        loginRequesting = false;
        loginRequestTime = 0L;
    }

    public IMLoginMsgNew imLoginMsg;


    /**
     * Creates the manager on first use; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static IMCoreManager getInstance() {
        if (instance == null) {
            synchronized (IMCoreManager.class) {
                if (instance == null) {
                    instance = new IMCoreManager();
                }
            }
        }
        return instance;
    }


    /**
     * setForeground acts only while this flag is true on ImClient.
     */
    public static void setHttpLogin(boolean tmpState) {
        ImClient.getInstance().setHttpLogin(tmpState);
        Logger6.debug(TAG, "setHttpLogin " + tmpState);
    }

    /**
     * Disconnects only when a profile was set, so a repeated call does nothing; any exception is
     * printed, not thrown.
     */
    public void clearProfile() {
        try {
            if (profile != null) {
                profile = null;
                ImClient.getInstance().disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A version of zero or less is ignored. With updateLocateVersion, the stored version follows
     * the incoming one. Stored 5 and incoming 9 pulls from 5, then stores 9; stored 9 and incoming
     * 4 stores 4, then pulls from 4. A difference of at most 1 just stores the new value, unless
     * the stored value is 0, which is then kept. Without the flag, any difference of 1 or more
     * pulls, but the stored value changes only when it was ahead: stored 5 and incoming 6 pulls
     * from 5 and keeps 5.
     */
    public void checkSysMsgVersion(long msgVersion, boolean updateLocateVersion) {
        Logger6.debug(TAG, "isPullSysMsg() called with: msgVersion = [" + msgVersion + "], updateLocateVersion = [" + updateLocateVersion + "] sysStartVersion " + sysStartVersion);
        // With the new protocol the same decision is delegated, so pullSysMsg is not reached from
        // this method.
        if (IMCommonManager.INSTANCE.isNewProtocol()) {
            checkSysMsgVersionNew(msgVersion, updateLocateVersion);
            return;
        }
        if (msgVersion > 0) {
            if (updateLocateVersion) {
                if (msgVersion - sysStartVersion > 1) {
                    pullSysMsg(sysStartVersion);
                    sysStartVersion = msgVersion;
                } else if (sysStartVersion - msgVersion > 1) {
                    sysStartVersion = msgVersion;
                    pullSysMsg(sysStartVersion);
                } else if (sysStartVersion != 0) {
                    sysStartVersion = msgVersion;
                }
            } else {
                if (msgVersion - sysStartVersion >= 1) {
                    pullSysMsg(sysStartVersion);
                } else if (sysStartVersion - msgVersion >= 1) {
                    sysStartVersion = msgVersion;
                    pullSysMsg(sysStartVersion);
                }
            }
        }

    }

    /**
     * Makes the same version decisions as checkSysMsgVersion but requests offline pages, passing
     * the default user version together with the system version. When the incoming version is
     * ahead, the request is skipped if the page's highest system version is within 1 of it. For
     * example, stored 5, incoming 9 and page maximum 8 gives 9 - 8 = 1, so nothing is requested,
     * though with updateLocateVersion 9 is still stored.
     */
    public void checkSysMsgVersionNew(long msgVersion, boolean updateLocateVersion) {
        Logger6.debug(TAG, "isPullSysMsg() called with: msgVersion = [" + msgVersion + "], updateLocateVersion = [" + updateLocateVersion + "] sysStartVersion " + sysStartVersion);
        if (msgVersion > 0) {
            if (updateLocateVersion) {
                if (msgVersion - sysStartVersion > 1) {
                    if ((msgVersion - IMOfflineManager.INSTANCE.getPageSysMaxVersion()) > 1) {
                        IMOfflineManager.INSTANCE.requestOfflinePageInfos(IMOfflineManager.INSTANCE.getDefaultUserVersion(), sysStartVersion);
                    }
                    sysStartVersion = msgVersion;
                } else if (sysStartVersion - msgVersion > 1) {
                    sysStartVersion = msgVersion;

                    // sysStartVersion has already been lowered, so the request starts from the
                    // incoming version, not the old stored one.
                    IMOfflineManager.INSTANCE.requestOfflinePageInfos(IMOfflineManager.INSTANCE.getDefaultUserVersion(), sysStartVersion);
                } else if (sysStartVersion != 0) {
                    sysStartVersion = msgVersion;
                }
            } else {
                if (msgVersion - sysStartVersion >= 1) {
                    if ((msgVersion - IMOfflineManager.INSTANCE.getPageSysMaxVersion()) > 1) {
                        IMOfflineManager.INSTANCE.requestOfflinePageInfos(IMOfflineManager.INSTANCE.getDefaultUserVersion(), sysStartVersion);
                    }
                } else if (sysStartVersion - msgVersion >= 1) {
                    sysStartVersion = msgVersion;
                    IMOfflineManager.INSTANCE.requestOfflinePageInfos(IMOfflineManager.INSTANCE.getDefaultUserVersion(), sysStartVersion);
                }
            }
        }
    }

    /**
     * Mirrors checkSysMsgVersion for user messages, using userStartVersion and pullUserMsg with
     * the same thresholds and the same rule that a stored 0 is kept when the incoming version is
     * within 1.
     */
    public void checkUserMsgVersion(long msgVersion, boolean updateLocateVersion) {
        Logger6.debug(TAG, "isPullUserMsg() called with: msgVersion = [" + msgVersion + "], updateLocateVersion = [" + updateLocateVersion + "] userStartVersion " + userStartVersion);
        if (IMCommonManager.INSTANCE.isNewProtocol()) {
            checkUserMsgVersionNew(msgVersion, updateLocateVersion);
            return;
        }
        if (msgVersion > 0) {
            if (updateLocateVersion) {
                if (msgVersion - userStartVersion > 1) {
                    pullUserMsg(userStartVersion);
                    userStartVersion = msgVersion;
                } else if (userStartVersion - msgVersion > 1) {
                    userStartVersion = msgVersion;
                    pullUserMsg(userStartVersion);
                } else if (userStartVersion != 0) {
                    userStartVersion = msgVersion;
                }
            } else {
                if (msgVersion - userStartVersion >= 1) {
                    pullUserMsg(userStartVersion);
                } else if (userStartVersion - msgVersion >= 1) {
                    userStartVersion = msgVersion;
                    pullUserMsg(userStartVersion);
                }
            }
        }

    }

    /**
     * Mirrors checkSysMsgVersionNew with the arguments swapped: the user version goes first and
     * the default system version second, and the skip test uses the page's highest user version.
     */
    public void checkUserMsgVersionNew(long msgVersion, boolean updateLocateVersion) {
        Logger6.debug(TAG, "isPullUserMsg() called with: msgVersion = [" + msgVersion + "], updateLocateVersion = [" + updateLocateVersion + "] userStartVersion " + userStartVersion);
        if (msgVersion > 0) {
            if (updateLocateVersion) {
                if (msgVersion - userStartVersion > 1) {
                    if ((msgVersion - IMOfflineManager.INSTANCE.getPageUserMaxVersion()) > 1) {
                        IMOfflineManager.INSTANCE.requestOfflinePageInfos(userStartVersion, IMOfflineManager.INSTANCE.getDefaultSysVersion());
                    }
                    userStartVersion = msgVersion;
                } else if (userStartVersion - msgVersion > 1) {
                    userStartVersion = msgVersion;

                    IMOfflineManager.INSTANCE.requestOfflinePageInfos(userStartVersion, IMOfflineManager.INSTANCE.getDefaultSysVersion());
                } else if (userStartVersion != 0) {
                    userStartVersion = msgVersion;
                }
            } else {
                if (msgVersion - userStartVersion >= 1) {
                    if ((msgVersion - IMOfflineManager.INSTANCE.getPageUserMaxVersion()) > 1) {
                        IMOfflineManager.INSTANCE.requestOfflinePageInfos(userStartVersion, IMOfflineManager.INSTANCE.getDefaultSysVersion());
                    }
                } else if (userStartVersion - msgVersion >= 1) {
                    userStartVersion = msgVersion;
                    IMOfflineManager.INSTANCE.requestOfflinePageInfos(userStartVersion, IMOfflineManager.INSTANCE.getDefaultSysVersion());
                }
            }
        }
    }


    /**
     * A call within 30 seconds of an unfinished request returns at once. Otherwise the guard is
     * set before connecting, so a call arriving while connect runs is turned away too. The profile
     * is stored statically, and the handlers are created only once, from the application context,
     * then reused. If anything throws, the error is logged and reported, and loginRequesting stays
     * set until resetLoginState runs or the 30 seconds pass.
     */
    public void login(Context context, IMProfile profile) {
        try {
            if (isLoginRequesting()) {
                Logger6.debug(TAG, "loginNew isIMLoginRequesting 并且时间在30秒内,不需要重复登录请求");
                return;
            }
            loginRequesting = true;
            loginRequestTime = System.currentTimeMillis();
            IMCoreManager.profile = profile;
            if (imLoginMsg == null) {
                imLoginMsg = new IMLoginMsgNew();
            }
            if (imReceiveMsg == null) {
                imReceiveMsg = new IMReceiveMsgNew(context.getApplicationContext());
            }
            Logger6.debug(TAG, "login 新协议开始链接");
            ImClient.getInstance().connect(context, profile, imLoginMsg, imReceiveMsg, new IMConnectCallback());
        } catch (Throwable e) {
            Logger6.error(TAG, "login IM new error " + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Resets everything that login and the version checks depend on: both login flags, the
     * profile, both stored versions and the offline manager, then disconnects last. from is used
     * only in the log line, and loginRequesting is left as it is.
     */
    public void logout(String from) {
        Logger6.debug(TAG, "core logout from = " + from);
        ImClient.getInstance().httpLogin = false;
        AppConfig.isImLogin = false;
        profile = null;
        // With the versions back at 0, the next check with updateLocateVersion pulls from 0 when
        // the incoming version is 2 or more, and keeps 0 when it is 1.
        userStartVersion = 0;
        sysStartVersion = 0;
        IMCommonManager.INSTANCE.setLoginSuccess(false);
        IMOfflineManager.INSTANCE.logout();
        ImClient.getInstance().disconnect();
    }

    /**
     * The parameter shadows the static sysStartVersion. A version equal to the one pulled at login
     * is skipped; past that check the method only creates pullSystemMsgId if it is still null and
     * logs, so every later pull reuses one id.
     */
    public void pullSysMsg(long sysStartVersion) {
        if (sysStartVersion == IMCommonManager.INSTANCE.getPullSysVersionOnLogin()) {
            Logger6.debug(TAG, "pullSysMsg sysStartVersion has pull return " + sysStartVersion);
            return;
        }
        if (pullSystemMsgId == null) {
            pullSystemMsgId = IdGenerator.generateId();
        }
        Logger6.debug(TAG, "pullSysMsg sysStartVersion " + sysStartVersion + " pullSystemMsgId=" + pullSystemMsgId);
    }

    /**
     * Same as pullSysMsg for user messages, checked against the user version pulled at login and
     * keeping pullUserMsgId across calls.
     */
    public void pullUserMsg(long userStartVersion) {
        if (userStartVersion == IMCommonManager.INSTANCE.getPullUserVersionOnLogin()) {
            Logger6.debug(TAG, "pullUserMsg userStartVersion has pull return " + userStartVersion);
            return;
        }
        if (pullUserMsgId == null) {
            pullUserMsgId = IdGenerator.generateId();
        }
        Logger6.debug(TAG, "pullUserMsg userStartVersion " + userStartVersion + " pullUserMsgId = " + pullUserMsgId);
    }

    // A login request counts as pending for 30 seconds after it was started
    public static boolean isLoginRequesting() {
        // Math.abs makes a start time up to 30 seconds in the future, as after the clock moves
        // back, count as pending too.
        return loginRequesting && (Math.abs(System.currentTimeMillis() - loginRequestTime) < 30_000);
    }


    /**
     * Does nothing unless HTTP login is on. It creates any missing handler the way login does, but
     * forwards the foreground switch to ImClient only when a profile is stored.
     */
    public void setForeground(Context context, boolean isSwitchForeground) {
        Logger6.debug(TAG, "setForeground foreground " + isSwitchForeground + " Configs.httpLogin " + ImClient.getInstance().httpLogin);
        if (ImClient.getInstance().httpLogin) {
            if (imLoginMsg == null) {
                imLoginMsg = new IMLoginMsgNew();
            }
            if (imReceiveMsg == null) {
                imReceiveMsg = new IMReceiveMsgNew(context.getApplicationContext());
            }
            if (profile != null) {
                ImClient.getInstance().setForeground(context, profile, isSwitchForeground, imLoginMsg, imReceiveMsg, new IMConnectCallback());
            } else {
                Logger6.debug(TAG, "setForeground imReceiveMsgNew is null return ");
            }
        }
    }

    /**
     * Stores a message's version directly: system broadcasts set sysStartVersion, and every other
     * type sets userStartVersion. Versions of zero or less are ignored, and unlike the check
     * methods, no pull or offline request is made.
     */
    public void updateMsgVersion(IMMessageWrapper offlineMsg) {
        long msgVersion = offlineMsg.getMsgVersion();
        if (msgVersion > 0) {
            if (offlineMsg.getType() == IMMessageWrapper.Companion.type_SYS_BROADCAST()) {
                sysStartVersion = msgVersion;
            } else {
                userStartVersion = msgVersion;
            }
            Logger6.debug(TAG, "updateMsgVersion sysStartVersion " + sysStartVersion + " userStartVersion " + userStartVersion + " offlineMsg " + offlineMsg);
        }
    }
}

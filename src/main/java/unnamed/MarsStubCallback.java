/*
 * Connects the Mars networking callbacks to the account session and a packet listener. sendTask
 * maps each PropertyHolder to a new STN task id in pendingTasks and starts the task. req2Buf later
 * looks the holder up to encrypt its request body, and onTaskEnd removes it and reports 1 for
 * errType 0, otherwise 0. Long-link login clears loggedIn in getLongLinkIdentifyCheckBuffer and
 * sets it in onLongLinkIdentifyResp. Pushed payloads are decrypted with AppConstants.keyBytes
 * before reaching the listener, or passed raw when decryption throws.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.tencent.mars.app.AppLogic;
import com.tencent.mars.sdt.SdtLogic;
import com.tencent.mars.stn.StnLogic;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MarsStubCallback implements StnLogic.ICallBack, SdtLogic.ICallBack, AppLogic.ICallBack {

    public AppLogic.DeviceInfo deviceInfo;
    /**
     * Joined with osVersion in the instance initializer; for example, SDK level 30 gives the os
     * string "android-30".
     */
    public static final String deviceType = Build.MANUFACTURER + "-" + Build.MODEL;
    public static String osVersion = "android-" + Build.VERSION.SDK_INT;

    {
        this.deviceInfo = new AppLogic.DeviceInfo(deviceType, osVersion);
    }
    public boolean loggedIn = false;
    public RequestParams accountSession;
    public AppLogic.AccountInfo accountInfo = new AppLogic.AccountInfo();
    public Context context;
    public PacketListener connectionListener;

    /**
     * Holders keyed by STN task id, kept from sendTask until onTaskEnd, a data-less onPush or a
     * req2Buf failure removes them.
     */
    public Map<Integer, PropertyHolder> pendingTasks = new ConcurrentHashMap<Integer, PropertyHolder>();

    /**
     * accountSession must be non-null: uin comes from its timestamp, userName from its channel,
     * and context from its context.
     */
    public MarsStubCallback(RequestParams accountSession, PacketListener connectionListener) {
        this.accountSession = accountSession;
        this.accountInfo.uin = accountSession.timestamp();
        this.accountInfo.userName = this.accountSession.channel();
        this.connectionListener = connectionListener;
        this.context = accountSession.context();
    }

    public void sendTask(PropertyHolder propertyHolder) {
        try {
            final Bundle properties = propertyHolder.getProperties();
            StnLogic.Task task = new StnLogic.Task(2, 0, "", null);
            // Defaults when a key is absent: cmdID keeps the task's own value, sendOnly is false,
            // needAuthed is true.
            final int cmdId = properties.getInt("cmd_id", -1);
            task.sendOnly = properties.getBoolean("cmd_sendOnly", false);
            task.needAuthed = properties.getBoolean("cmd_needAuthed", true);
            if (cmdId != -1) task.cmdID = cmdId;
            Logger6.debug(AppConstants.IM_PREFIX, "IMServiceStub:send messsage:" + cmdId);
            // Registered before startTask so the holder is already mapped when later callbacks for
            // this task id look it up.
            pendingTasks.put(task.taskID, propertyHolder);
            StnLogic.startTask(task);
        } catch (Exception e) {
            Logger6.exception(e);
            // Start failures are reported to the holder with 0, the same code onTaskEnd uses for
            // an error.
            if (propertyHolder != null) propertyHolder.onTaskEnd(0);
        }
    }

    @Override
    public int buf2Resp(int taskId, Object userContext, byte[] reqBuffer, byte[] extend, int[] errCode, int channelSelect) {
        if (extend != null) {
            Logger6.debug(AppConstants.IM_PREFIX, "buf2Resp:taskID:" + taskId + " extend:" + new String(extend) + " errCode:" + errCode);
        } else {
            Logger6.debug(AppConstants.IM_PREFIX, "buf2Resp:taskID:" + taskId + " errCode:" + errCode);
        }

        // Response bytes are not parsed here; the result only tells Mars to end the task when no
        // holder is registered for this id.
        PropertyHolder propertyHolder = pendingTasks.get(taskId);
        if (propertyHolder == null) {
            Logger6.error(AppConstants.IM_PREFIX, "buf2Resp: wrapper not found for stn task, taskID=" + taskId);
            return StnLogic.RESP_FAIL_HANDLE_TASK_END;
        } else {
            return StnLogic.RESP_FAIL_HANDLE_NORMAL;
        }


    }


    @Override
    public AppLogic.AccountInfo getAccountInfo() {
        Logger6.debug(AppConstants.IM_PREFIX, "getAccountInfo:" + accountInfo.uin);
        return accountInfo;
    }

    @Override
    public String getAppFilePath() {
        // Returns the app files directory path, or null when there is no context or reading it
        // throws.
        if (context == null) return null;
        try {
            File f = context.getFilesDir();

            if (!f.exists()) {
                f.createNewFile();
            }

            return f.toString();
        } catch (Exception e) {
            Logger6.exception(e);
            return null;
        }
    }

    @Override
    public int getClientVersion() {
        // Falls back to 100 without a session; otherwise the session's limit value is reported as
        // the version.
        if (accountSession == null) {
            Logger6.debug(AppConstants.IM_PREFIX, "getClientVersion:");
            return 100;
        }
        Logger6.debug(AppConstants.IM_PREFIX, "getClientVersion:" + (int) accountSession.limit());
        return accountSession.limit();
    }

    @Override
    public AppLogic.DeviceInfo getDeviceType() {
        Logger6.debug(AppConstants.IM_PREFIX, "getDeviceType");
        return deviceInfo;
    }

    @Override
    public int getLongLinkIdentifyCheckBuffer(ByteArrayOutputStream identify_buffer, ByteArrayOutputStream buffer_hash, ByteArrayOutputStream channelSelect, int[] timeoutDisconnPeriodInMS) {

        Logger6.debug(AppConstants.IM_PREFIX, "getLongLinkIdentifyCheckBuffer");
        // Each identify attempt starts logged out and reports status 0; only
        // onLongLinkIdentifyResp can set the flag again.
        connectionListener.onStatus(0);
        loggedIn = false;

        timeoutDisconnPeriodInMS[0] = 2;
        timeoutDisconnPeriodInMS[1] = 2;
        try {
            // The hash buffer gets the decimal text of the session timestamp. The identify buffer
            // gets rawBody encrypted with AppConstants.ivBytes. Exceptions are only logged, so
            // ECHECK_NOW is returned with whatever was written.
            buffer_hash.write(String.valueOf(accountSession.timestamp()).getBytes());
            identify_buffer.write(AesCipher.getInstance().encrypt(accountSession.rawBody(), AppConstants.ivBytes));
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return StnLogic.ECHECK_NOW;
    }

    @Override
    public boolean isLogoned() {
        Logger6.debug(AppConstants.IM_PREFIX, "isLogoned: " + loggedIn);
        return loggedIn;
    }

    @Override
    public boolean makesureAuthed(String s) {
        Logger6.debug(AppConstants.IM_PREFIX, "makesureAuthed:host:" + s + " loginStatus:" + loggedIn);
        return loggedIn;
    }

    @Override
    public boolean onLongLinkIdentifyResp(byte[] bytes, byte[] bytes1, byte[] bytes2) {
        try {
            Logger6.debug(AppConstants.IM_PREFIX, "onLongLinkIdentifyResp:" + bytes);
            // The identify response body goes to the listener decrypted with keyBytes, or raw if
            // decryption throws.
            if (bytes != null) {
                try {
                    connectionListener.onRawData(AesCipher.getInstance().decrypt(bytes, AppConstants.keyBytes));
                } catch (Exception e) {
                    Logger6.exception(e);
                    connectionListener.onRawData(bytes);
                }
            }
            if (bytes1 != null) {
                String extend = new String(bytes1);
                Logger6.debug(AppConstants.IM_PREFIX, "onLongLinkIdentifyResp:" + bytes + " extend:" + extend);
                // The extend bytes are read as decimal text. "1" marks the session logged in and
                // returns true. Any other number, such as "0", clears queued STN tasks and falls
                // through to false. Non-numeric text throws from parseInt into the outer catch and
                // returns false without changing loggedIn.
                if (Integer.parseInt(extend) == 1) {
                    loggedIn = true;
                    connectionListener.onStatus(1);
                    return true;
                } else {
                    StnLogic.clearTask();
                }
            }
            loggedIn = false;
            return false;
        } catch (Exception e) {
            Logger6.exception(e);
            return false;
        }
    }

    @Override
    public String[] onNewDns(String host) {
        Logger6.debug(AppConstants.IM_PREFIX, "onNewDns host:" + host);
        // The host argument is only logged. The session's headerNames list is returned as the
        // address list, or an empty array when that list is null or empty.
        String[] adders = new String[0];
        ArrayList<String> list = accountSession.headerNames();
        if (list != null && list.size() > 0) {
            adders = list.toArray(new String[]{});
            Logger6.debug(AppConstants.IM_PREFIX, "onNewDns adders:" + Arrays.toString(adders));
        }
        return adders;
    }

    @Override
    public void onPush(String channelId, int cmdId, int taskId, byte[] data, byte[] extend) {
        String extendStr = "";
        if (extend == null) {
            Logger6.debug(AppConstants.IM_PREFIX, "onPush:cmdId:" + cmdId + " taskId:" + taskId + " channelId:" + channelId);
        } else {
            extendStr = new String(extend);
            Logger6.debug(AppConstants.IM_PREFIX, "onPush:cmdId:" + cmdId + " taskId:" + taskId + " channelId:" + channelId + " extend:" + extendStr);
        }
        // A push without data counts as an acknowledgement: the task is dropped from pendingTasks
        // without calling its holder.
        if (data == null) {
            try {
                pendingTasks.remove(taskId);
                Logger6.debug(AppConstants.IM_PREFIX, "onPush:cmdId:" + cmdId + " taskId:" + taskId + " ack");
            } catch (Exception e) {
                Logger6.exception(e);
            }
        } else {
            try {
                if (connectionListener != null) {
                    // cmdId is narrowed to short, so values above 32767 wrap; for example, 70000
                    // becomes 4464.
                    connectionListener.onPacket((short) cmdId, extendStr, AesCipher.getInstance().decrypt(data, AppConstants.keyBytes));
                }
            } catch (Exception e) {
                // decryption failed: hand over the raw payload
                try {
                    Logger6.exception(e);
                    connectionListener.onPacket((short) cmdId, extendStr, data);
                } catch (Exception e2) {
                    Logger6.exception(e2);
                }
            }
        }
    }

    @Override
    public int onTaskEnd(int taskId, Object taskContext, int channelSelect, int errType, StnLogic.CgiProfile cgiProfile) {
        Logger6.debug(AppConstants.IM_PREFIX, "onTaskEnd:taskID:" + taskId + " errCode:" + errType);
        // Removed rather than read, so a task id is reported once. errType 0 maps to 1 and
        // anything else to 0, and the method always returns 0.
        PropertyHolder propertyHolder = pendingTasks.remove(taskId);
        if (propertyHolder == null) {
            Logger6.warn(AppConstants.IM_PREFIX, "stn task onTaskEnd callback may fail, null wrapper, taskID=" + taskId);
        } else {
            boolean success = errType == 0;
            try {
                propertyHolder.onTaskEnd(success ? 1 : 0);
            } catch (Exception e) {
                Logger6.exception(e);
            }
        }
        return 0;
    }

    @Override
    public boolean req2Buf(int taskId, Object taskContext, ByteArrayOutputStream outByteArrayOutputStream, ByteArrayOutputStream aExtend, int[] errCode, int channelSelect, String host) {
        Logger6.debug(AppConstants.IM_PREFIX, "req2Buf:taskID:" + taskId);
        PropertyHolder propertyHolder = pendingTasks.get(taskId);
        if (propertyHolder == null) {
            Logger6.error(AppConstants.IM_PREFIX, "invalid req2Buf for task, taskID=" + taskId);
            return false;
        }
        try {
            // Command 2 is encrypted with AppConstants.ivBytes. Every other command uses the
            // session secret, and command 202 also writes the holder's extend bytes to aExtend
            // first.
            int cmd = propertyHolder.getProperties().getInt("cmd_id", -1);
            if (2 == cmd) {
                outByteArrayOutputStream.write(AesCipher.getInstance().encrypt(propertyHolder.req2buf(), AppConstants.ivBytes));
            }else{
                if (202 == cmd) {
                    aExtend.write(propertyHolder.getExtend());
                }
                outByteArrayOutputStream.write(AesCipher.getInstance().encrypt(propertyHolder.req2buf(), accountSession.secret()));
            }

            return true;
        } catch (Exception e) {
            // On an encode failure, the task is dropped and its holder is told 0 before false is
            // returned, so the holder is not left waiting.
            try {
                pendingTasks.remove(taskId);
                propertyHolder.onTaskEnd(0);
            } catch (Exception e2) {
                Logger6.exception(e2);
            }
            Logger6.exception(e);
            Logger6.error(AppConstants.IM_PREFIX, "task wrapper req2buf failed for short, check your encode process");
            return false;
        }
    }

    @Override
    public void reportConnectInfo(int status, int longlinkstatus) {
        Logger6.debug(AppConstants.IM_PREFIX, "reportConnectInfo:status:" + status + " longlinkstatus:" + longlinkstatus);
    }

    @Override
    public void reportSignalDetectResults(String statistics) {
        Logger6.debug(AppConstants.IM_PREFIX, "reportSignalDetectResults:" + statistics);

    }

    @Override
    public void reportTaskProfile(String taskProfile) {
        Logger6.debug(AppConstants.IM_PREFIX, "reportTaskProfile:" + taskProfile);

    }

    @Override
    public void requestDoSync() {
        Logger6.debug(AppConstants.IM_PREFIX, "requestDoSync");
    }

    @Override
    public String[] requestNetCheckShortLinkHosts() {
        // No short-link hosts are offered for network checks.
        return new String[0];
    }

    @Override
    public void trafficData(int send, int recv) {
        Logger6.debug(AppConstants.IM_PREFIX, "trafficData:send:" + send + " recv:" + recv);
    }
}

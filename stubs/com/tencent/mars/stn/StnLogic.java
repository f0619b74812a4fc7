/*
 * Stand-in for Tencent Mars' com.tencent.mars.stn.StnLogic (a native long-link library that no
 * registry reachable here serves). It keeps the part of Mars that the IM transport calls and does
 * that work in Java: one TCP long link to the address set with setLonglinkSvrAddr (resolved through
 * the callback's onNewDns first), the identify exchange on every (re)connect, tasks that wait for
 * the identify, are encoded through req2Buf and end through onTaskEnd, server pushes handed to
 * onPush, and a reconnect after a drop. Its frames are its own, not Mars' wire format: one kind
 * byte, the cmd id, the task id, then the body and the extend, each an int length and the bytes.
 */
package com.tencent.mars.stn;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StnLogic {

    public static final int ECHECK_NOW = 0;
    public static final int ECHECK_NEXT = 1;
    public static final int ECHECK_NEVER = 2;

    public static final int RESP_FAIL_HANDLE_NORMAL = 0;
    public static final int RESP_FAIL_HANDLE_DEFAULT = -1;
    public static final int RESP_FAIL_HANDLE_TASK_END = -14;

    /** errType values handed to onTaskEnd. */
    public static final int ectOK = 0;
    public static final int ectFalse = 1;
    public static final int ectSocket = 4;
    public static final int ectEnDecode = 7;
    public static final int ectLocal = 9;

    /** Frame kinds of this stand-in's link. */
    public static final byte FRAME_IDENTIFY = 1;
    public static final byte FRAME_TASK = 2;
    public static final byte FRAME_TASK_RESP = 3;
    public static final byte FRAME_PUSH = 4;

    private static final int CONNECT_TIMEOUT_MS = 3000;
    private static final long RECONNECT_DELAY_MS = 500;

    public static class CgiProfile {
        public long taskStartTime;
        public long taskEndTime;
    }

    public static class Task {
        private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

        public int taskID;
        public int cmdID;
        public int channelSelect;
        public String cgi;
        public ArrayList<String> shortLinkHostList;
        public boolean sendOnly = false;
        public boolean needAuthed = true;
        /** Milliseconds a task may wait for the link (and its answer) before it ends failed. */
        public int totalTimeout = 5000;
        public Object userContext;

        public Task() {
            this.taskID = NEXT_ID.getAndIncrement();
        }

        public Task(int channelSelect, int cmdID, String cgi, ArrayList<String> shortLinkHostList) {
            this();
            this.channelSelect = channelSelect;
            this.cmdID = cmdID;
            this.cgi = cgi;
            this.shortLinkHostList = shortLinkHostList;
        }
    }

    public interface ICallBack {
        boolean makesureAuthed(String host);

        String[] onNewDns(String host);

        void onPush(String channelId, int cmdid, int taskid, byte[] data, byte[] extend);

        boolean req2Buf(int taskID, Object userContext, ByteArrayOutputStream reqBuffer, ByteArrayOutputStream reqExtend,
                        int[] errCode, int channelSelect, String host);

        int buf2Resp(int taskID, Object userContext, byte[] respBuffer, byte[] extend, int[] errCode, int channelSelect);

        int onTaskEnd(int taskID, Object userContext, int channelSelect, int errType, CgiProfile profile);

        void trafficData(int send, int recv);

        void reportConnectInfo(int status, int longlinkstatus);

        int getLongLinkIdentifyCheckBuffer(ByteArrayOutputStream identifyReqBuf, ByteArrayOutputStream hashCodeBuffer,
                                           ByteArrayOutputStream channelSelect, int[] reqRespCmdID);

        boolean onLongLinkIdentifyResp(byte[] buffer, byte[] extend, byte[] hashCodeBuffer);

        void requestDoSync();

        String[] requestNetCheckShortLinkHosts();

        boolean isLogoned();

        void reportTaskProfile(String taskString);
    }

    /** Link states handed to reportConnectInfo. */
    public static final int LINK_DISCONNECTED = 0;
    public static final int LINK_CONNECTING = 1;
    public static final int LINK_CONNECTED = 2;

    private static final Object LOCK = new Object();
    private static ICallBack callBack;
    private static String host;
    private static int[] ports = new int[0];
    private static Socket socket;
    private static DataOutputStream out;
    private static Thread linkThread;
    private static boolean authed;
    private static boolean wanted;
    private static long generation;
    private static long linkGeneration = -1;
    /** Tasks not written yet (no link or not identified), and tasks written that await an answer. */
    private static final Map<Integer, Task> waiting = new LinkedHashMap<>();
    private static final Map<Integer, Task> inFlight = new LinkedHashMap<>();
    private static final Map<Integer, Long> deadlines = new LinkedHashMap<>();

    public static void setCallBack(ICallBack cb) {
        callBack = cb;
    }

    public static void setLonglinkSvrAddr(String svrHost, int[] svrPorts) {
        synchronized (LOCK) {
            host = svrHost;
            ports = svrPorts == null ? new int[0] : svrPorts.clone();
        }
    }

    /** Opens the long link when it is down; the identify exchange follows on its own thread. */
    public static void makesureLongLinkConnected() {
        synchronized (LOCK) {
            wanted = true;
            // A thread of an earlier link (before reset) may still be winding down: it doesn't count.
            if (linkThread != null && linkThread.isAlive() && linkGeneration == generation) {
                return;
            }
            final long gen = generation;
            linkGeneration = gen;
            linkThread = new Thread(() -> runLink(gen), "mars-longlink");
            linkThread.setDaemon(true);
            linkThread.start();
        }
    }

    public static void startTask(Task task) {
        boolean writeNow;
        synchronized (LOCK) {
            deadlines.put(task.taskID, System.currentTimeMillis() + task.totalTimeout);
            writeNow = out != null && (authed || !task.needAuthed);
            if (!writeNow) {
                waiting.put(task.taskID, task);
            }
        }
        if (writeNow) {
            writeTask(task);
        } else {
            makesureLongLinkConnected();
        }
    }

    /** Drops every task that has not ended; each ends as failed. */
    public static void clearTask() {
        ArrayList<Task> ended = new ArrayList<>();
        synchronized (LOCK) {
            ended.addAll(waiting.values());
            ended.addAll(inFlight.values());
            waiting.clear();
            inFlight.clear();
            deadlines.clear();
        }
        for (Task t : ended) {
            endTask(t, ectLocal);
        }
    }

    /** Closes the link, stops reconnecting and drops the tasks. */
    public static void reset() {
        synchronized (LOCK) {
            wanted = false;
            generation++;
            closeSocket();
        }
        clearTask();
    }

    /** Called on a network change: a link that is down is retried at once. */
    public static void onNetworkChange() {
        synchronized (LOCK) {
            if (!wanted || out != null) {
                return;
            }
        }
        makesureLongLinkConnected();
    }

    // ---- the link thread

    private static void runLink(long gen) {
        while (true) {
            synchronized (LOCK) {
                if (!wanted || gen != generation) {
                    return;
                }
            }
            report(LINK_CONNECTING);
            Socket s = open();
            if (s != null) {
                serve(s, gen);
            }
            report(LINK_DISCONNECTED);
            expireTasks();
            try {
                Thread.sleep(RECONNECT_DELAY_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static Socket open() {
        String h;
        int[] p;
        synchronized (LOCK) {
            h = host;
            p = ports;
        }
        if (h == null || callBack == null) {
            return null;
        }
        ArrayList<String> addresses = new ArrayList<>();
        String[] dns = callBack.onNewDns(h);
        if (dns != null) {
            for (String a : dns) {
                if (a != null && !a.isEmpty()) addresses.add(a);
            }
        }
        if (addresses.isEmpty()) {
            addresses.add(h);
        }
        for (String a : addresses) {
            for (int port : p) {
                Socket s = new Socket();
                try {
                    s.connect(new InetSocketAddress(a, port), CONNECT_TIMEOUT_MS);
                    s.setTcpNoDelay(true);
                    return s;
                } catch (IOException e) {
                    try {
                        s.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return null;
    }

    private static void serve(Socket s, long gen) {
        DataInputStream in;
        try {
            in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            synchronized (LOCK) {
                if (gen != generation) {
                    s.close();
                    return;
                }
                socket = s;
                out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
                authed = false;
            }
            report(LINK_CONNECTED);
            ByteArrayOutputStream identify = new ByteArrayOutputStream();
            ByteArrayOutputStream hash = new ByteArrayOutputStream();
            ByteArrayOutputStream channel = new ByteArrayOutputStream();
            int check = callBack.getLongLinkIdentifyCheckBuffer(identify, hash, channel, new int[2]);
            if (check == ECHECK_NOW) {
                writeFrame(FRAME_IDENTIFY, 0, 0, identify.toByteArray(), hash.toByteArray());
            } else {
                onAuthed();
            }
            while (true) {
                byte kind = in.readByte();
                int cmdId = in.readInt();
                int taskId = in.readInt();
                byte[] body = readBytes(in);
                byte[] extend = readBytes(in);
                callBack.trafficData(0, body.length + extend.length + 13);
                if (kind == FRAME_IDENTIFY) {
                    if (callBack.onLongLinkIdentifyResp(body, extend, null)) {
                        onAuthed();
                    }
                } else if (kind == FRAME_TASK_RESP) {
                    Task t;
                    synchronized (LOCK) {
                        t = inFlight.remove(taskId);
                        deadlines.remove(taskId);
                    }
                    if (t != null) {
                        int handled = callBack.buf2Resp(taskId, t.userContext, body, extend, new int[1], t.channelSelect);
                        endTask(t, handled == RESP_FAIL_HANDLE_NORMAL ? ectOK : ectEnDecode);
                    }
                } else if (kind == FRAME_PUSH) {
                    callBack.onPush("", cmdId, taskId, body.length == 0 ? null : body, extend.length == 0 ? null : extend);
                }
            }
        } catch (IOException e) {
            // the link dropped: fall through to close it
        }
        ArrayList<Task> lost = new ArrayList<>();
        synchronized (LOCK) {
            if (socket == s) {
                closeSocket();
            }
            // A task written but not answered can't be known to have arrived: it ends failed.
            lost.addAll(inFlight.values());
            for (Task t : lost) deadlines.remove(t.taskID);
            inFlight.clear();
        }
        for (Task t : lost) {
            endTask(t, ectSocket);
        }
    }

    private static void onAuthed() {
        ArrayList<Task> ready = new ArrayList<>();
        synchronized (LOCK) {
            authed = true;
            ready.addAll(waiting.values());
            waiting.clear();
        }
        for (Task t : ready) {
            writeTask(t);
        }
    }

    private static void writeTask(Task task) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        ByteArrayOutputStream extend = new ByteArrayOutputStream();
        String h;
        synchronized (LOCK) {
            h = host;
            if (!task.sendOnly) inFlight.put(task.taskID, task);
        }
        if (!callBack.req2Buf(task.taskID, task.userContext, body, extend, new int[1], task.channelSelect, h)) {
            synchronized (LOCK) {
                inFlight.remove(task.taskID);
                deadlines.remove(task.taskID);
            }
            endTask(task, ectEnDecode);
            return;
        }
        try {
            writeFrame(FRAME_TASK, task.cmdID, task.taskID, body.toByteArray(), extend.toByteArray());
            callBack.trafficData(body.size() + extend.size() + 13, 0);
            if (task.sendOnly) {
                synchronized (LOCK) {
                    deadlines.remove(task.taskID);
                }
                endTask(task, ectOK);
            }
        } catch (IOException e) {
            synchronized (LOCK) {
                inFlight.remove(task.taskID);
                deadlines.remove(task.taskID);
                closeSocket();
            }
            endTask(task, ectSocket);
        }
    }

    private static void writeFrame(byte kind, int cmdId, int taskId, byte[] body, byte[] extend) throws IOException {
        synchronized (LOCK) {
            if (out == null) {
                throw new IOException("long link is down");
            }
            out.writeByte(kind);
            out.writeInt(cmdId);
            out.writeInt(taskId);
            out.writeInt(body.length);
            out.write(body);
            out.writeInt(extend.length);
            out.write(extend);
            out.flush();
        }
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        int len = in.readInt();
        if (len < 0 || len > (16 << 20)) {
            throw new IOException("bad frame length " + len);
        }
        byte[] b = new byte[len];
        in.readFully(b);
        return b;
    }

    /** Ends the waiting tasks whose time ran out while the link was down. */
    private static void expireTasks() {
        ArrayList<Task> expired = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (LOCK) {
            Iterator<Task> it = waiting.values().iterator();
            while (it.hasNext()) {
                Task t = it.next();
                Long deadline = deadlines.get(t.taskID);
                if (deadline != null && deadline <= now) {
                    it.remove();
                    deadlines.remove(t.taskID);
                    expired.add(t);
                }
            }
        }
        for (Task t : expired) {
            endTask(t, ectSocket);
        }
    }

    private static void endTask(Task task, int errType) {
        if (callBack != null) {
            callBack.onTaskEnd(task.taskID, task.userContext, task.channelSelect, errType, new CgiProfile());
        }
    }

    private static void report(int state) {
        if (callBack != null) {
            callBack.reportConnectInfo(state, state);
        }
    }

    private static void closeSocket() {
        authed = false;
        out = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }
}

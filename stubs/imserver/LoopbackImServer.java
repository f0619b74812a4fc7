/*
 * Stand-in for the IM server, which can't be had here: a small server on the loopback address that
 * speaks the long link of the Mars stand-in (stubs/com/tencent/mars/stn/StnLogic) and does what the
 * client's calls ask. It logs an account in when the identify carries the user token that the
 * account was given (registerAccount, as the app's HTTP login would hand it out) and its sealed
 * secret opens; it acknowledges each message task, stamps the sender, a receive time and a
 * per-receiver version on it, and delivers it to the receiver (for a group message, to each member
 * of the group other than the sender), now if the receiver is online and else when the receiver
 * next logs in; a delivered message stays pending until the receiver's ack
 * (type 1003) names it. Its address, "127.0.0.1:port", is what the client's address setting points
 * at. dropConnections closes every link, as a network drop would.
 */
package imserver;

import com.belderia.im.transport.protocol.AigImAuth;
import com.belderia.im.transport.protocol.AigImMsg;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LoopbackImServer {

    /** Frame kinds, as the Mars stand-in writes them. */
    private static final byte FRAME_IDENTIFY = 1;
    private static final byte FRAME_TASK = 2;
    private static final byte FRAME_TASK_RESP = 3;
    private static final byte FRAME_PUSH = 4;

    public static final int TYPE_LOGIN = 1001;
    public static final int TYPE_ACK = 1003;
    public static final int CODE_OK = 0;
    public static final int CODE_REFUSED = 401;
    /** The command type of API requests, which this server does not serve. */
    public static final int CMD_API = 10;

    private final byte[] linkKey;
    private final byte[] identifyKey;
    private final ServerSocket serverSocket;
    private final Map<Long, String> accounts = new ConcurrentHashMap<>();
    private final Map<Long, List<Long>> groups = new ConcurrentHashMap<>();
    private final Map<Long, Session> online = new ConcurrentHashMap<>();
    /** Per receiver: the messages delivered or waiting, by message id, until acknowledged. */
    private final Map<Long, LinkedHashMap<String, Pending>> pending = new ConcurrentHashMap<>();
    private final Map<Long, Long> versions = new ConcurrentHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private volatile boolean running = true;

    private static final class Pending {
        final int cmd;
        final AigImMsg.Message message;

        Pending(int cmd, AigImMsg.Message message) {
            this.cmd = cmd;
            this.message = message;
        }
    }

    private final class Session {
        final Socket socket;
        final DataOutputStream out;
        long uid;
        byte[] secret;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        synchronized void write(byte kind, int cmd, int taskId, byte[] body, byte[] extend) throws IOException {
            out.writeByte(kind);
            out.writeInt(cmd);
            out.writeInt(taskId);
            out.writeInt(body.length);
            out.write(body);
            out.writeInt(extend.length);
            out.write(extend);
            out.flush();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * @param linkKey     the key of what the server sends (the client's AppConstants.keyBytes)
     * @param identifyKey the key of the client's identify (the client's AppConstants.ivBytes)
     */
    public LoopbackImServer(byte[] linkKey, byte[] identifyKey) throws IOException {
        this.linkKey = linkKey;
        this.identifyKey = identifyKey;
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "im-loopback-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String address() {
        return serverSocket.getInetAddress().getHostAddress() + ":" + serverSocket.getLocalPort();
    }

    /** The user token an account logs in with, as the HTTP login hands it out. */
    public void registerAccount(long uid, String userToken) {
        accounts.put(uid, userToken);
    }

    /** A group's members, as the group server hands them out when the group is made. */
    public void registerGroup(long gid, List<Long> members) {
        groups.put(gid, new ArrayList<>(members));
    }

    public boolean isOnline(long uid) {
        return online.containsKey(uid);
    }

    /** The number of messages for uid not yet acknowledged by the receiver. */
    public int pendingCount(long uid) {
        LinkedHashMap<String, Pending> list = pending.get(uid);
        synchronized (pending) {
            return list == null ? 0 : list.size();
        }
    }

    /** Closes every client link, as a network drop would; the server keeps listening. */
    public void dropConnections() {
        for (Session s : sessions) {
            s.close();
        }
    }

    public void stop() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        dropConnections();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = serverSocket.accept();
                Session session = new Session(socket);
                sessions.add(session);
                Thread t = new Thread(() -> serve(session), "im-loopback-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Session session) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(session.socket.getInputStream()));
            while (true) {
                byte kind = in.readByte();
                int cmd = in.readInt();
                int taskId = in.readInt();
                byte[] body = readBytes(in);
                readBytes(in);
                if (kind == FRAME_IDENTIFY) {
                    identify(session, body);
                } else if (kind == FRAME_TASK) {
                    task(session, cmd, taskId, body);
                }
            }
        } catch (IOException e) {
            // the link closed
        } finally {
            sessions.remove(session);
            if (session.uid != 0) {
                online.remove(session.uid, session);
            }
            session.close();
        }
    }

    private void identify(Session session, byte[] sealed) throws IOException {
        AigImMsg.Message login;
        try {
            login = AigImMsg.Message.parseFrom(open(sealed, identifyKey));
        } catch (Exception e) {
            session.write(FRAME_IDENTIFY, 0, 0, new byte[0], "0".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int code = CODE_REFUSED;
        long uid = login.getSid();
        byte[] secret = null;
        try {
            AigImAuth.AuthRequest request = AigImAuth.AuthRequest.parseFrom(login.getBody());
            String token = accounts.get(uid);
            if (token != null && token.equals(request.getUserToken())) {
                secret = open(request.getAuthToken().toByteArray(), request.getM1().toByteArray());
                code = CODE_OK;
            }
        } catch (Exception e) {
            code = CODE_REFUSED;
        }
        AigImMsg.Message reply = AigImMsg.Message.newBuilder()
                .setType(TYPE_LOGIN)
                .setMsgId(login.getMsgId())
                .setSid(uid)
                .setAppKey(login.getAppKey())
                .setSendTime(System.currentTimeMillis())
                .setBody(AigImAuth.AuthResponse.newBuilder().setCode(code).build().toByteString())
                .build();
        Session previous = null;
        if (code == CODE_OK) {
            // online before the answer, so a client that has its answer finds itself online
            session.uid = uid;
            session.secret = secret;
            previous = online.put(uid, session);
        }
        session.write(FRAME_IDENTIFY, 0, 0, seal(reply.toByteArray(), linkKey),
                (code == CODE_OK ? "1" : "0").getBytes(StandardCharsets.UTF_8));
        if (code != CODE_OK) {
            return;
        }
        if (previous != null && previous != session) {
            previous.close();
        }
        List<Pending> waiting;
        synchronized (pending) {
            LinkedHashMap<String, Pending> list = pending.get(uid);
            waiting = list == null ? new ArrayList<>() : new ArrayList<>(list.values());
        }
        for (Pending p : waiting) {
            push(session, p);
        }
    }

    private void task(Session session, int cmd, int taskId, byte[] sealed) throws IOException {
        if (session.uid == 0) {
            // Nothing is taken before a login.
            session.close();
            return;
        }
        AigImMsg.Message message;
        try {
            message = AigImMsg.Message.parseFrom(open(sealed, cmd == 2 ? identifyKey : session.secret));
        } catch (Exception e) {
            return;
        }
        if (message.getType() == TYPE_ACK) {
            synchronized (pending) {
                LinkedHashMap<String, Pending> list = pending.get(session.uid);
                if (list != null) {
                    list.remove(message.getMsgId());
                }
            }
            return;
        }
        if (cmd == CMD_API) {
            return;
        }
        session.write(FRAME_TASK_RESP, cmd, taskId, new byte[0], new byte[0]);
        List<Long> receivers = new ArrayList<>();
        if (message.getRid() != 0) {
            receivers.add(message.getRid());
        }
        for (Long rid : message.getRidsList()) {
            if (!receivers.contains(rid)) receivers.add(rid);
        }
        for (Long member : groups.getOrDefault(message.getGid(), new ArrayList<>())) {
            if (member != session.uid && !receivers.contains(member)) receivers.add(member);
        }
        for (long rid : receivers) {
            long version = versions.merge(rid, 1L, Long::sum);
            AigImMsg.Message delivered = message.toBuilder()
                    .setSid(session.uid)
                    .setRid(rid)
                    .setMsgVersion(version)
                    .setReceiveTime(System.currentTimeMillis())
                    .build();
            Pending p = new Pending(cmd, delivered);
            synchronized (pending) {
                pending.computeIfAbsent(rid, k -> new LinkedHashMap<>()).put(delivered.getMsgId(), p);
            }
            Session receiver = online.get(rid);
            if (receiver != null) {
                try {
                    push(receiver, p);
                } catch (IOException e) {
                    receiver.close();
                }
            }
        }
    }

    private void push(Session session, Pending p) throws IOException {
        session.write(FRAME_PUSH, p.cmd, 0, seal(p.message.toByteArray(), linkKey),
                p.message.getMsgId().getBytes(StandardCharsets.UTF_8));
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

    private static SecretKeySpec key(byte[] key) {
        byte[] padded = new byte[32];
        System.arraycopy(key, 0, padded, 0, Math.min(32, key.length));
        return new SecretKeySpec(padded, "AES");
    }

    private static byte[] seal(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(key));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] open(byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(key));
        return cipher.doFinal(data);
    }

    /** Seals a login secret under the login key, as the HTTP login hands out the payload. */
    public static byte[] sealSecret(byte[] secret, byte[] loginKey) {
        return seal(secret, loginKey);
    }
}

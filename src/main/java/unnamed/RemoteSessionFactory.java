/*
 * Connects to a remote template debugger, proves knowledge of a password with a salted digest, and
 * returns the debugger object it receives, behind a forwarding wrapper. The handshake runs on one
 * socket. The server sends a protocol version and a salt, the client answers with the digest, and
 * the server then sends the debugger object. ForwardingRemote passes each call straight to that
 * object. The one exception is invoke, which first wraps listeners that are not already remote
 * objects.
 */
package unnamed;

import freemarker.debug.Breakpoint;
import freemarker.template.utility.UndeclaredThrowableException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.List;

public class RemoteSessionFactory {
    public static RemoteDebugger connect(InetAddress host, int port, String password) throws IOException {
        try {
            Socket socket = new Socket(host, port);

            try {
                // The output stream is built first because ObjectInputStream's constructor blocks
                // until it reads the peer's stream header. If both sides built their input stream
                // first, each would wait on the other.
                ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
                ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
                int protocol = in.readInt();
                // Versions up to 220 are accepted. A higher one aborts before any password data is
                // sent.
                if (protocol > 220) {
                    throw new IOException("Incompatible protocol version " + protocol + ". At most " + 220 + " was expected.");
                }

                byte[] salt = (byte[])in.readObject();
                // The digest is SHA-1 over the UTF-8 password bytes followed by the salt, so the
                // password itself is not written to the socket.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(password.getBytes("UTF-8"));
                md.update(salt);
                out.writeObject(md.digest());
                return new RemoteSessionFactory.ForwardingRemote((RemoteDebugger)in.readObject());
            } finally {
                // The socket closes on every path, including after the debugger object has been
                // read.
                socket.close();
            }
        } catch (IOException e) {
            // I/O failures propagate unchanged. Any other exception, such as an unknown class, a
            // missing digest algorithm or a runtime error, becomes an
            // UndeclaredThrowableException.
            throw e;
        } catch (Exception e) {
            throw new UndeclaredThrowableException(e);
        }
    }

    public static class ForwardingRemote implements RemoteDebugger {
        public final RemoteDebugger delegate;

        public ForwardingRemote(RemoteDebugger delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object invoke(EnvironmentSuspendListener ev) throws RemoteException {
            // A listener that is already a RemoteObject goes to the delegate as it is. Any other
            // listener is wrapped in a RemoteListenerAdapter before forwarding.
            if (ev instanceof RemoteObject) {
                return delegate.invoke(ev);
            }
            RemoteListenerAdapter view = new RemoteListenerAdapter(ev);
            return delegate.invoke(view);
        }

        @Override
        public List listTemplates(String pattern) throws RemoteException {
            return delegate.listTemplates(pattern);
        }

        @Override
        public void addBreakpoint(Breakpoint breakpoint) throws RemoteException {
            delegate.addBreakpoint(breakpoint);
        }

        @Override
        public Collection getBreakpoints() throws RemoteException {
            return delegate.getBreakpoints();
        }

        @Override
        public void removeBreakpoints(String templateName) throws RemoteException {
            delegate.removeBreakpoints(templateName);
        }

        @Override
        public void resume() throws RemoteException {
            delegate.resume();
        }

        @Override
        public void handleEvent(Object ev) throws RemoteException {
            delegate.handleEvent(ev);
        }

        @Override
        public List getThreads() throws RemoteException {
            return delegate.getThreads();
        }

        @Override
        public void removeBreakpoint(Breakpoint breakpoint) throws RemoteException {
            delegate.removeBreakpoint(breakpoint);
        }
    }
}

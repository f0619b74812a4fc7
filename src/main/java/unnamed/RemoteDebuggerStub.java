/*
 * Exposes a RemoteDebugger2 through Java RMI. Extending UnicastRemoteObject exports the object
 * when it is constructed, which is why the constructor can throw RemoteException. Each remote
 * method forwards to a single debugger call and keeps no state of its own.
 */
package unnamed;

import freemarker.debug.Breakpoint;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Collection;
import java.util.List;

public class RemoteDebuggerStub extends UnicastRemoteObject implements RemoteDebugger {
    public static final long serialVersionUID = 1L;
    public final RemoteDebugger2 debugger;

    public RemoteDebuggerStub(RemoteDebugger2 debugger) throws RemoteException {
        this.debugger = debugger;
    }

    @Override
    public Collection getThreads() {
        // Returns the debugger's suspended environments as the thread collection.
        return debugger.getSuspendedEnvs();
    }

    @Override
    public void addBreakpoint(Breakpoint breakpoint) {
        debugger.addBreakpoint(breakpoint);
    }

    @Override
    public void setState(Object listenerId) {
        // Treats the argument as the id returned by addListener and removes that listener.
        debugger.removeListener(listenerId);
    }

    @Override
    public List getCallStack() {
        // Returns the debugger's full breakpoint list.
        return debugger.getAllBreakpoints();
    }

    @Override
    public Object addListener(EnvironmentSuspendListener listener) {
        return debugger.addListener(listener);
    }

    @Override
    public List getBreakpoints(String templateName) {
        return debugger.listBreakpoints(templateName);
    }

    @Override
    public void removeBreakpoint(Breakpoint breakpoint) {
        debugger.removeBreakpoint(breakpoint);
    }

    @Override
    public void removeBreakpoints(String templateName) {
        // Clears the breakpoints of the named template only.
        debugger.clearTemplate(templateName);
    }

    @Override
    public void resumeAll() {
        // Clears all breakpoints through the debugger.
        debugger.clearBreakpoints();
    }
}

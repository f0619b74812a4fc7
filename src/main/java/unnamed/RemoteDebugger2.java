/*
 * Serves FreeMarker template debugging over RMI. Breakpoints are kept per template name, together
 * with weak references to every loaded template of that name. Adding a breakpoint wraps the
 * template node at its line in a DebugBreakNode, and removing one unwraps it. shouldBreak records
 * the current environment as suspended, notifies the listeners, then blocks the template thread
 * until the environment's monitor is notified. The templateMap monitor guards breakpoint and
 * template state, while listeners and suspendedEnvs each have their own lock. Templates that have
 * been garbage-collected are purged through a ReferenceQueue before each lookup.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.debug.Breakpoint;
import freemarker.debug.EnvironmentSuspendedEvent;
import freemarker.template.Template;
import freemarker.template.utility.UndeclaredThrowableException;

import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RemoteDebugger2 extends TemplateDebugger {
    /**
     * Maps a template name to its TemplateEntry. Its monitor guards all entry changes, and
     * getOrCreateEntry and getEntry rely on their callers holding it.
     */
    public final Map templateMap = new HashMap();
    public final HashSet suspendedEnvs = new HashSet();
    public final Map listeners = new HashMap();
    /**
     * Receives TemplateRefs once their templates are collected; purgeCollected drains it.
     */
    public final ReferenceQueue collectedRefs = new ReferenceQueue();
    public final RemoteDebuggerStub debuggerImpl;

    public RmiDebugServer rmiServer;

    public RemoteDebugger2() {
        try {
            // Creates the exported stub and starts a server that holds its serializable stub. A
            // RemoteException is printed and rethrown unchecked, so construction fails.
            debuggerImpl = new RemoteDebuggerStub(this);
            rmiServer = new RmiDebugServer((Serializable) RemoteObject.toStub(debuggerImpl));
            rmiServer.start();
        } catch (RemoteException e) {
            e.printStackTrace();
            throw new UndeclaredThrowableException(e);
        }
    }

    public static TemplateNode findNodeAtLine(TemplateNode node, int line) {
        if (node.getBeginLine() > line || node.getEndLine() < line) return null;
        List list = new ArrayList();
        Enumeration children = node.children();
        while (children.hasMoreElements()) {
            TemplateNode child = (TemplateNode) children.nextElement();
            TemplateNode hit = findNodeAtLine(child, line);
            if (hit != null) list.add(hit);
        }
        TemplateNode found = null;
        for (int i = 0; i < list.size(); i++) {
            TemplateNode child = (TemplateNode) list.get(i);
            if (found == null) found = child;
            if (child.getBeginLine() == line && child.getEndLine() > line) found = child;
            if (child.getBeginLine() == child.getEndLine() && child.getBeginLine() == line) {
                found = child;
                break;
            }
        }
        return found != null ? found : node;
    }

    public static void addBreakpointToNode(Template t, Breakpoint b) {
        // Wraps the node that findNodeAtLine picks for the breakpoint's line in a DebugBreakNode
        // placed in the same child slot of its parent. The original node stays reachable as the
        // wrapper's first child.
        TemplateNode root = t.s2();
        TemplateNode node = findNodeAtLine(root, b.getLine());
        if (node == null) {
            return;
        }
        TemplateNode parentNode = TemplateNodes.getParent(node);
        int index = parentNode.getIndex(node);
        DebugBreakNode debugNode = new DebugBreakNode(node);
        parentNode.setChildAt(index, debugNode);
    }

    // ------------------------------------------------------------------------------------------------------------
    // Implementation of TemplateDebugger methods
    // ------------------------------------------------------------------------------------------------------------

    @Override
    public List listFor(String templateName) {
        // Returns the entry's own list rather than a copy, so the caller sees later changes. An
        // unknown name gives the shared immutable empty list.
        synchronized (templateMap) {
            TemplateEntry entry = getEntry(templateName);
            if (entry == null) {
                return Collections.EMPTY_LIST;
            } else {
                return entry.breakpoints;
            }
        }
    }

    @Override
    public void addTemplate(Template t) {
        String name = t.getName();
        synchronized (templateMap) {
            TemplateEntry entry = getOrCreateEntry(name);
            // A weak reference is registered so the template can still be collected. Every
            // breakpoint already stored under this name is then applied to the new template.
            entry.templates.add(new TemplateRef(name, t, collectedRefs));
            Iterator it = entry.breakpoints.iterator();

            while (it.hasNext()) {
                Breakpoint b = (Breakpoint) it.next();
                addBreakpointToNode(t, b);
            }

        }
    }

    @Override
    public void clear() {
        // Stops the server and force-unexports the stub, ignoring any failure there so that
        // cleanup still runs.
        rmiServer.stop();

        try {
            UnicastRemoteObject.unexportObject(this.debuggerImpl, true);
        } catch (Exception e) {
        }

        SuspendedEnvironment.cleanup();
    }

    /**
     * @param env    the Environment
     * @param sourceName the templateName to check
     * @param line       the line number to check
     */
    @Override
    public boolean shouldBreak(Environment env, String sourceName, int line) throws RemoteException {
        // The environment is listed as suspended before the listeners hear about it, and the
        // finally block removes it on every exit path.
        SuspendedEnvironment co = (SuspendedEnvironment) SuspendedEnvironment.forEnvironment(env);
        synchronized (this.suspendedEnvs) {
            this.suspendedEnvs.add(co);
        }

        try {
            EnvironmentSuspendedEvent bbe = new EnvironmentSuspendedEvent(this, sourceName, line, co);
            synchronized (this.listeners) {
                Iterator it = this.listeners.values().iterator();

                while (it.hasNext()) {
                    EnvironmentSuspendListener l = (EnvironmentSuspendListener) it.next();
                    // Listeners are called while the listeners lock is held and before this thread
                    // starts waiting.
                    l.onEnvironmentSuspended(bbe);
                }
            }

            synchronized (co) {
                try {
                    // Waits until another thread notifies this environment. An interrupt is
                    // swallowed and also ends the wait; the return value is whatever isStopped
                    // reports afterwards.
                    co.wait();
                } catch (InterruptedException ie) {
                }
            }

            return co.isStopped();
        } finally {
            synchronized (this.suspendedEnvs) {
                this.suspendedEnvs.remove(co);
            }
        }
    }

    // ------------------------------------------------------------------------------------------------------------
    // API to configure remote debugging
    public void addBreakpoint(Breakpoint b) {
        String templateName = b.getTemplateName();
        synchronized (templateMap) {
            TemplateEntry entry = getOrCreateEntry(templateName);
            List l = entry.breakpoints;
            // The list is kept sorted by Breakpoint's natural order, and a negative result encodes
            // the insertion point. For example, if b sorts between the first and second elements,
            // binarySearch returns -2 and b goes in at index 1. An equal breakpoint that is
            // already present makes the call a no-op.
            int idx = Collections.binarySearch(l, b);
            if (idx < 0) {
                l.add(-idx - 1, b);
                Iterator it = entry.templates.iterator();

                while (it.hasNext()) {
                    TemplateRef ref = (TemplateRef) it.next();
                    Template t = ref.getTemplate();
                    if (t == null) {
                        // Collected templates are pruned during the walk, and every live template
                        // gets the new wrapper node.
                        it.remove();
                    } else {
                        addBreakpointToNode(t, b);
                    }
                }
            }

        }
    }

    public Object addListener(EnvironmentSuspendListener l) {
        synchronized (this.listeners) {
            // The id is the current time in milliseconds, increased by one until it is unused; two
            // listeners added in the same millisecond t get t and t + 1. The returned Long is the
            // key that removeListener expects.
            Long timestamp = System.currentTimeMillis();
            while (listeners.containsKey(timestamp)) timestamp = timestamp + 1;
            listeners.put(timestamp, l);
            return timestamp;
        }
    }

    public final TemplateEntry getOrCreateEntry(String name) {
        TemplateEntry entry = getEntry(name);
        if (entry == null) {
            entry = new TemplateEntry();
            templateMap.put(name, entry);
        }
        return entry;
    }

    public final TemplateEntry getEntry(String name) {
        // Purges first, so an entry whose templates were collected and which holds no breakpoints
        // is not returned.
        purgeCollected();
        return (TemplateEntry) templateMap.get(name);
    }

    public List getAllBreakpoints() {
        List l = new ArrayList();
        synchronized (templateMap) {
            Iterator it = templateMap.values().iterator();
            while (it.hasNext()) {
                TemplateEntry entry = (TemplateEntry) it.next();
                l.addAll(entry.breakpoints);
            }
        }
        // The list is copied under the lock and sorted outside it, so the caller gets its own
        // sorted snapshot.
        Collections.sort(l);
        return l;
    }

    public final void purgeCollected() {
        // getEntry calls back into this method, so draining can nest, but each poll removes one
        // reference and the loop ends when the queue is empty. An entry is removed only once it
        // has neither templates nor breakpoints, so breakpoints outlive their templates and are
        // reapplied through addTemplate.
        for (; ; ) {
            TemplateRef ref = (TemplateRef) this.collectedRefs.poll();
            if (ref == null) {
                break;
            }
            TemplateEntry entry = getEntry(ref.templateName);
            if (entry != null) {
                entry.templates.remove(ref);
                if (entry.isEmpty()) {
                    this.templateMap.remove(ref.templateName);
                }
            }
        }
    }

    public void removeBreakpoint(Breakpoint b) {
        String templateName = b.getTemplateName();
        synchronized (templateMap) {
            TemplateEntry entry = (TemplateEntry) getEntry(templateName);
            if (entry != null) {
                List l = entry.breakpoints;
                int idx = Collections.binarySearch(l, b);
                if (idx < 0) {
                    // Does not exist
                } else {
                    l.remove(idx);
                    Iterator it = entry.templates.iterator();

                    while (it.hasNext()) {
                        TemplateRef ref = (TemplateRef) it.next();
                        Template t = ref.getTemplate();
                        if (t == null) {
                            it.remove();
                        } else {
                            removeBreakpointFromNode(t, b);
                        }
                    }
                }
                // Even when b was not present, an entry left with no templates and no breakpoints
                // is dropped.
                if (entry.isEmpty()) {
                    templateMap.remove(templateName);
                }
            }
        }
    }

    public void clearBreakpoints() {
        synchronized (templateMap) {
            Iterator it = templateMap.values().iterator();

            while (it.hasNext()) {
                TemplateEntry entry = (TemplateEntry) it.next();
                clearEntry(entry);
                // An entry whose templates have all been collected ends up empty and is removed
                // through the iterator.
                if (entry.isEmpty()) it.remove();
            }
        }
    }

    public final void clearEntry(TemplateEntry entry) {
        entry.breakpoints.clear();
        Iterator it = entry.templates.iterator();

        while (it.hasNext()) {
            TemplateRef ref = (TemplateRef) it.next();
            Template t = ref.getTemplate();
            if (t == null) {
                it.remove();
            } else {
                stripDebugNodes(t.s2());
            }
        }
    }

    public void clearTemplate(String templateName) {
        synchronized (templateMap) {
            TemplateEntry entry = getEntry(templateName);
            if (entry != null) {
                clearEntry(entry);
                if (entry.isEmpty()) {
                    templateMap.remove(templateName);
                }
            }
        }
    }

    public final void removeBreakpointFromNode(Template template, Breakpoint b) {
        TemplateNode root = template.s2();
        TemplateNode node = findNodeAtLine(root, b.getLine());
        if (node == null) {
            return;
        }
        DebugBreakNode db = null;
        // Climbs from the found node through its parents to the nearest DebugBreakNode. That
        // wrapper is then replaced in its parent's slot by its first child, the node it wrapped;
        // if there is no wrapper, nothing changes.
        while (node != null) {
            if (node instanceof DebugBreakNode) {
                db = (DebugBreakNode) node;
                break;
            }
            node = TemplateNodes.getParent(node);
        }
        if (db == null) {
            return;
        }
        TemplateNode parentNode = TemplateNodes.getParent(db);
        int index = parentNode.getIndex(db);
        TemplateNode originalNode = TemplateNodes.getChildAt(db, 0);
        parentNode.setChildAt(index, originalNode);
    }

    public final void stripDebugNodes(TemplateNode node) {
        int ln = node.getChildCount();
        for (int i = 0; i < ln; i++) {
            TemplateNode child = TemplateNodes.getChildAt(node, i);
            // A node wrapped more than once is peeled one layer at a time before the method
            // recurses into the unwrapped child.
            while (child instanceof DebugBreakNode) {
                child = TemplateNodes.getChildAt(child, 0);
                node.setChildAt(i, child);
            }
            stripDebugNodes(child);
        }
    }

    public void removeListener(Object id) {
        synchronized (listeners) {
            listeners.remove(id);
        }
    }

    public Collection getSuspendedEnvs() {
        synchronized (suspendedEnvs) {
            // Returns a copy taken under the lock, so iterating it cannot clash with threads
            // entering or leaving shouldBreak.
            return (Collection) suspendedEnvs.clone();
        }
    }

    /**
     * Holds the breakpoints for one template name plus weak references to its loaded templates.
     * When both lists are empty, the entry can be removed from the map.
     */
    public static final class TemplateEntry {
        public final List templates = new ArrayList();
        public final List breakpoints = new ArrayList();

        public boolean isEmpty() {
            return templates.isEmpty() && breakpoints.isEmpty();
        }
    }

    /**
     * Keeps the template name because the template itself is gone by the time the reference is
     * dequeued.
     */
    public static final class TemplateRef extends WeakReference {
        public final String templateName;

        public TemplateRef(String templateName, Template t, ReferenceQueue rq) {
            super(t, rq);
            this.templateName = templateName;
        }

        public Template getTemplate() {
            return (Template) get();
        }
    }
}

/*
 * Static facade over one debugger chosen when the class loads: if the freemarker.debug.password
 * property is unset it uses NullTemplateDebugger, otherwise RemoteDebugger2. The static lookup,
 * registerTemplate, reset and onBreakpoint calls each forward to that instance's abstract methods.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.Template;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.List;

public abstract class TemplateDebugger {

  public static final TemplateDebugger instance = createDefault();

  public static TemplateDebugger createDefault() {
    String password = SystemProps.getProperty("freemarker.debug.password", null);

    if (password == null) return new NullTemplateDebugger();

    return new RemoteDebugger2();
  }

  public static List lookup(String name) {
    return instance.listFor(name);
  }

  public static void registerTemplate(Template t) {
    instance.addTemplate(t);
  }

  public static void reset() {
    instance.clear();
  }

  public static boolean onBreakpoint(Environment env, String name, int line) throws RemoteException {
    return instance.shouldBreak(env, name, line);
  }

  public abstract void addTemplate(Template t);

  public abstract boolean shouldBreak(Environment env, String name, int line) throws RemoteException;

  public abstract void clear();

  public abstract List listFor(String name);

  public static class NullTemplateDebugger extends TemplateDebugger {

    public void addTemplate(Template ignore) {}

    public List listFor(String name) {return Collections.EMPTY_LIST;}

    /**
     * With no password set, onBreakpoint throws instead of answering, so it must only be reached
     * when debugging is enabled.
     */
    public boolean shouldBreak(Environment env, String name, int line) {throw new UnsupportedOperationException();}

    public void clear() {}
  }
}

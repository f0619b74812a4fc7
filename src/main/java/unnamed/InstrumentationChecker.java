/*
 * Returns true only while some frame on the current stack is
 * Instrumentation.callApplicationOnCreate, that is, for calls made during the application's
 * onCreate dispatch.
 */
package unnamed;

/**
 * 通过检查调用堆栈来检测Instrumentation 。
 */
public class InstrumentationChecker {

    public static boolean isCalledFromInstrumentation() {
        StackTraceElement[] callStack = new Throwable().getStackTrace();
        for (StackTraceElement element : callStack) {
            //调用栈中是否有 Instrumentation.callApplicationOnCreate
            if (element.getClassName().equals("android.app.Instrumentation") && element.getMethodName().equals("callApplicationOnCreate")) {
                return true;
            }
        }
        return false;
    }
}

package unnamed;

import javax.microedition.khronos.egl.EGL10;

/**
 * Logs the EGL state around the stream's context creation: the current context and the last error.
 */
public class EglLogger {
    public static void log(String step, EGL10 egl) {
        if (egl == null) {
            Logger6.d("EglLogger", step + " egl=null");
            return;
        }
        Logger6.d("EglLogger", step + " context=" + egl.eglGetCurrentContext() + " error=0x" + Integer.toHexString(egl.eglGetError()));
    }
}

package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.util.Objects;

/**
 * Holds the EGL display, context and window surface for a given {@link Surface}.
 * <p>
 * This class is not thread-safe.
 */
@RequiresApiLevel(18)
public class EglInputSurface {
    public static final String TAG = "InputSurface";

    // EGL_RECORDABLE_ANDROID
    public static final int RECORDABLE_ANDROID = 0x3142;

    // EGL state.
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    // Surface the EGL window surface is created on.
    public Surface surface;

    /**
     * Prepares an EGL display and context, and attaches to the specified surface.
     */
    public EglInputSurface(final Surface input_surface) {
        // Rejects a null surface before any EGL state is created.
        Objects.requireNonNull(input_surface);
        surface = input_surface;
        setupEgl();
    }

    public final void checkEglError(String msg) {
        int error = EGL14.eglGetError();

        if (error != EGL14.EGL_SUCCESS) {
            throw new RuntimeException(msg + ": EGL error: 0x" +
                    Integer.toHexString(error));
        }
    }

    public final void setupEgl() {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);

        if (eglDisplay == EGL14.EGL_NO_DISPLAY)
            throw new RuntimeException("unable to get EGL14 display");
        int[] versionMinorMajor = new int[2];
        // The major version is written to index 0 and the minor version to index 1.
        if (!EGL14.eglInitialize(eglDisplay, versionMinorMajor, 0, versionMinorMajor, 1)) {
            eglDisplay = null;
            throw new RuntimeException("unable to initialize EGL14");
        }

        // The config needs 8-bit RGB with no alpha, ES 2 rendering and the recordable flag, so the
        // surface can feed a video encoder.
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
        };
        // Only the first matching config is requested and used.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];

        if (!EGL14.eglChooseConfig(eglDisplay, attribList, 0, configs, 0, configs.length,
                numConfigs, 0)) {
            throw new RuntimeException("unable to find RGB888+recordable ES2 EGL config");
        }
        int[] contextAttributes={
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        // The context is not shared, and it asks for ES 2 to match the config's renderable type.
        eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
                contextAttributes, 0);
        // EGL reports failures through eglGetError, so the check must run right after the call,
        // before any other EGL call.
        checkEglError("eglCreateContext");

        if (null == eglContext) {
            throw new RuntimeException("null context");
        }

        // Create a window surface on the wrapped Surface.
        int[] surfaceAttributes = {
                EGL14.EGL_NONE
        };
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], surface,
                surfaceAttributes, 0);
        checkEglError("eglCreateWindowSurface");

        if (eglSurface == null) {
            throw new RuntimeException("surface was null");
        }
    }

    /**
     * Makes our EGL context current, using the supplied surface for both "draw" and "read".
     */
    public void makeCurrent() {
        // A context is current on one thread at a time, so this must run on the thread that draws.
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /**
     * Makes no context current.
     */
    public void makeNothingCurrent() {
        if (!EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /**
     * Calls eglSwapBuffers.  Use this to "publish" the current frame.
     *
     * @return false on failure
     */
    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(eglDisplay, eglSurface);
    }

    /**
     * Returns the wrapped Surface.
     */
    public Surface getSurface() {
        return surface;
    }

    /**
     * Queries the surface's width.
     */
    public int getSurfaceWidth() {
        int[] value = new int[1];
        EGL14.eglQuerySurface(eglDisplay, eglSurface, EGL14.EGL_WIDTH, value, 0);
        return value[0];
    }

    /**
     * Queries the surface's height.
     */
    public int getSurfaceHeight() {
        int[] value = new int[1];
        EGL14.eglQuerySurface(eglDisplay, eglSurface, EGL14.EGL_HEIGHT, value, 0);
        return value[0];
    }

    /**
     * Sends the presentation time stamp to EGL.
     *
     * @param nsecs Timestamp, in nanoseconds.
     */
    public void setPresentationTime(long nsecs) {
        // The timestamp applies to the frame posted by the next swapBuffers.
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, nsecs);
    }

    /**
     * Discards all resources held by this class, notably the EGL context.  Also releases the
     * Surface that was passed to our constructor.
     */
    public void release() {
        // EGL teardown is skipped when no display was obtained. The surface and context are
        // destroyed before the thread is released and the display terminated.
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface(eglDisplay, eglSurface);
            EGL14.eglDestroyContext(eglDisplay, eglContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(eglDisplay);
        }

        // The Surface given to the constructor is released here, so the caller must not use it
        // afterwards.
        surface.release();

        // After reset, makeCurrent fails with an exception instead of touching destroyed handles.
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;

        surface = null;
    }
}

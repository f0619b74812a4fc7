/*
 * Both programs are compiled on the first draw. The offscreen texture and its framebuffer are
 * created on demand at the current image size. setImageSize drops that target when the size
 * changes, so the next draw rebuilds it. Two matrices act on texture coordinates: cameraMatrix for
 * the offscreen pass, set by setOrientation, and screenMatrix for the screen pass, set by
 * setMirror. After release the programs and the target are gone, and the next draw creates them
 * again.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * CameraCapture's GL renderer: draws the camera's external texture, turned by the sensor
 * orientation and mirrored as set, into a 2D texture of the image size (renderTexture), and a 2D
 * texture onto the screen, cropped to fill the view (drawToScreen). Needs a current GL context.
 */
public class SmartGlRenderer {
    /**
     * Positions pass through unchanged and only the texture coordinate is multiplied by uMatrix,
     * so rotating and mirroring happen in texture space while the quad always fills the viewport.
     */
    private static final String VERTEX = "uniform mat4 uMatrix;attribute vec4 aPosition;attribute vec4 aTexCoord;"
            + "varying vec2 vTexCoord;void main(){gl_Position=aPosition;vTexCoord=(uMatrix*aTexCoord).xy;}";
    /**
     * The external-image extension and samplerExternalOES are what let the shader sample the
     * camera's texture; a plain sampler2D cannot read it.
     */
    private static final String FRAGMENT_OES = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;"
            + "varying vec2 vTexCoord;uniform samplerExternalOES sTexture;void main(){gl_FragColor=texture2D(sTexture,vTexCoord);}";
    private static final String FRAGMENT_2D = "precision mediump float;varying vec2 vTexCoord;uniform sampler2D sTexture;"
            + "void main(){gl_FragColor=texture2D(sTexture,vTexCoord);}";
    /**
     * A full-viewport quad in clip space, in triangle-strip order (bottom-left, bottom-right,
     * top-left, top-right), with matching 0..1 texture coordinates below.
     */
    private static final float[] POSITIONS = {-1, -1, 1, -1, -1, 1, 1, 1};
    private static final float[] TEX_COORDS = {0, 0, 1, 0, 0, 1, 1, 1};

    /**
     * Direct buffers in native byte order, since glVertexAttribPointer reads the vertex data from
     * native memory.
     */
    private final FloatBuffer positions = floats(POSITIONS);
    private final FloatBuffer texCoords = floats(TEX_COORDS);
    private final float[] cameraMatrix = new float[16];
    private final float[] screenMatrix = new float[16];
    private int oesProgram;
    private int screenProgram;
    private int[] frameBuffer;
    private int[] texture;
    private int imageWidth, imageHeight;
    private int viewX, viewY, viewWidth, viewHeight;
    private int orientation;
    private boolean flipVertical, flipHorizontal;

    public SmartGlRenderer() {
        Matrix.setIdentityM(cameraMatrix, 0);
        Matrix.setIdentityM(screenMatrix, 0);
    }

    public void setImageSize(int width, int height) {
        // The same size with a live target is a no-op. Otherwise the old texture and framebuffer
        // are deleted, and ensureTarget rebuilds them at the new size on the next draw.
        if (width == imageWidth && height == imageHeight && texture != null) {
            return;
        }
        deleteTarget();
        imageWidth = width;
        imageHeight = height;
    }

    /**
     * Crops the image to the view's aspect, centred.
     */
    public void setViewport(int viewWidth, int viewHeight, int imageWidth, int imageHeight) {
        // With any size zero or negative there is nothing to scale, so the whole view is used as
        // given.
        if (imageWidth <= 0 || imageHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            this.viewX = 0;
            this.viewY = 0;
            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;
            return;
        }
        // The larger ratio makes the image cover the view, and the overflow is split evenly on
        // both sides. For example, a 1080x1920 view with a 1280x720 image gives ratios 0.84375 and
        // 2.667, so scale is 2.667, the viewport is 3413x1920, and x = (1080 - 3413) / 2 = -1166.
        float scale = Math.max((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        this.viewWidth = Math.round(imageWidth * scale);
        this.viewHeight = Math.round(imageHeight * scale);
        this.viewX = (viewWidth - this.viewWidth) / 2;
        this.viewY = (viewHeight - this.viewHeight) / 2;
    }

    public void setOrientation(int orientation, boolean flipVertical, boolean flipHorizontal) {
        this.orientation = orientation;
        this.flipVertical = flipVertical;
        this.flipHorizontal = flipHorizontal;
        updateCameraMatrix();
    }

    /**
     * Mirrors what drawToScreen draws; the texture that renderTexture returns stays as it is.
     */
    public void setMirror(int unused, boolean horizontal, boolean vertical) {
        Matrix.setIdentityM(screenMatrix, 0);
        // Scaling by -1 about the texture centre (0.5, 0.5) keeps mirrored coordinates within
        // 0..1; scaling about the origin would move them to -1..0.
        Matrix.translateM(screenMatrix, 0, 0.5f, 0.5f, 0);
        Matrix.scaleM(screenMatrix, 0, horizontal ? -1 : 1, vertical ? -1 : 1, 1);
        Matrix.translateM(screenMatrix, 0, -0.5f, -0.5f, 0);
    }

    private void updateCameraMatrix() {
        Matrix.setIdentityM(cameraMatrix, 0);
        Matrix.translateM(cameraMatrix, 0, 0.5f, 0.5f, 0);
        // Composed as T·R·S·T⁻¹, so a coordinate is moved to the centre, flipped, rotated by
        // orientation degrees about z, then moved back.
        Matrix.rotateM(cameraMatrix, 0, orientation, 0, 0, 1);
        Matrix.scaleM(cameraMatrix, 0, flipHorizontal ? -1 : 1, flipVertical ? -1 : 1, 1);
        Matrix.translateM(cameraMatrix, 0, -0.5f, -0.5f, 0);
    }

    /**
     * Draws the external texture into this renderer's texture and returns it. With a pixel buffer
     * of at least width × height × 4 bytes, the RGBA pixels are read into it too.
     */
    public int renderTexture(int oesTexture, ByteBuffer pixelBuffer) {
        ensureTarget();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        // A viewport of the image size makes the quad fill the offscreen texture exactly.
        GLES20.glViewport(0, 0, imageWidth, imageHeight);
        draw(oesProgram, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture, cameraMatrix);
        // For a 720x1280 image the buffer must hold 720 × 1280 × 4 = 3,686,400 bytes; with less
        // capacity the read is skipped.
        if (pixelBuffer != null && pixelBuffer.capacity() >= imageWidth * imageHeight * 4) {
            pixelBuffer.position(0);
            GLES20.glReadPixels(0, 0, imageWidth, imageHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return texture[0];
    }

    public void drawToScreen(int texture2d) {
        ensureTarget();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(viewX, viewY, viewWidth, viewHeight);
        draw(screenProgram, GLES20.GL_TEXTURE_2D, texture2d, screenMatrix);
    }

    /**
     * Reads the RGBA pixels of a 2D texture of the image size into buffer.
     */
    public void readPixels(int texture2d, ByteBuffer buffer) {
        ensureTarget();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        // Attaches the caller's texture to the shared framebuffer so glReadPixels reads from it.
        // The line after reattaches this renderer's own texture so renderTexture keeps drawing
        // into its target.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture2d, 0);
        buffer.position(0);
        GLES20.glReadPixels(0, 0, imageWidth, imageHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture[0], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    private void draw(int program, int target, int textureId, float[] matrix) {
        GLES20.glUseProgram(program);
        // Both programs use the same attribute and uniform names, so one routine serves both
        // draws.
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMatrix"), 1, false, matrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, positions);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glBindTexture(target, 0);
    }

    private void ensureTarget() {
        // oesProgram at 0 means neither program exists yet; both are created together here and
        // deleted together in release.
        if (oesProgram == 0) {
            oesProgram = GlUtil.createProgram(VERTEX, FRAGMENT_OES);
            screenProgram = GlUtil.createProgram(VERTEX, FRAGMENT_2D);
        }
        if (texture == null) {
            texture = new int[1];
            // Clamped to at least 1 so the texture can be allocated before setImageSize has set a
            // real size.
            GlUtil.createTexture(Math.max(imageWidth, 1), Math.max(imageHeight, 1), texture, GLES20.GL_TEXTURE_2D);
            frameBuffer = new int[1];
            GLES20.glGenFramebuffers(1, frameBuffer, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture[0], 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
    }

    private void deleteTarget() {
        if (texture != null) {
            GLES20.glDeleteTextures(1, texture, 0);
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            texture = null;
            frameBuffer = null;
        }
    }

    public void release() {
        deleteTarget();
        if (oesProgram != 0) {
            GLES20.glDeleteProgram(oesProgram);
            GLES20.glDeleteProgram(screenProgram);
            oesProgram = 0;
            screenProgram = 0;
        }
    }

    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // The position is reset so GL reads the floats from the start.
        buffer.put(values).position(0);
        return buffer;
    }
}

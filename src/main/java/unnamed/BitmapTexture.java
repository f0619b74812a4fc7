/*
 * Nothing is drawn until init has uploaded a texture and setMatrix has given the corners, because
 * onFrame checks textureId and vertexBuffer on every frame. The GL program is made on the first
 * frame that draws, so init and onFrame both need a current GL context. mvpMatrix stays identity,
 * so the corners are used exactly as given.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import com.solrilix.ppcamerarecord.gles.GlesRenderer;

import java.nio.FloatBuffer;

/**
 * A bitmap drawn, blended, into every frame that the movie encoder draws: init uploads it as a
 * texture (on the GL thread whose context the encoder shares), setMatrix places it by its four
 * corners in clip space (upper left, lower left, upper right, lower right).
 */
public class BitmapTexture implements FrameListener {
    /**
     * Each pair maps a corner of the quad to the same corner of the bitmap, since texImage2D puts
     * the bitmap's top row at t = 0.
     */
    public static final float[] TEX_COORDS = {
            0f, 0f,
            0f, 1f,
            1f, 0f,
            1f, 1f,
    };

    public Bitmap bitmap;
    public FloatBuffer vertexBuffer;
    public final FloatBuffer texBuffer = GlesRenderer.createFloatBuffer(TEX_COORDS);
    public final float[] mvpMatrix = new float[16];
    public int textureId = -1;
    public GlTextureProgram program;

    public BitmapTexture() {
        Matrix.setIdentityM(mvpMatrix, 0);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setMatrix(float[] coords) {
        vertexBuffer = GlesRenderer.createFloatBuffer(coords);
    }

    public void init() {
        // Without a usable bitmap, textureId stays -1 and onFrame draws nothing.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamping stops linear filtering at the edges from mixing in pixels from the opposite
        // side of the bitmap.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // Unbinding leaves no texture bound for the encoder's own drawing.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Assigned last, so onFrame sees -1 until the upload has finished.
        textureId = textures[0];
    }

    @Override
    public void onFrame() {
        if (textureId == -1 || vertexBuffer == null) {
            return;
        }
        if (program == null) {
            program = new GlTextureProgram();
        }
        // Blending by alpha lets transparent pixels of the bitmap show the frame beneath. It is
        // switched off again afterwards so the encoder's other draws are not blended.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        program.draw(mvpMatrix, vertexBuffer, 0, 4, 2, 8, texBuffer, textureId, 8);
        GLES20.glDisable(GLES20.GL_BLEND);
    }
}

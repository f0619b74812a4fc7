/*
 * Keeps a full-screen quad and its texture coordinates in direct buffers built once, plus one 4x4
 * matrix that setTransform rebuilds and drawFrame passes to the program with both buffers; after
 * release drops the program, drawFrame does nothing.
 */
package com.solrilix.ppcamerarecord.gles;

import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import unnamed.GlTextureProgram;

/**
 * Draws a texture over the whole viewport through a GlTextureProgram, turned by the rotation
 * (degrees) and mirrored or flipped as set.
 */
public class GlesRenderer {
    /**
     * Four corners in clip space, paired by index with TEX_COORDS so each corner samples the
     * matching texture corner.
     */
    public static final float[] VERTICES = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };
    public static final float[] TEX_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };
    public static final int COORDS_PER_VERTEX = 2;
    /**
     * Bytes per vertex: two 4-byte floats, so 8; both buffers share this layout.
     */
    public static final int STRIDE = COORDS_PER_VERTEX * 4;

    public GlTextureProgram program;
    public final FloatBuffer vertexBuffer = createFloatBuffer(VERTICES);
    public final FloatBuffer texBuffer = createFloatBuffer(TEX_COORDS);
    public final float[] mvpMatrix = new float[16];

    public GlesRenderer(GlTextureProgram program) {
        this.program = program;
        Matrix.setIdentityM(mvpMatrix, 0);
    }

    public void setTransform(int rotation, boolean mirror, boolean flipY) {
        // Starts from identity on each call, so calls replace the transform rather than compound
        // it.
        Matrix.setIdentityM(mvpMatrix, 0);
        if (rotation != 0) {
            Matrix.rotateM(mvpMatrix, 0, rotation, 0f, 0f, 1f);
        }
        // rotateM post-multiplies, so this scale acts on vertices before the rotation; -1 on x
        // mirrors and -1 on y flips.
        Matrix.scaleM(mvpMatrix, 0, mirror ? -1f : 1f, flipY ? -1f : 1f, 1f);
    }

    public void drawFrame(int textureId) {
        if (program == null) {
            return;
        }
        // Vertex count is 8 / 2 = 4.
        program.draw(mvpMatrix, vertexBuffer, 0, VERTICES.length / COORDS_PER_VERTEX, COORDS_PER_VERTEX, STRIDE,
                texBuffer, textureId, STRIDE);
    }

    /**
     * Releases the program; with doEglCleanup false the context is already gone, so only the
     * reference is dropped.
     */
    public void release(boolean doEglCleanup) {
        if (program != null) {
            if (doEglCleanup) {
                program.release();
            }
            program = null;
        }
    }

    public static FloatBuffer createFloatBuffer(float[] coords) {
        // Direct and in native byte order, so GL can read it outside the Java heap.
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(coords);
        // put left the position at the end, so it is rewound for reads to start at the first
        // coordinate.
        buffer.position(0);
        return buffer;
    }
}

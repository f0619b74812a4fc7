package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Draws one 2D texture through a fixed shader pair. All calls need a current GL context on the
 * calling thread.
 */
public class GlTextureProgram {
    public static final String TAG = "Grafika";

    /**
     * The attribute and uniform names here must match the strings looked up in the constructor.
     */
    public final static String VERTEX_SHADER =
            "attribute vec4 vPosition;\n" +
                    "attribute vec2 vCoord;\n" +
                    "uniform mat4 vMatrix;\n" +
                    "\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "\n" +
                    "void main(){\n" +
                    "    gl_Position = vMatrix*vPosition;\n" +
                    "    textureCoordinate = vCoord;\n" +
                    "}";

    public final static String FRAGMENT_SHADER =
            "precision mediump float;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform sampler2D vTexture;\n" +
                    "void main() {\n" +
                    "    gl_FragColor = texture2D( vTexture, textureCoordinate );\n" +
                    "}";

    public int textureTarget = GLES20.GL_TEXTURE_2D;
    // Handles to the GL program and various components of it.
    public int program;
    public int aPositionHandle;
    public int aTextureHandle;
    public int uMVPMatrixHandle;

    /**
     * Builds the program, then resolves each handle by name and passes it to checkLocation.
     */
    public GlTextureProgram() {
        program = GlUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        aPositionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        GlUtil.checkLocation(aPositionHandle, "aPosition");
        aTextureHandle = GLES20.glGetAttribLocation(program, "vCoord");
        GlUtil.checkLocation(aTextureHandle, "aTextureCoord");
        uMVPMatrixHandle = GLES20.glGetUniformLocation(program, "vMatrix");
        GlUtil.checkLocation(uMVPMatrixHandle, "uMVPMatrix");
    }

    /**
     * Issues the draw call.  Does the full setup on every call.
     *
     * @param mvpMatrix      The 4x4 projection matrix.
     * @param vertexBuffer   Buffer with vertex position data.
     * @param firstVertex    Index of first vertex to use in vertexBuffer.
     * @param vertexCount    Number of vertices in vertexBuffer.
     * @param coordsPerVertex The number of coordinates per vertex (e.g. x,y is 2).
     * @param vertexStride   Width, in bytes, of the position data for each vertex.
     * @param texBuffer      Buffer with the texture coordinates.
     * @param textureId      The texture to bind.
     * @param texStride      Width, in bytes, of the texture data for each vertex.
     */
    public void draw(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex,
                     int vertexCount, int coordsPerVertex, int vertexStride,
                     FloatBuffer texBuffer, int textureId, int texStride) {
        // Checked before any call here, so errors left by earlier GL code are reported under "draw
        // start".
        GlUtil.checkGlError("draw start");

        // Select the program.
        GLES20.glUseProgram(program);
        GlUtil.checkGlError("glUseProgram");

        // Set the texture.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // vTexture is never set, so it keeps its default of 0 and samples unit 0, the unit made
        // active above.
        GLES20.glBindTexture(textureTarget, textureId);

        // Copy the model / view / projection matrix over.
        GLES20.glUniformMatrix4fv(uMVPMatrixHandle, 1, false, mvpMatrix, 0);
        GlUtil.checkGlError("glUniformMatrix4fv");

        // Enable the "aPosition" vertex attribute.
        GLES20.glEnableVertexAttribArray(aPositionHandle);
        GlUtil.checkGlError("glEnableVertexAttribArray");

        // Connect vertexBuffer to "aPosition".
        GLES20.glVertexAttribPointer(aPositionHandle, coordsPerVertex, GLES20.GL_FLOAT, false,
                vertexStride, vertexBuffer);
        // For packed data, vertexStride is coordsPerVertex × 4 bytes, e.g. x,y gives 2 × 4 = 8.
        GlUtil.checkGlError("glVertexAttribPointer");

        // Enable the "aTextureCoord" vertex attribute.
        GLES20.glEnableVertexAttribArray(aTextureHandle);
        GlUtil.checkGlError("glEnableVertexAttribArray");

        // Connect texBuffer to "aTextureCoord".
        GLES20.glVertexAttribPointer(aTextureHandle, 2, GLES20.GL_FLOAT, false,
                texStride, texBuffer);
        // The fixed 2 matches vec2 vCoord. Packed pairs give texStride 2 × 4 = 8 bytes.
        GlUtil.checkGlError("glVertexAttribPointer");

        // Draw the rect.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, firstVertex, vertexCount);
        // As a triangle strip, 4 vertices make a rectangle from two triangles.
        GlUtil.checkGlError("glDrawArrays");

        // Done -- disable vertex array, texture, and program.
        GLES20.glDisableVertexAttribArray(aPositionHandle);
        // Resets state so later GL code inherits none of this program's attribute arrays, texture
        // binding or program.
        GLES20.glDisableVertexAttribArray(aTextureHandle);
        GLES20.glBindTexture(textureTarget, 0);
        GLES20.glUseProgram(0);
    }

    /**
     * Releases the program.
     */
    public void release() {
        Logger6.d(TAG, "deleting program " + program);
        GLES20.glDeleteProgram(program);
        // -1 marks the handle as released.
        program = -1;
    }
}

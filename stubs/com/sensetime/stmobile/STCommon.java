package com.sensetime.stmobile;

/**
 * Stand-in for the SenseTime mobile SDK's image helpers (native library, served by no registry):
 * the rotation of an NV21/NV12 frame that the stream pipeline calls.
 */
public class STCommon {
    public static final int ST_OK = 0;

    /**
     * Rotates a YUV 4:2:0 semi-planar frame (w × h luma, then w × h / 2 interleaved chroma) by
     * rotation quarter turns clockwise. 90 and 270 swap the output's width and height.
     */
    public static int stImageRotate(byte[] in, byte[] out, int width, int height, int format, int rotation) {
        if (in == null || out == null || out.length < width * height * 3 / 2 || in.length < width * height * 3 / 2) {
            return -1;
        }
        int turns = ((rotation % 4) + 4) % 4;
        int ow = turns % 2 == 0 ? width : height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int[] p = rotate(x, y, width, height, turns);
                out[p[1] * ow + p[0]] = in[y * width + x];
            }
        }
        int cw = width / 2, ch = height / 2, ocw = ow / 2, base = width * height;
        for (int y = 0; y < ch; y++) {
            for (int x = 0; x < cw; x++) {
                int[] p = rotate(x, y, cw, ch, turns);
                int src = base + (y * cw + x) * 2, dst = base + (p[1] * ocw + p[0]) * 2;
                out[dst] = in[src];
                out[dst + 1] = in[src + 1];
            }
        }
        return ST_OK;
    }

    private static int[] rotate(int x, int y, int w, int h, int turns) {
        switch (turns) {
            case 1: return new int[]{h - 1 - y, x};
            case 2: return new int[]{w - 1 - x, h - 1 - y};
            case 3: return new int[]{y, w - 1 - x};
            default: return new int[]{x, y};
        }
    }
}

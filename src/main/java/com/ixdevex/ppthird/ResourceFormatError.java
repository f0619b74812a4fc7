package com.ixdevex.ppthird;

/**
 * A share's file is of a format the channel does not take; the code says whether it was the
 * video or the image.
 */
public class ResourceFormatError extends Exception {
    public static final int VIDEO_ERROR = 1;
    public static final int IMAGE_ERROR = 2;

    private final int code;

    public ResourceFormatError(int code) {
        super(code == VIDEO_ERROR ? "unsupported video format" : "unsupported image format");
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

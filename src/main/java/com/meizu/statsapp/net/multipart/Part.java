package com.meizu.statsapp.net.multipart;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One part of a multipart/form-data body. sendParts writes each part between boundary lines and
 * closes the body with the final boundary.
 */
public abstract class Part {
    private static final byte[] CRLF = "\r\n".getBytes();
    private static final byte[] EXTRA = "--".getBytes();

    private final String mName;

    protected Part(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /** The headers after Content-Disposition, each ending with CRLF. */
    protected abstract String getExtraHeaders();

    protected abstract void sendData(OutputStream out) throws IOException;

    public static void sendParts(OutputStream out, Part[] parts, byte[] boundary) throws IOException {
        for (Part part : parts) {
            out.write(EXTRA);
            out.write(boundary);
            out.write(CRLF);
            out.write(("Content-Disposition: form-data; name=\"" + part.getName() + "\"").getBytes());
            out.write(CRLF);
            out.write(part.getExtraHeaders().getBytes());
            out.write(CRLF);
            part.sendData(out);
            out.write(CRLF);
        }
        out.write(EXTRA);
        out.write(boundary);
        out.write(EXTRA);
        out.write(CRLF);
    }
}

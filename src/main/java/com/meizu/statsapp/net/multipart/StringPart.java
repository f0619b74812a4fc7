/*
 * Writes a text value in UTF-8 with a matching Content-Type header.
 */
package com.meizu.statsapp.net.multipart;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A text field of a multipart body, in UTF-8.
 */
public class StringPart extends Part {
    private final String mValue;

    public StringPart(String name, String value) {
        super(name);
        mValue = value;
    }

    @Override
    protected String getExtraHeaders() {
        // Ends with CRLF as Part requires; sendParts then adds the blank line before the data.
        return "Content-Type: text/plain; charset=UTF-8\r\n";
    }

    @Override
    protected void sendData(OutputStream out) throws IOException {
        out.write(mValue.getBytes("UTF-8"));
    }
}

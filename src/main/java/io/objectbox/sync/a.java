package io.objectbox.sync;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import unnamed.Experimental;
import unnamed.Experimental2;

@Experimental
/**
 * Credentials holding a token as bytes.
 * Call {@link #f()} to wipe the token bytes from memory.
 */
public class a extends SyncCredentials {

    public final CredentialsType a;
    public volatile boolean c;

    @Experimental2
    public byte[] b;

    public a(CredentialsType type) {
        this.a = type;
        this.b = null;
    }

    public a(CredentialsType type, String token) {
        this(type, e(token));
    }

    public a(CredentialsType type, byte[] token) {
        this(type);
        // Null or empty tokens are rejected; the array is stored without copying, so f() later
        // zero-fills the caller's array too.
        if (token == null || token.length == 0) throw new IllegalArgumentException("Token must not be empty");
        this.b = token;
    }

    public static byte[] e(String value) {
        try {
            return value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // As per documentation always supported
            throw new RuntimeException(e);
        }
    }

    public long h() {
        return a.id;
    }

    /**
     * If set clear underlying token and resources.
     */
    public void f() {
        // Set first so g() fails from now on, even though b becomes null below.
        c = true;
        byte[] token = this.b;
        if (token != null) {
            Arrays.fill(token, (byte)0);
        }
        b = null;
    }

    /**
     * Read token bytes if set.
     */
    @Experimental2
    public byte[] g() {
        // After f() has run, reading throws instead of returning null.
        if (c) throw new IllegalStateException("Credentials already have been cleared");
        return b;
    }
}

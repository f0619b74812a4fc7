/*
 * Wraps a URL with one reusable URLConnection and the last stream opened from it, and applies an
 * optional use-caches setting to connections it sets up. openStream returns a new stream; close2
 * releases it and clears both connection and stream, after which reopenConnection builds a new
 * connection on demand. getLastModified takes the time from the connection, from the jar file
 * behind a jar URL, or from the local file. Equality, hash code and string form all come from the
 * URL alone.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class UrlResource {
    public final URL url;
    public URLConnection connection;
    public Boolean useCaches;
    public InputStream stream;

    /**
     * The connection is created at once; a null useCaches leaves the connection's default setting
     * in place.
     */
    public UrlResource(URL url, Boolean useCaches) throws IOException {
        this.url = url;
        this.connection = url.openConnection();
        this.useCaches = useCaches;
        if (useCaches != null) {
            this.connection.setUseCaches(useCaches.booleanValue());
        }

    }


    @Override
    public boolean equals(Object o) {
        return o instanceof UrlResource ? this.url.equals(((UrlResource) o).url) : false;
    }

    /**
     * With no open stream, the connection's own input stream is fetched and closed to release it;
     * the finally block clears both fields even if closing fails.
     */
    public void close2() throws IOException {
        try {
            if (this.stream != null) {
                this.stream.close();
            } else {
                this.connection.getInputStream().close();
            }
        } finally {
            this.connection = null;
            this.stream = null;
        }
    }

    public InputStream openStream() throws IOException {
        // A previous stream is closed quietly and a new connection made, so each call returns a
        // separate stream.
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException ignored) {
            }

            this.connection = this.url.openConnection();
        }

        reopenConnection();
        return this.stream = this.connection.getInputStream();
    }

    private void reopenConnection() throws IOException {
        if (this.connection == null) {
            this.connection = this.url.openConnection();
            if (this.useCaches != null) {
                this.connection.setUseCaches(this.useCaches.booleanValue());
            }
        }
    }

    public Boolean getUseCaches() {
        return this.useCaches;
    }

    /**
     * Returns -1 when no connection can be opened or when opening the jar connection fails.
     */
    public long getLastModified() {
        try {
            reopenConnection();
        } catch (IOException e) {
            return -1L;
        }
        if (this.connection instanceof JarURLConnection) {
            URL jarURL = ((JarURLConnection) this.connection).getJarFileURL();
            // A jar on the local file system is dated by the file itself; any other jar location
            // is asked through its own connection, whose stream is closed afterwards.
            if (jarURL.getProtocol().equals("file")) {
                return (new File(jarURL.getFile())).lastModified();
            }

            URLConnection jarConn = null;

            try {
                jarConn = jarURL.openConnection();
                long lastModified = jarConn.getLastModified();
                return lastModified;
            } catch (IOException e) {
                return -1L;
            } finally {
                if (jarConn != null) {
                    try {
                        jarConn.getInputStream().close();
                    } catch (IOException ignored) {
                    }
                }

            }
        } else {
            long modified = this.connection.getLastModified();
            // A -1 result for a file URL falls back to the local file's timestamp.
            return modified == -1L && this.url.getProtocol().equals("file") ? (new File(this.url.getFile())).lastModified() : modified;
        }
    }

    @Override
    public String toString() {
        return this.url.toString();
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    public void setUseCaches(boolean useCaches) {
        // The setting is applied and stored only while a connection exists; after close2 the call
        // does nothing, and the earlier stored value is used when the connection is reopened.
        if (this.connection != null) {
            this.connection.setUseCaches(useCaches);
            this.useCaches = useCaches;
        }

    }
}

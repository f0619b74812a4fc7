/*
 * Stand-in for ObjectBox Sync's CredentialsType: the kinds of sync credentials, each with the id
 * that the sync protocol sends.
 */
package io.objectbox.sync;

public enum CredentialsType {
    NONE(1),
    SHARED_SECRET(2),
    GOOGLE(3);

    public final long id;

    CredentialsType(long id) {
        this.id = id;
    }
}
